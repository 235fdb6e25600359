package ui.tabs

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.selectphoto.SelectPhotoPagerAdapter as SelectPhotoTabAdapter
import com.google.android.material.tabs.TabLayout
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment

/**
 * A helper class for populating the [TabLayout] with one tab per page of [adapter]
 * and synchronizing its selection with a [ViewPager2].
 *
 * @property tabLayout The [TabLayout] to be populated.
 * @property viewPager The [ViewPager2] to be synchronized with the [TabLayout].
 * @property host Holds the [SelectPhotoFragment] whose pager the tabs belong to.
 */
class TabPopulator(
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
    val host: SelectPhotoFragment,
) {
    var adapter: RecyclerView.Adapter<*>? = null
    var populated = false

    /**
     * Removes all tabs and adds one tab per page of [adapter].
     */
    fun populate() {
        with(tabLayout) {
            removeAllTabs()
            // A null adapter returns here, after the call above, adding no tab and leaving the
            // selection alone.
            val adapter = adapter ?: return
            for (pageIndex in 0 until adapter.itemCount) {
                with(newTab()) {
                    // Throws ClassCastException unless the fragment's pager adapter is a
                    // SelectPhotoTabAdapter.
                    val fragment = host
                    (fragment.getBinding().viewPager as ViewPager2).adapter as SelectPhotoTabAdapter
                    val tabTitle = run {
                        // Page 0 gets the first title and every later page gets the second.
                        when (pageIndex) {
                            0 -> "アルバム"
                            else -> "Googleフォト"
                        }
                    }

                    // an explicitly set content description is kept
                    if (TextUtils.isEmpty(contentDescription) && !TextUtils.isEmpty(tabTitle)) {
                        view.contentDescription = tabTitle
                    }
                    text = tabTitle

                    tabLayout.addTab(this, false)
                }
            }

            // With no pages there is no tab to select, and tabCount - 1 would be -1.
            if (adapter.itemCount <= 0)
                return@with

            val tabNum = tabCount - 1
            // Clamps the pager page to the last tab, so item 5 with 3 tabs selects tab 2.
            val min = tabNum.coerceAtMost(viewPager.currentItem)
            if (min != selectedTabPosition) {
                selectTab(getTabAt(min), true)
            }
        }
    }
}

package ui.tabs

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.core.app.f_2
import androidx.recyclerview.widget.p0_2
import androidx.viewpager2.widget.ViewPager2
import app.selectphoto.SelectPhotoTabAdapter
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
    val host: f_2,
) {
    var adapter: p0_2? = null
    var populated = false

    /**
     * Removes all tabs and adds one tab per page of [adapter].
     */
    fun populate() {
        with(tabLayout) {
            g()
            // A null adapter returns here, after the call above, adding no tab and leaving the
            // selection alone.
            val adapter = adapter ?: return
            for (pageIndex in 0 until adapter.a()) {
                with(f()) {
                    // Throws ClassCastException unless host.e is a SelectPhotoFragment whose pager
                    // adapter is a SelectPhotoTabAdapter.
                    val fragment = host.e as SelectPhotoFragment
                    (fragment.binding.viewPager as ViewPager2).adapter as SelectPhotoTabAdapter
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
                    view?.update()

                    val tabs = tabLayout.e
                    // This appends: with two tabs, insertIndex is 2 and the size becomes 3, so the
                    // renumbering range below is empty.
                    val insertIndex = tabs.size
                    if (parent != tabLayout) {
                        throw IllegalArgumentException("Tab belongs to a different TabLayout.")
                    }
                    position = insertIndex
                    tabs.add(insertIndex, this)
                    // renumber the following tabs and remap the tracked index
                    var movedIndex = -1
                    for (i in insertIndex + 1 until tabs.size) {
                        if ((tabs[i] as Tab).position == tabLayout.d_3) {
                            movedIndex = i
                        }
                        (tabs[i] as Tab).position = i
                    }
                    tabLayout.d_3 = movedIndex

                    val tabView = view
                    tabView.isSelected = false
                    tabView.isActivated = false
                    val params = LinearLayout.LayoutParams(-2, -1)
                    // With F at 1 and C at 0, the tabs share the width equally. Otherwise each tab
                    // wraps its content.
                    if (tabLayout.F == 1 && tabLayout.C == 0) {
                        params.width = 0
                        params.weight = 1.0f
                    } else {
                        params.width = -2
                        params.weight = 0.0f
                    }
                    tabLayout.g.addView(tabView, position, params)
                }
            }

            // With no pages there is no tab to select, and tabCount - 1 would be -1.
            if (adapter.a() <= 0)
                return@with

            val tabNum = tabCount - 1
            // Clamps the pager page to the last tab, so item 5 with 3 tabs selects tab 2.
            val min = tabNum.coerceAtMost(viewPager.currentItem)
            if (min != selectedTabPosition) {
                h(e(min), true)
            }
        }
    }
}

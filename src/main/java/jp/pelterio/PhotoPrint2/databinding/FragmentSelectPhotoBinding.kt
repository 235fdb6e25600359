/*
 * Holds the select-photo screen's views as public fields for Java and Kotlin callers. It does no
 * lookup itself, so whoever constructs it supplies every view, footer being a nested binding
 * rather than a View.
 */
package jp.pelterio.PhotoPrint2.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.binding.TutorialBinding
import com.google.android.material.tabs.TabLayout

/**
 * View binding of fragment_select_photo: the photo-source tabs and their pager, the day / month
 * grouping buttons and the sort button above them, and the step footer (tutorial).
 */
class FragmentSelectPhotoBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val buttonArea: ConstraintLayout,
    @JvmField val footer: TutorialBinding,
    @JvmField val dayButton: AppCompatButton,
    @JvmField val monthButton: AppCompatButton,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    @JvmField val sortButton: AppCompatImageView,
) : ViewBinding {
    /**
     * getRoot always answers rootLayout, the view a fragment returns as its content.
     */
    override fun getRoot(): View = rootLayout
}

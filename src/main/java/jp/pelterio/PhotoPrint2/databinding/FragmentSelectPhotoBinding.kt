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
    val rootLayout: ConstraintLayout,
    val buttonArea: ConstraintLayout,
    val footer: TutorialBinding,
    val dayButton: AppCompatButton,
    val monthButton: AppCompatButton,
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
    val sortButton: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout
}

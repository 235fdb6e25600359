/*
 * Handles the select photo screen's buttons, with the constructor's kind choosing the action.
 * Kinds 0 and 1 swap the highlight between the clicked button and its partner and then call the
 * current tab. Kind 2 opens the sort order dialog for a local tab, and kind 3 logs an event and
 * navigates onward. Any other value toggles the action mode and pushes it to the tab. The tab,
 * binding and view model are looked up again on every click.
 */
package app.selectphoto

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import app.dialog.DialogFactories
import app.ui2.ToastFadeOut as ToastRunnable
import helpers.navigateSafely
import helpers.showDialog
import com.google.android.gms.internal.measurement.j3_2
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.ui.MainActivity
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment

class SelectPhotoClickListener2(
    val fragment: SelectPhotoFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = fragment
        // kind is fixed per listener instance, so one class serves several buttons; any value
        // outside 0 to 3, including negatives, falls to the else branch.
        when (kind) {
            0 -> {
                val parentActions = fragment.getCurrentTabFragment()
                // With no current tab the click is ignored entirely, backgrounds included.
                if (parentActions != null) {
                    view.setBackground(
                        ResourcesCompat.getDrawable(
                            fragment.resources, R.drawable.grouping_button, null
                        )
                    )
                    (fragment.getBinding().monthButton as AppCompatButton).setBackground(
                        ResourcesCompat.getDrawable(
                            fragment.resources,
                            R.drawable.grouping_button_disable,
                            null
                        )
                    )
                    // The tab is told only after both backgrounds are swapped; kind 1 mirrors
                    // this, disabling dayButton instead of monthButton.
                    parentActions.onBackPressed()
                }
            }
            1 -> {
                val parentActions = fragment.getCurrentTabFragment()
                if (parentActions != null) {
                    view.setBackground(
                        ResourcesCompat.getDrawable(
                            fragment.resources, R.drawable.grouping_button, null
                        )
                    )
                    fragment.getBinding().dayButton.setBackground(
                        ResourcesCompat.getDrawable(
                            fragment.resources,
                            R.drawable.grouping_button_disable,
                            null
                        )
                    )
                    // Unlike kind 0, the tab gets onSelectionChanged rather than onBackPressed.
                    parentActions.onSelectionChanged()
                }
            }
            2 -> {
                // The safe cast makes this a no-op when there is no current tab or it is any other
                // tab type.
                val localTab = fragment.getCurrentTabFragment() as? LocalPhotoTabFragment
                if (localTab != null) {
                    val bundle = Bundle()
                    // Only the sort order id is passed, read from the tab's uiState at click time.
                    bundle.putInt(
                        "ARGS_KEY_SORT_ORDER",
                        localTab.viewModel.uiState.value.tabState.sortOrder.id
                    )
                    // The dialog is hosted by the tab's childFragmentManager, not the parent
                    // fragment's, under a fixed tag.
                    showDialog(
                        localTab.childFragmentManager,
                        "SORT_ORDER_DIALOG_FRAGMENT_TAG",
                        bundle,
                        DialogFactories.SORT_ORDER
                    )
                }
            }
            3 -> {
                // The event is logged with no parameters, before navigation is attempted.
                fragment.analyticsLogger.firebaseAnalytics.logEvent("select_photo", null)
                j3_2.W(fragment).navigateSafely(
                    destId = R.id.action_selectPhotoFragment_to_confirmSelectPhotoFragment
                )
            }
            else -> {
                // SELECT becomes EXPANSION; any other current value, including null, becomes
                // SELECT. E.g. one tap from SELECT gives EXPANSION, a second tap gives SELECT.
                fragment.getViewModel().actionMode.value =
                    if (fragment.getViewModel().actionMode.value == SelectPhotoActionMode.SELECT) {
                        SelectPhotoActionMode.EXPANSION
                    } else {
                        SelectPhotoActionMode.SELECT
                    }
                // Only entering EXPANSION shows the hint toast; returning to SELECT shows none.
                if (fragment.getViewModel().actionMode.value == SelectPhotoActionMode.EXPANSION) {
                    val activity = fragment.requireActivity() as MainActivity
                    val container = activity.findViewById<ConstraintLayout>(R.id.main_frame)
                    // Skips building a toast while main_frame already contains a view with id
                    // toast_container.
                    if (container.findViewById<ConstraintLayout>(R.id.toast_container) == null) {
                        val root =
                            activity.findViewById<ViewGroup>(R.id.toast_container)
                        // The looked-up root only lends layout params to the inflation;
                        // attachToRoot is false, so the view is added to main_frame below instead.
                        val view =
                            activity.layoutInflater.inflate(R.layout.toast_tap, root, false)
                        val mainFrame = view as ConstraintLayout
                        // Added before the width is set, because addView supplies default layout
                        // params when the inflated view has none, so layoutParams is not null
                        // next.
                        container.addView(view)
                        val density = activity.resources.displayMetrics.density
                        // 206 dp converted to pixels, e.g. 412 px at density 2.0; toInt drops any
                        // fraction.
                        mainFrame.layoutParams.width = (206 * density).toInt()

                        val txtMessageCustomView =
                            mainFrame.getViewById(R.id.toast_message) as TextView
                        txtMessageCustomView.text =
                            activity.resources.getString(R.string.expansion_toast_text)

                        // Fades in from fully transparent to opaque over 500 ms.
                        val alpha = AlphaAnimation(0.0f, 1.0f)
                        alpha.duration = 500
                        mainFrame.startAnimation(alpha)
                        // Clones main_frame's constraints and ties all four sides of the toast to
                        // the parent (ConstraintSet side ids 1 to 4, parent id 0), centering it;
                        // applyTo writes them back.
                        val set = ConstraintSet()
                        set.clone(container)
                        set.connect(mainFrame.id, 1, 0, 1)
                        set.connect(mainFrame.id, 2, 0, 2)
                        set.connect(mainFrame.id, 3, 0, 3)
                        set.connect(mainFrame.id, 4, 0, 4)
                        set.applyTo(container)
                        // Two main-looper timers start from this click: ToastRunnable with 1 at
                        // 3000 ms, then removal at 3500 ms, 500 ms later.
                        Handler(Looper.getMainLooper()).postDelayed(ToastRunnable(mainFrame, 1), 3000)
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                // Runs on time alone, even if the user has left EXPANSION
                                // meanwhile.
                                container.removeView(mainFrame)
                            },
                            3500
                        )
                    }
                }
                // With no tab the mode still flips in the view model, but no tab or select button
                // is updated.
                val parentActions = fragment.getCurrentTabFragment()
                if (parentActions != null) {
                    // The EXPANSION fallback applies only if actionMode reads null right after
                    // being set.
                    parentActions.setActionMode(
                        fragment.getViewModel().actionMode.value ?: SelectPhotoActionMode.EXPANSION
                    )
                    fragment.updateSelectButton()
                }
            }
        }
    }
}

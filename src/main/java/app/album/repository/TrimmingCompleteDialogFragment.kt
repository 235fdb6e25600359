/*
 * Shows a transparent dialog holding a Lottie completion animation, and the dialog cannot be
 * cancelled by the user. onCreateDialog inflates the layout, builds the binding and sets up the
 * window. onStart runs after onCreateDialog and reads that binding to attach a listener to the
 * animation view. When the animation ends, the listener dismisses the dialog, so it closes itself
 * with no user action.
 */
package app.album.repository

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.binding.AnimatedLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import jp.pelterio.PhotoPrint2.R

class TrimmingCompleteDialogFragment : DialogFragment() {

    /**
     * This field is assigned in onCreateDialog. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AnimatedLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.TransparentDialogTheme)
        val view = layoutInflater.inflate(R.layout.trimming_complete_dialog_fragment, null, false)
        val animationView = com.bumptech.glide.c_2.C(view, R.id.animation_view) as LottieAnimationView?
        if (animationView == null) {
            val resourceName = view.resources.getResourceName(R.id.animation_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = AnimatedLayoutBinding(view as ConstraintLayout, animationView, 2)

        // All of the setup, including setContentView, runs only when the dialog has a window.
        // Without a window, the dialog is returned with no content.
        dialog.window?.let { window ->
            dialog.setContentView(binding.rootLayout)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(false)
            // Makes the fragment non-cancelable
            isCancelable = false
            // Here dialog is the local Dialog, which shadows the fragment property, so this
            // applies to the dialog being built.
            dialog?.setCancelable(false)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Registers a listener on the completion animation
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            // The dialog closes itself when the completion animation has played.
            override fun onAnimationEnd(animation: Animator) = dismissAllowingStateLoss()
        })
    }
}

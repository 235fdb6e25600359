/*
 * Shows a transparent progress dialog that the user cannot cancel. onCreateDialog builds a bare
 * dialog and sets up its window. onCreateView then inflates the progress layout and checks that it
 * contains the animation view. DialogFragment uses the returned view as the dialog's content, so
 * this class never calls setContentView itself.
 */
package app.album.repository

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import jp.pelterio.PhotoPrint2.R

class TrimmingProgressDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.TransparentDialogTheme).apply {
            // The background and cancel settings are applied only when the dialog has a window.
            window?.let { it ->
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCanceledOnTouchOutside(false)
                // Makes the fragment non-cancelable
                this@TrimmingProgressDialogFragment.isCancelable = false
                this@TrimmingProgressDialogFragment.dialog?.setCancelable(false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_trimming_prosess_dialog, container, false)
        // A null result for animation_view stops view creation with a NullPointerException that
        // names the resource.
        if ((com.bumptech.glide.c_2.C(view, R.id.animation_view) as LottieAnimationView?) == null) {
            val resourceName = view.resources.getResourceName(R.id.animation_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return view as ConstraintLayout
    }
}

/*
 * Shows one photo page inside a parent fragment. It inflates its binding and observes the view
 * model's picture and error LiveData. It then asks the view model to load the picture whose id
 * came in the fragment arguments. The load starts in onViewCreated and again on every onResume, so
 * each resume fetches the picture again. Each error is read and cleared once, then either reported
 * to the parent as a photo that was not found or passed to PictureLoader(this, 0).
 */
package app.viewphoto.jobs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import jp.pelterio.PhotoPrint2.databinding.SinglePhotoPageFragmentBinding
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.common.exception.GooglePhotoNotFoundException
import jp.pelterio.photoprint2.ui.viewphoto.SinglePhotoPageViewModel
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoFragment

/**
 * 単写真を表示するFragment。
 *
 */
class SinglePhotoPageFragment : BasePhotoFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val ARG_PICTURE_ID = "pictureId"
    }

    /**
     * ViewModel
     */
    val viewModel: SinglePhotoPageViewModel by viewModels()

    /**
     * [Binding] to view.
     */
    var binding: SinglePhotoPageFragmentBinding? = null

    /**
     * 親Fragmentへの通知先
     */
    lateinit var listener: OnSinglePhotoPageFragmentListener

    /**
     * 表示写真ID（まだview生成されていない場合はidをおいておく。）
     */
    val pendingPictureId: String? get() = arguments?.getString(ARG_PICTURE_ID)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The parent fragment must implement OnSinglePhotoPageFragmentListener, or this cast
        // throws ClassCastException.
        listener = parentFragment as OnSinglePhotoPageFragmentListener

        // Binding.
        val viewBinding = SinglePhotoPageFragmentBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // pendingPictureId is read from the arguments, so when there is no pictureId argument
        // nothing is loaded.
        pendingPictureId?.let { pictureId ->
            val model = viewModel
            model.launch { model.loadPicture(pictureId) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.error.observe(viewLifecycleOwner) {
            handleError()
        }

        // The device's file, or the Google URL at 800 px whose failure PictureRequestListener handles.
        viewModel.picture.observe(viewLifecycleOwner, PictureLoader(this, 1)::invoke)

        pendingPictureId?.let { pictureId ->
            val model = viewModel
            model.launch { model.loadPicture(pictureId) }
        }
    }

    /**
     * 画像系のエラーを処理。
     */
    override fun handleError() {
        // The error is taken before clearError so it can still be dispatched, and a null value
        // returns at once.
        val error = viewModel.error.value ?: return
        viewModel.clearError()
        when (error) {
            is GooglePhotoNotFoundException -> (listener as ViewPhotoFragment).onPhotoNotFound()

            is GoogleApiException -> {
                // Only retryable Google API errors are passed on; any other API error stops here.
                if (error.retryable) {
                    PictureLoader(this, 0).invoke(error)
                }
            }

            else -> PictureLoader(this, 0).invoke(error)
        }
    }
}

/*
 * Shows the album's pictures in a ViewPager2 and keeps the select button in step with the page
 * shown. The view model supplies the pictures and the selection flags. The page callback records
 * which picture is shown and whether it is selected, and the button reads that to choose between
 * select and unselect. The current picture id is also saved, and the saved state goes back to
 * MultiActionLambda when the view is rebuilt.
 */
package jp.pelterio.photoprint2.ui.viewphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.fenralia.MultiActionLambda
import app.ui.callback.SwitchingLambda
import app.viewphoto.jobs.OnSinglePhotoPageFragmentListener
import app.viewphoto.jobs.PagerClickListener
import app.viewphoto.jobs.PictureSliderAdapter
import app.viewphoto.jobs.ViewPhotoCallback
import app.viewphoto.jobs.ViewPhotoHiltFragmentBase
import databinding.ViewPhotoBinding
import jp.pelterio.PhotoPrint2.R
import navargs.ViewPhotoFragmentArgs

/**
 * The view-photo screen: one photo at full size in a pager, with previous / next and the
 * selection of the photo shown.
 */
class ViewPhotoFragment : ViewPhotoHiltFragmentBase(), OnSinglePhotoPageFragmentListener {

    lateinit var binding: ViewPhotoBinding

    lateinit var viewPager: ViewPager2

    /**
     * A Lazy over the navigation arguments, parsed on first read.
     */
    @JvmField val args: Lazy<ViewPhotoFragmentArgs> = navArgs()

    val viewModel: ViewPhotoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new binding for each view; viewPager is refreshed along with it.
        binding = ViewPhotoBinding.inflate(inflater, container, false)
        viewPager = binding.viewPager
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the callback is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ViewPhotoCallback(this, 0)::invoke)
        val adapter = PictureSliderAdapter(this)
        // Fills the pager and shows the picture asked for (MultiActionLambda kind 9).
        val showPictures = MultiActionLambda(savedInstanceState, this, adapter, 9)
        viewModel.pictures.observe(viewLifecycleOwner) { showPictures.invoke(it) }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions outside the adapter's current list are ignored, which keeps an empty
                // or shrinking list from being read past its end.
                if (position in adapter.pictures.indices) {
                    // Stored in the view model, so it outlives the view, and it is saved by
                    // onSaveInstanceState.
                    viewModel.currentPictureId = adapter.getPictureIdAt(position)
                    viewModel.selected.value = adapter.isSelectedAt(position)
                }
            }
        })
        // Kind 1 selects the photo shown, kind 2 unselects it.
        binding.selectButton.setOnClickListener {
            // The kind is chosen at each click; a selected value that was never set counts as not
            // selected.
            PagerClickListener(this, adapter, if (viewModel.selected.value == true) 2 else 1).onClick(it)
        }
        // The observer gets the current value as the view starts, so the button text is right
        // after re-creation.
        viewModel.selected.observe(viewLifecycleOwner) { selected ->
            binding.selectButton.setText(if (selected) R.string.unselect_photo_button_text else R.string.select_photo_button_text)
        }
        // The photo shown was selected or unselected: its picture and the button follow (SwitchingLambda kind 9).
        viewModel.isPictureSelected.observe(viewLifecycleOwner, Observer { SwitchingLambda(9, this, adapter).invoke(it) })
        viewModel.isSelectLimitOver.observe(viewLifecycleOwner, Observer { ViewPhotoCallback(this, 3).invoke(it) })
        viewModel.error.observe(viewLifecycleOwner, Observer { ViewPhotoCallback(this, 2).invoke(it) })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when a page has been selected; the bundle comes back to MultiActionLambda in
        // onViewCreated.
        viewModel.currentPictureId?.let { outState.putString("pictureId", it) }
    }

    /** The picture shown was selected or unselected: the select button follows. */
    fun updateSelection(selected: Boolean) {
        // The observer on selected then changes the button text; call this on the main thread.
        viewModel.selected.value = selected
    }

    /** Back to the select-photo screen, where the selection shows. */
    fun handleBack() {
        findNavController().popBackStack()
    }

    /** The album has no pictures left to show. */
    fun handleNoPictures() {
        handleBack()
    }

    /** A Google photo is gone from the server: back to the list. */
    override fun onPhotoNotFound() {
        handleBack()
    }

    fun showLoading() = showLoadingDialog()

    fun hideLoading() = hideLoadingDialog()
}

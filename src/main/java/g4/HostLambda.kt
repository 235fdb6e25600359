package g4

import app.confirmphoto.NumberPickBottomSheetFragment
import app.confirmphoto.loadNumberPick

/**
 * The number picker's callback into its bottom sheet (kind 2): the picked quantity is stored for the sheet's
 * picture, through its view model.
 */
class HostLambda(val kind: Int, val host: NumberPickBottomSheetFragment) : (Int) -> Unit {
    override fun invoke(number: Int) {
        val viewModel = host.viewModel
        viewModel.launch { loadNumberPick(viewModel, host.pictureId ?: "", number) }
    }
}

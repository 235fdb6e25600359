/*
 * Handles a picked quantity: inside the view model's launch block it runs loadNumberPick for the
 * sheet's picture, then dismisses the sheet.
 */
package g4

import app.confirmphoto.NumberPickBottomSheetFragment
import app.confirmphoto.loadNumberPick

/**
 * The number picker's pick callback (kind 2): stores the picked quantity for the sheet's picture,
 * or for every picture when the sheet has none, then closes the sheet.
 */
class HostLambda(val kind: Int, val host: NumberPickBottomSheetFragment) : (Int) -> Unit {

    override fun invoke(quantity: Int) {
        val model = host.viewModel
        model.launch {
            // A null pictureId is sent as the empty string. dismiss follows in the same block, so
            // the sheet closes only after loadNumberPick returns.
            loadNumberPick(model, host.pictureId ?: "", quantity)
            host.dismiss()
        }
    }
}

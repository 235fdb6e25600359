package app.album.model

import app.album.uri.CartUser

/** The paper-size screen's state with the named fields changed, the others kept (the Kotlin callers' copy). */
fun PaperSizeUiState.copy(
    paperSize: String? = this.paperSize,
    shipmentMailDate: String = this.shipmentMailDate,
    shipmentDeliveryDate: String = this.shipmentDeliveryDate,
    cartUser: CartUser = this.cartUser,
    selectedCount: String = this.selectedCount,
    isCheckedInfo: Boolean = this.isCheckedInfo,
    token: String = this.token,
    isPageFinished: Boolean = this.isPageFinished,
    relatedAppStoreLinks: List<*> = this.relatedAppStoreLinks,
    isOpenWebViewDialog: Boolean = this.isOpenWebViewDialog,
    dialogStartUrl: String = this.dialogStartUrl,
    point: String = this.point,
    isProjectDuplicate: Boolean = this.isProjectDuplicate,
    isProjectDuplicateChecked: Boolean = this.isProjectDuplicateChecked,
    paperSizeId: String = this.paperSizeId,
) = PaperSizeUiState(
    paperSize, shipmentMailDate, shipmentDeliveryDate, cartUser, selectedCount, isCheckedInfo, token, isPageFinished,
    relatedAppStoreLinks, isOpenWebViewDialog, dialogStartUrl, point, isProjectDuplicate, isProjectDuplicateChecked, paperSizeId,
)

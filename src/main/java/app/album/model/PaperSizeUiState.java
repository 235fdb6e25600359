/*
 * Immutable snapshot of what the paper-size screen shows. It holds the chosen size and its id, the
 * shipment dates, the point and selected-count text, the cart user, a token and the store links.
 * It also holds flags for the info check, page load, web-view dialog and the duplicate-project
 * checks. Changes are made with copy, which builds a new instance and keeps every field whose mask
 * bit is set. equals, hashCode and toString each cover the same fifteen fields in
 * constructor-parameter order.
 */
package app.album.model;

import app.album.uri.CartUser;
import checks.ArgChecker;
import compose.LogLevels;
import shared.NetworkErrors;

import java.util.ArrayList;
import java.util.List;

public final class PaperSizeUiState {
    /**
     * Only paperSize may be null. Every other reference field is checked for null in both the
     * constructor and copy.
     */
    public final String paperSize;
    public final String point;
    public final String shipmentMailDate;
    public final String shipmentDeliveryDate;

    /**
     * Held as text, like point, not as a number.
     */
    public final String selectedCount;

    public final CartUser cartUser;

    /**
     * The constructor stores the list reference it is given. copy uses either the caller's list or
     * the source's list.
     */
    public final List relatedAppStoreLinks;
    public final boolean isCheckedInfo;
    public final boolean isOpenWebViewDialog;
    public final boolean isPageFinished;
    /**
     * isProjectDuplicate and isProjectDuplicateChecked are independent flags. They use copy mask
     * bits 4096 and 8192 and are compared separately in equals.
     */
    public final boolean isProjectDuplicate;

    public final String token;

    public final String dialogStartUrl;

    public final String paperSizeId;
    public final boolean isProjectDuplicateChecked;


    /**
     * Constructor parameter order, not field declaration order, is the order that copy's mask bits
     * and hashCode follow. For example, point is declared second but is the twelfth parameter.
     */
    public PaperSizeUiState(String paperSize, String shipmentMailDate, String shipmentDeliveryDate, CartUser cartUser, String selectedCount, boolean isCheckedInfo, String token, boolean isPageFinished, List relatedAppStoreLinks, boolean isOpenWebViewDialog, String dialogStartUrl, String point, boolean isProjectDuplicate, boolean isProjectDuplicateChecked, String paperSizeId) {
        // All null checks on required values run before any field is assigned, so a null throws
        // before a partly filled state can be returned.
        ArgChecker.checkNotNullParameter(shipmentMailDate, "shipmentMailDate");
        ArgChecker.checkNotNullParameter(shipmentDeliveryDate, "shipmentDeliveryDate");
        ArgChecker.checkNotNullParameter(cartUser, "cartUser");
        ArgChecker.checkNotNullParameter(selectedCount, "selectedCount");
        ArgChecker.checkNotNullParameter(token, "token");
        ArgChecker.checkNotNullParameter(relatedAppStoreLinks, "relatedAppStoreLinks");
        ArgChecker.checkNotNullParameter(dialogStartUrl, "dialogStartUrl");
        ArgChecker.checkNotNullParameter(point, "point");
        ArgChecker.checkNotNullParameter(paperSizeId, "paperSizeId");
        this.paperSize = paperSize;
        this.shipmentMailDate = shipmentMailDate;
        this.shipmentDeliveryDate = shipmentDeliveryDate;
        this.cartUser = cartUser;
        this.selectedCount = selectedCount;
        this.isCheckedInfo = isCheckedInfo;
        this.token = token;
        this.isPageFinished = isPageFinished;
        this.relatedAppStoreLinks = relatedAppStoreLinks;
        this.isOpenWebViewDialog = isOpenWebViewDialog;
        this.dialogStartUrl = dialogStartUrl;
        this.point = point;
        this.isProjectDuplicate = isProjectDuplicate;
        this.isProjectDuplicateChecked = isProjectDuplicateChecked;
        this.paperSizeId = paperSizeId;
    }

    /**
     * Builds a changed copy. Each parameter is used unless its mask bit is set, in which case the
     * source's field is kept instead. The bits run 1, 2, 4 up to 16384 in constructor order, from
     * paperSize to paperSizeId. Example: to change only isCheckedInfo (bit 32), pass mask 32767 −
     * 32 = 32735. Every other bit is then set, so the values passed for those fields are ignored.
     */
    public static PaperSizeUiState copy(
            PaperSizeUiState paperSizeUiState,
            String paperSize,
            String shipmentMailDate,
            String shipmentDeliveryDate,
            CartUser cartUser,
            String selectedCount,
            boolean isCheckedInfo,
            String token,
            boolean isPageFinished,
            ArrayList relatedAppStoreLinks,
            boolean isOpenWebViewDialog,
            String dialogStartUrl,
            String point,
            boolean isProjectDuplicate,
            boolean isProjectDuplicateChecked,
            String paperSizeId,
            int mask)
    {
        if ((mask & 1) != 0) {
            paperSize = paperSizeUiState.paperSize;
        }
        if ((mask & 2) != 0) {
            shipmentMailDate = paperSizeUiState.shipmentMailDate;
        }
        if ((mask & 4) != 0) {
            shipmentDeliveryDate = paperSizeUiState.shipmentDeliveryDate;
        }
        if ((mask & 8) != 0) {
            cartUser = paperSizeUiState.cartUser;
        }
        if ((mask & 16) != 0) {
            selectedCount = paperSizeUiState.selectedCount;
        }
        if ((mask & 32) != 0) {
            isCheckedInfo = paperSizeUiState.isCheckedInfo;
        }
        if ((mask & 64) != 0) {
            token = paperSizeUiState.token;
        }
        if ((mask & 128) != 0) {
            isPageFinished = paperSizeUiState.isPageFinished;
        }
        // The list parameter is typed ArrayList while the source's field is a List, so the chosen
        // value is held in a List local.
        List links = relatedAppStoreLinks;
        if ((mask & 256) != 0) {
            links = paperSizeUiState.relatedAppStoreLinks;
        }
        if ((mask & 512) != 0) {
            isOpenWebViewDialog = paperSizeUiState.isOpenWebViewDialog;
        }
        if ((mask & 1024) != 0) {
            dialogStartUrl = paperSizeUiState.dialogStartUrl;
        }
        if ((mask & 2048) != 0) {
            point = paperSizeUiState.point;
        }
        if ((mask & 4096) != 0) {
            isProjectDuplicate = paperSizeUiState.isProjectDuplicate;
        }
        if ((mask & 8192) != 0) {
            isProjectDuplicateChecked = paperSizeUiState.isProjectDuplicateChecked;
        }
        if ((mask & 16384) != 0) {
            paperSizeId = paperSizeUiState.paperSizeId;
        }
        // Dereferences the source, so a null source fails here even when mask is zero and no field
        // was read from it.
        paperSizeUiState.getClass();
        // Checks the merged values, so a null passed for a field whose mask bit is clear is
        // rejected here.
        ArgChecker.checkNotNullParameter(shipmentMailDate, "shipmentMailDate");
        ArgChecker.checkNotNullParameter(shipmentDeliveryDate, "shipmentDeliveryDate");
        ArgChecker.checkNotNullParameter(cartUser, "cartUser");
        ArgChecker.checkNotNullParameter(selectedCount, "selectedCount");
        ArgChecker.checkNotNullParameter(token, "token");
        ArgChecker.checkNotNullParameter(links, "relatedAppStoreLinks");
        ArgChecker.checkNotNullParameter(dialogStartUrl, "dialogStartUrl");
        ArgChecker.checkNotNullParameter(point, "point");
        ArgChecker.checkNotNullParameter(paperSizeId, "paperSizeId");
        return new PaperSizeUiState(paperSize, shipmentMailDate, shipmentDeliveryDate, cartUser, selectedCount, isCheckedInfo, token, isPageFinished, links, isOpenWebViewDialog, dialogStartUrl, point, isProjectDuplicate, isProjectDuplicateChecked, paperSizeId);
    }

    /**
     * Compares every field in constructor order and returns false at the first difference.
     * Reference fields go through ArgChecker.areEqual and booleans are compared directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaperSizeUiState)) {
            return false;
        }
        PaperSizeUiState paperSizeUiState = (PaperSizeUiState) obj;
        String otherPaperSize = paperSizeUiState.paperSize;
        String ownPaperSize = this.paperSize;

        if (!ArgChecker.areEqual(ownPaperSize, otherPaperSize)) {
            return false;
        }
        if (!ArgChecker.areEqual(this.shipmentMailDate, paperSizeUiState.shipmentMailDate)) {
            return false;
        }
        if (!ArgChecker.areEqual(this.shipmentDeliveryDate, paperSizeUiState.shipmentDeliveryDate)) {
            return false;
        }
        if (!ArgChecker.areEqual(this.cartUser, paperSizeUiState.cartUser)) {
            return false;
        }
        if (!ArgChecker.areEqual(this.selectedCount, paperSizeUiState.selectedCount)) {
            return false;
        }
        if (this.isCheckedInfo != paperSizeUiState.isCheckedInfo) {
            return false;
        }
        if (!ArgChecker.areEqual(this.token, paperSizeUiState.token)) {
            return false;
        }
        if (this.isPageFinished != paperSizeUiState.isPageFinished) {
            return false;
        }
        if (!ArgChecker.areEqual(this.relatedAppStoreLinks, paperSizeUiState.relatedAppStoreLinks)) {
            return false;
        }
        if (this.isOpenWebViewDialog != paperSizeUiState.isOpenWebViewDialog) {
            return false;
        }
        if (!ArgChecker.areEqual(this.dialogStartUrl, paperSizeUiState.dialogStartUrl)) {
            return false;
        }
        if (!ArgChecker.areEqual(this.point, paperSizeUiState.point)) {
            return false;
        }
        if (this.isProjectDuplicate != paperSizeUiState.isProjectDuplicate) {
            return false;
        }
        if (this.isProjectDuplicateChecked != paperSizeUiState.isProjectDuplicateChecked) {
            return false;
        }
        if (!ArgChecker.areEqual(this.paperSizeId, paperSizeUiState.paperSizeId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order with multiplier 31. A null paperSize contributes 0,
     * strings and the list are combined through the NetworkErrors helpers, and each boolean adds 1
     * or 0 before the next multiply. paperSizeId's hash is added last without a further multiply.
     * cartUser and paperSizeId are dereferenced directly, which relies on the constructor's null
     * checks.
     */
    @Override
    public final int hashCode() {
        String paperSize = this.paperSize;
        int hashCode = (paperSize == null ? 0 : paperSize.hashCode()) * 31;
        return this.paperSizeId.hashCode() + ((NetworkErrors.combineStringHash(this.point, NetworkErrors.combineStringHash(this.dialogStartUrl, (NetworkErrors.combineListHash(this.relatedAppStoreLinks, (NetworkErrors.combineStringHash(this.token, (NetworkErrors.combineStringHash(this.selectedCount, (this.cartUser.hashCode() + NetworkErrors.combineStringHash(this.shipmentDeliveryDate, NetworkErrors.combineStringHash(this.shipmentMailDate, hashCode, 31), 31)) * 31, 31) + (this.isCheckedInfo ? 1 : 0)) * 31, 31) + (this.isPageFinished ? 1 : 0)) * 31, 31) + (this.isOpenWebViewDialog ? 1 : 0)) * 31, 31), 31) + (this.isProjectDuplicate ? 1 : 0)) * 31 + (this.isProjectDuplicateChecked ? 1 : 0)) * 31;
    }

    /**
     * Writes each field as name=value under the label UiState. It ends with paperSizeId and the
     * closing parenthesis, which are passed to finishString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(paperSize=");
        sb.append(this.paperSize);
        sb.append(", shipmentMailDate=");
        sb.append(this.shipmentMailDate);
        sb.append(", shipmentDeliveryDate=");
        sb.append(this.shipmentDeliveryDate);
        sb.append(", cartUser=");
        sb.append(this.cartUser);
        sb.append(", selectedCount=");
        sb.append(this.selectedCount);
        sb.append(", isCheckedInfo=");
        sb.append(this.isCheckedInfo);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", isPageFinished=");
        sb.append(this.isPageFinished);
        sb.append(", relatedAppStoreLinks=");
        sb.append(this.relatedAppStoreLinks);
        sb.append(", isOpenWebViewDialog=");
        sb.append(this.isOpenWebViewDialog);
        sb.append(", dialogStartUrl=");
        sb.append(this.dialogStartUrl);
        sb.append(", point=");
        sb.append(this.point);
        sb.append(", isProjectDuplicate=");
        sb.append(this.isProjectDuplicate);
        sb.append(", isProjectDuplicateChecked=");
        sb.append(this.isProjectDuplicateChecked);
        sb.append(", paperSizeId=");
        return LogLevels.finishString(sb, this.paperSizeId, ")");
    }
}

/*
 * Immutable screen state for photo confirmation with fourteen fields. They cover check and dialog
 * flags, the picture list and its trimmings, total quantity and price, loading and init flags, and
 * strings for a dialog URL, an access token and a paper size id. A state is made through the
 * constructor or through the static copy, which takes each field from either the arguments or an
 * existing state, as a bit mask decides. equals and hashCode both read all fourteen fields.
 */
package app.confirmphoto;

import java.util.List;

import jp.pelterio.photoprint2.data.db.picture.Picture;

public final class UiState2 {
    public final boolean isWhiteSpaceChecked;
    public final boolean isDatePrintChecked;
    public final boolean isFirstConfirmSelectPhoto;
    public final boolean isShowTutorialDialog;
    public final boolean isOpenWebViewDialog;
    public final List<Picture> pictures;
    public final int totalQuantity;
    public final int totalPrice;
    /**
     * A raw List, unlike pictures; its element type is not fixed here.
     */
    public final List pictureTrimmings;
    public final boolean isNowDateLoading;
    public final String dialogStartUrl;
    /**
     * The constructor does not check this field, and hashCode counts a null as 0.
     */
    public final String accessToken;
    public final String paperSizeId;
    public final boolean initialized;

    public UiState2(boolean isWhiteSpaceChecked, boolean isDatePrintChecked, boolean isFirstConfirmSelectPhoto, boolean isShowTutorialDialog, boolean isOpenWebViewDialog, List pictures, int totalQuantity, int totalPrice, List pictureTrimmings, boolean isNowDateLoading, String dialogStartUrl, String accessToken, String paperSizeId, boolean initialized) {
        // Null checks cover pictures, pictureTrimmings, dialogStartUrl and paperSizeId;
        // accessToken may be null.
        checks.ArgChecker.checkParameterNotNull(pictures, "pictures");
        checks.ArgChecker.checkParameterNotNull(pictureTrimmings, "pictureTrimmings");
        checks.ArgChecker.checkParameterNotNull(dialogStartUrl, "dialogStartUrl");
        checks.ArgChecker.checkParameterNotNull(paperSizeId, "paperSizeId");
        this.isWhiteSpaceChecked = isWhiteSpaceChecked;
        this.isDatePrintChecked = isDatePrintChecked;
        this.isFirstConfirmSelectPhoto = isFirstConfirmSelectPhoto;
        this.isShowTutorialDialog = isShowTutorialDialog;
        this.isOpenWebViewDialog = isOpenWebViewDialog;
        this.pictures = pictures;
        this.totalQuantity = totalQuantity;
        this.totalPrice = totalPrice;
        this.pictureTrimmings = pictureTrimmings;
        this.isNowDateLoading = isNowDateLoading;
        this.dialogStartUrl = dialogStartUrl;
        this.accessToken = accessToken;
        this.paperSizeId = paperSizeId;
        this.initialized = initialized;
    }

    // Each bit of mask that is set keeps the value from state instead of the argument;
    // isFirstConfirmSelectPhoto is always reset to false unless bit 4 is set.
    public static UiState2 copy(UiState2 state, boolean isWhiteSpaceChecked, boolean isDatePrintChecked, boolean isShowTutorialDialog, boolean isOpenWebViewDialog, List pictures, int totalQuantity, int totalPrice, List pictureTrimmings, boolean isNowDateLoading, String dialogStartUrl, String accessToken, String paperSizeId, boolean initialized, int mask) {
        // Example: mask 33 (1 + 32) keeps isWhiteSpaceChecked and pictures from state, takes the
        // other arguments as given and sets isFirstConfirmSelectPhoto to false. Mask 0 builds the
        // state purely from the arguments, again with that flag false.
        boolean whiteSpace = (mask & 1) != 0 ? state.isWhiteSpaceChecked : isWhiteSpaceChecked;
        boolean datePrint = (mask & 2) != 0 ? state.isDatePrintChecked : isDatePrintChecked;
        boolean firstConfirm = (mask & 4) != 0 ? state.isFirstConfirmSelectPhoto : false;
        boolean showTutorial = (mask & 8) != 0 ? state.isShowTutorialDialog : isShowTutorialDialog;
        boolean openWebView = (mask & 16) != 0 ? state.isOpenWebViewDialog : isOpenWebViewDialog;
        List newPictures = (mask & 32) != 0 ? state.pictures : pictures;
        int quantity = (mask & 64) != 0 ? state.totalQuantity : totalQuantity;
        int price = (mask & 128) != 0 ? state.totalPrice : totalPrice;
        List trimmings = (mask & 256) != 0 ? state.pictureTrimmings : pictureTrimmings;
        boolean dateLoading = (mask & 512) != 0 ? state.isNowDateLoading : isNowDateLoading;
        String dialogStartUrl2 = (mask & 1024) != 0 ? state.dialogStartUrl : dialogStartUrl;
        String token = (mask & 2048) != 0 ? state.accessToken : accessToken;
        String paperSizeId2 = (mask & 4096) != 0 ? state.paperSizeId : paperSizeId;
        // 8192 is the highest bit read, so mask bits above it have no effect.
        boolean isInitialized = (mask & 8192) != 0 ? state.initialized : initialized;
        // Touches state so that a null state fails even when no mask bit made the code read from
        // it.
        state.getClass();
        // Fields taken from state were checked when that state was built; these checks catch null
        // arguments.
        checks.ArgChecker.checkParameterNotNull(newPictures, "pictures");
        checks.ArgChecker.checkParameterNotNull(trimmings, "pictureTrimmings");
        checks.ArgChecker.checkParameterNotNull(dialogStartUrl2, "dialogStartUrl");
        checks.ArgChecker.checkParameterNotNull(paperSizeId2, "paperSizeId");
        return new UiState2(whiteSpace, datePrint, firstConfirm, showTutorial, openWebView, newPictures, quantity, price, trimmings, dateLoading, dialogStartUrl2, token, paperSizeId2, isInitialized);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // A reference to the same object returns true at once. Otherwise fields are compared in
        // declaration order, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState2)) {
            return false;
        }
        UiState2 other = (UiState2) obj;
        if (this.isWhiteSpaceChecked != other.isWhiteSpaceChecked) {
            return false;
        }
        if (this.isDatePrintChecked != other.isDatePrintChecked) {
            return false;
        }
        if (this.isFirstConfirmSelectPhoto != other.isFirstConfirmSelectPhoto) {
            return false;
        }
        if (this.isShowTutorialDialog != other.isShowTutorialDialog) {
            return false;
        }
        if (this.isOpenWebViewDialog != other.isOpenWebViewDialog) {
            return false;
        }
        if (!checks.ArgChecker.areEqual(this.pictures, other.pictures)) {
            return false;
        }
        if (this.totalQuantity != other.totalQuantity) {
            return false;
        }
        if (this.totalPrice != other.totalPrice) {
            return false;
        }
        if (!checks.ArgChecker.areEqual(this.pictureTrimmings, other.pictureTrimmings)) {
            return false;
        }
        if (this.isNowDateLoading != other.isNowDateLoading) {
            return false;
        }
        if (!checks.ArgChecker.areEqual(this.dialogStartUrl, other.dialogStartUrl)) {
            return false;
        }
        if (!checks.ArgChecker.areEqual(this.accessToken, other.accessToken)) {
            return false;
        }
        // paperSizeId and initialized are the last pair compared, and both must match for true.
        if (checks.ArgChecker.areEqual(this.paperSizeId, other.paperSizeId)) {
            return this.initialized == other.initialized;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        boolean whiteSpace = this.isWhiteSpaceChecked;
        // Starts at 1 and is set to 0 only when initialized is false. It is added last, with no
        // further multiply.
        int initializedHash = 1;
        int whiteSpaceHash = whiteSpace ? 1 : 0;
        if (whiteSpace) {
            whiteSpaceHash = 1;
        }
        // Each boolean adds 1 or 0, and the sum is multiplied by 31 before the next field. With
        // only isWhiteSpaceChecked set, the accumulator runs 31, 961, 29791, 923521 and reaches
        // 28629151 before the pictures list is folded in.
        int afterWhiteSpace = whiteSpaceHash * 31;
        boolean datePrint = this.isDatePrintChecked;
        int datePrintHash = datePrint ? 1 : 0;
        if (datePrint) {
            datePrintHash = 1;
        }
        int afterDatePrint = (afterWhiteSpace + datePrintHash) * 31;
        boolean firstConfirm = this.isFirstConfirmSelectPhoto;
        int firstConfirmHash = firstConfirm ? 1 : 0;
        if (firstConfirm) {
            firstConfirmHash = 1;
        }
        int afterFirstConfirm = (afterDatePrint + firstConfirmHash) * 31;
        boolean showTutorial = this.isShowTutorialDialog;
        int showTutorialHash = showTutorial ? 1 : 0;
        if (showTutorial) {
            showTutorialHash = 1;
        }
        int afterShowTutorial = (afterFirstConfirm + showTutorialHash) * 31;
        boolean openWebView = this.isOpenWebViewDialog;
        int openWebViewHash = openWebView ? 1 : 0;
        if (openWebView) {
            openWebViewHash = 1;
        }
        // From here the NetworkErrors helpers fold in pictures, totalQuantity, totalPrice and
        // pictureTrimmings, in that order, each with multiplier 31.
        int afterPictures = common.NetworkErrors.hashList(this.pictures, (afterShowTutorial + openWebViewHash) * 31, 31);
        int afterPrice = common.NetworkErrors.hashInt(this.totalPrice, common.NetworkErrors.hashInt(this.totalQuantity, afterPictures, 31), 31);
        int afterTrimmings = common.NetworkErrors.hashList(this.pictureTrimmings, afterPrice, 31);
        boolean dateLoading = this.isNowDateLoading;
        // isNowDateLoading contributes 1 when true and 0 when false.
        int afterDateLoading = (afterTrimmings + (dateLoading ? 1 : dateLoading ? 1 : 0)) * 31;
        int afterDialogUrl = common.NetworkErrors.hashString(this.dialogStartUrl, afterDateLoading, 31);
        String token = this.accessToken;
        // A null accessToken adds 0 before the multiply. dialogStartUrl is folded in before it and
        // paperSizeId after.
        int afterPaperSize = common.NetworkErrors.hashString(this.paperSizeId, (afterDialogUrl + (token == null ? 0 : token.hashCode())) * 31, 31);
        boolean isInitialized = this.initialized;
        if (!isInitialized) {
            initializedHash = 0;
        }
        return afterPaperSize + initializedHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists all fourteen fields in declaration order under the UiState name.
        return "UiState(isWhiteSpaceChecked=" + this.isWhiteSpaceChecked + ", isDatePrintChecked=" + this.isDatePrintChecked + ", isFirstConfirmSelectPhoto=" + this.isFirstConfirmSelectPhoto + ", isShowTutorialDialog=" + this.isShowTutorialDialog + ", isOpenWebViewDialog=" + this.isOpenWebViewDialog + ", pictures=" + this.pictures + ", totalQuantity=" + this.totalQuantity + ", totalPrice=" + this.totalPrice + ", pictureTrimmings=" + this.pictureTrimmings + ", isNowDateLoading=" + this.isNowDateLoading + ", dialogStartUrl=" + this.dialogStartUrl + ", accessToken=" + this.accessToken + ", paperSizeId=" + this.paperSizeId + ", initialized=" + this.initialized + ")";
    }
}

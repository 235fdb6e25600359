/*
 * Immutable snapshot of the trimming screen state, kept in the view model's uiState flow and
 * replaced whole rather than changed in place. Collectors build each new snapshot with copy, using
 * a bit mask to decide field by field whether to keep the old value or take a new one. equals,
 * hashCode and toString cover all six fields.
 */
package app.album.repository;

import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming;
import ka.ArgChecker;
import app.album.AlbumId;
import pictures.PictureIdList;

/**
 * ui状態を保持するdata class
 * */
public final class UiState {
    public final AlbumId viewData;
    public final AlbumSortOrder mode;

    public final PictureAndTrimming pictureAndTrimming;

    public final TrimmingStatus trimmingStatus;
    public final boolean isClickedResetBtn;
    public final PictureIdList picturePagingData;

    public UiState(AlbumId viewData, AlbumSortOrder mode, PictureAndTrimming pictureAndTrimming,
            TrimmingStatus trimmingStatus, boolean isClickedResetBtn, PictureIdList picturePagingData) {
        // mode and trimmingStatus must be non-null; the other object fields may be null, which
        // hashCode allows for.
        ArgChecker.checkNotNullParameter(mode, "mode");
        ArgChecker.checkNotNullParameter(trimmingStatus, "trimmingStatus");
        this.viewData = viewData;
        this.mode = mode;
        this.pictureAndTrimming = pictureAndTrimming;
        this.trimmingStatus = trimmingStatus;
        this.isClickedResetBtn = isClickedResetBtn;
        this.picturePagingData = picturePagingData;
    }

    /** Copies the state; each field whose bit is set in the mask is taken from the given state instead. */
    public static UiState copy(UiState state, AlbumId viewData, AlbumSortOrder mode,
            PictureAndTrimming pictureAndTrimming, TrimmingStatus trimmingStatus, boolean isClickedResetBtn,
            PictureIdList picturePagingData, int mask) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map to the six fields in declaration order. For example,
        // mask 62 (binary 111110) keeps every field but viewData from state and takes viewData
        // from the argument, while mask 31 (binary 011111) replaces only picturePagingData.
        AlbumId newViewData = (mask & 1) != 0 ? state.viewData : viewData;
        AlbumSortOrder newMode = (mask & 2) != 0 ? state.mode : mode;
        PictureAndTrimming newPictureAndTrimming = (mask & 4) != 0 ? state.pictureAndTrimming : pictureAndTrimming;
        TrimmingStatus newTrimmingStatus = (mask & 8) != 0 ? state.trimmingStatus : trimmingStatus;
        boolean newIsClickedResetBtn = (mask & 0x10) != 0 ? state.isClickedResetBtn : isClickedResetBtn;
        PictureIdList newPicturePagingData = (mask & 0x20) != 0 ? state.picturePagingData : picturePagingData;
        // The checks run on the merged values, so a null mode argument is fine when bit 2 is set
        // but fails when it is clear.
        ArgChecker.checkNotNullParameter(newMode, "mode");
        ArgChecker.checkNotNullParameter(newTrimmingStatus, "trimmingStatus");
        return new UiState(newViewData, newMode, newPictureAndTrimming, newTrimmingStatus, newIsClickedResetBtn,
                newPicturePagingData);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState)) {
            return false;
        }
        UiState other = (UiState) o;
        if (!ArgChecker.areEqual(viewData, other.viewData)) {
            return false;
        }
        if (!ArgChecker.areEqual(mode, other.mode)) {
            return false;
        }
        if (!ArgChecker.areEqual(pictureAndTrimming, other.pictureAndTrimming)) {
            return false;
        }
        if (!ArgChecker.areEqual(trimmingStatus, other.trimmingStatus)) {
            return false;
        }
        if (isClickedResetBtn != other.isClickedResetBtn) {
            return false;
        }
        if (!ArgChecker.areEqual(picturePagingData, other.picturePagingData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a multiply-by-31 chain; null nullable fields add 0, while mode and trimmingStatus
        // are hashed directly because the constructor forbids null.
        int result = (viewData == null ? 0 : viewData.hashCode()) * 31;
        result = (mode.hashCode() + result) * 31;
        result = (result + (pictureAndTrimming == null ? 0 : pictureAndTrimming.hashCode())) * 31;
        result = (trimmingStatus.hashCode() + result) * 31;
        // true adds 1 and false adds 0.
        result = (result + (isClickedResetBtn ? 1 : 0)) * 31;
        return result + (picturePagingData != null ? picturePagingData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all six fields by name, each through its own toString or as the text null.
        return "UiState(viewData=" + viewData + ", mode=" + mode + ", pictureAndTrimming=" + pictureAndTrimming
                + ", trimmingStatus=" + trimmingStatus + ", isClickedResetBtn=" + isClickedResetBtn
                + ", picturePagingData=" + picturePagingData + ")";
    }
}

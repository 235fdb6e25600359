/*
 * Holds one immutable state of the photo selection screen: tab state, date groups, album list
 * items, view mode and three loaded flags. copy makes a new state from an existing one, taking
 * each field from the source or from the arguments according to a bitmask. equals and hashCode
 * cover all seven fields, so two states with equal contents compare equal, as observers of the
 * state can rely on.
 */
package app.selectphoto;

import java.util.List;

import checks.ArgChecker;
import hashing.HashCodes;
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;
import app.tab.TabState;

public final class UiState {
    public final TabState tabState;
    /**
     * Stored as given without copying, so mutating the list afterwards changes this state's
     * equality and hash.
     */
    public final List dates;
    public final List albumListItems;
    public final SelectPhotoActionMode viewMode;
    /**
     * Each flag marks one part of the screen as loaded, independently of the others.
     */
    public final boolean loadedTabState;
    public final boolean loadedAlbums;
    public final boolean loadedPictures;

    public UiState(TabState tabState, List dates, List albumListItems, SelectPhotoActionMode viewMode,
            boolean loadedTabState, boolean loadedAlbums, boolean loadedPictures) {
        ArgChecker.requireNonNull(tabState, "tabState");
        ArgChecker.requireNonNull(dates, "dates");
        ArgChecker.requireNonNull(albumListItems, "albumListItems");
        ArgChecker.requireNonNull(viewMode, "viewMode");
        this.tabState = tabState;
        this.dates = dates;
        this.albumListItems = albumListItems;
        this.viewMode = viewMode;
        this.loadedTabState = loadedTabState;
        this.loadedAlbums = loadedAlbums;
        this.loadedPictures = loadedPictures;
    }

    // Each set bit of mask keeps the matching value of source instead of the given one
    public static UiState copy(UiState source, TabState tabState, List dates, List albumListItems,
            SelectPhotoActionMode viewMode, boolean loadedTabState, boolean loadedAlbums, boolean loadedPictures,
            int mask) {
        // Example: mask 0x0E (2 + 4 + 8) keeps the source dates, albums and view mode and takes
        // tabState and all three flags from the arguments; mask 0x7F keeps everything from the
        // source.
        TabState newTabState = (mask & 1) != 0 ? source.tabState : tabState;
        List newDates = (mask & 2) != 0 ? source.dates : dates;
        List newAlbumListItems = (mask & 4) != 0 ? source.albumListItems : albumListItems;
        SelectPhotoActionMode newViewMode = (mask & 8) != 0 ? source.viewMode : viewMode;
        boolean newLoadedTabState = (mask & 0x10) != 0 ? source.loadedTabState : loadedTabState;
        boolean newLoadedAlbums = (mask & 0x20) != 0 ? source.loadedAlbums : loadedAlbums;
        boolean newLoadedPictures = (mask & 0x40) != 0 ? source.loadedPictures : loadedPictures;
        // Checked after selection, so a null argument is acceptable when its bit is set and the
        // source value is used.
        ArgChecker.requireNonNull(newTabState, "tabState");
        ArgChecker.requireNonNull(newDates, "dates");
        ArgChecker.requireNonNull(newAlbumListItems, "albumListItems");
        ArgChecker.requireNonNull(newViewMode, "viewMode");
        return new UiState(newTabState, newDates, newAlbumListItems, newViewMode, newLoadedTabState,
                newLoadedAlbums, newLoadedPictures);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState)) {
            return false;
        }
        UiState that = (UiState) o;
        if (!ArgChecker.equal(tabState, that.tabState)) {
            return false;
        }
        if (!ArgChecker.equal(dates, that.dates)) {
            return false;
        }
        if (!ArgChecker.equal(albumListItems, that.albumListItems)) {
            return false;
        }
        // The view mode is an enum, so identity comparison is enough.
        if (viewMode != that.viewMode) {
            return false;
        }
        if (loadedTabState != that.loadedTabState) {
            return false;
        }
        if (loadedAlbums != that.loadedAlbums) {
            return false;
        }
        return loadedPictures == that.loadedPictures;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting each boolean as 1 or
        // 0, so any single field change usually changes the hash.
        int result = tabState.hashCode() * 31;
        int datesHash = HashCodes.add(dates, result, 31);
        int albumsHash = HashCodes.add(albumListItems, datesHash, 31);
        int modeHash = (viewMode.hashCode() + albumsHash) * 31;
        int tabStateHash = (modeHash + (loadedTabState ? 1 : 0)) * 31;
        int albumsLoadedHash = (tabStateHash + (loadedAlbums ? 1 : 0)) * 31;
        return albumsLoadedHash + (loadedPictures ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists every field, in the same order as the constructor.
        return "UiState(tabState=" + tabState + ", dates=" + dates + ", albumListItems=" + albumListItems
                + ", viewMode=" + viewMode + ", loadedTabState=" + loadedTabState + ", loadedAlbums="
                + loadedAlbums + ", loadedPictures=" + loadedPictures + ")";
    }
}

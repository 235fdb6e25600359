/*
 * Stateless AlbumSortOrder singleton; ViewStateCollector checks for it by type to show the edit
 * bars.
 */
package app.album.repository;

public final class EditMode implements AlbumSortOrder {

    public static final EditMode instance = new EditMode();

}

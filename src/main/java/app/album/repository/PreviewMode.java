/*
 * AlbumSortOrder with one flag; ViewStateCollector detects it by type for the preview layout.
 */
package app.album.repository;

public final class PreviewMode implements AlbumSortOrder {

    public final boolean enabled;

    public PreviewMode(boolean enabled) {
        this.enabled = enabled;
    }

}

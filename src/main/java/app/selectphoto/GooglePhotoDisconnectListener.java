/*
 * Holds the Google Photos tab fragment that owns a disconnect row.
 */
package app.selectphoto;

public final class GooglePhotoDisconnectListener {
    public final GooglePhotoTabFragment owner;

    public GooglePhotoDisconnectListener(GooglePhotoTabFragment owner) {
        this.owner = owner;
    }
}

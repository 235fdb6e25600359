/*
 * Singleton status on which FragmentEventCollector closes both dialogs and resets state.
 */
package app.album.repository;

public final class StatusDone implements TrimmingStatus {

    public static final StatusDone instance = new StatusDone();

}

/*
 * Singleton status on which FragmentEventCollector shows the completion dialog and resets state.
 */
package app.album.repository;

public final class StatusCompleted implements TrimmingStatus {

    public static final StatusCompleted instance = new StatusCompleted();

}

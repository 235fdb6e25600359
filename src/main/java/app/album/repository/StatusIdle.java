/*
 * Singleton status on which FragmentEventCollector only dismisses the process dialog.
 */
package app.album.repository;

public final class StatusIdle implements TrimmingStatus {

    public static final StatusIdle instance = new StatusIdle();

}

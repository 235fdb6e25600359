/*
 * Singleton status on which FragmentEventCollector shows the process dialog by its tag.
 */
package app.album.repository;

public final class StatusProcessing implements TrimmingStatus {

    public static final StatusProcessing instance = new StatusProcessing();

}

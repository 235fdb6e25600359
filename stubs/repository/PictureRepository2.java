// Stands in for Crashlytics' private background worker (see crashreport.CrashReporter): runs the jobs submitted.
package repository;

public final class PictureRepository2 {
    /**
     * Runs the job at once on the calling thread, unlike Crashlytics' worker, which queues it on
     * its background thread.
     */
    public void submit(Runnable job) {
        job.run();
    }
}

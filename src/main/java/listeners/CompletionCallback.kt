/*
 * Ends a ReviewInfo request: success passes the result to launchReviewFlow on the stored activity,
 * and failure only logs an empty warning.
 */
package listeners

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import logging.AppLog
import playtasks.PlayTask
import shared.ReviewRequester

/**
 * Told when a review-flow request ends (kind 6): with a ReviewInfo the review flow is launched over
 * [activity]; a failed request is only logged, the order goes on without a review.
 */
class CompletionCallback(
    val requester: ReviewRequester,
    val activity: Activity,
    val context: Context,
    val kind: Int,
) : (PlayTask) -> Unit {
    override fun invoke(task: PlayTask) {
        if (task.isSuccessful) {
            // The cast throws ClassCastException if a successful task holds anything but a
            // ReviewInfo.
            requester.launchReviewFlow(activity, task.result as ReviewInfo)
        } else {
            AppLog.w()
        }
    }
}

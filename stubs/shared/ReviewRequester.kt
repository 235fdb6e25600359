// Stands in for Play In-App Review's ReviewManager (com.google.android.play:review is not served here): it
// launches the review flow for a ReviewInfo; with no Play Store UI here the flow ends at once, and each launch
// is kept (launches) so that it can be read back.
package shared

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import playtasks.PlayTask
import review.ReviewClient

class ReviewRequester(val client: ReviewClient) {
    fun launchReviewFlow(activity: Activity, info: ReviewInfo): PlayTask {
        launches += info
        return PlayTask().apply { setResult(null) }
    }

    companion object {
        @JvmField val launches = java.util.Collections.synchronizedList(mutableListOf<ReviewInfo>())
    }
}

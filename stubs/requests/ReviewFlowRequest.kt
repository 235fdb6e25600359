// Stands in for Play In-App Review's request-review-flow call (com.google.android.play:review is not served
// here): run by the client's connector, it completes the source with the ReviewInfo of the client's package.
package requests

import com.google.android.play.core.review.ReviewInfo
import completion.TaskSource
import review.ReviewClient

class ReviewFlowRequest(val client: ReviewClient, val source: TaskSource, val target: TaskSource, val kind: Int) : Runnable {
    override fun run() = target.setResult(ReviewInfo(client.packageName))
}

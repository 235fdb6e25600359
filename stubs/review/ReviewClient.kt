// Stands in for Play In-App Review's service client (com.google.android.play:review is not served here, and
// there is no Play Store): its connector takes a review-flow request and answers it at once with a ReviewInfo
// for this package, as the Play Store does when it lets the app ask for a review.
package review

import android.content.Context
import android.util.Log
import requests.ReviewFlowRequest

class ReviewClient(context: Context) {
    val packageName: String = context.packageName
    val connector: Connector? = Connector()

    class Connector {
        fun post(request: ReviewFlowRequest, source: Any?) = request.run()
    }

    class Logger {
        fun info(format: String, vararg args: Any?) = Log.i(TAG, String.format(format, *args))
        fun error(message: String) = Log.e(TAG, message)
    }

    companion object {
        private const val TAG = "PlayCore"
        @JvmField val logger = Logger()
    }
}

/*
 * Checks ErrorMessageMapper against a table in which each row gives an exception, the string
 * resource its message must equal and the title it must get. Further cases cover a message
 * formatted with an error code, exceptions whose own message is passed through, and the Google
 * quota messages whose wording depends on the local time of day. The time test moves the JVM's
 * default time zone, so restoreZone puts the zone captured at construction back after every test
 * and later tests see the zone they started with.
 */
package app.ui

import android.app.Application
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.exception.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each exception / HTTP status the app meets gives its message and title; Google's quota says today before 18:00. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorMessageMapperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = ErrorMessageMapper(context)
    /**
     * Read once when the test instance is built, before either test can change the default.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun messagesAndTitles() {
        // Only the 503 rows, whether on a cart, upload or generic API exception, expect this
        // maintenance title; every other row expects the plain one.
        val maintenance = context.getString(R.string.error_title_maintenance)
        val plain = context.getString(R.string.error_title)
        // The two cart 500 rows show the code field choosing the text: one particular code gives
        // the project-invalid message, and any other code falls back to the unknown-API message.
        listOf(
            Triple(ApiTimeoutException(), R.string.error_api_timeout, plain),
            Triple(ApiRetryException(), R.string.error_api_timeout, plain),
            Triple(CartApiException(401), R.string.error_api_session_invalid, plain),
            Triple(CartApiException(410), R.string.error_api_session_invalid, plain),
            Triple(CartApiException(503), R.string.error_api_maintenance, maintenance),
            Triple(CartApiException(500, code = "1000000000"), R.string.error_order_project_invalid, plain),
            Triple(CartApiException(500, code = "2"), R.string.error_api_unknown, plain),
            Triple(UploadApiException(410), R.string.error_api_session_invalid, plain),
            Triple(UploadApiException(503), R.string.error_api_maintenance, maintenance),
            Triple(UploadApiException(500), R.string.error_order_unknown, plain),
            Triple(ApiException(401), R.string.error_api_session_invalid, plain),
            Triple(ApiException(503), R.string.error_api_maintenance, maintenance),
            Triple(ApiException(404), R.string.error_api_unknown, plain),
            Triple(ProjectDuplicateException(), R.string.error_order_project_duplicate, plain),
            Triple(GooglePhotoNotFoundException(), R.string.error_missing_google_photo_file, plain),
            Triple(GoogleTokenRefreshException(), R.string.error_google_token_refresh, plain),
            Triple(GoogleApiUnknownException(), R.string.error_api_unknown, plain),
            Triple(GoogleApiUnavailableException(503, null), R.string.error_google_unavailable, plain),
            Triple(GooglePhotoQuotaLimitContinuableException(429, null), R.string.error_quota_limit_continuable, plain),
            Triple(LocalPhotoNotFoundException(), R.string.error_missing_local_photo_file, plain),
            Triple(PictureNotFoundException(), R.string.error_missing_picture_file, plain),
            Triple(RecoverImageFileBrokenException(), R.string.error_recover_file_broken, plain),
            Triple(UploadImageException(), R.string.error_order_picture_invalid, plain),
            Triple(UploadStorageException(), R.string.error_order_storage_space, plain),
            Triple(UploadUserException(), R.string.error_order_upload_user_invalid, plain),
            Triple(TrimmingException(), R.string.error_trimming_picture_invalid, plain),
            Triple(TrimmingStorageException(), R.string.error_trimming_storage_space, plain),
            Triple(WebViewNotFoundException(), R.string.error_webview_notfound, plain),
            Triple(WebViewTimeoutException(), R.string.error_webview_timeout, plain),
            Triple(ImageFileException(), R.string.error_order_picture_invalid, plain),
            Triple(TrimmingOutOfMemoryException(), R.string.error_trimming_out_of_memory, plain),
            Triple(UploadOutOfMemoryException(), R.string.error_order_upload_oom_invalid, plain),
            Triple(SelectMaxException(), R.string.error_common_unknown, plain),
            Triple(IllegalStateException(), R.string.error_common_unknown, plain),
        ).forEach { (error, message, title) ->
            assertEquals(error.toString(), context.getString(message), mapper.toErrorMessage(error))
            // Both assertions use the exception's toString as their failure message, so a failing
            // row names itself.
            assertEquals(error.toString(), title, mapper.toErrorTitle(error))
        }
        // The upload error code is formatted into the pattern string, so errorCode 3 must give the
        // resource formatted with 3.
        assertEquals(context.getString(R.string.error_upload_pattern2_default, 3),
            mapper.toErrorMessage(UploadFileNotFoundException(errorCode = 3)))
        // An exception that carries a message of its own gets that message back verbatim instead
        // of a resource string. This contrasts with the message-less IllegalStateException in the
        // table, which gets the common unknown text.
        assertEquals("quota", mapper.toErrorMessage(GoogleApiException(403, "quota")))
        assertEquals("boom", mapper.toErrorMessage(IllegalStateException("boom")))
    }

    @Test
    fun quotaSaysTodayBefore18AndTomorrowAfter() {
        // The two keys are 630 and 1230 minutes after midnight, that is 10:30 and 20:30 local
        // time, one on each side of the boundary.
        mapOf(10 * 60 + 30 to "today", 20 * 60 + 30 to "tomorrow").forEach { (localMinute, day) ->
            atLocalMinute(localMinute)
            val select = mapper.toErrorMessage(GooglePhotoQuotaLimitSelectException(429, null))
            val order = mapper.toErrorMessage(GooglePhotoQuotaLimitOrderException(429, null))
            // The select and order exceptions each have their own pair of today and tomorrow
            // resources, chosen here by the expected day.
            val (selectId, orderId) = if (day == "today")
                R.string.error_quota_limit_today to R.string.error_quota_limit_order_today
            else R.string.error_quota_limit_tomorrow to R.string.error_quota_limit_order_tomorrow
            // The day label is the assertion message, telling which half of the day failed.
            assertEquals(day, context.getString(selectId), select)
            assertEquals(day, context.getString(orderId), order)
        }
    }

    /** Sets the default time zone so that the local clock reads [localMinute] (minutes after midnight) now. */
    private fun atLocalMinute(localMinute: Int) {
        // The current minute of the UTC day: epoch milliseconds divided by 60000 per minute,
        // modulo 1440 minutes per day.
        val utcMinute = (System.currentTimeMillis() / 60000 % 1440).toInt()
        // This is the zone offset that makes the local clock read localMinute. Adding 1440 keeps
        // the value non-negative before %, so the result lies in 0..1439. For example, UTC 09:00
        // (540) with a target of 630 gives 90.
        var offset = (localMinute - utcMinute + 1440) % 1440
        // Offsets of more than 12 hours are taken the other way round, keeping them within
        // -719..720. For example, a target of 1230 at UTC 01:00 (60) gives 1170, which becomes
        // -270.
        if (offset > 720) offset -= 1440
        val sign = if (offset < 0) "-" else "+"
        // Builds an id such as GMT+01:30 or GMT-04:30 from the hours and minutes of the absolute
        // offset. The clock may move on by a minute before the mapper reads it, which is far from
        // 18:00 for both targets.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%s%02d:%02d".format(sign, Math.abs(offset) / 60, Math.abs(offset) % 60)))
    }
}

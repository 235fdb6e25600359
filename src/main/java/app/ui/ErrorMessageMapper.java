/*
 * Turns a throwable into user-facing text by resolving string resources through the Context
 * supplied at construction. toErrorMessage walks an ordered instanceof chain and picks one
 * resource per exception type, refining the three API branches by HTTP status code and the two
 * quota-limit branches by time of day via isBeforeSixPm. toErrorTitle picks a title and
 * distinguishes only the maintenance case. Throwables no branch matches fall back to their own
 * message, or to a generic unknown-error string when that message is null.
 */
package app.ui;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.common.exception.ApiException;
import jp.pelterio.photoprint2.common.exception.ApiRetryException;
import jp.pelterio.photoprint2.common.exception.ApiTimeoutException;
import jp.pelterio.photoprint2.common.exception.CartApiException;
import jp.pelterio.photoprint2.common.exception.GoogleApiException;
import jp.pelterio.photoprint2.common.exception.GoogleApiUnavailableException;
import jp.pelterio.photoprint2.common.exception.GoogleApiUnknownException;
import jp.pelterio.photoprint2.common.exception.GooglePhotoNotFoundException;
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitContinuableException;
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitOrderException;
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitSelectException;
import jp.pelterio.photoprint2.common.exception.GoogleTokenRefreshException;
import jp.pelterio.photoprint2.common.exception.ImageFileException;
import jp.pelterio.photoprint2.common.exception.LocalPhotoNotFoundException;
import jp.pelterio.photoprint2.common.exception.PhotoAppException;
import jp.pelterio.photoprint2.common.exception.PictureNotFoundException;
import jp.pelterio.photoprint2.common.exception.ProjectDuplicateException;
import jp.pelterio.photoprint2.common.exception.RecoverImageFileBrokenException;
import jp.pelterio.photoprint2.common.exception.TrimmingException;
import jp.pelterio.photoprint2.common.exception.TrimmingOutOfMemoryException;
import jp.pelterio.photoprint2.common.exception.TrimmingStorageException;
import jp.pelterio.photoprint2.common.exception.UploadApiException;
import jp.pelterio.photoprint2.common.exception.UploadFileNotFoundException;
import jp.pelterio.photoprint2.common.exception.UploadImageException;
import jp.pelterio.photoprint2.common.exception.UploadOutOfMemoryException;
import jp.pelterio.photoprint2.common.exception.UploadStorageException;
import jp.pelterio.photoprint2.common.exception.UploadUserException;
import jp.pelterio.photoprint2.common.exception.WebViewNotFoundException;
import jp.pelterio.photoprint2.common.exception.WebViewTimeoutException;

import checks.ArgChecker;

/**
 * Maps exceptions to error messages.
 */
public final class ErrorMessageMapper {

    /**
     * Used only to resolve string resources, so it must be able to reach the app's resources; it
     * is not null-checked here.
     */
    public final Context context;

    public ErrorMessageMapper(Context context) {
        this.context = context;
    }

    /**
     * Branches are tested top to bottom and the first instanceof match wins, so any type placed
     * earlier takes precedence over a supertype tested later in the chain.
     */
    public final String toErrorMessage(Throwable th) {
        String b;
        ArgChecker.checkParameterIsNotNull(th, "t");
        Context context = this.context;
        if (th instanceof ApiTimeoutException) {
            b = context.getString(R.string.error_api_timeout);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.string.error_api_timeout)");
        } else if (th instanceof ApiRetryException) {
            b = context.getString(R.string.error_api_timeout);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.string.error_api_timeout)");
        } else if (th instanceof CartApiException) {
            CartApiException cartApiException = (CartApiException) th;
            int i = cartApiException.getStatusCode();
            // Statuses 401 and 410 both yield the session-invalid message, here and in the two API
            // branches below.
            if (i != 401 && i != 410) {
                // For example, 503 gives the maintenance message, while 404 reaches default and
                // gives the unknown message.
                switch (i) {
                    case 500:
                        // A 500 shows the project-invalid message only when the error code equals
                        // this exact string; any other code gives the unknown message.
                        if (ArgChecker.areEqual(cartApiException.getCode(), "1000000000")) {
                            b = context.getString(R.string.error_order_project_invalid);
                            break;
                        } else {
                            b = context.getString(R.string.error_api_unknown);
                            break;
                        }
                    case 503:
                        b = context.getString(R.string.error_api_maintenance);
                        break;
                    default:
                        b = context.getString(R.string.error_api_unknown);
                        break;
                }
            } else {
                b = context.getString(R.string.error_api_session_invalid);
            }
            ArgChecker.checkExpressionValueIsNotNull(b, "{\n                when (…          }\n            }");
        } else if (th instanceof UploadApiException) {
            // Same status handling as the general API branch, except that any status other than
            // 401, 410 and 503 gives the order-unknown message rather than the API-unknown one.
            int i = ((UploadApiException) th).getStatusCode();
            if (i != 401 && i != 410) {
                if (i != 503) {
                    b = context.getString(R.string.error_order_unknown);
                } else {
                    b = context.getString(R.string.error_api_maintenance);
                }
            } else {
                b = context.getString(R.string.error_api_session_invalid);
            }
            ArgChecker.checkExpressionValueIsNotNull(b, "{\n                when (…          }\n            }");
        } else if (th instanceof ApiException) {
            // Covers ApiException instances not caught by the two branches above; a 500 here gives
            // the API-unknown message without any code check.
            int i = ((ApiException) th).getStatusCode();
            if (i != 401 && i != 410) {
                if (i != 503) {
                    b = context.getString(R.string.error_api_unknown);
                } else {
                    b = context.getString(R.string.error_api_maintenance);
                }
            } else {
                b = context.getString(R.string.error_api_session_invalid);
            }
            ArgChecker.checkExpressionValueIsNotNull(b, "{\n                when (…          }\n            }");
        } else if (th instanceof ProjectDuplicateException) {
            b = context.getString(R.string.error_order_project_duplicate);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…_order_project_duplicate)");
        } else if (th instanceof GooglePhotoNotFoundException) {
            b = context.getString(R.string.error_missing_google_photo_file);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…issing_google_photo_file)");
        } else if (th instanceof GoogleTokenRefreshException) {
            b = context.getString(R.string.error_google_token_refresh);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…ror_google_token_refresh)");
        } else if (th instanceof GoogleApiUnknownException) {
            b = context.getString(R.string.error_api_unknown);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.string.error_api_unknown)");
        } else if (th instanceof GoogleApiUnavailableException) {
            b = context.getString(R.string.error_google_unavailable);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…error_google_unavailable)");
        } else if (th instanceof GooglePhotoQuotaLimitContinuableException) {
            b = context.getString(R.string.error_quota_limit_continuable);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…_quota_limit_continuable)");
        } else if (th instanceof GooglePhotoQuotaLimitSelectException) {
            // The text depends on the clock: at 17:30 isBeforeSixPm is true and the today text is
            // chosen, at 19:00 it is false and the tomorrow text is chosen.
            if (isBeforeSixPm()) {
                b = context.getString(R.string.error_quota_limit_today);
            } else {
                b = context.getString(R.string.error_quota_limit_tomorrow);
            }
            ArgChecker.checkExpressionValueIsNotNull(b, "{\n                if (is…          }\n            }");
        } else if (th instanceof GooglePhotoQuotaLimitOrderException) {
            // Same time split as the select case, using the order-specific today and tomorrow
            // texts.
            if (isBeforeSixPm()) {
                b = context.getString(R.string.error_quota_limit_order_today);
            } else {
                b = context.getString(R.string.error_quota_limit_order_tomorrow);
            }
            ArgChecker.checkExpressionValueIsNotNull(b, "{\n                if (is…          }\n            }");
        } else if (th instanceof GoogleApiException) {
            // The exception's own message is returned as is, not a resource string.
            b = ((GoogleApiException) th).getMessage();
        } else if (th instanceof LocalPhotoNotFoundException) {
            b = context.getString(R.string.error_missing_local_photo_file);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…missing_local_photo_file)");
        } else if (th instanceof PictureNotFoundException) {
            b = context.getString(R.string.error_missing_picture_file);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…ror_missing_picture_file)");
        } else if (th instanceof RecoverImageFileBrokenException) {
            b = context.getString(R.string.error_recover_file_broken);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…rror_recover_file_broken)");
        } else if (th instanceof UploadImageException) {
            // Shares the picture-invalid text with ImageFileException further down the chain.
            b = context.getString(R.string.error_order_picture_invalid);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…or_order_picture_invalid)");
        } else if (th instanceof UploadStorageException) {
            b = context.getString(R.string.error_order_storage_space);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…rror_order_storage_space)");
        } else if (th instanceof UploadUserException) {
            b = context.getString(R.string.error_order_upload_user_invalid);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…rder_upload_user_invalid)");
        } else if (th instanceof UploadFileNotFoundException) {
            String string = context.getString(R.string.error_upload_pattern2_default);
            ArgChecker.checkExpressionValueIsNotNull(string, "context.getString(R.stri…_upload_pattern2_default)");
            // The resource acts as a format pattern whose single argument is the exception's error
            // code, so code 3 is written into the pattern's placeholder using the default locale.
            b = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(((UploadFileNotFoundException) th).getErrorCode())}, 1));
            ArgChecker.checkExpressionValueIsNotNull(b, "format(this, *args)");
        } else if (th instanceof TrimmingException) {
            b = context.getString(R.string.error_trimming_picture_invalid);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…trimming_picture_invalid)");
        } else if (th instanceof TrimmingStorageException) {
            b = context.getString(R.string.error_trimming_storage_space);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…r_trimming_storage_space)");
        } else if (th instanceof WebViewNotFoundException) {
            b = context.getString(R.string.error_webview_notfound);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.string.error_webview_notfound)");
        } else if (th instanceof WebViewTimeoutException) {
            b = context.getString(R.string.error_webview_timeout);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.string.error_webview_timeout)");
        } else if (th instanceof ImageFileException) {
            b = context.getString(R.string.error_order_picture_invalid);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…or_order_picture_invalid)");
        } else if (th instanceof TrimmingOutOfMemoryException) {
            // Out-of-memory failures get their own texts, one for trimming and one for upload.
            b = context.getString(R.string.error_trimming_out_of_memory);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…r_trimming_out_of_memory)");
        } else if (th instanceof UploadOutOfMemoryException) {
            b = context.getString(R.string.error_order_upload_oom_invalid);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.stri…order_upload_oom_invalid)");
        } else if (th instanceof PhotoAppException) {
            // Catches any remaining PhotoAppException not matched above and gives the generic
            // unknown text.
            b = context.getString(R.string.error_common_unknown);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.string.error_common_unknown)");
        } else {
            // Throwables outside the chain show their own message; a null message falls back to
            // the generic unknown text, so this branch never returns null.
            b = th.getMessage();
            if (b == null) {
                b = context.getString(R.string.error_common_unknown);
                ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.string.error_common_unknown)");
            }
        }
        return b;
    }

    /**
     * Returns true from midnight through 18:00 of the current day, inclusive and at minute
     * precision, in the default time zone and locale.
     */
    public static boolean isBeforeSixPm() {
        try {
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
            Date now = new Date();
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Both bounds are built by appending a time to today's date and parsing with a pattern
            // that stops at minutes; DateFormat.parse need not consume the whole string, so the
            // trailing seconds are left unread.
            Date parse = simpleDateFormat.parse(simpleDateFormat2.format(now) + "T00:00:00");
            Date parse2 = simpleDateFormat.parse(simpleDateFormat2.format(now) + "T18:00:00");
            ArgChecker.checkParameterIsNotNull(parse, "<this>");
            ArgChecker.checkParameterIsNotNull(parse2, "that");
            // Formatting and reparsing the current time with the same pattern drops seconds, so
            // 18:00:45 becomes 18:00 and still counts as before six, while 18:01 does not.
            String format = simpleDateFormat.format(new Date());
            Comparable parse3 = simpleDateFormat.parse(format);
            ArgChecker.checkParameterIsNotNull(parse3, "value");
            // Both comparisons are inclusive, so exactly 00:00 and 18:00 return true.
            return parse3.compareTo(parse) >= 0 && parse3.compareTo(parse2) <= 0;
        } catch (Throwable throwable) {
            // A ParseException from any of the parse calls is rethrown unchanged through
            // sneakyThrow, so it reaches callers although the method declares no checked
            // exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only an ApiException, including any subclass, whose status is 503 gets the maintenance
     * title; every other throwable, including ApiExceptions with other statuses, gets the plain
     * error title.
     */
    public final String toErrorTitle(Throwable th) {
        String b;
        ArgChecker.checkParameterIsNotNull(th, "t");
        Context context = this.context;
        if (th instanceof ApiException) {
            if (((ApiException) th).getStatusCode() == 503) {
                b = context.getString(R.string.error_title_maintenance);
            } else {
                b = context.getString(R.string.error_title);
            }
            ArgChecker.checkExpressionValueIsNotNull(b, "{\n                if (t.…          }\n            }");
        } else {
            b = context.getString(R.string.error_title);
            ArgChecker.checkExpressionValueIsNotNull(b, "context.getString(R.string.error_title)");
        }
        return b;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...) to
        // end a method that must return a value.
        throw (T) thrown;
    }
}

/*
 * Wraps the API clients' Retrofit calls in two steps. safeApiCall runs the call on the given
 * dispatcher and turns any thrown exception into a Failure. unWrapResponse then turns a Success
 * holding a Response into the body, or into an ApiException. The second step takes what the first
 * one returns.
 */
package jp.pelterio.photoprint2.data.api

import com.squareup.moshi.Moshi
import java.io.InterruptedIOException
import jp.pelterio.photoprint2.common.exception.ApiException
import jp.pelterio.photoprint2.common.exception.ApiTimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.Failure
import result.Result
import result.Success
import retrofit2.Response

/**
 * Base of the API clients: runs a Retrofit call on a dispatcher and turns its outcome into a
 * Result. A timeout becomes ApiTimeoutException; a non-2xx status becomes ApiException carrying the
 * status code and the error body as text.
 */
abstract class BaseApiClient(protected val moshi: Moshi) {

    suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher,
        call: suspend () -> Response<T>,
    ): Result<Response<T>> = withContext(dispatcher) {
        // The timeout branch must stay before the general one: SocketTimeoutException extends
        // InterruptedIOException, and both are Exceptions.
        try {
            Success(call())
        } catch (e: InterruptedIOException) {
            // SocketTimeoutException for connect and read timeouts, InterruptedIOException for the
            // call timeout.
            Failure(ApiTimeoutException(e))
        } catch (e: Exception) {
            Failure(e)
        }
    }

    fun <T> unWrapResponse(result: Result<Response<T>>): Result<T> = result.unWrapResponse()

    /**
     * Renamed on the JVM because this extension and the member above would otherwise share the
     * signature unWrapResponse(Result).
     */
    @JvmName("unWrapResult")
    fun <T> Result<Response<T>>.unWrapResponse(): Result<T> = when (this) {
        is Success -> {
            val response = value
            val body = response.body()
            // A 2xx response with no body, such as 204, also ends as an ApiException with that
            // status code.
            if (response.isSuccessful && body != null) {
                Success(body)
            } else {
                Failure(
                    ApiException(
                        statusCode = response.code(),
                        message = response.message(),
                        errorBody = response.errorBody()?.string(),
                    )
                )
            }
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            this as Result<T>
        }
    }
}

/*
 * Fetches a user's point balance from the cart API on the injected dispatcher. The client's Result
 * is mapped to a string balance or to a Failure holding a CartApiException.
 */
package jp.pelterio.photoprint2.data.repository

import com.squareup.moshi.Moshi
import java.net.HttpURLConnection
import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.data.api.cart.CartClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.AppLoggerHolder
import result.Failure
import result.Result
import result.Success

class PointRepositoryImpl(
    private val cartClient: CartClient,
    private val dispatcher: CoroutineDispatcher,
    moshi: Moshi
) : PointRepository {
    init {
        AppLoggerHolder.logger.debug("$cartClient")
        AppLoggerHolder.logger.debug()
    }

    /**
     * Inside a successful response, a missing pointAccount or a non-empty errorCode becomes an
     * HTTP 401 Failure; otherwise customer.point from the first data entry is returned as a
     * string. With an empty data list, first() throws NoSuchElementException, which this method
     * does not catch.
     */
    override suspend fun getPoint(token: String): Result<String> = withContext(dispatcher) {
        when (val result = cartClient.getUserGet(
            token
        )) {
            is Success -> {
                val response = result.value
                if (response.isSucceed()) {
                    val pointData =
                        response.data.first().pointAccount
                    when {
                        pointData == null -> {
                            Failure(
                                CartApiException(
                                    HttpURLConnection.HTTP_UNAUTHORIZED,
                                )
                            )
                        }
                        pointData.errorCode.isNotEmpty() -> {
                            Failure(
                                CartApiException(
                                    HttpURLConnection.HTTP_UNAUTHORIZED,
                                )
                            )
                        }
                        else -> Success(response.data.first().customer.point.toString())
                    }
                } else {
                    try {
                        // Only the first error code is kept, or an empty string when there are
                        // none.
                        val errorCode = if (response.errors.isNotEmpty()) {
                            response.errors[0].code
                        } else {
                            ""
                        }
                        // Thrown and caught at once only to return it as Failure.
                        throw CartApiException(
                            response.status,
                            "response=$response",
                            errorCode
                        )
                    } catch (e: Exception) {
                        Failure(e)
                    }
                }
            }
            is Failure -> result
        }
    }
}

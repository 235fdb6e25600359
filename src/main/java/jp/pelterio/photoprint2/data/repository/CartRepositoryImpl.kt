/*
 * Implements the cart repository by calling CartClient on the given dispatcher and mapping each
 * reply to a Result. Every method unwraps the client's result with getOrThrow and casts it to the
 * expected response type. It then checks isSucceed and reads data. Any exception along the way
 * becomes a Failure rather than escaping: a failed cast, an API error, or empty data.
 */
package jp.pelterio.photoprint2.data.repository

import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.data.api.cart.CartClient
import jp.pelterio.photoprint2.data.api.cart.ProjectCreateResponse
import jp.pelterio.photoprint2.data.api.cart.ProjectGetRecordResponse
import jp.pelterio.photoprint2.data.api.cart.ProjectUpdateResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.AppLoggerHolder
import result.Failure
import result.Result
import result.Success

class CartRepositoryImpl(
    private val cartClient: CartClient,
    private val dispatcher: CoroutineDispatcher,
) : CartRepository {
    init {
        cartClient.toString()
        AppLoggerHolder.logger.log()
    }
    override suspend fun createProject(token: String): Result<Int> = withContext(dispatcher) {
        try {
            // A client failure or a reply of another type throws here and is caught below.
            val response = cartClient.postProjectCreate(token).getOrThrow() as ProjectCreateResponse
            if (!response.isSucceed) {
                // Only the first error's code is passed on; with no errors the code is "".
                val error = if (response.errors.isNotEmpty()) {
                    response.errors[0].code
                } else {
                    ""
                }
                throw CartApiException(
                    response.status,
                    "response=${response.data}",
                    error
                )
            }
            // first() throws on an empty data list, so a successful reply with no project still
            // ends as a Failure.
            Success(response.data.first().project_id)
        } catch (e: Exception) {
            Failure(e)
        }
    }

    override suspend fun getProjectRecord(
        token: String,
        projectId: Int
    ): Result<ProjectGetRecordResponse.Data> = withContext(dispatcher) {
        try {
            val response = cartClient.getProjectRecord(token, projectId)
                .getOrThrow() as ProjectGetRecordResponse
            if (!response.isSucceed) {
                val error = if (response.errors.isNotEmpty()) {
                    response.errors[0].code
                } else {
                    ""
                }
                throw CartApiException(
                    response.status,
                    "response=${response.data}",
                    error
                )
            }
            // As in createProject, empty data becomes a Failure through first().
            Success(response.data.first())
        } catch (e: Exception) {
            Failure(e)
        }
    }

    override suspend fun updateProject(
        token: String,
        projectId: Int,
        projectJson: String
    ): Result<Boolean> = withContext(dispatcher) {
        try {
            val body = cartClient.postProjectUpdate(
                token, projectId, projectJson
            ).getOrThrow() as ProjectUpdateResponse
            if (!body.isSucceed) {
                val error = if (body.errors.isNotEmpty()) {
                    body.errors[0].code
                } else {
                    ""
                }
                throw CartApiException(
                    body.status,
                    "response=${body.data}",
                    error
                )
            }
            // The reply data is not used; success only means the API reported isSucceed.
            Success(true)
        } catch (e: Exception) {
            Failure(e)
        }
    }
}

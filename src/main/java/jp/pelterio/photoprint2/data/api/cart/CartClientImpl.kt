/*
 * Implements the cart client by sending each request through CartService inside safeApiCall on the
 * injected dispatcher and passing the result to unWrapResponse, both inherited from BaseApiClient,
 * which is built with the given Moshi. The auth, init, project-record and user calls forward their
 * arguments unchanged. Project create and update also send a title built from today's date and a
 * fixed version string. Update additionally wraps the project JSON as the request body.
 */
package jp.pelterio.photoprint2.data.api.cart

import android.annotation.SuppressLint
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import java.util.Date
import jp.pelterio.photoprint2.data.api.BaseApiClient
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CartClientImpl(
    private val cartService: CartService,
    private val dispatcher: CoroutineDispatcher,
    moshi: Moshi
) : CartClient, BaseApiClient(moshi) {

    companion object {
        // 注文情報IDは常に1
        private const val ORDER_INFO_TYPE_ID = 1
        /**
         * Version string sent with both project create and project update.
         */
        private const val VERSION = "2.0.0"
        /**
         * Title template: the current date, formatted yyyy/MM/dd, replaces %s.
         */
        private const val PROJECT_NAME = "%s作成の写真"
    }

    override suspend fun getAuthLogout(token: String) =
        safeApiCall(dispatcher) { cartService.getAuthLogout(token) }.unWrapResponse()

    override suspend fun getAuthState(token: String) =
        safeApiCall(dispatcher) { cartService.getAuthState(token) }.unWrapResponse()

    override suspend fun getInitApi(aspId: Int) =
        safeApiCall(dispatcher) { cartService.getInitApi(aspId) }.unWrapResponse()

    override suspend fun getProjectRecord(token: String, projectId: Int) =
        safeApiCall(dispatcher) { cartService.getProjectRecord(projectId, token) }.unWrapResponse()

    override suspend fun getUserGet(token: String) =
        safeApiCall(dispatcher) { cartService.getUserGet(token) }.unWrapResponse()

    //--- プロジェクト ---//
    @SuppressLint("SimpleDateFormat")
    override suspend fun postProjectCreate(token: String): ResponseProjectCreate {

        val projectName =
            PROJECT_NAME.format(
                SimpleDateFormat("yyyy/MM/dd")
                    .format(Date())
            )
        return safeApiCall(dispatcher) {
            cartService.postProjectCreate(
                token,
                ORDER_INFO_TYPE_ID,
                10,
                projectName,
                VERSION
            )
        }.unWrapResponse()
    }

    @SuppressLint("SimpleDateFormat")
    override suspend fun postProjectUpdate(
        token: String,
        projectId: Int,
        projectJson: String
    ): ResponseProjectUpdate {
        // The JSON string is passed on as-is with an application/json media type and is not parsed
        // here.
        val body = projectJson.toRequestBody("application/json".toMediaTypeOrNull())
        // The title is rebuilt from the date of the update call, so each update replaces the
        // title's date with the current one.
        val projectName =
            PROJECT_NAME.format(SimpleDateFormat("yyyy/MM/dd").format(Date()))
        return safeApiCall(dispatcher) {
            cartService.postProjectUpdate(
                token = token,
                projectId = projectId,
                projectTitle = projectName,
                projectJson = body,
                version = VERSION
            )
        }.unWrapResponse()
    }
}

/*
 * Retrofit interface that maps each cart endpoint to a suspending call returning the raw Response,
 * so callers can read the HTTP status as well as the parsed body. The paths are relative to the
 * base URL of whatever Retrofit instance builds this interface.
 */
package jp.pelterio.photoprint2.data.api.cart

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.RequestBody

interface CartService
{
    /* 初期化 */
    @GET("init")
    suspend fun getInitApi( @Query("asp_id") asp_id: Int ) : Response<InitApiResponse>

    /* ユーザ設定 */
    @GET("user/get")
    suspend fun getUserGet(
        @Query("token") token: String,
    ): Response<UserGetResponse>

    /* ログイン/ログアウト */
    @GET("auth/state")
    suspend fun getAuthState( @Query("token" ) token: String ) : Response<AuthStateApiResponse>

    @GET("auth/logout")
    suspend fun getAuthLogout(@Query("token" ) token: String ) : Response<AuthLogoutResponse>

    /* プロジェクト */
    @POST("project/create")
    suspend fun postProjectCreate(
        @Query("token") token: String,
        @Query("order_info_type_id") orderInfoTypeId: Int,
        @Query("tool_kind_id") toolKindId: Int,
        @Query("project_title") projectTitle: String,
        @Query("version") version: String
    ): Response<ProjectCreateResponse>

    // Multipart POST: the project JSON is sent as a form part named project_json, while token,
    // project id, title and version stay in the query string.
    @Multipart
    @POST("project/update")
    suspend fun postProjectUpdate (
        @Query("token") token: String,
        @Query("project_id") projectId: Int,
        @Query("project_title") projectTitle: String,
        @retrofit2.http.Part("project_json") projectJson: RequestBody,
        @Query("version") version: String
    )  : Response<ProjectUpdateResponse>

    // The project id fills the {project_id} path segment; only the token goes in the query string.
    @GET("project/get_record/{project_id}" )
    suspend fun getProjectRecord(
        @Path("project_id") projectId : Int,
        @Query("token" ) token : String
    ) : Response<ProjectGetRecordResponse>
}

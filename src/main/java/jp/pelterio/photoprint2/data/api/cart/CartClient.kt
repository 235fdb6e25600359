/*
 * Declares the suspending cart operations, each handing back its parsed reply wrapped in a Result
 * rather than as a raw HTTP response.
 */
package jp.pelterio.photoprint2.data.api.cart

import result.Result

interface CartClient
{
    /* 初期化 */
    suspend fun getInitApi(aspId: Int) : Result<InitApiResponse>


    /* ユーザ設定 */
    suspend fun getUserGet (token : String) : Result<UserGetResponse>

    /* ログイン/ログアウト */
    suspend fun getAuthState ( token: String ) : Result<AuthStateApiResponse>
    suspend fun getAuthLogout( token: String ) : Result<AuthLogoutResponse>

    /* プロジェクト */
    suspend fun postProjectCreate (token : String) : Result<ProjectCreateResponse>
    // Takes no title or version, unlike the service call, and passes the project body as a plain
    // JSON string.
    suspend fun postProjectUpdate (token : String, projectId: Int, projectJson: String) : Result<ProjectUpdateResponse>
    suspend fun getProjectRecord(token : String, projectId: Int) : Result<ProjectGetRecordResponse>
}

/*
 * Models the init reply, which returns a token and a session id in its first data record.
 */
package jp.pelterio.photoprint2.data.api.cart

import com.squareup.moshi.Json

import jp.pelterio.photoprint2.data.api.ApiError
import jp.pelterio.photoprint2.data.api.BaseApiResponse

class InitApiResponse (
    val data: List<Data> ,
    status: Int,
    errors: List<ApiError>,
    meta: String? ,
): BaseApiResponse( status, errors, meta )
{
    /**
     * This getter and the token getter both read data[0], so call them only after isSucceed
     * returns true; on an empty list they throw.
     */
    val sessionId: String get()
    {
        return data[ 0 ].sessionId
    }

    val token: String get()
    {
        return data[ 0 ].token
    }

    /**
     * The errors list is not checked here.
     */
    override fun isSucceed(): Boolean
    {
        return (this.status == 200) && data.size > 0
    }

    override fun toString(): String
    {
        return "InitApiResponse(data=$data, status=$status, errors=$errors, meta=$meta)"
    }

    data class Data(
        val token: String ,
        @Json(name = "session_id") val sessionId : String ,
    )
}

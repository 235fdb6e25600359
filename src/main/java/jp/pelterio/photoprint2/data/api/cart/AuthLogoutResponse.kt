/*
 * Models the body of the logout reply: a list of token records plus the status, errors and meta
 * held by the base response.
 */
package jp.pelterio.photoprint2.data.api.cart

import jp.pelterio.photoprint2.data.api.ApiError

class AuthLogoutResponse (
    val data: List<Data> ,
    status: Int,
    errors: List<ApiError>,
    meta: String? ,
) : BaseCartApiResponse( status, errors, meta )
{
    /**
     * Needs status 200 and no errors; the data list is not looked at.
     */
    override fun isSucceed(): Boolean
    {
        return ( ( this.status == 200 ) && (this.errors.isNullOrEmpty() ) )
    }

    override fun toString(): String
    {
        return "AuthLogoutResponse(data=$data, status=$status, errors=$errors, meta=$meta)"
    }

    data class Data (
        val asp_id: String? ,
        val user_id: Int? ,
        val token: String ,
    )
}

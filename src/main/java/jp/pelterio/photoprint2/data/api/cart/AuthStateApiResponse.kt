/*
 * Models the auth-state reply, whose first data record shows whether a user is logged in.
 */
package jp.pelterio.photoprint2.data.api.cart

import jp.pelterio.photoprint2.data.api.ApiError

class AuthStateApiResponse (
    val data: List<Data> ,
    status: Int,
    errors: List<ApiError>,
    meta: String? ,
) : BaseCartApiResponse( status, errors, meta )
{
    /**
     * Only the first record counts: an empty list or a null or non-positive user_id gives false,
     * for example user_id 0 gives false.
     */
    val isLoggedIn: Boolean get()
    {
        return ( ( !( this.data.isEmpty() ) ) && ( ( this.data.first().user_id ?: -1 ) > 0 ) )
    }

    /**
     * Needs status 200, no errors, at least one record, and a non-blank asp_id in the first
     * record.
     */
    override fun isSucceed(): Boolean
    {
        return ( ( this.status == 200 ) && (this.errors.isNullOrEmpty() ) && ( this.data.size > 0 ) && ( ( this.data[0].asp_id ).isNullOrBlank().not() ) )
    }

    override fun toString(): String
    {
        return "AuthStateResponse(data=$data, status=$status, errors=$errors, meta=$meta)"
    }

    data class Data(
        val asp_id: String? ,
        val user_id: Int? ,
        val token: String ,
    )
}

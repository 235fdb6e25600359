/*
 * Models the create-project reply, whose first data record carries the new project_id.
 */
package jp.pelterio.photoprint2.data.api.cart

import jp.pelterio.photoprint2.data.api.ApiError
import jp.pelterio.photoprint2.data.api.BaseApiResponse

class ProjectCreateResponse (
    val data: List<Data> ,
    status: Int,
    errors: List<ApiError>,
    meta: String? ,
) : BaseApiResponse( status, errors, meta )
{
    /**
     * Needs status 200 and a non-empty data list; the errors list is not checked.
     */
    override fun isSucceed(): Boolean
    {
        return ( this.status == 200 ) && ( this.data.size > 0 )
    }

    override fun toString(): String
    {
        return "ProjectCreateResponse(data=$data, status=$status, errors=$errors, meta=$meta)"
    }

    data class Data (
        val project_id : Int
    )
}

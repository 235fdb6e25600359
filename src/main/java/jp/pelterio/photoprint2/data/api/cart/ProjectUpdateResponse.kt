/*
 * Holds the decoded reply of a project update, a list of project ids plus the status, errors and
 * meta kept by BaseApiResponse.
 */
package jp.pelterio.photoprint2.data.api.cart

import java.net.HttpURLConnection
import jp.pelterio.photoprint2.data.api.ApiError
import jp.pelterio.photoprint2.data.api.BaseApiResponse

class ProjectUpdateResponse (
    val data: List<Data>,
    status: Int,
    errors: List<ApiError>,
    meta: String?,
) : BaseApiResponse(status, errors, meta) {

    data class Data (
        val project_id: Int
    )

    /**
     * A 200 with no ids still reports failure.
     */
    override fun isSucceed(): Boolean {
        return status == HttpURLConnection.HTTP_OK && data.size > 0
    }

    override fun toString(): String {
        return "ProjectCreateResponse(data=$data, status=$status, errors=$errors, meta=$meta)"
    }
}

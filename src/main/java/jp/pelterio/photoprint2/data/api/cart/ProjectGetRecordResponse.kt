/*
 * Holds a decoded project record lookup: records with order flag, version and status, on top of
 * the status, errors and meta that BaseApiResponse keeps.
 */
package jp.pelterio.photoprint2.data.api.cart

import java.net.HttpURLConnection
import jp.pelterio.photoprint2.data.api.ApiError
import jp.pelterio.photoprint2.data.api.BaseApiResponse

class ProjectGetRecordResponse (
    val data: List<Data>,
    status: Int,
    errors: List<ApiError>,
    meta: String?,
) : BaseApiResponse(status, errors, meta) {

    data class Data (
        val project_id: Int,
        val order_info_type_id: Int,
        val order_flg: Int,
        val version: String,
        val status: Int
    )

    /**
     * Needs both status 200 and at least one record; a 200 with empty data fails.
     */
    override fun isSucceed(): Boolean {
        return status == HttpURLConnection.HTTP_OK && data.size > 0
    }

    override fun toString(): String {
        return "ProjectRecordGetResponse(data=$data, status=$status, errors=$errors, meta=$meta)"
    }
}

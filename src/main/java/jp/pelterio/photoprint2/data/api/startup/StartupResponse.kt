/*
 * Startup response body holding a list of StartupInfo next to the shared status, errors and meta
 * fields.
 */
package jp.pelterio.photoprint2.data.api.startup

import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.data.api.ApiError
import jp.pelterio.photoprint2.data.api.BaseApiResponse

class StartupResponse(
    val data: List<StartupInfo>,
    status: Int,
    errors: List<ApiError>,
    meta: String?
) : BaseApiResponse(status, errors, meta) {

    /**
     * Needs status 200, no errors and at least one entry, so a 200 with an empty list fails.
     */
    override fun isSucceed(): Boolean = status == 200 &&
            errors.isNullOrEmpty() &&
            data.size > 0

    override fun toString(): String =
        "StartupResponse(data=$data, status=$status, errors=$errors, meta=$meta)"
}

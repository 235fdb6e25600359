/*
 * Reports retry type 1 and uses ApiException's defaults for everything else.
 */
package jp.pelterio.photoprint2.common.exception

/**
 * APIリトライのエラーを表す例外.
 */
class ApiRetryException : ApiException(
    message = "api retry error. "
) {
    override fun getRetryType(): Int {
        return 1
    }
}

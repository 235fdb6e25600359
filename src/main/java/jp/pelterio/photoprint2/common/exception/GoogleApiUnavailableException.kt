/*
 * A null message becomes an empty string before it reaches GoogleApiException.
 */
package jp.pelterio.photoprint2.common.exception

class GoogleApiUnavailableException(errorCode: Int, message: String?) :
    GoogleApiException(errorCode, message ?: "", null, true)

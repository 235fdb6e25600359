/*
 * Declares a suspending upload of a file with a token to a url.
 */
package jp.pelterio.photoprint2.data.api.upload

import java.io.File

import result.Result

interface UploadClient {

    suspend fun upload(
        token: String,
        file: File,
        filename: String,
        url: String
    ): Result<UploadApiResponse>
}

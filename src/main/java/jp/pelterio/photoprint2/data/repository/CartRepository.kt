package jp.pelterio.photoprint2.data.repository

import result.Result

/**
 * Results are untyped; the implementation supplies the payload type for each call.
 */
interface CartRepository {
    suspend fun createProject(token: String): Result<*>
    suspend fun updateProject(
        token: String,
        projectId: Int,
        projectJson: String?
    ): Result<*>

    suspend fun getProjectRecord(
        token: String,
        projectId: Int
    ): Result<*>
}

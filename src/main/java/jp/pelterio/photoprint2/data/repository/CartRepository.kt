package jp.pelterio.photoprint2.data.repository

import jp.pelterio.photoprint2.data.api.cart.ProjectGetRecordResponse
import result.Result

/**
 * Each call hands back the cart API outcome as a Result: the new project id, true after an update,
 * or the project record.
 */
interface CartRepository {
    suspend fun createProject(token: String): Result<Int>
    suspend fun updateProject(
        token: String,
        projectId: Int,
        projectJson: String
    ): Result<Boolean>

    suspend fun getProjectRecord(
        token: String,
        projectId: Int
    ): Result<ProjectGetRecordResponse.Data>
}

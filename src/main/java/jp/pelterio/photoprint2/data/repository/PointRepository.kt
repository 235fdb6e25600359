/*
 * Declares the lookup of a user's point balance for a token.
 */
package jp.pelterio.photoprint2.data.repository

import result.Result

interface PointRepository {
    /**
     * userのcart系point取得
     */
    suspend fun getPoint(
        token: String
    ): Result<String>
}

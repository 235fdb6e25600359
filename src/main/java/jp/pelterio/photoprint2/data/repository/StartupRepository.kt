/*
 * Declares startup data access: two persisted information values, the cached startup info, and a
 * suspend loader that refreshes that info.
 */
package jp.pelterio.photoprint2.data.repository

import jp.pelterio.photoprint2.common.StartupInfo
import result.Result

interface StartupRepository {
    var informationCheckState : Boolean
    var informationDate: String
    val startupInfo: StartupInfo
    suspend fun initStartupData(): Result<Unit>
}

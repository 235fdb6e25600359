/*
 * Emits exactly one null picture into the given flow collector.
 */
package jp.pelterio.photoprint2.data.repository

import jp.pelterio.photoprint2.data.db.picture.Picture
import kotlinx.coroutines.flow.FlowCollector

class RefreshBaseUrlFallback {
    suspend fun emitEmpty(collector: FlowCollector<Picture?>) {
        collector.emit(null)
    }
}

/*
 * Runs the Google Photo disconnect use case. getOrThrow rethrows any failure.
 */
package app.album.repository

import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel

internal suspend fun TrimmingViewModel.resetTrimmingContinuation() {
    disconnectGooglePhotoUseCase.execute(Unit).getOrThrow()
}

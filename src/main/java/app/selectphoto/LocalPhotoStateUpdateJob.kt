/*
 * Loads a tab state through the album source, forces its type to local and writes it into the UI
 * state in one update.
 */
package app.selectphoto

import album.AlbumType
import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel
import kotlinx.coroutines.flow.update

suspend fun localPhotoStateUpdateJob(viewModel: TabLocalPhotoViewModel) {
    // 読み込んだ TabState をローカルの種別にして画面の状態へ反映する
    val state = viewModel.albumSource.loadSafely(Unit).getOrThrow()
    viewModel.mutableUiState.update {
        // ローカルフォルダーを表す TabState に上書きする
        UiState.copy(it,
            state.copy(
                type = AlbumType.LOCAL,
            ),
            null, null, null, true, false, false, 0x6e
        )
    }
}

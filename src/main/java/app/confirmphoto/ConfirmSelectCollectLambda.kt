/*
 * Builds a two-stage chain over the view model's uiState, drops consecutive repeats between the
 * stages, and collects the result with a ConfirmSelectPhotoCollector tied to the fragment.
 */
package app.confirmphoto

import kotlinx.coroutines.flow.distinctUntilChanged
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment

/**
 * UI状態のWebViewダイアログ表示フラグとURLを監視し、表示時にコレクタへ渡すラムダ式
 */
suspend fun collectConfirmSelect(fragment: ConfirmSelectPhotoFragment) {
    val viewModel = fragment.viewModel
    // Because distinctUntilChanged sits between the stages, the stage built with 12 receives a
    // value only when it differs from the previous one.
    PhotoFilterUseCase(PhotoFilterUseCase(viewModel.uiState, 13).distinctUntilChanged(), 12)
        .collect(ConfirmSelectPhotoCollector(3, fragment))
}

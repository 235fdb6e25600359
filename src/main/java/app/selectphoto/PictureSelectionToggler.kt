/*
 * Flips one picture's selection through the view model's use cases, choosing unselect or select
 * from the picture's isSelect flag as it reads when toggle runs.
 */
package app.selectphoto

import app.album.flow.PicturesParam
import app.album.flow.SelectedPictureParam
import jp.pelterio.photoprint2.common.exception.SelectLimitOverException
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

class PictureSelectionToggler(
    private val picture: Picture,
    private val model: TabGooglePhotoViewModel,
) {
    /**
     * 画像選択/選択解除
     */

    suspend fun toggle() {
        if (picture.isSelect) {
            model.unselectPicturesUseCase.loadSafely(PicturesParam(listOf(picture))).getOrThrow()
        } else {
            try {
                // Only SelectLimitOverException is caught here and turned into the selectLimitOver
                // flag; any other failure from either use case propagates to the caller.
                model.selectPictureUseCase.loadSafely(SelectedPictureParam(picture)).getOrThrow()
            } catch (e: SelectLimitOverException) {
                // 選択上限を超えた場合は通知する
                model.selectLimitOver.value = true
            }
        }
    }
}

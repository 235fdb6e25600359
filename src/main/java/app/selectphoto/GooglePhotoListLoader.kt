/*
 * Passes only the Picture items of a mixed list (nulls and other types are dropped) to the view
 * model's photo list use case and waits for it; getOrThrow surfaces a failure to the caller.
 */
package app.selectphoto

import app.album.flow.PicturesParam as PhotoListParam
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

class GooglePhotoListLoader(
    private val model: TabGooglePhotoViewModel,
    private val list: List<Any?>,
) {
    /**
     * 画像リストをユースケースで処理する
     */

    suspend fun load() {
        model.photoListUseCase.loadSafely(
            PhotoListParam(
                list.filterIsInstance<Picture>(),
            )
        ).getOrThrow()
    }
}

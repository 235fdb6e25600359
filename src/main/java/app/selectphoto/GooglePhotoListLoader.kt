package app.selectphoto

import app.sync.PhotoListParam
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

class GooglePhotoListLoader(
    private val model: TabGooglePhotoViewModel,
    private val list: List<Any?>,
) {
    /**
     * 画像リストをユースケースで処理する
     */

    suspend fun load() {
        // getOrThrow passes any failure from the use case on to the caller of load.
        model.photoListUseCase.loadSafely(
            PhotoListParam(
                photos = list,
            )
        ).getOrThrow()
    }
}

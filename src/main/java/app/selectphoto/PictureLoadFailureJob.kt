/*
 * Wraps the picture id in PicturePathParam and loads it through the view model's baseUrlSource,
 * then calls getOrThrow on the outcome instead of returning it.
 */
package app.selectphoto

import app.sync.PicturePathParam
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

/**
 * A picture's thumbnail failed to load for another reason than the quota: its Google Photos URL
 * (which expires) is fetched again, and the list shows the picture with the new one.
 */
internal suspend fun pictureLoadFailureJob(viewModel: TabGooglePhotoViewModel, pictureId: String) {
    viewModel.baseUrlSource.loadSafely(PicturePathParam(pictureId)).getOrThrow()
}

/*
 * Handles a click on a picture item in a tab's photo list. In select mode it starts a selection
 * toggle for the picture through the view model and refreshes the list source. In any other mode
 * it navigates to the photo view screen for that picture. The mode and picture are read from the
 * holder at click time, so they reflect the holder's current binding.
 */
package app.selectphoto

import android.view.View
import androidx.navigation.fragment.findNavController
import logging.AppLog
import logging.AppLoggerHolder
import helpers.navigateTo
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment

/**
 * ユーザーが写真をクリックしたときに行う処理
 * タブに属するフラグメント→写真リスト(PhotoListFragment)のクリックリスナー
 */
class SelectPhotoClickListener(
    val holder: PictureItem,
    position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The holder's click listener must be set before any click, because the !! throws
        // NullPointerException otherwise.
        val state = holder.onClickListener!!
        val listener = state
        val viewMode = holder.viewMode
        val picture = holder.picture

        AppLog.log(AppLoggerHolder.logger, viewMode)
        if (viewMode == SelectPhotoActionMode.SELECT) {
            // ユーザーは「写真を選択する」場合

            val viewModel = listener.fragment.viewModel
            viewModel.launchTask { PictureSelectionToggler(picture, viewModel).toggle() }

            listener.source.refresh()
        } else {
            // ユーザーは １枚の写真をクリックして表示する場合、
            // 写真表示画面に遷移する
            val fragment = listener.fragment
            // The cast throws ClassCastException if the fragment is not hosted inside a
            // SelectPhotoFragment, and navigation uses the parent's controller.
            val parentFragment = fragment.parentFragment as SelectPhotoFragment
            val navController = parentFragment.findNavController()
            navigateTo(navController, ActionToViewPhoto(picture.pictureId), null)
        }
    }
}

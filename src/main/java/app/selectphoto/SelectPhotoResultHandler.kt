/*
 * Applies values emitted from the view model to the photo list fragment, with kind choosing how
 * each value is read. Kind 0 submits a new item list, 1 shows an error, 2 shows or hides select
 * mode, 3 shows a limit-over dialog, and 4 stores a folder id and drives loading. Any other kind
 * treats the value as a view mode and resubmits the current pictures with it.
 */
package app.selectphoto

import app.selectphoto.GooglePhotoTabFragment as PhotoListFragment
import androidx.lifecycle.viewModelScope
import androidx.appcompat.app.AlertDialog.Builder as AlertBuilder
import logging.AppLog
import logging.AppLoggerHolder
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment
import kotlinx.coroutines.launch

class SelectPhotoResultHandler(
    val fragment: PhotoListFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts value to the type its kind expects, so a value of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pictures = value as List<Any>
                PhotoListFragment.submitItems(
                    fragment,
                    pictures,
                    fragment.viewModel.viewMode.value ?: SelectPhotoActionMode.SELECT
                )
            }
            // A null throwable is ignored, so no error is shown.
            1 -> (value as Throwable?)?.let { fragment.showError(it) }
            // Kinds 2 and 3 both take a Boolean and are told apart inside handleResult. A null
            // value fails the non-null cast.
            2, 3 -> handleResult(value as Boolean)

            4 -> {
                val folderId = value as String?
                if (folderId != null) {
                    // An empty id still gets stored, but it clears loading instead of starting it.
                    // For example, "" sets both loading flags to false, while "abc" sets them to
                    // true and launches loadAlbums.
                    val changed = folderId.isNotEmpty()
                    fragment.selectionStore.setFolderId(folderId)
                    if (changed) {
                        AppLog.log(AppLoggerHolder.logger)
                        PhotoListFragment.setLoading(fragment, true)
                        val viewModel = fragment.viewModel
                        // loadAlbums runs in the view model's scope, so it is not tied to the
                        // fragment's view lifecycle.
                        viewModel.viewModelScope.launch {
                            viewModel.loadAlbums()
                        }
                    } else {
                        AppLog.log(AppLoggerHolder.logger)
                        PhotoListFragment.setLoading(fragment, false)
                    }
                    (fragment.parentFragment as SelectPhotoFragment).setLoading(changed)
                }
            }
            else -> {
                // Here value is a view mode, defaulting to SELECT when null. The view model's
                // current pictures are resubmitted with it, or an empty list when it has none.
                val mode = value as SelectPhotoActionMode?
                @Suppress("UNCHECKED_CAST")
                val pictures = (fragment.viewModel.pictures.value ?: emptyList()) as List<Any>
                PhotoListFragment.submitItems(
                    fragment,
                    pictures,
                    mode ?: SelectPhotoActionMode.SELECT
                )
            }
        }
    }

    /**
     * kind が 2 の場合は選択モード表示を切り替える。
     * それ以外の場合、上限に達した場合、ダイアログ表示
     */
    fun handleResult(value: Boolean) {
        when (kind) {
            2 -> {
                if (value) {
                    fragment.showSelectMode()
                } else {
                    fragment.hideSelectMode()
                }
            }

            else -> {
                // 選択上限に達した場合は、ダイアログを表示する
                if (value) {

                    val builder = AlertBuilder(fragment.requireContext())
                    // Because the dialog is not cancelable, it can only be closed with its OK
                    // button, which DialogClickHandler handles.
                    builder.setCancelable(false)
                    builder.setMessage(fragment.getString(R.string.limit_over_text))
                    builder.setPositiveButton(
                        "OK",
                        DialogClickHandler(fragment, 1)
                    )
                    builder.show()
                }
            }
        }
    }
}

/*
 * Supplies the local photo tab's Compose content, which is LocalPhotoScreen inside AppTheme with
 * callbacks routed to the fragment's view model. Opening a photo first checks that it still
 * exists, then either navigates from the parent SelectPhotoFragment or reports an error and
 * reloads.
 */
package app.selectphoto

import androidx.compose.runtime.Composable
import helpers.navigateSafely
import app.photogrid.LocalPhotoScreen
import app.theme.AppTheme
import com.google.android.gms.internal.measurement.j3_2
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.common.exception.LocalPhotoNotFoundException
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import app.selectphoto.SelectPhotoCallback2 as LocalPhotoTabCallback
import app.selectphoto.ActionToViewPhoto as PictureDirections

class SelectPhotoActions(private val fragment: LocalPhotoTabFragment) {

    val content: @Composable () -> Unit = {
        AppTheme {
            // The first three callbacks differ only by the number passed with the fragment.
            LocalPhotoScreen(
                LocalPhotoTabCallback(fragment, 3),
                LocalPhotoTabCallback(fragment, 4),
                LocalPhotoTabCallback(fragment, 5),
                { pictures, _ ->
                    val viewModel = fragment.viewModel
                    // The second argument is ignored, and the max check runs as a launched job, so
                    // the callback returns at once.
                    viewModel.launch { selectMaxCheckJob(viewModel, pictures) }
                },
                { picture, mode ->
                    if (mode == SelectPhotoActionMode.SELECT) {
                        val viewModel = fragment.viewModel
                        viewModel.launch { localPhotoToggleJob(picture, viewModel) }
                    } else {
                        val viewModel = fragment.viewModel
                        val existsCheck: suspend kotlinx.coroutines.CoroutineScope.() -> Boolean = { localPhotoUriCheck(viewModel, picture) }
                        // runBlocking holds the calling thread until the existence check returns,
                        // so the decision is made before the callback ends.
                        if (runBlocking(EmptyCoroutineContext, existsCheck)) {
                            // The cast throws ClassCastException if the parent is not a
                            // SelectPhotoFragment.
                            val selectPhotoFragment = fragment.parentFragment as SelectPhotoFragment
                            val directions = PictureDirections(picture.pictureId)
                            j3_2.W(selectPhotoFragment).navigateSafely(directions, null)
                        } else {
                            try {
                                // It is thrown and caught at once so that handleError receives it
                                // as an Exception, and the photo list is then reloaded in a
                                // launched job.
                                throw LocalPhotoNotFoundException()
                            } catch (e: Exception) {
                                fragment.viewModel.handleError(e)
                                val errorViewModel = fragment.viewModel
                                errorViewModel.launch { localPhotoReload(errorViewModel) }
                            }
                        }
                    }
                }
            )
        }
    }
}

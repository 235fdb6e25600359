/*
 * Each composition reads the view model's state, keeps the date groups of the current grouping,
 * and overlays the album list on the header-and-grid column in one Box. The list's visibility is a
 * remembered flag that both the header toggle and the list lambda write.
 */
package app.photogrid

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.album.Album
import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel
import photogrid.photoGrid
import ui.compose.AnimatedVisibilityLambda
import ui.compose.HeaderFooterLambda

/**
 * The device-gallery tab: the shown album's name over the photo grid of the tab's view model, grouped by day or month
 * as the tab state says (its limit), opened at the tab's saved position. The scroll position goes to onIndexChange,
 * a date's select-all toggle to onSelectGroup and a tapped picture to onPictureClick. A tap on the album's name opens
 * (or closes) the album list over the grid and tells onAlbumListVisible; an album picked there closes the list and
 * goes to onAlbumSelect (SwitchingLambda kind 4, which AnimatedVisibilityLambda builds).
 *
 * Its restart lambda is HeaderFooterLambda (variant 1), so the groups are its own: one restart
 * group around the body, which has no branches.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun LocalPhotoScreen(
    // Java callbacks (the tab fragment's SelectPhotoCallback2): an Int, a Boolean and an Album in turn.
    onIndexChange: (Any?) -> Any?,
    onAlbumListVisible: (Any?) -> Any?,
    onAlbumSelect: (Any?) -> Any?,
    onSelectGroup: (List<Picture>, Boolean) -> Unit,
    onPictureClick: (Picture, SelectPhotoActionMode) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: TabLocalPhotoViewModel = viewModel(
        factory = (LocalViewModelStoreOwner.current as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    )
) {
    val composer = currentComposer.startRestartGroup(-1519834672)
    // collectAsState subscribes to the state flow, so reading value here makes this scope
    // recompose whenever a new state arrives.
    val state = viewModel.uiState.collectAsState().value
    // limit is used as the grouping: with limit 1, only the date pairs whose first element is 1
    // are kept.
    val groupingType = state.tabState.limit
    // The dates come for both groupings (day 0, month 1); the grid shows those of the current one.
    val dates = state.dates.filter { (it as Pair<*, *>).first == groupingType }
    @Suppress("UNCHECKED_CAST")
    val albums = state.albumListItems as List<Album>
    // remember keeps the flag across recompositions only, so the list starts closed when the
    // screen re-enters composition.
    val albumListShown = remember { mutableStateOf(false) }
    Box(modifier) {
        Column {
            // Shows the name of the album whose albumId equals tabState.email, or empty text when
            // none matches. A tap flips the flag before reporting it, so onAlbumListVisible gets
            // true on opening and false on closing.
            Text(
                albums.firstOrNull { it.albumId == state.tabState.email }?.name.orEmpty(),
                Modifier.fillMaxWidth().height(HEADER_HEIGHT).background(Color.White)
                    .clickable { albumListShown.value = !albumListShown.value; onAlbumListVisible(albumListShown.value) }
                    .padding(horizontal = 16.dp).wrapContentHeight(Alignment.CenterVertically),
                colorResource(R.color.colorStrongText), fontWeight = FontWeight.Bold
            )
            // Modifier.weight(1f) gives the grid all the Column height left under the header, and
            // the picture list is copied with toList on every composition.
            photoGrid(
                groupingType, { onIndexChange(it) }, GroupingDateList(dates), state.tabState.pageCount, onSelectGroup,
                PhotoSelectUseCase(viewModel.photos.toList()), onPictureClick, state.viewMode, Modifier.weight(1f)
            )
        }
        // Top padding equal to the header height starts the overlay just below the header, so the
        // header stays visible and tappable.
        AnimatedVisibility(albumListShown.value, Modifier.padding(top = HEADER_HEIGHT)) {
            // The MutableState itself, not its value, goes to the lambda, so a write to it there
            // also flips the flag the header reads.
            AnimatedVisibilityLambda(AlbumList(albums), albumListShown, onAlbumSelect, 0).invoke(this, currentComposer, 0)
        }
    }
    // endRestartGroup returns null when nothing in the group needs restarting; otherwise the scope
    // gets HeaderFooterLambda, which carries every argument of this call.
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        HeaderFooterLambda(onIndexChange, onAlbumListVisible, onAlbumSelect, onSelectGroup, onPictureClick, modifier, viewModel, 0, 0)
            as (Composer, Int) -> Unit
    )
}

private val HEADER_HEIGHT = 40.dp

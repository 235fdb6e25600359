package app.photogrid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.galtavan.GroupingDateList
import app.galtavan.PhotoSelectUseCase
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel
import photogrid.photoGrid

/**
 * The device-gallery tab: the photo grid of the tab's view model, grouped by day or month as the tab state says
 * (its limit), opened at the tab's saved position. The scroll position goes to onIndexChange, a date's
 * select-all toggle to onSelectGroup and a tapped picture to onPictureClick. The album list's callbacks
 * (onAlbumListVisible with a Boolean, onAlbumSelect with an Album) are taken for the album list, which this
 * screen does not draw.
 */
@Composable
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
    val state by viewModel.uiState.collectAsState()
    val groupingType = state.tabState.limit
    // The dates come for both groupings (day 0, month 1); the grid shows those of the current one.
    val dates = state.dates.filter { (it as Pair<*, *>).first == groupingType }
    photoGrid(
        groupingType, { onIndexChange(it) }, GroupingDateList(dates), state.tabState.pageCount, onSelectGroup,
        PhotoSelectUseCase(viewModel.photos.toList()), onPictureClick, state.viewMode, modifier
    )
}

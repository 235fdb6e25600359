/*
 * Hosts the photo grid and draws its cells; the JvmName makes these static methods of PhotoGridUi
 * for Java callers. photoGrid builds a PhotoGridScreen from its arguments and runs it inside a
 * Box, while photoItem shows one square, cropped thumbnail loaded by Glide, with a red or gray
 * check mark in select mode and a tap that reports the picture and mode.
 */
@file:JvmName("PhotoGridUi")

package photogrid

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.photogrid.GroupingDateList
import app.photogrid.PhotoGridScreen
import app.photogrid.PhotoRequestTransform
import app.photogrid.PhotoSelectUseCase
import app.photogrid.PictureLoadListener
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.data.db.picture.Picture

/**
 * The photo grid: the pictures of pictureSource in one section per date of dates, each with a select-all header.
 * It opens at initialIndex and reports the first visible index through onIndexChange.
 */
@Composable
fun photoGrid(
    displayMode: Int,
    onIndexChange: (Int) -> Unit,
    dates: GroupingDateList,
    initialIndex: Int,
    onSelectAll: (List<Picture>, Boolean) -> Unit,
    pictureSource: PhotoSelectUseCase,
    onPictureClick: (Picture, SelectPhotoActionMode) -> Unit,
    mode: SelectPhotoActionMode,
    modifier: Modifier = Modifier
) {
    Box(modifier) {
        // Arguments are reordered to PhotoGridScreen's constructor, with a literal 0 fourth; a new
        // screen object is built on every recomposition and run with the current composer.
        PhotoGridScreen(displayMode, initialIndex, onIndexChange, 0, pictureSource, dates, onSelectAll, mode, onPictureClick)
            .invoke(currentComposer, 0)
    }
}

/**
 * One cell of the grid: the picture's thumbnail, square, with its selection mark; a tap passes the picture and the
 * mode on to onPictureClick.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun photoItem(
    picture: Picture,
    displayMode: Int,
    mode: SelectPhotoActionMode,
    onPictureClick: (Picture, SelectPhotoActionMode) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once per composition and shared by the accessibility state and the check icon.
    val selected = picture.isSelect
    // aspectRatio(1f) keeps the cell square and semantics reports the selection to accessibility
    // services; inside, Uri.EMPTY means no thumbnail, so the full-size uri is loaded, and both
    // unchecked casts need a Drawable request builder and listener.
    Box(
        modifier.aspectRatio(1f)
            .semantics { this.selected = selected }
            .clickable { onPictureClick(picture, mode) }
    ) {
        // The grid's request options (PhotoRequestTransform) and the picture's load listener.
        GlideImage(
            if (picture.thumbnailUri != Uri.EMPTY) picture.thumbnailUri else picture.uri, null,
            Modifier.matchParentSize(), contentScale = ContentScale.Crop,
            requestBuilderTransform = {
                @Suppress("UNCHECKED_CAST")
                (PhotoRequestTransform.INSTANCE(it) as RequestBuilder<Drawable>).listener(PictureLoadListener(picture) as RequestListener<Drawable>)
            }
        )
        if (mode == SelectPhotoActionMode.SELECT) {
            // The mark sits 4 dp in from the top-right corner, 20 dp wide when displayMode is 0
            // and 16 dp for any other value.
            Image(
                painterResource(if (selected) R.drawable.ic_check_circle_red else R.drawable.ic_check_circle_gray), null,
                Modifier.align(Alignment.TopEnd).padding(4.dp).size(if (displayMode == 0) 20.dp else 16.dp)
            )
        }
    }
}

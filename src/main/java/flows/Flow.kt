/*
 * Draws the album list as a scrolling white column in Compose. Each album becomes a tappable row
 * with a cropped Glide cover and its name, and a tap hands that album to onSelect. The list is
 * read from albumList.items on every composition.
 */
@file:JvmName("FlowKt")

package flows

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.photogrid.AlbumList
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.data.repository.album.Album

/**
 * The local tab's album list (AnimatedVisibilityLambda draws it while the list is open): one row per album of
 * [albumList], its cover and its name, as the Google tab's album rows show them; a tapped row goes to [onSelect].
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AlbumListContent(albumList: AlbumList, onSelect: (Album) -> Unit, modifier: Modifier = Modifier) {
    // items is cast unchecked to List<Album>. A list holding other types fails only later, with a
    // ClassCastException where an element is first used as an Album.
    @Suppress("UNCHECKED_CAST")
    val albums = albumList.items as List<Album>
    LazyColumn(modifier.fillMaxSize().background(Color.White)) {
        // Rows are keyed by position because items gets no key, so an inserted or removed album
        // shifts the keys of every row after it. In the row below, clickable comes before padding,
        // so the 8dp padding is part of the tap target.
        items(albums) { album ->
            Row(Modifier.fillMaxWidth().clickable { onSelect(album) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The cover is a fixed 64dp square, cropped to fill it. It has no content
                // description, so accessibility services read only the name beside it.
                GlideImage(album.coverPictureUri, null, Modifier.size(64.dp), contentScale = ContentScale.Crop)
                Text(album.name, Modifier.padding(start = 12.dp), colorResource(R.color.colorStrongText), 16.sp)
            }
        }
    }
}

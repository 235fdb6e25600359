/*
 * Keeps albums and pictures in memory and publishes them as flows. Each mutator changes a private
 * mutable list, then emits a toList() snapshot, so collectors never hold the list that is still
 * being edited. Picture changes store a copy() in place of the old element instead of changing the
 * stored instance. Both flows replay the latest emission to new collectors.
 */
package jp.pelterio.photoprint2.data.repository

import android.net.Uri
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.album.Album
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class LocalPhotoRepositoryImpl : LocalPhotoRepository {
    private val _albumList = mutableListOf<Album>()
    /**
     * A replay of 1 gives a late collector the most recent list. Nothing is seen before the first
     * addAlbum call.
     */
    private val _albums = MutableSharedFlow<List<Album>>(1)
    override val albums: Flow<List<Album>> = _albums.asSharedFlow()
    private val _pictureList = mutableListOf<Picture>()
    private val _pictures = MutableSharedFlow<List<Picture>>(1)
    // Emits only when the pictures or their selection states change.
    override val pictures: Flow<List<Picture>> = _pictures.distinctUntilChanged { old, new -> PicturesComparator(old, new) }

    /**
     * Replaces the whole album list rather than appending to it.
     */
    override suspend fun addAlbum(albums: List<Album>) {
        _albumList.clear()
        _albumList.addAll(albums)
        _albums.emit(_albumList.toList())
    }

    override suspend fun addPicture(list: List<Picture>) {
        _pictureList.clear()
        _pictureList.addAll(list)
        _pictures.emit(_pictureList.toList())
    }

    /**
     * An unknown id returns without emitting. Setting the state a picture already has still emits,
     * and the pictures filter is left to drop it.
     */
    override suspend fun setSelectPicture(pictureId: String, isSelect: Boolean) {
        val index = _pictureList.indexOfFirst { it.pictureId == pictureId }
        if (index < 0) return
        val picture = _pictureList[index].copy()
        // A picture that was selected loses its trimming when it is deselected.
        if (picture.isSelect && !isSelect) {
            picture.trimmedUri = Uri.EMPTY
        }
        picture.isSelect = isSelect
        _pictureList[index] = picture
        _pictures.emit(_pictureList.toList())
    }

    /**
     * Each id flips on its own, and one list is emitted after the loop. Unknown ids are skipped.
     * An id listed twice flips back, but a picture that started selected ends selected with its
     * trimmedUri emptied.
     */
    override suspend fun toggleSelectByPictureIds(
        isAllSelected: Boolean,
        pictureIds: List<String>
    ) {
        pictureIds.forEach {
            val index = _pictureList.indexOfFirst { picture -> picture.pictureId == it }
            if (index >= 0) {
                val picture = _pictureList[index].copy()
                if (picture.isSelect) {
                    picture.trimmedUri = Uri.EMPTY
                }
                picture.isSelect = !_pictureList[index].isSelect
                _pictureList[index] = picture
            }
        }
        _pictures.emit(_pictureList.toList())
    }

    /**
     * Same steps as setSelectPicture, with the new state being the inverse of the stored one.
     */
    override suspend fun toggleSelectPicture(pictureId: String) {
        val index = _pictureList.indexOfFirst { it.pictureId == pictureId }
        if (index < 0) return
        val picture = _pictureList[index].copy()
        if (picture.isSelect) {
            picture.trimmedUri = Uri.EMPTY
        }
        picture.isSelect = !_pictureList[index].isSelect
        _pictureList[index] = picture
        _pictures.emit(_pictureList.toList())
    }
}

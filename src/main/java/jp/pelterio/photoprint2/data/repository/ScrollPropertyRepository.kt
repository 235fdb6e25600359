/*
 * Declares read-only browsing state: scroll position, grouping, selected album type and id, and
 * sort order. Callers change these values only through the matching save methods.
 */
package jp.pelterio.photoprint2.data.repository

import album.AlbumType
import model.SortOrder

interface ScrollPropertyRepository{
    val scrollPosition: Int
    val groupingType: Int
    val selectAlbumType: AlbumType
    val selectAlbumId: String
    val sortOrder: SortOrder

    fun saveScrollPosition(position: Int)
    fun saveGroupingType(type: Int)
    fun saveSelectAlbumType(albumType: AlbumType)
    fun saveSelectAlbumId(albumId: String)
    fun saveSortOrder(order: SortOrder)
}

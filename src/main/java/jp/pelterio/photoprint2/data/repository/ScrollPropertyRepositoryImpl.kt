/*
 * Keeps browsing state in memory only, so a new instance starts from the defaults: position 0,
 * grouping 0, a LOCAL album, id "all" and descending order. Each save method overwrites one field,
 * and the private setters make these methods the only way to change the values from outside the
 * class.
 */
package jp.pelterio.photoprint2.data.repository

import album.AlbumType
import model.SortOrder

class ScrollPropertyRepositoryImpl: ScrollPropertyRepository{
    //メモリ上に保存するだけでいい
    override var scrollPosition = 0
        private set
    override var groupingType = 0
        private set
    override var selectAlbumType: AlbumType = AlbumType.LOCAL
        private set
    override var selectAlbumId = "all"
        private set

    override var sortOrder = SortOrder.DESC
        private set

    override fun saveScrollPosition(position: Int){
        scrollPosition = position
    }
    override fun saveGroupingType(type: Int) {
        groupingType = type
    }
    override fun saveSelectAlbumType(albumType: AlbumType) {
        selectAlbumType = albumType
    }
    override fun saveSelectAlbumId(albumId: String) {
        selectAlbumId = albumId
    }
    override fun saveSortOrder(order: SortOrder) {
        sortOrder = order
    }


}

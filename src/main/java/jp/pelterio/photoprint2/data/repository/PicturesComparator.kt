package jp.pelterio.photoprint2.data.repository

import jp.pelterio.photoprint2.data.db.picture.Picture

object PicturesComparator {
    /**
     * Equal only when both lists hold equal pictures and the same isSelect flag at each position
     * (Picture's own equality leaves isSelect out).
     */
    operator fun invoke(old: List<Picture>, new: List<Picture>): Boolean {
        if (old != new) return false
        val oldSelected = old.map { it.isSelect }
        val newSelected = new.map { it.isSelect }
        return oldSelected == newSelected
    }
}

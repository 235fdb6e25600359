package jp.pelterio.photoprint2.data.repository

import jp.pelterio.photoprint2.data.db.picture.Picture

object PicturesComparator {
    /**
     * Equal only when both lists have the same length and the same isSelect flag at each position;
     * other fields are ignored.
     */
    operator fun invoke(old: List<Picture>, new: List<Picture>): Boolean {
        if (old.size != new.size) return false
        val oldSelected = old.map { it.isSelect }
        val newSelected = new.map { it.isSelect }
        return oldSelected == newSelected
    }
}

/*
 * Reads and writes the flag deciding whether the tutorial dialog shows.
 */
package jp.pelterio.photoprint2.data.repository

interface InformationPropertyRepository {
    fun getIsShowTutorialDialog(): Boolean

    fun setIsShowTutorialDialog(isShowTutorialDialog: Boolean)
}

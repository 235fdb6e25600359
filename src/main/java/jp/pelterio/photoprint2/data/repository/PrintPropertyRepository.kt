/*
 * Holds the print settings and the product selection, and maps an orientation to the paper size in
 * pixels.
 */
package jp.pelterio.photoprint2.data.repository

import android.util.Size

interface PrintPropertyRepository {
    // 印刷共通設定
    var imageWidthError: Int
    var imageHeightError: Int
    var paperSizeId: String

    fun getIsDatePrint(): Boolean

    fun setIsDatePrint(isDatePrint: Boolean)

    fun getIsWhiteEdge(): Boolean

    fun setIsWhiteEdge(isWhiteEdge: Boolean)

    // 商品関連
    var projectId: Int
    var productId: Int
    var paperId: Int

    var lowestPrice: Int

    // 色補正フラグ
    var colorAdjustFlg: Boolean

    /**
     * createUploadTempFile calls this with 0 or 90 and requires both returned dimensions to be
     * even; an odd size makes that upload fail as ImageFileException.
     */
    fun getPaperSize(rotate: Int): Size

    fun clearAll()
}

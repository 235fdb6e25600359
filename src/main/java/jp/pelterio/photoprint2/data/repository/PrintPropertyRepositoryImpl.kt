/*
 * Holds the print settings as in-memory fields that mirror PhotoAppPrefs. The settings are white
 * edge, date print, paper, product, paper size, price, colour adjustment, image size errors and
 * project. The constructor loads every field from the prefs once; after that each setter updates
 * its field and writes the same value to the prefs, and every getter except paperId's returns the
 * field. clearAll deletes every key and reloads, so memory and storage agree again. getPaperSize
 * derives a width and height from the current paper size id.
 */
package jp.pelterio.photoprint2.data.repository

import android.util.Size
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs

class PrintPropertyRepositoryImpl(private val photoAppPrefs: PhotoAppPrefs) : PrintPropertyRepository {
    // メモリ上の設定値（読み込み時は保存処理を通さない）
    private var _isWhiteEdge = false
    private var _isDatePrint = false
    private var _paperId = 0
    private var _productId = 0
    private var _paperSizeId = ""
    private var _lowestPrice = 0
    private var _colorAdjustFlg = false
    private var _imageWidthError = 0
    private var _imageHeightError = 0
    private var _projectId = 0

    /**
     * Kotlin runs initializers and init blocks in textual order, so the field defaults above are
     * set first and loadValues then overwrites them. If this block were moved above the fields,
     * their defaults would reset the loaded values.
     */
    init {
        logi()
        loadValues()
    }

    companion object{
        private const val PREFS_KEY_IS_WHITE_EDGE = "PREFS_KEY_IS_WHITE_EDGE"
        private const val PREFS_KEY_IS_DATE_PRINT = "PREFS_KEY_IS_DATE_PRINT"
        private const val PREFS_KEY_PAPER_ID = "PREFS_KEY_PAPER_ID"
        private const val PREFS_KEY_PRODUCT_ID = "PREFS_KEY_PRODUCT_ID"
        private const val PREFS_KEY_PAPER_SIZE_ID = "PREFS_KEY_PAPER_SIZE_ID"
        private const val PREFS_KEY_LOWEST_PRICE = "PREFS_KEY_LOWEST_PRICE"
        private const val PREFS_KEY_COLOR_ADJUST_FLG = "PREFS_KEY_COLOR_ADJUST_FLG"
        private const val PREFS_KEY_IMAGE_WIDTH_ERROR = "PREFS_KEY_IMAGE_WIDTH_ERROR"
        private const val PREFS_KEY_IMAGE_HEIGHT_ERROR = "PREFS_KEY_IMAGE_HEIGHT_ERROR"
        private const val PREFS_KEY_PROJECT_ID = "PREFS_KEY_PROJECT_ID"
    }

    /**
     * Reads each key straight into its backing field and skips the setters, so loading never
     * writes the same values back to the prefs. Booleans fall back to false when missing; ints and
     * the paper size string take whatever default the prefs reads give.
     */
    private fun loadValues(){
        _isWhiteEdge = photoAppPrefs.getPrefBoolean(PREFS_KEY_IS_WHITE_EDGE, false)
        _isDatePrint = photoAppPrefs.getPrefBoolean(PREFS_KEY_IS_DATE_PRINT, false)
        _paperId = photoAppPrefs.getPrefInt(PREFS_KEY_PAPER_ID)
        _productId = photoAppPrefs.getPrefInt(PREFS_KEY_PRODUCT_ID)
        _paperSizeId = photoAppPrefs.getPrefString(PREFS_KEY_PAPER_SIZE_ID)
        _lowestPrice = photoAppPrefs.getPrefInt(PREFS_KEY_LOWEST_PRICE)
        _colorAdjustFlg = photoAppPrefs.getPrefBoolean(PREFS_KEY_COLOR_ADJUST_FLG, false)
        _imageWidthError = photoAppPrefs.getPrefInt(PREFS_KEY_IMAGE_WIDTH_ERROR)
        _imageHeightError = photoAppPrefs.getPrefInt(PREFS_KEY_IMAGE_HEIGHT_ERROR)
        _projectId = photoAppPrefs.getPrefInt(PREFS_KEY_PROJECT_ID)
    }

    /***
     * 印刷設定をすべてクリアします
     */
    override fun clearAll(){
        //削除
        photoAppPrefs.delete(PREFS_KEY_IS_WHITE_EDGE)
        photoAppPrefs.delete(PREFS_KEY_IS_DATE_PRINT)
        photoAppPrefs.delete(PREFS_KEY_PAPER_ID)
        photoAppPrefs.delete(PREFS_KEY_PRODUCT_ID)
        photoAppPrefs.delete(PREFS_KEY_PAPER_SIZE_ID)
        photoAppPrefs.delete(PREFS_KEY_LOWEST_PRICE)
        photoAppPrefs.delete(PREFS_KEY_COLOR_ADJUST_FLG)
        photoAppPrefs.delete(PREFS_KEY_IMAGE_WIDTH_ERROR)
        photoAppPrefs.delete(PREFS_KEY_IMAGE_HEIGHT_ERROR)
        // Every key that loadValues reads is deleted here, so a new setting needs its key in both
        // lists. The deletes alone leave the in-memory fields untouched; only the reload that
        // follows resets them.
        photoAppPrefs.delete(PREFS_KEY_PROJECT_ID)
        //メモリ読み込み
        loadValues()
    }

    /**
     * Picks a size from paperSizeId: rotate 0 gives the pair with width larger than height, and
     * any other rotate value swaps the two. For example, "2L" with rotate 90 gives Size(1500,
     * 2102). An empty or unknown id falls through to the square Size(1052, 1052).
     */
    override fun getPaperSize(rotate : Int) : Size {
        return when (paperSizeId) {
            "LW" -> if(rotate == 0) Size(1570, 1052) else Size(1052, 1570)
            "DSC" -> if(rotate == 0) Size(1406, 1052) else Size(1052, 1406)
            "L" -> if(rotate == 0) Size(1500, 1052) else Size(1052, 1500)
            "2L" -> if(rotate == 0) Size(2102, 1500) else Size(1500, 2102)
            else -> Size(1052, 1052)
        }
    }

    /***
     * 白フチ設定状態を読み取ります
     */
    override fun getIsWhiteEdge(): Boolean = _isWhiteEdge

    /**
     * Writes the field and the pref together, so the value survives into a new instance; every
     * setter below follows the same pattern.
     */
    override fun setIsWhiteEdge(fleg: Boolean) {
        _isWhiteEdge = fleg
        photoAppPrefs.putPrefBoolean(PREFS_KEY_IS_WHITE_EDGE, fleg)
    }

    /***
     * 日付印刷状態を読み取ります
     */
    override fun getIsDatePrint(): Boolean = _isDatePrint

    override fun setIsDatePrint(fleg: Boolean) {
        _isDatePrint = fleg
        photoAppPrefs.putPrefBoolean(PREFS_KEY_IS_DATE_PRINT, fleg)
    }

    /***
     * ペーパーIDを読み取ります
     */
    override var paperId: Int
        set(id) {
            // The setter keeps _paperId in step, but the getter below ignores that field and reads
            // the pref on every access, so it returns whatever PhotoAppPrefs currently stores
            // under the key.
            _paperId = id
            photoAppPrefs.putPrefInt(PREFS_KEY_PAPER_ID, id)
        }
        get() = photoAppPrefs.getPrefInt(PREFS_KEY_PAPER_ID)

    /***
     * ペーパーサイズIDを読み取ります
     */
    override var paperSizeId: String
        get() = _paperSizeId
        set(v) {
            // getPaperSize reads this value, so setting it changes the size returned on its next
            // call.
            _paperSizeId = v
            photoAppPrefs.putPrefString(PREFS_KEY_PAPER_SIZE_ID, v)
        }

    /***
     * 製品IDを読み取ります
     */
    override var productId: Int
        get() = _productId
        set(value) {
            _productId = value
            photoAppPrefs.putPrefInt(PREFS_KEY_PRODUCT_ID, value)
        }

    /***
     * 最安値を読み取ります
     */
    override var lowestPrice: Int
        get() = _lowestPrice
        set(value) {
            _lowestPrice = value
            photoAppPrefs.putPrefInt(PREFS_KEY_LOWEST_PRICE, value)
        }

    /***
     * イメージ幅エラー情報を読み取ります
     */
    override var imageWidthError: Int
        get() = _imageWidthError
        set(value) {
            _imageWidthError = value
            photoAppPrefs.putPrefInt(PREFS_KEY_IMAGE_WIDTH_ERROR, value)
        }

    /***
     * イメージ高さエラー情報を読み取ります
     */
    override var imageHeightError: Int
        get() = _imageHeightError
        set(value) {
            _imageHeightError = value
            photoAppPrefs.putPrefInt(PREFS_KEY_IMAGE_HEIGHT_ERROR, value)
        }

    /***
     * 色調整フラグを読み取ります
     * true: 色調整する
     */
    override var colorAdjustFlg: Boolean
        get() = _colorAdjustFlg
        set(value) {
            _colorAdjustFlg = value
            photoAppPrefs.putPrefBoolean(PREFS_KEY_COLOR_ADJUST_FLG, value)
        }



    /***
     * 写真のプロジェクトIDを取得
     */
    override var projectId: Int
        get() = _projectId
        set(value) {
            _projectId = value
            photoAppPrefs.putPrefInt(PREFS_KEY_PROJECT_ID, value)
        }

}

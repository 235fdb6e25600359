/*
 * Exposed to the page's JavaScript. Each call parses the JSON with Moshi into PaperSizeSelected
 * and hands the result to the fragment.
 */
package webview

import android.webkit.JavascriptInterface
import com.squareup.moshi.Moshi
import jp.pelterio.photoprint2.data.webview.ReceivedData
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment

/** The paper-size page's "Android" object: the page hands the chosen size over as JSON. */
class PaperSizeJsInterface(private val fragment: SelectPaperSizeFragment, private val moshi: Moshi) {

    @JavascriptInterface
    fun paperSizeSelected(json: String) {
        // Malformed JSON makes fromJson throw, and this method does not catch it; JSON null
        // reaches the fragment as null.
        fragment.onPaperSizeSelected(moshi.adapter(ReceivedData.PaperSizeSelected::class.java).fromJson(json))
    }
}

/*
 * Groups the data classes that incoming JSON payloads are parsed into, one per message type. Moshi
 * @Json names map snake_case keys onto the camelCase properties. The outer class holds no state
 * and only serves as a namespace.
 */
package jp.pelterio.photoprint2.data.webview

import com.squareup.moshi.Json

class ReceivedData {

    data class CommonResult(
        val result: Boolean,
    )

    data class OpenExternalBrowser(
        val url: String,
    )

    data class OpenWebViewDialog(
        val url: String,
    )

    data class LoginSucceeded(
        val account: String?,
        val password: String?,
        @Json(name = "user_id") val userId: Int?,
    )

    data class OrderCompleted(
        @Json(name = "order_number") val orderNumber: String,
        @Json(name = "total_price") val totalPrice: Int,
        @Json(name = "unit_price") val unitPrice: Int,
        val quantity: Int,
        val sku: String?,
    )

    data class SetFirebaseFunnels(
        val name: String,
        val type: String,
        val value: Int,
        @Json(name = "web_view_url") val webViewUrl: String,
    )

    /**
     * Moshi reads colorAdjustFlg as a JSON boolean, so the key must hold true or false rather than
     * 0 or 1.
     */
    data class PaperSelected(
        @Json(name = "paper_id") val paperId: Int,
        @Json(name = "product_id") val productId: Int,
        @Json(name = "color_adjust_flg") val colorAdjustFlg: Boolean,
    )

    data class PaperSizeSelected(
        val id: String,
        @Json(name = "lowest_price") val lowestPrice: Int,
        @Json(name = "image_width_error") val imageWidthError: Int,
        @Json(name = "image_height_error") val imageHeightError: Int,
    )

    data class ViewPage(
        val title: String,
        val url: String,
    )
}

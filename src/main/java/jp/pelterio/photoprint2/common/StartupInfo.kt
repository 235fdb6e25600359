/*
 * Models a JSON document of timeouts, endpoints, upgrade flags, store and menu links, and per-size
 * image limits, mapped onto Kotlin properties by Moshi's generated adapters. The @Json names map
 * snake_case keys to camelCase properties. StartupInfo nests one Endpoint, one MenuLink and lists
 * of AppStoreLink and ImageSize, and each nested class gets its own adapter, which the parent
 * adapter uses. After parsing, findImageSize picks one ImageSize entry by name.
 */
package jp.pelterio.photoprint2.common

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With a generated adapter, every non-null property here is required: a missing or null key makes
 * parsing fail with a JsonDataException instead of producing a partial object.
 */
@JsonClass(generateAdapter = true)
data class StartupInfo (
    val timeout: Int,
    @Json(name = "upload_timeout") val uploadTimeout: Int,
    val endpoint: Endpoint,
    @Json(name = "googlephotos_cache_time") val googlephotosCacheTime: Int,
    @Json(name = "need_upgrade") val needUpgrade: Boolean,
    @Json(name = "upgrade_message") val upgradeMessage: String,
    @Json(name = "information_update_datetime") val informationUpdateDatetime: String,
    @Json(name = "app_store_link") val appStoreLink: List<AppStoreLink>,
    @Json(name = "related_app_store_link") val relatedAppStoreLink: List<AppStoreLink>,
    @Json(name = "whitelist_domain") val whitelistDomain: List<String>,
    @Json(name = "store_review") val storeReview: Boolean,
    @Json(name = "uploaded_images_lifetime") val uploadedImagesLifetime: Int,
    @Json(name = "image_width_lower_limit") val imageWidthLowerLimit: Int,
    @Json(name = "image_height_lower_limit") val imageHeightLowerLimit: Int,
    @Json(name = "menu_link") val menuLink: MenuLink,
    @Json(name = "tax_included") val taxIncluded: Boolean,
    @Json(name = "image_size") val imageSize: List<ImageSize>,
    @Json(name = "upload_type") val uploadType: String,
    @Json(name = "upload_api_force") val uploadApiForce: Boolean
) {
    /**
     * All six fields are non-null strings, so the JSON must supply each one.
     */
    @JsonClass(generateAdapter = true)
    data class Endpoint(
        val api: String,
        @Json(name = "cart_api") val cartApi: String,
        @Json(name = "upload_api") val uploadApi: String,
        @Json(name = "cart_front") val cartFront: String,
        val spa: String,
        val www: String
    )
    @JsonClass(generateAdapter = true)
    data class AppStoreLink(
        val name: String,
        @Json(name = "product_type") val productType: String,
        @Json(name = "store_uri") val storeUri: String,
        @Json(name = "image_uri") val imageUri: String
    )
    /**
     * informationAttentionUrl is the only nullable property in this model, so its key may be
     * absent or null without failing the parse, and callers must handle null for it.
     */
    @JsonClass(generateAdapter = true)
    data class MenuLink(
        @Json(name = "information_url") val informationUrl: String,
        @Json(name = "information_product_url") val informationProductUrl: String,
        @Json(name = "information_shipping_url") val informationShippingUrl: String,
        @Json(name = "information_faq_url") val informationFaqUrl: String,
        @Json(name = "information_attention_url") val informationAttentionUrl: String?,
        @Json(name = "support_url") val supportUrl: String,
        @Json(name = "information_environment_url") val informationEnvironmentUrl: String,
        @Json(name = "terms_url") val termsUrl: String,
        @Json(name = "information_law_url") val informationLawUrl: String,
        @Json(name = "information_privacypolicy_url") val informationPrivacypolicyUrl: String,
        @Json(name = "howto_url") val howToUrl: String
    )

    /**
     * Each entry is matched by name through findImageSize, so names are expected to be distinct.
     */
    @JsonClass(generateAdapter = true)
    data class ImageSize(
        @Json(name = "name") val name: String,
        @Json(name = "image_height_mm") val imageHeightMm: Int,
        @Json(name = "image_width_mm") val imageWidthMm: Int,
        @Json(name = "image_height_fine") val imageHeightFine: Int,
        @Json(name = "image_width_fine") val imageWidthFine: Int,
        @Json(name = "image_height_warning") val imageHeightWarning: Int,
        @Json(name = "image_width_warning") val imageWidthWarning: Int,
        @Json(name = "image_height_error") val imageHeightError: Int,
        @Json(name = "image_width_error") val imageWidthError: Int
    )

    /**
     * Scans imageSize in order and returns the first entry whose name equals sizeTypeName, so a
     * duplicate name later in the list is never returned. With no match, or an empty list, the
     * result is null.
     */
    fun findImageSize(sizeTypeName: String): ImageSize? =
        imageSize.firstOrNull { TextUtils.equals(sizeTypeName, it.name) }
}

/*
 * Checks the Moshi adapter for StartupInfo against a full startup document. The first test checks
 * that fields land in their properties, that a null optional menu link parses, that a size lookup
 * by name works, and that the object survives a round trip. The second checks that a null in a
 * required field fails the whole parse, naming the property.
 */
package jp.pelterio.photoprint2.common

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupInfoJsonAdapterTest {
    private val adapter = Moshi.Builder().build().adapter(StartupInfo::class.java)

    /**
     * menuLinkExtra is spliced into menu_link just before support_url, so a non-empty value must
     * end with a comma. With the default, the document has no information_attention_url key at
     * all. The parse must also get past unknown_key at the end.
     */
    private fun json(menuLinkExtra: String = "") = """
        {"timeout":30,"upload_timeout":120,
         "endpoint":{"api":"http://127.0.0.1/api/","cart_api":"http://127.0.0.1/cart/","upload_api":"http://127.0.0.1/up/",
                     "cart_front":"http://127.0.0.1/front/","spa":"http://127.0.0.1/","www":"http://127.0.0.1/www/"},
         "googlephotos_cache_time":60,"need_upgrade":false,"upgrade_message":"","information_update_datetime":"2026-12-01 10:00:00",
         "app_store_link":[{"name":"Shop","product_type":"app","store_uri":"market://x","image_uri":"http://127.0.0.1/i.png"}],
         "related_app_store_link":[],"whitelist_domain":["127.0.0.1"],"store_review":true,"uploaded_images_lifetime":7,
         "image_width_lower_limit":100,"image_height_lower_limit":100,
         "menu_link":{"information_url":"i","information_product_url":"p","information_shipping_url":"s","information_faq_url":"f",
                      $menuLinkExtra "support_url":"su","information_environment_url":"e","terms_url":"t","information_law_url":"l",
                      "information_privacypolicy_url":"pp","howto_url":"h"},
         "tax_included":true,
         "image_size":[{"name":"L","image_height_mm":89,"image_width_mm":127,"image_height_fine":1050,"image_width_fine":1500,
                        "image_height_warning":700,"image_width_warning":1000,"image_height_error":350,"image_width_error":500}],
         "upload_type":"api","upload_api_force":false,"unknown_key":1}
    """.trimIndent()

    @Test
    fun parsesStartupInfoThroughTheGeneratedAdapters() {
        val info = adapter.fromJson(json("\"information_attention_url\":null,"))!!
        assertEquals(30, info.timeout)
        assertEquals("http://127.0.0.1/cart/", info.endpoint.cartApi)
        assertNull(info.menuLink.informationAttentionUrl)
        // The only size is named L, and its image_height_fine of 1050 reaches imageHeightFine. Any
        // other name, such as 2L, gives null.
        assertEquals(1050, info.findImageSize("L")!!.imageHeightFine)
        assertNull(info.findImageSize("2L"))
        // Serializing and parsing again must give an equal object.
        assertEquals(info, adapter.fromJson(adapter.toJson(info)))
    }

    @Test
    fun missingRequiredValueFailsTheWholeObject() {
        // Only howto_url becomes null. The message names the Kotlin property howToUrl, not the
        // JSON key.
        val broken = json().replace("\"howto_url\":\"h\"", "\"howto_url\":null")
        val e = assertThrows(JsonDataException::class.java) { adapter.fromJson(broken) }
        assertTrue(e.message!!.contains("howToUrl"))
    }
}

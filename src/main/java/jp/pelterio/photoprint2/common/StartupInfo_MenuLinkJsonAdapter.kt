/*
 * Converts StartupInfo.MenuLink to and from a JSON object with eleven snake_case URL keys, using
 * Moshi. fromJson matches each incoming key to its index in options, reads the value through
 * stringAdapter (or through nullableStringAdapter for information_attention_url alone), and builds
 * MenuLink only after the whole object has been read. toJson writes the same eleven keys in the
 * same order, so its output can be read back by fromJson. Ten keys must be present and non-null;
 * information_attention_url may be absent or null.
 */
package jp.pelterio.photoprint2.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * StartupInfo$MenuLink の JsonAdapter
 *
 */
class StartupInfo_MenuLinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<StartupInfo.MenuLink>() {

    /**
     * パース対象のフィールド名のリスト
     */
    private val options = JsonReader.Options.of(
        "information_url",
        "information_product_url",
        "information_shipping_url",
        "information_faq_url",
        "information_attention_url",
        "support_url",
        "information_environment_url",
        "terms_url",
        "information_law_url",
        "information_privacypolicy_url",
        "howto_url"
    )

    /**
     * Stringのパーサー
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "informationUrl"
    )

    /**
     * Stringのパーサー(nullable)
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "informationAttentionUrl"
    )

    /**
     * Every local starts as null, so after the loop a null means the key never appeared, or for
     * information_attention_url that it was absent or JSON null. Keys may arrive in any order, and
     * a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): StartupInfo.MenuLink {
        var informationUrl: String? = null
        var informationProductUrl: String? = null
        var informationShippingUrl: String? = null
        var informationFaqUrl: String? = null
        var informationAttentionUrl: String? = null
        var supportUrl: String? = null
        var informationEnvironmentUrl: String? = null
        var termsUrl: String? = null
        var informationLawUrl: String? = null
        var informationPrivacypolicyUrl: String? = null
        var howToUrl: String? = null

        // The reader must be positioned at an object; the matching endObject comes after the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, so each case number
            // must stay aligned with that list's order, e.g. "support_url" is entry 5 and
            // "howto_url" is entry 10; -1 means a name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    // A null result for a required key fails at once with the JSON path, instead
                    // of surviving to the missing-property check after the loop.
                    informationUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "informationUrl",
                                "information_url",
                                reader
                            )
                }
                1 -> {
                    informationProductUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "informationProductUrl",
                                "information_product_url",
                                reader
                            )
                }
                2 -> {
                    informationShippingUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "informationShippingUrl",
                                "information_shipping_url",
                                reader
                            )
                }
                3 -> {
                    informationFaqUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "informationFaqUrl",
                                "information_faq_url",
                                reader
                            )
                }
                4 -> {
                    // This is the only field read through the nullable adapter, so a null value is
                    // stored without throwing.
                    informationAttentionUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    supportUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "supportUrl",
                                "support_url",
                                reader
                            )
                }
                6 -> {
                    informationEnvironmentUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "informationEnvironmentUrl",
                                "information_environment_url",
                                reader
                            )
                }
                7 -> {
                    termsUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "termsUrl",
                                "terms_url",
                                reader
                            )
                }
                8 -> {
                    informationLawUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "informationLawUrl",
                                "information_law_url",
                                reader
                            )
                }
                9 -> {
                    informationPrivacypolicyUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "informationPrivacypolicyUrl",
                                "information_privacypolicy_url",
                                reader
                            )
                }
                10 -> {
                    howToUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "howToUrl",
                                "howto_url",
                                reader
                            )
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // skipName and then skipValue discard the whole unknown pair, so the next loop
                    // turn starts at the following name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the object is built, so the reader is left just
        // past this object.
        reader.endObject()
        // Any required local still null here was never in the JSON, and Util.missingProperty
        // reports both the Kotlin and JSON names. For example, an object without terms_url throws
        // for termsUrl/terms_url. informationAttentionUrl is passed through as it is and may be
        // null.
        return StartupInfo.MenuLink(
            informationUrl = informationUrl ?: throw Util.missingProperty(
                "informationUrl",
                "information_url",
                reader
            ),
            informationProductUrl = informationProductUrl ?: throw Util.missingProperty(
                "informationProductUrl",
                "information_product_url",
                reader
            ),
            informationShippingUrl = informationShippingUrl ?: throw Util.missingProperty(
                "informationShippingUrl",
                "information_shipping_url",
                reader
            ),
            informationFaqUrl = informationFaqUrl ?: throw Util.missingProperty(
                "informationFaqUrl",
                "information_faq_url",
                reader
            ),
            informationAttentionUrl = informationAttentionUrl,
            supportUrl = supportUrl ?: throw Util.missingProperty(
                "supportUrl",
                "support_url",
                reader
            ),
            informationEnvironmentUrl = informationEnvironmentUrl ?: throw Util.missingProperty(
                "informationEnvironmentUrl",
                "information_environment_url",
                reader
            ),
            termsUrl = termsUrl ?: throw Util.missingProperty("termsUrl", "terms_url", reader),
            informationLawUrl = informationLawUrl ?: throw Util.missingProperty(
                "informationLawUrl",
                "information_law_url",
                reader
            ),
            informationPrivacypolicyUrl = informationPrivacypolicyUrl ?: throw Util.missingProperty(
                "informationPrivacypolicyUrl",
                "information_privacypolicy_url",
                reader
            ),
            howToUrl = howToUrl ?: throw Util.missingProperty(
                "howToUrl",
                "howto_url",
                reader
            )
        )
    }

    /**
     * Required fields go through stringAdapter, and the attention URL goes through
     * nullableStringAdapter, which accepts a null value.
     */
    override fun toJson(writer: JsonWriter, value: StartupInfo.MenuLink?) {
        // A null MenuLink throws instead of being written as JSON null; callers that need nulls
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each key string here must match its entry in options, or output written here would be
        // skipped as unknown when read back.
        writer.beginObject()
        writer.name("information_url")
        stringAdapter.toJson(writer, value.informationUrl)
        writer.name("information_product_url")
        stringAdapter.toJson(writer, value.informationProductUrl)
        writer.name("information_shipping_url")
        stringAdapter.toJson(writer, value.informationShippingUrl)
        writer.name("information_faq_url")
        stringAdapter.toJson(writer, value.informationFaqUrl)
        writer.name("information_attention_url")
        nullableStringAdapter.toJson(writer, value.informationAttentionUrl)
        writer.name("support_url")
        stringAdapter.toJson(writer, value.supportUrl)
        writer.name("information_environment_url")
        stringAdapter.toJson(writer, value.informationEnvironmentUrl)
        writer.name("terms_url")
        stringAdapter.toJson(writer, value.termsUrl)
        writer.name("information_law_url")
        stringAdapter.toJson(writer, value.informationLawUrl)
        writer.name("information_privacypolicy_url")
        stringAdapter.toJson(writer, value.informationPrivacypolicyUrl)
        writer.name("howto_url")
        stringAdapter.toJson(writer, value.howToUrl)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(StartupInfo.MenuLink)"
    }
}

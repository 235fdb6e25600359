/*
 * Converts StartupInfo.Endpoint to and from a JSON object with six required string members, using
 * Moshi's streaming reader and writer. The options table fixes the order of JSON names, and
 * selectName returns a position in that table, so the when branches in fromJson must stay in step
 * with it. One String adapter, taken from the Moshi instance at construction, is shared by both
 * directions.
 */
package jp.pelterio.photoprint2.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartupInfo_EndpointJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartupInfo.Endpoint>() {
  /**
   * Order matters: selectName returns 0 for "api" through 5 for "www", and the when branches below
   * rely on it, so reordering these names alone would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("api", "cart_api", "upload_api",
      "cart_front", "spa", "www")

  /**
   * The "api" argument only labels the lookup; this same adapter reads and writes all six members.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "api")

  /**
   * Each local starts null, so null means the name has not been seen yet; a name that appears
   * twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): StartupInfo.Endpoint? {
    var api: String? = null
    var cartApi: String? = null
    var uploadApi: String? = null
    var cartFront: String? = null
    var spa: String? = null
    var www: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            api = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("api", "api", reader)
        }
        1 -> {
            cartApi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartApi",
                "cart_api", reader)
        }
        2 -> {
            uploadApi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadApi",
                "upload_api", reader)
        }
        3 -> {
            cartFront = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartFront",
                "cart_front", reader)
        }
        4 -> {
            spa = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spa", "spa",
                reader)
        }
        5 -> {
            www = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("www", "www",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader on the next member, so
          // extra fields in the input are ignored rather than failing the parse.
          reader.skipValue()
        }
      }
    }
    // Missing members are found only after the whole object is consumed; for example, input
    // holding every name but "www" throws here, naming "www".
    reader.endObject()
    return StartupInfo.Endpoint(
        api = api ?: throw Util.missingProperty("api", "api", reader),
        cartApi = cartApi ?: throw Util.missingProperty("cartApi", "cart_api", reader),
        uploadApi = uploadApi ?: throw Util.missingProperty("uploadApi", "upload_api", reader),
        cartFront = cartFront ?: throw Util.missingProperty("cartFront", "cart_front", reader),
        spa = spa ?: throw Util.missingProperty("spa", "spa", reader),
        www = www ?: throw Util.missingProperty("www", "www", reader)
    )
  }

  /**
   * Names are written in the same order as the options table; a null value is refused instead of
   * being written as JSON null, so callers that need null must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: StartupInfo.Endpoint?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("api")
    stringAdapter.toJson(writer, value.api)
    writer.name("cart_api")
    stringAdapter.toJson(writer, value.cartApi)
    writer.name("upload_api")
    stringAdapter.toJson(writer, value.uploadApi)
    writer.name("cart_front")
    stringAdapter.toJson(writer, value.cartFront)
    writer.name("spa")
    stringAdapter.toJson(writer, value.spa)
    writer.name("www")
    stringAdapter.toJson(writer, value.www)
    writer.endObject()
  }

  /**
   * The capacity 42 is the length of the finished text: 21 characters for "GeneratedJsonAdapter(",
   * 20 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StartupInfo.Endpoint").append(')') }
}

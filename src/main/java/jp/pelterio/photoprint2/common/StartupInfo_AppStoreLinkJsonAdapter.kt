/*
 * Reads and writes StartupInfo.AppStoreLink as a JSON object with four string keys, all passed
 * through one shared string adapter. Reading tolerates unknown keys and any key order, throws
 * unexpectedNull as soon as a known key holds null, and throws missingProperty after the object
 * closes if any of the four keys never appeared. Writing emits all four keys in the same order as
 * the options list.
 */
package jp.pelterio.photoprint2.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import jp.pelterio.photoprint2.common.StartupInfo.AppStoreLink

class StartupInfo_AppStoreLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartupInfo.AppStoreLink>() {
  /**
   * Positions 0 to 3 match the when branches in fromJson; changing the order here requires
   * renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "product_type",
      "store_uri", "image_uri")

  /**
   * One instance serves all four fields, since every field is a non-null string.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): AppStoreLink {
    var name: String? = null
    var productType: String? = null
    var storeUri: String? = null
    var imageUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> productType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productType", "product_type", reader)
        2 -> storeUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeUri",
            "store_uri", reader)
        3 -> imageUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUri",
            "image_uri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"a","store_uri":"b","image_uri":"c"} reads without error until this
    // point, then throws missingProperty for productType / product_type.
    return AppStoreLink(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        productType = productType ?: throw Util.missingProperty("productType", "product_type",
            reader),
        storeUri = storeUri ?: throw Util.missingProperty("storeUri", "store_uri", reader),
        imageUri = imageUri ?: throw Util.missingProperty("imageUri", "image_uri", reader)
    )
  }

  /**
   * Refuses null with NullPointerException, so a nullable link must be written through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AppStoreLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("product_type")
    stringAdapter.toJson(writer, value_.productType)
    writer.name("store_uri")
    stringAdapter.toJson(writer, value_.storeUri)
    writer.name("image_uri")
    stringAdapter.toJson(writer, value_.imageUri)
    writer.endObject()
  }

  /**
   * Capacity 46 equals the result length: 21 for the prefix, 24 for StartupInfo.AppStoreLink and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StartupInfo.AppStoreLink").append(')')
    }
}

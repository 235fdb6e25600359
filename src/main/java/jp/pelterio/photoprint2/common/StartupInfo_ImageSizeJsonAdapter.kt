/*
 * Converts StartupInfo.ImageSize to and from a JSON object holding one required string and eight
 * required integers, using Moshi's streaming reader and writer. Reading matches each name against
 * the options table, stores the value in a nullable local, and builds the object only after the
 * closing brace, once every local has been filled. Writing emits all nine members in table order.
 * The string and integer adapters are fetched from the Moshi instance once at construction and
 * shared by both directions.
 */
package jp.pelterio.photoprint2.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartupInfo_ImageSizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartupInfo.ImageSize>() {
  /**
   * The positions 0 to 8 in this table are the values selectName returns, and the when branches in
   * fromJson rely on them, so adding or reordering names means updating those branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "image_height_mm", "image_width_mm", "image_height_fine",
      "image_width_fine", "image_height_warning", "image_width_warning", "image_height_error",
      "image_width_error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One adapter serves all eight integer members; the "imageHeightMm" argument only labels the
   * lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "imageHeightMm")

  /**
   * Returns a fully built ImageSize or throws; this method never returns null, even though the
   * signature allows it.
   */
  override fun fromJson(reader: JsonReader): StartupInfo.ImageSize? {
    // Nulls here mean "not seen yet", which the final constructor call uses to detect missing
    // members; if a name appears twice, its last value wins.
    var name: String? = null
    var imageHeightMm: Int? = null
    var imageWidthMm: Int? = null
    var imageHeightFine: Int? = null
    var imageWidthFine: Int? = null
    var imageHeightWarning: Int? = null
    var imageWidthWarning: Int? = null
    var imageHeightError: Int? = null
    var imageWidthError: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        1 -> {
            // An explicit JSON null for a known member throws at once, before the rest of the
            // object is read, and names both the Kotlin property and the JSON name.
            imageHeightMm = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("imageHeightMm", "image_height_mm", reader)
        }
        2 -> {
            imageWidthMm = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("imageWidthMm", "image_width_mm", reader)
        }
        3 -> {
            imageHeightFine = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("imageHeightFine", "image_height_fine", reader)
        }
        4 -> {
            imageWidthFine = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("imageWidthFine", "image_width_fine", reader)
        }
        5 -> {
            imageHeightWarning = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("imageHeightWarning", "image_height_warning", reader)
        }
        6 -> {
            imageWidthWarning = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("imageWidthWarning", "image_width_warning", reader)
        }
        7 -> {
            imageHeightError = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("imageHeightError", "image_height_error", reader)
        }
        8 -> {
            imageWidthError = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("imageWidthError", "image_width_error", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are discarded, name and value alike, so new server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    // Missing members are checked only after endObject; for example, an object without
    // "image_width_error" is read to its end and then throws here, naming that member.
    reader.endObject()
    return StartupInfo.ImageSize(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        imageHeightMm = imageHeightMm ?: throw Util.missingProperty("imageHeightMm",
            "image_height_mm", reader),
        imageWidthMm = imageWidthMm ?: throw Util.missingProperty("imageWidthMm",
            "image_width_mm", reader),
        imageHeightFine = imageHeightFine ?: throw Util.missingProperty("imageHeightFine",
            "image_height_fine", reader),
        imageWidthFine = imageWidthFine ?: throw Util.missingProperty("imageWidthFine",
            "image_width_fine", reader),
        imageHeightWarning = imageHeightWarning ?: throw Util.missingProperty("imageHeightWarning",
            "image_height_warning", reader),
        imageWidthWarning = imageWidthWarning ?: throw Util.missingProperty("imageWidthWarning",
            "image_width_warning", reader),
        imageHeightError = imageHeightError ?: throw Util.missingProperty("imageHeightError",
            "image_height_error", reader),
        imageWidthError = imageWidthError ?: throw Util.missingProperty("imageWidthError",
            "image_width_error", reader)
    )
  }

  /**
   * Every member is written, integers included, so output always has nine names; a null value
   * throws instead of writing JSON null, and callers that need null must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: StartupInfo.ImageSize?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("image_height_mm")
    intAdapter.toJson(writer, value.imageHeightMm)
    writer.name("image_width_mm")
    intAdapter.toJson(writer, value.imageWidthMm)
    writer.name("image_height_fine")
    intAdapter.toJson(writer, value.imageHeightFine)
    writer.name("image_width_fine")
    intAdapter.toJson(writer, value.imageWidthFine)
    writer.name("image_height_warning")
    intAdapter.toJson(writer, value.imageHeightWarning)
    writer.name("image_width_warning")
    intAdapter.toJson(writer, value.imageWidthWarning)
    writer.name("image_height_error")
    intAdapter.toJson(writer, value.imageHeightError)
    writer.name("image_width_error")
    intAdapter.toJson(writer, value.imageWidthError)
    writer.endObject()
  }

  /**
   * The capacity 43 is the length of the finished text: 21 characters for "GeneratedJsonAdapter(",
   * 21 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StartupInfo.ImageSize").append(')') }
}

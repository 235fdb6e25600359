/*
 * Converts between StartupInfo and a JSON object whose nineteen keys are snake_case forms of its
 * property names. Each value goes through a delegate adapter fetched from Moshi once, in the
 * constructor. Delegates are shared by type: six integer fields use intAdapter, four booleans use
 * booleanAdapter, three strings use stringAdapter, and both app store link lists use one list
 * adapter. fromJson accepts the keys in any order and skips unknown ones, but every listed key is
 * required and none may be JSON null. toJson always writes all nineteen keys in the same order as
 * the options list.
 */
package jp.pelterio.photoprint2.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StartupInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartupInfo>() {
  /**
   * Each name's position here is the number of its branch in fromJson's when, so inserting or
   * reordering a name shifts every later index and the branches must be renumbered to match;
   * selectName returns -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeout",
      "upload_timeout", "endpoint", "googlephotos_cache_time", "need_upgrade", "upgrade_message",
      "information_update_datetime", "app_store_link", "related_app_store_link",
      "whitelist_domain", "store_review", "uploaded_images_lifetime", "image_width_lower_limit",
      "image_height_lower_limit", "menu_link", "tax_included", "image_size", "upload_type",
      "upload_api_force")

  /**
   * One instance serves all six integer fields; the trailing name is only the first property that
   * uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "timeout")

  private val endpointAdapter: JsonAdapter<StartupInfo.Endpoint> =
      moshi.adapter(StartupInfo.Endpoint::class.java, emptySet(), "endpoint")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "needUpgrade")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "upgradeMessage")

  /**
   * Used for both app_store_link and related_app_store_link, since both hold the same element
   * type.
   */
  private val appStoreLinksAdapter: JsonAdapter<List<StartupInfo.AppStoreLink>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StartupInfo.AppStoreLink::class.java), emptySet(), "appStoreLink")

  private val whitelistDomainsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "whitelistDomain")

  private val menuLinkAdapter: JsonAdapter<StartupInfo.MenuLink> =
      moshi.adapter(StartupInfo.MenuLink::class.java, emptySet(), "menuLink")

  private val imageSizesAdapter: JsonAdapter<List<StartupInfo.ImageSize>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StartupInfo.ImageSize::class.java), emptySet(), "imageSize")

  /**
   * Each recognised key overwrites its local, so if a key appears twice the later value wins; the
   * object is built only after the closing brace, which lets keys arrive in any order.
   */
  override fun fromJson(reader: JsonReader): StartupInfo {
    // Null here means "key not seen yet", which is why a JSON null from a delegate must be
    // rejected at once rather than stored.
    var timeout: Int? = null
    var uploadTimeout: Int? = null
    var endpoint: StartupInfo.Endpoint? = null
    var googlephotosCacheTime: Int? = null
    var needUpgrade: Boolean? = null
    var upgradeMessage: String? = null
    var informationUpdateDatetime: String? = null
    var appStoreLinks: List<StartupInfo.AppStoreLink>? = null
    var relatedAppStoreLinks: List<StartupInfo.AppStoreLink>? = null
    var whitelistDomains: List<String>? = null
    var storeReview: Boolean? = null
    var uploadedImagesLifetime: Int? = null
    var imageWidthLowerLimit: Int? = null
    var imageHeightLowerLimit: Int? = null
    var menuLink: StartupInfo.MenuLink? = null
    var taxIncluded: Boolean? = null
    var imageSizes: List<StartupInfo.ImageSize>? = null
    var uploadType: String? = null
    var uploadApiForce: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull fires when the key is present with a null value, reporting both the
        // Kotlin name and the JSON name; an absent key is handled later by missingProperty
        // instead.
        0 -> timeout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeout",
            "timeout", reader)
        1 -> uploadTimeout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadTimeout",
            "upload_timeout", reader)
        2 -> endpoint = endpointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endpoint",
            "endpoint", reader)
        3 -> googlephotosCacheTime = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("googlephotosCacheTime", "googlephotos_cache_time", reader)
        4 -> needUpgrade = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("needUpgrade",
            "need_upgrade", reader)
        5 -> upgradeMessage = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("upgradeMessage", "upgrade_message", reader)
        6 -> informationUpdateDatetime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("informationUpdateDatetime", "information_update_datetime",
                reader)
        // The local is plural but feeds the appStoreLink property; the error names use the
        // property name, not the local's.
        7 -> appStoreLinks = appStoreLinksAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appStoreLink", "app_store_link", reader)
        8 -> relatedAppStoreLinks = appStoreLinksAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("relatedAppStoreLink", "related_app_store_link", reader)
        9 -> whitelistDomains = whitelistDomainsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("whitelistDomain", "whitelist_domain", reader)
        10 -> storeReview = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeReview",
            "store_review", reader)
        11 -> uploadedImagesLifetime = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("uploadedImagesLifetime", "uploaded_images_lifetime",
                reader)
        12 -> imageWidthLowerLimit = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageWidthLowerLimit", "image_width_lower_limit", reader)
        13 -> imageHeightLowerLimit = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageHeightLowerLimit", "image_height_lower_limit", reader)
        14 -> menuLink = menuLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuLink",
            "menu_link", reader)
        15 -> taxIncluded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxIncluded",
            "tax_included", reader)
        16 -> imageSizes = imageSizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSize",
            "image_size", reader)
        17 -> uploadType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadType",
            "upload_type", reader)
        18 -> uploadApiForce = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("uploadApiForce", "upload_api_force", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the next
          // hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before the required-field checks, so a missing key is
    // reported only after every present key was read.
    reader.endObject()
    // Any local still null means its key never appeared; for example, an object holding every key
    // except menu_link reads through, closes, and then throws missingProperty("menuLink",
    // "menu_link").
    return StartupInfo(
        timeout = timeout ?: throw Util.missingProperty("timeout", "timeout", reader),
        uploadTimeout = uploadTimeout ?: throw Util.missingProperty("uploadTimeout",
            "upload_timeout", reader),
        endpoint = endpoint ?: throw Util.missingProperty("endpoint", "endpoint", reader),
        googlephotosCacheTime = googlephotosCacheTime ?: throw
            Util.missingProperty("googlephotosCacheTime", "googlephotos_cache_time", reader),
        needUpgrade = needUpgrade ?: throw Util.missingProperty("needUpgrade", "need_upgrade",
            reader),
        upgradeMessage = upgradeMessage ?: throw Util.missingProperty("upgradeMessage",
            "upgrade_message", reader),
        informationUpdateDatetime = informationUpdateDatetime ?: throw
            Util.missingProperty("informationUpdateDatetime", "information_update_datetime",
                reader),
        appStoreLink = appStoreLinks ?: throw Util.missingProperty("appStoreLink", "app_store_link",
            reader),
        relatedAppStoreLink = relatedAppStoreLinks ?: throw
            Util.missingProperty("relatedAppStoreLink", "related_app_store_link", reader),
        whitelistDomain = whitelistDomains ?: throw
            Util.missingProperty("whitelistDomain", "whitelist_domain", reader),
        storeReview = storeReview ?: throw Util.missingProperty("storeReview", "store_review",
            reader),
        uploadedImagesLifetime = uploadedImagesLifetime ?: throw
            Util.missingProperty("uploadedImagesLifetime", "uploaded_images_lifetime", reader),
        imageWidthLowerLimit = imageWidthLowerLimit ?: throw
            Util.missingProperty("imageWidthLowerLimit", "image_width_lower_limit", reader),
        imageHeightLowerLimit = imageHeightLowerLimit ?: throw
            Util.missingProperty("imageHeightLowerLimit", "image_height_lower_limit", reader),
        menuLink = menuLink ?: throw Util.missingProperty("menuLink", "menu_link", reader),
        taxIncluded = taxIncluded ?: throw Util.missingProperty("taxIncluded", "tax_included",
            reader),
        imageSize = imageSizes ?: throw Util.missingProperty("imageSize", "image_size", reader),
        uploadType = uploadType ?: throw Util.missingProperty("uploadType", "upload_type", reader),
        uploadApiForce = uploadApiForce ?: throw Util.missingProperty("uploadApiForce",
            "upload_api_force", reader)
    )
  }

  /**
   * A null value is refused with NullPointerException; callers writing nullable values must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: StartupInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written under the same JSON name fromJson reads, so output from here reads
    // back into an equal set of values.
    writer.beginObject()
    writer.name("timeout")
    intAdapter.toJson(writer, value_.timeout)
    writer.name("upload_timeout")
    intAdapter.toJson(writer, value_.uploadTimeout)
    writer.name("endpoint")
    endpointAdapter.toJson(writer, value_.endpoint)
    writer.name("googlephotos_cache_time")
    intAdapter.toJson(writer, value_.googlephotosCacheTime)
    writer.name("need_upgrade")
    booleanAdapter.toJson(writer, value_.needUpgrade)
    writer.name("upgrade_message")
    stringAdapter.toJson(writer, value_.upgradeMessage)
    writer.name("information_update_datetime")
    stringAdapter.toJson(writer, value_.informationUpdateDatetime)
    writer.name("app_store_link")
    appStoreLinksAdapter.toJson(writer, value_.appStoreLink)
    writer.name("related_app_store_link")
    appStoreLinksAdapter.toJson(writer, value_.relatedAppStoreLink)
    writer.name("whitelist_domain")
    whitelistDomainsAdapter.toJson(writer, value_.whitelistDomain)
    writer.name("store_review")
    booleanAdapter.toJson(writer, value_.storeReview)
    writer.name("uploaded_images_lifetime")
    intAdapter.toJson(writer, value_.uploadedImagesLifetime)
    writer.name("image_width_lower_limit")
    intAdapter.toJson(writer, value_.imageWidthLowerLimit)
    writer.name("image_height_lower_limit")
    intAdapter.toJson(writer, value_.imageHeightLowerLimit)
    writer.name("menu_link")
    menuLinkAdapter.toJson(writer, value_.menuLink)
    writer.name("tax_included")
    booleanAdapter.toJson(writer, value_.taxIncluded)
    writer.name("image_size")
    imageSizesAdapter.toJson(writer, value_.imageSize)
    writer.name("upload_type")
    stringAdapter.toJson(writer, value_.uploadType)
    writer.name("upload_api_force")
    booleanAdapter.toJson(writer, value_.uploadApiForce)
    writer.endObject()
  }

  /**
   * The builder's capacity of 33 is the exact result length: 21 characters of prefix, 11 for
   * StartupInfo and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("StartupInfo").append(')')
    }
}

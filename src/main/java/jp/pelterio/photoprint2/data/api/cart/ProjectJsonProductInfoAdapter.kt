/*
 * Converts between a list of product infos and a JSON object, handing each entry to Moshi's
 * adapter for ProjectJsonProductInfo.
 */
package jp.pelterio.photoprint2.data.api.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jp.pelterio.photoprint2.data.api.cart.ProjectJson.ProjectJsonProductInfo

// The product info list is written as a JSON object keyed by product ID
internal class ProjectJsonProductInfoAdapter(val moshi: Moshi) :
    JsonAdapter<List<ProjectJsonProductInfo>>() {

    override fun fromJson(reader: JsonReader): List<ProjectJsonProductInfo> {
        val res = mutableListOf<ProjectJsonProductInfo>()
        val adapter = moshi.adapter(ProjectJsonProductInfo::class.java)
        reader.apply {
            beginObject()
            while (hasNext()) {
                // Keys are discarded, so items keep the object's order: {"12":…,"7":…} yields two
                // items, 12's value first.
                skipName()
                val content: ProjectJsonProductInfo? = adapter.fromJson(reader)
                // An entry the delegate decodes as null is skipped rather than added.
                content?.let { res.add(it) }
            }
            endObject()
        }
        return res
    }

    override fun toJson(writer: JsonWriter, list: List<ProjectJsonProductInfo>?) {
        val adapter = moshi.adapter(ProjectJsonProductInfo::class.java)
        writer.apply {
            beginObject()
            // A null list writes {}; keys come from productId, so equal ids repeat a key.
            list?.forEach { product ->
                name(product.productId.toString())
                adapter.toJson(writer, product)
            }
            endObject()
        }
    }
}

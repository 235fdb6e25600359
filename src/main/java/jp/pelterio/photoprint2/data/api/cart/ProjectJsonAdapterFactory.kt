/*
 * Routes Moshi's lookup for List<ProjectJsonProductInfo> to the custom adapter that reads and
 * writes that list as an object.
 */
package jp.pelterio.photoprint2.data.api.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import jp.pelterio.photoprint2.data.api.cart.ProjectJson.ProjectJsonProductInfo

internal class ProjectJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // Returning null for other types lets Moshi ask the next factory or use its built-in
        // adapters.
        return when (type) {
            Types.newParameterizedType(List::class.java, ProjectJsonProductInfo::class.java) ->
                ProjectJsonProductInfoAdapter(moshi)
            else -> null
        }
    }
}

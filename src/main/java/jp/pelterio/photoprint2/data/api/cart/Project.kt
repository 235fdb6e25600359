/*
 * Moshi model of a saved project record that maps snake_case JSON keys onto camelCase properties.
 */
package jp.pelterio.photoprint2.data.api.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Moshi builds a codegen adapter for this class. The expire field needs a Date adapter on the
 * Moshi instance, because Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
data class Project (
    @Json(name = "project_id")           var projectId: Int ,
    @Json(name = "order_info_type_id")   var orderInfoTypeId: Int ,
    @Json(name = "order_flg")            var orderFlg: Boolean ,
    @Json(name = "is_visible")           var isVisible: Boolean ,
    var version: String ,
    @Json(name = "status")               var status: Int ,
    var expire: Date ,
    @Json(name = "project_json")         var projectJson: ProjectJson
)

/*
 * Models the body of a user lookup response as Kotlin classes read through Moshi. The body holds a
 * list of Data entries, each pairing a Customer with an Address and an optional PointAccount.
 * Status, errors and meta pass unchanged to BaseApiResponse, and isSucceed narrows success to a
 * 200 status with at least one entry. Each @Json annotation ties a property to its snake_case JSON
 * key, so a property can be renamed freely, but editing a name string changes which key is read.
 */
package jp.pelterio.photoprint2.data.api.cart

import com.squareup.moshi.Json
import jp.pelterio.photoprint2.data.api.ApiError
import jp.pelterio.photoprint2.data.api.BaseApiResponse

class UserGetResponse(
    val data: List<Data>,
    status: Int,
    errors: List<ApiError>,
    meta: String?
) : BaseApiResponse(status, errors, meta) {

    /**
     * True only when status is 200 and data has at least one entry, so a 200 with an empty list
     * still counts as failure. After a true result, data[0] exists.
     */
    override fun isSucceed(): Boolean {
        return status == 200 && data.size > 0
    }

    override fun toString(): String {
        // Data and its nested types are data classes whose own toString lists every field, so this
        // string includes the full customer record, address and point account.
        return "UserGetResponse(data=$data, status=$status, errors=$errors, meta=$meta)"
    }

    /**
     * pointAccount is the only nullable member here, so code reading it must handle null.
     */
    data class Data(
        val customer: Customer,
        @Json(name = "user_address") val userAddress: Address,
        @Json(name = "point_account") val pointAccount: PointAccount?
    )

    data class Customer(
        @Json(name = "user_id") val userId: Int,
        @Json(name = "asp_id") val aspId: Int,
        @Json(name = "mail_address") val mailAddress: String,
        @Json(name = "user_status") val userStatus: Int,
        @Json(name = "regist_date") val registDate: String,
        @Json(name = "update_date") val updateDate: String,
        @Json(name = "delete_date") val deleteDate: String?,
        @Json(name = "mail_magazine_flg") val mailMagazineFlg: Int,
        @Json(name = "mail_magazine2_flg") val mailMagazine2Flg: Int,
        @Json(name = "mail_magazine3_flg") val mailMagazine3Flg: Int,
        @Json(name = "reminder_flg") val reminderFlg: Int,
        @Json(name = "monthly_shime_flg") val monthlyShimeFlg: Int,
        @Json(name = "corporation_flg") val corporationFlg: Int,
        @Json(name = "asp_user_id") val aspUserId: String,
        @Json(name = "access_token") val accessToken: String?,
        @Json(name = "alert_status") val alertStatus: Int,
        @Json(name = "last_order_date") val lastOrderDate: String?,
        val point: Int,
        @Json(name = "point_account_status") val pointAccountStatus: Int
    )

    /**
     * Zip code and phone number arrive split into parts (zip1/zip2, tel1 front/middle/back) and
     * are kept that way. address3, address4, birthday and checkSum may be null.
     */
    data class Address(
        @Json(name = "address_book_id") val addressBookId: Int,
        @Json(name = "user_id") val userId: Int,
        @Json(name = "address_kind") val addressKind: Int,
        val sei: String,
        val mei: String,
        @Json(name = "sei_kana") val seiKana: String,
        @Json(name = "mei_kana") val meiKana: String,
        @Json(name = "prefecture_id") val prefectureId: Int,
        val address1: String,
        val address2: String,
        val address3: String?,
        val address4: String?,
        val zip1: String,
        val zip2: String,
        @Json(name = "tel1_front") val tel1Front: String,
        @Json(name = "tel1_middle") val tel1Middle: String,
        @Json(name = "tel1_back") val tel1Back: String,
        val gender: Int,
        val birthday: String?,
        @Json(name = "check_sum") val checkSum: String?
    )

    data class PointAccount(
        @Json(name = "return_cd") val returnCd: Int,
        @Json(name = "point_account") val pointAccount: String,
        @Json(name = "point_account_type") val pointAccountType: Int,
        val point: Int,
        @Json(name = "limited_point_total") val limitedPointTotal: Int,
        @Json(name = "limited_point_minlimit") val limitedPointMinlimit: String,
        @Json(name = "limited_point_count") val limitedPointCount: Int,
        @Json(name = "limited_points") val limitedPoints: List<LimitedPoint>,
        @Json(name = "error_code") val errorCode: String,
        val message: String
    )

    /**
     * One entry of limited_points; limit is kept as a raw string and is not parsed into a date or
     * number.
     */
    data class LimitedPoint(
        val id: String,
        val point: Int,
        val limit: String
    )
}

/*
 * Defines a row of the pictures table: a picture in an album with its original, thumbnail and
 * trimmed URIs, print quantity, dates and remote URL, plus helpers that delete its files and
 * format its dates. Properties without ColumnInfo keep their own names as column names, which the
 * migration's table layout relies on. Fields are mostly var so callers can change a row and pass
 * it back to the DAO's update.
 */
package jp.pelterio.photoprint2.data.db.picture

import android.annotation.SuppressLint
import android.net.Uri

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.bumptech.glide.d_2

import java.text.SimpleDateFormat

import album.AlbumType

/**
 * Pictureモデル
 */
@Entity(tableName = "pictures")
data class Picture(@PrimaryKey @ColumnInfo(name = "picture_id") val pictureId: String,
                   @ColumnInfo(name = "album_id") var albumId: String,
                   @ColumnInfo(name = "album_type") var albumType: AlbumType = AlbumType.LOCAL,
                   @ColumnInfo(name = "filename") val filename: String,
                   @ColumnInfo(name = "uri") var uri: Uri = Uri.EMPTY,
                   @ColumnInfo(name = "thumbnail_uri") var thumbnailUri: Uri = Uri.EMPTY,
                   @ColumnInfo(name = "trimmed_uri") var trimmedUri: Uri = Uri.EMPTY,
                   @ColumnInfo(name = "took_at") var tookAt: Long? = null,
                   var quantity: Int = 1,
                   @ColumnInfo(name = "e_tag") var eTag: String? = null,
                   @ColumnInfo(name = "remote_url") var remoteUrl: String? = null,
                   var width: Int = 0,
                   var height: Int = 0,
                   var sortDate: Long = 0L, // 撮影日でのソートやグループ時に利用
                   var isDateChecked: Boolean = false //撮影日時の確認状態
) {
    /**
     * Not stored, so every Picture read from the database starts out selected.
     */
    @Ignore
    var isSelect: Boolean = true

    /**
     * GooglePhotoのオリジナルファイルを削除する
     */
    fun deleteGooglePhotoOriginalFile(): Boolean {
        // Only Google Photo pictures with a set URI have a file removed; the method returns true
        // in every case.
        if (albumType == AlbumType.GOOGLE_PHOTO && uri != Uri.EMPTY) {
            val file = d_2.j0(uri)
            file.delete()
        }
        return true
    }

    /**
     * トリミングファイルを削除する
     */
    fun deleteTrimmingFile(): Boolean {
        // An empty trimmedUri means no trimmed copy exists, so nothing is deleted.
        if (trimmedUri != Uri.EMPTY) {
            val file = d_2.j0(trimmedUri)
            file.delete()
        }
        return true
    }

    /**
     * 撮影日時を文字列形式で取得する
     */
    @SuppressLint("SimpleDateFormat")
    fun getDateTimeString(): String {
        // tookAt is read as epoch milliseconds and formatted in the default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
        // A picture whose capture time was never set gives an empty string.
        return tookAt?.let { simpleDateFormat.format(it) } ?: ""
    }

    /**
     * グルーピングタイプにより、画像の撮影日時を取得する
     * @param groupingType 0 =日付単位, それ以外=月単位
     */
    @SuppressLint("SimpleDateFormat")
    fun getTookAtForGroupingDate(groupingType: Int): String {
        val dayFormat = SimpleDateFormat("yyyy年M月d日")
        val monthFormat = SimpleDateFormat("yyyy年M月")
        return if (groupingType == 0) {
            // sortDate holds seconds, so it is scaled to milliseconds; for example 1000 becomes
            // 1000000 ms. Any groupingType other than 0, such as 1 or -1, takes the month format.
            dayFormat.format(sortDate * 1000L)
        } else {
            monthFormat.format(sortDate * 1000L)
        }
    }

    /**
     * googlePhotoのリモートURLの取得
     */
    fun getGooglePhotoUrlWithSize(size: Int): String {
        val sizeParam = "=w%d-h%d"
        // For size 512 this gives "=w512-h512", which is appended to remoteUrl.
        val sizeText = java.lang.String.format(sizeParam, size, size)
        return remoteUrl + sizeText
    }
}

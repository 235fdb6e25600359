/*
 * Room type converters mapping Uri to text, a time value to java.sql.Date, and AlbumType to its
 * intValue.
 */
package jp.pelterio.photoprint2.data.db.picture

import android.net.Uri
import androidx.room.TypeConverter
import java.sql.Date
import album.AlbumType

class PictureTypeConverter {
    /**
     * A null Uri is stored as an empty string.
     */
    @TypeConverter
    fun fromUri(uri: Uri?) = uri?.toString() ?: ""

    @TypeConverter
    fun toUri(string: String) = Uri.parse(string)

    @TypeConverter
    fun fromTime(time: Long) = Date(time)

    @TypeConverter
    fun toTime(date: Date) = date.time

    /**
     * Throws NoSuchElementException when no AlbumType has this intValue.
     */
    @TypeConverter
    fun toAlbumType(value: Int) = AlbumType.values().first { it.intValue == value }

    @TypeConverter
    fun fromAlbumType(value: AlbumType) = value.intValue
}

/*
 * Declares the Room database at schema version 11 over the three picture tables, with
 * PictureTypeConverter applied for property types SQLite cannot store directly; Room's generated
 * code implements each abstract accessor and returns the DAO for one table.
 */
package jp.pelterio.photoprint2.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.db.picture.PictureDao
import jp.pelterio.photoprint2.data.db.picture.PictureTrimming
import jp.pelterio.photoprint2.data.db.picture.PictureTrimmingDao
import jp.pelterio.photoprint2.data.db.picture.PictureTypeConverter
import jp.pelterio.photoprint2.data.db.picture.PictureUploadInfo
import jp.pelterio.photoprint2.data.db.picture.PictureUploadInfoDao

@Database(entities = [Picture::class, PictureTrimming::class, PictureUploadInfo::class], version = 11)
@TypeConverters(PictureTypeConverter::class)
abstract class PhotoAppDatabase : RoomDatabase() {
    abstract fun pictureDao(): PictureDao
    abstract fun pictureTrimmingDao(): PictureTrimmingDao
    abstract fun pictureUploadInfoDao(): PictureUploadInfoDao
}

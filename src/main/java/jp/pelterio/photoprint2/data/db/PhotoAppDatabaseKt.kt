/*
 * Moves the pictures table from schema 10 to 11 by rebuilding it, because SQLite cannot change a
 * column's constraints in place; the migration is registered with the Room builder in
 * DataBaseModule.
 */
@file:JvmName("PhotoAppDatabaseKt")

package jp.pelterio.photoprint2.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The new table declares trimmed_uri NOT NULL while keeping every other column and its
        // order.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `pictures_temp` (`picture_id` TEXT NOT NULL, `album_id` TEXT NOT NULL, `album_type` INTEGER NOT NULL, `filename` TEXT NOT NULL, `uri` TEXT NOT NULL, `thumbnail_uri` TEXT NOT NULL, `trimmed_uri` TEXT NOT NULL, `took_at` INTEGER, `quantity` INTEGER NOT NULL, `e_tag` TEXT, `remote_url` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `sortDate` INTEGER NOT NULL, `isDateChecked` INTEGER NOT NULL, PRIMARY KEY(`picture_id`))
            """.trimIndent())
        // Copying a NULL into the new NOT NULL trimmed_uri column would abort the INSERT, so nulls
        // become empty strings first.
        database.execSQL("UPDATE pictures set trimmed_uri = IFNULL(trimmed_uri, '')")
        // SELECT * copies by position, so the temp table's columns must stay in the same order as
        // the old table's.
        database.execSQL("INSERT INTO pictures_temp SELECT * FROM pictures")
        database.execSQL("DROP TABLE pictures")
        database.execSQL("ALTER TABLE pictures_temp RENAME TO pictures")
    }
}

/*
 * Implements the Room database declared by PhotoAppDatabase, at schema version 11.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, opens and validates the
 * three tables, and hands it to the configuration's SQLite helper factory, so the delegate's
 * callbacks run whenever the file is created, upgraded or opened. createInvalidationTracker names
 * the same tables so that changes to them can be observed, and clearAllTables empties them. Each
 * DAO accessor lazily builds one implementation per database instance and passes this database to
 * its constructor.
 */
package jp.pelterio.photoprint2.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;

import com.bumptech.glide.c_2;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import ka.a_2;

import jp.pelterio.photoprint2.data.db.picture.PictureDao;
import jp.pelterio.photoprint2.data.db.picture.PictureDao_Impl;
import jp.pelterio.photoprint2.data.db.picture.PictureTrimmingDao;
import jp.pelterio.photoprint2.data.db.picture.PictureTrimmingDao_Impl;
import jp.pelterio.photoprint2.data.db.picture.PictureUploadInfoDao;
import jp.pelterio.photoprint2.data.db.picture.PictureUploadInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding three tables keyed by picture_id: pictures, picture_trimming and
 * picture_upload_info. Adding, renaming or retyping a column must change the CREATE statements,
 * the validation maps and the identity hash together, or opening an existing database fails
 * validation.
 */
public final class PhotoAppDatabase_Impl extends PhotoAppDatabase {
  /**
   * Cached DAO, created on the first call to pictureDao(). It is volatile, like the two fields
   * below, so the unlocked read in the double-checked accessor sees a fully constructed object
   * written by another thread.
   */
  private volatile PictureDao _pictureDao;

  private volatile PictureTrimmingDao _pictureTrimmingDao;

  private volatile PictureUploadInfoDao _pictureUploadInfoDao;

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // because the deletes and VACUUM below do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction. If any of them fails, setTransactionSuccessful
      // is skipped and endTransaction rolls back, leaving every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pictures`");
      _db.execSQL("DELETE FROM `picture_trimming`");
      _db.execSQL("DELETE FROM `picture_upload_info`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even after a failed delete. The FULL checkpoint copies the
      // write-ahead log into the main file, and VACUUM then rebuilds the file to reclaim the freed
      // pages.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call was nested
      // inside a transaction the caller already holds.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
    // exactly the three tables named here; a new table must be listed here, or observers of it
    // never fire.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pictures","picture_trimming","picture_upload_info");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 11 is the schema version. The two strings after the delegate are the identity hash, which
    // must equal the one written in createAllTables, and the legacy hash. Room checks the stored
    // hash on open and refuses a file whose hash differs at the same version.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes repeated runs harmless. The columns without NOT NULL here (took_at,
        // e_tag, remote_url) are exactly those with notNull false in onValidateSchema, and the two
        // must stay in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pictures` (`picture_id` TEXT NOT NULL, `album_id` TEXT NOT NULL, `album_type` INTEGER NOT NULL, `filename` TEXT NOT NULL, `uri` TEXT NOT NULL, `thumbnail_uri` TEXT NOT NULL, `trimmed_uri` TEXT NOT NULL, `took_at` INTEGER, `quantity` INTEGER NOT NULL, `e_tag` TEXT, `remote_url` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `sortDate` INTEGER NOT NULL, `isDateChecked` INTEGER NOT NULL, PRIMARY KEY(`picture_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `picture_trimming` (`picture_id` TEXT NOT NULL, `left` INTEGER NOT NULL, `top` INTEGER NOT NULL, `right` INTEGER NOT NULL, `bottom` INTEGER NOT NULL, `frame_rotate` INTEGER NOT NULL, PRIMARY KEY(`picture_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `picture_upload_info` (`picture_id` TEXT NOT NULL, `image_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `uploaded_at` INTEGER NOT NULL, `name` TEXT NOT NULL, `original_file_name` TEXT NOT NULL, `took_at` TEXT, `mime` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `rotate` INTEGER NOT NULL, `error_code` TEXT, `error_message` TEXT, `token` TEXT NOT NULL, PRIMARY KEY(`picture_id`))");
        // room_master_table holds a single row, id 42, whose identity_hash Room compares on each
        // open. INSERT OR REPLACE overwrites that row rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c084e204cc1ad4bdf3ec9be58922b434')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped. room_master_table stays, and its row is
        // rewritten by createAllTables' INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `pictures`");
        _db.execSQL("DROP TABLE IF EXISTS `picture_trimming`");
        _db.execSQL("DROP TABLE IF EXISTS `picture_upload_info`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
            a_2.p(_db, "db");
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection and sets up change tracking on it before any registered
        // callback's onOpen runs, so callbacks that query or write find tracking already active.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        c_2.z(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column is TableInfo.Column(name, declared type, notNull, primary-key
        // position, default, …). picture_id has position 1 as the sole key, every other column has
        // 0, and the map capacity equals the column count of 15.
        final HashMap<String, TableInfo.Column> _columnsPictures = new HashMap<String, TableInfo.Column>(15);
        _columnsPictures.put("picture_id", new TableInfo.Column("picture_id", "TEXT", true, 1, null, 1));
        _columnsPictures.put("album_id", new TableInfo.Column("album_id", "TEXT", true, 0, null, 1));
        _columnsPictures.put("album_type", new TableInfo.Column("album_type", "INTEGER", true, 0, null, 1));
        _columnsPictures.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
        _columnsPictures.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsPictures.put("thumbnail_uri", new TableInfo.Column("thumbnail_uri", "TEXT", true, 0, null, 1));
        _columnsPictures.put("trimmed_uri", new TableInfo.Column("trimmed_uri", "TEXT", true, 0, null, 1));
        // took_at is INTEGER and nullable here, whereas picture_upload_info.took_at below is TEXT.
        // Each must match its own CREATE statement.
        _columnsPictures.put("took_at", new TableInfo.Column("took_at", "INTEGER", false, 0, null, 1));
        _columnsPictures.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsPictures.put("e_tag", new TableInfo.Column("e_tag", "TEXT", false, 0, null, 1));
        _columnsPictures.put("remote_url", new TableInfo.Column("remote_url", "TEXT", false, 0, null, 1));
        _columnsPictures.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsPictures.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsPictures.put("sortDate", new TableInfo.Column("sortDate", "INTEGER", true, 0, null, 1));
        _columnsPictures.put("isDateChecked", new TableInfo.Column("isDateChecked", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared, so the expected table carries empty sets for
        // both.
        final HashSet _foreignKeysPictures = new HashSet<>(0);
        final HashSet _indicesPictures = new HashSet<>(0);
        final TableInfo _infoPictures = new TableInfo("pictures", _columnsPictures, _foreignKeysPictures, _indicesPictures);
        // Reads the live table's layout from the file. Any difference in name, type, nullability
        // or key position makes equals return false.
        final TableInfo _existingPictures = TableInfo.read(_db, "pictures");
        // Validation stops at the first mismatching table and returns a failure message that lists
        // the expected and found layouts. RoomOpenHelper treats a false result as an error instead
        // of opening the database.
        if (! _infoPictures.equals(_existingPictures)) {
          return new RoomOpenHelper.ValidationResult(false, "pictures(jp.pelterio.photoprint2.data.db.picture.Picture).\n"
                  + " Expected:\n" + _infoPictures + "\n"
                  + " Found:\n" + _existingPictures);
        }
        // Same check for picture_trimming: six non-null columns, with picture_id as the key.
        final HashMap<String, TableInfo.Column> _columnsPictureTrimmings = new HashMap<String, TableInfo.Column>(6);
        _columnsPictureTrimmings.put("picture_id", new TableInfo.Column("picture_id", "TEXT", true, 1, null, 1));
        _columnsPictureTrimmings.put("left", new TableInfo.Column("left", "INTEGER", true, 0, null, 1));
        _columnsPictureTrimmings.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, 1));
        _columnsPictureTrimmings.put("right", new TableInfo.Column("right", "INTEGER", true, 0, null, 1));
        _columnsPictureTrimmings.put("bottom", new TableInfo.Column("bottom", "INTEGER", true, 0, null, 1));
        _columnsPictureTrimmings.put("frame_rotate", new TableInfo.Column("frame_rotate", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPictureTrimmings = new HashSet<>(0);
        final HashSet _indicesPictureTrimmings = new HashSet<>(0);
        final TableInfo _infoPictureTrimmings = new TableInfo("picture_trimming", _columnsPictureTrimmings, _foreignKeysPictureTrimmings, _indicesPictureTrimmings);
        final TableInfo _existingPictureTrimmings = TableInfo.read(_db, "picture_trimming");
        if (! _infoPictureTrimmings.equals(_existingPictureTrimmings)) {
          return new RoomOpenHelper.ValidationResult(false, "picture_trimming(jp.pelterio.photoprint2.data.db.picture.PictureTrimming).\n"
                  + " Expected:\n" + _infoPictureTrimmings + "\n"
                  + " Found:\n" + _existingPictureTrimmings);
        }
        // Same check for picture_upload_info and its fourteen columns; only took_at, error_code
        // and error_message may be null.
        final HashMap<String, TableInfo.Column> _columnsPictureUploadInfos = new HashMap<String, TableInfo.Column>(14);
        _columnsPictureUploadInfos.put("picture_id", new TableInfo.Column("picture_id", "TEXT", true, 1, null, 1));
        _columnsPictureUploadInfos.put("image_id", new TableInfo.Column("image_id", "INTEGER", true, 0, null, 1));
        _columnsPictureUploadInfos.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsPictureUploadInfos.put("uploaded_at", new TableInfo.Column("uploaded_at", "INTEGER", true, 0, null, 1));
        _columnsPictureUploadInfos.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPictureUploadInfos.put("original_file_name", new TableInfo.Column("original_file_name", "TEXT", true, 0, null, 1));
        _columnsPictureUploadInfos.put("took_at", new TableInfo.Column("took_at", "TEXT", false, 0, null, 1));
        _columnsPictureUploadInfos.put("mime", new TableInfo.Column("mime", "TEXT", true, 0, null, 1));
        _columnsPictureUploadInfos.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsPictureUploadInfos.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsPictureUploadInfos.put("rotate", new TableInfo.Column("rotate", "INTEGER", true, 0, null, 1));
        _columnsPictureUploadInfos.put("error_code", new TableInfo.Column("error_code", "TEXT", false, 0, null, 1));
        _columnsPictureUploadInfos.put("error_message", new TableInfo.Column("error_message", "TEXT", false, 0, null, 1));
        _columnsPictureUploadInfos.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPictureUploadInfos = new HashSet<>(0);
        final HashSet _indicesPictureUploadInfos = new HashSet<>(0);
        final TableInfo _infoPictureUploadInfos = new TableInfo("picture_upload_info", _columnsPictureUploadInfos, _foreignKeysPictureUploadInfos, _indicesPictureUploadInfos);
        final TableInfo _existingPictureUploadInfos = TableInfo.read(_db, "picture_upload_info");
        if (! _infoPictureUploadInfos.equals(_existingPictureUploadInfos)) {
          return new RoomOpenHelper.ValidationResult(false, "picture_upload_info(jp.pelterio.photoprint2.data.db.picture.PictureUploadInfo).\n"
                  + " Expected:\n" + _infoPictureUploadInfos + "\n"
                  + " Found:\n" + _existingPictureUploadInfos);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c084e204cc1ad4bdf3ec9be58922b434", "c7c7619a03e4e70a330ddac8f5127054");
    final Context _context = configuration.context;
    a_2.p(_context, "context");
    // The helper comes from whichever factory the configuration carries, with _openCallback as its
    // callback, so create, upgrade and open events reach the delegate above. The database name is
    // passed through unchanged; Room uses a null name for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so no auto-migration is applied on upgrade;
    // getRequiredAutoMigrationSpecs returns an empty set to match.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check that every required converter was supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PictureDao.class, PictureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PictureTrimmingDao.class, PictureTrimmingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PictureUploadInfoDao.class, PictureUploadInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PictureDao pictureDao() {
    // Double-checked locking: the unlocked read serves the common case, and the re-check inside
    // the lock stops two threads that both saw null from building two DAOs. The other two
    // accessors follow the same pattern.
    if (_pictureDao != null) {
      return _pictureDao;
    } else {
      synchronized(this) {
        if(_pictureDao == null) {
          _pictureDao = new PictureDao_Impl(this);
        }
        return _pictureDao;
      }
    }
  }

  @Override
  public PictureTrimmingDao pictureTrimmingDao() {
    if (_pictureTrimmingDao != null) {
      return _pictureTrimmingDao;
    } else {
      // Locks on the database itself, the same monitor the other accessors use, so DAO creation is
      // serialized across all three.
      synchronized(this) {
        if(_pictureTrimmingDao == null) {
          _pictureTrimmingDao = new PictureTrimmingDao_Impl(this);
        }
        return _pictureTrimmingDao;
      }
    }
  }

  @Override
  public PictureUploadInfoDao pictureUploadInfoDao() {
    if (_pictureUploadInfoDao != null) {
      return _pictureUploadInfoDao;
    } else {
      synchronized(this) {
        if(_pictureUploadInfoDao == null) {
          _pictureUploadInfoDao = new PictureUploadInfoDao_Impl(this);
        }
        return _pictureUploadInfoDao;
      }
    }
  }
}

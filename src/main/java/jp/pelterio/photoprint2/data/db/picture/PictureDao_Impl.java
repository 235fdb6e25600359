/*
 * Stores Picture objects in the pictures table and reads them back through Room's adapters, shared
 * statements and pooled queries on one RoomDatabase. Each write hands CoroutinesRoom.execute a
 * callable that wraps one statement in beginTransaction, setTransactionSuccessful and
 * endTransaction, so a throw commits nothing. Reads return either LiveData, which Room re-runs
 * when pictures is invalidated, or a one-shot result through executeWithCancellationSignal. The
 * two relation reads walk the cursor twice: once to collect picture_id keys, and once to build
 * results after filling keyed maps from the related tables. One shared PictureTypeConverter
 * encodes the AlbumType and Uri columns for both writes and reads.
 */
package jp.pelterio.photoprint2.data.db.picture;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.StringUtil;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;

import text.LogLevels;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import database.CoroutinesRoom;

import album.AlbumType;

import kotlin.coroutines.Continuation;

/**
 * This Room DAO maps the pictures table. Each write runs in its own transaction, and reads map
 * rows to Picture objects, optionally joined with picture_trimming and picture_upload_info by
 * picture_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PictureDao_Impl implements PictureDao {
  // Every adapter, shared statement, transaction and invalidation tracker below is taken from this
  // database, so all statements of this DAO run against it.
  private final RoomDatabase __db;

  // Used by insert and insertAll. It binds all fifteen columns of a Picture in the order its
  // INSERT statement lists them.
  private final EntityInsertionAdapter<Picture> __insertionAdapterOfPicture;

  // One converter instance serves the insert binding, the update binding and every read. The int
  // stored for an AlbumType and the string stored for a Uri are therefore produced and decoded by
  // the same object, and any change to its encoding affects rows already on disk.
  private final PictureTypeConverter __pictureTypeConverter = new PictureTypeConverter();

  // Used only by update. The picture_id of the entity is bound both as a new value and as the key
  // of the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Picture> __updateAdapterOfPicture;

  // Each SharedSQLiteStatement below holds one reusable compiled statement. Callers must acquire
  // it, bind its arguments, execute it, and release it in a finally block, so the next call can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantity;

  // Takes one argument, the new quantity, and applies it to every row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantityAll;

  // Takes no arguments and rewrites trimmed_uri on every row.
  private final SharedSQLiteStatement __preparedStmtOfClearTrimmedUri;

  // Takes no arguments and removes every row of pictures.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Takes one argument, the picture_id of the row to remove.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPictureId;

  // Takes one argument, the int stored in album_type, and removes every matching row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAlbumType;

  // The constructor only supplies SQL text and binding code to the Room base classes; it executes
  // no SQL itself. All fields are final and fully set here, so the methods below never see a
  // half-built DAO.
  public PictureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPicture = new EntityInsertionAdapter<Picture>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a row whose picture_id already exists is deleted and
        // written anew, so insert overwrites every column of that row.
        return "INSERT OR REPLACE INTO `pictures` (`picture_id`,`album_id`,`album_type`,`filename`,`uri`,`thumbnail_uri`,`trimmed_uri`,`took_at`,`quantity`,`e_tag`,`remote_url`,`width`,`height`,`sortDate`,`isDateChecked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Argument positions one to fifteen follow the column list of the INSERT text above, so
      // reordering either side without the other writes values into the wrong columns.
      // Reference-typed values bind NULL explicitly when absent, while album_type, quantity,
      // width, height, sortDate and isDateChecked are always bound as longs.
      @Override
      public void bind(SupportSQLiteStatement statement, Picture entity) {
        if (entity.getPictureId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPictureId());
        }
        if (entity.getAlbumId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAlbumId());
        }
        // The AlbumType is turned into an int by the shared converter and bound with no null
        // check, since the column is always written as a long.
        statement.bindLong(3, __pictureTypeConverter.fromAlbumType(entity.getAlbumType()));
        if (entity.getFilename() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFilename());
        }
        // Each Uri is turned into a string first; when the converter yields null the column is
        // stored as NULL rather than as an empty string.
        final String _tmp = __pictureTypeConverter.fromUri(entity.getUri());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __pictureTypeConverter.fromUri(entity.getThumbnailUri());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __pictureTypeConverter.fromUri(entity.getTrimmedUri());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        // The took_at value is a boxed Long, so it is checked for null before bindLong unboxes it;
        // without the check a missing date would throw a NullPointerException instead of storing
        // NULL.
        if (entity.getTookAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTookAt());
        }
        statement.bindLong(9, entity.getQuantity());
        if (entity.getETag() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getETag());
        }
        if (entity.getRemoteUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRemoteUrl());
        }
        statement.bindLong(12, entity.getWidth());
        statement.bindLong(13, entity.getHeight());
        statement.bindLong(14, entity.getSortDate());
        // The boolean is stored as 1 or 0. The reads below treat any non-zero value as true, so a
        // stored 2 would also read back as true.
        final int _tmp_3 = entity.isDateChecked() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
      }
    };
    // The update adapter binds sixteen arguments: the fifteen column values in the same order as
    // the insert adapter, then the key for the WHERE clause.
    this.__updateAdapterOfPicture = new EntityDeletionOrUpdateAdapter<Picture>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint violation aborts the statement and raises an exception, which
        // skips setTransactionSuccessful in update so its transaction ends without committing. A
        // Picture whose picture_id matches no row changes nothing and raises nothing.
        return "UPDATE OR ABORT `pictures` SET `picture_id` = ?,`album_id` = ?,`album_type` = ?,`filename` = ?,`uri` = ?,`thumbnail_uri` = ?,`trimmed_uri` = ?,`took_at` = ?,`quantity` = ?,`e_tag` = ?,`remote_url` = ?,`width` = ?,`height` = ?,`sortDate` = ?,`isDateChecked` = ? WHERE `picture_id` = ?";
      }

      // This binding repeats the insert binding for positions one to fifteen, so a column added to
      // one adapter must be added to the other at the same position.
      @Override
      public void bind(SupportSQLiteStatement statement, Picture entity) {
        if (entity.getPictureId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPictureId());
        }
        if (entity.getAlbumId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAlbumId());
        }
        statement.bindLong(3, __pictureTypeConverter.fromAlbumType(entity.getAlbumType()));
        if (entity.getFilename() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFilename());
        }
        final String _tmp = __pictureTypeConverter.fromUri(entity.getUri());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __pictureTypeConverter.fromUri(entity.getThumbnailUri());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __pictureTypeConverter.fromUri(entity.getTrimmedUri());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (entity.getTookAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTookAt());
        }
        statement.bindLong(9, entity.getQuantity());
        if (entity.getETag() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getETag());
        }
        if (entity.getRemoteUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRemoteUrl());
        }
        statement.bindLong(12, entity.getWidth());
        statement.bindLong(13, entity.getHeight());
        statement.bindLong(14, entity.getSortDate());
        final int _tmp_3 = entity.isDateChecked() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        // Position sixteen binds the WHERE key. Because it is the same id as position one, the row
        // keeps its key and only the other columns change.
        if (entity.getPictureId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPictureId());
        }
      }
    };
    // Bound by updateQuantity with the quantity first and the picture_id second, matching the
    // order of the placeholders.
    this.__preparedStmtOfUpdateQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pictures SET quantity = ? WHERE picture_id = ?";
        return _query;
      }
    };
    // Bound by updateQuantityAll with its single quantity argument.
    this.__preparedStmtOfUpdateQuantityAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The always-true condition matches every row, so, for example, updateQuantityAll with 1
        // sets the quantity of each stored picture to 1, however many there are.
        final String _query = "UPDATE pictures SET quantity = ? WHERE 1 = 1";
        return _query;
      }
    };
    // Used by clearTrimmedUri; it takes no arguments, so nothing is bound before it runs.
    this.__preparedStmtOfClearTrimmedUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every trimmed_uri becomes an empty string, not NULL. Reads later pass that empty string
        // to the converter's toUri, and the value it returns decides whether the non-null check on
        // trimmed_uri passes.
        final String _query = "UPDATE pictures SET trimmed_uri = '' WHERE 1 = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the pictures table is cleared here; no statement in this class removes rows from
        // picture_trimming or picture_upload_info.
        final String _query = "DELETE FROM pictures";
        return _query;
      }
    };
    // Used by deleteByPictureId with its single key argument.
    this.__preparedStmtOfDeleteByPictureId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL key never equals anything in SQL, so binding NULL here removes no rows.
        final String _query = "DELETE FROM pictures WHERE picture_id = ?";
        return _query;
      }
    };
    // Used by deleteByAlbumType with one long argument.
    this.__preparedStmtOfDeleteByAlbumType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // album_type holds the int produced by the converter's fromAlbumType, so the caller must
        // pass that encoded int, not an ordinal or other number of its own.
        final String _query = "DELETE FROM pictures WHERE album_type = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one picture. The call returns the suspend result of
  // CoroutinesRoom.execute, which completes with Unit once the callable has run.
  @Override
  public Object insert(final Picture picture, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction starts before the insert, so if the insert throws, the finally block
        // ends the transaction without setTransactionSuccessful and the row is not written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPicture.insert(picture);
          // Marking success is the last step before returning. Only when this has run does
          // endTransaction commit the write.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes a whole list of pictures in one step. An empty list runs the transaction with nothing
  // to insert and completes normally.
  @Override
  public Object insertAll(final List<Picture> pictures,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All the pictures are inserted in one transaction, so either every row is written or
          // none is. Rows that conflict replace the stored ones because of OR REPLACE.
          __insertionAdapterOfPicture.insert(pictures);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites every column of the row whose picture_id matches the entity. The method returns Unit,
  // so a caller cannot tell whether any row matched.
  @Override
  public Object update(final Picture picture, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity with the update adapter's binding and runs the UPDATE.
          __updateAdapterOfPicture.handle(picture);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets the quantity of one picture. The shared statement is acquired and bound before the
  // transaction begins, then released after it ends.
  @Override
  public Object updateQuantity(final String pictureId, final int quantity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared statement. It must go back through release, which the
        // finally block does even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantity.acquire();
        _stmt.bindLong(1, quantity);
        // A null id binds NULL, and since picture_id = NULL is never true, the update then changes
        // no rows.
        if (pictureId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, pictureId);
        }
        // The transaction covers only the execution of the statement; the binding above needs no
        // transaction.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release happens after endTransaction so the statement is returned only once the write
          // is finished or rolled back.
          __preparedStmtOfUpdateQuantity.release(_stmt);
        }
      }
    }, $completion);
  }

  // Applies one quantity to all rows, for example resetting every picture's count in a single
  // statement and transaction.
  @Override
  public Object updateQuantityAll(final int quantity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantityAll.acquire();
        // Position one is the only placeholder in the shared statement for this update.
        _stmt.bindLong(1, quantity);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateQuantityAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties trimmed_uri on every row in one transaction, with the same acquire, execute and
  // release order as the other shared statements.
  @Override
  public Object clearTrimmedUri(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTrimmedUri.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTrimmedUri.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties trimmed_uri only for the given ids. The SQL text depends on the list size, so it is
  // built and compiled on each call instead of using a shared statement.
  @Override
  public Object clearTrimmedUris(final List<String> pictureIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // For three ids the text becomes the prefix, three comma-separated question marks and a
        // closing parenthesis, and positions one to three are then bound in list order.
        final StringBuilder _stringBuilder = LogLevels.newStringBuilder("UPDATE pictures SET trimmed_uri = '' WHERE picture_id IN (");
        final int _inputSize = pictureIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled before the transaction starts, so a compile failure throws
        // before anything begins.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each element takes its own placeholder, including duplicates, and a null element binds
        // NULL, which matches no row.
        for (String _item : pictureIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // The single UPDATE runs in one transaction, so all listed rows change together or none
        // do.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every picture row in one transaction through the shared delete statement.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement has no placeholders, so it is executed straight after acquire.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the row with the given picture_id. A null id binds NULL and removes nothing.
  @Override
  public Object deleteByPictureId(final String pictureId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPictureId.acquire();
        // Binding happens before the transaction begins, as in updateQuantity.
        if (pictureId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, pictureId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByPictureId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every row whose picture_id is in the list. The IN clause has one placeholder per
  // element, so the SQL is rebuilt and compiled on each call.
  @Override
  public Object deleteByPictureIds(final List<String> pictureIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // For two ids the text becomes the prefix, two question marks and a closing parenthesis,
        // then both ids are bound at positions one and two.
        final StringBuilder _stringBuilder = LogLevels.newStringBuilder("DELETE FROM pictures WHERE picture_id IN (");
        final int _inputSize = pictureIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding follows the list's iteration order; a null element binds NULL and matches no
        // row.
        for (String _item : pictureIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes all pictures of one album type, given as the stored int.
  @Override
  public Object deleteByAlbumType(final int albumType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAlbumType.acquire();
        // The int parameter is widened to a long for binding, so the comparison is against the
        // same int value fromAlbumType wrote.
        _stmt.bindLong(1, albumType);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByAlbumType.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns LiveData over all rows. Room re-runs the callable whenever the pictures table is
  // invalidated, so observers receive a fresh list after each write.
  @Override
  public LiveData<List<Picture>> selectAll() {
    final String _sql = "SELECT * FROM pictures";
    // The pooled query is acquired once and reused for every re-run of the LiveData, so it must
    // not be released after each run; it is released in finalize instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tables array names only pictures, so only writes to that table trigger a new list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"pictures"}, false, new Callable<List<Picture>>() {
      @Override
      public List<Picture> call() throws Exception {
        final Cursor _cursor = c_2.h0(__db, _statement, false);
        try {
          // Each column index is computed once per run, before the row loop, and reused for every
          // row.
          final int _cursorIndexOfPictureId = e_2.e0(_cursor, "picture_id");
          final int _cursorIndexOfAlbumId = e_2.e0(_cursor, "album_id");
          final int _cursorIndexOfAlbumType = e_2.e0(_cursor, "album_type");
          final int _cursorIndexOfFilename = e_2.e0(_cursor, "filename");
          final int _cursorIndexOfUri = e_2.e0(_cursor, "uri");
          final int _cursorIndexOfThumbnailUri = e_2.e0(_cursor, "thumbnail_uri");
          final int _cursorIndexOfTrimmedUri = e_2.e0(_cursor, "trimmed_uri");
          final int _cursorIndexOfTookAt = e_2.e0(_cursor, "took_at");
          final int _cursorIndexOfQuantity = e_2.e0(_cursor, "quantity");
          final int _cursorIndexOfETag = e_2.e0(_cursor, "e_tag");
          final int _cursorIndexOfRemoteUrl = e_2.e0(_cursor, "remote_url");
          final int _cursorIndexOfWidth = e_2.e0(_cursor, "width");
          final int _cursorIndexOfHeight = e_2.e0(_cursor, "height");
          final int _cursorIndexOfSortDate = e_2.e0(_cursor, "sortDate");
          final int _cursorIndexOfIsDateChecked = e_2.e0(_cursor, "isDateChecked");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<Picture> _result = new ArrayList<Picture>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Picture _item;
            final String _tmpPictureId;
            if (_cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
            } else {
              _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
            }
            final String _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            }
            final AlbumType _tmpAlbumType;
            final int _tmp;
            // album_type is read with getInt and no null check; a NULL column reads as 0 and is
            // handed to the converter like any other int.
            _tmp = _cursor.getInt(_cursorIndexOfAlbumType);
            _tmpAlbumType = __pictureTypeConverter.toAlbumType(_tmp);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final Uri _tmpUri;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUri);
            }
            // The stored string, or null when the column is NULL, is decoded by the converter
            // before the non-null check below.
            _tmpUri = __pictureTypeConverter.toUri(_tmp_1);
            // A row whose uri decodes to null throws IllegalStateException, which aborts the whole
            // read; no partial list is returned. thumbnail_uri and trimmed_uri below are checked
            // the same way.
            if (_tmpUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Uri _tmpThumbnailUri;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThumbnailUri);
            }
            _tmpThumbnailUri = __pictureTypeConverter.toUri(_tmp_2);
            if (_tmpThumbnailUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Uri _tmpTrimmedUri;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrimmedUri)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTrimmedUri);
            }
            _tmpTrimmedUri = __pictureTypeConverter.toUri(_tmp_3);
            if (_tmpTrimmedUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Long _tmpTookAt;
            // took_at keeps NULL as a null Long, unlike width, height and quantity, which read
            // NULL as 0.
            if (_cursor.isNull(_cursorIndexOfTookAt)) {
              _tmpTookAt = null;
            } else {
              _tmpTookAt = _cursor.getLong(_cursorIndexOfTookAt);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpETag;
            if (_cursor.isNull(_cursorIndexOfETag)) {
              _tmpETag = null;
            } else {
              _tmpETag = _cursor.getString(_cursorIndexOfETag);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final long _tmpSortDate;
            _tmpSortDate = _cursor.getLong(_cursorIndexOfSortDate);
            final boolean _tmpIsDateChecked;
            final int _tmp_4;
            // isDateChecked was written as 1 or 0; any non-zero value becomes true here.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDateChecked);
            _tmpIsDateChecked = _tmp_4 != 0;
            // Arguments go to Picture's constructor in column order, so the constructor's
            // parameter order must match.
            _item = new Picture(_tmpPictureId,_tmpAlbumId,_tmpAlbumType,_tmpFilename,_tmpUri,_tmpThumbnailUri,_tmpTrimmedUri,_tmpTookAt,_tmpQuantity,_tmpETag,_tmpRemoteUrl,_tmpWidth,_tmpHeight,_tmpSortDate,_tmpIsDateChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in the finally block, even when a row throws.
          _cursor.close();
        }
      }

      // finalize releases the pooled query only when Room drops the callable, because the same
      // query object serves every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Gives the same rows and mapping as selectAll, but runs once as a suspend call and releases its
  // query when that run ends.
  @Override
  public Object selectAllAsync(final Continuation<? super List<Picture>> $completion) {
    final String _sql = "SELECT * FROM pictures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The CancellationSignal is passed along with the query so that cancelling the caller can also
    // stop the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.executeWithCancellationSignal(__db, false, _cancellationSignal, new Callable<List<Picture>>() {
      @Override
      public List<Picture> call() throws Exception {
        final Cursor _cursor = c_2.h0(__db, _statement, false);
        try {
          final int _cursorIndexOfPictureId = e_2.e0(_cursor, "picture_id");
          final int _cursorIndexOfAlbumId = e_2.e0(_cursor, "album_id");
          final int _cursorIndexOfAlbumType = e_2.e0(_cursor, "album_type");
          final int _cursorIndexOfFilename = e_2.e0(_cursor, "filename");
          final int _cursorIndexOfUri = e_2.e0(_cursor, "uri");
          final int _cursorIndexOfThumbnailUri = e_2.e0(_cursor, "thumbnail_uri");
          final int _cursorIndexOfTrimmedUri = e_2.e0(_cursor, "trimmed_uri");
          final int _cursorIndexOfTookAt = e_2.e0(_cursor, "took_at");
          final int _cursorIndexOfQuantity = e_2.e0(_cursor, "quantity");
          final int _cursorIndexOfETag = e_2.e0(_cursor, "e_tag");
          final int _cursorIndexOfRemoteUrl = e_2.e0(_cursor, "remote_url");
          final int _cursorIndexOfWidth = e_2.e0(_cursor, "width");
          final int _cursorIndexOfHeight = e_2.e0(_cursor, "height");
          final int _cursorIndexOfSortDate = e_2.e0(_cursor, "sortDate");
          final int _cursorIndexOfIsDateChecked = e_2.e0(_cursor, "isDateChecked");
          final List<Picture> _result = new ArrayList<Picture>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Picture _item;
            final String _tmpPictureId;
            if (_cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
            } else {
              _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
            }
            final String _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            }
            final AlbumType _tmpAlbumType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlbumType);
            _tmpAlbumType = __pictureTypeConverter.toAlbumType(_tmp);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final Uri _tmpUri;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUri);
            }
            _tmpUri = __pictureTypeConverter.toUri(_tmp_1);
            if (_tmpUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Uri _tmpThumbnailUri;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThumbnailUri);
            }
            _tmpThumbnailUri = __pictureTypeConverter.toUri(_tmp_2);
            if (_tmpThumbnailUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Uri _tmpTrimmedUri;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrimmedUri)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTrimmedUri);
            }
            _tmpTrimmedUri = __pictureTypeConverter.toUri(_tmp_3);
            if (_tmpTrimmedUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Long _tmpTookAt;
            if (_cursor.isNull(_cursorIndexOfTookAt)) {
              _tmpTookAt = null;
            } else {
              _tmpTookAt = _cursor.getLong(_cursorIndexOfTookAt);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpETag;
            if (_cursor.isNull(_cursorIndexOfETag)) {
              _tmpETag = null;
            } else {
              _tmpETag = _cursor.getString(_cursorIndexOfETag);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final long _tmpSortDate;
            _tmpSortDate = _cursor.getLong(_cursorIndexOfSortDate);
            final boolean _tmpIsDateChecked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDateChecked);
            _tmpIsDateChecked = _tmp_4 != 0;
            _item = new Picture(_tmpPictureId,_tmpAlbumId,_tmpAlbumType,_tmpFilename,_tmpUri,_tmpThumbnailUri,_tmpTrimmedUri,_tmpTookAt,_tmpQuantity,_tmpETag,_tmpRemoteUrl,_tmpWidth,_tmpHeight,_tmpSortDate,_tmpIsDateChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Release follows close in the finally block, because this query runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every picture whose album_type equals the given int, mapped the same way as selectAll.
  @Override
  public Object selectAllByAlbumType(final int type,
      final Continuation<? super List<Picture>> $completion) {
    final String _sql = "SELECT * FROM pictures WHERE album_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type is bound at position one before the call is scheduled, so the query already holds its
    // argument when the callable runs.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.executeWithCancellationSignal(__db, false, _cancellationSignal, new Callable<List<Picture>>() {
      @Override
      public List<Picture> call() throws Exception {
        final Cursor _cursor = c_2.h0(__db, _statement, false);
        try {
          final int _cursorIndexOfPictureId = e_2.e0(_cursor, "picture_id");
          final int _cursorIndexOfAlbumId = e_2.e0(_cursor, "album_id");
          final int _cursorIndexOfAlbumType = e_2.e0(_cursor, "album_type");
          final int _cursorIndexOfFilename = e_2.e0(_cursor, "filename");
          final int _cursorIndexOfUri = e_2.e0(_cursor, "uri");
          final int _cursorIndexOfThumbnailUri = e_2.e0(_cursor, "thumbnail_uri");
          final int _cursorIndexOfTrimmedUri = e_2.e0(_cursor, "trimmed_uri");
          final int _cursorIndexOfTookAt = e_2.e0(_cursor, "took_at");
          final int _cursorIndexOfQuantity = e_2.e0(_cursor, "quantity");
          final int _cursorIndexOfETag = e_2.e0(_cursor, "e_tag");
          final int _cursorIndexOfRemoteUrl = e_2.e0(_cursor, "remote_url");
          final int _cursorIndexOfWidth = e_2.e0(_cursor, "width");
          final int _cursorIndexOfHeight = e_2.e0(_cursor, "height");
          final int _cursorIndexOfSortDate = e_2.e0(_cursor, "sortDate");
          final int _cursorIndexOfIsDateChecked = e_2.e0(_cursor, "isDateChecked");
          final List<Picture> _result = new ArrayList<Picture>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Picture _item;
            final String _tmpPictureId;
            if (_cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
            } else {
              _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
            }
            final String _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            }
            final AlbumType _tmpAlbumType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlbumType);
            _tmpAlbumType = __pictureTypeConverter.toAlbumType(_tmp);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final Uri _tmpUri;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUri);
            }
            _tmpUri = __pictureTypeConverter.toUri(_tmp_1);
            if (_tmpUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Uri _tmpThumbnailUri;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThumbnailUri);
            }
            _tmpThumbnailUri = __pictureTypeConverter.toUri(_tmp_2);
            if (_tmpThumbnailUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Uri _tmpTrimmedUri;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrimmedUri)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTrimmedUri);
            }
            _tmpTrimmedUri = __pictureTypeConverter.toUri(_tmp_3);
            if (_tmpTrimmedUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Long _tmpTookAt;
            if (_cursor.isNull(_cursorIndexOfTookAt)) {
              _tmpTookAt = null;
            } else {
              _tmpTookAt = _cursor.getLong(_cursorIndexOfTookAt);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpETag;
            if (_cursor.isNull(_cursorIndexOfETag)) {
              _tmpETag = null;
            } else {
              _tmpETag = _cursor.getString(_cursorIndexOfETag);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final long _tmpSortDate;
            _tmpSortDate = _cursor.getLong(_cursorIndexOfSortDate);
            final boolean _tmpIsDateChecked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDateChecked);
            _tmpIsDateChecked = _tmp_4 != 0;
            _item = new Picture(_tmpPictureId,_tmpAlbumId,_tmpAlbumType,_tmpFilename,_tmpUri,_tmpThumbnailUri,_tmpTrimmedUri,_tmpTookAt,_tmpQuantity,_tmpETag,_tmpRemoteUrl,_tmpWidth,_tmpHeight,_tmpSortDate,_tmpIsDateChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released after its single run, whether the mapping succeeds or
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns LiveData for one picture. It emits null while no row has that id and a new value after
  // any write to pictures.
  @Override
  public LiveData<Picture> selectByPictureId(final String pictureId) {
    final String _sql = "SELECT * FROM pictures WHERE pictures.picture_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the LiveData then emits null.
    if (pictureId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pictureId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"pictures"}, false, new Callable<Picture>() {
      @Override
      public Picture call() throws Exception {
        final Cursor _cursor = c_2.h0(__db, _statement, false);
        try {
          final int _cursorIndexOfPictureId = e_2.e0(_cursor, "picture_id");
          final int _cursorIndexOfAlbumId = e_2.e0(_cursor, "album_id");
          final int _cursorIndexOfAlbumType = e_2.e0(_cursor, "album_type");
          final int _cursorIndexOfFilename = e_2.e0(_cursor, "filename");
          final int _cursorIndexOfUri = e_2.e0(_cursor, "uri");
          final int _cursorIndexOfThumbnailUri = e_2.e0(_cursor, "thumbnail_uri");
          final int _cursorIndexOfTrimmedUri = e_2.e0(_cursor, "trimmed_uri");
          final int _cursorIndexOfTookAt = e_2.e0(_cursor, "took_at");
          final int _cursorIndexOfQuantity = e_2.e0(_cursor, "quantity");
          final int _cursorIndexOfETag = e_2.e0(_cursor, "e_tag");
          final int _cursorIndexOfRemoteUrl = e_2.e0(_cursor, "remote_url");
          final int _cursorIndexOfWidth = e_2.e0(_cursor, "width");
          final int _cursorIndexOfHeight = e_2.e0(_cursor, "height");
          final int _cursorIndexOfSortDate = e_2.e0(_cursor, "sortDate");
          final int _cursorIndexOfIsDateChecked = e_2.e0(_cursor, "isDateChecked");
          final Picture _result;
          // Only the first row is mapped, and any further rows with the same id are ignored. No
          // row gives a null result.
          if (_cursor.moveToFirst()) {
            final String _tmpPictureId;
            if (_cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
            } else {
              _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
            }
            final String _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            }
            final AlbumType _tmpAlbumType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlbumType);
            _tmpAlbumType = __pictureTypeConverter.toAlbumType(_tmp);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final Uri _tmpUri;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUri);
            }
            _tmpUri = __pictureTypeConverter.toUri(_tmp_1);
            if (_tmpUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Uri _tmpThumbnailUri;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThumbnailUri);
            }
            _tmpThumbnailUri = __pictureTypeConverter.toUri(_tmp_2);
            if (_tmpThumbnailUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Uri _tmpTrimmedUri;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrimmedUri)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTrimmedUri);
            }
            _tmpTrimmedUri = __pictureTypeConverter.toUri(_tmp_3);
            if (_tmpTrimmedUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Long _tmpTookAt;
            if (_cursor.isNull(_cursorIndexOfTookAt)) {
              _tmpTookAt = null;
            } else {
              _tmpTookAt = _cursor.getLong(_cursorIndexOfTookAt);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpETag;
            if (_cursor.isNull(_cursorIndexOfETag)) {
              _tmpETag = null;
            } else {
              _tmpETag = _cursor.getString(_cursorIndexOfETag);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final long _tmpSortDate;
            _tmpSortDate = _cursor.getLong(_cursorIndexOfSortDate);
            final boolean _tmpIsDateChecked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDateChecked);
            _tmpIsDateChecked = _tmp_4 != 0;
            _result = new Picture(_tmpPictureId,_tmpAlbumId,_tmpAlbumType,_tmpFilename,_tmpUri,_tmpThumbnailUri,_tmpTrimmedUri,_tmpTookAt,_tmpQuantity,_tmpETag,_tmpRemoteUrl,_tmpWidth,_tmpHeight,_tmpSortDate,_tmpIsDateChecked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in selectAll, the query is reused across re-runs and released only when the callable is
      // dropped.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Gives a single-run version of selectByPictureId that resolves to null when no row matches.
  @Override
  public Object selectByPictureIdAsync(final String pictureId,
      final Continuation<? super Picture> $completion) {
    final String _sql = "SELECT * FROM pictures WHERE pictures.picture_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pictureId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pictureId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.executeWithCancellationSignal(__db, false, _cancellationSignal, new Callable<Picture>() {
      @Override
      public Picture call() throws Exception {
        final Cursor _cursor = c_2.h0(__db, _statement, false);
        try {
          final int _cursorIndexOfPictureId = e_2.e0(_cursor, "picture_id");
          final int _cursorIndexOfAlbumId = e_2.e0(_cursor, "album_id");
          final int _cursorIndexOfAlbumType = e_2.e0(_cursor, "album_type");
          final int _cursorIndexOfFilename = e_2.e0(_cursor, "filename");
          final int _cursorIndexOfUri = e_2.e0(_cursor, "uri");
          final int _cursorIndexOfThumbnailUri = e_2.e0(_cursor, "thumbnail_uri");
          final int _cursorIndexOfTrimmedUri = e_2.e0(_cursor, "trimmed_uri");
          final int _cursorIndexOfTookAt = e_2.e0(_cursor, "took_at");
          final int _cursorIndexOfQuantity = e_2.e0(_cursor, "quantity");
          final int _cursorIndexOfETag = e_2.e0(_cursor, "e_tag");
          final int _cursorIndexOfRemoteUrl = e_2.e0(_cursor, "remote_url");
          final int _cursorIndexOfWidth = e_2.e0(_cursor, "width");
          final int _cursorIndexOfHeight = e_2.e0(_cursor, "height");
          final int _cursorIndexOfSortDate = e_2.e0(_cursor, "sortDate");
          final int _cursorIndexOfIsDateChecked = e_2.e0(_cursor, "isDateChecked");
          final Picture _result;
          // The first matching row becomes the result; an empty cursor gives null instead of an
          // exception.
          if (_cursor.moveToFirst()) {
            final String _tmpPictureId;
            if (_cursor.isNull(_cursorIndexOfPictureId)) {
              _tmpPictureId = null;
            } else {
              _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
            }
            final String _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
            }
            final AlbumType _tmpAlbumType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAlbumType);
            _tmpAlbumType = __pictureTypeConverter.toAlbumType(_tmp);
            final String _tmpFilename;
            if (_cursor.isNull(_cursorIndexOfFilename)) {
              _tmpFilename = null;
            } else {
              _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
            }
            final Uri _tmpUri;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUri);
            }
            _tmpUri = __pictureTypeConverter.toUri(_tmp_1);
            if (_tmpUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Uri _tmpThumbnailUri;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfThumbnailUri);
            }
            _tmpThumbnailUri = __pictureTypeConverter.toUri(_tmp_2);
            if (_tmpThumbnailUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Uri _tmpTrimmedUri;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTrimmedUri)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTrimmedUri);
            }
            _tmpTrimmedUri = __pictureTypeConverter.toUri(_tmp_3);
            if (_tmpTrimmedUri == null) {
              throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
            }
            final Long _tmpTookAt;
            if (_cursor.isNull(_cursorIndexOfTookAt)) {
              _tmpTookAt = null;
            } else {
              _tmpTookAt = _cursor.getLong(_cursorIndexOfTookAt);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpETag;
            if (_cursor.isNull(_cursorIndexOfETag)) {
              _tmpETag = null;
            } else {
              _tmpETag = _cursor.getString(_cursorIndexOfETag);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final long _tmpSortDate;
            _tmpSortDate = _cursor.getLong(_cursorIndexOfSortDate);
            final boolean _tmpIsDateChecked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDateChecked);
            _tmpIsDateChecked = _tmp_4 != 0;
            _result = new Picture(_tmpPictureId,_tmpAlbumId,_tmpAlbumType,_tmpFilename,_tmpUri,_tmpThumbnailUri,_tmpTrimmedUri,_tmpTookAt,_tmpQuantity,_tmpETag,_tmpRemoteUrl,_tmpWidth,_tmpHeight,_tmpSortDate,_tmpIsDateChecked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resolves to the picture with the given id together with its trimming, or to null when no
  // picture row matches.
  @Override
  public Object selectPictureAndTrimmingAsync(final String pictureId,
      final Continuation<? super PictureAndTrimming> $completion) {
    final String _sql = "SELECT * FROM pictures WHERE pictures.picture_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pictureId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pictureId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The second argument is true because this query reads pictures and then picture_trimming.
    // Both reads run inside one transaction so they see the same snapshot of the data.
    return CoroutinesRoom.executeWithCancellationSignal(__db, true, _cancellationSignal, new Callable<PictureAndTrimming>() {
      @Override
      public PictureAndTrimming call() throws Exception {
        // The transaction spans both the pictures read and the picture_trimming read, and commits
        // only after the result is built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = c_2.h0(__db, _statement, true);
          try {
            final int _cursorIndexOfPictureId = e_2.e0(_cursor, "picture_id");
            final int _cursorIndexOfAlbumId = e_2.e0(_cursor, "album_id");
            final int _cursorIndexOfAlbumType = e_2.e0(_cursor, "album_type");
            final int _cursorIndexOfFilename = e_2.e0(_cursor, "filename");
            final int _cursorIndexOfUri = e_2.e0(_cursor, "uri");
            final int _cursorIndexOfThumbnailUri = e_2.e0(_cursor, "thumbnail_uri");
            final int _cursorIndexOfTrimmedUri = e_2.e0(_cursor, "trimmed_uri");
            final int _cursorIndexOfTookAt = e_2.e0(_cursor, "took_at");
            final int _cursorIndexOfQuantity = e_2.e0(_cursor, "quantity");
            final int _cursorIndexOfETag = e_2.e0(_cursor, "e_tag");
            final int _cursorIndexOfRemoteUrl = e_2.e0(_cursor, "remote_url");
            final int _cursorIndexOfWidth = e_2.e0(_cursor, "width");
            final int _cursorIndexOfHeight = e_2.e0(_cursor, "height");
            final int _cursorIndexOfSortDate = e_2.e0(_cursor, "sortDate");
            final int _cursorIndexOfIsDateChecked = e_2.e0(_cursor, "isDateChecked");
            // The map is keyed by picture_id, and every value starts as null. The relation fetch
            // then fills in only the ids that have a row in picture_trimming, so a picture with
            // no trimming gets a null trimming.
            final ArrayMap<String, PictureTrimming> _collectionPictureTrimmings = new ArrayMap<String, PictureTrimming>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // picture_id is read here without a null check, unlike the later mapping, which
              // tests isNull first.
              _tmpKey = _cursor.getString(_cursorIndexOfPictureId);
              _collectionPictureTrimmings.put(_tmpKey, null);
            }
            // After the key pass the cursor is moved back before the start; moveToFirst below then
            // picks the row used for the result.
            _cursor.moveToPosition(-1);
            // The map must be filled before the result is built, because the lookup below reads
            // each trimming from it.
            __fetchRelationshippictureTrimmingsAsjpPelterioPhotoprint2DataDbPicturePictureTrimming(_collectionPictureTrimmings);
            final PictureAndTrimming _result;
            if (_cursor.moveToFirst()) {
              final Picture _tmpPicture;
              final String _tmpPictureId;
              if (_cursor.isNull(_cursorIndexOfPictureId)) {
                _tmpPictureId = null;
              } else {
                _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
              }
              final String _tmpAlbumId;
              if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                _tmpAlbumId = null;
              } else {
                _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
              }
              final AlbumType _tmpAlbumType;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAlbumType);
              _tmpAlbumType = __pictureTypeConverter.toAlbumType(_tmp);
              final String _tmpFilename;
              if (_cursor.isNull(_cursorIndexOfFilename)) {
                _tmpFilename = null;
              } else {
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
              }
              final Uri _tmpUri;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUri)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUri);
              }
              _tmpUri = __pictureTypeConverter.toUri(_tmp_1);
              if (_tmpUri == null) {
                throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
              }
              final Uri _tmpThumbnailUri;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfThumbnailUri);
              }
              _tmpThumbnailUri = __pictureTypeConverter.toUri(_tmp_2);
              if (_tmpThumbnailUri == null) {
                throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
              }
              final Uri _tmpTrimmedUri;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTrimmedUri)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTrimmedUri);
              }
              _tmpTrimmedUri = __pictureTypeConverter.toUri(_tmp_3);
              if (_tmpTrimmedUri == null) {
                throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
              }
              final Long _tmpTookAt;
              if (_cursor.isNull(_cursorIndexOfTookAt)) {
                _tmpTookAt = null;
              } else {
                _tmpTookAt = _cursor.getLong(_cursorIndexOfTookAt);
              }
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              final String _tmpETag;
              if (_cursor.isNull(_cursorIndexOfETag)) {
                _tmpETag = null;
              } else {
                _tmpETag = _cursor.getString(_cursorIndexOfETag);
              }
              final String _tmpRemoteUrl;
              if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
                _tmpRemoteUrl = null;
              } else {
                _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
              }
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              final long _tmpSortDate;
              _tmpSortDate = _cursor.getLong(_cursorIndexOfSortDate);
              final boolean _tmpIsDateChecked;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDateChecked);
              _tmpIsDateChecked = _tmp_4 != 0;
              _tmpPicture = new Picture(_tmpPictureId,_tmpAlbumId,_tmpAlbumType,_tmpFilename,_tmpUri,_tmpThumbnailUri,_tmpTrimmedUri,_tmpTookAt,_tmpQuantity,_tmpETag,_tmpRemoteUrl,_tmpWidth,_tmpHeight,_tmpSortDate,_tmpIsDateChecked);
              final PictureTrimming _tmpTrimmingsItem;
              final String _tmpKey_1;
              // The key is read from the cursor again, so the lookup uses the same string the key
              // pass put in the map.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfPictureId);
              _tmpTrimmingsItem = _collectionPictureTrimmings.get(_tmpKey_1);
              // Unlike Picture, the result is built with its no-argument constructor and then
              // given its parts through setters.
              _result = new PictureAndTrimming();
              _result.setPicture(_tmpPicture);
              // A picture with no trimming row gets null here instead of being left out.
              _result.setTrimming(_tmpTrimmingsItem);
            } else {
              _result = null;
            }
            // Success is marked only after the full result is built. A throw during mapping ends
            // the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // endTransaction runs after the cursor has been closed and the query released in the
          // inner finally block.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to every picture paired with its trimming and upload info. Either part may be null
  // when the related table has no row for that id.
  @Override
  public Object selectPictureAndUploadInfoAll(
      final Continuation<? super List<PictureAndUploadInfo>> $completion) {
    final String _sql = "SELECT * FROM pictures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.executeWithCancellationSignal(__db, true, _cancellationSignal, new Callable<List<PictureAndUploadInfo>>() {
      @Override
      public List<PictureAndUploadInfo> call() throws Exception {
        // One transaction covers the pictures read and both related reads, so the three tables are
        // read together.
        __db.beginTransaction();
        try {
          final Cursor _cursor = c_2.h0(__db, _statement, true);
          try {
            final int _cursorIndexOfPictureId = e_2.e0(_cursor, "picture_id");
            final int _cursorIndexOfAlbumId = e_2.e0(_cursor, "album_id");
            final int _cursorIndexOfAlbumType = e_2.e0(_cursor, "album_type");
            final int _cursorIndexOfFilename = e_2.e0(_cursor, "filename");
            final int _cursorIndexOfUri = e_2.e0(_cursor, "uri");
            final int _cursorIndexOfThumbnailUri = e_2.e0(_cursor, "thumbnail_uri");
            final int _cursorIndexOfTrimmedUri = e_2.e0(_cursor, "trimmed_uri");
            final int _cursorIndexOfTookAt = e_2.e0(_cursor, "took_at");
            final int _cursorIndexOfQuantity = e_2.e0(_cursor, "quantity");
            final int _cursorIndexOfETag = e_2.e0(_cursor, "e_tag");
            final int _cursorIndexOfRemoteUrl = e_2.e0(_cursor, "remote_url");
            final int _cursorIndexOfWidth = e_2.e0(_cursor, "width");
            final int _cursorIndexOfHeight = e_2.e0(_cursor, "height");
            final int _cursorIndexOfSortDate = e_2.e0(_cursor, "sortDate");
            final int _cursorIndexOfIsDateChecked = e_2.e0(_cursor, "isDateChecked");
            final ArrayMap<String, PictureTrimming> _collectionPictureTrimmings = new ArrayMap<String, PictureTrimming>();
            // The upload-info map is filled the same way as the trimming map, with every key
            // starting as null.
            final ArrayMap<String, PictureUploadInfo> _collectionPictureUploadInfos = new ArrayMap<String, PictureUploadInfo>();
            // Each row's id is put into both maps. Duplicate ids collapse into one key each, so
            // each id is looked up only once in the related tables.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfPictureId);
              _collectionPictureTrimmings.put(_tmpKey, null);
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfPictureId);
              _collectionPictureUploadInfos.put(_tmpKey_1, null);
            }
            // This rewinds after the key-collecting pass so that the loop below walks every row
            // once more, in the row order of the query.
            _cursor.moveToPosition(-1);
            // The trimming map is filled first and then the upload-info map. They are independent,
            // since each lookup writes only into its own map.
            __fetchRelationshippictureTrimmingsAsjpPelterioPhotoprint2DataDbPicturePictureTrimming(_collectionPictureTrimmings);
            __fetchRelationshippictureUploadInfosAsjpPelterioPhotoprint2DataDbPicturePictureUploadInfo(_collectionPictureUploadInfos);
            // The result list keeps the row order of the query. The two maps are used only for
            // lookups, so their ordering does not affect the result.
            final List<PictureAndUploadInfo> _result = new ArrayList<PictureAndUploadInfo>(_cursor.getCount());
            // This second pass builds one result per picture row, so the result list has as many
            // entries as the cursor has rows.
            while (_cursor.moveToNext()) {
              final PictureAndUploadInfo _item;
              final Picture _tmpPicture;
              final String _tmpPictureId;
              if (_cursor.isNull(_cursorIndexOfPictureId)) {
                _tmpPictureId = null;
              } else {
                _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
              }
              final String _tmpAlbumId;
              if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                _tmpAlbumId = null;
              } else {
                _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
              }
              final AlbumType _tmpAlbumType;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAlbumType);
              _tmpAlbumType = __pictureTypeConverter.toAlbumType(_tmp);
              final String _tmpFilename;
              if (_cursor.isNull(_cursorIndexOfFilename)) {
                _tmpFilename = null;
              } else {
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
              }
              final Uri _tmpUri;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfUri)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfUri);
              }
              _tmpUri = __pictureTypeConverter.toUri(_tmp_1);
              if (_tmpUri == null) {
                throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
              }
              final Uri _tmpThumbnailUri;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfThumbnailUri)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfThumbnailUri);
              }
              _tmpThumbnailUri = __pictureTypeConverter.toUri(_tmp_2);
              if (_tmpThumbnailUri == null) {
                throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
              }
              final Uri _tmpTrimmedUri;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTrimmedUri)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTrimmedUri);
              }
              _tmpTrimmedUri = __pictureTypeConverter.toUri(_tmp_3);
              if (_tmpTrimmedUri == null) {
                throw new IllegalStateException("Expected non-null android.net.Uri, but it was null.");
              }
              final Long _tmpTookAt;
              if (_cursor.isNull(_cursorIndexOfTookAt)) {
                _tmpTookAt = null;
              } else {
                _tmpTookAt = _cursor.getLong(_cursorIndexOfTookAt);
              }
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              final String _tmpETag;
              if (_cursor.isNull(_cursorIndexOfETag)) {
                _tmpETag = null;
              } else {
                _tmpETag = _cursor.getString(_cursorIndexOfETag);
              }
              final String _tmpRemoteUrl;
              if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
                _tmpRemoteUrl = null;
              } else {
                _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
              }
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              final long _tmpSortDate;
              _tmpSortDate = _cursor.getLong(_cursorIndexOfSortDate);
              final boolean _tmpIsDateChecked;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDateChecked);
              _tmpIsDateChecked = _tmp_4 != 0;
              _tmpPicture = new Picture(_tmpPictureId,_tmpAlbumId,_tmpAlbumType,_tmpFilename,_tmpUri,_tmpThumbnailUri,_tmpTrimmedUri,_tmpTookAt,_tmpQuantity,_tmpETag,_tmpRemoteUrl,_tmpWidth,_tmpHeight,_tmpSortDate,_tmpIsDateChecked);
              // The lookup returns null when no trimming row exists for this id.
              final PictureTrimming _tmpTrimmingsItem;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfPictureId);
              _tmpTrimmingsItem = _collectionPictureTrimmings.get(_tmpKey_2);
              // In the same way, a missing upload-info row leaves this value null.
              final PictureUploadInfo _tmpUploadInfosItem;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfPictureId);
              _tmpUploadInfosItem = _collectionPictureUploadInfos.get(_tmpKey_3);
              _item = new PictureAndUploadInfo();
              _item.setPicture(_tmpPicture);
              _item.setTrimming(_tmpTrimmingsItem);
              _item.setUploadInfo(_tmpUploadInfosItem);
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped; a throw
            // on any row discards the whole list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns LiveData holding the sum of all quantities, updated after each write to pictures.
  @Override
  public LiveData<Integer> totalQuantity() {
    // SUM returns one row holding NULL for an empty table, which reads as a null total.
    final String _sql = "SELECT SUM(quantity) FROM pictures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"pictures"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = c_2.h0(__db, _statement, false);
        try {
          final Integer _result;
          // moveToFirst guards against a cursor with no rows; in that case the result falls back
          // to 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // getInt is read before the null test, then dropped when the column is NULL. For
            // example, quantities 2 and 3 give 5.
            _tmp = _cursor.getInt(0);
            _result = _cursor.isNull(0) ? null : _tmp;
          } else {
            _result = Integer.valueOf(0);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is dropped, because every re-run
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Gives a one-shot version of totalQuantity with the same rules for NULL and for a cursor with
  // no rows.
  @Override
  public Object totalQuantityAsync(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT SUM(quantity) FROM pictures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.executeWithCancellationSignal(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = c_2.h0(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _cursor.isNull(0) ? null : _tmp;
          } else {
            _result = Integer.valueOf(0);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released right after closing the cursor, because it runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fills the given map in place, mapping each picture_id key to its PictureTrimming; keys with no
  // matching row keep their null value. The caller's map carries both the keys to look up and the
  // results.
  private void __fetchRelationshippictureTrimmingsAsjpPelterioPhotoprint2DataDbPicturePictureTrimming(
      final ArrayMap<String, PictureTrimming> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, so no query with an empty IN list is ever built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When there are more keys than the bind limit, the keys are split into chunks. With Room's
    // limit of 999, 2100 keys become chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, PictureTrimming> _tmpInnerMap = new ArrayMap<String, PictureTrimming>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied by index in order. Each copy starts with a null value, and the chunk
        // counter tracks how full the current chunk is.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched by a recursive call. Its size equals the limit, so that call
        // takes the single-query path below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippictureTrimmingsAsjpPelterioPhotoprint2DataDbPicturePictureTrimming(_tmpInnerMap);
          // putAll copies the chunk's results back into the caller's map, writing trimmings over
          // the nulls and leaving null where nothing was found.
          _map.putAll((Map<? extends String, ? extends PictureTrimming>) _tmpInnerMap);
          // A fresh chunk map is started, so the results of earlier chunks are not fetched again.
          _tmpInnerMap = new ArrayMap<String, PictureTrimming>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The final partial chunk, which is smaller than the limit, is fetched here. When the key
      // count is an exact multiple of the limit, nothing is left and the fetch is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshippictureTrimmingsAsjpPelterioPhotoprint2DataDbPicturePictureTrimming(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends PictureTrimming>) _tmpInnerMap);
      }
      // The chunked path returns here, so the single-query code below never runs with more keys
      // than the limit.
      return;
    }
    // The column list is fixed, so positions 0 to 5 below are set as constants instead of being
    // looked up by name.
    final StringBuilder _stringBuilder = LogLevels.newStringBuilder("SELECT `picture_id`,`left`,`top`,`right`,`bottom`,`frame_rotate` FROM `picture_trimming` WHERE `picture_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument is bound per key, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. A null key binds NULL, which matches no
    // row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = c_2.h0(__db, _stmt, false);
    try {
      final int _itemKeyIndex = e_2.d0(_cursor, "picture_id");
      // When _itemKeyIndex is -1 the method returns with the map unchanged, so every picture keeps
      // a null trimming; the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPictureId = 0;
      final int _cursorIndexOfLeft = 1;
      final int _cursorIndexOfTop = 2;
      final int _cursorIndexOfRight = 3;
      final int _cursorIndexOfBottom = 4;
      final int _cursorIndexOfFrameRotate = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only rows whose key was requested are used. If several rows share one picture_id, each
        // put replaces the last, so the last row read wins.
        if (_map.containsKey(_tmpKey)) {
          final PictureTrimming _item_1;
          final String _tmpPictureId;
          if (_cursor.isNull(_cursorIndexOfPictureId)) {
            _tmpPictureId = null;
          } else {
            _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
          }
          final int _tmpLeft;
          _tmpLeft = _cursor.getInt(_cursorIndexOfLeft);
          final int _tmpTop;
          _tmpTop = _cursor.getInt(_cursorIndexOfTop);
          final int _tmpRight;
          _tmpRight = _cursor.getInt(_cursorIndexOfRight);
          final int _tmpBottom;
          _tmpBottom = _cursor.getInt(_cursorIndexOfBottom);
          final int _tmpFrameRotate;
          _tmpFrameRotate = _cursor.getInt(_cursorIndexOfFrameRotate);
          _item_1 = new PictureTrimming(_tmpPictureId,_tmpLeft,_tmpTop,_tmpRight,_tmpBottom,_tmpFrameRotate);
          // The trimming is stored under the key read from the cursor, so the caller later finds
          // it with the picture's own id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return.
      _cursor.close();
    }
  }

  // Fills the map in place with PictureUploadInfo values from picture_upload_info. It uses the
  // same empty check, chunking by the bind limit, and key filtering as the trimming fetch.
  private void __fetchRelationshippictureUploadInfosAsjpPelterioPhotoprint2DataDbPicturePictureUploadInfo(
      final ArrayMap<String, PictureUploadInfo> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking works as in the trimming fetch. For example, 1000 keys with a limit of 999 give one
    // full chunk and a final chunk of 1.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, PictureUploadInfo> _tmpInnerMap = new ArrayMap<String, PictureUploadInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippictureUploadInfosAsjpPelterioPhotoprint2DataDbPicturePictureUploadInfo(_tmpInnerMap);
          _map.putAll((Map<? extends String, ? extends PictureUploadInfo>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, PictureUploadInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippictureUploadInfosAsjpPelterioPhotoprint2DataDbPicturePictureUploadInfo(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends PictureUploadInfo>) _tmpInnerMap);
      }
      return;
    }
    // The fourteen selected columns are fixed, so positions 0 to 13 below match this list. A
    // column added to the list must be added at the same position in the mapping.
    final StringBuilder _stringBuilder = LogLevels.newStringBuilder("SELECT `picture_id`,`image_id`,`user_id`,`uploaded_at`,`name`,`original_file_name`,`took_at`,`mime`,`width`,`height`,`rotate`,`error_code`,`error_message`,`token` FROM `picture_upload_info` WHERE `picture_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = c_2.h0(__db, _stmt, false);
    try {
      final int _itemKeyIndex = e_2.d0(_cursor, "picture_id");
      // A key index of -1 returns with the map unchanged, so every picture keeps a null upload
      // info.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPictureId = 0;
      final int _cursorIndexOfImageId = 1;
      final int _cursorIndexOfUserId = 2;
      // uploaded_at, at position 3, is read as a long into the upload date.
      final int _cursorIndexOfUploadDate = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfOriginalFileName = 5;
      // In this table took_at is read as a String, unlike the Long took_at of pictures.
      final int _cursorIndexOfTookAt = 6;
      final int _cursorIndexOfMime = 7;
      final int _cursorIndexOfWidth = 8;
      final int _cursorIndexOfHeight = 9;
      final int _cursorIndexOfRotate = 10;
      final int _cursorIndexOfErrorCode = 11;
      final int _cursorIndexOfErrorMessage = 12;
      final int _cursorIndexOfToken = 13;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for keys that were not requested are skipped, and a repeated picture_id overwrites
        // the earlier value.
        if (_map.containsKey(_tmpKey)) {
          final PictureUploadInfo _item_1;
          final String _tmpPictureId;
          if (_cursor.isNull(_cursorIndexOfPictureId)) {
            _tmpPictureId = null;
          } else {
            _tmpPictureId = _cursor.getString(_cursorIndexOfPictureId);
          }
          final int _tmpImageId;
          _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final long _tmpUploadDate;
          _tmpUploadDate = _cursor.getLong(_cursorIndexOfUploadDate);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpOriginalFileName;
          if (_cursor.isNull(_cursorIndexOfOriginalFileName)) {
            _tmpOriginalFileName = null;
          } else {
            _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
          }
          final String _tmpTookAt;
          if (_cursor.isNull(_cursorIndexOfTookAt)) {
            _tmpTookAt = null;
          } else {
            _tmpTookAt = _cursor.getString(_cursorIndexOfTookAt);
          }
          final String _tmpMime;
          if (_cursor.isNull(_cursorIndexOfMime)) {
            _tmpMime = null;
          } else {
            _tmpMime = _cursor.getString(_cursorIndexOfMime);
          }
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          final int _tmpRotate;
          _tmpRotate = _cursor.getInt(_cursorIndexOfRotate);
          final String _tmpErrorCode;
          if (_cursor.isNull(_cursorIndexOfErrorCode)) {
            _tmpErrorCode = null;
          } else {
            _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
          }
          final String _tmpErrorMessage;
          if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
          }
          final String _tmpToken;
          if (_cursor.isNull(_cursorIndexOfToken)) {
            _tmpToken = null;
          } else {
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
          }
          // Arguments follow the column order of the SELECT, passed to PictureUploadInfo's
          // constructor.
          _item_1 = new PictureUploadInfo(_tmpPictureId,_tmpImageId,_tmpUserId,_tmpUploadDate,_tmpName,_tmpOriginalFileName,_tmpTookAt,_tmpMime,_tmpWidth,_tmpHeight,_tmpRotate,_tmpErrorCode,_tmpErrorMessage,_tmpToken);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The list is empty, so Room is given no converters to supply; the PictureTypeConverter is
  // created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads PictureUploadInfo rows in the picture_upload_info table through Room. The
 * constructor builds one insertion adapter, one update adapter and four reusable delete
 * statements, all bound to the same database. Each public method wraps its SQL in a Callable and
 * hands it to RoomCoroutines with the caller's continuation. The one read looks up a row by
 * picture_id and builds an entity from the cursor, or yields null when nothing matches. The writes
 * bind their parameters, run inside a transaction, and return any shared statement they acquired
 * once the transaction ends.
 */
package jp.pelterio.photoprint2.data.db.picture;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.StringUtil;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;

import d0.LogLevels;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import sa.RoomCoroutines;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `picture_upload_info` table. Every write runs inside its own transaction, and
 * every public method returns its result through the given Continuation.
 */
public final class PictureUploadInfoDao_Impl implements PictureUploadInfoDao {
    /**
     * Database that every adapter and shared statement is built against; each write begins and
     * ends its transaction on this same instance.
     */
    private final RoomDatabase __db;
    /**
     * Used only by insert; its bind order must match the column list of its INSERT text.
     */
    private final EntityInsertionAdapter<PictureUploadInfo> __insertionAdapterOfPictureUploadInfo;
    /**
     * Used only by update; it writes all 14 columns of the row found by picture_id.
     */
    private final EntityDeletionOrUpdateAdapter<PictureUploadInfo> __updateAdapterOfPictureUploadInfo;
    /**
     * These four statements are created once in the constructor and reused across calls. Each call
     * acquires one, binds it, runs it, and releases it in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByPictureId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserIdNotEqual;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByTokenNotEqual;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the adapter and statement objects; no SQL runs here.
     */
    public PictureUploadInfoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPictureUploadInfo = new EntityInsertionAdapter<PictureUploadInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // The table has 14 columns, and the bind indices below follow this column order
                // one to one. If a column is added or reordered, the query and every bind call
                // must change together. When a row with the same key already exists, OR ABORT
                // fails the insert instead of overwriting it.
                return "INSERT OR ABORT INTO `picture_upload_info` (`picture_id`,`image_id`,`user_id`,`uploaded_at`,`name`,`original_file_name`,`took_at`,`mime`,`width`,`height`,`rotate`,`error_code`,`error_message`,`token`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Nullable string fields get bindNull; numeric fields are bound directly with
            // bindLong. For example, an entity whose name is null writes NULL into parameter 5,
            // and all other parameters keep their positions.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PictureUploadInfo pictureUploadInfo) {
                if (pictureUploadInfo.getPictureId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, pictureUploadInfo.getPictureId());
                }
                // image_id, user_id, width, height and rotate are read back with getInt in
                // selectByPictureIdAsync, and uploaded_at with getLong. A type change here must be
                // made on the read path as well.
                supportSQLiteStatement.bindLong(2, pictureUploadInfo.getImageId());
                supportSQLiteStatement.bindLong(3, pictureUploadInfo.getUserId());
                supportSQLiteStatement.bindLong(4, pictureUploadInfo.getUploadDate());
                if (pictureUploadInfo.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, pictureUploadInfo.getName());
                }
                if (pictureUploadInfo.getOriginalFileName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, pictureUploadInfo.getOriginalFileName());
                }
                if (pictureUploadInfo.getTookAt() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, pictureUploadInfo.getTookAt());
                }
                if (pictureUploadInfo.getMime() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, pictureUploadInfo.getMime());
                }
                supportSQLiteStatement.bindLong(9, pictureUploadInfo.getWidth());
                supportSQLiteStatement.bindLong(10, pictureUploadInfo.getHeight());
                supportSQLiteStatement.bindLong(11, pictureUploadInfo.getRotate());
                if (pictureUploadInfo.getErrorCode() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, pictureUploadInfo.getErrorCode());
                }
                if (pictureUploadInfo.getErrorMessage() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, pictureUploadInfo.getErrorMessage());
                }
                if (pictureUploadInfo.getToken() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, pictureUploadInfo.getToken());
                }
            }
        };
        // Rewrites the whole row, including picture_id itself, for the row whose current
        // picture_id equals the entity's. If no row matches, the statement changes nothing and
        // raises no error.
        this.__updateAdapterOfPictureUploadInfo = new EntityDeletionOrUpdateAdapter<PictureUploadInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // picture_id appears in both SET and WHERE, so this statement has 15 parameters,
                // one more than the insert.
                return "UPDATE OR ABORT `picture_upload_info` SET `picture_id` = ?,`image_id` = ?,`user_id` = ?,`uploaded_at` = ?,`name` = ?,`original_file_name` = ?,`took_at` = ?,`mime` = ?,`width` = ?,`height` = ?,`rotate` = ?,`error_code` = ?,`error_message` = ?,`token` = ? WHERE `picture_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PictureUploadInfo pictureUploadInfo) {
                // Parameters 1 to 14 follow the same order as the insertion adapter's bind. Keep
                // the two methods in step when the entity changes.
                if (pictureUploadInfo.getPictureId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, pictureUploadInfo.getPictureId());
                }
                supportSQLiteStatement.bindLong(2, pictureUploadInfo.getImageId());
                supportSQLiteStatement.bindLong(3, pictureUploadInfo.getUserId());
                supportSQLiteStatement.bindLong(4, pictureUploadInfo.getUploadDate());
                if (pictureUploadInfo.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, pictureUploadInfo.getName());
                }
                if (pictureUploadInfo.getOriginalFileName() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, pictureUploadInfo.getOriginalFileName());
                }
                if (pictureUploadInfo.getTookAt() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, pictureUploadInfo.getTookAt());
                }
                if (pictureUploadInfo.getMime() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, pictureUploadInfo.getMime());
                }
                supportSQLiteStatement.bindLong(9, pictureUploadInfo.getWidth());
                supportSQLiteStatement.bindLong(10, pictureUploadInfo.getHeight());
                supportSQLiteStatement.bindLong(11, pictureUploadInfo.getRotate());
                if (pictureUploadInfo.getErrorCode() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, pictureUploadInfo.getErrorCode());
                }
                if (pictureUploadInfo.getErrorMessage() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, pictureUploadInfo.getErrorMessage());
                }
                if (pictureUploadInfo.getToken() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, pictureUploadInfo.getToken());
                }
                // Parameter 15 is the WHERE clause's picture_id
                if (pictureUploadInfo.getPictureId() == null) {
                    // In SQL, = never matches NULL. An entity with a null picture id therefore
                    // updates no row.
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, pictureUploadInfo.getPictureId());
                }
            }
        };
        // Has no WHERE clause and no parameters, so running it removes all rows in the table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM picture_upload_info";
            }
        };
        this.__preparedStmtOfDeleteByPictureId = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // A null argument binds NULL, and = NULL matches no row, so nothing is deleted.
                return "DELETE FROM picture_upload_info WHERE picture_upload_info.picture_id = ?";
            }
        };
        this.__preparedStmtOfDeleteByUserIdNotEqual = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Keeps only the rows of the given user. For example, an argument of 5 deletes
                // rows with user_id 3 or 7 and keeps those with 5.
                return "DELETE FROM picture_upload_info WHERE picture_upload_info.user_id != ?";
            }
        };
        this.__preparedStmtOfDeleteByTokenNotEqual = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The OR clause is needed because token != ? evaluates to NULL for rows with a
                // NULL token, and those rows would otherwise survive. With argument "t1", rows
                // holding "t2" or NULL are deleted and rows holding "t1" stay. With a null
                // argument the != test never holds, so only NULL-token rows are removed.
                return "DELETE FROM picture_upload_info WHERE picture_upload_info.token != ? OR token is null";
            }
        };
    }

    /**
     * Returns an empty list. Every column is bound and read as a plain string or number, without
     * any conversion step.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Resolves to the first row whose picture_id equals str, or to null when no row matches.
     * Unlike the writes, it opens no explicit transaction. It passes false and a fresh
     * CancellationSignal to executeCancellable.
     */
    @Override
    public Object selectByPictureIdAsync(String str, Continuation<? super PictureUploadInfo> continuation) {
        // The query is acquired and bound on the calling thread before the callable exists. Its
        // release happens only inside the callable's finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM picture_upload_info WHERE picture_upload_info.picture_id = ?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return RoomCoroutines.executeCancellable(this.__db, false, new CancellationSignal(), new Callable<PictureUploadInfo>() {
            @Override
            public PictureUploadInfo call() throws Exception {
                Cursor query = c_2.h0(PictureUploadInfoDao_Impl.this.__db, acquire, false);
                try {
                    int columnIndexOrThrow = e_2.e0(query, "picture_id");
                    int columnIndexOrThrow2 = e_2.e0(query, "image_id");
                    int columnIndexOrThrow3 = e_2.e0(query, "user_id");
                    int columnIndexOrThrow4 = e_2.e0(query, "uploaded_at");
                    int columnIndexOrThrow5 = e_2.e0(query, "name");
                    int columnIndexOrThrow6 = e_2.e0(query, "original_file_name");
                    int columnIndexOrThrow7 = e_2.e0(query, "took_at");
                    int columnIndexOrThrow8 = e_2.e0(query, "mime");
                    int columnIndexOrThrow9 = e_2.e0(query, "width");
                    int columnIndexOrThrow10 = e_2.e0(query, "height");
                    int columnIndexOrThrow11 = e_2.e0(query, "rotate");
                    int columnIndexOrThrow12 = e_2.e0(query, "error_code");
                    int columnIndexOrThrow13 = e_2.e0(query, "error_message");
                    int columnIndexOrThrow14 = e_2.e0(query, "token");
                    // Stays null when the cursor has no rows. A missing picture id therefore
                    // resolves to null rather than throwing. If several rows match, only the first
                    // is read.
                    PictureUploadInfo pictureUploadInfo = null;
                    if (query.moveToFirst()) {
                        // Arguments follow the table's column order. Each nullable text column is
                        // checked with isNull first so that it becomes a Java null rather than a
                        // string. The numeric columns are read without a null check.
                        pictureUploadInfo = new PictureUploadInfo(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                    }
                    return pictureUploadInfo;
                } finally {
                    // The cursor is closed before the query object is released. Both steps run
                    // even when building the entity throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts one row. Because of OR ABORT, an existing row with the same key makes the insert
     * throw. The transaction then ends without being marked successful, so nothing is written and
     * the error reaches the continuation.
     */
    @Override
    public Object insert(PictureUploadInfo pictureUploadInfo, Continuation<? super Unit> continuation) {
        // The final local lets the anonymous Callable capture the argument.
        final PictureUploadInfo pictureUploadInfo2 = pictureUploadInfo;
        return RoomCoroutines.execute(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PictureUploadInfoDao_Impl.this.__db.beginTransaction();
                try {
                    PictureUploadInfoDao_Impl.this.__insertionAdapterOfPictureUploadInfo.insert(pictureUploadInfo2);
                    // Reached only if the insert returns normally. When it throws, this line is
                    // skipped and endTransaction rolls the transaction back.
                    PictureUploadInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PictureUploadInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Overwrites the row that matches the entity's picture id. A picture id with no stored row, or
     * a null one, leaves the table unchanged and completes normally.
     */
    @Override
    public Object update(PictureUploadInfo pictureUploadInfo, Continuation<? super Unit> continuation) {
        final PictureUploadInfo pictureUploadInfo2 = pictureUploadInfo;
        return RoomCoroutines.execute(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                PictureUploadInfoDao_Impl.this.__db.beginTransaction();
                try {
                    PictureUploadInfoDao_Impl.this.__updateAdapterOfPictureUploadInfo.handle(pictureUploadInfo2);
                    PictureUploadInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PictureUploadInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes the row or rows whose picture_id equals str. The parameter is bound before the
     * transaction starts.
     */
    @Override
    public Object deleteByPictureId(String str, Continuation<? super Unit> continuation) {
        final String str2 = str;
        return RoomCoroutines.execute(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = PictureUploadInfoDao_Impl.this.__preparedStmtOfDeleteByPictureId.acquire();
                String str = str2;
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                PictureUploadInfoDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    PictureUploadInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PictureUploadInfoDao_Impl.this.__db.endTransaction();
                    // Releasing in finally hands the shared statement back even when the delete
                    // throws. The release follows endTransaction so the statement is no longer in
                    // use when it is returned.
                    PictureUploadInfoDao_Impl.this.__preparedStmtOfDeleteByPictureId.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Deletes all rows whose picture_id is in the list. The SQL is rebuilt on each call because
     * the number of placeholders depends on the list size. For example, a list of three ids yields
     * IN(?,?,?).
     */
    @Override
    public Object deleteByPictureIds(List<String> list, Continuation<? super Unit> continuation) {
        final List<String> list2 = list;
        return RoomCoroutines.execute(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                StringBuilder sb = LogLevels.newStringBuilder("DELETE FROM picture_upload_info WHERE picture_upload_info.picture_id IN (");
                // The count comes from list2.size(). An empty list yields zero placeholders, and a
                // null list fails here inside the callable.
                StringUtil.appendPlaceholders(sb, list2.size());
                String sql = sb.append(")").toString();
                // This statement is compiled on each call rather than taken from a shared
                // statement, since its text varies with the list length.
                SupportSQLiteStatement compileStatement = PictureUploadInfoDao_Impl.this.__db.compileStatement(sql);
                // SQLite parameters start at index 1, and i moves forward in list order. For
                // example, ["a","b"] binds "a" at 1 and "b" at 2. A null element is bound as NULL
                // and matches no row.
                int i = 1;
                for (String str : list2) {
                    if (str == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindString(i, str);
                    }
                    i++;
                }
                PictureUploadInfoDao_Impl.this.__db.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    PictureUploadInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PictureUploadInfoDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes the rows of all users other than i. The int is bound with bindLong and needs no null
     * handling.
     */
    @Override
    public Object deleteByUserIdNotEqual(int i, Continuation<? super Unit> continuation) {
        final int i2 = i;
        return RoomCoroutines.execute(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = PictureUploadInfoDao_Impl.this.__preparedStmtOfDeleteByUserIdNotEqual.acquire();
                acquire.bindLong(1, i2);
                PictureUploadInfoDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    PictureUploadInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PictureUploadInfoDao_Impl.this.__db.endTransaction();
                    PictureUploadInfoDao_Impl.this.__preparedStmtOfDeleteByUserIdNotEqual.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Removes rows whose token differs from str, together with rows that have no token. The
     * argument can be null, and the statement's comment in the constructor traces both cases.
     */
    @Override
    public Object deleteByTokenNotEqual(String str, Continuation<? super Unit> continuation) {
        final String str2 = str;
        return RoomCoroutines.execute(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = PictureUploadInfoDao_Impl.this.__preparedStmtOfDeleteByTokenNotEqual.acquire();
                String str = str2;
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                PictureUploadInfoDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    PictureUploadInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PictureUploadInfoDao_Impl.this.__db.endTransaction();
                    PictureUploadInfoDao_Impl.this.__preparedStmtOfDeleteByTokenNotEqual.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Empties the table inside a transaction. The statement takes no parameters, so nothing is
     * bound before it runs.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return RoomCoroutines.execute(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = PictureUploadInfoDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                PictureUploadInfoDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    PictureUploadInfoDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PictureUploadInfoDao_Impl.this.__db.endTransaction();
                    PictureUploadInfoDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }
}

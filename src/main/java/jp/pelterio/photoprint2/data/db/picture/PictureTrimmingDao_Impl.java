/*
 * Room data access for the picture_trimming table, where each row holds a picture id, four integer
 * edges named left, top, right and bottom, and a frame rotation. The constructor builds reusable
 * insert, update and delete statements tied to one RoomDatabase. The coroutine methods wrap their
 * work in a Callable and hand it, with the continuation, to c1_2. The writes run inside a
 * transaction, and the id lookup reads a single row through a cursor. selectAll instead returns
 * LiveData that re-runs its query whenever the table is invalidated.
 */
package jp.pelterio.photoprint2.data.db.picture;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import cf.k_2;

import com.bumptech.glide.c_2;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import log.LogLevels;

import sa.c1_2;

import kotlin.coroutines.Continuation;

public final class PictureTrimmingDao_Impl implements PictureTrimmingDao {
    /**
     * Shared by every statement and query below; each write begins and ends its transaction on
     * this database.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PictureTrimming> __insertionAdapterOfPictureTrimming;
    private final EntityDeletionOrUpdateAdapter<PictureTrimming> __updateAdapterOfPictureTrimming;
    /**
     * Fixed-SQL statements are kept and reused through acquire and release instead of being
     * compiled on every call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByPictureId;

    public PictureTrimmingDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPictureTrimming = new EntityInsertionAdapter<PictureTrimming>(roomDatabase) {
            @Override
            public String createQuery() {
                // ABORT means inserting a trimming for an existing picture_id fails instead of
                // overwriting that row, so a second save needs update.
                return "INSERT OR ABORT INTO `picture_trimming` (`picture_id`,`left`,`top`,`right`,`bottom`,`frame_rotate`) VALUES (?,?,?,?,?,?)";
            }

            // Parameter order must match the column list in createQuery; a null picture id is
            // bound as SQL NULL.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, PictureTrimming pictureTrimming) {
                if (pictureTrimming.getPictureId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, pictureTrimming.getPictureId());
                }
                supportSQLiteStatement.bindLong(2, pictureTrimming.getLeft());
                supportSQLiteStatement.bindLong(3, pictureTrimming.getTop());
                supportSQLiteStatement.bindLong(4, pictureTrimming.getRight());
                supportSQLiteStatement.bindLong(5, pictureTrimming.getBottom());
                supportSQLiteStatement.bindLong(6, pictureTrimming.getFrameRotate());
            }
        };
        this.__updateAdapterOfPictureTrimming = new EntityDeletionOrUpdateAdapter<PictureTrimming>(roomDatabase) {
            @Override
            public String createQuery() {
                // The same picture id fills both SET and WHERE, so the key column is rewritten to
                // its own value and a row is matched only by id; with a null id, WHERE picture_id
                // = NULL matches no row.
                return "UPDATE OR ABORT `picture_trimming` SET `picture_id` = ?,`left` = ?,`top` = ?,`right` = ?,`bottom` = ?,`frame_rotate` = ? WHERE `picture_id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, PictureTrimming pictureTrimming) {
                if (pictureTrimming.getPictureId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, pictureTrimming.getPictureId());
                }
                supportSQLiteStatement.bindLong(2, pictureTrimming.getLeft());
                supportSQLiteStatement.bindLong(3, pictureTrimming.getTop());
                supportSQLiteStatement.bindLong(4, pictureTrimming.getRight());
                supportSQLiteStatement.bindLong(5, pictureTrimming.getBottom());
                supportSQLiteStatement.bindLong(6, pictureTrimming.getFrameRotate());
                // Parameter 7 feeds the WHERE clause, so it must repeat the id bound at 1.
                if (pictureTrimming.getPictureId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, pictureTrimming.getPictureId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM picture_trimming";
            }
        };
        this.__preparedStmtOfDeleteByPictureId = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM picture_trimming WHERE picture_trimming.picture_id = ?";
            }
        };
    }

    @Override
    public Object insert(final PictureTrimming pictureTrimming, Continuation<? super Unit> continuation) {
        // The insert commits only if setTransactionSuccessful is reached; an exception, such as
        // the ABORT on a duplicate id, skips that call and endTransaction rolls the work back.
        return c1_2.K(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPictureTrimming.insert(pictureTrimming);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final PictureTrimming pictureTrimming, Continuation<? super Unit> continuation) {
        return c1_2.K(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // handle runs the UPDATE for this single entity; a trimming whose id has no
                    // stored row changes nothing and raises no error.
                    __updateAdapterOfPictureTrimming.handle(pictureTrimming);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return c1_2.K(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction, so it goes back for reuse even when the delete throws.
                SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The count of removed rows returned here is discarded; the Callable yields
                    // Unit.
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByPictureId(final String pictureId, Continuation<? super Unit> continuation) {
        return c1_2.K(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = __preparedStmtOfDeleteByPictureId.acquire();
                // Binding happens before the transaction opens; a null id matches no row, because
                // = NULL is never true in SQL.
                if (pictureId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, pictureId);
                }
                __db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByPictureId.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByPictureIds(final List<String> ids, Continuation<? super Unit> continuation) {
        return c1_2.K(this.__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The length of the IN list varies with ids, so this statement is built and
                // compiled on each call rather than shared.
                StringBuilder createStringBuilder = LogLevels.newStringBuilder("DELETE FROM picture_trimming WHERE picture_trimming.picture_id IN (");
                k_2.q(ids.size(), createStringBuilder);
                createStringBuilder.append(")");
                SupportSQLiteStatement compileStatement = __db.compileStatement(createStringBuilder.toString());
                // SQLite parameters are 1-based and bound in list order; for ids [a, null, b], a
                // goes to 1, NULL to 2 and b to 3, and the NULL entry matches nothing.
                int i = 1;
                for (String str : ids) {
                    if (str == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindString(i, str);
                    }
                    i++;
                }
                __db.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object selectByPictureIdAsync(String pictureId, Continuation<? super PictureTrimming> continuation) {
        // The query is acquired and bound on the calling thread, then released in the Callable's
        // finally after the cursor closes.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM picture_trimming WHERE picture_trimming.picture_id = ?", 1);
        if (pictureId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, pictureId);
        }
        // A new CancellationSignal is created for each call.
        return c1_2.L(this.__db, false, new CancellationSignal(), new Callable<PictureTrimming>() {
            @Override
            public PictureTrimming call() {
                PictureTrimming pictureTrimming;
                String str = null;
                Cursor query = c_2.h0(__db, acquire, false);
                try {
                    int columnIndexOrThrow = com.bumptech.glide.e_2.e0(query, "picture_id");
                    int columnIndexOrThrow2 = com.bumptech.glide.e_2.e0(query, "left");
                    int columnIndexOrThrow3 = com.bumptech.glide.e_2.e0(query, "top");
                    int columnIndexOrThrow4 = com.bumptech.glide.e_2.e0(query, "right");
                    int columnIndexOrThrow5 = com.bumptech.glide.e_2.e0(query, "bottom");
                    int columnIndexOrThrow6 = com.bumptech.glide.e_2.e0(query, "frame_rotate");
                    // Only the first row is read, which is enough because picture_id is the key
                    // that insert and update match on; with no row the result is null, so callers
                    // must handle a missing trimming.
                    if (query.moveToFirst()) {
                        if (!query.isNull(columnIndexOrThrow)) {
                            str = query.getString(columnIndexOrThrow);
                        }
                        // The id stays null when stored as NULL; the other five columns are read
                        // as int and passed in the constructor's order of left, top, right,
                        // bottom, then rotation.
                        pictureTrimming = new PictureTrimming(str, query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6));
                    } else {
                        pictureTrimming = null;
                    }
                    return pictureTrimming;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<PictureTrimming>> selectAll() {
        // The query has no placeholders, so zero parameters are reserved.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM picture_trimming", 0);
        // The LiveData re-runs call() whenever picture_trimming is invalidated, so the query is
        // reused across runs and released only in finalize.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"picture_trimming"}, false, new Callable<List<PictureTrimming>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<PictureTrimming> call() {
                ArrayList<PictureTrimming> arrayList;
                Cursor query = c_2.h0(__db, acquire, false);
                try {
                    int columnIndexOrThrow = com.bumptech.glide.e_2.e0(query, "picture_id");
                    int columnIndexOrThrow2 = com.bumptech.glide.e_2.e0(query, "left");
                    int columnIndexOrThrow3 = com.bumptech.glide.e_2.e0(query, "top");
                    int columnIndexOrThrow4 = com.bumptech.glide.e_2.e0(query, "right");
                    int columnIndexOrThrow5 = com.bumptech.glide.e_2.e0(query, "bottom");
                    int columnIndexOrThrow6 = com.bumptech.glide.e_2.e0(query, "frame_rotate");
                    // Presized from the row count; an empty table yields an empty list, never
                    // null.
                    arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new PictureTrimming(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed on each run, while the query object is kept for the
                    // next run.
                    query.close();
                }
            }
        });
    }

    /**
     * Every column maps to a String or an int, so no type converters are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

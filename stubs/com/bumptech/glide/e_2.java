// Stands in for a shrunk static holder (not Glide): its members hand on to the libraries they were merged from.
// Room: e0 = androidx.room.util.CursorUtil.getColumnIndexOrThrow, d0 = CursorUtil.getColumnIndex.
package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class e_2 {
    private e_2() {}

    public static int e0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int d0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}

/*
 * Parcelable saved state for a side sheet. On top of the parent state, it stores one int copied
 * from the behavior's h field at save time.
 */
package sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.d3_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.ParcelableState;

/**
 * Persistent state that can be saved and restored.
 */
public final class SavedState extends ParcelableState {
    public static final Parcelable.Creator<SavedState> CREATOR = new d3_2(14);

    public final int state;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reads in the order writeToParcel writes, parent state first and then the int, so the two
        // must change together.
        state = source.readInt();
    }

    public SavedState(AbsSavedState superState, SideSheetBehavior<?> behavior) {
        super(superState);
        state = behavior.h;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        out.writeInt(state);
    }
}

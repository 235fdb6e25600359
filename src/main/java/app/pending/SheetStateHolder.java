/*
 * Tracks slide state for a bottom sheet (mode 1) or side sheet (mode 2), or with the no-argument
 * constructor acts as a builder for SheetState. onSlide records the latest offset and, unless a
 * post is already pending, posts the stored runnable to the sheet's view and sets settling so
 * repeated slides post only once. The no-argument form starts with settling true, so onSlide never
 * posts from it while that flag stays set.
 */
package app.pending;

import android.view.View;

import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import common.Feature;
import views.ViewRunnables;

public final class SheetStateHolder {
    /**
     * 0 for the builder form, 1 bottom sheet, 2 side sheet; any value other than 1 takes the
     * side-sheet branch in onSlide.
     */
    public int mode;
    public Object behavior;

    /**
     * The runnable posted by onSlide, or in builder use a RemoteConsumer that build requires.
     */
    public Object callback;

    /**
     * True while a posted runnable is outstanding; blocks further posts.
     */
    public boolean settling;

    public int offset;

    public SheetStateHolder() {
        this.mode = 0;
        this.settling = true;
        this.offset = 0;
    }

    public final SheetState build() {
        // Fails unless callback is set, then passes behavior as the feature array together with
        // settling and offset.
        e3_2.k("execute parameter required", (RemoteConsumer) this.callback != null);
        return new SheetState(this, (Feature[]) this.behavior, this.settling, this.offset);
    }

    public final void onSlide(int i) {
        switch (this.mode) {
            case 1:
                Reference reference = ((BottomSheetBehavior) this.behavior).U;
                // With no attached view the slide is ignored and the offset is not updated.
                if (reference == null || reference.get() == null) {
                    return;
                }
                this.offset = i;
                // Offset is stored before this check, so the newest value is kept even when no new
                // post is made.
                if (this.settling) {
                    return;
                }
                View view = (View) ((BottomSheetBehavior) this.behavior).U.get();
                Runnable runnable = (Runnable) this.callback;
                ViewRunnables.post(view, runnable);
                // Set after posting, so later slides only update offset while the flag remains
                // set.
                this.settling = true;
                return;
            default:
                Reference reference2 = ((SideSheetBehavior) this.behavior).n;
                if (reference2 == null || reference2.get() == null) {
                    return;
                }
                this.offset = i;
                if (this.settling) {
                    return;
                }
                View view2 = (View) ((SideSheetBehavior) this.behavior).n.get();
                Runnable runnable2 = (Runnable) this.callback;
                ViewRunnables.post(view2, runnable2);
                this.settling = true;
                return;
        }
    }

    /**
     * Leaves settling at its default false, so the first slide with an attached view posts.
     */
    public SheetStateHolder(SideSheetBehavior sideSheetBehavior) {
        this.mode = 2;
        this.behavior = sideSheetBehavior;
        this.callback = new androidx.activity.b_2(17, this);
    }

    public SheetStateHolder(BottomSheetBehavior bottomSheetBehavior, int i) {
        this(bottomSheetBehavior);
        this.mode = 1;
    }

    /**
     * Like the side-sheet form, settling stays false here, so the first slide posts.
     */
    public SheetStateHolder(BottomSheetBehavior bottomSheetBehavior) {
        this.mode = 1;
        this.behavior = bottomSheetBehavior;
        this.callback = new androidx.activity.f_2(21, this);
    }
}

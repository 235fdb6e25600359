/*
 * Applies a requested state to a side sheet behavior and rejects the transient values 1 and 2.
 * With no live sheet view, the state goes straight to the behavior. Otherwise a ListItemAction is
 * run, and it is posted to the view while a layout is pending.
 */
package sidesheet;

import viewcompat.ViewLayoutCompat;

import android.view.View;
import android.view.ViewParent;

import accessibility.ViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import support.LogLevels;

import actions.ListItemAction;

/**
 * State setter for the given SideSheetBehavior instance.
 */
public final class StateSetter implements ViewCommand {

    public final SideSheetBehavior behavior;
    public final int state;

    public StateSetter(final SideSheetBehavior behavior, final int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean settle(final View child) {
        final int state = this.state;
        final SideSheetBehavior behavior = this.behavior;
        // 1 is dragging, 2 is settling; neither may be requested from outside.
        if (state == 1 || state == 2)
            throw new IllegalArgumentException(
                    LogLevels.concat(new StringBuilder("STATE_"), (state == 1) ? "DRAGGING" : "SETTLING", " should not be set externally."));

        // A missing or cleared view reference skips the action and hands the state directly to the
        // behavior's s method.
        if (behavior.n == null || behavior.n.get() == null) {
            behavior.s(state);
            return true;
        }

        View innerChild = (View) behavior.n.get();
        ListItemAction action = new ListItemAction(state, 1, behavior);
        ViewParent parent = innerChild.getParent();
        // Posting an already laid-out view's action while its parent awaits layout moves it to the
        // view's message queue instead of running it now.
        boolean post = (parent != null) && parent.isLayoutRequested() && ViewLayoutCompat.isLaidOut(innerChild);

        if (post) {
            innerChild.post(action);
        } else {
            action.run();
        }

        return true;
    }
}

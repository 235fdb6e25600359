package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetCallback;

import draghelper.DragHelperCallback;

import java.lang.ref.Reference;

import app.crash.holder.AppLog;

import numbers.Ranges;

/**
 * Class for calculating side sheet's position and state based on user's drag pattern.
 */
public final class DragCallback extends DragHelperCallback {

    public final SideSheetBehavior behavior;

    public DragCallback(final SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /**
     * Captures only the sheet view, and only while no drag is in progress.
     */
    @Override
    public boolean tryCaptureView(final View child, final int pointerId) {
        return behavior.h != 1 && (behavior.n != null && behavior.n.get() == child);
    }

    @Override
    public void onViewDragStateChanged(final int state) {
        // Calls s(1) only when g is set and the helper reports state 1. Other helper states are
        // ignored here.
        if (state == 1 && behavior.g)
            behavior.s(1);
    }

    @Override
    public void onViewPositionChanged(final View changedView, final int left, final int top, final int dx, final int dy) {
        final Reference content = behavior.o;
        final View innerChild = (content != null) ? (View) content.get() : null;

        if (innerChild != null) {
            final ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) innerChild.getLayoutParams();

            if (p != null) {
                final AppLog a = behavior.a;
                // Despite its name, viewInnerWidth holds the left edge of the dragged view.
                final int viewInnerWidth = changedView.getLeft(),
                        changedViewWidth = changedView.getRight() - viewInnerWidth;
                final int smw = ((SideSheetBehavior) a.value).m;

                // The margin only changes while the left edge is at or left of m. For example,
                // with m 400 and left 250 the margin becomes 150. Past m, the previous margin is
                // reapplied unchanged.
                if (viewInnerWidth <= smw) {
                    p.rightMargin = smw - viewInnerWidth;
                }

                innerChild.setLayoutParams(p);
            }
        }

        if (!behavior.s.isEmpty()) {
            final AppLog a = behavior.a;
            // 0 with the sheet hidden (left at the sheet width), 1 with it out (left at the side offset).
            final float slideOffset = (float) (a.getSheetWidth() - left) / (a.getSheetWidth() - a.getSideOffset());
            for (final Object callback : behavior.s) {
                ((SideSheetCallback) callback).onSlide(changedView, slideOffset);
            }
        }
    }

    @Override
    public int clampViewPositionHorizontal(final View child, final int left, final int dx) {
        final SideSheetBehavior a = behavior;
        // Keeps the left edge between getSideOffset() and m. For example, with offset 100 and m
        // 400, a left of 450 becomes 400 and a left of 50 becomes 100.
        final int innerChild = a.a.getSideOffset(), outerChild = a.m;
        return Ranges.clamp(left, innerChild, outerChild);
    }

    /**
     * Side sheets only move horizontally.
     */
    @Override
    public int clampViewPositionVertical(final View child, final int top, final int dy) {
        // Returning the current top cancels any vertical motion.
        return child.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(final View child) {
        return this.behavior.m;
    }

    @Override
    public void onViewReleased(final View child, final float xvel, final float yvel) {
        int targetState;
        final AppLog a = behavior.a;
        SideSheetBehavior sheetBehavior = (SideSheetBehavior) a.value;
        // Any leftward fling settles in state 3, whatever the position.
        if (xvel < 0) {
            targetState = 3;
        } else {
            float f = (float) child.getRight();
            float xPositionDiff = f + sheetBehavior.k * xvel;
            if (Math.abs(xPositionDiff) > 0.5f) {
                int currentLeft = child.getLeft();
                boolean velocityDirectionExceedsVelocityThreshold = Math.abs(xvel) > Math.abs(yvel);
                boolean exceedsVerticalVelocity = false;
                if (velocityDirectionExceedsVelocityThreshold) {
                    exceedsVerticalVelocity = yvel > 500;
                }
                // Uses the midpoint between the offset and the sheet width. For example, with
                // width 800 and offset 200 the threshold is 500, so a left edge of 350 settles in
                // 3.
                targetState = (exceedsVerticalVelocity
                        || currentLeft > (a.getSheetWidth() + a.getSideOffset()) / 2)
                        ? 5 // Passed more than halfway point while settling
                        : 3;
            } else {
                // Settle in nearest state.
                if (xvel != 0.f && Math.abs(xvel) > Math.abs(yvel)) {
                    // If exceeding velocity threshold in the horizontal direction.
                    targetState = 5;
                } else {
                    int currentLeft = child.getLeft();
                    // Picks whichever end is nearer. For example, with left 300, offset 200 and
                    // width 800, the distances are 100 and 500, so the result is 3.
                    targetState =
                            Math.abs(currentLeft - a.getSideOffset())
                                    < Math.abs(currentLeft - a.getSheetWidth())
                                    ? 3
                                    : 5;
                }
            }
        }
        // Every release path assigns targetState before it is handed to t.
        behavior.t(child, targetState, true);
    }


}

package app.menu;

import constraint.ConstrainScope;

import constraint.ConstrainedLayoutReference;

import constraint.VerticalAnchor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import layout.ConstraintLinks;

/**
 * Constraint block whose placement is chosen by variant; reference is the sibling the element is
 * laid out against.
 */
public final class ConstraintAnchorsLambda extends Lambda implements Function1 {
    public final int variant;
    public final ConstrainedLayoutReference reference;

    public ConstraintAnchorsLambda(ConstrainedLayoutReference reference, int variant) {
        super(1);
        this.variant = variant;
        this.reference = reference;
    }

    // Each variant places the element relative to the parent and to the given reference.
    public final void constrain(ConstrainScope constrainScope) {
        // Variants 0 and 1 share one layout, as do 2 and 3; any value above 6 falls to the default
        // branch.
        switch (this.variant) {
            case 0:
            case 1: {
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                VerticalAnchor verticalAnchor = constrainScope.parent.start;
                ConstraintLinks.linkVertical(constrainScope.start, verticalAnchor);
                // Top under the reference, start at the parent's start; bottom is left free.
                ConstraintLinks.linkHorizontal(constrainScope.top, this.reference.bottom);
                return;
            }
            case 2:
            case 3: {
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                ConstrainedLayoutReference parent = constrainScope.parent;
                ConstraintLinks.linkVertical(constrainScope.start, parent.start);
                ConstraintLinks.linkHorizontal(constrainScope.top, this.reference.bottom);
                // Unlike variants 0 and 1, the bottom is also tied to the parent, so the element
                // spans from under the reference to the parent's bottom.
                ConstraintLinks.linkHorizontal(constrainScope.bottom, parent.bottom);
                return;
            }
            case 4:
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                // Vertically centred in the parent and placed after the reference's end.
                ConstrainScope.centerVerticallyTo(constrainScope, constrainScope.parent);
                ConstraintLinks.linkVertical(constrainScope.start, this.reference.end);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                ConstrainScope.centerVerticallyTo(constrainScope, constrainScope.parent);
                // Mirror of variant 4: vertically centred, placed before the reference's start.
                ConstraintLinks.linkVertical(constrainScope.end, this.reference.start);
                return;
            case 6: {
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                ConstrainedLayoutReference parent = constrainScope.parent;
                ConstraintLinks.linkHorizontal(constrainScope.top, parent.top);
                ConstraintLinks.linkHorizontal(constrainScope.bottom, parent.bottom);
                ConstraintLinks.linkVertical(constrainScope.start, parent.start);
                // Fills the parent's height and spans horizontally from the parent's start to the
                // reference's start.
                ConstraintLinks.linkVertical(constrainScope.end, this.reference.start);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                ConstrainedLayoutReference parent = constrainScope.parent;
                ConstraintLinks.linkHorizontal(constrainScope.top, parent.top);
                ConstraintLinks.linkHorizontal(constrainScope.bottom, parent.bottom);
                // Fills the parent's height and spans from the reference's end to the parent's
                // end, mirroring variant 6.
                ConstraintLinks.linkVertical(constrainScope.start, this.reference.end);
                ConstraintLinks.linkVertical(constrainScope.end, parent.end);
                return;
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Both branches do the same work; the result is always Unit.
        switch (this.variant) {
            case 0:
            case 1: {
                constrain((ConstrainScope) obj);
                return Unit.INSTANCE;
            }
            default: {
                constrain((ConstrainScope) obj);
                return Unit.INSTANCE;
            }
        }
    }
}

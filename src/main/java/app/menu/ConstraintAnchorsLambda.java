/*
 * Constraint block for a Compose ConstraintLayout whose placement depends on an integer variant
 * fixed at construction, anchoring the element to its parent and to one other laid-out reference.
 * invoke casts its argument to ConstrainScope, delegates to constrain and returns Unit; every
 * variant reaches constrain. Start and end anchors go through ConstraintLinks.linkVertical, top
 * and bottom anchors through linkHorizontal.
 */
package app.menu;

import androidx.constraintlayout.compose.ConstrainScope;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import layout.ConstraintLinks;

public final class ConstraintAnchorsLambda extends Lambda implements Function1 {
    /**
     * Values 0 to 6 select the cases below; any other value, negatives included, falls to the
     * default layout.
     */
    public final int variant;
    public final ConstrainedLayoutReference reference;

    public ConstraintAnchorsLambda(ConstrainedLayoutReference reference, int variant) {
        super(1);
        this.variant = variant;
        this.reference = reference;
    }

    // Each variant places the element relative to the parent and to the given reference.
    public final void constrain(ConstrainScope constrainScope) {
        switch (this.variant) {
            // Variants 0 and 1 tie the start to the parent's start and the top to the reference's
            // bottom, so the element sits below the reference.
            case 0:
            case 1: {
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                VerticalAnchor verticalAnchor = constrainScope.getParent().getStart();
                ConstraintLinks.linkVertical(constrainScope.getStart(), verticalAnchor);
                ConstraintLinks.linkHorizontal(constrainScope.getTop(), this.reference.getBottom());
                return;
            }
            // Variants 2 and 3 also tie the bottom to the parent's bottom, bounding the element
            // between the reference's bottom and the parent's bottom.
            case 2:
            case 3: {
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                ConstrainedLayoutReference parent = constrainScope.getParent();
                ConstraintLinks.linkVertical(constrainScope.getStart(), parent.getStart());
                ConstraintLinks.linkHorizontal(constrainScope.getTop(), this.reference.getBottom());
                ConstraintLinks.linkHorizontal(constrainScope.getBottom(), parent.getBottom());
                return;
            }
            // Variant 4 centers the element vertically in the parent with bias 0.5, which is
            // midway, and puts its start after the reference's end.
            case 4:
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                constrainScope.centerVerticallyTo(constrainScope.getParent(), 0.5F);
                ConstraintLinks.linkVertical(constrainScope.getStart(), this.reference.getEnd());
                return;
            // Variant 5 mirrors 4: the end is tied to the reference's start, so the element sits
            // before the reference.
            case 5:
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                constrainScope.centerVerticallyTo(constrainScope.getParent(), 0.5F);
                ConstraintLinks.linkVertical(constrainScope.getEnd(), this.reference.getStart());
                return;
            // Variant 6 is bounded by the parent's top and bottom and runs horizontally from the
            // parent's start to the reference's start.
            case 6: {
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                ConstrainedLayoutReference parent = constrainScope.getParent();
                ConstraintLinks.linkHorizontal(constrainScope.getTop(), parent.getTop());
                ConstraintLinks.linkHorizontal(constrainScope.getBottom(), parent.getBottom());
                ConstraintLinks.linkVertical(constrainScope.getStart(), parent.getStart());
                ConstraintLinks.linkVertical(constrainScope.getEnd(), this.reference.getStart());
                return;
            }
            // The default case mirrors 6: it is bounded by the parent's top and bottom and runs
            // from the reference's end to the parent's end.
            default: {
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                ConstrainedLayoutReference parent = constrainScope.getParent();
                ConstraintLinks.linkHorizontal(constrainScope.getTop(), parent.getTop());
                ConstraintLinks.linkHorizontal(constrainScope.getBottom(), parent.getBottom());
                ConstraintLinks.linkVertical(constrainScope.getStart(), this.reference.getEnd());
                ConstraintLinks.linkVertical(constrainScope.getEnd(), parent.getEnd());
                return;
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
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

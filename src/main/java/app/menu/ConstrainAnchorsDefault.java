/*
 * Shared constraint block for a Compose ConstraintLayout that ties the element's start anchor to
 * the parent's start through ConstraintLinks.linkVertical and its top anchor to the parent's top
 * through linkHorizontal, placing it at the parent's top-start corner. One instance is created
 * when the class loads and is reused.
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

public final class ConstrainAnchorsDefault extends Lambda implements Function1 {
    public static final ConstrainAnchorsDefault INSTANCE;

    public ConstrainAnchorsDefault() {
        super(1);
    }

    static {
        ConstrainAnchorsDefault instance = new ConstrainAnchorsDefault();
        INSTANCE = instance;
    }

    public Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        // The scope is the receiver of a constrainAs block, so null is rejected before any parent
        // anchor is read.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ConstrainedLayoutReference constraintReference = constrainScope.getParent();
        VerticalAnchor verticalAnchor = constraintReference.getStart();
        ConstraintLinks.linkVertical(constrainScope.getStart(), verticalAnchor);
        ConstraintLinks.linkHorizontal(constrainScope.getTop(), constraintReference.getTop());
        return Unit.INSTANCE;
    }
}

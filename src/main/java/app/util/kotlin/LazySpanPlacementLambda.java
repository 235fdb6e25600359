/*
 * A three-argument layout callback that takes a content width, a height and a placement function.
 * It adds the captured paddings and lays out through the captured measure scope. Each padded size
 * passes, with the constraints, through a static helper before it reaches layout.
 */
package app.util.kotlin;

import checks.ArgChecker;

import kotlin.collections.EmptyMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import scope.MeasureScope;

public final class LazySpanPlacementLambda extends Lambda implements Function3 {

    public final MeasureScope measureScope;

    public final long constraints;

    public final int horizontalPadding;

    public final int verticalPadding;

    public LazySpanPlacementLambda(MeasureScope measureScope, long constraints, int horizontalPadding, int verticalPadding) {
        super(3);
        this.measureScope = measureScope;
        this.constraints = constraints;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    /**
     * A null placement throws through ArgChecker after the sizes are unboxed; non-Number sizes
     * throw on the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int width = ((Number) obj).intValue();
        int height = ((Number) obj2).intValue();
        Function1 placement = (Function1) obj3;
        ArgChecker.checkParameterNotNull(placement, "placement");
        // A width of 100 with a horizontalPadding of 16 sends 116 to the helper together with
        // constraints.
        final int constrainedWidth = com.bumptech.glide.e_2.J(this.constraints, width + this.horizontalPadding);
        final int constrainedHeight = com.bumptech.glide.e_2.I(this.constraints, height + this.verticalPadding);
        // No alignment lines are reported, because the empty map is passed.
        return this.measureScope.layout(constrainedWidth, constrainedHeight, EmptyMap.INSTANCE, placement);
    }
}

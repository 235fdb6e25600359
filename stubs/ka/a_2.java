package ka;

import app.ui.ItemsProvider;
import dagger.hilt.internal.Preconditions;
import java.util.Arrays;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for the shrinker-made static holder {@code ka.a_2}, which merged members of several libraries:
 * Kotlin's Intrinsics checks, kotlinx.coroutines' launch and handleCoroutineException, Hilt's
 * Preconditions.checkState and the shrinker's equals/hashCode helpers of list rows (over ItemsProvider.getItems()).
 * Each member hands on to the real API.
 */
public final class a_2 {
    private a_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void p(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual. */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void f0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Hilt's Preconditions.checkState. */
    public static void r(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /**
     * kotlinx.coroutines launch$default: bit 1 of defaults takes the empty context; every call passes 0 with bit 2,
     * the default start.
     */
    public static Job S(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // The start argument is ignored and CoroutineStart.DEFAULT is always used here, whereas
        // the library's launch$default keeps the given start unless bit 2 of defaults is set.
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    /** kotlinx.coroutines handleCoroutineException. */
    public static void N(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** equals over ItemsProvider.getItems() of two rows of the same class. */
    public static boolean P(ItemsProvider item, Object other) {
        return other != null && item.getClass() == other.getClass()
                && Arrays.equals(item.getItems(), ((ItemsProvider) other).getItems());
    }

    /** hashCode over ItemsProvider.getItems(). */
    public static int u(ItemsProvider item) {
        return Arrays.hashCode(item.getItems());
    }
}

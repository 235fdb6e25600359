/*
 * Gives Java callers static aliases over a few library calls, so several names share one
 * behaviour. The null checks go to Kotlin's Intrinsics, which throws a NullPointerException naming
 * the parameter or expression, and the state checks go to Hilt's Preconditions.checkState. The row
 * helpers treat two ItemsProvider rows of the same class as equal when their items arrays hold
 * equal contents.
 */
package checks

import app.ui.ItemsProvider
import dagger.hilt.internal.Preconditions
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for the shrinker-made static holder `checks.ArgChecker`: its members are Kotlin's null and equality
 * checks (kotlin.jvm.internal.Intrinsics), Hilt's Preconditions.checkState, kotlinx.coroutines runBlocking and the
 * shrinker's equals/hashCode helpers of list rows (over ItemsProvider.getItems()). Each member hands on to the real
 * API (a Kotlin object, so Java callers need not handle runBlocking's InterruptedException, as they don't).
 */
object ArgChecker {

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun checkExpressionNotNull(value: Any?, expression: String) =
        Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkExpressionValueIsNotNull(value: Any?, expression: String) =
        Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) =
        Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun checkNotNullValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun checkParameterIsNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun checkState(expression: Boolean, message: String) = Preconditions.checkState(expression, message)

    @JvmStatic
    fun checkValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkValueNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun contentEquals(item: ItemsProvider, other: Any?): Boolean =
        other != null && item.javaClass == other.javaClass && Arrays.equals(item.items, (other as ItemsProvider).items)

    @JvmStatic
    fun contentHashCode(item: ItemsProvider): Int = Arrays.hashCode(item.items)

    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun equalsByFields(item: ItemsProvider, other: Any?): Boolean =
        other != null && item.javaClass == other.javaClass && Arrays.equals(item.items, (other as ItemsProvider).items)

    @JvmStatic
    fun hashCodeByFields(item: ItemsProvider): Int = Arrays.hashCode(item.items)

    @JvmStatic
    fun isEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun require(expression: Boolean, message: String) = Preconditions.checkState(expression, message)

    @JvmStatic
    fun requireNonNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun throwUninitialized(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    @JvmStatic
    fun throwUninitializedProperty(propertyName: String) =
        Intrinsics.throwUninitializedPropertyAccessException(propertyName)
}

package app.checks

import app.ui.ItemsProvider
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for the shrinker-made static holder `app.checks.ArgChecker`: its members are Kotlin's null and equality
 * checks (kotlin.jvm.internal.Intrinsics), kotlinx.coroutines runBlocking and the shrinker's equals/hashCode helpers
 * of list rows (over ItemsProvider.getItems()). Each member hands on to the real API (a Kotlin object, so Java
 * callers need not handle runBlocking's InterruptedException, as they don't).
 */
object ArgChecker {

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) =
        Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun equalsByContent(item: ItemsProvider, other: Any?): Boolean =
        other != null && item.javaClass == other.javaClass && Arrays.equals(item.items, (other as ItemsProvider).items)

    @JvmStatic
    fun hashByContent(item: ItemsProvider): Int = Arrays.hashCode(item.items)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)
}

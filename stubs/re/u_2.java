package re;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the shrinker-made static holder {@code re.u_2}: Kotlin's collection functions
 * (kotlin.collections.CollectionsKt) firstOrNull, toList, single, joinToString and joinTo. A null prefix or
 * postfix stands for the default, the empty string.
 */
public final class u_2 {
    private u_2() {
    }

    public static Object o0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List M0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Object E0(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }

    /**
     * Ignores the defaults mask and passes a null separator on as it is, unlike Kotlin's
     * joinToString default, which fills an unset separator with ", ".
     */
    public static String s0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Appendable r0(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinTo(iterable, buffer, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}

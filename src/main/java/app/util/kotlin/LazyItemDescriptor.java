/*
 * Bundles the per-item functions of a lazy layout: the key, span, content type and item content.
 * Only span is null-checked at construction, and the content lambda is stored as a Function4.
 */
package app.util.kotlin;

import checks.ArgChecker;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LazyItemDescriptor {
    public final Function1 key;
    public final Function2 span;
    public final Function1 contentType;
    public final Function4 itemProvider;

    public LazyItemDescriptor(Function1 key, Function2 span, Function1 contentType, ComposableLambda itemProvider) {
        ArgChecker.checkParameterNotNull(span, "span");
        this.key = key;
        this.span = span;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
    }
}

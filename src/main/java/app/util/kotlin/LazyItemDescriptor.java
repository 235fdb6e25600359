package app.util.kotlin;

import checks.ArgChecker;

import composable.ComposableLambda;

import fn.Fn1;
import fn.Fn2;
import fn.Fn4;

/**
 * Per-item callbacks for key, span, content type and content. Only span is checked for null.
 */
public final class LazyItemDescriptor {
    public final Fn1 key;
    public final Fn2 span;
    public final Fn1 contentType;
    public final Fn4 itemProvider;

    public LazyItemDescriptor(Fn1 key, Fn2 span, Fn1 contentType, ComposableLambda itemProvider) {
        ArgChecker.checkParameterNotNull(span, "span");
        this.key = key;
        this.span = span;
        this.contentType = contentType;
        this.itemProvider = itemProvider;
    }
}

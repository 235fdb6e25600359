package ui.compose;

import android.content.Context;
import android.widget.TextView;

import checks.ArgChecker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Function object that takes an Android Context and returns a new TextView built on it. The single
 * stateless INSTANCE can be shared by every caller.
 */
public final class TextViewFactory extends Lambda implements Function1 {
    public static final TextViewFactory INSTANCE = new TextViewFactory();

    public TextViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a Context.
        Context context2 = (Context) obj;
        ArgChecker.checkNotNullParameter(context2, "context");
        return new TextView(context2);
    }
}

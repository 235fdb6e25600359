// Stands in for: the invented name uilambdas.ItemTypeLambda, Compose foundation's default contentType of lazy grid
// items ({ null }, private in the library).
package uilambdas;

import kotlin.jvm.functions.Function1;

public final class ItemTypeLambda {
    public static final Function1<Integer, Object> INSTANCE = index -> null;
}

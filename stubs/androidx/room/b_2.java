// Stands in for a shrunk holder of merged Kotlin lambdas (not Room).
// i = the block RemoteConfigInitializer gives Remote Config's settings builder (remoteConfigSettings { ... }); the build
// kept none of its content, so it leaves the builder's defaults as they are.
package androidx.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class b_2 extends Lambda<Object> implements Function1<Object, Object> {
    public static final b_2 i = new b_2();

    private b_2() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        return Unit.INSTANCE;
    }
}

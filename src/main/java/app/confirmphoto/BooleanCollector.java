/*
 * Suspend lambda that takes a Boolean and returns the same Boolean. invoke builds a fresh instance
 * through create, which stores the argument in value, then runs invokeSuspend at once, which
 * passes its input to e_2.d1 and returns value.
 */
package app.confirmphoto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BooleanCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read back as the lambda's result.
     */
    public boolean value;

    public BooleanCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanCollector booleanCollector = new BooleanCollector(continuation);
        booleanCollector.value = (Boolean) obj;
        return booleanCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((BooleanCollector) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.d1(obj);
        return this.value;
    }
}

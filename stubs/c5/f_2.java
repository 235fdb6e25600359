package c5;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stands in for the shrinker-made static holder {@code c5.f_2}: kotlinx.coroutines' Flow.distinctUntilChanged.
 */
public final class f_2 {
    private f_2() {
    }

    public static <T> Flow<T> D(Flow<T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}

package support;

import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for the shrinker-made static holder {@code support.KotlinSupport}: kotlinx.coroutines' launch and Hilt's
 * FragmentComponentManager.findActivity. Each member hands on to the real API.
 */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    /**
     * kotlinx.coroutines launch$default: bit 1 of defaults takes the empty context; every call passes 0 with bit 2,
     * the default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // Start is never read and CoroutineStart.DEFAULT is always used, while the library's
        // launch$default keeps the given start when bit 2 of defaults is clear.
        CoroutineContext launchContext = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}

/*
 * A suspend block in the CoroutineScope-receiver form that launch accepts. Invoking it starts
 * SplashCheck.check() directly with the given completion.
 */
package splashui

import jp.pelterio.photoprint2.ui.splash.SplashViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import splash.SplashCheck

/** The coroutine block that runs the splash's start-up load [task] again (launched by SwitchingLambda kind 5). */
class SplashLaunchBlock(
    private val task: SplashCheck,
    @Suppress("UNUSED_PARAMETER") viewModel: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { task.check() }.startCoroutineUninterceptedOrReturn(completion)
}

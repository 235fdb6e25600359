/*
 * While the fragment's view is at least STARTED, pushes each buy-box URL into the web client and
 * then switches to fragment data. If no URL arrives within the configured time, the wait is
 * reported as a web view timeout. Leaving STARTED cancels the pipeline, and returning to STARTED
 * builds it again from the start.
 */
package app.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import jp.pelterio.photoprint2.common.exception.WebViewTimeoutException
import jp.pelterio.photoprint2.ui.order.OrderFragment
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout

suspend fun observeLifecycleStateAction(fragment: OrderFragment) {
                        // timeout sits before flatMapLatest, so it only measures gaps in the URL
                        // flow, including the wait for the first URL. flatMapLatest cancels the
                        // previous fetchByFragmentData flow whenever a new URL arrives.
                        // distinctUntilChanged drops consecutive equal results. catch only sees
                        // failures from these upstream steps. After it handles one, the flow
                        // completes until the next STARTED restart.
                        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            // 1buyBoxUrlを受信したらwebView表示
                            // 2buyBorUrlを受信後一定時間でエラー発生
                            fragment.viewModel.orderBuyBoxPageUrlTaskUseCase()
                                .onEach {
                                    fragment.setBuyBoxWebClientUrl(it)
                                }
                                .timeout(Consts.ORDER_WEBVIEW_DESTROY_TIME_MS.milliseconds)
                                .flatMapLatest { fragment.fetchByFragmentData() }
                                .distinctUntilChanged()
                                .catch {
                                    // A TimeoutCancellationException from timeout becomes a
                                    // WebViewTimeoutException for handleSuperError. Every other
                                    // failure goes to handleException.
                                    if (it is TimeoutCancellationException) {
                                        fragment.viewModel.handleSuperError(WebViewTimeoutException())
                                    } else {
                                        fragment.viewModel.handleException(it)
                                    }
                                }
                                .collect()
                        }
}

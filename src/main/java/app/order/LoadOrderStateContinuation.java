/*
 * Resumption state for the suspending OrderViewModel.getCartTotalCount. On resume it stores the
 * delivered result and re-enters that method with itself.
 */
package app.order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jp.pelterio.photoprint2.ui.order.OrderViewModel;

/**
 * {@link OrderViewModel#getCartTotalCount} の継続.
 */
public final class LoadOrderStateContinuation extends ContinuationImpl {
  public Object result;
  public final OrderViewModel viewModel;
  public int label;

  public LoadOrderStateContinuation(OrderViewModel orderViewModel, Continuation continuation) {
    super(continuation);
    this.viewModel = orderViewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label so the re-entered method treats the call as a resumption of its
    // own state machine, not as a fresh start.
    this.label |= Integer.MIN_VALUE;
    return this.viewModel.getCartTotalCount(this);
  }
}

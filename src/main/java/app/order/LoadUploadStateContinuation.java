/*
 * Resumption state for OrderViewModel.fetchAccessToken. It holds the resumed result and the label,
 * and re-enters that method with itself. The observer field is neither set nor read in this class.
 */
package app.order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jp.pelterio.photoprint2.ui.order.OrderViewModel;

/**
 * {@link OrderViewModel#fetchAccessToken} の継続.
 */
public final class LoadUploadStateContinuation extends ContinuationImpl {
  public Object result;
  public androidx.lifecycle.MutableLiveData observer;
  public final OrderViewModel viewModel;
  public int label;

  public LoadUploadStateContinuation(OrderViewModel orderViewModel, Continuation continuation) {
    super(continuation);
    this.viewModel = orderViewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit marks label as a resumption, so fetchAccessToken continues where it suspended
    // instead of starting over.
    this.label |= Integer.MIN_VALUE;
    return this.viewModel.fetchAccessToken(this);
  }
}

/*
 * Resumption state for OrderViewModel.showCancelUploadNotification. On resume it stores the result
 * and re-enters that method with itself.
 */
package app.order;

import android.app.Notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import jp.pelterio.photoprint2.ui.order.OrderViewModel;

public final class NotificationContinuation extends ContinuationImpl {
  public Object result;
  public Notification notification;
  public OrderViewModel viewModel;
  /**
   * viewModel2 is the receiver used to resume. The notification and viewModel fields are neither
   * set nor read in this class.
   */
  public final OrderViewModel viewModel2;
  public int label;

  public NotificationContinuation(OrderViewModel orderViewModel, Continuation continuation) {
    super(continuation);
    this.viewModel2 = orderViewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.viewModel2.showCancelUploadNotification(this);
  }
}

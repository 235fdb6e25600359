/*
 * Zero-argument action bound to an OrderFragment. OrderWebChromeClient passes it to
 * LocationRequester as the path taken once a location is obtained.
 */
package app.order;

import kotlin.jvm.functions.Function0;
import jp.pelterio.photoprint2.ui.order.OrderFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * {@link jp.pelterio.photoprint2.ui.order.OrderFragment} クラスの Lambda インスタンスの呼び出し.
 */
public final class OrderFragmentAction extends Lambda implements Function0 {
  public final OrderFragment fragment;
  public final int kind;

  public OrderFragmentAction(OrderFragment orderFragment, int kind) {
    super(0);
    this.kind = kind;
    this.fragment = orderFragment;
  }

  @Override
  public final Object invoke() {
    // Kind 0 and every other kind make the same grantGeolocationPermission call, so kind does not
    // change the outcome.
    switch (this.kind) {
      case 0:
        OrderFragment.grantGeolocationPermission(fragment);
        return Unit.INSTANCE;
      default:
        OrderFragment.grantGeolocationPermission(fragment);
        return Unit.INSTANCE;
    }
  }
}

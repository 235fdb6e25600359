/*
 * Coroutine body that, when run, starts an OrderFragmentBlock for the fragment as a new coroutine
 * in the receiving scope. It returns Unit at once, without waiting for that coroutine.
 */
package app.order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import jp.pelterio.photoprint2.ui.order.OrderFragment;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import util.ArgChecker;

public final class OrderFragmentCoroutine extends SuspendLambda implements Function2 {
  public final OrderFragment fragment;
  public Object scope;

  public OrderFragmentCoroutine(OrderFragment orderFragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = orderFragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    OrderFragmentCoroutine coroutine = new OrderFragmentCoroutine(this.fragment, continuation);
    // create stores the scope on the new instance and invokeSuspend reads it back. A runnable
    // instance must therefore come from create or invoke, not from the constructor alone.
    coroutine.scope = obj;
    return coroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each invoke builds a new instance and runs it with Unit, leaving this instance unchanged.
    return ((OrderFragmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.bumptech.glide.e_2.d1(obj);
    ArgChecker.launch((CoroutineScope) scope, null, 0, new OrderFragmentBlock(fragment, null), 3);
    return Unit.INSTANCE;
  }
}

/*
 * Resume record for MappingFlowCollector.emit. invokeSuspend stores the incoming result, sets the
 * label's sign bit and calls emit on the owner again with null and this continuation, letting emit
 * read back its saved state.
 */
package app.confirmphoto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectStateContinuationD extends ContinuationImpl {
    public Object result;

    public int label;

    public final MappingFlowCollector owner;

    public SelectStateContinuationD(MappingFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as resumed
      label |= Integer.MIN_VALUE;
      return owner.emit((Object)null, this);
   }
}

/*
 * Flow that wraps another flow. collect hands the downstream collector, wrapped in a
 * MappingFlowCollector tagged with this flow's caseIndex, to the upstream flow's collect. Items
 * from the upstream reach the downstream collector only through that wrapper. Suspension passes
 * straight through to the caller, and a collection that finishes yields Unit.
 */
package app.confirmphoto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class MappedFlow implements Flow {
   /**
    * Source flow. It is collected afresh on every collect call, each time with a new wrapper.
    */
   public final Flow upstream;
   /**
    * Index handed to MappingFlowCollector. Values 0 through 16 pass through unchanged, and any
    * other value, such as 20 or -1, is sent as 17.
    */
   public final int caseIndex;

   public MappedFlow(Flow upstream, int caseIndex) {
      this.caseIndex = caseIndex;
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int caseIndex = this.caseIndex;
      Flow upstream = this.upstream;
      switch(caseIndex) {
         case 0:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 0), continuation);
               // If the upstream collection suspends, COROUTINE_SUSPENDED is returned so the
               // caller suspends too. Any other result from the upstream's collect is replaced by
               // Unit.
               return result == suspended ? result : unit;
            }
         case 1:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 1), continuation);
               return result == suspended ? result : unit;
            }
         case 2:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 2), continuation);
               return result == suspended ? result : unit;
            }
         case 3:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 3), continuation);
               return result == suspended ? result : unit;
            }
         case 4:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 4), continuation);
               return result == suspended ? result : unit;
            }
         case 5:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 5), continuation);
               return result == suspended ? result : unit;
            }
         case 6:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 6), continuation);
               return result == suspended ? result : unit;
            }
         case 7:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 7), continuation);
               return result == suspended ? result : unit;
            }
         case 8:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 8), continuation);
               return result == suspended ? result : unit;
            }
         case 9:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 9), continuation);
               return result == suspended ? result : unit;
            }
         case 10:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 10), continuation);
               return result == suspended ? result : unit;
            }
         case 11:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 11), continuation);
               return result == suspended ? result : unit;
            }
         case 12:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 12), continuation);
               return result == suspended ? result : unit;
            }
         case 13:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 13), continuation);
               return result == suspended ? result : unit;
            }
         case 14:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 14), continuation);
               return result == suspended ? result : unit;
            }
         case 15:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 15), continuation);
               return result == suspended ? result : unit;
            }
         case 16:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 16), continuation);
               return result == suspended ? result : unit;
            }
         // The default branch covers every index outside 0 to 16 by passing 17.
         default:
            {
               Object result = upstream.collect(new MappingFlowCollector(collector, 17), continuation);
               return result == suspended ? result : unit;
            }
      }
   }
}

/*
 * Wraps an upstream flow together with an integer selector. When collected, it hands the
 * collector, the selector and the upstream flow to SharedHelpers.collectAt inside a suspending
 * call. Selectors 0 through 24 are passed through unchanged, and every other value, negative or
 * above 24, is passed as 25. The result follows the coroutine convention: the suspension marker is
 * returned as is so the caller suspends, and any other result is replaced by Unit. Both fields are
 * fixed at construction, so one instance always routes to the same selector.
 */
package app.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import helpers.SharedHelpers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {

	/**
	 * Selector handed to SharedHelpers.collectAt and read once per collect call; for example 7
	 * routes to 7, while 31 or -1 route to 25.
	 */
	public final int index;

	/**
	 * Flow that collectAt works on; it is passed along unchanged and never collected here
	 * directly.
	 */
	public final kotlinx.coroutines.flow.Flow upstream;

	/**
	 * The argument order is upstream first, then index, the reverse of the field order.
	 */
	public IndexedFlow(kotlinx.coroutines.flow.Flow upstream, int index) {
		this.index = index;
		this.upstream = upstream;
	}

	@Override
	public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
		// Unit is the completion value for a collect that finished without suspending.
		Object unit = Unit.INSTANCE;
		// Marker a suspending call returns when it has suspended instead of finishing; it is
		// compared by identity below.
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int index = this.index;
		kotlinx.coroutines.flow.Flow upstream = this.upstream;
		// The index picks the collection routine; indexes above 24 share the last one.
		Object result;
		switch (index) {
			case 0:
				result = SharedHelpers.collectAt(collector, 0, upstream, continuation);
				// Returning the marker unchanged lets the caller suspend and be resumed through
				// the continuation later; dropping it would make collect look finished while work
				// is still pending.
				if (result == suspended) {
					return result;
				}
				// Any non-suspended result from collectAt is discarded, so collect completes with
				// Unit.
				return unit;
			case 1:
				result = SharedHelpers.collectAt(collector, 1, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 2:
				result = SharedHelpers.collectAt(collector, 2, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 3:
				result = SharedHelpers.collectAt(collector, 3, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 4:
				result = SharedHelpers.collectAt(collector, 4, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 5:
				result = SharedHelpers.collectAt(collector, 5, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 6:
				result = SharedHelpers.collectAt(collector, 6, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 7:
				result = SharedHelpers.collectAt(collector, 7, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 8:
				result = SharedHelpers.collectAt(collector, 8, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 9:
				result = SharedHelpers.collectAt(collector, 9, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 10:
				result = SharedHelpers.collectAt(collector, 10, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 11:
				result = SharedHelpers.collectAt(collector, 11, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 12:
				result = SharedHelpers.collectAt(collector, 12, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 13:
				result = SharedHelpers.collectAt(collector, 13, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 14:
				result = SharedHelpers.collectAt(collector, 14, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 15:
				result = SharedHelpers.collectAt(collector, 15, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 16:
				result = SharedHelpers.collectAt(collector, 16, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 17:
				result = SharedHelpers.collectAt(collector, 17, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 18:
				result = SharedHelpers.collectAt(collector, 18, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 19:
				result = SharedHelpers.collectAt(collector, 19, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 20:
				result = SharedHelpers.collectAt(collector, 20, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 21:
				result = SharedHelpers.collectAt(collector, 21, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 22:
				result = SharedHelpers.collectAt(collector, 22, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 23:
				result = SharedHelpers.collectAt(collector, 23, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			case 24:
				result = SharedHelpers.collectAt(collector, 24, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
			// Catches every value outside 0 to 24, including negatives, so collectAt always
			// receives a value between 0 and 25.
			default:
				result = SharedHelpers.collectAt(collector, 25, upstream, continuation);
				if (result == suspended) {
					return result;
				}
				return unit;
		}
	}
}

/*
 * A Flow whose collect behaviour depends on kind. Kind 0 routes upstream items through a
 * PictureFlow built from the album id and type. Any other kind combines upstream with a second
 * flow. The two Object fields change meaning with kind, so callers must pass types that match it.
 */
package app.photo.album;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import album.AlbumType;

import kotlin.Unit;

public final class MergedFlow implements Flow {

    public final int kind;
    public final Flow upstream;
    /**
     * Holds the String album id for kind 0 and the second Flow for other kinds; a mismatch fails
     * the cast in collect.
     */
    public final Object albumId;
    /**
     * Holds an AlbumType for kind 0 and, for other kinds, the Function3 that combine applies to
     * each latest pair.
     */
    public final Object albumType;

    public MergedFlow(Flow flow, Object object, Serializable object2, int kind) {
        this.kind = kind;
        upstream = flow;
        albumId = object;
        albumType = object2;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object retUnit = Unit.INSTANCE;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0: {
                // Filters the upstream pictures by album.
                Object result = upstream.collect(new PictureFlow(collector, (String) albumId, (AlbumType) albumType), continuation);
                return result == suspended ? result : retUnit;
            }
            default: {
                // Combines the upstream flow with a second flow using the stored function.
                Flow[] flows = {upstream, (Flow) albumId};
                Object result = FlowKt.combine(flows[0], flows[1], (Function3) albumType).collect(collector, continuation);
                return result == suspended ? result : retUnit;
            }
        }
    }

}

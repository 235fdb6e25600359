/*
 * Flow that collects its upstream through a fresh AlbumPictureFlow carrying the sort order, album
 * id and album type, so the downstream collector receives whatever that wrapper emits.
 */
package app.photo.album;

import kotlin.coroutines.Continuation;

import album.AlbumType;
import model.SortOrder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class TransformingFlow implements Flow {

    public final Flow upstream;
    public final SortOrder sortOrder;
    public final String albumId;
    public final AlbumType albumType;

    public TransformingFlow(Flow upstream, SortOrder sortOrder, String albumId, AlbumType albumType) {
        this.upstream = upstream;
        this.sortOrder = sortOrder;
        this.albumId = albumId;
        this.albumType = albumType;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is built on each collect call, so every collection wraps its own
        // collector.
        AlbumPictureFlow galtaVan = new AlbumPictureFlow(collector, sortOrder, albumId, albumType);
        Object result = upstream.collect(galtaVan, continuation);
        // The suspension marker is passed through so the caller suspends, and a finished
        // collection is reported as Unit.
        result = result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        return result;
    }

}

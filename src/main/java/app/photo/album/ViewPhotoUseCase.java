/*
 * Picture source that picks a flow from the album type currently selected in the scroll property
 * repository. Ordinal 0 passes local pictures through TransformingFlow with the sort order.
 * Ordinal 1 passes remote pictures through MergedFlow kind 0. Any other ordinal builds a flow from
 * an AlbumEmitLambda. The selection is read on every createFlow call, and the params argument is
 * ignored.
 */
package app.photo.album;

import app.photo.source.PictureSource;

import kotlin.jvm.internal.Intrinsics;

import album.AlbumType;
import model.SortOrder;

import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository;
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository;
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ViewPhotoUseCase extends PictureSource {

    public final ScrollPropertyRepository scrollRepository;
    public final LocalPhotoRepository localRepository;
    public final GooglePhotoRepository googleRepository;

    public ViewPhotoUseCase(
            ScrollPropertyRepository scrollPropertyRepository,
            LocalPhotoRepository localPhotoRepository,
            GooglePhotoRepository googlePhotoRepository,
            CoroutineDispatcher dispatcher
    ) {
        super(dispatcher, 1);
        // A null repository throws here, while the dispatcher goes to the superclass without a
        // check in this constructor.
        Intrinsics.checkNotNullParameter(scrollPropertyRepository, "scrollPropertyRepository");
        Intrinsics.checkNotNullParameter(localPhotoRepository, "localPhotoRepository");
        Intrinsics.checkNotNullParameter(googlePhotoRepository, "googlePhotoRepository");

        scrollRepository = scrollPropertyRepository;
        localRepository = localPhotoRepository;
        googleRepository = googlePhotoRepository;
    }

    @Override
    public final Flow createFlow(Object params) {
        Flow flow;

        final ScrollPropertyRepository scroll = scrollRepository;
        // The values are read once per call and captured in the new flow, so a later selection
        // change only affects flows created afterwards.
        final String albumId = scroll.getSelectAlbumId();
        final AlbumType albumType = scroll.getSelectAlbumType();
        final SortOrder sortOrder = scroll.getSortOrder();

        // Branches on the ordinal, so reordering AlbumType's constants changes which source is
        // used, and a null type throws here.
        switch (albumType.ordinal()) {
            case 0:
                flow = localRepository.getPictures();
                flow = new TransformingFlow(flow, sortOrder, albumId, albumType);

                break;

            case 1:
                flow = googleRepository.getPictures();
                flow = new MergedFlow(flow, albumId, albumType, 0);

                break;

            default:
                final AlbumEmitLambda load = new AlbumEmitLambda(albumId, albumType);
                flow = kotlinx.coroutines.flow.FlowKt.flow(load);

                break;
        }

        return flow;
    }

}

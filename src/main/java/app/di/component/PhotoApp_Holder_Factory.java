/*
 * Creates UploadAllWorker instances on request. Each create call takes the singleton component
 * from the switching provider, reads the picture repository from it and wraps that in a new upload
 * use case for the worker.
 */
package app.di.component;

import android.content.Context;

import androidx.work.WorkerParameters;

import jp.pelterio.photoprint2.data.repository.PictureRepository;
import jp.pelterio.photoprint2.ui.order.UploadAllWorker;

import worker.WorkerAssistedFactory;

/**
 * The assisted factory of UploadAllWorker: WorkManager supplies the context and parameters, the
 * singleton component the repository of its upload use case (UploadPictureUseCase, which Java
 * names by its class).
 */
public final class PhotoApp_Holder_Factory implements WorkerAssistedFactory<UploadAllWorker> {
    public final SwitchingProvider switchingProvider;

    public PhotoApp_Holder_Factory(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public UploadAllWorker create(Context appContext, WorkerParameters workerParameters) {
        SingletonCImpl component = switchingProvider.component;
        // The use case shares the simple name UploadAllWorker with the worker, so it is written
        // with its full package name.
        return new UploadAllWorker(appContext, workerParameters, new app.usecase.UploadAllWorker((PictureRepository) component.pictureRepositoryProvider.get()));
    }
}

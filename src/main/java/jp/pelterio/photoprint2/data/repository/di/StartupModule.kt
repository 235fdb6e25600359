/*
 * Exposes the startupInfo property of the scoped StartupRepository as an injectable StartupInfo.
 */
package jp.pelterio.photoprint2.data.repository.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.data.repository.StartupRepository

@Module
@InstallIn(ActivityRetainedComponent::class)
class StartupModule {
    /**
     * Unscoped, so each injection rereads the property rather than caching one value.
     */
    @Provides
    fun provideStartupInfo(startupRepository: StartupRepository): StartupInfo {
        return startupRepository.startupInfo
    }
}

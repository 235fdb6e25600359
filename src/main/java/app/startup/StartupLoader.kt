/*
 * Builds the splash-screen data by initializing startup data, loading a token, and then reading
 * fields from the lazily obtained StartupInfo. Along the way it stores a newer information date
 * and clears the information check state when the incoming timestamp is later than the stored one.
 * fetch ignores its marker and delegates to loadStartup.
 */
package app.startup

import app.cart.GetTokenUseCase
import kotlin.Unit as EmptyMarker
import dagger.Lazy as LazyProviderWrapper
import java.text.SimpleDateFormat
import java.util.Locale
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.data.repository.StartupRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2
import result.Result
import result.Success
import app.splash.SplashViewData
import app.photo.source.PictureSource

class StartupLoader(
    private val startupRepository: StartupRepository,
    private val startupInfo: LazyProviderWrapper<StartupInfo>,
    private val getTokenUseCase: LazyProviderWrapper<GetTokenUseCase>,
    dispatcher: d_2,
) : PictureSource<EmptyMarker, SplashViewData>(dispatcher, 0) {
    override suspend fun fetch(marker: EmptyMarker): Result<SplashViewData> {
        return loadStartup()
    }

    suspend fun loadStartup(): Result<SplashViewData> {
        // getOrThrow turns a failure in either of these first two steps into an exception, so the
        // later steps run only after both succeed.
        startupRepository.initStartupData().getOrThrow()
        getTokenUseCase.get().loadSafely(EmptyMarker).getOrThrow()

        val currentDate = startupRepository.informationDate
        val newDate = startupInfo.get().informationUpdateDatetime
        // An empty incoming date skips the date comparison entirely and leaves the stored state
        // untouched.
        if (newDate.isNotEmpty()) {
            val dateFormat =
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.JAPANESE,
                )
            // A stored empty date becomes null, so any non-empty incoming date counts as newer;
            // text that does not match the pattern makes parse throw a ParseException.
            val currentDateParsed =
                if (currentDate.isEmpty()) null else dateFormat.parse(currentDate)
            val newDateParsed = dateFormat.parse(newDate)

            // before is strict, so equal timestamps leave the stored date and check state
            // unchanged.
            if (currentDateParsed == null || currentDateParsed.before(newDateParsed)) {
                startupRepository.informationDate = newDate
                startupRepository.informationCheckState = false
            }
        }

        // Uses the first store link whose product type is "photo", or an empty string if there is
        // none.
        val uri =
            startupInfo.get().appStoreLink.find { it.productType == "photo" }?.storeUri ?: ""
        return Success(
            SplashViewData(
                startupInfo.get().upgradeMessage,
                uri,
                startupInfo.get().endpoint.api,
                startupInfo.get().needUpgrade,
            ),
        )
    }
}

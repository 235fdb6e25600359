/*
 * Keeps the state of an order screen that shows a web cart page and runs a background picture
 * upload, and exposes that state as LiveData and one StateFlow. The init block wires the derived
 * values. uploadMessage and isSubmitEnabled feed uploadStatusLiveData through OrderUploadCallback,
 * uploadError feeds uploadProgressLiveData, and three flow collectors keep selectedPictures and
 * totalQuantityText current and pass failures to onError. uploadProgressLiveData holds one mutable
 * UploadState whose status moves among the UPLOAD_STATUS_ codes, and updateCompleteButtonState
 * reads that status together with currentUrl. Each Throwable instance reaches the order-specific
 * handler once, and a later report of the same instance goes to the base class.
 */
package jp.pelterio.photoprint2.ui.order

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager
import app.order.OrderInfo
import app.order.OrderUploadCallback
import app.order.disableOrderSubmitAction
import app.order.enableOrderSubmitAction
import app.order.handleOrderErrorAction
import app.order.publishOrderResultAction
import app.order.launchUploadCheck
import app.order.loadOrderState
import app.order.UiState
import app.order.UploadState
import app.webview.WebClientListener
import app.album.flow.DeletePictureRecordsUseCase
import app.album.flow.PictureCountFlowProducer
import counts.AlbumCounts
import app.album.flow.PicturesFlowProducer
import app.album.flow.TotalQuantityFlowProducer
import app.cart.CartProjectReset
import app.cart.GetTokenUseCase
import app.cart.LoggedInUserIdProvider
import app.cart.LogoutUseCase
import app.cart.OrderRepositoryUseCase
import app.cart.UpdateProjectUseCase
import app.sync.DeleteAllUserDataAction
import app.sync.GetGoogleTokenUseCase
import app.ui.ErrorMessageMapper
import app.usecase.CartItemUseCase
import app.usecase.DeleteAllDataUseCase
import app.usecase.DeleteUploadInfoUseCase
import app.usecase.GetPrintDataUseCase
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.ApiTimeoutException
import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiUnavailableException
import jp.pelterio.photoprint2.common.exception.GoogleApiUnknownException
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitContinuableException
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitOrderException
import jp.pelterio.photoprint2.common.exception.GoogleTokenRefreshException
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.common.exception.RecoverImageFileBrokenException
import jp.pelterio.photoprint2.common.exception.UploadApiException
import jp.pelterio.photoprint2.common.exception.UploadImageException
import jp.pelterio.photoprint2.common.exception.UploadOutOfMemoryException
import jp.pelterio.photoprint2.common.exception.UploadStorageException
import jp.pelterio.photoprint2.common.exception.UploadUserException
import jp.pelterio.photoprint2.common.exception.WebViewTimeoutException
import jp.pelterio.photoprint2.ui.BaseViewModel
import jp.pelterio.photoprint2.ui.MainActivity
import jp.pelterio.PhotoPrint2.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import logging.AppLoggerHolder
import status.NavigationAction
import java.io.FileNotFoundException
import java.util.Collections
import java.util.WeakHashMap

class OrderViewModel constructor(
    application: Application,
    private val notificationManager: NotificationManager,
    val getPictureUseCase: PicturesFlowProducer,
    val getTotalQuantityUseCase: TotalQuantityFlowProducer,
    private val getSelectedPictureCountUseCase: PictureCountFlowProducer,
    val disconnectGooglePhotoUseCase: DeleteAllUserDataAction,
    private val getTokenUseCase: GetTokenUseCase,
    val getIsLoginUseCase: LoggedInUserIdProvider,
    val logoutUseCase: LogoutUseCase,
    val getGoogleTokenUseCase: GetGoogleTokenUseCase,
    val updateOrderInformationUseCase: CartItemUseCase,
    val getOrderInformationUseCase: GetPrintDataUseCase,
    val orderCompletedProcessUseCase: DeleteAllDataUseCase,
    val createProjectUseCase: CartProjectReset,
    val prepareUploadPictureUseCase: DeleteUploadInfoUseCase,
    val uploadProjectUseCase: UpdateProjectUseCase,
    val updatePaperPropertyUseCase: OrderRepositoryUseCase,
    val deletePicturesUseCase: DeletePictureRecordsUseCase,
    val startupInfo: StartupInfo,
    val errorMessageUtil: ErrorMessageMapper,
) : BaseViewModel(application), WebClientListener {

    /**
     * Also read through inputText. fetchAccessToken writes the token from getTokenUseCase here,
     * and each change re-runs the first uploadStatusLiveData source added in init.
     */
    val uploadMessage = MutableLiveData("")
    /**
     * Also read through isChecked; each change re-runs the second uploadStatusLiveData source.
     */
    val isSubmitEnabled = MutableLiveData(false)

    /**
     * Fed only through the two sources added in init; isButtonEnabled returns this same object.
     */
    val uploadStatusLiveData = MediatorLiveData<Boolean>()

    /**
     * Written only by updateCompleteButtonState.
     */
    val isCompleteButtonEnabled = MutableLiveData(true)
    val uploadState = MutableLiveData(NavigationAction.READY)
    /**
     * Holds one UploadState object. Most updaters change it in place and then reassign it so
     * observers get a new dispatch, but resetUpload changes fields without reassigning.
     */
    val uploadProgressLiveData = MediatorLiveData<UploadState>()

    val totalQuantityText = MutableLiveData("")

    val isLoggedIn = MutableLiveData(false)

    /**
     * Compared exactly, not by prefix, with the cart URLs in updateCompleteButtonState, so it must
     * be updated before onPageChanged runs.
     */
    var currentUrl: String = ""

    var isCancelRequested: Boolean = false

    /**
     * Used here only to cancel work tagged UPLOAD_WORKER_TAG in updateUploadState.
     */
    val appCacheManager: WorkManager = WorkManager.getInstance(getAppContext())
    /**
     * Mirrors the latest list from getPictureUseCase and is cleared before each new emission is
     * read, so after a failure it stays empty.
     */
    private val selectedPictures = arrayListOf<Any>()

    val isGoogleConnected = MutableLiveData(false)

    val errorTitle = MutableLiveData("")
    val errorMessage = MutableLiveData("")
    val errorDetail = MutableLiveData("")

    var isUploading = false

    /**
     * uploadFlowState and uiState both return this same mutable flow.
     */
    private val _uploadFlowState: kotlinx.coroutines.flow.MutableStateFlow<UiState> = kotlinx.coroutines.flow.MutableStateFlow(UiState(false, false, OrderInfo("", false, false, false, 0, 0, 0)))
    val uploadFlowState: kotlinx.coroutines.flow.MutableStateFlow<UiState> = _uploadFlowState

    /**
     * Records which Throwable instances onError has already handed to handleOrderErrorAction.
     * WeakHashMap keys let an entry drop once nothing else holds the error. Unless an exception
     * class overrides equals, only the same instance counts as already seen.
     */
    private val mappedErrors: MutableSet<Throwable> = Collections.newSetFromMap(WeakHashMap())

    /**
     * Each value set here marks the upload state CANCELED with its type and message, through the
     * source added in init.
     */
    val uploadError = MutableLiveData<Pair<Int, String>>()
    /**
     * Cleared by resetUpload; pendingPictures returns this same list.
     */
    val uploadErrors = ArrayList<Pair<String, Exception>>()
    val pendingPictures get() = uploadErrors
    val _isLoading = MutableLiveData(false)
    /**
     * Read-only view of _isLoading, which setLoading writes.
     */
    val isLoading: LiveData<Boolean> = _isLoading
    val _progressUpdated = MutableLiveData<Unit?>()
    val isChecked get() = isSubmitEnabled
    val inputText get() = uploadMessage
    val isButtonEnabled get() = uploadStatusLiveData
    val webViewDialogUrl = MutableLiveData("")
    val showWebViewDialog = MutableLiveData(false)
    var orderStarted = false
    val confirmDialogEvent = MutableLiveData<Unit>()
    val uiState get() = uploadFlowState
    var isSignUpCompleted = false

    /** The order page's user: its id goes to analytics and the attribution SDK (errorMessage). */
    fun fetchMemberInfo() = launch { publishOrderResultAction(this@OrderViewModel) }

    fun onPageChanged() = updateCompleteButtonState()

    /** The first order from the paper page is recorded. */
    fun sendAddToCartEvent() = launch { disableOrderSubmitAction(this@OrderViewModel) }

    /** The sign-up made during an order is recorded. */
    fun sendSignUpEvent() = launch { enableOrderSubmitAction(this@OrderViewModel) }

    init {
        // Gives the updaters below an object to change; those using value?.let do nothing while it
        // is null.
        uploadProgressLiveData.value = UploadState(0, 0, 0, 0x17)
        // Each change of uploadMessage or isSubmitEnabled runs an OrderUploadCallback built with
        // this view model and index 0 or 1 respectively.
        uploadStatusLiveData.addSource(uploadMessage) {
            OrderUploadCallback(this, 0).invoke(it)
        }
        uploadStatusLiveData.addSource(isSubmitEnabled) {
            OrderUploadCallback(this, 1).invoke(it)
        }
        // An order error mapped to its retry type and message is the upload's error state.
        uploadProgressLiveData.addSource(uploadError) { setUploadError(it.first, it.second) }
        // The cart token, the Google Photos token (errorDetail) and the print settings of the order.
        launch { loadOrderState() }

        // collectLatest cancels the handling of an older emission when a newer one arrives.
        launch {
            (getPictureUseCase.observe(Unit) as Flow<result.Result<List<Any>>>).collectLatest { result ->
                selectedPictures.clear()
                result.onSuccess {
                    selectedPictures.addAll(it)
                }.onFailure {
                    onError(it)
                }
                // getCartTotalCount suspends, so it runs in its own coroutine, and the total is
                // refreshed after every emission, whether it succeeded or failed.
                launch {
                    totalQuantityText.value = getCartTotalCount().toString()
                }
            }
        }

        // Only failures are acted on here; successful values are ignored.
        launch {
            (getTotalQuantityUseCase.observe(Unit) as Flow<result.Result<*>>).collectLatest { result ->
                result.onFailure {
                    onError(it)
                }
            }
        }

        // As above, only a failure reaches onError.
        launch {
            getOrderInformationUseCase.observe(Unit).collectLatest { result ->
                result.onFailure {
                    onError(it)
                }
            }
        }
    }

    /**
     * Reads one value from the selected-picture count flow and adds count and extraCount, so count
     * 3 and extraCount 2 give 5. Any exception from observe, first, the cast or getOrThrow yields
     * 0 instead.
     */
    suspend fun getCartTotalCount(): Int {
        return runCatching {
            (getSelectedPictureCountUseCase.observe(Unit).first() as result.Result<AlbumCounts>).getOrThrow()
        }.map {
            it.count + it.extraCount
        }.getOrDefault(0)
    }

    /**
     * アクセストークン取得
     */
    suspend fun fetchAccessToken() {
        // getOrThrow rethrows a failed result to the caller. On success the new value also
        // re-triggers the uploadMessage source of uploadStatusLiveData.
        uploadMessage.value = getTokenUseCase(Unit).getOrThrow()
    }

    suspend fun showCancelUploadNotification() {

        val title = getAppContext().getString(R.string.cancel_upload_notification_title)
        val message = getAppContext().getString(R.string.cancel_upload_notification_message)
        val channelId = "NOTIFICATION_CHANNEL_UPLOAD_ID"

        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent,
        // and Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE. The MAIN/LAUNCHER
        // intent opens MainActivity the way a launcher tap would.
        val pendingIntent = PendingIntent.getActivity(
            getAppContext().applicationContext,
            0,
            Intent(getAppContext().applicationContext, MainActivity::class.java).apply {
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // 通知ビルド
        val notification: Notification = NotificationCompat
            .Builder(getAppContext(), channelId).apply {
                setContentTitle(title)
                setContentText(message)
                setSmallIcon(R.drawable.ic_stat_push)
                // On Android 8 and later the channel's importance applies instead of this
                // priority, and the notification shows only if a channel with this id exists.
                priority = NotificationCompat.PRIORITY_HIGH
                setContentIntent(pendingIntent)
                // Tapping the notification dismisses it.
                setAutoCancel(true)
            }.build()

        // 通知表示
        delay(4000)
        // Posted 4000 ms after the call, so if the calling coroutine is cancelled during that
        // delay nothing is shown. The fixed id 1 makes a later call replace an earlier
        // notification.
        notificationManager.notify(1, notification)
    }

    /**
     * Reached from uploadError through the source added in init. It marks the shared state
     * CANCELED with the given type and message and reassigns it so observers are told, and it does
     * nothing while the state is null.
     */
    private fun setUploadError(type: Int, message: String?) {
        uploadProgressLiveData.value?.let { state ->
            state.status = UPLOAD_STATUS_CANCELED
            state.errorType = type
            state.errorMessage = message
            uploadProgressLiveData.value = state
        }
    }

    /**
     * Web Clientのタイムアウト検知
     */
    override fun onWebViewTimeout() {
        // Goes through onError like any other error, while onWebViewError writes the upload state
        // directly.
        onError(WebViewTimeoutException())
    }

    /**
     *web client error detected
     */
    override fun onWebViewError() {
        // Sets status ERROR with type ERROR_WEB_PAGE and no message, whereas setUploadError uses
        // CANCELED.
        uploadProgressLiveData.value?.let { state ->
            state.status = UPLOAD_STATUS_ERROR
            state.errorType = ERROR_WEB_PAGE
            state.errorMessage = null
            uploadProgressLiveData.value = state
        }
    }

    override fun onError(t: Throwable) {
        // Forwards to the base handler inside a coroutine. Callers on any path can report errors
        // without suspending.
        // An error comes here first to be mapped for the page (handleOrderErrorAction); when the
        // mapping hands it on (handleSuperError, post) it goes to the base handler.
        if (!mappedErrors.add(t)) return super.onError(t)
        launch {
            handleOrderErrorAction(t, this@OrderViewModel)
        }
    }


    /**
     * postValue lets this be called from any thread. Several posts made before the main thread
     * runs deliver only the last value.
     */
    override fun setLoading(isLoading: Boolean) = _isLoading.postValue(isLoading)

    /** After the page got the error: the upload starts anew. */
    fun resetUpload() {
        // Empties the same list that pendingPictures exposes.
        uploadErrors.clear()
        setLoading(false)
        // Fields change in place without reassigning the value, so observers see them only with
        // the next assignment; a null state is left as is.
        uploadProgressLiveData.value?.let { it.status = UPLOAD_STATUS_START; it.errorMessage = null }
    }

    /** Rechecks a running upload: loading and the cancel-upload notification. */
    fun checkUploadStatus() {
        // Does nothing while the state is null, and the state object itself is passed to
        // launchUploadCheck.
        uploadProgressLiveData.value?.let { state -> launch { launchUploadCheck(state) } }
    }


    fun updateUploadState(success: Boolean) {
        // Success gives UPLOADED (5) and failure ERROR (4), which are the two statuses that keep
        // the complete button enabled on the upload page.
        val newStatus = if (success) UPLOAD_STATUS_UPLOADED else UPLOAD_STATUS_ERROR
        // If there is no state yet, a new one is created with the chosen status.
        uploadProgressLiveData.value?.let { it.status = newStatus; uploadProgressLiveData.value = it } ?: run { uploadProgressLiveData.value = UploadState(newStatus, 0, 0, 0x16) }
        // Runs for success and failure alike, so every remaining job with this tag is cancelled.
        appCacheManager.cancelAllWorkByTag("UPLOAD_WORKER_TAG")
    }

    /**
     * Uses the same base as the complete and error URLs below, and a match needs currentUrl to
     * equal it exactly, trailing slash included.
     */
    fun getUploadUrl() = startupInfo.endpoint.spa + "cart/upload/"

    fun updateCompleteButtonState() {
        val currentStatus = uploadProgressLiveData.value?.status ?: UPLOAD_STATUS_NONE
        // Active means the upload ended with ERROR or UPLOADED; a null state counts as NONE and so
        // is not active.
        val isActiveStatus = (currentStatus == UPLOAD_STATUS_ERROR || currentStatus == UPLOAD_STATUS_UPLOADED)
        
        val url = currentUrl
        val baseUrl = startupInfo.endpoint.spa
        val isCompleteUrl = url == baseUrl + "cart/complete/"
        val isErrorUrl = url == baseUrl + "cart/error/"
        val isUploadUrl = url == getUploadUrl()

        // The button is disabled on the complete and error pages, and on the upload page unless
        // the status is active; it is enabled on every other URL. For example, the upload page
        // with UPLOADING (6) disables it, and the same page with UPLOADED (5) enables it.
        val shouldDisable = (isCompleteUrl || isErrorUrl || isUploadUrl) && 
                (!isUploadUrl || !isActiveStatus)

        AppLoggerHolder.logger.info()
        isCompleteButtonEnabled.value = !shouldDisable
    }

    fun setUploadFinished() {
        // A missing state is replaced by a new default one, so DONE is recorded even then.
        val state = uploadProgressLiveData.value ?: UploadState(0, 0, 0, 0x17)
        state.status = UPLOAD_STATUS_DONE
        uploadProgressLiveData.value = state
    }

    companion object {
        /**
         * Error type codes. createException reads them together with UploadAllWorker's ERROR_ and
         * GOOGLE_ERROR_ codes, so the two sets share one number space.
         */
        const val ERROR_WEB_PAGE = 1
        /**
         * Has the same value, 2, as UploadAllWorker.ERROR_FILE, and createException decodes 2 as a
         * file error.
         */
        const val ERROR_USER_CANCELED = 2
        const val ERROR_LOGIN = 3
        const val ERROR_TIME_OUT = 4
        const val ERROR_STORAGE = 6
        const val ERROR_INVALID_IMAGE = 7
        const val ERROR_AUTHORIZATION = 8
        const val ERROR_OUT_OF_MEMORY = 9

        const val ERROR_ALBUM_IMAGE_NOT_FOUND = 10

        /**
         * Values stored in UploadState.status by the methods above.
         */
        const val UPLOAD_STATUS_NONE = 0
        const val UPLOAD_STATUS_START = 1
        const val UPLOAD_STATUS_DONE = 2
        const val UPLOAD_STATUS_CONTINUE = 3
        const val UPLOAD_STATUS_ERROR = 4
        const val UPLOAD_STATUS_UPLOADED = 5
        const val UPLOAD_STATUS_UPLOADING = 6
        const val UPLOAD_STATUS_CANCEL = 7
        const val UPLOAD_STATUS_CANCELED = 8

        /**
         * Rebuilds an exception from the numbers that UploadAllWorker.buildErrorData writes. The
         * type picks the class, and status, body and code are passed where that class takes them.
         * For example, type 1 gives CartApiException(status, body, code), while types with no
         * branch, such as 3 or 5, fall to else and wrap body in a PhotoAppException.
         */
        @JvmStatic
        fun createException(body: String, code: String, type: Int, status: Int): Exception {
            AppLoggerHolder.logger.info()
            return when (type) {
                UploadAllWorker.Companion.ERROR_API_UPLOAD -> UploadApiException(status, body, code)
                ERROR_WEB_PAGE -> CartApiException(status, body, code)
                UploadAllWorker.Companion.ERROR_FILE -> FileNotFoundException(body)
                ERROR_TIME_OUT -> ApiTimeoutException()
                ERROR_STORAGE -> UploadStorageException()
                ERROR_INVALID_IMAGE -> UploadImageException()
                ERROR_AUTHORIZATION -> UploadUserException()
                ERROR_OUT_OF_MEMORY -> UploadOutOfMemoryException()
                ERROR_ALBUM_IMAGE_NOT_FOUND -> RecoverImageFileBrokenException()
                UploadAllWorker.Companion.GOOGLE_ERROR_NON_RETRYABLE -> GoogleApiException(status, body)
                UploadAllWorker.Companion.GOOGLE_ERROR_RETRYABLE -> GoogleApiException(status, body, retryable = true)
                UploadAllWorker.Companion.GOOGLE_ERROR_TOKEN_REFRESH -> GoogleTokenRefreshException()
                UploadAllWorker.Companion.GOOGLE_ERROR_QUOTA_LIMIT_EXCEEDED -> GooglePhotoQuotaLimitOrderException(status, body)
                UploadAllWorker.Companion.GOOGLE_ERROR_SHORT_TERM_QUOTA_LIMIT_EXCEEDED -> GooglePhotoQuotaLimitContinuableException(status, body)
                UploadAllWorker.Companion.GOOGLE_ERROR_UNAVAILABLE -> GoogleApiUnavailableException(status, body)
                UploadAllWorker.Companion.GOOGLE_ERROR_UNKNOWN -> GoogleApiUnknownException()
                else -> PhotoAppException(null, PhotoAppException(body), true, true)
            }
        }
    }
}

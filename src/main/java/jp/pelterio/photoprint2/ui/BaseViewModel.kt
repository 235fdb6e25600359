/*
 * Gives every screen's view model one coroutine launcher and one error channel. launch runs a
 * block in viewModelScope and sends anything it throws, other than cancellation, to onError.
 * onError stores it in the error LiveData that the screen observes, and clearError empties that
 * again. The many other launch and error names all end in these two methods, so overriding onError
 * changes them all.
 */
package jp.pelterio.photoprint2.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * Base of the screens' view models: runs their coroutines in the view model scope and keeps the
 * last error for the screen to show ([error]); an error thrown by a launched block goes to
 * [onError].
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts at null, so a new observer first receives null.
     */
    private val _error = MutableLiveData<Throwable?>(null)
    val error: LiveData<Throwable?> = _error

    fun getAppContext(): Context = getApplication<Application>()

    /** Shows or hides the screen's loading; the view models that show one override it. */
    open fun setLoading(loading: Boolean) {}

    /**
     * The returned Job can cancel the block; the block also ends when the view model scope does.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so the coroutine ends as cancelled, and leaving the screen is not reported
            // as an error.
            throw e
        } catch (t: Throwable) {
            onError(t)
        }
    }

    // The callers name the same launcher in several ways.
    fun runTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun execute(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun load(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun runCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun runSuspend(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun launchSafely(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    /** Keeps [t] as the screen's error; subclasses may add to this. */
    open fun onError(t: Throwable) {
        // LiveData lets the value be set only on the main thread. From other threads it is posted,
        // and several posts made before delivery collapse into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _error.value = t
        } else {
            _error.postValue(t)
        }
    }

    fun clearError() {
        // Clearing a clear error tells no one, so an error observer that clears does not call itself again.
        if (_error.value == null) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _error.value = null
        } else {
            _error.postValue(null)
        }
    }

    // The callers name the same error hand-over in several ways.
    fun handleError(t: Throwable?) {
        // A null throwable is ignored.
        if (t != null) onError(t)
    }

    fun handleException(t: Throwable) = onError(t)

    fun handleSuperError(t: Throwable) = onError(t)

    fun postError(t: Throwable) = onError(t)

    fun setError(t: Throwable) = onError(t)

    fun post(t: Throwable) = onError(t)

    fun reportError(t: Throwable) = onError(t)

    fun recordError(t: Throwable) = onError(t)

    fun logError(t: Throwable) = onError(t)

    companion object {
        /** Writes [throwable] to the app's log. */
        fun reportError(throwable: Throwable) {
            // Only logs the throwable: unlike the instance reportError, it leaves the error
            // LiveData untouched.
            AppLog.e(throwable)
        }
    }
}

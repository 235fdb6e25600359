package app.photo.source

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.logger.AppLoggerHolder
import app.log.AppLog
import app.result.Result

abstract class PictureSource<P, R>(
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun loadSafely(parameter: P): Result<R> {
        try {
            // Only exceptions thrown here are turned into Result.Failure; a Result.Failure
            // returned by fetch passes through unchanged.
            return withContext(dispatcher) { fetch(parameter) }
        } catch (t: Exception) {
            // Log the failure
            AppLoggerHolder.instance.javaClass
            AppLog.logError()
            return Result.Failure(t)
        }
    }

    /**
     * Errors thrown by the flow become one final Result.Failure item, and the flow then completes;
     * createFlow runs on the given dispatcher.
     */
    fun observePictures(parameter: P): Flow<Result<R>> {
        return createFlow(parameter)
            .catch { error -> emit(Result.Failure(error)) }
            .flowOn(dispatcher)
    }

    abstract suspend fun fetch(parameter: P): Result<R>

    abstract fun createFlow(parameter: P): Flow<Result<R>>
}

package app.photo.source

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.AppLoggerHolder
import logging.AppLog
import result.Result

/**
 * Base of the use cases, in two kinds: a suspend use case (kind 0) implements [fetch], a flow use
 * case (kind 1) implements [createFlow]. Each kind can also be called in the other's form.
 */
abstract class PictureSource<P, R>(
    private val dispatcher: CoroutineDispatcher,
    kind: Int = 0
) {

    suspend fun loadSafely(param: P): Result<R> {
        try {
            // Only exceptions thrown here are turned into Result.Failure; a Result.Failure
            // returned by fetch passes through unchanged.
            return withContext(dispatcher) { fetch(param) }
        } catch (t: Exception) {
            // Log the failure
            AppLoggerHolder.instance.javaClass
            AppLog.logError()
            return Result.Failure(t)
        }
    }

    suspend fun execute(param: P): Result<R> = loadSafely(param)

    suspend operator fun invoke(param: P): Result<R> = loadSafely(param)

    /**
     * Errors thrown by the flow become one final Result.Failure item, and the flow then completes;
     * createFlow runs on the given dispatcher.
     */
    fun observePictures(parameter: P): Flow<Result<R>> {
        return createFlow(parameter)
            .catch { error -> emit(Result.Failure(error)) }
            .flowOn(dispatcher)
    }

    fun observe(parameter: P): Flow<Result<R>> = observePictures(parameter)

    fun fetchFlow(parameter: P): Flow<Result<R>> = observePictures(parameter)

    /** A flow use case's result is the first item of its flow. */
    open suspend fun fetch(parameter: P): Result<R> = createFlow(parameter).first()

    /** A suspend use case's flow has one item, the result of [fetch]. */
    open fun createFlow(parameter: P): Flow<Result<R>> = flow { emit(fetch(parameter)) }
}

/*
 * Checks a picture URI by opening a stream through the content resolver and closing it straight
 * away. The answer is always a Success, never a Failure.
 */
package storage

import android.content.Context
import app.album.flow.UriParam
import app.photo.source.PictureSource
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/**
 * Tells whether a picture's file can still be read: true when the content at the URI opens.
 */
class FileStore(
    private val context: Context,
    dispatcher: CoroutineDispatcher,
) : PictureSource<UriParam, Boolean>(dispatcher) {

    override suspend fun fetch(parameter: UriParam): Result<Boolean> {
        val exists = try {
            // use closes the stream as soon as it opens. A null stream from the resolver, an
            // IOException or a SecurityException all count as false, and any other exception
            // propagates.
            context.contentResolver.openInputStream(parameter.uri)?.use { true } ?: false
        } catch (e: IOException) {
            false
        } catch (e: SecurityException) {
            false
        }
        return Success(exists)
    }
}

/*
 * Checks PictureSource through two anonymous subclasses: one overrides the one-shot fetch, the
 * other overrides createFlow. The fetch source maps a string to its length and throws for an empty
 * one. The flow source emits one success and then throws. Both the direct call and observePictures
 * must turn the throw into a Failure holding the same exception object, while loadSafely on the
 * flow source must still yield the item emitted before the throw.
 */
package app.photo.source

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Failure
import result.Result
import result.Success

/**
 * The use-case base runs the work on its dispatcher and hands every outcome back as a Result:
 * a thrown error becomes a Failure instead of reaching the caller.
 */
@RunWith(RobolectricTestRunner::class)
class PictureSourceTest {
    /**
     * A single shared instance, so assertSame can prove that each Failure carries the very
     * exception that was thrown.
     */
    private val error = IOException("picture store unavailable")

    private val countUseCase = object : PictureSource<String, Int>(Dispatchers.IO, 0) {
        override suspend fun fetch(parameter: String): Result<Int> =
            if (parameter.isEmpty()) throw error else Success(parameter.length)
    }

    private val pictureFlowUseCase = object : PictureSource<Unit, String>(Dispatchers.IO, 1) {
        override fun createFlow(parameter: Unit) = flow<Result<String>> {
            emit(Success("first"))
            throw error
        }
    }

    @Test
    fun successPassesThroughAndThrownErrorsBecomeFailures() = runBlocking {
        assertEquals(Success(3), countUseCase.loadSafely("abc"))
        val failed = countUseCase("")
        assertTrue(failed is Failure)
        assertSame(error, (failed as Failure).exception)

        // toList collects to the end, so the flow's throw after its first item must arrive as a
        // second, Failure element rather than escape.
        val items = pictureFlowUseCase.observePictures(Unit).toList()
        assertEquals(Success("first"), items[0])
        assertSame(error, (items[1] as Failure).error)
        // On the flow-backed source, loadSafely yields the first emitted item, "first", although
        // the flow throws right after it.
        assertEquals("first", pictureFlowUseCase.loadSafely(Unit).value)
    }
}

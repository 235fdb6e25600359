/*
 * Checks that AppLog's broadcast calls reach every target registered in the shared
 * LogTargets.targets list, each exactly once and in call order.
 */
package logging

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's logger hands each call once to every log target in turn (its loop once called itself
 * and never reached a target).
 */
@RunWith(RobolectricTestRunner::class)
class AppLogTest {
    /**
     * Records each call as one string, the method name then its arguments joined by commas, so
     * debug("upload", 3) becomes "debug upload,3" and a repeated or lost call changes the list.
     */
    private class RecordingTarget : LogTarget {
        val calls = mutableListOf<String>()
        override fun debug(vararg args: Any?) { calls += "debug " + args.joinToString(",") }
        override fun info(vararg args: Any?) { calls += "info " + args.joinToString(",") }
        override fun warn(vararg args: Any?) { calls += "warn " + args.joinToString(",") }
        override fun error(vararg args: Any?) { calls += "error " + args.joinToString(",") }
        override fun flush() { calls += "flush" }
        override fun reset() { calls += "reset" }
    }

    private val first = RecordingTarget()
    private val second = RecordingTarget()

    @After
    fun removeTargets() {
        // Targets stay in the shared list across tests unless removed here, so later tests would
        // otherwise also reach these recorders.
        LogTargets.targets.removeAll(listOf(first, second))
    }

    @Test
    fun everyCallReachesEachTargetOnce() {
        LogTargets.targets += first
        LogTargets.targets += second

        AppLog.broadcastDebug("upload", 3)
        AppLog.broadcastInfo("order done")
        AppLog.broadcastFlush()
        AppLog.broadcastReset()

        val expected = listOf("debug upload,3", "info order done", "flush", "reset")
        assertEquals(expected, first.calls)
        assertEquals(expected, second.calls)
    }
}

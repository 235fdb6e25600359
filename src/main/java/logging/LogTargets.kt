/*
 * Defines what a log sink must handle, keeps the shared list of sinks AppLog broadcasts to, and
 * supplies a default sink for the Android log that ignores flush and reset.
 */
package logging

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One place the app's log calls go to. [AppLog] hands every call to each target in
 * [LogTargets.targets].
 */
interface LogTarget {
    fun debug(vararg args: Any?)

    fun info(vararg args: Any?)

    fun warn(vararg args: Any?)

    fun error(vararg args: Any?)

    fun flush()

    fun reset()
}

/**
 * The log targets in use. The list starts with [LogcatTarget]; targets may be added or removed
 * while the app runs.
 */
object LogTargets {
    @JvmField
    val targets: MutableList<LogTarget> = CopyOnWriteArrayList(listOf(LogcatTarget))
}

/**
 * Writes each call to the Android log under the tag "PhotoPrint2", its arguments joined by spaces.
 */
object LogcatTarget : LogTarget {
    private const val TAG = "PhotoPrint2"

    override fun debug(vararg args: Any?) = write(Log.DEBUG, args)

    override fun info(vararg args: Any?) = write(Log.INFO, args)

    override fun warn(vararg args: Any?) = write(Log.WARN, args)

    override fun error(vararg args: Any?) = write(Log.ERROR, args)

    override fun flush() = Unit

    override fun reset() = Unit

    private fun write(priority: Int, args: Array<out Any?>) {
        // Only a Throwable in last place becomes a stack trace; e.g. ("upload", 3, ex) writes
        // "upload 3", a newline, then ex's trace, while a Throwable elsewhere is joined as text.
        val throwable = args.lastOrNull() as? Throwable
        val text = args.filter { it !== throwable }.joinToString(" ")
        Log.println(priority, TAG, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }
}

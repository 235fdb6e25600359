/*
 * Fans each log call out to every target in LogTargets.targets, in list order, with the arguments
 * passed through untouched. The short and long names at one level all end in the same broadcast
 * method, so a call's name picks only its level: debug, info, warn or error, plus flush and reset.
 */
package logging

/**
 * The app's logger. Every call is handed to each target in [LogTargets.targets]; the callers'
 * messages were dropped from the build, so most calls carry no arguments.
 */
object AppLog {
    @JvmStatic
    fun d(vararg args: Any?) = broadcastDebug(*args)

    @JvmStatic
    fun debug(vararg args: Any?) = broadcastDebug(*args)

    @JvmStatic
    fun logDebug(vararg args: Any?) = broadcastDebug(*args)

    /**
     * log and trace write at debug level, like d and debug.
     */
    @JvmStatic
    fun log(vararg args: Any?) = broadcastDebug(*args)

    @JvmStatic
    fun trace(vararg args: Any?) = broadcastDebug(*args)

    @JvmStatic
    fun info(vararg args: Any?) = broadcastInfo(*args)

    @JvmStatic
    fun w(vararg args: Any?) = broadcastWarn(*args)

    @JvmStatic
    fun warn(vararg args: Any?) = broadcastWarn(*args)

    @JvmStatic
    fun logWarning(vararg args: Any?) = broadcastWarn(*args)

    @JvmStatic
    fun e(vararg args: Any?) = broadcastError(*args)

    @JvmStatic
    fun error(vararg args: Any?) = broadcastError(*args)

    @JvmStatic
    fun logError(vararg args: Any?) = broadcastError(*args)

    @JvmStatic
    fun flush() = broadcastFlush()

    @JvmStatic
    fun broadcastDebug(vararg args: Any?) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so targets added or removed
        // mid-broadcast do not disturb the loop; an empty list makes the call a no-op.
        for (logger in LogTargets.targets) {
            logger.debug(*args)
        }
    }

    @JvmStatic
    fun broadcastInfo(vararg args: Any?) {
        for (logger in LogTargets.targets) {
            logger.info(*args)
        }
    }

    @JvmStatic
    fun broadcastWarn(vararg args: Any?) {
        for (logger in LogTargets.targets) {
            logger.warn(*args)
        }
    }

    @JvmStatic
    fun broadcastError(vararg args: Any?) {
        for (logger in LogTargets.targets) {
            logger.error(*args)
        }
    }

    @JvmStatic
    fun broadcastFlush() {
        for (logger in LogTargets.targets) {
            logger.flush()
        }
    }

    @JvmStatic
    fun broadcastReset() {
        for (logger in LogTargets.targets) {
            logger.reset()
        }
    }
}

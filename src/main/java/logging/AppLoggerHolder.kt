/*
 * Exposes the one AppLog object under six field names and forwards a few shorthand calls: d, debug
 * and mark log at debug level, w at warn, and logException at error.
 */
package logging

/**
 * Holds the app's logger ([AppLog]) under the names its callers read it by, and hands the calls
 * made on the holder itself to the logger.
 */
object AppLoggerHolder {
    @JvmField
    val logger: AppLog = AppLog

    @JvmField
    val log: AppLog = AppLog

    @JvmField
    val instance: AppLog = AppLog

    @JvmField
    val appLog: AppLog = AppLog

    @JvmField
    val appLogger: AppLog = AppLog

    @JvmField
    val LOGGER: AppLog = AppLog

    @JvmStatic
    fun d(vararg args: Any?) = AppLog.debug(*args)

    @JvmStatic
    fun debug(vararg args: Any?) = AppLog.debug(*args)

    /**
     * mark is a debug-level call, not its own level.
     */
    @JvmStatic
    fun mark(vararg args: Any?) = AppLog.debug(*args)

    @JvmStatic
    fun w(vararg args: Any?) = AppLog.warn(*args)

    @JvmStatic
    fun logException(vararg args: Any?) = AppLog.error(*args)
}

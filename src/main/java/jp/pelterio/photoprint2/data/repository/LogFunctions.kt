/*
 * Thin forwarders to AppLog, plus a toString helper.
 */
package jp.pelterio.photoprint2.data.repository

import logging.AppLog

// Short log calls of the repositories; they hand on to the app's logger (AppLog).

internal fun logd(vararg args: Any?) = AppLog.debug(*args)

internal fun logi(vararg args: Any?) = AppLog.info(*args)

/**
 * A null value yields the text "null".
 */
internal fun str(value: Any?): String = value.toString()

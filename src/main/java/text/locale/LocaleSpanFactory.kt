/*
 * Converts a Compose LocaleList into an android.os.LocaleList of Java locales, then either wraps
 * it in a LocaleSpan or sets it as a TextPaint's text locales.
 */
package text.locale

import android.text.TextPaint
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList

/**
 * Builds platform locale objects from a Compose [LocaleList].
 */
internal object LocaleSpanFactory {

    /**
     * Each platformLocale is cast to AndroidLocale, so any other implementation throws
     * ClassCastException; the locales keep their order from the Compose list.
     */
    fun createLocaleSpan(localeList: LocaleList): Any {
        return android.text.style.LocaleSpan(
            android.os.LocaleList(
                *localeList.map { (it.platformLocale as AndroidLocale).javaLocale }
                    .toTypedArray()
            )
        )
    }

    fun applyTextLocales(textPaint: TextPaint, localeList: LocaleList) {
        textPaint.textLocales = android.os.LocaleList(*localeList.map { (it.platformLocale as AndroidLocale).javaLocale }
            .toTypedArray()
        )
    }
}

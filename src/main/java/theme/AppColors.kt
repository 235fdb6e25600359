/*
 * Defines the default palette as a class with one field per colour, each a Compose Color's packed
 * value stored as a Long, plus the composition local that supplies it. Readers cast the local back
 * to AppColors and rebuild a Color from the Long, as Widgets does for divider.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app palette as the composables read it: colours as packed Compose colour values. */
interface AppColorPalette

/** The palette under the name the confirm screen reads it by. */
interface ColorScheme

/**
 * Every parameter has a default, so AppColors() gives the full palette; variant defaults to 0.
 */
class AppColors(
    @JvmField val textColor: Long = Color(0xFF212121).value.toLong(),
    @JvmField val divider: Long = Color(0xFFE0E0E0).value.toLong(),
    @JvmField val menuBackground: Long = Color.White.value.toLong(),
    @JvmField val headerBackground: Long = Color(0xFFF5F5F5).value.toLong(),
    @JvmField val relatedAppsBackground: Long = Color(0xFFF5F5F5).value.toLong(),
    @JvmField val pointTextColor: Long = Color(0xFFD81B60).value.toLong(),
    @JvmField val buttonBackground: Long = Color(0xFFD81B60).value.toLong(),
    @JvmField val background: Long = Color.White.value.toLong(),
    @JvmField val variant: Int = 0
) : AppColorPalette, ColorScheme {
    /**
     * A second name for divider, copied when the object is constructed.
     */
    @JvmField val dividerColor: Long = divider
}

/**
 * With no provider, the default AppColors() is used. Because this is a static local, providing a
 * different palette recomposes the whole subtree under it.
 */
@JvmField
val LocalAppColors = staticCompositionLocalOf<AppColorPalette> { AppColors() }

/*
 * Provides a new AppColors palette through LocalAppColors and, inside it, a MaterialTheme with
 * four fixed light colours.
 */
package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import theme.AppColors
import theme.LocalAppColors

/** The app's Compose theme: material colours from the app's colour resources and the app palette. */
@Composable
fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    val palette = AppColors()
    // Colours not given here keep the defaults of lightColors.
    val colors = lightColors(
        primary = Color(0xFFD81B60),
        primaryVariant = Color(0xFFA00037),
        secondary = Color(0xFF1E88E5),
        background = Color(0xFFF5F5F5)
    )
    // The palette is provided around MaterialTheme, so content can read both.
    CompositionLocalProvider(LocalAppColors provides palette) {
        MaterialTheme(colors = colors, content = content)
    }
}

// Stands in for: nothing of its own. Small Kotlin functions through which the shrunk Compose holders in stubs/
// (written in Java) reach Compose functions whose JVM names Java cannot call (value-class parameters, $default
// methods, SkippableUpdater/Updater). Each one hands on to the real Compose function in one line.
@file:JvmName("ComposeBridge")

package composebridge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
    modifier.background(Color(color.toULong()), shape ?: RectangleShape)

fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)
fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)
fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)
/**
 * Requires the fraction, where Compose's fillMaxWidth defaults it to 1f, so a full-width call must
 * pass 1f.
 */
fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)
/** The packed value of a boxed Compose Color (a List<Color> element). */
fun colorValue(color: Any): Long = (color as Color).value.toLong()
fun <V> updaterSet(composer: Composer, value: V, setter: Any.(V) -> Unit) = Updater<Any>(composer).set(value, setter)
/** The boxed SkippableUpdater that a modifier materializer takes as its receiver. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

@Composable
@JvmName("text")
fun TextBridge(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalTextStyle.current
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout ?: {}, style)

@Composable
@JvmName("buttonColors")
fun ButtonColorsBridge(backgroundColor: Color): ButtonColors = ButtonDefaults.buttonColors(backgroundColor)

/**
 * Unlike Material's Icon, this bridge gives modifier and tint no defaults. A caller wanting the
 * usual content-coloured tint must supply that colour itself, since there is no fallback to the
 * local content colour and alpha.
 */
@Composable
@JvmName("icon")
fun IconBridge(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color) =
    Icon(imageVector, contentDescription, modifier, tint)

@Composable
@JvmName("iconPainter")
fun IconPainterBridge(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) =
    Icon(painter, contentDescription, modifier, tint)


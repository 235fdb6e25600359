// Stands in for: nothing of its own. Small Kotlin functions through which first-commit Java reads the value-class
// properties of Compose's text types (JVM names Java cannot call); each hands on in one line and returns the value
// boxed, as the savers take it.
@file:JvmName("TextValues")

package composebridge

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

fun shadowColor(shadow: Shadow): Any = shadow.color
fun shadowOffset(shadow: Shadow): Any = shadow.offset
fun color(style: SpanStyle): Any = style.color
fun fontSize(style: SpanStyle): Any = style.fontSize
fun fontStyle(style: SpanStyle): Any? = style.fontStyle
fun fontSynthesis(style: SpanStyle): Any? = style.fontSynthesis
fun letterSpacing(style: SpanStyle): Any = style.letterSpacing
fun baselineShift(style: SpanStyle): Any? = style.baselineShift
fun background(style: SpanStyle): Any = style.background
fun firstLine(indent: TextIndent): Any = indent.firstLine
fun restLine(indent: TextIndent): Any = indent.restLine
fun start(range: Any): Int = (range as TextRange).start
fun end(range: Any): Int = (range as TextRange).end
fun value(unit: Any): Float = (unit as TextUnit).value
fun type(unit: Any): Any = (unit as TextUnit).type
fun selection(value: TextFieldValue): Any = value.selection

/** TextStyle(letterSpacing = letterSpacing.sp): the style the tutorial page merges into the local one. */
fun letterSpacingStyle(letterSpacing: Double): TextStyle = TextStyle(letterSpacing = letterSpacing.sp)

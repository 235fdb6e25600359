/*
 * Provides the confirm screen's tutorial composables and thin pass-throughs, all callable from
 * Java under the class name Widgets. confirmScreen keeps the page, the don't-show-again choice and
 * the visibility in saveable state, works out one dot colour per page and hands all of it to
 * ConfirmPhotoContent. tutorialPage draws one entry of tutorialPages. button and card pass shape,
 * colors and content to Material by name so the parameters in between keep their defaults, and
 * card's null in fifth place is Material's border. constraintMeasurePolicy returns e0's result
 * unchanged, with suppressions that let this file name Measurer.
 */
@file:JvmName("Widgets")

package widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.confirmphoto.ConfirmPhotoContent
import app.confirmphoto.PictureItemContent
import jp.pelterio.PhotoPrint2.R
import theme.AppColors
import theme.LocalAppColors

/** The tutorial's pages: an image and the text below it. Page 0 has "next", page 1 "back" and "close" (ConfirmPhotoContent). */
private val tutorialPages = listOf(
    R.drawable.menu_logo to R.string.tutorial_page_1,
    R.drawable.menu_logo to R.string.tutorial_page_2
)

/**
 * The tutorial dialog of the confirm screen, shown by ConfirmPhotoContent (case 1, its card) with
 * the states it reads: the page, "don't show again", one dot colour per page, and whether it is shown (its "close"
 * hides it and hands "don't show again" to onSelect).
 */
@Composable
fun confirmScreen(modifier: Modifier = Modifier, onSelect: (Boolean) -> Unit) {
    // rememberSaveable keeps all three states through configuration changes, so rotating the
    // device keeps the current page and a closed tutorial stays closed.
    val page = rememberSaveable { mutableStateOf(0) }
    val notShowAgain = rememberSaveable { mutableStateOf(false) }
    val shown = rememberSaveable { mutableStateOf(true) }
    // Once shown is false nothing is drawn, and because the states stay remembered the tutorial
    // stays hidden.
    if (!shown.value) return
    // The local is typed as AppColorPalette, so it is cast to AppColors; a provided palette of
    // another type would throw. The stored Long is turned back into a ULong to rebuild the Color.
    val divider = Color((LocalAppColors.current as AppColors).divider.toULong())
    // For example, on page 1 of two the dots are [divider, primary].
    val dots = tutorialPages.indices.map { if (it == page.value) MaterialTheme.colors.primary else divider }
    // The caller's modifier is applied to the Box, so the caller decides where the dialog is
    // placed.
    Box(modifier) {
        // ConfirmPhotoContent receives the MutableState objects themselves, so it can change the
        // page, the checkbox and the visibility directly.
        ConfirmPhotoContent(rememberScrollState(), notShowAgain, page, dots, shown, onSelect, 0, 1).invoke(currentComposer, 0)
    }
}

/** One page of the tutorial: its image at full width with its text below (app.confirmphoto.PictureItemContent). */
@Composable
fun tutorialPage(page: Int, modifier: Modifier = Modifier) {
    // coerceIn clamps the index, so page 5 shows page 1 and page -1 shows page 0 instead of
    // throwing.
    val (image, text) = tutorialPages[page.coerceIn(0, tutorialPages.lastIndex)]
    Column(modifier) {
        // The content object is invoked directly with the current composer.
        PictureItemContent(image, text).invoke(currentComposer, 0)
    }
}

/** The tutorial's "don't show again": a checkbox with its label to the right (j3_2.c in ConfirmPhotoContent). */
@Composable
fun checkboxWithLabel(checked: Boolean, onCheckedChange: (Boolean) -> Unit, label: String, modifier: Modifier = Modifier) {
    // CenterVertically lines the checkbox up with the middle of the label text.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The Checkbox only reports clicks through onCheckedChange; the caller has to update
        // checked, or the box will not change.
        Checkbox(checked, onCheckedChange)
        Text(label)
    }
}

/** Material's Button(onClick, modifier, shape, colors, content), under the name ConfirmPhotoContent calls; hands on. */
@Composable
fun button(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape, colors: ButtonColors, content: @Composable RowScope.() -> Unit) =
    Button(onClick, modifier, shape = shape, colors = colors, content = content)

/** Material's Card(modifier, shape, backgroundColor, contentColor, elevation, content), with Card's defaults; hands on. */
@Composable
@JvmName("card")
fun card(
    modifier: Modifier = Modifier, shape: Shape, backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor), elevation: Dp = 1.dp, content: @Composable () -> Unit
) = Card(modifier, shape, backgroundColor, contentColor, null, elevation, content)

/** ConstraintLayout's measure policy (z7.a_2.e0), under the name ConfirmPhotoContent calls; hands on. */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
fun constraintMeasurePolicy(
    scope: ConstraintLayoutScope, remeasureRequester: MutableState<Boolean>, measurer: androidx.constraintlayout.compose.Measurer,
    composer: Composer
) =
    z7.a_2.e0(scope, remeasureRequester, measurer, composer)

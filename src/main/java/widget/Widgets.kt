@file:JvmName("Widgets")

package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.confirmphoto.PictureItemContent
import jp.pelterio.PhotoPrint2.R
import theme.AppColors
import theme.LocalAppColors

/** The tutorial's pages: an image and the text below it. */
private val tutorialPages = listOf(
    R.drawable.menu_logo to R.string.tutorial_page_1,
    R.drawable.menu_logo to R.string.tutorial_page_2,
    R.drawable.menu_logo to R.string.tutorial_page_3
)

/**
 * The tutorial dialog of the confirm screen: a card with the current page, a "don't show again" checkbox, one dot
 * per page and the buttons: "next" on the first page, then "back" with "next", and on the last page "back" with
 * "close". Close dismisses the dialog and passes the checkbox on to onSelect.
 */
@Composable
fun confirmScreen(modifier: Modifier = Modifier, onSelect: (Boolean) -> Unit) {
    var page by rememberSaveable { mutableIntStateOf(0) }
    var notShowAgain by rememberSaveable { mutableStateOf(false) }
    // Close dismisses the dialog.
    var shown by rememberSaveable { mutableStateOf(true) }
    if (!shown) return
    val divider = Color((LocalAppColors.current as AppColors).divider.toULong())
    Card(modifier.fillMaxWidth().padding(9.8.dp)) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            tutorialPage(page)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(notShowAgain, { notShowAgain = it })
                Text(stringResource(R.string.tutorial_not_show_again))
            }
            Spacer(Modifier.fillMaxWidth().height(21.dp))
            Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), horizontalArrangement = Arrangement.Center) {
                tutorialPages.indices.forEach { index ->
                    Icon(
                        painterResource(R.drawable.ic_baseline_circle_24), "",
                        Modifier.padding(horizontal = 5.dp).size(9.5.dp),
                        tint = if (index == page) MaterialTheme.colors.primary else divider
                    )
                }
            }
            Box(Modifier.fillMaxWidth().height(1.dp).background(divider))
            if (page == 0) {
                Button({ page = 1 }, Modifier.fillMaxWidth().height(52.dp)) { Text(stringResource(R.string.next)) }
            } else {
                Row(Modifier.fillMaxWidth().height(52.dp)) {
                    TextButton({ page-- }, Modifier.weight(1f)) {
                        Icon(painterResource(R.drawable.arrow_left), null)
                        Text(stringResource(R.string.back))
                    }
                    Box(Modifier.width(1.dp).fillMaxHeight().background(divider))
                    if (page < tutorialPages.lastIndex) {
                        TextButton({ page++ }, Modifier.weight(1f)) {
                            Text(stringResource(R.string.next))
                            Icon(painterResource(R.drawable.arrow_right), null)
                        }
                    } else {
                        TextButton({ shown = false; onSelect(notShowAgain) }, Modifier.weight(1f)) { Text(stringResource(R.string.close)) }
                    }
                }
            }
        }
    }
}

/** One page of the tutorial: its image at full width with its text below (app.confirmphoto.PictureItemContent). */
@Composable
fun tutorialPage(page: Int, modifier: Modifier = Modifier) {
    val (image, text) = tutorialPages[page.coerceIn(0, tutorialPages.lastIndex)]
    Column(modifier) {
        PictureItemContent(image, text).invoke(currentComposer, 0)
    }
}

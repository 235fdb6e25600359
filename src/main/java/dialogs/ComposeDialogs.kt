/*
 * Composable dialog content. htmlMessage puts an HTML string into a platform TextView inside
 * Compose, and the other two pass their arguments straight to confirmScreen and tutorialPage.
 */
@file:JvmName("ComposeDialogs")

package dialogs

import android.content.Context
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import ui.compose.TextViewFactory
import widget.confirmScreen
import widget.tutorialPage

/** A message given as HTML, shown in a TextView. */
@Composable
fun htmlMessage(html: String, modifier: Modifier = Modifier) {
    @Suppress("UNCHECKED_CAST")
    AndroidView(TextViewFactory.INSTANCE as (Context) -> TextView, modifier) {
        it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}

/** The confirm screen's tutorial dialog (widget.Widgets.confirmScreen). */
@Composable
fun confirmDialog(modifier: Modifier = Modifier, onSelect: (Boolean) -> Unit) = confirmScreen(modifier, onSelect)

/** One page of the tutorial (widget.Widgets.tutorialPage). */
@Composable
fun emptyPlaceholder(page: Int, modifier: Modifier = Modifier) = tutorialPage(page, modifier)

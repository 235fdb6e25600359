/*
 * Shows a title line over a subtitle line in one column that reacts to a tap.
 */
package labels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A clickable label: the title with the subtitle below it. */
@Composable
fun Label(title: String, subtitle: String, onClick: () -> Unit, modifier: Modifier) {
    // Clickable wraps the whole column, so both lines are one tap target.
    Column(modifier.clickable(onClick = onClick)) {
        Text(title)
        Text(subtitle)
    }
}

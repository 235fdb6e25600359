/*
 * A composable number picker. It keeps a saved count, clamped to 1..maxQuantity, with minus and
 * plus buttons that stop at the bounds, and it hands the count to onPick when OK is pressed. The
 * all-pictures caption shows only when pictureId is null.
 */
@file:JvmName("AlertComposables")

package b8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import jp.pelterio.PhotoPrint2.R

/**
 * The number picker of the quantity bottom sheet: the quantity of one picture (pictureId), or of all pictures
 * when pictureId is null, stepped between 1 and maxQuantity; OK passes the picked number on to onPick.
 */
@Composable
fun showErrorDialog(
    pictureId: String?,
    quantity: Int,
    onPick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    maxQuantity: Int = 999
) {
    // Keyed on pictureId and quantity, so a new picture or a new starting quantity resets the
    // count. Being saveable, the count survives recreation. For example, quantity 0 starts at 1,
    // and 1200 starts at 999.
    var picked by rememberSaveable(pictureId, quantity) { mutableIntStateOf(quantity.coerceIn(1, maxQuantity)) }
    Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (pictureId == null) Text(stringResource(R.string.set_all_quantity_text))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            // Both the enabled flag and the guard inside onClick keep the count from dropping
            // below 1.
            OutlinedButton(onClick = { if (picked > 1) picked-- }, enabled = picked > 1) { Text("−") }
            Text(picked.toString(), fontSize = 24.sp)
            OutlinedButton(onClick = { if (picked < maxQuantity) picked++ }, enabled = picked < maxQuantity) { Text("+") }
        }
        // onPick receives the current count only on OK; stepping alone reports nothing.
        Button(onClick = { onPick(picked) }, modifier = Modifier.padding(top = 16.dp).fillMaxWidth()) {
            Text(stringResource(R.string.ok))
        }
    }
}

/*
 * Draws the splash layout: the logo, the app name and, while loading, a spinner, stacked and
 * centred in a full-size column under AppTheme. It only reads loadResult and keeps no state of its
 * own.
 */
package splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import jp.pelterio.PhotoPrint2.R
import ui.compose.LoadResult

/** The splash screen: the app's logo and name, with a progress indicator until the start-up load has a result. */
@Composable
fun SplashContent(loadResult: LoadResult, modifier: Modifier = Modifier) {
    AppTheme {
        Column(
            modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the logo as decorative for accessibility services.
            Image(painterResource(R.drawable.menu_logo), contentDescription = null, modifier = Modifier.size(96.dp))
            Text(stringResource(R.string.app_name))
            // The spinner stays while value is null. SplashCheck sets a value only on success, so
            // after a failed load the spinner keeps showing until a retry succeeds.
            if (loadResult.value == null) CircularProgressIndicator()
        }
    }
}

package app.confirmphoto

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

/** Singleton composable lambdas of the tutorial dialog (ConfirmPhotoContent). */
object ConfirmPhotoSingletons {
    /** The "next" button's content: NavButtonsContent kind 0 ("next" and the right arrow) in a ConstraintLayout, as
     * TextButtonContent variant 1 holds kind 1 ("back"). */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = {
        ConstraintLayout(Modifier.fillMaxWidth().wrapContentHeight()) { NavButtonsContent(this, {}, 0).invoke(currentComposer, 0) }
    }
}

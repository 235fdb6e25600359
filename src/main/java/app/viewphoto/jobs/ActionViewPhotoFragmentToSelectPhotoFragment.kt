/*
 * Navigation directions from the view-photo screen to the select-photo screen, carrying a picture
 * id and a view mode. The argument bundle is built anew each time it is read.
 */
package app.viewphoto.jobs

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import androidx.navigation.NavDirections

data class ActionViewPhotoFragmentToSelectPhotoFragment(
    val pictureId: String,
    val viewMode: SelectPhotoActionMode
) : NavDirections {
    override val actionId: Int = R.id.action_viewPhotoFragment_to_selectPhotoFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("pictureId", this.pictureId)
            // The view mode is stored as a Parcelable if its class implements Parcelable,
            // otherwise as a Serializable. If it is neither, the bundle holds only pictureId.
            if (Parcelable::class.java.isAssignableFrom(SelectPhotoActionMode::class.java)) {
                result.putParcelable("viewMode", this.viewMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectPhotoActionMode::class.java)) {
                result.putSerializable("viewMode", this.viewMode as Serializable)
            }

            return result
        }
}

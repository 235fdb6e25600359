/*
 * After each layout pass with items, and only while the owner fragment reports its tutorial dialog
 * as shown, finds the argument picture in the view model's pictures. It then asks the fragment to
 * reset the scroll position to that index.
 */
package jp.pelterio.photoprint2.ui.selectphoto

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.confirmphoto.FragmentRef as SelectPhotoItemHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PhotoLinearLayoutManager(context: Context, private val holder: SelectPhotoItemHolder) : LinearLayoutManager(context, VERTICAL, false) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (state != null && state.itemCount > 0) {
            val fragment = holder.fragment
            if (!fragment.isShowTutorialDialog) return
            
            val photos = fragment.viewModel.uiState.value.pictures
            if (photos.isNullOrEmpty()) return

            val args = fragment.args.value
            val pictureId = args.pictureId

            // This is -1 when the picture isn't in the list, and that value is passed on
            // unchanged.
            val position = photos.indexOfFirst { it.pictureId == pictureId }

            val layoutManager = fragment.binding.recyclerView.layoutManager as? LinearLayoutManager
            layoutManager?.let {
                // Dispatchers.Main posts the call, so it runs after this layout callback has
                // returned rather than inside it.
                MainScope().launch {
                    fragment.scrollPositionReset(it, position)
                }
            }

        }
    }
}

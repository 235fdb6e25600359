/*
 * After each layout pass with items, works out the 1-based position of the picture named in the
 * parent SelectPhotoFragment's arguments. It counts through the owner fragment's photos after
 * grouping them by taking date, and passes that position to updateBadge. The photo list and the
 * grouping width are both read from the owner fragment's view model at that moment.
 */
package jp.pelterio.photoprint2.ui.selectphoto

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selectphoto.GooglePhotoDisconnectListener
import app.selectphoto.GooglePhotoTabFragment as PhotoListFragment

class PhotoGridLayoutManager(context: Context, spanCount: Int, private val holder: GooglePhotoDisconnectListener) : GridLayoutManager(context, spanCount) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (state != null && state.itemCount > 0) {
            val fragment = holder.owner
            val photos = fragment.getViewModel().pictures.value
            // An inactive fragment gets no badge update at all, not even 0.
            if (!fragment.isActive) return
            
            if (!photos.isNullOrEmpty()) {
                // 親Fragment (SelectPhotoFragment) から args を取得
                val parentFragment = fragment.parentFragment as? SelectPhotoFragment
                // Null when the parent isn't a SelectPhotoFragment, which leads to a badge of 0.
                val pictureId = parentFragment?.viewModelLazy?.value?.pictureId

                if (!pictureId.isNullOrEmpty()) {
                    val padding = fragment.getViewModel().uiStateFlow.value.tabState.limit
                    // 撮影日のグループごとに写真をまとめる
                    val nestedList = photos.groupBy { it.getTookAtForGroupingDate(padding) }

                    val currentTookAt = photos.find { it.pictureId == pictureId }?.getTookAtForGroupingDate(padding)

                    // Covers a picture id that isn't in the list, which leaves the badge
                    // unchanged.
                    if (currentTookAt.isNullOrEmpty()) return

                    // Example: if groups of 3 and 2 photos come first and the picture is at index
                    // 1 of its own group, pos = 3 + 2 + (1 + 1) = 7. groupBy keeps groups in the
                    // order their keys first appear, so the count follows that order.
                    var pos = 0
                    val iterator = nestedList.entries.iterator()
                    
                    // 選択された写真が含まれるグループに到達するまで、前のグループの要素数をすべて加算する
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val isTarget = (entry.key == currentTookAt)
                        if (isTarget) {
                            val list = entry.value
                            // ターゲットグループ内での pictureId の位置を特定
                            for ((index, p) in list.withIndex()) {
                                if (p.pictureId == pictureId) {
                                    pos += (index + 1)
                                }
                            }
                            break
                        }

                        pos += entry.value.size
                    }

                    PhotoListFragment.updateBadge(fragment, pos)
                }
                else {
                    PhotoListFragment.updateBadge(fragment, 0)
                }
            }
        }
    }
}

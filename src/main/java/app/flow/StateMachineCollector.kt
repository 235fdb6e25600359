package app.flow

import android.net.Uri
import app.album.model.PaperSizeUiState
import app.album.repository.UiState as TrimmingUiState
import pictures.PictureIdList
import album.AlbumType
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo as LazyPlacedItem
import app.order.UiState as OrderUiState
import result.Success
import counts.AlbumCounts
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.album.Album
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps or filters each emitted value before passing it to [upstream];
 * [label] selects which transformation is applied.
 */
internal class StateMachineCollector<T>(
    private val upstream: FlowCollector<T>,
    private val label: Int,
) : FlowCollector<T> {
    /**
     * The casts to T are unchecked because T is erased at runtime, so a result of the wrong shape
     * only fails where the downstream code uses it. The input-side casts throw ClassCastException
     * right here if the value's type does not fit the label.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Each label forwards the value unchanged, forwards it only if it passes a test, or
        // replaces it with a field, a pair of fields or a Success wrapper. Any other label
        // forwards only non-null values.
        when (label) {
            // Empty lists are dropped, so downstream only sees lists with at least one element.
            0 -> (value as List<*>).let {
                if (it.isNotEmpty()) upstream.emit(value)
            }

            // Only the index of the first placed grid item is emitted.
            1 -> upstream.emit((value as List<LazyPlacedItem>).first().index as T)
            2 -> upstream.emit((value as OrderUiState).orderInfo as T)
            3 -> upstream.emit(value)
            4 -> upstream.emit((value as PaperSizeUiState).selectedCount as T)
            5 -> upstream.emit((value as PaperSizeUiState).cartUser as T)
            6 -> upstream.emit((value as PaperSizeUiState).paperSize as T)
            // The pair passes only when its string is non-empty and its flag is true, so ("",
            // true) and ("a", false) are both dropped.
            7 -> (value as Pair<String, Boolean>).let {
                if (it.first.isNotEmpty() && it.second) upstream.emit(value)
            }

            8 ->
                (value as PaperSizeUiState).let {
                    // Both fields go into one pair, so the collector receives them together in a
                    // single emission.
                    upstream.emit((it.token to it.isPageFinished) as T)
                }

            9 -> upstream.emit((value as Pair<String, Boolean>).first as T)
            // The test is on the Boolean half, but the whole pair is forwarded.
            10 -> (value as Pair<Boolean, String>).let {
                if (it.first) upstream.emit(value)
            }

            11 ->
                (value as PaperSizeUiState).let {
                    upstream.emit((it.isOpenWebViewDialog to it.dialogStartUrl) as T)
                }

            // Only true is forwarded, so false emissions never reach upstream.
            12 -> (value as Boolean).let {
                if (it) upstream.emit(value)
            }

            13 -> upstream.emit((value as PaperSizeUiState).isProjectDuplicate as T)
            14 -> upstream.emit((value as TrimmingUiState).viewData as T)
            15 -> (value as TrimmingUiState).let {
                upstream.emit((it.viewData to it.mode) as T)
            }

            16 -> upstream.emit(
                (value as TrimmingUiState).picturePagingData as T,
            )

            // The pair is built first and then emitted through also. Label 18 does the same with
            // viewData in place of pictureAndTrimming.
            17 ->
                (value as TrimmingUiState).let {
                    (it.pictureAndTrimming to it.mode) as T
                }.also { upstream.emit(it) }

            18 ->
                (value as TrimmingUiState).let {
                    (it.viewData to it.mode) as T
                }.also { upstream.emit(it) }

            19 -> upstream.emit((value as TrimmingUiState).trimmingStatus as T)
            // A synthetic album with id "all" is put in front of the list. It takes the first
            // album's cover, or Uri.EMPTY when the list is empty, so two albums become three and
            // an empty list still yields one entry.
            20 -> (value as List<Album>).let { list ->
                (
                    listOf(
                        Album(
                            "all",
                            AlbumType.LOCAL,
                            "全て",
                            list.firstOrNull()?.coverPictureUri ?: Uri.EMPTY,
                        )
                    ) + list
                    ).let {
                    upstream.emit(
                        Success(it) as T,
                    )
                }
            }

            21 -> (value as List<*>).let { list ->
                upstream.emit(
                    Success(list) as T,
                )
            }

            // Pictures are counted per album type. For example, two LOCAL pictures and one
            // GOOGLE_PHOTO picture give AlbumCounts(2, 1), and pictures of any other type count
            // toward neither number.
            22 -> (value as List<Picture>).let { list ->
                AlbumCounts(
                    list.count { it.albumType == AlbumType.LOCAL },
                    list.count { it.albumType == AlbumType.GOOGLE_PHOTO },
                )
            }.let { albumCounts ->
                upstream.emit(Success(albumCounts) as T)
            }

            // For Float and Double inputs, toInt truncates the fraction, so 3.9 becomes 3.
            23 -> (value as Number).toInt().let {
                upstream.emit(Success(it) as T)
            }

            // The picture ids are wrapped together with the list size, which equals the number of
            // ids.
            24 ->
                (value as List<Picture>).let { it ->
                    upstream.emit(
                        Success(
                            PictureIdList(
                                it.map {
                                    it.pictureId
                                },
                                it.size,
                            ),
                        ) as T,
                    )
                }

            else -> if (value != null) upstream.emit(value)
        }
    }
}

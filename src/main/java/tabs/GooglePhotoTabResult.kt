package tabs

import app.tab.TabState
import jp.pelterio.photoprint2.data.db.picture.Picture

/**
 * What the Google Photos tab shows for one tab state: [photos], the loaded pictures of the tab's
 * album in the tab's sort order, each selected when the order holds it, and [paging], the pages
 * loaded so far.
 */
data class GooglePhotoTabResult(
    @JvmField val photos: List<Picture>,
    @JvmField val paging: Paging,
) {
    /** The tab state the pages were shown for ([state]) and every picture loaded so far ([items]). */
    data class Paging(
        @JvmField val state: TabState,
        @JvmField val items: List<Picture>,
    )
}

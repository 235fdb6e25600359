/*
 * Builds the contents of the photo grid. It first buckets the pictures by their grouping date.
 * Then, for each date in the date list, it adds a full-width select-all header followed by one
 * grid cell per picture of that date. Section order comes from the date list rather than from the
 * pictures. A date with no pictures still gets a header with zero cells, and pictures whose date
 * is missing from the list are not shown.
 */
package app.photogrid;

import kotlin.Unit;
import kotlin.Pair;

import checks.ArgChecker;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;
import jp.pelterio.photoprint2.data.db.picture.Picture;

import kotlin.jvm.internal.Lambda;

import composebridge.LazyGridBridge;


import uilambdas.ItemTypeLambda;

public final class PhotoGridContent extends Lambda implements Function1 {

	public final PhotoSelectUseCase pictureSource;

	public final GroupingDateList dates;

	public final int displayMode;

	public final Function2 onSelectAll;

	public final SelectPhotoActionMode mode;

	public final Function2 onPictureClick;

	public final int flags;

	public PhotoGridContent(PhotoSelectUseCase pictureSource, GroupingDateList dates, int displayMode, Function2 onSelectAll, SelectPhotoActionMode mode, Function2 onPictureClick, int flags) {
		super(1);
		this.pictureSource = pictureSource;
		this.dates = dates;
		this.displayMode = displayMode;
		this.onSelectAll = onSelectAll;
		this.mode = mode;
		this.onPictureClick = onPictureClick;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj) {
		LazyGridScope gridScope = (LazyGridScope) obj;
		ArgChecker.checkParameterNotNull(gridScope, "$this$LazyVerticalGrid");
		Iterable iterable = (Iterable) this.pictureSource.items;
		// Pictures keyed by their grouping date.
		LinkedHashMap<String, List<Picture>> picturesByDate = new LinkedHashMap<>();
		Iterator it = iterable.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			// The grouping key depends on displayMode, so the same pictures can fall into
			// different sections in different modes.
			String tookAtForGroupingDate = ((Picture) next).getTookAtForGroupingDate(this.displayMode);
			// Each date's list is created on first sight and appended to, so pictures inside a
			// section keep the order the source gave them.
			List<Picture> list = picturesByDate.get(tookAtForGroupingDate);
			if (list == null) {
				list = new ArrayList<>();
				picturesByDate.put(tookAtForGroupingDate, list);
			}
			list.add((Picture) next);
		}
		for (Pair datePair : (Iterable<Pair>) this.dates.items) {
			String date = (String) datePair.getSecond();
			List group = (List) picturesByDate.get(date);
			if (group == null) {
				group = EmptyList.INSTANCE;
			}
			// An empty group counts as fully selected.
			boolean allSelected = true;
			// Non-collection iterables are always walked; a known-empty collection skips the loop
			// and stays allSelected.
			if (!(group instanceof Collection) || !group.isEmpty()) {
				Iterator groupIterator = group.iterator();
				while (true) {
					if (!groupIterator.hasNext()) {
						break;
					} else if (!((Picture) groupIterator.next()).isSelect()) {
						allSelected = false;
						break;
					}
				}
			}
			// Example: a section of three pictures with one unselected gives allSelected false, so
			// the header shows the select-all text with the gray icon; with all three selected it
			// shows the unselect-all text with the red icon.
			Pair toggle = allSelected ? new Pair(Integer.valueOf((int) R.string.unselect_all_text), Integer.valueOf((int) R.drawable.ic_check_circle_red)) : new Pair(Integer.valueOf((int) R.string.select_all_text), Integer.valueOf((int) R.drawable.ic_check_circle_gray));
			int labelRes = ((Number) toggle.getFirst()).intValue();
			int iconRes = ((Number) toggle.getSecond()).intValue();
			ComposableLambdaImpl header = com.bumptech.glide.e_2.D(2067131215, new SelectAllHeader(date, this.onSelectAll, group, allSelected, iconRes, labelRes), true);
			Function1 span = LazyGridBridge.fullLineSpan();
			// The header takes one slot and must span the whole row.
			gridScope.item(null, span, null, (kotlin.jvm.functions.Function3) header);
			// The cell count equals this section's picture count, and PhotoGridItem looks each
			// cell up by index in the same list.
			int size = ((Collection) group).size();
			ComposableLambdaImpl item = com.bumptech.glide.e_2.D(131505503, new PhotoGridItem(group, this.displayMode, this.mode, this.onPictureClick, this.flags), true);
			gridScope.items(size, null, null, ItemTypeLambda.INSTANCE, (kotlin.jvm.functions.Function4) item);
		}
		return Unit.INSTANCE;
	}
}

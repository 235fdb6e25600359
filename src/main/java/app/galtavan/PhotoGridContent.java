package app.galtavan;

import basics.UnitValue;
import basics.ValuePair;

import checks.ArgChecker;

import collections.EmptyList;

import composables.ComposableLambdaImpl;

import functions.Func1;
import functions.Func2;

import intervals.IntervalList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;
import jp.pelterio.photoprint2.data.db.picture.Picture;

import lambdas.BaseLambda;

import layouts.SpanLambda;

import lazygrid.ContentTypeLambda;
import lazygrid.GridInterval;
import lazygrid.GridScopeImpl;
import lazygrid.ItemContentLambda;

import uilambdas.ItemTypeLambda;

/**
 * Fills the lazy grid: for each date, a full-row header and then that date's pictures.
 */
public final class PhotoGridContent extends BaseLambda implements Func1 {

	public final PhotoSelectUseCase pictureSource;

	public final GroupingDateList dates;

	public final int displayMode;

	public final Func2 onSelectAll;

	public final SelectPhotoActionMode mode;

	public final Func2 onPictureClick;

	public final int flags;

	public PhotoGridContent(PhotoSelectUseCase pictureSource, GroupingDateList dates, int displayMode, Func2 onSelectAll, SelectPhotoActionMode mode, Func2 onPictureClick, int flags) {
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
		GridScopeImpl gridScope = (GridScopeImpl) obj;
		ArgChecker.checkParameterNotNull(gridScope, "$this$LazyVerticalGrid");
		Iterable iterable = (Iterable) this.pictureSource.items;
		// Pictures keyed by their grouping date.
		LinkedHashMap<String, List<Picture>> picturesByDate = new LinkedHashMap<>();
		Iterator it = iterable.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			// The grouping key depends on displayMode, so each mode can bucket the same pictures
			// differently.
			String tookAtForGroupingDate = ((Picture) next).getTookAtForGroupingDate(this.displayMode);
			List<Picture> list = picturesByDate.get(tookAtForGroupingDate);
			if (list == null) {
				list = new ArrayList<>();
				picturesByDate.put(tookAtForGroupingDate, list);
			}
			list.add((Picture) next);
		}
		// Sections follow this.dates; pictures whose date is not in that list are never shown.
		for (ValuePair datePair : (Iterable<ValuePair>) this.dates.items) {
			String date = (String) datePair.second;
			List group = (List) picturesByDate.get(date);
			// A date with no pictures still gets a header, followed by zero cells.
			if (group == null) {
				group = EmptyList.INSTANCE;
			}
			// An empty group counts as fully selected.
			boolean allSelected = true;
			// One unselected picture is enough to stop the scan and show the select-all state.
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
			// When all are selected the toggle offers unselect-all with the red icon; otherwise
			// select-all with the gray icon.
			ValuePair toggle = allSelected ? new ValuePair(Integer.valueOf((int) R.string.unselect_all_text), Integer.valueOf((int) R.drawable.ic_check_circle_red)) : new ValuePair(Integer.valueOf((int) R.string.select_all_text), Integer.valueOf((int) R.drawable.ic_check_circle_gray));
			int labelRes = ((Number) toggle.first).intValue();
			int iconRes = ((Number) toggle.second).intValue();
			ComposableLambdaImpl header = com.bumptech.glide.e_2.D(2067131215, new SelectAllHeader(date, this.onSelectAll, group, allSelected, iconRes, labelRes), true);
			SpanLambda span = new SpanLambda(3, androidx.room.b_2.h);
			ContentTypeLambda contentType = new ContentTypeLambda(1, null);
			ComposableLambdaImpl headerItem = com.bumptech.glide.e_2.D(-1504808184, new ItemContentLambda(1, header), true);
			GridInterval headerInterval = new GridInterval(null, span, contentType, headerItem);
			IntervalList intervals = gridScope.intervals;
			// The header takes one slot and must span the whole row, so custom spans are turned
			// on.
			intervals.add(1, headerInterval);
			gridScope.hasCustomSpans = true;
			int size = ((Collection) group).size();
			ComposableLambdaImpl item = com.bumptech.glide.e_2.D(131505503, new PhotoGridItem(group, this.displayMode, this.mode, this.onPictureClick, this.flags), true);
			// The pictures use the default one-column span; size is the item count, so an empty
			// group adds no cells.
			intervals.add(size, new GridInterval(null, gridScope.defaultSpan, ItemTypeLambda.INSTANCE, item));
		}
		return UnitValue.INSTANCE;
	}
}

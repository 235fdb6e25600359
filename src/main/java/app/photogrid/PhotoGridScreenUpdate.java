/*
 * Recomposition entry for the photo grid. When invoked with a composer, it calls
 * PhotoGridUi.photoGrid again with every argument captured at construction. Only the change flags
 * are adjusted: the lowest bit of changed is set and the result is passed through
 * FenraLia.updateChangedFlags, while defaults is passed unchanged.
 */
package app.photogrid;

import kotlin.Unit;

import fenralia.FenraLia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import photogrid.PhotoGridUi;

import androidx.compose.runtime.Composer;

public final class PhotoGridScreenUpdate extends Lambda implements Function2 {

	public final int displayMode;

	public final Function1 onIndexChange;

	public final GroupingDateList dates;

	public final int initialIndex;

	public final Function2 onSelectAll;

	public final PhotoSelectUseCase pictureSource;

	public final Function2 onPictureClick;

	public final SelectPhotoActionMode mode;

	public final Modifier modifier;

	/**
	 * Change bitmask from the original call; each rerun copies it rather than updating it.
	 */
	public final int changed;

	public final int defaults;

	public PhotoGridScreenUpdate(int displayMode, Function1 onIndexChange, GroupingDateList dates, int initialIndex, Function2 onSelectAll, PhotoSelectUseCase pictureSource, Function2 onPictureClick, SelectPhotoActionMode mode, Modifier modifier, int changed, int defaults) {
		super(2);
		this.displayMode = displayMode;
		this.onIndexChange = onIndexChange;
		this.dates = dates;
		this.initialIndex = initialIndex;
		this.onSelectAll = onSelectAll;
		this.pictureSource = pictureSource;
		this.onPictureClick = onPictureClick;
		this.mode = mode;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Number) obj2).intValue();
		// The second invoke argument is unboxed above but its value is ignored; the stored changed
		// value with its lowest bit set is used instead.
		PhotoGridUi.photoGrid(this.displayMode, this.onIndexChange, this.dates, this.initialIndex, this.onSelectAll, this.pictureSource, this.onPictureClick, this.mode, this.modifier, (Composer) obj, FenraLia.updateChangedFlags(this.changed | 1), this.defaults);
		return Unit.INSTANCE;
	}
}

/*
 * Composes the photo grid screen: a fixed-column lazy vertical grid whose contents come from
 * PhotoGridContent, plus a launched effect tied to the grid's scroll state. displayMode picks the
 * column count and spacing. initialIndex sets the first visible item when the grid state is first
 * created, and onIndexChange is handed to the effect. When the caller reports no changes and the
 * composer can skip, the whole body is skipped.
 */
package app.photogrid;

import kotlin.Unit;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import composebridge.LazyGridBridge;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import theme.AppColors;
import theme.AppColorsKt;

import uiutil.UiUtil;

public final class PhotoGridScreen extends Lambda implements Function2 {

	public final int displayMode;

	public final int initialIndex;

	public final Function1 onIndexChange;

	public final int flags;

	public final PhotoSelectUseCase pictureSource;

	public final GroupingDateList dates;

	public final Function2 onSelectAll;

	public final SelectPhotoActionMode mode;

	public final Function2 onPictureClick;

	public PhotoGridScreen(int displayMode, int initialIndex, Function1 onIndexChange, int flags, PhotoSelectUseCase pictureSource, GroupingDateList dates, Function2 onSelectAll, SelectPhotoActionMode mode, Function2 onPictureClick) {
		super(2);
		this.displayMode = displayMode;
		this.initialIndex = initialIndex;
		this.onIndexChange = onIndexChange;
		this.flags = flags;
		this.pictureSource = pictureSource;
		this.dates = dates;
		this.onSelectAll = onSelectAll;
		this.mode = mode;
		this.onPictureClick = onPictureClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// The body runs unless the bits under mask 11 of the changed argument equal exactly 2 and
		// the composer allows skipping.
		if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
			// Display mode 0 uses 4 columns with wider spacing, any other mode 6 columns.
			float spacing = this.displayMode != 0 ? 2 : 3;
			int columns = 6;
			if (this.displayMode == 0) {
				columns = 4;
			}
			int requestedIndex = this.initialIndex;
			int firstIndex = 0;
			// A negative initialIndex, such as -1, falls back to item 0, since
			// rememberLazyGridState takes this value as the first visible index.
			if (requestedIndex >= 0) {
				firstIndex = requestedIndex;
			}
			// The state is remembered across recompositions, so a later change to initialIndex
			// does not move an existing grid.
			LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(firstIndex, 0, composer, 0, 2);
			GridCells.Fixed cells = new GridCells.Fixed(columns);
			Modifier.Companion base = Modifier.Companion;
			ProvidableCompositionLocal colorsKey = AppColorsKt.LocalAppColors;
			ComposerImpl impl = (ComposerImpl) composer;
			Modifier gridModifier = com.bumptech.glide.e_2.q(base, ((AppColors) impl.consume(colorsKey)).background, UiUtil.DEFAULT_SHAPE);
			// Both arrangement arguments get the same spacing, so rows and columns are spaced
			// alike.
			com.bumptech.glide.c_2.b(
					cells,
					gridModifier,
					gridState,
					null,
					false,
					LazyGridBridge.spacedBy(spacing),
					LazyGridBridge.spacedBy(spacing),
					null,
					false,
					new PhotoGridContent(this.pictureSource, this.dates, this.displayMode, this.onSelectAll, this.mode, this.onPictureClick, this.flags),
					composer,
					0,
					408);
			impl.startReplaceableGroup(511388516);
			boolean stateChanged = impl.changed(gridState);
			Function1 onIndexChange = this.onIndexChange;
			boolean invalid = stateChanged | impl.changed(onIndexChange);
			Object effect = impl.rememberedValue();
			// The remembered effect body is rebuilt when either gridState or onIndexChange differs
			// from the last composition, or on first composition while the slot is still empty.
			if (invalid || effect == Composer.Companion.getEmpty()) {
				effect = new PaperFlowCollect(gridState, onIndexChange, null);
				impl.updateRememberedValue(effect);
			}
			impl.endReplaceableGroup();
			// LaunchedEffect is keyed on gridState only, so it restarts its coroutine when the
			// grid state object changes.
			EffectsKt.LaunchedEffect(gridState, (Function2) effect, composer, 0);
		} else {
			((ComposerImpl) composer).skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}

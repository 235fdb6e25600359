/*
 * Renders one picture cell of a date section. It takes the cell index from the grid, fetches that
 * picture from the section's list and passes it, with the shared display settings, to
 * PhotoGridUi.photoItem. It skips this work when Compose reports nothing changed and skipping is
 * allowed.
 */
package app.photogrid;

import kotlin.Unit;

import checks.ArgChecker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.List;

import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;
import jp.pelterio.photoprint2.data.db.picture.Picture;

import kotlin.jvm.internal.Lambda;


import photogrid.PhotoGridUi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;


public final class PhotoGridItem extends Lambda implements Function4 {

	public final List pictures;

	public final int displayMode;

	public final SelectPhotoActionMode mode;

	public final Function2 onPictureClick;

	public final int flags;

	public PhotoGridItem(List pictures, int displayMode, SelectPhotoActionMode mode, Function2 onPictureClick, int flags) {
		super(4);
		this.pictures = pictures;
		this.displayMode = displayMode;
		this.mode = mode;
		this.onPictureClick = onPictureClick;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		Object scope = obj;
		int index = ((Number) obj2).intValue();
		Composer composer = (Composer) obj3;
		int changed = ((Number) obj4).intValue();
		ArgChecker.checkParameterNotNull(scope, "$this$items");
		// When the bits under mask 48 of changed are both clear, the composer is asked about
		// index: bit 32 is set if it changed since the last pass, bit 16 if not.
		if ((changed & 48) == 0) {
			int indexFlag;
			if (((ComposerImpl) composer).changed(index)) {
				indexFlag = 32;
			} else {
				indexFlag = 16;
			}
			changed |= indexFlag;
		}
		if ((changed & 721) != 144 || !((ComposerImpl) composer).getSkipping()) {
			// The flags argument moves three 3-bit fields of this.flags into bits 4-6, 7-9 and
			// 10-12 and sets bit 3; for example, bit 10 of this.flags becomes bit 4.
			PhotoGridUi.photoItem((Picture) this.pictures.get(index), this.displayMode, this.mode, this.onPictureClick, null, composer, ((this.flags >> 6) & 112) | 8 | ((this.flags >> 15) & 896) | ((this.flags >> 9) & 7168), 16);
		} else {
			((ComposerImpl) composer).skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}

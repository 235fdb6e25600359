/*
 * Four void callbacks an implementer supplies: back press, selection change, setting a
 * SelectPhotoActionMode, and sort click.
 */
package app.selectphoto;

import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;

public interface SelectPhotoActions2 {
    void onBackPressed();

    void onSelectionChanged();

    void setActionMode(SelectPhotoActionMode selectPhotoActionMode);

    void onSortClicked();
}

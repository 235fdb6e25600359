package app.selectphoto;

import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;

/**
 * Callbacks for the select-photo screen actions.
 */
public interface SelectPhotoActions2 {
    void onCancel();

    void onConfirm();

    void onActionModeChanged(SelectPhotoActionMode selectPhotoActionMode);

    void onClose();
}

/*
 * Backs the tutorial-dialog flag with PhotoAppPrefs and caches it in a field.
 */
package jp.pelterio.photoprint2.data.repository

import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs
import logging.AppLoggerHolder

class InformationPropertyRepositoryImpl constructor(
    private val photoAppPrefs: PhotoAppPrefs,
) : InformationPropertyRepository {
    companion object {
        private const val PREFS_KEY_IS_SHOW_TUTORIAL = "PREFS_KEY_IS_SHOW_TUTORIAL_2"
    }

    init {
        AppLoggerHolder.logger.log()
    }

    /**
     * Read once at construction, defaulting to true when the key is absent, so the dialog shows
     * until it is set to false.
     */
    private var isShowTutorialDialog: Boolean = photoAppPrefs.getPrefBoolean(
        PREFS_KEY_IS_SHOW_TUTORIAL,
        true
    )

    override fun getIsShowTutorialDialog(): Boolean = isShowTutorialDialog

    /**
     * Updates the cache and the pref together, so the getter and the next launch agree.
     */
    override fun setIsShowTutorialDialog(isShowTutorialDialog: Boolean) {
        this.isShowTutorialDialog = isShowTutorialDialog
        photoAppPrefs.putPrefBoolean(PREFS_KEY_IS_SHOW_TUTORIAL, isShowTutorialDialog)
    }
}

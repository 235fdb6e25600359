/*
 * Keeps three first-time flags both in memory and in PhotoAppPrefs. The init block loads them
 * once, and each getter afterwards returns only the cached field without reading prefs again. Each
 * setter writes the pref and then updates its field, so the cache and storage stay in step as long
 * as no other code writes these keys.
 */
package jp.pelterio.photoprint2.data.repository

import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs
import logging.AppLoggerHolder

class EventPropertyRepositoryImpl(
    private val photoAppPrefs: PhotoAppPrefs
) : EventPropertyRepository {
    companion object {
        private const val PREFS_KEY_IS_FIRST_PHOTO_PAPER = "PREFS_KEY_IS_FIRST_PHOTO_PAPER"
        private const val PREFS_KEY_IS_FIRST_CONFIRM_SELECT_PHOTO =
            "PREFS_KEY_IS_FIRST_CONFIRM_SELECT_PHOTO"
        private const val PREFS_KEY_IS_FIRST_SIGN_UP_COMPLETE =
            "PREFS_KEY_IS_FIRST_SIGN_UP_COMPLETE"
    }

    /**
     * These defaults hold only until init replaces them with stored values; a missing pref also
     * reads as true.
     */
    private var isFirstPhotoPaper = true
    private var isFirstConfirmSelectPhoto = true
    private var isFirstSignUpComplete = true

    init {
        AppLoggerHolder.logger.log()
        // Runs once at construction, so later changes to these prefs made outside this class are
        // not seen.
        loadValues()
    }

    private fun loadValues() {
        isFirstConfirmSelectPhoto =
            photoAppPrefs.getPrefBoolean(PREFS_KEY_IS_FIRST_CONFIRM_SELECT_PHOTO, true)
        isFirstPhotoPaper = photoAppPrefs.getPrefBoolean(PREFS_KEY_IS_FIRST_PHOTO_PAPER, true)
        isFirstSignUpComplete = photoAppPrefs.getPrefBoolean(PREFS_KEY_IS_FIRST_SIGN_UP_COMPLETE, true)
    }

    override fun getIsFirstPhotoPaper(): Boolean = isFirstPhotoPaper

    /**
     * The pref write is applied asynchronously, but the field updates right away, so getters see
     * the new value at once.
     */
    override fun setIsFirstPhotoPaper(isFirstPhotoPaper: Boolean) {
        photoAppPrefs.putPrefBoolean(PREFS_KEY_IS_FIRST_PHOTO_PAPER, isFirstPhotoPaper)
        this.isFirstPhotoPaper = isFirstPhotoPaper
    }

    override fun getIsFirstConfirmSelectPhoto(): Boolean = isFirstConfirmSelectPhoto

    override fun setIsFirstConfirmSelectPhoto(isFirstConfirmSelectPhoto: Boolean) {
        photoAppPrefs.putPrefBoolean(PREFS_KEY_IS_FIRST_CONFIRM_SELECT_PHOTO, isFirstConfirmSelectPhoto)
        this.isFirstConfirmSelectPhoto = isFirstConfirmSelectPhoto
    }

    override fun getIsFirstSignUpComplete(): Boolean = isFirstSignUpComplete

    override fun setIsFirstSignUpComplete(isFirstSignUpComplete: Boolean) {
        photoAppPrefs.putPrefBoolean(PREFS_KEY_IS_FIRST_SIGN_UP_COMPLETE, isFirstSignUpComplete)
        this.isFirstSignUpComplete = isFirstSignUpComplete
    }

}

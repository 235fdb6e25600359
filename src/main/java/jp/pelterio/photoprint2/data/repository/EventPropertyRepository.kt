/*
 * Reads and sets three one-time flags, each marking whether a given step is being met for the
 * first time.
 */
package jp.pelterio.photoprint2.data.repository

interface EventPropertyRepository {
    fun getIsFirstPhotoPaper(): Boolean
    fun setIsFirstPhotoPaper(isFirstPhotoPaper: Boolean)
    fun getIsFirstConfirmSelectPhoto(): Boolean
    fun setIsFirstConfirmSelectPhoto(isFirstConfirmSelectPhoto: Boolean)
    fun getIsFirstSignUpComplete(): Boolean
    fun setIsFirstSignUpComplete(isFirstSignUpComplete: Boolean)
}

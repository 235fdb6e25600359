/*
 * One-method callback through which the local-photo tab handles a load error.
 */
package app.selectphoto

/**
 * The local-photo tab is told here that its view model holds a load error.
 */
interface LocalPhotoStateListener {
    fun handleLoadError()
}

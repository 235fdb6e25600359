/*
 * A single callback that a photo page uses to report its photo is missing.
 */
package app.viewphoto.jobs

/**
 * The parent of the photo pages (the view-photo screen) hears here that a page's photo is gone.
 */
interface OnSinglePhotoPageFragmentListener {
    fun onPhotoNotFound()
}

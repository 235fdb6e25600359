/*
 * Base page class whose subclasses override handleError; the default does nothing.
 */
package app.viewphoto.jobs

/**
 * Base of the view-photo pages: a page handles its own load errors.
 */
abstract class BasePhotoFragment : HiltFragmentBase() {

    open fun handleError() {}
}

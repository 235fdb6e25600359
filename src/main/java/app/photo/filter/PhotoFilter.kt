package app.photo.filter

/**
 * The (empty) parameter of the photo reselection after a Google Photos quota error.
 */
class PhotoFilter

package app.album.repository

/**
 * Where the saving of a trim stands: idle, processing, completed or done.
 */
interface TrimmingStatus

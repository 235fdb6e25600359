package app.album.repository

/** The trimming screen's mode: [PreviewMode] (enabled or not) or [EditMode]. */
interface AlbumSortOrder

/*
 * Two flags that say whether a shared album allows collaboration and comments.
 */
package jp.pelterio.photoprint2.data.api.google

data class SharedAlbumOptions(
    val isCollaborative: Boolean,
    val isCommentable: Boolean
)

/*
 * Gives the select, delete and batch-select actions their own names over two shared parameter
 * types.
 */
package app.album.cover

import app.album.flow.PicturesParam
import app.album.flow.SelectedPictureParam

// The local photo actions take the same parameters as the other picture use cases.
typealias SelectPictureRequest = SelectedPictureParam

typealias DeletePictureRequest = SelectedPictureParam

typealias BatchSelectRequest = PicturesParam

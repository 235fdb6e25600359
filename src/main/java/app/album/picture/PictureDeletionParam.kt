package app.album.picture

// Deleting a picture's trimming (and the picture itself when asked) takes the same parameter.
typealias PictureDeletionParam = DeletePictureParam

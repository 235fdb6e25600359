/*
 * Chooses the file to upload for a picture: a File taken from its trimmed URI when one is set,
 * otherwise a temporary upload file built from the picture data.
 */
package jp.pelterio.photoprint2.data.repository

import android.net.Uri

import com.bumptech.glide.d_2

import java.io.File

import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming

suspend fun PictureRepositoryImpl.getUploadFile(pictureData: PictureAndTrimming): File =
    pictureData.picture.let { picture ->
        if (picture.trimmedUri != Uri.EMPTY) {
            d_2.j0(picture.trimmedUri)
        } else {
            createUploadTempFile(pictureData)
        }
    }

/*
 * Works out which of the given media item ids the Google Photos batch lookup no longer returns;
 * the result holds only the ids that came back with no media item. It queries the client in chunks
 * of up to 50 and strips each returned id from a working copy. It stops at the first failure, and
 * a 503 also saves LOCAL as the album type before failing.
 */
package jp.pelterio.photoprint2.data.repository

import album.AlbumType
import jp.pelterio.photoprint2.common.exception.ApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiUnavailableException
import logging.AppLoggerHolder
import result.Failure
import result.Result
import result.Success

class GetDeleteIdsBlock(
    private val repository: GooglePhotoRepositoryImpl,
    private val mediaItemIds: List<String>,
    private val accessToken: String
) {
    suspend fun run(): Result<List<String>> {
        val targetList = mediaItemIds.toMutableList()
        var unselectedItemIds = mediaItemIds
        return if (unselectedItemIds.isEmpty()) {
            Success(targetList)
        } else {
            // Looked up in batches of 50; every item the lookup returns is removed from the result
            var result = repository.googlePhotoClient.getBatch(accessToken, unselectedItemIds.take(50))
            // Each pass handles the current chunk; with 120 ids the chunks are 50, 50 and 20, so
            // getBatch runs three times.
            while (true) {
                when (result) {
                    is Success -> {
                        AppLoggerHolder.logger.d(result.toString())
                        result.value.mediaItemResults
                            .filter { it.mediaItem != null }
                            .forEach { targetList.remove(it.mediaItem!!.id) }
                        unselectedItemIds = unselectedItemIds.drop(50)
                    }
                    is Failure -> {
                        val error = result.error
                        if (error is ApiException && error.statusCode == 503) {
                            // The save and the throw share one try, so the
                            // GoogleApiUnavailableException, or any exception from the save, is
                            // returned as a Failure.
                            return try {
                                repository.scrollPropertyRepository.saveSelectAlbumType(AlbumType.LOCAL)
                                throw GoogleApiUnavailableException(error.statusCode, error.errorBody)
                            } catch (e: Exception) {
                                Failure(e)
                            }
                        }
                        return result
                    }
                }
                if (unselectedItemIds.isEmpty()) {
                    break
                }
                result = repository.googlePhotoClient.getBatch(accessToken, unselectedItemIds.take(50))
            }
            Success(targetList)
        }
    }
}

/*
 * Removes upload-info rows that don't match the current user id or token, using two repository
 * deletes run in sequence. The token is fetched before the user id, and a missing user id aborts
 * with CartApiException(401) before anything is deleted.
 */
package app.usecase

import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.TokenRepository
import app.photo.source.PictureSource
import result.Success
import app.cart.GetTokenUseCase
import jp.pelterio.photoprint2.data.repository.getDecodeToken

/**
 * ログインユーザー または ゲストユーザー データ以外のアップロード済み情報テーブルから情報を削除するユースケースです.

 */
class DeleteUploadInfoUseCase(
    val tokenRepository: TokenRepository,
    val pictureRepository: PictureRepository,
    val getTokenUseCase: GetTokenUseCase,
    dispatcher: kotlinx.coroutines.CoroutineDispatcher
) : PictureSource<Unit, Unit>(dispatcher, 0) {

    override suspend fun fetch(m: Unit): Success<Unit> {
        return deleteUploadInfoForUser()
    }

    suspend fun deleteUploadInfoForUser(): Success<Unit> {
        val token = getTokenUseCase.getToken(Unit).value
        val userId = tokenRepository.getUserId() ?: throw CartApiException(401)
        pictureRepository.deleteUploadInfoByUserIdNotEqual(userId)
        // A row remains only if neither the user-id delete nor this decoded-token delete removes
        // it.
        pictureRepository.deleteUploadInfoByTokenNotEqual(token.getDecodeToken())

        return Success(Unit)
    }
}

/*
 * Changes print quantities through the repository and returns Success(Unit) either way. A null or
 * empty picture id applies the quantity to every picture, while any other id changes only that
 * picture.
 */
package app.album.flow

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2
import result.Result
import result.Success

class UpdatePictureQuantityUseCase(
    private val pictureRepository: PictureRepository,
    dispatcher: d_2
) : PictureSource<PictureQuantityParam, Unit>(dispatcher) {

    override suspend fun fetch(params: PictureQuantityParam): Result<Unit> {
       return updateQuantity(params)
    }

    suspend fun updateQuantity(params:PictureQuantityParam): Result<Unit> {

        val pictureId = params.pictureId
        val quantity =  params.quantity

        // 画像IDが未指定の場合、すべての画像点数を変更する
        if (pictureId.isNullOrEmpty()) {

            // For example, pictureId "" with quantity 3 takes this branch and sets all pictures to
            // 3.
            pictureRepository.updateQuantityAll(quantity)
        // 画像IDが指定されている場合、指定した画像の数量を変更する
        } else {

            pictureRepository.updateQuantity(pictureId, quantity)
        }

        return Success(Unit)
    }
}

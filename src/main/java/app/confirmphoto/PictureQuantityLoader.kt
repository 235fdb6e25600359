/*
 * Reads a single value from the view model's quantities after PhotoFilterUseCase stages 16, 15 and
 * 17 and casts it to Picture. When it is not null, the sheet shows that picture's quantity; a null
 * first value shows nothing.
 */
package app.confirmphoto

import flowutil.firstValue
import jp.pelterio.photoprint2.data.db.picture.Picture
import kotlinx.coroutines.CoroutineScope

class PictureQuantityLoader(
    val sheet: NumberPickBottomSheetFragment
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        (firstValue(
            PhotoFilterUseCase(
                PhotoFilterUseCase(
                    PhotoFilterUseCase(
                        sheet.viewModel.quantities,
                        16
                    ),
                    15
                ),
                17
            )
        ) as Picture?)?.let { picture ->
            NumberPickBottomSheetFragment.showQuantity(
                sheet,
                sheet.pictureId,
                picture.quantity
            )
        }
    }
}

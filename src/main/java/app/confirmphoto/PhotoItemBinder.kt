/*
 * Binds one selected-photo list row and runs as a suspend block. It measures the picture, using
 * the trimmed image first and otherwise going by album type. From that size and the paper ratio it
 * derives a Glide target size and loads the image. It then sets the quantity text, the button
 * states, the click listeners and the size and date marks. Each click listener is a
 * PhotoItemClickListener that shares the item and binding and differs only by an action code from
 * 0 to 4. If measuring fails, the rest of the row is left unbound.
 */
package app.confirmphoto

import android.net.Uri
import android.util.Size
import android.view.View
import com.bumptech.glide.signature.ObjectKey as CacheKey
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategies
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import app.binding.ConfirmSelectPhotoListItemBinding
import com.bumptech.glide.request.RequestOptions as ImageOptions
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.exception.PictureNotFoundException
import kotlinx.coroutines.CoroutineScope

class PhotoItemBinder(
    val binding: ConfirmSelectPhotoListItemBinding,
    val item: ConfirmSelectPhotoListItem
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        binding.imageView.apply {
            // setPadding takes pixels, so a white-space row insets the image by 10 px on each
            // side.
            if (item.isWhiteSpaceChecked) setPadding(10, 10, 10, 10) else setPadding(0, 0, 0, 0)
            val size = try {
                // A trimmed copy takes precedence over the original, whatever the album type.
                if (item.picture.trimmedUri != Uri.EMPTY) {
                    item.imageFileUtil.getSize(item.picture.trimmedUri, true)
                } else {
                    // album type is matched by position: 0 reads the file, 1 carries stored dimensions
                    when (item.picture.albumType.ordinal) {
                        0 -> {
                            item.imageFileUtil.getSize(item.picture.uri, true)
                        }
                        1 -> {
                            Size(item.picture.width, item.picture.height)
                        }
                        else -> {
                            // Other album types give 0 by 0, which takes the landscape branch
                            // below and lowers the height.
                            Size(0, 0)
                        }
                    }
                }
            } catch (e: Exception) {
                val listener = item.confirmSelectPhotoListOnErrorListener
                val pictureId = item.picture.pictureId
                val fragment = listener.fragment
                // launchTask starts saving the list with this picture id. The
                // PictureNotFoundException thrown next is caught at once, so handleError gets it,
                // or gets whatever launchTask threw.
                try {
                    val model = fragment.viewModel
                    model.launchTask { savePhotoList(model, listOf(pictureId)) }
                    throw PictureNotFoundException(e, true)
                } catch (e2: Exception) {
                    fragment.viewModel.handleError(e2)
                    // Returns from invoke, not just from the apply block, so this row gets no
                    // image, listeners, quantity or marks.
                    return
                }
            }
            // 480 px is the long side of the preview; the short side follows the paper's aspect ratio
            var width = 480
            var height = 480
            val ratio = when (item.paperSizeId) {
                "2L", "L" -> {
                    1.427f
                }
                "LW" -> {
                    1.49f
                }
                "DSC" -> {
                    1.33f
                }
                else -> {
                    null
                }
            }
            // Portrait pictures narrow the width; all others, square ones included, lower the
            // height. For L paper, 480 / 1.427 = 336.37 truncates to 336, so a portrait target is
            // 336 by 480. An unknown paper id keeps 480 by 480.
            if (ratio != null) {
                if (size.width < size.height) {
                    width = (480 / ratio).toInt()
                } else {
                    height = (480 / ratio).toInt()
                }
            }
            val picture = item.picture
            val cacheStrategy = CacheStrategies.AUTOMATIC
            // Every load uses the same target size, automatic disk caching, high priority, no
            // hardware bitmaps and a cross-fade. Album types other than 0 and 1 start no request.
            if (picture.trimmedUri != Uri.EMPTY) {
                Glide
                    .with(context.applicationContext)
                    .load(picture.trimmedUri)
                    .centerCrop()
                    .apply(ImageOptions().override(width, height))
                    .disallowHardwareConfig()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(cacheStrategy)
                    .skipMemoryCache(false)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this)
            } else {
                when (picture.albumType.ordinal) {
                    0 -> {
                        Glide
                            .with(context.applicationContext)
                            .load(picture.uri)
                            .centerCrop()
                            .apply(ImageOptions().override(width, height))
                            .disallowHardwareConfig()
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(cacheStrategy)
                            .skipMemoryCache(false)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(this)
                    }
                    1 -> {
                        // Loads the URL built with size 200 and keys the cache by picture id plus
                        // _200, so cache entries for other sizes of the same picture stay apart.
                        Glide
                            .with(context.applicationContext)
                            .load(picture.getGooglePhotoUrlWithSize(200))
                            .centerCrop()
                            .apply(ImageOptions().override(width, height))
                            .listener(PhotoLoadListener(item))
                            .signature(CacheKey(picture.pictureId + "_200"))
                            .disallowHardwareConfig()
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(cacheStrategy)
                            .skipMemoryCache(false)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(this)
                    }
                }
            }
            // The image and the row's primary view share action code 0.
            setOnClickListener(PhotoItemClickListener(item, binding, 0))
        }
        binding.primaryView.setOnClickListener(PhotoItemClickListener(item, binding, 0))

        binding.quantityView.apply {
            text = item.picture.quantity.toString()
            // Quantities of 10 or more use the strong text colour.
            if (10 <= item.picture.quantity) {
                setTextColor(context.getColor(R.color.colorStrongText))
            } else {
                setTextColor(context.getColor(R.color.colorText))
            }
            setOnClickListener(PhotoItemClickListener(item, binding, 1))
        }
        binding.addButton.apply {
            // Adding is disabled from 999 on and drawn at 16% opacity.
            if (item.picture.quantity < 999) {
                isEnabled = true
                alpha = 1f
            } else {
                isEnabled = false
                alpha = 0.16f
            }
            setOnClickListener(PhotoItemClickListener(item, binding, 2))
        }
        binding.reduceButton.apply {
            // Reduce and delete swap at zero: quantity 0 shows only delete, and 1 or more shows
            // only reduce.
            visibility = if (item.picture.quantity < 1) View.GONE else View.VISIBLE
            setOnClickListener(PhotoItemClickListener(item, binding, 3))
        }
        binding.deleteButton.apply {
            visibility = if (item.picture.quantity > 0) View.GONE else View.VISIBLE
            setOnClickListener(PhotoItemClickListener(item, binding, 4))
        }
        val isSizePrint = item.isSizePrintChecked
        binding.sizeView.apply {
            // The size mark collapses when off, while the date mark below turns INVISIBLE and
            // keeps its space.
            visibility = if (isSizePrint) View.VISIBLE else View.GONE
        }
        // The date mark shows only when date printing is on, the picture is date-checked and
        // tookAt is not null.
        val isDatePrint = item.isDatePrintChecked && item.picture.isDateChecked && item.picture.tookAt!=null
        binding.dateView.apply {
            visibility = if (isDatePrint) View.VISIBLE else View.INVISIBLE
        }
        binding.whiteSpaceView.apply {
            // The white-space spacer appears only when both marks show; the extra view appears
            // when either does.
            visibility = if (isSizePrint && isDatePrint) View.VISIBLE else View.GONE
        }
        binding.extraView.apply {
            visibility = if (isSizePrint || isDatePrint) View.VISIBLE else View.INVISIBLE
        }
    }
}

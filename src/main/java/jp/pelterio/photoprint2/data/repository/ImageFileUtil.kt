/*
 * Reads photos through the content resolver and turns them into upright bitmaps sized for a given
 * paper size, optionally cropped to a saved trimming rectangle. It also reads, cleans and copies
 * EXIF metadata, saves bitmaps into app-private files, and rebuilds image files whose size can no
 * longer be read. The EXIF orientation tag drives both paths: calcMatrix rotates or mirrors
 * decoded pixels, and calcTrimMatrix maps an upright trimming rectangle back onto the stored,
 * unrotated pixels before region decoding. getScale supplies the fit factor used by both decode
 * paths and by the final resize. Suspend functions switch to DispatcherHolder.background, and
 * several bitmaps are recycled once a derived copy replaces them.
 */
package jp.pelterio.photoprint2.data.repository

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Size
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.c_2
import coroutines.DispatcherHolder
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming
import kotlinx.coroutines.withContext
import logging.AppLoggerHolder
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.nio.ByteOrder
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.abs

/**
 * Keeps no state besides the Context, which supplies the content resolver for every URI read and
 * the private files directory used by saveImage.
 */
class ImageFileUtil(private val context: Context) {

    init {
        AppLoggerHolder.d()
    }

    /**
     * 矩形を左右反転する
     */
    private fun flipRect(rect: Rect, srcSize: Size): Rect {
        // Mirrors the rectangle across the vertical centre line; top and bottom stay. Example:
        // width 4000 and left/right 100..500 become 3500..3900.
        return Rect(srcSize.width - rect.right, rect.top, srcSize.width - rect.left, rect.bottom)
    }

    /**
     * 反転・回転が適用されている画像へのトリミングサイズ変換
     */
    private fun rotateRect(rect: Rect, degreeResult: Float, srcSize: Size): Rect {
        // Rotates a rectangle inside a frame of srcSize by the given angle. Only the listed
        // multiples of 90 are handled; any other angle returns the rectangle unchanged.
        var tmp = rect
        when (degreeResult) {
            0f, 360f -> {
                /* 処理なし */
            }

            // Example with width 4000 and rect (100,200,500,800): (3200,100,3800,500), so the
            // rect's width and height trade places.
            90f, -270f -> {
                tmp = Rect(
                    srcSize.width - rect.bottom,
                    rect.left,
                    srcSize.width - rect.top,
                    rect.right
                )
            }

            // Both axes are mirrored. Example in 4000x3000: (100,200,500,800) becomes
            // (3500,2200,3900,2800).
            180f, -180f -> {
                tmp =
                    Rect(
                        srcSize.width - rect.right,
                        srcSize.height - rect.bottom,
                        srcSize.width - rect.left,
                        srcSize.height - rect.top,
                    )
            }

            // Example in a 4000x3000 frame: an upright trim (100,200,500,800) on a ROTATE_90 photo
            // maps to stored pixels (200,2500,800,2900), 600 wide and 400 tall.
            270f, -90f -> {
                tmp = Rect(
                    rect.top,
                    srcSize.height - rect.right,
                    rect.bottom,
                    srcSize.height - rect.left
                )
            }

            else -> {
            }
        }
        return tmp
    }

    /**
     * Maps a trimming rectangle given in upright (EXIF-applied) coordinates onto the stored pixel
     * grid, so BitmapRegionDecoder can crop before rotation; originalSize must be the stored size,
     * not the upright one.
     */
    private fun calcTrimMatrix(orientation: Int, rect: Rect, originalSize: Size): Rect {
        return when (orientation) {
            // Missing orientation is treated like normal, so the rectangle is used as is.
            ExifInterface.ORIENTATION_UNDEFINED, ExifInterface.ORIENTATION_NORMAL -> {
                AppLoggerHolder.d()
                rect
            }

            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                flipRect(rect, originalSize)
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotateRect(rect, -180f, originalSize)
            }

            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                // Mirroring horizontally and then turning 180 degrees amounts to a vertical
                // mirror.
                rotateRect(flipRect(rect, originalSize), -180f, originalSize)
            }

            ExifInterface.ORIENTATION_TRANSPOSE -> {
                //TODO ORIENTATION_TRANSPOSEのマトリクスが不明
                rotateRect(flipRect(rect, originalSize), -90f, Size(originalSize.height, originalSize.width))
            }

            ExifInterface.ORIENTATION_ROTATE_90 -> {
                // The inverse turn is used because the rect lives in the rotated image and has to
                // go back to the stored one.
                rotateRect(rect, -90f, originalSize)
            }

            ExifInterface.ORIENTATION_TRANSVERSE -> {
                //TODO ORIENTATION_TRANSVERSEのマトリクスが不明
                rotateRect(flipRect(rect, Size(originalSize.height, originalSize.width)), 90f, originalSize)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotateRect(rect, 90f, originalSize)
            }

            else -> rect
        }
    }

    /**
     * Builds the matrix that makes stored pixels upright for the given EXIF orientation. No
     * translation is added, since Bitmap.createBitmap with a matrix places the transformed result
     * at the origin. Unknown values leave it as identity.
     */
    private fun calcMatrix(orientation: Int): Matrix {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_NORMAL, ExifInterface.ORIENTATION_UNDEFINED -> {
                AppLoggerHolder.d()
            }

            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                // A negative x scale mirrors left to right.
                matrix.postScale(-1f, 1f)
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                matrix.postRotate(180f)

            }

            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.postScale(-1f, 1f)
                matrix.postRotate(180f)
            }

            ExifInterface.ORIENTATION_TRANSPOSE -> {
                //TODO ORIENTATION_TRANSPOSEのマトリクスが不明
                matrix.postScale(-1f, 1f)
                matrix.postRotate(-90f)
            }

            ExifInterface.ORIENTATION_ROTATE_90 -> {
                matrix.postRotate(90f)
            }

            ExifInterface.ORIENTATION_TRANSVERSE -> {
                //TODO ORIENTATION_TRANSVERSEのマトリクスが不明
                matrix.postScale(-1f, 1f)
                matrix.postRotate(90f)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                matrix.postRotate(-90f)
            }
        }
        return matrix
    }

    /**
     * Returns the smallest factor that makes the image cover areaSize on both sides. Example:
     * 4000x3000 into 1800x1200 first tries 1200/3000 = 0.4, giving width 1600 ≤ 1800, so it
     * switches to 1800/4000 = 0.45 and yields 1800x1350. Square images take the second branch.
     */
    internal fun getScale(originalSize: Size, areaSize: Size): Float {
        val scale = if (originalSize.width > originalSize.height) {
            var scale = areaSize.height.toFloat() / originalSize.height
            if (originalSize.width * scale <= areaSize.width) {
                scale = areaSize.width.toFloat() / originalSize.width
            }
            scale
        } else {
            var scale = areaSize.width.toFloat() / originalSize.width
            if (originalSize.height * scale <= areaSize.height) {
                scale = areaSize.height.toFloat() / originalSize.height
            }
            scale
        }
        return scale
    }

    /**
     * メタデータを読み込む
     * @param uri 画像ファイルのURI
     * @return ExifInterface
     */
    suspend fun getExif(uri: Uri): ExifInterface? = withContext(DispatcherHolder.background) {
        // A null stream from the resolver yields null rather than an exception; callers treat that
        // as unreadable.
        return@withContext try {
            val inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream == null) {
                null
            } else {
                inputStream.use {
                    // The ExifInterface constructor reads the tags while the stream is still open,
                    // so the returned object stays usable after use{} closes it. Date tags are
                    // cleaned first.
                    return@use checkDateTimeOriginal(ExifInterface(it))
                }
            }
        } catch (e: FileNotFoundException) {
            // The new exception carries the URI but not the original cause.
            throw FileNotFoundException("ImageFile not found at getExif.[uri: $uri]")
        }
    }

    /**
     * メタデータを読み込む(ファイル版)
     * @param file 画像ファイル
     * @return ExifInterface
     *
     */
    fun getExifByFile(file: File): ExifInterface {
        // File-based, so unlike the stream-based getExif result this one can later be written with
        // saveAttributes; it never returns null.
        return try {
            checkDateTimeOriginal(ExifInterface(file))
        } catch (e: FileNotFoundException) {
            throw FileNotFoundException("ImageFile not found at getExif.[uri: $file]")
        }
    }

    /**
     * Reads the picture for the trimming view: upright (its EXIF orientation applied) and shrunk by
     * powers of two until its long side is under 4096 pixels.
     */
    suspend fun decode(picture: Picture): Bitmap {
        // getExif already turns a missing file into FileNotFoundException, and the elvis adds one
        // for a null stream.
        val orientation = getExif(picture.uri)
            ?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            ?: throw FileNotFoundException("decode FileNotFound. [${picture.uri}]")
        // First pass reads only the dimensions, without allocating pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(picture.uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        // Example: a 9000-pixel long side gives 9000 → 2 (4500 still ≥ 4096) → 4 (2250), so the
        // decoded side is 2250.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize >= 4096) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val raw = context.contentResolver.openInputStream(picture.uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw FileNotFoundException("decode failed. [${picture.uri}]")
        val matrix = calcMatrix(orientation)
        // Filtering smooths the rotated pixels; an identity matrix skips the extra copy.
        return if (matrix.isIdentity) raw else Bitmap.createBitmap(raw, 0, 0, raw.width, raw.height, matrix, true)
    }

    /**
     * 画像サイズを読み込む
     * @param uri 画像ファイルのURI
     * @param procExif Exifの向きを適用する場合＝true
     * @return Size(x, y)
     */
    suspend fun getSize(uri: Uri, procExif: Boolean): Size = withContext(DispatcherHolder.background) {
        // Reads the orientation before the size pass, so a missing file fails here with its own
        // message.
        val exif: ExifInterface? = try {
            getExif(uri)
        } catch (e: FileNotFoundException) {
            throw FileNotFoundException("getSize FileNotFound. [$uri]")
        }

        // If decoding never runs or fails, -1 is returned; rebuildBrokenExifImage reads Size(-1,
        // -1) as a broken file.
        var width = -1
        var height = -1
        BitmapFactory.Options().run {
            inJustDecodeBounds = true       // Bitmapの読み込みなし・サイズ取得のみ
            inScaled = false                // リサイズ禁止
            val inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream == null) {
                throw Exception("BitmapFactory bitmap decode is Error")
            } else {
                inputStream.use {
                    // With inJustDecodeBounds only outWidth and outHeight are filled; no bitmap is
                    // returned.
                    BitmapFactory.decodeStream(it, null, this)
                    width = outWidth
                    height = outHeight
                    if (procExif && exif != null) {
                        val orientation = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED
                        )
                        when (orientation) {
                            // These four orientations turn the image a quarter, so the upright
                            // size swaps width and height. Example: a stored 4000x3000 ROTATE_90
                            // photo is reported as 3000x4000.
                            ExifInterface.ORIENTATION_ROTATE_90,
                            ExifInterface.ORIENTATION_ROTATE_270,
                            ExifInterface.ORIENTATION_TRANSPOSE,
                            ExifInterface.ORIENTATION_TRANSVERSE,
                                -> {
                                    width = height.also { height = width }
                                }
                            else -> {
                                // 処理なし
                            }
                        }
                    }
                }
            }
        }
        return@withContext Size(width, height)
    }

    /**
     * 端末外部ストレージにあるの画像を読み込み
     * @param data 画像情報
     * @param paperSize リサイズ用の用紙サイズ
     * @param forceBF BitmapFactoryを強制使用する
     * @param ignoreTrimming トリミング情報を無視する
     * @param is565 RGB_565でデコードする
     */
    suspend fun readRotateResizeTrimming(
        data: PictureAndTrimming,
        paperSize: Size,
        forceBF: Boolean = true,
        ignoreTrimming: Boolean = false,
        is565: Boolean = false,
    ): Bitmap =
        withContext(DispatcherHolder.background) {

            val picture = data.picture
            val originalUri = picture.uri
            val exif = getExif(originalUri)
            // With ignoreTrimming the whole image is used even if a trimming exists.
            val trimming = if (ignoreTrimming) null else data.trimming
            // Paper size is normalised to long/short so either paper orientation can be matched to
            // the image later.
            var paperSizeLong = paperSize.width.coerceAtLeast(paperSize.height)
            var paperSizeShort = paperSize.height.coerceAtMost(paperSize.width)

            // The ImageDecoder path is taken only on API 28+ and only when forceBF is false, which
            // is not the default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !forceBF) {
                //APIレベル28以上
                val source = ImageDecoder.createSource(context.contentResolver, originalUri)
                var trimmingScale = 1f
                // The header listener runs before pixels are decoded, so setTargetSize here
                // shrinks during decoding instead of after.
                val decBitmap = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                    val (w, h) = info.size

                    //縦横切り替え
                    val refSize = if (h <= w) {
                        // Paper orientation follows the image: landscape or square images use
                        // long×short, portrait ones short×long.
                        Size(paperSizeLong, paperSizeShort)
                    } else {
                        Size(paperSizeShort, paperSizeLong)
                    }
                    //トリミング有り
                    if (trimming != null) {
                        AppLoggerHolder.d()
                        //画像のトリミングサイズを用紙サイズにフィットさせる
                        val trimWidth = trimming.width
                        val trimHeight = trimming.height
                        //倍率を算出
                        trimmingScale = if ((trimWidth > refSize.width) || (trimHeight > refSize.height)) {
                            getScale(Size(trimWidth, trimHeight), refSize)
                        } else {
                            1f
                        }
                        //倍率適用
                        AppLoggerHolder.d()
                        // The whole picture is scaled by the trim factor so the crop below, scaled
                        // by the same factor, lands on the same pixels.
                        decoder.setTargetSize(
                            (picture.width * trimmingScale).toInt(),
                            (picture.height * trimmingScale).toInt()
                        )
                    } else {
                        //トリミング無し
                        if ((w <= refSize.width) || (h <= refSize.height)) {
                            //画像の縦横どちらかが用紙サイズ以下の場合、縮小をかけない
                            return@decodeBitmap
                        }
                        //Exifは使用せず、用紙サイズに合わせた縮小率を求める
                        val scale = getScale(Size(w, h), refSize)
                        trimmingScale = scale
                        val destW = (w * scale).toInt()
                        val destH = (h * scale).toInt()
                        decoder.setTargetSize(
                            if (abs(destW - refSize.width) == 1) {
                                refSize.width
                            } else {
                                destW
                            },
                            if (abs(destH - refSize.height) == 1) {
                                refSize.height
                            } else {
                                destH
                            }
                        )
                    }
                }
                // Without trimming the decoded bitmap is returned as is; with trimming it is
                // cropped.
                var out = if (trimming == null) {
                    decBitmap
                } else {
                    //トリミング有りの場合
                    val scaledTrimRect = trimming.getRect(trimmingScale)
                    val tw = scaledTrimRect.right - scaledTrimRect.left
                    val th = scaledTrimRect.bottom - scaledTrimRect.top
                    Bitmap.createBitmap(
                        decBitmap,
                        scaledTrimRect.left,
                        scaledTrimRect.top,
                        tw,
                        th
                    )
                }
                // Bitmaps with alpha are replaced by a mutable ARGB_8888 copy.
                if (out.hasAlpha()) {
                    out = out.copy(Bitmap.Config.ARGB_8888, true)
                }
                return@withContext out
            }

            //Exifを取得し、倍率を確認する
            var sampleSize = 1
            // Uses the upright size (procExif = true), since the paper is matched to what the
            // viewer sees.
            getSize(picture.uri, true).let {
                //縦横切り替え
                if (it.height > it.width) {
                    // For portrait images the paper sides swap, so paperSizeLong now pairs with
                    // width and paperSizeShort with height.
                    paperSizeLong = paperSizeShort.also { paperSizeShort = paperSizeLong }
                }

                if (it.height > paperSizeShort || it.width > paperSizeLong) {
                    // Halves are compared so each doubling is taken only while the next reduction
                    // still leaves both sides above the paper. Example: 6000x4000 on 1800x1200
                    // paper: halves 3000x2000 pass at 1 (→2), and 1500 fails at 2, so the decoded
                    // size is 3000x2000.
                    val halfWidth = it.width / 2
                    val halfHeight = it.height / 2
                    //引き伸ばしリサイズがこれ以上必要無い場所で打ち切って速度は倍倍にする
                    while (halfHeight / sampleSize > paperSizeShort && halfWidth / sampleSize > paperSizeLong) {
                        sampleSize *= 2
                    }
                }
            }
            // A null stream skips both lets and reaches the exception at the end.
            context.contentResolver.openInputStream(picture.uri)
                ?.use { inStream ->
                    try {
                        BitmapFactory.Options().apply {
                            inJustDecodeBounds = false  // Bitmapの読み込み
                            inSampleSize = sampleSize   // 読み込み時のサイズ縮小率
                            inScaled = false            // リサイズ禁止
                            // RGB_565 halves memory per pixel and drops alpha; ARGB_8888 is the
                            // default.
                            inPreferredConfig = if (is565) Bitmap.Config.RGB_565 else Bitmap.Config.ARGB_8888 // 明示的にカラー形式を指定
                        }.let { op ->
                            if (trimming != null) {
                                //指定矩形でデコード
                                val bitmapRegionDec = getBitmapRegionDecoder(inStream)
                                    ?: throw Exception("BitmapRegionDecoder instance is Null")
                                // The trim is stored upright and is converted to stored pixels
                                // using the decoder's own, unrotated size.
                                val originalTrimmingRect = trimming.getRect()
                                val trimmingRect = if (exif == null) {
                                    originalTrimmingRect
                                } else {
                                    //Exifの状態を使い元画像に対し反転・回転されてないように処理する
                                    calcTrimMatrix(
                                        exif.getAttributeInt(
                                            ExifInterface.TAG_ORIENTATION,
                                            ExifInterface.ORIENTATION_UNDEFINED
                                        ),
                                        originalTrimmingRect,
                                        Size(bitmapRegionDec.width, bitmapRegionDec.height)
                                    )
                                }
                                //縮小後のトリミングサイズが用紙サイズより小さくなる場合はインサンプルを半分にする
                                val corpSize = maxOf(trimming.width, trimming.height)
                                val paperSize = maxOf(paperSize.width, paperSize.height)
                                // Only one halving is done. Example: a 2000-pixel crop with sample
                                // 4 gives 500, below 1800 paper, so the sample becomes 2 (crop
                                // decodes at 1000).
                                if ((paperSize > corpSize / op.inSampleSize) && op.inSampleSize > 1) {
                                    op.inSampleSize /= 2
                                }
                                // The region decoder reads the stream given above, so this stream
                                // is not reused for a full decode.
                                bitmapRegionDec.decodeRegion(trimmingRect, op)
                                    ?: throw Exception("BitmapFactory bitmap decodeRegion is Null")
                            } else {
                                //フルデコード
                                val buffStream = BufferedInputStream(inStream)
                                // Closing the buffered wrapper also closes inStream; the outer
                                // use{} then closes it again.
                                buffStream.use { bs ->
                                    BitmapFactory.decodeStream(bs, null, op)
                                        ?: throw Exception("BitmapFactory bitmap decode is Null")
                                }
                            }
                        }
                    } catch (er: OutOfMemoryError) {
                        // The rethrown error drops the original stack trace and keeps only a
                        // message.
                        throw OutOfMemoryError("BitmapFactory bitmap ARGB888 decode is Null")
                    }
                }?.let { bitmap ->
                    // Bitmapに再度各種処理を適用する場合の処理
                    val rotatedBitmap = if (exif == null) {
                        bitmap
                    } else {
                        // The same orientation tag that shaped the trim rectangle now turns the
                        // decoded pixels upright, so crop and rotation stay in step.
                        calcMatrix(
                            exif.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_UNDEFINED
                            )
                        ).let { matrix ->
                            if (matrix != Matrix()) {
                                //回転・反転が有効
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    false
                                ).let {
                                    //回転・反転が適用されたBitmapで置き換え
                                    bitmap.recycle()
                                    // The unrotated source is recycled once the rotated copy
                                    // exists, so only one full-size bitmap is kept afterwards.
                                    return@let it
                                }
                            } else {
                                bitmap
                            }
                        }
                    }
                    // 用紙サイズに合わせてビットマップをリサイズ
                    if ((trimming != null) && (
                                (rotatedBitmap.width > rotatedBitmap.height && paperSizeLong < paperSizeShort) ||
                                        (rotatedBitmap.width < rotatedBitmap.height && paperSizeLong > paperSizeShort)
                                )
                    ) {
                        //画像と用紙の縦横が異なる場合、用紙の縦横を入れ替える
                        paperSizeLong = paperSizeShort.also { paperSizeShort = paperSizeLong }
                    }
                    // When a trimmed bitmap's orientation differs from the paper's, the paper
                    // sides were swapped just above. Scaling happens only when both sides exceed
                    // the paper, and getScale then covers the paper. Example: 3000x2000 on
                    // 1800x1200 gives 0.6 and exactly 1800x1200.
                    val scaledBitmap = rotatedBitmap.let {

                        //回転・反転及びトリミングが適用されたBitmap
                        if ((it.width > paperSizeLong) && (it.height > paperSizeShort)) {
                            //適度なサイズに縮小
                            val scaleRatio = getScale(Size(it.width, it.height), Size(paperSizeLong, paperSizeShort))
                            // toInt() truncates, so a side can land one pixel short; the checks
                            // below snap such a side to the paper value.
                            val destWidth = (it.width * scaleRatio).toInt()
                            val destHeight = (it.height * scaleRatio).toInt()
                            Bitmap.createScaledBitmap(
                                it,
                                if (abs(destWidth - paperSizeLong) == 1) {
                                    //1ピクセルの差は紙サイズにあわせる
                                    paperSizeLong
                                } else {
                                    destWidth
                                },
                                if (abs(destHeight - paperSizeShort) == 1) {
                                    //1ピクセルの差は紙サイズにあわせる
                                    paperSizeShort
                                } else {
                                    destHeight
                                },
                                true
                            ).let { returnDrawableBitmap ->
                                it.recycle()
                                returnDrawableBitmap
                            }

                        } else {
                            //どちらかが用紙サイズ以下の場合は何も処理しない
                            it
                        }
                    }
                    // Returns from withContext directly, so the elvis below runs only when the
                    // stream could not be opened.
                    return@withContext scaledBitmap
                } ?: throw Exception("readRotateResizeTrimming did nothing")
        }

    /**
     * Bitmapをファイルに保存する
     */
    suspend fun saveImage(
        bitmap: Bitmap?,
        filename: String,
        format: String,
        quality: Int,
    ): Boolean = withContext(DispatcherHolder.background) {
        // Null bitmaps and empty names give false without touching storage.
        if (bitmap == null) return@withContext false
        if (filename.isEmpty()) return@withContext false
        // Only "png" (any case) gives PNG; every other value, including unknown ones, gives JPEG.
        val formats = format.lowercase()
        val type =
            if (formats == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        // The file sits in the app's private files directory and is overwritten if it exists. The
        // result is whatever compress reports.
        return@withContext context.openFileOutput(filename, Context.MODE_PRIVATE).use {
            bitmap.compress(type, quality, it)
        }
    }

    /**
     * Exif情報を転写する
     */
    suspend fun updateExif(
        fromExif: ExifInterface?,
        updateExif: ExifInterface?,
    ) = withContext(DispatcherHolder.background) {
        // Nothing is written unless both objects exist.
        if (fromExif == null || updateExif == null) {
            return@withContext
        }
        val fromAttr = c_2.H(fromExif)
        val toAttr = c_2.H(updateExif)
        // When either result of c_2.H is null, the copying is skipped, but the tag removals and
        // the save below still run.
        if (fromAttr != null && toAttr != null) {
            //抽出法
            var byteOrderField: Field? = null
            try {
                // The byte order is read from a private field of ExifInterface by reflection; if
                // the field is missing, no order is copied.
                byteOrderField = fromExif.javaClass.getDeclaredField("mExifByteOrder")
                byteOrderField!!.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                //何もしない
            }
            // A failed access or a value that is not a ByteOrder leaves byteOrder null, and then
            // the target keeps its own order.
            val byteOrder =
                if (byteOrderField != null) (try {
                    byteOrderField.get(fromExif)
                } catch (e: IllegalAccessException) {
                    null
                } as? ByteOrder) else null
            if (byteOrder != null) {
                //参照
                try {
                    byteOrderField =
                        updateExif.javaClass.getDeclaredField("mExifByteOrder")
                    byteOrderField!!.setAccessible(true)
                } catch (e: NoSuchFieldException) {
                    byteOrderField = null
                }
                if (byteOrderField != null) {
                    try {
                        // The order is set on the target before the attributes are copied, so
                        // values are written with the source's byte order.
                        byteOrderField[updateExif] = byteOrder
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                }
            }
            //転写
            run {
                val toSize = toAttr!!.size
                val fromSize = fromAttr!!.size
                // Pairs are copied by index up to the shorter length; extra target entries stay
                // untouched.
                val range = if (toSize > fromSize) fromSize else toSize
                var i = 0
                while (i < range) {
                    // Each target map is emptied first, so tags absent in the source disappear
                    // from the target.
                    toAttr[i].clear()
                    toAttr[i].putAll(fromAttr!![i])
                    i++
                }
            }
        }
        // Orientation is reset on the copy, since the saved pixels are already upright.
        updateExif.resetOrientation()
        // Size and thumbnail tags come from the source image and would not describe the new
        // pixels, so they are removed together with the user comment.
        updateExif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, null)
        updateExif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, null)
        updateExif.setAttribute(ExifInterface.TAG_PIXEL_X_DIMENSION, null)
        updateExif.setAttribute(ExifInterface.TAG_PIXEL_Y_DIMENSION, null)
        updateExif.setAttribute(ExifInterface.TAG_THUMBNAIL_IMAGE_WIDTH, null)
        updateExif.setAttribute(ExifInterface.TAG_THUMBNAIL_IMAGE_LENGTH, null)
        updateExif.setAttribute("ThumbnailImage", null)
        updateExif.setAttribute(ExifInterface.TAG_USER_COMMENT, null)
        try {
            // Writes the edited tags into the file the target ExifInterface was opened on;
            // failures are rethrown with the cause kept.
            updateExif.saveAttributes()
        } catch (e: IOException) {
            throw IOException("Exif Update IOException.", e)
        }
    }

    /**
     * 最低限のExif情報を転写する
     */
    private suspend fun minimumUpdateExif(
        from: ExifInterface?,
        to: ExifInterface?,
    ) = withContext(DispatcherHolder.background) {
        // Copies only a fixed list of capture tags, leaving the rest of the target as it was.
        if (from == null || to == null) {
            return@withContext
        }
        val tagNames = arrayOf(
            ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_WHITE_BALANCE,
            ExifInterface.TAG_WHITE_POINT,
            ExifInterface.TAG_REFERENCE_BLACK_WHITE,
            ExifInterface.TAG_BRIGHTNESS_VALUE,
            ExifInterface.TAG_COLOR_SPACE,
            ExifInterface.TAG_CONTRAST,
            ExifInterface.TAG_EXPOSURE_BIAS_VALUE,
            ExifInterface.TAG_EXPOSURE_INDEX,
            ExifInterface.TAG_EXPOSURE_MODE,
            ExifInterface.TAG_EXPOSURE_PROGRAM,
            ExifInterface.TAG_EXPOSURE_TIME,
            ExifInterface.TAG_RECOMMENDED_EXPOSURE_INDEX,
            ExifInterface.TAG_ISO_SPEED,
            ExifInterface.TAG_APERTURE_VALUE,
            ExifInterface.TAG_FLASH,
            ExifInterface.TAG_FLASH_ENERGY,
            ExifInterface.TAG_GAMMA,
            ExifInterface.TAG_GAIN_CONTROL,
            ExifInterface.TAG_LIGHT_SOURCE,
            ExifInterface.TAG_SUBSEC_TIME,
            ExifInterface.TAG_SUBSEC_TIME_ORIGINAL,
            ExifInterface.TAG_EXIF_VERSION,
            ExifInterface.TAG_MODEL,
        )
        // This edits only the in-memory source object, which is not saved here.
        from.resetOrientation()
        var i = 0
        while (i < tagNames.size) {
            val name = tagNames[i]
            // Tags missing from the source are skipped, so existing target values are not cleared.
            from.getAttribute(name)?.let {
                to.setAttribute(name, it)
            }
            i++
        }
        try {
            to.saveAttributes()
        } catch (e: IOException) {
            throw IOException("Exif minimum Update IOException. ", e)
        }
    }

    /**
     * Returns true when the file's size is readable or when there is no EXIF to rebuild from.
     * Otherwise it deletes the file, writes the bitmap again under the same name through
     * saveImage, copies the minimal EXIF into it, and returns whether the size can now be read.
     */
    suspend fun rebuildBrokenExifImage(
        file: File,
        bitmap: Bitmap?,
        exif: ExifInterface?,
        quality: Int,
        format: String,
    ): Boolean {

        // Only the state Size(-1, -1) with an EXIF present triggers the rebuild.
        if (!getSize(Uri.fromFile(file), false).let { size ->
                if (exif == null || size.width != -1 || size.height != -1) {
                    return@let true
                }
                //ファイルの残骸を破棄
                file.delete()
                //残された有効なexifを使用し再構築
                if (saveImage(bitmap, file.name, format, quality)) {
                    // The new EXIF is opened from the file so minimumUpdateExif can save into it.
                    val newExif = getExifByFile(file)
                    minimumUpdateExif(exif, newExif)
                }
                //再構築の結果確認
                return@let getSize(Uri.fromFile(file), false).let {
                    //不一致が表示されない場合＝回復した
                    return@let it != Size(-1, -1)
                }
            }
        ) {
            // false means the rebuilt file still has no readable size.
            return false
        }
        return true
    }

    /**
     * Flattens any transparency onto white and keeps the same config; the input is recycled, so
     * callers must use only the returned bitmap.
     */
    fun rgbaToRgb(bitmap: Bitmap): Bitmap {
        if (bitmap.hasAlpha()) {
            val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
            val canvas = Canvas(newBitmap)
            // White is painted first so transparent pixels come out white after drawing.
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            bitmap.recycle()
            return newBitmap
        }
        return bitmap
    }

    /**
     * Clears date tags that cannot be trusted, in place, and returns the same ExifInterface.
     */
    @SuppressLint("SimpleDateFormat")
    private fun checkDateTimeOriginal(exif: ExifInterface): ExifInterface {
        exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)?.let {
            try {
                // parse throws ParseException when the text does not start with a date in this
                // pattern, so values other code would choke on are removed.
                SimpleDateFormat("yyyy:MM:dd HH:mm:ss").parse(it)
            } catch (e: ParseException) {
                //日付として読めない場合、日付情報全てを消す
                exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, null)
                exif.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, null)
                exif.setAttribute(ExifInterface.TAG_DATETIME, null)
            }

            // it still holds the value read before any clearing. An all-zero date can pass the
            // lenient parse above, so it is tested on its own, and so are values padded with two
            // spaces.
            if (it.startsWith("  ") || it.endsWith("  ") || (it == "0000:00:00 00:00:00")) {
                //不正な日時の場合、日時関連のタグを消す
                for (tag in c_2.d) {
                    tag?.let { t -> exif.setAttribute(t, null) }
                }
            }
        }
        return exif
    }

    /**
     * get DateTimeOriginal from Exif.
     *
     * @param uri - ImageUri
     * @return long -> DateTimeOriginal (seconds), null -> not available
     *
     */
    @SuppressLint("SimpleDateFormat")
    suspend fun getDateTimeOriginalByExif(uri: Uri): Long? {
        // getExif has already cleared date values that fail the same pattern, so the parse below
        // normally sees only readable dates or none.
        val exifInterface = try {
            getExif(uri)
        } catch (e: FileNotFoundException) {
            throw FileNotFoundException("getDateTimeOriginalByExif File Not Found.[$uri]")
        }
        val dateTimeOriginal: String? =
            exifInterface?.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)

        // True for both a missing and a blank value.
        if (dateTimeOriginal?.isBlank() != false) {
            //画像が読み込み出来たのに撮影日時が読み取れなかった場合は読めない場合の処理を行う
            return null
        }
        // SimpleDateFormat uses the device's default time zone, so the result depends on that
        // zone.
        val dtf = SimpleDateFormat("yyyy:MM:dd HH:mm:ss")

        // Milliseconds are turned into seconds through a Long division, truncating the remainder.
        return dtf.parse(dateTimeOriginal)?.time?.let {
            // Example: 1,700,000,000,999 ms becomes 1,700,000,000 s.
            it / 1000
        }
    }

    private fun getBitmapRegionDecoder(
        inputStream: InputStream
    ): BitmapRegionDecoder? {
        // The two-argument newInstance is deprecated from API 31, so newer devices use the
        // one-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12（API レベル 31）以降
            getBitmapRegionDecoderAndroidS(inputStream)
        } else {
            // Android 11（API レベル 30）以前
            BitmapRegionDecoder.newInstance(inputStream, true)
        }
    }

    @TargetApi(Build.VERSION_CODES.S)
    private fun getBitmapRegionDecoderAndroidS(
        inputStream: InputStream
    ): BitmapRegionDecoder? {
        return BitmapRegionDecoder.newInstance(inputStream)
    }
}

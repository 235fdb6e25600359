/*
 * Shows a picture behind a fixed crop frame and lets the user pan and pinch it so the frame stays
 * covered, then reports the framed area in the original image's pixels. setPicture decodes the
 * image off the main thread, sizes the frame from the paper settings in setupFrame, installs the
 * bitmap and restores any saved trim and frame rotation. Gestures edit the private imageMatrix and
 * bump changeCount; onDraw pushes that matrix to the view, clamps it to the frame and records
 * appliedChangeCount, and touch input is dropped while a change is still pending. getTrimRect maps
 * the frame back through the matrix scale and baseScale, and updateResolutionLabel grades that
 * area on the listener's fragment.
 */
package jp.pelterio.photoprint2.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import common.TrimmingListener
import app.ui2.ApplyTrimmingTask
import app.ui2.GeneratedComponentImageView
import app.ui2.PictureErrorHandler
import app.ui2.SetBitmapContinuation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming
import jp.pelterio.photoprint2.data.db.picture.PictureTrimming
import jp.pelterio.photoprint2.data.repository.ImageFileUtil
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import logging.AppLoggerHolder
import app.album.repository.AlbumSortOrder
import app.album.repository.EditMode
import app.album.repository.PreviewMode

/**
 * Crop view whose touch handling, drawing and picture loading all share the frame rectangles and
 * the private matrix below.
 */
@AndroidEntryPoint
class TrimmingImageView(
    context: Context,
    attrs: AttributeSet,
) :

    GeneratedComponentImageView(context, attrs),
    View.OnTouchListener,
    GestureDetector.OnGestureListener,
    ScaleGestureDetector.OnScaleGestureListener,
    CoroutineScope {

    /**
     * SupervisorJob, so one failed load does not cancel the scope; onDetachedFromWindow cancels
     * it, which stops any load still running.
     */
    private val coroutineJob: Job = SupervisorJob()

    /**
     * While this is a PreviewMode, scale and scroll gestures do nothing and a tap inside the frame
     * switches to edit mode.
     */
    private var mode: AlbumSortOrder = PreviewMode(false)

    /**
     * Working matrix that gestures edit; onDraw hands it to the view only when changeCount is
     * ahead of appliedChangeCount.
     */
    private var imageMatrix = Matrix()

    /**
     * Size of the source image with EXIF applied, set by setPicture; trim rectangles are in these
     * pixels.
     */
    var originalSize = Size(0, 0)
        private set

    /**
     * Size of the decoded bitmap; it may be smaller than originalSize, and the bounds, scale and
     * scroll math all use it.
     */
    private var bitmapSize = Size(0, 0)

    /**
     * Allowed range for the matrix scale, set in applyTrimming; onScale drops any step that would
     * leave it.
     */
    private var maxScale = 1f
    private var minScale = 1f

    /**
     * Decoded width over original width, e.g. 2000 / 4000 = 0.5; it converts between bitmap and
     * original pixels.
     */
    private var baseScale = 1f

    /** The picture shown, for the error handler to report against. */
    @JvmField
    var pictureId = ""

    private val selectionPaint = Paint()

    /**
     * Its stroke width is set from the paper size in setWhiteEdgeWidth.
     */
    private val whiteEdgePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
    }

    private val gridPaint = Paint()

    /**
     * The image must always cover boundsRect, and getTrimRect maps it back to the picture;
     * selectionRect starts as a copy and is what gets drawn, masked and gridded.
     */
    private var boundsRect = RectF()
    private var selectionRect = RectF()

    /**
     * Rebuilt from selectionRect in setupFrame and rotate, so they follow the frame's orientation.
     */
    private var gridPaths: List<Path> = emptyList()
    private var maskRects: List<RectF> = emptyList()

    /**
     * Inset by half the stroke width in setupFrame, so the white stroke falls just inside the
     * frame.
     */
    private var whiteEdgeRect: RectF? = null

    /**
     * Gets single-pointer events from onTouch (scroll and tap); scaleDetector gets events with
     * more than one pointer.
     */
    private val gestureDetector = GestureDetector(context, this)

    private val scaleDetector = ScaleGestureDetector(context, this)

    /**
     * Read and written from outside; with tempRotation it is what a save compares against.
     */
    @JvmField var tempRect = Rect()

    /** The frame rotation when the trim was last applied; with [tempRect], what a save compares against. */
    @JvmField
    var tempRotation = defaultFlag
    private var paperSizeId = ""

    /**
     * Width is the white-edge stroke in pixels; ratio is the frame's long side over its short
     * side, used even when no white edge is drawn.
     */
    private var whiteEdgeWidth = 0f
    private var whiteEdgeRatio = 1f

    @Inject
    lateinit var imageFileUtil: ImageFileUtil

    /**
     * Every use casts it to TrimmingFragment, so any other TrimmingListener would fail at that
     * cast.
     */
    @JvmField var listener: TrimmingListener? = null

    /**
     * Resolution thresholds; while null, updateResolutionLabel does nothing.
     */
    private var imageSize: StartupInfo.ImageSize? = null

    private var isWhiteEdge = false

    /**
     * Pivot chosen in onScale: an opposite frame edge when the scaled image would leave a gap,
     * otherwise the pinch focus.
     */
    private var scaleCenterX = 0f
    private var scaleCenterY = 0f

    /**
     * Pinch focus in bitmap coordinates, taken in onScaleBegin.
     */
    private var focusStartX = 0f
    private var focusStartY = 0f

    /**
     * Frame rotation in degrees; rotate toggles it between 0 and 90.
     */
    private var rotation = defaultFlag
    /**
     * Smallest trim allowed, in original pixels, as getTrimRect returns them; onScaleEnd warns
     * when the trim is not larger than both.
     */
    var minTrimWidth = 0
    var minTrimHeight = 0
    /**
     * Scale at which the frame spans only the minimum trim, e.g. frame 984 px wide, minTrimWidth
     * 600, baseScale 0.5 gives 984 / 600 / 0.5 = 3.28, taking the smaller of the width and height
     * results.
     */
    private val scaleMax: Float
        get() = min(
            boundsRect.width() / minTrimWidth / baseScale,
            boundsRect.height() / minTrimHeight / baseScale
        )

    /**
     * Gestures raise changeCount; onDraw applies the matrix and catches appliedChangeCount up.
     * Both start at defaultFlag, and setPicture resets them.
     */
    @JvmField var changeCount: Long = defaultFlag.toLong()
    @JvmField var appliedChangeCount: Long = defaultFlag.toLong()

    /**
     * Set by both setOriginalPosition and setResetPosition; gestures clear it.
     */
    @JvmField var resetPosition = false

    private var isSquare = false

    private var isDrawGrid = false

    /**
     * Semi-transparent black laid over everything outside the frame.
     */
    private val maskPaint = Paint().apply {
        color = Color.BLACK
        alpha = 153
    }

    /**
     * Fallbacks used when the view has not been laid out yet and its width or height is still 0.
     */
    private val screenWidth = context.resources.displayMetrics.widthPixels

    private val screenHeight = context.resources.displayMetrics.heightPixels

    /**
     * Sets the white-edge stroke width and the frame ratio from the paper size code; an unknown
     * code gets base width 0 and ratio 1.
     */
    private fun setWhiteEdgeWidth(size: String) {

        fun getPixcelWidth(size: String): Float {
            var baseWidth = when (size) {
                "L" -> 127
                "2L" -> 178
                "LW" -> 133
                "DSC" -> 119
                "SQS" -> 89
                else -> 0
            }
            val density = context.resources.displayMetrics.density
            // Falls back to the screen width before layout, so the result can differ once the view
            // has its real width.
            val width = if (width > 0) width else screenWidth
            // Four units of the paper's base width, scaled to the view width minus 32 dp; e.g.
            // "L", a 1080 px view and density 3: 4 / 127 * (1080 - 96) ≈ 31 px.
            val result = 4f / baseWidth * (width - (32 * density).toInt())
            return result
        }

        fun getWhiteRatio(size: String): Float {
            var ratio = when (size) {
                "L" -> 1.427f
                "2L" -> 1.4010f
                "LW" -> 1.49f
                "DSC" -> 1.33f
                "SQS" -> 1f
                else -> 1f
            }
            return ratio
        }

        // setupFrame reads whiteEdgeWidth and whiteEdgeRatio, so setPaperSizeId must run before
        // setPicture gets to it.
        whiteEdgeWidth = getPixcelWidth(size)

        whiteEdgePaint.strokeWidth = whiteEdgeWidth

        whiteEdgeRatio = getWhiteRatio(size)

        AppLoggerHolder.d()

    }

    /**
     * Splits the view outside the frame into four bands: full-width strips above and below it, and
     * strips left and right of it only between its top and bottom, so no area is shaded twice.
     */
    private fun createMaskRects(selectionRect: RectF, width: Int, height: Int): MutableList<RectF> {

        val maskRects = mutableListOf<RectF>().apply {
            val rect1 = RectF(0f, 0f, width.toFloat(), selectionRect.top)
            val rect2 = RectF(0f, selectionRect.bottom, width.toFloat(), height.toFloat())
            val rect3 = RectF(0f, selectionRect.top, selectionRect.left, selectionRect.bottom)
            val rect4 = RectF(selectionRect.right, selectionRect.top, width.toFloat(), selectionRect.bottom)
            add(rect1)
            add(rect2)
            add(rect3)
            add(rect4)
        }
        return maskRects
    }

    /**
     * Two horizontal and two vertical lines at the thirds of the rectangle, from edge to edge.
     */
    private fun createGridPaths(rect: RectF): List<Path> {

        val gridPaths = listOf<Path>(
            Path().apply {
                moveTo(rect.left, rect.top + rect.height() / 3f)
                lineTo(rect.right, rect.top + rect.height() / 3f)
            },
            Path().apply {
                moveTo(rect.left, rect.top + rect.height() * 2f / 3f)
                lineTo(rect.right, rect.top + rect.height() * 2f / 3f)
            },
            Path().apply {
                moveTo(rect.left + rect.width() / 3f, rect.top)
                lineTo(rect.left + rect.width() / 3f, rect.bottom)
            },
            Path().apply {
                moveTo(rect.left + rect.width() * 2f / 3f, rect.top)
                lineTo(rect.left + rect.width() * 2f / 3f, rect.bottom)
            }
        )
        return gridPaths
    }

    init {
        // Matrix scale type is needed so the view draws the bitmap through the matrix set here,
        // not its own fit.
        scaleType = ScaleType.MATRIX

        imageMatrix = getImageMatrix()

        // 切り抜き範囲を示す枠の色と線の太さの設定
        selectionPaint.color = Color.argb(255, 178, 25, 24)
        selectionPaint.strokeWidth = 10f
        selectionPaint.style = Paint.Style.STROKE

        // グリッドの色と線の太さの設定
        gridPaint.color = resources.getColor(R.color.colorAppBackground, null)
        gridPaint.strokeWidth = 2f
        gridPaint.style = Paint.Style.STROKE
        // Alternating 20 px dashes and gaps.
        gridPaint.pathEffect = DashPathEffect(floatArrayOf(20f, 20f, 20f), 0f)

    }

    /**
     * Grades the current trim by its area in original pixels and shows the grade's text and
     * background on the fragment's title.
     */
    fun updateResolutionLabel() {

        val rect = getTrimRect()
        val scale = imageSize ?: return
        val area = rect.height() * rect.width()
        val areaFine = (scale.imageHeightFine * scale.imageWidthFine)
        val areaWarning = (scale.imageHeightWarning * scale.imageWidthWarning)
        // E.g. a 3000 x 2000 trim is 6,000,000 px; it is BEAUTIFUL when that reaches the fine
        // area, NORMAL when it exceeds the warning area, otherwise ROUGH.
        val trimResolution = when {
            area >= areaFine -> ResolutionType.BEAUTIFUL
            area > areaWarning -> ResolutionType.NORMAL
            else -> ResolutionType.ROUGH
        }

        listener?.let {

            val fragment = it as TrimmingFragment
            // Skips the update once the fragment's binding is gone.
            val binding = fragment.bindingRef.get() ?: return@let
            val string = fragment.resources.getString(
                when (trimResolution) {
                    ResolutionType.BEAUTIFUL -> R.string.trimming_resolution_beautiful
                    ResolutionType.NORMAL -> R.string.trimming_resolution_normal
                    ResolutionType.ROUGH -> R.string.trimming_resolution_rough
                }
            )
            binding.titleText.text = string
            binding.titleText.background = ResourcesCompat.getDrawable(
                fragment.resources,
                when (trimResolution) {
                    ResolutionType.BEAUTIFUL -> R.drawable.judge_background_beautiful
                    ResolutionType.NORMAL -> R.drawable.judge_background_normal
                    ResolutionType.ROUGH -> R.drawable.judge_background_rough
                },
                null
            )
        }
    }

    /**
     * Called after each pan or pinch; it enables the fragment's cancelButton.
     */
    fun enableConfirmButton() {
        listener?.let {
            (it as TrimmingFragment).bindingRef.get()?.cancelButton?.isEnabled = true
        }
    }

    /**
     * Pushes the image back so it covers boundsRect, reading the matrix the view currently uses,
     * not the working copy.
     */
    fun clampImageToBounds() {

        var needsTranslate = false
        val translate = PointF(0f, 0f)

        val matrix = getImageMatrix()
        val matrixValues = FloatArray(9)

        matrix.getValues(matrixValues)
        // Screen rectangle of the bitmap from translation plus scaled size.
        val left = matrixValues[Matrix.MTRANS_X]
        val top = matrixValues[Matrix.MTRANS_Y]
        val right = left + matrixValues[Matrix.MSCALE_X] * bitmapSize.width
        val bottom = top + matrixValues[Matrix.MSCALE_Y] * bitmapSize.height
        val imageRect = RectF(left, top, right, bottom)

        AppLoggerHolder.d()

        // E.g. bounds left 48 and image left 60 means a gap of 12 px, so translate.x = -12 pulls
        // the image left.
        if (boundsRect.left < imageRect.left) {
            translate.x = boundsRect.left - imageRect.left
            needsTranslate = true
        }
        if (imageRect.right < boundsRect.right) {
            translate.x = boundsRect.right - imageRect.right
            needsTranslate = true
        }
        if (boundsRect.top < imageRect.top) {
            translate.y = boundsRect.top - imageRect.top
            needsTranslate = true
        }
        if (imageRect.bottom < boundsRect.bottom) {
            translate.y = boundsRect.bottom - imageRect.bottom
            needsTranslate = true
        }
        // Re-reads the field from the view after the move, so the next gesture starts from the
        // clamped position.
        if (needsTranslate) {
            getImageMatrix().postTranslate(translate.x, translate.y)
            imageMatrix = getImageMatrix()
            invalidate()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    fun getRotate(): Int = rotation

    /**
     * Maps boundsRect back into original-image pixels; it reads only MSCALE_X, as every scale in
     * this view is applied equally on both axes.
     */
    fun getTrimRect(): Rect {

        val matrix = imageMatrix
        val values = FloatArray(9)
        matrix.getValues(values)

        val scale = values[Matrix.MSCALE_X]
        val left = values[Matrix.MTRANS_X]
        val top = values[Matrix.MTRANS_Y]
        // E.g. bounds left 48, translation -152 and scale 2 gives bitmap x 100; divided by
        // baseScale 0.5 that is original x 200.
        val rect = Rect(
            ((boundsRect.left - left) / scale / baseScale).toInt(),
            ((boundsRect.top - top) / scale / baseScale).toInt(),
            ((boundsRect.right - left) / scale / baseScale).toInt(),
            ((boundsRect.bottom - top) / scale / baseScale).toInt()
        )
        AppLoggerHolder.d()
        AppLoggerHolder.d()

        return rect
    }

    /**
     * Sets the scale limits, then either fits a saved trim to the frame or, with none, scales the
     * bitmap to just cover the frame and centres it.
     */
    fun applyTrimming(trimming: PictureTrimming? = null) {

        AppLoggerHolder.d()

        val width = bitmapSize.width
        val height = bitmapSize.height

        // Smallest scale that covers the frame on both axes, e.g. frame 984 x 689 and bitmap 2000
        // x 1500: max(0.492, 0.459) = 0.492.
        minScale = max(ceil(boundsRect.width()) / width, ceil(boundsRect.height()) / height)

        // Depends on minTrimWidth and minTrimHeight, which must be set before this runs.
        maxScale = scaleMax

        val matrix = imageMatrix
        val values = FloatArray(9)

        with(matrix) {
            getValues(values)
            val scale = values[Matrix.MSCALE_X]

            if (trimming != null) {

                AppLoggerHolder.d()

                // Scale at which the trim's width, turned into bitmap pixels by baseScale, fills
                // the frame's width.
                val scale2 = boundsRect.width() / (abs(trimming.right - trimming.left) * baseScale)
                val newScale = scale2 / scale

                // Translation is removed first so the scale about the origin does not also
                // multiply it.
                postTranslate(-values[Matrix.MTRANS_X], -values[Matrix.MTRANS_Y])
                postScale(newScale, newScale)
                // Moves the trim's top-left corner onto the frame's, e.g. trim left 200, scale2
                // 0.98 and baseScale 0.5 puts it 98 px left of bounds left.
                postTranslate(
                    boundsRect.left - (trimming.left) * scale2 * baseScale,
                    boundsRect.top - (trimming.top) * scale2 * baseScale
                )
                setImageMatrix(this)
                invalidate()

                updateResolutionLabel()

            } else {

                // postScale about the origin multiplies the old translation too, which dx and dy
                // take into account.
                val newScale = minScale / scale
                postScale(newScale, newScale)
                // Final translation is bounds left minus half the overflow, e.g. scaled height 738
                // in a 689 frame gives 24.5, so the image sticks out equally above and below.
                val dx = values[Matrix.MTRANS_X] * newScale +
                    abs((boundsRect.width() - (bitmapSize.width * minScale)) / 2)
                val dy = values[Matrix.MTRANS_Y] * newScale +
                    abs((boundsRect.height() - (bitmapSize.height * minScale)) / 2)
                postTranslate(boundsRect.left - dx, boundsRect.top - dy)

                setImageMatrix(this)
                invalidate()

                updateResolutionLabel()

            }
        }
    }

    /**
     * Turns the frame between landscape and upright: the bounds, selection and white-edge rects
     * are all inverted together, then the mask and grid are rebuilt.
     */
    fun rotate() {

        // 0 becomes 90 and 90 becomes 0.
        rotation = abs(rotation - 90)

        boundsRect.invert()
        selectionRect.invert()
        whiteEdgeRect?.invert()

        val width: Int = if (width > 0) {
            width
        } else {
            screenWidth
        }

        val height: Int = if (height > 0) {
            height
        } else {
            screenHeight
        }
        // Uses the screen size before layout, as setupFrame does.
        maskRects = createMaskRects(selectionRect, width, height)

        gridPaths = createGridPaths(selectionRect)

    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        coroutineJob.cancel()

    }

    /**
     * Draws the mask, optional white edge, frame and optional grid over the image, then commits
     * any pending gesture change.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (canvas == null) return

        val saveCount = canvas.save()

        for (maskRect in maskRects) {
            canvas.drawRect(maskRect, maskPaint)
        }

        if (isWhiteEdge) {
            whiteEdgeRect?.let { canvas.drawRect(it, whiteEdgePaint) }
        }

        canvas.drawRect(selectionRect, selectionPaint)

        if (isDrawGrid) {
            for (path in gridPaths) {
                canvas.drawPath(path, gridPaint)
            }
        }

        // Sets the working matrix on the view and clamps it, then marks the change applied, which
        // lets onTouch and onScale take input again.
        if (changeCount > appliedChangeCount) {
            setImageMatrix(imageMatrix)
            clampImageToBounds()
            appliedChangeCount = changeCount
        }

        canvas.restoreToCount(saveCount)

    }

    /**
     * Scales the image by the pinch factor while keeping boundsRect covered, and refuses steps
     * outside the scale limits.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {

        if (mode is PreviewMode) return true

        // A change not yet drawn blocks further scaling.
        if (changeCount > appliedChangeCount) return true

        val matrix = imageMatrix
        val matrixValues = FloatArray(9)
        matrix.getValues(matrixValues)

        val oldScale = matrixValues[Matrix.MSCALE_X]
        val scale = detector.scaleFactor

        AppLoggerHolder.d()
        val newScale = oldScale * scale

        // The whole step is dropped, not clamped, so a quick pinch can stop short of either limit.
        if (newScale < minScale) return true
        if (maxScale < newScale) {
            AppLoggerHolder.d()
            return true
        }

        // Image rectangle at the new scale, still anchored at the current translation, used to
        // predict a gap.
        val newImageRect = RectF(
            0f, 0f,
            bitmapSize.width * newScale, bitmapSize.height * newScale
        ).apply { offset(matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y]) }

        var dx = 0f
        var dy = 0f

        // On a gap the pivot goes to the opposite frame edge and dx or dy closes the gap; with no
        // gap the pinch focus is the pivot.
        if (boundsRect.left < newImageRect.left) {
            dx = boundsRect.left - newImageRect.left
            this.scaleCenterX = boundsRect.right
        } else if (newImageRect.right < boundsRect.right) {
            dx = boundsRect.right - newImageRect.right
            this.scaleCenterX = boundsRect.left
        } else {
            this.scaleCenterX = this.focusStartX
        }

        if (boundsRect.top < newImageRect.top) {
            dy = boundsRect.top - newImageRect.top
            this.scaleCenterY = boundsRect.bottom
        } else if (newImageRect.bottom < boundsRect.bottom) {
            dy = boundsRect.bottom - newImageRect.bottom
            this.scaleCenterY = boundsRect.top
        } else {     // フレームが画像内に収まっている場合
            this.scaleCenterY = this.focusStartY
        }

        imageMatrix.preScale(scale, scale, this.scaleCenterX, this.scaleCenterY)

        if (dx != 0f || dy != 0f) {
            AppLoggerHolder.d()
            imageMatrix.postTranslate(dx, dy)
        }

        // Picked up by onDraw, which applies and clamps the matrix.
        changeCount++
        invalidate()

        setResetPosition(false)

        enableConfirmButton()

        updateResolutionLabel()

        return true

    }

    /**
     * Records where the pinch starts in bitmap coordinates for onScale to pivot around.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {

        if (mode is PreviewMode) return true

        val matrix = imageMatrix
        val matrixValues = FloatArray(9)
        matrix.getValues(matrixValues)

        val scale = matrixValues[Matrix.MSCALE_X]
        val dx = matrixValues[Matrix.MTRANS_X] / scale
        val dy = matrixValues[Matrix.MTRANS_Y] / scale

        // E.g. focus x 500, translation -152 and scale 2 gives (500 + 152) / 2 = 326.
        this.focusStartX = detector.focusX / scale - dx
        this.focusStartY = detector.focusY / scale - dy

        return true

    }

    /**
     * Clamps after the pinch and warns through the fragment if the trim has reached the minimum
     * size.
     */
    override fun onScaleEnd(detector: ScaleGestureDetector) {

        if (mode is PreviewMode) return

        clampImageToBounds()

        val rect = getTrimRect()

        // Warns unless both width and height are strictly above the minimums.
        if (rect.width() > minTrimWidth && rect.height() > minTrimHeight) return

        listener?.let {
            val fragment = it as TrimmingFragment
            val string = fragment.resources.getString(R.string.toast_scale_max)
            fragment.showToast(string)
        }
    }

    override fun onDown(p0: MotionEvent): Boolean {
        return true
    }

    /**
     * Pans the image by the drag, shortening the move so the frame stays covered.
     */
    override fun onScroll(
        p0: MotionEvent?, p1: MotionEvent,
        distanceX: Float, distanceY: Float,
    ): Boolean {

        if (mode is PreviewMode) return true

        val matrix = imageMatrix
        val matrixValues = FloatArray(9)
        matrix.getValues(matrixValues)

        val scale = matrixValues[Matrix.MSCALE_X]
        val newImageRect =
            RectF(
                matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y],
                matrixValues[Matrix.MTRANS_X] + bitmapSize.width * scale,
                matrixValues[Matrix.MTRANS_Y] + bitmapSize.height * scale
            )
        // distanceX and distanceY are the previous position minus the current one, so the image
        // moves by their negation.
        newImageRect.offset(-distanceX, -distanceY)

        var dx = -distanceX
        var dy = -distanceY

        // E.g. bounds left 48, image left 40, dragged 20 px right: the left edge would reach 60,
        // so dx = 20 - 12 = 8 and it stops at 48.
        if (boundsRect.left < newImageRect.left)
            dx -= abs(boundsRect.left - newImageRect.left)

        if (newImageRect.right < boundsRect.right)
            dx += abs(newImageRect.right - boundsRect.right)

        if (boundsRect.top < newImageRect.top)
            dy -= abs(boundsRect.top - newImageRect.top)

        if (newImageRect.bottom < boundsRect.bottom)
            dy += abs(newImageRect.bottom - boundsRect.bottom)

        // Picked up by onDraw, which applies the matrix; onTouch ignores input until then.
        changeCount++

        setResetPosition(false)

        enableConfirmButton()

        imageMatrix.postTranslate(dx, dy)
        invalidate()
        return true
    }

    override fun onShowPress(p0: MotionEvent) {
    }

    /**
     * In preview mode a tap inside the frame switches the fragment's view model to edit mode;
     * outside preview it does nothing.
     */
    override fun onSingleTapUp(p0: MotionEvent): Boolean {

        if (mode is PreviewMode) {

            AppLoggerHolder.d()

            if (boundsRect.contains(p0.x, p0.y)) {

                listener?.let { (it as TrimmingFragment).viewModel.setEditState(EditMode.instance) }

            }

            return true

        }
        return true
    }

    override fun onLongPress(p0: MotionEvent) {
    }

    override fun onFling(
        p0: MotionEvent?,
        p1: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        return true
    }


    /**
     * Sends single-pointer events to the gesture detector and multi-pointer events to the scale
     * detector.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        if (event == null) return false

        if (v != null) {
            v.performClick()
        }

        // Events are consumed and dropped until onDraw has applied the last change.
        if (changeCount > appliedChangeCount) return true

        return if (event.pointerCount == 1) {
            gestureDetector.onTouchEvent(event)
        } else {

            scaleDetector.onTouchEvent(event)

        }
    }

    fun setImageSize(size: StartupInfo.ImageSize?) {
        this.imageSize = size
    }

    fun setIsDrawGrid(flag: Boolean) {
        this.isDrawGrid = flag
    }

    /**
     * Read by setupFrame, so it must be set before setPicture gets there.
     */
    fun setIsSquare(flag: Boolean) {
        this.isSquare = flag
    }

    fun setIsWhiteEdge(flag: Boolean) {
        this.isWhiteEdge = flag
    }

    fun setListener(value: TrimmingListener) {
        this.listener = value
    }

    fun setMode(mode: AlbumSortOrder) {
        this.mode = mode
    }

    /**
     * Loads the picture and lays out the frame, then installs the bitmap, restores the saved frame
     * rotation and applies the trim, in that order; errors go to PictureErrorHandler.
     */
    fun setPicture(pictureAndTrimming: PictureAndTrimming) {
        launch(
            PictureErrorHandler(this, 0)
        ) {
            // 画像を読み込んでトリミング枠に合わせる
            val picture = pictureAndTrimming.picture
            pictureId = picture.pictureId
            // Decoding runs on the IO dispatcher; the rest of the block runs on the main thread.
            val image = withContext(Dispatchers.IO) { imageFileUtil.decode(picture) }
            // The trim is kept in the original's pixels; the shown bitmap may be smaller.
            originalSize = imageFileUtil.getSize(picture.uri, procExif = true)
            // Needs originalSize first, and setupFrame comes after, once the paper settings are in
            // place.
            baseScale = image.width.toFloat() / originalSize.width
            setupFrame()

            withContext(Dispatchers.Main, SetBitmapContinuation(this@TrimmingImageView, image, null) as suspend CoroutineScope.() -> Unit?)
            // Set after the bitmap step and before the trim step; bounds, scale and scroll math
            // read it.
            bitmapSize = Size(image.width, image.height)

            // Restarts the change counts so onDraw and onTouch treat the new picture as having
            // nothing pending.
            changeCount = defaultFlag.toLong()
            appliedChangeCount = defaultFlag.toLong()

            // A saved trim brings back its frame rotation; without one the frame stands at 0 degrees.
            if ((pictureAndTrimming.trimming?.frameRotate ?: defaultFlag) != rotation) rotate()
            // Runs after any rotate, so the trim is fitted to the frame in its final orientation.
            withContext(Dispatchers.Main, ApplyTrimmingTask(pictureAndTrimming, this@TrimmingImageView, null) as suspend CoroutineScope.() -> Unit?)
        }
    }

    /**
     * Lays the frame out in the middle of the view in the paper's aspect (square for a square paper),
     * its long side across at 0 degrees and 16dp from the view's edges; at 90 degrees it stands upright.
     */
    private fun setupFrame() {
        val viewWidth = if (width > 0) width else screenWidth
        val viewHeight = if (height > 0) height else screenHeight
        val margin = 16 * context.resources.displayMetrics.density
        val ratio = if (isSquare) 1f else whiteEdgeRatio
        // Long side fits the smaller view dimension less 16 dp on each side, e.g. 1080 px wide at
        // density 3: 1080 - 96 = 984, short side 984 / 1.427 ≈ 690.
        val longSide = min(viewWidth - margin * 2, viewHeight - margin * 2)
        val shortSide = longSide / ratio
        boundsRect = RectF(
            (viewWidth - longSide) / 2, (viewHeight - shortSide) / 2,
            (viewWidth + longSide) / 2, (viewHeight + shortSide) / 2
        )
        selectionRect = RectF(boundsRect)
        // Inset by half the stroke so the drawn edge stays within the frame.
        whiteEdgeRect = RectF(boundsRect).apply { inset(whiteEdgeWidth / 2, whiteEdgeWidth / 2) }
        maskRects = createMaskRects(selectionRect, viewWidth, viewHeight)
        gridPaths = createGridPaths(selectionRect)
        // Rebuilds an upright frame when already at 90: rotation is zeroed so rotate() turns it
        // back to 90 and inverts the new rects.
        if (rotation != defaultFlag) {
            rotation = defaultFlag
            rotate()
        }
    }

    /**
     * Sets the same field as setResetPosition.
     */
    fun setOriginalPosition(flag: Boolean) {
        this.resetPosition = flag
    }

    fun setPaperSizeId(paperSizeId: String) {

        setWhiteEdgeWidth(paperSizeId)

    }

    fun setResetPosition(flag: Boolean) {
        this.resetPosition = flag
    }

    companion object {

        /**
         * Initial value for rotation, tempRotation and both change counts.
         */
        const val defaultFlag = 0
    }
}

/*
 * Records touch strokes as point lists in the view's own coordinates and replays them as paths
 * scaled to the current size. The first touch fixes inkWidth and inkHeight, the surface the points
 * belong to. These are saved with the strokes, so that a view rebuilt at another size draws the
 * same shape. Only editable views record touches. Finishing a stroke enables the host screen's
 * clear and save, chosen by the free-hand mode.
 */
package com.syvavia.pdf.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.syvavia.pdf.FreeHandMode
import com.syvavia.pdf.utils.SignatureImageUtils

/**
 * Free-hand ink canvas: records strokes while editable, draws them scaled to its size, and tells
 * the hosting free-hand screen once there is something to clear or save.
 */
class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The strokes drawn so far, each a list of points in the coordinates of [inkWidth] x [inkHeight]. */
    var mInkList: ArrayList<ArrayList<PointF>>? = arrayListOf()

    /**
     * Decides which host activity onInkAdded looks for.
     */
    private var freeHandMode = FreeHandMode.FULL_MODE
    private var editable = true
    /**
     * In recorded coordinates; drawInk scales it with the strokes.
     */
    private var strokeWidth = 5f
    private var strokeColor = Color.BLACK

    /** Size of the surface the strokes were recorded on, so a restored view can scale them. */
    var inkWidth = 0f
    var inkHeight = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    fun setFreeHandMode(mode: FreeHandMode) {
        freeHandMode = mode
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        invalidate()
    }

    fun setStrokeWidth(width: Int) = setStrokeWidth(width.toFloat())

    fun getStrokeWidth(): Float = strokeWidth

    fun setStrokeColor(color: Int) {
        strokeColor = color
        invalidate()
    }

    fun getStrokeColor(): Int = strokeColor

    fun clear() {
        mInkList = arrayListOf()
        invalidate()
    }

    /** The strokes on a transparent bitmap, cropped to the ink. */
    val image: Bitmap
        get() {
            // Before layout the size is 0, which createBitmap rejects, so it becomes at least 1 x
            // 1.
            val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            drawInk(Canvas(bitmap))
            return SignatureImageUtils.scaleSignature(bitmap, bitmap.width, bitmap.height)
        }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!editable) return super.onTouchEvent(event)
        // The list can be set from outside, so a null one is replaced before recording.
        val inks = mInkList ?: arrayListOf<ArrayList<PointF>>().also { mInkList = it }
        // Fixed on the first touch only; later size changes scale the drawing instead of changing
        // the recorded coordinates.
        if (inkWidth == 0f) {
            inkWidth = width.toFloat()
            inkHeight = height.toFloat()
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> inks.add(arrayListOf(PointF(event.x, event.y)))
            // A move with no stroke started yet is dropped.
            MotionEvent.ACTION_MOVE -> inks.lastOrNull()?.add(PointF(event.x, event.y))
            MotionEvent.ACTION_UP -> {
                inks.lastOrNull()?.add(PointF(event.x, event.y))
                onInkAdded()
            }
        }
        invalidate()
        return true
    }

    private fun onInkAdded() {
        when (freeHandMode) {
            // Any other host gets no call.
            FreeHandMode.FULL_MODE -> (context as? FreeHandActivity)?.run {
                enableClear(true)
                enableSave(true)
            }
            FreeHandMode.EASY_MODE -> (context as? EasyFreeHandActivity)?.run {
                enableClear(true)
                enableSave(true)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawInk(canvas)
    }

    private fun drawInk(canvas: Canvas) {
        val inks = mInkList ?: return
        // The smaller ratio keeps the shape: strokes recorded on 1000 x 400 and shown on 500 x 300
        // use min(0.5, 0.75) = 0.5.
        val scale = if (inkWidth > 0f && inkHeight > 0f && width > 0 && height > 0) {
            minOf(width / inkWidth, height / inkHeight)
        } else 1f
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth * scale
        inks.forEach { ink ->
            if (ink.isEmpty()) return@forEach
            val path = Path()
            path.moveTo(ink[0].x * scale, ink[0].y * scale)
            ink.forEach { path.lineTo(it.x * scale, it.y * scale) }
            // A one-point stroke would be a zero-length path that draws nothing; the 0.1 nudge
            // turns it into a round dot.
            if (ink.size == 1) path.lineTo(ink[0].x * scale + 0.1f, ink[0].y * scale)
            canvas.drawPath(path, paint)
        }
    }
}

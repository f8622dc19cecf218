/*
 * Draws a 32dp plus sign inside a dashed circle, in the primary blue colour. onMeasure asks for a
 * 32dp square unless the parent's spec overrides it. onDraw centres both shapes in whatever size
 * the view was given.
 */
package com.syvavia.workflow.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.syvavia.workflow.R

/** The "add" tag at the end of a row of user tags: a plus inside a dashed circle. */
open class DashedLineAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 32dp converted to whole pixels. For example, at density 2 this gives 64.
     */
    private val size = (32 * resources.displayMetrics.density).toInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.primary_blue)
    }

    /**
     * A copy of the solid paint, so it has the same colour, width and anti-aliasing. Only the
     * circle is drawn dashed.
     */
    private val dashed = Paint(paint).apply {
        // Dashes of 6 pixels with gaps of 6 pixels. These lengths are not scaled by density.
        pathEffect = DashPathEffect(floatArrayOf(6f, 6f), 0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps 32dp unless the spec is EXACTLY, or is AT_MOST with a smaller size.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The radius is inset by the full stroke width, so the stroke stays inside the bounds. At
        // 64x64 with density 2: centre 32, stroke 4, radius 28.
        val radius = minOf(cx, cy) - dashed.strokeWidth
        canvas.drawCircle(cx, cy, radius, dashed)
        // Each arm is half the radius. With radius 28 the plus spans 28 pixels in each direction.
        val arm = radius / 2
        canvas.drawLine(cx - arm, cy, cx + arm, cy, paint)
        canvas.drawLine(cx, cy - arm, cx, cy + arm, paint)
    }
}

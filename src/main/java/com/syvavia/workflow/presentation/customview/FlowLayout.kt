/*
 * Places children in rows from left to right, wrapping to a new row when the next child would run
 * past the content width. onMeasure and onLayout apply the same wrapping rule. onLayout positions
 * children using the measured sizes from onMeasure. GONE children are skipped in both passes. Each
 * row is as tall as its tallest child.
 */
package com.syvavia.workflow.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/** Lays its children out left to right and starts a new row when the next one does not fit. */
open class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This is the width available to children, inside the padding.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // measureChild takes the padding into account but not margins, so children are packed
            // edge to edge.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The check x > 0 puts a child wider than the row on a row of its own instead of
            // leaving an empty row. With a content width of 100 and children of 60, 50 and 30: the
            // 60 fills row one, the 50 wraps, and the 30 joins it at x = 50. An unbounded width
            // keeps every child on one row.
            if (!unbounded && x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight
                rowHeight = 0
            }
            x += child.measuredWidth
            widest = maxOf(widest, x)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // When the width is bounded, the view takes the full size it was given, not the width of
        // its widest row.
        val width = if (unbounded) widest + paddingLeft + paddingRight else MeasureSpec.getSize(widthMeasureSpec)
        // The content height is the sum of all rows: the earlier ones are in y, and the last is in
        // rowHeight.
        setMeasuredDimension(width, resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // This is the same wrapping rule as in onMeasure, but against the final width. The
            // rows match onMeasure's when that width equals the measured one.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight
                rowHeight = 0
            }
            // Children are aligned to the top of their row. A shorter child leaves space below it.
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}

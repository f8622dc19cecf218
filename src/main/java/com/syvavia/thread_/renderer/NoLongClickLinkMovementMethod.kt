/*
 * Makes links in a TextView fire only on a short tap. On press over a ClickableSpan, it selects
 * the span's text and records the time. On release over a span, it clicks the first span only if
 * less than 500 ms have passed. The press time is kept in this single shared object. Touches away
 * from links, and every action other than press and release, go to LinkMovementMethod unchanged.
 */
package com.syvavia.thread_.renderer

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

object NoLongClickLinkMovementMethod : LinkMovementMethod() {

    private var lastClickTime: Long = 0
    private const val DEFAULT_LONG_PRESS_TIMEOUT = 500 //ms

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            val x = event.x.toInt()
            val y = event.y.toInt()

            // Removing the padding and adding the scroll offset turns view coordinates into layout
            // coordinates, so the character offset matches the text actually under the finger.
            val x1 = x - widget.totalPaddingLeft
            val y1 = y - widget.totalPaddingTop

            val x2 = x1 + widget.scrollX
            val y2 = y1 + widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y2)
            val off = layout.getOffsetForHorizontal(line, x2.toFloat())

            val links = buffer.getSpans(off, off,
                ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                        buffer.getSpanStart(links[0]),
                        buffer.getSpanEnd(links[0]))
                    lastClickTime = System.currentTimeMillis()
                } else if (action == MotionEvent.ACTION_UP) {
                    val duration = System.currentTimeMillis() - lastClickTime
                    if (duration < DEFAULT_LONG_PRESS_TIMEOUT) {
                        links[0].onClick(widget)
                    }
                }
                // Both press and release on a link are consumed, so a held release neither clicks
                // nor reaches the superclass.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}

/*
 * Handles touches on a TextView's clickable spans: finger-down selects the span's range and
 * finger-up fires its click. The touch point becomes a character offset, and the spans at that
 * offset are looked up. For a HashTagSpan, the end comes from HashTagSpan.findEndPos rather than
 * the span end. Touches on text with no span go to LinkMovementMethod. One instance is shared
 * through getInstance.
 */
package com.syvavia.card.util.hashtag;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CardsLinkMovementMethod extends LinkMovementMethod {

    private static CardsLinkMovementMethod instance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean handled = false;
        final int EVENT = event.getAction();
        if (EVENT == MotionEvent.ACTION_UP || EVENT == MotionEvent.ACTION_DOWN) {
            // Turns the touch into layout coordinates by subtracting padding and adding scroll, so
            // y picks the line and x the character offset within it.
            int x = (int)event.getX();
            int y = (int)event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width query also returns spans that end exactly at off, which is why the end
            // checks below are needed.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (EVENT == MotionEvent.ACTION_UP) {
                    if(link[0] instanceof HashTagSpan){
                        HashTagSpan hashTagSpan = (HashTagSpan) link[0];
                        // A touch past a line's text maps to that line's last offset; skipping off
                        // == end stops a tap in the blank area right of a tag from firing it. A
                        // hashtag's end here is the next space or newline.
                        if (off != hashTagSpan.findEndPos(widget)) {
                            link[0].onClick(widget);
                        }
                    } else {
                        if (off != buffer.getSpanEnd(link[0])) {
                            link[0].onClick(widget);
                        }
                    }
                } else if (EVENT == MotionEvent.ACTION_DOWN) {
                    if (off != buffer.getSpanEnd(link[0])) {
                        Selection.setSelection(buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]));
                       }
                }
                // Any touch that lands on a link is consumed, even when no click fires, so super
                // never sees it.
                handled = true;
            } else {
                // A touch on plain text clears any selection left by an earlier ACTION_DOWN on a
                // link.
                Selection.removeSelection(buffer);
            }
        }

        return handled ? handled : super.onTouchEvent(widget, buffer, event);
    }

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new CardsLinkMovementMethod();
        }
        return instance;
    }

}

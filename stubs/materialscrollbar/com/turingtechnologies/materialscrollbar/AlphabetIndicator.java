/*
 * Stand-in for com.turingtechnologies.materialscrollbar (MaterialScrollBar; no registry here
 * serves it): the indicator that shows the section letter of the element a DragScrollBar is
 * dragged to.
 */
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class AlphabetIndicator {
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float size;

    public AlphabetIndicator(Context context) {
        size = 48 * context.getResources().getDisplayMetrics().density;
        bubblePaint.setColor(Color.DKGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(size / 2);
    }

    void setColor(int color) {
        bubblePaint.setColor(color);
    }

    /** The letter of the element at position, or null when the adapter names none. */
    String textFor(Object adapter, int position) {
        if (adapter instanceof INameableAdapter) {
            Character c = ((INameableAdapter) adapter).getCharacterForElement(position);
            return c == null ? null : String.valueOf(Character.toUpperCase(c));
        }
        return null;
    }

    void draw(Canvas canvas, float right, float centerY, String text) {
        float left = right - size;
        float top = Math.max(0, centerY - size / 2);
        canvas.drawCircle(left + size / 2, top + size / 2, size / 2, bubblePaint);
        canvas.drawText(text, left + size / 2, top + size / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}

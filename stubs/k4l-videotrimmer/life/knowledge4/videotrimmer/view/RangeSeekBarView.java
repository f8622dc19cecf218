/*
 * Stand-in for the K4L video trimmer library (life.knowledge4.videotrimmer), which no registry here
 * serves: the trimmer's range bar as the layouts inflate it (eko's ViewTimeLineBinding names it).
 * It draws two thumbs and the span between them; a drag moves the nearer thumb (the left one stays
 * at or before the right one) and tells the listeners (com/syvavia/video/EkoVideoTrimmer).
 * Values are in percent of the bar's width.
 */
package life.knowledge4.videotrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import life.knowledge4.videotrimmer.interfaces.OnRangeSeekBarListener;

public class RangeSeekBarView extends View {

    private final float[] values = {0f, 100f};
    private final List<OnRangeSeekBarListener> listeners = new ArrayList<>();
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint spanPaint = new Paint();
    private final Paint shadePaint = new Paint();
    private int dragged = -1;

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbPaint.setColor(Color.WHITE);
        spanPaint.setColor(Color.WHITE);
        spanPaint.setStyle(Paint.Style.STROKE);
        spanPaint.setStrokeWidth(4f);
        shadePaint.setColor(0x99000000);
    }

    public void addOnRangeSeekBarListener(OnRangeSeekBarListener listener) {
        listeners.add(listener);
    }

    /** Moves thumb {@code index} to {@code value} percent and redraws; tells no listener. */
    public void setThumbValue(int index, float value) {
        values[index] = clamp(index, value);
        invalidate();
    }

    private float clamp(int index, float value) {
        float min = index == 0 ? 0f : values[0];
        float max = index == 0 ? values[1] : 100f;
        return Math.max(min, Math.min(max, value));
    }

    private float thumbWidth() {
        return Math.max(8f, getWidth() / 40f);
    }

    private float toX(float value) {
        return value * getWidth() / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = toX(values[0]);
        float right = toX(values[1]);
        float thumb = thumbWidth();
        canvas.drawRect(0, 0, left, getHeight(), shadePaint);
        canvas.drawRect(right, 0, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(left, 0, right, getHeight(), spanPaint);
        canvas.drawRect(left, 0, left + thumb, getHeight(), thumbPaint);
        canvas.drawRect(right - thumb, 0, right, getHeight(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        float value = event.getX() * 100f / getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = Math.abs(value - values[0]) <= Math.abs(value - values[1]) ? 0 : 1;
                move(value, false);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(value, true);
                dragged = -1;
                return true;
            default:
                return false;
        }
    }

    private void move(float value, boolean stop) {
        if (dragged < 0) {
            return;
        }
        values[dragged] = clamp(dragged, value);
        invalidate();
        for (OnRangeSeekBarListener listener : listeners) {
            if (stop) {
                listener.onSeekStop(this, dragged, values[dragged]);
            } else {
                listener.onSeek(this, dragged, values[dragged]);
            }
        }
    }
}

/*
 * Stand-in for com.turingtechnologies.materialscrollbar (MaterialScrollBar; no registry here
 * serves it): a scroll bar drawn at the right edge of its view, tied to a RecyclerView (the one
 * given to setRecyclerView, else the first RecyclerView beside it in its parent). Its handle follows
 * the list; dragging the handle scrolls the list, and the indicator shows the section letter of the
 * element reached.
 */
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class DragScrollBar extends View {
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float handleHeight;
    private RecyclerView recyclerView;
    private AlphabetIndicator indicator;
    private int handleColor = Color.GRAY;
    private boolean dragging;
    private float dragY;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            invalidate();
        }
    };

    public DragScrollBar(Context context) {
        this(context, null);
    }

    public DragScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 6 * density;
        handleHeight = 48 * density;
        handlePaint.setColor(handleColor);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
        invalidate();
    }

    /**
     * addSpaceSide is ignored, and the bubble is always drawn with its right edge two bar widths
     * in from the view's right edge. The library uses this flag to choose between leaving a gap
     * beside the bar and letting the indicator touch it.
     */
    public void setIndicator(AlphabetIndicator indicator, boolean addSpaceSide) {
        this.indicator = indicator;
        if (indicator != null) {
            indicator.setColor(handleColor);
        }
    }

    public int getHandleColor() {
        return handleColor;
    }

    public void setHandleColor(int color) {
        handleColor = color;
        handlePaint.setColor(color);
        if (indicator != null) {
            indicator.setColor(color);
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof RecyclerView) {
                    setRecyclerView((RecyclerView) parent.getChildAt(i));
                    break;
                }
            }
        }
    }

    private float scrollFraction() {
        if (recyclerView == null) {
            return 0f;
        }
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return range <= 0 ? 0f : Math.min(1f, recyclerView.computeVerticalScrollOffset() / (float) range);
    }

    private int itemCount() {
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount() == 0) {
            return;
        }
        float travel = Math.max(0, getHeight() - handleHeight);
        float top = dragging ? Math.max(0, Math.min(travel, dragY - handleHeight / 2)) : scrollFraction() * travel;
        canvas.drawRect(getWidth() - barWidth, top, getWidth(), top + handleHeight, handlePaint);
        if (dragging && indicator != null) {
            String text = indicator.textFor(recyclerView.getAdapter(), positionAt(dragY));
            if (text != null) {
                indicator.draw(canvas, getWidth() - 2 * barWidth, top + handleHeight / 2, text);
            }
        }
    }

    private int positionAt(float y) {
        float fraction = getHeight() <= 0 ? 0f : Math.max(0f, Math.min(1f, y / getHeight()));
        return Math.round(fraction * (itemCount() - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || itemCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < getWidth() - 4 * barWidth) {
                    return false;
                }
                dragging = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                dragY = event.getY();
                recyclerView.scrollToPosition(positionAt(dragY));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                return true;
            default:
                return dragging;
        }
    }
}

/*
 * Stand-in for com.daimajia.swipe:library (SwipeLayout), which no registry here serves; written for
 * this project from its callers. A row whose last child (the surface) is dragged sideways to show
 * the views added for the left or right edge under it, with the callbacks the rows listen to.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Left, Top, Right, Bottom }

    public enum ShowMode { LayDown, PullOut }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> listeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private boolean open;
    private int lastLeft;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set is only handed to FrameLayout, so drag edges, show mode and other settings
     * given in XML are not read here, unlike the library, which reads them from the layout; edges
     * exist only through addDrag.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    public void addDrag(DragEdge edge, View child) {
        dragEdges.put(edge, child);
        layoutBottomViews();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /** Puts the surface back over the edge views: sliding when smooth, at once otherwise. */
    public void close(boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null || surface.getLeft() == getPaddingLeft()) {
            return;
        }
        for (SwipeListener l : listeners) {
            l.onStartClose(this);
        }
        if (smooth && dragHelper.smoothSlideViewTo(surface, getPaddingLeft(), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            surface.offsetLeftAndRight(getPaddingLeft() - surface.getLeft());
            onSurfaceMoved(surface);
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int edgeWidth(DragEdge edge) {
        View v = dragEdges.get(edge);
        return v == null ? 0 : v.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface != null && lastLeft != 0) {
            surface.offsetLeftAndRight(lastLeft - surface.getLeft());
        }
        layoutBottomViews();
    }

    /** LayDown keeps the edge views still under the surface; PullOut moves them with it. */
    private void layoutBottomViews() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        View leftView = dragEdges.get(DragEdge.Left);
        View rightView = dragEdges.get(DragEdge.Right);
        int offset = showMode == ShowMode.PullOut ? surface.getLeft() - getPaddingLeft() : 0;
        if (leftView != null && leftView != surface) {
            int l = getPaddingLeft() + offset - (showMode == ShowMode.PullOut ? leftView.getMeasuredWidth() : 0);
            leftView.layout(l, surface.getTop(), l + leftView.getMeasuredWidth(), surface.getBottom());
        }
        if (rightView != null && rightView != surface) {
            int r = getWidth() - getPaddingRight() + offset + (showMode == ShowMode.PullOut ? rightView.getMeasuredWidth() : 0);
            rightView.layout(r - rightView.getMeasuredWidth(), surface.getTop(), r, surface.getBottom());
        }
    }

    private void onSurfaceMoved(View surface) {
        lastLeft = surface.getLeft();
        layoutBottomViews();
        int offset = surface.getLeft() - getPaddingLeft();
        for (SwipeListener l : listeners) {
            l.onUpdate(this, offset, surface.getTop());
        }
        boolean closed = offset == 0;
        boolean fullyOpen = offset == edgeWidth(DragEdge.Left) && offset > 0
                || -offset == edgeWidth(DragEdge.Right) && offset < 0;
        if (closed && open) {
            open = false;
            for (SwipeListener l : listeners) {
                l.onClose(this);
            }
        } else if (fullyOpen && !open) {
            open = true;
            for (SwipeListener l : listeners) {
                l.onOpen(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == getSurfaceView() && !dragEdges.isEmpty();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            for (SwipeListener l : listeners) {
                if (open) {
                    l.onStartClose(SwipeLayout.this);
                } else {
                    l.onStartOpen(SwipeLayout.this);
                }
            }
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int min = getPaddingLeft() - edgeWidth(DragEdge.Right);
            int max = getPaddingLeft() + edgeWidth(DragEdge.Left);
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return edgeWidth(DragEdge.Left) + edgeWidth(DragEdge.Right);
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            onSurfaceMoved(changedView);
            invalidate();
        }

        /** Released past half an edge view's width it opens to that edge; otherwise it closes. */
        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            for (SwipeListener l : listeners) {
                l.onHandRelease(SwipeLayout.this, xvel, yvel);
            }
            int offset = releasedChild.getLeft() - getPaddingLeft();
            int target = getPaddingLeft();
            if (offset > 0 && offset > edgeWidth(DragEdge.Left) / 2) {
                target += edgeWidth(DragEdge.Left);
            } else if (offset < 0 && -offset > edgeWidth(DragEdge.Right) / 2) {
                target -= edgeWidth(DragEdge.Right);
            }
            if (dragHelper.settleCapturedViewAt(target, releasedChild.getTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        }
    }
}

// Stand-in for ru.noties:scrollable (ScrollableLayout), which no registry serves: a layout that
// scrolls its own content (a header above a pager) up to maxScrollY before the shown page scrolls,
// and hands a fling that goes on past the header to its OnFlingOverListener. Called members only.
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class ScrollableLayout extends FrameLayout {

  /** Asked whether the shown content can scroll further (direction < 0: towards its top). */
  public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
  }

  /** Told of an upward fling that the collapsed header passes on: its distance and duration. */
  public interface OnFlingOverListener {
    void onFlingOver(int y, long duration);
  }

  private static final long FLING_DURATION = 250L;

  private final OverScroller scroller;
  private final GestureDetector gestureDetector;
  private CanScrollVerticallyDelegate canScrollVerticallyDelegate;
  private OnFlingOverListener onFlingOverListener;
  private View draggableView;
  private int maxScrollY;

  public ScrollableLayout(Context context) {
    this(context, null);
  }

  public ScrollableLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScrollableLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    scroller = new OverScroller(context);
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (Math.abs(distanceY) <= Math.abs(distanceX)) {
          return false;
        }
        boolean contentAtTop = canScrollVerticallyDelegate == null || !canScrollVerticallyDelegate.canScrollVertically(-1);
        if (distanceY > 0 || contentAtTop) {
          scrollBy(0, Math.round(distanceY));
          return true;
        }
        return false;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (velocityY < 0 && getScrollY() >= maxScrollY) {
          if (onFlingOverListener != null) {
            onFlingOverListener.onFlingOver(Math.round(-velocityY * FLING_DURATION / 1000f), FLING_DURATION);
          }
          return true;
        }
        scroller.fling(0, getScrollY(), 0, Math.round(-velocityY), 0, 0, 0, maxScrollY);
        postInvalidateOnAnimation();
        return true;
      }
    });
  }

  public void setMaxScrollY(int maxScrollY) {
    this.maxScrollY = Math.max(0, maxScrollY);
    scrollTo(getScrollX(), getScrollY());
  }

  public int getMaxScrollY() {
    return maxScrollY;
  }

  public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
    this.canScrollVerticallyDelegate = delegate;
  }

  public void setOnFlingOverListener(OnFlingOverListener listener) {
    this.onFlingOverListener = listener;
  }

  /** The view (the tab strip) that stays shown when the header is scrolled away. */
  public void setDraggableView(View view) {
    this.draggableView = view;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !scroller.isFinished()) {
      scroller.abortAnimation();
    }
    gestureDetector.onTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public void scrollTo(int x, int y) {
    super.scrollTo(x, Math.max(0, Math.min(y, maxScrollY)));
  }

  @Override
  public void computeScroll() {
    if (scroller.computeScrollOffset()) {
      scrollTo(0, scroller.getCurrY());
      postInvalidateOnAnimation();
    }
  }
}

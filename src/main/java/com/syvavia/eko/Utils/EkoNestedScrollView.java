/*
 * A NestedScrollView that turns raw scroll offsets into one-shot events for a listener: reaching
 * the bottom or top, a change of direction, and moving away from the top. Direction events are
 * latched by the two flags so each fires once until the opposite direction is seen, and
 * isUnderActionBar is cleared only when the view is back at the top. The listener must be set
 * before the first scroll and the view needs at least one child, since both are used unchecked.
 */
package com.syvavia.eko.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class EkoNestedScrollView extends NestedScrollView {

    public interface OnEkoScrollListener {
        void didScrollUp();
        void didScrollDown();
        void didScrollToTop();
        void didScrollToBottom();
        void didScrollUnderActionBar();

    }

    private boolean isScrollUp = false;
    private boolean isScrollDown = false;
    private boolean isUnderActionBar = false;
    public OnEkoScrollListener onEkoScrollListener;

    public EkoNestedScrollView(Context context) {
        super(context);
    }

    public EkoNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EkoNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnEkoScrollListener(OnEkoScrollListener onEkoScrollListener) {
        this.onEkoScrollListener = onEkoScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // diff is how far the last child's bottom lies below the visible area; zero or less means
        // the end is showing, and didScrollToBottom repeats on every scroll event while it is.
        View view = getChildAt(getChildCount() - 1);
        int diff = (view.getBottom() - (getHeight() + getScrollY()));
        int offset = Math.abs(oldt - t);

        if (diff <= 0) {
            onEkoScrollListener.didScrollToBottom();
        }

        if (view.getTop() == t) {
            onEkoScrollListener.didScrollToTop();
            isUnderActionBar = false;
        }

        // A single step must exceed 35 px to count as a direction change. Example: oldt 100 and t
        // 140 give offset 40, so didScrollDown fires once, and as 40 is also above 5 the
        // under-action-bar event fires if not already sent.
        if(t >= oldt && !isScrollDown) {
            if(offset > 35) {
                onEkoScrollListener.didScrollDown();
                isScrollDown = true;
                isScrollUp = false;
            }

            if(offset > 5 && !isUnderActionBar) {
                onEkoScrollListener.didScrollUnderActionBar();
                isUnderActionBar = true;
            }
        }
        else if (t <= oldt && !isScrollUp) {
            if(offset > 35) {
                onEkoScrollListener.didScrollUp();
                isScrollDown = false;
                isScrollUp = true;
            }
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }
}

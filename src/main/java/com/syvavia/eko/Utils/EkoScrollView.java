/*
 * A StickyScrollView that reports scroll milestones to a listener with the same rules as
 * EkoNestedScrollView: bottom reached, top reached, a latched change of direction, and a latched
 * move away from the top. isScrollUp and isScrollDown make each direction event fire once per
 * change of direction, while isUnderActionBar resets only at the top. The listener and at least
 * one child must exist before scrolling starts, as neither is checked.
 */
package com.syvavia.eko.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;

public class EkoScrollView extends StickyScrollView {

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

    public EkoScrollView(Context context) {
        super(context);
    }

    public EkoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EkoScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnEkoScrollListener(OnEkoScrollListener onEkoScrollListener) {
        this.onEkoScrollListener = onEkoScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The last child's bottom minus the viewport's bottom edge; at zero or below the content
        // end is visible and didScrollToBottom fires on each scroll event.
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

        // Steps over 35 px switch the direction latch; steps over 5 px while moving down send the
        // under-action-bar event once. Example: oldt 300 and t 260 give offset 40 upward, so
        // didScrollUp fires and the down latch clears.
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

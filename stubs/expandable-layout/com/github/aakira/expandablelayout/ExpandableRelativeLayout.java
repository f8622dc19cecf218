// Stand-in for com.github.aakira:expandable-layout (served by no registry this build reaches): a
// RelativeLayout whose height can be set to a given size (move) or opened to its full content
// (expand), without the library's animation.
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    public ExpandableRelativeLayout(Context context) {
        super(context);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the layout's height to {@code position} pixels; duration and interpolator are not animated. */
    public void move(int position, long duration, TimeInterpolator interpolator) {
        setHeight(position);
    }

    /** Opens the layout to the full height of its content. */
    public void expand() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        setLayoutParams(params);
    }
}

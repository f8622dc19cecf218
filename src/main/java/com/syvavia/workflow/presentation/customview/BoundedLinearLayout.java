/*
 * A LinearLayout that caps its own measured width at maxWidth pixels. onMeasure replaces the
 * parent's width spec with an AT_MOST spec of maxWidth whenever that spec is unbounded or allows
 * more. Other specs pass through unchanged.
 */
package com.syvavia.workflow.presentation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/** A LinearLayout that is never measured wider than maxWidth (0: no bound), so a long tag is cut. */
public class BoundedLinearLayout extends LinearLayout {

    /**
     * In pixels. The default is 0, which turns the bound off; negative values are treated the same
     * way.
     */
    private int maxWidth;

    public BoundedLinearLayout(Context context) {
        super(context);
    }

    public BoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        // requestLayout makes the next measure pass use the new bound.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        // With maxWidth 200: an EXACTLY or AT_MOST spec of 300 becomes AT_MOST 200, and so does
        // UNSPECIFIED. An AT_MOST spec of 150 is kept as it is. An EXACTLY spec is turned into
        // AT_MOST as well, so the layout may end up narrower than the parent asked.
        if (maxWidth > 0 && (unbounded || maxWidth < width)) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

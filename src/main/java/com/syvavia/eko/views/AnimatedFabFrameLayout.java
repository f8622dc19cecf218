/*
 * Lets a FrameLayout serve as the AnimatedFab of the materialsheetfab library. Showing only makes
 * the layout visible, and the translated show ignores its offsets and calls plain show. Hiding
 * does nothing, so the view stays visible until other code changes it.
 */
package com.syvavia.eko.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gordonwong.materialsheetfab.AnimatedFab;

public class AnimatedFabFrameLayout extends FrameLayout implements AnimatedFab {

    public AnimatedFabFrameLayout(Context context) {
        super(context);
    }

    public AnimatedFabFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedFabFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from Lollipop on, hence the API
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AnimatedFabFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void show(float translationX, float translationY) {
        show();
    }

    @Override
    public void hide() {}
}

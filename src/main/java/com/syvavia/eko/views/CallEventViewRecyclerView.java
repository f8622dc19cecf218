/*
 * A RecyclerView whose touch scrolling can be turned off through a layout attribute, which is read
 * once at construction. With scrolling off, both touch hooks return false without calling super.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.eko.R;

public class CallEventViewRecyclerView extends RecyclerView {

    /**
     * Defaults to true and stays true for views built with the context-only constructor, which
     * reads no attributes.
     */
    boolean scrollEnable = true;

    public CallEventViewRecyclerView(Context context) {
        super(context);
    }

    public CallEventViewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public CallEventViewRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle, 0);
    }

    protected void initAttributes(@NonNull final Context context,
                                  @Nullable final AttributeSet attributeSet,
                                  final int defStyleAttr,
                                  final int defStyleRes) {

        final TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.CallEventViewRecyclerView, defStyleAttr, defStyleRes);
        try {
            // Index 0 is the first attribute in the CallEventViewRecyclerView styleable. A missing
            // attribute keeps scrolling on.
            scrollEnable = ta.getBoolean(0, true);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it throws.
            ta.recycle();
        }
    }

    @CallSuper
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Defers to super only while scrolling is enabled; otherwise touches pass to children.
        return scrollEnable && super.onInterceptTouchEvent(e);
    }

    @CallSuper
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because && short-circuits, super.onTouchEvent is skipped entirely when disabled, so the
        // list receives no touch to scroll with.
        return scrollEnable && super.onTouchEvent(event);
    }
}

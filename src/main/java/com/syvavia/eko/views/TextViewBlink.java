/*
 * A TextView that can run a blink animation. It is switched on by a boolean styleable attribute
 * read once at inflation, or by calling setBlink directly.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

public class TextViewBlink extends TextView {

    /**
     * Skips attribute reading, so a view built in code never blinks unless setBlink is called.
     */
    public TextViewBlink(Context context) {
        super(context);
    }

    public TextViewBlink(Context context, AttributeSet attrs) {
        super (context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public TextViewBlink(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    public TextViewBlink(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reads the first TextViewBlink attribute, defaulting to false, with the given default style
     * and style resource. The array is recycled in finally, so it is returned even if loading the
     * animation throws.
     */
    protected void initAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TextViewBlink, defStyle, defStyleRes);
        try {
            boolean isBlink = arr.getBoolean(0, false);
            if (isBlink) {
                setBlink();
            }
        } finally {
            arr.recycle();
        }
    }

    /**
     * Loads the blink animation with the application context and attaches it through setAnimation
     * rather than startAnimation.
     */
    public void setBlink() {
        Animation animation = AnimationUtils.loadAnimation(Eko.get().getApplicationContext(), R.anim.blink);
        this.setAnimation(animation);
    }
}

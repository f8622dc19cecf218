/*
 * Abstract common supertype for the user views, adding nothing beyond RelativeLayout's three
 * constructors, which subclasses call before inflating their own layout.
 */
package com.syvavia.voip.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class VoipView extends RelativeLayout {

    public VoipView(Context context) {
        super(context);
    }

    public VoipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * A yasea camera preview view that both constructors hide as soon as they create it, so it takes
 * no layout space until something makes it visible.
 */
package com.elvivik.socialcloud.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import net.ossrs.yasea.SrsCameraView;

public class AmityCameraView extends SrsCameraView {

    public AmityCameraView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public AmityCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }
}

/*
 * Stand-in for com.github.chrisbanes:PhotoView (no registry here serves it): the zoomable image
 * view of the UI kit's image preview (amity_item_image_preview) and eko's ImageFragment. It shows the
 * image and does not zoom; it keeps the largest zoom that a caller allows.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    private float maximumScale = 3f;

    /** The largest zoom the view allows. */
    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }
}

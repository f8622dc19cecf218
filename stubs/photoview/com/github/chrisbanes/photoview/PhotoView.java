/*
 * Stand-in for com.github.chrisbanes:PhotoView (no registry here serves it): the zoomable image
 * view of the UI kit's image preview (amity_item_image_preview). It shows the image; nothing in
 * the program calls its zoom members, so it has none.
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
}

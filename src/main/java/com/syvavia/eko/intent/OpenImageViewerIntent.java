/*
 * Launch intent that points ImageViewerIntent at ImageViewerActivity; it adds no extras of its
 * own.
 */
package com.syvavia.eko.intent;

import android.content.Context;

import com.syvavia.eko.Activities.ImageViewerActivity;

public class OpenImageViewerIntent extends ImageViewerIntent {

    public OpenImageViewerIntent(Context context) {
        super(context, ImageViewerActivity.class);


    }

}

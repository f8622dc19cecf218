/*
 * A rounded image view with 6 dp corners and center-crop scaling that loads an image from a URI
 * with Glide. It falls back to the default user placeholder while loading, on error, or when the
 * URI is null or empty.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.syvavia.eko.Utils.DefaultPlaceholder;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.Utilities;
import com.makeramen.roundedimageview.RoundedImageView;

@Deprecated
public class CommendBorderView extends RoundedImageView {
    public CommendBorderView(Context context) {
        super(context);
        init();
    }

    public CommendBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommendBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setCornerRadius(Utilities.dp(6, getContext()));
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageURI(Uri uri) {
        // A null or empty URI skips Glide and sets the placeholder directly, replacing any image
        // shown before.
        if (uri == null || TextUtils.isEmpty(uri.toString())){
            setImageDrawable(DefaultPlaceholder.getPlaceholderUser(getResources()));
        } else {
            GlideUtil.load(getContext(), uri.toString())
                    .placeholder(DefaultPlaceholder.getPlaceholderUser(getResources()))
                    .error(DefaultPlaceholder.getPlaceholderUser(getResources()))
                    .into(this);

        }
    }

    /**
     * Does nothing, so this view never draws a border.
     */
    @Deprecated
    public void setDrawBorder(boolean drawBorder) {
    }
}

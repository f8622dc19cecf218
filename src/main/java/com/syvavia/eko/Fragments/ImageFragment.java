/*
 * Shows a zoomable image chosen by the fragment arguments. onCreateView first lets the superclass
 * build the view and then loads into mImageView. An image id takes precedence over a URL. With no
 * arguments, or with neither key set, nothing is loaded.
 */
package com.syvavia.eko.Fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.syvavia.App.EkoFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.ImageUtil;
import com.syvavia.service.image.loader.ImageDiskCache;
import com.syvavia.service.image.loader.ImageResult;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageFragment extends EkoFragment {

    public static final String EXTRA_IMAGE_ID = "com.ekocustom.ascender.intent.extra.image.id";
    public static final String EXTRA_IMAGE_URL = "com.ekocustom.ascender.intent.extra.image.url";
    public static final String EXTRA_IMAGE_THUMBNAIL_URL = "com.ekocustom.ascender.intent.extra.image.thumbnail.url";
    public static final String EXTRA_SHOW_THUMBNAIL = "com.ekocustom.ascender.intent.extra.show.thumbnail";

    @BindView(R.id.imageview)
    PhotoView mImageView;


    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_image;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mImageView is used right after this call, so it must already be bound when the
        // superclass's onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Allows the user to zoom in up to ten times.
            mImageView.setMaximumScale(10);
            if(args.getString(EXTRA_IMAGE_ID) != null) {
                String id = args.getString(EXTRA_IMAGE_ID);
                // The id is turned into a large-size image URL. A preview at a tenth of the size
                // is requested first, and disk caching is turned off.
                GlideUtil.load(this, ImageUtil.getImageUrlFromId(id, ImageUtil.ImageSize.LARGE))
                        .thumbnail(0.1f)
                        .diskCache(ImageDiskCache.NONE)
                        .fitCenter()
                        .into(mImageView);
            } else if(args.getString(EXTRA_IMAGE_URL) != null) {
                String url = args.getString(EXTRA_IMAGE_URL);
                String thumbnail = args.getString(EXTRA_IMAGE_THUMBNAIL_URL);

                ImageResult<Bitmap> imageResult = GlideUtil.load(this, url)
                        .thumbnail(0.1f)
                        .diskCache(ImageDiskCache.NONE)
                        .fitCenter();
                // Sets the preview to a separate load of the thumbnail URL. That key is not
                // checked for presence before use.
                imageResult.thumbnail(GlideUtil.load(this, thumbnail));
                imageResult.into(mImageView);
            }
        }

        return view;
    }
}

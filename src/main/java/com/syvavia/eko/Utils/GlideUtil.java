/*
 * Loads images by id through the app's ImageLoader, tells whether a context can still take a load,
 * and tints an ImageView through the stages of a load. load() turns an id into a large-size image
 * URL and requests a Bitmap tied to a Context or Fragment. TintBitmapImageViewTarget is a load
 * listener that sets the placeholder tint when built and swaps it for the loaded or error tint
 * when the load ends.
 */
package com.syvavia.eko.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.service.image.loader.ImageResult;

public class GlideUtil {

    /**
     * A null or empty id yields the literal string "null" rather than calling ImageUtil, so the
     * loader always gets a non-null string.
     */
    private static String fullUrl(final String id) {
        return TextUtils.isEmpty(id) ? "null" : ImageUtil.getImageUrlFromId(id, ImageUtil.ImageSize.LARGE);
    }

    public static ImageResult<Bitmap> load(Context context, final String id) {
        return ImageLoader.of(context)
                .loadBitmap(fullUrl(id));
    }

    public static ImageResult<Bitmap> load(Fragment fragment, final String id) {
        return ImageLoader.of(fragment)
                .loadBitmap(fullUrl(id));
    }

    /**
     * Only an Activity can be rejected, when destroyed or finishing; any other non-null context
     * counts as valid.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public static class TintBitmapImageViewTarget implements ImageResult.LoaderListener<Bitmap> {

        final ImageView imageView;

        final Integer colorFilter;

        final Integer placeholderFilter;

        final Integer errorColorFilter;

        /**
         * A null color clears any filter, so a missing tint for one stage removes the previous
         * stage's tint instead of keeping it.
         */
        private static void setColorFilter(ImageView imageView, Integer colorFilter) {
            if (colorFilter != null) {
                imageView.setColorFilter(colorFilter);
            } else {
                imageView.setColorFilter(null);
            }
        }

        public TintBitmapImageViewTarget(ImageView view,
                                         Integer loadedColorFilter,
                                         Integer placeholderColorFilter,
                                         Integer errorColorFilter) {
            this.imageView = view;
            this.colorFilter = loadedColorFilter;
            this.placeholderFilter = placeholderColorFilter;
            this.errorColorFilter = errorColorFilter;
            setColorFilter(view, placeholderColorFilter);
        }

        @Override
        public void onResourceReady(Bitmap resource) {
            setColorFilter(imageView, colorFilter);
        }

        @Override
        public void onLoadFailed(Exception exception) {
            setColorFilter(imageView, errorColorFilter);
        }
    }
}

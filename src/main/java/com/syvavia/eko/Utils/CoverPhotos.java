/*
 * Loads profile and cover images into image views from file ids. Each id becomes a source URL and
 * a small thumbnail URL, and both are loaded center-cropped through GlideUtil. The given drawable
 * shows while loading and on error, and the thumbnail request is attached only when its URL is
 * non-empty. Covers use the medium size and fall back to the stored cover photo when no id is
 * given.
 */
package com.syvavia.eko.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.service.image.loader.ImageResult;
import com.syvavia.util.Colors;

public class CoverPhotos {
  /**
   * With the flag set the image loads as it is. Without it, the view gets the theme color as its
   * color filter and the load gets a tinting listener with that same color.
   */
  private static void performLoad(final String imageSourceUrl, final String imageThumbUrl,
      final ImageView into, final int defaultResourceId,
      final boolean useCustomCoverPhotoAttribute) {
    Context context = into.getContext();
    ImageResult<Bitmap> load =
        GlideUtil.load(context, imageSourceUrl).centerCrop().placeholder(defaultResourceId).error(defaultResourceId);
    // An empty thumbnail URL skips the thumbnail, so only the placeholder shows until the source
    // arrives.
    if (!TextUtils.isEmpty(imageThumbUrl)) load.thumbnail(
        GlideUtil.load(context, imageThumbUrl).centerCrop());
    if (useCustomCoverPhotoAttribute) {
      load.into(into);
    } else {
      final int theme = Colors.INSTANCE.theme();
      into.setColorFilter(theme);
      load.listener(new GlideUtil.TintBitmapImageViewTarget(into, null, theme, theme));
      load.into(into);
    }
  }


  /**
   * The same load as above but with no tinting.
   */
  private static void performLoad(final String imageSourceUrl, final String imageThumbUrl,
      final ImageView into, final int defaultResourceId) {
    Context context = into.getContext();
    ImageResult<Bitmap> load =
        GlideUtil.load(context, imageSourceUrl).centerCrop().placeholder(defaultResourceId).error(defaultResourceId);
    if (!TextUtils.isEmpty(imageThumbUrl)) load.thumbnail(
        GlideUtil.load(context, imageThumbUrl).centerCrop());

    load.into(into);
  }

  public static void loadProfile(final String fileUrl, final int defaultImageId, final ImageView into) {
    // The source URL is built with no size argument and the thumbnail with SMALL.
    String profileImageSourceUrl = ImageUtil.getImageUrlFromId(fileUrl);
    String profileImageThumbUrl = ImageUtil.getImageUrlFromId(fileUrl, ImageUtil.ImageSize.SMALL);
    // true loads the profile without the theme tint.
    performLoad(profileImageSourceUrl, profileImageThumbUrl, into, defaultImageId, true);
  }

  public static void loadCover(final String coverUrl, final ImageView into) {

    // Built from the given id first, then replaced below when the id is empty.
    String coverImageSourceUrl =
        ImageUtil.getImageUrlFromId(coverUrl, ImageUtil.ImageSize.MEDIUM);
    String coverImageThumbUrl = ImageUtil.getImageUrlFromId(coverUrl, ImageUtil.ImageSize.SMALL);

    // Without a cover id, fall back to the stored cover photo.
    if (TextUtils.isEmpty(coverUrl)) {
      String realCoverUrl = EkoSharedPreferencesSingleWrapper.INSTANCE.coverPhoto();
      coverImageSourceUrl =
          ImageUtil.getImageUrlFromId(realCoverUrl, ImageUtil.ImageSize.MEDIUM);
      coverImageThumbUrl = ImageUtil.getImageUrlFromId(realCoverUrl, ImageUtil.ImageSize.SMALL);
    }

    // Shown while loading and when the cover fails to load.
    int defaultResourceId = R.drawable.ws_coverpic_default;
    performLoad(coverImageSourceUrl, coverImageThumbUrl, into, defaultResourceId);
  }
}

/*
 * Wraps the landing image layout: it inflates or takes a LinearLayout root and keeps an image view
 * and two text views from it. The inflate overloads hand the view to bind, which finds each child
 * in turn and throws on the first one missing. The layout itself comes from the com.syvavia.eko
 * resource class, while all three child ids come from com.ekocustom.ascender.R, so both resource
 * sets must agree for bind to succeed.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentLandingImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView landingImageImageview;

  @NonNull
  public final TextView landingImageSubtitleTextview;

  @NonNull
  public final TextView landingImageTitleTextview;

  private FragmentLandingImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView landingImageImageview,
      @NonNull TextView landingImageSubtitleTextview, @NonNull TextView landingImageTitleTextview) {
    this.rootView = rootView;
    this.landingImageImageview = landingImageImageview;
    this.landingImageSubtitleTextview = landingImageSubtitleTextview;
    this.landingImageTitleTextview = landingImageTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root; the parent, when
    // given, only supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_landing_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup first records its id, so the error after the block names the view that was
    // missing.
    missingId: {
      // This id and the two below come from the com.ekocustom.ascender resource class, not from
      // the com.syvavia.eko class that supplies the layout.
      id = com.ekocustom.ascender.R.id.landing_image_imageview;
      ImageView landingImageImageview = rootView.findViewById(com.ekocustom.ascender.R.id.landing_image_imageview);
      if (landingImageImageview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.landing_image_subtitle_textview;
      TextView landingImageSubtitleTextview = rootView.findViewById(com.ekocustom.ascender.R.id.landing_image_subtitle_textview);
      if (landingImageSubtitleTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.landing_image_title_textview;
      TextView landingImageTitleTextview = rootView.findViewById(com.ekocustom.ascender.R.id.landing_image_title_textview);
      if (landingImageTitleTextview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new FragmentLandingImageBinding((LinearLayout) rootView, landingImageImageview,
          landingImageSubtitleTextview, landingImageTitleTextview);
    }
    // Resolves the recorded id to its resource name for the message, for example the subtitle id
    // if only that text view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

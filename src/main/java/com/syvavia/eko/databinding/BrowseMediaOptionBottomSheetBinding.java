/*
 * Binds a bottom-sheet layout with a LinearLayout root and two text views for choosing photo or
 * video browsing. inflate leads to bind, which finds browse_photo and then browse_video. The first
 * that is missing ends binding with a NullPointerException naming its ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * A view binding class for the layout/browse_media_option_bottom_sheet.xml file.
 */
public final class BrowseMediaOptionBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * #browse_photo
   */
  public final TextView browsePhoto;

  /**
   * #browse_video
   */
  public final TextView browseVideo;

  private BrowseMediaOptionBottomSheetBinding(LinearLayout rootView, TextView browsePhoto,
      TextView browseVideo) {
    this.rootView = rootView;
    this.browsePhoto = browsePhoto;
    this.browseVideo = browseVideo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * applies [layoutInflater] with null and do not attach to a parent
   */
  @NonNull
  public static BrowseMediaOptionBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * applies [layoutInflater] and [parent] to [layout]
   */
  @NonNull
  public static BrowseMediaOptionBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of the parent, which is what bind
    // needs. If attachToParent is true, parent must be non-null for addView.
    View root = layoutInflater.inflate(R.layout.browse_media_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseMediaOptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // If browse_photo is absent, the block exits at once and browse_video is never searched, so
    // only the first missing ID is reported.
    missingId: {
      id = R.id.browse_photo;
      TextView browsePhoto = rootView.findViewById(id);
      if (browsePhoto == null) {
        break missingId;
      }

      id = R.id.browse_video;
      TextView browseVideo = rootView.findViewById(id);
      if (browseVideo == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing view is reported before a
      // root that is not a LinearLayout would raise ClassCastException.
      return new BrowseMediaOptionBottomSheetBinding((LinearLayout) rootView, browsePhoto,
          browseVideo);
    }
    // Turns the last attempted ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

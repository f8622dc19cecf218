/*
 * Binds a bottom sheet layout with a LinearLayout root and two TextViews, one for capturing a
 * photo and one for recording a video. inflate builds the tree and passes it to bind, which
 * requires both IDs and otherwise throws, naming the first one missing.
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

public final class CaptureMediaOptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capturePhoto;

  @NonNull
  public final TextView recordVideo;

  private CaptureMediaOptionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView capturePhoto, @NonNull TextView recordVideo) {
    this.rootView = rootView;
    this.capturePhoto = capturePhoto;
    this.recordVideo = recordVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureMediaOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureMediaOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, which needs a
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.capture_media_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureMediaOptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.capture_photo;
      TextView capturePhoto = rootView.findViewById(R.id.capture_photo);
      if (capturePhoto == null) {
        break missingId;
      }

      id = R.id.record_video;
      TextView recordVideo = rootView.findViewById(R.id.record_video);
      if (recordVideo == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a wrong root type fails with
      // ClassCastException instead of the missing-ID message.
      return new CaptureMediaOptionBottomSheetBinding((LinearLayout) rootView, capturePhoto,
          recordVideo);
    }
    // getResourceName gives the full entry name, which ends in ":id/record_video" if, say, only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

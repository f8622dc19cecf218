/*
 * Wraps the photo-option bottom sheet layout in an object with typed fields. The root is a
 * LinearLayout that holds two text views. Both inflate methods build the view tree and end in
 * bind, and a caller that already has the root can call bind directly. bind looks up each child by
 * id and stops at the first one that is absent.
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

public final class UploadPhotoOptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choosePhoto;

  @NonNull
  public final TextView takePhoto;

  private UploadPhotoOptionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choosePhoto, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.choosePhoto = choosePhoto;
    this.takePhoto = takePhoto;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers get the root's real
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPhotoOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPhotoOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching
    // happens separately below. Calling this with attachToParent true and a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.upload_photo_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPhotoOptionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it was
    // looking for, so the exception below names the missing view.
    missingId: {
      id = R.id.choose_photo;
      TextView choosePhoto = rootView.findViewById(id);
      if (choosePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new UploadPhotoOptionBottomSheetBinding((LinearLayout) rootView, choosePhoto,
          takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

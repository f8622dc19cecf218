/*
 * Binds the add-cover-photo layout, a RelativeLayout root with an ImageView and a TextView, to
 * typed fields. inflate creates the tree from R.layout.add_cover_photo_view and hands it to bind.
 * bind exposes the root both as getRoot() and as addCoverPhotoView, then finds imageView5 and
 * textView3 by id. It throws, naming the first of those two not found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class AddCoverPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout addCoverPhotoView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView3;

  private AddCoverPhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addCoverPhotoView, @NonNull ImageView imageView5,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.addCoverPhotoView = addCoverPhotoView;
    this.imageView5 = imageView5;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCoverPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCoverPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; addView attaches the root only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.add_cover_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCoverPhotoViewBinding bind(@NonNull View rootView) {
    // This cast happens before any id check, so a root that is not a RelativeLayout fails with
    // ClassCastException before the lookups run.
    RelativeLayout addCoverPhotoView = (RelativeLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // imageView5 is looked up first, so if both views are missing, the exception names
      // imageView5.
      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as addCoverPhotoView, so getRoot() and
      // that field return one object.
      return new AddCoverPhotoViewBinding((RelativeLayout) rootView, addCoverPhotoView, imageView5,
          textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

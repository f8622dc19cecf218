/*
 * Binds a layout whose root is itself the only bound view, an AppCompatImageView. Because there is
 * no child lookup, bind cannot fail on a missing ID, only on a null or wrongly typed root.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewCameraOrGalleryBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView viewCameraOrGalleryButton;

  private ViewCameraOrGalleryBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView viewCameraOrGalleryButton) {
    this.rootView = rootView;
    this.viewCameraOrGalleryButton = viewCameraOrGalleryButton;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCameraOrGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCameraOrGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the image view itself, because the inflater is told not to attach. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_camera_or_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCameraOrGalleryBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so without this check a null argument would produce a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root view itself, so both fields refer to the same object. A root of any
    // other type throws ClassCastException here.
    AppCompatImageView viewCameraOrGalleryButton = (AppCompatImageView) rootView;

    return new ViewCameraOrGalleryBinding((AppCompatImageView) rootView, viewCameraOrGalleryButton);
  }
}

/*
 * Wraps a layout made of a single AppCompatImageView root with no named children, so getRoot is
 * its only view accessor.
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

public final class ViewDeleteIconBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ViewDeleteIconBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the image view root. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_delete_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteIconBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a null root from being stored in the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatImageView.
    return new ViewDeleteIconBinding((AppCompatImageView) rootView);
  }
}

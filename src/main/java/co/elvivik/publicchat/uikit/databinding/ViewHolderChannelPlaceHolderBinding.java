/*
 * Wraps a placeholder row layout whose RelativeLayout root has no bound children, so getRoot is
 * its only accessor.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewHolderChannelPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewHolderChannelPlaceHolderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChannelPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChannelPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached RelativeLayout root. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_holder_channel_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChannelPlaceHolderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the placeholder layout's root is not a RelativeLayout.
    return new ViewHolderChannelPlaceHolderBinding((RelativeLayout) rootView);
  }
}

/*
 * Binding for the message list placeholder row: no child lookups, only a null check and a
 * RelativeLayout cast of the root.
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

public final class ViewHolderMessagePlaceHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewHolderMessagePlaceHolderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMessagePlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMessagePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached layout root to bind. If attaching is requested, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_holder_message_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMessagePlaceHolderBinding bind(@NonNull View rootView) {
    // Guards against null because the cast below would let it through and the binding would hold a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the placeholder's top view is a RelativeLayout.
    return new ViewHolderMessagePlaceHolderBinding((RelativeLayout) rootView);
  }
}

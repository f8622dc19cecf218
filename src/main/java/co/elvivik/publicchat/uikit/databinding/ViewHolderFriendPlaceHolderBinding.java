/*
 * Binding for the friend list placeholder row: the layout has no children that need lookup, so
 * binding is only a null check and a cast of the root to RelativeLayout.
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

public final class ViewHolderFriendPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewHolderFriendPlaceHolderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFriendPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFriendPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind gets the layout itself. addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_friend_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFriendPlaceHolderBinding bind(@NonNull View rootView) {
    // Checked explicitly because the NonNull annotation is not enforced at run time. Casting null
    // succeeds, so without this check getRoot could return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a RelativeLayout.
    return new ViewHolderFriendPlaceHolderBinding((RelativeLayout) rootView);
  }
}

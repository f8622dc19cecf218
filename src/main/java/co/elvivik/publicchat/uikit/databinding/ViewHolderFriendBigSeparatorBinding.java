/*
 * Wraps the view_holder_friend_big_separator layout, which exposes no child views, so the binding
 * holds only its RelativeLayout root. Both inflate overloads end in bind, which only checks for
 * null and casts.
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

public final class ViewHolderFriendBigSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewHolderFriendBigSeparatorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFriendBigSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFriendBigSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the inflated view; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.view_holder_friend_big_separator, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFriendBigSeparatorBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ViewHolderFriendBigSeparatorBinding((RelativeLayout) rootView);
  }
}

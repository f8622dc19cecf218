/*
 * Binds the dot layout, two image views under a RelativeLayout root. Either inflate overload
 * builds the tree and bind resolves the views by id, and getRoot returns that root.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewHolderDotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewHolderDot;

  @NonNull
  public final ImageView viewHolderMore;

  private ViewHolderDotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView viewHolderDot,
      @NonNull ImageView viewHolderMore) {
    this.rootView = rootView;
    this.viewHolderDot = viewHolderDot;
    this.viewHolderMore = viewHolderMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDotBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_dot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDotBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.view_holder_dot;
      ImageView viewHolderDot = rootView.findViewById(id);
      if (viewHolderDot == null) {
        break missingId;
      }

      id = R.id.view_holder_more;
      ImageView viewHolderMore = rootView.findViewById(id);
      if (viewHolderMore == null) {
        break missingId;
      }

      // Both images were found, so the constructor receives only non-null views. A root that is
      // not a RelativeLayout fails at the cast instead.
      return new ViewHolderDotBinding((RelativeLayout) rootView, viewHolderDot, viewHolderMore);
    }
    // id holds whichever of the two ids was searched last, and its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding (not data binding) for the refresh error panel. inflate builds the view, and bind
 * looks up the two required children and throws if either is missing. The root's type is fixed as
 * ConstraintLayout, and getRoot returns it. The binding holds no state beyond the three views.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * View binding for amity_view_refresh_error, the error panel that a list shows in place of its
 * rows when loading fails: an icon and a message.
 */
public final class AmityViewRefreshErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  private AmityViewRefreshErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivError, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityViewRefreshErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params; the view
    // is added by hand below when asked.
    View root = inflater.inflate(R.layout.amity_view_refresh_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityViewRefreshErrorBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, so
    // the exception can name it.
    missingId: {
      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; another view type
      // throws ClassCastException.
      return new AmityViewRefreshErrorBinding((ConstraintLayout) rootView, ivError, tvError);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

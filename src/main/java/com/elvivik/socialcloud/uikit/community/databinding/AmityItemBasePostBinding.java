/*
 * Wraps the base post item layout, whose RelativeLayout root holds a single AmityBasePostView.
 * inflate builds the view tree without attaching it and adds it to the parent only on request.
 * bind finds the post view by ID or throws NullPointerException naming that ID.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.newsfeed.view.AmityBasePostView;

public final class AmityItemBasePostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmityBasePostView basePostView;

  private AmityItemBasePostBinding(@NonNull RelativeLayout rootView,
      @NonNull AmityBasePostView basePostView) {
    this.rootView = rootView;
    this.basePostView = basePostView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemBasePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached and without XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemBasePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters. It must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.amity_item_base_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemBasePostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basePostView;
      AmityBasePostView basePostView = rootView.findViewById(id);
      if (basePostView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new AmityItemBasePostBinding((RelativeLayout) rootView, basePostView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

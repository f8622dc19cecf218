/*
 * Binds the amity_item_text_post layout and exposes its ConstraintLayout root and one
 * AmityExpandableTextView, tvFeed. Both inflate overloads inflate the layout and then delegate to
 * bind. bind resolves tvFeed by ID and throws if it is absent, so a binding never holds a null
 * view.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemTextPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmityExpandableTextView tvFeed;

  private AmityItemTextPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmityExpandableTextView tvFeed) {
    this.rootView = rootView;
    this.tvFeed = tvFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemTextPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemTextPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amity_item_text_post, parent, false);
    // The view is attached here rather than by the inflater, so calling with attachToParent true
    // and a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemTextPostBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, the last tried ID is reported.
    int id;
    missingId: {
      id = R.id.tvFeed;
      AmityExpandableTextView tvFeed = rootView.findViewById(id);
      if (tvFeed == null) {
        break missingId;
      }

      return new AmityItemTextPostBinding((ConstraintLayout) rootView, tvFeed);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing tvFeed shows up by
    // name in the message instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the amity_item_unknown_post layout and holds its ConstraintLayout root, one ImageView and
 * two TextViews. Both inflate overloads end in bind. bind checks the three children in a fixed
 * order and returns a binding only when all are present, so callers can use every field without
 * null checks.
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

public final class AmityItemUnknownPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnrecognizedPost;

  @NonNull
  public final TextView tvSomethingWentWrong;

  @NonNull
  public final TextView tvUnrecognizedPost;

  private AmityItemUnknownPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnrecognizedPost, @NonNull TextView tvSomethingWentWrong,
      @NonNull TextView tvUnrecognizedPost) {
    this.rootView = rootView;
    this.ivUnrecognizedPost = ivUnrecognizedPost;
    this.tvSomethingWentWrong = tvSomethingWentWrong;
    this.tvUnrecognizedPost = tvUnrecognizedPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemUnknownPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created with no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemUnknownPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.amity_item_unknown_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemUnknownPostBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, the last tried ID is reported.
    int id;
    missingId: {
      id = R.id.ivUnrecognizedPost;
      ImageView ivUnrecognizedPost = rootView.findViewById(id);
      if (ivUnrecognizedPost == null) {
        break missingId;
      }

      // Each lookup overwrites id before its check. For example, if the image is present but
      // tvSomethingWentWrong is absent, the message names tvSomethingWentWrong, and
      // tvUnrecognizedPost is never searched.
      id = R.id.tvSomethingWentWrong;
      TextView tvSomethingWentWrong = rootView.findViewById(id);
      if (tvSomethingWentWrong == null) {
        break missingId;
      }

      id = R.id.tvUnrecognizedPost;
      TextView tvUnrecognizedPost = rootView.findViewById(id);
      if (tvUnrecognizedPost == null) {
        break missingId;
      }

      // The views are passed in constructor-parameter order. Swapping the two TextViews would
      // still compile but would bind each field to the wrong view.
      return new AmityItemUnknownPostBinding((ConstraintLayout) rootView, ivUnrecognizedPost,
          tvSomethingWentWrong, tvUnrecognizedPost);
    }
    // The resource name of the failed ID makes the message readable. The NullPointerException
    // stops the item from being built with a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

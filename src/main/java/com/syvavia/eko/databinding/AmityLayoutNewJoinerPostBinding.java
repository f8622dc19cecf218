/*
 * Wraps the new-joiner post layout in one object with a typed field for each view. inflate leads
 * to bind, which treats the root itself as containerNewJoiner and then looks up six descendants by
 * ID in field order. The first lookup that returns null ends the search with a
 * NullPointerException naming that ID, so a returned binding never holds a null field.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout/amity_layout_new_joiner_post.xml file.
 */
public final class AmityLayoutNewJoinerPostBinding implements ViewBinding {
  /**
   * Refers to the same object as containerNewJoiner, because bind casts the root once for each and
   * passes both to the constructor.
   */
  private final ConstraintLayout rootView;

  /**
   * #containerNewJoiner
   */
  public final ConstraintLayout containerNewJoiner;

  /**
   * #containerNewJoinerBase
   */
  public final ConstraintLayout containerNewJoinerBase;

  /**
   * #ivAvatar
   */
  public final ShapeableImageView ivAvatar;

  /**
   * #tvBlank
   */
  public final TextView tvBlank;

  /**
   * #tvDescription
   */
  public final TextView tvDescription;

  /**
   * #tvDisplayName
   */
  public final TextView tvDisplayName;

  /**
   * #tvWelcome
   */
  public final TextView tvWelcome;

  private AmityLayoutNewJoinerPostBinding(ConstraintLayout rootView,
      ConstraintLayout containerNewJoiner, ConstraintLayout containerNewJoinerBase,
      ShapeableImageView ivAvatar, TextView tvBlank, TextView tvDescription,
      TextView tvDisplayName, TextView tvWelcome) {
    this.rootView = rootView;
    this.containerNewJoiner = containerNewJoiner;
    this.containerNewJoinerBase = containerNewJoinerBase;
    this.ivAvatar = ivAvatar;
    this.tvBlank = tvBlank;
    this.tvDescription = tvDescription;
    this.tvDisplayName = tvDisplayName;
    this.tvWelcome = tvWelcome;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * applies [layoutInflater] with null and do not attach to a parent
   */
  @NonNull
  public static AmityLayoutNewJoinerPostBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * applies [layoutInflater] and [parent] to [layout]
   */
  @NonNull
  public static AmityLayoutNewJoinerPostBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, because with true it would return the parent instead of
    // the layout root that bind expects. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = layoutInflater.inflate(R.layout.amity_layout_new_joiner_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityLayoutNewJoinerPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is bound directly with no ID lookup, and the cast runs before any search. A root
      // that is not a ConstraintLayout therefore fails with ClassCastException even if child views
      // are also missing.
      ConstraintLayout containerNewJoiner = (ConstraintLayout) rootView;

      // From here each lookup records its ID in id before searching, so a break reports the exact
      // view that was absent. For example, a layout without tvBlank throws at that step and never
      // searches tvDescription.
      id = R.id.containerNewJoinerBase;
      ConstraintLayout containerNewJoinerBase = rootView.findViewById(id);
      if (containerNewJoinerBase == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBlank;
      TextView tvBlank = rootView.findViewById(id);
      if (tvBlank == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDisplayName;
      TextView tvDisplayName = rootView.findViewById(id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new AmityLayoutNewJoinerPostBinding((ConstraintLayout) rootView, containerNewJoiner,
          containerNewJoinerBase, ivAvatar, tvBlank, tvDescription, tvDisplayName, tvWelcome);
    }
    // The ID left in id is resolved to its resource name, so the message names the missing view
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

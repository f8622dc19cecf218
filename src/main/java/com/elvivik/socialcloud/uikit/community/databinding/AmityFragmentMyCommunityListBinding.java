/*
 * Holds direct references to the views of the my-community list layout, found by id, with no
 * binding expressions involved. inflate creates the layout and passes its root to bind, which
 * looks up each required view in turn and throws with the missing view's resource name if one is
 * absent. The root is exposed both through getRoot and through the parent field.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentMyCommunityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMore;

  /**
   * Same object as the root view, because bind casts rootView itself instead of looking up a
   * child.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final RecyclerView rvMyCommunity;

  @NonNull
  public final TextView tvMyCommunity;

  private AmityFragmentMyCommunityListBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull ImageView ivMore, @NonNull FrameLayout parent, @NonNull RecyclerView rvMyCommunity,
      @NonNull TextView tvMyCommunity) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMore = ivMore;
    this.parent = parent;
    this.rvMyCommunity = rvMyCommunity;
    this.tvMyCommunity = tvMyCommunity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentMyCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentMyCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards, so parent must be non-null
    // when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.amity_fragment_my_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentMyCommunityListBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out to the error path below; only a complete set of views reaches
    // the return.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a FrameLayout, or this cast throws
      // ClassCastException.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.rvMyCommunity;
      RecyclerView rvMyCommunity = (RecyclerView) rootView.findViewById(id);
      if (rvMyCommunity == null) {
        break missingId;
      }

      id = R.id.tvMyCommunity;
      TextView tvMyCommunity = (TextView) rootView.findViewById(id);
      if (tvMyCommunity == null) {
        break missingId;
      }

      return new AmityFragmentMyCommunityListBinding((FrameLayout) rootView, divider, ivMore,
          parent, rvMyCommunity, tvMyCommunity);
    }
    // Turns the numeric id into its resource name; for example, a missing tvMyCommunity is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

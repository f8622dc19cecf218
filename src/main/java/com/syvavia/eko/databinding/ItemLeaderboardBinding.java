/*
 * Binds the item_leaderboard layout: a RelativeLayout root holding a RelativeLayout favorite
 * container, an ImageView icon, name and rank TextViews, and a VariableWeightTextView score. bind
 * resolves five children by ID and stores the root itself in the public root field. It builds the
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.VariableWeightTextView;

public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout favoriteContainer;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  /**
   * Same RelativeLayout as rootView. getRoot returns the private field, but both point at one
   * object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final VariableWeightTextView score;

  private ItemLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout favoriteContainer, @NonNull ImageView favoriteIcon,
      @NonNull TextView name, @NonNull TextView rank, @NonNull RelativeLayout root,
      @NonNull VariableWeightTextView score) {
    this.rootView = rootView;
    this.favoriteContainer = favoriteContainer;
    this.favoriteIcon = favoriteIcon;
    this.name = name;
    this.rank = rank;
    this.root = root;
    this.score = score;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If favorite_container and score are both missing, the message
      // names favorite_container.
      id = R.id.favorite_container;
      RelativeLayout favoriteContainer = rootView.findViewById(id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      // Casts the root between the rank and score lookups. A root that is not a RelativeLayout
      // throws ClassCastException here, after four lookups have succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.score;
      // score must be a VariableWeightTextView. A view of another class at this ID throws
      // ClassCastException on assignment.
      VariableWeightTextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      return new ItemLeaderboardBinding((RelativeLayout) rootView, favoriteContainer, favoriteIcon,
          name, rank, root, score);
    }
    // Builds the message from the package:id/name form of the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

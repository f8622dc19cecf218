/*
 * Binds the fragment_unlock_daily_collaboration layout, whose RelativeLayout root holds eleven
 * required children. These include a RecyclerView, a TintedProgressBar and an AvatarView, which
 * are app view classes rather than platform widgets. Either inflate overload builds the tree and
 * passes it to bind. bind looks the children up in a fixed order and either returns an instance
 * holding all of them or throws naming the first one missing. The private constructor only stores
 * what bind found, so every field is final and non-null for the life of the binding.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class FragmentUnlockDailyCollaborationBinding implements ViewBinding {
  /**
   * Top view; bind casts the supplied view to RelativeLayout, so a tree topped by any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView collaborationRecyclerview;

  @NonNull
  public final RelativeLayout emptyStateContainer;

  /**
   * Must be a TintedProgressBar or a subclass; a plain ProgressBar under this ID makes the lookup
   * throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final TintedProgressBar leaderboardProgressbar;

  @NonNull
  public final RelativeLayout myCollaborationContainer;

  /**
   * Must be an AvatarView despite the imageview in its ID, since the lookup in bind assigns it to
   * that type.
   */
  @NonNull
  public final AvatarView myRankingImageview;

  @NonNull
  public final TextView myRankingPointTextview;

  @NonNull
  public final TextView myRankingTextview;

  @NonNull
  public final TextView navigateTextview;

  @NonNull
  public final RelativeLayout navigateView;

  /**
   * The names relativeLayout19 and textView22 mirror their layout IDs exactly, so renaming either
   * ID changes these field names and every caller.
   */
  @NonNull
  public final RelativeLayout relativeLayout19;

  @NonNull
  public final TextView textView22;

  /**
   * Only bind calls this, passing views that were all found, so no field can be null.
   */
  private FragmentUnlockDailyCollaborationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView collaborationRecyclerview,
      @NonNull RelativeLayout emptyStateContainer,
      @NonNull TintedProgressBar leaderboardProgressbar,
      @NonNull RelativeLayout myCollaborationContainer, @NonNull AvatarView myRankingImageview,
      @NonNull TextView myRankingPointTextview, @NonNull TextView myRankingTextview,
      @NonNull TextView navigateTextview, @NonNull RelativeLayout navigateView,
      @NonNull RelativeLayout relativeLayout19, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.collaborationRecyclerview = collaborationRecyclerview;
    this.emptyStateContainer = emptyStateContainer;
    this.leaderboardProgressbar = leaderboardProgressbar;
    this.myCollaborationContainer = myCollaborationContainer;
    this.myRankingImageview = myRankingImageview;
    this.myRankingPointTextview = myRankingPointTextview;
    this.myRankingTextview = myRankingTextview;
    this.navigateTextview = navigateTextview;
    this.navigateView = navigateView;
    this.relativeLayout19 = relativeLayout19;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a container and is left for the caller
   * to attach.
   */
  @NonNull
  public static FragmentUnlockDailyCollaborationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then calls addView when attachToParent is true, so parent must be
   * non-null in that case; either way bind receives the layout's own root.
   */
  @NonNull
  public static FragmentUnlockDailyCollaborationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unlock_daily_collaboration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockDailyCollaborationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Eleven lookups run in order, each setting id first. The first null breaks out of the block
    // and skips the rest. Example: if my_ranking_imageview is missing, the six lookups after it
    // never run and the message names only that view.
    missingId: {
      id = R.id.collaboration_recyclerview;
      RecyclerView collaborationRecyclerview = rootView.findViewById(id);
      if (collaborationRecyclerview == null) {
        break missingId;
      }

      id = R.id.empty_state_container;
      RelativeLayout emptyStateContainer = rootView.findViewById(id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.leaderboard_progressbar;
      // The generic findViewById casts on assignment, so a wrong view type under this ID throws
      // ClassCastException here instead of breaking out.
      TintedProgressBar leaderboardProgressbar = rootView.findViewById(id);
      if (leaderboardProgressbar == null) {
        break missingId;
      }

      id = R.id.my_collaboration_container;
      RelativeLayout myCollaborationContainer = rootView.findViewById(id);
      if (myCollaborationContainer == null) {
        break missingId;
      }

      id = R.id.my_ranking_imageview;
      AvatarView myRankingImageview = rootView.findViewById(id);
      if (myRankingImageview == null) {
        break missingId;
      }

      id = R.id.my_ranking_point_textview;
      TextView myRankingPointTextview = rootView.findViewById(id);
      if (myRankingPointTextview == null) {
        break missingId;
      }

      id = R.id.my_ranking_textview;
      TextView myRankingTextview = rootView.findViewById(id);
      if (myRankingTextview == null) {
        break missingId;
      }

      id = R.id.navigate_textview;
      TextView navigateTextview = rootView.findViewById(id);
      if (navigateTextview == null) {
        break missingId;
      }

      id = R.id.navigate_view;
      RelativeLayout navigateView = rootView.findViewById(id);
      if (navigateView == null) {
        break missingId;
      }

      id = R.id.relativeLayout19;
      RelativeLayout relativeLayout19 = rootView.findViewById(id);
      if (relativeLayout19 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so missing children are
      // reported before a wrong root type.
      return new FragmentUnlockDailyCollaborationBinding((RelativeLayout) rootView,
          collaborationRecyclerview, emptyStateContainer, leaderboardProgressbar,
          myCollaborationContainer, myRankingImageview, myRankingPointTextview,
          myRankingTextview, navigateTextview, navigateView, relativeLayout19, textView22);
    }
    // Converts the failing id to its package-qualified resource name so the exception says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

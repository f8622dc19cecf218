/*
 * Holds direct references to the views of the leader_board_view layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind resolves each required child
 * by ID once and passes them to the private constructor; after that the instance only hands out
 * the stored views. The root must be a RelativeLayout because bind casts it, and a missing child
 * stops binding with a NullPointerException that names that child's resource.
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

public final class LeaderBoardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leaderBoardEmptyStateTextview;

  @NonNull
  public final TintedProgressBar leaderboardProgressbar;

  @NonNull
  public final RelativeLayout leaderboardProgressbarContainer;

  @NonNull
  public final RecyclerView leaderboardRecyclerview;

  @NonNull
  public final RelativeLayout relativeLayout3;

  private LeaderBoardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leaderBoardEmptyStateTextview, @NonNull TintedProgressBar leaderboardProgressbar,
      @NonNull RelativeLayout leaderboardProgressbarContainer,
      @NonNull RecyclerView leaderboardRecyclerview, @NonNull RelativeLayout relativeLayout3) {
    this.rootView = rootView;
    this.leaderBoardEmptyStateTextview = leaderBoardEmptyStateTextview;
    this.leaderboardProgressbar = leaderboardProgressbar;
    this.leaderboardProgressbarContainer = leaderboardProgressbarContainer;
    this.leaderboardRecyclerview = leaderboardRecyclerview;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no layout parameters from a parent;
    // the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, but passing parent still lets it build layout
    // parameters for the root. Attachment, when asked for, happens in the next step, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.leader_board_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.leader_board_empty_state_textview;
      TextView leaderBoardEmptyStateTextview = rootView.findViewById(id);
      if (leaderBoardEmptyStateTextview == null) {
        break missingId;
      }

      id = R.id.leaderboard_progressbar;
      TintedProgressBar leaderboardProgressbar = rootView.findViewById(id);
      if (leaderboardProgressbar == null) {
        break missingId;
      }

      id = R.id.leaderboard_progressbar_container;
      RelativeLayout leaderboardProgressbarContainer = rootView.findViewById(id);
      if (leaderboardProgressbarContainer == null) {
        break missingId;
      }

      id = R.id.leaderboard_recyclerview;
      RecyclerView leaderboardRecyclerview = rootView.findViewById(id);
      if (leaderboardRecyclerview == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded. The cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new LeaderBoardViewBinding((RelativeLayout) rootView, leaderBoardEmptyStateTextview,
          leaderboardProgressbar, leaderboardProgressbarContainer, leaderboardRecyclerview,
          relativeLayout3);
    }
    // id still holds the ID of the lookup that failed, because each step assigns id before
    // searching. getResourceName turns that ID into a readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

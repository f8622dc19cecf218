/*
 * Binds the header_unlock layout, rooted at a LinearLayout, to nine children. These include a
 * notification list, a leaderboard view with its header and arrow, a sort area with a spinner, a
 * background container, a custom bar background and a top-contributors label. inflate builds the
 * tree and delegates to bind. bind checks each id in turn and constructs the holder only after all
 * nine are found. Eight ids come from the app's own R class, while the leaderboard header id comes
 * from a different R class, so that resource is kept apart from the rest.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.unlock.leaderboardView.LeaderBoardView;

public final class HeaderUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actionNotificationRecycleview;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final RelativeLayout customBarBg;

  @NonNull
  public final LeaderBoardView leaderBoard;

  @NonNull
  public final ImageView leaderBoardArrow;

  @NonNull
  public final RelativeLayout leaderBoardHeader;

  @NonNull
  public final RelativeLayout sortView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView topContributors;

  private HeaderUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionNotificationRecycleview, @NonNull LinearLayout backgroundView,
      @NonNull RelativeLayout customBarBg, @NonNull LeaderBoardView leaderBoard,
      @NonNull ImageView leaderBoardArrow, @NonNull RelativeLayout leaderBoardHeader,
      @NonNull RelativeLayout sortView, @NonNull Spinner spinner,
      @NonNull TextView topContributors) {
    this.rootView = rootView;
    this.actionNotificationRecycleview = actionNotificationRecycleview;
    this.backgroundView = backgroundView;
    this.customBarBg = customBarBg;
    this.leaderBoard = leaderBoard;
    this.leaderBoardArrow = leaderBoardArrow;
    this.leaderBoardHeader = leaderBoardHeader;
    this.sortView = sortView;
    this.spinner = spinner;
    this.topContributors = topContributors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root without attaching it. attachToParent then
    // controls whether addView runs.
    View root = inflater.inflate(R.layout.header_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null lookup exits with id still set to the failing lookup. If
    // action_notification_recycleview is absent, none of the later eight lookups run.
    missingId: {
      id = R.id.action_notification_recycleview;
      RecyclerView actionNotificationRecycleview = rootView.findViewById(id);
      if (actionNotificationRecycleview == null) {
        break missingId;
      }

      id = R.id.background_view;
      LinearLayout backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.custom_bar_bg;
      RelativeLayout customBarBg = rootView.findViewById(id);
      if (customBarBg == null) {
        break missingId;
      }

      id = R.id.leader_board;
      // A view with the leader_board id that is not a LeaderBoardView fails at this assignment
      // with ClassCastException, since findViewById's type comes from the variable.
      LeaderBoardView leaderBoard = rootView.findViewById(id);
      if (leaderBoard == null) {
        break missingId;
      }

      id = R.id.leader_board_arrow;
      ImageView leaderBoardArrow = rootView.findViewById(id);
      if (leaderBoardArrow == null) {
        break missingId;
      }

      // This id is taken from a separate R class. Renaming or moving the leaderboard header
      // resource must be matched there, not in the app's R.
      id = com.ekocustom.ascender.R.id.leader_board_header;
      RelativeLayout leaderBoardHeader = rootView.findViewById(id);
      if (leaderBoardHeader == null) {
        break missingId;
      }

      id = R.id.sort_view;
      RelativeLayout sortView = rootView.findViewById(id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.top_contributors;
      TextView topContributors = rootView.findViewById(id);
      if (topContributors == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The several RelativeLayout children,
      // customBarBg, leaderBoardHeader and sortView, share a type, so a misordering would still
      // compile.
      return new HeaderUnlockBinding((LinearLayout) rootView, actionNotificationRecycleview,
          backgroundView, customBarBg, leaderBoard, leaderBoardArrow, leaderBoardHeader, sortView,
          spinner, topContributors);
    }
    // The exception message carries the full resource name of the first missing child. For the
    // header it resolves through whichever package defines leader_board_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps its own list of leaderboard users and binds each one into a row built with view binding.
 * addItems copies the given users into that list, so later changes to the caller's list are not
 * shown until addItems runs again.
 */
package com.syvavia.unlock.leaderboardView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.Models.LeaderboardUserDB;
import com.syvavia.eko.databinding.UnlockLeaderboardRecylcerviewItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The top contributors of a leaderboard (LeaderBoardView): each row shows the user's avatar and
 * rank. addItems replaces the shown users.
 */
public class LeaderBoardRecyclerviewAdapter extends RecyclerView.Adapter<LeaderBoardRecyclerviewAdapter.LeaderHolder> {

  private final List<LeaderboardUserDB> users = new ArrayList<>();

  /**
   * A null argument leaves the list empty.
   */
  public void addItems(List<LeaderboardUserDB> leaderboardUsers) {
    users.clear();
    if (leaderboardUsers != null) {
      users.addAll(leaderboardUsers);
    }
    // The whole list is refreshed because any row may have changed.
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public LeaderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false, so RecyclerView attaches the row itself.
    return new LeaderHolder(UnlockLeaderboardRecylcerviewItemBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull LeaderHolder holder, int position) {
    LeaderboardUserDB leader = users.get(position);
    // The avatar is set only when the entry has a user; the rank is set either way.
    if (leader.getUser() != null) {
      holder.binding.imageView.withContact(leader.getUser());
    }
    // The rank is shown in its String.valueOf form.
    holder.binding.rankingTextview.setText(String.valueOf(leader.getRank()));
  }

  @Override
  public int getItemCount() {
    return users.size();
  }

  /**
   * Holds the generated row binding so onBindViewHolder reaches the views without lookups.
   */
  static class LeaderHolder extends RecyclerView.ViewHolder {
    final UnlockLeaderboardRecylcerviewItemBinding binding;

    LeaderHolder(UnlockLeaderboardRecylcerviewItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}

/*
 * Keeps no state between rows. The adapter calls createViewHolder for each new row, and calls bind
 * every time a topic is shown. bind reads the thread, looks up its poster, its unread record and
 * the first stored account through the getters, and writes the results into the row binding. The
 * vote and report state is captured into the click lambdas at bind time, so the listener receives
 * the values the row showed.
 */
package com.syvavia.unlock.topic.recylerviewAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.PollOptionDB;
import com.syvavia.Models.ThreadCountTools;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadType;
import com.syvavia.Models.ThreadUnreadDB;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.databinding.UnlockWhatsHotRecylcerviewItemBinding;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.ThreadUnreadDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.util.Colors;

/**
 * Binds one topic of a hub (a share, question or poll thread) into a row: poster, time, title,
 * hub name, viewer / comment / poll counts, the vote and report buttons and the unread mark. Taps
 * go to the {@link onTopicClickListener}: the row opens the topic (and marks it read), a long press
 * offers edit / delete, the buttons vote and report.
 */
public class UnlockTopicPresenter {

  /**
   * Implemented by the screen that owns the list; bind calls it from the row and button taps.
   */
  public interface onTopicClickListener {
    void onTopicClick(String threadId);

    void onTopicLongClick(ThreadDB threadDB);

    /**
     * votes and voted are the values the row shows; isMe tells whether the first stored account
     * posted the topic.
     */
    void onUpvoteClick(String threadID, int votes, boolean voted, boolean isMe);

    void onReportClick(String threadID, boolean isReported);

    /**
     * bind calls this just before onTopicClick on a row tap.
     */
    void markAsRead(String threadId);
  }

  /**
   * Holds the generated row binding so bind reaches the views directly.
   */
  public static class TopicHolder extends RecyclerView.ViewHolder {
    final UnlockWhatsHotRecylcerviewItemBinding binding;

    TopicHolder(UnlockWhatsHotRecylcerviewItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public TopicHolder createViewHolder(ViewGroup parent) {
    return new TopicHolder(UnlockWhatsHotRecylcerviewItemBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false));
  }

  /**
   * Every listener on the row is set again on each bind, so a recycled holder doesn't keep the
   * previous topic's handlers.
   */
  public void bind(TopicHolder holder, ThreadDB thread, String groupName, onTopicClickListener listener) {
    final UnlockWhatsHotRecylcerviewItemBinding binding = holder.binding;
    // Final so the click lambdas can capture it.
    final String threadId = thread.get_id();

    // The poster is looked up by the thread's uid; if none is stored, a placeholder name is shown
    // instead.
    final UserDB poster = UserDBGetter.with()._idEqualTo(thread.getUid()).get(RealmLogger.getInstance());
    if (poster != null) {
      binding.whatsHotPosterImageview.withContact(poster);
      binding.whatsHotPosterTextview.setText(User.fullName(poster));
    } else {
      binding.whatsHotPosterTextview.setText(R.string.general_unknown_name);
    }
    binding.whatsHotPostTimeTextview.setText(DateFormatter.HomeViewDateFormat(thread.getCreated()));
    binding.whatsHotTopicTextview.setText(thread.getName());
    binding.whatsHotForumTextview.setText(groupName);
    // GONE rather than INVISIBLE, so hidden marks take no space in the row.
    binding.unreadIndicatior.setVisibility(thread.isUnread() ? View.VISIBLE : View.GONE);
    binding.starImageview.setVisibility(thread.isFavorite() ? View.VISIBLE : View.GONE);

    binding.whatsHotViewerTextview.setText(ThreadCountTools.countToString(thread.getOpenCount()));
    // The comment count comes from a separate unread record keyed by thread id; with no record it
    // shows 0.
    final ThreadUnreadDB unread = ThreadUnreadDBGetter.with()._idEqualTo(threadId).get(RealmLogger.getInstance());
    binding.whatsHotCommentTextview.setText(String.valueOf(unread != null ? unread.getMessageCount() : 0));
    // equals is called on the constant's name, so a thread with a null type is simply not a poll.
    final boolean isPoll = ThreadType.UNLOCK_POLL.getTypeName().equals(thread.getType());
    binding.whatsHotChartContainer.setVisibility(isPoll ? View.VISIBLE : View.GONE);
    // The vote total is only filled in for polls; for other types the container is hidden.
    if (isPoll) {
      // Sums the votes over all options. For example, options with 3, 0 and 5 votes show 8.
      int pollCount = 0;
      // With no poll or no options, the total stays 0.
      if (thread.getPoll() != null && thread.getPoll().getOptions() != null) {
        for (PollOptionDB option : thread.getPoll().getOptions()) {
          // Options that are null or fail isValid are skipped.
          if (option != null && option.isValid()) {
            pollCount += option.getVotes();
          }
        }
      }
      binding.whatsHotChartTextview.setText(String.valueOf(pollCount));
    }

    // Final locals, so the button lambdas pass on exactly the values shown.
    final int votes = thread.getVotes();
    final boolean voted = thread.isVoted();
    binding.upvoteTextview.setText(String.valueOf(votes));
    // When voted, the button gets the filled border, the theme tint and the theme text color;
    // otherwise it gets the outline, gray and the inactive color.
    binding.upvoteButton.setBackgroundResource(voted ? R.drawable.upvoted_rounded_border : R.drawable.upvote_rounded_border);
    binding.upvoteImage.setColorFilter(voted ? ColorFilters.ThemeColor() : ColorFilters.Gray());
    binding.upvoteTextview.setTextColor(voted ? Colors.INSTANCE.theme()
        : ContextCompat.getColor(holder.itemView.getContext(), R.color.inactive_color));

    // The first stored account is taken as the signed-in user.
    final AccountDB me = AccountDBGetter.with().first().get();
    // With no stored account, isMe is false and the report button shows.
    final boolean isMe = me != null && me.isMe(thread.getUid());
    final boolean reported = thread.isReported();
    // One's own topics can't be reported, so they show no report button.
    binding.reportButton.setVisibility(isMe ? View.GONE : View.VISIBLE);
    // The text is the same either way; only its color marks a reported topic.
    binding.reportTextview.setText(R.string.unlock_report_button);
    binding.reportTextview.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
        reported ? R.color.notification_color : R.color.inactive_color));

    // The listener gets the count and state as of this bind, not fresh values.
    binding.upvoteButton.setOnClickListener(v -> listener.onUpvoteClick(threadId, votes, voted, isMe));
    binding.reportButton.setOnClickListener(v -> listener.onReportClick(threadId, reported));
    // A tap marks the topic read first and then opens it.
    holder.itemView.setOnClickListener(v -> {
      listener.markAsRead(threadId);
      listener.onTopicClick(threadId);
    });
    holder.itemView.setOnLongClickListener(v -> {
      listener.onTopicLongClick(thread);
      // Returning true consumes the long press, so no click follows it.
      return true;
    });
  }
}

/*
 * Lays out header rows first and topic rows after them. Positions below headers.size() are
 * headers; the rest map to threads after subtracting that count. Headers create and bind their own
 * holders with the group, notifications and spinner listener. Topic rows go to one shared
 * presenter with the delegate from setUnlockTopicDelegate. setThreads replaces both lists and
 * refreshes everything; setActionNotificationAdapter changes only the notifications and rebinds
 * only the header rows.
 */
package com.syvavia.unlock.topic.recylerviewAdapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.Models.ThreadDB;
import com.syvavia.unlock.forum.ForumHeader;
import com.syvavia.unlock.model.reponse.NotificationsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The hub's topic list: the header row (leaderboard, sort spinner and action notifications, see
 * {@link ForumHeader}) first, then one row a topic, bound by {@link UnlockTopicPresenter}.
 */
public class UnlockTopicRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /** Closing action notifications in the header. */
  public interface Listener {
    /**
     * The adapter always passes a non-null list here, empty when the header gave null.
     */
    void onCloseClickedListener(List<String> notificationIds);
  }

  /**
   * View type for positions below headers.size().
   */
  private static final int TYPE_HEADER = 0;
  /**
   * View type for every position after the headers.
   */
  private static final int TYPE_TOPIC = 1;

  private final Context context;
  private final Listener listener;
  private final String groupName;
  private final String groupId;
  private final AdapterView.OnItemSelectedListener onItemSelectedListener;
  private final UnlockTopicPresenter presenter = new UnlockTopicPresenter();
  /**
   * Copied from setThreads; its size sets where the topic rows start.
   */
  private final List<ForumHeader> headers = new ArrayList<>();
  private final List<ThreadDB> threads = new ArrayList<>();
  /**
   * Passed to every header bind; it is replaced only by setActionNotificationAdapter.
   */
  private final List<NotificationsItem> notifications = new ArrayList<>();
  /**
   * Passed to each topic bind, so rows bound before it is set keep the value current at their
   * bind.
   */
  private UnlockTopicPresenter.onTopicClickListener unlockTopicDelegate;

  public UnlockTopicRecyclerviewAdapter(Context context, Listener listener, String groupName, String groupId,
                                        AdapterView.OnItemSelectedListener onItemSelectedListener) {
    this.context = context;
    this.listener = listener;
    this.groupName = groupName;
    this.groupId = groupId;
    this.onItemSelectedListener = onItemSelectedListener;
  }

  public void setUnlockTopicDelegate(UnlockTopicPresenter.onTopicClickListener unlockTopicDelegate) {
    this.unlockTopicDelegate = unlockTopicDelegate;
  }

  /**
   * Both lists are copied into the adapter's own, and all rows are refreshed because the header
   * count may shift every topic position.
   */
  public void setThreads(List<ThreadDB> threads, List<ForumHeader> headers) {
    this.threads.clear();
    this.threads.addAll(threads);
    this.headers.clear();
    this.headers.addAll(headers);
    notifyDataSetChanged();
  }

  /** A null list (the server sent none) clears the shown notifications. */
  public void setActionNotificationAdapter(List<NotificationsItem> notifications) {
    this.notifications.clear();
    if (notifications != null) {
      this.notifications.addAll(notifications);
    }
    // Only the header rows show notifications, so only they are rebound. With no headers, nothing
    // is notified.
    if (!headers.isEmpty()) {
      notifyItemRangeChanged(0, headers.size());
    }
  }

  @Override
  public int getItemViewType(int position) {
    // For example, with one header, position 0 is the header and position 3 is a topic.
    return position < headers.size() ? TYPE_HEADER : TYPE_TOPIC;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == TYPE_HEADER) {
      // Every header holder is created by the first header, whichever header later binds into it,
      // so all headers must share one holder type.
      return headers.get(0).createViewHolder(parent);
    }
    return presenter.createViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The position test decides, not the holder's type, matching getItemViewType.
    if (position < headers.size()) {
      // The header's callback is wrapped so that its ids are copied into a fresh list, with null
      // becoming an empty list.
      headers.get(position).onBindViewHolder(context, notificationIds -> {
        List<String> ids = new ArrayList<>();
        if (notificationIds != null) {
          ids.addAll(notificationIds);
        }
        listener.onCloseClickedListener(ids);
      }, holder, groupId, groupName, notifications, onItemSelectedListener);
    } else if (holder instanceof UnlockTopicPresenter.TopicHolder) {
      // For example, with 2 headers, position 5 binds threads.get(3).
      presenter.bind((UnlockTopicPresenter.TopicHolder) holder, threads.get(position - headers.size()),
          groupName, unlockTopicDelegate);
    }
  }

  @Override
  public int getItemCount() {
    // Headers and topics together, with the headers first.
    return headers.size() + threads.size();
  }
}

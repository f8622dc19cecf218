package com.syvavia.chatv2.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.syvavia.Models.ThreadDB;
import com.syvavia.card.util.EkoRealmQueryFactory;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ViewChatEventBarBinding;
import com.syvavia.presentation.chatroom.activity.ThreadsUnreadCountThreadQuery;
import com.syvavia.rx.ErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The bar above a workspace's general discussion (view_chat_event_bar). Its persistent line tells
 * how many of the workspace's topics have unread messages (how many topics there are when none
 * has); while the chat room is open, a topic that gets a new message is announced on the realtime
 * line until it is closed. The bar stays hidden until {@link #init(String)}; a tap on it is the
 * chat room's (it opens the topics).
 */
public class ChatEventBar extends FrameLayout {

    private ViewChatEventBarBinding binding;
    private Disposable disposable;
    /** Each topic's last activity as last seen; null until the first list arrives. */
    private Map<String, Long> lastActivities;

    public ChatEventBar(Context context) {
        super(context);
        setup(context);
    }

    public ChatEventBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public ChatEventBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        binding = ViewChatEventBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.chatEventBarRealtimeCloseIconContainer.setOnClickListener(v -> onDismissRealtimeEvent());
        binding.chatEventBarRealtimeView.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }

    /** Follows the topics of the group; a second call follows the new group instead. */
    public void init(String groupId) {
        stop();
        lastActivities = null;
        setVisibility(View.VISIBLE);
        disposable = new EkoRealmQueryFactory<ThreadDB>()
            .createFlowable(new ThreadsUnreadCountThreadQuery(groupId), true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::render, new ErrorConsumer());
    }

    private void render(List<ThreadDB> topics) {
        int unread = 0;
        ThreadDB newest = null;
        Map<String, Long> activities = new HashMap<>();
        for (ThreadDB topic : topics) {
            activities.put(topic.get_id(), topic.getLastActivity());
            if (!topic.isUnread()) {
                continue;
            }
            unread++;
            Long seen = lastActivities == null ? null : lastActivities.get(topic.get_id());
            boolean changed = lastActivities != null && (seen == null || seen < topic.getLastActivity());
            if (changed && (newest == null || newest.getLastActivity() < topic.getLastActivity())) {
                newest = topic;
            }
        }
        lastActivities = activities;
        binding.chatEventBarPersistentTextview.setText(unread > 0
            ? getResources().getQuantityString(R.plurals.chat_event_bar_unread_topics, unread, unread)
            : getResources().getQuantityString(R.plurals.chat_event_bar_topics, topics.size(), topics.size()));
        if (newest != null) {
            binding.chatEventBarRealtimeTextview.setText(getContext().getString(R.string.chat_event_bar_new_message, newest.getName()));
            binding.chatEventBarRealtimeView.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the realtime line until the next topic's message. */
    public void onDismissRealtimeEvent() {
        binding.chatEventBarRealtimeView.setVisibility(View.GONE);
    }

    private void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}

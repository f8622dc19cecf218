package com.syvavia.Group.Threads;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syvavia.Collections.ThreadCollection;
import com.syvavia.Group.Threads.holder.ThreadHolder;
import com.syvavia.Models.Message;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadUnreadDB;
import com.syvavia.Models.User;
import com.syvavia.common.util.Views;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.realm.ThreadUnreadDBGetter;

import io.reactivex.Flowable;
import io.realm.Realm;

/**
 * The topics of a workspace (WorkspaceListView; the archived topics extend it): one row each
 * (thread_text) with who started it, its name, the last message with its sender, when it was
 * active and its unread and mention marks. A tap on the starter's avatar goes to the
 * AvatarClickListener.
 */
public class WorkspaceThreadListviewAdapter extends BaseAdapter {

    /**
     * Told the id of the user whose avatar was tapped, or of the image that was.
     */
    public interface AvatarClickListener {
        void onAvatarClick(String userId);

        void onImageClick(String imageId);
    }

    protected final Context context;
    protected final ThreadCollection threads;
    protected final String groupName;
    protected Realm realm;
    protected AvatarClickListener delegate;

    public WorkspaceThreadListviewAdapter(Context context, ThreadCollection threads, String groupName) {
        this.context = context;
        this.threads = threads;
        this.groupName = groupName;
    }

    public void setRealm(Realm realm) {
        this.realm = realm;
    }

    public void setAvatarClickListener(AvatarClickListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Emits whenever the collection's topics change.
     */
    public Flowable<Boolean> observeThreadsUpdated() {
        return threads.observeItemUpdated();
    }

    @Override
    public int getCount() {
        return threads.threadCount();
    }

    @Override
    public ThreadDB getItem(int position) {
        return threads.threadForIndex(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The preview of a topic's last message; with the sender, "Name: " comes first. No message
     * reads as the empty-topic text.
     */
    protected SpannableString formatLastMessage(Message lastMessage, boolean withSender) {
        if (lastMessage == null || lastMessage.db == null) {
            return new SpannableString(context.getString(R.string.general_no_message));
        }
        SpannableString preview = com.syvavia.thread_.model.Message.getPreviewContent(lastMessage.db);
        User sender = withSender ? lastMessage.getUser() : null;
        return sender != null && sender.db != null
            ? new SpannableString(sender.shortName() + ": " + preview)
            : preview;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThreadHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.thread_text, parent, false);
            holder = new ThreadHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ThreadHolder) convertView.getTag();
        }
        final ThreadDB thread = getItem(position);
        if (thread == null) {
            return convertView;
        }
        com.syvavia.Models.Thread threadModel = new com.syvavia.Models.Thread(realm, thread);
        final User user = threadModel.getUser();
        if (user != null && user.db != null) {
            holder.createdBy.setText(user.fullName());
            holder.avatar.withContact(user.db);
            holder.avatar.setOnClickListener(v -> {
                if (delegate != null) {
                    delegate.onAvatarClick(user.db.get_id());
                }
            });
        }
        holder.name.setText(TextUtils.isEmpty(thread.getName()) ? context.getString(R.string.general_no_subject) : thread.getName());
        holder.time.setText(DateFormatter.getFormattedRelativeTime(context, thread.getLastActivity()));
        holder.lastMessage.setText(formatLastMessage(threadModel.getLastMessage(), true));

        ThreadUnreadDB threadUnread = ThreadUnreadDBGetter.with()._idEqualTo(thread.get_id()).get();
        int unreadCount = threadUnread != null ? threadUnread.getUnreadCount() : 0;
        int mentionCount = threadUnread != null ? threadUnread.getMentionCount() : 0;
        holder.unreadCount.setText(String.valueOf(Math.min(unreadCount, 999)));
        holder.unreadCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        holder.mentionCount.setVisibility(Views.INSTANCE.goneIfNotVisible(unreadCount > 0 && mentionCount > 0));
        holder.workspaceIcon.setVisibility(View.GONE);
        return convertView;
    }
}

/*
 * Draws archived thread rows for a list, taking the count and items straight from the
 * ThreadCollection. Rows reuse recycled views through a ThreadHolder stored as the view tag. Each
 * row shows time, creator, name and last message, with an unread badge and mention indicator
 * filled from the thread's ThreadUnreadDB record. The Realm passed in is used to build the Thread
 * models that supply the user and last message.
 */
package com.syvavia.Thread;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvavia.Collections.ThreadCollection;
import com.syvavia.Group.Threads.WorkspaceThreadListviewAdapter;
import com.syvavia.Group.Threads.holder.ThreadHolder;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.ThreadUnreadDB;
import com.syvavia.Models.User;
import com.syvavia.common.util.Views;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.Font;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.realm.ThreadUnreadDBGetter;

import io.realm.Realm;

public class ArchivedThreadAdapter extends WorkspaceThreadListviewAdapter {

    public ArchivedThreadAdapter(Context context, Realm realm, ThreadCollection threadCollection) {
        // An empty string is passed to the superclass, and the given Realm is then set for the
        // Thread models built in getView.
        super(context, threadCollection, "");
        this.setRealm(realm);
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public int getCount() {
        // Count and items come straight from the collection, so no copy has to be kept in sync.
        return threads.threadCount();
    }

    @Override
    public ThreadDB getItem(int i) {
        return threads.threadForIndex(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ThreadDB thread = getItem(position);
        com.syvavia.Models.Thread threadModel = new com.syvavia.Models.Thread(realm, thread);
        final User user = threadModel.getUser();
        ThreadHolder holder;
        // Fonts are set only when a row is inflated. Recycled rows keep them and reuse the tagged
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.thread_text, parent, false);
            holder = new ThreadHolder(convertView);
            holder.name.setTypeface(Font.RobotoMedium(context));
            holder.time.setTypeface(Font.RobotoLight(context));
            convertView.setTag(holder);
        } else {
            holder = (ThreadHolder) convertView.getTag();
        }
        Utilities.setBadgeColor(context, holder.unreadCount);
        ViewGroup viewGroup = (ViewGroup) convertView;
        // Blocks child views from taking focus, so the row itself still receives list item clicks.
        viewGroup.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // For a null thread, the row is returned with only the badge color applied.
        if (thread != null) {
            // The listener is replaced on every bind because holders are reused across positions.
            // The delegate is called only when the user and its id are present.
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ArchivedThreadAdapter.this.delegate != null && user != null && user.db != null && user.db.get_id() != null) {
                        ArchivedThreadAdapter.this.delegate.onAvatarClick(user.db.get_id());
                    }
                }
            });

            holder.time.setText(DateFormatter.getFormattedRelativeTime(context, thread.getLastActivity()));
            if (user != null) {
                holder.createdBy.setText("by " + user.fullName());
                holder.avatar.withContact(user.db);
            }

            // A null or empty name shows the no-subject string.
            if (!TextUtils.isEmpty(thread.getName())) {
                holder.name.setText(thread.getName());
            } else {
                holder.name.setText(R.string.general_no_subject);
            }

            SpannableString span = formatLastMessage(threadModel.getLastMessage(), false);
            holder.lastMessage.setText(span);

            holder.lastMessage.setMaxLines(2);

            // When no unread record exists for the thread id, both counts fall back to 0.
            final ThreadUnreadDB threadUnread = ThreadUnreadDBGetter.with()._idEqualTo(threadModel.db.get_id()).get();

            int unreadCount = threadUnread != null? threadUnread.getUnreadCount(): 0;
            int mentionCount = threadUnread != null? threadUnread.getMentionCount(): 0;
            if (unreadCount > 0) {
                holder.lastMessage.setTextColor(context.getResources().getColor(R.color.primary_text));
                // The badge is capped at three digits: 1500 unread shows "999", and 42 shows "42".
                unreadCount = unreadCount > 999 ? 999 : unreadCount;
                String unreadText = unreadCount + "";
                holder.unreadCount.setText(unreadText);
                holder.unreadCount.setVisibility(View.VISIBLE);
            } else {
                holder.lastMessage.setTextColor(context.getResources().getColor(R.color.secondary_text));
                holder.unreadCount.setVisibility(View.GONE);
            }

            // The workspace icon is always hidden in this list.
            holder.workspaceIcon.setVisibility(View.GONE);
            // The mention indicator appears only when both counts are positive. For example, 3
            // unread with 0 mentions hides it, and 3 unread with 1 mention shows it.
            holder.mentionCount.setVisibility(Views.INSTANCE.goneIfNotVisible(unreadCount > 0 && mentionCount > 0));
        }
        return convertView;
    }

}

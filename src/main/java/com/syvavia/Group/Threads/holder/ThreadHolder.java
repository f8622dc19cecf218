package com.syvavia.Group.Threads.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

/**
 * The views of a topic row (thread_text) that the topic list adapters fill: who started it, its
 * name, last message and time, its unread and mention counts and the workspace mark.
 */
public class ThreadHolder {

    public final AvatarView avatar;
    public final TextView createdBy;
    public final TextView lastMessage;
    public final TextView mentionCount;
    public final TextView name;
    public final TextView seenBy;
    public final TextView time;
    public final TextView unreadCount;
    public final ImageView workspaceIcon;

    public ThreadHolder(View view) {
        avatar = view.findViewById(R.id.avatar);
        createdBy = view.findViewById(R.id.createdByTextView);
        lastMessage = view.findViewById(R.id.lastMessage);
        mentionCount = view.findViewById(R.id.mentionCount);
        name = view.findViewById(com.syvavia.R.id.name);
        seenBy = view.findViewById(R.id.seenBy);
        time = view.findViewById(com.syvavia.R.id.time);
        unreadCount = view.findViewById(R.id.unreadCount);
        workspaceIcon = view.findViewById(R.id.workspace_icon);
    }
}

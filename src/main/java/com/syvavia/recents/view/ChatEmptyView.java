package com.syvavia.recents.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.syvavia.chatroom.model.Type;
import com.syvavia.eko.R;

/**
 * What a chat list shows while it has no chat: an icon and a line that fit the kind of list.
 */
public class ChatEmptyView extends LinearLayout {

    private final ImageView icon;
    private final TextView message;

    public ChatEmptyView(Context context) {
        this(context, null);
    }

    public ChatEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        addView(icon);
        addView(message);
    }

    /**
     * The line of the list's kind of chat, without an icon.
     */
    public void setRecentTypes(Type chatType) {
        int text;
        if (chatType == Type.DIRECT_AND_GROUP) {
            text = R.string.empty_stage_chats;
        } else if (chatType == Type.WORKSPACE) {
            text = R.string.empty_stage_workspaces;
        } else {
            text = R.string.empty_stage_recent;
        }
        icon.setVisibility(GONE);
        message.setText(text);
    }

    /**
     * The icon, the line and the visibility of the view (as View.VISIBLE and the others).
     */
    public void setEmptyStageLayout(@DrawableRes int iconRes, @StringRes int messageRes, int visibility) {
        icon.setImageResource(iconRes);
        icon.setVisibility(VISIBLE);
        message.setText(messageRes);
        setVisibility(visibility);
    }

    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}

package com.syvavia.thread_.model;

import android.view.View;

import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ReplyTo;

/**
 * What the chat room does when a message's renderer is touched (the chat room implements it and
 * hands it to the renderers).
 */
public interface MessageActionListener extends MessageQuickReplyMenuItemListener {
    void onClick(MessageDB message);

    void onLongClick(MessageDB message);

    void onLongClick(MessageDB message, View view);

    void onAvatarClick(String uid);

    void onReplyClick(ReplyTo replyTo);

    void onAckClick(MessageDB message, View view);

    void onTranslationClick(MessageDB message);

    void onFailedClick(MessageDB message);

    void onCancel(MessageDB message);

    void onSelected(MessageDB message);

    void onDeselected(MessageDB message);
}

package com.syvavia.thread_.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvavia.Models.ChatRoomMessage;
import com.syvavia.common.renderer.BaseRenderer;
import com.syvavia.eko.R;

/**
 * The bar in the chat room above the first message not read yet (the collection's unread bar
 * message, ChatRoomCollection.isUnreadBarMessage).
 */
public class UnreadMessageRenderer extends BaseRenderer<ChatRoomMessage> {

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_unread_message_item, parent, false);
    }

    @Override
    public void render() {
        TextView label = getRootView().findViewById(R.id.view_unread_message_item);
        label.setText(R.string.chat_unread_messages_bar);
    }
}

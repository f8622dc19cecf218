/*
 * Chat list of targets for message forwarding, built with the forwarding intent. Its renderer
 * reports target taps to the host context. It overrides the filter getters to require a minimum
 * user count of 1 and to exclude the group id the intent names as the source.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.Type;
import com.syvavia.chatroom.view.adapter.MessageForwardingListRendererBuilder;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.syvavia.messageforwarding.intent.MessageForwardingIntent;
import com.syvavia.messageforwarding.model.OnTargetChatClickListener;

public class MessageForwardingDirectList extends ChatList {

    public MessageForwardingDirectList(Context context) {
        super(context);
    }

    public MessageForwardingDirectList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageForwardingDirectList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MessageForwardingDirectList(Context context, Intent intent) {
        // The only constructor that stores an intent. With the other three, intent stays null and
        // getExcludedGroupId returns an empty string.
        super(context, intent);
    }

    @Override
    public BaseRendererBuilder<GroupDB> getRendererBuilder() {
        // The context must implement OnTargetChatClickListener, or this cast throws
        // ClassCastException.
        return new MessageForwardingListRendererBuilder((OnTargetChatClickListener) getContext());
    }

    @Override
    public Type getType() {
        return Type.MESSAGE_FORWARDING_DIRECT;
    }

    @Override
    public int getMinUserCount() {
        // Replaces ChatList's default of -1.
        return 1;
    }

    @Override
    public String getExcludedGroupId() {
        // Reads the from-group id out of the intent when there is one. ChatList sets intent before
        // init, so this value is ready even for calls made during construction.
        return intent == null ? "" : MessageForwardingIntent.Companion.getFromGroupId(intent);
    }

}

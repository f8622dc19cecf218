/*
 * Chat list that uses the standard chat renderer builder and reports the DISCOVER type, taking
 * everything else from ChatList.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.Type;
import com.syvavia.chatroom.view.adapter.ChatRendererBuilder;
import com.syvavia.common.renderer.BaseRendererBuilder;

public class HubList extends ChatList {

    public HubList(Context context) {
        super(context);
    }

    public HubList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HubList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRendererBuilder<GroupDB> getRendererBuilder() {
        return new ChatRendererBuilder();
    }

    @Override
    public Type getType() {
        // Returns DISCOVER, which is the value the presenter sees through getType.
        return Type.DISCOVER;
    }

}

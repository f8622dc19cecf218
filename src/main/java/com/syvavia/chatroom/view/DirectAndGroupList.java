/*
 * Chat list for direct and group conversations. It uses the standard chat renderer builder and
 * reports the DIRECT_AND_GROUP type, and takes everything else from ChatList.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.Type;
import com.syvavia.chatroom.view.adapter.ChatRendererBuilder;
import com.syvavia.common.renderer.BaseRendererBuilder;

public class DirectAndGroupList extends ChatList {

    public DirectAndGroupList(Context context) {
        super(context);
    }

    public DirectAndGroupList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DirectAndGroupList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRendererBuilder<GroupDB> getRendererBuilder() {
        return new ChatRendererBuilder();
    }

    @Override
    public Type getType() {
        // Returned to the presenter, which can read it through ChatListView.getType.
        return Type.DIRECT_AND_GROUP;
    }

}

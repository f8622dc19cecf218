/*
 * Chat list for communities. It renders groups with the community renderer builder and reports the
 * COMMUNITY type, and takes everything else from ChatList.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.Type;
import com.syvavia.chatroom.view.adapter.CommunityListRendererBuilder;
import com.syvavia.common.renderer.BaseRendererBuilder;

public class CommunityList extends ChatList {

    public CommunityList(Context context) {
        super(context);
    }

    public CommunityList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommunityList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRendererBuilder<GroupDB> getRendererBuilder() {
        return new CommunityListRendererBuilder();
    }

    @Override
    public Type getType() {
        // Returned to the presenter, which can read it through ChatListView.getType.
        return Type.COMMUNITY;
    }

}

/*
 * Chat list that shows every conversation with the standard chat renderer and reports the ALL
 * type. Loading, diffing, scrolling and connection handling all come from ChatList.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.Type;
import com.syvavia.chatroom.view.adapter.ChatRendererBuilder;
import com.syvavia.common.renderer.BaseRendererBuilder;

public class AllList extends ChatList {

    public AllList(Context context) {
        super(context);
    }

    public AllList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRendererBuilder<GroupDB> getRendererBuilder() {
        // Called from ChatList.initRecyclerView to build the adapter, so each setup of the
        // recycler view gets a fresh builder.
        return new ChatRendererBuilder();
    }

    @Override
    public Type getType() {
        return Type.ALL;
    }

}

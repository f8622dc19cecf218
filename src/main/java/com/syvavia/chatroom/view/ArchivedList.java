/*
 * Chat list for archived conversations. It swaps in ArchivedChatListPresenter for the default
 * presenter, uses a renderer builder tied to the host activity's fragment manager, and shows a
 * fixed archive empty state. It reports the same ALL type as AllList, so the archive behaviour
 * comes from the presenter, renderer and empty view, not the type.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.Type;
import com.syvavia.chatroom.presenter.ArchivedChatListPresenter;
import com.syvavia.chatroom.presenter.ChatListPresenter;
import com.syvavia.chatroom.view.adapter.ArchivedChatRendererBuilder;
import com.syvavia.common.renderer.BaseRendererBuilder;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.rxlifecycle.extension.ViewKt;

public class ArchivedList extends ChatList {

    public ArchivedList(Context context) {
        super(context);
    }

    public ArchivedList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArchivedList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRendererBuilder<GroupDB> getRendererBuilder() {
        // The context must be a BaseActivity, or the cast throws ClassCastException; ChatList.init
        // makes the same cast.
        return new ArchivedChatRendererBuilder(((BaseActivity) getContext()).getSupportFragmentManager());
    }

    @Override
    public Type getType() {
        return Type.ALL;
    }

    /**
     * Runs from ChatList.init inside the superclass constructor, so it uses only this and must not
     * rely on fields of this subclass.
     */
    @Override
    protected ChatListPresenter getChatListPresenter() {
        return new ArchivedChatListPresenter(this, ViewKt.lifecycleProviderFromView(this));
    }

    @Override
    public void initEmptyView(Type chatType) {
        // Ignores chatType and always shows the same archive drawable and message, unlike the base
        // version, which passes the type to the empty view.
        emptyView.setEmptyStageLayout(R.drawable.ic_mute_assign_received, R.string.empty_stage_archive_chat, 0);
    }

}

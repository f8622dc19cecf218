/*
 * Hosts the chat room UI for a thread inside ThreadActivity. It binds the toolbar, chat room,
 * compose bar and an optional send button, gets its presenter from a component built with itself
 * and the compose view, and exposes these views to the presenter through the contract. The
 * activity drives it after view creation. setupChat stores the thread id, wires message-forwarding
 * callbacks that switch the activity's action mode and hide or show the compose bar, and then
 * tells the presenter that data is ready.
 */
package com.syvavia.thread_.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.syvavia.App.EkoFragmentV2;
import com.syvavia.chatroom.view.ChatRoom;
import com.syvavia.chatv2.ui.customview.QuickReply;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Dialogs;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.intent.OpenTaskGroupAssigneeChooserIntent;
import com.syvavia.eko.views.DelayedToolbar;
import com.syvavia.messageforwarding.intent.MessageForwardingIntent;
import com.syvavia.presentation.chatroom.fragment.ChatRoomFragmentContract;
import com.syvavia.presentation.chatroom.fragment.DaggerChatRoomFragmentComponent;
import com.syvavia.presentation.chatroom.view.compose.ComposeView;
import com.syvavia.presentation.chatroom.view.compose.ComposeViewGetterListener;
import com.syvavia.presentation.chatroom.view.sendbutton.SendButtonView;
import com.syvavia.thread_.model.MessageForwardingListener;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

import javax.inject.Inject;

@Deprecated
public class DeprecatedThreadFragment extends EkoFragmentV2 implements
        ChatRoomFragmentContract.View, ComposeViewGetterListener {
    /**
     * Filled by injectDependencies through DeprecatedThreadFragment_MembersInjector, and used
     * first in onViewCreated.
     */
    @Inject
    ChatRoomFragmentContract.Presenter presenter;
    @BindView(com.syvavia.workflow.R.id.toolbar) DelayedToolbar toolbar;
    @BindView(R.id.chat_room) ChatRoom chatRoom;
    @BindView(R.id.compose) ComposeView compose;
    /**
     * The view is optional in the layout, so this field can be null.
     */
    @BindView(R.id.send_fab_menu) SendButtonView sendFab;
    private ThreadActivity activity;
    /**
     * Set in setupChat and returned by getTid. It is null until setupChat runs.
     */
    private String tid;

    @Override
    protected int getFragmentLayoutRes() {
        return R.layout.fragment_thread_v2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Casts the host, so the fragment works only inside ThreadActivity. Any other host throws
        // ClassCastException here.
        activity = (ThreadActivity) getActivity();
        initToolbar();
        // The presenter starts only after the toolbar has been installed as the action bar.
        presenter.onCreate();
    }

    @Override
    public LifecycleProvider<FragmentEvent> getProvider() {
        return this;
    }

    @Override
    public void injectDependencies() {
        DaggerChatRoomFragmentComponent.factory()
                .create(this, compose)
                .inject(this);
    }

    private void initToolbar() {
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    }

    public void markAsRead(String threadId) {
        chatRoom.markAsRead(threadId);
    }

    public void setupComposeBar(String tid, String mid) {
        chatRoom.subscribe(tid, mid);
    }

    @Override
    public void disableActionSend(boolean enabled) {

    }

    /**
     * forceUpdate is passed straight through to the DelayedToolbar.
     */
    public void updateToolbar(String subtitle, boolean forceUpdate) {
        toolbar.setSubtitle(subtitle, forceUpdate);
    }

    public void updateToolbar(String title, String subtitle, boolean forceUpdate) {
        toolbar.setTitle(title);
        toolbar.setSubtitle(subtitle, forceUpdate);
    }

    public DelayedToolbar getToolbar() {
        return toolbar;
    }

    @Override
    public ComposeView getComposeView() {
        return compose;
    }

    public void hideMessageForwarding() {
        chatRoom.hideMessageForwarding();
    }

    @Override
    public void hideStickers() {

    }

    @Override
    public void showStickers() {

    }

    @Override
    public void collapseStickers() {

    }

    /**
     * Uses activity and chatRoom, so it must be called after onViewCreated.
     */
    public void setupChat(final String tid, final String gid, String uid) {
        this.tid = tid;
        chatRoom.setActivity(activity);
        // Marks the thread as read before the presenter is told that data is ready.
        chatRoom.markAsRead(tid);
        chatRoom.setMessageForwardingListener(new MessageForwardingListener() {
            @Override
            public void startMessageForwarding() {
                activity.startMessageForwardingActionMode();
                onMessageForwardingStarted();
            }

            @Override
            public void stopMessageForwarding() {
                activity.stopMessageForwardingActionMode();
                onMessageForwardingFinished();
            }

            @Override
            public void forward(List<String> selectedMessages) {
                // Sends the selected message ids as an array, together with the group and thread
                // ids. The result returns to this fragment under MessageForwardingIntent's request
                // code.
                Intent intent = MessageForwardingIntent.Companion.newIntent(activity, gid, tid, selectedMessages.toArray(new String[0]));
                startActivityForResult(intent, MessageForwardingIntent.Companion.getREQUEST_CODE());
            }
        });
        presenter.onDataReady();
    }

    public void onMessageForwardingFinished() {
        compose.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keyboard and the sticker popup before hiding compose, so neither stays on screen
     * during forwarding mode.
     */
    public void onMessageForwardingStarted() {
        Utilities.hideKeyboard(compose.getMessageEditText());
        compose.showStickerPopup(false);
        compose.setVisibility(View.GONE);
    }

    @Override
    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    @Override
    public SendButtonView getFloatingSendButtonView() {
        return sendFab;
    }

    @Override
    public void createTask(String groupId) {
        final OpenTaskGroupAssigneeChooserIntent intent = new OpenTaskGroupAssigneeChooserIntent(getContext(), groupId);
        intent.setIncludeMySelf(true);
        // Started from the activity, so the result for request code 30 goes to the activity rather
        // than to this fragment.
        getActivity().startActivityForResult(intent, 30);
    }

    @Override
    public void showTaskErrorDialog() {
        Dialogs.showError(getFragmentManager(), getString(R.string.tasks_please_enter_task_title));
    }

    @Override
    public QuickReply getQuickReply() {
        // Callers always get null, so this fragment supplies no quick reply view.
        return null;
    }

    @Override
    public String getTid() {
        return tid;
    }
}

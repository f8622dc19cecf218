package com.syvavia.chatv2.ui.activity;

import android.view.View;

import com.syvavia.Models.GroupType;
import com.syvavia.NewGroup.model.CreateGroup;
import com.syvavia.NewGroup.model.CreateGroupResult;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl;
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl;
import com.syvavia.data.group.repository.GroupRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.domain.group.creategroup.CreateGroupUseCase;
import com.syvavia.domain.group.creategroup.CreateGroupUseCaseRequest;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ViewUserPickerHeaderBinding;
import com.syvavia.eko.intent.NewGroupChatIntent;
import com.syvavia.eko.intent.OpenThreadIntent;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer;
import com.google.common.base.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Starts a direct chat (NewDirectMessageIntent, from the create sheet): the user picker, where a
 * tap on a colleague creates (or finds) the direct chat of the two users, as a profile's chat
 * button does, and opens it. The list's header (view_user_picker_header) starts a group chat instead
 * (NewGroupChatIntent).
 */
public class CreateDirectChatActivity extends UserPickerActivity {

    @Override
    protected int getToolbarTitle() {
        return R.string.new_direct_message_title;
    }

    @Override
    protected int getHeaderLayout() {
        return R.layout.view_user_picker_header;
    }

    @Override
    protected View getHeaderView() {
        ViewUserPickerHeaderBinding header = ViewUserPickerHeaderBinding.bind(super.getHeaderView());
        header.viewUserPickerHeaderImageView.setImageResource(GroupType.GROUP_V2.getProfileIconResId());
        header.viewUserPickerHeaderTextView.setText(R.string.general_new_group_chat);
        header.viewUserPickerHeader.setOnClickListener(v -> startActivity(new NewGroupChatIntent(this)));
        return header.getRoot();
    }

    @Override
    public void onUserClick(Contact user) {
        String myUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
        if (Objects.equal(Contacts.PROXY, user) || Objects.equal(myUserId, user.get_id())) {
            return;
        }
        CreateGroup directChat = CreateGroup.builder(GroupType.DIRECT_V2).setUserIds(user.get_id(), myUserId).build();
        new CreateGroupUseCase(new GroupRepositoryImpl(new GroupLocalDataStoreImpl(), new GroupRemoteDataStoreImpl()))
            .execute(new CreateGroupUseCaseRequest(directChat))
            .filter(result -> result.getStatus() == CreateGroupUseCase.Status.SUCCESS && result.getData() != null)
            .firstElement()
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(FlowableExtension.untilLifecycleEnd(this))
            .subscribe(result -> openChat(result.getData()), new BaseErrorConsumer());
    }

    private void openChat(CreateGroupResult chat) {
        startActivity(new OpenThreadIntent(this, chat.getGroupType()).withThreadId(chat.getThreadId()));
        finish();
    }
}

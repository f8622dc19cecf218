package com.syvavia.chatv2.ui.activity;

import android.os.Bundle;

import com.syvavia.contacts.model.Contact;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.AddGroupDetailIntent;

/**
 * Starts a group chat (NewGroupChatIntent): the user picker of activity_group_chat_user_picker,
 * where colleagues are picked as tags; next goes on to the group's details (AddGroupDetailActivityV2)
 * with the picked ids, once at least one is picked.
 */
public class CreateGroupChatActivity extends UserPickerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(com.ekocustom.ascender.R.id.group_chat_next_button).setOnClickListener(v -> next());
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_group_chat_user_picker;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.general_new_group_chat;
    }

    private void next() {
        if (selectedUsers.isEmpty()) {
            return;
        }
        String[] userIds = new String[selectedUsers.size()];
        for (int i = 0; i < userIds.length; i++) {
            Contact user = selectedUsers.get(i);
            userIds[i] = user.get_id();
        }
        startActivity(new AddGroupDetailIntent(this, userIds, true));
        finish();
    }
}

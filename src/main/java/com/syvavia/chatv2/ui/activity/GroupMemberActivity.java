package com.syvavia.chatv2.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.syvavia.Group.Users.WorkspaceMembersFragment;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityGroupMemberContainerBinding;
import com.syvavia.eko.intent.BaseGroupIntent;
import com.syvavia.eko.intent.GroupMemberIntent;
import com.syvavia.member.AddContactIntent;
import com.syvavia.search.intent.ContactGroupSearchIntent;

/**
 * A group's members (GroupMemberIntent, from the chat settings and a message's mention): the
 * member list of the group in com.syvavia.eko.GROUP_ID; the add button, shown only to those who may
 * manage the members (CAN_MANAGE_MEMBER_KEY), opens the screen that adds colleagues to the group
 * (AddContactIntent); the search action searches the group's members (ContactGroupSearchIntent).
 */
public class GroupMemberActivity extends BaseActivity<ActivityGroupMemberContainerBinding> {

    @Override
    protected ActivityGroupMemberContainerBinding getViewBinding() {
        return ActivityGroupMemberContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        boolean canManageMember = GroupMemberIntent.getCanManageMember(getIntent());
        binding.buttonAddMember.setVisibility(canManageMember ? View.VISIBLE : View.GONE);
        binding.buttonAddMember.setOnClickListener(v -> startActivity(new AddContactIntent(this, BaseGroupIntent.getGroupId(getIntent()))));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(),
                    WorkspaceMembersFragment.newInstance(BaseGroupIntent.getGroupId(getIntent())),
                    WorkspaceMembersFragment.TAG)
                .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_search, Menu.NONE, R.string.search)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_search) {
            return super.onOptionsItemSelected(item);
        }
        startActivity(new ContactGroupSearchIntent(this, BaseGroupIntent.getGroupId(getIntent())));
        return true;
    }
}

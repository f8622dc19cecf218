package com.syvavia.chatv2.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.syvavia.Group.Users.WorkspaceMembersFragment;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityGroupMemberContainerBinding;
import com.syvavia.eko.intent.BaseGroupIntent;
import com.syvavia.eko.intent.GroupMemberIntent;
import com.syvavia.eko.intent.OpenRecipientChooserIntent;

/**
 * A group's members (GroupMemberIntent, from the chat settings and a message's mention): the
 * member list of the group in com.syvavia.eko.GROUP_ID; the add button, shown only to those who may
 * manage the members (CAN_MANAGE_MEMBER_KEY), opens the user chooser.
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
        binding.buttonAddMember.setOnClickListener(v -> startActivity(new OpenRecipientChooserIntent(this)));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(),
                    WorkspaceMembersFragment.newInstance(BaseGroupIntent.getGroupId(getIntent())),
                    WorkspaceMembersFragment.TAG)
                .commit();
        }
    }
}

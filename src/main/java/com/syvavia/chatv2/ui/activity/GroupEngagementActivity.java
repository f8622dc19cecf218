package com.syvavia.chatv2.ui.activity;

import android.os.Bundle;

import com.syvavia.Group.fragment.GroupEngagementFragment;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityEngagementContainerBinding;
import com.syvavia.eko.intent.BaseGroupIntent;

/**
 * A group's engagement (GroupEngagementIntent, from the chat settings): the engagement chart of
 * the group in com.syvavia.eko.GROUP_ID, under a toolbar that goes back.
 */
public class GroupEngagementActivity extends BaseActivity<ActivityEngagementContainerBinding> {

    @Override
    protected ActivityEngagementContainerBinding getViewBinding() {
        return ActivityEngagementContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(),
                    GroupEngagementFragment.newInstance(BaseGroupIntent.getGroupId(getIntent())),
                    GroupEngagementFragment.TAG)
                .commit();
        }
    }
}

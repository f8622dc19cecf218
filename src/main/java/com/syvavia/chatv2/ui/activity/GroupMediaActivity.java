package com.syvavia.chatv2.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syvavia.chatv2.model.MediaType;
import com.syvavia.chatv2.ui.fragment.MediaFragment;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityChatMediaContainerBinding;
import com.syvavia.eko.intent.BaseGroupIntent;

/**
 * A group's shared media and files (GroupMediaIntent, from the chat settings): one tab a
 * MediaType, each the given MediaFragment of the group in com.syvavia.eko.GROUP_ID.
 */
public class GroupMediaActivity extends BaseActivity<ActivityChatMediaContainerBinding> {

    @Override
    protected ActivityChatMediaContainerBinding getViewBinding() {
        return ActivityChatMediaContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        final String groupId = BaseGroupIntent.getGroupId(getIntent());
        final MediaType[] types = MediaType.values();
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return MediaFragment.newInstance(groupId, types[position]);
            }

            @Override
            public int getCount() {
                return types.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return types[position].name();
            }
        });
        binding.tabs.setupWithViewPager(binding.pager);
    }
}

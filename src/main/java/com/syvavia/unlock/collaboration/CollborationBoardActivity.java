/*
 * Hosts the leaderboard as three tabs (daily, weekly and all time), either for one group or
 * globally. startInstance puts the group id and name into the intent. onCreate reads the id,
 * builds one CollaborationFragment per period in that order, then sets the toolbar title and wires
 * the fragments into a ViewPager with a fixed TabLayout.
 */
package com.syvavia.unlock.collaboration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.databinding.ActivityUnlockCollaborationBoardBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CollborationBoardActivity extends BaseActivity<ActivityUnlockCollaborationBoardBinding> {
    List<Fragment> fragments;
    CollaborationPagerAdapter adapter;

    @BindView(com.ekocustom.ascender.R.id.view_pager)
    ViewPager viewPager;

    @BindView(com.ekocustom.ascender.R.id.tabs)
    TabLayout tabs;

    public static void startInstance(Context context, String gid, String groupName) {
        Intent intent = new Intent(context, CollborationBoardActivity.class);
        intent.putExtra("com.syvavia.eko.GROUP_ID", gid);
        intent.putExtra("com.syvavia.eko.GROUP_NAME", groupName);
        context.startActivity(intent);
    }

    /**
     * With no extras, the group id and group name both read as null, giving the global board with
     * the plain title.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, CollborationBoardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String gid = getIntent().getStringExtra("com.syvavia.eko.GROUP_ID");
        // addFragments must run first because initView passes the fragments field to the pager
        // adapter.
        addFragments(gid);
        initView();
    }

    @Override
    protected ActivityUnlockCollaborationBoardBinding getViewBinding() {
        return ActivityUnlockCollaborationBoardBinding.inflate(getLayoutInflater());
    }

    // Periods in milliseconds: one day, one week, and 0 for all time
    private void addFragments(String gid) {
        fragments = new ArrayList<>();
        // A null gid uses the one-argument factory, so each fragment's requests take the global
        // path.
        if (gid == null) {
            fragments.add(CollaborationFragment.newInstance(86400000));
            fragments.add(CollaborationFragment.newInstance(604800000));
            fragments.add(CollaborationFragment.newInstance(0));
        } else {
            fragments.add(CollaborationFragment.newInstance(gid, 86400000));
            fragments.add(CollaborationFragment.newInstance(gid, 604800000));
            fragments.add(CollaborationFragment.newInstance(gid, 0));
        }

    }

    private void presentToolbar() {
        String groupName = getIntent().getStringExtra("com.syvavia.eko.GROUP_NAME");

        String toolbarTitle;
        // A group name selects the title format that includes it; otherwise the generic
        // leaderboard title is used.
        if (groupName == null) {
            toolbarTitle = getString(com.syvavia.eko.R.string.unlock_leaderboard_title);
        } else {
            toolbarTitle = getString(com.syvavia.eko.R.string.unlock_leaderboard_group_title, groupName);
        }

        ColoredToolbar toolbar = findViewById(com.syvavia.workflow.R.id.toolbar);
        toolbar.setNavigationIcon(com.syvavia.eko.R.drawable.ic_arrow_back_white_24dp);
        setSupportActionBar(toolbar);
        toolbar.disableUnderline();
        toolbar.setTitle(toolbarTitle);
        toolbar.colorizeIcons();
    }

    private void initView() {
        presentToolbar();
        adapter = new CollaborationPagerAdapter(getSupportFragmentManager(), this, fragments);
        viewPager.setAdapter(adapter);
        // Index 1 is the second fragment added, so the board opens on the weekly tab (604800000
        // ms, seven times 86400000).
        viewPager.setCurrentItem(1);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates one tab per adapter page and keeps tab selection and paging
        // in step.
        tabs.setupWithViewPager(viewPager);

    }

    @Override
    protected int getActivityLayoutRes() {
        return com.syvavia.eko.R.layout.activity_unlock_collaboration_board;
    }
}

/*
 * Hosts the invitation lists in a tabbed ViewPager. onCreate links the TabLayout to the pager,
 * themes the tabs with the action color, and sets an InvitationPagerAdapter built on the support
 * fragment manager. Both views are used right after super.onCreate, so they must be bound by then.
 */
package com.syvavia.internetwork.view;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityExternalUserInvitationBinding;
import com.syvavia.internetwork.adapter.InvitationPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class ExternalUserInvitationListActivity
    extends BaseActivity<ActivityExternalUserInvitationBinding> {

  @BindView(R.id.external_user_invitation_viewpager) ViewPager pager;
  @BindView(R.id.external_user_invitation_tablayout) TabLayout tabs;

  /**
   * Assigned in onCreate and null until then.
   */
  InvitationPagerAdapter adapter;

  @Override
  protected int getActivityLayoutRes() {
    return R.layout.activity_external_user_invitation;
  }

  @Override
  protected ActivityExternalUserInvitationBinding getViewBinding() {
    // Inflates a new binding on every call.
    ActivityExternalUserInvitationBinding binding = ActivityExternalUserInvitationBinding.inflate(
        getLayoutInflater());
    return binding;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Linking before setAdapter works because the TabLayout watches the pager's adapter and builds
    // its tabs once the adapter is set.
    tabs.setupWithViewPager(pager);
    tabs.setTabMode(TabLayout.MODE_FIXED);
    Colorizer.apply(ColorType.ACTION_COLOR)
        .toTabTheme()
        .on(tabs);
    // Pages are managed by the support fragment manager of this activity.
    adapter = new InvitationPagerAdapter(this, getSupportFragmentManager());
    pager.setAdapter(adapter);
  }

  @Override
  protected void setupSupportActionBar(ActionBar actionBar) {
    // Shows the up arrow and makes the home button respond to clicks.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeButtonEnabled(true);
  }
}

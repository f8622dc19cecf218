/*
 * Supplies the two tabs of the invitation screen. Position 0 builds the received-invitations page
 * and any other position builds the sent-invitations page, each with its title from a string
 * resource.
 */
package com.syvavia.internetwork.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syvavia.eko.R;
import com.syvavia.internetwork.view.ReceivedInvitationFragment;
import com.syvavia.internetwork.view.SentInvitationFragment;

/**
 * The two pages of the external invitation list: invitations received, then invitations sent.
 */
public class InvitationPagerAdapter extends FragmentPagerAdapter {

  private final Context context;

  public InvitationPagerAdapter(Context context, FragmentManager fragmentManager) {
    // With this behaviour only the page on screen is resumed; the other page stops at the started
    // state.
    super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.context = context;
  }

  @NonNull @Override public Fragment getItem(int position) {
    // Only position 0 is tested, so getCount must stay at 2 for the else branch to mean "sent".
    return position == 0 ? new ReceivedInvitationFragment() : new SentInvitationFragment();
  }

  @Override public int getCount() {
    // This count must match the two branches in getItem and getPageTitle.
    return 2;
  }

  @Override public CharSequence getPageTitle(int position) {
    return context.getString(position == 0
        ? R.string.ui_inter_network_received_invitations
        : R.string.ui_inter_network_sent_invitations);
  }
}

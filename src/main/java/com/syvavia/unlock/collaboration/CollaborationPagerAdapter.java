/*
 * Supplies a ViewPager with fragments from a list the caller gives it, and with tab titles from a
 * fixed string table indexed by page position. The page count follows the list, but the titles
 * follow TITLES. The list order must therefore match the table.
 */
package com.syvavia.unlock.collaboration;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syvavia.eko.R;

import java.util.List;

/**
 * The leaderboard's three periods (CollborationBoardActivity adds their fragments in this order:
 * one day, one week, all time), each titled for its tab.
 */
public class CollaborationPagerAdapter extends FragmentPagerAdapter {

  /**
   * Entry i is the title of page i.
   */
  private static final int[] TITLES = {
      R.string.general_today, R.string.unlock_leaderboard_tab_week, R.string.unlock_leaderboard_tab_all_time
  };

  private final Context context;
  /**
   * The caller's list is kept by reference, not copied.
   */
  private final List<Fragment> fragments;

  public CollaborationPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
    super(fm);
    this.context = context;
    this.fragments = fragments;
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public int getCount() {
    // The count comes from the list alone, not from TITLES.
    return fragments.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Pages past the table get a null title instead of an index error. For example, a fourth
    // fragment at position 3 gets null.
    return position < TITLES.length ? context.getString(TITLES[position]) : null;
  }
}

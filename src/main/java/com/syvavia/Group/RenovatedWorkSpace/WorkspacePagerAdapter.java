/*
 * Feeds a list of WSBaseFragment pages to a pager and builds the matching tabs for a
 * PagerSlidingTabStrip. Page count, titles and fragment tags all come from that list and its
 * fragments. Each tab view is inflated with a hidden badge. The tab whose title equals the
 * workspace_topic string is remembered so enableBadges can show or hide its badge later. Selection
 * changes only recolor a tab's title.
 */
package com.syvavia.Group.RenovatedWorkSpace;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.util.Colors;

import java.util.List;

class WorkspacePagerAdapter extends FragmentPagerAdapterExt implements PagerSlidingTabStrip.CustomTabProvider {
    private final List<WSBaseFragment> mFragments;
    private final Resources mResources;
    private View tabLayout;

    public WorkspacePagerAdapter(FragmentManager fm, Resources resources, List<WSBaseFragment> fragments) {
        super(fm);
        mResources = resources;
        mFragments = fragments;
    }
    @Override public WSBaseFragment getItem(int position) {
        return mFragments.get(position);
    }
    @Override public int getCount() {
        // A null fragment list is reported as zero pages.
        return mFragments != null ? mFragments.size() : 0;
    }
    @Override public String makeFragmentTag(int position) {
        // Each page's tag is taken from its fragment rather than built from the position.
        return mFragments.get(position).getSelfTag();
    }
    @Override public CharSequence getPageTitle(int position) {
        return mFragments.get(position).getTitle(mResources);
    }
    /**
     * @return true if the fragment at the position can be scrolled vertical
     * false otherwise.
     */
    boolean canScrollVertically(int position, int direction) {
        return getItem(position).canScrollVertically(direction);
    }

    public void enableBadges(boolean enable) {
        // Does nothing until getCustomTabView has built the topic tab.
        if (tabLayout != null) {
            ImageView indicator= (ImageView) tabLayout.findViewById(R.id.badge);
            indicator.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /* Tab Customization */
    @Override
    public View getCustomTabView(ViewGroup parent, int position) {
        View tab = LayoutInflater.from(parent.getContext()).inflate(R.layout.workspace_tab, null);
        TextView textView = (TextView) tab.findViewById(com.syvavia.R.id.title);
        ImageView indicator= (ImageView) tab.findViewById(R.id.badge);
        Utilities.setBadgeColor(parent.getContext(),indicator);
        // The badge starts hidden. Only enableBadges(true) reveals it, and only on the topic tab.
        indicator.setVisibility(View.INVISIBLE);
        textView.setTypeface(Font.RobotoMedium(parent.getContext()));
        // The title is upper-cased for the tab, while getPageTitle keeps the fragment's own
        // casing.
        textView.setText(mFragments.get(position).getTitle(mResources).toString().toUpperCase());

        String topic = tab.getContext().getResources().getString(R.string.workspace_topic);

        // Compares the original-case title with the topic string. If several tabs match, the last
        // one built is the one kept.
        if (getPageTitle(position).equals(topic)) {
            tabLayout = tab;
        }
        return tab;
    }

    @Override
    public void tabSelected(View tab) {
        TextView textView = (TextView) tab.findViewById(com.syvavia.R.id.title);
        textView.setTextColor(Colors.INSTANCE.action());
    }

    @Override
    public void tabUnselected(View tab) {
        TextView textView = (TextView) tab.findViewById(com.syvavia.R.id.title);
        textView.setTextColor(tab.getContext().getResources().getColor(R.color.content_divider));
    }
}

/*
 * Feeds a FragmentStatePagerAdapter from a list of mapping objects, each supplying a page title
 * and fragment, and builds the custom tab views a PagerSlidingTabStrip asks for. getCustomTabView
 * keeps the views for positions 0 and 1, and the two badge toggles look those views up later. The
 * toggles therefore have no effect until the strip has built those tabs. Selection callbacks only
 * recolor the tab title.
 */
package com.syvavia.workflow.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.workflow.R;
import com.syvavia.workflow.model.WorkflowCreatePage;
import com.syvavia.workflow.presentation.util.MappingUtils;
import com.syvavia.workflow.util.Colors;

import java.util.List;

/**
 * Adapter for tab layout that control view pager content
 */
public class WorkflowTabAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {

    /**
     * List order defines pager positions: title, fragment and the remembered tabs are all looked
     * up by index.
     */
    private List<MappingUtils.Companion.MappingObject> pages;
    private View tabLayoutInfo;
    private View tabLayoutComment;
    private final Context context;

    public WorkflowTabAdapter(FragmentManager fm, Context context, List<MappingUtils.Companion.MappingObject> pages) {
        super(fm);
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Scans pages in order and returns the first index whose mapping object equals the given page;
     * with no match it returns 0, the same result as a match on the first tab.
     */
    public int getStaticPagePosition(WorkflowCreatePage workflowCreatePage) {
        for (int i = 0; i < getCount(); i++) {
            if (pages.get(i).equals(workflowCreatePage)) {
                return i;
            }
        }
        return 0;
    }

    @Override public CharSequence getPageTitle(final int position) {
        return pages.get(position).getTitle();
    }

    @Override public Fragment getItem(final int position) {
        return pages.get(position).getFragment();
    }

    @Override public View getCustomTabView(ViewGroup parent, int position) {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied.
        View    tab = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_custom_tab, null);
        TextView tv = tab.findViewById(R.id.title);
        ImageView iv = tab.findViewById(R.id.badge);
        tv.setText(getPageTitle(position).toString().toUpperCase());
        // Only the first two tabs are kept; a repeat call for the same position replaces the
        // stored view.
        switch (position){
            case 0:
                this.tabLayoutInfo = tab;
                break;
            case 1:
                this.tabLayoutComment = tab;
                break;
        }
        return tab;
    }

    @Override public void tabSelected(View tab) {
        ((TextView) tab.findViewById(R.id.title)).setTextColor(Colors.INSTANCE.action(context));
    }

    @Override public void tabUnselected(View tab) {
        ((TextView) tab.findViewById(R.id.title)).setTextColor(context.getResources().getColor(R.color.divider_color));
    }

    /**
     * GONE also frees the badge's layout space; when tab 1 has not been built yet the call is
     * ignored.
     */
    public void enableBadgesComment(boolean enable){
        if(tabLayoutComment != null){
            ImageView iv = tabLayoutComment.findViewById(R.id.badge);
            iv.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    public void enableBadgesInfo(boolean enable){
        if(tabLayoutInfo != null){
            ImageView iv = tabLayoutInfo.findViewById(R.id.badge);
            iv.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the second page's fragment; with fewer than two pages, pages.get throws
     * IndexOutOfBoundsException.
     */
    public Fragment getCommentFragment(){
        return getItem(1);
    }
}

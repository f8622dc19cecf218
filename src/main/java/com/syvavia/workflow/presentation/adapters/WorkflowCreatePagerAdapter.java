/*
 * Feeds a ViewPager with one fragment per WorkflowCreatePage constant and supplies custom tab
 * views for a PagerSlidingTabStrip. The page list is built once in the constructor from the enum's
 * values in declaration order, and each position indexes it for the count, title and fragment.
 * Tabs show the page title in capitals, colored with the action color when selected and the
 * divider color when not.
 */
package com.syvavia.workflow.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.syvavia.workflow.R;
import com.syvavia.workflow.model.WorkflowCreatePage;
import com.syvavia.workflow.util.Colors;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WorkflowCreatePagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {

    /**
     * The empty default is replaced in the constructor, before any page can be requested.
     */
    private List<WorkflowCreatePage> pages = Collections.emptyList();
    private final Context context;

    public WorkflowCreatePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        initializePages();
    }

    /**
     * Copies the enum constants into a new mutable list.
     */
    private void initializePages() {
        List<WorkflowCreatePage> list = Lists.newArrayList();
        list.addAll(Arrays.asList(WorkflowCreatePage.values()));
        pages = list;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return context.getString(pages.get(position).getTitle());
    }

    @Override
    public Fragment getItem(final int position) {
        // Builds a new fragment on each call; FragmentStatePagerAdapter calls this only when it
        // holds no live fragment for the position, and applies any saved state to the result.
        return pages.get(position).newFragment();
    }

    @Override
    public View getCustomTabView(ViewGroup parent, int position) {
        // Inflated with a null parent, so the layout params of the tab layout's root are not
        // applied.
        final View tabView = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_custom_tab, null);
        final TextView tabTitle = tabView.findViewById(R.id.title);
        tabTitle.setText(getPageTitle(position));
        tabTitle.setAllCaps(true);
        return tabView;
    }

    /**
     * Called by the tab strip when the selection changes; both handlers find the title by the same
     * id used in getCustomTabView.
     */
    @Override
    public void tabSelected(View tab) {
        TextView title = tab.findViewById(R.id.title);
        title.setTextColor(Colors.INSTANCE.action(context));
    }

    @Override
    public void tabUnselected(View tab) {
        TextView title = tab.findViewById(R.id.title);
        title.setTextColor(context.getResources().getColor(R.color.divider_color));
    }
}

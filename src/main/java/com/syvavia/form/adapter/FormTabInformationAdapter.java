/*
 * Pager adapter for a form's detail screen whose tabs are titled from the FormsInformationTab
 * string array. Each page maps to one of two fragments, both created once in the constructor for
 * the same form id. The tab strip asks for custom tab views, and the adapter keeps the views for
 * the first and second titles so callers can toggle their badges and ask whether a badge is
 * visible. Badge changes made before those views exist do nothing, and the unread checks then
 * answer true.
 */
package com.syvavia.form.adapter;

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
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Font;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.form.fragments.FormCommentFragment;
import com.syvavia.form.fragments.FormInformationFragment;
import com.syvavia.util.Colors;

public class FormTabInformationAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {
    /**
     * The array's order is the tab order; index 0 is treated as the information tab and index 1 as
     * the comments tab.
     */
    private String[] formTab;
    private Context context;
    private FormInformationFragment formInformationFragment;
    private FormCommentFragment formCommentFragment;

    /**
     * The view for title index 1, the comments tab, as captured in getCustomTabView.
     */
    private View tabLayout;
    /**
     * The view for title index 0, the information tab.
     */
    private View  tabLayoutInfo;

    public FormTabInformationAdapter(FragmentManager fm, Context context, String formId) {
        super(fm);
        this.context = context;
        formTab = context.getResources().getStringArray(R.array.FormsInformationTab);

        formInformationFragment = FormInformationFragment.newInstance(formId);
        formCommentFragment = FormCommentFragment.newInstance(formId);
    }
    @Override
    public int getCount() {
        return formTab.length;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return formTab[position];
    }


    /**
     * Matches the page by its title text against string resources; any title that matches neither
     * falls back to the information fragment, and the same instances are returned every time.
     */
    @Override
    public Fragment getItem(int i)
    {
        if(formTab[i].equals(context.getString(R.string.forms_form))){
            return formInformationFragment;
        } else if(formTab[i].equals(context.getString(R.string.forms_comments))){
            return formCommentFragment;
        } else {
            return formInformationFragment;
        }
    }

    /**
     * Does nothing until the comments tab view has been created.
     */
    public void enableBadgesComment(boolean visible) {
        ImageView badge = null;
        if(tabLayout != null) {
            badge = tabLayout.findViewById(R.id.badge);
            badge.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
    public void enableBadgesInfo(boolean visible) {
        ImageView badge = null;
        if(tabLayoutInfo != null) {
            badge = tabLayoutInfo.findViewById(R.id.badge);
            badge.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * isShown is true only if the badge and all its ancestors are visible and attached; with no
     * tab view yet, this returns true.
     */
    public boolean isUnreadConment(){
        ImageView badge = null;
        if(tabLayout != null) {
            badge = tabLayout.findViewById(R.id.badge);
            return badge.isShown();
        }
        return true;
    }

    public boolean isUnreadInfo(){
        ImageView badge = null;
        if(tabLayoutInfo != null) {
            badge = tabLayoutInfo.findViewById(R.id.badge);
            return badge.isShown();
        }
        return true;
    }

    @Override
    public View getCustomTabView(ViewGroup container, int position) {
        // Inflated with no parent, so layout params on the XML root are not applied here.
        View tabLayout = LayoutInflater.from(container.getContext()).inflate(R.layout.form_custom_tab, null);
        TextView titleTab = (TextView) tabLayout.findViewById(com.syvavia.R.id.title);
        View badge = tabLayout.findViewById(R.id.badge);
        Utilities.setBadgeColor(container.getContext(), badge);
        titleTab.setTypeface(Font.RobotoMedium(container.getContext()));
        titleTab.setText(getPageTitle(position).toString().toUpperCase());
        // Needs at least two titles in the array, and the title comparison decides which badge
        // each view serves.
        if (getPageTitle(position).equals(formTab[1])) {
            this.tabLayout = tabLayout;
        } else if(getPageTitle(position).equals(formTab[0])){
            this.tabLayoutInfo = tabLayout;
        }
        return tabLayout;
    }

    @Override
    public void tabSelected(View tab) {
        ((TextView) tab.findViewById(com.syvavia.R.id.title)).setTextColor(Colors.INSTANCE.action());
    }

    /**
     * Reads the context from the comments tab view, so that view must already exist when any tab
     * is unselected.
     */
    @Override
    public void tabUnselected(View tab) {
        ((TextView) tab.findViewById(com.syvavia.R.id.title)).setTextColor(tabLayout.getContext().getResources().getColor(R.color.content_divider));
    }

    /**
     * Returns the same instance that getItem hands to the pager.
     */
    public FormCommentFragment getFormCommentFragment() {
        return formCommentFragment;
    }
}

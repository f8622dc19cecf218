/*
 * Feeds a ViewPager2 one fragment per enabled ContactsPage, in enum declaration order. The
 * constructor fills the page list once, and lookups, titles and fragment creation all index into
 * that same list.
 */
package com.syvavia.contacts;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syvavia.contacts.model.ContactsPage;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

public class ContactsPagerAdapter extends FragmentStateAdapter {

    private List<ContactsPage> pages = Collections.emptyList();

    private final Context context;

    public ContactsPagerAdapter(Fragment fragment) {
        super(fragment);
        this.context = fragment.getContext();
        // The list is built only here, so a page whose isEnabled result changes later keeps its
        // original presence or absence.
        initializePages();
    }

    private void initializePages() {
        final List<ContactsPage> newTabSheets = Lists.newArrayList();
        for (ContactsPage page : ContactsPage.values()) {
            if (page.isEnabled()) {
                newTabSheets.add(page);
            }
        }

        this.pages = newTabSheets;
    }

    /**
     * Does a linear search over the enabled pages and returns the boxed index, or null when the
     * page is disabled. For example, with only the first and third enum values enabled, the third
     * maps to 1.
     */
    public Integer getStaticPagePosition(ContactsPage page) {
        for (int i = 0; i < this.getItemCount(); i++) {
            if (this.pages.get(i).equals(page)) {
                return i;
            }
        }
        return null;
    }

    public CharSequence getPageTitle(final int position) {
        // The position must be below getItemCount, or List.get throws.
        return context.getString(pages.get(position).getTitle());
    }

    @Override
    public Fragment createFragment(int position) {
        return pages.get(position).getFragment();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}

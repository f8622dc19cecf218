/*
 * A fragment pager that batches add, attach and detach into one FragmentTransaction, which
 * instantiateItem or destroyItem opens when needed and finishUpdate commits after each round of
 * pager calls. A page is looked up by the tag from makeFragmentTag before getItem is asked for a
 * new fragment. primaryItem records the one page with menu visibility and the user-visible hint
 * on; each other page is handed back with both off.
 */
package com.syvavia.Group.RenovatedWorkSpace;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager of fragments that are kept (attached and detached, never destroyed) under a tag that
 * the subclass picks (makeFragmentTag), so a page is found again by its own tag after the
 * activity is recreated, whatever its position.
 */
abstract class FragmentPagerAdapterExt extends PagerAdapter {

    private final FragmentManager fragmentManager;
    /**
     * The transaction of the current round; null between rounds.
     */
    private FragmentTransaction transaction;
    private Fragment primaryItem;

    FragmentPagerAdapterExt(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract String makeFragmentTag(int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        String tag = makeFragmentTag(position);
        // Reusing the fragment found under the tag keeps a restored page instead of adding a
        // second one.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = getItem(position);
            // getItem is called only when no fragment holds the tag, and the new fragment is added
            // into the pager's container under that tag.
            transaction.add(container.getId(), fragment, tag);
        }
        // Every page except the current primary starts hidden; setPrimaryItem turns on the one
        // that is shown.
        if (fragment != primaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment in the manager under its tag, so a later instantiateItem
        // attaches it again rather than creating it.
        transaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Showing the same fragment again changes nothing.
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
                primaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            primaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            // Commits at once so the fragments' views exist before the pager goes on, and allows
            // state loss so a commit after the state is saved does not throw.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The pager matches each child view to its page through the fragment's view.
        return ((Fragment) object).getView() == view;
    }
}

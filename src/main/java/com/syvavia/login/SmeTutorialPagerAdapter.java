/*
 * Pager adapter that shows one TutorialFragment per enabled SmeTutorialPage, building the page
 * list once in the constructor and packing each page's resource ids into the fragment's arguments.
 */
package com.syvavia.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.common.collect.Lists;

import java.util.List;

public class SmeTutorialPagerAdapter extends FragmentStatePagerAdapter {

    private final List<SmeTutorialPage> PAGES;

    public SmeTutorialPagerAdapter(FragmentManager fm) {
        super(fm);
        final List<SmeTutorialPage> list = Lists.newArrayList();
        // Keeps declaration order and skips disabled pages; if all were disabled the pager would
        // have no pages.
        for (final SmeTutorialPage val : SmeTutorialPage.values()) {
            if (val.isEnable()) {
                list.add(val);
            }
        }
        PAGES = list;
    }

    @Override
    public int getCount() {
        return PAGES.size();
    }

    @Override
    public Fragment getItem(final int position) {
        final SmeTutorialPage page = PAGES.get(position);

        final TutorialFragment fragment = new TutorialFragment();
        final Bundle arguments = new Bundle();
        arguments.putInt(TutorialFragment.INTENT_EXTRA_TITLE_RES_ID, page.getTitle());
        arguments.putInt(TutorialFragment.INTENT_EXTRA_SUBTITLE_RES_ID, page.getDescription());
        // Page layers 1 and 2 map to the fragment's layer 0 and 1 keys; no layer-2 id is set, so
        // the fragment skips its optional third image.
        arguments.putInt(TutorialFragment.INTENT_EXTRA_LAYER_0_RES_ID, page.getImageLayer1());
        arguments.putInt(TutorialFragment.INTENT_EXTRA_LAYER_1_RES_ID, page.getImageLayer2());
        fragment.setArguments(arguments);

        return fragment;
    }
}

/*
 * Builds the tabs of the home search screen in a ViewPager. The constructor keeps the
 * HomeSearchPage values whose preference flags do not disable them, in enum order. instantiateItem
 * creates one results view per position, stores it by position and adds it to the container;
 * destroyItem removes both. getItem therefore finds only pages the pager currently holds, and the
 * view doubles as the key object that isViewFromObject compares by identity.
 */
package com.syvavia.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.search.model.HomeSearchPage;
import com.syvavia.search.view.ChatSearchResultsV2View;
import com.syvavia.search.view.MessageSearchResultsV2View;
import com.syvavia.search.view.SearchResultsV2View;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class HomeSearchPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<HomeSearchPage> homeSearchPages;
    /**
     * Live views keyed by position, present only between instantiateItem and destroyItem.
     */
    private final Map<Integer, SearchResultsV2View> views;

    public HomeSearchPagerAdapter(Context context) {
        this.context = context;
        List<HomeSearchPage> pages = Lists.newArrayList();
        // CHATS follows the chats flag and MESSAGES the messages flag; true means the section is
        // shown.
        ImmutableMap<HomeSearchPage, Boolean> enabledSectionsMap = ImmutableMap.<HomeSearchPage, Boolean>builder()
                .put(HomeSearchPage.CHATS, !EkoSharedPreferencesSingleWrapper.INSTANCE.areHomeSearchChatsDisabled())
                .put(HomeSearchPage.MESSAGES, !EkoSharedPreferencesSingleWrapper.INSTANCE.areHomeSearchMessagesDisabled())
                .build();
        // Order follows the enum, so with CHATS disabled every later page moves down one position.
        for (HomeSearchPage page : HomeSearchPage.values()) {
            // A page missing from the map counts as enabled through firstNonNull(null, true).
            if (MoreObjects.firstNonNull(
                    enabledSectionsMap.get(page),
                    true
            )) {
                pages.add(page);
            }
        }
        homeSearchPages = pages;
        // Expected size equals the page count; put replaces, so at most one view is kept per
        // position.
        views = Maps.newHashMapWithExpectedSize(homeSearchPages.size());
    }

    @Override
    public int getCount() {
        return homeSearchPages.size();
    }

    @NonNull
    @Override
    public SearchResultsV2View instantiateItem(@NonNull ViewGroup container, int position) {
        HomeSearchPage page = homeSearchPages.get(position);
        SearchResultsV2View view;
        if (HomeSearchPage.CHATS.equals(page)) {
            view = new ChatSearchResultsV2View(context);
        } else if (HomeSearchPage.MESSAGES.equals(page)) {
            view = new MessageSearchResultsV2View(context);
        } else {
            // Any other page falls back to a plain SearchResultsV2View.
            view = new SearchResultsV2View(context);
        }
        // This overwrites any earlier view stored for this position.
        views.put(position, view);
        container.addView(view);
        return view;
    }

    public Optional<SearchResultsV2View> getItem(final int pos) {
        Optional<SearchResultsV2View> item = Optional.fromNullable(views.get(pos));
        // The result is empty before the position is instantiated or after it is destroyed. The
        // miss is logged as an exception whose message holds the position and the page count.
        if (!item.isPresent()) {
            String message = String.format("%s.getItem(pos: %s, size: %s) is null", getClass().getName(), pos, homeSearchPages.size());
            Timber.e(new Exception(message));
        }
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        views.remove(position);
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The page supplies a string resource id that the context turns into the tab title.
        int title = homeSearchPages.get(position).getTitle();
        return context.getString(title);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

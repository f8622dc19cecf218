/*
 * Builds the tabs of a group search screen in a ViewPager. The constructor picks the enabled
 * GroupSearchPage values from two preference flags, and each position maps to one results view
 * scoped to the group. Views are created on demand in instantiateItem, tracked by position in a
 * map and removed in destroyItem, so getItem only finds pages the pager currently holds. The view
 * itself is the key object the pager passes back, and isViewFromObject checks it by identity.
 */
package com.syvavia.search.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.search.model.GroupSearchPage;
import com.syvavia.search.view.GroupMessageSearchResultsView;
import com.syvavia.search.view.GroupTopicSearchResultsView;
import com.syvavia.search.view.SearchResultsView;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class GroupSearchPagerAdapter extends PagerAdapter {

    private final Activity activity;
    private final String groupId;
    private final List<GroupSearchPage> groupSearchPages;
    /**
     * Live views keyed by position; an entry exists only between instantiateItem and destroyItem
     * for that position.
     */
    private final Map<Integer, SearchResultsView> views;

    public GroupSearchPagerAdapter(Activity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
        List<GroupSearchPage> pages = Lists.newArrayList();
        // TOPICS is gated by the chats preference flag and MESSAGES by the messages flag. Each
        // value is true when its section is enabled.
        ImmutableMap<GroupSearchPage, Boolean> enabledSectionsMap = ImmutableMap.<GroupSearchPage, Boolean>builder()
                .put(GroupSearchPage.TOPICS, !EkoSharedPreferencesSingleWrapper.INSTANCE.areHomeSearchChatsDisabled())
                .put(GroupSearchPage.MESSAGES, !EkoSharedPreferencesSingleWrapper.INSTANCE.areHomeSearchMessagesDisabled())
                .build();
        // Pages keep enum declaration order, so disabling one page moves every later page down one
        // position.
        for (GroupSearchPage page : GroupSearchPage.values()) {
            // Pages absent from the map default to enabled, because firstNonNull(null, true)
            // yields true.
            if (MoreObjects.firstNonNull(
                    enabledSectionsMap.get(page),
                    true
            )) {
                pages.add(page);
            }
        }
        groupSearchPages = pages;
        // The map is sized for the visible page count; put replaces, so at most one view is stored
        // per position.
        views = Maps.newHashMapWithExpectedSize(groupSearchPages.size());
    }

    @Override
    public int getCount() {
        return groupSearchPages.size();
    }

    @NonNull
    @Override
    public SearchResultsView instantiateItem(@NonNull ViewGroup container, int position) {
        GroupSearchPage page = groupSearchPages.get(position);
        SearchResultsView view;
        // Any other page falls back to a plain SearchResultsView that gets no group id.
        if (GroupSearchPage.TOPICS.equals(page)) {
            view = new GroupTopicSearchResultsView(activity, groupId);
        } else if (GroupSearchPage.MESSAGES.equals(page)) {
            view = new GroupMessageSearchResultsView(activity, groupId);
        } else {
            view = new SearchResultsView(activity);
        }
        // This replaces any earlier view stored at the same position.
        views.put(position, view);
        container.addView(view);
        return view;
    }

    public Optional<SearchResultsView> getItem(final int pos) {
        Optional<SearchResultsView> item = Optional.fromNullable(views.get(pos));
        // The result is empty when the position has not been instantiated yet or was already
        // destroyed. The miss is logged as an exception carrying the position and the page count.
        if (!item.isPresent()) {
            String message = String.format("%s.getItem(pos: %s, size: %s) is null", getClass().getName(), pos, groupSearchPages.size());
            Timber.e(new Exception(message), message);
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
        // Each page carries a string resource id for its tab title, resolved through the activity.
        int title = groupSearchPages.get(position).getTitle();
        return activity.getString(title);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

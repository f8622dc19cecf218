/*
 * Drives a paged chat list: subscribe() watches a local Realm group query, filtered and sorted
 * from the view's settings, and pushes detached copies to the view, while onScrolled() requests
 * 15-item pages from the server. The page requests are Completables that return no rows, so rows
 * reach the view only through the local query. While a page loads, a footer placeholder is
 * appended to the shown list and removed afterwards. Subclasses swap the server call and the local
 * query by overriding load(int, int) and getGroupQuery.
 */
package com.syvavia.chatroom.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.GroupType;
import com.syvavia.chatroom.model.ChatListData;
import com.syvavia.chatroom.model.Footer;
import com.syvavia.chatroom.model.SortBy;
import com.syvavia.chatroom.view.ChatListView;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.realm.GroupDBGetter;
import com.syvavia.rxlifecycle.extension.ViewEvent;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ChatListPresenter extends BasePresenter<ChatListView, ViewEvent> {

    private static final int PAGE_SIZE = 15;

    /**
     * Holds the copied list from subscribe(); it is null until the first emission, which makes
     * onLoadingChanged do nothing.
     */
    private List<GroupDB> groupList;
    /**
     * Start offsets of pages already requested or in flight, so each page is fetched once unless
     * its request fails.
     */
    private List<Integer> loadedPages = new ArrayList<>();

    public ChatListPresenter(ChatListView view, LifecycleProvider<ViewEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    public void init() {
        getView().inflateView();
        getView().initRecyclerView();
        getView().initEmptyView(getView().getType());
    }

    public void subscribe() {
        GroupDBGetter groupQuery = getGroupQuery(getTypes());

        SortBy sortBy = getView().getSortBy();
        // Any other value, including null, leaves the query unsorted; Objects.equal handles null.
        if (Objects.equal(SortBy.LAST_ACTIVITY, sortBy)) {
            groupQuery.sortByLastActivity(sortBy.getSort());
        } else if (Objects.equal(SortBy.USER_COUNT, sortBy)) {
            groupQuery.sortByUserCount(sortBy.getSort());
        } else if (Objects.equal(SortBy.NAME, sortBy)) {
            groupQuery.sortByName(sortBy.getSort());
        }

        groupQuery.getAsync(RealmLogger.getInstance())
                .map(results -> RealmLogger.getInstance().copyFromRealm(results))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
                .subscribe(results -> {
                    groupList = results;
                    getView().setEmptyStateShown(results.size() == 0);
                    getView().notifyDataSetChanged(results);
                });
    }

    public void load() {
        onScrolled(0);
    }

    public void onScrolled(int lastVisibleItemPosition) {
        // Start offset of the page containing the last visible item
        final int i = lastVisibleItemPosition / PAGE_SIZE * PAGE_SIZE;
        // Integer division rounds down, so item 37 maps to 2*15=30 and items 0 to 14 all map to 0.
        // The offset is recorded before the request so that repeated scroll events within the same
        // page do not fire duplicate requests.
        if (!loadedPages.contains(i)) {
            loadedPages.add(i);
            // On error the offset is removed again, with the cast to Integer so that remove drops
            // the value rather than an index, which lets a later scroll retry that page.
            load(i, PAGE_SIZE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> onLoadingChanged(true))
                    .doOnTerminate(() -> onLoadingChanged(false))
                    .compose(CompletableExtension.untilLifecycleEnd(getLifecycleProvider()))
                    .subscribe(this::onComplete, throwable -> loadedPages.remove((Integer) i));
        }
    }

    private void onComplete() {

    }

    protected Completable load(int skip, int limit) {
        return ChatListData.query(getTypes(), skip, limit, getView().getSortBy());
    }

    protected GroupDBGetter getGroupQuery(String[] types) {
        return GroupDBGetter.with()
                ._idNotEqualTo(getView().getExcludedGroupId())
                .typeIn(types)
                .isArchivedEqualTo(false)
                .isPartOfGroupEqualTo(true)
                .isEnabledEqualTo(true)
                .deletedEqualTo(false)
                .userCountGreaterThan(getView().getMinUserCount())
                .groupUserCountGreaterThan(getView().getMinGroupUserCount())
                .acceptEmpty();
    }

    private void onLoadingChanged(boolean loading) {
        // No footer is added to a missing or empty list, which also keeps hasFooter from reading
        // index -1.
        if (groupList == null || groupList.size() == 0) {
            return;
        }

        if (loading) {
            if (!hasFooter(groupList)) {
                groupList.add(Footer.getInstance());
                getView().notifyDataSetChanged(groupList);
            }
        } else {
            if (hasFooter(groupList)) {
                // The footer is only ever appended, so when present it is the last element.
                groupList.remove(groupList.size() - 1);
                getView().notifyDataSetChanged(groupList);
            }
        }
    }

    private boolean hasFooter(List<GroupDB> groupList) {
        // Compares ids rather than instances, so any group whose id matches the footer's counts as
        // the footer.
        return Objects.equal(groupList.get(groupList.size() - 1).get_id(), Footer.getInstance().get_id());
    }

    protected String[] getTypes() {
        // Converts the view type's group types into their API keys, used both for server requests
        // and for the Realm typeIn filter.
        return Lists.transform(getView().getType().getGroupTypes(), GroupType.TO_API_KEY).toArray(new String[0]);
    }

    /**
     * Adapter range events are passed straight through to the view.
     */
    public void onInserted(int positionStart, int itemCount) {
        getView().rangeInserted(positionStart, itemCount);
    }

    public void onRemoved(int positionStart, int itemCount) {
        getView().rangeRemoved(positionStart, itemCount);
    }

    public void onMoved(int fromPosition, int toPosition) {
        getView().moved(fromPosition, toPosition);
    }

    public void onChanged(int positionStart, int itemCount, Object payload) {
        getView().rangeChanged(positionStart, itemCount, payload);
    }

}

/*
 * Base adapter for searching group members, holding the trimmed query and group id, the
 * empty-query flag, the known total and the latest member list. Subclasses report results through
 * setGroupUserDataMatching, which updates the total and the list and emits both to
 * groupUserDataMatching subscribers. getItem calls loadMore whenever the last row is bound.
 * loadMore does nothing here, so fetching depends on a subclass overriding it.
 */
package com.syvavia.search.adapter;

import android.text.TextUtils;

import com.syvavia.Models.GroupUserDB;
import com.syvavia.search.dataclass.SearchGroupUserData;
import com.google.common.base.Strings;
import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class SearchMemberGroupRendererAdapter<ITEM> extends RVRendererAdapter<ITEM> {

    private final String query;
    private final String groupId;
    private final boolean emptyQuery;
    /**
     * Holds Integer.MAX_VALUE until setGroupUserDataMatching replaces it; nothing else in this
     * class changes it.
     */
    private int totalMatching = Integer.MAX_VALUE;
    /**
     * A PublishSubject delivers only the emissions made after a subscriber joins; earlier results
     * are not replayed.
     */
    private PublishSubject<SearchGroupUserData> searchGroupUserDataSubject = PublishSubject.create();
    private List<GroupUserDB> groupUserDBList = new ArrayList<>();

    protected SearchMemberGroupRendererAdapter(RendererBuilder<ITEM> rendererBuilder,
                                               AdapteeCollection<ITEM> collection,
                                               final String query,
                                               final String groupId) {
        super(rendererBuilder, collection);
        this.groupId = Strings.nullToEmpty(groupId).trim();
        this.query = Strings.nullToEmpty(query).trim();
        // Tested after trimming, so a query of only spaces is treated as empty.
        this.emptyQuery = TextUtils.isEmpty(this.query);
    }

    public String getQuery() {
        return query;
    }

    public String getQueryGroupId() {
        return this.groupId;
    }

    public boolean isEmptyQuery() {
        return emptyQuery;
    }

    protected int getTotalMatching() {
        return totalMatching;
    }

    public List<GroupUserDB> getGroupUserDBList() {
        return groupUserDBList;
    }

    public void setGroupUserDBList(List<GroupUserDB> groupUserDBList) {
        // Replaces the list without emitting; only setGroupUserDataMatching notifies subscribers.
        this.groupUserDBList = groupUserDBList;
    }

    protected void setGroupUserDataMatching(final int totalMatching, final List<GroupUserDB> groupUserDbList) {
        this.totalMatching = totalMatching;
        this.groupUserDBList = groupUserDbList;
        // Emits after both fields are set, so a subscriber that reads the getters sees the new
        // values.
        searchGroupUserDataSubject.onNext(new SearchGroupUserData(totalMatching, groupUserDbList));
    }

    public Observable<SearchGroupUserData> groupUserDataMatching() {
        return searchGroupUserDataSubject;
    }

    @Override
    public ITEM getItem(final int position) {
        // Binding the last row triggers a load before that item is returned; for example, position
        // 19 of 20 items does this.
        if (shouldLoadMoreItem(position)) {
            loadMore();
        }
        return super.getItem(position);
    }

    protected boolean shouldLoadMoreItem(final int position) {
        // With no items the target is -1, so no valid position matches and getItem never triggers
        // a load.
        if (position == getItemCount() - 1) {
            return true;
        }
        return false;
    }

    // do nothing for now
    protected void loadMore() {}
}

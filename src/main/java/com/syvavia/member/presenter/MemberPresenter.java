/*
 * Drives the group member list. init subscribes to a Realm query of the group's users sorted by
 * index, then starts a load of the first page that saves into Realm. Each Realm emission is copied
 * out of Realm, cached in memberList and filtered by the current query before the view updates, so
 * loads reach the screen only through that subscription. Query changes re-filter the cache without
 * touching Realm, and scrolling loads more when the last visible item enters a new block of 15.
 * All subscriptions end with the activity lifecycle.
 */
package com.syvavia.member.presenter;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupUserDB;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.member.MemberIntent;
import com.syvavia.member.model.Member;
import com.syvavia.member.view.MemberView;
import com.syvavia.realm.GroupUserDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.realm.RealmResults;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MemberPresenter extends BasePresenter<MemberView, ActivityEvent> {

  private List<GroupUserDB> memberList;
  /**
   * Start of the 15-item block holding the last visible item at the latest load; starts at 0,
   * matching the first load.
   */
  private int pivot;
  private String queryText = "";

  public MemberPresenter(MemberView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
    super(view, lifecycleProvider);
  }

  public void init() {
    getView().colorizeViews();
    getView().createList();
    subscribeGroupUser();
    loadGroupUser(0);
  }

  public void onScrolled(int lastVisibleItemPosition) {
    // Integer division rounds down to a block start, e.g. position 37 gives 30; the load then uses
    // 37 itself as skip.
    final int newPivot = lastVisibleItemPosition / 15 * 15;
    if (pivot != newPivot) {
      pivot = newPivot;
      loadGroupUser(lastVisibleItemPosition);
    }
  }

  public void onAddClicked() {
    final String gid = getGroupId();
    getView().addMember(gid);
  }

  public void onQueryTextChange(String queryText) {
    this.queryText = queryText;
    // Nothing is cached until Realm first emits; the stored query is still applied to that
    // emission.
    if (this.memberList == null) {
      return;
    }

    // Re-runs the shared filter on the cached list, which also re-stores it as the cache.
    Flowable.just(this.memberList)
        .map(filter)
        .firstOrError()
        .compose(SingleExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(list -> getView().updateList(list));
  }

  private void loadGroupUser(int skip) {
    Member.get(getGroupId(), skip)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(CompletableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(new BaseCompletableObserver());
  }

  private void subscribeGroupUser() {
    final String gid = getGroupId();
    // Subscribing before loading ensures the first saved page is already observed.
    GroupUserDBGetter.with()
        .gidEqualTo(gid)
        .sortByIndex()
        .getAsync(RealmLogger.getInstance())
        .map(copy)
        .map(filter)
        .compose(FlowableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(list -> getView().updateList(list), new ErrorConsumer());
  }

  public String getGroupId() {
    return MemberIntent.getGroupId(getView().getUber().getIntent());
  }

  private Function<RealmResults<GroupUserDB>, List<GroupUserDB>> copy =
      results -> RealmLogger.getInstance().copyFromRealm(results);

  private Function<List<GroupUserDB>, List<GroupUserDB>> filter = new Function<List<GroupUserDB>, List<GroupUserDB>>() {
    public List<GroupUserDB> apply(List<GroupUserDB> list) {
      // Every list passing through becomes the cache, and both inputs are unfiltered, so the cache
      // always holds the full list.
      memberList = list;
      if (Strings.isNullOrEmpty(queryText)) {
        return memberList;
      }
      final List<GroupUserDB> filteredList = Lists.newArrayList();
      for (final GroupUserDB groupUserDB : memberList) {
        // Case-insensitive substring match on any of four fields; a null field simply does not
        // match.
        if (StringUtils.containsIgnoreCase(groupUserDB.getFirstname(), queryText) ||
            StringUtils.containsIgnoreCase(groupUserDB.getLastname(), queryText) ||
            StringUtils.containsIgnoreCase(groupUserDB.getPosition(), queryText) ||
            StringUtils.containsIgnoreCase(groupUserDB.getEmail(), queryText)) {
          filteredList.add(groupUserDB);
        }
      }
      return filteredList;
    }
  };
}

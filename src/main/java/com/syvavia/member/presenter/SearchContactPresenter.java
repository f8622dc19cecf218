package com.syvavia.member.presenter;

import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.member.MemberIntent;
import com.syvavia.member.view.SearchContactView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class SearchContactPresenter extends BasePresenter<SearchContactView, ActivityEvent> {

  public SearchContactPresenter(SearchContactView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
    super(view, lifecycleProvider);
  }

  public void init() {
    getView().setGroupId(getGroupId());
  }

  public void onQueryTextChange(String queryText) {
    getView().setQuery(queryText);
  }

  private String getGroupId() {
    // Works for intents built by SearchContactIntent because the member intents share the GROUP_ID
    // extra key.
    return MemberIntent.getGroupId(getView().getUber().getIntent());
  }
}

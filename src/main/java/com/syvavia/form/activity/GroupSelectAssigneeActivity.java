/*
 * Lets the user choose form assignees from a paged list, with a search box whose results appear in
 * a second list, and a select-all checkbox. The presenter makes the decisions; this activity
 * forwards text changes, row taps, scroll-to-end and checkbox clicks to it and changes views when
 * told. Each list has its own adapter, footer progress bar and load-more callback, so the main and
 * search flows share no list state. createFormUserList and setupSearchListView must run before
 * their progress and update methods, since those fields are assigned there.
 */
package com.syvavia.form.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.databinding.SelectAssigneeContactViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.form.adapter.FormContactAdapter2;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.form.presenter.GroupAssigneeChooserPresenter;
import com.syvavia.form.view.GroupAssigneeChooserView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class GroupSelectAssigneeActivity extends BaseActivity<SelectAssigneeContactViewBinding> implements GroupAssigneeChooserView, TextWatcher {

  @BindView(com.syvavia.eko.R.id.listView)
  StickyListHeadersListView listView;
  @BindView(com.syvavia.eko.R.id.search_listView)
  StickyListHeadersListView searchListView;

  @BindView(com.syvavia.eko.R.id.create)
  LinearLayout create;
  @BindView(com.syvavia.eko.R.id.empty_view)
  TextView emptyView;
  @BindView(com.syvavia.eko.R.id.empty_search_view)
  TextView emptySearchView;
  @BindView(com.syvavia.eko.R.id.search)
  TintedEditText search;
  @BindView(com.syvavia.eko.R.id.select_all_checkbox)
  CheckBox checkBoxSelectAll;
  @BindView(com.syvavia.eko.R.id.description_container)
  LinearLayout descriptionContainer;
  @BindView(com.syvavia.eko.R.id.select_all_view)
  RelativeLayout selectAllView;
  @BindView(com.syvavia.eko.R.id.description)
  TextView description;
  @BindView(com.syvavia.eko.R.id.search_container)
  FrameLayout searchContainer;
  @BindView(com.syvavia.eko.R.id.condition_detail)
  TextView conditionDetail;
  @BindView(com.syvavia.R.id.title)
  TextView title;
  @BindView(com.syvavia.workflow.R.id.toolbar)
  ColoredToolbar toolbar;
  @BindView(com.syvavia.eko.R.id.searchbar_container)
  RelativeLayout searchbar;

  private GroupAssigneeChooserPresenter presenter;

  private FormContactAdapter2 formContactAdapter;
  private FormContactAdapter2 formSearchContactAdapter;
  private ProgressBar progressBar;
  private ProgressBar searchProgressBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.syvavia.eko.R.layout.select_assignee_contact_view);
    // Binding must follow setContentView, because the annotated fields are looked up in the layout
    // just set.
    ButterKnife.bind(this);

    prepareView();
    presenter = new GroupAssigneeChooserPresenter(this, this);
    presenter.init();
  }

  @Override
  protected SelectAssigneeContactViewBinding getViewBinding() {
    return SelectAssigneeContactViewBinding.inflate(getLayoutInflater());
  }

  private void prepareView() {
    toolbar.setNavigationIcon(com.syvavia.eko.R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(getString(com.syvavia.eko.R.string.forms_send_to));
    setSupportActionBar(toolbar);

    // The activity itself watches the search box, so every edit reaches presenter.search through
    // onTextChanged.
    search.addTextChangedListener(this);
  }

  @Override
  public void createFormUserList(List<FormUserModel> userList) {
    LayoutInflater inflater = LayoutInflater.from(getBaseContext());
    View progressView = inflater.inflate(com.syvavia.eko.R.layout.footer_progress, null,
      false);

    progressBar = progressView
      .findViewById(com.syvavia.eko.R.id.progressBar);

    // Passing false for selectable keeps the footer, and its progress bar, out of item clicks.
    listView.addFooterView(progressView, null, false);
    listView.setAreHeadersSticky(false);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view,
        final int position, long id) {
        presenter.onUserClick(position);
      }
    });

    listView.setOnScrollListener(new AbsListView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any change of scroll state, including the return to idle, hides the soft keyboard so it
        // does not cover rows while the user scrolls.
        Utilities.hideKeyboard(listView.getRootView());
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem,
        int visibleItemCount, int totalItemCount) {
        // The total count includes the footer. With 30 users, first 25 and 6 visible give 31 ==
        // 31, so onReachLastItem gets 30, the adapter's count without the footer. The
        // visibleItemCount test skips the 0 + 0 == 0 case before layout.
        if (visibleItemCount > 0
          && firstVisibleItem + visibleItemCount == totalItemCount) {
          presenter.onReachLastItem(formContactAdapter.getCount());
        }
      }
    });
    formContactAdapter = new FormContactAdapter2(getBaseContext(), userList);

    listView.setAdapter(formContactAdapter);
    // With no users the presenter is asked at once, with count 0, rather than waiting for a scroll
    // to reach the end.
    if (userList.isEmpty())
      presenter.onReachLastItem(0);
  }

  @OnClick(com.syvavia.eko.R.id.create)
  public void onClickCreate() {
    presenter.onUserClickOk();
  }

  @Override
  public void updateFormUserList(List<FormUserModel> userList) {
    // Hands the new list to the existing adapter, so the listeners and footer set up in
    // createFormUserList stay in place.
    formContactAdapter.updateUserList(userList);
  }

  @Override
  public void showProgressDialog() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void dismissProgressDialog() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void finishActivity() {
    finish();
  }

  @Override
  public void finishActivityWithResultOk(Intent intent) {
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void showCreateButton(boolean show) {
    create.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showTitle(String strTitle) {
    title.setText(strTitle);
    title.setVisibility(View.VISIBLE);
    descriptionContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void showDescription(String strDesc) {
    description.setText(strDesc);
    description.setVisibility(View.VISIBLE);
    descriptionContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void showConditionDetail(String detail) {
    conditionDetail.setText(detail);
    conditionDetail.setVisibility(View.VISIBLE);
  }

  @Override
  public void showEmptyMessage(boolean show, int message) {
    emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    // message is a string resource id; the text is set even while the view is hidden.
    emptyView.setText(message);
  }

  @Override
  public void showList(boolean show) {
    listView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showSearchBar(boolean show) {
    searchbar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setSelectAll(boolean isSelectAll) {
    // setChecked does not trigger the click listener bound to this checkbox, so the presenter can
    // sync the box without a select-all or deselect-all call coming back.
    checkBoxSelectAll.setChecked(isSelectAll);
  }

  @Override
  public void setEmptySearchResult(boolean isEmptySearch, String key) {
    // The no-results text is rebuilt with the search key on every call, even when it is being
    // hidden.
    emptySearchView.setText(getString(com.syvavia.eko.R.string.general_no_results, key));
    emptySearchView.setVisibility(isEmptySearch ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showSearchResult(boolean show) {
    searchContainer.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setupSearchListView(List<FormUserModel> list) {
    LayoutInflater inflater = LayoutInflater.from(getBaseContext());
    // Built like the main list but with its own footer progress bar, tap handler and load-more
    // callback; the positions and counts it reports refer to the search adapter only.
    View progressView = inflater.inflate(com.syvavia.eko.R.layout.footer_progress, null,
      false);

    searchProgressBar = progressView
      .findViewById(com.syvavia.eko.R.id.progressBar);
    searchListView.addFooterView(progressView, null, false);
    searchListView.setAreHeadersSticky(false);
    searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view,
        final int position, long id) {
        presenter.onUserClickSearchItem(position);
      }
    });

    searchListView.setOnScrollListener(new AbsListView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        Utilities.hideKeyboard(searchListView.getRootView());
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem,
        int visibleItemCount, int totalItemCount) {
        if (visibleItemCount > 0
          && firstVisibleItem + visibleItemCount == totalItemCount) {
          // Uses the same end-of-list test as the main list and reports the search adapter's
          // count, footer excluded.
          presenter.onReachLastItemSearch(formSearchContactAdapter.getCount());
        }
      }
    });
    formSearchContactAdapter = new FormContactAdapter2(getBaseContext(), list);
    searchListView.setAdapter(formSearchContactAdapter);
  }

  @Override
  public void updateSearchList(List<FormUserModel> list) {
    formSearchContactAdapter.updateUserList(list);
  }

  @Override
  public void showSelectAll(boolean show) {
    selectAllView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showSearchProgressDialog() {
    searchProgressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void dismissSearchProgressDialog() {
    searchProgressBar.setVisibility(View.GONE);
  }

  @OnClick(com.syvavia.eko.R.id.select_all_checkbox)
  protected void onSelectAllChanged() {
    // A click toggles the checkbox before this runs, so isChecked gives the new state: ticked asks
    // for select all, unticked for deselect all.
    if (checkBoxSelectAll.isChecked()) {
      presenter.onUserClickSelectAll();
    } else {
      presenter.onUserClickDeselectAll();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Runs on every edit, including clearing the box, which sends the presenter an empty string.
    presenter.search(s.toString());
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

}

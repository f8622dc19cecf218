/*
 * Shows a list of users to pick who a form is sent to; a presenter decides what to show, and this
 * activity only changes views when the presenter calls back. onCreate binds the views and styles
 * the toolbar, then builds the presenter and calls init, which drives the rest through the view
 * interface. createFormHierarchyUserList must run before the progress methods, because it creates
 * the footer progress bar they toggle. Row taps, reaching the end of the list and taps on the
 * create view are all passed to the presenter.
 */
package com.syvavia.form.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.databinding.SelectContactViewBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.form.adapter.FormContactHierarchyAdapter;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.form.presenter.GroupHierarchyAssigneeChooserPresenter;
import com.syvavia.form.view.GroupHierarchyAssigneeChooserView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class GroupHierarchyAssigneeChooserActivity extends BaseActivity<SelectContactViewBinding> implements GroupHierarchyAssigneeChooserView {

  @BindView(com.syvavia.eko.R.id.listView)
  StickyListHeadersListView listView;
  @BindView(com.syvavia.eko.R.id.create)
  LinearLayout create;
  @BindView(com.syvavia.eko.R.id.description_container)
  LinearLayout descriptionContainer;
  @BindView(com.syvavia.eko.R.id.description)
  TextView description;
  @BindView(com.syvavia.R.id.title)
  TextView title;
  @BindView(com.syvavia.eko.R.id.empty_view)
  TextView emptyView;
  @BindView(com.syvavia.eko.R.id.condition_detail)
  TextView conditionDetail;
  @BindView(com.syvavia.workflow.R.id.toolbar)
  ColoredToolbar toolbar;
  private GroupHierarchyAssigneeChooserPresenter presenter;

  private FormContactHierarchyAdapter formContactAdapter;
  private ProgressBar progressBar;
  public static final String SELECT_USERS = "users";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.syvavia.eko.R.layout.select_contact_view);
    // Binding must follow setContentView, since the annotated fields are looked up in the layout
    // just set.
    ButterKnife.bind(this);

    prepareView();
    presenter = new GroupHierarchyAssigneeChooserPresenter(this, this);
    // init runs last, so any view callback it makes finds the toolbar and the bound views ready.
    presenter.init();
  }

  @Override
  protected SelectContactViewBinding getViewBinding() {
    return SelectContactViewBinding.inflate(getLayoutInflater());
  }

  private void prepareView() {
    toolbar.setNavigationIcon(com.syvavia.eko.R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(getString(com.syvavia.eko.R.string.forms_send_to));
    setSupportActionBar(toolbar);
  }

  @Override
  public void createFormHierarchyUserList(List<FormUserModel> userList) {
    LayoutInflater inflater = LayoutInflater.from(getBaseContext());
    View progressView = inflater.inflate(com.syvavia.eko.R.layout.footer_progress, null,
      false);

    progressBar = progressView
      .findViewById(com.syvavia.eko.R.id.progressBar);

    // Passing false for selectable keeps the footer out of item clicks; its progress bar is the
    // one showProgressDialog and dismissProgressDialog toggle.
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
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem,
        int visibleItemCount, int totalItemCount) {
        // The total count includes the footer. With 20 users plus the footer, first 15 and 6
        // visible give 21 == 21, so the presenter is told 20, the adapter count without the
        // footer. The visibleItemCount test skips the 0 + 0 == 0 case before any row is laid out.
        if (visibleItemCount > 0
          && firstVisibleItem + visibleItemCount == totalItemCount) {
          presenter.onReachLastItem(formContactAdapter.getCount());
        }
      }
    });
    formContactAdapter = new FormContactHierarchyAdapter(getBaseContext(), userList);

    listView.setAdapter(formContactAdapter);
    // With no users the presenter is asked at once, with count 0, instead of waiting for a scroll
    // to reach the end.
    if (userList.isEmpty())
      presenter.onReachLastItem(0);
  }

  @OnClick(com.syvavia.eko.R.id.create)
  public void onClickCreate() {
    presenter.onUserClickOk();
  }

  @Override
  public void updateFormHierarchyUserList(List<FormUserModel> userList) {
    // Rows refresh from the list the adapter was built with; the argument is not read here.
    formContactAdapter.notifyDataSetChanged();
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
  public void refreshListView() {
    // Does nothing until createFormHierarchyUserList has built the adapter.
    if (formContactAdapter != null) {
      formContactAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showTitle(String strTitle) {
    title.setText(strTitle);
    title.setVisibility(View.VISIBLE);
    // Title and description share one container, so either call reveals it, and nothing here hides
    // it again.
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
    // message is a string resource id; the text is set even while the view is hidden.
    emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    emptyView.setText(message);
  }

  @Override
  public void showList(boolean show) {
    listView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

}

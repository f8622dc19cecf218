/*
 * Runs the form search screen as a view that hands each user action to FormSearchPresenter and
 * lets the presenter redraw it. onCreate builds the presenter and calls init. initView wires the
 * list adapter, the text watcher, the two date views and the two user views so their events reach
 * the presenter. The presenter answers through the FormSearchView methods here, which fill the
 * filter fields, tag chips, result count, list and empty-stage layout. The presenter and adapter
 * fields are shared by the handlers, so list updates need initView to have created the adapter
 * first.
 */
package com.syvavia.form.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.databinding.ActivityFormSearchBinding;
import com.syvavia.eko.intent.OpenFormCreateIntent;
import com.syvavia.eko.intent.OpenFormInformationIntent;
import com.syvavia.form.adapter.FormSearchItemAdapter;
import com.syvavia.form.model.FormSearchResultModel;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.form.presenter.FormSearchPresenter;
import com.syvavia.form.view.FormSearchView;
import com.syvavia.form.views.FormDateView;
import com.syvavia.form.views.SelectedUsersView;
import com.syvavia.home.EmptyStageInterface;

import java.util.List;

public class FormSearchActivity extends BaseActivity<ActivityFormSearchBinding>
    implements FormSearchView, TextWatcher, EmptyStageInterface {

  /**
   * Created in onCreate; every click, text and result handler dereferences it.
   */
  FormSearchPresenter formSearchPresenter;
  /**
   * Created in initView; updateSearchList and updateFilterData use it and would fail if called
   * before then.
   */
  FormSearchItemAdapter formSearchItemAdapter;

  /**
   * The bound fields below are set by FormSearchActivity_ViewBinding, whose resource ids must
   * match these annotations, and are nulled again when it unbinds.
   */
  @BindView(com.syvavia.eko.R.id.sender_container)
  LinearLayout senderContainer;
  @BindView(com.syvavia.eko.R.id.approver_container)
  LinearLayout approverContainer;
  @BindView(com.syvavia.eko.R.id.sender_selected_user)
  SelectedUsersView selectedSenderUsersView;
  @BindView(com.syvavia.eko.R.id.approver_selected_user)
  SelectedUsersView selectedApproverUsersView;
  @BindView(com.syvavia.eko.R.id.from_date)
  FormDateView fromDate;
  @BindView(com.syvavia.eko.R.id.to_date)
  FormDateView toDate;
  @BindView(com.syvavia.R.id.action_container)
  LinearLayout actionContainer;
  @BindView(com.syvavia.eko.R.id.action_reset)
  TextView actionReset;
  @BindView(com.syvavia.eko.R.id.action_apply)
  TextView actionApply;
  @BindView(com.syvavia.eko.R.id.advance_search)
  TextView advanceSearch;
  @BindView(com.syvavia.eko.R.id.filter_container)
  LinearLayout filterContainer;
  @BindView(com.syvavia.eko.R.id.toolbar_search)
  EditText toolbarSearch;
  @BindView(com.syvavia.voip.R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(com.syvavia.eko.R.id.empty_stage_layout)
  LinearLayout emptyLayout;
  @BindView(com.ekocustom.ascender.R.id.empty_stage_icon)
  ImageView emptyImageView;
  @BindView(com.ekocustom.ascender.R.id.empty_stage_msg)
  TextView emptyTextView;
  @BindView(com.syvavia.eko.R.id.tag_container)
  LinearLayout tagContainer;
  @BindView(com.syvavia.eko.R.id.clear_search)
  ImageView clearSearch;
  @BindView(com.syvavia.eko.R.id.form_search_result_count_container)
  LinearLayout searchResultCountContainer;
  @BindView(com.syvavia.eko.R.id.form_search_result_count)
  TextView searchResultCount;
  @BindView(com.syvavia.eko.R.id.blank_screen)
  ImageView blankScreen;

  /**
   * Supplies the view binding for BaseActivity's type parameter, inflated with this activity's own
   * inflater.
   */
  @Override
  protected ActivityFormSearchBinding getViewBinding() {
    return ActivityFormSearchBinding.inflate(getLayoutInflater());
  }
  @Override
  protected int getActivityLayoutRes() {
    return com.syvavia.eko.R.layout.activity_form_search;
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // toolbarSearch is used below, so the bound views must already be in place once super.onCreate
    // returns.
    super.onCreate(savedInstanceState);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The presenter gets the activity for both constructor arguments and again in init, and from
    // then on drives the screen through the FormSearchView methods.
    formSearchPresenter = new FormSearchPresenter(this, this);
    formSearchPresenter.init(this);
    // Focusing the search box lets typing start there at once.
    toolbarSearch.requestFocus();
  }

  @Override
  public void initView() {
    // List clicks go to onClickFormItem and draft clicks to onClickDraftFormItem, each carrying
    // only the form id.
    formSearchItemAdapter = new FormSearchItemAdapter(getBaseContext(), new FormSearchItemAdapter.FormListDelegate() {
      @Override
      public void didClickItemList(String formId) {
        formSearchPresenter.onClickFormItem(formId);
      }

      @Override
      public void didClickDraftItem(String formId) {
        formSearchPresenter.onClickDraftFormItem(formId);
      }
    });

    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext());

    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setAdapter(formSearchItemAdapter);
    recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    // The watcher is this activity, so every edit, including clearSearch setting empty text,
    // reaches onTextChanged and the presenter.
    toolbarSearch.addTextChangedListener(this);

    // Before any search, the empty stage shows the search icon and prompt.
    setEmptyStageLayout(com.syvavia.eko.R.drawable.ic_search, com.syvavia.eko.R.string.forms_find_your_forms, View.VISIBLE);

    // Each date view reports clear and set taps separately; setFromDateData and clearFromDateData
    // are what change the text it shows.
    fromDate.setInitView(new FormDateView.DateView() {
      @Override
      public void onClickClearDate() {
        formSearchPresenter.onClickClearFromDate();
      }

      @Override
      public void onClickSetDate() {
        formSearchPresenter.onClickFromDate();
      }
    });

    toDate.setInitView(new FormDateView.DateView() {
      @Override
      public void onClickClearDate() {
        formSearchPresenter.onClickClearToDate();
      }

      @Override
      public void onClickSetDate() {
        formSearchPresenter.onClickToDate();
      }
    });

    // Removal reports only an index, which the presenter must map back to its own sender list; the
    // approver view below works the same way.
    selectedSenderUsersView.setInitView(new SelectedUsersView.SelectedView() {
      @Override
      public void onClickRemoveButton(int index) {
        formSearchPresenter.onClickRemoveButtonSender(index);
      }
    });

    selectedApproverUsersView.setInitView(new SelectedUsersView.SelectedView() {
      @Override
      public void onClickRemoveButton(int index) {
        formSearchPresenter.onClickRemoveButtonApprover(index);
      }
    });
  }

  /**
   * The tap is bound on the selected-users view itself, not on senderContainer;
   * goToSelectUsersPage starts an activity for a result, and that result comes back through
   * onActivityResult.
   */
  @OnClick(com.syvavia.eko.R.id.sender_selected_user)
  public void onClickSenderContainer() {
    formSearchPresenter.clickSenderContainer();
  }

  @Override
  public void goToSelectUsersPage(Intent intent, int requestCode) {
    startActivityForResult(intent, requestCode);
  }

  @OnClick(com.syvavia.eko.R.id.approver_selected_user)
  public void onClickApproverContainer() {
    formSearchPresenter.clickApproverContainer();
  }

  @Override
  public void setApproverList(List<FormUserModel> approverList) {
    selectedApproverUsersView.setSelectedUsers(approverList);
  }

  @Override
  public void setSenderList(List<FormUserModel> senderList) {
    selectedSenderUsersView.setSelectedUsers(senderList);
  }

  @Override
  public void setFromDateData(String date) {
    fromDate.setTextDate(date);
  }

  @Override
  public void clearFromDateData() {
    fromDate.clearDate();
  }

  @Override
  public void setToDateData(String date) {
    toDate.setTextDate(date);
  }

  @Override
  public void clearToDateData() {
    toDate.clearDate();
  }

  @Override
  public void setTextAdvanceSearch(String string) {
    advanceSearch.setText(string);
  }

  @Override
  public void updateSearchList(FormSearchResultModel formSearchResultModel) {
    formSearchItemAdapter.updateSearchItem(formSearchResultModel);
  }

  @Override
  public void showActionContainer(boolean boo) {
    // Only the reset button changes: enabled, it gets the cancel color; disabled, it gets the
    // disable color and ignores taps. Neither actionContainer nor the apply button is touched.
    Colorizer.apply(getResources().getColor(boo ? com.syvavia.eko.R.color.form_bg_button_cancel : com.syvavia.eko.R.color.disable_color))
        .toBackgroundColorFilter().on(actionReset);
    actionReset.setEnabled(boo);
  }

  @OnClick(com.syvavia.eko.R.id.action_reset)
  public void onClickReset() {
    formSearchPresenter.onClickActionReset();
  }

  @OnClick(com.syvavia.eko.R.id.action_apply)
  public void onClickApply() {
    formSearchPresenter.onClickActionApply();
  }


  @OnClick(com.syvavia.eko.R.id.advance_search)
  public void onClickAdvanceSearch() {
    formSearchPresenter.onClickAdvanceSearch();
  }

  @Override
  public void showAdvanceSearch(boolean boo) {
    // The filter panel and the blank screen show or hide together.
    filterContainer.setVisibility(boo ? View.VISIBLE : View.GONE);
    blankScreen.setVisibility(boo ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showTagContainer(boolean boo) {
    tagContainer.setVisibility(boo ? View.VISIBLE : View.GONE);
  }

  @Override
  public void goToFormPage(String formId) {
    // Opens the form information screen; goToCreateFormPage instead reopens the form in the
    // creator with the draft flag set.
    startActivity(new OpenFormInformationIntent(this)
        .setFormId(formId));
  }

  @Override
  public void goToCreateFormPage(String formId) {
    startActivity(new OpenFormCreateIntent(this)
        .setFormId(formId)
        .setDraft(true));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // BaseActivity handles the result first; then every result goes to the presenter, which has to
    // sort it by requestCode itself.
    super.onActivityResult(requestCode, resultCode, data);
    formSearchPresenter.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The whole current text is sent on each change, not the edit alone, and the clear icon shows
    // only while text is present. For example, typing "ab" sends "a" then "ab", and deleting both
    // sends "a" then "" and hides the icon.
    formSearchPresenter.onTextSearchChange(s.toString());
    clearSearch.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void addTag(final String tag) {
    // Builds one chip from view_tag_container without a parent, so the container's default layout
    // params apply. The tag string is stored on both the chip root, for removeTag, and the close
    // icon, whose click reads it back and asks the presenter to remove that tag.
    View view = LayoutInflater.from(getBaseContext()).inflate(com.syvavia.eko.R.layout.view_tag_container, null);
    TextView tagTxtV = view.findViewById(com.syvavia.eko.R.id.tag_title_textview);
    View tagClose = view.findViewById(com.syvavia.eko.R.id.tag_close_icon);
    View tagParent = view.findViewById(com.syvavia.eko.R.id.parent);
    view.setTag(tag);
    tagParent.setBackgroundResource(com.syvavia.eko.R.drawable.oval_bg_primary_color);
    tagParent.getBackground().setColorFilter(ColorFilters.ThemeColor());
    tagTxtV.setTextColor(getResources().getColor(com.syvavia.eko.R.color.white));
    tagClose.setVisibility(View.VISIBLE);
    tagClose.setTag(tag);
    tagTxtV.setText(tag);
    tagClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        formSearchPresenter.onClickRemoveTag((String) view.getTag());
      }
    });

    // Appending at the child count keeps the chips in the order they were added.
    tagContainer.addView(view, tagContainer.getChildCount());
    tagContainer.invalidate();
  }

  @Override
  public void removeTag(final String tag) {
    // findViewWithTag compares with equals and checks a view before its children, so it returns
    // the first chip root carrying the tag; if the same tag was added twice, one removeTag removes
    // only the first chip.
    View tagView = tagContainer.findViewWithTag(tag);
    if (tagView != null) {
      tagContainer.removeView(tagView);
      tagContainer.invalidate();
    }
  }

  @Override
  public void removeAllTag() {
    if (tagContainer.getChildCount() > 0) {
      tagContainer.removeAllViews();
      tagContainer.invalidate();
    }
  }

  @Override
  public void updateTatalResultCount(int count) {
    // A zero or negative count hides the count row, yet the text is still formatted; a count of 3
    // shows the row with the string filled with 3.
    searchResultCountContainer.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    searchResultCount.setText(getString(com.syvavia.eko.R.string.forms_search_results_d, count));
  }

  @Override
  public void updateFilterData(long fromDate, long toDate, List<String> userId, List<String> approverId) {
    formSearchItemAdapter.updateFilterData(fromDate, toDate, userId, approverId);
  }

  @OnClick(com.syvavia.eko.R.id.clear_search)
  public void onClickClearSearch() {
    formSearchPresenter.onClickClearSearch();
  }

  @Override
  public void clearSearch() {
    // Setting empty text fires onTextChanged, so the presenter receives an empty query and the
    // clear icon hides.
    toolbarSearch.setText("");
  }

  @Override
  public void setEmptyStageTitle(String str, int visibility) {
    // Keeps the current icon and changes only the message, unlike setEmptyStageLayout, which
    // replaces both; each sets visibility through setEmptyStageVisibility.
    emptyTextView.setText(str);
    setEmptyStageVisibility(visibility);
  }

  @Override
  public void setEmptyStageLayout(int drawableResId, int stringResId, int visibility) {
    emptyImageView.setImageResource(drawableResId);
    emptyTextView.setText(stringResId);
    setEmptyStageVisibility(visibility);
  }

  @Override
  public void setEmptyStageVisibility(int visibility) {
    emptyLayout.setVisibility(visibility);
  }
}

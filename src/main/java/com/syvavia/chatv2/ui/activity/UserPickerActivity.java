/*
 * Abstract activity that lets the user pick contacts from an alphabetical list or from a search
 * results view, keeping the picks in selectedUsers and drawing them as removable tags in a flow
 * layout. onCreate sets up the toolbar and starts UserPickerPresenter, and the UserPickerView
 * callbacks setupContactRecyclerView and updateContactRecyclerView build and refresh the list.
 * Text in the search bar swaps the list for the results view. Clicks from either view reach
 * onUserClick, which toggles the selection and stores a newly picked contact as a User. Subclasses
 * change the behaviour by overriding the protected flag methods at the end.
 */
package com.syvavia.chatv2.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.syvavia.App.RealmLogger;
import com.syvavia.chatv2.model.CreateContactListData;
import com.syvavia.chatv2.presenter.UserPickerPresenter;
import com.syvavia.chatv2.renderer.UserPickerRenderer;
import com.syvavia.chatv2.renderer.UserPickerRendererBuilder;
import com.syvavia.chatv2.ui.adapter.UserPickerRendererAdapter;
import com.syvavia.chatv2.view.UserPickerView;
import com.syvavia.common.gson.EkoGson;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.contacts.model.DefaultContactCollection;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.Activities.LegacyBaseActivity;
import com.syvavia.eko.Utils.Booleans;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.rxlifecycle.extension.java.FlowableExtension;
import com.syvavia.search.view.UserPickerSearchResultsView;
import com.syvavia.thread_.model.User;
import com.syvavia.util.Colors;
import com.google.common.base.Objects;
import com.pedrogomez.renderers.RendererBuilder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.turingtechnologies.materialscrollbar.AlphabetIndicator;
import com.turingtechnologies.materialscrollbar.DragScrollBar;

import io.reactivex.BackpressureStrategy;
import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Collections;

import org.apmem.tools.layouts.FlowLayout;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UserPickerActivity extends LegacyBaseActivity implements UserPickerView, UserPickerRenderer.UserAction {
  /**
   * Sentinel that indexOfSelectedUser returns when no selected contact has the same id.
   */
  private static final int UNSELECTED = -1;
  @BindView(com.syvavia.workflow.R.id.toolbar) ColoredToolbar toolbar;
  @BindView(com.ekocustom.ascender.R.id.all_contacts_recycler_view) RecyclerView recyclerView;
  @BindView(com.ekocustom.ascender.R.id.all_contacts_drag_scroll_bar) DragScrollBar dragScrollBar;
  @BindView(com.syvavia.eko.R.id.selectedUsers) FlowLayout flowLayout;
  @BindView(com.syvavia.eko.R.id.boundedScrollView) ScrollView boundedScrollView;
  @BindView(com.syvavia.eko.R.id.contact_search_results_view) protected UserPickerSearchResultsView resultsView;
  @BindView(com.syvavia.eko.R.id.searchBar) EditText searchBar;
  private UserPickerPresenter presenter;
  /**
   * The order matches the tag views in flowLayout, where tag i is child i, so tag code removes the
   * first selectedUsers.size() children before changing this list.
   */
  protected ArrayList<Contact> selectedUsers = new ArrayList<>();
  private UserPickerRendererAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initToolbar();
    presenter = new UserPickerPresenter(this, this);
    presenter.init();
  }

  /**
   * Inflates a new view on every call, and a layout id of 0 means there is no header;
   * setupContactRecyclerView and getRendererBuilder each call it, so each gets its own instance.
   */
  protected View getHeaderView() {
    return (getHeaderLayout() != 0) ? getLayoutInflater().inflate(getHeaderLayout(), null) : null;
  }

  protected RendererBuilder<Contact> getRendererBuilder() {
    return new UserPickerRendererBuilder(this, isShowCheckbox(), getHeaderView(), includeUserSelf(), isSelfSelectable());
  }

  @Override
  protected int getActivityLayoutRes() {
    return com.syvavia.eko.R.layout.activity_user_picker;
  }

  private void initToolbar() {
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(com.syvavia.eko.R.drawable.ic_arrow_back_white_24dp);
    toolbar.setTitle(getToolbarTitle());
  }

  /**
   * Builds a Realm-backed contact collection from the indexes in data, adds a sticky-header
   * decoration and an optional alphabet drag bar.
   */
  @Override public void setupContactRecyclerView(CreateContactListData data) {
    Realm instance = RealmLogger.getInstance();
    boolean hasHeader = getHeaderView() != null;
    subscribeSearchResult();

    DefaultContactCollection contactCollection = new DefaultContactCollection<ActivityEvent>(this, instance, data.getIndexes()) {
      @Override
      protected void initializeCollection(Realm realm) {
        // Adding HEADER before the super call puts the header row first, ahead of the contacts,
        // which lines up with the header view passed to the renderer builder.
        if(hasHeader)
          concatWith(Collections.singletonList(Contacts.HEADER));
        super.initializeCollection(realm);
        }
    };
    contactCollection.loadFirstPage();
    adapter = new UserPickerRendererAdapter(getRendererBuilder(), contactCollection);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
    recyclerView.addItemDecoration(decoration);
    // refresh item decorations and sticky headers once the list has been laid out
    recyclerView.post(() -> {
      recyclerView.invalidateItemDecorations();
      decoration.invalidateHeaders();
    });
    if (enableDragBar()) {
      attachDragBar();
    }
  }

  private void subscribeSearchResult() {
    resultsView.setUserActionListener(this);
    resultsView.setShowCheckbox(isShowCheckbox());
    // Each emitted result count shows the results view with loading off; BUFFER keeps every count,
    // and the subscription ends with the activity lifecycle.
    resultsView.subscribeResults()
        .toFlowable(BackpressureStrategy.BUFFER)
        .compose(FlowableExtension.untilLifecycleEnd(this))
        .subscribe(numOfResults -> showSearchResult(true, numOfResults, false));
  }

  protected int getToolbarTitle() {
    return com.syvavia.R.string.app_name;
  }

  @OnTextChanged(value = com.syvavia.eko.R.id.searchBar)
  protected void onQueryText(CharSequence query) {
    // An empty query brings back the full list. Typing "a" calls showSearchResult(true, 0, true):
    // the list is hidden, the results view shows its empty stage and loading state until a count
    // arrives.
    showSearchResult(!query.toString().isEmpty(), 0, true);
    resultsView.setQuery(query.toString());
  }

  @OnEditorAction(com.syvavia.eko.R.id.searchBar)
  protected boolean onDoneActionClick(TextView v, int actionId, KeyEvent event) {
    // Done and Send only hide the keyboard and consume the event; other actions return false so
    // default handling goes on.
    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
      Utilities.hideKeyboard(getCurrentFocus());
      return true;
    }

    return false;
  }

  /**
   * The list and the results view always get opposite visibility; the empty stage shows only when
   * numOfResults is 0.
   */
  private void showSearchResult(boolean showSearchResults, int numOfResults, boolean isLoading) {
    recyclerView.setVisibility(showSearchResults ? View.GONE : View.VISIBLE);
    resultsView.setVisibility(showSearchResults ? View.VISIBLE : View.GONE);
    resultsView.setEmptyStageVisibility(Booleans.INSTANCE.toVisibility(numOfResults == 0));
    if (isLoading) {
      resultsView.showLoading();
    }
  }

  private void attachDragBar() {
    AlphabetIndicator indicator = new AlphabetIndicator(this);
    dragScrollBar.setHandleColor(Colors.INSTANCE.theme());
    dragScrollBar.setIndicator(indicator, true);
    dragScrollBar.setRecyclerView(recyclerView);
  }

  @Override
  public void onEmptyContacts() {
    //do nothing
  }

  @Override
  public void updateContactRecyclerView() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    if(presenter != null)
      presenter.loadContactIndexes();
  }

  @Override
  public void onUserClick(Contact user) {
    // The proxy entry is never selectable, and neither is the current user unless isSelfSelectable
    // returns true.
    if (Objects.equal(Contacts.PROXY, user) || (isSelf(user.get_id()) && !isSelfSelectable())) {
      return;
    }

    int index = indexOfSelectedUser(user);
    if (index != UNSELECTED) { // delete tag
      deleteContactAtIndex(index);
    } else { // add tag
      // Clears the old tags using the size before the add, because drawSelectedUser redraws every
      // tag from index 0.
      if(isShowUserTags()) flowLayout.removeViews(0, selectedUsers.size());
      selectedUsers.add(user);
      renderUserTags();
      // Clearing the text fires onQueryText with an empty query, which returns to the full list.
      searchBar.setText("");
      createUserFromSearchResult(user);
    }
  }

  /**
   * Copies a managed Realm object out of Realm, serialises it with Gson, and passes the JSON to
   * User.createOrUpdate; a JSONException is printed and the selection stays.
   */
  private void createUserFromSearchResult(Contact user) {
    Object userObj = user;
    try {
      // detach managed Realm objects before serializing them
      if (user instanceof RealmObject && ((RealmObject) user).isManaged()) {
        userObj = RealmLogger.getInstance().copyFromRealm((RealmObject) user);
      }

      JSONObject userJsonObj = new JSONObject(EkoGson.create().toJson(userObj));
      User.createOrUpdate(userJsonObj);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean isSelected(Contact user) {
    return indexOfSelectedUser(user) != UNSELECTED;
  }


  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_DEL: {
        // Delete on an empty, focused search bar removes the last tag. True is returned for every
        // Delete key-up, so super never sees it.
        if (searchBar.hasFocus() && searchBar.getText().length() == 0) {
          deleteLastSelected();
        }
        return true;
      }
    }
    return super.onKeyUp(keyCode, event);
  }

  private boolean isSelf(String userId) {
    // Objects.equal is null-safe, so a null stored id matches only a null userId.
    return Objects.equal(userId, EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
  }

  protected void renderUserTags() {
    if(isShowUserTags()) drawSelectedUser();
  }

  /**
   * Each tag stores and captures its loop index i for its close button; because every add or
   * remove redraws all tags, these indexes stay in step with selectedUsers.
   */
  private void drawSelectedUser() {
    for (int i = 0; i < selectedUsers.size(); i++) {
      View contactTagContainerView = LayoutInflater.from(this).inflate(com.syvavia.eko.R.layout.view_contact_tag_container, null);
      Integer index = i;
      contactTagContainerView.setTag(index);
      TextView title = contactTagContainerView.findViewById(com.syvavia.eko.R.id.tag_title_textview);
      View closeIcon = contactTagContainerView.findViewById(com.syvavia.eko.R.id.tag_close_icon);
      contactTagContainerView.findViewById(com.syvavia.eko.R.id.parent).getBackground().setColorFilter(ColorFilters.ThemeColor());

      title.setText(selectedUsers.get(i).getName(Contacts.getNameSettings()));
      flowLayout.addView(contactTagContainerView, index);
      closeIcon.setOnClickListener(v -> deleteContactAtIndex(index));
    }
    // The search hint shows only while nothing is selected, so it doesn't crowd the tags.
    searchBar.setHint(selectedUsers.size() == 0 ? getString(com.syvavia.eko.R.string.general_search_by_name) : "");
    // Refreshes the list so each row's selected state follows selectedUsers.
    adapter.notifyDataSetChanged();
    boundedScrollView.fullScroll(View.FOCUS_DOWN);
    Utilities.hideKeyboard(getCurrentFocus());
  }

  /**
   * Views are removed using the old size before the list shrinks. With 3 selected and index 1
   * removed: removeViews(0, 3), the list drops to 2, and tags 0 and 1 are drawn again.
   */
  private void deleteContactAtIndex(int index) {
    if(isShowUserTags()) flowLayout.removeViews(0, selectedUsers.size());
    selectedUsers.remove(index);
    renderUserTags();
  }

  /**
   * Removes the most recently selected contact, if any.
   */
  protected final void deleteLastSelected() {
    if (selectedUsers.size() == 0) return;
    deleteContactAtIndex(selectedUsers.size() - 1);
  }

  private int indexOfSelectedUser(Contact user) {
    // The loop also stops at the first null entry, or at once when user is null, and then returns
    // UNSELECTED.
    for (int i = 0; i < selectedUsers.size() && selectedUsers.get(i) != null && user != null; i++) {
      if (Objects.equal(user.get_id(), selectedUsers.get(i).get_id())) {
        return i;
      }
    }
    return UNSELECTED;
  }
  /**
   * Subclasses override these flags to turn off the drag bar, add a header layout, hide the tags
   * or checkboxes, or include the current user and let it be selected.
   */
  protected boolean enableDragBar() {
    return true;
  }
  protected int getHeaderLayout() {
    return 0;
  }
  protected boolean isShowUserTags() {
    return true;
  }
  protected boolean isShowCheckbox() {
    return true;
  }
  protected boolean includeUserSelf() {
    return false;
  }
  protected boolean isSelfSelectable() {
    return false;
  }
}

/*
 * Lets the user pick assignees from a group's members and returns the choice to the calling screen
 * in a result intent. Members arrive in pages of 20 from FormManager.rpcGetUsersByKey, either as
 * an unfiltered main list or as a list filtered by a search term. Both lists share one selection
 * state, selectedUsers and excludeUsers, matched by user id. That state is seeded lazily from the
 * intent's id lists as matching users load. init must run first, because it reads the intent and
 * hands the view the live list instances that later calls mutate in place.
 */
package com.syvavia.form.presenter;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syvavia.common.json.EkoGsonProvider;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.OpenGroupSelectAssigneeIntent;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.form.view.GroupAssigneeChooserView;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class GroupAssigneeChooserPresenter extends BasePresenter<GroupAssigneeChooserView, ActivityEvent> {
  private int tier;
  private String tierKey;
  private String title;
  private String description;
  private String groupId;
  /**
   * When true, every loaded user counts as selected unless its id is in excludeUsers.
   */
  private boolean selectAll;
  private boolean includeMySelf;
  private int minimum;
  private String conditionDetail;

  /**
   * Membership in this list and in excludeUsers is decided by get_id() through isSelectUser and
   * isExcludeUser, not by object identity or the model's selected flag.
   */
  protected List<FormUserModel> selectedUsers = new ArrayList<>();
  protected List<FormUserModel> excludeUsers = new ArrayList<>();
  /**
   * The view holds this same instance from init, so it is cleared and appended to but never
   * replaced.
   */
  private final List<FormUserModel> list = new ArrayList<>();

  private boolean isLoading;
  /**
   * Set once a page comes back shorter than LIMIT, which blocks loadMoreUsers until search with an
   * empty term resets it.
   */
  private boolean noMoreItem;

  private boolean isSearchLoading;
  private boolean noMoreSearchItem;

  private final int LIMIT = 20;

  private String searchKey;
  /**
   * Bumped when the main list is reset, so a response captured under an older value is ignored
   * instead of being appended to the fresh list.
   */
  private int listGeneration;
  private int searchGeneration;
  private List<FormUserModel> searchList = new ArrayList<>();
  /**
   * Ids still waiting to be matched; updateFromIntent removes each id once its user loads, so it
   * is applied only once.
   */
  private List<String> selectedUserId = new ArrayList<>();
  private List<String> excludedUserId = new ArrayList<>();


  public GroupAssigneeChooserPresenter(GroupAssigneeChooserView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
    super(view, lifecycleProvider);

  }

  public void init() {
    tier = OpenGroupSelectAssigneeIntent.getTier(getIntent());
    tierKey = OpenGroupSelectAssigneeIntent.getTierKey(getIntent());
    title = OpenGroupSelectAssigneeIntent.getTitle(getIntent());
    description = OpenGroupSelectAssigneeIntent.getDescription(getIntent());
    groupId = OpenGroupSelectAssigneeIntent.getGroupId(getIntent());
    selectAll = OpenGroupSelectAssigneeIntent.getIsSelectAll(getIntent());
    selectedUserId = OpenGroupSelectAssigneeIntent.getSelectedUserIds(getIntent());
    excludedUserId = OpenGroupSelectAssigneeIntent.getExcludeUserIds(getIntent());
    includeMySelf = OpenGroupSelectAssigneeIntent.getIncludeMySelf(getIntent());
    conditionDetail = OpenGroupSelectAssigneeIntent.getConditionDetail(getIntent());
    minimum = OpenGroupSelectAssigneeIntent.getMinimumWeight(getIntent());

    // The select-all control starts checked only if nothing was excluded before.
    getView().setSelectAll(selectAll && excludedUserId.isEmpty());
    getView().createFormUserList(list);
    getView().setupSearchListView(searchList);
    if (!TextUtils.isEmpty(title)) getView().showTitle(title);
    if (!TextUtils.isEmpty(description)) getView().showDescription(description);
    if (!TextUtils.isEmpty(conditionDetail)) getView().showConditionDetail(conditionDetail);
  }


  private Intent getIntent() {
    return getView().getUber().getIntent();
  }


  /**
   * Decides the toggle by id membership in selectedUsers, then mirrors it in the row flag. In
   * select-all mode, deselecting moves the user into excludeUsers. For example, with selectAll
   * true, clicking selected user A removes A from the selection, excludes A and unchecks
   * select-all. Clicking A again reverses all three.
   */
  public void onUserClick(int position) {
    FormUserModel user = list.get(position);
    String userId = user.get_id();

    if (isSelectUser(user)) {
      removeSelectUsers(userId);
      if (selectAll) {
        addExcudeUsers(user);
      }
    } else {
      addSelectUsers(user);
      if (selectAll) {
        removeExcudeUsers(userId);
      }
    }

    if (selectAll) {
      if (excludeUsers.size() > 0) getView().setSelectAll(false);
      else getView().setSelectAll(true);
    }

    user.setSelected(!user.isSelected());
    getView().updateFormUserList(list);
    getView().showCreateButton(!selectedUsers.isEmpty());
  }

  /**
   * Flips the flag before the membership check, which is harmless because isSelectUser looks only
   * at ids. The user object here is parsed separately from any copy in the main list.
   */
  public void onUserClickSearchItem(int position) {
    FormUserModel user = searchList.get(position);
    String userId = user.get_id();

    user.setSelected(!user.isSelected());

    if (isSelectUser(user)) {
      removeSelectUsers(userId);
      if (selectAll) {
        addExcudeUsers(user);
      }
    } else {
      addSelectUsers(user);
      if (selectAll) {
        removeExcudeUsers(userId);
      }
    }

    if (selectAll) {
      if (excludeUsers.size() > 0) getView().setSelectAll(false);
      else getView().setSelectAll(true);
    }

    getView().showCreateButton(!selectedUsers.isEmpty());

    getView().updateSearchList(searchList);
  }

  /**
   * A non-empty term starts a new search at offset 0. An empty term clears and reloads the main
   * list from offset 0. Bumping the generation counters makes responses still in flight for the
   * old term or list get dropped.
   */
  public void search(String name) {
    searchList.clear();
    getView().updateSearchList(searchList);

    searchGeneration++;
    searchKey = name;
    if (!TextUtils.isEmpty(searchKey)) {
      // Clearing the flags lets the new first page start even while an older request is still
      // pending.
      isSearchLoading = false;
      noMoreSearchItem = false;
      onReachLastItemSearch(0);
      getView().showSearchResult(true);
    } else {
      isLoading = false;
      noMoreItem = false;
      listGeneration++;
      list.clear();
      getView().updateFormUserList(list);
      onReachLastItem(0);

      getView().showSearchResult(false);
    }
  }

  /**
   * With nothing selected the screen just closes without a result.
   */
  public void onUserClickOk() {
    if (selectedUsers.isEmpty()) {
      getView().finishActivity();
    } else {
      // A non-empty tierKey returns the full user models wrapped by Parceler. Otherwise only id
      // lists are returned.
      if (!tierKey.isEmpty()) {
        Parcelable wrappedSelectUsers = Parcels.wrap(selectedUsers);
        Parcelable wrappedExcludeUsers = Parcels.wrap(excludeUsers);

        Intent intent = new Intent();
        intent.putExtra("include_users", wrappedSelectUsers);
        intent.putExtra("exclude_users", wrappedExcludeUsers);
        intent.putExtra("tier", tier);
        intent.putExtra("tierKey", tierKey);
        intent.putExtra("tierTitle", title);
        intent.putExtra("select_all", selectAll);

        getView().finishActivityWithResultOk(intent);
      } else {
        Intent intent = new Intent();
        intent.putExtra("users", getUserIds(selectedUsers));
        intent.putExtra("exclude_users", getUserIds(excludeUsers));
        intent.putExtra("tier", tier);
        intent.putExtra("tierKey", tierKey);
        intent.putExtra("tierTitle", title);
        intent.putExtra("select_all", selectAll);

        getView().finishActivityWithResultOk(intent);
      }
    }
  }

  /**
   * Returns ids in reverse list order, so the most recently added user comes first. A null list
   * gives null, and null entries are skipped.
   */
  protected ArrayList<String> getUserIds(List<FormUserModel> users) {
    if (users == null) return null;

    users = Lists.reverse(users);

    ArrayList<String> ids = new ArrayList<>();
    for (FormUserModel user : users) {
      if(user != null) ids.add(user.get_id());
    }

    return ids;
  }

  /**
   * Only already-loaded users enter selectedUsers here. Users on later pages join it as they load,
   * because selectAll is now true.
   */
  public void onUserClickSelectAll() {
    selectAll = true;
    selectedUsers.clear();
    selectedUsers.addAll(list);
    excludeUsers.clear();

    List<FormUserModel> newList = setSelectAll(true);
    getView().updateFormUserList(newList);
    getView().showCreateButton(selectedUsers.size() > 0);
  }

  public void onUserClickDeselectAll() {
    selectAll = false;
    selectedUsers.clear();
    excludeUsers.clear();
    getView().showCreateButton(selectedUsers.size() > 0);

    List<FormUserModel> newList = setSelectAll(false);
    getView().updateFormUserList(newList);
  }

  /**
   * Sets the flag on every loaded user and returns a new list holding the same objects.
   */
  private List<FormUserModel> setSelectAll(boolean isTrue){
    List<FormUserModel> newList = new ArrayList<>();
    for (FormUserModel user : list) {
      user.setSelected(isTrue);
      newList.add(user);
    }
    return  newList;
  }

  public void onReachLastItem(int offset) {
    loadMoreUsers(offset, LIMIT);
  }

  public void onReachLastItemSearch(int offset) {
    // Passes the negation of includeMySelf as the last option, and uses the current searchKey so
    // later pages stay on the same term.
    Map<String, Object> option = FormManager.getOptionParamForGetUsersByKey(offset, LIMIT, searchKey, !includeMySelf);
    loadSearchUserData(groupId, option);
  }

  private void loadMoreUsers(int offset, int limit) {
    // Prevents overlapping page requests and requests past the last page.
    if (isLoading || noMoreItem) {
      return;
    }

    isLoading = true;
    getView().showProgressDialog();

    // An empty key requests the group's members without a name filter.
    String key = "";

    String groupId = OpenGroupSelectAssigneeIntent.getGroupId(getView().getUber().getIntent());
    Map<String, Object> option = FormManager.getOptionParamForGetUsersByKey(offset, limit, key, !includeMySelf);
    loadUserData(groupId, option);
  }

  private void loadUserData(String groupId, Map<String, Object> option) {
    // Captured now so onNext and onError can tell whether the list was reset while the request was
    // pending.
    final int generation = listGeneration;
    RxJavaInterop.toV1Observable(FormManager.rpcGetUsersByKey(groupId, option).toFlowable())
      .compose(ObservableExtension.untilLifecycleEnd(getLifecycleProvider()))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<JSONObject>() {
        @Override
        public void onNext(JSONObject data) {
          if (generation != listGeneration) return;
          int totalMatching = data.optInt("totalMatching", 0);

          JSONArray result = data.optJSONArray("data");
          for (int i = 0; i < result.length(); i++) {
            try {
              JSONObject jsonObject = result.getJSONObject(i);
              FormUserModel user = EkoGsonProvider.get().fromJson(jsonObject.toString(), FormUserModel.class);

              String userId = user.get_id();


              // update from intent
              updateFromIntent(user);

              // In select-all mode a user counts as selected unless excluded, and an excluded user
              // is taken out of selectedUsers so it is not in both lists.
              if (selectAll) {
                boolean isExcludeUser = isExcludeUser(user);
                if (isExcludeUser) {
                  removeSelectUsers(userId);
                  addExcudeUsers(user);
                } else {
                  addSelectUsers(user);
                }
                user.setSelected(!isExcludeUser);

              } else {
                // Otherwise the flag reflects an earlier selection, whether clicked or taken from
                // the intent.
                user.setSelected(isSelectUser(user));
              }

              list.add(user);
            } catch (JSONException e) {
              Timber.e(e, e.getMessage());
            }
          }

          // A short page marks the end. A full page of 20 allows another request, so an exact
          // multiple of 20 ends only after one more request comes back empty.
          if (result.length() < LIMIT) {
            noMoreItem = true;
          }
          isLoading = false;

          getView().dismissProgressDialog();
          getView().updateFormUserList(list);

          boolean showList = true;

          // With minimum 3, totalMatching 2 hides the list and shows the not-enough-members
          // message. A total of 0 shows the empty-members message, and a total of 5 shows the
          // list.
          if (totalMatching <= 0 || totalMatching < minimum) showList = false;

          int messageEmptyId = (totalMatching > 0 && totalMatching < minimum) ? R.string.forms_msg_not_enough_member : R.string.forms_msg_empty_member;
          getView().showSelectAll(showList);
          getView().showEmptyMessage(!showList, messageEmptyId);
          getView().showSearchBar(showList);
          getView().showList(showList);
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          Timber.e(e, e.getMessage());
          // The error is logged even when stale, but loading state is reset only for the current
          // generation, because a reset has already cleared it.
          if (generation != listGeneration) return;
          isLoading = false;
          getView().dismissProgressDialog();
        }
      });
  }

  /**
   * Moves a loaded user from the pending intent id lists into the shared selection state.
   */
  private void updateFromIntent(FormUserModel user){
    String userId = user.get_id();

    if (selectedUserId.contains(userId)){
      addSelectUsers(user);
      selectedUserId.remove(userId);
    }
    if (excludedUserId.contains(userId)){
      addExcudeUsers(user);
      excludedUserId.remove(userId);
    }
  }

  private void removeSelectUsers(String userId) {
    for (FormUserModel u : selectedUsers) {
      if (Objects.equal(userId, u.get_id())) {
        selectedUsers.remove(u);
        // Stopping after the removal is required, because continuing the for-each loop over the
        // modified list would throw ConcurrentModificationException.
        break;
      }
    }
  }

  private void removeExcudeUsers(String userId) {
    for (FormUserModel u : excludeUsers) {
      if (Objects.equal(userId, u.get_id())) {
        excludeUsers.remove(u);
        break;
      }
    }
  }

  /**
   * Skips users already present by id, so repeated pages or reloads do not add duplicates.
   */
  private void addSelectUsers(FormUserModel user) {
    if (!isSelectUser(user)) selectedUsers.add(user);
  }

  private void addExcudeUsers(FormUserModel user) {
    if (!isExcludeUser(user)) excludeUsers.add(user);
  }

  private boolean isExcludeUser(FormUserModel user) {
    String userId = user.get_id();
    for (FormUserModel u : excludeUsers) {
      if (Objects.equal(userId, u.get_id())) {
        return true;
      }
    }
    return false;
  }

  private boolean isSelectUser(FormUserModel user) {
    String userId = user.get_id();
    for (FormUserModel u : selectedUsers) {
      if (Objects.equal(userId, u.get_id())) {
        return true;
      }
    }
    return false;
  }

  private void loadSearchUserData(String groupId, Map<String, Object> option) {
    // Same paging guard as loadMoreUsers, but for the search list.
    if (isSearchLoading || noMoreSearchItem) return;
    isSearchLoading = true;
    final int generation = searchGeneration;
    getView().showSearchProgressDialog();
    // Unlike the main list, the search response's totalMatching is not read; only its data array
    // is used.
    RxJavaInterop.toV1Observable(FormManager.rpcGetUsersByKey(groupId, option).toFlowable())
      .compose(ObservableExtension.untilLifecycleEnd(getLifecycleProvider()))
      .map(jsonObject -> jsonObject.optJSONArray("data"))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<JSONArray>() {
        @Override
        public void onNext(JSONArray result) {
          if (generation != searchGeneration) return;
          // search() clears the list for a new term, so a following page extends the shown results.
          for (int i = 0; i < result.length(); i++) {
            try {
              JSONObject jsonObject = result.getJSONObject(i);
              FormUserModel user = EkoGsonProvider.get().fromJson(jsonObject.toString(), FormUserModel.class);
              String userId = user.get_id();

              // update from intent
              updateFromIntent(user);

              if (selectAll) {
                boolean isExcludeUser = isExcludeUser(user);
                if (isExcludeUser) {
                  removeSelectUsers(userId);
                  addExcudeUsers(user);
                } else {
                  addSelectUsers(user);
                }
                user.setSelected(!isExcludeUser);
              } else {
                user.setSelected(isSelectUser(user));
              }

              searchList.add(user);
            } catch (JSONException e) {
              Timber.e(e, e.getMessage());
            }
          }

          // Same short-page rule as the main list, tracked separately for search.
          if (result.length() < LIMIT) {
            noMoreSearchItem = true;
          }
          isSearchLoading = false;
          getView().dismissSearchProgressDialog();
          getView().updateSearchList(searchList);
          // The empty state is shown together with the term that found nothing.
          getView().setEmptySearchResult(searchList.isEmpty(), searchKey);
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          Timber.e(e, e.getMessage());
          // A stale search error leaves the newer search's loading state untouched.
          if (generation != searchGeneration) return;
          isSearchLoading = false;
          getView().dismissSearchProgressDialog();
        }
      });
  }
}

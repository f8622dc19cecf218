/*
 * Drives a screen where the user picks assignees for one tier of a form hierarchy, loading
 * candidate users page by page and returning the picks to the caller. init reads the tier context
 * and any earlier picks from the launching intent and hands the view the shared list that later
 * pages fill. init starts no request, so users load only through onReachLastItem. Each request
 * goes through loadMoreUsers and loadUserData, which append parsed users to list and update the
 * view. Taps toggle users in formUserModels, and onUserClickOk packs that selection into the
 * result intent.
 */
package com.syvavia.form.presenter;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syvavia.common.json.EkoGsonProvider;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.OpenGroupHierarchyAssigneeChooserIntent;
import com.syvavia.form.manager.FormManager;
import com.syvavia.form.model.FormUserModel;
import com.syvavia.form.view.GroupHierarchyAssigneeChooserView;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.google.common.base.Objects;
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

public class GroupHierarchyAssigneeChooserPresenter extends BasePresenter<GroupHierarchyAssigneeChooserView, ActivityEvent> {
  
  /**
   * Users loaded so far, in page order; this same instance is given to the view in init, so later
   * appends appear after an update or refresh call.
   */
  private final List<FormUserModel> list = new ArrayList<>();
  
  private String templateId;
  private int tier;
  private String tierKey;
  private String groupId;
  private String threadId;
  private String title;
  private String description;
  private String conditionDetail;
  /**
   * Required number of users for the tier; compared with the server's userCount to choose between
   * the empty and not-enough messages.
   */
  private int minimum;
  /**
   * True from request start until onNext or onError, so repeated scroll-end events during a
   * request do not start duplicate loads.
   */
  private boolean isLoading;
  /**
   * Set once a page comes back shorter than LIMIT and never cleared, so later scroll-end events
   * stop issuing requests.
   */
  private boolean noMoreItem;
  private boolean includeSelf;
  private final int LIMIT = 20;
  
  /**
   * Current selection, seeded from the intent and toggled together with the selected flags of list
   * items; this is what the result intent carries.
   */
  private ArrayList<FormUserModel> formUserModels = new ArrayList<>();
  
  public GroupHierarchyAssigneeChooserPresenter(GroupHierarchyAssigneeChooserView view, LifecycleProvider<ActivityEvent> lifecycle) {
    super(view, lifecycle);
  }
  
  public void init() {
    Intent intent = getView().getUber().getIntent();
    templateId = OpenGroupHierarchyAssigneeChooserIntent.getTemplateId(intent);
    tier = OpenGroupHierarchyAssigneeChooserIntent.getTier(intent);
    tierKey = OpenGroupHierarchyAssigneeChooserIntent.getTierKey(intent);
    description = OpenGroupHierarchyAssigneeChooserIntent.getDescription(intent);
    title = OpenGroupHierarchyAssigneeChooserIntent.getTitle(intent);
    groupId = OpenGroupHierarchyAssigneeChooserIntent.getGroupId(intent);
    threadId = OpenGroupHierarchyAssigneeChooserIntent.getThreadId(intent);
    includeSelf = OpenGroupHierarchyAssigneeChooserIntent.getIncludeMySelf(intent);
    conditionDetail = OpenGroupHierarchyAssigneeChooserIntent.getConditionDetail(intent);
    minimum = OpenGroupHierarchyAssigneeChooserIntent.getMinimumWeight(intent);
    ArrayList<FormUserModel> itemList = OpenGroupHierarchyAssigneeChooserIntent.getSelectedHierarchyUsers(intent);
    if (itemList != null) {
      formUserModels.addAll(itemList);
    }
    
    // The confirm button starts visible only when the caller passed a non-empty earlier selection.
    getView().showCreateButton(itemList != null && !itemList.isEmpty());
    getView().createFormHierarchyUserList(list);
    
    if (!TextUtils.isEmpty(title)) {
      getView().showTitle(title);
    }
    if (!TextUtils.isEmpty(description)) {
      getView().showDescription(description);
    }
    if (!TextUtils.isEmpty(conditionDetail)) {
      getView().showConditionDetail(conditionDetail);
    }
  }
  
  public void onUserClick(int position) {
    FormUserModel formUserModel = list.get(position);
    // Adds or removes the tapped user and flips its flag in the same step; checkSelectedUser gives
    // earlier picks the instance held in list, so this lookup can match them.
    if (formUserModels.contains(formUserModel)) {
      formUserModels.remove(formUserModel);
    } else {
      formUserModels.add(formUserModel);
    }
    formUserModel.setSelected(!formUserModel.isSelected());
    getView().refreshListView();
    
    getView().showCreateButton(!formUserModels.isEmpty());
  }
  
  public void onUserClickOk() {
    Intent intent = new Intent();
    Parcelable parcelable = Parcels.wrap(formUserModels);
    intent.putExtra("tier", tier);
    intent.putExtra("tierKey", tierKey);
    intent.putExtra("tierTitle", title);
    // The selection is wrapped with Parceler under include_users, next to the tier, its key and
    // the screen title as tierTitle, all read in init.
    intent.putExtra("include_users", parcelable);
    getView().finishActivityWithResultOk(intent);
  }
  
  /**
   * skip is the offset to request from and is passed straight to the page query, with LIMIT as the
   * page size.
   */
  public void onReachLastItem(int skip) {
    loadMoreUsers(skip, LIMIT);
  }
  
  private void loadMoreUsers(int skip, int limit) {
    if (!isLoading && !noMoreItem) {
      isLoading = true;
      getView().showProgressDialog();
      // An empty exclusion list, so this screen filters no users out of the query.
      ArrayList<String> excludedUsers = new ArrayList<>();
      Map<String, Object> options = FormManager.getOptionParamWithExcludedUsers(skip, limit, groupId, excludedUsers);
      loadUserData(templateId, tier, options);
    }
  }
  
  private void loadUserData(String templateId, int tier, Map<String, Object> options) {
    // The result is bridged to an RxJava 1 Observable, delivered on the main thread and dropped
    // when the lifecycle ends, so the view calls below run on the UI thread.
    RxJavaInterop.toV1Observable(FormManager.rpcGetUserTierV4(templateId, tier, options).toFlowable())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(ObservableExtension.untilLifecycleEnd(getLifecycleProvider()))
        .subscribe(new BaseObserver<JSONObject>() {
          @Override
          public void onNext(JSONObject data) {
            int userCount = data.optInt("userCount", 0);
            JSONArray array = data.optJSONArray("userList");
            // An item that fails JSON access is logged and skipped, so one bad entry does not lose
            // the rest of the page.
            for (int i = 0; i < array.length(); i++) {
              try {
                JSONObject item = array.getJSONObject(i);
                FormUserModel model = EkoGsonProvider.get().fromJson(item.toString(), FormUserModel.class);
                model = checkSelectedUser(model);
                list.add(model);
              } catch (JSONException e) {
                Timber.e(e, e.getMessage());
              }
            }
            // With LIMIT 20, a page of 20 items allows another request, while a page of 13 marks
            // the end.
            if (array.length() < LIMIT) {
              noMoreItem = true;
            }
            isLoading = false;
            getView().dismissProgressDialog();
            getView().updateFormHierarchyUserList(list);
            
            // With minimum 3, userCount 0 shows the empty message, 2 shows the not-enough message,
            // and 5 hides the message and shows the list.
            boolean showEmpty = userCount <= 0 || userCount < minimum;
            int stringResource = userCount > 0 && userCount < minimum ? R.string.forms_msg_not_enough_member : R.string.forms_msg_empty_member;
            getView().showEmptyMessage(showEmpty, stringResource);
            getView().showList(!showEmpty);
          }
          
          @Override
          public void onError(Throwable e) {
            super.onError(e);
            Timber.e(e, e.getMessage());
            // The progress dialog is dismissed here as well. Clearing isLoading lets a later scroll
            // retry the same skip.
            isLoading = false;
            getView().dismissProgressDialog();
          }
        });
  }
  
  private FormUserModel checkSelectedUser(FormUserModel formUserModel) {
    // Replaces an earlier pick with the same id by the freshly loaded instance and marks it
    // selected, so the selection and the visible list share one object. The loop breaks right
    // after changing formUserModels, so the for-each iterator never advances over the modified
    // list.
    for (FormUserModel model : formUserModels) {
      if (Objects.equal(model.get_id(), formUserModel.get_id())) {
        formUserModel.setSelected(true);
        formUserModels.remove(model);
        formUserModels.add(formUserModel);
        break;
      }
    }
    return formUserModel;
  }
}

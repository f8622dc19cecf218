/*
 * Collects FormDBv2 field values in an insertion-ordered map through chained setters, then writes
 * them to Realm as one JSON object with createOrUpdateObjectFromJson. Each setter stores its value
 * under the literal field name and returns the same builder. A later call for the same field
 * overwrites the earlier value but keeps its original position. Only fields that were set appear
 * in the JSON, so an update of an existing object writes those fields and leaves the others
 * unchanged. The write runs either as a Realm async transaction or through
 * RealmUtil.executeTransaction, chosen by Utilities.isUiThread.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormDBv2;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class FormDBv2Creator {

  /**
   * Keys are FormDBv2 field names. Values are the boxed String, Long, Integer or Boolean given to
   * the setters, and the order of first insertion is the key order of the JSON object.
   */
  private final LinkedHashMap<String, Object> data;

  protected FormDBv2Creator() {
    data = Maps.newLinkedHashMap();
  }

  /**
   * The constructor is protected, so code outside the package and subclasses builds instances
   * through this factory.
   */
  public static FormDBv2Creator with() {
    return new FormDBv2Creator();
  }

  /**
   * Only this setter adds an "id" key; without it the JSON carries no id at all.
   */
  public FormDBv2Creator setId(String id) {
    data.put("id", id);
    return this;
  }

  public FormDBv2Creator setTemplateId(String templateId) {
    data.put("templateId", templateId);
    return this;
  }

  /**
   * The Long setters take a boxed value, so a null is stored under the key rather than skipped.
   */
  public FormDBv2Creator setUpdatedAt(Long updatedAt) {
    data.put("updatedAt", updatedAt);
    return this;
  }

  public FormDBv2Creator setCreatedAt(Long createdAt) {
    data.put("createdAt", createdAt);
    return this;
  }

  public FormDBv2Creator setCanceledAt(Long canceledAt) {
    data.put("canceledAt", canceledAt);
    return this;
  }

  public FormDBv2Creator setSenderUserId(String senderUserId) {
    data.put("senderUserId", senderUserId);
    return this;
  }

  public FormDBv2Creator setStatus(String status) {
    data.put("status", status);
    return this;
  }

  public FormDBv2Creator setReason(String reason) {
    data.put("reason", reason);
    return this;
  }

  public FormDBv2Creator setName(String name) {
    data.put("name", name);
    return this;
  }

  public FormDBv2Creator setThreadId(String threadId) {
    data.put("threadId", threadId);
    return this;
  }

  public FormDBv2Creator setDueDate(Long dueDate) {
    data.put("dueDate", dueDate);
    return this;
  }

  public FormDBv2Creator setSubject(String subject) {
    data.put("subject", subject);
    return this;
  }

  public FormDBv2Creator setLastActivity(Long lastActivity) {
    data.put("lastActivity", lastActivity);
    return this;
  }

  public FormDBv2Creator setCommentGroupId(String commentGroupId) {
    data.put("commentGroupId", commentGroupId);
    return this;
  }

  public FormDBv2Creator setCommentThreadId(String commentThreadId) {
    data.put("commentThreadId", commentThreadId);
    return this;
  }

  /**
   * Primitive booleans are boxed to Boolean in the map, so these fields can never hold null.
   */
  public FormDBv2Creator setShowDueDate(boolean showDueDate) {
    data.put("showDueDate", showDueDate);
    return this;
  }

  public FormDBv2Creator setShowSubject(boolean showSubject) {
    data.put("showSubject", showSubject);
    return this;
  }

  /**
   * Stored as an Integer; for example, setLastRespondedTier(2) puts the entry lastRespondedTier to
   * 2 into the map.
   */
  public FormDBv2Creator setLastRespondedTier(int lastRespondedTier) {
    data.put("lastRespondedTier", lastRespondedTier);
    return this;
  }

  public FormDBv2Creator setStageDeadlineType(String stageDeadlineType) {
    data.put("stageDeadlineType", stageDeadlineType);
    return this;
  }

  public FormDBv2Creator setResponseType(String responseType) {
    data.put("responseType", responseType);
    return this;
  }

  public FormDBv2Creator setIsReadComment(boolean isReadComment) {
    data.put("isReadComment", isReadComment);
    return this;
  }

  public FormDBv2Creator setIsReadInfo(boolean isReadInfo) {
    data.put("isReadInfo", isReadInfo);
    return this;
  }

  public FormDBv2Creator setIsShowOnFormHomePage(boolean isShowOnFormHomePage) {
    data.put("isShowOnFormHomePage", isShowOnFormHomePage);
    return this;
  }

  public FormDBv2Creator setIsMuted(boolean isMuted) {
    data.put("isMuted", isMuted);
    return this;
  }

  public FormDBv2Creator setSort(int sort) {
    data.put("sort", sort);
    return this;
  }

  /**
   * Unlike dueDate, which takes a Long, sortDueDate takes a primitive long and therefore cannot be
   * null.
   */
  public FormDBv2Creator setSortDueDate(long sortDueDate) {
    data.put("sortDueDate", sortDueDate);
    return this;
  }

  public FormDBv2Creator setCanSeeForm(boolean canSeeForm) {
    data.put("canSeeForm", canSeeForm);
    return this;
  }

  public FormDBv2Creator setReceiverNameList(String receiverNameList) {
    data.put("receiverNameList", receiverNameList);
    return this;
  }

  public FormDBv2Creator setReceiverCount(int receiverCount) {
    data.put("receiverCount", receiverCount);
    return this;
  }

  public FormDBv2Creator setStateForFilter(String stateForFilter) {
    data.put("stateForFilter", stateForFilter);
    return this;
  }

  public FormDBv2Creator setIsMyCurrentTier(boolean isMyCurrentTier) {
    data.put("isMyCurrentTier", isMyCurrentTier);
    return this;
  }

  public FormDBv2Creator setTierSize(int tierSize) {
    data.put("tierSize", tierSize);
    return this;
  }

  public FormDBv2Creator setCurrentTierNumber(int currentTierNumber) {
    data.put("currentTierNumber", currentTierNumber);
    return this;
  }

  /**
   * The returned AsyncSubject emits the written FormDBv2 and completes, or ends with the
   * transaction's error. Subscribers receive the object only once onComplete has been called.
   */
  public Observable<FormDBv2> createOrUpdateObjectFromJson() {
    final AsyncSubject<FormDBv2> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(
            new Realm.Transaction() {
              @Override
              public void execute(Realm realm) {
                // data is turned into JSON when this body runs on the background thread, not when
                // the method is called. The builder should therefore not be changed until the
                // subject completes.
                final FormDBv2 formDB2 =
                    (realm.createOrUpdateObjectFromJson(FormDBv2.class, new JSONObject(data)));
                // A managed object from this background instance is confined to its thread.
                // copyFromRealm emits a detached copy that the subscriber can use on any thread.
                asyncSubject.onNext(realm.copyFromRealm(formDB2));
              }
            },
            new Realm.Transaction.OnSuccess() {
              @Override
              public void onSuccess() {
                asyncSubject.onComplete();
              }
            },
            new Realm.Transaction.OnError() {
              @Override
              public void onError(Throwable error) {
                asyncSubject.onError(error);
              }
            });
      } catch (Exception e) {
        asyncSubject.onError(e);
      } finally {
        RealmLogger.close(realm);
      }
    } else {
      final RealmUtil.BetterTransaction transaction =
          (new RealmUtil.BetterTransaction() {
            @Override
            public void execute(Realm realmInstance) throws Exception {
              final FormDBv2 formDB2 =
                  (realmInstance.createOrUpdateObjectFromJson(FormDBv2.class, new JSONObject(data)));
              // Unlike the UI-thread branch, this emits the managed object of realmInstance rather
              // than a copy. It is usable only on that thread while that instance is open.
              asyncSubject.onNext(formDB2);
              asyncSubject.onComplete();
            }
          });
      RealmUtil.executeTransaction(RealmLogger.getConfig(), transaction);
    }
    return asyncSubject;
  }
}

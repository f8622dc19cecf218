/*
 * Writes one set of FormDBv2 field values to every stored FormDBv2 that a Command list selects,
 * and returns detached copies of the updated objects. Setters fill an insertion-ordered map, as in
 * FormDBv2Creator, but there is no id setter. execute runs applyChanges inside a transaction, and
 * applyChanges puts each matched object's own id into the map before upserting it with
 * createOrUpdateObjectFromJson. Instances come from the static with method, which
 * FormDBv2SingleGetter.edit calls with its own command list.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormDBv2;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class FormDBv2Setter {

  /**
   * Field values to write. After a run this map also holds the id of the last matched object,
   * because "id" is overwritten for each match and never removed.
   */
  private final LinkedHashMap<String, Object> data;
  /**
   * Supplied by the getter that created this setter. It is applied to a fresh query on every
   * applyChanges call and is never reassigned here.
   */
  private List<Command> commands;

  protected FormDBv2Setter(List<Command> commands) {
    this.data = Maps.newLinkedHashMap();
    this.commands = commands;
  }

  /**
   * Protected, so only package code and subclasses create setters, in practice through a getter's
   * edit method.
   */
  protected static FormDBv2Setter with(List<Command> commands) {
    return new FormDBv2Setter(commands);
  }

  public FormDBv2Setter setTemplateId(String templateId) {
    data.put("templateId", templateId);
    return this;
  }

  public FormDBv2Setter setUpdatedAt(Long updatedAt) {
    data.put("updatedAt", updatedAt);
    return this;
  }

  public FormDBv2Setter setCreatedAt(Long createdAt) {
    data.put("createdAt", createdAt);
    return this;
  }

  public FormDBv2Setter setCanceledAt(Long canceledAt) {
    data.put("canceledAt", canceledAt);
    return this;
  }

  public FormDBv2Setter setSenderUserId(String senderUserId) {
    data.put("senderUserId", senderUserId);
    return this;
  }

  public FormDBv2Setter setStatus(String status) {
    data.put("status", status);
    return this;
  }

  public FormDBv2Setter setReason(String reason) {
    data.put("reason", reason);
    return this;
  }

  public FormDBv2Setter setName(String name) {
    data.put("name", name);
    return this;
  }

  public FormDBv2Setter setThreadId(String threadId) {
    data.put("threadId", threadId);
    return this;
  }

  /**
   * A boxed Long, so null is stored under the key and sent in the JSON.
   */
  public FormDBv2Setter setDueDate(Long dueDate) {
    data.put("dueDate", dueDate);
    return this;
  }

  public FormDBv2Setter setSubject(String subject) {
    data.put("subject", subject);
    return this;
  }

  public FormDBv2Setter setLastActivity(Long lastActivity) {
    data.put("lastActivity", lastActivity);
    return this;
  }

  public FormDBv2Setter setCommentGroupId(String commentGroupId) {
    data.put("commentGroupId", commentGroupId);
    return this;
  }

  public FormDBv2Setter setCommentThreadId(String commentThreadId) {
    data.put("commentThreadId", commentThreadId);
    return this;
  }

  public FormDBv2Setter setShowDueDate(boolean showDueDate) {
    data.put("showDueDate", showDueDate);
    return this;
  }

  public FormDBv2Setter setShowSubject(boolean showSubject) {
    data.put("showSubject", showSubject);
    return this;
  }

  public FormDBv2Setter setLastRespondedTier(int lastRespondedTier) {
    data.put("lastRespondedTier", lastRespondedTier);
    return this;
  }

  public FormDBv2Setter setStageDeadlineType(String stageDeadlineType) {
    data.put("stageDeadlineType", stageDeadlineType);
    return this;
  }

  public FormDBv2Setter setResponseType(String responseType) {
    data.put("responseType", responseType);
    return this;
  }

  public FormDBv2Setter setIsReadComment(boolean isReadComment) {
    data.put("isReadComment", isReadComment);
    return this;
  }

  public FormDBv2Setter setIsReadInfo(boolean isReadInfo) {
    data.put("isReadInfo", isReadInfo);
    return this;
  }

  public FormDBv2Setter setIsShowOnFormHomePage(boolean isShowOnFormHomePage) {
    data.put("isShowOnFormHomePage", isShowOnFormHomePage);
    return this;
  }

  public FormDBv2Setter setIsMuted(boolean isMuted) {
    data.put("isMuted", isMuted);
    return this;
  }

  public FormDBv2Setter setSort(int sort) {
    data.put("sort", sort);
    return this;
  }

  /**
   * A primitive long, unlike dueDate, so this field cannot be set to null.
   */
  public FormDBv2Setter setSortDueDate(long sortDueDate) {
    data.put("sortDueDate", sortDueDate);
    return this;
  }

  public FormDBv2Setter setCanSeeForm(boolean canSeeForm) {
    data.put("canSeeForm", canSeeForm);
    return this;
  }

  public FormDBv2Setter setReceiverNameList(String receiverNameList) {
    data.put("receiverNameList", receiverNameList);
    return this;
  }

  public FormDBv2Setter setReceiverCount(int receiverCount) {
    data.put("receiverCount", receiverCount);
    return this;
  }

  public FormDBv2Setter setStateForFilter(String stateForFilter) {
    data.put("stateForFilter", stateForFilter);
    return this;
  }

  public FormDBv2Setter setIsMyCurrentTier(boolean isMyCurrentTier) {
    data.put("isMyCurrentTier", isMyCurrentTier);
    return this;
  }

  public FormDBv2Setter setTierSize(int tierSize) {
    data.put("tierSize", tierSize);
    return this;
  }

  public FormDBv2Setter setCurrentTierNumber(int currentTierNumber) {
    data.put("currentTierNumber", currentTierNumber);
    return this;
  }

  /**
   * Emits one list of detached copies and then completes; the list is empty when no object
   * matched. In the UI-thread branch the list reaches subscribers only after OnSuccess, and an
   * error replaces it.
   */
  public Observable<List<FormDBv2>> execute() {
    final AsyncSubject<List<FormDBv2>> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(
            new Realm.Transaction() {
              @Override
              public void execute(Realm realm) {
                // Runs on the async transaction's own background Realm. applyChanges already
                // returns copies, so the list can be handed to other threads.
                asyncSubject.onNext(applyChanges(realm));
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
          new RealmUtil.BetterTransaction() {
            @Override
            public void execute(Realm realmInstance) throws Exception {
              // Same body run through RealmUtil.executeTransaction. Because applyChanges copies,
              // both branches emit the same kind of detached objects.
              asyncSubject.onNext(applyChanges(realmInstance));
              asyncSubject.onComplete();
            }
          };
      RealmUtil.executeTransaction(RealmLogger.getConfig(), transaction);
    }
    return asyncSubject;
  }

  /**
   * Example: if the commands match forms with ids x and y and data holds status done, two upserts
   * run, first with status done and id x, then with status done and id y. The method returns a
   * list of two copies.
   */
  private List<FormDBv2> applyChanges(Realm realm) {
    final RealmQuery<FormDBv2> realmQuery = realm.where(FormDBv2.class);
    for (final Command command : commands) {
      command.execute(realmQuery);
    }
    final List<FormDBv2> formDB2s = Lists.newArrayList();
    // With no match the loop body never runs, nothing is written and an empty list is returned.
    final RealmResults<FormDBv2> formDB2RealmResults = realmQuery.findAll();
    for (final FormDBv2 formDB2 : formDB2RealmResults) {
      // On the first match "id" is added after the caller's fields, and later matches replace its
      // value. Each JSON object therefore carries the id of the object currently visited.
      data.put("id", formDB2.getId());
      final FormDBv2 returnedFormDB2 =
          (realm.createOrUpdateObjectFromJson(FormDBv2.class, new JSONObject(data)));
      // copyFromRealm keeps the result usable after the transaction's Realm is gone.
      formDB2s.add(realm.copyFromRealm(returnedFormDB2));
    }
    return formDB2s;
  }
}

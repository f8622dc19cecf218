/*
 * Builds a Realm query over ComponentDB records step by step, then runs it to read, count or
 * delete matches. Each filter method appends a Command to an ordered list, and each sortBy method
 * records a field and direction in an insertion-ordered map. Every terminal method starts a fresh
 * realm.where(ComponentDB.class) query and replays the commands on it in the order they were
 * added. Sorting is applied only when results are fetched, except in first(), which folds it into
 * the command list. The command list is also passed to the single-record getter returned by
 * first() and _idEqualTo, and to the setter returned by edit(), so filters built here carry over
 * to those objects.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.ComponentDB;
import com.syvavia.command.Command;
import com.syvavia.command.EqualToCommand;
import com.syvavia.command.GreaterThanCommand;
import com.syvavia.command.InCommand;
import com.syvavia.command.LessThanCommand;
import com.syvavia.command.NotEqualToCommand;
import com.syvavia.command.NotInCommand;
import com.syvavia.command.OrCommand;
import com.syvavia.command.SortCommand;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.BooleanExecutor;
import com.syvavia.executor.DoubleExecutor;
import com.syvavia.executor.StringExecutor;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Chains return this, so filters and sorts can be stacked in one expression before a terminal call
 * such as get(), count(), getAsync or delete().
 */
public class ComponentDBGetter {

  /**
   * Ordered query steps. Every terminal method replays the whole list, so the position of each
   * filter, and of any or() between filters, is kept exactly as it was called.
   */
  private final List<Command> commands = Lists.newArrayList();
  /**
   * A LinkedHashMap keeps the first sortBy call as the primary key. Calling sortBy again for the
   * same field replaces its direction but keeps its original position. For example, sortByType()
   * then sortByIndex(Sort.DESCENDING) gives fields [type, index] and orders [ASCENDING,
   * DESCENDING].
   */
  private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
  /**
   * Read only by getAsync(Realm). When false, empty result sets are filtered out of the Flowable
   * before subscribers see them.
   */
  private boolean acceptEmpty;

  /**
   * Protected so instances come from with() or from a subclass.
   */
  protected ComponentDBGetter() {
  }

  public static ComponentDBGetter with() {
    return new ComponentDBGetter();
  }

  /**
   * Only affects getAsync(Realm). The synchronous get methods and count() return empty results
   * regardless of this flag.
   */
  public ComponentDBGetter acceptEmpty() {
    this.acceptEmpty = true;
    return this;
  }

  /**
   * Only its position in the command list is fixed here. What it does to the query is decided by
   * OrCommand when the list is replayed, so call it between the two filters it should join.
   */
  public ComponentDBGetter or() {
    commands.add(new OrCommand());
    return this;
  }

  /**
   * The single getter receives this builder's command list, carrying over every filter added so
   * far, and its sort fields. acceptEmpty is not passed on.
   */
  public ComponentDBSingleGetter first() {
    // A SortCommand is appended only when at least one sortBy call was made. It goes at the end,
    // after every filter already in the list.
    if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
    return new ComponentDBSingleGetter(commands);
  }

  /**
   * Ends the chain by handing the command list, with this equality filter last, to a single-record
   * getter. Sort fields are not passed on here, unlike in first().
   */
  public ComponentDBSingleGetter _idEqualTo(String _id) {
    commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
    return new ComponentDBSingleGetter(commands);
  }

  public ComponentDBGetter _idNotEqualTo(String _id) {
    commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
    return this;
  }

  /**
   * The whole array is wrapped in one StringExecutor, so the list gets one InCommand rather than
   * one command per value.
   */
  public ComponentDBGetter _idIn(String[] _idArray) {
    commands.add(new InCommand("_id", new StringExecutor(_idArray)));
    return this;
  }

  public ComponentDBGetter _idNotIn(String[] _idArray) {
    commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
    return this;
  }

  /**
   * The no-argument form always records ascending. Use the Sort overload for descending.
   */
  public ComponentDBGetter sortBy_id() {
    sortFields.put("_id", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortBy_id(Sort sort) {
    sortFields.put("_id", sort);
    return this;
  }

  public ComponentDBGetter typeEqualTo(String type) {
    commands.add(new EqualToCommand("type", new StringExecutor(type)));
    return this;
  }

  public ComponentDBGetter typeNotEqualTo(String type) {
    commands.add(new NotEqualToCommand("type", new StringExecutor(type)));
    return this;
  }

  public ComponentDBGetter typeIn(String[] typeArray) {
    commands.add(new InCommand("type", new StringExecutor(typeArray)));
    return this;
  }

  public ComponentDBGetter typeNotIn(String[] typeArray) {
    commands.add(new NotInCommand("type", new StringExecutor(typeArray)));
    return this;
  }

  public ComponentDBGetter sortByType() {
    sortFields.put("type", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByType(Sort sort) {
    sortFields.put("type", sort);
    return this;
  }

  public ComponentDBGetter creatorIdEqualTo(String creatorId) {
    commands.add(new EqualToCommand("creatorId", new StringExecutor(creatorId)));
    return this;
  }

  public ComponentDBGetter creatorIdNotEqualTo(String creatorId) {
    commands.add(new NotEqualToCommand("creatorId", new StringExecutor(creatorId)));
    return this;
  }

  public ComponentDBGetter creatorIdIn(String[] creatorIdArray) {
    commands.add(new InCommand("creatorId", new StringExecutor(creatorIdArray)));
    return this;
  }

  public ComponentDBGetter creatorIdNotIn(String[] creatorIdArray) {
    commands.add(new NotInCommand("creatorId", new StringExecutor(creatorIdArray)));
    return this;
  }

  public ComponentDBGetter sortByCreatorId() {
    sortFields.put("creatorId", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByCreatorId(Sort sort) {
    sortFields.put("creatorId", sort);
    return this;
  }

  public ComponentDBGetter lastEditedEqualTo(String lastEdited) {
    commands.add(new EqualToCommand("lastEdited", new StringExecutor(lastEdited)));
    return this;
  }

  public ComponentDBGetter lastEditedNotEqualTo(String lastEdited) {
    commands.add(new NotEqualToCommand("lastEdited", new StringExecutor(lastEdited)));
    return this;
  }

  public ComponentDBGetter lastEditedIn(String[] lastEditedArray) {
    commands.add(new InCommand("lastEdited", new StringExecutor(lastEditedArray)));
    return this;
  }

  public ComponentDBGetter lastEditedNotIn(String[] lastEditedArray) {
    commands.add(new NotInCommand("lastEdited", new StringExecutor(lastEditedArray)));
    return this;
  }

  public ComponentDBGetter sortByLastEdited() {
    sortFields.put("lastEdited", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByLastEdited(Sort sort) {
    sortFields.put("lastEdited", sort);
    return this;
  }

  /**
   * Boolean fields take boxed values and are wrapped in a BooleanExecutor instead of a
   * StringExecutor.
   */
  public ComponentDBGetter deleteEqualTo(Boolean delete) {
    commands.add(new EqualToCommand("delete", new BooleanExecutor(delete)));
    return this;
  }

  public ComponentDBGetter deleteNotEqualTo(Boolean delete) {
    commands.add(new NotEqualToCommand("delete", new BooleanExecutor(delete)));
    return this;
  }

  public ComponentDBGetter deleteIn(Boolean[] deleteArray) {
    commands.add(new InCommand("delete", new BooleanExecutor(deleteArray)));
    return this;
  }

  public ComponentDBGetter deleteNotIn(Boolean[] deleteArray) {
    commands.add(new NotInCommand("delete", new BooleanExecutor(deleteArray)));
    return this;
  }

  public ComponentDBGetter sortByDelete() {
    sortFields.put("delete", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByDelete(Sort sort) {
    sortFields.put("delete", sort);
    return this;
  }

  public ComponentDBGetter cardIdEqualTo(String cardId) {
    commands.add(new EqualToCommand("cardId", new StringExecutor(cardId)));
    return this;
  }

  public ComponentDBGetter cardIdNotEqualTo(String cardId) {
    commands.add(new NotEqualToCommand("cardId", new StringExecutor(cardId)));
    return this;
  }

  public ComponentDBGetter cardIdIn(String[] cardIdArray) {
    commands.add(new InCommand("cardId", new StringExecutor(cardIdArray)));
    return this;
  }

  public ComponentDBGetter cardIdNotIn(String[] cardIdArray) {
    commands.add(new NotInCommand("cardId", new StringExecutor(cardIdArray)));
    return this;
  }

  public ComponentDBGetter sortByCardId() {
    sortFields.put("cardId", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByCardId(Sort sort) {
    sortFields.put("cardId", sort);
    return this;
  }

  /**
   * index is the only numeric field. Its values go through DoubleExecutor, and it is the only
   * field offering less-than and greater-than filters.
   */
  public ComponentDBGetter indexEqualTo(Double index) {
    commands.add(new EqualToCommand("index", new DoubleExecutor(index)));
    return this;
  }

  public ComponentDBGetter indexNotEqualTo(Double index) {
    commands.add(new NotEqualToCommand("index", new DoubleExecutor(index)));
    return this;
  }

  public ComponentDBGetter indexIn(Double[] indexArray) {
    commands.add(new InCommand("index", new DoubleExecutor(indexArray)));
    return this;
  }

  public ComponentDBGetter indexNotIn(Double[] indexArray) {
    commands.add(new NotInCommand("index", new DoubleExecutor(indexArray)));
    return this;
  }

  /**
   * Like every other filter, this is ANDed or ORed with its neighbours according to its place in
   * the command list.
   */
  public ComponentDBGetter indexLessThan(Double index) {
    commands.add(new LessThanCommand("index", new DoubleExecutor(index)));
    return this;
  }

  public ComponentDBGetter indexGreaterThan(Double index) {
    commands.add(new GreaterThanCommand("index", new DoubleExecutor(index)));
    return this;
  }

  public ComponentDBGetter sortByIndex() {
    sortFields.put("index", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByIndex(Sort sort) {
    sortFields.put("index", sort);
    return this;
  }

  public ComponentDBGetter syncStatusEqualTo(String syncStatus) {
    commands.add(new EqualToCommand("syncStatus", new StringExecutor(syncStatus)));
    return this;
  }

  public ComponentDBGetter syncStatusNotEqualTo(String syncStatus) {
    commands.add(new NotEqualToCommand("syncStatus", new StringExecutor(syncStatus)));
    return this;
  }

  public ComponentDBGetter syncStatusIn(String[] syncStatusArray) {
    commands.add(new InCommand("syncStatus", new StringExecutor(syncStatusArray)));
    return this;
  }

  public ComponentDBGetter syncStatusNotIn(String[] syncStatusArray) {
    commands.add(new NotInCommand("syncStatus", new StringExecutor(syncStatusArray)));
    return this;
  }

  public ComponentDBGetter sortBySyncStatus() {
    sortFields.put("syncStatus", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortBySyncStatus(Sort sort) {
    sortFields.put("syncStatus", sort);
    return this;
  }

  public ComponentDBGetter uploadStatusEqualTo(String uploadStatus) {
    commands.add(new EqualToCommand("uploadStatus", new StringExecutor(uploadStatus)));
    return this;
  }

  public ComponentDBGetter uploadStatusNotEqualTo(String uploadStatus) {
    commands.add(new NotEqualToCommand("uploadStatus", new StringExecutor(uploadStatus)));
    return this;
  }

  public ComponentDBGetter uploadStatusIn(String[] uploadStatusArray) {
    commands.add(new InCommand("uploadStatus", new StringExecutor(uploadStatusArray)));
    return this;
  }

  public ComponentDBGetter uploadStatusNotIn(String[] uploadStatusArray) {
    commands.add(new NotInCommand("uploadStatus", new StringExecutor(uploadStatusArray)));
    return this;
  }

  public ComponentDBGetter sortByUploadStatus() {
    sortFields.put("uploadStatus", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByUploadStatus(Sort sort) {
    sortFields.put("uploadStatus", sort);
    return this;
  }

  public ComponentDBGetter jobIdEqualTo(String jobId) {
    commands.add(new EqualToCommand("jobId", new StringExecutor(jobId)));
    return this;
  }

  public ComponentDBGetter jobIdNotEqualTo(String jobId) {
    commands.add(new NotEqualToCommand("jobId", new StringExecutor(jobId)));
    return this;
  }

  public ComponentDBGetter jobIdIn(String[] jobIdArray) {
    commands.add(new InCommand("jobId", new StringExecutor(jobIdArray)));
    return this;
  }

  public ComponentDBGetter jobIdNotIn(String[] jobIdArray) {
    commands.add(new NotInCommand("jobId", new StringExecutor(jobIdArray)));
    return this;
  }

  public ComponentDBGetter sortByJobId() {
    sortFields.put("jobId", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByJobId(Sort sort) {
    sortFields.put("jobId", sort);
    return this;
  }

  public ComponentDBGetter appendIdEqualTo(String appendId) {
    commands.add(new EqualToCommand("appendId", new StringExecutor(appendId)));
    return this;
  }

  public ComponentDBGetter appendIdNotEqualTo(String appendId) {
    commands.add(new NotEqualToCommand("appendId", new StringExecutor(appendId)));
    return this;
  }

  public ComponentDBGetter appendIdIn(String[] appendIdArray) {
    commands.add(new InCommand("appendId", new StringExecutor(appendIdArray)));
    return this;
  }

  public ComponentDBGetter appendIdNotIn(String[] appendIdArray) {
    commands.add(new NotInCommand("appendId", new StringExecutor(appendIdArray)));
    return this;
  }

  public ComponentDBGetter sortByAppendId() {
    sortFields.put("appendId", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByAppendId(Sort sort) {
    sortFields.put("appendId", sort);
    return this;
  }

  public ComponentDBGetter previousTypeEqualTo(String previousType) {
    commands.add(new EqualToCommand("previousType", new StringExecutor(previousType)));
    return this;
  }

  public ComponentDBGetter previousTypeNotEqualTo(String previousType) {
    commands.add(new NotEqualToCommand("previousType", new StringExecutor(previousType)));
    return this;
  }

  public ComponentDBGetter previousTypeIn(String[] previousTypeArray) {
    commands.add(new InCommand("previousType", new StringExecutor(previousTypeArray)));
    return this;
  }

  public ComponentDBGetter previousTypeNotIn(String[] previousTypeArray) {
    commands.add(new NotInCommand("previousType", new StringExecutor(previousTypeArray)));
    return this;
  }

  public ComponentDBGetter sortByPreviousType() {
    sortFields.put("previousType", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByPreviousType(Sort sort) {
    sortFields.put("previousType", sort);
    return this;
  }

  public ComponentDBGetter isCardCreatedEqualTo(Boolean isCardCreated) {
    commands.add(new EqualToCommand("isCardCreated", new BooleanExecutor(isCardCreated)));
    return this;
  }

  public ComponentDBGetter isCardCreatedNotEqualTo(Boolean isCardCreated) {
    commands.add(new NotEqualToCommand("isCardCreated", new BooleanExecutor(isCardCreated)));
    return this;
  }

  public ComponentDBGetter isCardCreatedIn(Boolean[] isCardCreatedArray) {
    commands.add(new InCommand("isCardCreated", new BooleanExecutor(isCardCreatedArray)));
    return this;
  }

  public ComponentDBGetter isCardCreatedNotIn(Boolean[] isCardCreatedArray) {
    commands.add(new NotInCommand("isCardCreated", new BooleanExecutor(isCardCreatedArray)));
    return this;
  }

  public ComponentDBGetter sortByIsCardCreated() {
    sortFields.put("isCardCreated", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByIsCardCreated(Sort sort) {
    sortFields.put("isCardCreated", sort);
    return this;
  }

  public ComponentDBGetter parentComponentIdEqualTo(String parentComponentId) {
    commands.add(new EqualToCommand("parentComponentId", new StringExecutor(parentComponentId)));
    return this;
  }

  public ComponentDBGetter parentComponentIdNotEqualTo(String parentComponentId) {
    commands.add(new NotEqualToCommand("parentComponentId", new StringExecutor(parentComponentId)));
    return this;
  }

  public ComponentDBGetter parentComponentIdIn(String[] parentComponentIdArray) {
    commands.add(new InCommand("parentComponentId", new StringExecutor(parentComponentIdArray)));
    return this;
  }

  public ComponentDBGetter parentComponentIdNotIn(String[] parentComponentIdArray) {
    commands.add(new NotInCommand("parentComponentId", new StringExecutor(parentComponentIdArray)));
    return this;
  }

  public ComponentDBGetter sortByParentComponentId() {
    sortFields.put("parentComponentId", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByParentComponentId(Sort sort) {
    sortFields.put("parentComponentId", sort);
    return this;
  }

  public ComponentDBGetter isFirstRowEqualTo(Boolean isFirstRow) {
    commands.add(new EqualToCommand("isFirstRow", new BooleanExecutor(isFirstRow)));
    return this;
  }

  public ComponentDBGetter isFirstRowNotEqualTo(Boolean isFirstRow) {
    commands.add(new NotEqualToCommand("isFirstRow", new BooleanExecutor(isFirstRow)));
    return this;
  }

  public ComponentDBGetter isFirstRowIn(Boolean[] isFirstRowArray) {
    commands.add(new InCommand("isFirstRow", new BooleanExecutor(isFirstRowArray)));
    return this;
  }

  public ComponentDBGetter isFirstRowNotIn(Boolean[] isFirstRowArray) {
    commands.add(new NotInCommand("isFirstRow", new BooleanExecutor(isFirstRowArray)));
    return this;
  }

  public ComponentDBGetter sortByIsFirstRow() {
    sortFields.put("isFirstRow", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByIsFirstRow(Sort sort) {
    sortFields.put("isFirstRow", sort);
    return this;
  }

  public ComponentDBGetter isLastRowEqualTo(Boolean isLastRow) {
    commands.add(new EqualToCommand("isLastRow", new BooleanExecutor(isLastRow)));
    return this;
  }

  public ComponentDBGetter isLastRowNotEqualTo(Boolean isLastRow) {
    commands.add(new NotEqualToCommand("isLastRow", new BooleanExecutor(isLastRow)));
    return this;
  }

  public ComponentDBGetter isLastRowIn(Boolean[] isLastRowArray) {
    commands.add(new InCommand("isLastRow", new BooleanExecutor(isLastRowArray)));
    return this;
  }

  public ComponentDBGetter isLastRowNotIn(Boolean[] isLastRowArray) {
    commands.add(new NotInCommand("isLastRow", new BooleanExecutor(isLastRowArray)));
    return this;
  }

  public ComponentDBGetter sortByIsLastRow() {
    sortFields.put("isLastRow", Sort.ASCENDING);
    return this;
  }

  public ComponentDBGetter sortByIsLastRow(Sort sort) {
    sortFields.put("isLastRow", sort);
    return this;
  }


  /**
   * Hands the filter commands to a setter so updates target the same records this query would
   * match. Sort fields are not passed, since order does not matter for an edit.
   */
  public ComponentDBSetter edit() {
    return ComponentDBSetter.with(commands);
  }

  /**
   * Creates a new query each call and runs every stored command against it in insertion order.
   * Sort fields are not applied here, so callers get an unsorted query they can extend.
   */
  public RealmQuery<ComponentDB> applyCommandsToRealmQuery(Realm realm) {
    final RealmQuery<ComponentDB> realmQuery = realm.where(ComponentDB.class);
    for (final Command command : commands) {
      command.execute(realmQuery);
    }
    return realmQuery;
  }

  /**
   * Returns an AsyncSubject, which emits only the last value and only once it completes. A
   * subscriber therefore sees true only after the deletion has finished. A late subscriber still
   * receives true, or the error, because the subject replays its terminal state.
   */
  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    // On the UI thread the deletion is handed to Realm's asynchronous transaction so the main
    // thread does not block. Other threads run it through RealmUtil instead.
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            // Uses the Realm passed into the transaction, not the outer instance, because an async
            // transaction runs on its own background instance.
            final RealmQuery<ComponentDB> realmQuery = applyCommandsToRealmQuery(realm);
            get(realmQuery).deleteAllFromRealm();
            // true is queued here but not delivered until onSuccess completes the subject. If the
            // commit fails, onError replaces it and subscribers never see true.
            asyncSubject.onNext(true);
          }
        }, new Realm.Transaction.OnSuccess() {
          @Override
          public void onSuccess() {
            asyncSubject.onComplete();
          }
        }, new Realm.Transaction.OnError() {
          @Override
          public void onError(Throwable error) {
            asyncSubject.onError(error);
          }
        });
      } catch (Exception e) {
        // Catches failures in opening the Realm or scheduling the transaction, so the caller still
        // gets a terminated subject rather than a silent one.
        asyncSubject.onError(e);
      } finally {
        // Closes this thread's instance right after scheduling. The async transaction does its
        // work on its own instance, not this one.
        RealmLogger.close(realm);
      }
    } else {
      // The transaction runs against a Realm built from RealmLogger's configuration inside
      // RealmUtil, not the instance used on the UI path.
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          final RealmQuery<ComponentDB> realmQuery = applyCommandsToRealmQuery(realm);
          get(realmQuery).deleteAllFromRealm();
          // Both calls happen inside the transaction body, so on this path the subject completes
          // before the transaction returns.
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  /**
   * Sort fields are ignored because they do not change a count. Any exception yields 0L, so a
   * failure looks the same as no matches.
   */
  public Long count() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      final RealmQuery<ComponentDB> realmQuery = applyCommandsToRealmQuery(realm);
      // Returns before the finally block closes the Realm. That works because count() yields a
      // plain number with no tie to the open instance.
      return count(realmQuery);
    } catch (Exception e) {
      return 0L;
    } finally {
      RealmLogger.close(realm);
    }
  }

  private Long count(final RealmQuery<ComponentDB> realmQuery) {
    return realmQuery.count();
  }

  /**
   * Returns detached copies so the objects stay usable after the finally block closes the Realm.
   * Any exception yields an empty list instead of propagating.
   */
  public List<ComponentDB> get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      final RealmQuery<ComponentDB> realmQuery = applyCommandsToRealmQuery(realm);
      final RealmResults<ComponentDB> realmResults = get(realmQuery);
      final List<ComponentDB> componentDBS = Lists.newArrayList();
      // Skips copyFromRealm when nothing matched, so an empty query returns the freshly made empty
      // list.
      if (realmResults.size() > 0) {
        componentDBS.addAll(realm.copyFromRealm(realmResults));
      }
      return componentDBS;
    } catch (Exception e) {
      return Lists.newArrayList();
    } finally {
      RealmLogger.close(realm);
    }
  }

  /**
   * Returns live, sorted results tied to the caller's Realm. The caller owns that instance and
   * must keep it open while reading them.
   */
  public RealmResults<ComponentDB> get(Realm realm) {
    final RealmQuery<ComponentDB> realmQuery = applyCommandsToRealmQuery(realm);
    return get(realmQuery);
  }

  /**
   * The key and value arrays come from the same LinkedHashMap, so index i in both refers to the
   * same field. For example, with type ascending and index descending, the arrays are [type,
   * index] and [ASCENDING, DESCENDING]. With no sort fields recorded, the query returns Realm's
   * natural order.
   */
  private RealmResults<ComponentDB> get(final RealmQuery<ComponentDB> realmQuery) {
    if (sortFields.size() > 0) {
      return realmQuery.sort(sortFields.keySet()
              .toArray(new String[sortFields.size()]),
          sortFields.values()
              .toArray(new Sort[sortFields.size()]))
          .findAll();
    }
    return realmQuery.findAll();
  }

  /**
   * With acceptEmpty unset, RealmUtil.filterNotEmptyRealmResults() is added after the inner
   * Flowable, so empty results are held back from subscribers.
   */
  public Flowable<RealmResults<ComponentDB>> getAsync(Realm realm) {
    if (acceptEmpty) {
      return getAsync(applyCommandsToRealmQuery(realm));
    }
    return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotEmptyRealmResults());
  }

  /**
   * The four branches come from two choices: sorted or not, and UI thread or not. The UI-thread
   * choice decides between a live asynchronous query and a single synchronous snapshot.
   */
  private Flowable<RealmResults<ComponentDB>> getAsync(final RealmQuery<ComponentDB> realmQuery) {
    if (sortFields.size() > 0) {
      // Realm's findAllAsync and asFlowable need a looper thread, which is why this path is
      // limited to the UI thread. The Flowable keeps emitting as the results change.
      if (Utilities.isUiThread()) {
        return realmQuery.sort(sortFields.keySet()
                .toArray(new String[sortFields.size()]),
            sortFields.values()
                .toArray(new Sort[sortFields.size()]))
            .findAllAsync()
            .asFlowable()
            .filter(RealmUtil.filterValidRealmResults());
      }
      // Off the UI thread the query runs synchronously. Flowable.just emits that one result and
      // completes, with no later updates.
      return Flowable.just(realmQuery.sort(sortFields.keySet()
              .toArray(new String[sortFields.size()]),
          sortFields.values()
              .toArray(new Sort[sortFields.size()]))
          .findAll());
    }
    // Same split as the sorted case, but the query runs in Realm's natural order.
    if (Utilities.isUiThread()) {
      return realmQuery.findAllAsync()
          .asFlowable()
          .filter(RealmUtil.filterValidRealmResults());
    }
    // A single synchronous emission that then completes. The results remain tied to the caller's
    // Realm passed into getAsync(Realm).
    return Flowable.just(realmQuery.findAll());
  }
}

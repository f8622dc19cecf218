/*
 * Builds a filtered, optionally sorted query over TaskAttachmentDB rows by recording each
 * condition as a Command in call order, then runs it as a count, a list read, a live result stream
 * or a bulk delete. Condition methods return this for chaining, except _idEqualTo and first, which
 * hand the same command list to a single-row getter, and edit, which hands it to a setter. Sort
 * choices wait in their own ordered map and are applied only when results are fetched, or turned
 * into a SortCommand by first.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.command.EqualToCommand;
import com.syvavia.command.InCommand;
import com.syvavia.command.NotEqualToCommand;
import com.syvavia.command.NotInCommand;
import com.syvavia.command.OrCommand;
import com.syvavia.command.SortCommand;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.StringExecutor;
import com.syvavia.task.model.v2.TaskAttachmentDB;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.List;

public class TaskAttachmentDBGetter {

  /**
   * Replayed in insertion order by applyCommandsToRealmQuery, so the order of builder calls,
   * including or(), is the order in which the conditions reach the query.
   */
  private final List<Command> commands = Lists.newArrayList();
  /**
   * Insertion order fixes sort priority: sortByType() then sortBy_id(Sort.DESCENDING) gives fields
   * [type, _id] with [ASCENDING, DESCENDING], so type decides first. Setting a field again keeps
   * its original position and only changes its direction.
   */
  private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
  /**
   * When false, getAsync drops emissions rejected by RealmUtil's not-empty filter.
   */
  private boolean acceptEmpty;

  protected TaskAttachmentDBGetter() {

  }

  public static TaskAttachmentDBGetter with() {
    return new TaskAttachmentDBGetter();
  }

  public TaskAttachmentDBGetter acceptEmpty() {
    this.acceptEmpty = true;
    return this;
  }

  public TaskAttachmentDBGetter or() {
    commands.add(new OrCommand());
    return this;
  }

  public TaskAttachmentDBSingleGetter first() {
    // Sorting has to become a command here because the single getter only replays commands and has
    // no sort map of its own.
    if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
    return new TaskAttachmentDBSingleGetter(commands);
  }

  public TaskAttachmentDBSingleGetter _idEqualTo(String _id) {
    // Ends chaining, since the returned single getter offers no condition methods; the list it
    // receives is the same one this builder keeps.
    commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
    return new TaskAttachmentDBSingleGetter(commands);
  }

  public TaskAttachmentDBGetter _idNotEqualTo(String _id) {
    commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
    return this;
  }

  public TaskAttachmentDBGetter _idIn(String[] _idArray) {
    // One command covers every value in the array.
    commands.add(new InCommand("_id", new StringExecutor(_idArray)));
    return this;
  }

  public TaskAttachmentDBGetter _idNotIn(String[] _idArray) {
    commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
    return this;
  }

  public TaskAttachmentDBGetter sortBy_id() {
    this.sortFields.put("_id", Sort.ASCENDING);
    return this;
  }

  public TaskAttachmentDBGetter sortBy_id(Sort sort) {
    this.sortFields.put("_id", sort);
    return this;
  }

  public TaskAttachmentDBGetter typeEqualTo(String type) {
    commands.add(new EqualToCommand("type", new StringExecutor(type)));
    return this;
  }

  public TaskAttachmentDBGetter typeNotEqualTo(String type) {
    commands.add(new NotEqualToCommand("type", new StringExecutor(type)));
    return this;
  }

  public TaskAttachmentDBGetter typeIn(String[] typeArray) {
    commands.add(new InCommand("type", new StringExecutor(typeArray)));
    return this;
  }

  public TaskAttachmentDBGetter typeNotIn(String[] typeArray) {
    commands.add(new NotInCommand("type", new StringExecutor(typeArray)));
    return this;
  }

  public TaskAttachmentDBGetter sortByType() {
    this.sortFields.put("type", Sort.ASCENDING);
    return this;
  }

  public TaskAttachmentDBGetter sortByType(Sort sort) {
    this.sortFields.put("type", sort);
    return this;
  }

  public TaskAttachmentDBGetter assignerIdEqualTo(String assignerId) {
    commands.add(new EqualToCommand("assignerId", new StringExecutor(assignerId)));
    return this;
  }

  public TaskAttachmentDBGetter assignerIdNotEqualTo(String assignerId) {
    commands.add(new NotEqualToCommand("assignerId", new StringExecutor(assignerId)));
    return this;
  }

  public TaskAttachmentDBGetter assignerIdIn(String[] assignerIdArray) {
    commands.add(new InCommand("assignerId", new StringExecutor(assignerIdArray)));
    return this;
  }

  public TaskAttachmentDBGetter assignerIdNotIn(String[] assignerIdArray) {
    commands.add(new NotInCommand("assignerId", new StringExecutor(assignerIdArray)));
    return this;
  }

  public TaskAttachmentDBGetter sortByAssignerId() {
    this.sortFields.put("assignerId", Sort.ASCENDING);
    return this;
  }

  public TaskAttachmentDBGetter sortByAssignerId(Sort sort) {
    this.sortFields.put("assignerId", sort);
    return this;
  }

  public TaskAttachmentDBGetter dataEqualTo(String data) {
    commands.add(new EqualToCommand("data", new StringExecutor(data)));
    return this;
  }

  public TaskAttachmentDBGetter dataNotEqualTo(String data) {
    commands.add(new NotEqualToCommand("data", new StringExecutor(data)));
    return this;
  }

  public TaskAttachmentDBGetter dataIn(String[] dataArray) {
    commands.add(new InCommand("data", new StringExecutor(dataArray)));
    return this;
  }

  public TaskAttachmentDBGetter dataNotIn(String[] dataArray) {
    commands.add(new NotInCommand("data", new StringExecutor(dataArray)));
    return this;
  }

  public TaskAttachmentDBGetter sortByData() {
    this.sortFields.put("data", Sort.ASCENDING);
    return this;
  }

  public TaskAttachmentDBGetter sortByData(Sort sort) {
    this.sortFields.put("data", sort);
    return this;
  }

  public TaskAttachmentDBSetter edit() {
    return TaskAttachmentDBSetter.with(commands);
  }

  public RealmQuery<TaskAttachmentDB> applyCommandsToRealmQuery(Realm realm) {
    final RealmQuery<TaskAttachmentDB> realmQueries = realm.where(TaskAttachmentDB.class);
    for (Command command : commands) {
      command.execute(realmQueries);
    }
    return realmQueries;
  }

  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    // All matching rows are deleted in one transaction, and true is emitted even when none
    // matched; the sort map has no effect on which rows go.
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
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
            asyncSubject.onError(e);
        } finally {
            RealmLogger.close(realm);        }
    } else {
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  public Long count() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      // Counting uses the unsorted query, since order cannot change the number.
      return count(applyCommandsToRealmQuery(realm));
    } catch (Exception e) {
    } finally {
      RealmLogger.close(realm); }
    // Reached only when the try block threw, so 0 also stands for a failed count.
    return 0L;
  }

  private Long count(RealmQuery<TaskAttachmentDB> realmQuery) {
    return realmQuery.count();
  }

  public List<TaskAttachmentDB> get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      RealmResults<TaskAttachmentDB> results = get(applyCommandsToRealmQuery(realm));
      List<TaskAttachmentDB> copies = Lists.newArrayList();
      // Copying is skipped for an empty result, leaving the fresh empty list.
      if (results.size() > 0) {
        // copyFromRealm gives detached objects, so the returned list is not tied to this Realm
        // instance.
        copies.addAll(realm.copyFromRealm(results));
      }
      return copies;
    } catch (Exception e) {
      Log.e("TaskAttachmentDBGetter", "get failed", e);
    } finally {
      RealmLogger.close(realm); }
    // A failure is logged and reported as an empty list, which callers cannot tell apart from no
    // matches.
    return Lists.newArrayList();
  }

  /**
   * Returns live results bound to the caller's Realm, which the caller must keep open.
   */
  public RealmResults<TaskAttachmentDB> get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  private RealmResults<TaskAttachmentDB> get(RealmQuery<TaskAttachmentDB> realmQuery) {
    if (sortFields.size() > 0) {
      // Both arrays come from the same LinkedHashMap, so field i and direction i line up by index.
      return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
    } else {
      return realmQuery.findAll();
    }
  }

  public Flowable<RealmResults<TaskAttachmentDB>> getAsync(Realm realm) {
    // acceptEmpty lets empty result sets through; otherwise RealmUtil's not-empty filter decides
    // which emissions pass.
    if (acceptEmpty) {
      return getAsync(applyCommandsToRealmQuery(realm));
    } else {
      return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<TaskAttachmentDB> filterNotEmptyRealmResults());
    }
  }

  private Flowable<RealmResults<TaskAttachmentDB>> getAsync(RealmQuery<TaskAttachmentDB> realmQuery) {
    if (sortFields.size() > 0) {
      if (Utilities.isUiThread()) {
        // On the UI thread the query runs asynchronously and asFlowable keeps emitting as the
        // results change; each emission then passes RealmUtil's validity filter.
        return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().<RealmResults<TaskAttachmentDB>>asFlowable().filter(RealmUtil.<TaskAttachmentDB> filterValidRealmResults());
      } else {
        // Off the UI thread the query runs synchronously and the Flowable carries that one result
        // set.
        return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
      }
    } else {
      if (Utilities.isUiThread()) {
        return realmQuery.findAllAsync().<RealmResults<TaskAttachmentDB>>asFlowable().filter(RealmUtil.<TaskAttachmentDB> filterValidRealmResults());
      } else {
        return Flowable.just(realmQuery.findAll());
      }
    }
  }

}

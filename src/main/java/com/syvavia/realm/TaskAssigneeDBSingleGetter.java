/*
 * Resolves at most one TaskAssigneeDB row from a command list it receives already built, and lets
 * that row be read, deleted or passed to a setter. Every read and the delete start from
 * applyCommandsToRealmQuery, which replays the commands in list order on a fresh query, then take
 * the first match. get() returns a detached copy, get(Realm) and getAsync return objects bound to
 * the caller's Realm, and delete reports through an AsyncSubject.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskAssigneeDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class TaskAssigneeDBSingleGetter {

  /**
   * Holds the caller's list itself, so commands added to it later still change what this getter's
   * queries match.
   */
  private final List<Command> commands;

  protected TaskAssigneeDBSingleGetter(List<Command> commands) {
    this.commands = commands;
  }

  public TaskAssigneeDBSetter edit() {
    // Hands over the same command list, not a copy.
    return TaskAssigneeDBSetter.with(commands);
  }

  public RealmQuery<TaskAssigneeDB> applyCommandsToRealmQuery(Realm realm) {
    final RealmQuery<TaskAssigneeDB> realmQueries = realm.where(TaskAssigneeDB.class);
    for (Command command : commands) {
      command.execute(realmQueries);
    }
    return realmQueries;
  }

  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    // On the UI thread the work runs as Realm's background transaction; the AsyncSubject keeps the
    // true from onNext and releases it only at onComplete, which follows the commit, so a failed
    // transaction reaches subscribers as an error alone.
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            TaskAssigneeDB row = get(applyCommandsToRealmQuery(realm));
            // Finding no row is not an error: the Observable still yields true.
            if (row != null) row.deleteFromRealm();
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
          TaskAssigneeDB row = get(applyCommandsToRealmQuery(realm));
          if (row != null) row.deleteFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  public TaskAssigneeDB get() {
    Realm realm = null;
    TaskAssigneeDB copy = null;
    try {
      realm = RealmLogger.getInstance();
      // Returns null when nothing matches and also when anything in this try block throws, because
      // the catch is empty.
      TaskAssigneeDB realmTaskAssigneeDB = get(applyCommandsToRealmQuery(realm));
      if (realmTaskAssigneeDB != null) {
        // copyFromRealm detaches the row, so the caller gets an object not tied to this Realm
        // instance.
        copy = realm.copyFromRealm(realmTaskAssigneeDB);
      }
    } catch (Exception e) {
    } finally {
      RealmLogger.close(realm); }
    return copy;
  }

  /**
   * The row stays bound to the given Realm, which the caller owns and must keep open while using
   * it.
   */
  public TaskAssigneeDB get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  private TaskAssigneeDB get(RealmQuery<TaskAssigneeDB> realmQuery) {
    return realmQuery.findFirst();
  }

  public Flowable<TaskAssigneeDB> getAsync(Realm realm) {
    return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<TaskAssigneeDB>filterNotNullRealmObject());
  }

  private Flowable<TaskAssigneeDB> getAsync(RealmQuery<TaskAssigneeDB> realmQuery) {
    // Off the UI thread the Flowable emits one synchronous result, or is empty if no row matches.
    if (Utilities.isUiThread()) {
      return realmQuery.findFirstAsync().<TaskAssigneeDB>asFlowable().filter(RealmUtil.<TaskAssigneeDB>filterValidRealmObject());
    } else {
      TaskAssigneeDB object = realmQuery.findFirst();
      return object != null ? Flowable.just(object) : Flowable.<TaskAssigneeDB>empty();
    }
  }

}

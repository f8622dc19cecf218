/*
 * Works on the first TaskAttachmentDB row, if any, matched by a command list handed over by a
 * getter, exposing it as a detached copy, a row bound to a caller's Realm, an async stream, a
 * setter or a delete. applyCommandsToRealmQuery rebuilds the query by running each command on a
 * fresh RealmQuery in list order, and every other method starts from it, so the row chosen depends
 * on every command in the list.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.task.model.v2.TaskAttachmentDB;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class TaskAttachmentDBSingleGetter {

  private final List<Command> commands;

  protected TaskAttachmentDBSingleGetter(List<Command> commands) {
    // Keeps the caller's list itself; no defensive copy is made.
    this.commands = commands;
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
    // UI-thread delete: the removal runs as a background Realm transaction and the AsyncSubject
    // publishes true only once onSuccess completes it after the commit; if nothing matched, true
    // is still published.
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            TaskAttachmentDB row = get(applyCommandsToRealmQuery(realm));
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
          TaskAttachmentDB row = get(applyCommandsToRealmQuery(realm));
          if (row != null) row.deleteFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  public TaskAttachmentDB get() {
    Realm realm = null;
    TaskAttachmentDB copy = null;
    try {
      realm = RealmLogger.getInstance();
      // Without a match the method returns null, and it also returns null when anything in this
      // try block throws, because the catch is empty.
      TaskAttachmentDB realmTaskAttachmentDB = get(applyCommandsToRealmQuery(realm));
      if (realmTaskAttachmentDB != null) {
        copy = realm.copyFromRealm(realmTaskAttachmentDB);
      }
    } catch (Exception e) {
    } finally {
      RealmLogger.close(realm); }
    return copy;
  }

  /**
   * The row is managed by the caller's Realm and is usable only while that Realm stays open and
   * the row is not deleted.
   */
  public TaskAttachmentDB get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  private TaskAttachmentDB get(RealmQuery<TaskAttachmentDB> realmQuery) {
    return realmQuery.findFirst();
  }

  public Flowable<TaskAttachmentDB> getAsync(Realm realm) {
    // Only emissions passing RealmUtil's non-null filter reach subscribers.
    return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<TaskAttachmentDB>filterNotNullRealmObject());
  }

  private Flowable<TaskAttachmentDB> getAsync(RealmQuery<TaskAttachmentDB> realmQuery) {
    if (Utilities.isUiThread()) {
      // findFirstAsync returns a not-yet-loaded object at once and asFlowable emits as it loads
      // and changes; RealmUtil's validity filter screens each emission.
      return realmQuery.findFirstAsync().<TaskAttachmentDB>asFlowable().filter(RealmUtil.<TaskAttachmentDB>filterValidRealmObject());
    } else {
      // Flowable.just rejects null, so no match on a background thread gives an empty Flowable.
      TaskAttachmentDB object = realmQuery.findFirst();
      return object != null ? Flowable.just(object) : Flowable.<TaskAttachmentDB>empty();
    }
  }

}

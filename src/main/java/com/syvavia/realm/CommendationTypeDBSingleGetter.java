/*
 * Finds, edits or deletes the first CommendationTypeDB row that a list of query commands matches.
 * The list comes from the getter's first() or _idEqualTo(), and any sort command is already in it.
 * Every operation replays the commands in order on a new RealmQuery. Async deletes report through
 * an AsyncSubject. get() returns a detached copy, while the Realm-taking overloads return live
 * objects.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.CommendationTypeDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.List;

public class CommendationTypeDBSingleGetter {

  /**
   * This is the same list object the getter built, not a copy. edit() passes it on to the setter.
   */
  private final List<Command> commands;

  protected CommendationTypeDBSingleGetter(List<Command> commands) {
    this.commands = commands;
  }

  /**
   * The setter updates every row these commands match, which can be more than the first one.
   */
  public CommendationTypeDBSetter edit() {
    return CommendationTypeDBSetter.with(commands);
  }

  /**
   * The query starts from every CommendationTypeDB row, and each command is applied in the order
   * it was added.
   */
  public RealmQuery<CommendationTypeDB> applyCommandsToRealmQuery(Realm realm) {
    RealmQuery<CommendationTypeDB> query = realm.where(CommendationTypeDB.class);
    Iterator<Command> it = commands.iterator();
    while (it.hasNext()) {
      Command command = it.next();
      command.execute(query);
    }

    return query;
  }

  /**
   * Only the first match is deleted, and the result is true even when no row matched. On the UI
   * thread the true value is released only after a successful commit.
   */
  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            CommendationTypeDB row = get(applyCommandsToRealmQuery(realm));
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
        RealmLogger.close(realm);
      }
    } else {
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          CommendationTypeDB row = get(applyCommandsToRealmQuery(realm));
          if (row != null) row.deleteFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }

    return asyncSubject;
  }

  /**
   * The row is copied out of Realm so it outlives the Realm closed in finally. Both no match and
   * any exception give null.
   */
  public CommendationTypeDB get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();

      CommendationTypeDB realmObject = get(applyCommandsToRealmQuery(realm));
      if (realmObject != null) {
        return realm.copyFromRealm(realmObject);
      }
    } catch (Exception ignored) {
    } finally {
      RealmLogger.close(realm);
    }
    return null;
  }

  /**
   * The result is live and stays valid only while the caller's Realm is open.
   */
  public CommendationTypeDB get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  private CommendationTypeDB get(RealmQuery<CommendationTypeDB> realmQuery) {
    return realmQuery.findFirst();
  }

  /**
   * A null result is dropped, so no match produces no emission.
   */
  public Flowable<CommendationTypeDB> getAsync(Realm realm) {
    return getAsync(applyCommandsToRealmQuery(realm))
        .filter(RealmUtil.<CommendationTypeDB>filterNotNullRealmObject());
  }

  /**
   * On the UI thread findFirstAsync keeps emitting as the row changes, and only valid objects
   * pass. On other threads the row is read once, and no match gives an empty flowable.
   */
  private Flowable<CommendationTypeDB> getAsync(RealmQuery<CommendationTypeDB> realmQuery) {
    if (Utilities.isUiThread()) {
      return realmQuery
          .findFirstAsync()
          .<CommendationTypeDB>asFlowable()
          .filter(RealmUtil.<CommendationTypeDB>filterValidRealmObject());
    } else {
      CommendationTypeDB object = realmQuery.findFirst();
      return object != null ? Flowable.just(object) : Flowable.<CommendationTypeDB>empty();
    }
  }

}

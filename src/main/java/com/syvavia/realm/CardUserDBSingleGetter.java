/*
 * Finds, edits or deletes the first CardUserDB row that a list of query commands matches. Each
 * operation builds a new RealmQuery by running the commands in list order and then takes the first
 * match. delete() reports through an AsyncSubject. It runs as an async Realm transaction on the UI
 * thread and as a direct one on other threads. get() returns a detached copy. get(Realm) and
 * getAsync(Realm) return objects bound to the Realm the caller passes in.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardUserDB;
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

public class CardUserDBSingleGetter {

  /**
   * This is the same list object the creator passed in, not a copy, and edit() passes it on to the
   * setter in the same way.
   */
  private final List<Command> commands;

  protected CardUserDBSingleGetter(List<Command> commands) {
    this.commands = commands;
  }

  /**
   * The setter reuses these commands, so it changes the rows this getter would match, not only the
   * first one.
   */
  public CardUserDBSetter edit() {
    return CardUserDBSetter.with(commands);
  }

  /**
   * Starts from every CardUserDB row and runs each command on the query in the order it was added.
   * Each call builds a new query against the given Realm.
   */
  public RealmQuery<CardUserDB> applyCommandsToRealmQuery(Realm realm) {
    RealmQuery<CardUserDB> query = realm.where(CardUserDB.class);
    Iterator<Command> it = commands.iterator();
    while (it.hasNext()) {
      Command command = it.next();
      command.execute(query);
    }

    return query;
  }

  /**
   * An AsyncSubject hands out only its last value, and only on completion. On the UI-thread path a
   * failed commit therefore reaches subscribers as an error alone. When no row matches, the result
   * is still true.
   */
  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        // The write runs on a background thread, and the success and error callbacks come back to
        // this thread to settle the subject.
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            CardUserDB row = get(applyCommandsToRealmQuery(realm));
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
          CardUserDB row = get(applyCommandsToRealmQuery(realm));
          if (row != null) row.deleteFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }

    return asyncSubject;
  }

  /**
   * The row is copied out of Realm so it stays usable after the Realm closes in finally. Both no
   * match and any exception give null.
   */
  public CardUserDB get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();

      CardUserDB realmObject = get(applyCommandsToRealmQuery(realm));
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
   * The object returned is live and valid only while the caller keeps the passed Realm open.
   */
  public CardUserDB get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  private CardUserDB get(RealmQuery<CardUserDB> realmQuery) {
    return realmQuery.findFirst();
  }

  /**
   * A null result never reaches subscribers, so a missing row produces no emission instead of a
   * null.
   */
  public Flowable<CardUserDB> getAsync(Realm realm) {
    return getAsync(applyCommandsToRealmQuery(realm))
        .filter(RealmUtil.<CardUserDB>filterNotNullRealmObject());
  }

  /**
   * Off the UI thread the result is read at once and emitted at most once; on the UI thread
   * the flowable keeps emitting as the row changes.
   */
  private Flowable<CardUserDB> getAsync(RealmQuery<CardUserDB> realmQuery) {
    if (Utilities.isUiThread()) {
      return realmQuery
          .findFirstAsync()
          .<CardUserDB>asFlowable()
          .filter(RealmUtil.<CardUserDB>filterValidRealmObject());
    } else {
      CardUserDB object = realmQuery.findFirst();
      return object != null ? Flowable.just(object) : Flowable.<CardUserDB>empty();
    }
  }

}

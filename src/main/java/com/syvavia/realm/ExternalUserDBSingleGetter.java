/*
 * Finds at most one ExternalUserDB chosen by a list of Command objects, and either deletes it or
 * reads it as a detached copy, a managed object or a Flowable. applyCommandsToRealmQuery builds
 * the query by running every command against a fresh RealmQuery. Every read and delete path starts
 * from that query, so they all select through the same commands. delete and the no-argument get
 * open and close their own Realm through RealmLogger. The Realm-taking overloads leave that
 * instance's lifetime to the caller. edit passes the same command list to an ExternalUserDBSetter.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.internetwork.model.ExternalUserDB;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class ExternalUserDBSingleGetter {
  private final List<Command> commands;

  protected ExternalUserDBSingleGetter(List<Command> commands) {
    this.commands = commands;
  }

  public ExternalUserDBSetter edit() {
    return ExternalUserDBSetter.with(commands);
  }

  /**
   * Commands run in list order on one query. An empty list leaves the query without conditions, so
   * findFirst then returns the first ExternalUserDB row of the Realm.
   */
  public RealmQuery<ExternalUserDB> applyCommandsToRealmQuery(Realm realm) {
    final RealmQuery<ExternalUserDB> realmQuery = realm.where(ExternalUserDB.class);
    for (final Command command : commands) {
      command.execute(realmQuery);
    }
    return realmQuery;
  }

  /**
   * The subject emits true when the transaction body finishes, whether or not a row matched. An
   * AsyncSubject delivers its last value only on completion, so in the UI-thread branch
   * subscribers see true only after OnSuccess.
   */
  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        // The body runs on a background thread with its own Realm instance, which is why it
        // re-applies the commands to the realm parameter instead of using the outer instance.
        realm.executeTransactionAsync(
            new Realm.Transaction() {
              @Override
              public void execute(Realm realm) {
                final RealmQuery<ExternalUserDB> realmQuery = applyCommandsToRealmQuery(realm);
                final ExternalUserDB externalUserDB2 = get(realmQuery);
                if (externalUserDB2 != null) externalUserDB2.deleteFromRealm();
                // This value is held back until onComplete in OnSuccess. A later onError replaces
                // it, so a failed commit never reports true.
                asyncSubject.onNext(true);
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
      // In this branch the subject is completed inside the transaction body itself, not in a
      // separate success callback.
      final RealmUtil.BetterTransaction transaction =
          (new RealmUtil.BetterTransaction() {
            @Override
            public void execute(Realm realmInstance) throws Exception {
              final RealmQuery<ExternalUserDB> realmQuery =
                  applyCommandsToRealmQuery(realmInstance);
              final ExternalUserDB externalUserDB2 = get(realmQuery);
              if (externalUserDB2 != null) externalUserDB2.deleteFromRealm();
              asyncSubject.onNext(true);
              asyncSubject.onComplete();
            }
          });
      RealmUtil.executeTransaction(RealmLogger.getConfig(), transaction);
    }
    return asyncSubject;
  }

  /**
   * Returns a copyFromRealm copy so the object stays readable after the Realm is closed in
   * finally. null means either no match or an exception while querying.
   */
  public ExternalUserDB get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      final ExternalUserDB externalUserDB = get(applyCommandsToRealmQuery(realm));
      if (externalUserDB != null) {
        ExternalUserDB retrievedExternalUserDB = realm.copyFromRealm(externalUserDB);
        return retrievedExternalUserDB;
      } else {
        return null;
      }
    } catch (Exception e) {
      return null;
    } finally {
      RealmLogger.close(realm);
    }
  }

  /**
   * Returns a managed object, or null, that is bound to the caller's Realm. The caller must keep
   * that Realm open while using it.
   */
  public ExternalUserDB get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  private ExternalUserDB get(RealmQuery<ExternalUserDB> realmQuery) {
    return realmQuery.findFirst();
  }

  /**
   * Null emissions are dropped here, so subscribers only receive objects that passed
   * RealmUtil.filterNotNullRealmObject.
   */
  public Flowable<ExternalUserDB> getAsync(Realm realm) {
    return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotNullRealmObject());
  }

  private Flowable<ExternalUserDB> getAsync(RealmQuery<ExternalUserDB> realmQuery) {
    if (Utilities.isUiThread()) {
      // findFirstAsync returns an object that loads later, and asFlowable emits it again as it
      // loads and changes. This branch can therefore emit repeatedly, and each emission passes
      // through RealmUtil.filterValidRealmObject.
      return realmQuery.findFirstAsync().<ExternalUserDB>asFlowable().filter(RealmUtil.filterValidRealmObject());
    } else {
      ExternalUserDB object = realmQuery.findFirst();
      // Synchronous fallback: emits the first match once, or completes without emitting when
      // nothing matches.
      return object != null ? Flowable.just(object) : Flowable.<ExternalUserDB>empty();
    }
  }
}

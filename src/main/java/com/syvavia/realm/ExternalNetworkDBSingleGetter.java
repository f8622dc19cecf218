package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.internetwork.model.ExternalNetworkDB;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * Realm Query Getter object of {@link ExternalNetworkDB} which returns a single result from Local
 * Database
 */
public class ExternalNetworkDBSingleGetter {

  /**
   * This list is the same one held by the getter that created this object.
   */
  private final List<Command> commands;

  protected ExternalNetworkDBSingleGetter(List<Command> commands) {
    this.commands = commands;
  }

  /**
   * Gets a setter object of {@link ExternalNetworkDB} to modify data of result returned by {@link
   * ExternalNetworkDBGetter}
   *
   * @return {@link ExternalNetworkDBSetter} Object
   */
  public ExternalNetworkDBSetter edit() {
    return ExternalNetworkDBSetter.with(this.commands);
  }

  /**
   * Method which applies all previous Commands (filter/sort) to the {@link RealmQuery} of {@link
   * ExternalNetworkDB}
   *
   * @param realm Realm Object
   * @return RealmQuery of {@link ExternalNetworkDB}
   */
  public RealmQuery<ExternalNetworkDB> applyCommandsToRealmQuery(Realm realm) {
    RealmQuery<ExternalNetworkDB> realmQuery = realm.where(ExternalNetworkDB.class);
    for (Command command : commands) {
      command.execute(realmQuery);
    }
    return realmQuery;
  }

  /**
   * Deletes a record from Local Database if it exists according to the conditions provided by filter
   * commands of the current getter or {@link ExternalNetworkDBGetter}.
   *
   * @return Observable of delete result of a ExternalNetworkDB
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
            ExternalNetworkDB result = get(applyCommandsToRealmQuery(realm));
            if (result != null) result.deleteFromRealm();
            // AsyncSubject holds this value and emits it only after onComplete is called once the
            // commit succeeds.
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
        // The async transaction has its own Realm, so this instance can be closed right away.
        RealmLogger.close(realm);
      }
    } else {
      // This branch is synchronous, so the subject is already terminated when returned.
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          ExternalNetworkDB result = get(applyCommandsToRealmQuery(realm));
          if (result != null) result.deleteFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  /**
   * (Sync) Gets a record from Local Database if it exists according to the conditions provided by
   * filter commands of the current getter or {@link ExternalNetworkDBGetter}.
   *
   * @return unmanaged copy of the ExternalNetworkDB Object, or null
   */
  public ExternalNetworkDB get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      ExternalNetworkDB result = get(applyCommandsToRealmQuery(realm));
      // The result must be copied before finally closes the Realm, since a managed result cannot
      // be read afterwards.
      return result != null ? realm.copyFromRealm(result) : null;
    } catch (Exception e) {
      // Errors and no match both come back as null.
      return null;
    } finally {
      RealmLogger.close(realm);
    }
  }

  /**
   * (Sync) Gets a record from Local Database if it exists according to the conditions provided by
   * filter commands of the current getter or {@link ExternalNetworkDBGetter}.
   *
   * @param realm Realm Object
   * @return ExternalNetworkDB Object
   */
  public ExternalNetworkDB get(Realm realm) {
    // The result is managed and tied to the caller's Realm.
    return get(applyCommandsToRealmQuery(realm));
  }

  private ExternalNetworkDB get(RealmQuery<ExternalNetworkDB> realmQuery) {
    return realmQuery.findFirst();
  }

  /**
   * Asynchronously gets a records from Local Database if it exists according to the conditions
   * provided by filter commands of the current getter or {@link ExternalNetworkDBGetter}.
   *
   * @return Flowable which returns a managed {@link RealmObject} of {@link ExternalNetworkDB}
   */
  public Flowable<ExternalNetworkDB> getAsync(Realm realm) {
    // The null check matters on background threads, where findFirst may return null.
    return getAsync(applyCommandsToRealmQuery(realm))
        .filter(RealmUtil.filterNotNullRealmObject());
  }

  private Flowable<ExternalNetworkDB> getAsync(RealmQuery<ExternalNetworkDB> realmQuery) {
    // findFirstAsync requires a Looper, so it is used only on the UI thread.
    if (Utilities.isUiThread()) {
      return realmQuery
                 .findFirstAsync()
                 .<ExternalNetworkDB>asFlowable()
                 .filter(RealmUtil.filterValidRealmObject());
    } else {
      ExternalNetworkDB object = realmQuery.findFirst();
      return object != null ? Flowable.just(object) : Flowable.<ExternalNetworkDB>empty();
    }
  }
}

package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.DepartmentsDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * Realm Query Getter object of {@link DepartmentsDB} which returns a single result from Local Database
 */
public class DepartmentsDBSingleGetter {

  /**
   * The list is shared with the getter that built this object, so commands added there later still
   * apply here.
   */
  private final List<Command> commands;

  protected DepartmentsDBSingleGetter(List<Command> commands) {
    this.commands = commands;
  }

  /**
   * Gets a setter object of {@link DepartmentsDB} to modify data of result returned
   * by {@link DepartmentsDBGetter}
   *
   * @return {@link DepartmentsDBSetter} Object
   */
  public DepartmentsDBSetter edit() {
    return DepartmentsDBSetter.with(this.commands);
  }

  /**
   * Method which applies all previous Commands (filter/sort) to the
   * {@link RealmQuery} of {@link DepartmentsDB}
   *
   * @param realm Realm Object
   * @return RealmQuery of {@link DepartmentsDB}
   */
  public RealmQuery<DepartmentsDB> applyCommandsToRealmQuery(Realm realm) {
    RealmQuery<DepartmentsDB> realmQuery = realm.where(DepartmentsDB.class);
    for (Command command : commands) {
      command.execute(realmQuery);
    }
    return realmQuery;
  }

  /**
   * Deletes a record from Local Database if it exists according to the conditions
   * provided by filter commands of the current getter or {@link DepartmentsDBGetter}.
   *
   * @return Observable of delete result of a DepartmentsDB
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
            DepartmentsDB result = get(applyCommandsToRealmQuery(realm));
            if (result != null) result.deleteFromRealm();
            // AsyncSubject emits only its last value, and only once onComplete arrives from the
            // success callback after the commit.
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
        // Closing is safe here because the async transaction opens its own Realm on a background
        // thread.
        RealmLogger.close(realm);
      }
    } else {
      // Off the UI thread the work runs synchronously, so the subject has already completed when
      // it is returned.
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          DepartmentsDB result = get(applyCommandsToRealmQuery(realm));
          if (result != null) result.deleteFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  /**
   * (Sync) Gets a record from Local Database if it exists according to the conditions
   * provided by filter commands of the current getter or {@link DepartmentsDBGetter}.
   *
   * @return unmanaged copy of the DepartmentsDB Object, or null
   */
  public DepartmentsDB get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      DepartmentsDB result = get(applyCommandsToRealmQuery(realm));
      // The result is copied before the finally block closes the Realm, since a managed object
      // cannot be read once its Realm is closed.
      return result != null ? realm.copyFromRealm(result) : null;
    } catch (Exception e) {
      // Query failures are swallowed, so null means either no match or an error.
      return null;
    } finally {
      RealmLogger.close(realm);
    }
  }

  /**
   * (Sync) Gets a record from Local Database if it exists according to the conditions
   * provided by filter commands of the current getter or {@link DepartmentsDBGetter}.
   *
   * @param realm Realm Object
   * @return DepartmentsDB Object
   */
  public DepartmentsDB get(Realm realm) {
    // The returned object is managed and stays valid only while the caller keeps the Realm open.
    return get(applyCommandsToRealmQuery(realm));
  }

  private DepartmentsDB get(RealmQuery<DepartmentsDB> realmQuery) {
    return realmQuery.findFirst();
  }

  /**
   * Asynchronously gets a records from Local Database if it exists according to the conditions
   * provided by filter commands of the current getter or {@link DepartmentsDBGetter}.
   *
   * @return Flowable which returns a managed {@link RealmObject} of {@link DepartmentsDB}
   */
  public Flowable<DepartmentsDB> getAsync(Realm realm) {
    // Off the UI thread a missing record gives an empty Flowable; this filter keeps any null out
    // of the stream.
    return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotNullRealmObject());
  }

  private Flowable<DepartmentsDB> getAsync(RealmQuery<DepartmentsDB> realmQuery) {
    // Async queries need a Looper thread, so only the UI thread uses findFirstAsync; other threads
    // get a single blocking result.
    if (Utilities.isUiThread()) {
      return realmQuery
                     .findFirstAsync()
                     .<DepartmentsDB>asFlowable()
                     .filter(RealmUtil.filterValidRealmObject());
    } else {
      DepartmentsDB object = realmQuery.findFirst();
      return object != null ? Flowable.just(object) : Flowable.<DepartmentsDB>empty();
    }
  }
}

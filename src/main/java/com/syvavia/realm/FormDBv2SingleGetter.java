/*
 * Finds at most one FormDBv2 through a Command list, with the same structure as
 * ExternalUserDBSingleGetter. applyCommandsToRealmQuery runs the commands in order on a fresh
 * query, and findFirst takes the first match. delete removes that match inside a transaction and
 * reports through an AsyncSubject. get returns a detached copy read from its own Realm, while
 * get(Realm) and getAsync(Realm) return objects bound to the caller's Realm. edit passes the same
 * commands to FormDBv2Setter, whose execute updates every match, not only the first.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormDBv2;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class FormDBv2SingleGetter {
  private final List<Command> commands;

  protected FormDBv2SingleGetter(List<Command> commands) {
    this.commands = commands;
  }

  public FormDBv2Setter edit() {
    return FormDBv2Setter.with(commands);
  }

  public RealmQuery<FormDBv2> applyCommandsToRealmQuery(Realm realm) {
    final RealmQuery<FormDBv2> realmQuery = realm.where(FormDBv2.class);
    for (final Command command : commands) {
      command.execute(realmQuery);
    }
    return realmQuery;
  }

  /**
   * Deletes only the first match, even when the commands select several forms. The subject emits
   * true whether or not anything was found.
   */
  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(
            new Realm.Transaction() {
              @Override
              public void execute(Realm realm) {
                // The commands are re-applied to the transaction's own Realm, because the outer
                // instance belongs to another thread.
                final RealmQuery<FormDBv2> realmQuery = applyCommandsToRealmQuery(realm);
                final FormDBv2 formDB2 = get(realmQuery);
                if (formDB2 != null) formDB2.deleteFromRealm();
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
      final RealmUtil.BetterTransaction transaction =
          (new RealmUtil.BetterTransaction() {
            @Override
            public void execute(Realm realmInstance) throws Exception {
              final RealmQuery<FormDBv2> realmQuery = applyCommandsToRealmQuery(realmInstance);
              final FormDBv2 formDB2 = get(realmQuery);
              if (formDB2 != null) formDB2.deleteFromRealm();
              asyncSubject.onNext(true);
              // Completion happens inside the body here, whereas the UI-thread branch completes in
              // OnSuccess after the commit.
              asyncSubject.onComplete();
            }
          });
      RealmUtil.executeTransaction(RealmLogger.getConfig(), transaction);
    }
    return asyncSubject;
  }

  /**
   * Any exception is swallowed and reported as null, which callers cannot tell apart from no
   * match. The copy outlives the Realm closed in finally.
   */
  public FormDBv2 get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      final FormDBv2 formDB2 = get(applyCommandsToRealmQuery(realm));
      if (formDB2 != null) {
        FormDBv2 retrievedFormDB2 = realm.copyFromRealm(formDB2);
        return retrievedFormDB2;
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
   * The result is managed by the caller's Realm and becomes unusable once that Realm is closed.
   */
  public FormDBv2 get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  private FormDBv2 get(RealmQuery<FormDBv2> realmQuery) {
    return realmQuery.findFirst();
  }

  public Flowable<FormDBv2> getAsync(Realm realm) {
    return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotNullRealmObject());
  }

  private Flowable<FormDBv2> getAsync(RealmQuery<FormDBv2> realmQuery) {
    if (Utilities.isUiThread()) {
      // This Flowable can emit several times, as the async result loads and as the object later
      // changes.
      return realmQuery.findFirstAsync().<FormDBv2>asFlowable().filter(RealmUtil.filterValidRealmObject());
    } else {
      FormDBv2 object = realmQuery.findFirst();
      // A one-shot result: at most one emission, then completion.
      return object != null ? Flowable.just(object) : Flowable.<FormDBv2>empty();
    }
  }
}

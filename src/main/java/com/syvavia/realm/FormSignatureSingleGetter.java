/*
 * Runs single-row lookups and deletes for FormSignature against a command list handed over by the
 * getter that created it. Each call builds a fresh query on the given or opened Realm, replays the
 * commands in order, and takes the first match. The result comes back as an unmanaged copy, a
 * managed object, a Flowable, or a deletion signal.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormSignature;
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
 * Works on the first FormSignature matched by the shared commands, in the order of a sort among
 * them, else in Realm's natural order.
 */
public class FormSignatureSingleGetter {
  private final List<Command> commands;

  protected FormSignatureSingleGetter(List<Command> commands) {
    this.commands = commands;
  }

  public RealmQuery<FormSignature> applyCommandsToRealmQuery(Realm realm) {
    RealmQuery<FormSignature> query = realm.where(FormSignature.class);
    for (Command cmd : commands) {
      cmd.execute(query);
    }
    return query;
  }

  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(
            new io.realm.Realm.Transaction() {
              @Override
              public void execute(io.realm.Realm bgRealm) {
                FormSignature row = get(applyCommandsToRealmQuery(bgRealm));
                // A missing row is not an error: the null check skips the delete and true is still
                // emitted, so the value does not say whether anything was removed.
                if (row != null) row.deleteFromRealm();
                asyncSubject.onNext(true);
              }
            },
            new Realm.Transaction.OnSuccess() {
              @Override
              public void onSuccess() {
                // Completion comes from OnSuccess, so the AsyncSubject releases true only once the
                // commit has succeeded, or releases the error instead if it fails.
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
      RealmUtil.executeTransaction(
          RealmLogger.getConfig(),
          new RealmUtil.BetterTransaction() {
            @Override
            public void execute(io.realm.Realm bgRealm) throws Exception {
              // The query is rebuilt on the transaction's Realm, because a query built on another
              // Realm cannot be used inside it.
              FormSignature row = get(applyCommandsToRealmQuery(bgRealm));
              if (row != null) row.deleteFromRealm();
              asyncSubject.onNext(true);
              asyncSubject.onComplete();
            }
          });
    }
    return asyncSubject;
  }

  public FormSignature get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      FormSignature object = get(applyCommandsToRealmQuery(realm));
      // The unmanaged copy survives the Realm being closed in finally. A null result means either
      // no match or an exception that was swallowed below.
      return object == null ? null : realm.copyFromRealm(object);
    } catch (Exception e) {
      return null;
    } finally {
      RealmLogger.close(realm);
    }
  }

  public FormSignature get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  private FormSignature get(RealmQuery<FormSignature> query) {
    // findFirst yields null when nothing matches; get() and delete() check for it, while
    // get(Realm) passes it on to the caller.
    return query.findFirst();
  }

  public Flowable<FormSignature> getAsync(Realm realm) {
    // The result is a managed object on the caller's Realm, so that Realm must stay open while
    // subscribers use it.
    return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotNullRealmObject());
  }

  private Flowable<FormSignature> getAsync(RealmQuery<FormSignature> query) {
    if (Utilities.isUiThread()) {
      // On the UI thread the async object re-emits on changes. Off it, a single synchronous lookup
      // either emits once or completes empty when nothing matches.
      return query.findFirstAsync().<FormSignature>asFlowable().filter(RealmUtil.filterValidRealmObject());
    } else {
      FormSignature object = query.findFirst();
      return object != null ? Flowable.just(object) : Flowable.<FormSignature>empty();
    }
  }
}

/*
 * Builds and runs filtered, optionally sorted queries over stored FormSignature rows. Condition
 * methods append Command objects to one ordered list, and sort methods record fields and
 * directions in an ordered map. Each terminal call opens or receives a Realm, builds a fresh
 * query, runs every command on it in the order added, and then applies the recorded sort for
 * fetches and deletes. Results come back in several forms: unmanaged copies, live managed results,
 * a count, a deletion signal, or a Flowable. For the Flowable, the calling thread decides between
 * a live async query and a single synchronous snapshot.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormSignature;
import com.syvavia.command.Command;
import com.syvavia.command.EqualToCommand;
import com.syvavia.command.InCommand;
import com.syvavia.command.NotEqualToCommand;
import com.syvavia.command.NotInCommand;
import com.syvavia.command.OrCommand;
import com.syvavia.command.SortCommand;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.BooleanExecutor;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.LinkedHashMap;
import java.util.List;

public class FormSignatureGetter {
  /**
   * Commands run in the order they were added, so an or() only has meaning through its position
   * between the conditions around it. This same list object is handed to any single getter made by
   * first().
   */
  private final List<Command> commands = Lists.newArrayList();
  /**
   * Insertion order of this map is the sort priority, and putting a field again changes its
   * direction but keeps its first position. For example, sortByRequired(), sortByEnabled(),
   * sortByRequired(Sort.DESCENDING) sorts by required descending first, then by enabled ascending.
   */
  private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
  /**
   * Read only by getAsync(Realm); while false, empty result sets are dropped from the stream
   * instead of emitted.
   */
  private boolean acceptEmpty;

  protected FormSignatureGetter() {
  }

  public static FormSignatureGetter with() {
    return new FormSignatureGetter();
  }

  public FormSignatureGetter acceptEmpty() {
    acceptEmpty = true;
    return this;
  }

  public FormSignatureGetter or() {
    commands.add(new OrCommand());
    return this;
  }

  /**
   * The single getter shares this same command list rather than a copy, so conditions added here
   * afterwards still affect it; sort fields are passed on as a command.
   */
  public FormSignatureSingleGetter first() {
    if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
    return new FormSignatureSingleGetter(commands);
  }

  public FormSignatureGetter requiredEqualTo(boolean required) {
    // The field name string is passed as is, so it must match the stored FormSignature field name
    // exactly.
    commands.add(new EqualToCommand("required", new BooleanExecutor(required)));
    return this;
  }

  public FormSignatureGetter requiredNotEqualTo(boolean required) {
    commands.add(new NotEqualToCommand("required", new BooleanExecutor(required)));
    return this;
  }

  public FormSignatureGetter requiredIn(Boolean[] requiredArray) {
    commands.add(new InCommand("required", new BooleanExecutor(requiredArray)));
    return this;
  }

  public FormSignatureGetter requiredNotIn(Boolean[] requiredArray) {
    commands.add(new NotInCommand("required", new BooleanExecutor(requiredArray)));
    return this;
  }

  public FormSignatureGetter sortByRequired() {
    // The no-argument form writes ascending into the same map entry as the Sort overload, so
    // whichever of the two runs last sets the direction.
    sortFields.put("required", Sort.ASCENDING);
    return this;
  }

  public FormSignatureGetter sortByRequired(Sort sort) {
    sortFields.put("required", sort);
    return this;
  }

  public FormSignatureGetter enabledEqualTo(boolean enabled) {
    commands.add(new EqualToCommand("enabled", new BooleanExecutor(enabled)));
    return this;
  }

  public FormSignatureGetter enabledNotEqualTo(boolean enabled) {
    commands.add(new NotEqualToCommand("enabled", new BooleanExecutor(enabled)));
    return this;
  }

  public FormSignatureGetter enabledIn(Boolean[] enabledArray) {
    commands.add(new InCommand("enabled", new BooleanExecutor(enabledArray)));
    return this;
  }

  public FormSignatureGetter enabledNotIn(Boolean[] enabledArray) {
    commands.add(new NotInCommand("enabled", new BooleanExecutor(enabledArray)));
    return this;
  }

  public FormSignatureGetter sortByEnabled() {
    sortFields.put("enabled", Sort.ASCENDING);
    return this;
  }

  public FormSignatureGetter sortByEnabled(Sort sort) {
    sortFields.put("enabled", sort);
    return this;
  }

  public RealmQuery<FormSignature> applyCommandsToRealmQuery(Realm realm) {
    // A new query is built on every call, so the commands are replayed against whichever Realm is
    // passed in, and the query is tied to that Realm's thread. sortFields is not applied here,
    // except through a SortCommand that first() may have appended.
    RealmQuery<FormSignature> query = realm.where(FormSignature.class);
    for (Command cmd : commands) {
      cmd.execute(query);
    }
    return query;
  }

  public Observable<Boolean> delete() {
    // An AsyncSubject emits only its last value and only once completed. Subscribers therefore see
    // true only after onComplete, or only the error if the transaction fails after onNext.
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        // The query is rebuilt from the commands on the background Realm because queries and
        // results cannot cross threads. Completion is signalled from OnSuccess, after the commit.
        realm.executeTransactionAsync(
            new io.realm.Realm.Transaction() {
              @Override
              public void execute(io.realm.Realm bgRealm) {
                get(applyCommandsToRealmQuery(bgRealm)).deleteAllFromRealm();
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
      // Off the UI thread the transaction body itself emits and completes, so no commit callback
      // stands between the deletion and the true value.
      RealmUtil.executeTransaction(
          RealmLogger.getConfig(),
          new RealmUtil.BetterTransaction() {
            @Override
            public void execute(io.realm.Realm bgRealm) throws Exception {
              get(applyCommandsToRealmQuery(bgRealm)).deleteAllFromRealm();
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
      // Counts ignore sortFields. Any exception, including failure to open the Realm, is reported
      // as 0, the same as no matches.
      return count(applyCommandsToRealmQuery(realm));
    } catch (Exception e) {
      return 0L;
    } finally {
      RealmLogger.close(realm);
    }
  }

  private Long count(RealmQuery<FormSignature> query) {
    return query.count();
  }

  public List<FormSignature> get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      RealmResults<FormSignature> results = get(applyCommandsToRealmQuery(realm));
      List<FormSignature> objects = Lists.newArrayList();
      if (results.size() > 0) {
        // Copying detaches the rows so they stay readable after the Realm is closed in finally.
        // The size check skips the copy for an empty match, and any exception yields a new empty
        // list.
        objects.addAll(realm.copyFromRealm(results));
      }
      return objects;
    } catch (Exception e) {
      return Lists.newArrayList();
    } finally {
      RealmLogger.close(realm);
    }
  }

  public RealmResults<FormSignature> get(Realm realm) {
    // Returns live managed results bound to the caller's Realm, so the caller must keep that Realm
    // open and use the results on its thread.
    return get(applyCommandsToRealmQuery(realm));
  }

  private RealmResults<FormSignature> get(RealmQuery<FormSignature> query) {
    if (sortFields.size() > 0) {
      // Keys and values come from the same LinkedHashMap, so both arrays follow one iteration
      // order. Index i pairs each field with its own direction, for example [required, enabled]
      // with [DESCENDING, ASCENDING].
      return query
          .sort(
              sortFields.keySet().toArray(new String[sortFields.size()]),
              sortFields.values().toArray(new Sort[sortFields.size()]))
          .findAll();
    }
    return query.findAll();
  }

  public Flowable<RealmResults<FormSignature>> getAsync(Realm realm) {
    // With acceptEmpty unset, an empty match emits nothing. On the UI thread the stream waits for
    // a later non-empty update; elsewhere it completes without an item.
    if (acceptEmpty) {
      return getAsync(applyCommandsToRealmQuery(realm));
    } else {
      return getAsync(applyCommandsToRealmQuery(realm))
          .filter(RealmUtil.filterNotEmptyRealmResults());
    }
  }

  private Flowable<RealmResults<FormSignature>> getAsync(RealmQuery<FormSignature> query) {
    if (sortFields.size() > 0) {
      if (Utilities.isUiThread()) {
        // Async queries deliver results through the calling thread's event loop, so they are used
        // only on the UI thread. There the flowable re-emits whenever the matching rows change.
        return query
            .sort(
                sortFields.keySet().toArray(new String[sortFields.size()]),
                sortFields.values().toArray(new Sort[sortFields.size()]))
            .findAllAsync()
            .asFlowable()
            .filter(RealmUtil.filterValidRealmResults());
      } else {
        // Elsewhere the query runs synchronously and is wrapped as a single emission that does not
        // follow later changes.
        return Flowable.just(
            query
                .sort(
                    sortFields.keySet().toArray(new String[sortFields.size()]),
                    sortFields.values().toArray(new Sort[sortFields.size()]))
                .findAll());
      }
    } else {
      if (Utilities.isUiThread()) {
        return query.findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
      } else {
        return Flowable.just(query.findAll());
      }
    }
  }
}

/*
 * Builds filtered, optionally sorted queries over stored FormTemplateDBv2 rows and runs them as
 * fetches, counts, deletes or Flowables. Condition methods append commands to one ordered list,
 * and sort methods record fields in an ordered map. Every terminal call builds a fresh query on a
 * Realm, replays the commands, and applies the sort for fetches and deletes. first() and idEqualTo
 * hand the same list object to a single-row getter, and edit() passes it to a setter.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormTemplateDBv2;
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
import com.syvavia.executor.StringExecutor;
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

public class FormTemplateDBv2Getter {
  /**
   * Commands execute in insertion order, so or() takes effect only through its place between the
   * conditions around it.
   */
  private final List<Command> commands = Lists.newArrayList();
  /**
   * The order of first insertion sets sort priority. For example, sortByName() followed by
   * sortById(Sort.DESCENDING) gives keys [name, id] and directions [ASCENDING, DESCENDING].
   */
  private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
  private boolean acceptEmpty;

  protected FormTemplateDBv2Getter() {
  }

  public static FormTemplateDBv2Getter with() {
    return new FormTemplateDBv2Getter();
  }

  public FormTemplateDBv2Getter acceptEmpty() {
    acceptEmpty = true;
    return this;
  }

  public FormTemplateDBv2Getter or() {
    commands.add(new OrCommand());
    return this;
  }

  public FormTemplateDBv2SingleGetter first() {
    // The sort is turned into a command here because the single getter applies only the command
    // list, not this map.
    if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
    return new FormTemplateDBv2SingleGetter(commands);
  }

  /**
   * Unlike first(), this ends the chain without adding a SortCommand, so sortBy calls made before
   * it do not reach the single getter. The id condition itself is appended to the shared list.
   */
  public FormTemplateDBv2SingleGetter idEqualTo(String value) {
    commands.add(new EqualToCommand("id", new StringExecutor(value)));
    return new FormTemplateDBv2SingleGetter(commands);
  }

  public FormTemplateDBv2Getter idNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("id", new StringExecutor(value)));
    return this;
  }

  public FormTemplateDBv2Getter idIn(String[] valueArray) {
    commands.add(new InCommand("id", new StringExecutor(valueArray)));
    return this;
  }

  public FormTemplateDBv2Getter idNotIn(String[] valueArray) {
    commands.add(new NotInCommand("id", new StringExecutor(valueArray)));
    return this;
  }

  public FormTemplateDBv2Getter sortById() {
    // Repeating a sort call on the same field changes its direction but not its priority, because
    // a LinkedHashMap keeps a key's first position.
    sortFields.put("id", Sort.ASCENDING);
    return this;
  }

  public FormTemplateDBv2Getter sortById(Sort sort) {
    sortFields.put("id", sort);
    return this;
  }

  public FormTemplateDBv2Getter nameEqualTo(String value) {
    // Text fields are wrapped in StringExecutor and active in BooleanExecutor. The field name
    // strings must match the stored model's names exactly.
    commands.add(new EqualToCommand("name", new StringExecutor(value)));
    return this;
  }

  public FormTemplateDBv2Getter nameNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("name", new StringExecutor(value)));
    return this;
  }

  public FormTemplateDBv2Getter nameIn(String[] valueArray) {
    commands.add(new InCommand("name", new StringExecutor(valueArray)));
    return this;
  }

  public FormTemplateDBv2Getter nameNotIn(String[] valueArray) {
    commands.add(new NotInCommand("name", new StringExecutor(valueArray)));
    return this;
  }

  public FormTemplateDBv2Getter sortByName() {
    sortFields.put("name", Sort.ASCENDING);
    return this;
  }

  public FormTemplateDBv2Getter sortByName(Sort sort) {
    sortFields.put("name", sort);
    return this;
  }

  public FormTemplateDBv2Getter descriptionEqualTo(String value) {
    commands.add(new EqualToCommand("description", new StringExecutor(value)));
    return this;
  }

  public FormTemplateDBv2Getter descriptionNotEqualTo(String value) {
    commands.add(new NotEqualToCommand("description", new StringExecutor(value)));
    return this;
  }

  public FormTemplateDBv2Getter descriptionIn(String[] valueArray) {
    commands.add(new InCommand("description", new StringExecutor(valueArray)));
    return this;
  }

  public FormTemplateDBv2Getter descriptionNotIn(String[] valueArray) {
    commands.add(new NotInCommand("description", new StringExecutor(valueArray)));
    return this;
  }

  public FormTemplateDBv2Getter sortByDescription() {
    sortFields.put("description", Sort.ASCENDING);
    return this;
  }

  public FormTemplateDBv2Getter sortByDescription(Sort sort) {
    sortFields.put("description", sort);
    return this;
  }

  public FormTemplateDBv2Getter activeEqualTo(boolean value) {
    commands.add(new EqualToCommand("active", new BooleanExecutor(value)));
    return this;
  }

  public FormTemplateDBv2Getter activeNotEqualTo(boolean value) {
    commands.add(new NotEqualToCommand("active", new BooleanExecutor(value)));
    return this;
  }

  public FormTemplateDBv2Getter activeIn(Boolean[] valueArray) {
    commands.add(new InCommand("active", new BooleanExecutor(valueArray)));
    return this;
  }

  public FormTemplateDBv2Getter activeNotIn(Boolean[] valueArray) {
    commands.add(new NotInCommand("active", new BooleanExecutor(valueArray)));
    return this;
  }

  public FormTemplateDBv2Getter sortByActive() {
    sortFields.put("active", Sort.ASCENDING);
    return this;
  }

  public FormTemplateDBv2Getter sortByActive(Sort sort) {
    sortFields.put("active", sort);
    return this;
  }

  public FormTemplateDBv2Setter edit() {
    // The setter receives the accumulated conditions but not sortFields.
    return FormTemplateDBv2Setter.with(commands);
  }

  public RealmQuery<FormTemplateDBv2> applyCommandsToRealmQuery(Realm realm) {
    // Commands are replayed on a new query each call. sortFields is left to get and getAsync, so a
    // query returned here is unsorted unless first() has appended a SortCommand.
    RealmQuery<FormTemplateDBv2> query = realm.where(FormTemplateDBv2.class);
    for (Command cmd : commands) {
      cmd.execute(query);
    }
    return query;
  }

  public Observable<Boolean> delete() {
    // An AsyncSubject releases only its final value and only on completion. So true is seen after
    // the commit's OnSuccess, or is replaced by the error.
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        // Realm queries and objects are confined to their thread, so the transaction rebuilds the
        // query from the commands on the background Realm.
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
      // Here the body emits and completes itself, without a separate commit callback.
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
      // No sort is applied to a count. Any exception returns 0, which cannot be told apart from no
      // matches.
      return count(applyCommandsToRealmQuery(realm));
    } catch (Exception e) {
      return 0L;
    } finally {
      RealmLogger.close(realm);
    }
  }

  private Long count(RealmQuery<FormTemplateDBv2> query) {
    return query.count();
  }

  public List<FormTemplateDBv2> get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      RealmResults<FormTemplateDBv2> results = get(applyCommandsToRealmQuery(realm));
      List<FormTemplateDBv2> objects = Lists.newArrayList();
      if (results.size() > 0) {
        // Copies are detached, so they outlive the Realm closed in finally. An empty match skips
        // copyFromRealm, and any exception yields a new empty list.
        objects.addAll(realm.copyFromRealm(results));
      }
      return objects;
    } catch (Exception e) {
      return Lists.newArrayList();
    } finally {
      RealmLogger.close(realm);
    }
  }

  public RealmResults<FormTemplateDBv2> get(Realm realm) {
    // These are live managed results: they stay valid only while the caller's Realm is open and
    // only on its thread.
    return get(applyCommandsToRealmQuery(realm));
  }

  private RealmResults<FormTemplateDBv2> get(RealmQuery<FormTemplateDBv2> query) {
    if (sortFields.size() > 0) {
      // Both arrays come from one LinkedHashMap iteration, so position i pairs each field with its
      // direction, such as [active, name] with [DESCENDING, ASCENDING].
      return query
          .sort(
              sortFields.keySet().toArray(new String[sortFields.size()]),
              sortFields.values().toArray(new Sort[sortFields.size()]))
          .findAll();
    }
    return query.findAll();
  }

  public Flowable<RealmResults<FormTemplateDBv2>> getAsync(Realm realm) {
    // Without acceptEmpty, empty results are filtered out. The UI-thread stream then waits for a
    // non-empty update, while a call on another thread completes with no item.
    if (acceptEmpty) {
      return getAsync(applyCommandsToRealmQuery(realm));
    } else {
      return getAsync(applyCommandsToRealmQuery(realm))
          .filter(RealmUtil.filterNotEmptyRealmResults());
    }
  }

  private Flowable<RealmResults<FormTemplateDBv2>> getAsync(RealmQuery<FormTemplateDBv2> query) {
    if (sortFields.size() > 0) {
      // Async queries depend on the thread's event loop, so only the UI thread gets a live
      // flowable, which re-emits when matching rows change.
      if (Utilities.isUiThread()) {
        return query
            .sort(
                sortFields.keySet().toArray(new String[sortFields.size()]),
                sortFields.values().toArray(new Sort[sortFields.size()]))
            .findAllAsync()
            .asFlowable()
            .filter(RealmUtil.filterValidRealmResults());
      } else {
        // Other threads get a one-shot synchronous result wrapped in Flowable.just, which never
        // updates.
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

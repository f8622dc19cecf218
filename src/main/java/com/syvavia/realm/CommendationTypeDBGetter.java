/*
 * Builds a query for CommendationTypeDB rows from a chain of calls. Each condition call appends a
 * Command, and each sort call records a field and direction. The commands are replayed in order on
 * a new RealmQuery whenever rows are read, counted, deleted or edited. first() and _idEqualTo()
 * hand the same command list to a single-row getter, and edit() hands it to a setter. Sorting is
 * applied when reading lists, and first() turns it into a command. Reads on the UI thread are
 * async and keep updating, while reads on other threads return one snapshot.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.CommendationTypeDB;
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

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class CommendationTypeDBGetter {

  /**
   * Order matters because applyCommandsToRealmQuery runs the commands in insertion order. The list
   * is shared by reference with any single getter or setter built from this getter.
   */
  private final List<Command> commands;
  /**
   * The insertion order of keys sets the sort priority. Putting a key again changes its direction
   * but keeps its position. For example, sortByName() then sortBy_id(Sort.DESCENDING) sorts by
   * name ascending, then by _id descending.
   */
  private final LinkedHashMap<String,Sort> sortFields;
  /**
   * When true, getAsync also passes on empty results.
   */
  private boolean acceptEmpty;

  protected CommendationTypeDBGetter() {
    commands = Lists.newArrayList();
    sortFields = Maps.newLinkedHashMap();
  }

  public static CommendationTypeDBGetter with() {
    return new CommendationTypeDBGetter();
  }

  public CommendationTypeDBGetter acceptEmpty() {
    this.acceptEmpty = true;
    return this;
  }

  /**
   * OrCommand is recorded at its place in the list, between the conditions added before it and
   * those added after it.
   */
  public CommendationTypeDBGetter or() {
    commands.add(new OrCommand());
    return this;
  }

  /**
   * The pending sort is added as the last command, because the single getter has no sort map of
   * its own. Sort calls made on this getter afterwards do not reach the returned object.
   */
  public CommendationTypeDBSingleGetter first() {
    if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
    return new CommendationTypeDBSingleGetter(commands);
  }

  /**
   * This ends the chain with a single-row getter, unlike the other conditions, which return this
   * builder.
   */
  public CommendationTypeDBSingleGetter _idEqualTo(String _id) {
    commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
    return new CommendationTypeDBSingleGetter(commands);
  }
  public CommendationTypeDBGetter _idNotEqualTo(String _id) {
    commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
    return this;
  }
  /**
   * StringExecutor gets the whole array here, while the single-value methods pass one string.
   */
  public CommendationTypeDBGetter _idIn(String[] _idArray) {
    commands.add(new InCommand("_id", new StringExecutor(_idArray)));
    return this;
  }
  public CommendationTypeDBGetter _idNotIn(String[] _idArray) {
    commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
    return this;
  }

  /**
   * This uses the same map entry as sortBy_id(Sort), so whichever call comes last sets the
   * direction.
   */
  public CommendationTypeDBGetter sortBy_id() {
    sortFields.put("_id", Sort.ASCENDING);
    return this;
  }

  public CommendationTypeDBGetter sortBy_id(Sort sort) {
    sortFields.put("_id", sort);
    return this;
  }
  public CommendationTypeDBGetter nameEqualTo(String name) {
    commands.add(new EqualToCommand("name", new StringExecutor(name)));
    return this;
  }
  public CommendationTypeDBGetter nameNotEqualTo(String name) {
    commands.add(new NotEqualToCommand("name", new StringExecutor(name)));
    return this;
  }
  public CommendationTypeDBGetter nameIn(String[] nameArray) {
    commands.add(new InCommand("name", new StringExecutor(nameArray)));
    return this;
  }
  public CommendationTypeDBGetter nameNotIn(String[] nameArray) {
    commands.add(new NotInCommand("name", new StringExecutor(nameArray)));
    return this;
  }

  public CommendationTypeDBGetter sortByName() {
    sortFields.put("name", Sort.ASCENDING);
    return this;
  }

  public CommendationTypeDBGetter sortByName(Sort sort) {
    sortFields.put("name", sort);
    return this;
  }
  public CommendationTypeDBGetter colorEqualTo(String color) {
    commands.add(new EqualToCommand("color", new StringExecutor(color)));
    return this;
  }
  public CommendationTypeDBGetter colorNotEqualTo(String color) {
    commands.add(new NotEqualToCommand("color", new StringExecutor(color)));
    return this;
  }
  public CommendationTypeDBGetter colorIn(String[] colorArray) {
    commands.add(new InCommand("color", new StringExecutor(colorArray)));
    return this;
  }
  public CommendationTypeDBGetter colorNotIn(String[] colorArray) {
    commands.add(new NotInCommand("color", new StringExecutor(colorArray)));
    return this;
  }

  public CommendationTypeDBGetter sortByColor() {
    sortFields.put("color", Sort.ASCENDING);
    return this;
  }

  public CommendationTypeDBGetter sortByColor(Sort sort) {
    sortFields.put("color", sort);
    return this;
  }
  public CommendationTypeDBGetter imageEqualTo(String image) {
    commands.add(new EqualToCommand("image", new StringExecutor(image)));
    return this;
  }
  public CommendationTypeDBGetter imageNotEqualTo(String image) {
    commands.add(new NotEqualToCommand("image", new StringExecutor(image)));
    return this;
  }
  public CommendationTypeDBGetter imageIn(String[] imageArray) {
    commands.add(new InCommand("image", new StringExecutor(imageArray)));
    return this;
  }
  public CommendationTypeDBGetter imageNotIn(String[] imageArray) {
    commands.add(new NotInCommand("image", new StringExecutor(imageArray)));
    return this;
  }

  public CommendationTypeDBGetter sortByImage() {
    sortFields.put("image", Sort.ASCENDING);
    return this;
  }

  public CommendationTypeDBGetter sortByImage(Sort sort) {
    sortFields.put("image", sort);
    return this;
  }
  public CommendationTypeDBGetter deletedEqualTo(boolean deleted) {
    commands.add(new EqualToCommand("deleted", new BooleanExecutor(deleted)));
    return this;
  }
  public CommendationTypeDBGetter deletedNotEqualTo(boolean deleted) {
    commands.add(new NotEqualToCommand("deleted", new BooleanExecutor(deleted)));
    return this;
  }
  /**
   * These take boxed Boolean arrays, while the single-value forms take a primitive boolean.
   */
  public CommendationTypeDBGetter deletedIn(Boolean[] deletedArray) {
    commands.add(new InCommand("deleted", new BooleanExecutor(deletedArray)));
    return this;
  }
  public CommendationTypeDBGetter deletedNotIn(Boolean[] deletedArray) {
    commands.add(new NotInCommand("deleted", new BooleanExecutor(deletedArray)));
    return this;
  }

  public CommendationTypeDBGetter sortByDeleted() {
    sortFields.put("deleted", Sort.ASCENDING);
    return this;
  }

  public CommendationTypeDBGetter sortByDeleted(Sort sort) {
    sortFields.put("deleted", sort);
    return this;
  }

  /**
   * The setter uses the commands added so far, but not the sort fields.
   */
  public CommendationTypeDBSetter edit() {
    return CommendationTypeDBSetter.with(commands);
  }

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
   * Every matching row is deleted, and the subject emits true even when nothing matched. On the UI
   * thread the value reaches subscribers only after a successful commit, because an AsyncSubject
   * releases its last value on completion.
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
            get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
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
          get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }

    return asyncSubject;
  }

  /**
   * Any exception gives 0, so a failure looks the same as an empty match.
   */
  public Long count() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      return count(applyCommandsToRealmQuery(realm));
    } catch (Exception ignored) {
    } finally {
      RealmLogger.close(realm);
    }
    return 0l;
  }

  private Long count(RealmQuery<CommendationTypeDB> realmQuery) {
    return realmQuery.count();
  }

  /**
   * Rows are copied out of Realm so the list stays usable after the Realm closes. On failure the
   * result is a new empty list, never null.
   */
  public List<CommendationTypeDB> get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();

      RealmResults<CommendationTypeDB> realmResults = get(applyCommandsToRealmQuery(realm));
      List<CommendationTypeDB> array = Lists.newArrayList();
      if (realmResults.size() > 0) {
        array.addAll(realm.copyFromRealm(realmResults));
      }
      return array;
    } catch (Exception ignored) {
    } finally {
      RealmLogger.close(realm);
    }
    return Lists.newArrayList();
  }

  public RealmResults<CommendationTypeDB> get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  /**
   * The map's keys and values are turned into parallel arrays in the same iteration order. Index i
   * of the fields array pairs with index i of the directions array.
   */
  private RealmResults<CommendationTypeDB> get(RealmQuery<CommendationTypeDB> realmQuery) {
    RealmResults<CommendationTypeDB> realmResults;
    if (sortFields.size() > 0) {
      realmResults =
          realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields
              .values()
              .toArray(new Sort[sortFields.size()])).findAll();
    } else {
      realmResults = realmQuery.findAll();
    }
    return realmResults;
  }

  /**
   * Without acceptEmpty(), results go through RealmUtil's not-empty filter before reaching
   * subscribers.
   */
  public Flowable<RealmResults<CommendationTypeDB>> getAsync(Realm realm) {
    if (acceptEmpty) {
      return getAsync(applyCommandsToRealmQuery(realm));
    } else {

      return getAsync(applyCommandsToRealmQuery(realm))
          .filter(RealmUtil.<CommendationTypeDB>filterNotEmptyRealmResults());
    }
  }

  /**
   * On the UI thread findAllAsync keeps emitting as the matching rows change. On other threads
   * Flowable.just emits one result set, which stays bound to the caller's Realm.
   */
  private Flowable<RealmResults<CommendationTypeDB>> getAsync(
      RealmQuery<CommendationTypeDB> realmQuery) {
    if (sortFields.size() > 0) {
      if (Utilities.isUiThread()) {
        return realmQuery
            .sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields
                .values()
                .toArray(new Sort[sortFields.size()]))
            .findAllAsync()
            .asFlowable()
            .filter(RealmUtil.<CommendationTypeDB>filterValidRealmResults());
      } else {
        return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields
            .size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
      }
    } else {
      if (Utilities.isUiThread()) {
        return realmQuery
            .findAllAsync()
            .asFlowable()
            .filter(RealmUtil.<CommendationTypeDB>filterValidRealmResults());
      } else {
        return Flowable.just(realmQuery.findAll());
      }
    }
  }

}

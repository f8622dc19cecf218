package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.command.EqualToCommand;
import com.syvavia.command.InCommand;
import com.syvavia.command.NotEqualToCommand;
import com.syvavia.command.NotInCommand;
import com.syvavia.command.OrCommand;
import com.syvavia.command.SortCommand;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.StringExecutor;
import com.syvavia.internetwork.model.ExternalNetworkDB;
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

/**
 * Realm Query Getter object of {@link ExternalNetworkDB} which returns list of results from Local
 * Database
 */
public class ExternalNetworkDBGetter {

  /**
   * Commands run in insertion order, so or() links only the conditions added before and after it.
   */
  private final List<Command> commands = Lists.newArrayList();
  /**
   * Sort keys keep insertion order, so the first field added becomes the primary sort key.
   */
  private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
  /**
   * When false, getAsync drops empty result lists.
   */
  private boolean acceptEmpty;

  protected ExternalNetworkDBGetter() {
  }

  /**
   * Creates a new instance of {@link ExternalNetworkDBGetter}
   *
   * @return {@link ExternalNetworkDBGetter} Object
   */
  public static ExternalNetworkDBGetter with() {
    return new ExternalNetworkDBGetter();
  }

  /**
   * Allows empty result lists to pass through Monads or Observables. Without this method, an empty
   * list of ExternalNetworkDB will get filtered
   *
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter acceptEmpty() {
    this.acceptEmpty = true;
    return this;
  }

  /**
   * Joins all the conditions with an OR
   *
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter or() {
    commands.add(new OrCommand());
    return this;
  }

  /**
   * A terminating method which returns a new object for getting the first result of ExternalNetworkDB
   * from Local database matching the criteria
   *
   * @return {@link ExternalNetworkDBSingleGetter} Object
   */
  public ExternalNetworkDBSingleGetter first() {
    // The same command list is passed on, so the single getter sees any conditions added to this
    // getter afterwards.
    if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
    return new ExternalNetworkDBSingleGetter(this.commands);
  }

  /**
   * Equal To Conditional method which applies filter for _id in ExternalNetworkDB Model
   *
   * @param _id Parameter for Condition Check
   * @return {@link ExternalNetworkDBSingleGetter}
   */
  public ExternalNetworkDBSingleGetter _idEqualTo(String _id) {
    // An equality on _id ends the chain and returns a single getter that shares this command list.
    commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
    return new ExternalNetworkDBSingleGetter(commands);
  }

  /**
   * Not Equal To Conditional method which applies filter for _id in ExternalNetworkDB Model
   *
   * @param _id Parameter for Condition Check
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter _idNotEqualTo(String _id) {
    commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
    return this;
  }

  /**
   * In Conditional method which applies a Check on a member _id in ExternalNetworkDB Model
   *
   * @param _idArray Parameter for In Condition
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter _idIn(String[] _idArray) {
    commands.add(new InCommand("_id", new StringExecutor(_idArray)));
    return this;
  }

  /**
   * Not In Conditional method which applies a Check on a member _id in ExternalNetworkDB Model
   *
   * @param _idArray Parameter for In Condition
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter _idNotIn(String[] _idArray) {
    commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
    return this;
  }

  /**
   * Sort the results by the _id field of ExternalNetworkDB Model in ascending order
   *
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter sortBy_id() {
    sortFields.put("_id", Sort.ASCENDING);
    return this;
  }

  /**
   * Sort the results by the String _id field of ExternalNetworkDB Model in provided
   * sort order
   *
   * @param sort Results sort order to follow
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter sortBy_id(Sort sort) {
    sortFields.put("_id", sort);
    return this;
  }

  /**
   * Equal To Conditional method which applies filter for name in ExternalNetworkDB Model
   *
   * @param name Parameter for Condition Check
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter nameEqualTo(String name) {
    commands.add(new EqualToCommand("name", new StringExecutor(name)));
    return this;
  }

  /**
   * Not Equal To Conditional method which applies filter for name in ExternalNetworkDB Model
   *
   * @param name Parameter for Condition Check
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter nameNotEqualTo(String name) {
    commands.add(new NotEqualToCommand("name", new StringExecutor(name)));
    return this;
  }

  /**
   * In Conditional method which applies a Check on a member name in ExternalNetworkDB Model
   *
   * @param nameArray Parameter for In Condition
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter nameIn(String[] nameArray) {
    commands.add(new InCommand("name", new StringExecutor(nameArray)));
    return this;
  }

  /**
   * Not In Conditional method which applies a Check on a member name in ExternalNetworkDB Model
   *
   * @param nameArray Parameter for In Condition
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter nameNotIn(String[] nameArray) {
    commands.add(new NotInCommand("name", new StringExecutor(nameArray)));
    return this;
  }

  /**
   * Sort the results by the name field of ExternalNetworkDB Model in ascending order
   *
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter sortByName() {
    sortFields.put("name", Sort.ASCENDING);
    return this;
  }

  /**
   * Sort the results by the String name field of ExternalNetworkDB Model in provided
   * sort order
   *
   * @param sort Results sort order to follow
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter sortByName(Sort sort) {
    sortFields.put("name", sort);
    return this;
  }

  /**
   * Equal To Conditional method which applies filter for domain in ExternalNetworkDB Model
   *
   * @param domain Parameter for Condition Check
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter domainEqualTo(String domain) {
    commands.add(new EqualToCommand("domain", new StringExecutor(domain)));
    return this;
  }

  /**
   * Not Equal To Conditional method which applies filter for domain in ExternalNetworkDB Model
   *
   * @param domain Parameter for Condition Check
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter domainNotEqualTo(String domain) {
    commands.add(new NotEqualToCommand("domain", new StringExecutor(domain)));
    return this;
  }

  /**
   * In Conditional method which applies a Check on a member domain in ExternalNetworkDB Model
   *
   * @param domainArray Parameter for In Condition
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter domainIn(String[] domainArray) {
    commands.add(new InCommand("domain", new StringExecutor(domainArray)));
    return this;
  }

  /**
   * Not In Conditional method which applies a Check on a member domain in ExternalNetworkDB Model
   *
   * @param domainArray Parameter for In Condition
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter domainNotIn(String[] domainArray) {
    commands.add(new NotInCommand("domain", new StringExecutor(domainArray)));
    return this;
  }

  /**
   * Sort the results by the domain field of ExternalNetworkDB Model in ascending order
   *
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter sortByDomain() {
    sortFields.put("domain", Sort.ASCENDING);
    return this;
  }

  /**
   * Sort the results by the String domain field of ExternalNetworkDB Model in provided
   * sort order
   *
   * @param sort Results sort order to follow
   * @return {@link ExternalNetworkDBGetter}
   */
  public ExternalNetworkDBGetter sortByDomain(Sort sort) {
    sortFields.put("domain", sort);
    return this;
  }

  /**
   * Gets a setter object of {@link ExternalNetworkDB} to modify data of result returned
   * by {@link ExternalNetworkDBGetter}
   *
   * @return {@link ExternalNetworkDBSetter} Object
   */
  public ExternalNetworkDBSetter edit() {
    return ExternalNetworkDBSetter.with(this.commands);
  }

  /**
   * Method which applies all previous Commands (filter/sort) to the
   * {@link RealmQuery} of {@link ExternalNetworkDB}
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
   * Deletes records from Local Database if it exists according to the conditions provided by filter
   * commands of the current getter
   *
   * @return Observable of delete result of all ExternalNetworkDB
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
            RealmResults<ExternalNetworkDB> result = get(applyCommandsToRealmQuery(realm));
            // Deleting an empty result is not an error, so true is emitted even when nothing
            // matched.
            result.deleteAllFromRealm();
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
          RealmResults<ExternalNetworkDB> result = get(applyCommandsToRealmQuery(realm));
          result.deleteAllFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  /**
   * (Sync) Gets a count from Local Database of records according to the conditions provided by
   * filter commands of the current getter
   *
   * @return Long Object
   */
  public Long count() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      return count(applyCommandsToRealmQuery(realm));
    } catch (Exception e) {
      // A failure shows up as a count of 0, the same as no matching rows.
      return 0L;
    } finally {
      RealmLogger.close(realm);
    }
  }

  private Long count(RealmQuery<ExternalNetworkDB> realmQuery) {
    return realmQuery.count();
  }

  /**
   * (Sync) Gets records from Local Database if it exists according to the conditions provided by
   * filter commands of the current getter.
   *
   * @return List of unmanaged copies
   */
  public List<ExternalNetworkDB> get() {
    Realm realm = null;
    try {
      realm = RealmLogger.getInstance();
      RealmResults<ExternalNetworkDB> results = get(applyCommandsToRealmQuery(realm));
      List<ExternalNetworkDB> resultList = Lists.newArrayList();
      // Only non-empty results are copied into a new list, so the caller never gets null; a failed
      // read is rethrown.
      if (results.size() > 0) {
        resultList.addAll(realm.copyFromRealm(results));
      }
      return resultList;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      RealmLogger.close(realm);
    }
  }

  /**
   * (Sync) Gets records from Local Database if they exist according to the conditions provided by
   * filter commands of the current getter
   *
   * @param realm Realm Object
   * @return RealmResults of {@link ExternalNetworkDB} Model
   */
  public RealmResults<ExternalNetworkDB> get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  private RealmResults<ExternalNetworkDB> get(RealmQuery<ExternalNetworkDB> realmQuery) {
    // With sortFields, field names and orders go in as parallel arrays, ordered by when each field
    // was first put.
    if (sortFields.size() > 0) {
      return realmQuery
                     .sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                         sortFields.values().toArray(new Sort[sortFields.size()]))
                     .findAll();
    } else {
      return realmQuery.findAll();
    }
  }

  /**
   * Asynchronously gets a records from Local Database if it exists according to the conditions
   * provided by filter commands of the current getter
   *
   * @return Flowable which returns a RealmResults of {@link ExternalNetworkDB}
   */
  public Flowable<RealmResults<ExternalNetworkDB>> getAsync(Realm realm) {
    // Empty lists pass through only when acceptEmpty was called.
    if (acceptEmpty) {
      return getAsync(applyCommandsToRealmQuery(realm));
    } else {
      return getAsync(applyCommandsToRealmQuery(realm))
          .filter(RealmUtil.filterNotEmptyRealmResults());
    }
  }

  private Flowable<RealmResults<ExternalNetworkDB>> getAsync(
      RealmQuery<ExternalNetworkDB> realmQuery) {
    if (sortFields.size() > 0) {
      // Only the UI thread has a Looper for findAllAsync; other threads run a blocking query
      // wrapped as a single emission.
      if (Utilities.isUiThread()) {
        return realmQuery
                       .sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                           sortFields.values().toArray(new Sort[sortFields.size()]))
                       .findAllAsync()
                       .asFlowable()
                       .filter(RealmUtil.filterValidRealmResults());
      } else {
        return Flowable.just(realmQuery
                                     .sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                                         sortFields.values().toArray(new Sort[sortFields.size()]))
                                     .findAll());
      }
    } else {
      if (Utilities.isUiThread()) {
        return realmQuery
                       .findAllAsync()
                       .asFlowable()
                       .filter(RealmUtil.filterValidRealmResults());
      } else {
        return Flowable.just(realmQuery.findAll());
      }
    }
  }
}

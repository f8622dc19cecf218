/*
 * Builds a filtered, optionally sorted query over TagTypeDB rows, then reads, counts or deletes
 * them. Filter conditions are kept as an ordered list of Command objects, and sort fields are kept
 * apart. Each read, count or delete starts a fresh RealmQuery and replays every command on it.
 * first() and _idEqualTo() end the chain by passing the same command list to a
 * TagTypeDBSingleGetter, and edit() passes it to a TagTypeDBSetter. Conditions added to this
 * getter after that call still change what those objects match, because they share one list.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TagTypeDB;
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

public class TagTypeDBGetter {

  /**
   * Defaults to false. It is read only by getAsync(Realm). While it is false, emissions pass
   * through RealmUtil.filterNotEmptyRealmResults before they reach the subscriber.
   */
  private boolean acceptEmpty;

  /**
   * Each command runs on the query in the order it was added, so where or() falls among the
   * conditions matters.
   */
  private final List<Command> commands = Lists.newArrayList();
  /**
   * The map keeps first-insertion order, which sets sort precedence. Calling a sortBy method again
   * for a field changes its direction but not its place. For example, sortByName(), then
   * sortBy_id(DESCENDING), then sortByName(DESCENDING) sorts by name descending first, then by _id
   * descending.
   */
  private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();

  /**
   * Instances come from with(). The constructor is protected, so only the package or a subclass
   * can call it.
   */
  protected TagTypeDBGetter() {}

  public static TagTypeDBGetter with() {
    return new TagTypeDBGetter();
  }

  public TagTypeDBGetter acceptEmpty() {
    acceptEmpty = true;
    return this;
  }

  public TagTypeDBGetter or() {
    commands.add(new OrCommand());
    return this;
  }

  /**
   * The single getter gets the commands, with sortFields added as one, so findFirst follows any
   * sort set here.
   */
  public TagTypeDBSingleGetter first() {
    if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
    return new TagTypeDBSingleGetter(commands);
  }

  /**
   * Ends the chain at once. Unlike first(), it does not add a SortCommand, so any sort set earlier
   * has no effect on the returned single getter.
   */
  public TagTypeDBSingleGetter _idEqualTo(String _id) {
    commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
    return new TagTypeDBSingleGetter(commands);
  }

  public TagTypeDBGetter _idNotEqualTo(String _id) {
    commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
    return this;
  }

  /**
   * The In and NotIn forms take an array of values. One StringExecutor wraps the whole array.
   */
  public TagTypeDBGetter _idIn(String[] _idArray) {
    commands.add(new InCommand("_id", new StringExecutor(_idArray)));
    return this;
  }

  public TagTypeDBGetter _idNotIn(String[] _idArray) {
    commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
    return this;
  }

  /**
   * The no-argument sortBy overloads use Sort.ASCENDING.
   */
  public TagTypeDBGetter sortBy_id() {
    sortFields.put("_id", Sort.ASCENDING);
    return this;
  }

  public TagTypeDBGetter sortBy_id(Sort sort) {
    sortFields.put("_id", sort);
    return this;
  }

  public TagTypeDBGetter nameEqualTo(String name) {
    commands.add(new EqualToCommand("name", new StringExecutor(name)));
    return this;
  }

  public TagTypeDBGetter nameNotEqualTo(String name) {
    commands.add(new NotEqualToCommand("name", new StringExecutor(name)));
    return this;
  }

  public TagTypeDBGetter nameIn(String[] nameArray) {
    commands.add(new InCommand("name", new StringExecutor(nameArray)));
    return this;
  }

  public TagTypeDBGetter nameNotIn(String[] nameArray) {
    commands.add(new NotInCommand("name", new StringExecutor(nameArray)));
    return this;
  }

  public TagTypeDBGetter sortByName() {
    sortFields.put("name", Sort.ASCENDING);
    return this;
  }

  public TagTypeDBGetter sortByName(Sort sort) {
    sortFields.put("name", sort);
    return this;
  }

  public TagTypeDBGetter nidEqualTo(String nid) {
    commands.add(new EqualToCommand("nid", new StringExecutor(nid)));
    return this;
  }

  public TagTypeDBGetter nidNotEqualTo(String nid) {
    commands.add(new NotEqualToCommand("nid", new StringExecutor(nid)));
    return this;
  }

  public TagTypeDBGetter nidIn(String[] nidArray) {
    commands.add(new InCommand("nid", new StringExecutor(nidArray)));
    return this;
  }

  public TagTypeDBGetter nidNotIn(String[] nidArray) {
    commands.add(new NotInCommand("nid", new StringExecutor(nidArray)));
    return this;
  }

  public TagTypeDBGetter sortByNid() {
    sortFields.put("nid", Sort.ASCENDING);
    return this;
  }

  public TagTypeDBGetter sortByNid(Sort sort) {
    sortFields.put("nid", sort);
    return this;
  }

  public TagTypeDBGetter isFilterableEqualTo(boolean isFilterable) {
    commands.add(new EqualToCommand("isFilterable", new BooleanExecutor(isFilterable)));
    return this;
  }

  public TagTypeDBGetter isFilterableNotEqualTo(boolean isFilterable) {
    commands.add(new NotEqualToCommand("isFilterable", new BooleanExecutor(isFilterable)));
    return this;
  }

  /**
   * The array forms take boxed Boolean values, while the EqualTo and NotEqualTo forms take a
   * primitive boolean.
   */
  public TagTypeDBGetter isFilterableIn(Boolean[] isFilterableArray) {
    commands.add(new InCommand("isFilterable", new BooleanExecutor(isFilterableArray)));
    return this;
  }

  public TagTypeDBGetter isFilterableNotIn(Boolean[] isFilterableArray) {
    commands.add(new NotInCommand("isFilterable", new BooleanExecutor(isFilterableArray)));
    return this;
  }

  public TagTypeDBGetter sortByIsFilterable() {
    sortFields.put("isFilterable", Sort.ASCENDING);
    return this;
  }

  public TagTypeDBGetter sortByIsFilterable(Sort sort) {
    sortFields.put("isFilterable", sort);
    return this;
  }

  /**
   * The setter receives only the filter commands, not sortFields. It updates every row the filters
   * match.
   */
  public TagTypeDBSetter edit() {
    return TagTypeDBSetter.with(commands);
  }

  /**
   * Each call makes a new query on the given Realm. The query can be used only with that Realm
   * instance.
   */
  public RealmQuery<TagTypeDB> applyCommandsToRealmQuery(Realm realm) {
    RealmQuery<TagTypeDB> query = realm.where(TagTypeDB.class);
    for (Command command : commands) {
      command.execute(query);
    }
    return query;
  }

  /**
   * On the UI thread, the delete runs in executeTransactionAsync. Otherwise it runs synchronously
   * through RealmUtil.executeTransaction. An AsyncSubject passes on its last value only when it
   * completes, so subscribers see true only after onComplete. If the transaction fails, they get
   * only the error.
   */
  public Observable<Boolean> delete() {
    final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
    if(Utilities.isUiThread()) {
      Realm realm = null;
      try{
        realm = RealmLogger.getInstance();
        // The transaction body gets its own Realm argument and builds its query from that, not
        // from the instance opened above.
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            get(applyCommandsToRealmQuery(realm))
                .deleteAllFromRealm();

            // This value is held back until onSuccess calls onComplete.
            asyncSubject.onNext(true);
          }
        }, new Realm.Transaction.OnSuccess() {
          @Override public void onSuccess() {
            asyncSubject.onComplete();
          }
        }, new Realm.Transaction.OnError() {
          @Override public void onError(Throwable error) {
            asyncSubject.onError(error);
          }
        });
      } catch (Exception e){ asyncSubject.onError(e);
      } finally {
        RealmLogger.close(realm);
      }
    } else {
      // In this branch the subject has already completed by the time it is returned. An
      // AsyncSubject still replays its final true to anyone who subscribes later.
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          get(applyCommandsToRealmQuery(realm))
              .deleteAllFromRealm();
          asyncSubject.onNext(true);
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

  /**
   * Any exception gives 0, so a failure looks the same as no matching rows. The Realm is closed in
   * every case.
   */
  public Long count() {
    Realm realm = null;
    try{
      realm = RealmLogger.getInstance();
      return count(applyCommandsToRealmQuery(realm));
    } catch (Exception ex){
      return 0l;
    } finally {
      RealmLogger.close(realm);
    }
  }

  private Long count(RealmQuery<TagTypeDB> realmQuery) {
    return realmQuery.count();
  }

  /**
   * The results are copied out with copyFromRealm because the Realm is closed in finally, and
   * managed objects cannot be used after that. No match, or any exception, gives an empty list.
   */
  public List<TagTypeDB> get() {
    Realm realm = null;
    try{
      realm = RealmLogger.getInstance();
      RealmResults<TagTypeDB> results = get(applyCommandsToRealmQuery(realm));

      List<TagTypeDB> list = Lists.newArrayList();
      if(results.size() > 0 ) {
        list.addAll(realm.copyFromRealm(results));
      }
      return list;
    } catch (Exception ex){
      return Lists.newArrayList();
    } finally {
      RealmLogger.close(realm);
    }
  }

  /**
   * Returns live, managed results tied to the caller's Realm. The caller keeps it open for as long
   * as the results are used.
   */
  public RealmResults<TagTypeDB> get(Realm realm) {
    return get(applyCommandsToRealmQuery(realm));
  }

  /**
   * The key array and the value array come from the same LinkedHashMap, so they line up by index.
   * For example, {name: ASCENDING, nid: DESCENDING} gives ["name","nid"] and [ASCENDING,
   * DESCENDING].
   */
  private RealmResults<TagTypeDB> get(RealmQuery<TagTypeDB> realmQuery) {
    if (sortFields.size() > 0) {
      return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
          sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
    }
    return realmQuery.findAll();
  }

  public Flowable<RealmResults<TagTypeDB>> getAsync(Realm realm) {
    if(acceptEmpty) {
      return getAsync(applyCommandsToRealmQuery(realm));
    } else {
      return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<TagTypeDB>filterNotEmptyRealmResults());
    }
  }

  /**
   * On the UI thread, findAllAsync().asFlowable() emits results again whenever the data changes,
   * and filterValidRealmResults screens them. On any other thread, findAll() runs once and
   * Flowable.just emits that single snapshot.
   */
  private Flowable<RealmResults<TagTypeDB>> getAsync(RealmQuery<TagTypeDB> realmQuery) {
    if (sortFields.size() > 0) {
      if(Utilities.isUiThread()){
        return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
            sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable()
            .filter(RealmUtil.<TagTypeDB>filterValidRealmResults());
      } else{
        return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
            sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
      }
    }
    if(Utilities.isUiThread()) {
      return realmQuery.findAllAsync().asFlowable()
          .filter(RealmUtil.<TagTypeDB>filterValidRealmResults());
    } else {
      return Flowable.just(realmQuery.findAll());
    }
  }
}

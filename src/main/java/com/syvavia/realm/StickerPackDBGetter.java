/*
 * Builds queries over StickerPackDB with a fluent chain. Each condition method appends a Command
 * to one shared list, and sort methods record field and direction pairs. The final methods (get,
 * count, delete, getAsync) replay those commands onto a fresh RealmQuery. first() and _idEqualTo()
 * hand the same list to StickerPackDBSingleGetter, and edit() hands it to StickerPackDBSetter, so
 * all three work on one list. Synchronous reads open a Realm from RealmLogger, detach the results
 * and close that Realm, while the Realm-taking variants return live results that the caller owns.
 * delete() and getAsync() take a different path on the UI thread than elsewhere.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.command.Command;
import com.syvavia.command.EqualToCommand;
import com.syvavia.command.GreaterThanCommand;
import com.syvavia.command.InCommand;
import com.syvavia.command.LessThanCommand;
import com.syvavia.command.NotEqualToCommand;
import com.syvavia.command.NotInCommand;
import com.syvavia.command.OrCommand;
import com.syvavia.command.SortCommand;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.executor.BooleanExecutor;
import com.syvavia.executor.IntegerExecutor;
import com.syvavia.executor.StringExecutor;
import com.syvavia.model.StickerPackDB;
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

@SuppressWarnings("unchecked")
public class StickerPackDBGetter {

    /**
     * Conditions and OR markers in call order. applyCommandsToRealmQuery replays them in that
     * order, and this same list object is passed on by first(), _idEqualTo() and edit().
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Maps field name to direction. Insertion order sets sort priority, and putting a field again
     * changes only its direction, not its place. Example: sortByOrder(), then sortByName(), then
     * sortByOrder(Sort.DESCENDING) sorts by order descending, then by name ascending.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * Read only by getAsync(Realm). When false, results also pass through RealmUtil's non-empty
     * filter.
     */
    private boolean acceptEmpty;

    protected StickerPackDBGetter() {
    }

    /**
     * Each call returns a fresh builder. An instance's conditions are never cleared, so reusing
     * one builder keeps adding to the same query.
     */
    public static StickerPackDBGetter with() {
        return new StickerPackDBGetter();
    }

    /**
     * Affects only getAsync(Realm); get(), count() and delete() ignore it.
     */
    public StickerPackDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Appends an OrCommand at the current position. Commands run in insertion order, so its place
     * among the surrounding conditions matters.
     */
    public StickerPackDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * The single getter only calls findFirst, so sorting is carried over by appending a
     * SortCommand built from the current sortFields. Sort methods called after this are not seen
     * by it, and each further call appends another SortCommand.
     */
    public StickerPackDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new StickerPackDBSingleGetter(commands);
    }

    /**
     * Returns a single getter over the same command list. Unlike first(), it adds no SortCommand,
     * so sort fields set earlier are not applied to it.
     */
    public StickerPackDBSingleGetter _idEqualTo(String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new StickerPackDBSingleGetter(commands);
    }

    public StickerPackDBGetter _idNotEqualTo(String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    /**
     * The array is wrapped in a StringExecutor. Every In/NotIn method below follows the same
     * pattern with the executor matching its field type.
     */
    public StickerPackDBGetter _idIn(String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public StickerPackDBGetter _idNotIn(String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public StickerPackDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public StickerPackDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }

    public StickerPackDBGetter nameEqualTo(String name) {
        commands.add(new EqualToCommand("name", new StringExecutor(name)));
        return this;
    }

    public StickerPackDBGetter nameNotEqualTo(String name) {
        commands.add(new NotEqualToCommand("name", new StringExecutor(name)));
        return this;
    }

    public StickerPackDBGetter nameIn(String[] nameArray) {
        commands.add(new InCommand("name", new StringExecutor(nameArray)));
        return this;
    }

    public StickerPackDBGetter nameNotIn(String[] nameArray) {
        commands.add(new NotInCommand("name", new StringExecutor(nameArray)));
        return this;
    }

    public StickerPackDBGetter sortByName() {
        sortFields.put("name", Sort.ASCENDING);
        return this;
    }

    public StickerPackDBGetter sortByName(Sort sort) {
        sortFields.put("name", sort);
        return this;
    }

    public StickerPackDBGetter nidEqualTo(String nid) {
        commands.add(new EqualToCommand("nid", new StringExecutor(nid)));
        return this;
    }

    public StickerPackDBGetter nidNotEqualTo(String nid) {
        commands.add(new NotEqualToCommand("nid", new StringExecutor(nid)));
        return this;
    }

    public StickerPackDBGetter nidIn(String[] nidArray) {
        commands.add(new InCommand("nid", new StringExecutor(nidArray)));
        return this;
    }

    public StickerPackDBGetter nidNotIn(String[] nidArray) {
        commands.add(new NotInCommand("nid", new StringExecutor(nidArray)));
        return this;
    }

    public StickerPackDBGetter sortByNid() {
        sortFields.put("nid", Sort.ASCENDING);
        return this;
    }

    public StickerPackDBGetter sortByNid(Sort sort) {
        sortFields.put("nid", sort);
        return this;
    }

    public StickerPackDBGetter iconEqualTo(String icon) {
        commands.add(new EqualToCommand("icon", new StringExecutor(icon)));
        return this;
    }

    public StickerPackDBGetter iconNotEqualTo(String icon) {
        commands.add(new NotEqualToCommand("icon", new StringExecutor(icon)));
        return this;
    }

    public StickerPackDBGetter iconIn(String[] iconArray) {
        commands.add(new InCommand("icon", new StringExecutor(iconArray)));
        return this;
    }

    public StickerPackDBGetter iconNotIn(String[] iconArray) {
        commands.add(new NotInCommand("icon", new StringExecutor(iconArray)));
        return this;
    }

    public StickerPackDBGetter sortByIcon() {
        sortFields.put("icon", Sort.ASCENDING);
        return this;
    }

    public StickerPackDBGetter sortByIcon(Sort sort) {
        sortFields.put("icon", sort);
        return this;
    }

    /**
     * Integer fields use IntegerExecutor. order is the only field here that also offers LessThan
     * and GreaterThan conditions.
     */
    public StickerPackDBGetter orderEqualTo(int order) {
        commands.add(new EqualToCommand("order", new IntegerExecutor(order)));
        return this;
    }

    public StickerPackDBGetter orderNotEqualTo(int order) {
        commands.add(new NotEqualToCommand("order", new IntegerExecutor(order)));
        return this;
    }

    public StickerPackDBGetter orderIn(Integer[] orderArray) {
        commands.add(new InCommand("order", new IntegerExecutor(orderArray)));
        return this;
    }

    public StickerPackDBGetter orderNotIn(Integer[] orderArray) {
        commands.add(new NotInCommand("order", new IntegerExecutor(orderArray)));
        return this;
    }

    public StickerPackDBGetter orderLessThan(int order) {
        commands.add(new LessThanCommand("order", new IntegerExecutor(order)));
        return this;
    }

    public StickerPackDBGetter orderGreaterThan(int order) {
        commands.add(new GreaterThanCommand("order", new IntegerExecutor(order)));
        return this;
    }

    public StickerPackDBGetter sortByOrder() {
        sortFields.put("order", Sort.ASCENDING);
        return this;
    }

    public StickerPackDBGetter sortByOrder(Sort sort) {
        sortFields.put("order", sort);
        return this;
    }

    /**
     * Boolean conditions wrap the value in BooleanExecutor.
     */
    public StickerPackDBGetter deletedEqualTo(boolean deleted) {
        commands.add(new EqualToCommand("deleted", new BooleanExecutor(deleted)));
        return this;
    }

    public StickerPackDBGetter deletedNotEqualTo(boolean deleted) {
        commands.add(new NotEqualToCommand("deleted", new BooleanExecutor(deleted)));
        return this;
    }

    public StickerPackDBGetter deletedIn(Boolean[] deletedArray) {
        commands.add(new InCommand("deleted", new BooleanExecutor(deletedArray)));
        return this;
    }

    public StickerPackDBGetter deletedNotIn(Boolean[] deletedArray) {
        commands.add(new NotInCommand("deleted", new BooleanExecutor(deletedArray)));
        return this;
    }

    public StickerPackDBGetter sortByDeleted() {
        sortFields.put("deleted", Sort.ASCENDING);
        return this;
    }

    public StickerPackDBGetter sortByDeleted(Sort sort) {
        sortFields.put("deleted", sort);
        return this;
    }

    /**
     * The setter receives this getter's command list itself, so it updates exactly the rows these
     * conditions match. sortFields are not passed on.
     */
    public StickerPackDBSetter edit() {
        return StickerPackDBSetter.with(commands);
    }

    /**
     * Starts a new query on the given Realm at each call and runs every command against it in
     * insertion order. sortFields are applied later, by the get and getAsync helpers, not here.
     */
    public RealmQuery<StickerPackDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<StickerPackDB> query = realm.where(StickerPackDB.class);
        for (Command command : commands) {
            command.execute(query);
        }
        return query;
    }

    /**
     * Returns an AsyncSubject, which delivers only its last value and only once it completes.
     * Subscribers therefore get a single true, or only an error.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // On the UI thread the deletion goes through executeTransactionAsync. Elsewhere it goes
        // through RealmUtil.executeTransaction with RealmLogger's configuration.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // true is emitted inside the transaction body, but the AsyncSubject holds
                        // it until onComplete runs in OnSuccess. If the transaction fails, OnError
                        // sends the error instead and true is never delivered.
                        asyncSubject.onNext(true);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        asyncSubject.onComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable throwable) {
                        asyncSubject.onError(throwable);
                    }
                });
            } catch (Exception e) {
                asyncSubject.onError(e);
            } finally {
                // Closes the instance used only to queue the transaction. The transaction body
                // works on the Realm passed to its execute method.
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    asyncSubject.onNext(true);
                    // In this branch the subject is completed from inside the transaction body
                    // rather than from a success callback.
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Any exception yields 0, so a failed query cannot be told apart from one with no matches.
     * sortFields do not affect the count.
     */
    public Long count() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            return count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
            return 0L;
        } finally {
            RealmLogger.close(realm);
        }
    }

    private Long count(RealmQuery<StickerPackDB> query) {
        return query.count();
    }

    /**
     * Results are detached with copyFromRealm so the returned objects stay readable after the
     * Realm is closed in finally. No match, or any exception, gives a new empty list.
     */
    public List<StickerPackDB> get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            RealmResults<StickerPackDB> results = get(applyCommandsToRealmQuery(realm));
            List<StickerPackDB> result = Lists.newArrayList();
            if (results.size() > 0) {
                result.addAll(realm.copyFromRealm(results));
            }
            return result;
        } catch (Exception e) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns live managed results tied to the caller's Realm, which the caller must keep open and
     * later close.
     */
    public RealmResults<StickerPackDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<StickerPackDB> get(RealmQuery<StickerPackDB> query) {
        if (sortFields.size() > 0) {
            // keySet() and values() of a LinkedHashMap iterate in the same order, so the two
            // arrays line up by index. Example: {order: DESCENDING, name: ASCENDING} gives [order,
            // name] and [DESCENDING, ASCENDING].
            return query.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        } else {
            return query.findAll();
        }
    }

    /**
     * With acceptEmpty unset, RealmUtil's non-empty filter is added on top of whatever the private
     * getAsync emits, including the validity filter it applies on the UI thread.
     */
    public Flowable<RealmResults<StickerPackDB>> getAsync(Realm realm) {
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return this.getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<StickerPackDB>filterNotEmptyRealmResults());
        }
    }

    private Flowable<RealmResults<StickerPackDB>> getAsync(RealmQuery<StickerPackDB> query) {
        if (sortFields.size() > 0) {
            // On the UI thread, findAllAsync().asFlowable() emits as results load and change,
            // filtered by RealmUtil's validity predicate. Other threads get a Flowable that emits
            // one synchronous findAll result.
            if (Utilities.isUiThread()) {
                return query.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.<StickerPackDB>filterValidRealmResults());
            } else {
                return Flowable.just(query.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                return query.findAllAsync().asFlowable().filter(RealmUtil.<StickerPackDB>filterValidRealmResults());
            } else {
                return Flowable.just(query.findAll());
            }
        }
    }
}

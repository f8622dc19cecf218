/*
 * Builds a query over Indices rows by recording condition objects in a list and sort directions in
 * an ordered map, then replays them onto a fresh RealmQuery each time a result is requested.
 * Filter methods each append one command, or() appends a marker for the next condition, and sortBy
 * methods only set map entries that get and getAsync apply at query time. The list-returning get,
 * count and delete open and close their own Realm, while get(Realm) and getAsync(Realm) run on a
 * Realm the caller owns.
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
import com.syvavia.executor.IntegerExecutor;
import com.syvavia.thread_.view.Indices;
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

public class IndicesGetter {

    /**
     * applyCommandsToRealmQuery executes these in insertion order, which is why or() must be
     * called just before the condition it should apply to.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * A LinkedHashMap keeps first-insertion order, which sets sort priority, and putting an
     * existing key changes only its direction. Example: sortByLength(),
     * sortByLocation(DESCENDING), sortByLength(DESCENDING) gives fields [length, location] with
     * directions [DESCENDING, DESCENDING].
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * While false, the public getAsync drops empty result sets; only acceptEmpty() sets it and
     * nothing resets it.
     */
    private boolean acceptEmpty;

    protected IndicesGetter() {}

    public static IndicesGetter with() {
        return new IndicesGetter();
    }

    public IndicesGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Marks the behavior of next added condition as OR.
     */
    public IndicesGetter or() {
        // Stored as its own entry, so it sits in the list just ahead of whichever condition is
        // added next.
        commands.add(new OrCommand());
        return this;
    }

    /**
    * Allows an IndicesSingleGetter instance to take over
    * the command chain of this IndicesGetter instance.
    */
    public IndicesSingleGetter first() {
        // The single getter shares this command list, so later changes to either object affect
        // both. Sort fields are carried over, so first() takes the first row in their order.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        // Each call with sort fields set appends another SortCommand to the shared list, and that
        // command then also runs whenever this getter builds its own queries.
        return new IndicesSingleGetter(commands);
    }

    public IndicesGetter locationEqualTo(int location) {
        // The IntegerExecutor carries the value into the command, which applies it to the
        // "location" field only when a query is built.
        commands.add(new EqualToCommand("location", new IntegerExecutor(location)));
        return this;
    }

    public IndicesGetter locationNotEqualTo(int location) {
        commands.add(new NotEqualToCommand("location", new IntegerExecutor(location)));
        return this;
    }

    public IndicesGetter locationIn(Integer[] locationArray) {
        commands.add(new InCommand("location", new IntegerExecutor(locationArray)));
        return this;
    }

    public IndicesGetter locationNotIn(Integer[] locationArray) {
        commands.add(new NotInCommand("location", new IntegerExecutor(locationArray)));
        return this;
    }

    public IndicesGetter locationLessThan(int location) {
        commands.add(new LessThanCommand("location", new IntegerExecutor(location)));
        return this;
    }

    public IndicesGetter locationGreaterThan(int location) {
        commands.add(new GreaterThanCommand("location", new IntegerExecutor(location)));
        return this;
    }

    public IndicesGetter sortByLocation() {
        // Calling it after sortByLocation(DESCENDING) switches the direction back without moving
        // the field's position in the sort order.
        this.sortFields.put("location", Sort.ASCENDING);
        return this;
    }

    public IndicesGetter sortByLocation(Sort sortType) {
        this.sortFields.put("location", sortType);
        return this;
    }

    public IndicesGetter lengthEqualTo(int length) {
        commands.add(new EqualToCommand("length", new IntegerExecutor(length)));
        return this;
    }

    public IndicesGetter lengthNotEqualTo(int length) {
        commands.add(new NotEqualToCommand("length", new IntegerExecutor(length)));
        return this;
    }

    public IndicesGetter lengthIn(Integer[] lengthArray) {
        commands.add(new InCommand("length", new IntegerExecutor(lengthArray)));
        return this;
    }

    public IndicesGetter lengthNotIn(Integer[] lengthArray) {
        commands.add(new NotInCommand("length", new IntegerExecutor(lengthArray)));
        return this;
    }

    public IndicesGetter lengthLessThan(int length) {
        commands.add(new LessThanCommand("length", new IntegerExecutor(length)));
        return this;
    }

    public IndicesGetter lengthGreaterThan(int length) {
        commands.add(new GreaterThanCommand("length", new IntegerExecutor(length)));
        return this;
    }

    public IndicesGetter sortByLength() {
        this.sortFields.put("length", Sort.ASCENDING);
        return this;
    }

    public IndicesGetter sortByLength(Sort sortType) {
        this.sortFields.put("length", sortType);
        return this;
    }

    /**
     * Starts from an unfiltered query on every call and runs each recorded command against it in
     * list order; sortFields are not applied here.
     */
    public RealmQuery<Indices> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<Indices> realmQuery = realm.where(Indices.class);

        for (Command command : commands) {
            command.execute(realmQuery);
        }

        return realmQuery;
    }

    /**
     * Asynchronously deletes the entire query result.
     */
    public Observable<Boolean> delete() {
        // AsyncSubject delivers only its last value and only after onComplete, so subscribers
        // receive true once the deletion finishes, or only the error if it fails.
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        // On the UI thread the delete runs in Realm's background transaction with callbacks; other
        // threads go through RealmUtil.executeTransaction with the shared config.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Realm objects are bound to their thread, so the query is rebuilt on the
                        // transaction's own Realm; an empty result deletes nothing and true is
                        // still emitted.
                        IndicesGetter.this.get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();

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

            } catch (Exception exc) {
                // Covers failures opening the Realm or starting the transaction; errors inside the
                // transaction arrive through OnError instead.
                asyncSubject.onError(exc);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(),
            new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    IndicesGetter.this.get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();

                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }

        return asyncSubject;
    }

    /**
     * Counts the entire query result.
     */
    public Long count() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();

            // Only the recorded commands affect the count; sortFields play no part.
            return count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
            // Failures are passed on to the caller, so a count of 0 always means "no rows".
            throw new RuntimeException(e);
        } finally {
            RealmLogger.close(realm);
        }
    }

    private Long count(RealmQuery<Indices> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Gets the entire query result synchronously.
     */
    public List<Indices> get() {
        final List<Indices> arrayList;
    
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();

            RealmResults<Indices> results = get(applyCommandsToRealmQuery(realm));

            arrayList = Lists.newArrayList();
            if (results.size() > 0) {
                // copyFromRealm makes unmanaged copies that stay readable after the Realm is
                // closed in finally; the size check skips copying when nothing matched.
                arrayList.addAll(realm.copyFromRealm(results));
            }
        } catch (Exception e) {
            // Any error is passed on to the caller, so an empty list always means no matches.
            throw new RuntimeException(e);
        } finally {
            RealmLogger.close(realm);
        }
        
        return arrayList;
    }

    /**
     * Applies query statements from this getter to the provided realm, then runs query synchronously on it.
     */
    public RealmResults<Indices> get(Realm realm) {
        // Returns live managed results bound to the caller's Realm, usable only while it stays
        // open and only on its thread.
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * Runs query synchronously.
     */
    private RealmResults<Indices> get(RealmQuery<Indices> realmQuery) {
        // Keys and values come from the same LinkedHashMap in the same order, so the two arrays
        // pair by index: field i sorts by direction i.
        if (sortFields.size() > 0) {
            return realmQuery
                    .sort(
                        sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])
                    )
                    .findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    /**
     * Applies query statements from this getter to the provided realm, then runs query asynchronously on it.
     *
     * Remember to call filter operator on it to avoid sending empty objects.
     */
    public Flowable<RealmResults<Indices>> getAsync(Realm realm) {
        // With acceptEmpty set, empty result sets reach subscribers; otherwise
        // filterNotEmptyRealmResults drops them.
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        }

        return getAsync(applyCommandsToRealmQuery(realm))
                .filter(RealmUtil.<Indices>filterNotEmptyRealmResults());
    }

    /**
     * Runs query asynchronously.
     *
     * Remember to call filter operator on it to avoid sending empty objects.
     */
    private Flowable<RealmResults<Indices>> getAsync(RealmQuery<Indices> realmQuery) {
        if (sortFields.size() > 0) {
            // findAllAsync returns at once and asFlowable emits as results load and later change,
            // each emission passing filterValidRealmResults.
            if (Utilities.isUiThread()) {
                return realmQuery
                    .sort(
                        sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])
                    )
                    .findAllAsync().asFlowable()
                    .filter(RealmUtil.<Indices>filterValidRealmResults());
            } else {
                // Off the UI thread the query runs synchronously and the Flowable emits that one
                // result set and completes; findAll gives an empty set rather than null, so
                // Flowable.just accepts it.
                return Flowable.just(realmQuery
                .sort(
                    sortFields.keySet().toArray(new String[sortFields.size()]),
                    sortFields.values().toArray(new Sort[sortFields.size()])
                )
                .findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                return realmQuery
                    .findAllAsync().asFlowable()
                    .filter(RealmUtil.<Indices>filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.findAll());
            }
        }
    }

}

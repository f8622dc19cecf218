/*
 * Builds a query over StickerDB rows from chained calls that start at with(). Each filter method
 * appends a Command to an ordered list, and sortBy methods record field directions in a separate
 * ordered map. Nothing reaches Realm until a terminal call (get, count, delete, getAsync). Each
 * terminal call opens a fresh RealmQuery, replays the commands in order and then applies the sort
 * map. first() and _idEqualTo hand the same command list to a StickerDBSingleGetter, and edit()
 * hands it to a StickerDBSetter, so both later read the commands that were built up here.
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
import com.syvavia.model.StickerDB;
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

public class StickerDBGetter {

    /**
     * Stays false unless acceptEmpty() is called. While false, getAsync(Realm) passes its stream
     * through RealmUtil.filterNotEmptyRealmResults.
     */
    private boolean acceptEmpty;
    /**
     * The commands are replayed in insertion order against a new query on every terminal call.
     * This list object is passed by reference to StickerDBSingleGetter and StickerDBSetter.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Insertion order decides sort priority, and putting an existing key again changes only its
     * direction, not its position. For example, sortByRatio(), then sortBySize(DESCENDING), then
     * sortByRatio(DESCENDING) gives fields [ratio, size] with orders [DESCENDING, DESCENDING].
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();

    /**
     * Protected, so instances come from with() or from subclasses.
     */
    protected StickerDBGetter() {
    }

    public static StickerDBGetter with() {
        return new StickerDBGetter();
    }

    public StickerDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Appends an OrCommand at this point in the list, so it is replayed between the condition
     * added before it and the one added after it, as in ratioEqualTo(1).or().ratioEqualTo(2).
     */
    public StickerDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * StickerDBSingleGetter only sees commands. Any recorded sort is therefore folded into the
     * list as a SortCommand here, so findFirst picks the first row in that order.
     */
    public StickerDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new StickerDBSingleGetter(commands);
    }

    /**
     * Returns the single-row getter at once without adding a SortCommand. Sort fields recorded
     * before this call are not passed on.
     */
    public StickerDBSingleGetter _idEqualTo(String value) {
        commands.add(new EqualToCommand("_id", new StringExecutor(value)));
        return new StickerDBSingleGetter(commands);
    }

    public StickerDBGetter _idNotEqualTo(String value) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(value)));
        return this;
    }

    /**
     * The whole array goes to one StringExecutor, and the InCommand matches rows whose _id equals
     * any of its entries.
     */
    public StickerDBGetter _idIn(String[] values) {
        commands.add(new InCommand("_id", new StringExecutor(values)));
        return this;
    }

    public StickerDBGetter _idNotIn(String[] values) {
        commands.add(new NotInCommand("_id", new StringExecutor(values)));
        return this;
    }

    /**
     * The no-argument sort variants store Sort.ASCENDING. Calling the overload later with another
     * order replaces only the direction.
     */
    public StickerDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public StickerDBGetter sortBy_id(Sort order) {
        sortFields.put("_id", order);
        return this;
    }

    /**
     * The int-valued filters on ratio, size and order each wrap the value in an IntegerExecutor.
     * The In and NotIn variants take a boxed Integer[] array instead.
     */
    public StickerDBGetter ratioEqualTo(int value) {
        commands.add(new EqualToCommand("ratio", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter ratioNotEqualTo(int value) {
        commands.add(new NotEqualToCommand("ratio", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter ratioIn(Integer[] values) {
        commands.add(new InCommand("ratio", new IntegerExecutor(values)));
        return this;
    }

    public StickerDBGetter ratioNotIn(Integer[] values) {
        commands.add(new NotInCommand("ratio", new IntegerExecutor(values)));
        return this;
    }

    public StickerDBGetter ratioLessThan(int value) {
        commands.add(new LessThanCommand("ratio", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter ratioGreaterThan(int value) {
        commands.add(new GreaterThanCommand("ratio", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter sortByRatio() {
        sortFields.put("ratio", Sort.ASCENDING);
        return this;
    }

    public StickerDBGetter sortByRatio(Sort order) {
        sortFields.put("ratio", order);
        return this;
    }

    public StickerDBGetter sizeEqualTo(int value) {
        commands.add(new EqualToCommand("size", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter sizeNotEqualTo(int value) {
        commands.add(new NotEqualToCommand("size", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter sizeIn(Integer[] values) {
        commands.add(new InCommand("size", new IntegerExecutor(values)));
        return this;
    }

    public StickerDBGetter sizeNotIn(Integer[] values) {
        commands.add(new NotInCommand("size", new IntegerExecutor(values)));
        return this;
    }

    public StickerDBGetter sizeLessThan(int value) {
        commands.add(new LessThanCommand("size", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter sizeGreaterThan(int value) {
        commands.add(new GreaterThanCommand("size", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter sortBySize() {
        sortFields.put("size", Sort.ASCENDING);
        return this;
    }

    public StickerDBGetter sortBySize(Sort order) {
        sortFields.put("size", order);
        return this;
    }

    public StickerDBGetter orderEqualTo(int value) {
        commands.add(new EqualToCommand("order", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter orderNotEqualTo(int value) {
        commands.add(new NotEqualToCommand("order", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter orderIn(Integer[] values) {
        commands.add(new InCommand("order", new IntegerExecutor(values)));
        return this;
    }

    public StickerDBGetter orderNotIn(Integer[] values) {
        commands.add(new NotInCommand("order", new IntegerExecutor(values)));
        return this;
    }

    public StickerDBGetter orderLessThan(int value) {
        commands.add(new LessThanCommand("order", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter orderGreaterThan(int value) {
        commands.add(new GreaterThanCommand("order", new IntegerExecutor(value)));
        return this;
    }

    public StickerDBGetter sortByOrder() {
        sortFields.put("order", Sort.ASCENDING);
        return this;
    }

    public StickerDBGetter sortByOrder(Sort order) {
        sortFields.put("order", order);
        return this;
    }

    /**
     * The boolean filters on deleted follow the same pattern with BooleanExecutor, and their In
     * and NotIn variants take a Boolean[] array.
     */
    public StickerDBGetter deletedEqualTo(boolean value) {
        commands.add(new EqualToCommand("deleted", new BooleanExecutor(value)));
        return this;
    }

    public StickerDBGetter deletedNotEqualTo(boolean value) {
        commands.add(new NotEqualToCommand("deleted", new BooleanExecutor(value)));
        return this;
    }

    public StickerDBGetter deletedIn(Boolean[] values) {
        commands.add(new InCommand("deleted", new BooleanExecutor(values)));
        return this;
    }

    public StickerDBGetter deletedNotIn(Boolean[] values) {
        commands.add(new NotInCommand("deleted", new BooleanExecutor(values)));
        return this;
    }

    public StickerDBGetter sortByDeleted() {
        sortFields.put("deleted", Sort.ASCENDING);
        return this;
    }

    public StickerDBGetter sortByDeleted(Sort order) {
        sortFields.put("deleted", order);
        return this;
    }

    /**
     * The setter receives the command list but not sortFields, so its update covers every matching
     * row whatever the sort.
     */
    public StickerDBSetter edit() {
        return StickerDBSetter.with(commands);
    }

    /**
     * Starts from realm.where(StickerDB.class) on each call and applies sortFields nowhere.
     * Callers that want ordering go through get or getAsync.
     */
    public RealmQuery<StickerDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<StickerDB> realmQuery = realm.where(StickerDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * On the UI thread the delete runs through executeTransactionAsync. Off it, the delete runs
     * synchronously through RealmUtil.executeTransaction, and the subject has already completed by
     * the time it is returned.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // The instance opened here only schedules the work, and the transaction body runs
                // on the Realm that Realm passes to execute. That is why closing this instance in
                // finally right after scheduling is part of the flow.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // The value is emitted before commit. AsyncSubject delivers it only after
                        // onComplete in OnSuccess, so if the commit fails, subscribers get the
                        // error alone.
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
                // Covers failures in opening the Realm or scheduling the transaction, which
                // surface as onError instead of being thrown to the caller.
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
     * Returns 0 on any exception, so a failure and an empty match look the same. No sort is
     * applied because the count does not depend on order.
     */
    public Long count() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            return count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
            return (long) 0;
        } finally {
            RealmLogger.close(realm);
        }
    }

    private Long count(RealmQuery<StickerDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * copyFromRealm detaches the rows, so the list stays usable after the Realm is closed in
     * finally. The size check skips the copy when nothing matched, and any exception yields an
     * empty list.
     */
    public List<StickerDB> get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            final RealmResults<StickerDB> realmResults = get(applyCommandsToRealmQuery(realm));
            List<StickerDB> stickerDBs = Lists.newArrayList();
            if (realmResults.size() > 0)
                stickerDBs.addAll(realm.copyFromRealm(realmResults));
            return  stickerDBs;
        } catch (Exception e) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns live results bound to the caller's Realm. The caller keeps ownership of that Realm
     * and must keep it open while it uses the results.
     */
    public RealmResults<StickerDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * Both arrays come from the same LinkedHashMap in the same iteration order, so field i pairs
     * with direction i. With [ratio, size] and [ASCENDING, DESCENDING], rows sort by ratio first,
     * and ties are broken by size descending.
     */
    private RealmResults<StickerDB> get(RealmQuery<StickerDB> realmQuery) {
        if (sortFields.size() > 0) {
            return realmQuery
                    .sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()]))
                    .findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    /**
     * Without acceptEmpty(), emissions pass through RealmUtil.filterNotEmptyRealmResults before
     * reaching subscribers.
     */
    public Flowable<RealmResults<StickerDB>> getAsync(Realm realm) {
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<StickerDB>filterNotEmptyRealmResults());
        }
    }

    /**
     * On the UI thread, findAllAsync().asFlowable() gives a stream that emits again when the
     * results change, filtered by RealmUtil.filterValidRealmResults. Off the UI thread, the
     * results are loaded synchronously and emitted once with Flowable.just.
     */
    private Flowable<RealmResults<StickerDB>> getAsync(RealmQuery<StickerDB> realmQuery) {
        if (sortFields.size() > 0) {
            if (Utilities.isUiThread()) {
                return realmQuery
                        .sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()]))
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmUtil.<StickerDB>filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery
                        .sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()]))
                        .findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                return realmQuery
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmUtil.<StickerDB>filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.findAll());
            }
        }
    }

}

/*
 * Builds a filtered, optionally sorted query over UnlockBoardDB rows through chained calls, then
 * runs it to read, count or delete the matches. Each filter call appends a Command to an ordered
 * list, and applyCommandsToRealmQuery replays that list onto a fresh RealmQuery. Sort choices are
 * kept apart in sortFields and applied only when results are fetched. first and _idEqualTo hand
 * the same command list to UnlockBoardDBSingleGetter, and edit hands it to UnlockBoardDBSetter, so
 * conditions chained before those calls carry over. Synchronous reads open and close their own
 * Realm and return detached copies, while the Realm-taking overloads return live results owned by
 * the caller's Realm.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UnlockBoardDB;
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

public class UnlockBoardDBGetter {
    /**
     * Commands are replayed in insertion order. An OrCommand from or() keeps its position between
     * the conditions chained before and after it.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Insertion order sets sort priority: sortByGid().sortBy_id(Sort.DESCENDING) sorts by gid
     * ascending, then by _id descending. Calling a sort method again for the same field changes
     * its direction but keeps the field's original position.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * Read only by getAsync(Realm); get, count and delete return or act on empty results whether
     * or not this is set.
     */
    private boolean acceptEmpty;

    protected UnlockBoardDBGetter() {
    }

    public static UnlockBoardDBGetter with() {
        return new UnlockBoardDBGetter();
    }

    public UnlockBoardDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    public UnlockBoardDBGetter or() {
        this.commands.add(new OrCommand());
        return this;
    }

    public UnlockBoardDBSingleGetter first() {
        // Sorting reaches the single getter only as a SortCommand appended here, so findFirst
        // picks the first row in that order. Each call to first() appends another SortCommand to
        // the shared list.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new UnlockBoardDBSingleGetter(this.commands);
    }

    /**
     * Returns the single-row getter directly without adding a SortCommand, so sort fields chosen
     * earlier on this getter are not applied to it.
     */
    public UnlockBoardDBSingleGetter _idEqualTo(String _id) {
        this.commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new UnlockBoardDBSingleGetter(this.commands);
    }

    public UnlockBoardDBGetter _idNotEqualTo(String _id) {
        this.commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    public UnlockBoardDBGetter _idIn(String[] _idArray) {
        this.commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public UnlockBoardDBGetter _idNotIn(String[] _idArray) {
        this.commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public UnlockBoardDBGetter sortBy_id() {
        // The no-argument sort methods always use ascending order.
        this.sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public UnlockBoardDBGetter sortBy_id(Sort sort) {
        this.sortFields.put("_id", sort);
        return this;
    }

    public UnlockBoardDBGetter gidEqualTo(String gid) {
        this.commands.add(new EqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    public UnlockBoardDBGetter gidNotEqualTo(String gid) {
        this.commands.add(new NotEqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    public UnlockBoardDBGetter gidIn(String[] gidArray) {
        this.commands.add(new InCommand("gid", new StringExecutor(gidArray)));
        return this;
    }

    public UnlockBoardDBGetter gidNotIn(String[] gidArray) {
        this.commands.add(new NotInCommand("gid", new StringExecutor(gidArray)));
        return this;
    }

    public UnlockBoardDBGetter sortByGid() {
        this.sortFields.put("gid", Sort.ASCENDING);
        return this;
    }

    public UnlockBoardDBGetter sortByGid(Sort sort) {
        this.sortFields.put("gid", sort);
        return this;
    }

    public UnlockBoardDBGetter typeEqualTo(String type) {
        this.commands.add(new EqualToCommand("type", new StringExecutor(type)));
        return this;
    }

    public UnlockBoardDBGetter typeNotEqualTo(String type) {
        this.commands.add(new NotEqualToCommand("type", new StringExecutor(type)));
        return this;
    }

    public UnlockBoardDBGetter typeIn(String[] typeArray) {
        this.commands.add(new InCommand("type", new StringExecutor(typeArray)));
        return this;
    }

    public UnlockBoardDBGetter typeNotIn(String[] typeArray) {
        this.commands.add(new NotInCommand("type", new StringExecutor(typeArray)));
        return this;
    }

    public UnlockBoardDBGetter sortByType() {
        this.sortFields.put("type", Sort.ASCENDING);
        return this;
    }

    public UnlockBoardDBGetter sortByType(Sort sort) {
        this.sortFields.put("type", sort);
        return this;
    }

    public UnlockBoardDBSetter edit() {
        // Only the command list is passed on; sortFields and acceptEmpty have no effect on the
        // setter.
        return UnlockBoardDBSetter.with(this.commands);
    }

    public RealmQuery<UnlockBoardDB> applyCommandsToRealmQuery(Realm realm) {
        // A new query is built on every call, so the same getter can be run against different
        // Realm instances.
        RealmQuery<UnlockBoardDB> realmQuery = realm.where(UnlockBoardDB.class);

        for (Command command : this.commands) {
            command.execute(realmQuery);
        }

        return realmQuery;
    }

    /**
     * Deletes every row the query matches and emits true, even when nothing matches. Subscribers
     * see the value only after the transaction finishes, because AsyncSubject holds it until
     * onComplete.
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
                // Only the calling thread's instance is closed here; the async transaction works
                // on the Realm handed to execute.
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
     * Returns 0 both when nothing matches and when opening the Realm or running the query throws,
     * so a 0 cannot tell the two apart.
     */
    public Long count() {
        Realm realm = null;

        try {
            realm = RealmLogger.getInstance();
            // The count is computed before the finally block closes the Realm.
            return count(this.applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
            return 0L;
        } finally {
            RealmLogger.close(realm);
        }
    }

    private Long count(RealmQuery<UnlockBoardDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Returns detached copies, so the list stays readable after the Realm closes. An empty list
     * means either no match or a failure.
     */
    public List<UnlockBoardDB> get() {
        Realm realm = null;

        try {
            realm = RealmLogger.getInstance();
            RealmResults<UnlockBoardDB> realmResults = this.get(this.applyCommandsToRealmQuery(realm));
            List<UnlockBoardDB> realmObjects = Lists.newArrayList();

            if (realmResults.size() > 0) {
                // copyFromRealm copies every matching row into plain objects, so the whole result
                // set is loaded into memory.
                realmObjects.addAll(realm.copyFromRealm(realmResults));
            }

            return realmObjects;
        } catch (Exception e) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * The live results are bound to the caller's Realm and are valid only while that Realm is open
     * and only on its thread.
     */
    public RealmResults<UnlockBoardDB> get(Realm realm) {
        return this.get(this.applyCommandsToRealmQuery(realm));
    }

    private RealmResults<UnlockBoardDB> get(RealmQuery<UnlockBoardDB> realmQuery) {
        // keySet and values iterate a LinkedHashMap in the same order, so the two arrays stay
        // aligned: {gid: ASCENDING, _id: DESCENDING} becomes sort([gid, _id], [ASCENDING,
        // DESCENDING]).
        return (sortFields.size() > 0) ? realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll() : realmQuery.findAll();
    }

    public Flowable<RealmResults<UnlockBoardDB>> getAsync(Realm realm) {
        // With acceptEmpty, empty result sets are emitted. Otherwise every emission passes through
        // RealmUtil.filterNotEmptyRealmResults before reaching subscribers.
        if (this.acceptEmpty) {
            return this.getAsync(this.applyCommandsToRealmQuery(realm));
        } else {
            return this.getAsync(this.applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotEmptyRealmResults());
        }
    }

    // On the UI thread the query runs asynchronously; elsewhere it runs synchronously.
    private Flowable<RealmResults<UnlockBoardDB>> getAsync(RealmQuery<UnlockBoardDB> realmQuery) {
        // The UI-thread branches emit again each time the async results change and screen them
        // with RealmUtil.filterValidRealmResults. The other branches emit one already-loaded
        // result set and complete. Sorting is applied before findAll or findAllAsync in both
        // cases.
        return (sortFields.size() > 0) ? (Utilities.isUiThread()) ? realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults()) : Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll()) : (Utilities.isUiThread()) ? realmQuery.findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults()) : Flowable.just(realmQuery.findAll());
    }
}

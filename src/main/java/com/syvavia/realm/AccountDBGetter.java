/*
 * Builds a filtered, optionally sorted Realm query over AccountDB rows and runs it to read, count,
 * delete or stream the matches. Filter methods append Command objects to one list, which
 * applyCommandsToRealmQuery replays in order onto a fresh query. Sort choices are kept apart in a
 * map and applied only when results are fetched. uidEqualTo, first and edit pass that same list,
 * not a copy, to the single-row getter or the setter; only first also turns the sort map into a
 * SortCommand.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AccountDB;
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

public class AccountDBGetter {
    /**
     * Sort keys are kept in insertion order, so the first field added is the primary sort. Calling
     * sortByUid again only changes the direction for uid and keeps its place.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * Conditions are replayed in list order, and or() appends an OrCommand at its point in the
     * sequence, so the order of builder calls matters.
     */
    private final List<Command> commands = Lists.newArrayList();
    private boolean acceptEmpty;

    protected AccountDBGetter() {
    }

    public static AccountDBGetter with() {
        return new AccountDBGetter();
    }

    public AccountDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    public AccountDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * Sort fields set before this call are frozen into a SortCommand, so findFirst in the single
     * getter honours them; sort calls made afterwards on this getter do not reach it.
     */
    public AccountDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new AccountDBSingleGetter(commands);
    }

    /**
     * Unlike first(), this adds no SortCommand, so the sort map is not carried over to the single
     * getter.
     */
    public AccountDBSingleGetter uidEqualTo(String uid) {
        commands.add(new EqualToCommand("uid", new StringExecutor(uid)));
        return new AccountDBSingleGetter(commands);
    }

    public AccountDBGetter uidNotEqualTo(String uid) {
        commands.add(new NotEqualToCommand("uid", new StringExecutor(uid)));
        return this;
    }

    public AccountDBGetter uidIn(String[] uidArray) {
        commands.add(new InCommand("uid", new StringExecutor(uidArray)));
        return this;
    }

    public AccountDBGetter uidNotIn(String[] uidArray) {
        commands.add(new NotInCommand("uid", new StringExecutor(uidArray)));
        return this;
    }

    public AccountDBGetter sortByUid() {
        this.sortFields.put("uid", Sort.ASCENDING);
        return this;
    }

    public AccountDBGetter sortByUid(Sort sort) {
        this.sortFields.put("uid", sort);
        return this;
    }

    public AccountDBSetter edit() {
        return AccountDBSetter.with(commands);
    }

    /**
     * A new query is built on each call, so one getter can run against different Realm instances;
     * the query belongs to the given Realm and its thread.
     */
    public RealmQuery<AccountDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<AccountDB> _query = realm.where(AccountDB.class);
        for (Command command : commands) {
            command.execute(_query);
        }
        return _query;
    }

    /**
     * Removes every row matching the commands and emits true even when nothing matched. On the UI
     * path the opened instance only starts the async transaction, whose execute receives its own
     * Realm.
     */
    public Observable<Boolean> delete() {
        AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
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
            } catch (Exception ex) {
                asyncSubject.onError(ex);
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
     * Any exception gives 0, so a failed count cannot be told apart from no matches.
     */
    public Long count() {
        Realm realm = null;
        Long count = 0L;
        try {
            realm = RealmLogger.getInstance();
            count = count(applyCommandsToRealmQuery(realm));
        } catch (Exception ex) {
            count = 0L;
        } finally {
            RealmLogger.close(realm);
        }
        return count;
    }

    private Long count(RealmQuery<AccountDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Returns detached copies that stay usable after the Realm is closed in finally; no match or
     * any exception gives an empty list.
     */
    public List<AccountDB> get() {
        Realm realm = null;
        List<AccountDB> data = Lists.newArrayList();
        try {
            realm = RealmLogger.getInstance();
            RealmResults<AccountDB> results = get(applyCommandsToRealmQuery(realm));
            data = Lists.newArrayList();
            if (results.size() > 0) {
                data.addAll(realm.copyFromRealm(results));
            }
        } catch (Exception ex) {
            data = Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
        return data;
    }

    /**
     * Returns live, managed results bound to the caller's Realm; they become unusable once that
     * Realm is closed.
     */
    public RealmResults<AccountDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<AccountDB> get(RealmQuery<AccountDB> realmQuery) {
        if (sortFields.size() > 0) {
            // The keySet and values of a LinkedHashMap iterate in the same order, so the field and
            // direction arrays line up. For example, sortByUid(Sort.DESCENDING) gives the fields
            // "uid" with the directions DESCENDING.
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                    sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    public Flowable<RealmResults<AccountDB>> getAsync(Realm realm) {
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            // Without acceptEmpty, empty result sets are dropped, so a subscriber hears nothing
            // until at least one row matches.
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotEmptyRealmResults());
        }
    }

    private Flowable<RealmResults<AccountDB>> getAsync(RealmQuery<AccountDB> realmQuery) {
        if (sortFields.size() > 0) {
            // On the UI thread, findAllAsync yields a stream that emits again as the data changes,
            // passed through filterValidRealmResults. On other threads one synchronous result is
            // emitted once and never updated.
            if (Utilities.isUiThread()) {
                return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                return realmQuery.findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.findAll());
            }
        }
    }
}

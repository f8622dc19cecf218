/*
 * Builds a query over CardContactDB rows by collecting conditions and sort keys in call order. The
 * query can then be run as a detached list, a managed RealmResults, a Flowable, a count or a
 * delete, or handed to CardContactDBSingleGetter or CardContactDBSetter. Condition methods append
 * Command objects, which applyCommandsToRealmQuery replays on a fresh query; sort methods only
 * record field and direction, which are applied when results are fetched. The same commands list
 * is passed by reference to the single getter and the setter, so later calls on this builder still
 * affect them.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardContactDB;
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

public class CardContactDBGetter {

    /**
     * Order matters: commands are replayed exactly as added, and or() adds an OrCommand at its
     * position in that sequence.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Insertion order sets sort priority. Sorting again on a field already present replaces its
     * direction but keeps its place. For example, sortByLastname(), then sortByFirstname(), then
     * sortByLastname(Sort.DESCENDING) sorts by lastname descending first and firstname ascending
     * second.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * When false, the public getAsync drops empty result sets instead of emitting them.
     */
    private boolean acceptEmpty;

    protected CardContactDBGetter() {
    }

    /**
     * Each call starts a new builder with no commands and no sort keys.
     */
    public static CardContactDBGetter with() {
        CardContactDBGetter condition = new CardContactDBGetter();
        return condition;
    }

    /**
     * Sets a flag that only getAsync(Realm) reads; get, count and delete ignore it.
     */
    public CardContactDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    public CardContactDBGetter or() {
        final OrCommand command = new OrCommand();
        commands.add(command);
        return this;
    }

    /**
     * Sorting reaches the single getter by appending one SortCommand to the shared list; each call
     * made while sort keys exist appends another.
     */
    public CardContactDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new CardContactDBSingleGetter(commands);
    }

    /**
     * Unlike the other equal-to methods, this one ends the chain with a single getter and adds no
     * SortCommand, so any recorded sort keys are not applied to it.
     */
    public CardContactDBSingleGetter _idEqualTo(String val) {
        commands.add(new EqualToCommand("_id", new StringExecutor(val)));
        return new CardContactDBSingleGetter(commands);
    }

    public CardContactDBGetter _idNotEqualTo(String val) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(val)));
        return this;
    }

    /**
     * Matches rows whose _id is any of the given values; each field's In and NotIn methods follow
     * the same pattern.
     */
    public CardContactDBGetter _idIn(String[] val) {
        commands.add(new InCommand("_id", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter _idNotIn(String[] val) {
        commands.add(new NotInCommand("_id", new StringExecutor(val)));
        return this;
    }

    /**
     * Without an argument the field is sorted ascending.
     */
    public CardContactDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public CardContactDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }

    /**
     * Returns this builder so more conditions can follow, unlike _idEqualTo.
     */
    public CardContactDBGetter emailEqualTo(String val) {
        commands.add(new EqualToCommand("email", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter emailNotEqualTo(String val) {
        commands.add(new NotEqualToCommand("email", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter emailIn(String[] val) {
        commands.add(new InCommand("email", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter emailNotIn(String[] val) {
        commands.add(new NotInCommand("email", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter sortByEmail() {
        sortFields.put("email", Sort.ASCENDING);
        return this;
    }

    public CardContactDBGetter sortByEmail(Sort sort) {
        sortFields.put("email", sort);
        return this;
    }

    public CardContactDBGetter nidEqualTo(String val) {
        commands.add(new EqualToCommand("nid", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter nidNotEqualTo(String val) {
        commands.add(new NotEqualToCommand("nid", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter nidIn(String[] val) {
        commands.add(new InCommand("nid", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter nidNotIn(String[] val) {
        commands.add(new NotInCommand("nid", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter sortByNid() {
        sortFields.put("nid", Sort.ASCENDING);
        return this;
    }

    public CardContactDBGetter sortByNid(Sort sort) {
        sortFields.put("nid", sort);
        return this;
    }

    public CardContactDBGetter firstnameEqualTo(String val) {
        commands.add(new EqualToCommand("firstname", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter firstnameNotEqualTo(String val) {
        commands.add(new NotEqualToCommand("firstname", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter firstnameIn(String[] val) {
        commands.add(new InCommand("firstname", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter firstnameNotIn(String[] val) {
        commands.add(new NotInCommand("firstname", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter sortByFirstname() {
        sortFields.put("firstname", Sort.ASCENDING);
        return this;
    }

    public CardContactDBGetter sortByFirstname(Sort sort) {
        sortFields.put("firstname", sort);
        return this;
    }

    public CardContactDBGetter lastnameEqualTo(String val) {
        commands.add(new EqualToCommand("lastname", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter lastnameNotEqualTo(String val) {
        commands.add(new NotEqualToCommand("lastname", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter lastnameIn(String[] val) {
        commands.add(new InCommand("lastname", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter lastnameNotIn(String[] val) {
        commands.add(new NotInCommand("lastname", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter sortByLastname() {
        sortFields.put("lastname", Sort.ASCENDING);
        return this;
    }

    public CardContactDBGetter sortByLastname(Sort sort) {
        sortFields.put("lastname", sort);
        return this;
    }

    public CardContactDBGetter positionEqualTo(String val) {
        commands.add(new EqualToCommand("position", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter positionNotEqualTo(String val) {
        commands.add(new NotEqualToCommand("position", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter positionIn(String[] val) {
        commands.add(new InCommand("position", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter positionNotIn(String[] val) {
        commands.add(new NotInCommand("position", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter sortByPosition() {
        sortFields.put("position", Sort.ASCENDING);
        return this;
    }

    public CardContactDBGetter sortByPosition(Sort sort) {
        sortFields.put("position", sort);
        return this;
    }

    public CardContactDBGetter avatarEqualTo(String val) {
        commands.add(new EqualToCommand("avatar", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter avatarNotEqualTo(String val) {
        commands.add(new NotEqualToCommand("avatar", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter avatarIn(String[] val) {
        commands.add(new InCommand("avatar", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter avatarNotIn(String[] val) {
        commands.add(new NotInCommand("avatar", new StringExecutor(val)));
        return this;
    }

    public CardContactDBGetter sortByAvatar() {
        sortFields.put("avatar", Sort.ASCENDING);
        return this;
    }

    public CardContactDBGetter sortByAvatar(Sort sort) {
        sortFields.put("avatar", sort);
        return this;
    }

    /**
     * Only the commands are passed, so sort keys play no part in which rows the setter updates.
     */
    public CardContactDBSetter edit() {
        return CardContactDBSetter.with(commands);
    }

    /**
     * Each call starts from a new query on the given Realm and replays every recorded command, so
     * the builder itself holds no Realm.
     */
    public RealmQuery<CardContactDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<CardContactDB> query = realm.where(CardContactDB.class);
        for (Command command : commands) {
            command.execute(query);
        }
        return query;
    }

    /**
     * Removes every row the commands match, using the same sorted get as reads. It emits true
     * whether or not any row existed; on the UI-thread path the subject releases it only after the
     * commit.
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
     * A failure yields 0, the same value as no match, and the Realm is closed either way.
     */
    public Long count() {
        Long result;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            result = count(applyCommandsToRealmQuery(realm));
        } catch (Exception ex) {
            result = 0L;
        } finally {
            RealmLogger.close(realm);
        }
        return result;
    }

    private Long count(RealmQuery<CardContactDB> query) {
        Long result = query.count();
        return result;
    }

    /**
     * Results are copied out before this method's own Realm closes; an empty list means either no
     * match or an exception.
     */
    public List<CardContactDB> get() {
        List<CardContactDB> result;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            final RealmResults<CardContactDB> results = get(applyCommandsToRealmQuery(realm));
            result = Lists.newArrayList();
            if (results.size() > 0) {
                result.addAll(realm.copyFromRealm(results));
            }
        } catch (Exception ex) {
            result = Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
        return result;
    }

    /**
     * Returns live managed results tied to the caller's Realm, which must stay open while they are
     * used.
     */
    public RealmResults<CardContactDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<CardContactDB> get(RealmQuery<CardContactDB> query) {
        if (sortFields.size() > 0) {
            // Keys and directions come from the same map in one order, so the two arrays line up.
            // For example, lastname ascending then firstname descending gives [lastname,
            // firstname] and [ASCENDING, DESCENDING].
            RealmResults<CardContactDB> result = query.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
            return result;
        } else {
            RealmResults<CardContactDB> result = query.findAll();
            return result;
        }
    }

    /**
     * With acceptEmpty unset, an empty result set is never emitted, so a subscriber to a query
     * with no matches receives nothing rather than an empty list.
     */
    public Flowable<RealmResults<CardContactDB>> getAsync(Realm realm) {
        if (acceptEmpty) {
            return this.getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return this.getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<CardContactDB>filterNotEmptyRealmResults());
        }
    }

    private Flowable<RealmResults<CardContactDB>> getAsync(RealmQuery<CardContactDB> query) {
        if (sortFields.size() > 0) {
            if (Utilities.isUiThread()) {
                // On the UI thread the sorted query runs in the background, and the Flowable emits
                // again as the results load and change.
                return query.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.<CardContactDB>filterValidRealmResults());
            } else {
                // Off the UI thread the results are fetched synchronously and emitted once, with
                // no later updates.
                return Flowable.just(query.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                return query.findAllAsync().asFlowable().filter(RealmUtil.<CardContactDB>filterValidRealmResults());
            } else {
                return Flowable.just(query.findAll());
            }
        }
    }

}

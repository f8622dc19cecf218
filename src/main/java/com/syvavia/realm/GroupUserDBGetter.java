/*
 * Builds a Realm query over GroupUserDB rows one call at a time: each filter method appends a
 * Command to an ordered list and each sortBy method records a field and a direction, and nothing
 * touches the database until a terminal method runs. The terminal methods open or receive a Realm,
 * replay every command in order on a fresh RealmQuery, and apply the recorded sort where they
 * fetch rows. They then read, count, delete or stream the matches. The command list also goes to
 * GroupUserDBSingleGetter through first() and uniqueIdEqualTo, and to GroupUserDBSetter through
 * edit() for updates.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupUserDB;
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
import com.syvavia.executor.LongExecutor;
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

/**
 * Every filter and sort method changes this instance and returns it, and none of it is
 * synchronized, so a chain belongs to one thread and one query.
 */
public class GroupUserDBGetter {
    /**
     * When false, getAsync(Realm) drops empty result sets, so subscribers only see emissions with
     * at least one row; get, count and delete ignore this flag.
     */
    private boolean acceptEmpty;
    /**
     * Filters in call order; applyCommandsToRealmQuery replays them in this same order, so where
     * or() sits in the chain matters. The list object itself is handed to GroupUserDBSetter by
     * edit().
     */
    private final List<Command> commands;
    /**
     * Maps field name to direction, and insertion order is sort priority. Putting an existing key
     * again changes its direction but keeps its first position. For example, sortByEmail(),
     * sortBy_id(), sortByEmail(Sort.DESCENDING) sorts by email descending, then by _id ascending.
     */
    private final LinkedHashMap<String, Sort> sortFields;

    /**
     * Both collections start empty, which leaves every GroupUserDB row in the query, in Realm's
     * own order.
     */
    protected GroupUserDBGetter() {
        commands = Lists.newArrayList();
        sortFields = Maps.newLinkedHashMap();
    }

    public static GroupUserDBGetter with() {
        return new GroupUserDBGetter();
    }

    public GroupUserDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Records an OrCommand at the current position; it is replayed in that spot together with the
     * field filters before and after it.
     */
    public GroupUserDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * Sorting is folded into the command list here because the single getter receives only
     * commands, not sortFields; with no sort recorded, no SortCommand is added.
     */
    public GroupUserDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new GroupUserDBSingleGetter(commands);
    }

    public GroupUserDBGetter _idEqualTo(String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    public GroupUserDBGetter _idNotEqualTo(String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    /**
     * The array is wrapped as given in a StringExecutor; every field below follows this same
     * EqualTo/NotEqualTo/In/NotIn pattern.
     */
    public GroupUserDBGetter _idIn(String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public GroupUserDBGetter _idNotIn(String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * Defaults to ascending, and the overload taking a Sort sets the direction; each sortBy pair
     * below works the same way.
     */
    public GroupUserDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }

    public GroupUserDBGetter emailEqualTo(String email) {
        commands.add(new EqualToCommand("email", new StringExecutor(email)));
        return this;
    }

    public GroupUserDBGetter emailNotEqualTo(String email) {
        commands.add(new NotEqualToCommand("email", new StringExecutor(email)));
        return this;
    }

    public GroupUserDBGetter emailIn(String[] emailArray) {
        commands.add(new InCommand("email", new StringExecutor(emailArray)));
        return this;
    }

    public GroupUserDBGetter emailNotIn(String[] emailArray) {
        commands.add(new NotInCommand("email", new StringExecutor(emailArray)));
        return this;
    }

    public GroupUserDBGetter sortByEmail() {
        sortFields.put("email", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByEmail(Sort sort) {
        sortFields.put("email", sort);
        return this;
    }

    public GroupUserDBGetter firstnameEqualTo(String firstname) {
        commands.add(new EqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }

    public GroupUserDBGetter firstnameNotEqualTo(String firstname) {
        commands.add(new NotEqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }

    public GroupUserDBGetter firstnameIn(String[] firstnameArray) {
        commands.add(new InCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }

    public GroupUserDBGetter firstnameNotIn(String[] firstnameArray) {
        commands.add(new NotInCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }

    public GroupUserDBGetter sortByFirstname() {
        sortFields.put("firstname", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByFirstname(Sort sort) {
        sortFields.put("firstname", sort);
        return this;
    }

    public GroupUserDBGetter lastnameEqualTo(String lastname) {
        commands.add(new EqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }

    public GroupUserDBGetter lastnameNotEqualTo(String lastname) {
        commands.add(new NotEqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }

    public GroupUserDBGetter lastnameIn(String[] lastnameArray) {
        commands.add(new InCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }

    public GroupUserDBGetter lastnameNotIn(String[] lastnameArray) {
        commands.add(new NotInCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }

    public GroupUserDBGetter sortByLastname() {
        sortFields.put("lastname", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByLastname(Sort sort) {
        sortFields.put("lastname", sort);
        return this;
    }

    public GroupUserDBGetter positionEqualTo(String position) {
        commands.add(new EqualToCommand("position", new StringExecutor(position)));
        return this;
    }

    public GroupUserDBGetter positionNotEqualTo(String position) {
        commands.add(new NotEqualToCommand("position", new StringExecutor(position)));
        return this;
    }

    public GroupUserDBGetter positionIn(String[] positionArray) {
        commands.add(new InCommand("position", new StringExecutor(positionArray)));
        return this;
    }

    public GroupUserDBGetter positionNotIn(String[] positionArray) {
        commands.add(new NotInCommand("position", new StringExecutor(positionArray)));
        return this;
    }

    public GroupUserDBGetter sortByPosition() {
        sortFields.put("position", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByPosition(Sort sort) {
        sortFields.put("position", sort);
        return this;
    }

    public GroupUserDBGetter avatarEqualTo(String avatar) {
        commands.add(new EqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }

    public GroupUserDBGetter avatarNotEqualTo(String avatar) {
        commands.add(new NotEqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }

    public GroupUserDBGetter avatarIn(String[] avatarArray) {
        commands.add(new InCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }

    public GroupUserDBGetter avatarNotIn(String[] avatarArray) {
        commands.add(new NotInCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }

    public GroupUserDBGetter sortByAvatar() {
        sortFields.put("avatar", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByAvatar(Sort sort) {
        sortFields.put("avatar", sort);
        return this;
    }

    /**
     * Long fields use LongExecutor, add LessThan and GreaterThan filters, and take boxed Long
     * arrays for In/NotIn.
     */
    public GroupUserDBGetter lastActivityEqualTo(long lastActivity) {
        commands.add(new EqualToCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    public GroupUserDBGetter lastActivityNotEqualTo(long lastActivity) {
        commands.add(new NotEqualToCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    public GroupUserDBGetter lastActivityIn(Long[] lastActivityArray) {
        commands.add(new InCommand("lastActivity", new LongExecutor(lastActivityArray)));
        return this;
    }

    public GroupUserDBGetter lastActivityNotIn(Long[] lastActivityArray) {
        commands.add(new NotInCommand("lastActivity", new LongExecutor(lastActivityArray)));
        return this;
    }

    public GroupUserDBGetter lastActivityLessThan(long lastActivity) {
        commands.add(new LessThanCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    public GroupUserDBGetter lastActivityGreaterThan(long lastActivity) {
        commands.add(new GreaterThanCommand("lastActivity", new LongExecutor(lastActivity)));
        return this;
    }

    public GroupUserDBGetter sortByLastActivity() {
        sortFields.put("lastActivity", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByLastActivity(Sort sort) {
        sortFields.put("lastActivity", sort);
        return this;
    }

    public GroupUserDBGetter hasLoggedInOnceEqualTo(boolean hasLoggedInOnce) {
        commands.add(new EqualToCommand("hasLoggedInOnce", new BooleanExecutor(hasLoggedInOnce)));
        return this;
    }

    public GroupUserDBGetter hasLoggedInOnceNotEqualTo(boolean hasLoggedInOnce) {
        commands.add(new NotEqualToCommand("hasLoggedInOnce", new BooleanExecutor(hasLoggedInOnce)));
        return this;
    }

    public GroupUserDBGetter hasLoggedInOnceIn(Boolean[] hasLoggedInOnceArray) {
        commands.add(new InCommand("hasLoggedInOnce", new BooleanExecutor(hasLoggedInOnceArray)));
        return this;
    }

    public GroupUserDBGetter hasLoggedInOnceNotIn(Boolean[] hasLoggedInOnceArray) {
        commands.add(new NotInCommand("hasLoggedInOnce", new BooleanExecutor(hasLoggedInOnceArray)));
        return this;
    }

    public GroupUserDBGetter sortByHasLoggedInOnce() {
        sortFields.put("hasLoggedInOnce", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByHasLoggedInOnce(Sort sort) {
        sortFields.put("hasLoggedInOnce", sort);
        return this;
    }

    public GroupUserDBGetter isBotEqualTo(boolean isBot) {
        commands.add(new EqualToCommand("isBot", new BooleanExecutor(isBot)));
        return this;
    }

    public GroupUserDBGetter isBotNotEqualTo(boolean isBot) {
        commands.add(new NotEqualToCommand("isBot", new BooleanExecutor(isBot)));
        return this;
    }

    public GroupUserDBGetter isBotIn(Boolean[] isBotArray) {
        commands.add(new InCommand("isBot", new BooleanExecutor(isBotArray)));
        return this;
    }

    public GroupUserDBGetter isBotNotIn(Boolean[] isBotArray) {
        commands.add(new NotInCommand("isBot", new BooleanExecutor(isBotArray)));
        return this;
    }

    public GroupUserDBGetter sortByIsBot() {
        sortFields.put("isBot", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByIsBot(Sort sort) {
        sortFields.put("isBot", sort);
        return this;
    }

    public GroupUserDBGetter roleEqualTo(String role) {
        commands.add(new EqualToCommand("role", new StringExecutor(role)));
        return this;
    }

    public GroupUserDBGetter roleNotEqualTo(String role) {
        commands.add(new NotEqualToCommand("role", new StringExecutor(role)));
        return this;
    }

    public GroupUserDBGetter roleIn(String[] roleArray) {
        commands.add(new InCommand("role", new StringExecutor(roleArray)));
        return this;
    }

    public GroupUserDBGetter roleNotIn(String[] roleArray) {
        commands.add(new NotInCommand("role", new StringExecutor(roleArray)));
        return this;
    }

    public GroupUserDBGetter sortByRole() {
        sortFields.put("role", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByRole(Sort sort) {
        sortFields.put("role", sort);
        return this;
    }

    /**
     * Unlike the other EqualTo filters, this ends the chain and returns a GroupUserDBSingleGetter
     * built from the current commands; unlike first(), it passes on no recorded sort.
     */
    public GroupUserDBSingleGetter uniqueIdEqualTo(String uniqueId) {
        commands.add(new EqualToCommand("uniqueId", new StringExecutor(uniqueId)));
        return new GroupUserDBSingleGetter(commands);
    }

    public GroupUserDBGetter uniqueIdNotEqualTo(String uniqueId) {
        commands.add(new NotEqualToCommand("uniqueId", new StringExecutor(uniqueId)));
        return this;
    }

    public GroupUserDBGetter uniqueIdIn(String[] uniqueIdArray) {
        commands.add(new InCommand("uniqueId", new StringExecutor(uniqueIdArray)));
        return this;
    }

    public GroupUserDBGetter uniqueIdNotIn(String[] uniqueIdArray) {
        commands.add(new NotInCommand("uniqueId", new StringExecutor(uniqueIdArray)));
        return this;
    }

    public GroupUserDBGetter sortByUniqueId() {
        sortFields.put("uniqueId", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByUniqueId(Sort sort) {
        sortFields.put("uniqueId", sort);
        return this;
    }

    public GroupUserDBGetter gidEqualTo(String gid) {
        commands.add(new EqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    public GroupUserDBGetter gidNotEqualTo(String gid) {
        commands.add(new NotEqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    public GroupUserDBGetter gidIn(String[] gidArray) {
        commands.add(new InCommand("gid", new StringExecutor(gidArray)));
        return this;
    }

    public GroupUserDBGetter gidNotIn(String[] gidArray) {
        commands.add(new NotInCommand("gid", new StringExecutor(gidArray)));
        return this;
    }

    public GroupUserDBGetter sortByGid() {
        sortFields.put("gid", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByGid(Sort sort) {
        sortFields.put("gid", sort);
        return this;
    }

    /**
     * Int fields use IntegerExecutor and, like lastActivity, also support LessThan and
     * GreaterThan.
     */
    public GroupUserDBGetter indexEqualTo(int index) {
        commands.add(new EqualToCommand("index", new IntegerExecutor(index)));
        return this;
    }

    public GroupUserDBGetter indexNotEqualTo(int index) {
        commands.add(new NotEqualToCommand("index", new IntegerExecutor(index)));
        return this;
    }

    public GroupUserDBGetter indexIn(Integer[] indexArray) {
        commands.add(new InCommand("index", new IntegerExecutor(indexArray)));
        return this;
    }

    public GroupUserDBGetter indexNotIn(Integer[] indexArray) {
        commands.add(new NotInCommand("index", new IntegerExecutor(indexArray)));
        return this;
    }

    public GroupUserDBGetter indexLessThan(int index) {
        commands.add(new LessThanCommand("index", new IntegerExecutor(index)));
        return this;
    }

    public GroupUserDBGetter indexGreaterThan(int index) {
        commands.add(new GreaterThanCommand("index", new IntegerExecutor(index)));
        return this;
    }

    public GroupUserDBGetter sortByIndex() {
        sortFields.put("index", Sort.ASCENDING);
        return this;
    }

    public GroupUserDBGetter sortByIndex(Sort sort) {
        sortFields.put("index", sort);
        return this;
    }

    /**
     * The setter receives this very list object, so its updates reach the rows these filters
     * select; recorded sort fields and acceptEmpty are not passed on.
     */
    public GroupUserDBSetter edit() {
        return GroupUserDBSetter.with(commands);
    }

    /**
     * Starts from an unfiltered query on each call and lets each command change it in list order.
     * sortFields are not applied here, so ordered reads go through get or getAsync.
     */
    public RealmQuery<GroupUserDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<GroupUserDB> realmQuery = realm.where(GroupUserDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Emits true and then completes once the matching rows are deleted. An AsyncSubject releases
     * its last value only on completion, so subscribers see nothing until the transaction is done.
     * On the UI-thread path a failed transaction yields only onError.
     */
    public Observable<Boolean> delete() {
        AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // On the UI thread the delete runs through executeTransactionAsync so the caller is not
        // blocked; on other threads it goes through RealmUtil.executeTransaction with the shared
        // config.
        if (Utilities.isUiThread()) {
            Realm r = null;
            try {
                // This instance only schedules the transaction, which builds its query on the
                // Realm passed to execute; r is closed in finally straight after scheduling.
                r = RealmLogger.getInstance();
                r.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // Pushed from inside the transaction body but held by the AsyncSubject
                        // until onSuccess calls onComplete.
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
                // Catches failures while opening the Realm or scheduling the transaction; errors
                // inside the transaction arrive through onError instead.
                asyncSubject.onError(e);
            } finally {
                RealmLogger.close(r);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    // Both signals are sent from inside execute, so completion is reported from
                    // within the transaction body.
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Sort fields do not matter for a count and are not applied. Any exception, including failing
     * to open the Realm, is reported as 0, so 0 can mean no matches or an error.
     */
    public Long count() {
        Realm r = null;
        try {
            r = RealmLogger.getInstance();
            return count(applyCommandsToRealmQuery(r));
        } catch (Exception e) {
            return 0l;
        } finally {
            RealmLogger.close(r);
        }
    }

    private Long count(RealmQuery<GroupUserDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Returns detached copies, so the list stays usable after the Realm is closed in finally;
     * copying is skipped when there are no results. Any exception yields an empty list, which
     * looks the same as no matches.
     */
    public List<GroupUserDB> get() {
        Realm r = null;
        try {
            r = RealmLogger.getInstance();
            RealmResults<GroupUserDB> realmResults = get(applyCommandsToRealmQuery(r));
            List<GroupUserDB> fromRealmResults = Lists.newArrayList();
            if (realmResults.size() > 0) {
                fromRealmResults.addAll(r.copyFromRealm(realmResults));
            }
            return fromRealmResults;
        } catch (Exception e) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(r);
        }
    }

    /**
     * Returns live, managed results bound to the caller's Realm; the caller owns that Realm and
     * must keep it open while reading them.
     */
    public RealmResults<GroupUserDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<GroupUserDB> get(RealmQuery<GroupUserDB> realmQuery) {
        if (sortFields.size() > 0) {
            // keySet and values of a LinkedHashMap iterate in the same insertion order, so the two
            // arrays line up pair by pair. With email ASCENDING and then index DESCENDING
            // recorded, the sort gets {"email","index"} with {ASCENDING, DESCENDING}.
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    /**
     * With acceptEmpty unset, empty result sets are filtered out. On the UI thread the stream then
     * stays silent until the query returns rows; on other threads the single just() emission is
     * dropped and the Flowable completes with no item.
     */
    public Flowable<RealmResults<GroupUserDB>> getAsync(Realm realm) {
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotEmptyRealmResults());
        }
    }

    /**
     * Chooses the strategy by thread. On the UI thread, findAllAsync with asFlowable gives a live
     * stream that emits again as the results change, passed through
     * RealmUtil.filterValidRealmResults. On other threads the query runs at once, and the Flowable
     * emits that one result set and completes, with no later updates.
     */
    private Flowable<RealmResults<GroupUserDB>> getAsync(RealmQuery<GroupUserDB> realmQuery) {
        if (sortFields.size() > 0) {
            if (Utilities.isUiThread()) {
                return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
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

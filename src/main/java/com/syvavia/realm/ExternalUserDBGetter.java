/*
 * Builds a query over ExternalUserDB rows by appending filter commands and sort fields through
 * chained calls, then runs it to read, count, delete or hand off for editing. Filters are stored
 * as Command objects in call order. applyCommandsToRealmQuery replays them onto a fresh RealmQuery
 * whenever a terminal method runs, so the same getter can be run more than once. Sort fields are
 * kept apart and applied only when results are fetched, except that first() turns them into a
 * SortCommand. get() and count() work in a Realm obtained from RealmLogger, while get(Realm) and
 * getAsync(Realm) return results tied to the caller's Realm.
 */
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
import com.syvavia.internetwork.model.ExternalUserDB;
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

public class ExternalUserDBGetter {

    /**
     * When false, getAsync passes results through RealmUtil.filterNotEmptyRealmResults. Only
     * acceptEmpty() sets it, and no other method reads it.
     */
    private boolean acceptEmpty;

    /**
     * Insertion order sets sort priority. For example, sortByLastname() then
     * sortByFirstname(Sort.DESCENDING) sorts by lastname ascending, with ties broken by firstname
     * descending. Calling a sort method again for a field already present changes its direction,
     * but the field keeps its original position, because LinkedHashMap keeps first-insertion
     * order.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * Replayed in this order onto every new RealmQuery. The list object itself, not a copy, is
     * handed to the single getter and the setter created from this getter.
     */
    private final List<Command> commands = Lists.newArrayList();

    protected ExternalUserDBGetter() {
    }

    public static ExternalUserDBGetter with() {
        return new ExternalUserDBGetter();
    }

    public ExternalUserDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Appends an OR marker at the current position of the command list, so its effect depends on
     * which filter calls come before and after it.
     */
    public ExternalUserDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * The single getter receives only the command list, not sortFields. Sort fields set before
     * this call are therefore folded into the shared list as a SortCommand.
     */
    public ExternalUserDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new ExternalUserDBSingleGetter(commands);
    }

    /**
     * Unlike the other EqualTo methods, this one ends the chain: it returns a single getter over
     * the same command list instead of this.
     */
    public ExternalUserDBSingleGetter _idEqualTo(String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new ExternalUserDBSingleGetter(commands);
    }

    /**
     * Every field below follows the same pattern: EqualTo, NotEqualTo, In and NotIn wrap the value
     * or array in a StringExecutor inside a command, then return this so calls can chain.
     */
    public ExternalUserDBGetter _idNotEqualTo(String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    public ExternalUserDBGetter _idIn(String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public ExternalUserDBGetter _idNotIn(String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * The no-argument sort variants default to ascending. See sortFields for how order among
     * several fields is decided.
     */
    public ExternalUserDBGetter sortBy_id() {
        this.sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public ExternalUserDBGetter sortBy_id(Sort sort) {
        this.sortFields.put("_id", sort);
        return this;
    }

    public ExternalUserDBGetter emailEqualTo(String email) {
        commands.add(new EqualToCommand("email", new StringExecutor(email)));
        return this;
    }

    public ExternalUserDBGetter emailNotEqualTo(String email) {
        commands.add(new NotEqualToCommand("email", new StringExecutor(email)));
        return this;
    }

    public ExternalUserDBGetter emailIn(String[] emailArray) {
        commands.add(new InCommand("email", new StringExecutor(emailArray)));
        return this;
    }

    public ExternalUserDBGetter emailNotIn(String[] emailArray) {
        commands.add(new NotInCommand("email", new StringExecutor(emailArray)));
        return this;
    }

    public ExternalUserDBGetter sortByEmail() {
        this.sortFields.put("email", Sort.ASCENDING);
        return this;
    }

    public ExternalUserDBGetter sortByEmail(Sort sort) {
        this.sortFields.put("email", sort);
        return this;
    }

    public ExternalUserDBGetter nidEqualTo(String nid) {
        commands.add(new EqualToCommand("nid", new StringExecutor(nid)));
        return this;
    }

    public ExternalUserDBGetter nidNotEqualTo(String nid) {
        commands.add(new NotEqualToCommand("nid", new StringExecutor(nid)));
        return this;
    }

    public ExternalUserDBGetter nidIn(String[] nidArray) {
        commands.add(new InCommand("nid", new StringExecutor(nidArray)));
        return this;
    }

    public ExternalUserDBGetter nidNotIn(String[] nidArray) {
        commands.add(new NotInCommand("nid", new StringExecutor(nidArray)));
        return this;
    }

    public ExternalUserDBGetter sortByNid() {
        this.sortFields.put("nid", Sort.ASCENDING);
        return this;
    }

    public ExternalUserDBGetter sortByNid(Sort sort) {
        this.sortFields.put("nid", sort);
        return this;
    }

    public ExternalUserDBGetter firstnameEqualTo(String firstname) {
        commands.add(new EqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }

    public ExternalUserDBGetter firstnameNotEqualTo(String firstname) {
        commands.add(new NotEqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }

    public ExternalUserDBGetter firstnameIn(String[] firstnameArray) {
        commands.add(new InCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }

    public ExternalUserDBGetter firstnameNotIn(String[] firstnameArray) {
        commands.add(new NotInCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }

    public ExternalUserDBGetter sortByFirstname() {
        this.sortFields.put("firstname", Sort.ASCENDING);
        return this;
    }

    public ExternalUserDBGetter sortByFirstname(Sort sort) {
        this.sortFields.put("firstname", sort);
        return this;
    }

    public ExternalUserDBGetter lastnameEqualTo(String lastname) {
        commands.add(new EqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }

    public ExternalUserDBGetter lastnameNotEqualTo(String lastname) {
        commands.add(new NotEqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }

    public ExternalUserDBGetter lastnameIn(String[] lastnameArray) {
        commands.add(new InCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }

    public ExternalUserDBGetter lastnameNotIn(String[] lastnameArray) {
        commands.add(new NotInCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }

    public ExternalUserDBGetter sortByLastname() {
        this.sortFields.put("lastname", Sort.ASCENDING);
        return this;
    }

    public ExternalUserDBGetter sortByLastname(Sort sort) {
        this.sortFields.put("lastname", sort);
        return this;
    }

    public ExternalUserDBGetter positionEqualTo(String position) {
        commands.add(new EqualToCommand("position", new StringExecutor(position)));
        return this;
    }

    public ExternalUserDBGetter positionNotEqualTo(String position) {
        commands.add(new NotEqualToCommand("position", new StringExecutor(position)));
        return this;
    }

    public ExternalUserDBGetter positionIn(String[] positionArray) {
        commands.add(new InCommand("position", new StringExecutor(positionArray)));
        return this;
    }

    public ExternalUserDBGetter positionNotIn(String[] positionArray) {
        commands.add(new NotInCommand("position", new StringExecutor(positionArray)));
        return this;
    }

    public ExternalUserDBGetter sortByPosition() {
        this.sortFields.put("position", Sort.ASCENDING);
        return this;
    }

    public ExternalUserDBGetter sortByPosition(Sort sort) {
        this.sortFields.put("position", sort);
        return this;
    }

    public ExternalUserDBGetter avatarEqualTo(String avatar) {
        commands.add(new EqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }

    public ExternalUserDBGetter avatarNotEqualTo(String avatar) {
        commands.add(new NotEqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }

    public ExternalUserDBGetter avatarIn(String[] avatarArray) {
        commands.add(new InCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }

    public ExternalUserDBGetter avatarNotIn(String[] avatarArray) {
        commands.add(new NotInCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }

    public ExternalUserDBGetter sortByAvatar() {
        this.sortFields.put("avatar", Sort.ASCENDING);
        return this;
    }

    public ExternalUserDBGetter sortByAvatar(Sort sort) {
        this.sortFields.put("avatar", sort);
        return this;
    }

    public ExternalUserDBGetter lastSeenEqualTo(String lastSeen) {
        commands.add(new EqualToCommand("lastSeen", new StringExecutor(lastSeen)));
        return this;
    }

    public ExternalUserDBGetter lastSeenNotEqualTo(String lastSeen) {
        commands.add(new NotEqualToCommand("lastSeen", new StringExecutor(lastSeen)));
        return this;
    }

    public ExternalUserDBGetter lastSeenIn(String[] lastSeenArray) {
        commands.add(new InCommand("lastSeen", new StringExecutor(lastSeenArray)));
        return this;
    }

    public ExternalUserDBGetter lastSeenNotIn(String[] lastSeenArray) {
        commands.add(new NotInCommand("lastSeen", new StringExecutor(lastSeenArray)));
        return this;
    }

    public ExternalUserDBGetter sortByLastSeen() {
        this.sortFields.put("lastSeen", Sort.ASCENDING);
        return this;
    }

    public ExternalUserDBGetter sortByLastSeen(Sort sort) {
        this.sortFields.put("lastSeen", sort);
        return this;
    }

    public ExternalUserDBGetter contact_indexEqualTo(String contact_index) {
        commands.add(new EqualToCommand("contact_index", new StringExecutor(contact_index)));
        return this;
    }

    public ExternalUserDBGetter contact_indexNotEqualTo(String contact_index) {
        commands.add(new NotEqualToCommand("contact_index", new StringExecutor(contact_index)));
        return this;
    }

    public ExternalUserDBGetter contact_indexIn(String[] contact_indexArray) {
        commands.add(new InCommand("contact_index", new StringExecutor(contact_indexArray)));
        return this;
    }

    public ExternalUserDBGetter contact_indexNotIn(String[] contact_indexArray) {
        commands.add(new NotInCommand("contact_index", new StringExecutor(contact_indexArray)));
        return this;
    }

    public ExternalUserDBGetter sortByContact_index() {
        this.sortFields.put("contact_index", Sort.ASCENDING);
        return this;
    }

    public ExternalUserDBGetter sortByContact_index(Sort sort) {
        this.sortFields.put("contact_index", sort);
        return this;
    }

    public ExternalUserDBGetter contactSortingKeyEqualTo(String contactSortingKey) {
        commands.add(new EqualToCommand("contactSortingKey", new StringExecutor(contactSortingKey)));
        return this;
    }

    public ExternalUserDBGetter contactSortingKeyNotEqualTo(String contactSortingKey) {
        commands.add(new NotEqualToCommand("contactSortingKey", new StringExecutor(contactSortingKey)));
        return this;
    }

    public ExternalUserDBGetter contactSortingKeyIn(String[] contactSortingKeyArray) {
        commands.add(new InCommand("contactSortingKey", new StringExecutor(contactSortingKeyArray)));
        return this;
    }

    public ExternalUserDBGetter contactSortingKeyNotIn(String[] contactSortingKeyArray) {
        commands.add(new NotInCommand("contactSortingKey", new StringExecutor(contactSortingKeyArray)));
        return this;
    }

    public ExternalUserDBGetter sortByContactSortingKey() {
        this.sortFields.put("contactSortingKey", Sort.ASCENDING);
        return this;
    }

    public ExternalUserDBGetter sortByContactSortingKey(Sort sort) {
        this.sortFields.put("contactSortingKey", sort);
        return this;
    }

    /**
     * The setter gets this getter's command list but not sortFields, so sortBy calls have no
     * effect on which rows it updates.
     */
    public ExternalUserDBSetter edit() {
        return ExternalUserDBSetter.with(commands);
    }

    /**
     * Starts from an unfiltered query on ExternalUserDB every time, so with no commands every row
     * matches. The query belongs to the given Realm and, under Realm's thread rules, is usable
     * only on that Realm's thread.
     */
    public RealmQuery<ExternalUserDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<ExternalUserDB> realmQuery = realm.where(ExternalUserDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Emits true and then completes once the matching rows are deleted; with no filters, every
     * ExternalUserDB row is deleted. On a failure reported through OnError, the subject emits the
     * error instead of true.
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
                // An exception while getting the Realm or scheduling the transaction reaches
                // subscribers as an error instead of propagating.
                asyncSubject.onError(ex);
            } finally {
                RealmLogger.close(realm);
            }
        } else {
            // On this branch, true and the completion are both signalled from inside the
            // transaction callback.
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
     * Counts in a Realm from RealmLogger and returns 0 when any exception occurs, so a failure
     * looks the same as no matching rows.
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

    private Long count(RealmQuery<ExternalUserDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Returns detached copies, so the list stays usable after RealmLogger.close runs in finally.
     * Sort fields are applied through the private get.
     */
    public List<ExternalUserDB> get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            RealmResults<ExternalUserDB> realmResults = get(applyCommandsToRealmQuery(realm));
            List<ExternalUserDB> list = Lists.newArrayList();
            // Skips copyFromRealm when nothing matched, so the result is then the new empty list.
            if (realmResults.size() > 0) {
                list.addAll(realm.copyFromRealm(realmResults));
            }
            return list;
        } catch (Exception e) {
            // Any exception yields an empty list, which cannot be told apart from no matches.
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns live, managed results bound to the caller's Realm. They stay valid only while the
     * caller keeps that Realm open.
     */
    public RealmResults<ExternalUserDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<ExternalUserDB> get(RealmQuery<ExternalUserDB> realmQuery) {
        if (sortFields.size() > 0) {
            // Keys and values of the LinkedHashMap become parallel arrays in the same iteration
            // order, so entry i of the field array pairs with entry i of the direction array.
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    /**
     * With acceptEmpty unset, emissions pass through RealmUtil.filterNotEmptyRealmResults, so a
     * subscriber may receive nothing until that filter lets a result set through.
     */
    public Flowable<RealmResults<ExternalUserDB>> getAsync(Realm realm) {
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotEmptyRealmResults());
        }
    }

    /**
     * When Utilities.isUiThread() is true, the query runs with findAllAsync and asFlowable, which
     * emits again whenever the results change; each emission is filtered by
     * RealmUtil.filterValidRealmResults. Otherwise findAll runs synchronously and Flowable.just
     * emits that one snapshot, with no later updates.
     */
    private Flowable<RealmResults<ExternalUserDB>> getAsync(RealmQuery<ExternalUserDB> realmQuery) {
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

/*
 * Builds a HubMemberDB query as an ordered list of command objects plus an ordered map of sort
 * fields, using chained per-field methods for equal, not equal, in, not in and sort. The command
 * list is applied to a fresh RealmQuery whenever results are needed. That lets one builder read
 * unmanaged copies, managed results from a caller's Realm, a count or a Flowable, delete all
 * matches, or hand the list to a setter for bulk edits. first and _idEqualTo end the chain by
 * passing the same list to a single-result getter. On the UI thread async Realm APIs are used;
 * elsewhere the work runs synchronously.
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
import com.syvavia.executor.BooleanExecutor;
import com.syvavia.executor.StringExecutor;
import com.syvavia.hub.HubMemberDB;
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

public class HubMemberDBGetter {
    /**
     * Conditions run in the order they were added, and an or() entry sits between its neighbours,
     * so reordering calls changes the query.
     */
    private final List<Command> commands =  Lists.newArrayList();
    /**
     * When false, getAsync suppresses empty result sets, so a subscriber only hears about results
     * that contain at least one match.
     */
    private boolean acceptEmpty;

    /**
     * Maps field name to direction. A LinkedHashMap keeps first-insertion order, and that order
     * becomes the sort priority. Calling a sortBy method again for a field already present changes
     * its direction but not its position: sortByGid(), sortByEmail(DESCENDING),
     * sortByGid(DESCENDING) sorts by gid descending, then by email descending.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();

    protected HubMemberDBGetter() {

    }

    public static HubMemberDBGetter with() {
        return new HubMemberDBGetter();
    }

    /**
     * Affects only getAsync; get and count return empty results whatever this flag is.
     */
    public HubMemberDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * Adds an OrCommand at the current position, so it combines with the conditions added
     * immediately before and after it.
     */
    public HubMemberDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * Sort fields reach the single getter only through this SortCommand, because it receives the
     * command list alone. The list is passed on as the same reference, not copied.
     */
    public HubMemberDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new HubMemberDBSingleGetter(commands);
    }

    /**
     * Ends the chain like first() but adds no sort command, so earlier sortBy calls do not affect
     * which record is returned.
     */
    public HubMemberDBSingleGetter _idEqualTo(String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new HubMemberDBSingleGetter(commands);
    }

    /**
     * Each call appends another command, so several not-equal conditions on the same field all
     * apply.
     */
    public HubMemberDBGetter _idNotEqualTo(String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    /**
     * A StringExecutor built from an array carries the candidate values for the InCommand.
     */
    public HubMemberDBGetter _idIn(String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public HubMemberDBGetter _idNotIn(String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * Uses ascending order; the overload below takes an explicit direction and replaces any
     * direction already stored for the field.
     */
    public HubMemberDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public HubMemberDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }

    public HubMemberDBGetter gidEqualTo(String gid) {
        commands.add(new EqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    public HubMemberDBGetter gidNotEqualTo(String gid) {
        commands.add(new NotEqualToCommand("gid", new StringExecutor(gid)));
        return this;
    }

    public HubMemberDBGetter gidIn(String[] gidArray) {
        commands.add(new InCommand("gid", new StringExecutor(gidArray)));
        return this;
    }

    public HubMemberDBGetter gidNotIn(String[] gidArray) {
        commands.add(new NotInCommand("gid", new StringExecutor(gidArray)));
        return this;
    }

    public HubMemberDBGetter sortByGid() {
        sortFields.put("gid", Sort.ASCENDING);
        return this;
    }

    public HubMemberDBGetter sortByGid(Sort sort) {
        sortFields.put("gid", sort);
        return this;
    }

    public HubMemberDBGetter avatarEqualTo(String avatar) {
        commands.add(new EqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }

    public HubMemberDBGetter avatarNotEqualTo(String avatar) {
        commands.add(new NotEqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }

    public HubMemberDBGetter avatarIn(String[] avatarArray) {
        commands.add(new InCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }

    public HubMemberDBGetter avatarNotIn(String[] avatarArray) {
        commands.add(new NotInCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }

    public HubMemberDBGetter sortByAvatar() {
        sortFields.put("avatar", Sort.ASCENDING);
        return this;
    }

    public HubMemberDBGetter sortByAvatar(Sort sort) {
        sortFields.put("avatar", sort);
        return this;
    }

    public HubMemberDBGetter emailEqualTo(String email) {
        commands.add(new EqualToCommand("email", new StringExecutor(email)));
        return this;
    }

    public HubMemberDBGetter emailNotEqualTo(String email) {
        commands.add(new NotEqualToCommand("email", new StringExecutor(email)));
        return this;
    }

    public HubMemberDBGetter emailIn(String[] emailArray) {
        commands.add(new InCommand("email", new StringExecutor(emailArray)));
        return this;
    }

    public HubMemberDBGetter emailNotIn(String[] emailArray) {
        commands.add(new NotInCommand("email", new StringExecutor(emailArray)));
        return this;
    }

    public HubMemberDBGetter sortByEmail() {
        sortFields.put("email", Sort.ASCENDING);
        return this;
    }

    public HubMemberDBGetter sortByEmail(Sort sort) {
        sortFields.put("email", sort);
        return this;
    }

    public HubMemberDBGetter firstnameEqualTo(String firstname) {
        commands.add(new EqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }

    public HubMemberDBGetter firstnameNotEqualTo(String firstname) {
        commands.add(new NotEqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }

    public HubMemberDBGetter firstnameIn(String[] firstnameArray) {
        commands.add(new InCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }

    public HubMemberDBGetter firstnameNotIn(String[] firstnameArray) {
        commands.add(new NotInCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }

    public HubMemberDBGetter sortByFirstname() {
        sortFields.put("firstname", Sort.ASCENDING);
        return this;
    }

    public HubMemberDBGetter sortByFirstname(Sort sort) {
        sortFields.put("firstname", sort);
        return this;
    }

    public HubMemberDBGetter lastnameEqualTo(String lastname) {
        commands.add(new EqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }

    public HubMemberDBGetter lastnameNotEqualTo(String lastname) {
        commands.add(new NotEqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }

    public HubMemberDBGetter lastnameIn(String[] lastnameArray) {
        commands.add(new InCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }

    public HubMemberDBGetter lastnameNotIn(String[] lastnameArray) {
        commands.add(new NotInCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }

    public HubMemberDBGetter sortByLastname() {
        sortFields.put("lastname", Sort.ASCENDING);
        return this;
    }

    public HubMemberDBGetter sortByLastname(Sort sort) {
        sortFields.put("lastname", sort);
        return this;
    }

    public HubMemberDBGetter usernameEqualTo(String username) {
        commands.add(new EqualToCommand("username", new StringExecutor(username)));
        return this;
    }

    public HubMemberDBGetter usernameNotEqualTo(String username) {
        commands.add(new NotEqualToCommand("username", new StringExecutor(username)));
        return this;
    }

    public HubMemberDBGetter usernameIn(String[] usernameArray) {
        commands.add(new InCommand("username", new StringExecutor(usernameArray)));
        return this;
    }

    public HubMemberDBGetter usernameNotIn(String[] usernameArray) {
        commands.add(new NotInCommand("username", new StringExecutor(usernameArray)));
        return this;
    }

    public HubMemberDBGetter sortByUsername() {
        sortFields.put("username", Sort.ASCENDING);
        return this;
    }

    public HubMemberDBGetter sortByUsername(Sort sort) {
        sortFields.put("username", sort);
        return this;
    }

    /**
     * Boolean fields use BooleanExecutor in place of StringExecutor, and their In and NotIn forms
     * take boxed Boolean arrays.
     */
    public HubMemberDBGetter network_adminEqualTo(boolean network_admin) {
        commands.add(new EqualToCommand("network_admin", new BooleanExecutor(network_admin)));
        return this;
    }

    public HubMemberDBGetter network_adminNotEqualTo(boolean network_admin) {
        commands.add(new NotEqualToCommand("network_admin", new BooleanExecutor(network_admin)));
        return this;
    }

    public HubMemberDBGetter network_adminIn(Boolean[] network_adminArray) {
        commands.add(new InCommand("network_admin", new BooleanExecutor(network_adminArray)));
        return this;
    }

    public HubMemberDBGetter network_adminNotIn(Boolean[] network_adminArray) {
        commands.add(new NotInCommand("network_admin", new BooleanExecutor(network_adminArray)));
        return this;
    }

    public HubMemberDBGetter sortByNetwork_admin() {
        sortFields.put("network_admin", Sort.ASCENDING);
        return this;
    }

    public HubMemberDBGetter sortByNetwork_admin(Sort sort) {
        sortFields.put("network_admin", sort);
        return this;
    }

    /**
     * The setter receives this builder's command list, so the same conditions choose the records
     * it updates. Sort fields are not passed to it.
     */
    public HubMemberDBSetter edit() {
        return HubMemberDBSetter.with(commands);
    }

    /**
     * Commands run in insertion order on a new query. sortFields are applied later in get and
     * getAsync, not here.
     */
    public RealmQuery<HubMemberDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<HubMemberDB> realmQuery = realm.where(HubMemberDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Deletes every match in one transaction. AsyncSubject releases true only when it completes
     * after a successful commit; if the transaction fails, subscribers see only the error. An
     * empty match set deletes nothing and still emits true.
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
                },new Realm.Transaction.OnError() {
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
                    get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Returns 0 when the Realm cannot be opened or the query throws, because the exception is
     * caught and the initial value is kept.
     */
    public Long count() {
        Long count = 0L;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            count =  count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
        } finally {
            RealmLogger.close(realm);
        }
        return count;
    }

    private Long count(RealmQuery<HubMemberDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * Copies every match out of Realm so the list stays usable after the Realm is closed. Any
     * exception returns a new empty list, and the finally block still closes the Realm.
     */
    public List<HubMemberDB> get() {
        List<HubMemberDB> unmanagedHubMemberDBList;
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            RealmResults<HubMemberDB> realmResults = get(applyCommandsToRealmQuery(realm));
            unmanagedHubMemberDBList = Lists.newArrayList();
            // With no matches the empty list is returned without calling copyFromRealm.
            if (realmResults.size() > 0) {
                unmanagedHubMemberDBList.addAll(realm.copyFromRealm(realmResults));
            }
        } catch (Exception e) {
            return Lists.newArrayList();
        }  finally {
            RealmLogger.close(realm);
        }
        return unmanagedHubMemberDBList;
    }

    /**
     * Returns managed, live results bound to the caller's Realm; they stay usable only while that
     * Realm is open.
     */
    public RealmResults<HubMemberDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * Shared by get() and get(Realm). It sorts only when at least one sortBy method was called;
     * otherwise findAll runs unsorted.
     */
    private RealmResults<HubMemberDB> get(RealmQuery<HubMemberDB> realmQuery) {
        if (sortFields.size() > 0) {
            // Field names and directions are taken from the same map in iteration order, so the
            // two arrays line up index by index. For example, {gid=ASCENDING, email=DESCENDING}
            // gives ["gid","email"] and [ASCENDING, DESCENDING].
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    public Flowable<RealmResults<HubMemberDB>> getAsync(Realm realm) {
        // With acceptEmpty left unset, emissions whose results are empty are filtered out below.
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<HubMemberDB>filterNotEmptyRealmResults());
        }
    }

    private Flowable<RealmResults<HubMemberDB>> getAsync(RealmQuery<HubMemberDB> realmQuery) {
        if (sortFields.size() > 0) {
            if (Utilities.isUiThread()) {
                // On the UI thread the query runs in the background and emits again whenever the
                // results change; filterValidRealmResults screens each emission.
                return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.<HubMemberDB>filterValidRealmResults());
            } else {
                // Off the UI thread the sorted query runs now and emits its results exactly once.
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                // Same asynchronous path as above, without sorting.
                return realmQuery.findAllAsync().asFlowable().filter(RealmUtil.<HubMemberDB>filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.findAll());
            }
        }
    }
}

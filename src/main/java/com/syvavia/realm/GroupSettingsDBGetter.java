/*
 * Builds a filter and sort description for GroupSettingsDB rows and runs it against Realm. Each
 * field method appends a command object to an ordered list, or records a sort direction, and
 * returns the same getter so calls chain; nothing touches the database until a terminal call. The
 * terminal calls count, get, getAsync and delete open or receive a Realm, replay the command list
 * onto a fresh query through applyCommandsToRealmQuery, then apply the recorded sort. first,
 * _idEqualTo and edit instead hand the command list on to single-row getter or setter builders.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.GroupSettingsDB;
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

public class GroupSettingsDBGetter {
    /**
     * Only getAsync(Realm) reads this flag; count, get and delete return empty results whatever
     * its value.
     */
    private boolean acceptEmpty;
    /**
     * Commands keep the order of the calls that added them, so an or() marker keeps its position
     * relative to the conditions added before and after it.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Insertion order sets sort priority, with the first field added as the primary key. Sorting
     * again on a field already present changes its direction but keeps its place: sortByName(),
     * sortByMediaCount(Sort.DESCENDING), sortByName(Sort.DESCENDING) gives fields [name,
     * mediaCount] with directions [DESCENDING, DESCENDING].
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();

    protected GroupSettingsDBGetter() {
    }

    /**
     * Each chain needs its own getter: commands and sort fields only accumulate and are never
     * cleared, so reusing one after a terminal call keeps every earlier condition.
     */
    public static GroupSettingsDBGetter with() {
        return new GroupSettingsDBGetter();
    }

    /**
     * Set this before calling getAsync; without it, emissions with no rows are filtered out of the
     * stream.
     */
    public GroupSettingsDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * The OrCommand takes no field or value; it only takes a place in the command sequence between
     * the conditions around it.
     */
    public GroupSettingsDBGetter or() {
        commands.add(new OrCommand());
        return this;
    }

    /**
     * Sort fields become a command only here, because the single getter receives just the command
     * list. With no sort fields nothing is appended.
     */
    public GroupSettingsDBSingleGetter first() {
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new GroupSettingsDBSingleGetter(commands);
    }

    /**
     * Unlike first(), this ends the chain at once without turning recorded sort fields into a
     * command, so sortBy calls made earlier in the chain are not passed on.
     */
    public GroupSettingsDBSingleGetter _idEqualTo(String _id) {
        commands.add(new EqualToCommand("_id", new StringExecutor(_id)));
        return new GroupSettingsDBSingleGetter(commands);
    }

    public GroupSettingsDBGetter _idNotEqualTo(String _id) {
        commands.add(new NotEqualToCommand("_id", new StringExecutor(_id)));
        return this;
    }

    /**
     * Each In or NotIn variant wraps the whole array in one executor, so a single command covers
     * every listed value.
     */
    public GroupSettingsDBGetter _idIn(String[] _idArray) {
        commands.add(new InCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    public GroupSettingsDBGetter _idNotIn(String[] _idArray) {
        commands.add(new NotInCommand("_id", new StringExecutor(_idArray)));
        return this;
    }

    /**
     * The no-argument sort overloads always record ascending order.
     */
    public GroupSettingsDBGetter sortBy_id() {
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public GroupSettingsDBGetter sortBy_id(Sort sort) {
        sortFields.put("_id", sort);
        return this;
    }

    public GroupSettingsDBGetter mediaCountEqualTo(int mediaCount) {
        commands.add(new EqualToCommand("mediaCount", new IntegerExecutor(mediaCount)));
        return this;
    }

    public GroupSettingsDBGetter mediaCountNotEqualTo(int mediaCount) {
        commands.add(new NotEqualToCommand("mediaCount", new IntegerExecutor(mediaCount)));
        return this;
    }

    public GroupSettingsDBGetter mediaCountIn(Integer[] mediaCountArray) {
        commands.add(new InCommand("mediaCount", new IntegerExecutor(mediaCountArray)));
        return this;
    }

    public GroupSettingsDBGetter mediaCountNotIn(Integer[] mediaCountArray) {
        commands.add(new NotInCommand("mediaCount", new IntegerExecutor(mediaCountArray)));
        return this;
    }

    public GroupSettingsDBGetter mediaCountLessThan(int value) {
        commands.add(new LessThanCommand("mediaCount", new IntegerExecutor(value)));
        return this;
    }

    public GroupSettingsDBGetter mediaCountGreaterThan(int value) {
        commands.add(new GreaterThanCommand("mediaCount", new IntegerExecutor(value)));
        return this;
    }

    public GroupSettingsDBGetter sortByMediaCount() {
        sortFields.put("mediaCount", Sort.ASCENDING);
        return this;
    }

    public GroupSettingsDBGetter sortByMediaCount(Sort sort) {
        sortFields.put("mediaCount", sort);
        return this;
    }

    public GroupSettingsDBGetter userCountEqualTo(int userCount) {
        commands.add(new EqualToCommand("userCount", new IntegerExecutor(userCount)));
        return this;
    }

    public GroupSettingsDBGetter userCountNotEqualTo(int userCount) {
        commands.add(new NotEqualToCommand("userCount", new IntegerExecutor(userCount)));
        return this;
    }

    public GroupSettingsDBGetter userCountIn(Integer[] userCountArray) {
        commands.add(new InCommand("userCount", new IntegerExecutor(userCountArray)));
        return this;
    }

    public GroupSettingsDBGetter userCountNotIn(Integer[] userCountArray) {
        commands.add(new NotInCommand("userCount", new IntegerExecutor(userCountArray)));
        return this;
    }

    public GroupSettingsDBGetter userCountLessThan(int value) {
        commands.add(new LessThanCommand("userCount", new IntegerExecutor(value)));
        return this;
    }

    public GroupSettingsDBGetter userCountGreaterThan(int value) {
        commands.add(new GreaterThanCommand("userCount", new IntegerExecutor(value)));
        return this;
    }

    public GroupSettingsDBGetter sortByUserCount() {
        sortFields.put("userCount", Sort.ASCENDING);
        return this;
    }

    public GroupSettingsDBGetter sortByUserCount(Sort sort) {
        sortFields.put("userCount", sort);
        return this;
    }

    public GroupSettingsDBGetter notificationEqualTo(String notification) {
        commands.add(new EqualToCommand("notification", new StringExecutor(notification)));
        return this;
    }

    public GroupSettingsDBGetter notificationNotEqualTo(String notification) {
        commands.add(new NotEqualToCommand("notification", new StringExecutor(notification)));
        return this;
    }

    public GroupSettingsDBGetter notificationIn(String[] notificationArray) {
        commands.add(new InCommand("notification", new StringExecutor(notificationArray)));
        return this;
    }

    public GroupSettingsDBGetter notificationNotIn(String[] notificationArray) {
        commands.add(new NotInCommand("notification", new StringExecutor(notificationArray)));
        return this;
    }

    public GroupSettingsDBGetter sortByNotification() {
        sortFields.put("notification", Sort.ASCENDING);
        return this;
    }

    public GroupSettingsDBGetter sortByNotification(Sort sort) {
        sortFields.put("notification", sort);
        return this;
    }

    public GroupSettingsDBGetter isEngagementEnabledForGroupEqualTo(boolean isEngagementEnabledForGroup) {
        commands.add(new EqualToCommand("isEngagementEnabledForGroup", new BooleanExecutor(isEngagementEnabledForGroup)));
        return this;
    }

    public GroupSettingsDBGetter isEngagementEnabledForGroupNotEqualTo(boolean isEngagementEnabledForGroup) {
        commands.add(new NotEqualToCommand("isEngagementEnabledForGroup", new BooleanExecutor(isEngagementEnabledForGroup)));
        return this;
    }

    public GroupSettingsDBGetter isEngagementEnabledForGroupIn(Boolean[] isEngagementEnabledForGroupArray) {
        commands.add(new InCommand("isEngagementEnabledForGroup", new BooleanExecutor(isEngagementEnabledForGroupArray)));
        return this;
    }

    public GroupSettingsDBGetter isEngagementEnabledForGroupNotIn(Boolean[] isEngagementEnabledForGroupArray) {
        commands.add(new NotInCommand("isEngagementEnabledForGroup", new BooleanExecutor(isEngagementEnabledForGroupArray)));
        return this;
    }

    public GroupSettingsDBGetter sortByIsEngagementEnabledForGroup() {
        sortFields.put("isEngagementEnabledForGroup", Sort.ASCENDING);
        return this;
    }

    public GroupSettingsDBGetter sortByIsEngagementEnabledForGroup(Sort sort) {
        sortFields.put("isEngagementEnabledForGroup", sort);
        return this;
    }

    public GroupSettingsDBGetter nameEqualTo(String name) {
        commands.add(new EqualToCommand("name", new StringExecutor(name)));
        return this;
    }

    public GroupSettingsDBGetter nameNotEqualTo(String name) {
        commands.add(new NotEqualToCommand("name", new StringExecutor(name)));
        return this;
    }

    public GroupSettingsDBGetter nameIn(String[] nameArray) {
        commands.add(new InCommand("name", new StringExecutor(nameArray)));
        return this;
    }

    public GroupSettingsDBGetter nameNotIn(String[] nameArray) {
        commands.add(new NotInCommand("name", new StringExecutor(nameArray)));
        return this;
    }

    public GroupSettingsDBGetter sortByName() {
        sortFields.put("name", Sort.ASCENDING);
        return this;
    }

    public GroupSettingsDBGetter sortByName(Sort sort) {
        sortFields.put("name", sort);
        return this;
    }

    public GroupSettingsDBGetter cover_pictureEqualTo(String cover_picture) {
        commands.add(new EqualToCommand("cover_picture", new StringExecutor(cover_picture)));
        return this;
    }

    public GroupSettingsDBGetter cover_pictureNotEqualTo(String cover_picture) {
        commands.add(new NotEqualToCommand("cover_picture", new StringExecutor(cover_picture)));
        return this;
    }

    public GroupSettingsDBGetter cover_pictureIn(String[] cover_pictureArray) {
        commands.add(new InCommand("cover_picture", new StringExecutor(cover_pictureArray)));
        return this;
    }

    public GroupSettingsDBGetter cover_pictureNotIn(String[] cover_pictureArray) {
        commands.add(new NotInCommand("cover_picture", new StringExecutor(cover_pictureArray)));
        return this;
    }

    public GroupSettingsDBGetter sortByCover_picture() {
        sortFields.put("cover_picture", Sort.ASCENDING);
        return this;
    }

    public GroupSettingsDBGetter sortByCover_picture(Sort sort) {
        sortFields.put("cover_picture", sort);
        return this;
    }

    public GroupSettingsDBGetter archivedTopicCountEqualTo(int archivedTopicCount) {
        commands.add(new EqualToCommand("archivedTopicCount", new IntegerExecutor(archivedTopicCount)));
        return this;
    }

    public GroupSettingsDBGetter archivedTopicCountNotEqualTo(int archivedTopicCount) {
        commands.add(new NotEqualToCommand("archivedTopicCount", new IntegerExecutor(archivedTopicCount)));
        return this;
    }

    public GroupSettingsDBGetter archivedTopicCountIn(Integer[] archivedTopicCountArray) {
        commands.add(new InCommand("archivedTopicCount", new IntegerExecutor(archivedTopicCountArray)));
        return this;
    }

    public GroupSettingsDBGetter archivedTopicCountNotIn(Integer[] archivedTopicCountArray) {
        commands.add(new NotInCommand("archivedTopicCount", new IntegerExecutor(archivedTopicCountArray)));
        return this;
    }

    public GroupSettingsDBGetter archivedTopicCountLessThan(int value) {
        commands.add(new LessThanCommand("archivedTopicCount", new IntegerExecutor(value)));
        return this;
    }

    public GroupSettingsDBGetter archivedTopicCountGreaterThan(int value) {
        commands.add(new GreaterThanCommand("archivedTopicCount", new IntegerExecutor(value)));
        return this;
    }

    public GroupSettingsDBGetter sortByArchivedTopicCount() {
        sortFields.put("archivedTopicCount", Sort.ASCENDING);
        return this;
    }

    public GroupSettingsDBGetter sortByArchivedTopicCount(Sort sort) {
        sortFields.put("archivedTopicCount", sort);
        return this;
    }

    public GroupSettingsDBGetter generatedGroupNameEqualTo(String generatedGroupName) {
        commands.add(new EqualToCommand("generatedGroupName", new StringExecutor(generatedGroupName)));
        return this;
    }

    public GroupSettingsDBGetter generatedGroupNameNotEqualTo(String generatedGroupName) {
        commands.add(new NotEqualToCommand("generatedGroupName", new StringExecutor(generatedGroupName)));
        return this;
    }

    public GroupSettingsDBGetter generatedGroupNameIn(String[] generatedGroupNameArray) {
        commands.add(new InCommand("generatedGroupName", new StringExecutor(generatedGroupNameArray)));
        return this;
    }

    public GroupSettingsDBGetter generatedGroupNameNotIn(String[] generatedGroupNameArray) {
        commands.add(new NotInCommand("generatedGroupName", new StringExecutor(generatedGroupNameArray)));
        return this;
    }

    public GroupSettingsDBGetter sortByGeneratedGroupName() {
        sortFields.put("generatedGroupName", Sort.ASCENDING);
        return this;
    }

    public GroupSettingsDBGetter sortByGeneratedGroupName(Sort sort) {
        sortFields.put("generatedGroupName", sort);
        return this;
    }

    public GroupSettingsDBGetter userRoleEqualTo(String userRole) {
        commands.add(new EqualToCommand("userRole", new StringExecutor(userRole)));
        return this;
    }

    public GroupSettingsDBGetter userRoleNotEqualTo(String userRole) {
        commands.add(new NotEqualToCommand("userRole", new StringExecutor(userRole)));
        return this;
    }

    public GroupSettingsDBGetter userRoleIn(String[] userRoleArray) {
        commands.add(new InCommand("userRole", new StringExecutor(userRoleArray)));
        return this;
    }

    public GroupSettingsDBGetter userRoleNotIn(String[] userRoleArray) {
        commands.add(new NotInCommand("userRole", new StringExecutor(userRoleArray)));
        return this;
    }

    public GroupSettingsDBGetter sortByUserRole() {
        sortFields.put("userRole", Sort.ASCENDING);
        return this;
    }

    public GroupSettingsDBGetter sortByUserRole(Sort sort) {
        sortFields.put("userRole", sort);
        return this;
    }

    /**
     * The setter receives only the filter commands; sort fields recorded on this getter are not
     * handed over.
     */
    public GroupSettingsDBSetter edit() {
        return GroupSettingsDBSetter.with(commands);
    }

    public RealmQuery<GroupSettingsDB> applyCommandsToRealmQuery(Realm realm) {
        // Starts from an unfiltered query on every call, so the same getter can be run against
        // another Realm instance. With an empty command list the query matches every row.
        RealmQuery<GroupSettingsDB> realmQuery = realm.where(GroupSettingsDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }
        return realmQuery;
    }

    /**
     * Emits true once the matching rows are deleted, including when nothing matched. The recorded
     * sort is applied here too, though order does not change which rows are removed.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // On the UI thread the delete runs asynchronously; elsewhere it runs synchronously
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                // The transaction receives its own Realm on the worker thread, so the query is
                // rebuilt there with that instance rather than with the one opened above.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // AsyncSubject holds this true until onSuccess completes it. If the commit
                        // then fails, the error replaces it, so subscribers never receive true for
                        // a failed delete.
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
                RealmLogger.close(realm);
            }
        } else {
            // Off the UI thread the work goes through RealmUtil.executeTransaction with
            // RealmLogger's configuration, and onNext and onComplete are both called inside the
            // transaction body instead of in separate callbacks.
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
     * Any exception, including one from opening the Realm, is reported as 0, so a failure looks
     * the same as no matching rows.
     */
    public Long count() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            // Counting happens while the Realm opened just above is still open; the finally block
            // closes it on both the success and the exception path.
            return count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
            return 0L;
        } finally {
            RealmLogger.close(realm);
        }
    }

    private Long count(RealmQuery<GroupSettingsDB> realmQuery) {
        return realmQuery.count();
    }

    public List<GroupSettingsDB> get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            final RealmResults<GroupSettingsDB> _GroupSettingsDB = get(applyCommandsToRealmQuery(realm));
            final List<GroupSettingsDB> _listGroupSettingsDB = Lists.newArrayList();
            if (_GroupSettingsDB.size() > 0) {
                // copyFromRealm turns the managed rows into detached copies, which lets the list
                // be returned after the finally block closes the Realm. The size check skips the
                // copy when nothing matched.
                _listGroupSettingsDB.addAll(realm.copyFromRealm(_GroupSettingsDB));
            }
            return _listGroupSettingsDB;
        } catch (Exception e) {
            // Failures give a new empty list rather than null, so callers cannot tell an error
            // from an empty match.
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns live managed results bound to the caller's Realm. The caller must keep that Realm
     * open while using them and close it afterwards.
     */
    public RealmResults<GroupSettingsDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<GroupSettingsDB> get(RealmQuery<GroupSettingsDB> realmQuery) {
        // The sort is applied after all commands, as the last step before findAll, so sortBy calls
        // may appear anywhere in the chain.
        if (sortFields.size() > 0) {
            // Keys and values come from the same LinkedHashMap, so position i in both arrays names
            // the same field and its direction. With name DESCENDING then mediaCount ASCENDING,
            // rows order by name descending, with ties ordered by mediaCount ascending.
            return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        } else {
            return realmQuery.findAll();
        }
    }

    public Flowable<RealmResults<GroupSettingsDB>> getAsync(Realm realm) {
        // When acceptEmpty was not called, every emission also passes through
        // RealmUtil.filterNotEmptyRealmResults before reaching subscribers.
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.filterNotEmptyRealmResults());
        }
    }

    private Flowable<RealmResults<GroupSettingsDB>> getAsync(RealmQuery<GroupSettingsDB> realmQuery) {
        if (sortFields.size() > 0) {
            // On the UI thread the query runs with findAllAsync and asFlowable, so the stream
            // stays open and emits again as the results change. Each emission is also passed
            // through RealmUtil.filterValidRealmResults.
            if (Utilities.isUiThread()) {
                return realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
            } else {
                // Elsewhere the query runs synchronously once, and Flowable.just emits that one
                // result and completes, so later changes are not seen.
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                // Same split as the sorted branch, without the sort step.
                return realmQuery.findAllAsync().asFlowable().filter(RealmUtil.filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.findAll());
            }
        }
    }
}

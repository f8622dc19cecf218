package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AssigneeDB;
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
 * Fluent query builder for AssigneeDB. Filters build up as an ordered command list, and sort
 * fields are kept apart from it and applied only when results are fetched.
 */
public class AssigneeDBGetter {

    /**
     * Only getAsync reads this flag. get, count and delete are unaffected by it.
     */
    private boolean acceptEmpty;
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Insertion order sets sort priority: the first field added is the primary sort key. Calling
     * the same sortBy again replaces that field's direction but keeps its original position.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();

    protected AssigneeDBGetter() {
    }

    /**
     * Filter all AssigneeDB objects matching to the set of
     * commands you execute. Execute filter commands like
     * _uniqueIdEqualTo etc.
     **/
    public static AssigneeDBGetter with() {
        return new AssigneeDBGetter();
    }

    /**
     * Allow returning empty Results as well. By default,
     * getAsync skips empty results
     **/
    public AssigneeDBGetter acceptEmpty() {
        acceptEmpty = true;
        return this;
    }

    /**
     * Command which can be used, if two commands
     * should be connected with an OR instead of an AND
     * Just put this command in between them
     **/
    public AssigneeDBGetter or() {
        // Adds no condition of its own. It only changes how the commands before and after it are
        // joined.
        commands.add(new OrCommand());
        return this;
    }

    /**
     * Select the first object matching to the saved set of commands
     **/
    public AssigneeDBSingleGetter first() {
        // The single getter gets this command list itself, not a copy, so any commands added later
        // also apply to it.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new AssigneeDBSingleGetter(commands);
    }

    /**
     * Filter AssigneeDB with a Equal Filter for _uniqueId String Field with
     * a Select the first object matching to the saved set of commands
     **/
    public AssigneeDBSingleGetter _uniqueIdEqualTo(String _uniqueId) {
        // This adds the filter and also switches to single-object mode. Filters cannot be chained
        // after it through this getter's methods.
        commands.add(new EqualToCommand("_uniqueId", new StringExecutor(_uniqueId)));
        return new AssigneeDBSingleGetter(commands);
    }

    /**
     * Filter AssigneeDB with a Not Equal
     * Filter for _uniqueId String Field
     **/
    public AssigneeDBGetter _uniqueIdNotEqualTo(String _uniqueId) {
        commands.add(new NotEqualToCommand("_uniqueId", new StringExecutor(_uniqueId)));
        return this;
    }

    /**
     * Filter AssigneeDB with a In
     * Filter for _uniqueId String Field
     **/
    public AssigneeDBGetter _uniqueIdIn(String[] _uniqueIdArray) {
        // Each element becomes one accepted value.
        commands.add(new InCommand("_uniqueId", new StringExecutor(_uniqueIdArray)));
        return this;
    }

    /**
     * Filter AssigneeDB with a Not In
     * Filter for _uniqueId String Field
     **/
    public AssigneeDBGetter _uniqueIdNotIn(String[] _uniqueIdArray) {
        commands.add(new NotInCommand("_uniqueId", new StringExecutor(_uniqueIdArray)));
        return this;
    }

    /**
     * Apply Order by this field ascending
     **/
    public AssigneeDBGetter sortBy_uniqueId() {
        sortFields.put("_uniqueId", Sort.ASCENDING);
        return this;
    }

    /**
     * Apply Order by this field by the selected order
     **/
    public AssigneeDBGetter sortBy_uniqueId(Sort sort) {
        sortFields.put("_uniqueId", sort);
        return this;
    }


    /**
     * Filter AssigneeDB with a Equal Filter for taskId String Field
     **/
    public AssigneeDBGetter taskIdEqualTo(String taskId) {
        commands.add(new EqualToCommand("taskId", new StringExecutor(taskId)));
        return this;
    }

    /**
     * Filter AssigneeDB with a Not Equal
     * Filter for taskId String Field
     **/
    public AssigneeDBGetter taskIdNotEqualTo(String taskId) {
        commands.add(new NotEqualToCommand("taskId", new StringExecutor(taskId)));
        return this;
    }

    /**
     * Filter AssigneeDB with a In
     * Filter for taskId String Field
     **/
    public AssigneeDBGetter taskIdIn(String[] taskIdArray) {
        commands.add(new InCommand("taskId", new StringExecutor(taskIdArray)));
        return this;
    }

    /**
     * Filter AssigneeDB with a Not In
     * Filter for taskId String Field
     **/
    public AssigneeDBGetter taskIdNotIn(String[] taskIdArray) {
        commands.add(new NotInCommand("taskId", new StringExecutor(taskIdArray)));
        return this;
    }

    /**
     * Apply Order by this field ascending
     **/
    public AssigneeDBGetter sortByTaskId() {
        sortFields.put("taskId", Sort.ASCENDING);
        return this;
    }

    /**
     * Apply Order by this field by the selected order
     **/
    public AssigneeDBGetter sortByTaskId(Sort sort) {
        sortFields.put("taskId", sort);
        return this;
    }


    /**
     * Filter AssigneeDB with a Equal Filter for assigneeId String Field
     **/
    public AssigneeDBGetter assigneeIdEqualTo(String assigneeId) {
        commands.add(new EqualToCommand("assigneeId", new StringExecutor(assigneeId)));
        return this;
    }

    /**
     * Filter AssigneeDB with a Not Equal
     * Filter for assigneeId String Field
     **/
    public AssigneeDBGetter assigneeIdNotEqualTo(String assigneeId) {
        commands.add(new NotEqualToCommand("assigneeId", new StringExecutor(assigneeId)));
        return this;
    }

    /**
     * Filter AssigneeDB with a In
     * Filter for assigneeId String Field
     **/
    public AssigneeDBGetter assigneeIdIn(String[] assigneeIdArray) {
        commands.add(new InCommand("assigneeId", new StringExecutor(assigneeIdArray)));
        return this;
    }

    /**
     * Filter AssigneeDB with a Not In
     * Filter for assigneeId String Field
     **/
    public AssigneeDBGetter assigneeIdNotIn(String[] assigneeIdArray) {
        commands.add(new NotInCommand("assigneeId", new StringExecutor(assigneeIdArray)));
        return this;
    }

    /**
     * Apply Order by this field ascending
     **/
    public AssigneeDBGetter sortByAssigneeId() {
        sortFields.put("assigneeId", Sort.ASCENDING);
        return this;
    }

    /**
     * Apply Order by this field by the selected order
     **/
    public AssigneeDBGetter sortByAssigneeId(Sort sort) {
        sortFields.put("assigneeId", sort);
        return this;
    }


    /**
     * Filter AssigneeDB with a Equal Filter for status String Field
     **/
    public AssigneeDBGetter statusEqualTo(String status) {
        commands.add(new EqualToCommand("status", new StringExecutor(status)));
        return this;
    }

    /**
     * Filter AssigneeDB with a Not Equal
     * Filter for status String Field
     **/
    public AssigneeDBGetter statusNotEqualTo(String status) {
        commands.add(new NotEqualToCommand("status", new StringExecutor(status)));
        return this;
    }

    /**
     * Filter AssigneeDB with a In
     * Filter for status String Field
     **/
    public AssigneeDBGetter statusIn(String[] statusArray) {
        commands.add(new InCommand("status", new StringExecutor(statusArray)));
        return this;
    }

    /**
     * Filter AssigneeDB with a Not In
     * Filter for status String Field
     **/
    public AssigneeDBGetter statusNotIn(String[] statusArray) {
        commands.add(new NotInCommand("status", new StringExecutor(statusArray)));
        return this;
    }

    /**
     * Apply Order by this field ascending
     **/
    public AssigneeDBGetter sortByStatus() {
        sortFields.put("status", Sort.ASCENDING);
        return this;
    }

    /**
     * Apply Order by this field by the selected order
     **/
    public AssigneeDBGetter sortByStatus(Sort sort) {
        sortFields.put("status", sort);
        return this;
    }


    /**
     * Filter AssigneeDB with a Equal Filter for isDone Boolean Field
     **/
    public AssigneeDBGetter isDoneEqualTo(boolean isDone) {
        // The primitive is boxed to build the executor, and the same happens for every boolean and
        // long filter.
        commands.add(new EqualToCommand("isDone", new BooleanExecutor(Boolean.valueOf(isDone))));
        return this;
    }

    /**
     * Filter AssigneeDB with a Not Equal
     * Filter for isDone Boolean Field
     **/
    public AssigneeDBGetter isDoneNotEqualTo(boolean isDone) {
        commands.add(new NotEqualToCommand("isDone", new BooleanExecutor(Boolean.valueOf(isDone))));
        return this;
    }

    /**
     * Filter AssigneeDB with a In
     * Filter for isDone Boolean Field
     **/
    public AssigneeDBGetter isDoneIn(Boolean[] isDoneArray) {
        commands.add(new InCommand("isDone", new BooleanExecutor(isDoneArray)));
        return this;
    }

    /**
     * Filter AssigneeDB with a Not In
     * Filter for isDone Boolean Field
     **/
    public AssigneeDBGetter isDoneNotIn(Boolean[] isDoneArray) {
        commands.add(new NotInCommand("isDone", new BooleanExecutor(isDoneArray)));
        return this;
    }

    /**
     * Apply Order by this field ascending
     **/
    public AssigneeDBGetter sortByIsDone() {
        sortFields.put("isDone", Sort.ASCENDING);
        return this;
    }

    /**
     * Apply Order by this field by the selected order
     **/
    public AssigneeDBGetter sortByIsDone(Sort sort) {
        sortFields.put("isDone", sort);
        return this;
    }


    /**
     * Filter AssigneeDB with a Equal Filter for completedDate long Field
     **/
    public AssigneeDBGetter completedDateEqualTo(long completedDate) {
        commands.add(new EqualToCommand("completedDate", new LongExecutor(Long.valueOf(completedDate))));
        return this;
    }

    /**
     * Filter AssigneeDB with a Not Equal
     * Filter for completedDate long Field
     **/
    public AssigneeDBGetter completedDateNotEqualTo(long completedDate) {
        commands.add(new NotEqualToCommand("completedDate", new LongExecutor(Long.valueOf(completedDate))));
        return this;
    }

    /**
     * Filter AssigneeDB with a In
     * Filter for completedDate long Field
     **/
    public AssigneeDBGetter completedDateIn(Long[] completedDateArray) {
        commands.add(new InCommand("completedDate", new LongExecutor(completedDateArray)));
        return this;
    }

    /**
     * Filter AssigneeDB with a Not In
     * Filter for completedDate long Field
     **/
    public AssigneeDBGetter completedDateNotIn(Long[] completedDateArray) {
        commands.add(new NotInCommand("completedDate", new LongExecutor(completedDateArray)));
        return this;
    }

    /**
     * Filter AssigneeDB objects with completedDate that are strictly less than a given value.
     **/
    public AssigneeDBGetter completedDateLessThan(long value) {
        // Strictly less than: an object with exactly this value is excluded.
        commands.add(new LessThanCommand("completedDate", new LongExecutor(Long.valueOf(value))));
        return this;
    }

    /**
     * Filter AssigneeDB objects with completedDate that are strictly more than a given value.
     **/
    public AssigneeDBGetter completedDateGreaterThan(long value) {
        // Strictly greater than: an object with exactly this value is excluded.
        commands.add(new GreaterThanCommand("completedDate", new LongExecutor(Long.valueOf(value))));
        return this;
    }

    /**
     * Apply Order by this field ascending
     **/
    public AssigneeDBGetter sortByCompletedDate() {
        sortFields.put("completedDate", Sort.ASCENDING);
        return this;
    }

    /**
     * Apply Order by this field by the selected order
     **/
    public AssigneeDBGetter sortByCompletedDate(Sort sort) {
        sortFields.put("completedDate", sort);
        return this;
    }


    /**
     * Edit the set of all filtered objects matching to the
     * saved set of commands
     **/
    public AssigneeDBSetter edit() {
        // The setter gets this command list, so it edits every match. Sort fields are not passed
        // along and have no effect on edits.
        return AssigneeDBSetter.with(commands);
    }

    /**
     * Build a RealmQuery from the saved set of commands
     **/
    public RealmQuery<AssigneeDB> applyCommandsToRealmQuery(Realm realm) {
        // Only filters are applied here. Sorting is added later, in get and getAsync.
        RealmQuery<AssigneeDB> realmQuery = realm.where(AssigneeDB.class);
        for (Command command : commands) {
            command.execute(realmQuery);
        }

        return realmQuery;
    }

    /**
     * Delete all objects matching to the
     * saved set of commands
     **/
    public Observable<Boolean> delete() {
        // We use Observer pattern
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        // On the UI thread the transaction is run asynchronously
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
                RealmLogger.close(realm);
            }
        } else {
            // Off the UI thread the delete runs synchronously inside the transaction. The subject
            // has already completed when it is returned.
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
     * Execute all commands that you have put in to a AssigneeDB Realm Query
     * and retreive the number of affected object.
     **/
    public Long count() {
        // A failure while counting returns 0, which looks the same as having no matches.
        Realm realm = null;
        Long count = 0L;

        try {
            realm = RealmLogger.getInstance();
            count = count(applyCommandsToRealmQuery(realm));
        } catch (Exception e) {
            count = 0L;
        } finally {
            RealmLogger.close(realm);
        }

        return count;
    }

    /**
     * Counts all matching objects. Sort fields are ignored here.
     */
    private Long count(RealmQuery<AssigneeDB> realmQuery) {
        return realmQuery.count();
    }


    /**
     * Execute all commands that you have put in to a AssigneeDB Realm
     * Query and retreive objects as a List if there are any matches. Returns an empty List if there are no matches
     **/
    public List<AssigneeDB> get() {
        // Returns detached copies, so they can be used after the Realm instance is closed in
        // finally. An error gives an empty list, not an exception.
        Realm realm = null;
        List<AssigneeDB> objects;
        try {
            realm = RealmLogger.getInstance();
            RealmResults<AssigneeDB> results = get(applyCommandsToRealmQuery(realm));

            objects = Lists.newArrayList();
            // Skipping copyFromRealm when there are no results avoids work but does not change the
            // result.
            if (results.size() > 0) {
                objects.addAll(realm.copyFromRealm(results));
            }
        } catch (Exception e) {
            objects = Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }

        return objects;
    }


    /**
     * Execute all commands that you have put in to a AssigneeDB Realm
     * Query and retreive objects as a List if there are any matches. Returns also Empty List if there are no matches
     * @param realm realm instance of currect thread
     **/
    public RealmResults<AssigneeDB> get(Realm realm) {
        // Returns live results tied to the caller's Realm instance and thread. They update as the
        // data changes.
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<AssigneeDB> get(RealmQuery<AssigneeDB> realmQuery) {
        RealmResults<AssigneeDB> realmResults;
        // If sorting fields were filled
        if (sortFields.size() > 0) {
            // The key and value arrays are built from the same LinkedHashMap, so entry i of each
            // belongs to the same field.
            realmResults = realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                    sortFields.values().toArray(new Sort[sortFields.size()]))
                    .findAll();
        } else {
            realmResults = realmQuery.findAll();
        }

        return realmResults;
    }

    /**
     * Execute all commands that you have put in to a AssigneeDB Realm
     * Query and retreive objects Asynchronously as a List Flowable.
     * Empty results are skipped unless acceptEmpty was set
     * @param realm realm instance of currect thread
     **/
    public Flowable<RealmResults<AssigneeDB>> getAsync(Realm realm) {
        // Without acceptEmpty, empty results are dropped. A query that matches nothing then emits
        // nothing, and so does one whose matches are all deleted later.
        if (acceptEmpty) {
            return getAsync(applyCommandsToRealmQuery(realm));
        } else {
            return getAsync(applyCommandsToRealmQuery(realm))
                    .filter(RealmUtil.<AssigneeDB>filterNotEmptyRealmResults());
        }
    }

    private Flowable<RealmResults<AssigneeDB>> getAsync(RealmQuery<AssigneeDB> realmQuery) {
        RealmResults<AssigneeDB> realmResults;

        // If sorting fields were filled
        if (sortFields.size() > 0) {
            if (Utilities.isUiThread()) {
                // findAllAsync first gives results that are not yet loaded. The valid-results
                // filter holds back emissions until the query finishes.
                realmResults = realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync();

                return realmResults.asFlowable()
                        .filter(RealmUtil.<AssigneeDB>filterValidRealmResults());
            } else {
                // Off the UI thread there is no async query, so a single snapshot is emitted once
                // and changes are not followed.
                return Flowable.just(realmQuery.sort(sortFields.keySet().toArray(new String[sortFields.size()]),
                        sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        } else {
            if (Utilities.isUiThread()) {
                realmResults = realmQuery.findAllAsync();
                return realmResults.asFlowable()
                        .filter(RealmUtil.<AssigneeDB>filterValidRealmResults());
            } else {
                return Flowable.just(realmQuery.findAll());
            }
        }
    }
}

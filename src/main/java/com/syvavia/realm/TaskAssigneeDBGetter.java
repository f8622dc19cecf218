/*
 * Builds a query over TaskAssigneeDB records by collecting filter commands and sort directions,
 * then runs them against a Realm to count, read, watch or delete the matches, or hands the filters
 * to a setter for updates. Each filter method appends one Command to an ordered list and returns
 * the builder, so calls chain. Sort methods record a field and direction in a separate
 * insertion-ordered map. applyCommandsToRealmQuery replays the commands on a fresh query, and
 * every read or delete path goes through it before the private get/getAsync helpers attach the
 * sort. The builder keeps its list and map after each run, so the same getter can be run again
 * with the same filters.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskAssigneeDB;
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

public class TaskAssigneeDBGetter {


    /**
     * Filter steps, replayed in this order on every query, so an OrCommand sits between whichever
     * conditions were added just before and just after it.
     */
    private final List<Command> commands =  Lists.newArrayList();
    /**
     * Field-to-direction map for sorting; LinkedHashMap keeps the order in which fields were first
     * added, and that order becomes their sort priority. Putting the same field again changes its
     * direction but not its position.
     */
    private final LinkedHashMap<String,Sort> sortFields =  Maps.newLinkedHashMap();
    /**
     * While false, which is the default, getAsync(Realm) adds RealmUtil's
     * filterNotEmptyRealmResults to its stream. No other read path looks at this flag.
     */
    private boolean acceptEmpty = false;

    /**
     * Protected, so instances come from with() or a subclass.
     */
    protected TaskAssigneeDBGetter() {
    }

    public static TaskAssigneeDBGetter with() {
        return new TaskAssigneeDBGetter();
    }

    /**
     * Only getAsync(Realm) reads this flag, and nothing on the builder sets it back to false.
     */
    public TaskAssigneeDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }

    /**
     * The OrCommand goes in at the current end of the list, between the previous condition and the
     * next one added.
     */
    public TaskAssigneeDBGetter or() {
        this.commands.add(new OrCommand());
        return this;
    }

    /**
     * @return single-object getter using the commands collected so far
     */
    public TaskAssigneeDBSingleGetter first() {
        // The single getter receives only the command list, so sort fields reach it only as this
        // SortCommand. With no sort fields, nothing is added.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new TaskAssigneeDBSingleGetter(commands);
    }

    /**
     * Unlike the other filters, this ends the chain and returns a single getter directly, without
     * folding in any sort fields recorded so far.
     */
    public TaskAssigneeDBSingleGetter _uniqueIdEqualTo(String _uniqueId)
     {
        this.commands.add(new EqualToCommand("_uniqueId", new StringExecutor(_uniqueId)));
        return new TaskAssigneeDBSingleGetter(commands);
    }
    public TaskAssigneeDBGetter _uniqueIdNotEqualTo(String _uniqueId)
     {
        this.commands.add(new NotEqualToCommand("_uniqueId", new StringExecutor(_uniqueId)));
        return this;
    }
    public TaskAssigneeDBGetter _uniqueIdIn(String[] _uniqueIdArray)
     {
        this.commands.add(new InCommand("_uniqueId", new StringExecutor(_uniqueIdArray)));
        return this;
    }
    public TaskAssigneeDBGetter _uniqueIdNotIn(String[] _uniqueIdArray)
     {
        this.commands.add(new NotInCommand("_uniqueId", new StringExecutor(_uniqueIdArray)));
        return this;
    }
    public TaskAssigneeDBGetter sortBy_uniqueId()
     {
        // put replaces any direction set earlier for this field and leaves its priority unchanged.
        this.sortFields.put("_uniqueId",Sort.ASCENDING);
        return this;
    }

    public TaskAssigneeDBGetter sortBy_uniqueId(Sort sort)
     {
        this.sortFields.put("_uniqueId",sort);
        return this;
    }
    /**
     * Each field below follows the same pattern. EqualTo and NotEqualTo wrap one value, and In and
     * NotIn wrap an array in the same executor type. Both sortBy overloads write into sortFields,
     * and the no-argument one always uses Sort.ASCENDING.
     */
    public TaskAssigneeDBGetter assigneeIdEqualTo(String assigneeId)
     {
        this.commands.add(new EqualToCommand("assigneeId", new StringExecutor(assigneeId)));
        return this;
    }
    public TaskAssigneeDBGetter assigneeIdNotEqualTo(String assigneeId)
     {
        this.commands.add(new NotEqualToCommand("assigneeId", new StringExecutor(assigneeId)));
        return this;
    }
    public TaskAssigneeDBGetter assigneeIdIn(String[] assigneeIdArray)
     {
        this.commands.add(new InCommand("assigneeId", new StringExecutor(assigneeIdArray)));
        return this;
    }
    public TaskAssigneeDBGetter assigneeIdNotIn(String[] assigneeIdArray)
     {
        this.commands.add(new NotInCommand("assigneeId", new StringExecutor(assigneeIdArray)));
        return this;
    }
    public TaskAssigneeDBGetter sortByAssigneeId()
     {
        this.sortFields.put("assigneeId",Sort.ASCENDING);
        return this;
    }

    public TaskAssigneeDBGetter sortByAssigneeId(Sort sort)
     {
        this.sortFields.put("assigneeId",sort);
        return this;
    }
    public TaskAssigneeDBGetter taskIdEqualTo(String taskId)
     {
        this.commands.add(new EqualToCommand("taskId", new StringExecutor(taskId)));
        return this;
    }
    public TaskAssigneeDBGetter taskIdNotEqualTo(String taskId)
     {
        this.commands.add(new NotEqualToCommand("taskId", new StringExecutor(taskId)));
        return this;
    }
    public TaskAssigneeDBGetter taskIdIn(String[] taskIdArray)
     {
        this.commands.add(new InCommand("taskId", new StringExecutor(taskIdArray)));
        return this;
    }
    public TaskAssigneeDBGetter taskIdNotIn(String[] taskIdArray)
     {
        this.commands.add(new NotInCommand("taskId", new StringExecutor(taskIdArray)));
        return this;
    }
    public TaskAssigneeDBGetter sortByTaskId()
     {
        this.sortFields.put("taskId",Sort.ASCENDING);
        return this;
    }

    public TaskAssigneeDBGetter sortByTaskId(Sort sort)
     {
        this.sortFields.put("taskId",sort);
        return this;
    }
    public TaskAssigneeDBGetter statusEqualTo(String status)
     {
        this.commands.add(new EqualToCommand("status", new StringExecutor(status)));
        return this;
    }
    public TaskAssigneeDBGetter statusNotEqualTo(String status)
     {
        this.commands.add(new NotEqualToCommand("status", new StringExecutor(status)));
        return this;
    }
    public TaskAssigneeDBGetter statusIn(String[] statusArray)
     {
        this.commands.add(new InCommand("status", new StringExecutor(statusArray)));
        return this;
    }
    public TaskAssigneeDBGetter statusNotIn(String[] statusArray)
     {
        this.commands.add(new NotInCommand("status", new StringExecutor(statusArray)));
        return this;
    }
    public TaskAssigneeDBGetter sortByStatus()
     {
        this.sortFields.put("status",Sort.ASCENDING);
        return this;
    }

    public TaskAssigneeDBGetter sortByStatus(Sort sort)
     {
        this.sortFields.put("status",sort);
        return this;
    }
    /**
     * Boolean fields go through BooleanExecutor, and their In/NotIn forms take a boxed Boolean[]
     * rather than boolean[].
     */
    public TaskAssigneeDBGetter isDoneEqualTo(boolean isDone)
     {
        this.commands.add(new EqualToCommand("isDone", new BooleanExecutor(isDone)));
        return this;
    }
    public TaskAssigneeDBGetter isDoneNotEqualTo(boolean isDone)
     {
        this.commands.add(new NotEqualToCommand("isDone", new BooleanExecutor(isDone)));
        return this;
    }
    public TaskAssigneeDBGetter isDoneIn(Boolean[] isDoneArray)
     {
        this.commands.add(new InCommand("isDone", new BooleanExecutor(isDoneArray)));
        return this;
    }
    public TaskAssigneeDBGetter isDoneNotIn(Boolean[] isDoneArray)
     {
        this.commands.add(new NotInCommand("isDone", new BooleanExecutor(isDoneArray)));
        return this;
    }
    public TaskAssigneeDBGetter sortByIsDone()
     {
        this.sortFields.put("isDone",Sort.ASCENDING);
        return this;
    }

    public TaskAssigneeDBGetter sortByIsDone(Sort sort)
     {
        this.sortFields.put("isDone",sort);
        return this;
    }
    public TaskAssigneeDBGetter firstnameEqualTo(String firstname)
     {
        this.commands.add(new EqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }
    public TaskAssigneeDBGetter firstnameNotEqualTo(String firstname)
     {
        this.commands.add(new NotEqualToCommand("firstname", new StringExecutor(firstname)));
        return this;
    }
    public TaskAssigneeDBGetter firstnameIn(String[] firstnameArray)
     {
        this.commands.add(new InCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }
    public TaskAssigneeDBGetter firstnameNotIn(String[] firstnameArray)
     {
        this.commands.add(new NotInCommand("firstname", new StringExecutor(firstnameArray)));
        return this;
    }
    public TaskAssigneeDBGetter sortByFirstname()
     {
        this.sortFields.put("firstname",Sort.ASCENDING);
        return this;
    }

    public TaskAssigneeDBGetter sortByFirstname(Sort sort)
     {
        this.sortFields.put("firstname",sort);
        return this;
    }
    public TaskAssigneeDBGetter lastnameEqualTo(String lastname)
     {
        this.commands.add(new EqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }
    public TaskAssigneeDBGetter lastnameNotEqualTo(String lastname)
     {
        this.commands.add(new NotEqualToCommand("lastname", new StringExecutor(lastname)));
        return this;
    }
    public TaskAssigneeDBGetter lastnameIn(String[] lastnameArray)
     {
        this.commands.add(new InCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }
    public TaskAssigneeDBGetter lastnameNotIn(String[] lastnameArray)
     {
        this.commands.add(new NotInCommand("lastname", new StringExecutor(lastnameArray)));
        return this;
    }
    public TaskAssigneeDBGetter sortByLastname()
     {
        this.sortFields.put("lastname",Sort.ASCENDING);
        return this;
    }

    public TaskAssigneeDBGetter sortByLastname(Sort sort)
     {
        this.sortFields.put("lastname",sort);
        return this;
    }
    public TaskAssigneeDBGetter avatarEqualTo(String avatar)
     {
        this.commands.add(new EqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }
    public TaskAssigneeDBGetter avatarNotEqualTo(String avatar)
     {
        this.commands.add(new NotEqualToCommand("avatar", new StringExecutor(avatar)));
        return this;
    }
    public TaskAssigneeDBGetter avatarIn(String[] avatarArray)
     {
        this.commands.add(new InCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }
    public TaskAssigneeDBGetter avatarNotIn(String[] avatarArray)
     {
        this.commands.add(new NotInCommand("avatar", new StringExecutor(avatarArray)));
        return this;
    }
    public TaskAssigneeDBGetter sortByAvatar()
     {
        this.sortFields.put("avatar",Sort.ASCENDING);
        return this;
    }

    public TaskAssigneeDBGetter sortByAvatar(Sort sort)
     {
        this.sortFields.put("avatar",sort);
        return this;
    }
    public TaskAssigneeDBGetter emailEqualTo(String email)
     {
        this.commands.add(new EqualToCommand("email", new StringExecutor(email)));
        return this;
    }
    public TaskAssigneeDBGetter emailNotEqualTo(String email)
     {
        this.commands.add(new NotEqualToCommand("email", new StringExecutor(email)));
        return this;
    }
    public TaskAssigneeDBGetter emailIn(String[] emailArray)
     {
        this.commands.add(new InCommand("email", new StringExecutor(emailArray)));
        return this;
    }
    public TaskAssigneeDBGetter emailNotIn(String[] emailArray)
     {
        this.commands.add(new NotInCommand("email", new StringExecutor(emailArray)));
        return this;
    }
    public TaskAssigneeDBGetter sortByEmail()
     {
        this.sortFields.put("email",Sort.ASCENDING);
        return this;
    }

    public TaskAssigneeDBGetter sortByEmail(Sort sort)
     {
        this.sortFields.put("email",sort);
        return this;
    }
    /**
     * completedDate is a long and goes through LongExecutor. It is the only field here that also
     * offers LessThan and GreaterThan.
     */
    public TaskAssigneeDBGetter completedDateEqualTo(long completedDate)
     {
        this.commands.add(new EqualToCommand("completedDate", new LongExecutor(completedDate)));
        return this;
    }
    public TaskAssigneeDBGetter completedDateNotEqualTo(long completedDate)
     {
        this.commands.add(new NotEqualToCommand("completedDate", new LongExecutor(completedDate)));
        return this;
    }
    public TaskAssigneeDBGetter completedDateIn(Long[] completedDateArray)
     {
        this.commands.add(new InCommand("completedDate", new LongExecutor(completedDateArray)));
        return this;
    }
    public TaskAssigneeDBGetter completedDateNotIn(Long[] completedDateArray)
     {
        this.commands.add(new NotInCommand("completedDate", new LongExecutor(completedDateArray)));
        return this;
    }
    public TaskAssigneeDBGetter completedDateLessThan(long value)
     {
        this.commands.add(new LessThanCommand("completedDate", new LongExecutor(value)));
        return this;
    }
    public TaskAssigneeDBGetter completedDateGreaterThan(long value)
     {
        this.commands.add(new GreaterThanCommand("completedDate", new LongExecutor(value)));
        return this;
    }
    public TaskAssigneeDBGetter sortByCompletedDate()
     {
        this.sortFields.put("completedDate",Sort.ASCENDING);
        return this;
    }

    public TaskAssigneeDBGetter sortByCompletedDate(Sort sort)
     {
        this.sortFields.put("completedDate",sort);
        return this;
    }
    public TaskAssigneeDBGetter isDeletedEqualTo(boolean isDeleted)
     {
        this.commands.add(new EqualToCommand("isDeleted", new BooleanExecutor(isDeleted)));
        return this;
    }
    public TaskAssigneeDBGetter isDeletedNotEqualTo(boolean isDeleted)
     {
        this.commands.add(new NotEqualToCommand("isDeleted", new BooleanExecutor(isDeleted)));
        return this;
    }
    public TaskAssigneeDBGetter isDeletedIn(Boolean[] isDeletedArray)
     {
        this.commands.add(new InCommand("isDeleted", new BooleanExecutor(isDeletedArray)));
        return this;
    }
    public TaskAssigneeDBGetter isDeletedNotIn(Boolean[] isDeletedArray)
     {
        this.commands.add(new NotInCommand("isDeleted", new BooleanExecutor(isDeletedArray)));
        return this;
    }
    public TaskAssigneeDBGetter sortByIsDeleted()
     {
        this.sortFields.put("isDeleted",Sort.ASCENDING);
        return this;
    }

    public TaskAssigneeDBGetter sortByIsDeleted(Sort sort)
     {
        this.sortFields.put("isDeleted",sort);
        return this;
    }

    /**
     * Only the filter commands go to the setter. sortFields are not passed, so sort choices do not
     * change which rows the setter updates.
     */
    public TaskAssigneeDBSetter edit() {
        return TaskAssigneeDBSetter.with(this.commands);
    }

    /**
     * Starts from an unfiltered query on the given Realm and lets each command act on it in list
     * order. With no commands, the query matches every TaskAssigneeDB. Sorting is not applied here
     * but in the private get/getAsync helpers.
     */
    public RealmQuery<TaskAssigneeDB> applyCommandsToRealmQuery(final Realm realm) {
        RealmQuery<TaskAssigneeDB> query = realm.where(TaskAssigneeDB.class);
        for (Command command : commands)
            command.execute(query);
        return query;
    }

    /**
     * An AsyncSubject hands subscribers only its last value, and only after completion.
     * Subscribers therefore see true once the delete has finished, or an error instead.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();
        // UI-thread callers get a background transaction through executeTransactionAsync. Other
        // threads go through RealmUtil.executeTransaction with the shared config.
        if (Utilities.isUiThread()) {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The query is built on the transaction's own Realm, and the whole sorted
                        // findAll result is deleted. The subject holds this onNext until
                        // onComplete runs in onSuccess.
                        TaskAssigneeDBGetter.this.get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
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
                // This instance only starts the async transaction, which runs on its own Realm, so
                // it is closed right after the transaction is queued.
                RealmLogger.close(realm);
            }
        } else {
            RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override
                public void execute(Realm realm) throws Exception {
                    // On this path, onNext and onComplete both run inside the transaction body,
                    // right after deleteAllFromRealm.
                    TaskAssigneeDBGetter.this.get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    asyncSubject.onNext(true);
                    asyncSubject.onComplete();
                }
            });
        }
        return asyncSubject;
    }

    /**
     * Opens a Realm, counts the filtered matches and closes it again. Any exception is caught and
     * reported as 0, so a failure looks the same as no matches. Sort fields play no part in the
     * count.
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

    private Long count(RealmQuery<TaskAssigneeDB> realmQuery) {
        return realmQuery.count();
    }

    /**
     * copyFromRealm turns the managed results into plain objects, so the returned items stay
     * readable after the Realm is closed in finally. No matches and any exception both give an
     * empty list.
     */
    public List<TaskAssigneeDB> get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            RealmResults<TaskAssigneeDB> results = get(applyCommandsToRealmQuery(realm));
            List<TaskAssigneeDB> returnList = Lists.newArrayList();
            // copyFromRealm is skipped when nothing matched, and the list stays empty.
            if (results.size() > 0)
                returnList.addAll(realm.copyFromRealm(results));
            return returnList;
        } catch (Exception e) {
            return Lists.newArrayList();
        } finally {
            RealmLogger.close(realm);
        }

    }

    /**
     * Returns live managed results tied to the caller's Realm. The caller owns that Realm and must
     * keep it open while using them.
     */
    public RealmResults<TaskAssigneeDB> get(final Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    /**
     * Turns sortFields into parallel arrays; the keySet and values of a LinkedHashMap iterate in
     * the same order, so each field lines up with its direction. For example, sortByTaskId() then
     * sortByEmail(Sort.DESCENDING) gives fields [taskId, email] and orders [ASCENDING,
     * DESCENDING], sorting by taskId first.
     */
    private RealmResults<TaskAssigneeDB> get(RealmQuery<TaskAssigneeDB> realmQuery) {
        if (this.sortFields.size() > 0)
            return realmQuery.sort(this.sortFields.keySet().toArray(new String[this.sortFields.size()]), this.sortFields.values().toArray(new Sort[this.sortFields.size()])).findAll();
        else
            return realmQuery.findAll();
    }

    /**
     * acceptEmpty only decides whether filterNotEmptyRealmResults is added on top of the stream
     * from the private getAsync.
     */
    public Flowable<RealmResults<TaskAssigneeDB>> getAsync(final Realm realm) {
        if (this.acceptEmpty)
            return getAsync(applyCommandsToRealmQuery(realm));
        else
            return getAsync(applyCommandsToRealmQuery(realm)).filter(RealmUtil.<TaskAssigneeDB>filterNotEmptyRealmResults());
    }

    /**
     * On the UI thread, the query runs with findAllAsync and emits through asFlowable, which keeps
     * emitting as the results change, each result passing through filterValidRealmResults.
     * Elsewhere, findAll runs at once and Flowable.just emits that one result. Both branches apply
     * sortFields the same way get does.
     */
    private Flowable<RealmResults<TaskAssigneeDB>> getAsync(RealmQuery<TaskAssigneeDB> realmQuery) {
        if (this.sortFields.size() > 0)
            if (Utilities.isUiThread())
                return realmQuery.sort(this.sortFields.keySet().toArray(new String[this.sortFields.size()]), this.sortFields.values().toArray(new Sort[this.sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.<TaskAssigneeDB>filterValidRealmResults());
            else
                return Flowable.just(realmQuery.sort(this.sortFields.keySet().toArray(new String[this.sortFields.size()]), this.sortFields.values().toArray(new Sort[this.sortFields.size()])).findAll());
        else if (Utilities.isUiThread())
            return realmQuery.findAllAsync().asFlowable().filter(RealmUtil.<TaskAssigneeDB>filterValidRealmResults());
        else
            return Flowable.just(realmQuery.findAll());
    }
}

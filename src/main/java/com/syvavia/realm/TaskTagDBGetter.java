package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskTagDB;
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
 * Class responsible for Fetching details of certain Task Tags from database
 *
 * Queries for object properties, sorting and deletion
 * Setter class applicable
 *
 */
public class TaskTagDBGetter {
    /**
     * Commands are applied to the query in the order they were added. The builder calls form a
     * chain read left to right.
     */
    private final List<Command> commands = Lists.newArrayList();
    /**
     * Insertion order is the sort priority: the first field added is the primary sort key. Calling
     * the same sortBy again changes its direction but keeps its position.
     */
    private final LinkedHashMap<String, Sort> sortFields = Maps.newLinkedHashMap();
    /**
     * When false, getAsync drops empty result sets.
     */
    private boolean acceptEmpty;
    protected TaskTagDBGetter(){
    }

    public static TaskTagDBGetter with(){
        return new TaskTagDBGetter();
    }

    public TaskTagDBGetter acceptEmpty() {
        this.acceptEmpty = true;
        return this;
    }


    public TaskTagDBGetter or(){
        // Adds OR between the clause before it and the clause after it. Without it, consecutive
        // clauses are combined with AND.
        commands.add(new OrCommand());
        return this;
    }

    public TaskTagDBSingleGetter first() {
        // Passes the list itself, not a copy. Clauses added to this getter afterwards also affect
        // the single getter.
        if (!sortFields.isEmpty()) commands.add(new SortCommand(sortFields));
        return new TaskTagDBSingleGetter(commands);
    }

    /**
     * Finds all objects on a given Primary field Value
     * @param value
     * @return instance of {@link TaskTagDBSingleGetter}
     */
    public TaskTagDBSingleGetter _idEqualTo(String value){
        // Returns a single getter, so clauses after this one are added through the returned
        // object's own methods. The two objects still share this list.
        commands.add(new EqualToCommand("_id", new StringExecutor(value)));
        return new TaskTagDBSingleGetter(commands);
    }

    /**
     * Finds all objects with primary field value not equal to given value
     *
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter _idNotEqualTo(String value){
        commands.add(new NotEqualToCommand("_id", new StringExecutor(value)));
        return this;
    }

    /**
     * Finds all objects with primary field value in an array of values
     *
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter _idIn(String[] value){
        // An empty array is passed to InCommand as is. How it filters depends on InCommand.
        commands.add(new InCommand("_id", new StringExecutor(value)));
        return this;
    }

    /**
     * Finds all objects with primary field value not in an array of values
     *
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter _idNotIn(String[] value){
        commands.add(new NotInCommand("_id", new StringExecutor(value)));
        return this;
    }

    public TaskTagDBGetter sortBy_id() {
        // Re-adding _id replaces only its direction and keeps its place in the sort order.
        sortFields.put("_id", Sort.ASCENDING);
        return this;
    }

    public TaskTagDBGetter sortBy_id(Sort order) {
        sortFields.put("_id", order);
        return this;
    }

    /**
     * Queries for objects on field networkId based on values provided
     *
     * Finds all objects on field networkId with given value
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter networkIdEqualTo(String value){
        commands.add(new EqualToCommand("networkId", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field networkId with value not equal to given value
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter networkIdNotEqualTo(String value){
        commands.add(new NotEqualToCommand("networkId", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field networkId with value in given array
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter networkIdIn(String[] value){
        commands.add(new InCommand("networkId", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field networkId with value not in given array
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter networkIdNotIn(String[] value){
        commands.add(new NotInCommand("networkId", new StringExecutor(value)));
        return this;
    }

    /**
     * Method for sorting by networkId
     * @return instance of current getterClass
     */
    public TaskTagDBGetter sortByNetworkId() {
        sortFields.put("networkId", Sort.ASCENDING);
        return this;
    }

    /**
     * Method for sorting by networkId
     * @param order
     * @return instance of current getterClass
     */
    public TaskTagDBGetter sortByNetworkId(Sort order) {
        sortFields.put("networkId", order);
        return this;
    }

    /**
     * Queries for objects on field assignerId based on values provided
     *
     * Finds all objects on field assignerId with given value
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter assignerIdEqualTo(String value){
        commands.add(new EqualToCommand("assignerId", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field assignerId with value not equal to given value
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter assignerIdNotEqualTo(String value){
        commands.add(new NotEqualToCommand("assignerId", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field assignerId with value in given array
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter assignerIdIn(String[] value){
        commands.add(new InCommand("assignerId", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field assignerId with value not in given array
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter assignerIdNotIn(String[] value){
        commands.add(new NotInCommand("assignerId", new StringExecutor(value)));
        return this;
    }

    /**
     * Method for sorting by assignerId
     * @return instance of current getterClass
     */
    public TaskTagDBGetter sortByAssignerId() {
        sortFields.put("assignerId", Sort.ASCENDING);
        return this;
    }

    /**
     * Method for sorting by assignerId
     * @param order
     * @return instance of current getterClass
     */
    public TaskTagDBGetter sortByAssignerId(Sort order) {
        sortFields.put("assignerId", order);
        return this;
    }

    /**
     * Queries for objects on field text based on values provided
     *
     * Finds all objects on field text with given value
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter textEqualTo(String value){
        commands.add(new EqualToCommand("text", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field text with value not equal to given value
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter textNotEqualTo(String value){
        commands.add(new NotEqualToCommand("text", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field text with value in given array
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter textIn(String[] value){
        commands.add(new InCommand("text", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field text with value not in given array
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter textNotIn(String[] value){
        commands.add(new NotInCommand("text", new StringExecutor(value)));
        return this;
    }

    /**
     * Method for sorting by text
     * @return instance of current getterClass
     */
    public TaskTagDBGetter sortByText() {
        sortFields.put("text", Sort.ASCENDING);
        return this;
    }

    /**
     * Method for sorting by text
     * @param order
     * @return instance of current getterClass
     */
    public TaskTagDBGetter sortByText(Sort order) {
        sortFields.put("text", order);
        return this;
    }

    /**
     * Queries for objects on field color based on values provided
     *
     * Finds all objects on field color with given value
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter colorEqualTo(String value){
        commands.add(new EqualToCommand("color", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field color with value not equal to given value
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter colorNotEqualTo(String value){
        commands.add(new NotEqualToCommand("color", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field color with value in given array
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter colorIn(String[] value){
        commands.add(new InCommand("color", new StringExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field color with value not in given array
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter colorNotIn(String[] value){
        commands.add(new NotInCommand("color", new StringExecutor(value)));
        return this;
    }

    /**
     * Method for sorting by color
     * @return instance of current getterClass
     */
    public TaskTagDBGetter sortByColor() {
        sortFields.put("color", Sort.ASCENDING);
        return this;
    }

    /**
     * Method for sorting by color
     * @param order
     * @return instance of current getterClass
     */
    public TaskTagDBGetter sortByColor(Sort order) {
        sortFields.put("color", order);
        return this;
    }

    /**
     * Queries for objects on field isEditable based on values provided
     *
     * Finds all objects on field isEditable with given value
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter isEditableEqualTo(boolean value){
        // Boxed into a Boolean so that BooleanExecutor receives an object.
        commands.add(new EqualToCommand("isEditable", new BooleanExecutor(Boolean.valueOf(value))));
        return this;
    }


    /**
     * Finds all objects on field isEditable with value not equal to given value
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter isEditableNotEqualTo(boolean value){
        commands.add(new NotEqualToCommand("isEditable", new BooleanExecutor(Boolean.valueOf(value))));
        return this;
    }


    /**
     * Finds all objects on field isEditable with value in given array
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter isEditableIn(Boolean[] value){
        // The array may contain null elements. They are handed to BooleanExecutor unchanged.
        commands.add(new InCommand("isEditable", new BooleanExecutor(value)));
        return this;
    }


    /**
     * Finds all objects on field isEditable with value not in given array
     * @param value
     * @return instance of current getterClass
     */
    public TaskTagDBGetter isEditableNotIn(Boolean[] value){
        commands.add(new NotInCommand("isEditable", new BooleanExecutor(value)));
        return this;
    }

    /**
     * Method for sorting by isEditable
     * @return instance of current getterClass
     */
    public TaskTagDBGetter sortByIsEditable() {
        sortFields.put("isEditable", Sort.ASCENDING);
        return this;
    }

    /**
     * Method for sorting by isEditable
     * @param order
     * @return instance of current getterClass
     */
    public TaskTagDBGetter sortByIsEditable(Sort order) {
        sortFields.put("isEditable", order);
        return this;
    }


    public TaskTagDBSetter edit() {
        // The setter receives the same command list, so it updates every row matching these
        // clauses.
        return TaskTagDBSetter.with(commands);
    }

    /**
     * Builds a new query on each call so it is bound to the given realm's thread.
     */
    public RealmQuery<TaskTagDB> applyCommandsToRealmQuery(Realm realm) {
        RealmQuery<TaskTagDB> query = realm.where(TaskTagDB.class);
        for (Command c :
                commands) {
            c.execute(query);
        }

        return query;
    }

    /**
     * Deletes every matching row, sorted or not. With no clauses added, every TaskTagDB row
     * matches.
     */
    public Observable<Boolean> delete() {
        final AsyncSubject<Boolean> asyncSubject = AsyncSubject.create();

        if (Utilities.isUiThread()){
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                        // Emitted now but delivered only after onComplete, which follows a
                        // successful commit.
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
            }
            catch (Exception ex){
                asyncSubject.onError(ex);
            }
            finally {
                RealmLogger.close(realm);
            }
        }
        else {
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        get(applyCommandsToRealmQuery(realm)).deleteAllFromRealm();
                    }
                });
                // Emitted only after executeTransaction has committed; a failed commit throws and
                // is delivered as the error instead.
                asyncSubject.onNext(true);
                asyncSubject.onComplete();
            }
            catch (Exception ex){
                asyncSubject.onError(ex);
            }
            finally {
                RealmLogger.close(realm);
            }
        }
        return asyncSubject;
    }

    /**
     * Returns 0 both when nothing matches and when opening the realm or counting throws, so the
     * two cases cannot be told apart.
     */
    public Long count() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            return count(applyCommandsToRealmQuery(realm));
        }
        catch (Exception ex){
            return 0L;
        }
        finally {
            RealmLogger.close(realm);
        }
    }

    private Long count(RealmQuery<TaskTagDB> query) {
        return query.count();
    }

    /**
     * Returns detached copies, or an empty list when nothing matches or an exception is thrown.
     * Never returns null.
     */
    public List<TaskTagDB> get() {
        Realm realm = null;
        try {
            realm = RealmLogger.getInstance();
            RealmResults<TaskTagDB> results = get(applyCommandsToRealmQuery(realm));
            List<TaskTagDB> list = Lists.newArrayList();
            if (results.size() > 0){
                // Copied before the finally block closes the realm, because managed results become
                // invalid once their realm is closed.
                list.addAll(realm.copyFromRealm(results));
            }

            return list;
        }
        catch (Exception ex){
            return Lists.newArrayList();
        }
        finally {
            RealmLogger.close(realm);
        }
    }

    /**
     * Returns live results tied to the caller's realm, which the caller must keep open while
     * reading them.
     */
    public RealmResults<TaskTagDB> get(Realm realm) {
        return get(applyCommandsToRealmQuery(realm));
    }

    private RealmResults<TaskTagDB> get(RealmQuery<TaskTagDB> query) {
        if (sortFields.size() > 0){
            // Field names and directions come from the same map, so key i and direction i stay
            // paired. Example: {text: ASCENDING, color: DESCENDING} sorts by text, then by color
            // descending.
            return query.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll();
        }
        else {
            return query.findAll();
        }
    }

    public Flowable<RealmResults<TaskTagDB>> getAsync(Realm realm) {
        // With acceptEmpty, subscribers also see result sets with zero rows, for example after the
        // last row is deleted.
        if (this.acceptEmpty){
            return getAsync(applyCommandsToRealmQuery(realm));
        }
        else{
            return getAsync(applyCommandsToRealmQuery(realm))
                    .filter(RealmUtil.<TaskTagDB>filterNotEmptyRealmResults());
        }
    }

    private Flowable<RealmResults<TaskTagDB>> getAsync(RealmQuery<TaskTagDB> query) {
        if (sortFields.size() > 0){
            if (Utilities.isUiThread()){
                // findAllAsync first emits unloaded results. Only loaded results pass the filter,
                // and later changes emit again.
                return query.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAllAsync().asFlowable().filter(RealmUtil.<TaskTagDB>filterValidRealmResults());
            }
            else{
                // Off the UI thread this is a single synchronous emission with no change updates,
                // because notifications need a looper.
                return Flowable.just(query.sort(sortFields.keySet().toArray(new String[sortFields.size()]), sortFields.values().toArray(new Sort[sortFields.size()])).findAll());
            }
        }
        else {
            if (Utilities.isUiThread()){
                return query.findAllAsync().asFlowable().filter(RealmUtil.<TaskTagDB>filterValidRealmResults());
            }
            else{
                return Flowable.just(query.findAll());
            }
        }
    }

    }

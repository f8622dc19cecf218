package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskTagDB;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Class responsible for creating a TaskTagDB and returns the instance
 *
 * Set Field values
 */
public class TaskTagDBCreator {

    /**
     * Keys are TaskTagDB property names and the JSON is built from them. An _id that already
     * exists updates that row, and a new one inserts a row.
     */
    private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap(); // data for each field

    protected TaskTagDBCreator(){

    }

    /**
     * Static  method to instantiate this class
     * @return instance
     */
    public static TaskTagDBCreator with(){
        return new TaskTagDBCreator();
    }


    /**
     * method to set the value for this field
     * @param value
     * @return current instance
     */
    public TaskTagDBCreator set_id(String value) {
        // _id is the primary key. Without it, createOrUpdateObjectFromJson cannot decide between
        // update and insert.
        data.put("_id", value);
        return this;
    }


    /**
     * method to set the value for this field
     * @param value
     * @return current instance
     */
    public TaskTagDBCreator setNetworkId(String value) {
        data.put("networkId", value);
        return this;
    }


    /**
     * method to set the value for this field
     * @param value
     * @return current instance
     */
    public TaskTagDBCreator setAssignerId(String value) {
        data.put("assignerId", value);
        return this;
    }


    /**
     * method to set the value for this field
     * @param value
     * @return current instance
     */
    public TaskTagDBCreator setText(String value) {
        data.put("text", value);
        return this;
    }


    /**
     * method to set the value for this field
     * @param value
     * @return current instance
     */
    public TaskTagDBCreator setColor(String value) {
        data.put("color", value);
        return this;
    }


    /**
     * method to set the value for this field
     * @param value
     * @return current instance
     */
    public TaskTagDBCreator setIsEditable(boolean value) {
        data.put("isEditable", value);
        return this;
    }


    /**
     * method to execute the operation
     * @return Observable of current type with newly created instance
     */
    public Observable<TaskTagDB> createOrUpdateObjectFromJson() {
        // AsyncSubject delivers the single created object only after completion, or delivers only
        // the error.
        final AsyncSubject<TaskTagDB> asyncSubject = AsyncSubject.create();

        if (Utilities.isUiThread()){
            Realm realm = null;
            try {
                realm = RealmLogger.getInstance();

                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Copied inside the transaction, because the managed object belongs to the
                        // worker thread's realm, which closes after the transaction.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(TaskTagDB.class, new JSONObject(data))));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Completion follows the commit, so a failed commit gives only the error.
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
                // Closed right after scheduling. The async transaction uses its own realm
                // instance.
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
                        // Like the UI branch, this emits an unmanaged copy.
                        asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(TaskTagDB.class, new JSONObject(data))));
                    }
                });
                // onComplete runs after the commit; a failed commit throws and is delivered as
                // the error instead, which drops the value.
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

    }

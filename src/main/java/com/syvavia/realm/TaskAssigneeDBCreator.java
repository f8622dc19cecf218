/*
 * Inserts or updates one TaskAssigneeDB from the values set on this builder. Each setter puts one
 * field into an ordered map. createOrUpdateObjectFromJson() turns the map into JSON inside a
 * transaction and emits the result through an AsyncSubject. On the UI thread the transaction runs
 * async and emits a detached copy. On other threads it runs synchronously and emits the object
 * that createOrUpdateObjectFromJson returns, without copying it.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.TaskAssigneeDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class TaskAssigneeDBCreator {

  /**
   * Fields that are never set are left out of the map, so they do not appear in the JSON.
   */
  private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

  protected TaskAssigneeDBCreator() {}

  public static TaskAssigneeDBCreator with() {
    return new TaskAssigneeDBCreator();
  }

  public TaskAssigneeDBCreator set_uniqueId(String _uniqueId) {
    data.put("_uniqueId", _uniqueId);
    return this;
  }

  public TaskAssigneeDBCreator setAssigneeId(String assigneeId) {
    data.put("assigneeId", assigneeId);
    return this;
  }

  public TaskAssigneeDBCreator setTaskId(String taskId) {
    data.put("taskId", taskId);
    return this;
  }

  public TaskAssigneeDBCreator setStatus(String status) {
    data.put("status", status);
    return this;
  }

  public TaskAssigneeDBCreator setIsDone(boolean isDone) {
    data.put("isDone", isDone);
    return this;
  }

  public TaskAssigneeDBCreator setFirstname(String firstname) {
    data.put("firstname", firstname);
    return this;
  }

  public TaskAssigneeDBCreator setLastname(String lastname) {
    data.put("lastname", lastname);
    return this;
  }

  public TaskAssigneeDBCreator setAvatar(String avatar) {
    data.put("avatar", avatar);
    return this;
  }

  public TaskAssigneeDBCreator setEmail(String email) {
    data.put("email", email);
    return this;
  }

  /**
   * The long is stored as a JSON number. createOrUpdateObjectFromJson reads it as the field's
   * value.
   */
  public TaskAssigneeDBCreator setCompletedDate(long completedDate) {
    data.put("completedDate", completedDate);
    return this;
  }

  public TaskAssigneeDBCreator setIsDeleted(boolean isDeleted) {
    data.put("isDeleted", isDeleted);
    return this;
  }

  /**
   * The subject emits its one value only after the transaction completes. If the transaction
   * fails, subscribers get only the error.
   */
  public Observable<TaskAssigneeDB> createOrUpdateObjectFromJson() {
    final AsyncSubject<TaskAssigneeDB> asyncSubject = AsyncSubject.create();
    if(Utilities.isUiThread()) {
      Realm realm = null;
      try{
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            // The copy keeps the emitted object usable after the transaction's Realm is gone.
            asyncSubject.onNext(realm.copyFromRealm(
                realm.createOrUpdateObjectFromJson(TaskAssigneeDB.class, new JSONObject(data))));
          }
        }, new Realm.Transaction.OnSuccess() {
          @Override public void onSuccess() {
            asyncSubject.onComplete();
          }
        }, new Realm.Transaction.OnError() {
          @Override public void onError(Throwable error) {
            asyncSubject.onError(error);
          }
        });
      } catch (Exception e){ asyncSubject.onError(e);
      } finally {
        // The transaction body uses the Realm passed to it, not the instance closed here.
        RealmLogger.close(realm);
      }
    } else {
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          // This branch does not call copyFromRealm, so the emitted object is still the one the
          // transaction's Realm returned.
          asyncSubject.onNext(realm
              .createOrUpdateObjectFromJson(TaskAssigneeDB.class, new JSONObject(data)));
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }
}

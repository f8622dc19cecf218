/*
 * Collects field values for one TaskAttachmentDB through chained setters, then writes them as JSON
 * in a single Realm transaction that inserts or replaces the row. The map keeps insertion order
 * and each setter overwrites its own key, so calling setType twice keeps only the second value.
 * The result arrives through an AsyncSubject that emits a detached copy of the stored row once the
 * transaction has finished.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.task.model.v2.TaskAttachmentDB;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class TaskAttachmentDBCreator {

  /**
   * Only keys set by the chained calls reach the JSON, so unset fields are absent from it.
   */
  private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

  protected TaskAttachmentDBCreator() {

  }

  public static TaskAttachmentDBCreator with() {
    return new TaskAttachmentDBCreator();
  }

  public TaskAttachmentDBCreator set_id(String _id) {
    data.put("_id", _id);
    return this;
  }

  public TaskAttachmentDBCreator setType(String type) {
    data.put("type", type);
    return this;
  }

  public TaskAttachmentDBCreator setAssignerId(String assignerId) {
    data.put("assignerId", assignerId);
    return this;
  }

  /**
   * The parameter shadows the field, hence this.data for the map.
   */
  public TaskAttachmentDBCreator setData(String data) {
    this.data.put("data", data);
    return this;
  }

  public Observable<TaskAttachmentDB> createOrUpdateObjectFromJson() {
    final AsyncSubject<TaskAttachmentDB> asyncSubject = AsyncSubject.create();
    // UI-thread path: the write runs as Realm's background transaction; onSuccess fires after the
    // commit, so the AsyncSubject releases its value only for a stored row, and onError replaces
    // that value if the write fails.
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(TaskAttachmentDB.class, new JSONObject(data))));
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
            RealmLogger.close(realm);        }
    } else {
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          // Like the UI-thread path, this emits an unmanaged copy, which stays usable after that
          // transaction's Realm is closed.
          asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(TaskAttachmentDB.class, new JSONObject(data))));
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }

}

/*
 * Collects field values for a FormTemplateDBv2 in a map, then writes them as one JSON object that
 * inserts a new row or updates the matching one, and reports the stored object. On the UI thread
 * the write runs as an async transaction on a background thread. Elsewhere it goes through
 * RealmUtil.executeTransaction with the shared configuration. Both paths emit an unmanaged copy
 * through an AsyncSubject.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.FormTemplateDBv2;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class FormTemplateDBv2Creator {
  /**
   * Only keys that a setter has put end up in the JSON, and a second call to the same setter
   * replaces the earlier value. The map keeps the order of first insertion.
   */
  private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

  protected FormTemplateDBv2Creator() {
  }

  public static FormTemplateDBv2Creator with() {
    return new FormTemplateDBv2Creator();
  }

  public FormTemplateDBv2Creator setId(String value) {
    data.put("id", value);
    return this;
  }

  public FormTemplateDBv2Creator setName(String value) {
    data.put("name", value);
    return this;
  }

  public FormTemplateDBv2Creator setDescription(String value) {
    data.put("description", value);
    return this;
  }

  public FormTemplateDBv2Creator setActive(boolean value) {
    data.put("active", value);
    return this;
  }

  public Observable<FormTemplateDBv2> createOrUpdateObjectFromJson() {
    final AsyncSubject<FormTemplateDBv2> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(
            new io.realm.Realm.Transaction() {
              @Override
              public void execute(io.realm.Realm bgRealm) {
                // When Realm updates an existing row from JSON, it leaves fields absent from the
                // JSON unchanged, so setters that were never called leave those columns as they
                // are.
                FormTemplateDBv2 result =
                    bgRealm.createOrUpdateObjectFromJson(
                        FormTemplateDBv2.class, (new JSONObject(data)));
                // The unmanaged copy can leave the background thread. The AsyncSubject holds it
                // until OnSuccess completes the subject, and drops it in favour of the error if
                // the commit fails.
                asyncSubject.onNext(bgRealm.copyFromRealm(result));
              }
            },
            new Realm.Transaction.OnSuccess() {
              @Override
              public void onSuccess() {
                asyncSubject.onComplete();
              }
            },
            new Realm.Transaction.OnError() {
              @Override
              public void onError(Throwable error) {
                asyncSubject.onError(error);
              }
            });
      } catch (Exception e) {
        // Failure to open the Realm or to schedule the transaction is delivered as the stream's
        // error rather than thrown to the caller.
        asyncSubject.onError(e);
      } finally {
        RealmLogger.close(realm);
      }
    } else {
      RealmUtil.executeTransaction(
          RealmLogger.getConfig(),
          new RealmUtil.BetterTransaction() {
            @Override
            public void execute(io.realm.Realm bgRealm) throws Exception {
              // Like the UI-thread branch this emits an unmanaged copy, because the managed object
              // is only valid while the transaction's Realm is open.
              asyncSubject.onNext(
                  bgRealm.copyFromRealm(
                      bgRealm.createOrUpdateObjectFromJson(
                          FormTemplateDBv2.class, (new JSONObject(data)))));
              asyncSubject.onComplete();
            }
          });
    }
    return asyncSubject;
  }
}

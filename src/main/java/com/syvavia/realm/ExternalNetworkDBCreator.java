/*
 * Collects ExternalNetworkDB field values in an insertion-ordered map through chained setters,
 * then writes them as one JSON object with createOrUpdateObjectFromJson and publishes the stored
 * object through an AsyncSubject. On the UI thread the write runs in an asynchronous transaction
 * and emits an unmanaged copy; on other threads it runs through RealmUtil and emits the object the
 * write returns.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.internetwork.model.ExternalNetworkDB;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Realm Creator object of {@link ExternalNetworkDB} which saves a single object to Local Database
 */
public class ExternalNetworkDBCreator {
  /**
   * Keys are model field names; only keys set through the setters reach the JSON object, and
   * setting a key again replaces its earlier value.
   */
  private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

  protected ExternalNetworkDBCreator() {
  }

  /**
   * Creates a new instance of {@link ExternalNetworkDBCreator}
   *
   * @return {@link ExternalNetworkDBCreator} Object
   */
  public static ExternalNetworkDBCreator with() {
    return new ExternalNetworkDBCreator();
  }

  public ExternalNetworkDBCreator set_id(String _id) {
    data.put("_id", _id);
    return this;
  }

  public ExternalNetworkDBCreator setName(String name) {
    data.put("name", name);
    return this;
  }

  public ExternalNetworkDBCreator setDomain(String domain) {
    data.put("domain", domain);
    return this;
  }

  /**
   * Creates or Updates an Object in the Local Database. If the object exists in the DB, it gets
   * updated.
   *
   * @return Observable of the ExternalNetworkDB
   */
  public Observable<ExternalNetworkDB> createOrUpdateObjectFromJson() {
    final AsyncSubject<ExternalNetworkDB> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            // copyFromRealm detaches the result from the background transaction's Realm, so
            // subscribers can still read it after that Realm closes.
            asyncSubject.onNext(realm.copyFromRealm(
                realm.createOrUpdateObjectFromJson(ExternalNetworkDB.class, new JSONObject(data)
                )));
          }
        }, new Realm.Transaction.OnSuccess() {
          @Override
          public void onSuccess() {
            // AsyncSubject releases its last value only on completion, so subscribers see the
            // object only after the commit succeeds.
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
        // The transaction body gets its own Realm as a parameter, so closing this instance here
        // does not depend on the write having finished.
        RealmLogger.close(realm);
      }
    } else {
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          // Unlike the UI-thread path, the object is emitted without copyFromRealm.
          asyncSubject.onNext(
              realm.createOrUpdateObjectFromJson(ExternalNetworkDB.class, new JSONObject(data)));
          asyncSubject.onComplete();
        }
      });
    }
    return asyncSubject;
  }
}

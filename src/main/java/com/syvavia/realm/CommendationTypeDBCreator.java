/*
 * Gathers CommendationTypeDB field values in an ordered map and writes them as one object through
 * Realm's create-or-update-from-JSON call. It returns a detached copy through an AsyncSubject. The
 * setters can be chained in any order before createOrUpdateObjectFromJson(). On the UI thread the
 * write runs in an async transaction, and on other threads in a direct one.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.CommendationTypeDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class CommendationTypeDBCreator {

  /**
   * Holds only the fields that were set, keyed by their Realm field names. Setting the same field
   * twice keeps the last value.
   */
  private final LinkedHashMap<String,Object> data;

  protected CommendationTypeDBCreator() {
    data = Maps.newLinkedHashMap();
  }

  public static CommendationTypeDBCreator with() {
    return new CommendationTypeDBCreator();
  }

  public CommendationTypeDBCreator set_id(String _id) {
    data.put("_id", _id);
    return this;
  }

  public CommendationTypeDBCreator setName(String name) {
    data.put("name", name);
    return this;
  }

  public CommendationTypeDBCreator setColor(String color) {
    data.put("color", color);
    return this;
  }

  public CommendationTypeDBCreator setImage(String image) {
    data.put("image", image);
    return this;
  }

  public CommendationTypeDBCreator setDeleted(boolean deleted) {
    data.put("deleted", deleted);
    return this;
  }

  /**
   * The map is turned into a new JSONObject inside the transaction body, so the JSON holds
   * whatever the map contains when that body runs.
   */
  public Observable<CommendationTypeDB> createOrUpdateObjectFromJson() {
    final AsyncSubject<CommendationTypeDB> asyncSubject = AsyncSubject.create();
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override
          public void execute(Realm realm) {
            // The copy is needed because the background Realm that created the object closes once
            // the async transaction ends.
            asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(CommendationTypeDB.class, new JSONObject(data))));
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
        // This catches failures that happen while opening the Realm or starting the transaction.
        // Failures inside the transaction arrive through onError instead.
        asyncSubject.onError(e);
      } finally {
        RealmLogger.close(realm);
      }
    } else {
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          // Off the UI thread the object is also detached, so it stays valid after that
          // transaction's Realm is closed.
          asyncSubject.onNext(realm.copyFromRealm(realm.createOrUpdateObjectFromJson(CommendationTypeDB.class, new JSONObject(data))));
          asyncSubject.onComplete();
        }
      });
    }

    return asyncSubject;
  }

}

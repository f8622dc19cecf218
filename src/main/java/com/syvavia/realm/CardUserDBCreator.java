/*
 * Collects CardUserDB field values through chained setters and writes them as one JSON object in a
 * single Realm transaction with createOrUpdateObjectFromJson. The stored object is handed back
 * through an AsyncSubject, which releases only the last value and only after completion. On the UI
 * thread the write runs as an async transaction and the emitted object is a detached copy. Off the
 * UI thread the write goes through RealmUtil.executeTransaction and the object is emitted without
 * copying.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardUserDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class CardUserDBCreator {
  /**
   * The keys must match CardUserDB field names, because the map becomes the JSON that is written.
   * Only keys whose setter was called are included. Calling the same setter twice overwrites the
   * earlier value but keeps the key's first position.
   */
  private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();

  protected CardUserDBCreator() {
  }

  /**
   * The constructor is protected, so this factory is the normal way to start a chain. Each call
   * returns a new, empty builder.
   */
  public static CardUserDBCreator with() {
    return new CardUserDBCreator();
  }

  public CardUserDBCreator setUniqueId(String uniqueId) {
    data.put("uniqueId", uniqueId);
    return this;
  }

  public CardUserDBCreator setEmail(String email) {
    data.put("email", email);
    return this;
  }

  public CardUserDBCreator setFirstname(String firstname) {
    data.put("firstname", firstname);
    return this;
  }

  public CardUserDBCreator setLastname(String lastname) {
    data.put("lastname", lastname);
    return this;
  }

  public CardUserDBCreator setPosition(String position) {
    data.put("position", position);
    return this;
  }

  public CardUserDBCreator setAvatar(String avatar) {
    data.put("avatar", avatar);
    return this;
  }

  public CardUserDBCreator set_id(String _id) {
    data.put("_id", _id);
    return this;
  }

  public CardUserDBCreator setCardId(String cardId) {
    data.put("cardId", cardId);
    return this;
  }

  public CardUserDBCreator setIsCreator(boolean isCreator) {
    data.put("isCreator", isCreator);
    return this;
  }

  public CardUserDBCreator setIsDeleted(boolean isDeleted) {
    data.put("isDeleted", isDeleted);
    return this;
  }

  public Observable<CardUserDB> createOrUpdateObjectFromJson() {
    final AsyncSubject<CardUserDB> asyncSubject = AsyncSubject.create();

    // On the UI thread the write is pushed to Realm's background transaction so it does not block.
    // Any other thread writes synchronously.
    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();

        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override public void execute(Realm realm) {
            // copyFromRealm detaches the result so that it stays readable after the background
            // transaction's Realm instance is gone.
            asyncSubject.onNext(
                realm.copyFromRealm(realm.createOrUpdateObjectFromJson(CardUserDB.class, new JSONObject(data)))
            );
          }
        }, new Realm.Transaction.OnSuccess() {
          @Override
          public void onSuccess() {
            // Completion is signalled only after the commit succeeds, so subscribers receive the
            // object only once it is stored.
            asyncSubject.onComplete();
          }
        }, new Realm.Transaction.OnError() {
          @Override
          public void onError(Throwable error) {
            asyncSubject.onError(error);
          }
        });
      } catch (Exception e) {
        // This catches failures while opening the Realm or scheduling the transaction, which
        // happen before any callback can run.
        asyncSubject.onError(e);
      } finally {
        // This closes only the instance opened here. The transaction body works on the Realm
        // passed to execute.
        RealmLogger.close(realm);
      }
    } else {
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          // Unlike the UI-thread branch, this emits the managed object returned by Realm without
          // calling copyFromRealm.
          asyncSubject.onNext(
              realm.createOrUpdateObjectFromJson(CardUserDB.class, new JSONObject(data))
          );
          asyncSubject.onComplete();
        }
      });
    }

    return asyncSubject;
  }
}

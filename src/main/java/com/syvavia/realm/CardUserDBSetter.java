/*
 * Updates every CardUserDB matched by a command list that comes from CardUserDBGetter.edit(). The
 * setters fill an ordered map of field values. execute runs applyChanges in a Realm transaction,
 * which replays the commands on a new query. For each match it writes the map as JSON carrying
 * that object's uniqueId and collects detached copies. The threading split and AsyncSubject
 * delivery match CardUserDBCreator.
 */
package com.syvavia.realm;

import com.syvavia.App.RealmLogger;
import com.syvavia.card.data.realm.CardUserDB;
import com.syvavia.command.Command;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.eko.Utils.Utilities;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class CardUserDBSetter {
  /**
   * There is no uniqueId setter. applyChanges writes each matched object's uniqueId into this map
   * itself.
   */
  private final LinkedHashMap<String, Object> data = Maps.newLinkedHashMap();
  /**
   * This is the getter's list itself, kept by reference.
   */
  private List<Command> commands;

  protected CardUserDBSetter(List<Command> commands) {
    this.commands = commands;
  }

  /**
   * Protected, so a setter is normally obtained through CardUserDBGetter.edit().
   */
  protected static CardUserDBSetter with(List<Command> commands) {
    return new CardUserDBSetter(commands);
  }

  public CardUserDBSetter setEmail(String email) {
    data.put("email", email);
    return this;
  }

  public CardUserDBSetter setFirstname(String firstname) {
    data.put("firstname", firstname);
    return this;
  }

  public CardUserDBSetter setLastname(String lastname) {
    data.put("lastname", lastname);
    return this;
  }

  public CardUserDBSetter setPosition(String position) {
    data.put("position", position);
    return this;
  }

  public CardUserDBSetter setAvatar(String avatar) {
    data.put("avatar", avatar);
    return this;
  }

  public CardUserDBSetter set_id(String _id) {
    data.put("_id", _id);
    return this;
  }

  public CardUserDBSetter setCardId(String cardId) {
    data.put("cardId", cardId);
    return this;
  }

  public CardUserDBSetter setIsCreator(boolean isCreator) {
    data.put("isCreator", isCreator);
    return this;
  }

  public CardUserDBSetter setIsDeleted(boolean isDeleted) {
    data.put("isDeleted", isDeleted);
    return this;
  }

  public Observable<List<CardUserDB>> execute() {
    final AsyncSubject<List<CardUserDB>> asyncSubject = AsyncSubject.create();

    if (Utilities.isUiThread()) {
      Realm realm = null;
      try {
        realm = RealmLogger.getInstance();

        realm.executeTransactionAsync(new Realm.Transaction() {
          @Override public void execute(Realm realm) {
            // The list is emitted inside the background transaction and released only when
            // onSuccess completes the subject.
            asyncSubject.onNext(applyChanges(realm));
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
        // This reports failures to open the Realm or schedule the transaction, which happen before
        // any transaction callback.
        asyncSubject.onError(e);
      } finally {
        RealmLogger.close(realm);
      }
    } else {
      RealmUtil.executeTransaction(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
        @Override
        public void execute(Realm realm) throws Exception {
          // Both branches emit copies made with copyFromRealm inside applyChanges.
          asyncSubject.onNext(applyChanges(realm));
          asyncSubject.onComplete();
        }
      });
    }

    return asyncSubject;
  }

  /**
   * The query is rebuilt from the commands only, so the getter's sort fields do not apply. Results
   * come back in findAll order.
   */
  private List<CardUserDB> applyChanges(Realm realm) {
    RealmQuery<CardUserDB> realmQuery = realm.where(CardUserDB.class);
    for (Command command : commands) {
      command.execute(realmQuery);
    }
    List<CardUserDB> objects = Lists.newArrayList();
    for (CardUserDB object : realmQuery.findAll()) {
      // The same map is reused for every object, and only uniqueId changes between iterations. For
      // matches with uniqueId "a" and "b", two JSON objects are written with identical other
      // fields and uniqueId "a" then "b".
      data.put("uniqueId", object.getUniqueId());
      objects.add(
          realm.copyFromRealm(realm.createOrUpdateObjectFromJson(
              CardUserDB.class,
              new JSONObject(data)
          ))
      );
    }
    // If nothing matched, no write happens and an empty list is returned.
    return objects;
  }
}

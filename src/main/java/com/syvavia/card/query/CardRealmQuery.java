/*
 * Base for the card list queries: subclasses return a Realm query over CardDB, and getMyUserId
 * reads the current user id from shared preferences.
 */
package com.syvavia.card.query;

import com.syvavia.card.data.realm.CardDB;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;

import io.realm.Realm;
import io.realm.RealmQuery;

public abstract class CardRealmQuery {

  public abstract RealmQuery<CardDB> getQuery(Realm realm);

  public String getMyUserId() {
    return EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
  }
}

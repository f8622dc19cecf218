/*
 * Builds the Realm query for undeleted cards with activity created by the current user, reading
 * the id from shared preferences directly instead of through getMyUserId.
 */
package com.syvavia.card.query;

import com.syvavia.card.data.realm.CardDB;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;

import io.realm.Realm;
import io.realm.RealmQuery;

public class MyCardQuery extends CardRealmQuery {

  @Override public RealmQuery<CardDB> getQuery(Realm realm) {
    return realm.where(CardDB.class)
        .isNotNull("lastActivity")
        .equalTo("deleted", false)
        .equalTo("creatorId", EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());
  }
}

/*
 * Builds the Realm query for undeleted cards with activity that are shared with the current user
 * but were created by someone else.
 */
package com.syvavia.card.query;

import com.syvavia.card.data.realm.CardDB;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;

import io.realm.Realm;
import io.realm.RealmQuery;

public class SharedCardQuery extends CardRealmQuery {

  @Override public RealmQuery<CardDB> getQuery(Realm realm) {
    // Read once so both conditions compare against the same id.
    String myUserId = EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId();
    return realm.where(CardDB.class)
        .isNotNull("lastActivity")
        .equalTo("deleted", false)
        .notEqualTo("creatorId", myUserId)
        .equalTo("sharedUserIds.value", myUserId);
  }
}

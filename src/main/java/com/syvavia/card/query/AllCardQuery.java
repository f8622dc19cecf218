/*
 * Builds the Realm query for undeleted cards with activity and a createdAt that is not the empty
 * string, which the current user created or was shared.
 */
package com.syvavia.card.query;

import com.syvavia.card.data.realm.CardDB;

import io.realm.Realm;
import io.realm.RealmQuery;

public class AllCardQuery extends CardRealmQuery {

  @Override public RealmQuery<CardDB> getQuery(Realm realm) {
    return realm.where(CardDB.class)
        .isNotNull("lastActivity")
        .notEqualTo("createdAt", "")
        .beginGroup()
        .equalTo("creatorId", getMyUserId())
        .or()
        .equalTo("sharedUserIds.value", getMyUserId())
        .endGroup()
        .equalTo("deleted", false);
  }
}

/*
 * Builds the Realm query for cards that have activity, are not deleted, are shared with the
 * current user and have closed status.
 */
package com.syvavia.card.query;

import com.syvavia.card.data.realm.CardDB;
import com.syvavia.card.model.CardStatus;

import io.realm.Realm;
import io.realm.RealmQuery;

public class ClosedCardQuery extends CardRealmQuery {

  @Override public RealmQuery<CardDB> getQuery(Realm realm) {
    return realm.where(CardDB.class).isNotNull("lastActivity")
        .equalTo("deleted", false)
        .equalTo("sharedUserIds.value", getMyUserId())
        .equalTo("status", CardStatus.CLOSED.getApiString());
  }
}

/*
 * Builds the Realm query for undeleted cards with activity that are marked as favorites, without
 * any filter on the current user.
 */
package com.syvavia.card.query;

import com.syvavia.card.data.realm.CardDB;

import io.realm.Realm;
import io.realm.RealmQuery;

public class FavoriteCardQuery extends CardRealmQuery {

  @Override public RealmQuery<CardDB> getQuery(Realm realm) {
    return realm.where(CardDB.class)
        .isNotNull("lastActivity")
        .equalTo("deleted", false)
        .equalTo("isFavorited", true);
  }
}

/*
 * Lists the card-list filters: each constant pairs a persisted key, a title string resource and
 * one CardRealmQuery builder. fromName turns a stored key back into a constant, getRealmQuery
 * hands the realm to that constant's builder, and toString gives the localized title.
 */
package com.syvavia.card.model.cardquery;

import com.syvavia.App.Eko;
import com.syvavia.card.data.realm.CardDB;
import com.syvavia.card.query.ActiveCardQuery;
import com.syvavia.card.query.AllCardQuery;
import com.syvavia.card.query.CardRealmQuery;
import com.syvavia.card.query.ClosedCardQuery;
import com.syvavia.card.query.FavoriteCardQuery;
import com.syvavia.card.query.MyCardQuery;
import com.syvavia.card.query.SharedCardQuery;
import com.syvavia.eko.R;

import io.realm.Realm;
import io.realm.RealmQuery;

public enum CardQueryFilter {
  ALL("all", R.string.card_filter_all, new AllCardQuery()),
  FAVOURITES("favorites", R.string.card_filter_favorites, new FavoriteCardQuery()),
  CREATED_BY_ME("createdByMe", R.string.card_filter_my_cards, new MyCardQuery()),
  SHARED_WITH_ME("sharedWithMe", R.string.card_filter_shared_with_me, new SharedCardQuery()),
  ACTIVE("active", R.string.card_filter_active, new ActiveCardQuery()),
  CLOSED("closed", R.string.card_filter_closed, new ClosedCardQuery());

  /**
   * Only these three filters are offered for display, while fromName can still resolve every
   * constant, FAVOURITES and the others included.
   */
  public static CardQueryFilter[] VISIBLE_ITEMS = {ACTIVE, CLOSED, ALL};

  private final String name;
  private final int titleStringRes;
  private final CardRealmQuery cardRealmQuery;

  CardQueryFilter(String name, int titleStringRes, CardRealmQuery cardRealmQuery) {
    this.name = name;
    this.titleStringRes = titleStringRes;
    this.cardRealmQuery = cardRealmQuery;
  }

  /**
   * Scans the constants in declaration order with a case-sensitive equals. A null or unknown key
   * falls back to ALL. For example, "sharedWithMe" gives SHARED_WITH_ME, but "Active" gives ALL.
   */
  public static CardQueryFilter fromName(String name) {
    for (CardQueryFilter cardQueryFilter : CardQueryFilter.values()) {
      if (cardQueryFilter.getName().equals(name)) {
        return cardQueryFilter;
      }
    }

    return ALL;
  }

  public String getName() {
    return name;
  }

  public int getTitleStringRes() {
    return titleStringRes;
  }

  /**
   * Delegates to the single CardRealmQuery instance created with this constant, so every caller
   * shares that builder object.
   */
  public RealmQuery<CardDB> getRealmQuery(Realm realm) {
    return cardRealmQuery.getQuery(realm);
  }

  /**
   * Reads the title through the application context on each call, so anything that displays the
   * constant with toString shows the localized title, not the key.
   */
  @Override public String toString() {
    return Eko.get().getString(titleStringRes);
  }
}

/*
 * Lists the card sort options: each constant pairs a persisted key, parallel arrays of Realm field
 * names and sort directions, and a title resource. Field i is sorted by direction i, so both
 * arrays must have the same length. Earlier fields decide the order first, and later ones only
 * break ties.
 */
package com.syvavia.card.model.cardquery;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;

import io.realm.Sort;

public enum CardQuerySort {
  /**
   * Favorited cards come first, newest activity within each group. This constant reuses the
   * favorites filter title and is not in VISIBLE_ITEMS.
   */
  PINNED(
      "favorite",
      new String[] { "isFavorited", "lastActivity" },
      new Sort[] { Sort.DESCENDING, Sort.DESCENDING },
      R.string.card_filter_favorites),
  LAST_UPDATED(
      "lastUpdated",
      new String[] { "lastActivity" },
      new Sort[] { Sort.DESCENDING },
      R.string.card_sort_last_updated),
  /**
   * Highest dueDatePriority comes first, then the earliest dueDate, with the latest activity
   * breaking any remaining ties.
   */
  DUE_DATE(
      "dueDate",
      new String[] { "dueDatePriority", "dueDate", "lastActivity" },
      new Sort[] { Sort.DESCENDING, Sort.ASCENDING, Sort.DESCENDING },
      R.string.card_sort_due_date),
  PRIORITY(
      "priority",
      new String[] { "priority", "lastActivity" },
      new Sort[] { Sort.DESCENDING, Sort.DESCENDING },
      R.string.card_sort_priority);

  public static CardQuerySort[] VISIBLE_ITEMS = {
      LAST_UPDATED, DUE_DATE, PRIORITY
  };

  private final String name;
  private final String[] realmSortFields;
  private final Sort[] realmSortOrders;

  private final int titleStringRes;

  CardQuerySort(
      String name, String[] realmSortFields, Sort[] realmSortOrders, int titleStringRes) {
    this.name = name;
    this.realmSortFields = realmSortFields;
    this.realmSortOrders = realmSortOrders;
    this.titleStringRes = titleStringRes;
  }

  /**
   * Case-sensitive lookup over every constant. A null or unknown key falls back to LAST_UPDATED.
   */
  public static CardQuerySort fromName(String name) {
    for (CardQuerySort cardQuerySort : CardQuerySort.values()) {
      if (cardQuerySort.getName().equals(name)) {
        return cardQuerySort;
      }
    }

    return LAST_UPDATED;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns the stored array itself rather than a copy, so writing into it changes the sort for
   * every user of this constant.
   */
  public String[] getRealmSortFields() {
    return realmSortFields;
  }

  public int getTitleStringRes() {
    return titleStringRes;
  }

  public Sort[] getRealmSortOrders() {
    return realmSortOrders;
  }

  @Override public String toString() {
    return Eko.get().getString(titleStringRes);
  }
}

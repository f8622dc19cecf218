/*
 * Pairs each list ordering with the key sent to the server and its Realm sort direction: activity
 * and user count descending, names ascending.
 */
package com.syvavia.chatroom.model;

import io.realm.Sort;

public enum SortBy {
  LAST_ACTIVITY("lastActivity", Sort.DESCENDING),
  USER_COUNT("userCount", Sort.DESCENDING),
  NAME("name", Sort.ASCENDING);

  private final String apiKey;
  private final Sort sort;

  SortBy(String apiKey, Sort sort) {
    this.apiKey = apiKey;
    this.sort = sort;
  }

  public String getApiKey() {
    return apiKey;
  }

  public Sort getSort() {
    return sort;
  }
}

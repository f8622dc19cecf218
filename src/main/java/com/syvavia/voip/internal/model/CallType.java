/*
 * Maps the two call kinds to the string keys that identify them.
 */
package com.syvavia.voip.internal.model;

import com.google.common.base.Objects;

public enum CallType {

  DIRECT("direct_chat"), GROUP("group_chat");

  private final String key;

  CallType(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  /**
   * Any key other than "direct_chat", including null or an unknown value, resolves to GROUP, so
   * this never returns null.
   */
  public static CallType fromKey(String key) {
    return Objects.equal(key, DIRECT.key) ? DIRECT : GROUP;
  }
}

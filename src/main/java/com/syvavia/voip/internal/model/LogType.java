/*
 * Kinds of call log entry, each with a string key and a string resource for its text.
 */
package com.syvavia.voip.internal.model;

import com.syvavia.voip.R;
import com.google.common.base.Objects;

public enum LogType {

  JOINED("joined", R.string.joined_log),
  LEFT("left", R.string.left_log),
  UNKNOWN("unknown", 0);

  private String key;
  private int    text;

  LogType(String key, int text){
    this.key  = key;
    this.text = text;
  }

  public String getKey() {
    return key;
  }

  public int getText() {
    return text;
  }

  /**
   * An unmatched key yields null, not UNKNOWN. UNKNOWN carries text 0, so a caller must check for
   * 0 before resolving the text as a string.
   */
  public static LogType fromKey(String key) {
    for (LogType e : LogType.values()) {
      if (Objects.equal(e.getKey(), key)) {
        return e;
      }
    }
    return null;
  }
}

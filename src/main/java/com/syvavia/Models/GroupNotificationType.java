/*
 * Lists the three group notification levels, each pairing the string used in API data with two
 * label string resources and an icon drawable resource. fromApiString turns a stored string back
 * into a level and falls back to ALL.
 */
package com.syvavia.Models;

import com.syvavia.R;

public enum GroupNotificationType {
  /**
   * Declaration order is the order values() returns, and so the order in which fromApiString
   * checks the constants.
   */
  ALL("all", R.string.notification_all, R.string.notification_mute_status_no, R.drawable.ic_localnotifyon), LOW("low", R.string.general_only_new_topic, R.string.notification_mute_status_only_new_topic, R.drawable.ic_localnotifytopic), NONE("none", R.string.general_off, R.string.notification_mute_status_all, R.drawable.ic_localnotifyoff);

  private final String apiString;
  private final int stringRes;
  private final int stringResV2;
  private final int drawableRes;

  GroupNotificationType(String apiString, int stringRes, int stringResV2, int drawableRes) {
    this.apiString = apiString;
    this.stringRes = stringRes;
    this.stringResV2 = stringResV2;
    this.drawableRes = drawableRes;
  }

  /**
   * Linear, case-sensitive scan: "none" gives NONE, but "NONE", an unknown string or null matches
   * no constant and returns ALL.
   */
  public static GroupNotificationType fromApiString(String s) {
    for (GroupNotificationType type : GroupNotificationType.values()) {
      if (type.getApiString().equals(s)) return type;
    }
    return GroupNotificationType.ALL;
  }

  public String getApiString() {
    return apiString;
  }

  public int getStringRes() {
    return stringRes;
  }

  public int getStringResV2() {
    return stringResV2;
  }

  public int getDrawableRes() {
    return drawableRes;
  }
}

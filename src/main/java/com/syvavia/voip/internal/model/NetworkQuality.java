/*
 * Network quality levels numbered from QUALITY_EXCELLENT at 1 to QUALITY_DOWN at 6, each paired
 * with a signal icon and looked up by that number.
 */
package com.syvavia.voip.internal.model;

import com.syvavia.voip.R;

public enum NetworkQuality {

  QUALITY_EXCELLENT(1, R.drawable.ic_signal_excellent),
  QUALITY_GOOD(2, R.drawable.ic_signal_good),
  QUALITY_POOR(3, R.drawable.ic_signal_poor),
  QUALITY_BAD(4, R.drawable.ic_signal_bad),
  /**
   * QUALITY_VBAD and QUALITY_DOWN share one icon, so the icon alone cannot tell these two levels
   * apart.
   */
  QUALITY_VBAD(5, R.drawable.ic_signel_vbad),
  QUALITY_DOWN(6, R.drawable.ic_signel_vbad);

  public static final NetworkQuality DEFAULT = QUALITY_EXCELLENT;

  private int key;
  private int icon;

  NetworkQuality(int key, int icon) {
    this.key  = key;
    this.icon = icon;
  }

  public int getKey() {
    return key;
  }

  public int getIcon() {
    return icon;
  }

  /**
   * A linear search by key; any value outside 1 to 6, such as 0 or 7, returns null.
   */
  public static NetworkQuality fromKey(int key) {
    for (NetworkQuality e : NetworkQuality.values()) {
      if (e.getKey() == key) {
        return e;
      }
    }
    return null;
  }
}

/*
 * Front or rear camera choice, each with a string key and an icon; a mode can be flipped to the
 * other one or looked up by its key.
 */
package com.syvavia.voip.internal.model;

import com.syvavia.voip.R;
import com.google.common.base.Objects;

public enum CameraMode {

  FRONT("front", R.drawable.ic_cam_rear), REAR("rear", R.drawable.ic_cam_front);

  private String key;
  private int    icon;

  public static final CameraMode DEFAULT = FRONT;

  CameraMode(String key, int icon) {
    this.key  = key;
    this.icon = icon;
  }

  public String getKey() {
    return key;
  }

  public int getIcon() {
    return icon;
  }

  /**
   * Compares keys rather than identity: FRONT gives REAR, and REAR gives FRONT.
   */
  public CameraMode toggle() {
    return Objects.equal(key, CameraMode.FRONT.key) ? REAR : FRONT;
  }

  /**
   * Returns null when no key matches, for example for null or "back".
   */
  public static CameraMode fromKey(String key) {
    for (CameraMode e : CameraMode.values()) {
      if (Objects.equal(e.getKey(), key)) {
        return e;
      }
    }
    return null;
  }
}

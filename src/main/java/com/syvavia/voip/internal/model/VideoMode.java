/*
 * Video state for a call, pairing an on/off flag with the camera drawable shown for it; video
 * defaults to OFF.
 */
package com.syvavia.voip.internal.model;

import com.syvavia.voip.R;

public enum VideoMode {

  ON(true, R.drawable.ic_cam_on),
  OFF(false, R.drawable.ic_cam_off);

  public static final VideoMode DEFAULT = OFF;

  private boolean enabled;
  private int     icon;

  VideoMode(boolean enabled, int icon) {
    this.enabled = enabled;
    this.icon    = icon;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public int getIcon() {
    return icon;
  }
}

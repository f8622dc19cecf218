/*
 * Microphone state for a call, pairing an on/off flag with the drawable shown for it; a call
 * starts with the microphone ON.
 */
package com.syvavia.voip.internal.model;

import com.syvavia.voip.R;

public enum AudioMode {

  ON(true, R.drawable.ic_mic_on),
  OFF(false, R.drawable.ic_mic_off);
  public static final AudioMode DEFAULT = ON;

  private boolean enabled;
  private int icon;


  AudioMode(boolean enabled, int icon) {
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

/*
 * Speaker state for a call, pairing an on/off flag with its drawable; unlike the microphone, the
 * speaker defaults to OFF.
 */
package com.syvavia.voip.internal.model;

import com.syvavia.voip.R;

public enum SpeakerMode {

  ON(true, R.drawable.ic_speaker_on), OFF(false, R.drawable.ic_speaker_off);

  public static final SpeakerMode DEFAULT = OFF;

  private boolean enabled;
  private int     icon;

  SpeakerMode(boolean enabled, int icon) {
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

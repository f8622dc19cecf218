/*
 * Builds the intent that opens UpdateConfigActivity, optionally carrying a network name in a
 * string extra that getNetworkName reads back.
 */
package com.syvavia.config.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.config.view.UpdateConfigActivity;
import com.syvavia.eko.intent.EkoIntent;

public class UpdateConfigIntent extends EkoIntent {
  private static final String EXTRA_NETWORK_NAME = "com.ekocustom.ascender.intent.extra.network.name";

  public UpdateConfigIntent(Context context) {
    super(context, UpdateConfigActivity.class);
    // CLEAR_TASK together with NEW_TASK empties the current task, so the update page becomes its
    // only activity.
    addFlags(FLAG_ACTIVITY_CLEAR_TASK);
    addFlags(FLAG_ACTIVITY_NEW_TASK);
  }

  public UpdateConfigIntent setNetworkName(String networkName) {
    putExtra(EXTRA_NETWORK_NAME, networkName);
    return this;
  }

  public static String getNetworkName(Intent intent) {
    return intent.getStringExtra(EXTRA_NETWORK_NAME);
  }
}

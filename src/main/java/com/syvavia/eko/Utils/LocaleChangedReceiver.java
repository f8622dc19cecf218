package com.syvavia.eko.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvavia.feature.unauthorized.startup.initializer.NotificationChannelsInitializer;

/**
 * On a change of the device language, names the app's notification channels again in the new
 * language (creating a channel that exists updates its name and description).
 */
public class LocaleChangedReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    NotificationChannelsInitializer channels = new NotificationChannelsInitializer();
    if (channels.shouldBeInitialized()) {
      channels.initialize(context.getApplicationContext());
    }
  }
}

/*
 * Registers three broadcast receivers on the given context, for push-received,
 * notification-cancelled and system locale-change broadcasts, each matched by a single-action
 * IntentFilter.
 */
package com.syvavia.feature.unauthorized.startup.initializer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.syvavia.Receivers.NotificationCancelledReceiver;
import com.syvavia.eko.Utils.LocaleChangedReceiver;
import com.syvavia.push.PushReceiver;

public class GlobalReceiversInitializer implements StartupInitializer {

  /**
   * Each call registers fresh receiver instances and nothing here unregisters them, so calling
   * initialize a second time would deliver each broadcast twice.
   */
  @Override public void initialize(Context application) {
    application.registerReceiver(new PushReceiver(), new IntentFilter("com.syvavia.action.PUSH_RECEIVED"));
    application.registerReceiver(new NotificationCancelledReceiver(), new IntentFilter("notif_cancelled"));
    application.registerReceiver(new LocaleChangedReceiver(), new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
  }

  @Override public boolean shouldBeInitialized() {
    return true;
  }
}

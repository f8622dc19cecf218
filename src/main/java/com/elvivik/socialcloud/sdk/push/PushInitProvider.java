package com.elvivik.socialcloud.sdk.push;

import com.syvavia.core.init.BaseInitProvider;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Started by the system with the application (a ContentProvider, like EkoSdkInitProvider); until
 * it has run, AmityFcm.setup holds back the FCM token.
 */
public class PushInitProvider extends BaseInitProvider {
  private static final AtomicBoolean isInitialized = new AtomicBoolean(false);

  public static boolean isInitialized() {
    return isInitialized.get();
  }

  @Override
  public boolean onCreate() {
    isInitialized.set(true);
    return true;
  }
}

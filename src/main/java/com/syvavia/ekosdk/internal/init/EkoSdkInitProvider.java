/*
 * On creation, plants a debug log tree, initializes the core SDK with the context, then sets the
 * flag that isInitialized() reports.
 */
package com.syvavia.ekosdk.internal.init;

import com.syvavia.core.init.BaseInitProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class EkoSdkInitProvider extends BaseInitProvider {
  private static final AtomicBoolean isInitialized = new AtomicBoolean(false);
  public static boolean isInitialized() {
    return isInitialized.get();
  }

  @Override
  public boolean onCreate() {
    Timber.plant(new Timber.DebugTree());
    AmityCoreSDKInitializer.INSTANCE.init(getContext());
    isInitialized.set(true);
    return true;
  }
}

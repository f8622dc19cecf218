/*
 * Installs ErrorConsumer as RxJava's global error handler, which receives errors RxJava cannot
 * deliver to a subscriber, such as those raised after disposal.
 */
package com.syvavia.feature.unauthorized.startup.initializer;

import android.content.Context;

import com.syvavia.rx.ErrorConsumer;

import io.reactivex.plugins.RxJavaPlugins;

public class RxJavaInitializer implements StartupInitializer {
  @Override public void initialize(Context application) {
    RxJavaPlugins.setErrorHandler(new ErrorConsumer());
  }

  @Override public boolean shouldBeInitialized() {
    return true;
  }
}

/*
 * Ties config refresh to app visibility at startup: once AppContext emits the application, two
 * activity lifecycle callbacks that share one EkoConfig are registered. When the app goes to the
 * background with a pending new config and an empty Amity user id, the config is activated and the
 * task's activities are finished. When the app comes to the foreground for an authenticated user
 * with no active config, the update-config screen is launched.
 */
package com.syvavia.config.content;

import android.app.Activity;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.syvavia.App.Eko;
import com.syvavia.AppContext;
import com.syvavia.common.CommonContentProvider;
import com.syvavia.common.rx.NoAction;
import com.syvavia.common.view.AppVisibilityLifecycleCallback;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.intent.UpdateConfigIntent;
import com.syvavia.config.view.UpdateConfigActivity;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rx.ErrorConsumer;

import timber.log.Timber;

public class DynamicConfigInitProvider extends CommonContentProvider {
  private static final String TAG = DynamicConfigInitProvider.class.getName();

  @Override
  public boolean onCreate() {
    EkoConfig config = new EkoConfig();

    AppVisibilityLifecycleCallback backgroundCallback = new AppVisibilityLifecycleCallback() {
      @Override
      protected void onAppBackground(Activity activity) {
        if (config.hasNewConfig() && AmityCoreClient.INSTANCE.getUserId().isEmpty()) {
          // activate the new config and finish the whole app
          config.manage()
              .activate()
              .subscribe(new NoAction(), new ErrorConsumer());
          Timber.tag(TAG).w("onAppBackground: Config changed. Finish app!");
          activity.finishAffinity();
        } else {
          Timber.tag(TAG).d("onAppBackground: No config change");
        }
      }
    };

    AppVisibilityLifecycleCallback foregroundCallback = new AppVisibilityLifecycleCallback() {
      @Override
      protected void onAppForeground(Activity activity) {
        boolean userAuthenticated = Eko.app().domain.getUserAuthenticated().execute().blockingGet();

        boolean missingActiveConfig = config.isActiveConfigMissing();
        // The UpdateConfigActivity check keeps the update page from starting itself again when it
        // is the activity coming to the foreground.
        if (userAuthenticated && missingActiveConfig && !(activity instanceof UpdateConfigActivity) && AmityCoreClient.INSTANCE.getUserId().isEmpty()) {
          // should display update config page
          activity.startActivity(new UpdateConfigIntent(activity));
        }
      }
    };

    // Registration waits until AppContext emits, so no callbacks exist before the application
    // object is available.
    AppContext.get()
        .doOnNext(app -> {
          app.registerActivityLifecycleCallbacks(backgroundCallback);
          app.registerActivityLifecycleCallbacks(foregroundCallback);
        })
        .subscribe(new BaseObserver<>());

    return false;
  }
}

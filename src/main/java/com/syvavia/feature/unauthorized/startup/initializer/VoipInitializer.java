/*
 * Keeps VoIP registration in step with the stored user id. It watches the preference, skips
 * repeated values, unregisters when the value equals the no_user_id placeholder, and otherwise
 * registers with the user id and the device id header value.
 */
package com.syvavia.feature.unauthorized.startup.initializer;

import android.content.Context;

import com.syvavia.api.EkoHttpHeader;
import com.syvavia.common.voip.EkoVoip;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.google.common.base.Objects;

public class VoipInitializer implements StartupInitializer {
  @Override public void initialize(Context application) {
    // The subscription is never disposed, so it keeps reacting to user id changes for the life of
    // the process.
    EkoSharedPreferences.INSTANCE.myUserId()
        .asObservable()
        .distinctUntilChanged()
        .doOnNext(myUserId -> {
          if (Objects.equal("no_user_id", myUserId)) {
            EkoVoip.unregister();
          } else {
            EkoVoip.register(myUserId, EkoHttpHeader.DEVICE_ID.getValue());
          }
        })
        .subscribe();
  }

  @Override public boolean shouldBeInitialized() {
    return true;
  }
}

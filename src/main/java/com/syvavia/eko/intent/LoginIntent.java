/*
 * Explicit intent for SplashActivity with chainable task-flag setters.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.splash.SplashActivity;

public class LoginIntent extends EkoIntent {
  public static final String QUERY_AUTHENTICATION_CODE = "authCode";
  public static final String QUERY_REGION_CODE = "regionCode";

  public LoginIntent(Context context) {
    super(context, SplashActivity.class);
  }

  /**
   * Android honours FLAG_ACTIVITY_CLEAR_TASK only together with FLAG_ACTIVITY_NEW_TASK, so pair
   * this with newTask. The flags are OR-ed, so call order does not matter.
   */
  public LoginIntent clearTask() {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return this;
  }

  public LoginIntent newTask() {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return this;
  }
}

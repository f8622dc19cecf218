package com.syvavia.common.rx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.syvavia.eko.R;

import rx.Observer;
import timber.log.Timber;

/**
 * Receives the answer of a runtime permission request: onGrant when every asked permission is
 * granted, else onDeny, which by default tells the user on the given view and offers the app's
 * settings page.
 */
public abstract class PermissionObserver implements Observer<Boolean> {

  private final Context context;
  private final View view;

  public PermissionObserver(Context context, View view) {
    this.context = context;
    this.view = view;
  }

  public abstract void onGrant();

  public void onDeny() {
    if (view == null || context == null) {
      return;
    }
    Snackbar.make(view, R.string.general_permission_denied, Snackbar.LENGTH_LONG)
        .setAction(R.string.general_permission_settings, v -> context.startActivity(
            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null))))
        .show();
  }

  @Override public void onNext(Boolean granted) {
    if (Boolean.TRUE.equals(granted)) {
      onGrant();
    } else {
      onDeny();
    }
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    Timber.e(e, "Permission request failed");
  }
}

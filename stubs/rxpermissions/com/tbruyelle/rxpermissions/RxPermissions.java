// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions, RxJava 1), which no registry serves:
// asks for Android runtime permissions through the activity that the given context belongs to.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class RxPermissions {

  private static final AtomicInteger NEXT_REQUEST = new AtomicInteger();

  private final Context context;

  private RxPermissions(Context context) {
    this.context = context;
  }

  public static RxPermissions getInstance(Context context) {
    return new RxPermissions(context);
  }

  /**
   * Emits true once when all the permissions are granted, else false. Missing ones are asked for
   * on subscription; without an activity to ask through, the answer is false.
   */
  public Observable<Boolean> request(final String... permissions) {
    return Observable.defer(() -> {
      if (allGranted(permissions)) {
        return Observable.just(true);
      }
      ComponentActivity activity = activity(context);
      return activity == null ? Observable.just(false) : ask(activity, permissions);
    });
  }

  private Observable<Boolean> ask(ComponentActivity activity, final String[] permissions) {
    final AsyncSubject<Boolean> result = AsyncSubject.create();
    final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
    ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
        "com.tbruyelle.rxpermissions#" + NEXT_REQUEST.getAndIncrement(),
        new ActivityResultContracts.RequestMultiplePermissions(),
        grants -> {
          launcher[0].unregister();
          result.onNext(allGranted(permissions));
          result.onCompleted();
        });
    launcher[0] = request;
    request.launch(permissions);
    return result;
  }

  private boolean allGranted(String[] permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  private static ComponentActivity activity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof ComponentActivity) {
        return (ComponentActivity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}

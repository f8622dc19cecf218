/*
 * Wraps either a fragment with its activity or a bare activity, so callers can start an activity
 * for a result or get a PackageManager without knowing which one they hold.
 */
package com.syvavia.eko.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.syvavia.App.Eko;

public class ActivityFragmentWrapper {

  private final Context mApp;
  private final Activity mActivity;
  private final Fragment mFragment;

  private ActivityFragmentWrapper(Activity activity, Fragment fragment) {
    mApp = Eko.get();
    mActivity = activity;
    mFragment = fragment;
  }

  /**
   * getActivity() is read only once, here; if the fragment is not attached it is null, and the
   * wrapper then relies on the fragment alone.
   */
  public ActivityFragmentWrapper(Fragment fragment) {
    this(fragment.getActivity(), fragment);
  }

  public ActivityFragmentWrapper(Activity activity) {
    this(activity, null);
  }

  public Activity getActivity() {
    return mActivity;
  }

  public Fragment getFragment() {
    return mFragment;
  }

  public PackageManager getPackageManager() {
    // Falls back to the application context when no activity is held.
    return (mActivity != null ? mActivity : mApp).getPackageManager();
  }

  public void startActivityForResult(Intent intent, int requestCode) {

    // The fragment is preferred, so the result comes back to the fragment's onActivityResult and
    // not only to its activity's.
    if (mFragment != null) {
      mFragment.startActivityForResult(intent, requestCode);
    }
    else if (mActivity != null) {
      mActivity.startActivityForResult(intent, requestCode);
    }
    else {
      // Reached only when both are null, for example when the activity constructor is given null;
      // the message then shows both as null.
      String message = "Cannot call startActivityForResult(): activity: "
          + mActivity + " fragment: " + mFragment;
      throw new IllegalArgumentException(message);
    }
  }
}

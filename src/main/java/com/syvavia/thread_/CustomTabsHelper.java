/*
 * Chooses which installed package should show Custom Tabs and opens links either through the app's
 * web-intent helper or in a tab. getPackageNameToUse takes the activities that handle an https
 * VIEW intent and keeps those that also resolve the Custom Tabs service. It then picks one by a
 * fixed preference order and caches it in a static field. openURL sends the app's own link host to
 * Intents.openWebUri and other hosts to a Custom Tab, which falls back to that same helper when no
 * activity accepts the tab intent.
 */
package com.syvavia.thread_;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

import com.syvavia.common.util.Intents;
import com.syvavia.eko.R;
import com.google.common.base.Objects;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Helper that picks a package supporting Custom Tabs and opens URLs with it,
 * falling back to a plain web intent.
 */
public class CustomTabsHelper {
  private static final String TAG = "CustomTabsHelper";
  private static final String STABLE_PACKAGE = "com.android.chrome";
  private static final String BETA_PACKAGE = "com.chrome.beta";
  private static final String DEV_PACKAGE = "com.chrome.dev";
  private static final String LOCAL_PACKAGE = "com.google.android.apps.chrome";
  private static final String ACTION_CUSTOM_TABS_CONNECTION =
      "android.support.customtabs.action.CustomTabsService";

  /**
   * Only a null value triggers a lookup, so a null result is computed again on every call.
   */
  private static String sPackageNameToUse;

  private CustomTabsHelper() {
  }

  public static String getPackageNameToUse(Context context) {
    if (sPackageNameToUse != null) {
      return sPackageNameToUse;
    }

    PackageManager pm = context.getPackageManager();
    // Get default VIEW intent handler.
    Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/"));
    ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
    String defaultViewHandlerPackageName = null;
    if (defaultViewHandlerInfo != null) {
      defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
    }
    // Get all apps that can handle VIEW intents.
    List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
    List<String> packagesSupportingCustomTabs = new ArrayList<>();
    for (ResolveInfo info : resolvedActivityList) {
      Intent serviceIntent = new Intent();
      serviceIntent.setAction(ACTION_CUSTOM_TABS_CONNECTION);
      serviceIntent.setPackage(info.activityInfo.packageName);
      // Check if this package also resolves the Custom Tabs service.
      if (pm.resolveService(serviceIntent, 0) != null) {
        packagesSupportingCustomTabs.add(info.activityInfo.packageName);
      }
    }

    // With no supporting package the result is null, and with exactly one that package wins.
    // Otherwise the default handler wins if it supports tabs and no specialized app claims the
    // URL; failing that, the first of the stable, beta, dev and local constants present is used.
    // Example: supporting packages are STABLE_PACKAGE, DEV_PACKAGE and one other app, and the
    // default handler is not among them, which gives STABLE_PACKAGE. If none of the constants is
    // present, the field stays null.
    if (packagesSupportingCustomTabs.isEmpty()) {
      sPackageNameToUse = null;
    } else if (packagesSupportingCustomTabs.size() == 1) {
      sPackageNameToUse = packagesSupportingCustomTabs.get(0);
    } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
        && !hasSpecializedHandlerIntents(context, activityIntent)
        && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
      sPackageNameToUse = defaultViewHandlerPackageName;
    } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
      sPackageNameToUse = STABLE_PACKAGE;
    } else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE)) {
      sPackageNameToUse = BETA_PACKAGE;
    } else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE)) {
      sPackageNameToUse = DEV_PACKAGE;
    } else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE)) {
      sPackageNameToUse = LOCAL_PACKAGE;
    }
    return sPackageNameToUse;
  }

  public static void openURL(Context context, String url) {
    try {
      URL uri = new URL(url);
      // Objects.equal tolerates a null host. A URL whose protocol java.net.URL does not know
      // throws MalformedURLException, and then nothing is opened.
      if (Objects.equal(uri.getHost(), context.getString(R.string.app_link_host))) {
        Intents.INSTANCE.openWebUri(context, Uri.parse(url.trim()));
      } else {
        openCustomTab(context, url);
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
  }

  private static void openCustomTab(Context context, String url) {
    try {
      tryOpenChromeTab(context, url);
    } catch (ActivityNotFoundException Ex) {
      openAsNewActivity(context, url);
    }
  }

  private static void tryOpenChromeTab(Context context, String url) {
    String customTabPackageName = CustomTabsHelper.getPackageNameToUse(context);
    CustomTabsIntent.Builder customTabsIntentBuilder =
        new CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setStartAnimations(context, R.anim.slide_up, R.anim.nothing)
            .setExitAnimations(context, R.anim.nothing, R.anim.slide_down);
    CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
    String chromePackage = customTabPackageName;
    // With no supporting package, the intent is left unpinned and the system chooses any activity
    // for the VIEW intent.
    if (chromePackage != null) {
      customTabsIntent.intent.setPackage(chromePackage);
    }
    customTabsIntent.launchUrl(context, Uri.parse(url.trim()));
  }

  private static void openAsNewActivity(Context context, String url) {
    Intents.INSTANCE.openWebUri(context, Uri.parse(url.trim()));
  }

  /**
   * Used to check whether there is a specialized handler for a given intent.
   *
   * @param intent The intent to check with.
   * @return Whether there is a specialized handler for the given intent.
   */
  private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
    try {
      PackageManager pm = context.getPackageManager();
      List<ResolveInfo> handlers = pm.queryIntentActivities(
          intent,
          PackageManager.GET_RESOLVED_FILTER);
      if (handlers == null || handlers.size() == 0) {
        return false;
      }
      for (ResolveInfo resolveInfo : handlers) {
        IntentFilter filter = resolveInfo.filter;
        if (filter == null) continue;
        // A handler counts as specialized only if its filter names both a data authority and a
        // data path, such as an app claiming one site's paths, unlike a filter that matches only
        // the scheme.
        if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
          continue;
        }
        if (resolveInfo.activityInfo == null) {
          continue;
        }
        return true;
      }
    } catch (RuntimeException e) {
      // A package manager failure is logged and treated as no specialized handler.
      Log.e(TAG, "Runtime exception while getting specialized handlers");
    }
    return false;
  }
}

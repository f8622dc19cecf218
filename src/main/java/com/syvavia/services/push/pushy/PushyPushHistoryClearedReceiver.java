/*
 * Broadcast receiver that reacts only to a history-cleared broadcast whose origin is ACTIVITY, on
 * Android M or later. It checks whether this package is exempt from battery optimizations and, if
 * not, opens the system screen asking the user to exempt it. Other origins, older devices and an
 * already-exempt app fall through with no effect.
 */
package com.syvavia.services.push.pushy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.syvavia.service.logging.Logger;
import com.syvavia.services.push.PushHistoryClearedIntent;

public class PushyPushHistoryClearedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        PushHistoryClearedIntent.Origin origin = PushHistoryClearedIntent.getOrigin(intent);

        // Both isIgnoringBatteryOptimizations and the request action exist only from API 23, so
        // older devices skip the whole check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PushHistoryClearedIntent.Origin.ACTIVITY.equals(origin)) {
                final String packageName = context.getPackageName();
                final PowerManager pm = (PowerManager) context.getSystemService(
                        Context.POWER_SERVICE);
                // Without a PowerManager the exemption can't be checked, so the error is logged
                // and no screen is opened.
                if (pm == null) {
                    Logger.Service.noTag()
                            .error(new Exception("PowerManager is null"));
                    return;
                }
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    // Builds a package:<name> URI, the data form the request action uses to name
                    // which app to exempt.
                    final Uri uri = new Uri.Builder().scheme("package")
                            .opaquePart(packageName)
                            .build();
                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                    // activity; EXCLUDE_FROM_RECENTS keeps this screen out of the recents list.
                    Intent batteryOptIntent = new Intent().setAction(
                            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                            .setData(uri)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // required
                            .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    // startActivity can throw, for example when no activity handles the action;
                    // the failure is logged under the exception's simple class name instead of
                    // crashing the receiver.
                    try {
                        context.startActivity(batteryOptIntent);
                    } catch (Exception e) {
                        Logger.Service.withTag(e.getClass()
                                .getSimpleName())
                                .error(e.getMessage());
                    }
                }
            }
        }
    }
}

/*
 * Keeps the app in the foreground during a call. A start intent carrying a Notification promotes
 * the service to foreground with it, and an intent with STOP_SELF set removes the notification and
 * stops the service. Binding is not supported.
 */
package com.syvavia.voip.internal.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.syvavia.service.logging.Logger;

import timber.log.Timber;

public class CallService extends Service {

    public static final String CALL_NOTIFICATION = "call_notification";
    public static final String STOP_SELF = "stop_self";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, which is only logged; the service stays in its
        // current state.
        if (intent == null) {
            Logger.Service.withTag("voip_tree").info(String.format("intent is null flags:%s", flags));
            return START_STICKY;
        }

        // The stop flag is checked first, so an intent carrying both extras stops the service
        // instead of promoting it.
        if (intent.getBooleanExtra(STOP_SELF, false)) {
            Timber.tag("voip_tree").i("stopForeground & stopSelf");
            stopForeground(true);
            stopSelf();
            return START_STICKY;
        }

        Notification notification = intent.getParcelableExtra(CALL_NOTIFICATION);
        if (notification != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later the foreground types declare microphone, camera and
                // location use, and they must be among the types declared for this service in the
                // manifest. Both branches use id 1, so a later start replaces the same
                // notification.
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE | ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA | ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(1, notification);
            }
        }
        return START_STICKY;
    }

}

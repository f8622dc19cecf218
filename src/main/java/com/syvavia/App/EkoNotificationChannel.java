/*
 * Lists the notification channels the app defines. Each pairs an id from EkoNotificationChannelId
 * with string resource ids for its name and description and a NotificationManager importance
 * level. name and desc hold resource ids, not text, so callers resolve them through a Context
 * before creating a channel. The background channel is not listed here; EkoBackgroundChannel
 * creates it.
 */
package com.syvavia.App;

import android.app.NotificationManager;

import com.syvavia.eko.R;

public enum EkoNotificationChannel {

    PUSH(EkoNotificationChannelId.PUSH,
            R.string.notification_channel_default_name,
            R.string.notification_channel_default_desc,
            NotificationManager.IMPORTANCE_DEFAULT),
    /**
     * Low importance posts notifications without sound.
     */
    UPLOAD(EkoNotificationChannelId.UPLOAD,
            R.string.notification_channel_upload_name,
            R.string.notification_channel_upload_desc,
            NotificationManager.IMPORTANCE_LOW),
    DEBUG(EkoNotificationChannelId.DEBUG,
        R.string.notification_channel_debug_name,
        R.string.notification_channel_debug_desc,
        NotificationManager.IMPORTANCE_LOW);

    private String id;
    private int name;
    private int desc;
    private int importance;

    EkoNotificationChannel(String id, int name, int desc, int importance) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.importance = importance;
    }

    public String getId() {
        return id;
    }

    public int getName() {
        return name;
    }

    public int getDesc() {
        return desc;
    }

    public int getImportance() {
        return importance;
    }
}

/*
 * Realm record holding a single int setting, all, which is 0 until setAll stores another value.
 */
package com.syvavia.Models;

import io.realm.RealmObject;

public class NotificationSettingsDB extends RealmObject {
    private int all;

    public NotificationSettingsDB() {
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }
}

/*
 * Static helpers that upsert, list and delete DeviceDB rows in a caller's Realm. The caller's
 * Realm must be in a write transaction for the calls that change rows.
 */
package com.syvavia.Models;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Device {

    public static DeviceDB createOrUpdate(final Realm realm, final JSONObject device) {
        String id = device.optString("_id");

        DeviceDB deviceDB = realm
                .where(DeviceDB.class)
                .equalTo("_id", id)
                .findFirst();
        // A new device is built with createOrUpdateObjectFromJson from all matching JSON keys. An
        // existing device only gets model, appVersion, type and lastOnline, and any of these keys
        // that is missing becomes "" or 0.
        if (deviceDB == null) {
            deviceDB = realm.createOrUpdateObjectFromJson(DeviceDB.class, device);
        } else {
            update(deviceDB, device);
        }

        return deviceDB;
    }

    public static void deleteAll(final List<DeviceDB> deviceDBS) {
        for (DeviceDB deviceDB : deviceDBS) {
            deviceDB.deleteFromRealm();
        }
    }

    public static List<DeviceDB> getAll(final Realm realm) {
        final List<DeviceDB> devices = new ArrayList<>();

        // Copies the query results into a plain list, so the list keeps its size while rows are
        // deleted, for example by deleteAll.
        for (DeviceDB deviceDB : realm.where(DeviceDB.class).findAll()) {
            devices.add(deviceDB);
        }

        return devices;
    }

    private static void update(final DeviceDB deviceDB, final JSONObject device) {
        deviceDB.setModel(device.optString("model"));
        deviceDB.setAppVersion(device.optString("appVersion"));
        deviceDB.setType(device.optString("type"));
        deviceDB.setLastOnline(device.optLong("lastOnline"));
    }

}

/*
 * Room database held as one process-wide instance. The first init call builds it, and later calls
 * do nothing. get returns it and throws if init never ran, so init must come first. Room
 * implements the abstract DAO accessors, one for each kind of setting.
 */
package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao;
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao;
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao;

/**
 * The SDK's own settings on this device: the api key, the server endpoints, the signed-in
 * accounts and the push registrations (schema in EkoDatabase_Impl). It outlives sign-outs, unlike
 * UserDatabase.
 */
public abstract class EkoDatabase extends RoomDatabase {

    private static final String NAME = "eko.db";

    /**
     * get reads this field without the lock, so volatile lets other threads see the value that
     * init wrote.
     */
    private static volatile EkoDatabase instance;

    public static synchronized void init(Context context) {
        if (instance == null) {
            // The application context keeps the database from holding a shorter-lived context. If
            // the schema version changes with no migration, Room drops and rebuilds the tables,
            // and the stored settings are lost.
            instance = Room.databaseBuilder(context.getApplicationContext(), EkoDatabase.class, NAME)
                .fallbackToDestructiveMigration()
                .build();
        }
    }

    public static EkoDatabase get() {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        EkoDatabase database = instance;
        if (database == null) {
            throw new IllegalStateException("EkoDatabase.init was not called");
        }
        return database;
    }

    public abstract EkoAccountDao accountDao();

    public abstract EkoApiKeyDao apiKeyDao();

    public abstract EkoBaiduTokenDao baiduTokenDao();

    public abstract EkoFcmTokenDao fcmTokenDao();

    public abstract EkoHttpUrlDao httpUrlDao();

    public abstract EkoMqttUrlDao mqttUrlDao();

    public abstract EkoPushConfigDao pushConfigDao();

    public abstract EkoSocketUrlDao socketUrlDao();
}

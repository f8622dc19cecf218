/*
 * Holds one process-wide in-memory Room database of calls, users, devices, settings, call logs and
 * accounts, reached through get(). init must run before get(), which otherwise returns null.
 */
package com.syvavia.voip.internal.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syvavia.voip.internal.db.dao.AccountDao;
import com.syvavia.voip.internal.db.dao.CallDao;
import com.syvavia.voip.internal.db.dao.CallLogDao;
import com.syvavia.voip.internal.db.dao.CallMetadataDao;
import com.syvavia.voip.internal.db.dao.DeviceDao;
import com.syvavia.voip.internal.db.dao.SettingsDao;
import com.syvavia.voip.internal.db.dao.UserDao;

public abstract class VoipDatabase extends RoomDatabase {

  /**
   * volatile lets the unsynchronized get() see the instance that init assigned on another thread.
   */
  private static volatile VoipDatabase INSTANCE;

  public static synchronized VoipDatabase init(@NonNull Context context) {
    // Each init call replaces the instance with a new, empty in-memory database, and main-thread
    // queries are allowed so DAO calls need no background thread.
    INSTANCE = Room.inMemoryDatabaseBuilder(context, VoipDatabase.class)
        .allowMainThreadQueries()
        .build();
    return INSTANCE;
  }

  public static VoipDatabase get() {
    return INSTANCE;
  }

  public abstract CallDao getCallDao();

  public abstract CallMetadataDao getCallMetadataDao();

  public abstract UserDao getUserDao();

  public abstract DeviceDao getDeviceDao();

  public abstract SettingsDao getSettingsDao();

  public abstract CallLogDao getCallLogDao();

  public abstract AccountDao getAccountDao();

}

/*
 * Sets up the SQLite schema for the VoIP entities and hands out one DAO implementation of each
 * kind, all sharing this database. createOpenHelper builds the open callback. It creates the seven
 * tables on first open. On every open it records the database, enables foreign keys, starts the
 * invalidation tracker and then runs any registered callbacks. createInvalidationTracker watches
 * the same seven table names, and clearAllTables empties them in one transaction. Each DAO is
 * built on its first request and reused afterwards.
 */
package com.syvavia.voip.internal.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvavia.voip.internal.db.dao.AccountDao;
import com.syvavia.voip.internal.db.dao.AccountDao_Impl;
import com.syvavia.voip.internal.db.dao.CallDao;
import com.syvavia.voip.internal.db.dao.CallDao_Impl;
import com.syvavia.voip.internal.db.dao.CallLogDao;
import com.syvavia.voip.internal.db.dao.CallLogDao_Impl;
import com.syvavia.voip.internal.db.dao.CallMetadataDao;
import com.syvavia.voip.internal.db.dao.CallMetadataDao_Impl;
import com.syvavia.voip.internal.db.dao.DeviceDao;
import com.syvavia.voip.internal.db.dao.DeviceDao_Impl;
import com.syvavia.voip.internal.db.dao.SettingsDao;
import com.syvavia.voip.internal.db.dao.SettingsDao_Impl;
import com.syvavia.voip.internal.db.dao.UserDao;
import com.syvavia.voip.internal.db.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The Room implementation of VoipDatabase: the schema of the entities as the DAO
 * implementations read and write them. User and CallMetadata rows belong to their Call and go
 * with it. The database lives in memory only, so the schema is never migrated or checked.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoipDatabase_Impl extends VoipDatabase {
  // Each DAO field stays null until its getter first runs. It is volatile so that the unlocked
  // read at the start of the getter sees a fully built DAO published by another thread.
  private volatile AccountDao _accountDao;

  private volatile CallDao _callDao;

  private volatile CallLogDao _callLogDao;

  private volatile CallMetadataDao _callMetadataDao;

  private volatile DeviceDao _deviceDao;

  private volatile SettingsDao _settingsDao;

  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The schema version is 1. The same identity string is passed as both the identity and the
    // legacy hash. Room compares it with the row written into room_master_table below, so the two
    // copies must match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Boolean fields are stored as INTEGER 0 or 1, and DateTime fields as UTC ISO-8601 TEXT
        // through DateTimeConverter. Account.callId has no foreign key, so deleting a Call leaves
        // it pointing at a missing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`accountId` TEXT NOT NULL, `active` INTEGER NOT NULL, `callId` TEXT, `audioMode` INTEGER NOT NULL, `videoMode` INTEGER NOT NULL, `cameraMode` TEXT, `speakerMode` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`accountId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`deviceId` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`deviceId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`settingId` TEXT NOT NULL, `voiceCallLimit` INTEGER NOT NULL, `videoCallLimit` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`settingId`))");
        // Call references no other table. It is the parent that CallMetadata and User point at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Call` (`callId` TEXT NOT NULL, `voipId` TEXT, `hostId` TEXT, `type` TEXT, `networkId` TEXT, `encryptionKey` TEXT, `startTime` TEXT, `state` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`callId`))");
        // callId is both the primary and the foreign key, so a call has at most one metadata row,
        // and that row is deleted with its Call.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallMetadata` (`memberCount` INTEGER NOT NULL, `callId` TEXT NOT NULL, `displayName` TEXT, `displayImage` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`callId`), FOREIGN KEY(`callId`) REFERENCES `Call`(`callId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The composite key lets the same participantId appear in several calls but only once per
        // call. A row whose callId is null is not checked against Call by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`participantId` INTEGER NOT NULL, `userId` TEXT, `callId` TEXT, `remote` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `active` INTEGER NOT NULL, `audioMode` INTEGER NOT NULL, `videoMode` INTEGER NOT NULL, `networkQuality` INTEGER NOT NULL, `joinTime` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`participantId`, `callId`), FOREIGN KEY(`callId`) REFERENCES `Call`(`callId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // CallLog has no foreign key, so its rows outlive the call they name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallLog` (`logId` TEXT NOT NULL, `type` TEXT, `userId` TEXT, `callId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`logId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one identity row, however often this
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7e1c5a0f3d94e2a8c6b1d0e9f7a3c51')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Child tables go before Call, the reverse of the creation order. Registered callbacks
        // hear of the destructive drop only after every table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `CallLog`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `CallMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `Call`");
        _db.execSQL("DROP TABLE IF EXISTS `Settings`");
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker and callbacks run, because they work through
        // it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b7e1c5a0f3d94e2a8c6b1d0e9f7a3c51", "b7e1c5a0f3d94e2a8c6b1d0e9f7a3c51");
    // The callback built above is what makes the create and open hooks run when the helper opens
    // the file under configuration.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the concrete helper.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables. A table left out here would not notify observers
    // of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account","Device","Settings","Call","CallMetadata","User","CallLog");
  }

  @Override
  public void clearAllTables() {
    // Room throws here if this runs on the main thread and main-thread queries are not allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign key checks are deferred to commit, so rows may briefly point at deleted parents
      // during the deletes.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Children are deleted before their parents. Deleting Call first would also work through the
      // cascades, but it would remove User and CallMetadata rows implicitly.
      _db.execSQL("DELETE FROM `CallLog`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `CallMetadata`");
      _db.execSQL("DELETE FROM `Call`");
      _db.execSQL("DELETE FROM `Settings`");
      _db.execSQL("DELETE FROM `Device`");
      _db.execSQL("DELETE FROM `Account`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE throws. Without the success mark it rolls back, so
      // either every table is emptied or none is.
      super.endTransaction();
    }
  }

  @Override
  public AccountDao getAccountDao() {
    // This is double-checked locking. If two threads both see null on their first call, one builds
    // the DAO under the lock. The other then finds it set in the inner check and returns the same
    // instance.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  // Same lazy, locked creation as getAccountDao, here and in the getters below.
  @Override
  public CallDao getCallDao() {
    if (_callDao != null) {
      return _callDao;
    } else {
      synchronized(this) {
        if(_callDao == null) {
          _callDao = new CallDao_Impl(this);
        }
        return _callDao;
      }
    }
  }

  @Override
  public CallLogDao getCallLogDao() {
    if (_callLogDao != null) {
      return _callLogDao;
    } else {
      synchronized(this) {
        if(_callLogDao == null) {
          _callLogDao = new CallLogDao_Impl(this);
        }
        return _callLogDao;
      }
    }
  }

  @Override
  public CallMetadataDao getCallMetadataDao() {
    if (_callMetadataDao != null) {
      return _callMetadataDao;
    } else {
      synchronized(this) {
        if(_callMetadataDao == null) {
          _callMetadataDao = new CallMetadataDao_Impl(this);
        }
        return _callMetadataDao;
      }
    }
  }

  @Override
  public DeviceDao getDeviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public SettingsDao getSettingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}

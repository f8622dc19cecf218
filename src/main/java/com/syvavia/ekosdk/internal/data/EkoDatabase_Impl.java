/*
 * Builds the open helper for an eight-table Room store (account, api keys, push tokens, endpoint
 * urls, push config) and hands out one lazily built DAO per table. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and validates the tables, and the configured factory
 * turns that callback into the helper Room opens with. onOpen records the connection and starts
 * invalidation tracking before user callbacks run. createInvalidationTracker names the same eight
 * tables the DDL creates, so observed queries hear of writes to them. clearAllTables empties them
 * all in one transaction, then checkpoints and vacuums the file.
 */
package com.syvavia.ekosdk.internal.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoAccountDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao;
import com.syvavia.ekosdk.internal.data.dao.EkoApiKeyDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoBaiduTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFcmTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoHttpUrlDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMqttUrlDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPushConfigDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao;
import com.syvavia.ekosdk.internal.data.dao.EkoSocketUrlDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of EkoDatabase: the schema of version 1, its validation on open, and one
 * DAO instance each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoDatabase_Impl extends EkoDatabase {

  // This and the seven fields below cache one DAO each and stay null until the first accessor
  // call. They are volatile so the unlocked read in an accessor sees an instance fully built by
  // another thread.
  private volatile EkoAccountDao _accountDao;

  private volatile EkoApiKeyDao _apiKeyDao;

  private volatile EkoBaiduTokenDao _baiduTokenDao;

  private volatile EkoFcmTokenDao _fcmTokenDao;

  private volatile EkoHttpUrlDao _httpUrlDao;

  private volatile EkoMqttUrlDao _mqttUrlDao;

  private volatile EkoPushConfigDao _pushConfigDao;

  private volatile EkoSocketUrlDao _socketUrlDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is compared with the version stored in the file. The two strings passed after the
    // delegate are the schema hashes that RoomOpenHelper records when the file is created and
    // compares on each open. A schema change here therefore needs the version and hashes changed
    // with it, or existing files fail to open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets a repeat run over existing tables do nothing. Each column's type and
        // NOT NULL flag must match the TableInfo built for it in onValidateSchema. For example,
        // userId is TEXT NOT NULL and is the only primary key column, which is true and position 1
        // there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`userId` TEXT NOT NULL, `accessToken` TEXT, `deviceId` TEXT NOT NULL, `active` INTEGER NOT NULL, `lastInactiveChannelIdsQuery` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `api_key` (`id` TEXT NOT NULL, `apiKey` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `baidu_token` (`id` TEXT NOT NULL, `token` TEXT, `userId` TEXT, `channelId` TEXT, `apiKey` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fcm_token` (`id` TEXT NOT NULL, `token` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `http_url` (`id` TEXT NOT NULL, `httpUrl` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mqtt_url` (`id` TEXT NOT NULL, `mqttUrl` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_config` (`userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `socket_url` (`id` TEXT NOT NULL, `socketUrl` TEXT, `updateAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when it rebuilds the schema instead of migrating. After the
        // drops it recreates the tables through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `api_key`");
        _db.execSQL("DROP TABLE IF EXISTS `baidu_token`");
        _db.execSQL("DROP TABLE IF EXISTS `fcm_token`");
        _db.execSQL("DROP TABLE IF EXISTS `http_url`");
        _db.execSQL("DROP TABLE IF EXISTS `mqtt_url`");
        _db.execSQL("DROP TABLE IF EXISTS `push_config`");
        _db.execSQL("DROP TABLE IF EXISTS `socket_url`");
        // mCallbacks may be null when no RoomDatabase.Callback was added to the builder. The list
        // size is read once before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs only when the file is first created, after createAllTables has made the
        // tables, so callbacks can seed rows into them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, then the invalidation tracker prepares its state on it,
        // and only then do user callbacks run, so writes they make are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // This removes any FTS sync triggers before migrations run. onPostMigrate has nothing to
        // restore because none of the eight tables is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The method builds the expected shape of each table and compares it with TableInfo.read
        // on the actual file, returning at the first mismatch. Column arguments are name, type,
        // notNull and primary key position (0 means the column is not in the key). For example,
        // accessToken with false and 0 is nullable and outside the key. Each map's initial
        // capacity equals its column count.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(5);
        _columnsAccount.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("lastInactiveChannelIdsQuery", new TableInfo.Column("lastInactiveChannelIdsQuery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected sets of foreign keys and indices are empty, so an index added to this table
        // in the file alone makes equals fail.
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        // A false result makes RoomOpenHelper fail the open. The message names the table and its
        // entity class and prints the expected and found descriptions for comparison.
        if (! _infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.syvavia.ekosdk.internal.data.model.EkoAccount).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        final HashMap<String, TableInfo.Column> _columnsApiKey = new HashMap<String, TableInfo.Column>(3);
        _columnsApiKey.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiKey.put("apiKey", new TableInfo.Column("apiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiKey.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoApiKey = new TableInfo("api_key", _columnsApiKey, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingApiKey = TableInfo.read(_db, "api_key");
        if (! _infoApiKey.equals(_existingApiKey)) {
          return new RoomOpenHelper.ValidationResult(false, "api_key(com.syvavia.ekosdk.internal.data.model.EkoApiKey).\n"
                  + " Expected:\n" + _infoApiKey + "\n"
                  + " Found:\n" + _existingApiKey);
        }
        // In baidu_token only id is NOT NULL, and the other four columns accept null, as in its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBaiduToken = new HashMap<String, TableInfo.Column>(5);
        _columnsBaiduToken.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaiduToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaiduToken.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaiduToken.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaiduToken.put("apiKey", new TableInfo.Column("apiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoBaiduToken = new TableInfo("baidu_token", _columnsBaiduToken, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingBaiduToken = TableInfo.read(_db, "baidu_token");
        if (! _infoBaiduToken.equals(_existingBaiduToken)) {
          return new RoomOpenHelper.ValidationResult(false, "baidu_token(com.syvavia.ekosdk.internal.data.model.EkoBaiduToken).\n"
                  + " Expected:\n" + _infoBaiduToken + "\n"
                  + " Found:\n" + _existingBaiduToken);
        }
        final HashMap<String, TableInfo.Column> _columnsFcmToken = new HashMap<String, TableInfo.Column>(2);
        _columnsFcmToken.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFcmToken.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFcmToken = new TableInfo("fcm_token", _columnsFcmToken, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFcmToken = TableInfo.read(_db, "fcm_token");
        if (! _infoFcmToken.equals(_existingFcmToken)) {
          return new RoomOpenHelper.ValidationResult(false, "fcm_token(com.syvavia.ekosdk.internal.data.model.EkoFcmToken).\n"
                  + " Expected:\n" + _infoFcmToken + "\n"
                  + " Found:\n" + _existingFcmToken);
        }
        final HashMap<String, TableInfo.Column> _columnsHttpUrl = new HashMap<String, TableInfo.Column>(3);
        _columnsHttpUrl.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpUrl.put("httpUrl", new TableInfo.Column("httpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHttpUrl.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoHttpUrl = new TableInfo("http_url", _columnsHttpUrl, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingHttpUrl = TableInfo.read(_db, "http_url");
        if (! _infoHttpUrl.equals(_existingHttpUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "http_url(com.syvavia.ekosdk.internal.data.model.EkoHttpUrl).\n"
                  + " Expected:\n" + _infoHttpUrl + "\n"
                  + " Found:\n" + _existingHttpUrl);
        }
        final HashMap<String, TableInfo.Column> _columnsMqttUrl = new HashMap<String, TableInfo.Column>(3);
        _columnsMqttUrl.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMqttUrl.put("mqttUrl", new TableInfo.Column("mqttUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMqttUrl.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoMqttUrl = new TableInfo("mqtt_url", _columnsMqttUrl, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingMqttUrl = TableInfo.read(_db, "mqtt_url");
        if (! _infoMqttUrl.equals(_existingMqttUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "mqtt_url(com.syvavia.ekosdk.internal.data.model.EkoMqttUrl).\n"
                  + " Expected:\n" + _infoMqttUrl + "\n"
                  + " Found:\n" + _existingMqttUrl);
        }
        // push_config is keyed by userId rather than id, and all three of its columns are NOT
        // NULL, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPushConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsPushConfig.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushConfig.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushConfig.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoPushConfig = new TableInfo("push_config", _columnsPushConfig, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingPushConfig = TableInfo.read(_db, "push_config");
        if (! _infoPushConfig.equals(_existingPushConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "push_config(com.syvavia.ekosdk.internal.data.model.EkoPushConfig).\n"
                  + " Expected:\n" + _infoPushConfig + "\n"
                  + " Found:\n" + _existingPushConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsSocketUrl = new HashMap<String, TableInfo.Column>(3);
        _columnsSocketUrl.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketUrl.put("socketUrl", new TableInfo.Column("socketUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocketUrl.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSocketUrl = new TableInfo("socket_url", _columnsSocketUrl, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSocketUrl = TableInfo.read(_db, "socket_url");
        if (! _infoSocketUrl.equals(_existingSocketUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "socket_url(com.syvavia.ekosdk.internal.data.model.EkoSocketUrl).\n"
                  + " Expected:\n" + _infoSocketUrl + "\n"
                  + " Found:\n" + _existingSocketUrl);
        }
        // This is reached only when all eight tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eko-1", "eko-1");
    // Room leaves configuration.name null for an in-memory database. The callback built above is
    // what creates, opens and validates the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder chooses the SQLite implementation that backs the helper.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The schema has no FTS shadow tables and no views, so both maps are empty. The eight names
    // passed below are the only tables whose writes the tracker reports.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","api_key","baidu_token","fcm_token","http_url","mqtt_url","push_config","socket_url");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The eight deletes share one transaction, so a failure part way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `api_key`");
      _db.execSQL("DELETE FROM `baidu_token`");
      _db.execSQL("DELETE FROM `fcm_token`");
      _db.execSQL("DELETE FROM `http_url`");
      _db.execSQL("DELETE FROM `mqtt_url`");
      _db.execSQL("DELETE FROM `push_config`");
      _db.execSQL("DELETE FROM `socket_url`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, and otherwise rolls
      // back. Because it sits in finally, the transaction is closed either way.
      super.endTransaction();
      // A full checkpoint copies write-ahead log pages back into the main file before VACUUM
      // compacts it. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call happens inside a
      // caller's still-open transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // This maps each DAO interface to the converter classes its implementation needs. Room checks
    // the map when it initialises against the converter instances supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EkoAccountDao.class, EkoAccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoApiKeyDao.class, EkoApiKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoBaiduTokenDao.class, EkoBaiduTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFcmTokenDao.class, EkoFcmTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoHttpUrlDao.class, EkoHttpUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMqttUrlDao.class, EkoMqttUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoPushConfigDao.class, EkoPushConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoSocketUrlDao.class, EkoSocketUrlDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EkoAccountDao accountDao() {
    // Double-checked locking: the first null check avoids the lock once the DAO exists. The second
    // check inside the lock stops two racing threads from each building an instance.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new EkoAccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public EkoApiKeyDao apiKeyDao() {
    if (_apiKeyDao != null) {
      return _apiKeyDao;
    } else {
      synchronized(this) {
        if(_apiKeyDao == null) {
          _apiKeyDao = new EkoApiKeyDao_Impl(this);
        }
        return _apiKeyDao;
      }
    }
  }

  @Override
  public EkoBaiduTokenDao baiduTokenDao() {
    if (_baiduTokenDao != null) {
      return _baiduTokenDao;
    } else {
      synchronized(this) {
        if(_baiduTokenDao == null) {
          _baiduTokenDao = new EkoBaiduTokenDao_Impl(this);
        }
        return _baiduTokenDao;
      }
    }
  }

  @Override
  public EkoFcmTokenDao fcmTokenDao() {
    if (_fcmTokenDao != null) {
      return _fcmTokenDao;
    } else {
      synchronized(this) {
        if(_fcmTokenDao == null) {
          _fcmTokenDao = new EkoFcmTokenDao_Impl(this);
        }
        return _fcmTokenDao;
      }
    }
  }

  @Override
  public EkoHttpUrlDao httpUrlDao() {
    if (_httpUrlDao != null) {
      return _httpUrlDao;
    } else {
      synchronized(this) {
        if(_httpUrlDao == null) {
          _httpUrlDao = new EkoHttpUrlDao_Impl(this);
        }
        return _httpUrlDao;
      }
    }
  }

  @Override
  public EkoMqttUrlDao mqttUrlDao() {
    if (_mqttUrlDao != null) {
      return _mqttUrlDao;
    } else {
      synchronized(this) {
        if(_mqttUrlDao == null) {
          _mqttUrlDao = new EkoMqttUrlDao_Impl(this);
        }
        return _mqttUrlDao;
      }
    }
  }

  @Override
  public EkoPushConfigDao pushConfigDao() {
    if (_pushConfigDao != null) {
      return _pushConfigDao;
    } else {
      synchronized(this) {
        if(_pushConfigDao == null) {
          _pushConfigDao = new EkoPushConfigDao_Impl(this);
        }
        return _pushConfigDao;
      }
    }
  }

  @Override
  public EkoSocketUrlDao socketUrlDao() {
    // All eight accessors lock on this, so a thread building one DAO briefly blocks first calls to
    // the others.
    if (_socketUrlDao != null) {
      return _socketUrlDao;
    } else {
      synchronized(this) {
        if(_socketUrlDao == null) {
          _socketUrlDao = new EkoSocketUrlDao_Impl(this);
        }
        return _socketUrlDao;
      }
    }
  }
}

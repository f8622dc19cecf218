/*
 * Opens, creates, checks and clears the calendar's SQLite store of two tables, events and
 * SettingsEntity, and hands out one DAO for each. createOpenHelper wires a callback that creates
 * the tables on a first open, compares the on-disk schema with the expected one on later opens,
 * and passes create, open and destructive-migration events on to registered callbacks. Writes made
 * through the DAOs reach observers through the invalidation tracker, which watches exactly these
 * two tables. The DAOs are built lazily and shared, so every caller of eventDao() or settingsDao()
 * on one database gets the same instance.
 */
package com.syvavia.calendar.model;


import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDatabase_Impl extends CalendarDatabase {
  // Written once under the lock in eventDao(); volatile so a thread that reads it as non-null
  // outside the lock also sees a fully built object.
  private volatile EventDao _eventDao;

  // Set the same way as _eventDao, by settingsDao().
  private volatile SettingsDao _settingsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1; the helper runs createAllTables for a new file and
    // onValidateSchema for an existing one, and uses dropAllTables when a destructive migration is
    // allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order and NOT NULL flags here must agree with onValidateSchema and with the
        // binding order in EventDao_Impl; start_time, end_time, created and updated hold the
        // INTEGER values produced by DateTimeConverter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `eventId` TEXT, `title` TEXT, `description` TEXT, `type` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, `isAllDay` INTEGER NOT NULL, `room` TEXT, `conference_id` TEXT, `color` TEXT NOT NULL, `attachments` TEXT NOT NULL, `inviter` TEXT NOT NULL, `invitees` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SettingsEntity` (`id` TEXT NOT NULL, `isGoogleSyncEnabled` INTEGER NOT NULL, `email` TEXT, `deleted` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The identity hash stored here must equal the first hash passed to RoomOpenHelper below;
        // on a later open the helper compares the two to tell whether the file matches this
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f1b8a9c2d3e4f5a6b7c8d9e0f1a2b3c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays and is rewritten when
        // createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `SettingsEntity`");
        // mCallbacks is null when no callback was registered, so each callback loop is guarded.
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
        // mDatabase is set and the invalidation tracker initialised before the callbacks run, so a
        // callback that queries already has change tracking in place.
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
        // Removes full-text-search sync triggers before any migration step runs, so they cannot
        // fire while tables are being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of events: each Column holds name, SQL type, NOT NULL flag and
        // primary-key position, so id is the only key column (position 1) and eventId, title,
        // description, room and conference_id are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(18);
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("room", new TableInfo.Column("room", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("conference_id", new TableInfo.Column("conference_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("inviter", new TableInfo.Column("inviter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("invitees", new TableInfo.Column("invitees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        // TableInfo.read takes the actual shape from the open file; a difference in any column's
        // type, nullability or key position, or an extra or missing column, makes equals return
        // false.
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          // A failed result carries both shapes as text, so the failed open reports exactly which
          // column differs.
          return new RoomOpenHelper.ValidationResult(false, "events(com.syvavia.calendar.model.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // The same check for SettingsEntity, where only email may be null.
        final HashMap<String, TableInfo.Column> _columnsSettingsEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsSettingsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("isGoogleSyncEnabled", new TableInfo.Column("isGoogleSyncEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsEntity.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsEntity = new TableInfo("SettingsEntity", _columnsSettingsEntity, _foreignKeysSettingsEntity, _indicesSettingsEntity);
        final TableInfo _existingSettingsEntity = TableInfo.read(_db, "SettingsEntity");
        if (! _infoSettingsEntity.equals(_existingSettingsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SettingsEntity(com.syvavia.calendar.model.SettingsEntity).\n"
                  + " Expected:\n" + _infoSettingsEntity + "\n"
                  + " Found:\n" + _existingSettingsEntity);
        }
        // Both tables matched, so the open goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f1b8a9c2d3e4f5a6b7c8d9e0f1a2b3c", "9a8b7c6d5e4f3a2b1c0d9e8f7a6b5c4d");
    // The file name and the callback above are all the helper receives; the factory in the
    // configuration decides which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty; the tracker watches only
    // the two named tables, which is what lets observers of events re-query after a write.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","SettingsEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `SettingsEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file
      // and VACUUM then shrinks it; SQLite cannot VACUUM inside a transaction, so it is skipped
      // while an outer transaction is still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes that must be supplied to it from outside;
    // EventDao_Impl builds its converters itself and returns an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EventDao eventDao() {
    // Double-checked: the fast path reads the volatile field without locking, and the recheck
    // under the lock stops two threads from each building an EventDao_Impl.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public SettingsDao settingsDao() {
    // Same lazy, once-only creation as eventDao().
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
}

/*
 * Builds the SQLite open helper for the check-in database. Schema version 1 creates six tables,
 * whose object-valued columns hold JSON text, and records the schema's identity hash in
 * room_master_table. Opening the database hands it to the invalidation tracker, which watches the
 * same six tables, and then notifies the registered callbacks. clearAllTables empties every table
 * in one transaction, then checkpoints and vacuums the file. store() creates the single DAO
 * instance on first use, and that instance reads and writes these tables.
 */
package com.syvavia.checkin.repository.local.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * The Room implementation of CheckIORoomDB: the check-in tables as CheckIODatabaseStore_Impl
 * reads and writes them, with the columns that the DAO's SQL names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckIORoomDB_Impl extends CheckIORoomDB {
  // Volatile so that the unlocked read in store() sees an instance that another thread fully
  // created.
  private volatile CheckIODatabaseStore _checkIODatabaseStore;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the identity hash passed after this delegate with the one stored in
    // room_master_table when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckIOManager` (`_id` TEXT NOT NULL, `email` TEXT, `nid` TEXT NOT NULL, `username` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `position` TEXT NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckIOVisited` (`_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // Object-valued fields such as checkIOLog are nullable TEXT, the form that the JSON
        // converters produce.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckIOLastAction` (`_id` TEXT NOT NULL, `action` TEXT NOT NULL, `sessionId` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `addressTitle` TEXT NOT NULL, `addressDetails` TEXT NOT NULL, `locationId` TEXT NOT NULL, `checkIOLog` TEXT, PRIMARY KEY(`_id`))");
        // location and selectLocation are nullable TEXT, matching the converters that keep a null
        // location null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckIOLog` (`_id` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `date` TEXT NOT NULL, `userId` TEXT NOT NULL, `networkId` TEXT NOT NULL, `location` TEXT, `selectLocation` TEXT, `description` TEXT NOT NULL, `action` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `sessionId` TEXT, `remark` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckIODirectReportUser` (`_id` TEXT NOT NULL, `email` TEXT, `nid` TEXT NOT NULL, `username` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `position` TEXT NOT NULL, `avatar` TEXT NOT NULL, `checkinLog` TEXT, PRIMARY KEY(`_id`))");
        // unread is an INTEGER because SQLite has no boolean type, and actor is NOT NULL like the
        // non-null actor converter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckIONotification` (`_id` TEXT NOT NULL, `actor` TEXT NOT NULL, `createdAtTimestamp` TEXT NOT NULL, `unread` INTEGER NOT NULL, `action` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single master row, so running creation again
        // rewrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1e0f7b9a2d4c6e8f0a1b3d5e7f9c21')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six entity tables are dropped, leaving room_master_table in place, and each
        // callback is then told that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `CheckIOManager`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckIOVisited`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckIOLastAction`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckIOLog`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckIODirectReportUser`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckIONotification`");
        // mCallbacks may be null, so every loop over it is guarded.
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
        // mDatabase is set before the tracker and callbacks run, so both can already reach the
        // open database through this instance.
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
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1e0f7b9a2d4c6e8f0a1b3d5e7f9c21", "5c1e0f7b9a2d4c6e8f0a1b3d5e7f9c21");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views here, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly, or observers of a misnamed table are
    // never notified of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CheckIOManager","CheckIOVisited","CheckIOLastAction","CheckIOLog","CheckIODirectReportUser","CheckIONotification");
  }

  @Override
  public void clearAllTables() {
    // Room rejects a call on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The six deletes commit together, or none of them does if one fails.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CheckIOManager`");
      _db.execSQL("DELETE FROM `CheckIOVisited`");
      _db.execSQL("DELETE FROM `CheckIOLastAction`");
      _db.execSQL("DELETE FROM `CheckIOLog`");
      _db.execSQL("DELETE FROM `CheckIODirectReportUser`");
      _db.execSQL("DELETE FROM `CheckIONotification`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, and rolls back when setTransactionSuccessful was not
      // reached.
      super.endTransaction();
      // A full WAL checkpoint first moves committed pages into the main file, so VACUUM can shrink
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CheckIODatabaseStore store() {
    // Lock-free fast path once the DAO exists; the check is repeated inside the lock so that two
    // threads never create two instances.
    if (_checkIODatabaseStore != null) {
      return _checkIODatabaseStore;
    } else {
      synchronized(this) {
        if(_checkIODatabaseStore == null) {
          _checkIODatabaseStore = new CheckIODatabaseStore_Impl(this);
        }
        return _checkIODatabaseStore;
      }
    }
  }
}

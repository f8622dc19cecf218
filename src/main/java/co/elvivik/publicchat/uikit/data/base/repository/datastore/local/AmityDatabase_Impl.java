/*
 * Builds and opens the SQLite database behind AmityDatabase through Room, with four tables: user,
 * friendship, user_query_params and AuthEntity. createOpenHelper gives RoomOpenHelper a version-1
 * delegate that creates or drops those tables and forwards lifecycle events to the registered
 * callbacks. createInvalidationTracker names the same four tables, so observed queries refresh
 * when any of them changes. Each DAO getter creates its DAO on first use and returns that one
 * instance afterwards. clearAllTables empties every table in one transaction.
 */
package co.elvivik.publicchat.uikit.data.base.repository.datastore.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.elvivik.publicchat.uikit.data.auth.repository.datastore.local.api.AuthDao;
import co.elvivik.publicchat.uikit.data.auth.repository.datastore.local.api.AuthDao_Impl;
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.FriendshipDao;
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.FriendshipDao_Impl;
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.UserDao;
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.UserDao_Impl;
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.UserQueryParamsDao;
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.UserQueryParamsDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The Room implementation of AmityDatabase: the schema of the entities as the DAO
 * implementations read and write them (friendship and user_query_params as FriendshipDao_Impl and
 * UserQueryParamsDao_Impl name their columns; timestamps as epoch milliseconds).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityDatabase_Impl extends AmityDatabase {
  // volatile so that a DAO published inside a getter's synchronized block is seen fully built by
  // threads that read the field without the lock; the other three DAO fields rely on the same
  // rule.
  private volatile AuthDao _authDao;

  private volatile FriendshipDao _friendshipDao;

  private volatile UserDao _userDao;

  private volatile UserQueryParamsDao _userQueryParamsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The delegate's methods run inside the open helper while the database file
    // is created, opened or migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId is the only NOT NULL text column here; the other profile fields may be NULL,
        // which UserDao_Impl writes with bindNull.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `firstname` TEXT, `lastname` TEXT, `username` TEXT, `email` TEXT, `phoneNumber` TEXT, `birthdate` TEXT, `displayName` TEXT, `description` TEXT, `avatarUrl` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friendship` (`_id` TEXT NOT NULL, `userId` TEXT NOT NULL, `responderId` TEXT, `requesterId` TEXT, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // The key spans userId, status and position, so one user can hold a row for each status
        // and position. responderId and requesterId become an empty string when an insert leaves
        // them out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_query_params` (`userId` TEXT NOT NULL, `status` TEXT NOT NULL, `responderId` TEXT NOT NULL DEFAULT '', `requesterId` TEXT NOT NULL DEFAULT '', `position` INTEGER NOT NULL, `endOfPaginationReached` INTEGER NOT NULL, PRIMARY KEY(`userId`, `status`, `position`))");
        // Every AuthEntity column is NOT NULL, which AuthDao_Impl matches by binding each one with
        // bindString or bindLong.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthEntity` (`_id` TEXT NOT NULL, `apiKey` TEXT NOT NULL, `idToken` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `authToken` TEXT NOT NULL, `user_id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // room_master_table keeps the schema's identity hash, which RoomOpenHelper compares with
        // the hash passed below whenever the file is opened again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d0c2f7a9e41b3c86a17f0e2d4b95c38')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration; the callbacks hear of it only after all four tables are
        // gone.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `friendship`");
        _db.execSQL("DROP TABLE IF EXISTS `user_query_params`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so callbacks see the full schema; mCallbacks is null-checked
        // because it can be unset.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized and before callbacks
        // run, since both work on the open database.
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
    }, "5d0c2f7a9e41b3c86a17f0e2d4b95c38", "5d0c2f7a9e41b3c86a17f0e2d4b95c38");
    // The factory chosen when the database was built makes the actual helper. A null
    // configuration.name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches the four tables directly. Their names
    // must match the table names the DAOs pass when they observe queries, such as user and
    // friendship in UserDao_Impl.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","friendship","user_query_params","AuthEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either all four tables are emptied or none are. The schema declares no
      // foreign keys, so the delete order carries no constraint.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `friendship`");
      _db.execSQL("DELETE FROM `user_query_params`");
      _db.execSQL("DELETE FROM `AuthEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public AuthDao authDao() {
    // Double-checked locking: the fast path reads the volatile field without the lock, and the
    // second null check inside the lock stops two racing threads from each making a DAO. The other
    // three getters follow the same pattern.
    if (_authDao != null) {
      return _authDao;
    } else {
      synchronized(this) {
        if(_authDao == null) {
          _authDao = new AuthDao_Impl(this);
        }
        return _authDao;
      }
    }
  }

  @Override
  public FriendshipDao friendRequestDao() {
    if (_friendshipDao != null) {
      return _friendshipDao;
    } else {
      synchronized(this) {
        if(_friendshipDao == null) {
          _friendshipDao = new FriendshipDao_Impl(this);
        }
        return _friendshipDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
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

  @Override
  public UserQueryParamsDao userQueryParams() {
    if (_userQueryParamsDao != null) {
      return _userQueryParamsDao;
    } else {
      synchronized(this) {
        if(_userQueryParamsDao == null) {
          _userQueryParamsDao = new UserQueryParamsDao_Impl(this);
        }
        return _userQueryParamsDao;
      }
    }
  }
}

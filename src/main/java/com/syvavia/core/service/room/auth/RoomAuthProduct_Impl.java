/*
 * Sets up a Room database for authentication-related records in nine tables, and hands out one
 * lazily built data-access object for each record kind. When the file is opened,
 * createOpenHelper's callback creates the tables on a new file. On an existing file, Room first
 * runs migrations and then calls onValidateSchema to compare every table with the layout written
 * here. onOpen keeps the connection and starts the invalidation tracker, which watches the tables
 * named in createInvalidationTracker. A table added or renamed must be changed in step in
 * createAllTables, dropAllTables, onValidateSchema, the tracker list and clearAllTables.
 */
package com.syvavia.core.service.room.auth;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenDatabase;
import com.syvavia.core.model.auth.amitysctoken.AuthAmitySCTokenDatabase_Impl;
import com.syvavia.core.model.auth.domain.AuthDomainDatabase;
import com.syvavia.core.model.auth.domain.AuthDomainDatabase_Impl;
import com.syvavia.core.model.auth.global.AuthGlobalDatabase;
import com.syvavia.core.model.auth.global.AuthGlobalDatabase_Impl;
import com.syvavia.core.model.auth.idtoken.AuthIdTokenDatabase;
import com.syvavia.core.model.auth.idtoken.AuthIdTokenDatabase_Impl;
import com.syvavia.core.model.auth.network.AuthNetworkDatabase;
import com.syvavia.core.model.auth.network.AuthNetworkDatabase_Impl;
import com.syvavia.core.model.auth.region.AuthRegionDatabase;
import com.syvavia.core.model.auth.region.AuthRegionDatabase_Impl;
import com.syvavia.core.model.auth.token.AuthTokenDatabase;
import com.syvavia.core.model.auth.token.AuthTokenDatabase_Impl;
import com.syvavia.core.model.auth.token.AuthTokenMultiDatabase;
import com.syvavia.core.model.auth.token.AuthTokenMultiDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class; mCallbacks, mDatabase, the transaction helpers and getOpenHelper are
 * inherited through RoomAuthProduct from RoomDatabase, while the eight fields below cache the
 * accessor objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomAuthProduct_Impl extends RoomAuthProduct {
  // Each of these eight fields caches one accessor: it stays null until its method is first
  // called, is then set once under the lock on this object, and is never reset; volatile lets
  // threads that read it outside the lock see the fully built instance.
  private volatile AuthTokenDatabase _authTokenDatabase;

  private volatile AuthTokenMultiDatabase _authTokenMultiDatabase;

  private volatile AuthDomainDatabase _authDomainDatabase;

  private volatile AuthRegionDatabase _authRegionDatabase;

  private volatile AuthGlobalDatabase _authGlobalDatabase;

  private volatile AuthIdTokenDatabase _authIdTokenDatabase;

  private volatile AuthAmitySCTokenDatabase _authAmitySCTokenDatabase;

  private volatile AuthNetworkDatabase _authNetworkDatabase;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 16, which Room compares with the version stored in the
    // file to choose between creating, migrating or opening as is; the two strings after the
    // delegate are checked against the identity_hash stored in room_master_table, and opening
    // fails if the stored value matches neither, the first being the value createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(16) {
      // Runs for a new file, and after dropAllTables when Room recreates the schema; every column
      // list here must agree with the TableInfo built for the same table in onValidateSchema,
      // including NOT NULL and primary key, or validation rejects the file.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthToken` (`_id` TEXT NOT NULL, `accessToken` TEXT, `accessTokenExpiresIn` INTEGER, `refreshToken` TEXT, `refreshTokenExpiresIn` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthTokenMulti` (`_id` TEXT NOT NULL, `accessToken` TEXT, `accessTokenExpiresIn` INTEGER, `refreshToken` TEXT, `refreshTokenExpiresIn` INTEGER, PRIMARY KEY(`_id`))");
        // AuthConfig is the one table keyed by `http` instead of `_id`, so its validation below
        // marks `http` as primary key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthConfig` (`http` TEXT NOT NULL, `km` TEXT, `register` TEXT, `admin` TEXT, PRIMARY KEY(`http`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthRegion` (`_id` TEXT NOT NULL, `backendEntityId` TEXT, `name` TEXT, `geo_latitude` REAL, `geo_longitude` REAL, `isDefault` INTEGER, `active` INTEGER, `config_http` TEXT, `config_km` TEXT, `config_register` TEXT, `config_admin` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthDomain` (`_id` TEXT NOT NULL, `domainName` TEXT, `domainId` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthGlobalConfig` (`_id` TEXT NOT NULL, `googleSSOEnabled` INTEGER, `oneSSOEnabled` INTEGER, `samlUrl` TEXT, `idpSSOEnabled` INTEGER, `usernamePasswordEnabled` INTEGER, `signUpEnabled` INTEGER, `forgetPasswordEnabled` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthIdToken` (`_id` TEXT NOT NULL, `idToken` TEXT, `idTokenExpiresIn` INTEGER, `nonce` TEXT, `state` TEXT, `accessToken` TEXT, `registrationToken` TEXT, `user` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthAmitySCToken` (`_id` TEXT NOT NULL, `accessToken` TEXT, PRIMARY KEY(`_id`))");
        // AuthNetwork alone has NOT NULL columns besides its key (createdAt, isSuspended,
        // isUnread), so inserting a row without them fails in SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthNetwork` (`_id` TEXT NOT NULL, `name` TEXT, `logo` TEXT, `userCount` INTEGER, `theme_color` TEXT, `action_color` TEXT, `createdAt` TEXT NOT NULL, `user` TEXT, `isSuspended` INTEGER NOT NULL, `isUnread` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // The master table holds the schema hash in a single fixed row; INSERT OR REPLACE
        // overwrites that row on a rebuild instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c257b96c6af3b5e4d377c1b0a46d0507')");
      }

      // Used when Room falls back to rebuilding instead of migrating: every table made in
      // createAllTables is dropped, and IF EXISTS lets this run on a file that lacks some of them;
      // room_master_table is kept, and createAllTables then rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AuthToken`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthTokenMulti`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthRegion`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthDomain`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthGlobalConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthIdToken`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthAmitySCToken`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthNetwork`");
        // mCallbacks may be null when the builder was given no callbacks, hence the guard; each
        // registered callback is told, in order, on the same connection.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and does no SQL itself; it only lets each
      // registered callback act on the fresh database.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any create or migrate step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class reads this field to report whether the database is open, so it is set
        // before the tracker and callbacks run.
        mDatabase = _db;
        // Sets up change tracking on this connection; without it, the tables listed in
        // createInvalidationTracker would report no changes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migration steps; drops the triggers Room keeps for FTS tables so migrations
      // can change tables freely, and since this schema declares no FTS table, onPostMigrate below
      // has nothing to add back.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Room calls this after migrations and treats a false result as a failed open, using the
      // message built here; each table is checked in turn by building the expected TableInfo,
      // reading the real one from the file and comparing, and the first mismatch returns at once,
      // so later tables go unchecked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // means not part of it), default value (none) and origin; for example `_id` is TEXT, not
        // null, key position 1, matching "`_id` TEXT NOT NULL ... PRIMARY KEY(`_id`)" above, and
        // the map capacity 5 is the column count.
        final HashMap<String, TableInfo.Column> _columnsAuthToken = new HashMap<String, TableInfo.Column>(5);
        _columnsAuthToken.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthToken.put("accessTokenExpiresIn", new TableInfo.Column("accessTokenExpiresIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthToken.put("refreshTokenExpiresIn", new TableInfo.Column("refreshTokenExpiresIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys or indices, so the expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthToken = new TableInfo("AuthToken", _columnsAuthToken, _foreignKeysAuthToken, _indicesAuthToken);
        // TableInfo.read asks SQLite for the table's current layout; a table missing from the file
        // reads back with no columns and so fails the comparison below.
        final TableInfo _existingAuthToken = TableInfo.read(_db, "AuthToken");
        // equals compares table name, columns, foreign keys and indices; the text returned on
        // failure is for diagnosis only and shows both layouts side by side.
        if (! _infoAuthToken.equals(_existingAuthToken)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthToken(com.syvavia.core.model.auth.AuthToken).\n"
                  + " Expected:\n" + _infoAuthToken + "\n"
                  + " Found:\n" + _existingAuthToken);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthTokenMulti = new HashMap<String, TableInfo.Column>(5);
        _columnsAuthTokenMulti.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthTokenMulti.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthTokenMulti.put("accessTokenExpiresIn", new TableInfo.Column("accessTokenExpiresIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthTokenMulti.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthTokenMulti.put("refreshTokenExpiresIn", new TableInfo.Column("refreshTokenExpiresIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthTokenMulti = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthTokenMulti = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthTokenMulti = new TableInfo("AuthTokenMulti", _columnsAuthTokenMulti, _foreignKeysAuthTokenMulti, _indicesAuthTokenMulti);
        final TableInfo _existingAuthTokenMulti = TableInfo.read(_db, "AuthTokenMulti");
        if (! _infoAuthTokenMulti.equals(_existingAuthTokenMulti)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthTokenMulti(com.syvavia.core.model.auth.AuthTokenMulti).\n"
                  + " Expected:\n" + _infoAuthTokenMulti + "\n"
                  + " Found:\n" + _existingAuthTokenMulti);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsAuthConfig.put("http", new TableInfo.Column("http", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthConfig.put("km", new TableInfo.Column("km", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthConfig.put("register", new TableInfo.Column("register", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthConfig.put("admin", new TableInfo.Column("admin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthConfig = new TableInfo("AuthConfig", _columnsAuthConfig, _foreignKeysAuthConfig, _indicesAuthConfig);
        final TableInfo _existingAuthConfig = TableInfo.read(_db, "AuthConfig");
        if (! _infoAuthConfig.equals(_existingAuthConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthConfig(com.syvavia.core.model.auth.AuthConfig).\n"
                  + " Expected:\n" + _infoAuthConfig + "\n"
                  + " Found:\n" + _existingAuthConfig);
        }
        // Eleven columns; geo_latitude and geo_longitude use REAL, the only columns in this schema
        // that are neither TEXT nor INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAuthRegion = new HashMap<String, TableInfo.Column>(11);
        _columnsAuthRegion.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRegion.put("backendEntityId", new TableInfo.Column("backendEntityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRegion.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRegion.put("geo_latitude", new TableInfo.Column("geo_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRegion.put("geo_longitude", new TableInfo.Column("geo_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRegion.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRegion.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRegion.put("config_http", new TableInfo.Column("config_http", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRegion.put("config_km", new TableInfo.Column("config_km", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRegion.put("config_register", new TableInfo.Column("config_register", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRegion.put("config_admin", new TableInfo.Column("config_admin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthRegion = new TableInfo("AuthRegion", _columnsAuthRegion, _foreignKeysAuthRegion, _indicesAuthRegion);
        final TableInfo _existingAuthRegion = TableInfo.read(_db, "AuthRegion");
        if (! _infoAuthRegion.equals(_existingAuthRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthRegion(com.syvavia.core.model.auth.AuthRegion).\n"
                  + " Expected:\n" + _infoAuthRegion + "\n"
                  + " Found:\n" + _existingAuthRegion);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthDomain = new HashMap<String, TableInfo.Column>(3);
        _columnsAuthDomain.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDomain.put("domainName", new TableInfo.Column("domainName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthDomain.put("domainId", new TableInfo.Column("domainId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthDomain = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthDomain = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthDomain = new TableInfo("AuthDomain", _columnsAuthDomain, _foreignKeysAuthDomain, _indicesAuthDomain);
        final TableInfo _existingAuthDomain = TableInfo.read(_db, "AuthDomain");
        if (! _infoAuthDomain.equals(_existingAuthDomain)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthDomain(com.syvavia.core.model.auth.AuthDomain).\n"
                  + " Expected:\n" + _infoAuthDomain + "\n"
                  + " Found:\n" + _existingAuthDomain);
        }
        // Besides `_id` and samlUrl every column here is INTEGER; a column whose declared type
        // changed, say from INTEGER to TEXT, would fail this check even if the data fit.
        final HashMap<String, TableInfo.Column> _columnsAuthGlobalConfig = new HashMap<String, TableInfo.Column>(8);
        _columnsAuthGlobalConfig.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthGlobalConfig.put("googleSSOEnabled", new TableInfo.Column("googleSSOEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthGlobalConfig.put("oneSSOEnabled", new TableInfo.Column("oneSSOEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthGlobalConfig.put("samlUrl", new TableInfo.Column("samlUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthGlobalConfig.put("idpSSOEnabled", new TableInfo.Column("idpSSOEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthGlobalConfig.put("usernamePasswordEnabled", new TableInfo.Column("usernamePasswordEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthGlobalConfig.put("signUpEnabled", new TableInfo.Column("signUpEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthGlobalConfig.put("forgetPasswordEnabled", new TableInfo.Column("forgetPasswordEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthGlobalConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthGlobalConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthGlobalConfig = new TableInfo("AuthGlobalConfig", _columnsAuthGlobalConfig, _foreignKeysAuthGlobalConfig, _indicesAuthGlobalConfig);
        final TableInfo _existingAuthGlobalConfig = TableInfo.read(_db, "AuthGlobalConfig");
        if (! _infoAuthGlobalConfig.equals(_existingAuthGlobalConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthGlobalConfig(com.syvavia.core.model.auth.AuthGlobalConfig).\n"
                  + " Expected:\n" + _infoAuthGlobalConfig + "\n"
                  + " Found:\n" + _existingAuthGlobalConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthIdToken = new HashMap<String, TableInfo.Column>(8);
        _columnsAuthIdToken.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthIdToken.put("idToken", new TableInfo.Column("idToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthIdToken.put("idTokenExpiresIn", new TableInfo.Column("idTokenExpiresIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthIdToken.put("nonce", new TableInfo.Column("nonce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthIdToken.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthIdToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthIdToken.put("registrationToken", new TableInfo.Column("registrationToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthIdToken.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthIdToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthIdToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthIdToken = new TableInfo("AuthIdToken", _columnsAuthIdToken, _foreignKeysAuthIdToken, _indicesAuthIdToken);
        final TableInfo _existingAuthIdToken = TableInfo.read(_db, "AuthIdToken");
        if (! _infoAuthIdToken.equals(_existingAuthIdToken)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthIdToken(com.syvavia.core.model.auth.idtoken.AuthIdToken).\n"
                  + " Expected:\n" + _infoAuthIdToken + "\n"
                  + " Found:\n" + _existingAuthIdToken);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthAmitySCToken = new HashMap<String, TableInfo.Column>(2);
        _columnsAuthAmitySCToken.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthAmitySCToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthAmitySCToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthAmitySCToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthAmitySCToken = new TableInfo("AuthAmitySCToken", _columnsAuthAmitySCToken, _foreignKeysAuthAmitySCToken, _indicesAuthAmitySCToken);
        final TableInfo _existingAuthAmitySCToken = TableInfo.read(_db, "AuthAmitySCToken");
        if (! _infoAuthAmitySCToken.equals(_existingAuthAmitySCToken)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthAmitySCToken(com.syvavia.core.model.auth.amitysctoken.AuthAmitySCToken).\n"
                  + " Expected:\n" + _infoAuthAmitySCToken + "\n"
                  + " Found:\n" + _existingAuthAmitySCToken);
        }
        // Here the not-null flag is true for createdAt, isSuspended and isUnread as well as `_id`;
        // a migration that adds those columns without NOT NULL makes equals return false and the
        // open fail.
        final HashMap<String, TableInfo.Column> _columnsAuthNetwork = new HashMap<String, TableInfo.Column>(10);
        _columnsAuthNetwork.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthNetwork.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthNetwork.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthNetwork.put("userCount", new TableInfo.Column("userCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthNetwork.put("theme_color", new TableInfo.Column("theme_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthNetwork.put("action_color", new TableInfo.Column("action_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthNetwork.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthNetwork.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthNetwork.put("isSuspended", new TableInfo.Column("isSuspended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthNetwork.put("isUnread", new TableInfo.Column("isUnread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthNetwork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthNetwork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthNetwork = new TableInfo("AuthNetwork", _columnsAuthNetwork, _foreignKeysAuthNetwork, _indicesAuthNetwork);
        final TableInfo _existingAuthNetwork = TableInfo.read(_db, "AuthNetwork");
        if (! _infoAuthNetwork.equals(_existingAuthNetwork)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthNetwork(com.syvavia.core.model.auth.network.AuthNetwork).\n"
                  + " Expected:\n" + _infoAuthNetwork + "\n"
                  + " Found:\n" + _existingAuthNetwork);
        }
        // Reached only when all nine tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c257b96c6af3b5e4d377c1b0a46d0507", "66c9531cb49234747cc0c0258db89b1b");
    // The helper is configured with Room's context, the database name and the callback above,
    // which sends create, upgrade and open events to the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from Room's configuration, so whichever SQLite helper the builder chose is
    // the one that opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No FTS shadow tables and no views exist, so both maps are empty; the nine names are the only
  // tables observers can subscribe to, and a table left off this list cannot be observed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AuthToken","AuthTokenMulti","AuthConfig","AuthRegion","AuthDomain","AuthGlobalConfig","AuthIdToken","AuthAmitySCToken","AuthNetwork");
  }

  // Removes every row from every table while keeping the schema and the master table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The nine DELETEs share one transaction: if any throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back all of them, so the tables are never left partly cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AuthToken`");
      _db.execSQL("DELETE FROM `AuthTokenMulti`");
      _db.execSQL("DELETE FROM `AuthConfig`");
      _db.execSQL("DELETE FROM `AuthRegion`");
      _db.execSQL("DELETE FROM `AuthDomain`");
      _db.execSQL("DELETE FROM `AuthGlobalConfig`");
      _db.execSQL("DELETE FROM `AuthIdToken`");
      _db.execSQL("DELETE FROM `AuthAmitySCToken`");
      _db.execSQL("DELETE FROM `AuthNetwork`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed and the clean-up below runs whether the deletes
      // succeeded or not.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file; the returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller had an outer transaction open,
      // endTransaction only closed the inner level, so this check skips VACUUM, which otherwise
      // rebuilds the file to give back the space the deleted rows freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each accessor interface to the converter classes its implementation declares it needs,
  // one entry for each of the eight accessors; Room uses this to check that those converters were
  // supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AuthTokenDatabase.class, AuthTokenDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthTokenMultiDatabase.class, AuthTokenMultiDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthDomainDatabase.class, AuthDomainDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthRegionDatabase.class, AuthRegionDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthGlobalDatabase.class, AuthGlobalDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthIdTokenDatabase.class, AuthIdTokenDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthAmitySCTokenDatabase.class, AuthAmitySCTokenDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthNetworkDatabase.class, AuthNetworkDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazy creation with a double check: a non-null volatile read returns at once without locking,
  // otherwise the lock on this object is taken and the field is read again, so threads racing on
  // the first call still share one instance, built with this database and kept for its lifetime.
  @Override
  public AuthTokenDatabase authToken() {
    if (_authTokenDatabase != null) {
      return _authTokenDatabase;
    } else {
      synchronized(this) {
        // The second check is needed because another thread may have set the field between the
        // first read and taking the lock; without it a second instance could be built and
        // overwrite the first.
        if(_authTokenDatabase == null) {
          _authTokenDatabase = new AuthTokenDatabase_Impl(this);
        }
        return _authTokenDatabase;
      }
    }
  }

  // Same pattern as authToken with its own field; all eight accessors lock on this same object, so
  // a first call here may briefly wait for a first call to another accessor.
  @Override
  public AuthTokenMultiDatabase authTokenMulti() {
    if (_authTokenMultiDatabase != null) {
      return _authTokenMultiDatabase;
    } else {
      synchronized(this) {
        if(_authTokenMultiDatabase == null) {
          _authTokenMultiDatabase = new AuthTokenMultiDatabase_Impl(this);
        }
        return _authTokenMultiDatabase;
      }
    }
  }

  // Builds AuthDomainDatabase_Impl on first use; getRequiredTypeConverters lists that class's
  // converters under AuthDomainDatabase.
  @Override
  public AuthDomainDatabase authDomain() {
    if (_authDomainDatabase != null) {
      return _authDomainDatabase;
    } else {
      synchronized(this) {
        if(_authDomainDatabase == null) {
          _authDomainDatabase = new AuthDomainDatabase_Impl(this);
        }
        return _authDomainDatabase;
      }
    }
  }

  // Builds AuthRegionDatabase_Impl once and returns the cached instance afterwards.
  @Override
  public AuthRegionDatabase authRegion() {
    if (_authRegionDatabase != null) {
      return _authRegionDatabase;
    } else {
      synchronized(this) {
        if(_authRegionDatabase == null) {
          _authRegionDatabase = new AuthRegionDatabase_Impl(this);
        }
        return _authRegionDatabase;
      }
    }
  }

  // The method is named authGlobalConfig but returns, and caches in _authGlobalDatabase, an
  // AuthGlobalDatabase built on first use.
  @Override
  public AuthGlobalDatabase authGlobalConfig() {
    if (_authGlobalDatabase != null) {
      return _authGlobalDatabase;
    } else {
      synchronized(this) {
        if(_authGlobalDatabase == null) {
          _authGlobalDatabase = new AuthGlobalDatabase_Impl(this);
        }
        return _authGlobalDatabase;
      }
    }
  }

  // Builds AuthIdTokenDatabase_Impl once, under the shared lock.
  @Override
  public AuthIdTokenDatabase authIdToken() {
    if (_authIdTokenDatabase != null) {
      return _authIdTokenDatabase;
    } else {
      synchronized(this) {
        if(_authIdTokenDatabase == null) {
          _authIdTokenDatabase = new AuthIdTokenDatabase_Impl(this);
        }
        return _authIdTokenDatabase;
      }
    }
  }

  // Builds AuthAmitySCTokenDatabase_Impl once and reuses it.
  @Override
  public AuthAmitySCTokenDatabase authAmitySCToken() {
    if (_authAmitySCTokenDatabase != null) {
      return _authAmitySCTokenDatabase;
    } else {
      synchronized(this) {
        if(_authAmitySCTokenDatabase == null) {
          _authAmitySCTokenDatabase = new AuthAmitySCTokenDatabase_Impl(this);
        }
        return _authAmitySCTokenDatabase;
      }
    }
  }

  // Last accessor; builds AuthNetworkDatabase_Impl once, like the seven above.
  @Override
  public AuthNetworkDatabase authNetwork() {
    if (_authNetworkDatabase != null) {
      return _authNetworkDatabase;
    } else {
      synchronized(this) {
        if(_authNetworkDatabase == null) {
          _authNetworkDatabase = new AuthNetworkDatabase_Impl(this);
        }
        return _authNetworkDatabase;
      }
    }
  }
}

/*
 * Builds and holds one process-wide Room database for the auth entities, and carries the SQL that
 * upgrades an existing file step by step from schema version 1 to 16. provide hands out the single
 * instance and creates it lazily under a lock. create registers every migration with the Room
 * builder so Room can chain them from whatever version the file is at. A migration runs only when
 * Room opens a file older than 16, and the versions the migrations span must line up with the
 * version declared on RoomAuthProduct.
 */
package com.syvavia.core.service.room.auth

import android.app.Application
import android.database.sqlite.SQLiteException
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object RoomAuthProvider {

    @Volatile private var room: RoomAuthProduct? = null

    private val migrationV1V2 = object : Migration(1, 2) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE AuthSAMLConfig")
            // Columns added by ALTER TABLE ADD COLUMN are nullable REAL, so every existing region
            // row reads null for both geo values.
            database.execSQL(
                "ALTER TABLE AuthRegion " +
                        "ADD COLUMN geo_latitude REAL"
            )
            database.execSQL(
                "ALTER TABLE AuthRegion " +
                        "ADD COLUMN geo_longitude REAL"
            )
            // AuthGlobalConfig starts empty. Its columns must match what Room expects for the
            // entity, or Room's schema check after the migration fails.
            database.execSQL(
                "CREATE TABLE AuthGlobalConfig (" +
                        "_id TEXT NOT NULL, " +
                        "googleSSOEnabled INTEGER, " +
                        "samlUrl TEXT, " +
                        "PRIMARY KEY(_id))"
            )
        }
    }

    private val migrationV2V3 = object : Migration(2, 3) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite's ALTER TABLE cannot change a primary key, so AuthConfig is rebuilt: create a
            // temp table keyed on a NOT NULL http, copy the rows, drop the old table, then rename.
            // Only http, km and register are copied, and any other column of the old table is
            // lost.
            database.execSQL(
                "CREATE TABLE AuthConfig_temp (" +
                        "http TEXT NOT NULL, " +
                        "km TEXT, " +
                        "register TEXT, " +
                        "PRIMARY KEY(http)" +
                        ")"
            )
            // The copy must run before the DROP. A row with a null or repeated http would violate
            // the new key and make this INSERT fail.
            database.execSQL(
                "INSERT INTO AuthConfig_temp " +
                        "(`http`, `km`, `register`) " +
                        "SELECT http, km, register " +
                        "FROM AuthConfig"
            )
            database.execSQL(
                "DROP TABLE AuthConfig"
            )
            database.execSQL(
                "ALTER TABLE AuthConfig_temp RENAME TO AuthConfig"
            )
            // Same rebuild for AuthRegion, keyed on _id. `default` is quoted because it is an SQL
            // keyword.
            database.execSQL(
                "CREATE TABLE AuthRegion_temp (" +
                        "config_http TEXT, " +
                        "`default` INTEGER, " +
                        "config_km TEXT, " +
                        "config_register TEXT, " +
                        "backendEntityId TEXT, " +
                        "geo_latitude REAL, " +
                        "name TEXT, " +
                        "geo_longitude REAL, " +
                        "active INTEGER, " +
                        "_id TEXT NOT NULL, " +
                        "PRIMARY KEY(_id)" +
                        ")"
            )
            database.execSQL(
                "INSERT INTO AuthRegion_temp " +
                        "(`config_http`, `default`, `config_km`, `config_register`, `backendEntityId`, `geo_latitude`, `name`, `geo_longitude`, `active`, `_id`) " +
                        "SELECT `config_http`, `default`, `config_km`, `config_register`, `backendEntityId`, `geo_latitude`, `name`, `geo_longitude`, `active`, `_id` " +
                        "FROM AuthRegion"
            )
            database.execSQL(
                "DROP TABLE AuthRegion"
            )
            database.execSQL(
                "ALTER TABLE AuthRegion_temp RENAME TO AuthRegion"
            )
        }
    }

    private val migrationV3V4 = object : Migration(3, 4) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // AuthIdToken is new and starts empty.
            database.execSQL(
                "CREATE TABLE AuthIdToken (" +
                        "_id TEXT NOT NULL, " +
                        "idToken TEXT, " +
                        "idTokenExpiresIn INTEGER, " +
                        "nonce TEXT, " +
                        "state TEXT, " +
                        "registrationToken TEXT, " +
                        "PRIMARY KEY(_id)" +
                        ")"
            )
            // The four flags added to AuthGlobalConfig are nullable, so existing config rows read
            // null for each.
            database.execSQL(
                "ALTER TABLE AuthGlobalConfig " +
                        "ADD COLUMN idpSSOEnabled INTEGER"
            )
            database.execSQL(
                "ALTER TABLE AuthGlobalConfig " +
                        "ADD COLUMN usernamePasswordEnabled INTEGER"
            )
            database.execSQL(
                "ALTER TABLE AuthGlobalConfig " +
                        "ADD COLUMN signUpEnabled INTEGER"
            )
            database.execSQL(
                "ALTER TABLE AuthGlobalConfig " +
                        "ADD COLUMN forgetPasswordEnabled INTEGER"
            )
        }
    }

    private val migrationV4V5 = object : Migration(4, 5) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // Renames `default` to isDefault by rebuilding the table. The INSERT lists isDefault
            // as its target and selects `default` from the old table, so each value moves across
            // unchanged, e.g. a region with `default` = 1 ends with isDefault = 1.
            database.execSQL(
                "CREATE TABLE AuthRegion_temp (" +
                        "config_http TEXT, " +
                        "isDefault INTEGER, " +
                        "config_km TEXT, " +
                        "config_register TEXT, " +
                        "backendEntityId TEXT, " +
                        "geo_latitude REAL, " +
                        "name TEXT, " +
                        "geo_longitude REAL, " +
                        "active INTEGER, " +
                        "_id TEXT NOT NULL, " +
                        "PRIMARY KEY(_id)" +
                        ")"
            )
            database.execSQL(
                "INSERT INTO AuthRegion_temp " +
                        "(`config_http`, isDefault, `config_km`, `config_register`, `backendEntityId`, `geo_latitude`, `name`, `geo_longitude`, `active`, `_id`) " +
                        "SELECT `config_http`, `default`, `config_km`, `config_register`, `backendEntityId`, `geo_latitude`, `name`, `geo_longitude`, `active`, `_id` " +
                        "FROM AuthRegion"
            )
            database.execSQL(
                "DROP TABLE AuthRegion"
            )
            database.execSQL(
                "ALTER TABLE AuthRegion_temp RENAME TO AuthRegion"
            )
        }
    }

    private val migrationV5V6 = object : Migration(5, 6) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing AuthIdToken rows get a null accessToken.
            database.execSQL(
                "ALTER TABLE AuthIdToken " +
                        "ADD COLUMN accessToken TEXT"
            )
        }
    }

    private val migrationV6V7 = object : Migration(6, 7) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // The new table starts empty, and no data is copied into it.
            database.execSQL(
                "CREATE TABLE AuthAmitySCToken (" +
                        "_id TEXT NOT NULL, " +
                        "accessToken TEXT, " +
                        "PRIMARY KEY(_id)" +
                        ")"
            )
        }
    }

    private val migrationV7V8 = object : Migration(7, 8) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE AuthNetwork (" +
                        "_id TEXT NOT NULL, " +
                        "name TEXT, " +
                        "logo TEXT, " +
                        "PRIMARY KEY(_id)" +
                        ")"
            )
            // The new user column on AuthIdToken is nullable TEXT, so it is null for rows that
            // existed before.
            database.execSQL(
                "ALTER TABLE AuthIdToken " +
                        "ADD COLUMN user TEXT"
            )
        }
    }

    private val migrationV8V9 = object : Migration(8, 9) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE AuthGlobalConfig " +
                        "ADD COLUMN oneSSOEnabled INTEGER"
            )
        }
    }

    private val migrationV9V10 = object : Migration(9, 10) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // Any SQLiteException from this statement is swallowed, not only a duplicate-column
            // error, so the migration always goes on to add isSuspended.
            try {
                // SQLite only allows adding a NOT NULL column when it has a non-null default.
                // Existing rows get '' here and 0 for isSuspended below.
                database.execSQL(
                    "ALTER TABLE AuthNetwork " +
                            "ADD COLUMN createdAt TEXT NOT NULL DEFAULT ''"
                )
            } catch (e: SQLiteException) {
                // the column may already exist
            }
            database.execSQL(
                "ALTER TABLE AuthNetwork " +
                        "ADD COLUMN isSuspended INTEGER NOT NULL DEFAULT 0"
            )
        }
    }

    /**
     * Spans 10 to 12 in one step, so Room moves a version-10 file straight to 12. None of the
     * registered migrations starts or ends at 11.
     */
    private val migrationV10V12 = object : Migration(10, 12) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // All three new columns are nullable, so existing network rows read null for userCount
            // and for both colors.
            database.execSQL(
                "ALTER TABLE AuthNetwork " +
                        "ADD COLUMN userCount INTEGER"
            )
            database.execSQL(
                "ALTER TABLE AuthNetwork " +
                        "ADD COLUMN theme_color TEXT"
            )
            database.execSQL(
                "ALTER TABLE AuthNetwork " +
                        "ADD COLUMN action_color TEXT"
            )
        }
    }

    private val migrationV12V13 = object : Migration(12, 13) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // AuthTokenMulti starts empty. RoomAuthProduct.clearExceptMultiNetworkToken leaves
            // this table untouched.
            database.execSQL(
                "CREATE TABLE AuthTokenMulti (" +
                        "_id TEXT NOT NULL, " +
                        "accessToken TEXT, " +
                        "accessTokenExpiresIn INTEGER, " +
                        "refreshToken TEXT, " +
                        "refreshTokenExpiresIn INTEGER, " +
                        "PRIMARY KEY(_id)" +
                        ")"
            )
        }
    }

    private val migrationV13V14 = object : Migration(13, 14) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // AuthNetwork gains its own nullable user column, separate from the one added to
            // AuthIdToken in the 7 to 8 step.
            database.execSQL(
                "ALTER TABLE AuthNetwork " +
                        "ADD COLUMN user TEXT"
            )
        }
    }

    private val migrationV14V15 = object : Migration(14, 15) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // A NOT NULL column needs a default, so each existing network row starts with isUnread
            // = 0.
            database.execSQL(
                "ALTER TABLE AuthNetwork " +
                        "ADD COLUMN isUnread INTEGER NOT NULL DEFAULT 0"
            )
        }
    }

    private val migrationV15V16 = object : Migration(15, 16) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // Rebuilds AuthConfig again, this time with an admin column. The temp table is created
            // before the old table is touched.
            database.execSQL(
                "CREATE TABLE AuthConfig_temp (" +
                        "http TEXT NOT NULL, " +
                        "km TEXT, " +
                        "register TEXT, " +
                        "admin TEXT, " +
                        "PRIMARY KEY(http)" +
                        ")"
            )
            // The old table gets admin first so the SELECT below can name it. Because admin is
            // newly added with no default, it is copied as null for every row.
            database.execSQL(
                "ALTER TABLE AuthConfig " +
                        "ADD COLUMN admin TEXT"
            )
            database.execSQL(
                "INSERT INTO AuthConfig_temp " +
                        "(`http`, `km`, `register`, `admin`) " +
                        "SELECT http, km, register, admin " +
                        "FROM AuthConfig"
            )
            database.execSQL(
                "DROP TABLE AuthConfig"
            )
            database.execSQL(
                "ALTER TABLE AuthConfig_temp RENAME TO AuthConfig"
            )
            // AuthRegion keeps its shape and gains a nullable config_admin, which is null for
            // existing regions.
            database.execSQL(
                "ALTER TABLE AuthRegion " +
                        "ADD COLUMN config_admin TEXT"
            )
        }
    }

    /**
     * Uses double-checked locking. The unlocked read returns quickly once the database is built,
     * and the second read inside the lock stops two racing threads from both calling create. For
     * example, threads A and B both see null; A takes the lock and builds, then B takes the lock,
     * sees A's instance and returns it.
     */
    fun provide(application: Application): RoomAuthProduct {
        val existingInstance = room

        if (existingInstance != null) {
            return existingInstance
        }
        synchronized(this) {
            val existingInstance2 = room

            if (existingInstance2 != null) {
                return existingInstance2
            }
            // room is set before the lock is released, so every later caller gets this same
            // instance.
            val instance = create(application).also { room = it }
            return instance
        }
    }

    /**
     * Room chains the registered migrations from the file's version up to 16. For example, a file
     * at 13 runs 13 to 14, 14 to 15 and 15 to 16 in that order, while a new install creates the
     * schema directly and runs none of them.
     */
    private fun create(application: Application): RoomAuthProduct {
        // allowMainThreadQueries lets DAO calls run on the main thread without Room's usual
        // exception. No destructive fallback is set, so opening a file whose version has no
        // migration path to 16 throws instead of wiping the file.
        return Room
            .databaseBuilder(
                application.applicationContext,
                RoomAuthProduct::class.java,
                dbFileName(application)
            )
            .addMigrations(migrationV1V2)
            .addMigrations(migrationV2V3)
            .addMigrations(migrationV3V4)
            .addMigrations(migrationV4V5)
            .addMigrations(migrationV5V6)
            .addMigrations(migrationV6V7)
            .addMigrations(migrationV7V8)
            .addMigrations(migrationV8V9)
            .addMigrations(migrationV9V10)
            .addMigrations(migrationV10V12)
            .addMigrations(migrationV12V13)
            .addMigrations(migrationV13V14)
            .addMigrations(migrationV14V15)
            .addMigrations(migrationV15V16)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * The name is the app's package name plus _auth, e.g. com.example.app gives
     * com.example.app_auth, so each app gets its own file.
     */
    private fun dbFileName(application: Application): String {
        val packageName = application.packageName
        val dbName = "${packageName}_auth"

        return dbName
    }
}

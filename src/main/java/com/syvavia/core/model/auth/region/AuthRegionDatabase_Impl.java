/*
 * Persists AuthRegion records in the AuthRegion SQLite table through Room, and exposes every
 * operation as an RxJava Completable, Single or Flowable over one RoomDatabase. Writes go through
 * two insertion adapters that bind the same eleven columns but differ in conflict policy, plus two
 * shared statements: one deletes rows not named like 'custom', and one moves the active flag to a
 * single _id. Reads bind their arguments when the method is called. On each run they open a
 * cursor, map columns by name into an AuthRegion with a nested AuthConfig built from the four
 * config_ columns, then close the cursor. Flowable reads watch the AuthRegion table and query
 * again after writes commit, while Single reads run once per subscription.
 */
package com.syvavia.core.model.auth.region;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.core.model.auth.AuthConfig;
import com.syvavia.core.model.auth.AuthRegion;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All public methods are lazy: each returns an Rx type wrapping a Callable, so no SQL runs until a
 * subscriber arrives, and every subscription runs the statement again. Completable and Single
 * results run on whatever thread subscribes, so callers pick it with their own scheduler. The
 * Flowable results run their queries on Room's query executor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthRegionDatabase_Impl extends AuthRegionDatabase {
  // Database that every adapter, statement and query in this class runs against. Transactions
  // begun here are on this instance, so all the writes made by one method commit or roll back
  // together.
  private final RoomDatabase __db;

  // Adapter behind both insert overloads; its SQL keeps an existing row on conflict. It is built
  // once in the constructor and reused by every call.
  private final EntityInsertionAdapter<AuthRegion> __insertionAdapterOfAuthRegion;

  // Adapter behind both createOrReplace overloads. It binds columns exactly as the field above
  // does, but its SQL overwrites a conflicting row.
  private final EntityInsertionAdapter<AuthRegion> __insertionAdapterOfAuthRegion_1;

  // Shared statement behind clear(). It is acquired and released around each execution, so one
  // compiled statement can serve many calls.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Shared statement behind markAsActive(). It has one bind argument, so each use binds the region
  // code afresh after acquiring it.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsActive;

  // Builds every adapter and shared statement once against the given database. None of them
  // touches SQLite here, because their SQL is only requested when a statement is first acquired.
  public AuthRegionDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // insert() on this adapter acquires its compiled statement, calls bind() for each entity,
    // executes it, then releases it.
    this.__insertionAdapterOfAuthRegion = new EntityInsertionAdapter<AuthRegion>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The order of this column list fixes the bind positions 1 to 11 used in bind(). Adding or
        // moving a column means renumbering every bind call below and in the replace adapter. OR
        // IGNORE skips, without error, any row that would break a key or uniqueness constraint of
        // the table, so insert() never updates a region already stored.
        return "INSERT OR IGNORE INTO `AuthRegion` (`_id`,`backendEntityId`,`name`,`geo_latitude`,`geo_longitude`,`isDefault`,`active`,`config_http`,`config_km`,`config_register`,`config_admin`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final AuthRegion value) {
        // Position 1 is _id. A null id is bound as NULL rather than rejected here, so whether such
        // a row is accepted depends on the table's constraints.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getBackendEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackendEntityId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Latitude and longitude are bound as doubles. The reading code narrows them back with
        // getFloat, so only float precision survives a round trip.
        if (value.getGeo_latitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getGeo_latitude());
        }
        if (value.getGeo_longitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getGeo_longitude());
        }
        // Boolean flags are stored as integers: true becomes 1, false becomes 0, and a null
        // Boolean becomes SQL NULL rather than 0. This keeps an unset isDefault distinct from
        // false.
        final Integer _tmp;
        if (value.isDefault() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDefault() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The active flag uses the same three-way encoding. markAsActive and the active = 1
        // queries rely on true being stored as exactly 1.
        final Integer _tmp_1;
        if (value.getActive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getActive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // The nested AuthConfig is flattened into the four config_ columns at positions 8 to 11,
        // and each of its fields is bound or nulled on its own.
        final AuthConfig _tmpConfig = value.getConfig();
        if (_tmpConfig != null) {
          if (_tmpConfig.getHttp() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpConfig.getHttp());
          }
          if (_tmpConfig.getKm() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpConfig.getKm());
          }
          if (_tmpConfig.getRegister() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpConfig.getRegister());
          }
          if (_tmpConfig.getAdmin() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpConfig.getAdmin());
          }
        } else {
          // A null config writes NULL into all four config_ columns. Reading treats four NULLs as
          // no config, so a non-null AuthConfig whose four fields are all null is stored the same
          // way and comes back as a null config.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // Second adapter, on the same database as the first; only the conflict clause of its SQL
    // differs.
    this.__insertionAdapterOfAuthRegion_1 = new EntityInsertionAdapter<AuthRegion>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes any row that would break a key or uniqueness constraint, then inserts
        // this one, so every column is rewritten from the entity. Fields left null in the entity,
        // including a null config, become NULL in the stored row rather than keeping their old
        // values.
        return "INSERT OR REPLACE INTO `AuthRegion` (`_id`,`backendEntityId`,`name`,`geo_latitude`,`geo_longitude`,`isDefault`,`active`,`config_http`,`config_km`,`config_register`,`config_admin`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final AuthRegion value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getBackendEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBackendEntityId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getGeo_latitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getGeo_latitude());
        }
        if (value.getGeo_longitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getGeo_longitude());
        }
        final Integer _tmp;
        if (value.isDefault() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDefault() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getActive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getActive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        final AuthConfig _tmpConfig = value.getConfig();
        if (_tmpConfig != null) {
          if (_tmpConfig.getHttp() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpConfig.getHttp());
          }
          if (_tmpConfig.getKm() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpConfig.getKm());
          }
          if (_tmpConfig.getRegister() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpConfig.getRegister());
          }
          if (_tmpConfig.getAdmin() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpConfig.getAdmin());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps rows whose name matches 'custom' and deletes the rest. With no wildcard in the
        // pattern, LIKE behaves as an equality that SQLite compares case-insensitively for ASCII,
        // so names such as 'Custom' also survive. A row with a NULL name is kept too, because NULL
        // NOT LIKE 'custom' yields NULL, not true.
        final String _query = "DELETE FROM AuthRegion WHERE name NOT LIKE 'custom'";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAsActive = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites the active flag on every row in one statement: the row whose _id equals the
        // argument gets 1 and all others get 0. For rows a (active 1) and b (active 0), binding
        // 'b' leaves a at 0 and b at 1. Binding a null or unknown code sets every row to 0.
        final String _query = "UPDATE AuthRegion SET active = CASE WHEN _id = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
  }

  // Inserts one region on subscription inside a transaction, skipping it if it conflicts with an
  // existing row.
  @Override
  public Completable insert(final AuthRegion entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @NonNull
      public Void call() throws Exception {
        // The transaction commits only if setTransactionSuccessful runs before endTransaction. If
        // the insert throws, that call is skipped, endTransaction in finally rolls the write back,
        // and the Completable signals the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthRegion.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts every region in the array under one transaction, so an exception on any element rolls
  // back the whole batch. Elements that only conflict are skipped by OR IGNORE and do not stop the
  // others.
  @Override
  public Completable insert(final AuthRegion[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @NonNull
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthRegion.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Writes one region on subscription, replacing any row it conflicts with. This is the path that
  // updates a region already stored.
  @Override
  public Completable createOrReplace(final AuthRegion entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @NonNull
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthRegion_1.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts or replaces every element in one transaction. If two elements in the array conflict
  // with each other, the later one is written last and is the one kept.
  @Override
  public Completable createOrReplace(final AuthRegion[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @NonNull
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthRegion_1.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs the delete statement on subscription, leaving only rows whose name matches 'custom' or is
  // NULL.
  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @NonNull
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction begins. It has no arguments, so
        // nothing needs binding.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release happens after endTransaction and inside finally, so the shared statement is
          // handed back for reuse even when the delete throws.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  // Makes the region with the given _id the only active one by running the CASE update inside a
  // transaction. Flowables watching AuthRegion, such as activeFlowable and sorted, query again
  // after the update commits.
  @Override
  public Completable markAsActive(final String regionCode) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @NonNull
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsActive.acquire();
        // Binding happens on each run, before the transaction starts. A null code is bound as SQL
        // NULL; since _id = NULL is never true, this clears the active flag on every row.
        int _argIndex = 1;
        if (regionCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, regionCode);
        }
        // The switch from the old active row to the new one is a single UPDATE, so both changes
        // land in one step.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is handed back after the transaction ends, on success or failure, so the
          // next call can reuse it with a fresh binding.
          __preparedStmtOfMarkAsActive.release(_stmt);
        }
      }
    });
  }

  // Looks up one region by _id. The Single emits the mapped row, or fails with
  // EmptyResultSetException when no row matches. A null id matches nothing, because _id = NULL is
  // never true.
  @Override
  public Single<AuthRegion> singleById(final String id) {
    final String _sql = "SELECT * FROM AuthRegion WHERE _id = ?";
    // The query object comes from Room's shared pool, sized for one argument, and is bound now at
    // call time. The id is therefore fixed for every later subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs the query once per subscription; every run uses the same bound query object.
    return RxRoom.createSingle(new Callable<AuthRegion>() {
      @Override
      @Nullable
      public AuthRegion call() throws Exception {
        // The cursor is read directly rather than copied into memory, and no cancellation signal
        // is supplied, so once started the query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the mapping does not depend on the column
          // order SELECT * returns. A missing column throws IllegalArgumentException rather than
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBackendEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendEntityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
          final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfConfigHttp = CursorUtil.getColumnIndexOrThrow(_cursor, "config_http");
          final int _cursorIndexOfConfigKm = CursorUtil.getColumnIndexOrThrow(_cursor, "config_km");
          final int _cursorIndexOfConfigRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "config_register");
          final int _cursorIndexOfConfigAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "config_admin");
          final AuthRegion _result;
          // Only the first row is mapped. If more than one row matched, only the first one the
          // cursor yields would be used.
          if (_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final AuthConfig _tmpConfig;
            // AuthConfig stays null only when all four config_ columns are NULL. If any one holds
            // a value, an AuthConfig is built and its other fields are set to null one by one. A
            // row with only config_http set yields an AuthConfig holding that one value and three
            // nulls.
            if (_cursor.isNull(_cursorIndexOfConfigHttp) && _cursor.isNull(_cursorIndexOfConfigKm) && _cursor.isNull(_cursorIndexOfConfigRegister) && _cursor.isNull(_cursorIndexOfConfigAdmin)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = new AuthConfig();
              if (_cursor.isNull(_cursorIndexOfConfigHttp)) {
                _tmpConfig.setHttp(null);
              } else {
                _tmpConfig.setHttp(_cursor.getString(_cursorIndexOfConfigHttp));
              }
              if (_cursor.isNull(_cursorIndexOfConfigKm)) {
                _tmpConfig.setKm(null);
              } else {
                _tmpConfig.setKm(_cursor.getString(_cursorIndexOfConfigKm));
              }
              if (_cursor.isNull(_cursorIndexOfConfigRegister)) {
                _tmpConfig.setRegister(null);
              } else {
                _tmpConfig.setRegister(_cursor.getString(_cursorIndexOfConfigRegister));
              }
              if (_cursor.isNull(_cursorIndexOfConfigAdmin)) {
                _tmpConfig.setAdmin(null);
              } else {
                _tmpConfig.setAdmin(_cursor.getString(_cursorIndexOfConfigAdmin));
              }
            }
            // The id goes through the constructor and every other field through its setter. Config
            // is set last, once it has been assembled.
            _result = new AuthRegion(_tmp_id);
            final String _tmpBackendEntityId;
            if (_cursor.isNull(_cursorIndexOfBackendEntityId)) {
              _tmpBackendEntityId = null;
            } else {
              _tmpBackendEntityId = _cursor.getString(_cursorIndexOfBackendEntityId);
            }
            _result.setBackendEntityId(_tmpBackendEntityId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Float _tmpGeo_latitude;
            if (_cursor.isNull(_cursorIndexOfGeoLatitude)) {
              _tmpGeo_latitude = null;
            } else {
              // getFloat narrows the stored double to a Float, so a coordinate written with more
              // than float precision reads back rounded.
              _tmpGeo_latitude = _cursor.getFloat(_cursorIndexOfGeoLatitude);
            }
            _result.setGeo_latitude(_tmpGeo_latitude);
            final Float _tmpGeo_longitude;
            if (_cursor.isNull(_cursorIndexOfGeoLongitude)) {
              _tmpGeo_longitude = null;
            } else {
              _tmpGeo_longitude = _cursor.getFloat(_cursorIndexOfGeoLongitude);
            }
            _result.setGeo_longitude(_tmpGeo_longitude);
            final Boolean _tmpIsDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            // Reverses the boolean encoding: NULL gives null, 0 gives false, and any other integer
            // gives true, so a stored 2 reads as true.
            _tmpIsDefault = _tmp == null ? null : _tmp != 0;
            _result.setDefault(_tmpIsDefault);
            final Boolean _tmpActive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setActive(_tmpActive);
            _result.setConfig(_tmpConfig);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException carrying the SQL text, because a
          // Single cannot emit an absent value. Callers must handle this error for an unknown id.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query object must stay usable for as long as the Single may be subscribed again.
      // So it goes back to the pool only when this callable is garbage-collected, not after the
      // first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the region with the given _id, emitting a freshly mapped copy after each change to the
  // AuthRegion table. Unlike singleById, no exception is raised when the row is missing; the
  // callable returns null instead.
  @Override
  public Flowable<AuthRegion> flowableById(final String id) {
    final String _sql = "SELECT * FROM AuthRegion WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table list tells Room's invalidation tracker which writes trigger a new query. The false
    // flag means each run does not open its own transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthRegion"}, new Callable<AuthRegion>() {
      @Override
      @Nullable
      public AuthRegion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBackendEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendEntityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
          final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfConfigHttp = CursorUtil.getColumnIndexOrThrow(_cursor, "config_http");
          final int _cursorIndexOfConfigKm = CursorUtil.getColumnIndexOrThrow(_cursor, "config_km");
          final int _cursorIndexOfConfigRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "config_register");
          final int _cursorIndexOfConfigAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "config_admin");
          final AuthRegion _result;
          // Uses the same first-row mapping as singleById, run again after every change to the
          // table.
          if (_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final AuthConfig _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfigHttp) && _cursor.isNull(_cursorIndexOfConfigKm) && _cursor.isNull(_cursorIndexOfConfigRegister) && _cursor.isNull(_cursorIndexOfConfigAdmin)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = new AuthConfig();
              if (_cursor.isNull(_cursorIndexOfConfigHttp)) {
                _tmpConfig.setHttp(null);
              } else {
                _tmpConfig.setHttp(_cursor.getString(_cursorIndexOfConfigHttp));
              }
              if (_cursor.isNull(_cursorIndexOfConfigKm)) {
                _tmpConfig.setKm(null);
              } else {
                _tmpConfig.setKm(_cursor.getString(_cursorIndexOfConfigKm));
              }
              if (_cursor.isNull(_cursorIndexOfConfigRegister)) {
                _tmpConfig.setRegister(null);
              } else {
                _tmpConfig.setRegister(_cursor.getString(_cursorIndexOfConfigRegister));
              }
              if (_cursor.isNull(_cursorIndexOfConfigAdmin)) {
                _tmpConfig.setAdmin(null);
              } else {
                _tmpConfig.setAdmin(_cursor.getString(_cursorIndexOfConfigAdmin));
              }
            }
            _result = new AuthRegion(_tmp_id);
            final String _tmpBackendEntityId;
            if (_cursor.isNull(_cursorIndexOfBackendEntityId)) {
              _tmpBackendEntityId = null;
            } else {
              _tmpBackendEntityId = _cursor.getString(_cursorIndexOfBackendEntityId);
            }
            _result.setBackendEntityId(_tmpBackendEntityId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Float _tmpGeo_latitude;
            if (_cursor.isNull(_cursorIndexOfGeoLatitude)) {
              _tmpGeo_latitude = null;
            } else {
              _tmpGeo_latitude = _cursor.getFloat(_cursorIndexOfGeoLatitude);
            }
            _result.setGeo_latitude(_tmpGeo_latitude);
            final Float _tmpGeo_longitude;
            if (_cursor.isNull(_cursorIndexOfGeoLongitude)) {
              _tmpGeo_longitude = null;
            } else {
              _tmpGeo_longitude = _cursor.getFloat(_cursorIndexOfGeoLongitude);
            }
            _result.setGeo_longitude(_tmpGeo_longitude);
            final Boolean _tmpIsDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            _tmpIsDefault = _tmp == null ? null : _tmp != 0;
            _result.setDefault(_tmpIsDefault);
            final Boolean _tmpActive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setActive(_tmpActive);
            _result.setConfig(_tmpConfig);
          } else {
            _result = null;
          }
          // A null result means no row has this _id. RxJava streams cannot carry null as an item,
          // so subscribers receive nothing for that run rather than an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only on garbage collection, for the same reason as in singleById: every run
      // reuses the bound statement while the Flowable lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every region whose _id appears in the list, in one query with one placeholder per
  // element. The list must be non-null, since its size is read at call time.
  @Override
  public Single<List<AuthRegion>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthRegion WHERE _id in (");
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id, so three ids produce "_id in (?,?,?)" with
    // three arguments. An empty list produces an empty IN list, which SQLite accepts and which
    // matches no rows, giving an empty result. The number of ids is bounded by SQLite's limit on
    // bound variables.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Positions start at 1 and advance once per element, so the element at list index i binds to
    // placeholder i + 1. A null element binds NULL, which matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<AuthRegion>>() {
      @Override
      @NonNull
      public List<AuthRegion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBackendEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendEntityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
          final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfConfigHttp = CursorUtil.getColumnIndexOrThrow(_cursor, "config_http");
          final int _cursorIndexOfConfigKm = CursorUtil.getColumnIndexOrThrow(_cursor, "config_km");
          final int _cursorIndexOfConfigRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "config_register");
          final int _cursorIndexOfConfigAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "config_admin");
          // The list is presized to the cursor's row count and gets exactly one entry per matched
          // row.
          final List<AuthRegion> _result = new ArrayList<AuthRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AuthRegion _item_1;
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final AuthConfig _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfigHttp) && _cursor.isNull(_cursorIndexOfConfigKm) && _cursor.isNull(_cursorIndexOfConfigRegister) && _cursor.isNull(_cursorIndexOfConfigAdmin)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = new AuthConfig();
              if (_cursor.isNull(_cursorIndexOfConfigHttp)) {
                _tmpConfig.setHttp(null);
              } else {
                _tmpConfig.setHttp(_cursor.getString(_cursorIndexOfConfigHttp));
              }
              if (_cursor.isNull(_cursorIndexOfConfigKm)) {
                _tmpConfig.setKm(null);
              } else {
                _tmpConfig.setKm(_cursor.getString(_cursorIndexOfConfigKm));
              }
              if (_cursor.isNull(_cursorIndexOfConfigRegister)) {
                _tmpConfig.setRegister(null);
              } else {
                _tmpConfig.setRegister(_cursor.getString(_cursorIndexOfConfigRegister));
              }
              if (_cursor.isNull(_cursorIndexOfConfigAdmin)) {
                _tmpConfig.setAdmin(null);
              } else {
                _tmpConfig.setAdmin(_cursor.getString(_cursorIndexOfConfigAdmin));
              }
            }
            _item_1 = new AuthRegion(_tmp_id);
            final String _tmpBackendEntityId;
            if (_cursor.isNull(_cursorIndexOfBackendEntityId)) {
              _tmpBackendEntityId = null;
            } else {
              _tmpBackendEntityId = _cursor.getString(_cursorIndexOfBackendEntityId);
            }
            _item_1.setBackendEntityId(_tmpBackendEntityId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final Float _tmpGeo_latitude;
            if (_cursor.isNull(_cursorIndexOfGeoLatitude)) {
              _tmpGeo_latitude = null;
            } else {
              _tmpGeo_latitude = _cursor.getFloat(_cursorIndexOfGeoLatitude);
            }
            _item_1.setGeo_latitude(_tmpGeo_latitude);
            final Float _tmpGeo_longitude;
            if (_cursor.isNull(_cursorIndexOfGeoLongitude)) {
              _tmpGeo_longitude = null;
            } else {
              _tmpGeo_longitude = _cursor.getFloat(_cursorIndexOfGeoLongitude);
            }
            _item_1.setGeo_longitude(_tmpGeo_longitude);
            final Boolean _tmpIsDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            _tmpIsDefault = _tmp == null ? null : _tmp != 0;
            _item_1.setDefault(_tmpIsDefault);
            final Boolean _tmpActive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_1 == null ? null : _tmp_1 != 0;
            _item_1.setActive(_tmpActive);
            _item_1.setConfig(_tmpConfig);
            _result.add(_item_1);
          }
          // Rows come back in the order SQLite produces, not the order of the input list. Ids with
          // no row are absent, and repeating an id in the list does not repeat its row, so the
          // result may be shorter than the input.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streaming form of singleByIds. The placeholders and bindings are fixed at call time, and the
  // mapped list is rebuilt after each change to the AuthRegion table.
  @Override
  public Flowable<List<AuthRegion>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthRegion WHERE _id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs the whole IN query again after any change to the AuthRegion table, even a change that
    // touches none of the requested ids.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthRegion"}, new Callable<List<AuthRegion>>() {
      @Override
      @NonNull
      public List<AuthRegion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBackendEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendEntityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
          final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfConfigHttp = CursorUtil.getColumnIndexOrThrow(_cursor, "config_http");
          final int _cursorIndexOfConfigKm = CursorUtil.getColumnIndexOrThrow(_cursor, "config_km");
          final int _cursorIndexOfConfigRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "config_register");
          final int _cursorIndexOfConfigAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "config_admin");
          final List<AuthRegion> _result = new ArrayList<AuthRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AuthRegion _item_1;
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final AuthConfig _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfigHttp) && _cursor.isNull(_cursorIndexOfConfigKm) && _cursor.isNull(_cursorIndexOfConfigRegister) && _cursor.isNull(_cursorIndexOfConfigAdmin)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = new AuthConfig();
              if (_cursor.isNull(_cursorIndexOfConfigHttp)) {
                _tmpConfig.setHttp(null);
              } else {
                _tmpConfig.setHttp(_cursor.getString(_cursorIndexOfConfigHttp));
              }
              if (_cursor.isNull(_cursorIndexOfConfigKm)) {
                _tmpConfig.setKm(null);
              } else {
                _tmpConfig.setKm(_cursor.getString(_cursorIndexOfConfigKm));
              }
              if (_cursor.isNull(_cursorIndexOfConfigRegister)) {
                _tmpConfig.setRegister(null);
              } else {
                _tmpConfig.setRegister(_cursor.getString(_cursorIndexOfConfigRegister));
              }
              if (_cursor.isNull(_cursorIndexOfConfigAdmin)) {
                _tmpConfig.setAdmin(null);
              } else {
                _tmpConfig.setAdmin(_cursor.getString(_cursorIndexOfConfigAdmin));
              }
            }
            _item_1 = new AuthRegion(_tmp_id);
            final String _tmpBackendEntityId;
            if (_cursor.isNull(_cursorIndexOfBackendEntityId)) {
              _tmpBackendEntityId = null;
            } else {
              _tmpBackendEntityId = _cursor.getString(_cursorIndexOfBackendEntityId);
            }
            _item_1.setBackendEntityId(_tmpBackendEntityId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final Float _tmpGeo_latitude;
            if (_cursor.isNull(_cursorIndexOfGeoLatitude)) {
              _tmpGeo_latitude = null;
            } else {
              _tmpGeo_latitude = _cursor.getFloat(_cursorIndexOfGeoLatitude);
            }
            _item_1.setGeo_latitude(_tmpGeo_latitude);
            final Float _tmpGeo_longitude;
            if (_cursor.isNull(_cursorIndexOfGeoLongitude)) {
              _tmpGeo_longitude = null;
            } else {
              _tmpGeo_longitude = _cursor.getFloat(_cursorIndexOfGeoLongitude);
            }
            _item_1.setGeo_longitude(_tmpGeo_longitude);
            final Boolean _tmpIsDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            _tmpIsDefault = _tmp == null ? null : _tmp != 0;
            _item_1.setDefault(_tmpIsDefault);
            final Boolean _tmpActive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_1 == null ? null : _tmp_1 != 0;
            _item_1.setActive(_tmpActive);
            _item_1.setConfig(_tmpConfig);
            _result.add(_item_1);
          }
          // Never null, so every run emits a list, empty when none of the ids has a row.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams every region, read again after each change to the AuthRegion table.
  @Override
  public Flowable<List<AuthRegion>> sorted() {
    // Active rows sort first, then, among rows with equal active values, default rows. In
    // descending order SQLite puts NULL after 0, so rows with unset flags come last. Rows (active
    // 1, default 0), (active 0, default 1) and (active 0, default 0) come out in that order; ties
    // keep whatever order SQLite yields.
    final String _sql = "SELECT * FROM AuthRegion ORDER BY active DESC, isDefault DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same invalidation rule as the other Flowables: any insert, replace, clear or markAsActive
    // emits the full sorted list again.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthRegion"}, new Callable<List<AuthRegion>>() {
      @Override
      @NonNull
      public List<AuthRegion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBackendEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendEntityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
          final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfConfigHttp = CursorUtil.getColumnIndexOrThrow(_cursor, "config_http");
          final int _cursorIndexOfConfigKm = CursorUtil.getColumnIndexOrThrow(_cursor, "config_km");
          final int _cursorIndexOfConfigRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "config_register");
          final int _cursorIndexOfConfigAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "config_admin");
          final List<AuthRegion> _result = new ArrayList<AuthRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AuthRegion _item;
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final AuthConfig _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfigHttp) && _cursor.isNull(_cursorIndexOfConfigKm) && _cursor.isNull(_cursorIndexOfConfigRegister) && _cursor.isNull(_cursorIndexOfConfigAdmin)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = new AuthConfig();
              if (_cursor.isNull(_cursorIndexOfConfigHttp)) {
                _tmpConfig.setHttp(null);
              } else {
                _tmpConfig.setHttp(_cursor.getString(_cursorIndexOfConfigHttp));
              }
              if (_cursor.isNull(_cursorIndexOfConfigKm)) {
                _tmpConfig.setKm(null);
              } else {
                _tmpConfig.setKm(_cursor.getString(_cursorIndexOfConfigKm));
              }
              if (_cursor.isNull(_cursorIndexOfConfigRegister)) {
                _tmpConfig.setRegister(null);
              } else {
                _tmpConfig.setRegister(_cursor.getString(_cursorIndexOfConfigRegister));
              }
              if (_cursor.isNull(_cursorIndexOfConfigAdmin)) {
                _tmpConfig.setAdmin(null);
              } else {
                _tmpConfig.setAdmin(_cursor.getString(_cursorIndexOfConfigAdmin));
              }
            }
            // Each row is mapped with the same column rules as the single-row reads, including the
            // all-NULL check for config.
            _item = new AuthRegion(_tmp_id);
            final String _tmpBackendEntityId;
            if (_cursor.isNull(_cursorIndexOfBackendEntityId)) {
              _tmpBackendEntityId = null;
            } else {
              _tmpBackendEntityId = _cursor.getString(_cursorIndexOfBackendEntityId);
            }
            _item.setBackendEntityId(_tmpBackendEntityId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Float _tmpGeo_latitude;
            if (_cursor.isNull(_cursorIndexOfGeoLatitude)) {
              _tmpGeo_latitude = null;
            } else {
              _tmpGeo_latitude = _cursor.getFloat(_cursorIndexOfGeoLatitude);
            }
            _item.setGeo_latitude(_tmpGeo_latitude);
            final Float _tmpGeo_longitude;
            if (_cursor.isNull(_cursorIndexOfGeoLongitude)) {
              _tmpGeo_longitude = null;
            } else {
              _tmpGeo_longitude = _cursor.getFloat(_cursorIndexOfGeoLongitude);
            }
            _item.setGeo_longitude(_tmpGeo_longitude);
            final Boolean _tmpIsDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            _tmpIsDefault = _tmp == null ? null : _tmp != 0;
            _item.setDefault(_tmpIsDefault);
            final Boolean _tmpActive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setActive(_tmpActive);
            _item.setConfig(_tmpConfig);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches the region whose active column is 1, once per subscription. It fails with
  // EmptyResultSetException when no row is active, for example after markAsActive with an unknown
  // code.
  @Override
  public Single<AuthRegion> activeSingle() {
    // Matches only the exact integer 1 that the adapters and markAsActive write for true. A row
    // whose active value is some other non-zero integer reads as true but is not found here.
    final String _sql = "SELECT * FROM AuthRegion WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<AuthRegion>() {
      @Override
      @Nullable
      public AuthRegion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBackendEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendEntityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
          final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfConfigHttp = CursorUtil.getColumnIndexOrThrow(_cursor, "config_http");
          final int _cursorIndexOfConfigKm = CursorUtil.getColumnIndexOrThrow(_cursor, "config_km");
          final int _cursorIndexOfConfigRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "config_register");
          final int _cursorIndexOfConfigAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "config_admin");
          final AuthRegion _result;
          // If several rows hold active = 1, which inserting an already-active region can cause,
          // only the first row the cursor yields is returned.
          if (_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final AuthConfig _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfigHttp) && _cursor.isNull(_cursorIndexOfConfigKm) && _cursor.isNull(_cursorIndexOfConfigRegister) && _cursor.isNull(_cursorIndexOfConfigAdmin)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = new AuthConfig();
              if (_cursor.isNull(_cursorIndexOfConfigHttp)) {
                _tmpConfig.setHttp(null);
              } else {
                _tmpConfig.setHttp(_cursor.getString(_cursorIndexOfConfigHttp));
              }
              if (_cursor.isNull(_cursorIndexOfConfigKm)) {
                _tmpConfig.setKm(null);
              } else {
                _tmpConfig.setKm(_cursor.getString(_cursorIndexOfConfigKm));
              }
              if (_cursor.isNull(_cursorIndexOfConfigRegister)) {
                _tmpConfig.setRegister(null);
              } else {
                _tmpConfig.setRegister(_cursor.getString(_cursorIndexOfConfigRegister));
              }
              if (_cursor.isNull(_cursorIndexOfConfigAdmin)) {
                _tmpConfig.setAdmin(null);
              } else {
                _tmpConfig.setAdmin(_cursor.getString(_cursorIndexOfConfigAdmin));
              }
            }
            _result = new AuthRegion(_tmp_id);
            final String _tmpBackendEntityId;
            if (_cursor.isNull(_cursorIndexOfBackendEntityId)) {
              _tmpBackendEntityId = null;
            } else {
              _tmpBackendEntityId = _cursor.getString(_cursorIndexOfBackendEntityId);
            }
            _result.setBackendEntityId(_tmpBackendEntityId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Float _tmpGeo_latitude;
            if (_cursor.isNull(_cursorIndexOfGeoLatitude)) {
              _tmpGeo_latitude = null;
            } else {
              _tmpGeo_latitude = _cursor.getFloat(_cursorIndexOfGeoLatitude);
            }
            _result.setGeo_latitude(_tmpGeo_latitude);
            final Float _tmpGeo_longitude;
            if (_cursor.isNull(_cursorIndexOfGeoLongitude)) {
              _tmpGeo_longitude = null;
            } else {
              _tmpGeo_longitude = _cursor.getFloat(_cursorIndexOfGeoLongitude);
            }
            _result.setGeo_longitude(_tmpGeo_longitude);
            final Boolean _tmpIsDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            _tmpIsDefault = _tmp == null ? null : _tmp != 0;
            _result.setDefault(_tmpIsDefault);
            final Boolean _tmpActive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setActive(_tmpActive);
            _result.setConfig(_tmpConfig);
          } else {
            _result = null;
          }
          // Follows the same empty-result rule as singleById; here an empty result means no region
          // is active.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the active region, querying again after each change to AuthRegion, so a committed
  // markAsActive is followed by the newly active row.
  @Override
  public Flowable<AuthRegion> activeFlowable() {
    final String _sql = "SELECT * FROM AuthRegion WHERE active = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"AuthRegion"}, new Callable<AuthRegion>() {
      @Override
      @Nullable
      public AuthRegion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBackendEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "backendEntityId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGeoLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
          final int _cursorIndexOfGeoLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfConfigHttp = CursorUtil.getColumnIndexOrThrow(_cursor, "config_http");
          final int _cursorIndexOfConfigKm = CursorUtil.getColumnIndexOrThrow(_cursor, "config_km");
          final int _cursorIndexOfConfigRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "config_register");
          final int _cursorIndexOfConfigAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "config_admin");
          final AuthRegion _result;
          if (_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final AuthConfig _tmpConfig;
            if (_cursor.isNull(_cursorIndexOfConfigHttp) && _cursor.isNull(_cursorIndexOfConfigKm) && _cursor.isNull(_cursorIndexOfConfigRegister) && _cursor.isNull(_cursorIndexOfConfigAdmin)) {
              _tmpConfig = null;
            } else {
              _tmpConfig = new AuthConfig();
              if (_cursor.isNull(_cursorIndexOfConfigHttp)) {
                _tmpConfig.setHttp(null);
              } else {
                _tmpConfig.setHttp(_cursor.getString(_cursorIndexOfConfigHttp));
              }
              if (_cursor.isNull(_cursorIndexOfConfigKm)) {
                _tmpConfig.setKm(null);
              } else {
                _tmpConfig.setKm(_cursor.getString(_cursorIndexOfConfigKm));
              }
              if (_cursor.isNull(_cursorIndexOfConfigRegister)) {
                _tmpConfig.setRegister(null);
              } else {
                _tmpConfig.setRegister(_cursor.getString(_cursorIndexOfConfigRegister));
              }
              if (_cursor.isNull(_cursorIndexOfConfigAdmin)) {
                _tmpConfig.setAdmin(null);
              } else {
                _tmpConfig.setAdmin(_cursor.getString(_cursorIndexOfConfigAdmin));
              }
            }
            _result = new AuthRegion(_tmp_id);
            final String _tmpBackendEntityId;
            if (_cursor.isNull(_cursorIndexOfBackendEntityId)) {
              _tmpBackendEntityId = null;
            } else {
              _tmpBackendEntityId = _cursor.getString(_cursorIndexOfBackendEntityId);
            }
            _result.setBackendEntityId(_tmpBackendEntityId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Float _tmpGeo_latitude;
            if (_cursor.isNull(_cursorIndexOfGeoLatitude)) {
              _tmpGeo_latitude = null;
            } else {
              _tmpGeo_latitude = _cursor.getFloat(_cursorIndexOfGeoLatitude);
            }
            _result.setGeo_latitude(_tmpGeo_latitude);
            final Float _tmpGeo_longitude;
            if (_cursor.isNull(_cursorIndexOfGeoLongitude)) {
              _tmpGeo_longitude = null;
            } else {
              _tmpGeo_longitude = _cursor.getFloat(_cursorIndexOfGeoLongitude);
            }
            _result.setGeo_longitude(_tmpGeo_longitude);
            final Boolean _tmpIsDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            _tmpIsDefault = _tmp == null ? null : _tmp != 0;
            _result.setDefault(_tmpIsDefault);
            final Boolean _tmpActive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setActive(_tmpActive);
            _result.setConfig(_tmpConfig);
          } else {
            _result = null;
          }
          // Returns null while no row is active. As in flowableById, that run emits no item, and
          // subscribers get nothing new until some row becomes active.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is returned to the pool only when this callable is garbage-collected,
        // because every run while the Flowable lives reuses it.
        _statement.release();
      }
    });
  }

  // The list is empty because every column here is mapped by the code above through plain string,
  // double, float and integer calls, with no converter class needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

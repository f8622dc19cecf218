/*
 * Implements NetworkSettingsDatabase on Room for a NetworkSettings table with two columns: _id as
 * text and enabledPinLock stored as an integer. Writes (insert, createOrReplace, clear) are RxJava
 * Completables that do nothing until subscribed; each one then runs in its own transaction on the
 * shared RoomDatabase. Single-row Single reads fail with EmptyResultSetException when no row
 * matches. Flowable reads are re-run by Room whenever the NetworkSettings table is invalidated.
 * All row mapping turns a NULL column into a null field and converts enabledPinLock between
 * Boolean and 0/1.
 */
package com.syvavia.core.model.network.settings;

import android.database.Cursor;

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

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NetworkSettingsDatabase_Impl extends NetworkSettingsDatabase {
  /**
   * The Room database behind every statement, transaction and invalidation subscription in this
   * class.
   */
  private final RoomDatabase __db;

  // Used by insert: existing rows are kept.
  private final EntityInsertionAdapter<NetworkSettings> __insertionAdapterOfNetworkSettings;

  // Used by createOrReplace: existing rows are overwritten.
  private final EntityInsertionAdapter<NetworkSettings> __insertionAdapterOfNetworkSettings_1;

  /**
   * A reused DELETE statement: clear acquires it and must release it afterwards so later calls can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Builds the three statements once; the two adapters differ only in their conflict clause,
   * IGNORE versus REPLACE.
   */
  public NetworkSettingsDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfNetworkSettings = new EntityInsertionAdapter<NetworkSettings>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkSettings value) {
        // Column 1 is _id; a null id is bound as SQL NULL rather than skipped, which keeps the
        // placeholder positions fixed.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        Integer _tmp;
        if (value.getEnabledPinLock() == null) {
          _tmp = null;
        } else {
          // Boolean maps to 1 for true and 0 for false and stays null when unset. For example,
          // Boolean.TRUE binds 1 into column 2.
          _tmp = value.getEnabledPinLock().booleanValue() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp.intValue());
        }
      }

      @Override
      public String createQuery() {
        // With OR IGNORE, a row that conflicts with an existing one is dropped without error, and
        // the stored row stays unchanged.
        return "INSERT OR IGNORE INTO `NetworkSettings` (`_id`,`enabledPinLock`) VALUES (?,?)";
      }
    };
    __insertionAdapterOfNetworkSettings_1 = new EntityInsertionAdapter<NetworkSettings>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkSettings value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        Integer _tmp;
        if (value.getEnabledPinLock() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnabledPinLock().booleanValue() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp.intValue());
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a conflicting row is deleted and this one is written in its place, so
        // the passed values end up stored.
        return "INSERT OR REPLACE INTO `NetworkSettings` (`_id`,`enabledPinLock`) VALUES (?,?)";
      }
    };
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM NetworkSettings";
      }
    };
  }

  @Override
  public Completable insert(final NetworkSettings entity) {
    // Nothing runs until subscription, and every subscription repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if insert did not throw; otherwise
        // endTransaction rolls back and the exception surfaces as onError.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNetworkSettings.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final NetworkSettings[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array goes in one transaction, so a failure part way through also rolls back
          // the rows inserted before it.
          __insertionAdapterOfNetworkSettings.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final NetworkSettings entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter; this is the only difference from insert.
          __insertionAdapterOfNetworkSettings_1.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final NetworkSettings[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Replaces each entity of the array in one transaction; an empty array commits with no
          // change.
          __insertionAdapterOfNetworkSettings_1.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row; running it on an empty table is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<NetworkSettings> singleById(final String id) {
    // The query is acquired and bound when singleById is called, not on subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NetworkSettings WHERE _id = ?", 1);
    // A null id binds NULL, and because _id = NULL is never true in SQL, no row matches and the
    // Single fails with EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(new Callable<NetworkSettings>() {
      @Override
      public NetworkSettings call() throws Exception {
        NetworkSettings _result = null;
        // Runs the bound query on subscription; the cursor is closed in finally whether the
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws instead of reading from a
          // wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEnabledPinLock = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledPinLock");
          // Only the first row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            // The constructor takes only the id, so enabledPinLock is set afterwards through its
            // setter.
            _result = new NetworkSettings(_tmpId);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledPinLock)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabledPinLock);
            }
            // Any non-zero stored value reads as true (for example, 2 becomes Boolean.TRUE), while
            // NULL stays null.
            _result.setEnabledPinLock(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
          }
          // A Single cannot emit null, so a missing row becomes EmptyResultSetException, delivered
          // as onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the callable is garbage collected, so it stays
        // bound for every re-subscription until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<NetworkSettings> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NetworkSettings WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Room re-runs this callable after each write that invalidates the NetworkSettings table and
    // emits the new result.
    return RxRoom.createFlowable(__db, false, new String[]{"NetworkSettings"}, new Callable<NetworkSettings>() {
      @Override
      public NetworkSettings call() throws Exception {
        NetworkSettings _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEnabledPinLock = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledPinLock");
          if (_cursor.moveToFirst()) {
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            _result = new NetworkSettings(_tmpId);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledPinLock)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabledPinLock);
            }
            _result.setEnabledPinLock(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
          }
        } finally {
          _cursor.close();
        }
        // There is no empty check here: a missing row returns null, and RxRoom wraps the callable
        // in a Maybe, so that case produces no emission rather than an error.
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<NetworkSettings>> singleByIds(final List<String> ids) {
    // The IN list is sized to the input. For example, three ids produce IN (?,?,?) with arguments
    // bound at positions 1 to 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NetworkSettings WHERE _id in (");
    // ids must not be null. An empty list produces an empty IN list with zero arguments, which
    // SQLite accepts and which matches no rows.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order. A null entry binds NULL and matches nothing, and a
    // duplicate id still returns its row only once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // There is no empty check, so an empty list is a normal success value.
    return RxRoom.createSingle(new Callable<List<NetworkSettings>>() {
      @Override
      public List<NetworkSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<NetworkSettings> _result;
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEnabledPinLock = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledPinLock");
          // The list is pre-sized to the row count; rows come back in query order, not necessarily
          // in the order of ids.
          _result = new ArrayList<NetworkSettings>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final NetworkSettings _item = new NetworkSettings(_tmpId);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledPinLock)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabledPinLock);
            }
            _item.setEnabledPinLock(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
            _result.add(_item);
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<NetworkSettings>> flowableByIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NetworkSettings WHERE _id in (");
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
    // The list is re-queried and re-emitted on every NetworkSettings invalidation; an empty list
    // is emitted, unlike the missing single row in flowableById.
    return RxRoom.createFlowable(__db, false, new String[]{"NetworkSettings"},
        new Callable<List<NetworkSettings>>() {
      @Override
      public List<NetworkSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final List<NetworkSettings> _result;
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEnabledPinLock = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledPinLock");
          _result = new ArrayList<NetworkSettings>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final NetworkSettings _item = new NetworkSettings(_tmpId);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledPinLock)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabledPinLock);
            }
            _item.setEnabledPinLock(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
            _result.add(_item);
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<NetworkSettings> first() {
    // LIMIT 1 without ORDER BY takes whichever row SQLite yields first, so when several rows
    // exist, nothing here fixes which one is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NetworkSettings LIMIT 1", 0);
    return RxRoom.createSingle(new Callable<NetworkSettings>() {
      @Override
      public NetworkSettings call() throws Exception {
        NetworkSettings _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEnabledPinLock = CursorUtil.getColumnIndexOrThrow(_cursor, "enabledPinLock");
          if (_cursor.moveToFirst()) {
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            _result = new NetworkSettings(_tmpId);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEnabledPinLock)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEnabledPinLock);
            }
            _result.setEnabledPinLock(_tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0));
          }
          // An empty table makes first fail with EmptyResultSetException rather than emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * NetworkSettings needs no Room type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

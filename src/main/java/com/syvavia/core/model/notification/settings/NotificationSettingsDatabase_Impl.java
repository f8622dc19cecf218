/*
 * Implements NotificationSettingsDatabase on a RoomDatabase, storing rows with a string _id and a
 * nullable long mutedUntil in the NotificationSettings table. Write methods wrap prepared insert,
 * replace and delete statements in Completables that run inside a transaction only when
 * subscribed. Read methods bind their arguments at once into a pooled RoomSQLiteQuery and return
 * Singles or Flowables. Their callables run the query and map each cursor row to a
 * NotificationSettings, using the id constructor and then the mutedUntil setter. The Flowable
 * variants run the query again whenever Room reports that the table changed.
 */
package com.syvavia.core.model.notification.settings;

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

public final class NotificationSettingsDatabase_Impl extends NotificationSettingsDatabase {
  /**
   * Shared Room handle; every statement, transaction and query below goes through it.
   */
  private final RoomDatabase db;

  /**
   * INSERT OR IGNORE adapter: a row that conflicts with an existing key or unique constraint is
   * skipped, and the stored row stays as it was.
   */
  private final EntityInsertionAdapter<NotificationSettings> __insertAdapterOfNotificationSettings;

  /**
   * INSERT OR REPLACE adapter: on a conflict the existing row is removed and the new values are
   * written, which is what createOrReplace relies on.
   */
  private final EntityInsertionAdapter<NotificationSettings> __replaceAdapterOfNotificationSettings;

  /**
   * DELETE statement compiled once and handed out through acquire and release in clear().
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  public NotificationSettingsDatabase_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertAdapterOfNotificationSettings = new EntityInsertionAdapter<NotificationSettings>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `NotificationSettings` (`_id`,`mutedUntil`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationSettings value) {
        // Parameter 1 is _id and parameter 2 is mutedUntil, matching the column order in
        // createQuery. Nulls go through bindNull, because passing a null mutedUntil to
        // bindLong(int, long) would throw while unboxing.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getMutedUntil() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMutedUntil());
        }
      }
    };
    this.__replaceAdapterOfNotificationSettings = new EntityInsertionAdapter<NotificationSettings>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NotificationSettings` (`_id`,`mutedUntil`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationSettings value) {
        // Binds exactly as the insert adapter does; only the conflict clause in the SQL differs.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getMutedUntil() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMutedUntil());
        }
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationSettings";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final NotificationSettings notificationSettings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // fromCallable defers this work until subscription, and each subscription runs it again.
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        db.beginTransaction();
        try {
          __insertAdapterOfNotificationSettings.insert(notificationSettings);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final NotificationSettings[] notificationSettings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // All array elements are written in one transaction, so a failure on any element also
          // undoes the earlier ones. Under OR IGNORE, elements that conflict are skipped rather
          // than failing.
          __insertAdapterOfNotificationSettings.insert(notificationSettings);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable createOrReplace(final NotificationSettings notificationSettings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // A conflicting row is fully replaced, so a null mutedUntil in the new value leaves the
          // stored column NULL.
          __replaceAdapterOfNotificationSettings.insert(notificationSettings);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable createOrReplace(final NotificationSettings[] notificationSettings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // Uses the same all-or-nothing transaction as the array insert, but conflicting rows are
          // overwritten instead of skipped.
          __replaceAdapterOfNotificationSettings.insert(notificationSettings);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse whether the delete succeeds or fails.
        final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<NotificationSettings> singleById(final String id) {
    final String _sql = "SELECT * FROM NotificationSettings WHERE _id = ?";
    // The query is acquired and bound when singleById is called, not on subscription, and every
    // subscription runs the same bound statement. A null id is bound as NULL; `_id = NULL` is
    // never true in SQL, so such a call finds no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<NotificationSettings>() {
      @Override
      public NotificationSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the SELECT * result lacks either column, so a schema
          // without one of them fails here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMutedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "mutedUntil");
          final NotificationSettings _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result = new NotificationSettings(_tmpId);
            final Long _tmpMutedUntil;
            // The isNull check keeps a NULL mutedUntil as a null Long, which getLong, returning a
            // primitive, cannot express.
            if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
              _tmpMutedUntil = null;
            } else {
              _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil);
            }
            _result.setMutedUntil(_tmpMutedUntil);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException error
          // that carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, because the
      // Single may be subscribed many times and reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<NotificationSettings> flowableById(final String id) {
    final String _sql = "SELECT * FROM NotificationSettings WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Passing the NotificationSettings table name makes Room run the callable again whenever that
    // table is invalidated, for example by insert, createOrReplace or clear.
    return RxRoom.createFlowable(db, false, new String[]{"NotificationSettings"}, new Callable<NotificationSettings>() {
      @Override
      public NotificationSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMutedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "mutedUntil");
          final NotificationSettings _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result = new NotificationSettings(_tmpId);
            final Long _tmpMutedUntil;
            if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
              _tmpMutedUntil = null;
            } else {
              _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil);
            }
            _result.setMutedUntil(_tmpMutedUntil);
          } else {
            _result = null;
          }
          // Unlike singleById, a missing row yields null here instead of an exception.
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

  @Override
  public Single<List<NotificationSettings>> singleByIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NotificationSettings WHERE _id in (");
    // The IN list gets one placeholder per id. For example, ids [a, b, c] give `_id in (?,?,?)`,
    // with _argCount 3 and bindings at indexes 1, 2 and 3. Rows come back in table order, not in
    // the order of ids, and a repeated id still matches its row only once.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL, which never matches inside IN, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<NotificationSettings>>() {
      @Override
      public List<NotificationSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMutedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "mutedUntil");
          // getCount sizes the list up front. When no row matches, the result is an empty list,
          // not an error as in the single-row queries.
          final List<NotificationSettings> _result = new ArrayList<NotificationSettings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationSettings _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1 = new NotificationSettings(_tmpId);
            final Long _tmpMutedUntil;
            if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
              _tmpMutedUntil = null;
            } else {
              _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil);
            }
            _item_1.setMutedUntil(_tmpMutedUntil);
            _result.add(_item_1);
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

  @Override
  public Flowable<List<NotificationSettings>> flowableByIds(final List<String> ids) {
    // Builds and binds the IN query exactly as singleByIds does; the difference is that the list
    // is emitted again after each change to the table.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NotificationSettings WHERE _id in (");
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
      _argIndex ++;
    }
    return RxRoom.createFlowable(db, false, new String[]{"NotificationSettings"}, new Callable<List<NotificationSettings>>() {
      @Override
      public List<NotificationSettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMutedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "mutedUntil");
          final List<NotificationSettings> _result = new ArrayList<NotificationSettings>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationSettings _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1 = new NotificationSettings(_tmpId);
            final Long _tmpMutedUntil;
            if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
              _tmpMutedUntil = null;
            } else {
              _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil);
            }
            _item_1.setMutedUntil(_tmpMutedUntil);
            _result.add(_item_1);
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

  @Override
  public Single<NotificationSettings> first() {
    // LIMIT 1 without ORDER BY returns whichever row SQLite reads first. On an empty table the
    // callable below throws EmptyResultSetException.
    final String _sql = "SELECT * FROM NotificationSettings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<NotificationSettings>() {
      @Override
      public NotificationSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfMutedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "mutedUntil");
          final NotificationSettings _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result = new NotificationSettings(_tmpId);
            final Long _tmpMutedUntil;
            if (_cursor.isNull(_cursorIndexOfMutedUntil)) {
              _tmpMutedUntil = null;
            } else {
              _tmpMutedUntil = _cursor.getLong(_cursorIndexOfMutedUntil);
            }
            _result.setMutedUntil(_tmpMutedUntil);
          } else {
            _result = null;
          }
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

  /**
   * No type converters are needed, because _id and mutedUntil are bound and read directly as
   * String and Long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Reads and writes token rows of the AuthTokenMulti table through Room, with every operation
 * wrapped in an RxJava type so that nothing touches the database until subscription. Writes are
 * Completables: each opens a transaction on the shared __db, runs one of two insertion adapters or
 * one of two shared statements, marks the transaction successful and ends it. Reads bind their
 * arguments into a pooled RoomSQLiteQuery as soon as the method is called, run it on each
 * subscription, and map cursor columns by name into AuthTokenMulti objects. Single reads fail on
 * an empty match, while Flowable reads re-run whenever the table changes.
 */
package com.syvavia.core.model.auth.token;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syvavia.core.model.auth.AuthTokenMulti;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the AuthTokenMulti table of the auth database (the multi-network token).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthTokenMultiDatabase_Impl extends AuthTokenMultiDatabase {
  // Every adapter, shared statement and query in this class runs against this one database, so
  // they all share its transactions and its change tracking.
  private final RoomDatabase __db;

  // With OR IGNORE, an insert that would break a uniqueness constraint is skipped without error
  // and the stored row keeps its old values.
  private final EntityInsertionAdapter<AuthTokenMulti> __insertionAdapterOfAuthTokenMulti_IGNORE;

  // With OR REPLACE, a conflicting row is deleted and the new one inserted, so every column,
  // including any null ones, comes from the new entity.
  private final EntityInsertionAdapter<AuthTokenMulti> __insertionAdapterOfAuthTokenMulti_REPLACE;

  // Compiled once and reused by clear; callers must pair each acquire with a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Shared statement behind clearAccessToken, with the same acquire and release contract as the
  // one above.
  private final SharedSQLiteStatement __preparedStmtOfClearAccessToken;

  public AuthTokenMultiDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfAuthTokenMulti_IGNORE = new EntityInsertionAdapter<AuthTokenMulti>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AuthTokenMulti` (`_id`,`accessToken`,`accessTokenExpiresIn`,`refreshToken`,`refreshTokenExpiresIn`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthTokenMulti value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getAccessTokenExpiresIn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAccessTokenExpiresIn());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefreshToken());
        }
        if (value.getRefreshTokenExpiresIn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRefreshTokenExpiresIn());
        }
      }
    };
    __insertionAdapterOfAuthTokenMulti_REPLACE = new EntityInsertionAdapter<AuthTokenMulti>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AuthTokenMulti` (`_id`,`accessToken`,`accessTokenExpiresIn`,`refreshToken`,`refreshTokenExpiresIn`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthTokenMulti value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getAccessTokenExpiresIn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAccessTokenExpiresIn());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefreshToken());
        }
        if (value.getRefreshTokenExpiresIn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRefreshTokenExpiresIn());
        }
      }
    };
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AuthTokenMulti";
      }
    };
    __preparedStmtOfClearAccessToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this touches every row. Only accessToken is overwritten; the
        // refresh token and both expiry columns keep their values.
        return "UPDATE AuthTokenMulti SET accessToken = ''";
      }
    };
  }

  @Override
  public Completable insert(final AuthTokenMulti entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthTokenMulti_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final AuthTokenMulti... entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthTokenMulti_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthTokenMulti entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthTokenMulti_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthTokenMulti... entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthTokenMulti_REPLACE.insert(entities);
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
        // The statement is acquired before the transaction begins and released in the finally
        // block, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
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
  public Single<AuthTokenMulti> singleById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthTokenMulti WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(
    new Callable<AuthTokenMulti>() {
      @Override
      public AuthTokenMulti call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthTokenMulti _result = null;
          // Only the first matching row is read. Column indexes are looked up by name, and
          // getColumnIndexOrThrow throws if the table lacks a column.
          if (_cursor.moveToFirst()) {
            final AuthTokenMulti _row = new AuthTokenMulti();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("accessToken");
            _row.setAccessToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("accessTokenExpiresIn");
            _row.setAccessTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("refreshToken");
            _row.setRefreshToken(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("refreshTokenExpiresIn");
            _row.setRefreshTokenExpiresIn(_cursor.isNull(_index5) ? null : _cursor.getLong(_index5));
            _result = _row;
          }
          // An empty result is turned into an error rather than a null value, because a Single
          // cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only when this callable is garbage collected.
      // Until then every subscription reuses the same bound id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<AuthTokenMulti> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthTokenMulti WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"AuthTokenMulti"},
    new Callable<AuthTokenMulti>() {
      @Override
      public AuthTokenMulti call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthTokenMulti _result = null;
          if (_cursor.moveToFirst()) {
            final AuthTokenMulti _row = new AuthTokenMulti();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("accessToken");
            _row.setAccessToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("accessTokenExpiresIn");
            _row.setAccessTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("refreshToken");
            _row.setRefreshToken(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("refreshTokenExpiresIn");
            _row.setRefreshTokenExpiresIn(_cursor.isNull(_index5) ? null : _cursor.getLong(_index5));
            _result = _row;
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
  public Single<List<AuthTokenMulti>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthTokenMulti WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(
    new Callable<List<AuthTokenMulti>>() {
      @Override
      public List<AuthTokenMulti> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list capacity comes from the cursor's row count, so it does not need to grow while
          // filling.
          final List<AuthTokenMulti> _result = new ArrayList<AuthTokenMulti>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthTokenMulti _item = new AuthTokenMulti();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("accessToken");
            _item.setAccessToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("accessTokenExpiresIn");
            _item.setAccessTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("refreshToken");
            _item.setRefreshToken(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("refreshTokenExpiresIn");
            _item.setRefreshTokenExpiresIn(_cursor.isNull(_index5) ? null : _cursor.getLong(_index5));
            _result.add(_item);
          }
          // When nothing matches, the list is simply empty, so the Single succeeds with an empty
          // list and does not fail.
          if (_result == null) {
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

  @Override
  public Flowable<List<AuthTokenMulti>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthTokenMulti WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createFlowable(__db, false, new String[]{"AuthTokenMulti"},
    new Callable<List<AuthTokenMulti>>() {
      @Override
      public List<AuthTokenMulti> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AuthTokenMulti> _result = new ArrayList<AuthTokenMulti>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthTokenMulti _item = new AuthTokenMulti();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("accessToken");
            _item.setAccessToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("accessTokenExpiresIn");
            _item.setAccessTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("refreshToken");
            _item.setRefreshToken(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("refreshTokenExpiresIn");
            _item.setRefreshTokenExpiresIn(_cursor.isNull(_index5) ? null : _cursor.getLong(_index5));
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

  @Override
  public Single<AuthTokenMulti> current() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthTokenMulti LIMIT 1", 0);
    return RxRoom.createSingle(
    new Callable<AuthTokenMulti>() {
      @Override
      public AuthTokenMulti call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthTokenMulti _result = null;
          if (_cursor.moveToFirst()) {
            final AuthTokenMulti _row = new AuthTokenMulti();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("accessToken");
            _row.setAccessToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("accessTokenExpiresIn");
            _row.setAccessTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("refreshToken");
            _row.setRefreshToken(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("refreshTokenExpiresIn");
            _row.setRefreshTokenExpiresIn(_cursor.isNull(_index5) ? null : _cursor.getLong(_index5));
            _result = _row;
          }
          if (_result == null) {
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

  @Override
  public Flowable<Integer> count() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AuthTokenMulti", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"AuthTokenMulti"},
    new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Integer _result = null;
          // Guards reading column 0 when the cursor has no row or holds NULL, leaving the result
          // null in that case.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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
  public Completable clearAccessToken() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAccessToken.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAccessToken.release(_stmt);
        }
        return null;
      }
    });
  }

  // Empty because every column maps straight to a String or Long, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

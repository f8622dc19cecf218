/*
 * Reads and writes AuthIdToken rows through Room. Each entity becomes an eight-column insert, and
 * each cursor row is mapped back into a new entity. Write methods return Completables that do
 * nothing until subscribed and then run inside a transaction; the two insertion adapters differ
 * only in their conflict clause. Read methods bind their query when they are called and run it on
 * each subscription. Single forms fail when no row matches, Flowable forms re-run whenever the
 * AuthIdToken table changes, and currentIdToken reads once and may complete empty. Every statement
 * runs against the single RoomDatabase passed to the constructor.
 */
package com.syvavia.core.model.auth.idtoken;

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
 * Room access to the AuthIdToken table of the auth database; the user is stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthIdTokenDatabase_Impl extends AuthIdTokenDatabase {
  // Every adapter, shared statement and query runs against this database, and the write methods
  // also use it for beginTransaction, setTransactionSuccessful and endTransaction.
  private final RoomDatabase __db;

  // Writes the user into column 8 as text and parses it back on every read; one instance serves
  // both insertion adapters and all the queries.
  private final AuthUserConverter __authUserConverter = new AuthUserConverter();

  // Used by both insert methods: under INSERT OR IGNORE a row whose key already exists is left
  // untouched, and the call still completes without error.
  private final EntityInsertionAdapter<AuthIdToken> __insertionAdapterOfAuthIdToken_IGNORE;

  // Used by both createOrReplace methods: under INSERT OR REPLACE an existing row with the same
  // key is removed and the new values take its place.
  private final EntityInsertionAdapter<AuthIdToken> __insertionAdapterOfAuthIdToken_REPLACE;

  // A reusable DELETE statement; clear acquires it and must release it afterwards so the compiled
  // statement can be used by the next call.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AuthIdTokenDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfAuthIdToken_IGNORE = new EntityInsertionAdapter<AuthIdToken>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below, from 1 for _id to 8 for user. Adding
        // or moving a column means changing this SQL and every matching bind call together.
        return "INSERT OR IGNORE INTO `AuthIdToken` (`_id`,`idToken`,`idTokenExpiresIn`,`nonce`,`state`,`accessToken`,`registrationToken`,`user`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthIdToken value) {
        // Each nullable field binds SQL NULL when absent, so a missing value is stored as NULL and
        // read back as null by the cursor mapping.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getIdToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdToken());
        }
        if (value.getIdTokenExpiresIn() == null) {
          stmt.bindNull(3);
        } else {
          // The Long expiry is unboxed only after the null check, so a null expiry never reaches
          // bindLong.
          stmt.bindLong(3, value.getIdTokenExpiresIn());
        }
        if (value.getNonce() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNonce());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccessToken());
        }
        if (value.getRegistrationToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegistrationToken());
        }
        // The converter is skipped for a null user, so column 8 gets NULL. A non-null user whose
        // conversion returns null also ends up stored as NULL.
        final String _tmp8 = value.getUser() == null ? null : __authUserConverter.authUserToJson(value.getUser());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
      }
    };
    // These bindings match the IGNORE adapter one for one, and only the conflict clause in the SQL
    // differs. A change to one bind method has to be repeated in the other.
    __insertionAdapterOfAuthIdToken_REPLACE = new EntityInsertionAdapter<AuthIdToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AuthIdToken` (`_id`,`idToken`,`idTokenExpiresIn`,`nonce`,`state`,`accessToken`,`registrationToken`,`user`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthIdToken value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getIdToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdToken());
        }
        if (value.getIdTokenExpiresIn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdTokenExpiresIn());
        }
        if (value.getNonce() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNonce());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccessToken());
        }
        if (value.getRegistrationToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegistrationToken());
        }
        final String _tmp8 = value.getUser() == null ? null : __authUserConverter.authUserToJson(value.getUser());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
      }
    };
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row in the table.
        return "DELETE FROM AuthIdToken";
      }
    };
  }

  @Override
  public Completable insert(final AuthIdToken entity) {
    // Nothing runs until subscription, and each new subscription inserts again. If the insert
    // throws, setTransactionSuccessful is skipped, endTransaction rolls the work back, and the
    // exception reaches the subscriber through onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthIdToken_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final AuthIdToken[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array goes in one transaction, so an exception on any element rolls back the
          // elements already written in this call. Elements whose key already exists are skipped
          // by IGNORE and do not cause a failure. An empty array writes nothing and completes.
          __insertionAdapterOfAuthIdToken_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthIdToken entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Because REPLACE overwrites, two calls with the same key leave one row holding the
          // values from the later call.
          __insertionAdapterOfAuthIdToken_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthIdToken[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are written in one transaction. If the array holds two entities with the
          // same key, the later one replaces the earlier one within the same call.
          __insertionAdapterOfAuthIdToken_REPLACE.insert(entities);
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
        // endTransaction, so it goes back for reuse even when the delete throws.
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
  public Single<AuthIdToken> singleById(final String id) {
    // The query is acquired and bound when singleById is called, not on subscribe, and every
    // subscription reuses that same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthIdToken WHERE _id = ?", 1);
    // A null id binds NULL, and in SQL a comparison with NULL is never true. So that query finds
    // no row and the Single fails with EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(
    new Callable<AuthIdToken>() {
      @Override
      public AuthIdToken call() throws Exception {
        // The false flag means the cursor is not copied before it is read, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthIdToken _result = null;
          // Only the first row is mapped; any further rows the query returns are ignored.
          if (_cursor.moveToFirst()) {
            final AuthIdToken _row = new AuthIdToken();
            // Columns are looked up by name, so a renamed or missing column throws
            // IllegalArgumentException instead of silently filling the wrong field.
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("idToken");
            _row.setIdToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("idTokenExpiresIn");
            _row.setIdTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("nonce");
            _row.setNonce(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("state");
            _row.setState(_cursor.isNull(_index5) ? null : _cursor.getString(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("accessToken");
            _row.setAccessToken(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            final int _index7 = _cursor.getColumnIndexOrThrow("registrationToken");
            _row.setRegistrationToken(_cursor.isNull(_index7) ? null : _cursor.getString(_index7));
            final int _index8 = _cursor.getColumnIndexOrThrow("user");
            _row.setUser(_cursor.isNull(_index8) ? null : __authUserConverter.jsonToAuthUser(_cursor.getString(_index8)));
            _result = _row;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException that
          // carries the SQL text and is delivered through onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is garbage-collected, because
      // every subscription to the Single reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<AuthIdToken> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthIdToken WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The callable runs on subscribe and again each time the AuthIdToken table is invalidated, so
    // insert, createOrReplace and clear through this database all trigger a fresh read.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthIdToken"},
    new Callable<AuthIdToken>() {
      @Override
      public AuthIdToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthIdToken _result = null;
          if (_cursor.moveToFirst()) {
            final AuthIdToken _row = new AuthIdToken();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("idToken");
            _row.setIdToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("idTokenExpiresIn");
            _row.setIdTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("nonce");
            _row.setNonce(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("state");
            _row.setState(_cursor.isNull(_index5) ? null : _cursor.getString(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("accessToken");
            _row.setAccessToken(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            final int _index7 = _cursor.getColumnIndexOrThrow("registrationToken");
            _row.setRegistrationToken(_cursor.isNull(_index7) ? null : _cursor.getString(_index7));
            final int _index8 = _cursor.getColumnIndexOrThrow("user");
            _row.setUser(_cursor.isNull(_index8) ? null : __authUserConverter.jsonToAuthUser(_cursor.getString(_index8)));
            _result = _row;
          }
          // The result is null when no row has this id. Room's Flowable drops a null result
          // instead of emitting it, so subscribers see nothing until a matching row is written.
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
  public Single<List<AuthIdToken>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthIdToken WHERE _id IN (");
    // The SQL gets one placeholder per id: for the ids [a, b, c] it becomes SELECT * FROM
    // AuthIdToken WHERE _id IN (?,?,?) with three bind slots. The list size is read at call time,
    // so a null list throws here rather than inside the Single.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow the list order. A null element binds NULL, which matches
    // no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(
    new Callable<List<AuthIdToken>>() {
      @Override
      public List<AuthIdToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor count. Rows arrive in the order SQLite yields them,
          // not the order of ids; an id with no row is simply absent, and a repeated id does not
          // repeat its row.
          final List<AuthIdToken> _result = new ArrayList<AuthIdToken>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthIdToken _item = new AuthIdToken();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("idToken");
            _item.setIdToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("idTokenExpiresIn");
            _item.setIdTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("nonce");
            _item.setNonce(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("state");
            _item.setState(_cursor.isNull(_index5) ? null : _cursor.getString(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("accessToken");
            _item.setAccessToken(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            final int _index7 = _cursor.getColumnIndexOrThrow("registrationToken");
            _item.setRegistrationToken(_cursor.isNull(_index7) ? null : _cursor.getString(_index7));
            final int _index8 = _cursor.getColumnIndexOrThrow("user");
            _item.setUser(_cursor.isNull(_index8) ? null : __authUserConverter.jsonToAuthUser(_cursor.getString(_index8)));
            _result.add(_item);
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
  public Flowable<List<AuthIdToken>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthIdToken WHERE _id IN (");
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
    // This re-runs on every change to the AuthIdToken table. Unlike flowableById, an empty result
    // here is an empty list rather than null, so it is still emitted.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthIdToken"},
    new Callable<List<AuthIdToken>>() {
      @Override
      public List<AuthIdToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AuthIdToken> _result = new ArrayList<AuthIdToken>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthIdToken _item = new AuthIdToken();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("idToken");
            _item.setIdToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("idTokenExpiresIn");
            _item.setIdTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("nonce");
            _item.setNonce(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("state");
            _item.setState(_cursor.isNull(_index5) ? null : _cursor.getString(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("accessToken");
            _item.setAccessToken(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            final int _index7 = _cursor.getColumnIndexOrThrow("registrationToken");
            _item.setRegistrationToken(_cursor.isNull(_index7) ? null : _cursor.getString(_index7));
            final int _index8 = _cursor.getColumnIndexOrThrow("user");
            _item.setUser(_cursor.isNull(_index8) ? null : __authUserConverter.jsonToAuthUser(_cursor.getString(_index8)));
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
  public Flowable<AuthIdToken> flowableFirst() {
    // LIMIT 1 without ORDER BY returns whichever row SQLite yields first. On an empty table the
    // callable returns null, and nothing is emitted until a row is written.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthIdToken LIMIT 1", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"AuthIdToken"},
    new Callable<AuthIdToken>() {
      @Override
      public AuthIdToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthIdToken _result = null;
          if (_cursor.moveToFirst()) {
            final AuthIdToken _row = new AuthIdToken();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("idToken");
            _row.setIdToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("idTokenExpiresIn");
            _row.setIdTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("nonce");
            _row.setNonce(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("state");
            _row.setState(_cursor.isNull(_index5) ? null : _cursor.getString(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("accessToken");
            _row.setAccessToken(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            final int _index7 = _cursor.getColumnIndexOrThrow("registrationToken");
            _row.setRegistrationToken(_cursor.isNull(_index7) ? null : _cursor.getString(_index7));
            final int _index8 = _cursor.getColumnIndexOrThrow("user");
            _row.setUser(_cursor.isNull(_index8) ? null : __authUserConverter.jsonToAuthUser(_cursor.getString(_index8)));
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
  public Single<AuthIdToken> singleFirst() {
    // This is the same query as flowableFirst, read once per subscription and never re-run on
    // table changes; an empty table ends in EmptyResultSetException.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthIdToken LIMIT 1", 0);
    return RxRoom.createSingle(
    new Callable<AuthIdToken>() {
      @Override
      public AuthIdToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthIdToken _result = null;
          if (_cursor.moveToFirst()) {
            final AuthIdToken _row = new AuthIdToken();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("idToken");
            _row.setIdToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("idTokenExpiresIn");
            _row.setIdTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("nonce");
            _row.setNonce(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("state");
            _row.setState(_cursor.isNull(_index5) ? null : _cursor.getString(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("accessToken");
            _row.setAccessToken(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            final int _index7 = _cursor.getColumnIndexOrThrow("registrationToken");
            _row.setRegistrationToken(_cursor.isNull(_index7) ? null : _cursor.getString(_index7));
            final int _index8 = _cursor.getColumnIndexOrThrow("user");
            _row.setUser(_cursor.isNull(_index8) ? null : __authUserConverter.jsonToAuthUser(_cursor.getString(_index8)));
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
  public Maybe<AuthIdToken> currentIdToken() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthIdToken LIMIT 1", 0);
    // Maybe.fromCallable reads once per subscription and does not watch the table. A null result
    // completes the Maybe without a value instead of failing it.
    return Maybe.fromCallable(
    new Callable<AuthIdToken>() {
      @Override
      public AuthIdToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthIdToken _result = null;
          if (_cursor.moveToFirst()) {
            final AuthIdToken _row = new AuthIdToken();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("idToken");
            _row.setIdToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("idTokenExpiresIn");
            _row.setIdTokenExpiresIn(_cursor.isNull(_index3) ? null : _cursor.getLong(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("nonce");
            _row.setNonce(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("state");
            _row.setState(_cursor.isNull(_index5) ? null : _cursor.getString(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("accessToken");
            _row.setAccessToken(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            final int _index7 = _cursor.getColumnIndexOrThrow("registrationToken");
            _row.setRegistrationToken(_cursor.isNull(_index7) ? null : _cursor.getString(_index7));
            final int _index8 = _cursor.getColumnIndexOrThrow("user");
            _row.setUser(_cursor.isNull(_index8) ? null : __authUserConverter.jsonToAuthUser(_cursor.getString(_index8)));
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

  // The list is empty, so no converter has to be supplied when the database is built; the one
  // converter this class uses is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

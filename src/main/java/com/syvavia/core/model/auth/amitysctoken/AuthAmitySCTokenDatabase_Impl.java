/*
 * Maps the AuthAmitySCToken table, with string columns _id and accessToken, to RxJava operations
 * through Room. Writes come in two kinds: insert uses INSERT OR IGNORE and createOrReplace uses
 * INSERT OR REPLACE, and each runs inside a transaction when the returned Completable is
 * subscribed. Reads bind their query arguments at once but open the cursor only on subscription,
 * and they release the pooled statement when the callable is finalized. Flowable reads run again
 * whenever Room reports that the AuthAmitySCToken table changed. Single reads run once per
 * subscription, and currentAmitySCToken reads one row as a Maybe.
 */
package com.syvavia.core.model.auth.amitysctoken;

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
 * Room access to the AuthAmitySCToken table of the auth database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthAmitySCTokenDatabase_Impl extends AuthAmitySCTokenDatabase {
  // The Room database that every adapter, statement and query here runs against; it also owns the
  // transaction around each write.
  private final RoomDatabase __db;

  // Binds an entity into the INSERT OR IGNORE statement; a row that violates a table constraint is
  // skipped without error and the stored row is kept.
  private final EntityInsertionAdapter<AuthAmitySCToken> __insertionAdapterOfAuthAmitySCToken_IGNORE;

  // The same binding for INSERT OR REPLACE: SQLite deletes any row the new one conflicts with and
  // then inserts it, so the call overwrites instead of failing.
  private final EntityInsertionAdapter<AuthAmitySCToken> __insertionAdapterOfAuthAmitySCToken_REPLACE;

  // A reusable DELETE statement; each use must acquire it and release it afterwards so Room can
  // hand the same compiled statement out again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AuthAmitySCTokenDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfAuthAmitySCToken_IGNORE = new EntityInsertionAdapter<AuthAmitySCToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AuthAmitySCToken` (`_id`,`accessToken`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthAmitySCToken value) {
        // A null field is bound as SQL NULL because bindString cannot take null; parameter
        // positions 1 and 2 follow the column order in the query text.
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
      }
    };
    __insertionAdapterOfAuthAmitySCToken_REPLACE = new EntityInsertionAdapter<AuthAmitySCToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AuthAmitySCToken` (`_id`,`accessToken`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthAmitySCToken value) {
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
      }
    };
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AuthAmitySCToken";
      }
    };
  }

  @Override
  public Completable insert(final AuthAmitySCToken entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Nothing runs until the Completable is subscribed, and each subscription performs the
        // write again. The transaction commits only if setTransactionSuccessful is reached; an
        // exception from the insert skips it, so endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthAmitySCToken_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final AuthAmitySCToken[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All array elements go in one transaction, so an exception on any element undoes the
          // whole batch, while elements that merely conflict are skipped under IGNORE.
          __insertionAdapterOfAuthAmitySCToken_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthAmitySCToken entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // REPLACE variant: a conflicting stored row is removed before the new values are
          // written, so this serves as an upsert.
          __insertionAdapterOfAuthAmitySCToken_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthAmitySCToken[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthAmitySCToken_REPLACE.insert(entities);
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
        // The shared statement is taken before the transaction and given back in finally after
        // endTransaction, so it is returned even if the delete throws.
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
  public Single<AuthAmitySCToken> singleById(final String id) {
    // The id is bound now, when the method is called, not at subscription; every subscription to
    // the returned Single reuses this bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthAmitySCToken WHERE _id = ?", 1);
    // A null id binds NULL, and `_id = NULL` is never true in SQL, so it matches no row and the
    // Single fails as below.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(
    new Callable<AuthAmitySCToken>() {
      @Override
      public AuthAmitySCToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthAmitySCToken _result = null;
          // Only the first row is read; column indexes are looked up by name, so the mapping does
          // not depend on the table's column order and throws if a column is missing.
          if (_cursor.moveToFirst()) {
            final AuthAmitySCToken _row = new AuthAmitySCToken();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("accessToken");
            _row.setAccessToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            _result = _row;
          }
          // A missing row becomes an EmptyResultSetException error on the Single, carrying the SQL
          // text, instead of a null value, which a Single cannot emit.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable is garbage-collected,
      // because later subscriptions may still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<AuthAmitySCToken> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthAmitySCToken WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Room runs the callable again whenever the AuthAmitySCToken table is invalidated and emits
    // the new row to subscribers.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthAmitySCToken"},
    new Callable<AuthAmitySCToken>() {
      @Override
      public AuthAmitySCToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthAmitySCToken _result = null;
          if (_cursor.moveToFirst()) {
            final AuthAmitySCToken _row = new AuthAmitySCToken();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("accessToken");
            _row.setAccessToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            _result = _row;
          }
          // Null is returned when no row matches; RxRoom drops a null result, so the Flowable
          // emits nothing for that run instead of an error.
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
  public Single<List<AuthAmitySCToken>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthAmitySCToken WHERE _id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id: for ids [a, b, c] the SQL becomes `SELECT * FROM AuthAmitySCToken
    // WHERE _id IN (?,?,?)`, and arguments 1 to 3 are bound in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which IN never matches, so it contributes no row; the index
      // still advances to keep later positions aligned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(
    new Callable<List<AuthAmitySCToken>>() {
      @Override
      public List<AuthAmitySCToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the cursor's row count. Rows come back in SQLite's order, not the order of
          // ids; duplicate ids yield one row and ids with no row are absent, so an empty match
          // gives an empty list.
          final List<AuthAmitySCToken> _result = new ArrayList<AuthAmitySCToken>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthAmitySCToken _item = new AuthAmitySCToken();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("accessToken");
            _item.setAccessToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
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
  public Flowable<List<AuthAmitySCToken>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthAmitySCToken WHERE _id IN (");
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
    return RxRoom.createFlowable(__db, false, new String[]{"AuthAmitySCToken"},
    new Callable<List<AuthAmitySCToken>>() {
      @Override
      public List<AuthAmitySCToken> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rebuilt with the same bound ids on every table change; when nothing matches, an empty
          // list is still emitted.
          final List<AuthAmitySCToken> _result = new ArrayList<AuthAmitySCToken>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthAmitySCToken _item = new AuthAmitySCToken();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("accessToken");
            _item.setAccessToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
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
  public Maybe<AuthAmitySCToken> currentAmitySCToken() {
    // No arguments, so the statement has zero bind slots; with no ORDER BY, SQLite decides which
    // row LIMIT 1 returns when several exist.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthAmitySCToken LIMIT 1", 0);
    // Uses Maybe.fromCallable directly instead of RxRoom, so the query runs once per subscription
    // on the subscribing thread and does not run again when the table changes; a null result
    // completes the Maybe empty.
    return Maybe.fromCallable(
    new Callable<AuthAmitySCToken>() {
      @Override
      public AuthAmitySCToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthAmitySCToken _result = null;
          if (_cursor.moveToFirst()) {
            final AuthAmitySCToken _row = new AuthAmitySCToken();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("accessToken");
            _row.setAccessToken(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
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

  // Empty because every column is a plain String that SQLite stores directly, so no type converter
  // is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

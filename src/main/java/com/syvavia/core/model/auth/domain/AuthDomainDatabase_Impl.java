/*
 * Maps the AuthDomain table, whose _id, domainName and domainId columns are all strings, onto
 * RxJava types through Room. Writes are deferred Completables that open a transaction on
 * subscription: insert keeps stored rows on conflict through INSERT OR IGNORE, createOrReplace
 * overwrites them through INSERT OR REPLACE, and clear deletes every row. Lookups by one id, by a
 * list of ids and of the whole table bind their arguments when the method is called and query only
 * when subscribed. Flowable variants, including all(), watch the AuthDomain table and query again
 * on every change, while Single variants query once per subscription.
 */
package com.syvavia.core.model.auth.domain;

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
import com.syvavia.core.model.auth.AuthDomain;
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
 * Room access to the AuthDomain table of the auth database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthDomainDatabase_Impl extends AuthDomainDatabase {
  // Shared by the insertion adapters, the clear statement and each query; it also provides the
  // transaction and the invalidation tracking that the Flowables rely on.
  private final RoomDatabase __db;

  // Used by both insert overloads: on a constraint conflict the incoming row is dropped and no
  // error is raised.
  private final EntityInsertionAdapter<AuthDomain> __insertionAdapterOfAuthDomain_IGNORE;

  // Used by both createOrReplace overloads: a conflicting row is deleted and replaced by the
  // incoming one.
  private final EntityInsertionAdapter<AuthDomain> __insertionAdapterOfAuthDomain_REPLACE;

  // Compiled once and lent out for each clear(); every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AuthDomainDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfAuthDomain_IGNORE = new EntityInsertionAdapter<AuthDomain>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AuthDomain` (`_id`,`domainName`,`domainId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthDomain value) {
        // Each of the three fields is checked separately, so any mix of null and non-null strings
        // can be stored, with nulls written as SQL NULL at parameter positions 1 to 3.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getDomainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDomainName());
        }
        if (value.getDomainId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDomainId());
        }
      }
    };
    __insertionAdapterOfAuthDomain_REPLACE = new EntityInsertionAdapter<AuthDomain>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AuthDomain` (`_id`,`domainName`,`domainId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthDomain value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getDomainName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDomainName());
        }
        if (value.getDomainId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDomainId());
        }
      }
    };
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AuthDomain";
      }
    };
  }

  @Override
  public Completable insert(final AuthDomain entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The commit depends on reaching setTransactionSuccessful; if the insert throws,
        // endTransaction in finally rolls back and the Completable errors.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthDomain_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final AuthDomain[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array is written in a single transaction: either every non-conflicting
          // element is stored or, on an exception, none are.
          __insertionAdapterOfAuthDomain_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthDomain entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Upsert behaviour: an AuthDomain that conflicts with a stored row replaces that row
          // entirely, including domainName and domainId.
          __insertionAdapterOfAuthDomain_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthDomain[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthDomain_REPLACE.insert(entities);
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // Removes every AuthDomain row in one statement; when the transaction ends Room marks
          // the table changed, so open Flowables such as all() emit an empty list.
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
  public Single<AuthDomain> singleById(final String id) {
    // Arguments are bound here, when the method is called, and the same bound statement serves
    // every subscription to the Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthDomain WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(
    new Callable<AuthDomain>() {
      @Override
      public AuthDomain call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthDomain _result = null;
          // Reads only the first matching row, so any further rows sharing the same _id are
          // ignored.
          if (_cursor.moveToFirst()) {
            final AuthDomain _row = new AuthDomain();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("domainName");
            _row.setDomainName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("domainId");
            _row.setDomainId(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            _result = _row;
          }
          // A missing row surfaces as an EmptyResultSetException on the Single's error path, with
          // the SQL text in the message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize ties the pooled statement's lifetime to this callable, which the
      // Single keeps for as long as it can be subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<AuthDomain> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthDomain WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Subscribers receive a fresh AuthDomain each time the AuthDomain table changes; false means
    // the query need not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthDomain"},
    new Callable<AuthDomain>() {
      @Override
      public AuthDomain call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthDomain _result = null;
          if (_cursor.moveToFirst()) {
            final AuthDomain _row = new AuthDomain();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("domainName");
            _row.setDomainName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("domainId");
            _row.setDomainId(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            _result = _row;
          }
          // Returns null for a missing row instead of throwing; RxRoom skips null results, so
          // subscribers see no emission until a matching row appears.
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
  public Single<List<AuthDomain>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthDomain WHERE _id IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes n comma-separated question marks; for two ids the query is `SELECT
    // * FROM AuthDomain WHERE _id IN (?,?)`, acquired with two bind slots.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // The bind position starts at 1 and advances once per element, null or not, keeping positions
    // aligned with the placeholders.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(
    new Callable<List<AuthDomain>>() {
      @Override
      public List<AuthDomain> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result follows SQLite's order, not the order of ids; duplicate ids yield one row
          // and ids with no row are left out, so the list may be shorter than ids or empty.
          final List<AuthDomain> _result = new ArrayList<AuthDomain>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthDomain _item = new AuthDomain();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("domainName");
            _item.setDomainName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("domainId");
            _item.setDomainId(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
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
  public Flowable<List<AuthDomain>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthDomain WHERE _id IN (");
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
    // Watches the AuthDomain table with the ids bound once at call time; each change yields a new
    // full list.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthDomain"},
    new Callable<List<AuthDomain>>() {
      @Override
      public List<AuthDomain> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AuthDomain> _result = new ArrayList<AuthDomain>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthDomain _item = new AuthDomain();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("domainName");
            _item.setDomainName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("domainId");
            _item.setDomainId(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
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
  public Flowable<List<AuthDomain>> all() {
    // A whole-table query with no bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthDomain", 0);
    // Emits the full table on subscription and again after every write to AuthDomain; an empty
    // table emits an empty list, not nothing.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthDomain"},
    new Callable<List<AuthDomain>>() {
      @Override
      public List<AuthDomain> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AuthDomain> _result = new ArrayList<AuthDomain>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthDomain _item = new AuthDomain();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("domainName");
            _item.setDomainName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("domainId");
            _item.setDomainId(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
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

  // No converters are required, since all three columns map directly to SQLite text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

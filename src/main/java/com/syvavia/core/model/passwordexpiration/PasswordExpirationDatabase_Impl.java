/*
 * Implements the PasswordExpiration data-access methods on Room, returning RxJava types whose
 * callables touch the database only when subscribed. The constructor prepares two insert adapters
 * that differ only in their conflict clause, plus one shared DELETE statement. Every write runs in
 * a transaction that commits only if setTransactionSuccessful was reached before endTransaction.
 * Read methods bind their arguments at once into a pooled RoomSQLiteQuery, which the returned
 * callable reuses on each run and gives back in finalize. Single reads query once per
 * subscription, while Flowable reads query again whenever Room reports that the PasswordExpiration
 * table changed.
 */
package com.syvavia.core.model.passwordexpiration;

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
 * Room access to the PasswordExpiration table; a row's presence is all it stores.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PasswordExpirationDatabase_Impl extends PasswordExpirationDatabase {
  // Database that owns every statement, transaction and table-change notification used here.
  private final RoomDatabase __db;

  // Writes with OR IGNORE: inserting an _id that is already stored keeps the old row and reports
  // no error.
  private final EntityInsertionAdapter<PasswordExpiration> __insertionAdapterOfPasswordExpiration_IGNORE;

  // Writes with OR REPLACE: an existing row with the same _id is removed and the new one stored in
  // its place.
  private final EntityInsertionAdapter<PasswordExpiration> __insertionAdapterOfPasswordExpiration_REPLACE;

  // One compiled DELETE reused across calls, so every acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PasswordExpirationDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfPasswordExpiration_IGNORE = new EntityInsertionAdapter<PasswordExpiration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `PasswordExpiration` (`_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PasswordExpiration value) {
        // Position 1 is the only placeholder; a null id binds SQL NULL instead of failing in Java.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    __insertionAdapterOfPasswordExpiration_REPLACE = new EntityInsertionAdapter<PasswordExpiration>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PasswordExpiration` (`_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PasswordExpiration value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PasswordExpiration";
      }
    };
  }

  // Nothing runs until the Completable is subscribed, and each subscription repeats the insert in
  // its own transaction.
  @Override
  public Completable insert(final PasswordExpiration entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPasswordExpiration_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // The whole array goes in one transaction, so an error on any element rolls back the elements
  // before it; _id conflicts are skipped rather than treated as errors.
  @Override
  public Completable insert(final PasswordExpiration[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPasswordExpiration_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final PasswordExpiration entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPasswordExpiration_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Each element replaces per row inside one transaction: for _ids [a, a, b] the table ends with
  // one "a" row and one "b" row.
  @Override
  public Completable createOrReplace(final PasswordExpiration[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPasswordExpiration_REPLACE.insert(entities);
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
        // The statement is acquired before the transaction and released in finally, after
        // endTransaction, so it goes back to Room even if the delete throws.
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

  // The id is bound now, on the calling thread, and the query runs when the Single is subscribed.
  @Override
  public Single<PasswordExpiration> singleById(final String id) {
    // Takes a pooled query object sized for exactly one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PasswordExpiration WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(
    new Callable<PasswordExpiration>() {
      @Override
      public PasswordExpiration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          PasswordExpiration _result = null;
          // Only the first matching row is read, and _id is the only column mapped onto the
          // entity.
          if (_cursor.moveToFirst()) {
            final PasswordExpiration _row = new PasswordExpiration();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            _result = _row;
          }
          // A missing row becomes an EmptyResultSetException, so the Single signals an error
          // instead of emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query stays held while the callable is reachable, because every subscription
      // re-runs it; it returns to the pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<PasswordExpiration> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PasswordExpiration WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The callable runs again after writes to the PasswordExpiration table made through this
    // database.
    return RxRoom.createFlowable(__db, false, new String[]{"PasswordExpiration"},
    new Callable<PasswordExpiration>() {
      @Override
      public PasswordExpiration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          PasswordExpiration _result = null;
          if (_cursor.moveToFirst()) {
            final PasswordExpiration _row = new PasswordExpiration();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            _result = _row;
          }
          // Unlike singleById, a missing row yields null here rather than an exception.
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

  // One placeholder is generated per list element: for ["a","b"] the SQL ends "_id IN (?,?)" and
  // binds "a" at 1 and "b" at 2. Ids with no row are simply absent from the result.
  @Override
  public Single<List<PasswordExpiration>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PasswordExpiration WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    // Bind positions are 1-based and advance once per element, null elements included, so they
    // stay aligned with the placeholders.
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
    new Callable<List<PasswordExpiration>>() {
      @Override
      public List<PasswordExpiration> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count; a query with no matches yields an empty list, not
          // an error.
          final List<PasswordExpiration> _result = new ArrayList<PasswordExpiration>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PasswordExpiration _item = new PasswordExpiration();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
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
  public Flowable<List<PasswordExpiration>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PasswordExpiration WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // Same binding as singleByIds; the list is read only here, so later changes to ids do not
    // alter the observed query.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createFlowable(__db, false, new String[]{"PasswordExpiration"},
    new Callable<List<PasswordExpiration>>() {
      @Override
      public List<PasswordExpiration> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PasswordExpiration> _result = new ArrayList<PasswordExpiration>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PasswordExpiration _item = new PasswordExpiration();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            _result.add(_item);
          }
          // Each emission is a fresh list built from the table's current contents.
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

  // This DAO declares no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

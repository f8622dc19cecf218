/*
 * Stores ExternalPhone rows, each an _id and a number, in SQLite through Room. Every operation is
 * returned as an RxJava Completable, Single or Flowable that does its work only on subscription.
 * Writes pick one of two insertion adapters, which differ only in IGNORE versus REPLACE on
 * conflict, or the shared DELETE statement, and run inside a transaction. Reads bind their
 * arguments when called, then query on subscription and copy the _id and number columns into fresh
 * ExternalPhone objects.
 */
package com.syvavia.core.model.external.phone;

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
 * Room access to the ExternalPhone table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalPhoneDatabase_Impl extends ExternalPhoneDatabase {
  // Handle through which all transactions, statements and cursors in this class run.
  private final RoomDatabase __db;

  // Used by insert(...): on a unique or primary-key conflict the new row is dropped and the stored
  // one kept.
  private final EntityInsertionAdapter<ExternalPhone> __insertionAdapterOfExternalPhone_IGNORE;

  // Used by createOrReplace(...): on such a conflict the stored row is removed and the new one
  // written.
  private final EntityInsertionAdapter<ExternalPhone> __insertionAdapterOfExternalPhone_REPLACE;

  // Shared DELETE statement, handed out by acquire and given back by release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ExternalPhoneDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfExternalPhone_IGNORE = new EntityInsertionAdapter<ExternalPhone>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ExternalPhone` (`_id`,`number`) VALUES (?,?)";
      }

      // Position 1 takes _id and position 2 takes number, matching the column list above; a null
      // field binds SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalPhone value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
      }
    };
    __insertionAdapterOfExternalPhone_REPLACE = new EntityInsertionAdapter<ExternalPhone>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExternalPhone` (`_id`,`number`) VALUES (?,?)";
      }

      // Must bind in the same order as the IGNORE adapter, since both use the same column list.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalPhone value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
      }
    };
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ExternalPhone";
      }
    };
  }

  // Nothing runs until subscription, and each subscription repeats the insert.
  @Override
  public Completable insert(final ExternalPhone entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // A throwing insert skips setTransactionSuccessful, so endTransaction rolls the write back
        // and the Completable reports the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExternalPhone_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Callers may pass single phones or an array. All of them are written in one transaction, and an
  // exception on one undoes the rest. Conflicting rows are skipped silently, and with zero
  // arguments nothing is written and the Completable still completes.
  @Override
  public Completable insert(final ExternalPhone... entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExternalPhone_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final ExternalPhone entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExternalPhone_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Inserts or replaces all given phones atomically within one transaction.
  @Override
  public Completable createOrReplace(final ExternalPhone... entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExternalPhone_REPLACE.insert(entities);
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
        // Release happens after endTransaction in the finally block, so the shared statement is
        // returned even when the delete fails.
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

  // Fails with EmptyResultSetException when no row has this _id. A null id binds NULL, which
  // matches nothing, so it fails too.
  @Override
  public Single<ExternalPhone> singleById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExternalPhone WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(
    new Callable<ExternalPhone>() {
      @Override
      public ExternalPhone call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          ExternalPhone _result = null;
          // Only the first row matters; any others are ignored.
          if (_cursor.moveToFirst()) {
            final ExternalPhone _row = new ExternalPhone();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("number");
            _row.setNumber(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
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

      // Gives the pooled query back to Room when the callable is collected; until then every
      // resubscription reuses its bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row again after each write to ExternalPhone. When no row matches, the null result
  // yields no item and the stream keeps waiting.
  @Override
  public Flowable<ExternalPhone> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExternalPhone WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The false argument keeps each run outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ExternalPhone"},
    new Callable<ExternalPhone>() {
      @Override
      public ExternalPhone call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          ExternalPhone _result = null;
          if (_cursor.moveToFirst()) {
            final ExternalPhone _row = new ExternalPhone();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("number");
            _row.setNumber(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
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

  // Ids with no matching row are left out, so the result may be shorter than ids or empty without
  // failing.
  @Override
  public Single<List<ExternalPhone>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ExternalPhone WHERE _id IN (");
    final int _inputSize = ids.size();
    // With ids ["p1", "p2"] this appends ?,? and the loop binds "p1" at 1 and "p2" at 2. An empty
    // list appends no placeholder and binds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : ids) {
      // Null ids bind NULL and never match; repeated ids each get a placeholder without
      // duplicating rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(
    new Callable<List<ExternalPhone>>() {
      @Override
      public List<ExternalPhone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // There is no ORDER BY, so the order of rows does not follow the order of ids.
          final List<ExternalPhone> _result = new ArrayList<ExternalPhone>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExternalPhone _item = new ExternalPhone();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("number");
            _item.setNumber(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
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

  // Emits the full current list after each write to the ExternalPhone table, an empty list
  // included.
  @Override
  public Flowable<List<ExternalPhone>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ExternalPhone WHERE _id IN (");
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
    return RxRoom.createFlowable(__db, false, new String[]{"ExternalPhone"},
    new Callable<List<ExternalPhone>>() {
      @Override
      public List<ExternalPhone> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ExternalPhone> _result = new ArrayList<ExternalPhone>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExternalPhone _item = new ExternalPhone();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("number");
            _item.setNumber(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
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

  // Both columns are plain strings, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

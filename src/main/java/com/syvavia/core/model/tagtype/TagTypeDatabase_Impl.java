/*
 * Maps the TagType table to and from TagType objects, and wraps each access in an RxJava type that
 * does nothing until it is subscribed. The constructor builds two insert adapters and a shared
 * DELETE statement: one adapter drops rows that hit a constraint conflict and the other replaces
 * the conflicting row. The write methods run these inside a transaction on subscription. The read
 * methods bind their ids into a query when they are called, then read the cursor column by column
 * on each subscription, and the Flowable forms run again whenever the TagType table changes.
 */
package com.syvavia.core.model.tagtype;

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
 * Room access to the TagType table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagTypeDatabase_Impl extends TagTypeDatabase {
  // Every statement, transaction and table-change notice goes through this database, and all three
  // adapters below are tied to it.
  private final RoomDatabase __db;

  // Used by both insert methods: a row that conflicts with a stored one is dropped without an
  // error, and the stored row stays as it was.
  private final EntityInsertionAdapter<TagType> __insertionAdapterOfTagType_IGNORE;

  // Used by both createOrReplace methods: the conflicting row is deleted and the new one is
  // written, so every column takes the new object's value, nulls included.
  private final EntityInsertionAdapter<TagType> __insertionAdapterOfTagType_REPLACE;

  // Reused between clear() calls; each acquire must be paired with a release so the statement can
  // be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TagTypeDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfTagType_IGNORE = new EntityInsertionAdapter<TagType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `TagType` (`_id`,`email`,`name`,`nid`,`isFilterable`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagType value) {
        // Columns bind 1-based, in the order of the column list in createQuery. A null String is
        // bound as NULL rather than skipped, so all five placeholders are always filled.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNid());
        }
        // SQLite has no boolean type: true is stored as 1, false as 0 and an unknown value as
        // NULL, so Boolean.FALSE binds 0. The read methods map it back with getInt != 0.
        final Integer _tmp5 = value.isFilterable() == null ? null : (value.isFilterable() ? 1 : 0);
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
      }
    };
    __insertionAdapterOfTagType_REPLACE = new EntityInsertionAdapter<TagType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TagType` (`_id`,`email`,`name`,`nid`,`isFilterable`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagType value) {
        // Binds the same way as the IGNORE adapter; the two must stay in step with each other and
        // with the column lists of their queries.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNid());
        }
        final Integer _tmp5 = value.isFilterable() == null ? null : (value.isFilterable() ? 1 : 0);
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
      }
    };
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        return "DELETE FROM TagType";
      }
    };
  }

  @Override
  public Completable insert(final TagType entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the write all-or-nothing. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back, so the table is
        // unchanged and the subscriber gets the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTagType_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final TagType[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction, so if any row fails none are kept; rows that only
          // conflict are ignored rather than failed.
          __insertionAdapterOfTagType_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final TagType entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTagType_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final TagType[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Elements are written in array order, so when two elements share a key the later one is
          // the row that remains.
          __insertionAdapterOfTagType_REPLACE.insert(entities);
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
        // The statement is taken before the transaction and given back in finally after
        // endTransaction, so it is released even when the delete throws.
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
  public Single<TagType> singleById(final String id) {
    // The id is bound when singleById is called, not on subscription, so each subscription to the
    // same Single repeats the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TagType WHERE _id = ?", 1);
    // A null id binds NULL, and _id = NULL is never true in SQL, so that query matches no row and
    // the Single fails.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(
    new Callable<TagType>() {
      @Override
      public TagType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          TagType _result = null;
          // Only the first row is read. Columns are looked up by name, so a column missing from
          // the result throws IllegalArgumentException.
          if (_cursor.moveToFirst()) {
            final TagType _row = new TagType();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("email");
            _row.setEmail(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("name");
            _row.setName(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("nid");
            _row.setNid(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("isFilterable");
            _row.setFilterable(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
            _result = _row;
          }
          // For a Single, a missing row is an error: subscribers get EmptyResultSetException, with
          // the SQL in its message, rather than a null value.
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
        // The pooled query is given back only when this callable is garbage-collected, because the
        // callable may run again on every subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<TagType> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TagType WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Runs the query on subscription and again each time Room reports a change to the TagType
    // table; the false argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"TagType"},
    new Callable<TagType>() {
      @Override
      public TagType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          TagType _result = null;
          if (_cursor.moveToFirst()) {
            final TagType _row = new TagType();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("email");
            _row.setEmail(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("name");
            _row.setName(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("nid");
            _row.setNid(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("isFilterable");
            _row.setFilterable(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
            _result = _row;
          }
          // Unlike singleById, a missing row yields null here instead of throwing.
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
  public Single<List<TagType>> singleByIds(final List<String> ids) {
    // Builds one placeholder per id: three ids give "SELECT * FROM TagType WHERE _id IN (?,?,?)".
    // ids must not be null, because its size is read here.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TagType WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // Ids bind 1-based in list order, and a null element binds NULL, which matches no row.
    // Duplicate ids do not duplicate rows, because IN matches each row once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(
    new Callable<List<TagType>>() {
      @Override
      public List<TagType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows come back in the order SQLite yields them, not in the order of ids, and only
          // stored ids produce an item. For example, ids [a, b] with only b stored give a one-item
          // list.
          final List<TagType> _result = new ArrayList<TagType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagType _item = new TagType();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("email");
            _item.setEmail(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("name");
            _item.setName(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("nid");
            _item.setNid(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("isFilterable");
            _item.setFilterable(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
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
  public Flowable<List<TagType>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TagType WHERE _id IN (");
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
    // Same query as singleByIds, run again on each TagType change; when no row matches, an empty
    // list is emitted.
    return RxRoom.createFlowable(__db, false, new String[]{"TagType"},
    new Callable<List<TagType>>() {
      @Override
      public List<TagType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TagType> _result = new ArrayList<TagType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TagType _item = new TagType();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("email");
            _item.setEmail(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("name");
            _item.setName(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("nid");
            _item.setNid(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("isFilterable");
            _item.setFilterable(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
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

  // TagType's columns need no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

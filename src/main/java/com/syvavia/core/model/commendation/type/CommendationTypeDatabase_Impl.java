/*
 * Persists CommendationType rows in SQLite through Room and exposes each operation as an RxJava
 * stream, so nothing touches the database until a caller subscribes. The constructor builds two
 * insertion adapters and one shared DELETE statement. The adapters differ only in their conflict
 * clause. Writes wrap them in a transaction. Reads bind their arguments at once and run the query
 * later inside a callable. Single reads answer once, Flowable reads repeat whenever the
 * CommendationType table changes, and every read copies cursor columns onto a fresh entity through
 * its setters.
 */
package com.syvavia.core.model.commendation.type;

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
 * Room access to the CommendationType table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommendationTypeDatabase_Impl extends CommendationTypeDatabase {
  // Database handle shared by every adapter, statement and query below; all transactions and
  // cursors go through it.
  private final RoomDatabase __db;

  // Insert path used by insert(...): a row that conflicts with an existing one on a unique or
  // primary-key constraint is skipped without error.
  private final EntityInsertionAdapter<CommendationType> __insertionAdapterOfCommendationType_IGNORE;

  // Insert path used by createOrReplace(...): a conflicting stored row is deleted and the new one
  // written in its place.
  private final EntityInsertionAdapter<CommendationType> __insertionAdapterOfCommendationType_REPLACE;

  // One reusable DELETE statement; each user must acquire it and release it again so it can be
  // handed out the next time.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Every statement created here is tied to __db and reused for the lifetime of this object.
  public CommendationTypeDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfCommendationType_IGNORE = new EntityInsertionAdapter<CommendationType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CommendationType` (`_id`,`name`,`color`,`image`,`deleted`) VALUES (?,?,?,?,?)";
      }

      // Placeholders are filled by position in the INSERT column order: 1 _id, 2 name, 3 color, 4
      // image, 5 deleted. Each nullable field binds SQL NULL instead of a string when it is null.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommendationType value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        // SQLite has no boolean type, so deleted is stored as an integer: true binds 1, false
        // binds 0 and null binds NULL, which keeps three distinct states.
        final Integer _tmp5 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
      }
    };
    __insertionAdapterOfCommendationType_REPLACE = new EntityInsertionAdapter<CommendationType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CommendationType` (`_id`,`name`,`color`,`image`,`deleted`) VALUES (?,?,?,?,?)";
      }

      // Binds the same five columns in the same order as the IGNORE adapter; both must stay in
      // step with their column lists.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommendationType value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        final Integer _tmp5 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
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
        // Removes every row of the table, since the SQL has no WHERE clause.
        return "DELETE FROM CommendationType";
      }
    };
  }

  // Returns a deferred Completable; each subscription runs the insert again, and because of IGNORE
  // a repeated run leaves an existing row unchanged.
  @Override
  public Completable insert(final CommendationType entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in the
        // finally block rolls the write back and the exception reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommendationType_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // All array elements are written in one transaction, so an exception on any element undoes those
  // written before it; conflicting elements are skipped rather than failed.
  @Override
  public Completable insert(final CommendationType[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommendationType_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // A conflicting stored row is replaced as a whole, so fields that are null on the entity become
  // NULL in the stored row.
  @Override
  public Completable createOrReplace(final CommendationType entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommendationType_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Replaces or inserts each element inside one transaction; an exception on any element rolls
  // back the whole batch.
  @Override
  public Completable createOrReplace(final CommendationType[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommendationType_REPLACE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Deferred like the inserts; subscribing empties the table and completes, also when the table
  // was already empty.
  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends,
        // in the finally block, so it returns to the shared slot even when the delete throws.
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

  // Emits the one row whose _id equals id, or fails with EmptyResultSetException when no row
  // matches.
  @Override
  public Single<CommendationType> singleById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CommendationType WHERE _id = ?", 1);
    // Arguments are bound now, when the method is called, not at subscription. A null id binds
    // NULL, and since _id = NULL is never true in SQL, that Single always fails with
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(
    new Callable<CommendationType>() {
      @Override
      public CommendationType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          CommendationType _result = null;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final CommendationType _row = new CommendationType();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _row.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("color");
            _row.setColor(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("image");
            _row.setImage(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("deleted");
            // Any non-zero stored integer reads back as true, 0 as false and NULL as null,
            // mirroring the binding in the insertion adapters.
            _row.setDeleted(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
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

      // Returns the pooled query to Room once this callable is garbage collected; until then it
      // keeps its bindings for every run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the matching row now and again after each write to the CommendationType table, because
  // RxRoom runs the callable again whenever a table named below is invalidated.
  @Override
  public Flowable<CommendationType> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CommendationType WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The false argument means each run of the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"CommendationType"},
    new Callable<CommendationType>() {
      @Override
      public CommendationType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          CommendationType _result = null;
          if (_cursor.moveToFirst()) {
            final CommendationType _row = new CommendationType();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _row.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("color");
            _row.setColor(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("image");
            _row.setImage(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("deleted");
            _row.setDeleted(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
            _result = _row;
          }
          // Unlike singleById there is no empty-result error: a null result produces no item for
          // that run, and the stream stays open for later changes.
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

  // Emits every row whose _id is in ids. Ids with no row are simply absent, so the list may be
  // shorter than ids or empty, and the Single still succeeds.
  @Override
  public Single<List<CommendationType>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CommendationType WHERE _id IN (");
    // A null ids list throws NullPointerException here, when the method is called rather than at
    // subscription.
    final int _inputSize = ids.size();
    // One placeholder per id: for ids ["a", "b", "c"] the SQL becomes SELECT * FROM
    // CommendationType WHERE _id IN (?,?,?), and the loop below binds "a" to 1, "b" to 2 and "c"
    // to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // Null entries bind NULL and match no row. A duplicate id takes its own placeholder, but the
    // matching row is still returned once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(
    new Callable<List<CommendationType>>() {
      @Override
      public List<CommendationType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count. The query has no ORDER BY, so the list order is
          // not tied to the order of ids.
          final List<CommendationType> _result = new ArrayList<CommendationType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommendationType _item = new CommendationType();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _item.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("color");
            _item.setColor(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("image");
            _item.setImage(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("deleted");
            _item.setDeleted(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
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

  // Runs the IN query again after every write to the CommendationType table and emits the whole
  // current list each time, an empty list included.
  @Override
  public Flowable<List<CommendationType>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CommendationType WHERE _id IN (");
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
    return RxRoom.createFlowable(__db, false, new String[]{"CommendationType"},
    new Callable<List<CommendationType>>() {
      @Override
      public List<CommendationType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CommendationType> _result = new ArrayList<CommendationType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CommendationType _item = new CommendationType();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _item.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("color");
            _item.setColor(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("image");
            _item.setImage(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("deleted");
            _item.setDeleted(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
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

  // No type converters are needed because every column maps directly to a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

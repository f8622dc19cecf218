/*
 * Persists Sticker rows in SQLite through a shared RoomDatabase and returns every operation as a
 * lazy RxJava type. Writes run inside a transaction once the returned Completable is subscribed.
 * They go through one of two reusable insert statements that differ only in their conflict clause,
 * or through a shared delete statement. Reads bind their arguments as soon as the method is
 * called, then copy each cursor row column by column into a new Sticker on subscription. Single
 * readers run their query once, while Flowable readers rerun it whenever Room reports that the
 * Sticker table changed.
 */
package com.syvavia.core.model.sticker;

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
 * Room access to the Sticker table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerDatabase_Impl extends StickerDatabase {
  // Database handle shared by all adapters and queries below; it supplies the transactions and the
  // table invalidation tracking that lets the Flowable readers re-query.
  private final RoomDatabase __db;

  // Insert statement with OR IGNORE: a row that breaks a uniqueness constraint is skipped without
  // error and the stored row is kept. Used by both insert overloads.
  private final EntityInsertionAdapter<Sticker> __insertionAdapterOfSticker_IGNORE;

  // Same six columns and binding as the IGNORE adapter, but OR REPLACE deletes the conflicting
  // stored row and writes the new one; used by both createOrReplace overloads.
  private final EntityInsertionAdapter<Sticker> __insertionAdapterOfSticker_REPLACE;

  // acquire hands out the cached compiled statement when it is free and a fresh one otherwise, so
  // every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only SQL text and binding logic are defined here; nothing touches the database until a
  // returned Completable, Single or Flowable is subscribed.
  public StickerDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfSticker_IGNORE = new EntityInsertionAdapter<Sticker>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Sticker` (`_id`,`ratio`,`size`,`order`,`deleted`,`packId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sticker value) {
        // Columns are bound by position in the order of the INSERT column list, 1 through 6; a
        // null property becomes SQL NULL, not a column default, for every column.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getRatio() == null) {
          stmt.bindNull(2);
        } else {
          // Ratio is stored through bindDouble; size and order are Integer values widened to long
          // by bindLong and read back with getInt.
          stmt.bindDouble(2, value.getRatio());
        }
        if (value.getSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSize());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        // Boolean becomes an integer: true is 1, false is 0 and null stays NULL; readers turn it
        // back with getInt != 0.
        final Integer _tmp5 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        if (value.getPackId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPackId());
        }
      }
    };
    // Binding below mirrors the IGNORE adapter field for field, so a change to the column list or
    // order must be made in both createQuery strings, both bind methods and the readers' column
    // lookups.
    __insertionAdapterOfSticker_REPLACE = new EntityInsertionAdapter<Sticker>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Sticker` (`_id`,`ratio`,`size`,`order`,`deleted`,`packId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sticker value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getRatio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getRatio());
        }
        if (value.getSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSize());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        final Integer _tmp5 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        if (value.getPackId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPackId());
        }
      }
    };
    // Deletes every Sticker row; with no WHERE clause and no bound arguments one compiled
    // statement can serve every clear call.
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Sticker";
      }
    };
  }

  @Override
  public Completable insert(final Sticker entity) {
    // Completable.fromCallable defers the work until subscription and reruns it on each
    // subscription; a thrown exception reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // transaction back, so nothing from this call is kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSticker_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final Sticker[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole array shares one transaction: a failure on any element rolls back the
          // earlier ones, while rows skipped by OR IGNORE are not failures. Example: three
          // stickers where the second conflicts with a stored row write the first and third and
          // keep the stored row.
          __insertionAdapterOfSticker_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final Sticker entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A stored row that conflicts with this entity is removed and the new values written, so
          // properties that are null here end up NULL rather than kept from the old row.
          __insertionAdapterOfSticker_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final Sticker[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Elements are written in array order inside one transaction, so if two of them conflict
          // with each other the later one is the row that remains.
          __insertionAdapterOfSticker_REPLACE.insert(entities);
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
        // Acquired before the transaction and released in the finally after endTransaction, so the
        // statement returns to its shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // The deleted-row count is discarded; clearing an already empty table still completes
          // normally.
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
  public Single<Sticker> singleById(final String id) {
    // The pooled query is taken and bound now, at call time, so the id is fixed here rather than
    // at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Sticker WHERE _id = ?", 1);
    // A null id binds SQL NULL, and _id = NULL is never true in SQL, so no row is found and the
    // Single fails.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // RxRoom.createSingle runs the callable on each subscription and reports any exception it
    // throws, such as EmptyResultSetException, as onError.
    return RxRoom.createSingle(
    new Callable<Sticker>() {
      @Override
      public Sticker call() throws Exception {
        // The false and null arguments run the query without copying the cursor and without a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Sticker _result = null;
          // Only the first row is read; getColumnIndexOrThrow throws IllegalArgumentException if a
          // column is missing, which surfaces as an error of the Single.
          if (_cursor.moveToFirst()) {
            final Sticker _row = new Sticker();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("ratio");
            _row.setRatio(_cursor.isNull(_index2) ? null : _cursor.getDouble(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("size");
            _row.setSize(_cursor.isNull(_index3) ? null : _cursor.getInt(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("order");
            _row.setOrder(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("deleted");
            // Any non-zero stored value reads as true, e.g. 1 or 2 both give true, 0 gives false
            // and NULL stays null.
            _row.setDeleted(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
            final int _index6 = _cursor.getColumnIndexOrThrow("packId");
            _row.setPackId(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            _result = _row;
          }
          // With no matching row the Single ends in EmptyResultSetException carrying the SQL,
          // because RxJava does not allow a Single to emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage collected, because the same
      // bound statement is reused by every run of the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Sticker> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Sticker WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The callable runs once on subscription and again each time a write invalidates the Sticker
    // table, including insert, createOrReplace and clear here; false means the query is not
    // wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"Sticker"},
    new Callable<Sticker>() {
      @Override
      public Sticker call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          Sticker _result = null;
          if (_cursor.moveToFirst()) {
            final Sticker _row = new Sticker();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("ratio");
            _row.setRatio(_cursor.isNull(_index2) ? null : _cursor.getDouble(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("size");
            _row.setSize(_cursor.isNull(_index3) ? null : _cursor.getInt(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("order");
            _row.setOrder(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("deleted");
            _row.setDeleted(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
            final int _index6 = _cursor.getColumnIndexOrThrow("packId");
            _row.setPackId(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            _result = _row;
          }
          // Unlike singleById, an absent row returns null; RxRoom turns that into no emission for
          // this run, so a subscriber sees nothing until the row exists.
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
  public Single<List<Sticker>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Sticker WHERE _id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id: for ids [x, y, z] the SQL becomes IN (?,?,?) and the loop binds x,
    // y, z to indices 1, 2 and 3. A null list throws at ids.size(); an empty list gives IN () with
    // nothing bound.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds SQL NULL and therefore matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(
    new Callable<List<Sticker>>() {
      @Override
      public List<Sticker> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor count presizes the list. Rows come back in database order, not the order of
          // ids; missing ids are simply absent and a repeated id yields its row once, so [a, a,
          // missing] returns at most one sticker.
          final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sticker _item = new Sticker();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("ratio");
            _item.setRatio(_cursor.isNull(_index2) ? null : _cursor.getDouble(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("size");
            _item.setSize(_cursor.isNull(_index3) ? null : _cursor.getInt(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("order");
            _item.setOrder(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("deleted");
            _item.setDeleted(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
            final int _index6 = _cursor.getColumnIndexOrThrow("packId");
            _item.setPackId(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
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
  public Flowable<List<Sticker>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Sticker WHERE _id IN (");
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
    // Same rerun rule as flowableById, but an empty list is a real value, so it is emitted even
    // when no id matches.
    return RxRoom.createFlowable(__db, false, new String[]{"Sticker"},
    new Callable<List<Sticker>>() {
      @Override
      public List<Sticker> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sticker _item = new Sticker();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("ratio");
            _item.setRatio(_cursor.isNull(_index2) ? null : _cursor.getDouble(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("size");
            _item.setSize(_cursor.isNull(_index3) ? null : _cursor.getInt(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("order");
            _item.setOrder(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("deleted");
            _item.setDeleted(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5) != 0);
            final int _index6 = _cursor.getColumnIndexOrThrow("packId");
            _item.setPackId(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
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

  // No type converters are needed because every column maps directly to a String, Double, Integer
  // or Boolean handled in the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads StickersPack rows through a shared RoomDatabase, returning every operation as a
 * deferred RxJava type. Inserts and replaces bind six columns by position through one of two
 * reusable statements whose SQL differs only in OR IGNORE versus OR REPLACE, and each runs in its
 * own transaction when subscribed. Clear empties the table through a third shared statement.
 * Lookups by one id or a list of ids bind their arguments when called and map each cursor row back
 * into a StickersPack. Single variants query once, failing on a missing row, while Flowable
 * variants re-query whenever Room marks the StickersPack table as changed.
 */
package com.syvavia.core.model.sticker.pack;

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
 * Room access to the StickersPack table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StickersPackDatabase_Impl extends StickersPackDatabase {
  // Shared handle that provides the transactions for every write and the invalidation tracking
  // that drives both Flowable readers.
  private final RoomDatabase __db;

  // OR IGNORE keeps the stored row and silently drops the new one on a uniqueness conflict; used
  // by both insert overloads.
  private final EntityInsertionAdapter<StickersPack> __insertionAdapterOfStickersPack_IGNORE;

  // OR REPLACE removes the conflicting stored row before writing the new one; used by both
  // createOrReplace overloads.
  private final EntityInsertionAdapter<StickersPack> __insertionAdapterOfStickersPack_REPLACE;

  // Reusable compiled delete; each use must acquire it and release it afterwards so the cached
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Only defines SQL and binding; no database work happens until a returned stream is subscribed.
  public StickersPackDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfStickersPack_IGNORE = new EntityInsertionAdapter<StickersPack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `StickersPack` (`_id`,`name`,`nid`,`icon`,`order`,`deleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickersPack value) {
        // Placeholders 1 to 6 follow the column list: _id, name, nid, icon, order, deleted. Each
        // null property is written as SQL NULL.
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
        if (value.getNid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNid());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        // Order is an Integer widened to long for bindLong; readers narrow it back with getInt.
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrder());
        }
        // Deleted is stored as 1 for true, 0 for false and NULL for null.
        final Integer _tmp6 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
      }
    };
    // Binding here copies the IGNORE adapter exactly; the two column lists, both bind methods and
    // the reader lookups must be changed together to stay aligned.
    __insertionAdapterOfStickersPack_REPLACE = new EntityInsertionAdapter<StickersPack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StickersPack` (`_id`,`name`,`nid`,`icon`,`order`,`deleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickersPack value) {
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
        if (value.getNid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNid());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOrder());
        }
        final Integer _tmp6 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
      }
    };
    // Unconditional delete of every StickersPack row with no arguments, so one compiled statement
    // serves all clear calls.
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM StickersPack";
      }
    };
  }

  @Override
  public Completable insert(final StickersPack entity) {
    // Nothing runs until subscription, and each new subscription performs the insert again;
    // exceptions arrive as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // An exception before setTransactionSuccessful makes endTransaction roll back, so a failed
        // insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfStickersPack_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final StickersPack[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All packs go in one transaction: any failure undoes the earlier ones, while packs
          // skipped by OR IGNORE still count as success.
          __insertionAdapterOfStickersPack_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final StickersPack entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The replaced row is fully overwritten, so a pack with a null name stores NULL even if
          // the old row had a name.
          __insertionAdapterOfStickersPack_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final StickersPack[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Packs are written in array order, so between two elements that conflict with each
          // other the later one survives.
          __insertionAdapterOfStickersPack_REPLACE.insert(entities);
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
        // Acquire comes before the transaction and release after endTransaction in the finally, so
        // the statement is returned even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // The returned count of deleted rows is ignored; an empty table clears without error.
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
  public Single<StickersPack> singleById(final String id) {
    // Acquired from Room's query pool and bound immediately, so the id is captured at call time
    // rather than at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StickersPack WHERE _id = ?", 1);
    // Binding NULL means the comparison _id = NULL is never true, so a null id always ends in the
    // empty-result error.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Each subscription runs the callable once and delivers either the pack or its exception
    // through the Single.
    return RxRoom.createSingle(
    new Callable<StickersPack>() {
      @Override
      public StickersPack call() throws Exception {
        // The false and null arguments mean the cursor is not copied and no cancellation signal is
        // used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          StickersPack _result = null;
          if (_cursor.moveToFirst()) {
            // The no-arg constructor gives a fixed placeholder id, which set_id on the next line
            // replaces with the stored value.
            final StickersPack _row = new StickersPack();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _row.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("nid");
            _row.setNid(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("icon");
            _row.setIcon(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("order");
            _row.setOrder(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("deleted");
            // Non-zero reads as true, so a stored 5 gives true, 0 gives false and NULL gives null.
            _row.setDeleted(_cursor.isNull(_index6) ? null : _cursor.getInt(_index6) != 0);
            _result = _row;
          }
          // A missing row becomes EmptyResultSetException with the SQL in its message, since a
          // Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when getColumnIndexOrThrow throws for a
          // missing column.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because all
      // runs of the callable reuse the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<StickersPack> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StickersPack WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Re-runs the lookup on subscription and after each invalidation of the StickersPack table,
    // for example after clear or createOrReplace; false means no transaction wraps the read.
    return RxRoom.createFlowable(__db, false, new String[]{"StickersPack"},
    new Callable<StickersPack>() {
      @Override
      public StickersPack call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          StickersPack _result = null;
          if (_cursor.moveToFirst()) {
            final StickersPack _row = new StickersPack();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _row.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("nid");
            _row.setNid(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("icon");
            _row.setIcon(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("order");
            _row.setOrder(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("deleted");
            _row.setDeleted(_cursor.isNull(_index6) ? null : _cursor.getInt(_index6) != 0);
            _result = _row;
          }
          // A missing pack returns null, which RxRoom turns into no item for that run, so
          // subscribers only hear about the pack once it exists.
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
  public Single<List<StickersPack>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM StickersPack WHERE _id IN (");
    final int _inputSize = ids.size();
    // The placeholder count equals the list size: [p, q] gives IN (?,?) bound as p at 1 and q at
    // 2. ids.size() throws on a null list, and an empty list produces IN () with no arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : ids) {
      // Null entries are bound as NULL and cannot match any row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(
    new Callable<List<StickersPack>>() {
      @Override
      public List<StickersPack> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized with the cursor row count. Order follows the database, not the ids list;
          // absent ids contribute nothing and a duplicated id still yields one pack.
          final List<StickersPack> _result = new ArrayList<StickersPack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickersPack _item = new StickersPack();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _item.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("nid");
            _item.setNid(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("icon");
            _item.setIcon(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("order");
            _item.setOrder(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("deleted");
            _item.setDeleted(_cursor.isNull(_index6) ? null : _cursor.getInt(_index6) != 0);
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
  public Flowable<List<StickersPack>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM StickersPack WHERE _id IN (");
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
    // Same invalidation-driven rerun as flowableById; an empty list is still emitted, so
    // subscribers receive a value even when no id matches.
    return RxRoom.createFlowable(__db, false, new String[]{"StickersPack"},
    new Callable<List<StickersPack>>() {
      @Override
      public List<StickersPack> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<StickersPack> _result = new ArrayList<StickersPack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickersPack _item = new StickersPack();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _item.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("nid");
            _item.setNid(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("icon");
            _item.setIcon(_cursor.isNull(_index4) ? null : _cursor.getString(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("order");
            _item.setOrder(_cursor.isNull(_index5) ? null : _cursor.getInt(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("deleted");
            _item.setDeleted(_cursor.isNull(_index6) ? null : _cursor.getInt(_index6) != 0);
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

  // Returns an empty list because every column is read and written with plain String, Integer and
  // Boolean handling in the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

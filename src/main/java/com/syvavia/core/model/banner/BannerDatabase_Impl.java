/*
 * Stores banner-pack rows in the BannerPack table through Room, exposing every operation as an
 * RxJava Completable, Single or Flowable that touches the database only on subscription. Writes
 * open a transaction on the shared __db, run either the IGNORE or the REPLACE insertion adapter or
 * the shared DELETE statement, and commit only if no exception was thrown. Reads bind their
 * arguments when the method is called and map the _id and lastModified columns by name into
 * BannerPack objects. Single reads fail on an empty match, while Flowable reads re-query whenever
 * the BannerPack table changes.
 */
package com.syvavia.core.model.banner;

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
 * Room access to the BannerPack table; only the pack's id and modification time are stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BannerDatabase_Impl extends BannerDatabase {
  // The adapters, the shared statement and every query in this class all run against this one
  // database.
  private final RoomDatabase __db;

  // With OR IGNORE, a pack that would break a uniqueness constraint is skipped silently and the
  // stored row is left as it was.
  private final EntityInsertionAdapter<BannerPack> __insertionAdapterOfBannerPack_IGNORE;

  // With OR REPLACE, a conflicting row is deleted first and the new pack inserted, so both columns
  // come from the new object.
  private final EntityInsertionAdapter<BannerPack> __insertionAdapterOfBannerPack_REPLACE;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public BannerDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfBannerPack_IGNORE = new EntityInsertionAdapter<BannerPack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `BannerPack` (`_id`,`lastModified`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerPack value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLastModified() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastModified());
        }
      }
    };
    __insertionAdapterOfBannerPack_REPLACE = new EntityInsertionAdapter<BannerPack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BannerPack` (`_id`,`lastModified`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BannerPack value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLastModified() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastModified());
        }
      }
    };
    // Compiled once and reused by clear; each acquire must be matched by a release.
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM BannerPack";
      }
    };
  }

  @Override
  public Completable insert(final BannerPack entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBannerPack_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final BannerPack[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBannerPack_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final BannerPack entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBannerPack_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final BannerPack[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBannerPack_REPLACE.insert(entities);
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
        // The statement is acquired before the transaction and released in finally, so it returns
        // for reuse even if the delete fails.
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
  public Single<BannerPack> singleById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BannerPack WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(
    new Callable<BannerPack>() {
      @Override
      public BannerPack call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          BannerPack _result = null;
          if (_cursor.moveToFirst()) {
            final BannerPack _row = new BannerPack();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("lastModified");
            _row.setLastModified(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            _result = _row;
          }
          // A Single cannot emit null, so a missing row is reported as an error instead.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected; until then
      // resubscribing reuses the same binding.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<BannerPack> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BannerPack WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"BannerPack"},
    new Callable<BannerPack>() {
      @Override
      public BannerPack call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          BannerPack _result = null;
          if (_cursor.moveToFirst()) {
            final BannerPack _row = new BannerPack();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("lastModified");
            _row.setLastModified(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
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
  public Single<List<BannerPack>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BannerPack WHERE _id IN (");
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
    new Callable<List<BannerPack>>() {
      @Override
      public List<BannerPack> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BannerPack> _result = new ArrayList<BannerPack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BannerPack _item = new BannerPack();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("lastModified");
            _item.setLastModified(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            _result.add(_item);
          }
          // With no matches, the list is empty and the Single succeeds with it rather than
          // failing.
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
  public Flowable<List<BannerPack>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BannerPack WHERE _id IN (");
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
    return RxRoom.createFlowable(__db, false, new String[]{"BannerPack"},
    new Callable<List<BannerPack>>() {
      @Override
      public List<BannerPack> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BannerPack> _result = new ArrayList<BannerPack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BannerPack _item = new BannerPack();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("lastModified");
            _item.setLastModified(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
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
  public Flowable<BannerPack> onChanged() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BannerPack LIMIT 1", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"BannerPack"},
    new Callable<BannerPack>() {
      @Override
      public BannerPack call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          BannerPack _result = null;
          if (_cursor.moveToFirst()) {
            final BannerPack _row = new BannerPack();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("lastModified");
            _row.setLastModified(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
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
  public Single<BannerPack> first() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BannerPack LIMIT 1", 0);
    return RxRoom.createSingle(
    new Callable<BannerPack>() {
      @Override
      public BannerPack call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          BannerPack _result = null;
          if (_cursor.moveToFirst()) {
            final BannerPack _row = new BannerPack();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("lastModified");
            _row.setLastModified(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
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

  // Both columns are strings, so no type converters are required and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

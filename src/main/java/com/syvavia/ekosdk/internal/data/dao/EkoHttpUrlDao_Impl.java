/*
 * Persists EkoHttpUrl rows in the http_url table through Room and reads one row back, either as a
 * Flowable that re-queries whenever that table changes or as a one-shot Maybe. Both reads and the
 * single write share the RoomDatabase passed to the constructor, and writes go through one
 * insertion adapter built there. The reads use LIMIT 1 with no ORDER BY, so if several rows exist,
 * SQLite decides which one is returned.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoHttpUrlDao_Impl extends EkoHttpUrlDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the SQL statement is prepared
  // per call rather than rebuilt.
  private final EntityInsertionAdapter<EkoHttpUrl> __insertionAdapterOfEkoHttpUrl;

  public EkoHttpUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoHttpUrl = new EntityInsertionAdapter<EkoHttpUrl>(__db) {
      @Override
      public String createQuery() {
        // On a clash with a primary-key or unique constraint, SQLite deletes the old row and
        // writes this one instead of failing, so re-inserting an existing key overwrites it.
        return "INSERT OR REPLACE INTO `http_url` (`id`,`httpUrl`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoHttpUrl value) {
        // Bind indexes are 1-based and follow the column order in the statement above; null
        // strings go through bindNull because Android statement binding rejects a null string
        // value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getHttpUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHttpUrl());
        }
        // updateAt is a primitive long, so it needs no null branch and is always bound.
        stmt.bindLong(3, value.getUpdateAt());
      }
    };
  }

  @Override
  public void insert(final EkoHttpUrl url) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the insert in a transaction means endTransaction in the finally block rolls back if
    // the adapter throws, since setTransactionSuccessful is reached only on success.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoHttpUrl.insert(url);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<EkoHttpUrl> getCurrentHttpUrlFlowable() {
    // The statement is acquired once for this Flowable and shared by every re-run of the Callable;
    // it is released only when the Callable is finalized.
    final String _sql = "SELECT * from http_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable re-runs call each time the http_url table is invalidated; when the table is
    // empty, call returns null and Room emits nothing for that run rather than failing.
    return RxRoom.createFlowable(__db, false, new String[]{"http_url"}, new Callable<EkoHttpUrl>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EkoHttpUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of columns from SELECT * does not matter,
          // and a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoHttpUrl _result;
          // An empty table leaves moveToFirst false, so the result is null.
          if(_cursor.moveToFirst()) {
            _result = new EkoHttpUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpHttpUrl;
            if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
              _tmpHttpUrl = null;
            } else {
              _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
            }
            _result.setHttpUrl(_tmpHttpUrl);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a column throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<EkoHttpUrl> getCurrentHttpUrl() {
    final String _sql = "SELECT * from http_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable runs the query on each subscription, on the subscribing thread, not when
    // this method is called; a null result completes the Maybe empty.
    return Maybe.fromCallable(new Callable<EkoHttpUrl>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EkoHttpUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHttpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "httpUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoHttpUrl _result;
          if(_cursor.moveToFirst()) {
            _result = new EkoHttpUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpHttpUrl;
            if (_cursor.isNull(_cursorIndexOfHttpUrl)) {
              _tmpHttpUrl = null;
            } else {
              _tmpHttpUrl = _cursor.getString(_cursorIndexOfHttpUrl);
            }
            _result.setHttpUrl(_tmpHttpUrl);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // The entity needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Room-generated implementation of EkoSocketUrlDao over the socket_url table. The constructor
 * builds one insertion adapter that binds id, socketUrl and updateAt into an INSERT OR REPLACE
 * statement, and insert runs it inside a transaction. Both reads share the same mapping of the
 * first cursor row to an EkoSocketUrl. The Flowable version re-runs that mapping whenever
 * socket_url changes, while the Maybe version runs it once per subscription. Each read acquires a
 * pooled query object and returns it only when its Callable is finalized.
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

import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoSocketUrlDao_Impl extends EkoSocketUrlDao {
  // Database whose transactions wrap insert and whose table invalidation drives the Flowable.
  private final RoomDatabase db;

  // Reused for every insert. It compiles its statement from createQuery and fills it through bind.
  private final EntityInsertionAdapter<EkoSocketUrl> __insertionAdapterOfEkoSocketUrl;

  public EkoSocketUrlDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfEkoSocketUrl = new EntityInsertionAdapter<EkoSocketUrl>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `socket_url` (`id`,`socketUrl`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoSocketUrl value) {
        // Null strings are routed to bindNull, because Android's bindString rejects a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSocketUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSocketUrl());
        }
        // updateAt is a primitive long, so it is always bound and never stored as NULL.
        stmt.bindLong(3, value.getUpdateAt());
      }
    };
  }

  @Override
  public void insert(final EkoSocketUrl model) {
    // Throws if called inside a suspending transaction, then wraps the insert so it commits as a
    // unit. Without setTransactionSuccessful, endTransaction would roll the insert back.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfEkoSocketUrl.insert(model);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flowable<EkoSocketUrl> getCurrentSocketUrlFlowable() {
    final String _sql = "SELECT * from socket_url LIMIT 1";
    // The query has zero bind arguments. The pooled statement is kept for the stream's lifetime
    // and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching socket_url makes Room re-run call() after each write to that table. A null result
    // from an empty table produces no emission rather than an error.
    return RxRoom.createFlowable(db, false, new String[]{"socket_url"}, new Callable<EkoSocketUrl>() {
      @Override
      public EkoSocketUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so this throws if any of the three columns is
          // missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSocketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "socketUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoSocketUrl _result;
          // Only the first row is mapped, and an empty cursor yields a null result.
          if(_cursor.moveToFirst()) {
            _result = new EkoSocketUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpSocketUrl;
            if (_cursor.isNull(_cursorIndexOfSocketUrl)) {
              _tmpSocketUrl = null;
            } else {
              _tmpSocketUrl = _cursor.getString(_cursorIndexOfSocketUrl);
            }
            _result.setSocketUrl(_tmpSocketUrl);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if the mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object to Room once this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<EkoSocketUrl> getCurrentSocketUrl() {
    final String _sql = "SELECT * from socket_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the same mapping once per subscription. Maybe.fromCallable turns the null result from
    // an empty table into completion without a value.
    return Maybe.fromCallable(new Callable<EkoSocketUrl>() {
      @Override
      public EkoSocketUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSocketUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "socketUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoSocketUrl _result;
          if(_cursor.moveToFirst()) {
            _result = new EkoSocketUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpSocketUrl;
            if (_cursor.isNull(_cursorIndexOfSocketUrl)) {
              _tmpSocketUrl = null;
            } else {
              _tmpSocketUrl = _cursor.getString(_cursorIndexOfSocketUrl);
            }
            _result.setSocketUrl(_tmpSocketUrl);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every column maps to a String or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

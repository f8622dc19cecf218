/*
 * Persists an MQTT URL record in the mqtt_url table and reads back a single row from it. insert
 * runs inside a transaction and replaces any row that collides on a unique key. The two readers
 * share the same SELECT and the same row mapping. The Flowable re-runs the query whenever Room
 * reports that the mqtt_url table changed, while the Maybe runs it once on subscription.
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

import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMqttUrlDao_Impl extends EkoMqttUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoMqttUrl> __insertionAdapterOfEkoMqttUrl;

  public EkoMqttUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds id and mqttUrl as text or NULL, and binds updateAt always as a long.
    this.__insertionAdapterOfEkoMqttUrl = new EntityInsertionAdapter<EkoMqttUrl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mqtt_url` (`id`,`mqttUrl`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMqttUrl value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMqttUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMqttUrl());
        }
        stmt.bindLong(3, value.getUpdateAt());
      }
    };
  }

  @Override
  public void insert(final EkoMqttUrl url) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, the transaction is not marked successful, so endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoMqttUrl.insert(url);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<EkoMqttUrl> getCurrentMqttUrlFlowable() {
    final String _sql = "SELECT * from mqtt_url LIMIT 1";
    // The query is acquired once per call of this method and reused every time the Flowable
    // re-runs it. finalize returns it to Room's pool only when the callable itself is garbage
    // collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction, and the table array
    // names what Room watches for invalidation.
    return RxRoom.createFlowable(__db, false, new String[]{"mqtt_url"}, new Callable<EkoMqttUrl>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EkoMqttUrl call() throws Exception {
        // The cursor is closed in the finally block even when a column lookup throws, as it does
        // if the result lacks one of the three columns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMqttUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mqttUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoMqttUrl _result;
          // Only the first row is mapped, and an empty table yields null.
          if (_cursor.moveToFirst()) {
            _result = new EkoMqttUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpMqttUrl;
            if (_cursor.isNull(_cursorIndexOfMqttUrl)) {
              _tmpMqttUrl = null;
            } else {
              _tmpMqttUrl = _cursor.getString(_cursorIndexOfMqttUrl);
            }
            _result.setMqttUrl(_tmpMqttUrl);
            final long _tmpUpdateAt;
            _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            _result.setUpdateAt(_tmpUpdateAt);
          } else {
            // RxRoom turns a null result into no emission, so an empty table makes the Flowable
            // emit nothing rather than a null item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<EkoMqttUrl> getCurrentMqttUrl() {
    final String _sql = "SELECT * from mqtt_url LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable runs the query at subscription time, and a null result completes the
    // Maybe empty instead of emitting.
    return Maybe.fromCallable(new Callable<EkoMqttUrl>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EkoMqttUrl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMqttUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mqttUrl");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final EkoMqttUrl _result;
          if (_cursor.moveToFirst()) {
            _result = new EkoMqttUrl();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpMqttUrl;
            if (_cursor.isNull(_cursorIndexOfMqttUrl)) {
              _tmpMqttUrl = null;
            } else {
              _tmpMqttUrl = _cursor.getString(_cursorIndexOfMqttUrl);
            }
            _result.setMqttUrl(_tmpMqttUrl);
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

  // The list is empty, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

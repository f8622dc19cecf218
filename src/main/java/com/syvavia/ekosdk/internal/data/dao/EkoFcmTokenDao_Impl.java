/*
 * Stores and watches this device's push token in the fcm_token table. insert replaces any row with
 * the same id inside a transaction. getFcmToken returns a Flowable that reruns its one-row query
 * whenever fcm_token changes and maps the token column to an EkoFcmToken.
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

import com.syvavia.ekosdk.internal.data.model.EkoFcmToken;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoFcmTokenDao_Impl extends EkoFcmTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoFcmToken> __insertionAdapterOfEkoFcmToken;

  public EkoFcmTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoFcmToken = new EntityInsertionAdapter<EkoFcmToken>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a second insert with an existing id overwrite that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `fcm_token` (`id`,`token`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoFcmToken value) {
        // The id is bound with no null check, so it must be non-null. The token may be null and is
        // then stored as SQL NULL.
        stmt.bindString(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
      }
    };
  }

  @Override
  public void insert(final EkoFcmToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The insert commits only if setTransactionSuccessful is reached. If the insert throws, that
    // call is skipped and endTransaction rolls the write back.
    try {
      __insertionAdapterOfEkoFcmToken.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<EkoFcmToken> getFcmToken() {
    final String _sql = "SELECT * from fcm_token LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"fcm_token"}, new Callable<EkoFcmToken>() {
      @Override
      public EkoFcmToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the token column is read; the row's id is not passed to the new EkoFcmToken.
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          if (_cursor.moveToFirst()) {
            return new EkoFcmToken(_cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken));
          }
          // An empty table returns null, which the Flowable does not emit, so subscribers get
          // nothing until a token is inserted.
          return null;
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

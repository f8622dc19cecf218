/*
 * Stores push configuration rows of userId, deviceId and state, and supports a two-step
 * unregister. unregisterAll marks every row unregistered, and clearUnregisteredPushConfigForUser
 * later deletes a user's row only if it is still in that state. getPushConfig and
 * hasRegisteredConfig are Flowables that RxRoom queries again whenever push_config changes, so
 * observers see these writes. States are written as getState().getApiKey() and read back with
 * State.fromApiKey, while the update, delete and exists statements compare with the literals
 * 'registered' and 'unregistered'. Those statements only match when the literals equal the states'
 * api keys.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoPushConfigDao_Impl extends EkoPushConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoPushConfig> __insertionAdapterOfEkoPushConfig;

  private final SharedSQLiteStatement __preparedStmtOfUnregisterAll;

  private final SharedSQLiteStatement __preparedStmtOfClearUnregisteredPushConfigForUser;

  public EkoPushConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoPushConfig = new EntityInsertionAdapter<EkoPushConfig>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a config that clashes on a unique key overwrites the stored one.
        return "INSERT OR REPLACE INTO `push_config` (`userId`,`deviceId`,`state`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoPushConfig value) {
        // bindString throughout, so userId, deviceId and state must be non-null; the state is
        // stored as its api key text.
        stmt.bindString(1, value.getUserId());
        stmt.bindString(2, value.getDeviceId());
        stmt.bindString(3, value.getState().getApiKey());
      }
    };
    this.__preparedStmtOfUnregisterAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is switched, whichever user it belongs to.
        return "UPDATE push_config SET state = 'unregistered'";
      }
    };
    this.__preparedStmtOfClearUnregisteredPushConfigForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows still in the unregistered state, so a config inserted again as
        // registered after unregisterAll is kept.
        return "DELETE FROM push_config WHERE userId = ? AND state = 'unregistered'";
      }
    };
  }

  @Override
  public void insert(final EkoPushConfig config) {
    // Throws when called from a suspending transaction; the insert commits only if the adapter
    // returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoPushConfig.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<EkoPushConfig> getPushConfig(final String userId) {
    final String _sql = "SELECT * FROM push_config WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId binds NULL, which matches no row, so the Flowable emits nothing.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"push_config"}, new Callable<EkoPushConfig>() {
      @Override
      public EkoPushConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up before moving the cursor, so a missing column throws even
          // when there is no row.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          if (_cursor.moveToFirst()) {
            return new EkoPushConfig(_cursor.getString(_cursorIndexOfUserId), _cursor.getString(_cursorIndexOfDeviceId),
                EkoPushConfig.State.fromApiKey(_cursor.getString(_cursorIndexOfState)));
          }
          // With no row the callable returns null, which RxRoom turns into no emission rather than
          // an error.
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun reuses the statement, so it is released only when the callable is garbage
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Boolean> hasRegisteredConfig() {
    // EXISTS always yields one row holding 0 or 1. Example: rows in the states unregistered and
    // registered give 1, so true is emitted; after unregisterAll the result is 0 and false is
    // emitted.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM push_config WHERE state = 'registered')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"push_config"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst guards the read, so a cursor without a row yields false instead of
          // throwing.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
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
  public void unregisterAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, whether or not the update succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnregisterAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnregisterAll.release(_stmt);
    }
  }

  @Override
  public void clearUnregisteredPushConfigForUser(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUnregisteredPushConfigForUser.acquire();
    // A null userId binds NULL, so nothing is deleted.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUnregisteredPushConfigForUser.release(_stmt);
    }
  }

  // No externally supplied converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Writes and reads EkoUserFlag rows keyed by user id. bindFlag sets the five columns for both
 * insert and update, and readFlag rebuilds an entity from a cursor. Every write runs inside
 * inTransaction. Lookups share one statement builder, byKey, and one cursor reader, queryOne. The
 * blocking lookup releases its statement as soon as it has read the row, while the Flowable keeps
 * its statement so it can run the query again whenever user_flag changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.EkoFlag;
import com.syvavia.ekosdk.internal.EkoLocalFlag;
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EkoUserFlagDao over the user_flag table; the server's flag hash and the local flag
 * cache are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoUserFlagDao_Impl extends EkoUserFlagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoUserFlag> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoUserFlag> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoUserFlag> __updateAdapter;

  // A reusable compiled DELETE: acquire hands out a cached statement and release gives it back, so
  // repeated deleteAll calls do not compile the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoUserFlagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EkoUserFlag>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row this insert conflicts with on a unique key, so
        // storing a flag for a user who already has one replaces the old row.
        return "INSERT OR REPLACE INTO `user_flag` (`userId`,`flag`,`localFlag`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFlag value) {
        bindFlag(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<EkoUserFlag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_flag` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFlag value) {
        stmt.bindString(1, value.getUserId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<EkoUserFlag>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_flag` SET `userId` = ?,`flag` = ?,`localFlag` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFlag value) {
        // Parameters 1 to 5 come from bindFlag and the sixth is the WHERE key, so userId is both
        // set and matched with the same value.
        bindFlag(stmt, value);
        stmt.bindString(6, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_flag";
      }
    };
  }

  // userId goes through bindString directly and must not be null. flag and localFlag are
  // serialised with EkoGson.get().toJson, or stored as NULL when absent, and readFlag parses them
  // back with fromJson into EkoFlag and EkoLocalFlag.
  private void bindFlag(SupportSQLiteStatement stmt, EkoUserFlag value) {
    stmt.bindString(1, value.getUserId());
    bindText(stmt, 2, value.getFlag() == null ? null : EkoGson.get().toJson(value.getFlag()));
    bindText(stmt, 3, value.getLocalFlag() == null ? null : EkoGson.get().toJson(value.getLocalFlag()));
    bindText(stmt, 4, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindText(stmt, 5, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private EkoUserFlag readFlag(Cursor cursor) {
    final EkoUserFlag entity = new EkoUserFlag();
    entity.setUserId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "userId")));
    final String flag = readText(cursor, "flag");
    entity.setFlag(flag == null ? null : EkoGson.get().fromJson(flag, EkoFlag.class));
    final String localFlag = readText(cursor, "localFlag");
    entity.setLocalFlag(localFlag == null ? null : EkoGson.get().fromJson(localFlag, EkoLocalFlag.class));
    entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return entity;
  }

  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private void inTransaction(Runnable work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      work.run();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(final EkoUserFlag flag) {
    inTransaction(() -> __insertionAdapter.insert(flag));
  }

  @Override
  void insertImpl(final List<EkoUserFlag> flags) {
    inTransaction(() -> __insertionAdapter.insert(flags));
  }

  @Override
  void updateImpl(final EkoUserFlag flag) {
    inTransaction(() -> __updateAdapter.handle(flag));
  }

  @Override
  public void delete(final List<EkoUserFlag> flags) {
    inTransaction(() -> __deletionAdapter.handleMultiple(flags));
  }

  @Override
  public void delete(final EkoUserFlag flag) {
    inTransaction(() -> __deletionAdapter.handle(flag));
  }

  @Override
  public void deleteAll() {
    // The shared statement has to be released in finally, so the next deleteAll can acquire it
    // again even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  private RoomSQLiteQuery byKey(String key) {
    // Uses = rather than IS, so a null key is bound as NULL and matches no row; LIMIT 1 stops at
    // the first match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_flag WHERE userId = ? LIMIT 1", 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    return _statement;
  }

  // Reads at most the first row, and an empty cursor gives null; the cursor is closed in every
  // case.
  private EkoUserFlag queryOne(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      return _cursor.moveToFirst() ? readFlag(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  EkoUserFlag getByIdNowImpl(final String key) {
    // This is a blocking read, so its statement is released in finally as soon as the single query
    // has run.
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = byKey(key);
    try {
      return queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  Flowable<EkoUserFlag> getByIdImpl(final String key) {
    // Unlike the blocking read, the callable keeps this statement and uses it for every run after
    // a change to user_flag, releasing it only when finalized. A null result for a missing user is
    // not emitted.
    final RoomSQLiteQuery _statement = byKey(key);
    return RxRoom.createFlowable(__db, false, new String[]{"user_flag"}, new Callable<EkoUserFlag>() {
      @Override
      public EkoUserFlag call() {
        return queryOne(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No database-level type converters are needed, because the date converter is a field and JSON
  // goes through EkoGson.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

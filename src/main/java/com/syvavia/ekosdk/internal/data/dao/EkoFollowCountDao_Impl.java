/*
 * Maps EkoFollowCountEntity objects to and from the user_follow_count table, keyed by userId.
 * Whole-row insert, update and delete go through statement adapters that share bindCount and run
 * in inTransaction. Reads build a by-id query with byId and turn the first row into an entity with
 * readCount. They do this either once or through a Flowable that reruns on each change to the
 * table. The three count setters share updateColumn, which writes one column of an existing row
 * and leaves the rest, timestamps included, unchanged.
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
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EkoFollowCountDao over the user_follow_count table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoFollowCountDao_Impl extends EkoFollowCountDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting counts for a userId that already has a row replaces the
  // whole row.
  private final EntityInsertionAdapter<EkoFollowCountEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoFollowCountEntity> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoFollowCountEntity> __updateAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoFollowCountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EkoFollowCountEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_follow_count` (`userId`,`followerCount`,`followingCount`,`pendingCount`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoFollowCountEntity value) {
        bindCount(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<EkoFollowCountEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_follow_count` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoFollowCountEntity value) {
        stmt.bindString(1, value.getUserId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<EkoFollowCountEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_follow_count` SET `userId` = ?,`followerCount` = ?,`followingCount` = ?,`pendingCount` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoFollowCountEntity value) {
        bindCount(stmt, value);
        // Index 7 is the WHERE placeholder after the six SET values, so the row is matched by the
        // entity's own userId.
        stmt.bindString(7, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_follow_count";
      }
    };
  }

  // The three counts are nullable Integers. A null is stored as SQL NULL, not zero, and any other
  // value is widened to long. userId must be non-null.
  private void bindCount(SupportSQLiteStatement stmt, EkoFollowCountEntity value) {
        stmt.bindString(1, value.getUserId());
        if (value.getFollowerCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFollowerCount());
        }
        if (value.getFollowingCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFollowingCount());
        }
        if (value.getPendingCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPendingCount());
        }
        bindText(stmt, 5, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
        bindText(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // readInt keeps SQL NULL as a null Integer, so a count that was never stored reads back as null,
  // not zero.
  private EkoFollowCountEntity readCount(Cursor cursor) {
    final EkoFollowCountEntity entity = new EkoFollowCountEntity();
    entity.setUserId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "userId")));
    entity.setFollowerCount(readInt(cursor, "followerCount"));
    entity.setFollowingCount(readInt(cursor, "followingCount"));
    entity.setPendingCount(readInt(cursor, "pendingCount"));
    entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return entity;
  }

  private static Integer readInt(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // If work throws, setTransactionSuccessful is skipped and endTransaction rolls back everything
  // work did.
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
  void insertImpl(final EkoFollowCountEntity count) {
    inTransaction(() -> __insertionAdapter.insert(count));
  }

  @Override
  void insertImpl(final List<EkoFollowCountEntity> counts) {
    inTransaction(() -> __insertionAdapter.insert(counts));
  }

  @Override
  void updateImpl(final EkoFollowCountEntity count) {
    inTransaction(() -> __updateAdapter.handle(count));
  }

  @Override
  public void delete(final List<EkoFollowCountEntity> counts) {
    inTransaction(() -> __deletionAdapter.handleMultiple(counts));
  }

  @Override
  public void delete(final EkoFollowCountEntity count) {
    inTransaction(() -> __deletionAdapter.handle(count));
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      // Returned in finally, even if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The caller owns the returned query and must release it. A null userId is bound as SQL NULL,
  // which matches no row.
  private RoomSQLiteQuery byId(String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_follow_count WHERE userId = ? LIMIT 1", 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return _statement;
  }

  private EkoFollowCountEntity queryOne(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      // byId uses LIMIT 1, so there is at most one row; none gives null.
      return _cursor.moveToFirst() ? readCount(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  EkoFollowCountEntity getByIdNowImpl(final String userId) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = byId(userId);
    try {
      return queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<EkoFollowCountEntity> getById(final String userId) {
    // The query is bound once and reused on each rerun, so it is released only in finalize, when
    // the callable is garbage-collected.
    final RoomSQLiteQuery _statement = byId(userId);
    return RxRoom.createFlowable(__db, false, new String[]{"user_follow_count"}, new Callable<EkoFollowCountEntity>() {
      @Override
      public EkoFollowCountEntity call() {
        // A null from queryOne is not emitted, so subscribers see nothing until the user has a
        // row.
        return queryOne(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private void updateColumn(String column, String userId, int value) {
    __db.assertNotSuspendingTransaction();
    // The column name is part of the SQL text, not a bound argument. The only callers pass
    // followerCount, followingCount or pendingCount. A new statement is compiled on every call.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE user_follow_count SET " + column + " = ? WHERE userId = ?");
    try {
      _stmt.bindLong(1, value);
      if (userId == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, userId);
      }
      // A userId with no row changes nothing; this never inserts. For example, updateFollowerCount
      // for an unknown user leaves the table as it was.
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      try {
        // Closing in finally frees the compiled statement even when the update fails. An
        // IOException from close is dropped.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public void updateFollowerCount(final String userId, final int followerCount) {
    updateColumn("followerCount", userId, followerCount);
  }

  @Override
  public void updateFollowingCount(final String userId, final int followingCount) {
    updateColumn("followingCount", userId, followingCount);
  }

  @Override
  public void updatePendingCount(final String userId, final int pendingCount) {
    updateColumn("pendingCount", userId, pendingCount);
  }

  // Returns an empty list; the date converter is a field this class creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Persists one flag row per commentId and reads it back blocking or as a reactive stream. bindFlag
 * and readFlag turn the two flag objects into JSON text through EkoGson and back into EkoFlag and
 * EkoLocalFlag, and they pass the dates through the DateTimeTypeConverter. Adapter writes and the
 * shared delete-all statement all run through inTransaction, which commits only when the work
 * returns normally. Keyed reads are built by byKey and mapped by queryOne, either at once or
 * inside a Callable that RxRoom reruns when comment_flag changes.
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
import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EkoCommentFlagDao over the comment_flag table; the server's flag hash and the local flag
 * cache are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommentFlagDao_Impl extends EkoCommentFlagDao {
  // Every adapter, shared statement and query in this DAO runs on this database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE, so storing a flag whose row clashes with a stored one replaces that row.
  private final EntityInsertionAdapter<EkoCommentFlagEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoCommentFlagEntity> __deletionAdapter;

  // UPDATE OR ABORT keyed by commentId; it changes nothing when no row has that id.
  private final EntityDeletionOrUpdateAdapter<EkoCommentFlagEntity> __updateAdapter;

  // Compiled once and reused; it must be released after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoCommentFlagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EkoCommentFlagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `comment_flag` (`commentId`,`flag`,`localFlag`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoCommentFlagEntity value) {
        bindFlag(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<EkoCommentFlagEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `comment_flag` WHERE `commentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoCommentFlagEntity value) {
        stmt.bindString(1, value.getCommentId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<EkoCommentFlagEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `comment_flag` SET `commentId` = ?,`flag` = ?,`localFlag` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `commentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoCommentFlagEntity value) {
        bindFlag(stmt, value);
        // Placeholder 6 is the WHERE key and repeats the commentId bound at 1, so the key never
        // changes on update.
        stmt.bindString(6, value.getCommentId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM comment_flag";
      }
    };
  }

  private void bindFlag(SupportSQLiteStatement stmt, EkoCommentFlagEntity value) {
    // commentId is bound without a null check and must be set, because bindString rejects null.
    stmt.bindString(1, value.getCommentId());
    // A null flag object is stored as SQL NULL rather than as the JSON text null, so readFlag sees
    // a NULL column and keeps the field null.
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

  // Reverses bindFlag. Each JSON column is parsed back only when it is not NULL, and the Gson type
  // is fixed by the column.
  private EkoCommentFlagEntity readFlag(Cursor cursor) {
    final EkoCommentFlagEntity entity = new EkoCommentFlagEntity();
    entity.setCommentId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "commentId")));
    final String flag = readText(cursor, "flag");
    entity.setFlag(flag == null ? null : EkoGson.get().fromJson(flag, EkoFlag.class));
    final String localFlag = readText(cursor, "localFlag");
    entity.setLocalFlag(localFlag == null ? null : EkoGson.get().fromJson(localFlag, EkoLocalFlag.class));
    entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return entity;
  }

  // The column is looked up by name, so a missing column throws, while a NULL value reads as null.
  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Room checks first that the call is not made inside a suspending transaction. The work commits
  // only if it returns normally, and an exception rolls it back and propagates.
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
  void insertImpl(final EkoCommentFlagEntity flag) {
    inTransaction(() -> __insertionAdapter.insert(flag));
  }

  @Override
  void insertImpl(final List<EkoCommentFlagEntity> flags) {
    inTransaction(() -> __insertionAdapter.insert(flags));
  }

  @Override
  void updateImpl(final EkoCommentFlagEntity flag) {
    inTransaction(() -> __updateAdapter.handle(flag));
  }

  @Override
  public void delete(final List<EkoCommentFlagEntity> flags) {
    inTransaction(() -> __deletionAdapter.handleMultiple(flags));
  }

  @Override
  public void delete(final EkoCommentFlagEntity flag) {
    inTransaction(() -> __deletionAdapter.handle(flag));
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally even if the delete throws, so the
    // shared statement always goes back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // LIMIT 1 on the key returns at most one row. A null key binds NULL and matches nothing, so the
  // read yields null.
  private RoomSQLiteQuery byKey(String key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM comment_flag WHERE commentId = ? LIMIT 1", 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    return _statement;
  }

  // Returns the first row or null. The cursor is closed here, and the caller releases the
  // statement.
  private EkoCommentFlagEntity queryOne(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      return _cursor.moveToFirst() ? readFlag(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  EkoCommentFlagEntity getByIdNowImpl(final String key) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = byKey(key);
    try {
      return queryOne(_statement);
    } finally {
      // Released in finally so the pooled query goes back even if parsing the JSON throws.
      _statement.release();
    }
  }

  @Override
  Flowable<EkoCommentFlagEntity> getByCommentIdImpl(final String key) {
    // Bound once and reused by every rerun of the Callable, so the statement is released only in
    // finalize. A null result emits nothing for that round.
    final RoomSQLiteQuery _statement = byKey(key);
    return RxRoom.createFlowable(__db, false, new String[]{"comment_flag"}, new Callable<EkoCommentFlagEntity>() {
      @Override
      public EkoCommentFlagEntity call() {
        return queryOne(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Room asks for the type converter classes this DAO needs, and it needs none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps the per-channel extra rows in step with EkoChannelExtra objects and serves them back.
 * Entity writes go through the three adapters, and bulk or single-column writes go through
 * execute, which compiles the given SQL on each call. Every write runs through inTransaction, so
 * it commits only when it finishes without throwing. Reads build a keyed query with byId and map
 * rows with readExtra, either blocking or as a Flowable that reruns on table changes;
 * getAllIdsByReadStatus reads only the channelId column as a Single. bindExtra and readExtra
 * convert the enum and date-times in both directions with the same rules.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EkoChannelExtraDao over channel_extra, as UserDatabase_Impl creates it:
 * the local read state of a channel (channelId key, readStatus stored by enum name, the local read
 * and mention segments).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelExtraDao_Impl extends EkoChannelExtraDao {
  // Every adapter, compiled statement and query in this DAO runs on this database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE, so inserting an extra whose row clashes with a stored one replaces that
  // row.
  private final EntityInsertionAdapter<EkoChannelExtra> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoChannelExtra> __deletionAdapter;

  // UPDATE OR ABORT keyed by channelId; it changes nothing when no row has that id.
  private final EntityDeletionOrUpdateAdapter<EkoChannelExtra> __updateAdapter;

  // Converts createdAt and updatedAt to and from their stored text form for both binding and
  // reading.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoChannelExtraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EkoChannelExtra>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `channel_extra` (`channelId`,`readStatus`,`localReadToSegment`,`localLastMentionedSegment`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelExtra value) {
        bindExtra(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<EkoChannelExtra>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `channel_extra` WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelExtra value) {
        bindText(stmt, 1, value.getChannelId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<EkoChannelExtra>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `channel_extra` SET `channelId` = ?,`readStatus` = ?,`localReadToSegment` = ?,`localLastMentionedSegment` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelExtra value) {
        bindExtra(stmt, value);
        // Placeholder 7 is the WHERE key. It is bound to the same channelId as placeholder 1, so
        // the key never changes on update.
        bindText(stmt, 7, value.getChannelId());
      }
    };
  }

  private void bindExtra(SupportSQLiteStatement stmt, EkoChannelExtra value) {
    bindText(stmt, 1, value.getChannelId());
    // The enum is stored by its name, which readExtra turns back with valueOf; renaming a constant
    // makes stored rows with the old name unreadable.
    bindText(stmt, 2, value.getReadStatus() == null ? null : value.getReadStatus().name());
    // The segment ints are widened to long for binding and read back with getInt.
    stmt.bindLong(3, value.getLocalReadToSegment());
    stmt.bindLong(4, value.getLocalLastMentionedSegment());
    bindText(stmt, 5, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindText(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  // Any null value becomes SQL NULL; any other value is bound as text.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // The column is looked up by name, so a missing column throws, while a NULL value reads as null
  // instead of an empty string.
  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private EkoChannelExtra readExtra(Cursor cursor) {
    final EkoChannelExtra extra = new EkoChannelExtra(readText(cursor, "channelId"));
    final String status = readText(cursor, "readStatus");
    // valueOf throws IllegalArgumentException if the stored name matches no current constant.
    extra.setReadStatus(status == null ? null : EkoChannelReadStatus.valueOf(status));
    extra.setLocalReadToSegment(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "localReadToSegment")));
    extra.setLocalLastMentionedSegment(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "localLastMentionedSegment")));
    extra.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    extra.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return extra;
  }

  // Room checks first that the call is not made inside a suspending transaction. The work commits
  // only if it returns normally; if it throws, endTransaction rolls it back and the exception
  // propagates.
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

  // Binds each argument to the 1-based placeholder matching its position. For example,
  // updateLocalReadToSegment("c1", 5) binds 5 as a long at 1 and "c1" as text at 2.
  private void execute(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    try {
      for (int i = 0; i < args.length; i++) {
        final Object arg = args[i];
        if (arg == null) {
          _stmt.bindNull(i + 1);
        } else if (arg instanceof Integer) {
          _stmt.bindLong(i + 1, (Integer) arg);
        } else {
          // Every argument that is neither null nor an Integer is bound through toString, which is
          // why callers pass enum names as ready strings.
          _stmt.bindString(i + 1, arg.toString());
        }
      }
      // The return value of executeUpdateDelete, the count of rows changed, is discarded.
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      // The statement is compiled for this call only, so it is closed here. A failure to close is
      // ignored so it does not hide the result of the update.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  void insertImpl(final EkoChannelExtra extra) {
    inTransaction(() -> __insertionAdapter.insert(extra));
  }

  @Override
  void insertImpl(final List<EkoChannelExtra> extras) {
    inTransaction(() -> __insertionAdapter.insert(extras));
  }

  @Override
  void updateImpl(final EkoChannelExtra extra) {
    inTransaction(() -> __updateAdapter.handle(extra));
  }

  @Override
  public void delete(final List<EkoChannelExtra> extras) {
    inTransaction(() -> __deletionAdapter.handleMultiple(extras));
  }

  @Override
  public void delete(final EkoChannelExtra extra) {
    inTransaction(() -> __deletionAdapter.handle(extra));
  }

  @Override
  public void deleteAll() {
    // There is no WHERE clause, so every channel's extra row is removed.
    execute("DELETE FROM channel_extra");
  }

  @Override
  public void deleteAllFromChannel(final String id) {
    // A null id binds NULL, which matches no row, so nothing is deleted.
    execute("DELETE FROM channel_extra WHERE channelId = ?", id);
  }

  private RoomSQLiteQuery byId(String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM channel_extra WHERE channelId = ? LIMIT 1", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return _statement;
  }

  // Returns the first row or null. Only the cursor is closed here; the caller releases the
  // statement.
  private EkoChannelExtra queryOne(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      return _cursor.moveToFirst() ? readExtra(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flowable<EkoChannelExtra> getById(final String id) {
    // Bound once and reused by every rerun of the Callable, so the statement is released only in
    // finalize.
    final RoomSQLiteQuery _statement = byId(id);
    return RxRoom.createFlowable(__db, false, new String[]{"channel_extra"}, new Callable<EkoChannelExtra>() {
      @Override
      public EkoChannelExtra call() {
        return queryOne(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public EkoChannelExtra getByIdNow(final String id) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = byId(id);
    try {
      return queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  // Acquired inside the Callable, so each subscription gets its own statement and releases it in
  // finally.
  @Override
  public Single<List<String>> getAllIdsByReadStatus(final EkoChannelReadStatus status) {
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT channelId FROM channel_extra WHERE readStatus = ?", 1);
      // A null status binds NULL, and readStatus = NULL matches no row, so the Single yields an
      // empty list.
      if (status == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindString(1, status.name());
      }
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<String> _ids = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Index 0 is channelId, the only selected column.
          _ids.add(_cursor.isNull(0) ? null : _cursor.getString(0));
        }
        return _ids;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  @Override
  public void updateLocalReadToSegment(final String id, final int segment) {
    execute("UPDATE channel_extra SET localReadToSegment = ? WHERE channelId = ?", segment, id);
  }

  @Override
  public void updateLocalLastMentionedSegment(final String id, final int segment) {
    execute("UPDATE channel_extra SET localLastMentionedSegment = ? WHERE channelId = ?", segment, id);
  }

  @Override
  public void updateReadStatus(final String id, final EkoChannelReadStatus status) {
    execute("UPDATE channel_extra SET readStatus = ? WHERE channelId = ?", status == null ? null : status.name(), id);
  }

  @Override
  public void updateAllReadStatuses(final EkoChannelReadStatus status) {
    // There is no WHERE clause, so every stored channel gets the same status; a null status clears
    // all of them.
    execute("UPDATE channel_extra SET readStatus = ?", status == null ? null : status.name());
  }

  // Reports no converter classes, since the DateTimeTypeConverter here is created directly as a
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

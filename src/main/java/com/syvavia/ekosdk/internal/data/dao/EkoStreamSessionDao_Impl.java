/*
 * Maps EkoStreamSessionEntity objects to and from stream_session rows and wraps every write in its
 * own transaction. Insert and update bind through bindSession, whose twelve-column order the
 * INSERT list and the COLUMNS SET clause repeat. All reads build entities with readSession through
 * queryAll. Bulk writes, which delete all rows or move rows from one sync state to another,
 * compile a statement per call, run it in inTransaction and close it afterwards. Both lookups are
 * Flowables over stream_session that RxRoom runs again on every change to that table, and each
 * keeps its bound statement until its callable is finalized.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EkoStreamSessionDao over the stream_session table that UserDatabase_Impl
 * creates. (The DAO's @Query texts name "stream_sessions" and group by a fileId column; the table
 * is stream_session and has no fileId, so the queries here read the table as it is, one row per
 * session.)
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoStreamSessionDao_Impl extends EkoStreamSessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoStreamSessionEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoStreamSessionEntity> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoStreamSessionEntity> __updateAdapter;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // The SET list for the update names the twelve columns in bindSession's order, so the WHERE key
  // becomes parameter 13; sessionId is set at 1 and matched again at 13.
  private static final String COLUMNS = "`sessionId` = ?,`streamId` = ?,`title` = ?,`watchSeconds` = ?,`startTime` = ?,`endTime` = ?,`resolution` = ?,`syncState` = ?,`syncedAt` = ?,`retryCount` = ?,`createdAt` = ?,`updatedAt` = ?";

  public EkoStreamSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EkoStreamSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row this insert conflicts with on a unique key instead of
        // failing, so a repeated insert of the same session overwrites it.
        return "INSERT OR REPLACE INTO `stream_session` (`sessionId`,`streamId`,`title`,`watchSeconds`,`startTime`,`endTime`,`resolution`,`syncState`,`syncedAt`,`retryCount`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoStreamSessionEntity value) {
        bindSession(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<EkoStreamSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stream_session` WHERE `sessionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoStreamSessionEntity value) {
        stmt.bindString(1, value.getSessionId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<EkoStreamSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `stream_session` SET " + COLUMNS + " WHERE `sessionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoStreamSessionEntity value) {
        bindSession(stmt, value);
        // The same id goes into the SET list and the WHERE clause, so the update rewrites the row
        // in place; when no row has that id, nothing changes.
        stmt.bindString(13, value.getSessionId());
      }
    };
  }

  // sessionId and syncState are bound with bindString directly and must not be null. The other
  // text and date fields may be null and become SQL NULL through bindText. watchSeconds and
  // retryCount are numeric and are always bound.
  private void bindSession(SupportSQLiteStatement stmt, EkoStreamSessionEntity value) {
    stmt.bindString(1, value.getSessionId());
    bindText(stmt, 2, value.getStreamId());
    bindText(stmt, 3, value.getTitle());
    stmt.bindLong(4, value.getWatchSeconds());
    bindText(stmt, 5, __dateTimeTypeConverter.dateTimeToString(value.getStartTime()));
    bindText(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getEndTime()));
    bindText(stmt, 7, value.getResolution());
    stmt.bindString(8, value.getSyncState());
    bindText(stmt, 9, __dateTimeTypeConverter.dateTimeToString(value.getSyncedAt()));
    stmt.bindLong(10, value.getRetryCount());
    bindText(stmt, 11, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindText(stmt, 12, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Reverses bindSession column by column. Text and date columns become null when they hold NULL,
  // while watchSeconds and retryCount are read directly with getLong and getInt, without a NULL
  // check.
  private EkoStreamSessionEntity readSession(Cursor cursor) {
    final EkoStreamSessionEntity session = new EkoStreamSessionEntity();
    session.setSessionId(readText(cursor, "sessionId"));
    session.setStreamId(readText(cursor, "streamId"));
    session.setTitle(readText(cursor, "title"));
    session.setWatchSeconds(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "watchSeconds")));
    session.setStartTime(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "startTime")));
    session.setEndTime(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "endTime")));
    session.setResolution(readText(cursor, "resolution"));
    session.setSyncState(readText(cursor, "syncState"));
    session.setSyncedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "syncedAt")));
    session.setRetryCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "retryCount")));
    session.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    session.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return session;
  }

  // Closes a compiled statement and swallows the IOException that close declares, so a close
  // failure cannot hide the outcome of the write.
  private static void closeStatement(SupportSQLiteStatement stmt) {
    try {
      stmt.close();
    } catch (IOException ignored) {
    }
  }

  // Commits only if work returns without throwing; otherwise endTransaction rolls back every write
  // made inside it.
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
  void insertImpl(final EkoStreamSessionEntity session) {
    inTransaction(() -> __insertionAdapter.insert(session));
  }

  @Override
  void insertImpl(final List<EkoStreamSessionEntity> sessions) {
    inTransaction(() -> __insertionAdapter.insert(sessions));
  }

  @Override
  void updateImpl(final EkoStreamSessionEntity session) {
    inTransaction(() -> __updateAdapter.handle(session));
  }

  @Override
  public void delete(final List<EkoStreamSessionEntity> sessions) {
    inTransaction(() -> __deletionAdapter.handleMultiple(sessions));
  }

  @Override
  public void delete(final EkoStreamSessionEntity session) {
    inTransaction(() -> __deletionAdapter.handle(session));
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled for this call only and is closed in finally, even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM stream_session");
    try {
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      closeStatement(_stmt);
    }
  }

  @Override
  void updateSyncStateImpl(final String prevState, final String newState) {
    __db.assertNotSuspendingTransaction();
    // Moves every row in prevState to newState in one statement. For example, with prevState A and
    // newState B, all A rows become B and rows in other states are left alone. Both states are
    // bound with bindString, so neither may be null.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE stream_session SET syncState = ? WHERE syncState = ?");
    _stmt.bindString(1, newState);
    _stmt.bindString(2, prevState);
    try {
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      closeStatement(_stmt);
    }
  }

  // Runs the query and maps each row with readSession, closing the cursor whether or not mapping
  // throws; no rows give an empty list, never null.
  private List<EkoStreamSessionEntity> queryAll(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      final List<EkoStreamSessionEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readSession(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  Flowable<List<EkoStreamSessionEntity>> getAllImpl(final String[] syncStates) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM stream_session WHERE syncState IN (");
    // n sync states produce n placeholders, so three states give IN (?,?,?) bound at positions 1
    // to 3. Null entries are bound as NULL and match no row.
    StringUtil.appendPlaceholders(_stringBuilder, syncStates.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), syncStates.length);
    for (int i = 0; i < syncStates.length; i++) {
      if (syncStates[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, syncStates[i]);
      }
    }
    // RxRoom runs call again after each change to stream_session, so subscribers receive a fresh
    // full list each time; the bound statement lives as long as the callable and is released in
    // finalize.
    return RxRoom.createFlowable(__db, false, new String[]{"stream_session"}, new Callable<List<EkoStreamSessionEntity>>() {
      @Override
      public List<EkoStreamSessionEntity> call() {
        return queryAll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  Flowable<EkoStreamSessionEntity> getByIdImpl(final String sessionId) {
    // IS lets a null sessionId match rows whose sessionId is NULL. With no LIMIT, the query
    // returns every match and the callable keeps only the first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stream_session WHERE sessionId IS ?", 1);
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"stream_session"}, new Callable<EkoStreamSessionEntity>() {
      @Override
      public EkoStreamSessionEntity call() {
        // An empty result yields null, which RxRoom does not emit, so a missing session produces
        // no item rather than an error.
        final List<EkoStreamSessionEntity> _rows = queryAll(_statement);
        return _rows.isEmpty() ? null : _rows.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No database-level type converters are needed, because the date converter is a field of this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

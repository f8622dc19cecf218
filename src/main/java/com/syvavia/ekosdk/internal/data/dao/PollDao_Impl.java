/*
 * Persists polls in the poll table through Room. Three adapters built in the constructor share
 * bindPoll for inserts and updates, and readPoll turns a cursor row back into a PollEntity. Every
 * write goes through inTransaction, so a failure rolls back the whole batch. deletePoll and
 * deleteAll compile raw statements through execute. getPoll returns a Flowable that queries again
 * whenever the poll table changes.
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
import com.syvavia.ekosdk.internal.data.converter.PollAnswersConverter;
import com.syvavia.ekosdk.internal.entity.PollEntity;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PollDao over the poll table, as UserDatabase_Impl creates it; the answers
 * are stored as JSON (PollAnswersConverter), closedAt and the times as text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PollDao_Impl extends PollDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PollEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<PollEntity> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<PollEntity> __updateAdapter;

  private final PollAnswersConverter __pollAnswersConverter = new PollAnswersConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public PollDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<PollEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE lets a poll whose pollId already has a row overwrite that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `poll` (`pollId`,`userId`,`question`,`answers`,`answerType`,`status`,`closedAt`,`isDeleted`,`isVoted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PollEntity value) {
        bindPoll(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<PollEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `poll` WHERE `pollId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PollEntity value) {
        // Only pollId is bound, so any entity with a matching id deletes the row, whatever its
        // other fields hold.
        stmt.bindString(1, value.getPollId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<PollEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT aborts the statement on a constraint violation; a pollId with no stored
        // row updates nothing.
        return "UPDATE OR ABORT `poll` SET `pollId` = ?,`userId` = ?,`question` = ?,`answers` = ?,`answerType` = ?,`status` = ?,`closedAt` = ?,`isDeleted` = ?,`isVoted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `pollId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PollEntity value) {
        bindPoll(stmt, value);
        // Index 12 is the WHERE placeholder after the eleven SET values from bindPoll, so
        // bindPoll's indices and this one must change together.
        stmt.bindString(12, value.getPollId());
      }
    };
  }

  // Binds indices 1 to 11 in the column order of the INSERT and UPDATE texts. Values passed
  // straight to bindString are not null-checked, so a null there makes the bind throw; only the
  // three times go through bindText and may be stored as NULL.
  private void bindPoll(SupportSQLiteStatement stmt, PollEntity value) {
    stmt.bindString(1, value.getPollId());
    stmt.bindString(2, value.getUserId());
    stmt.bindString(3, value.getQuestion());
    stmt.bindString(4, __pollAnswersConverter.answersToJson(value.getAnswers()));
    stmt.bindString(5, value.getAnswerType());
    stmt.bindString(6, value.getStatus());
    bindText(stmt, 7, __dateTimeTypeConverter.dateTimeToString(value.getClosedAt()));
    // Booleans are stored as 1 or 0.
    stmt.bindLong(8, value.isDeleted() ? 1 : 0);
    stmt.bindLong(9, value.isVoted() ? 1 : 0);
    bindText(stmt, 10, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindText(stmt, 11, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static String readText(Cursor cursor, String column) {
    // getColumnIndexOrThrow makes a missing column throw, so readPoll needs a query that selects
    // every poll column, as SELECT * does.
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private PollEntity readPoll(Cursor cursor) {
    final PollEntity poll = new PollEntity();
    poll.setPollId(readText(cursor, "pollId"));
    poll.setUserId(readText(cursor, "userId"));
    poll.setQuestion(readText(cursor, "question"));
    poll.setAnswers(__pollAnswersConverter.jsonToAnswers(readText(cursor, "answers")));
    poll.setAnswerType(readText(cursor, "answerType"));
    poll.setStatus(readText(cursor, "status"));
    poll.setClosedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "closedAt")));
    // getInt reads a NULL as 0, so a NULL flag comes back false.
    poll.setDeleted(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted")) != 0);
    poll.setVoted(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isVoted")) != 0);
    poll.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    poll.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return poll;
  }

  // The assert throws if this is called inside a Room suspending transaction. If work throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the writes back.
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
  void insertImpl(final PollEntity poll) {
    inTransaction(() -> __insertionAdapter.insert(poll));
  }

  @Override
  void insertImpl(final List<PollEntity> polls) {
    inTransaction(() -> __insertionAdapter.insert(polls));
  }

  @Override
  void updateImpl(final PollEntity poll) {
    inTransaction(() -> __updateAdapter.handle(poll));
  }

  @Override
  public void delete(final List<PollEntity> polls) {
    // handleMultiple runs the one-row DELETE once for each entity, all within this single
    // transaction.
    inTransaction(() -> __deletionAdapter.handleMultiple(polls));
  }

  @Override
  public void delete(final PollEntity poll) {
    inTransaction(() -> __deletionAdapter.handle(poll));
  }

  // A null arg leaves the statement unbound, which fits deleteAll's text with no placeholder. The
  // statement is closed even when the update fails, and an IOException from close is dropped.
  private void execute(String sql, String arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    try {
      if (arg != null) {
        _stmt.bindString(1, arg);
      }
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public void deletePoll(final String pollId) {
    execute("DELETE FROM poll WHERE pollId = ?", pollId);
  }

  @Override
  public void deleteAll() {
    execute("DELETE FROM poll", null);
  }

  @Override
  public Flowable<PollEntity> getPoll(final String pollId) {
    // The bound query is built once and reused on every run; finalize returns it to Room's pool
    // only when the callable is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM poll WHERE pollId = ? LIMIT 1", 1);
    _statement.bindString(1, pollId);
    // The callable runs again each time the poll table is invalidated. When no row matches it
    // returns null, and that run emits no poll.
    return RxRoom.createFlowable(__db, false, new String[]{"poll"}, new Callable<PollEntity>() {
      @Override
      public PollEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readPoll(_cursor) : null;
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

  // Lists no converters that must be supplied from outside this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

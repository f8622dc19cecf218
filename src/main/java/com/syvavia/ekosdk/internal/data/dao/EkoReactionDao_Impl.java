/*
 * Persists reactions keyed by user, name and reference, and reads them back in order of arrival.
 * Writes go through three Room adapters, or through execute for the delete-by-filter methods, and
 * each write runs inside inTransaction. Reads are built in layers. query binds positional text
 * arguments into a pooled RoomSQLiteQuery, and queryNow runs it once and maps the rows with
 * readAll and readReaction. factory wraps a query in a LimitOffsetDataSource for paging, and
 * RxRoom reruns queryNow for the Flowable. Ordering and the after, before and between lookups
 * compare SQLite rowids through ROWID_OF.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EkoReactionDao over the reaction table that UserDatabase_Impl creates
 * (key: userId, reactionName, referenceType, referenceId). The DAO's @Query texts name a
 * "reactions" table with internalId and isDeleted columns, which that schema does not have: the
 * order of arrival stands in for internalId here (SQLite's rowid; "after/before a reaction"
 * compares with the rowid of the reaction with that id), and there is no deleted flag to filter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoReactionDao_Impl extends EkoReactionDao {
  // Tables watched by the paged sources and the Flowable; a write to reaction makes them reload.
  private static final String[] TABLES = new String[]{"reaction"};

  private final RoomDatabase __db;

  // OR REPLACE: SQLite deletes a clashing row and inserts the new one, so with its usual rowid
  // choice a re-inserted reaction moves to the end of rowid order.
  private final EntityInsertionAdapter<EkoReactionEntity> __insertionAdapter;

  // Deletes by the four key columns; bindKey fills them in the WHERE order userId, reactionName,
  // referenceType, referenceId.
  private final EntityDeletionOrUpdateAdapter<EkoReactionEntity> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoReactionEntity> __updateAdapter;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoReactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EkoReactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reaction` (`reactionId`,`reactionName`,`userId`,`userDisplayName`,`referenceId`,`referenceType`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoReactionEntity value) {
        bindReaction(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<EkoReactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `reaction` WHERE `userId` = ? AND `reactionName` = ? AND `referenceType` = ? AND `referenceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoReactionEntity value) {
        bindKey(stmt, 1, value);
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<EkoReactionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `reaction` SET `reactionId` = ?,`reactionName` = ?,`userId` = ?,`userDisplayName` = ?,`referenceId` = ?,`referenceType` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `userId` = ? AND `reactionName` = ? AND `referenceType` = ? AND `referenceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoReactionEntity value) {
        bindReaction(stmt, value);
        // SET uses placeholders 1 to 8 through bindReaction, and the WHERE key follows at 9 to 12.
        bindKey(stmt, 9, value);
      }
    };
  }

  // Indexes 1 to 8 match the column list of both the INSERT and the UPDATE; dates pass through the
  // converter, and nulls become SQL NULL through bindText.
  private void bindReaction(SupportSQLiteStatement stmt, EkoReactionEntity value) {
    bindText(stmt, 1, value.getReactionId());
    bindText(stmt, 2, value.getReactionName());
    bindText(stmt, 3, value.getUserId());
    bindText(stmt, 4, value.getUserDisplayName());
    bindText(stmt, 5, value.getReferenceId());
    bindText(stmt, 6, value.getReferenceType());
    bindText(stmt, 7, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindText(stmt, 8, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  // Binds the four key values starting at index first, in the WHERE order of the delete and update
  // statements. Example: first = 9 puts userId at 9 and referenceId at 12.
  private static void bindKey(SupportSQLiteStatement stmt, int first, EkoReactionEntity value) {
    bindText(stmt, first, value.getUserId());
    bindText(stmt, first + 1, value.getReactionName());
    bindText(stmt, first + 2, value.getReferenceType());
    bindText(stmt, first + 3, value.getReferenceId());
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // getColumnIndexOrThrow requires every column to be present, which SELECT * gives; a SQL NULL
  // reads as null.
  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private EkoReactionEntity readReaction(Cursor cursor) {
    final EkoReactionEntity reaction = new EkoReactionEntity();
    reaction.setReactionId(readText(cursor, "reactionId"));
    reaction.setReactionName(readText(cursor, "reactionName"));
    reaction.setUserId(readText(cursor, "userId"));
    reaction.setUserDisplayName(readText(cursor, "userDisplayName"));
    reaction.setReferenceId(readText(cursor, "referenceId"));
    reaction.setReferenceType(readText(cursor, "referenceType"));
    reaction.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    reaction.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return reaction;
  }

  // Advances with moveToNext from the current position, so it expects a fresh cursor that sits
  // before the first row; the list is presized to the row count.
  private List<EkoReactionEntity> readAll(Cursor cursor) {
    final List<EkoReactionEntity> result = new ArrayList<>(cursor.getCount());
    while (cursor.moveToNext()) {
      result.add(readReaction(cursor));
    }
    return result;
  }

  // Binds args to placeholders 1 to n in order, and NULL for a null arg. Callers pass arguments in
  // the order the ? marks appear in the SQL and release the statement themselves.
  private static RoomSQLiteQuery query(String sql, String... args) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        statement.bindNull(i + 1);
      } else {
        statement.bindString(i + 1, args[i]);
      }
    }
    return statement;
  }

  // Runs one query and returns all of its rows, or an empty list when none match; the cursor and
  // the pooled statement are freed in finally even when mapping throws.
  private List<EkoReactionEntity> queryNow(String sql, String... args) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery statement = query(sql, args);
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      return readAll(cursor);
    } finally {
      cursor.close();
      statement.release();
    }
  }

  // The statement is bound once and shared by every data source the factory creates. Each
  // LimitOffsetDataSource pages it with LIMIT and OFFSET and is invalidated when a table in TABLES
  // changes, after which the paging library asks the factory for a new one.
  private DataSource.Factory<Integer, EkoReactionEntity> factory(String sql, String... args) {
    final RoomSQLiteQuery statement = query(sql, args);
    return new DataSource.Factory<Integer, EkoReactionEntity>() {
      @Override
      public LimitOffsetDataSource<EkoReactionEntity> create() {
        return new LimitOffsetDataSource<EkoReactionEntity>(__db, statement, false, true, TABLES) {
          @Override
          protected List<EkoReactionEntity> convertRows(Cursor cursor) {
            return readAll(cursor);
          }
        };
      }
    };
  }

  // Commits only if work returns; after an exception, endTransaction rolls back.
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

  // Compiles a new statement on each call, binds args in order, runs it inside a transaction and
  // closes it; an IOException from close is ignored.
  private void execute(String sql, String... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __db.compileStatement(sql);
    try {
      for (int i = 0; i < args.length; i++) {
        bindText(stmt, i + 1, args[i]);
      }
      inTransaction(stmt::executeUpdateDelete);
    } finally {
      try {
        stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  void insertImpl(final EkoReactionEntity reaction) {
    inTransaction(() -> __insertionAdapter.insert(reaction));
  }

  @Override
  void insertImpl(final List<EkoReactionEntity> reactions) {
    inTransaction(() -> __insertionAdapter.insert(reactions));
  }

  @Override
  void updateImpl(final EkoReactionEntity reaction) {
    inTransaction(() -> __updateAdapter.handle(reaction));
  }

  @Override
  public void delete(final List<EkoReactionEntity> reactions) {
    inTransaction(() -> __deletionAdapter.handleMultiple(reactions));
  }

  @Override
  public void delete(final EkoReactionEntity reaction) {
    inTransaction(() -> __deletionAdapter.handle(reaction));
  }

  @Override
  public void deleteAll() {
    execute("DELETE FROM reaction");
  }

  @Override
  void deleteByPrimaryKeyImpl(String referenceType, String referenceId, String userId, String reactionName) {
    // Arguments follow the placeholder order (type, id, name, user), which differs from the
    // parameter order.
    execute("DELETE FROM reaction WHERE referenceType = ? AND referenceId = ? AND reactionName = ? AND userId = ?",
        referenceType, referenceId, reactionName, userId);
  }

  @Override
  void deleteByReferenceIdAndUserIdImpl(String referenceId, String referenceType, String userId) {
    execute("DELETE FROM reaction WHERE referenceId = ? AND referenceType = ? AND userId = ?", referenceId, referenceType, userId);
  }

  @Override
  void deleteByReferenceIdImpl(String referenceId, String referenceType) {
    execute("DELETE FROM reaction WHERE referenceId = ? AND referenceType = ?", referenceId, referenceType);
  }

  // Subquery giving the rowid of the reaction whose reactionId is bound. When no reaction has that
  // id it yields NULL, every comparison with it is false, and the lookup returns an empty list.
  private static final String ROWID_OF = "(SELECT rowid FROM reaction WHERE reactionId = ? LIMIT 1)";

  @Override
  public List<EkoReactionEntity> getAllAfterReactionId(String internalId) {
    // Example: rows with rowids 1 to 4 and the given id at rowid 2 give the rows at 3 and 4.
    return queryNow("SELECT * FROM reaction WHERE rowid > " + ROWID_OF + " ORDER BY rowid ASC", internalId);
  }

  @Override
  public List<EkoReactionEntity> getAllBeforeReactionId(String internalId) {
    // In the same example only rowid 1 is returned; results come in ascending rowid order, not
    // nearest first.
    return queryNow("SELECT * FROM reaction WHERE rowid < " + ROWID_OF + " ORDER BY rowid ASC", internalId);
  }

  @Override
  public List<EkoReactionEntity> getAllBetweenReactionId(String firstId, String secondId) {
    // Both bounds are exclusive, and the first ? takes firstId. With firstId at rowid 1 and
    // secondId at rowid 4, the rows at 2 and 3 are returned; if firstId lies after secondId,
    // nothing is.
    return queryNow("SELECT * FROM reaction WHERE " + ROWID_OF + " < rowid AND rowid < " + ROWID_OF + " ORDER BY rowid ASC",
        firstId, secondId);
  }

  @Override
  DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceIdAndReactionNameImpl(String referenceId,
      String referenceType, String reactionName) {
    // Arguments are ordered for the placeholders: name, id, type.
    return factory("SELECT * FROM reaction WHERE reactionName = ? AND referenceId = ? AND referenceType = ? ORDER BY rowid ASC",
        reactionName, referenceId, referenceType);
  }

  @Override
  DataSource.Factory<Integer, EkoReactionEntity> getAllByReferenceIdImpl(String referenceId, String referenceType) {
    return factory("SELECT * FROM reaction WHERE referenceId = ? AND referenceType = ? ORDER BY rowid ASC",
        referenceId, referenceType);
  }

  @Override
  public List<EkoReactionEntity> getAllByReferenceTypeAndReferenceId(String referenceType, String referenceId) {
    // No ORDER BY here, so rows come in whatever order SQLite returns them.
    return queryNow("SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ?", referenceType, referenceId);
  }

  @Override
  Maybe<EkoReactionEntity> getMyReactionByReferenceIdAndReactionNameImpl(final String referenceId,
      final String referenceType, final String reactionName, final String userId) {
    // The query runs on subscription; with no match the Maybe completes empty, and otherwise it
    // yields the first matching row.
    return Maybe.fromCallable(() -> {
      final List<EkoReactionEntity> rows = queryNow(
          "SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? AND reactionName = ? AND userId = ?",
          referenceType, referenceId, reactionName, userId);
      return rows.isEmpty() ? null : rows.get(0);
    });
  }

  // Shared by the streaming and the one-shot read of one user's reactions on one reference, oldest
  // row first.
  private static final String MINE = "SELECT * FROM reaction WHERE referenceType = ? AND referenceId = ? AND userId = ? ORDER BY rowid ASC";

  @Override
  Flowable<List<EkoReactionEntity>> getAllMyReactionsByReferenceTypeAndReferenceIdImpl(final String referenceType,
      final String referenceId, final String userId) {
    // Each rerun acquires and releases its own statement through queryNow, so no finalize release
    // is needed. The list is never null, so an empty list is emitted when the user has no
    // reactions.
    return RxRoom.createFlowable(__db, false, TABLES, new Callable<List<EkoReactionEntity>>() {
      @Override
      public List<EkoReactionEntity> call() {
        return queryNow(MINE, referenceType, referenceId, userId);
      }
    });
  }

  @Override
  List<EkoReactionEntity> getAllMyReactionsByReferenceTypeAndReferenceIdNowImpl(String referenceType,
      String referenceId, String userId) {
    // Synchronous form of the same query; it throws inside a suspending transaction.
    return queryNow(MINE, referenceType, referenceId, userId);
  }

  // No externally supplied converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

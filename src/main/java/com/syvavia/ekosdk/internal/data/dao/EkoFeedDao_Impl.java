/*
 * Maps FeedEntity objects to and from rows of the feed table. Inserts, updates and deletes go
 * through statement adapters that share bindFeed for the column order. Each write runs inside
 * inTransaction, so a call commits as a whole or rolls back. Reads build a RoomSQLiteQuery, turn
 * each cursor row into an entity with readFeed, and then release the query. getCommunityFeed
 * instead keeps its query for the life of a Flowable that reruns on every change to the feed
 * table. The date converter turns createdAt and updatedAt to and from text on both paths.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.entity.FeedEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EkoFeedDao over the feed table, whose columns UserDatabase_Impl creates:
 * feedId (key), feedType, targetId, targetType, postCount, createdAt, updatedAt.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoFeedDao_Impl extends EkoFeedDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting a feed whose feedId already exists replaces that
  // row.
  private final EntityInsertionAdapter<FeedEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<FeedEntity> __deletionAdapter;

  // Sets all seven columns of the row that matches the feed's current feedId. A feed with no row
  // updates nothing.
  private final EntityDeletionOrUpdateAdapter<FeedEntity> __updateAdapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<FeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feed` (`feedId`,`feedType`,`targetId`,`targetType`,`postCount`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedEntity value) {
        bindFeed(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<FeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feed` WHERE `feedId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedEntity value) {
        stmt.bindString(1, value.getFeedId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<FeedEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `feed` SET `feedId` = ?,`feedType` = ?,`targetId` = ?,`targetType` = ?,`postCount` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `feedId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedEntity value) {
        bindFeed(stmt, value);
        // Index 8 is the WHERE placeholder after the seven SET values, so the row is found by the
        // same feedId it is set to.
        stmt.bindString(8, value.getFeedId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM feed";
      }
    };
  }

  // Binds indexes 1 to 7 in the order of the INSERT and UPDATE column lists. feedId goes through
  // bindString and must be non-null. Text and date fields may be null and are stored as SQL NULL
  // through bindText.
  private void bindFeed(SupportSQLiteStatement stmt, FeedEntity value) {
    stmt.bindString(1, value.getFeedId());
    bindText(stmt, 2, value.getFeedType());
    bindText(stmt, 3, value.getTargetId());
    bindText(stmt, 4, value.getTargetType());
    stmt.bindLong(5, value.getPostCount());
    bindText(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindText(stmt, 7, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Looks up each column by name for every row, so the column order of SELECT * does not matter.
  // It throws if a column is missing.
  private FeedEntity readFeed(Cursor cursor) {
    final FeedEntity entity = new FeedEntity();
    entity.setFeedId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "feedId")));
    entity.setFeedType(readText(cursor, "feedType"));
    entity.setTargetId(readText(cursor, "targetId"));
    entity.setTargetType(readText(cursor, "targetType"));
    entity.setPostCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "postCount")));
    entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return entity;
  }

  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // setTransactionSuccessful is reached only if work returns normally. An exception therefore
  // rolls back the whole batch: one bad feed in a list insert undoes the others.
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
  void insertImpl(final FeedEntity feed) {
    inTransaction(() -> __insertionAdapter.insert(feed));
  }

  @Override
  void insertImpl(final List<FeedEntity> feeds) {
    inTransaction(() -> __insertionAdapter.insert(feeds));
  }

  @Override
  void updateImpl(final FeedEntity feed) {
    inTransaction(() -> __updateAdapter.handle(feed));
  }

  @Override
  public void delete(final List<FeedEntity> feeds) {
    inTransaction(() -> __deletionAdapter.handleMultiple(feeds));
  }

  @Override
  public void delete(final FeedEntity feed) {
    inTransaction(() -> __deletionAdapter.handle(feed));
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      // Released in finally, so the shared statement goes back to Room even if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  private static void bindArg(RoomSQLiteQuery statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private List<FeedEntity> queryAll(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      // The list is sized by getCount. moveToNext starts before the first row, so every row is
      // read.
      final List<FeedEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readFeed(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private FeedEntity queryOne(RoomSQLiteQuery statement) {
    final List<FeedEntity> _rows = queryAll(statement);
    // The queries that use this have LIMIT 1, so the list holds zero or one entity, giving null or
    // that entity.
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  FeedEntity getByIdNowImpl(final String feedId) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feed WHERE feedId = ? LIMIT 1", 1);
    bindArg(_statement, 1, feedId);
    try {
      return queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  List<FeedEntity> getByIdsNowImpl(final List<String> feedIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM feed WHERE feedId IN (");
    final int _inputSize = feedIds.size();
    // Writes one placeholder per id, e.g. three ids give IN (?,?,?), bound at indexes 1 to 3 in
    // list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : feedIds) {
      bindArg(_statement, _argIndex, _item);
      _argIndex++;
    }
    try {
      return queryAll(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Flowable<FeedEntity> getCommunityFeed(final String communityId, final String feedType) {
    // The arguments are bound once here and reused on every rerun of the query. Only rows whose
    // targetType is the literal 'community' match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM feed WHERE targetType = 'community' AND targetId = ? AND feedType = ? LIMIT 1", 2);
    bindArg(_statement, 1, communityId);
    bindArg(_statement, 2, feedType);
    return RxRoom.createFlowable(__db, false, new String[]{"feed"}, new Callable<FeedEntity>() {
      @Override
      public FeedEntity call() {
        return queryOne(_statement);
      }

      @Override
      protected void finalize() {
        // The query must stay bound while the Flowable can rerun it, so it is released only when
        // this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list; the date converter is a field this class creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

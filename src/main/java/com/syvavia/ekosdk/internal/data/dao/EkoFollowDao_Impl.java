/*
 * Stores follow relations between a source user and a target user in the user_follow table through
 * Room and reads them back as entities. Each write runs inside inTransaction, using either Room's
 * insertion, update and deletion adapters or a shared statement. The insert and update adapters
 * take their values from bindFollow, so the column order is defined in one place. Reads rebuild
 * entities with readFollow, either as an Rx Flowable that re-queries when the table changes or
 * page by page through LimitOffsetDataSource factories built by pages. Dates cross the boundary as
 * text through one DateTimeTypeConverter instance used in both directions.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EkoFollowDao over the user_follow table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoFollowDao_Impl extends EkoFollowDao {
  // Every adapter and shared statement below is created against this database, and inTransaction
  // begins and ends its transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoUserFollowStatusEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity> __updateAdapter;

  // Shared statements are compiled once and handed out by acquire; each acquire must be matched by
  // a release, or the statement is not handed back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoFollowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EkoUserFollowStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a stored row on a unique or primary key is
        // overwritten instead of raising an error.
        return "INSERT OR REPLACE INTO `user_follow` (`id`,`sourceUserId`,`targetUserId`,`status`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFollowStatusEntity value) {
        bindFollow(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by the (sourceUserId, targetUserId) pair, not by id, so two entities
        // with different ids but the same pair remove the same row.
        return "DELETE FROM `user_follow` WHERE `sourceUserId` = ? AND `targetUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFollowStatusEntity value) {
        stmt.bindString(1, value.getSourceUserId());
        stmt.bindString(2, value.getTargetUserId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<EkoUserFollowStatusEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 6 are the new values from bindFollow and 7 and 8 are the WHERE pair;
        // changing the column list means renumbering both here and in bind. OR ABORT makes a
        // constraint clash fail the statement.
        return "UPDATE OR ABORT `user_follow` SET `id` = ?,`sourceUserId` = ?,`targetUserId` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `sourceUserId` = ? AND `targetUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoUserFollowStatusEntity value) {
        bindFollow(stmt, value);
        // SET and WHERE both take the pair from the same entity, so the update targets the row
        // that already holds that pair and never moves a row to a different pair.
        stmt.bindString(7, value.getSourceUserId());
        stmt.bindString(8, value.getTargetUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_follow";
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE user_follow SET status = ? WHERE sourceUserId = ? AND targetUserId = ?";
      }
    };
  }

  // Binds the six columns in the order of the insert list and the update SET list. id and both
  // user ids go straight to bindString, so they must be non-null. status and the two dates may be
  // null.
  private void bindFollow(SupportSQLiteStatement stmt, EkoUserFollowStatusEntity value) {
    stmt.bindString(1, value.getId());
    stmt.bindString(2, value.getSourceUserId());
    stmt.bindString(3, value.getTargetUserId());
    bindText(stmt, 4, value.getStatus());
    // Dates are turned into text here, and readFollow reverses this with stringToDateTime.
    bindText(stmt, 5, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindText(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  // Maps a null value to SQL NULL, because SupportSQLiteStatement.bindString does not accept null.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Looks each column up by name, so it works on any cursor that carries the user_follow columns,
  // including the user_follow.* rows of the join in getFollowDataSourceImpl. A missing column
  // throws.
  private EkoUserFollowStatusEntity readFollow(Cursor cursor) {
    final EkoUserFollowStatusEntity entity = new EkoUserFollowStatusEntity(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sourceUserId")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "targetUserId")),
        readText(cursor, "status"));
    entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return entity;
  }

  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // The assertion rejects calls made inside a suspending transaction. setTransactionSuccessful is
  // reached only when work returns normally. endTransaction in finally then commits, or after an
  // exception rolls back while the exception propagates.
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
  void insertImpl(final EkoUserFollowStatusEntity follow) {
    inTransaction(() -> __insertionAdapter.insert(follow));
  }

  @Override
  void insertImpl(final List<EkoUserFollowStatusEntity> follows) {
    // The whole list is written in one transaction, so a failing row leaves none of the list
    // stored.
    inTransaction(() -> __insertionAdapter.insert(follows));
  }

  @Override
  void updateImpl(final EkoUserFollowStatusEntity follow) {
    inTransaction(() -> __updateAdapter.handle(follow));
  }

  @Override
  public void delete(final List<EkoUserFollowStatusEntity> follows) {
    // The whole list is removed in one transaction; if any delete fails, none of them is kept.
    inTransaction(() -> __deletionAdapter.handleMultiple(follows));
  }

  @Override
  public void delete(final EkoUserFollowStatusEntity follow) {
    inTransaction(() -> __deletionAdapter.handle(follow));
  }

  @Override
  public void deleteAll() {
    // The statement is acquired outside the transaction and always released in finally, even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  void updateStatusImpl(final String sourceUserId, final String targetUserId, final String status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // A null status is written as NULL. A null user id also binds NULL, and since `= NULL` is
    // never true in SQL, the update then changes no row.
    bindText(_stmt, 1, status);
    bindText(_stmt, 2, sourceUserId);
    bindText(_stmt, 3, targetUserId);
    try {
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public Flowable<EkoUserFollowStatusEntity> getUserFollowById(final String sourceUserId, final String targetUserId) {
    // This pooled two-argument query is kept for the Flowable's whole lifetime, because every
    // re-query reuses its bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM user_follow WHERE sourceUserId = ? AND targetUserId = ? LIMIT 1", 2);
    if (sourceUserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sourceUserId);
    }
    if (targetUserId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, targetUserId);
    }
    // RxRoom re-runs call whenever user_follow changes. When no row matches, call returns null and
    // that run emits nothing.
    return RxRoom.createFlowable(__db, false, new String[]{"user_follow"}, new Callable<EkoUserFollowStatusEntity>() {
      @Override
      public EkoUserFollowStatusEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readFollow(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement cannot be released after the first query, because later re-queries still
        // need it. It goes back to the pool only when the callable is finalized.
        _statement.release();
      }
    });
  }

  // Each data source created by the factory pages through query using the LIMIT and OFFSET that
  // LimitOffsetDataSource adds. It is invalidated when any table in tables changes, and
  // convertRows maps one page of rows through readFollow.
  private DataSource.Factory<Integer, EkoUserFollowStatusEntity> pages(final SupportSQLiteQuery query, final String... tables) {
    return new DataSource.Factory<Integer, EkoUserFollowStatusEntity>() {
      @Override
      public LimitOffsetDataSource<EkoUserFollowStatusEntity> create() {
        return new LimitOffsetDataSource<EkoUserFollowStatusEntity>(__db, query, false, false, tables) {
          @Override
          protected List<EkoUserFollowStatusEntity> convertRows(final Cursor cursor) {
            final List<EkoUserFollowStatusEntity> _result = new ArrayList<EkoUserFollowStatusEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(readFollow(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public PagingSource<Integer, EkoUserFollowStatusEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // The caller supplies the whole query. Each call creates a new source, which is invalidated by
    // changes to either listed table.
    return pages(sqlQuery, "user_follow", "amity_paging_id").asPagingSourceFactory().invoke();
  }

  @Override
  DataSource.Factory<Integer, EkoUserFollowStatusEntity> getFollowDataSourceImpl(final String tokenTable,
      final String userColumn, final String userId, final String filter, final boolean anyStatus) {
    // Joins each follow row with the token row for userId and filter, keeps follows whose id
    // occurs anywhere inside token.ids, and returns the newest createdAt first. tokenTable and
    // userColumn are placed into the SQL text, so they must be a table name and a column name;
    // only values are bound.
    final String _sql = "SELECT user_follow.* FROM user_follow, " + tokenTable + " AS token"
        + " WHERE user_follow." + userColumn + " = ? AND (? OR user_follow.status = ?)"
        + " AND token.userId = ? AND token.filter = ?"
        + " AND token.ids LIKE '%' || user_follow.id || '%'"
        + " ORDER BY user_follow.createdAt DESC";
    // Arguments follow the placeholder order: userId for the user column, the anyStatus flag,
    // filter as the wanted status, then userId and filter again for the token row. With anyStatus
    // true the bound 1 makes the OR true, so every status passes. With anyStatus false and filter
    // 'accepted', only rows whose status is 'accepted' remain.
    final SimpleSQLiteQuery _query = new SimpleSQLiteQuery(_sql, new Object[]{userId, anyStatus ? 1 : 0, filter, userId, filter});
    return pages(_query, "user_follow", tokenTable);
  }

  // Reports no converter classes to be supplied from outside; the converter this class uses is
  // created as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps TrendingCommunityEntity rows in the trending_community table via Room. Its constructor
 * prepares four pieces of fixed SQL: an INSERT OR REPLACE, a DELETE and an UPDATE OR ABORT keyed
 * on communityId, plus a delete-all. Their bind steps write communityId and the two dates, with
 * the dates as text from one shared DateTimeTypeConverter. Every write method brackets its work
 * with begin, setTransactionSuccessful and endTransaction on the one RoomDatabase, so an exception
 * leaves the table unchanged. getByIdNowImpl maps the single matching row back into an entity and
 * turns the stored text into dates with the same converter.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrendingCommunityDao_Impl extends TrendingCommunityDao {
  private final RoomDatabase __db;

  // One instance serves both writing and reading, so the stored text and its parsing stay
  // consistent.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityInsertionAdapter<TrendingCommunityEntity> __insertionAdapterOfTrendingCommunityEntity;

  private final EntityDeletionOrUpdateAdapter<TrendingCommunityEntity> __deletionAdapterOfTrendingCommunityEntity;

  private final EntityDeletionOrUpdateAdapter<TrendingCommunityEntity> __updateAdapterOfTrendingCommunityEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrendingCommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrendingCommunityEntity = new EntityInsertionAdapter<TrendingCommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with an existing one on a unique constraint replaces it, so a
        // repeated insert raises no conflict error.
        return "INSERT OR REPLACE INTO `trending_community` (`communityId`,`createdAt`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendingCommunityEntity value) {
        // A null id is bound as NULL, since bindString is only given non-null text.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfTrendingCommunityEntity = new EntityDeletionOrUpdateAdapter<TrendingCommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on communityId alone; the dates in the entity play no part in the
        // delete.
        return "DELETE FROM `trending_community` WHERE `communityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendingCommunityEntity value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
      }
    };
    this.__updateAdapterOfTrendingCommunityEntity = new EntityDeletionOrUpdateAdapter<TrendingCommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // The id fills slot 1 as a new value and slot 4 as the row key, so it stays the same. An
        // entity whose id is absent from the table updates nothing, and a constraint violation
        // aborts with an exception.
        return "UPDATE OR ABORT `trending_community` SET `communityId` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `communityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendingCommunityEntity value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        final String _tmp;
        _tmp = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // With a null id this binds NULL, and WHERE communityId = NULL matches no row.
        if (value.getCommunityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommunityId());
        }
      }
    };
    // Compiled once; deleteAll borrows it with acquire and hands it back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from trending_community";
        return _query;
      }
    };
  }

  @Override
  void insertImpl(final TrendingCommunityEntity object) {
    // Room's check that this blocking call is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrendingCommunityEntity.insert(object);
      // Reached only if insert returned; otherwise endTransaction finds no success mark and rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(final List<TrendingCommunityEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted inside this single transaction, so a failure on the third of five
      // leaves none of the five stored.
      __insertionAdapterOfTrendingCommunityEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TrendingCommunityEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; its row count is not used.
      __deletionAdapterOfTrendingCommunityEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TrendingCommunityEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrendingCommunityEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(final TrendingCommunityEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrendingCommunityEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TrendingCommunityEntity object) {
    __db.beginTransaction();
    try {
      // The superclass insert runs inside this outer transaction, so every write it makes commits
      // or rolls back as one.
      super.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TrendingCommunityEntity> objects) {
    __db.beginTransaction();
    try {
      super.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrendingCommunityEntity object) {
    __db.beginTransaction();
    try {
      // Same outer transaction around the superclass update.
      super.update(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in finally, after
    // endTransaction, whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  TrendingCommunityEntity getByIdNowImpl(final String communityId) {
    final String _sql = "SELECT * from trending_community where communityId = ? LIMIT 1";
    // Acquires a pooled query with room for one argument, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied (false) and has no cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name lookup makes the result independent of the SELECT * column order; an absent column
      // throws.
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final TrendingCommunityEntity _result;
      // LIMIT 1 leaves at most one row; when none matches, including for a null id, the result is
      // null.
      if(_cursor.moveToFirst()) {
        _result = new TrendingCommunityEntity();
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Stored date text, or null for a NULL column, goes through stringToDateTime.
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Always closes the cursor and returns the query to its pool, even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The list of converters Room must be given from outside is empty because this class builds its
  // own DateTimeTypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

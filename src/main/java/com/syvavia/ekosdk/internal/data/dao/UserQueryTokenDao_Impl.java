/*
 * Saves and reads rows of the user_query_token table for RxJava callers. insertToken runs the
 * constructor's INSERT OR REPLACE adapter inside a transaction, and queryToken runs a query
 * supplied by the caller and maps its first row, if any, through entityFromCursor. Both return
 * lazy Rx sources, so database work starts only on subscription. The list and date-time converters
 * serve both paths, so ids and updatedAt are written and read back in the same text form.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserQueryTokenDao_Impl extends UserQueryTokenDao {
  // Every statement and query here runs against this database; the insertion adapter prepares its
  // statement on it too.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insertToken call.
  private final EntityInsertionAdapter<UserQueryTokenEntity> __insertionAdapterOfUserQueryTokenEntity;

  // Encodes ids to one text column on write and decodes it on read; one instance keeps both sides
  // consistent.
  private final StringListConverter stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserQueryTokenEntity = new EntityInsertionAdapter<UserQueryTokenEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row clashing on a primary key or unique constraint replaces the
        // stored one instead of raising an error.
        return "INSERT OR REPLACE INTO `user_query_token` (`keyword`,`sortBy`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      // Indices 1 to 7 follow the column list in createQuery, so reordering columns means
      // renumbering each bind; keyword and sortBy are read as fields while the rest use getters.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserQueryTokenEntity value) {
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
        if (value.sortBy == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sortBy);
        }
        if (value.getPrevious() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrevious());
        }
        if (value.getNext() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNext());
        }
        // No null branch: pageNumber is always bound as a number.
        stmt.bindLong(5, value.getPageNumber());
        final String _tmp = stringListConverter.stringListToString(value.getIds());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // A null result from dateTimeToString is stored as NULL.
        final String _tmp_1 = dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
  }

  // On subscription the insert runs in a transaction; if it throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back before the error reaches the Completable.
  @Override
  public Completable insertToken(final UserQueryTokenEntity token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserQueryTokenEntity.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // A query matching no rows makes the callable return null, so the Maybe completes empty; only
  // the first row is mapped, and the cursor is closed in finally even on failure.
  @Override
  public Maybe<UserQueryTokenEntity> queryToken(final SimpleSQLiteQuery query) {
    final SimpleSQLiteQuery internalQuery = query;
    return Maybe.fromCallable(new Callable<UserQueryTokenEntity>() {
      @Override
      public UserQueryTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          if(_cursor.moveToFirst()) {
            return entityFromCursor(_cursor);
          }
          return null;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Empty since the converters are created directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The entity is made with the no-arg constructor first, so every column is optional: a column
  // the query did not select leaves its field as the constructor set it. Example: a query
  // selecting only keyword sets keyword and leaves sortBy, previous, next, pageNumber, ids and
  // updatedAt untouched.
  private  UserQueryTokenEntity entityFromCursor(Cursor cursor) {
    final int _cursorIndexOfKeyword = cursor.getColumnIndex("keyword");
    final int _cursorIndexOfSortBy = cursor.getColumnIndex("sortBy");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final UserQueryTokenEntity _entity = new UserQueryTokenEntity();
    if(_cursorIndexOfKeyword != -1) {
      if (cursor.isNull(_cursorIndexOfKeyword)) {
        _entity.keyword = null;
      } else {
        _entity.keyword = cursor.getString(_cursorIndexOfKeyword);
      }
    }
    if(_cursorIndexOfSortBy != -1) {
      if (cursor.isNull(_cursorIndexOfSortBy)) {
        _entity.sortBy = null;
      } else {
        _entity.sortBy = cursor.getString(_cursorIndexOfSortBy);
      }
    }
    if(_cursorIndexOfPrevious != -1) {
      final String _tmpPrevious;
      if (cursor.isNull(_cursorIndexOfPrevious)) {
        _tmpPrevious = null;
      } else {
        _tmpPrevious = cursor.getString(_cursorIndexOfPrevious);
      }
      _entity.setPrevious(_tmpPrevious);
    }
    if(_cursorIndexOfNext != -1) {
      final String _tmpNext;
      if (cursor.isNull(_cursorIndexOfNext)) {
        _tmpNext = null;
      } else {
        _tmpNext = cursor.getString(_cursorIndexOfNext);
      }
      _entity.setNext(_tmpNext);
    }
    if(_cursorIndexOfPageNumber != -1) {
      final int _tmpPageNumber;
      // No isNull check, so a NULL pageNumber goes through getInt.
      _tmpPageNumber = cursor.getInt(_cursorIndexOfPageNumber);
      _entity.setPageNumber(_tmpPageNumber);
    }
    if(_cursorIndexOfIds != -1) {
      final List<java.lang.String> _tmpIds;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfIds)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfIds);
      }
      // Null text still reaches the converter, which decides what list it becomes.
      _tmpIds = stringListConverter.stringToStringList(_tmp);
      _entity.setIds(_tmpIds);
    }
    if(_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_1));
    }
    return _entity;
  }
}

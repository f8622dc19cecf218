/*
 * Saves and reads the paging tokens of follower queries in the follower_query_token table.
 * insertToken writes a whole FollowerQueryToken row inside a transaction. queryToken runs a query
 * the caller builds and maps its first row back through entityFromCursor. Both return Rx types
 * that touch the database only when subscribed. The three converter fields turn the filter, the id
 * list and the update time into text and back, and the writer and the reader share them.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.FollowStatusFilterConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.FollowerQueryToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FollowerQueryTokenDao_Impl extends FollowerQueryTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FollowerQueryToken> __insertionAdapterOfFollowerQueryToken;

  /**
   * The filter goes into its column as its api key, and is read back through fromApiKey.
   */
  private final FollowStatusFilterConverter __followStatusFilterConverter = new FollowStatusFilterConverter();

  /**
   * The ids are stored as a JSON array; a null list is written as "[]", but a NULL column reads
   * back as a null list.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public FollowerQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter binds the values by position, matching the column list in createQuery, so adding
    // a column means changing both the query and bind.
    this.__insertionAdapterOfFollowerQueryToken = new EntityInsertionAdapter<FollowerQueryToken>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on the table's keys, so saving a query's token
        // again replaces the old one instead of failing.
        return "INSERT OR REPLACE INTO `follower_query_token` (`userId`,`filter`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowerQueryToken value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        final String _tmp = __followStatusFilterConverter.amityFollowStatusQueryToString(value.getFilter());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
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
        // pageNumber is an int and takes no null check.
        stmt.bindLong(5, value.getPageNumber());
        // stringListToString never returns null, so this always binds text, "[]" for a null list.
        final String _tmp_1 = __stringListConverter.stringListToString(value.getIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
  }

  @Override
  public Completable insertToken(final FollowerQueryToken token) {
    // Nothing runs until the Completable is subscribed. An exception skips
    // setTransactionSuccessful, so endTransaction rolls the insert back and the Completable
    // signals the error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowerQueryToken.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<FollowerQueryToken> queryToken(final SimpleSQLiteQuery query) {
    // When the callable returns null, the Maybe completes empty instead of emitting.
    return Maybe.fromCallable(new Callable<FollowerQueryToken>() {
      @Override
      public FollowerQueryToken call() throws Exception {
        // Only the first row is read; any further rows the query returns are ignored.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          if(_cursor.moveToFirst()) {
            final FollowerQueryToken _result = entityFromCursor(_cursor);
            return _result;
          } else {
            return null;
          }
        } finally {
          // The cursor is closed in finally, so it is released even when mapping a row throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Columns are found by name, and getColumnIndex gives -1 for a column the query did not select.
   * Such fields keep the values new FollowerQueryToken() gives them; for example, a query
   * selecting only userId and next leaves the ids unset.
   */
  private FollowerQueryToken entityFromCursor(Cursor cursor) {
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfFilter = cursor.getColumnIndex("filter");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final FollowerQueryToken item = new FollowerQueryToken();
    if (_cursorIndexOfUserId != -1) {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        item.userId = null;
      } else {
        item.userId = cursor.getString(_cursorIndexOfUserId);
      }
    }
    if (_cursorIndexOfFilter != -1) {
      final String _tmpFilter;
      if (cursor.isNull(_cursorIndexOfFilter)) {
        _tmpFilter = null;
      } else {
        _tmpFilter = cursor.getString(_cursorIndexOfFilter);
      }
      // A NULL filter column is still passed to the converter, not skipped.
      item.setFilter(__followStatusFilterConverter.stringToAmityFollowStatusQuery(_tmpFilter));
    }
    if (_cursorIndexOfPrevious != -1) {
      final String _tmpPrevious;
      if (cursor.isNull(_cursorIndexOfPrevious)) {
        _tmpPrevious = null;
      } else {
        _tmpPrevious = cursor.getString(_cursorIndexOfPrevious);
      }
      item.setPrevious(_tmpPrevious);
    }
    if (_cursorIndexOfNext != -1) {
      final String _tmpNext;
      if (cursor.isNull(_cursorIndexOfNext)) {
        _tmpNext = null;
      } else {
        _tmpNext = cursor.getString(_cursorIndexOfNext);
      }
      item.setNext(_tmpNext);
    }
    if (_cursorIndexOfPageNumber != -1) {
      final int _tmpPageNumber;
      _tmpPageNumber = cursor.getInt(_cursorIndexOfPageNumber);
      item.setPageNumber(_tmpPageNumber);
    }
    if (_cursorIndexOfIds != -1) {
      final String _tmpIds;
      if (cursor.isNull(_cursorIndexOfIds)) {
        _tmpIds = null;
      } else {
        _tmpIds = cursor.getString(_cursorIndexOfIds);
      }
      item.setIds(__stringListConverter.stringToStringList(_tmpIds));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      // updatedAt is stored as text and parsed back by DateTimeTypeConverter.
      item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
    }
    return item;
  }

  /**
   * Returns an empty list because this DAO makes its own converter instances in its fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Caches a single paging token for the global feed: a deleted flag, previous and next cursors, a
 * page number, a list of ids and an update time. Both methods are lazy RxJava wrappers.
 * insertToken writes the entity through a reusable insertion adapter inside a transaction, and
 * queryToken runs a caller-supplied query and maps its first row, if there is one. The id list and
 * the timestamp are stored as strings through the two converter fields, which the write and read
 * paths share.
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
import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GlobalFeedQueryTokenDao_Impl extends GlobalFeedQueryTokenDao {
  private final RoomDatabase __db;

  /**
   * Prepared once and reused; because it uses INSERT OR REPLACE, a row clashing on a key is
   * replaced rather than raising a constraint error.
   */
  private final EntityInsertionAdapter<GlobalFeedQueryTokenEntity> __insertionAdapterOfGlobalFeedQueryTokenEntity;

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public GlobalFeedQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalFeedQueryTokenEntity = new EntityInsertionAdapter<GlobalFeedQueryTokenEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `global_feed_query_token` (`isDeleted`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalFeedQueryTokenEntity value) {
        final int _tmp;
        // The flag is stored as 1 for true and 0 for false, and entityFromCursor reads any nonzero
        // value back as true.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getPrevious() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrevious());
        }
        if (value.getNext() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNext());
        }
        // pageNumber is a primitive, so it is always bound and never NULL, unlike the string
        // columns that follow.
        stmt.bindLong(4, value.getPageNumber());
        final String _tmp_1 = __stringListConverter.stringListToString(value.getIds());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
  }

  @Override
  public Completable insertToken(final GlobalFeedQueryTokenEntity token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The commit happens only once insert has returned normally; a thrown exception skips
        // setTransactionSuccessful, so endTransaction rolls back and the Completable errors.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGlobalFeedQueryTokenEntity.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<GlobalFeedQueryTokenEntity> queryToken(final SimpleSQLiteQuery query) {
    return Maybe.fromCallable(new Callable<GlobalFeedQueryTokenEntity>() {
      @Override
      public GlobalFeedQueryTokenEntity call() throws Exception {
        // The query is used as the caller supplied it, with no cursor copy and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          if(_cursor.moveToFirst()) {
            final GlobalFeedQueryTokenEntity _result = entityFromCursor(_cursor);
            return _result;
          } else {
            // Returning null completes the Maybe empty, so an empty result means no stored token
            // rather than an error.
            return null;
          }
        } finally {
          // Closing in finally releases the cursor even when mapping throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * isDeleted is read before the entity exists because it is a constructor argument; if the result
   * lacks that column it defaults to false. The other columns are set afterwards through setters,
   * and an absent one (index -1) leaves its field at the constructor's default.
   */
  private GlobalFeedQueryTokenEntity entityFromCursor(Cursor cursor) {
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final GlobalFeedQueryTokenEntity item;
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp != 0;
    } else {
      _tmpIsDeleted = false;
    }
    item = new GlobalFeedQueryTokenEntity(_tmpIsDeleted);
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
      // Read without an isNull check, so a SQL NULL page number comes through getInt instead of as
      // null.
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
      // A null ids column is still handed to the converter, so the converter decides what list
      // stands for null.
      item.setIds(__stringListConverter.stringToStringList(_tmpIds));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
    }
    return item;
  }

  /**
   * Empty because the two converters are instantiated directly as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Saves and reads rows of the user_feed_query_token table for RxJava callers. insertToken runs the
 * INSERT OR REPLACE adapter built in the constructor inside a transaction, and queryToken runs a
 * query supplied by the caller and maps only its first row, if any, through entityFromCursor. Both
 * methods return lazy Rx sources, so no database work happens until something subscribes. The two
 * converter fields are shared by the write and read paths, so ids and updatedAt are turned into
 * text when bound and parsed back from that same text when read.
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
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFeedQueryTokenDao_Impl extends UserFeedQueryTokenDao {
  // Every statement and query in this class runs against this database; it is also handed to the
  // insertion adapter, which prepares its statement on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insertToken call.
  private final EntityInsertionAdapter<UserFeedQueryTokenEntity> __insertionAdapterOfUserFeedQueryTokenEntity;

  // Encodes the ids list as one text column in bind and decodes it in entityFromCursor; using one
  // instance for both keeps the encoding consistent.
  private final StringListConverter stringListConverter = new StringListConverter();

  // Converts updatedAt to and from the text stored in its column.
  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  public UserFeedQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFeedQueryTokenEntity = new EntityInsertionAdapter<UserFeedQueryTokenEntity>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, a new row that clashes with a stored one on a primary key or unique
        // constraint removes the old row, so saving a token again overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `user_feed_query_token` (`userId`,`sortBy`,`isDeleted`,`postTypes`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column order in createQuery, so index 3 is
      // isDeleted and 9 is updatedAt; adding or reordering a column means renumbering every bind
      // below. Each nullable value binds SQL NULL instead of passing null to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserFeedQueryTokenEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getSortBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSortBy());
        }
        if (value.isDeleted() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.isDeleted());
        }
        if (value.getPostTypes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostTypes());
        }
        if (value.getPrevious() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrevious());
        }
        if (value.getNext() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNext());
        }
        // pageNumber has no null branch, so this column always receives a number.
        stmt.bindLong(7, value.getPageNumber());
        // If the converter returns null for the list, the column is stored as NULL.
        final String _tmp = stringListConverter.stringListToString(value.getIds());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    };
  }

  // When subscribed, the insert runs in a transaction; if insert throws, setTransactionSuccessful
  // is skipped, endTransaction in the finally block rolls the write back, and the Completable
  // reports the error.
  @Override
  public Completable insertToken(final UserFeedQueryTokenEntity token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserFeedQueryTokenEntity.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // When no row matches, the callable returns null, which Maybe.fromCallable turns into completion
  // with no value; rows after the first are ignored.
  @Override
  public Maybe<UserFeedQueryTokenEntity> queryToken(final SimpleSQLiteQuery query) {
    final SimpleSQLiteQuery internalQuery = query;
    return Maybe.fromCallable(new Callable<UserFeedQueryTokenEntity>() {
      @Override
      public UserFeedQueryTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          if(_cursor.moveToFirst()) {
            return entityFromCursor(_cursor);
          }
          return null;
        } finally {
          // Closing in finally releases the cursor even when entityFromCursor throws.
          _cursor.close();
        }
      }
    });
  }

  // Empty because this class creates its converters itself as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are looked up by name on every call because the caller's query decides which ones
  // exist, and getColumnIndex returns -1 for absent ones. Example: a query selecting only userId
  // and next gives null sortBy, isDeleted and postTypes, and never calls the previous, pageNumber,
  // ids or updatedAt setters, so those keep whatever the constructor set.
  private  UserFeedQueryTokenEntity entityFromCursor(Cursor cursor) {
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfSortBy = cursor.getColumnIndex("sortBy");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfPostTypes = cursor.getColumnIndex("postTypes");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final String _tmpUserId;
    // The four constructor arguments always need a value, so a missing column is passed as null
    // rather than skipped.
    if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    final String _tmpSortBy;
    if (_cursorIndexOfSortBy == -1 || cursor.isNull(_cursorIndexOfSortBy)) {
      _tmpSortBy = null;
    } else {
      _tmpSortBy = cursor.getString(_cursorIndexOfSortBy);
    }
    final String _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1 || cursor.isNull(_cursorIndexOfIsDeleted)) {
      _tmpIsDeleted = null;
    } else {
      _tmpIsDeleted = cursor.getString(_cursorIndexOfIsDeleted);
    }
    final String _tmpPostTypes;
    if (_cursorIndexOfPostTypes == -1 || cursor.isNull(_cursorIndexOfPostTypes)) {
      _tmpPostTypes = null;
    } else {
      _tmpPostTypes = cursor.getString(_cursorIndexOfPostTypes);
    }
    final UserFeedQueryTokenEntity _entity = new UserFeedQueryTokenEntity(_tmpUserId,_tmpSortBy,_tmpIsDeleted,_tmpPostTypes);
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
      // Without an isNull check, a NULL pageNumber is read through getInt rather than kept as
      // null.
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
      // A NULL ids column is still passed to the converter, which decides what list null maps to.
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
      // Null text is likewise passed to stringToDateTime.
      _entity.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_1));
    }
    return _entity;
  }
}

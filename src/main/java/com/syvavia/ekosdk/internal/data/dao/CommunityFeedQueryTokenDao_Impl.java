/*
 * Saves and looks up paging tokens for community feed queries in the community_feed_query_token
 * table. insertToken and queryToken each return an RxJava source whose database work starts only
 * when it is subscribed. Writes go through one INSERT OR REPLACE adapter inside a transaction.
 * Reads take a query built by the caller and map its first row back to an entity, skipping any
 * column the query did not select. The id list and the update time are turned into strings by
 * converters on the way in and parsed back on the way out.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityFeedQueryTokenDao_Impl extends CommunityFeedQueryTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityFeedQueryTokenEntity> insertionAdapterOfCommunityFeedQueryTokenEntity;

  private final StringListConverter stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  public CommunityFeedQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfCommunityFeedQueryTokenEntity = new EntityInsertionAdapter<CommunityFeedQueryTokenEntity>(__db) {
      @Override
      public String createQuery() {
        // There are ten parameters in column order. A row that clashes with a stored one on a
        // unique key overwrites it rather than raising an error.
        return "INSERT OR REPLACE INTO `community_feed_query_token` (`communityId`,`sortBy`,`feedType`,`isDeleted`,`postTypes`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityFeedQueryTokenEntity value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getSortBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSortBy());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeedType());
        }
        // isDeleted is held as text rather than as a 1/0 flag, so it is bound with bindString.
        if (value.isDeleted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isDeleted());
        }
        if (value.getPostTypes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostTypes());
        }
        if (value.getPrevious() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrevious());
        }
        if (value.getNext() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNext());
        }
        // pageNumber is bound directly as a number, with no null check, unlike the text columns.
        stmt.bindLong(8, value.getPageNumber());
        final String _tmp;
        // StringListConverter flattens the id list into one string. A null result is stored as
        // NULL.
        _tmp = stringListConverter.stringListToString(value.getIds());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
  }

  @Override
  public Completable insertToken(final CommunityFeedQueryTokenEntity token) {
    // fromCallable defers the insert until subscription, so a Completable that is never subscribed
    // writes nothing. The callable returns null because Completable ignores the value.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          insertionAdapterOfCommunityFeedQueryTokenEntity.insert(token);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Maybe<CommunityFeedQueryTokenEntity> queryToken(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Maybe.fromCallable treats a null return as empty. When no row matches, the Maybe completes
    // without a value instead of signalling an error.
    return Maybe.fromCallable(new Callable<CommunityFeedQueryTokenEntity>() {
      @Override
      public CommunityFeedQueryTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // Only the first row becomes the result, and any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final CommunityFeedQueryTokenEntity _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelCommunityFeedQueryTokenEntity(_cursor);
            return _result;
          } else {
            return null;
          }
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list, because both converters are built here as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // getColumnIndex returns -1 for a column the query did not select, so each index is checked
  // instead of throwing. The five values passed to the constructor fall back to null when their
  // column is missing. The other fields are set only when their column is present, and otherwise
  // keep whatever the constructor gave them.
  private CommunityFeedQueryTokenEntity __entityCursorConverter_comSyvaviaEkosdkInternalDataModelCommunityFeedQueryTokenEntity(
      Cursor cursor) {
    final CommunityFeedQueryTokenEntity _entity;
    final int _cursorIndexOfCommunityId = cursor.getColumnIndex("communityId");
    final int _cursorIndexOfSortBy = cursor.getColumnIndex("sortBy");
    final int _cursorIndexOfFeedType = cursor.getColumnIndex("feedType");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfPostTypes = cursor.getColumnIndex("postTypes");
    final String _tmpCommunityId;
    if (_cursorIndexOfCommunityId == -1 || cursor.isNull(_cursorIndexOfCommunityId)) {
      _tmpCommunityId = null;
    } else {
      _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
    }
    final String _tmpSortBy;
    if (_cursorIndexOfSortBy == -1 || cursor.isNull(_cursorIndexOfSortBy)) {
      _tmpSortBy = null;
    } else {
      _tmpSortBy = cursor.getString(_cursorIndexOfSortBy);
    }
    final String _tmpFeedType;
    if (_cursorIndexOfFeedType == -1 || cursor.isNull(_cursorIndexOfFeedType)) {
      _tmpFeedType = null;
    } else {
      _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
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
    _entity = new CommunityFeedQueryTokenEntity(_tmpCommunityId,_tmpSortBy,_tmpFeedType,_tmpIsDeleted,_tmpPostTypes);
    // From here on, each setter runs only if its column exists. For example, a query that selects
    // only communityId and next sets next, but leaves previous, pageNumber, ids and updatedAt
    // untouched.
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    if (_cursorIndexOfPrevious != -1) {
      final String _tmpPrevious;
      if (cursor.isNull(_cursorIndexOfPrevious)) {
        _tmpPrevious = null;
      } else {
        _tmpPrevious = cursor.getString(_cursorIndexOfPrevious);
      }
      _entity.setPrevious(_tmpPrevious);
    }
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    if (_cursorIndexOfNext != -1) {
      final String _tmpNext;
      if (cursor.isNull(_cursorIndexOfNext)) {
        _tmpNext = null;
      } else {
        _tmpNext = cursor.getString(_cursorIndexOfNext);
      }
      _entity.setNext(_tmpNext);
    }
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    if (_cursorIndexOfPageNumber != -1) {
      final int _tmpPageNumber;
      _tmpPageNumber = cursor.getInt(_cursorIndexOfPageNumber);
      _entity.setPageNumber(_tmpPageNumber);
    }
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    if (_cursorIndexOfIds != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfIds)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfIds);
      }
      final List<String> _tmpIds;
      // The stored string, or null for a NULL column, is turned back into a list by the same
      // converter that flattened it.
      _tmpIds = stringListConverter.stringToStringList(_tmp);
      _entity.setIds(_tmpIds);
    }
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      final DateTime _tmpUpdatedAt;
      // Parsed back with the same converter that was used when binding updatedAt.
      _tmpUpdatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_1);
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    return _entity;
  }
}

/*
 * Persists and reads back the paging state of channel membership queries in the
 * channel_membership_query_token table. insertToken binds every field of a token into an INSERT OR
 * REPLACE statement, turning roles, filter, ids and updatedAt into text through the converter
 * fields, and runs it in a transaction. queryToken runs a caller-built query and rebuilds a token
 * from the first row by reversing the same conversions. Both return RxJava sources built from
 * callables, so the database is touched only when something subscribes, on whatever scheduler the
 * subscriber uses.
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
import com.syvavia.ekosdk.internal.data.converter.EkoChannelMembershipQueryFilterTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelMembershipQueryTokenDao_Impl extends EkoChannelMembershipQueryTokenDao {
  private final RoomDatabase __db;

  // Holds the insert SQL below and binds a token into it; it is created once in the constructor
  // and reused by every insertToken call.
  private final EntityInsertionAdapter<EkoChannelMembershipQueryToken> __insertionAdapterOfEkoChannelMembershipQueryToken;

  // The converter instances are shared by the bind code and the cursor converter, so each stored
  // text column is read back through the matching reverse method of the same class.
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoChannelMembershipQueryFilterTypeConverter __ekoChannelMembershipQueryFilterTypeConverter = new EkoChannelMembershipQueryFilterTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoChannelMembershipQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelMembershipQueryToken = new EntityInsertionAdapter<EkoChannelMembershipQueryToken>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict SQLite deletes the existing row and inserts this one, so saving
        // a token that collides with a stored one overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `channel_membership_query_token` (`channelId`,`roles`,`filter`,`sortBy`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelMembershipQueryToken value) {
        if (value.channelId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.channelId);
        }
        final String _tmp;
        _tmp = __ekoRolesTypeConverter.ekoRolesToString(value.roles);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __ekoChannelMembershipQueryFilterTypeConverter.filterToApiKey(value.filter);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.sortBy == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sortBy);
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
        // pageNumber is a primitive int, so it has no null branch and is widened to long for
        // bindLong.
        stmt.bindLong(7, value.getPageNumber());
        final String _tmp_2;
        _tmp_2 = __stringListConverter.stringListToString(value.getIds());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
      }
    };
  }

  @Override
  public Completable insertToken(final EkoChannelMembershipQueryToken token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEkoChannelMembershipQueryToken.insert(token);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Maybe<EkoChannelMembershipQueryToken> queryToken(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return Maybe.fromCallable(new Callable<EkoChannelMembershipQueryToken>() {
      @Override
      public EkoChannelMembershipQueryToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          if(_cursor.moveToFirst()) {
            final EkoChannelMembershipQueryToken _result;
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoChannelMembershipQueryToken(_cursor);
            return _result;
          }
          return null;
        } finally {
          // Closing in finally releases the cursor whether mapping succeeds or throws.
          _cursor.close();
        }
      }
    });
  }

  // No converters supplied through the database builder are needed, because the converter fields
  // above are created directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row into a new token, looking each column up by name. A column
  // missing from the query gives index -1 and leaves that field as the no-arg constructor set it,
  // so a query selecting only channelId and next fills just those two fields.
  private EkoChannelMembershipQueryToken __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoChannelMembershipQueryToken(
      Cursor cursor) {
    final int _cursorIndexOfChannelId = cursor.getColumnIndex("channelId");
    final int _cursorIndexOfRoles = cursor.getColumnIndex("roles");
    final int _cursorIndexOfFilter = cursor.getColumnIndex("filter");
    final int _cursorIndexOfSortBy = cursor.getColumnIndex("sortBy");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final EkoChannelMembershipQueryToken _res = new EkoChannelMembershipQueryToken();
    final String _tmp;
    if (_cursorIndexOfChannelId != -1) {
      // isNull is checked before getString so that a NULL column becomes a Java null.
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfChannelId);
      }
      _res.channelId = _tmp;
    }
    if (_cursorIndexOfRoles != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfRoles)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfRoles);
      }
      _res.roles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_1);
    }
    if (_cursorIndexOfFilter != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfFilter)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfFilter);
      }
      _res.filter = __ekoChannelMembershipQueryFilterTypeConverter.apiKeyToFilter(_tmp_2);
    }
    if (_cursorIndexOfSortBy != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfSortBy)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfSortBy);
      }
      _res.sortBy = _tmp_3;
    }
    if (_cursorIndexOfPrevious != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfPrevious)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfPrevious);
      }
      _res.setPrevious(_tmp_4);
    }
    if (_cursorIndexOfNext != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfNext)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfNext);
      }
      _res.setNext(_tmp_5);
    }
    // No null check here: the column is read straight into the primitive int field.
    if (_cursorIndexOfPageNumber != -1) {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfPageNumber);
      _res.setPageNumber(_tmp_6);
    }
    if (_cursorIndexOfIds != -1) {
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfIds)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfIds);
      }
      // A NULL column reaches the converter as null, so how a missing ids or updatedAt value is
      // rebuilt depends on stringToStringList and stringToDateTime.
      _res.setIds(__stringListConverter.stringToStringList(_tmp_7));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _res.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
    }
    return _res;
  }
}

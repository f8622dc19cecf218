/*
 * Persists and reads back the paging state of channel queries in the channel_query_token table.
 * insertToken converts channel types, the filter and the two tag sets to text, binds them together
 * with the paging fields into an INSERT OR REPLACE, and runs it in a transaction. queryToken runs
 * a caller-built query and rebuilds a token from its first row through the reverse conversions.
 * Both return lazy RxJava sources, so nothing touches the database until subscription.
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
import com.syvavia.ekosdk.internal.data.converter.AmityChannelTypesConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoChannelQueryFilterTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.EkoChannelQueryToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelQueryTokenDao_Impl extends EkoChannelQueryTokenDao {
  private final RoomDatabase __db;

  // Holds the insert SQL and binds a token into it; it is built once in the constructor and reused
  // for every insertToken call.
  private final EntityInsertionAdapter<EkoChannelQueryToken> __insertionAdapterOfEkoChannelQueryToken;

  private final AmityChannelTypesConverter __amityChannelTypesConverter = new AmityChannelTypesConverter();

  private final EkoChannelQueryFilterTypeConverter __ekoChannelQueryFilterTypeConverter = new EkoChannelQueryFilterTypeConverter();

  // A single tags converter serves both includingTags and excludingTags, so both columns hold the
  // same text format and are parsed back with stringToEkoTags.
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoChannelQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelQueryToken = new EntityInsertionAdapter<EkoChannelQueryToken>(__db) {
      @Override
      public String createQuery() {
        // When the new row conflicts with a stored one on a constraint, SQLite replaces the old
        // row, so saving a token again overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `channel_query_token` (`types`,`filter`,`includingTags`,`excludingTags`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelQueryToken value) {
        final String _tmp;
        // types is stored as the text produced by typeToJson and read back with jsonToType, so
        // these two methods must stay inverse to each other.
        _tmp = __amityChannelTypesConverter.typeToJson(value.types);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __ekoChannelQueryFilterTypeConverter.filterToApiKey(value.filter);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __ekoTagsTypeConverter.ekoTagsToString(value.includingTags);
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __ekoTagsTypeConverter.ekoTagsToString(value.excludingTags);
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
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
        // The primitive pageNumber is always bound, with no null branch, and is widened to long.
        stmt.bindLong(7, value.getPageNumber());
        final String _tmp_4;
        // The id list is stored as one string and is split back by stringToStringList on read.
        _tmp_4 = __stringListConverter.stringListToString(value.getIds());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
      }
    };
  }

  @Override
  public Completable insertToken(final EkoChannelQueryToken token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEkoChannelQueryToken.insert(token);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Maybe<EkoChannelQueryToken> queryToken(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return Maybe.fromCallable(new Callable<EkoChannelQueryToken>() {
      @Override
      public EkoChannelQueryToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          if(_cursor.moveToFirst()) {
            final EkoChannelQueryToken _result;
            _result = __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoChannelQueryToken(_cursor);
            return _result;
          }
          return null;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // The database builder does not need to supply any converters; the fields above create their own
  // instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds a token from the cursor's current row by column name. A column the query did not select
  // has index -1 and its field keeps the constructor default, so "SELECT types, pageNumber ..."
  // fills only types and pageNumber.
  private EkoChannelQueryToken __entityCursorConverter_comSyvaviaEkosdkInternalDataModelEkoChannelQueryToken(
      Cursor cursor) {
    final int _cursorIndexOfTypes = cursor.getColumnIndex("types");
    final int _cursorIndexOfFilter = cursor.getColumnIndex("filter");
    final int _cursorIndexOfIncludingTags = cursor.getColumnIndex("includingTags");
    final int _cursorIndexOfExcludingTags = cursor.getColumnIndex("excludingTags");
    final int _cursorIndexOfPrevious = cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final EkoChannelQueryToken _res = new EkoChannelQueryToken();

    // NULL is detected with isNull before getString and passed to the converter as null, so each
    // converter decides what an absent stored value becomes.
    if (_cursorIndexOfTypes != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfTypes)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfTypes);
      }
      _res.types = __amityChannelTypesConverter.jsonToType(_tmp);
    }
    if (_cursorIndexOfFilter != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfFilter)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfFilter);
      }
      _res.filter = __ekoChannelQueryFilterTypeConverter.apiKeyToFilter(_tmp_1);
    }
    if (_cursorIndexOfIncludingTags != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfIncludingTags)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfIncludingTags);
      }
      _res.includingTags = __ekoTagsTypeConverter.stringToEkoTags(_tmp_2);
    }
    if (_cursorIndexOfExcludingTags != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfExcludingTags)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfExcludingTags);
      }
      _res.excludingTags = __ekoTagsTypeConverter.stringToEkoTags(_tmp_3);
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
    // Read directly with getInt into the primitive field, with no NULL branch.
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
      _res.setIds(__stringListConverter.stringToStringList(_tmp_7));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      // updatedAt is parsed from the text that dateTimeToString wrote during insert.
      _res.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
    }
    return _res;
  }
}

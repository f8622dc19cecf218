/*
 * Persists and reads back community member query tokens in a Room database through RxJava types.
 * insertToken binds each entity field to an INSERT OR REPLACE statement inside a transaction.
 * queryToken runs a query built by the caller and hands the first row to cursorToEntity for
 * mapping. The ids list and the updatedAt value pass through the two converter fields in both
 * directions, so the text written on insert is the text parsed back on read. Neither method
 * touches the database until its returned Completable or Maybe is subscribed.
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
import com.syvavia.ekosdk.internal.data.model.CommunityMemberQueryTokenEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityMemberQueryTokenDao_Impl extends CommunityMemberQueryTokenDao {
  // Database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert: createQuery supplies the statement
  // and bind fills it for each entity.
  private final EntityInsertionAdapter<CommunityMemberQueryTokenEntity> __insertionAdapterOfCommunityMemberQueryTokenEntity;

  // Turns the ids list into a single string column and back; the same instance is used for writing
  // and reading.
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public CommunityMemberQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityMemberQueryTokenEntity = new EntityInsertionAdapter<CommunityMemberQueryTokenEntity>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled by bind in the order of this column list. A row that
        // conflicts on a key is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `community_member_query_token` (`communityId`,`memberships`,`roles`,`sortOption`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          CommunityMemberQueryTokenEntity value) {
        // Each nullable string field is bound as SQL NULL when absent, because bindString cannot
        // take null.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getMemberships() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMemberships());
        }
        if (value.getRoles() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoles());
        }
        if (value.getSortOption() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSortOption());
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
        // pageNumber is bound directly as an integer and has no null case.
        stmt.bindLong(7, value.getPageNumber());
        // If the converter returns null, column 8 is stored as NULL.
        final String _tmp = __stringListConverter.stringListToString(value.getIds());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
      }
    };
  }

  @Override
  public Completable insertToken(final CommunityMemberQueryTokenEntity token) {
    // Work is deferred until subscription and runs on the subscriber's thread. The transaction
    // commits only when setTransactionSuccessful is reached; endTransaction in the finally block
    // rolls it back if insert throws.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunityMemberQueryTokenEntity.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<CommunityMemberQueryTokenEntity> queryToken(final SimpleSQLiteQuery query) {
    // The caller supplies the whole query, so the columns it returns are not known here. Only the
    // first row is mapped, and an empty result returns null, which makes the Maybe complete
    // without a value.
    return Maybe.fromCallable(new Callable<CommunityMemberQueryTokenEntity>() {
      @Override
      public CommunityMemberQueryTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          if (_cursor.moveToFirst()) {
            return cursorToEntity(_cursor);
          } else {
            return null;
          }
        } finally {
          // The cursor is closed on every path, including when mapping throws.
          _cursor.close();
        }
      }
    });
  }

  // Reports that no converter has to be supplied to this DAO from outside; both converters it uses
  // are created as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up each column by name and treats -1, meaning the column is absent from the query's
  // result, as missing, so partial projections still map.
  private CommunityMemberQueryTokenEntity cursorToEntity(Cursor _cursor) {
    CommunityMemberQueryTokenEntity _result;
    final int _cursorIndexOfCommunityId = _cursor.getColumnIndex("communityId");
    final int _cursorIndexOfMemberships = _cursor.getColumnIndex("memberships");
    final int _cursorIndexOfRoles = _cursor.getColumnIndex("roles");
    final int _cursorIndexOfSortOption = _cursor.getColumnIndex("sortOption");
    final int _cursorIndexOfPrevious = _cursor.getColumnIndex("previous");
    final int _cursorIndexOfNext = _cursor.getColumnIndex("next");
    final int _cursorIndexOfPageNumber = _cursor.getColumnIndex("pageNumber");
    final int _cursorIndexOfIds = _cursor.getColumnIndex("ids");
    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndex("updatedAt");
    final String _tmpCommunityId;
    if (_cursorIndexOfCommunityId == -1 || _cursor.isNull(_cursorIndexOfCommunityId)) {
      _tmpCommunityId = null;
    } else {
      _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
    }
    final String _tmpMemberships;
    if (_cursorIndexOfMemberships == -1 || _cursor.isNull(_cursorIndexOfMemberships)) {
      _tmpMemberships = null;
    } else {
      _tmpMemberships = _cursor.getString(_cursorIndexOfMemberships);
    }
    final String _tmpRoles;
    if (_cursorIndexOfRoles == -1 || _cursor.isNull(_cursorIndexOfRoles)) {
      _tmpRoles = null;
    } else {
      _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
    }
    final String _tmpSortOption;
    if (_cursorIndexOfSortOption == -1 || _cursor.isNull(_cursorIndexOfSortOption)) {
      _tmpSortOption = null;
    } else {
      _tmpSortOption = _cursor.getString(_cursorIndexOfSortOption);
    }
    // The first four columns feed the constructor and get null when missing or NULL. The later
    // columns are set only when present, so an absent column keeps whatever value the constructor
    // gave it.
    _result = new CommunityMemberQueryTokenEntity(_tmpCommunityId, _tmpMemberships, _tmpRoles, _tmpSortOption);
    if (_cursorIndexOfPrevious != -1) {
      final String _tmpPrevious;
      if (_cursor.isNull(_cursorIndexOfPrevious)) {
        _tmpPrevious = null;
      } else {
        _tmpPrevious = _cursor.getString(_cursorIndexOfPrevious);
      }
      _result.setPrevious(_tmpPrevious);
    }
    if (_cursorIndexOfNext != -1) {
      final String _tmpNext;
      if (_cursor.isNull(_cursorIndexOfNext)) {
        _tmpNext = null;
      } else {
        _tmpNext = _cursor.getString(_cursorIndexOfNext);
      }
      _result.setNext(_tmpNext);
    }
    if (_cursorIndexOfPageNumber != -1) {
      final int _tmpPageNumber;
      // Read without a null check, so the value comes straight from getInt.
      _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
      _result.setPageNumber(_tmpPageNumber);
    }
    if (_cursorIndexOfIds != -1) {
      final String _tmp;
      if (_cursor.isNull(_cursorIndexOfIds)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfIds);
      }
      // A NULL column is handed to the converter as null rather than skipped.
      _result.setIds(__stringListConverter.stringToStringList(_tmp));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
      }
      // updatedAt is parsed from its stored text by the same converter that wrote it in bind.
      _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_1));
    }
    return _result;
  }
}

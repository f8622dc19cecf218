/*
 * Paging storage for the channel_membership table. Writes go through one prepared INSERT OR
 * REPLACE statement inside a transaction, deferred in an RxJava Completable. Reads take any
 * caller-built SimpleSQLiteQuery, page it with a LimitOffsetDataSource exposed as a PagingSource,
 * and turn each cursor row into an entity. Search and SQL generation hand off to the interface's
 * DefaultImpls with this instance. The same three type converters serve both directions, so the
 * roles, permissions and date columns are read back through the converters that wrote them.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelMembershipPagingDao_Impl implements
    EkoChannelMembershipPagingDao {
  // Shared by the insertion adapter, the write transaction and every paging source this DAO
  // creates.
  private final RoomDatabase __db;

  // Built once in the constructor; it reuses its compiled statement and binds twelve values per
  // entity.
  private final EntityInsertionAdapter<ChannelMembershipEntity> __insertionAdapterOfChannelMembershipEntity;

  // Roles are kept as a single text column; this instance converts them both when binding and when
  // reading rows back.
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  // createdAt and updatedAt are stored as text and parsed back through this same converter.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoChannelMembershipPagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelMembershipEntity = new EntityInsertionAdapter<ChannelMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key is removed and the new one written, so
        // re-inserting a membership overwrites it. Column order here must match the bind indexes 1
        // to 12 below.
        return "INSERT OR REPLACE INTO `channel_membership` (`channelId`,`userId`,`readToSegment`,`lastMentionedSegment`,`membership`,`isMuted`,`isBanned`,`roles`,`permissions`,`displayName`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipEntity value) {
        // Nullable text fields bind SQL NULL rather than an empty string.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // The segment counters are primitive ints, so they are always bound and are never NULL.
        stmt.bindLong(3, value.getReadToSegment());
        stmt.bindLong(4, value.getLastMentionedSegment());
        if (value.getMembership() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMembership());
        }
        // Nullable Boolean stored as a nullable integer: null binds NULL, true binds 1 and false
        // binds 0, so the column keeps three states.
        final Integer _tmp;
        if (value.isMuted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isMuted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.isBanned() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isBanned() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // Whatever the converter returns is stored; a null result becomes NULL in column 8.
        final String _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = __ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayName());
        }
        // The timestamps are bound as converter text; a null result leaves the column NULL.
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
      }
    };
  }

  @Override
  public Completable insertChannelMembership(final List<ChannelMembershipEntity> entities) {
    // Nothing is written until the Completable is subscribed, and each new subscription runs the
    // insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the batch all-or-nothing. setTransactionSuccessful is reached only
        // if every row is inserted; if one insert throws, endTransaction in finally rolls back the
        // rows already written.
        __db.beginTransaction();
        try {
          // An empty list still opens and commits a transaction, with no rows changed.
          __insertionAdapterOfChannelMembershipEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public PagingSource<Integer, ChannelMembershipEntity> queryPagingData(
      final SimpleSQLiteQuery sqlQuery) {
    // The factory builds a new data source on each create call, which the paging layer needs when
    // an old source is invalidated.
    final DataSource.Factory<Integer, ChannelMembershipEntity> internalQuery = new DataSource.Factory<Integer, ChannelMembershipEntity>() {
      @Override
      public LimitOffsetDataSource<ChannelMembershipEntity> create() {
        // The source counts the rows, then reads pages by adding LIMIT and OFFSET to the caller's
        // query. It watches both channel_membership and amity_paging_id, so a write to either
        // table invalidates the current source.
        return new LimitOffsetDataSource<ChannelMembershipEntity>(__db, (SupportSQLiteQuery) sqlQuery, false, false, "channel_membership", "amity_paging_id") {
          @Override
          protected List<ChannelMembershipEntity> convertRows(Cursor cursor) {
            // Sized to the page's row count. Every row goes through the shared cursor converter,
            // so columns the query does not select keep the entity defaults.
            final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChannelMembershipEntity _item;
              _item = __convertCursorToChannelMembershipEntity(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
    // Wraps the DataSource.Factory as a PagingSource factory and calls it once, so each call to
    // this method returns a fresh PagingSource.
    return internalQuery.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, ChannelMembershipEntity> searchChannelMembership(String channelId,
      AmityRoles roles, List<? extends AmityChannelMembership> membership, String keyword) {
    // This instance is passed so the shared search body runs against this DAO and its database.
    return EkoChannelMembershipPagingDao.DefaultImpls.searchChannelMembership(EkoChannelMembershipPagingDao_Impl.this, channelId, roles, membership, keyword);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKey,
      Map<String, ?> filters, Map<String, ?> extras, int nonce,
      co.elvivik.rxremotemediator.AmityPagingDao.Order order) {
    // Same hand-off as search: the query-building body lives in DefaultImpls, and this DAO only
    // forwards its arguments with itself.
    return EkoChannelMembershipPagingDao.DefaultImpls.generateSqlQuery(EkoChannelMembershipPagingDao_Impl.this, tableName, primaryKey, filters, extras, nonce, order);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are required beyond the three fields created above.
    return Collections.emptyList();
  }

  private ChannelMembershipEntity __convertCursorToChannelMembershipEntity(final Cursor cursor) {
    final ChannelMembershipEntity _entity;
    // Column positions are looked up by name on every row. getColumnIndex returns -1 for a column
    // the query did not select, so each field below is set only when its column is present;
    // otherwise the value from the no-argument constructor stays.
    final int _cursorIndexOfChannelId = cursor.getColumnIndex("channelId");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfReadToSegment = cursor.getColumnIndex("readToSegment");
    final int _cursorIndexOfLastMentionedSegment = cursor.getColumnIndex("lastMentionedSegment");
    final int _cursorIndexOfMembership = cursor.getColumnIndex("membership");
    final int _cursorIndexOfMuted = cursor.getColumnIndex("isMuted");
    final int _cursorIndexOfBanned = cursor.getColumnIndex("isBanned");
    final int _cursorIndexOfRoles = cursor.getColumnIndex("roles");
    final int _cursorIndexOfPermission = cursor.getColumnIndex("permissions");
    final int _cursorIndexOfDisplayName = cursor.getColumnIndex("displayName");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    _entity = new ChannelMembershipEntity();
    if (_cursorIndexOfChannelId != -1) {
      final String _tmpChannelId;
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
      }
      _entity.setChannelId(_tmpChannelId);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getString(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    // No null check, because the target is a primitive int.
    if (_cursorIndexOfReadToSegment != -1) {
      final int _tmpReadToSegment;
      _tmpReadToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
      _entity.setReadToSegment(_tmpReadToSegment);
    }
    if (_cursorIndexOfLastMentionedSegment != -1) {
      final int _tmpLastMentionedSegment;
      _tmpLastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
      _entity.setLastMentionedSegment(_tmpLastMentionedSegment);
    }
    if (_cursorIndexOfMembership != -1) {
      final String _tmpMembership;
      if (cursor.isNull(_cursorIndexOfMembership)) {
        _tmpMembership = null;
      } else {
        _tmpMembership = cursor.getString(_cursorIndexOfMembership);
      }
      _entity.setMembership(_tmpMembership);
    }
    if (_cursorIndexOfMuted != -1) {
      final Boolean _tmpMuted;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfMuted)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfMuted);
      }
      // Reverses the write mapping: NULL gives null, 0 gives false, and any other value gives
      // true. A stored 2 would read as true.
      _tmpMuted = _tmp == null ? null : _tmp != 0;
      _entity.setMuted(_tmpMuted);
    }
    if (_cursorIndexOfBanned != -1) {
      final Boolean _tmpBanned;
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfBanned)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfBanned);
      }
      _tmpBanned = _tmp_1 == null ? null : _tmp_1 != 0;
      _entity.setBanned(_tmpBanned);
    }
    if (_cursorIndexOfRoles != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfRoles)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfRoles);
      }
      final AmityRoles _tmpRoles;
      // The converter is called even when the column is NULL, so its own rule decides what a
      // missing roles value becomes.
      _tmpRoles = __ekoRolesTypeConverter.stringToEkoRoles(_tmp_2);
      _entity.setRoles(_tmpRoles);
    }
    if (_cursorIndexOfPermission != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfPermission)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfPermission);
      }
      // Permissions follow the same path as roles: read as text, NULL kept as null, then passed to
      // the converter.
      _entity.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
    }
    if (_cursorIndexOfDisplayName != -1) {
      final String _tmpDisplayName;
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
      _entity.setDisplayName(_tmpDisplayName);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      // Timestamps come back through the converter that wrote them, so the text format stays
      // readable both ways.
      _entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      // updatedAt is read the same way as createdAt. After it, the entity holds only the fields
      // whose columns were present.
      _entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
    }
    return _entity;
  }
}

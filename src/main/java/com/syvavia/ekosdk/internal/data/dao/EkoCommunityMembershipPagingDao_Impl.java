/*
 * Implements the paged membership DAO directly on a Room database. Batches of membership entities
 * are written as INSERT OR REPLACE rows into community_membership inside one transaction.
 * Metadata, roles, permissions and timestamps are turned into strings by the converter fields, and
 * the banned flag becomes 0 or 1. Reads take a ready-made SimpleSQLiteQuery, run it through a
 * limit-offset data source wrapped as a PagingSource, and map each cursor row back to an entity
 * with the same converters. The search and SQL-building methods are passed on to the interface's
 * default implementations.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.elvivik.rxremotemediator.AmityPagingDao;

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class EkoCommunityMembershipPagingDao_Impl implements EkoCommunityMembershipPagingDao {
  /**
   * Every statement and transaction runs against this database, and it is also the source of the
   * table change notices that invalidate the paging source.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every batch insert.
   */
  private final EntityInsertionAdapter<CommunityMembershipEntity> insertionAdapterOfCommunityMembershipEntity;

  /**
   * Each converter serializes on insert and parses on read, so the stored format and the read-back
   * format must stay matched.
   */
  private final JsonObjectTypeConverter jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoRolesTypeConverter ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoPermissionsTypeConverter ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoCommunityMembershipPagingDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfCommunityMembershipEntity = new EntityInsertionAdapter<CommunityMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing unique key replaces that row
        // instead of failing the batch, so re-inserting a membership overwrites it. The eleven
        // placeholders follow the listed column order, and bind must keep that order.
        return "INSERT OR REPLACE INTO `community_membership` (`id`,`userId`,`communityId`,`channelId`,`metadata`,`communityMembership`,`isBanned`,`roles`,`permissions`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityMembershipEntity value) {
        // Each nullable field binds SQL NULL instead of calling bindString, because bindString
        // does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getCommunityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommunityId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
        }
        final String _tmp;
        _tmp = jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getCommunityMembership() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommunityMembership());
        }
        // The Boolean has three states: null stays NULL, true is stored as 1 and false as 0, which
        // matches the nonzero test used on read.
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
        final String _tmp_2;
        _tmp_2 = ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // createdAt and updatedAt share one converter; a null date and a null conversion result
        // both end up as NULL in the column.
        final String _tmp_4;
        _tmp_4 = dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
      }
    };
  }

  @Override
  public Completable insertCommunityMembership(final List<CommunityMembershipEntity> entities) {
    // fromCallable defers the work until subscription, so nothing is written if the Completable is
    // never subscribed. If the insert throws, endTransaction runs without the success mark, the
    // whole batch rolls back, and the error reaches the subscriber.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          insertionAdapterOfCommunityMembershipEntity.insert(entities);
          // This call must come before endTransaction in the finally block; without it,
          // endTransaction rolls the batch back.
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public PagingSource<Integer, CommunityMembershipEntity> queryPagingData(
      final SimpleSQLiteQuery internalQuery) {
    // Each create call builds a fresh data source on the same query, which is how the paging
    // library replaces one after invalidation.
    DataSource.Factory<Integer, CommunityMembershipEntity> factory = new DataSource.Factory<Integer, CommunityMembershipEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityMembershipEntity> create() {
        // These two tables are watched for changes, so a write to either community_membership or
        // amity_paging_id invalidates the source and makes the pager reload.
        return new LimitOffsetDataSource<CommunityMembershipEntity>(db, internalQuery, false, false, new String[]{"community_membership","amity_paging_id"}) {
          @Override
          protected List<CommunityMembershipEntity> convertRows(Cursor cursor) {
            // The list is sized to the cursor's row count, which covers only the current
            // limit-and-offset window.
            final List<CommunityMembershipEntity> _result = new ArrayList<CommunityMembershipEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityMembershipEntity _item;
              _item = __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommunityMembershipEntity(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
    // Converts the factory into a PagingSource factory and invokes it once, so each call to
    // queryPagingData returns a new PagingSource.
    return factory.asPagingSourceFactory().invoke();
  }

  /**
   * No converters need to be supplied from outside; the ones this class uses are created as its
   * own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public PagingSource<Integer, CommunityMembershipEntity> searchCommunityMembership(
      final String communityId, final AmityRoles roles,
      final List<? extends AmityCommunityMembership> filters, final String keyword) {
    // Delegates to the interface's DefaultImpls body, passing this instance as the receiver.
    return EkoCommunityMembershipPagingDao.DefaultImpls.searchCommunityMembership(EkoCommunityMembershipPagingDao_Impl.this, communityId, roles, filters, keyword);
  }

  @Override
  public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
      final Map<String, ? extends Object> additionalPrimaryKeys,
      final Map<String, ? extends Object> queryParameters, final int nonce,
      final AmityPagingDao.Order order) {
    // The table name, key columns, parameters, nonce and order are passed through unchanged to the
    // interface's default body, passing this instance as the receiver.
    return EkoCommunityMembershipPagingDao.DefaultImpls.generateSqlQuery(EkoCommunityMembershipPagingDao_Impl.this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order);
  }

  /**
   * Looks up every column by name and skips any column that getColumnIndex reports as -1, leaving
   * that field at the entity's default, so queries that select only some columns still map. For
   * example, a query returning only id and userId yields an entity with just those two fields set.
   */
  private CommunityMembershipEntity __entityCursorConverter_comSyvaviaEkosdkInternalEntityCommunityMembershipEntity(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfCommunityId = cursor.getColumnIndex("communityId");
    final int _cursorIndexOfChannelId = cursor.getColumnIndex("channelId");
    final int _cursorIndexOfMetadata = cursor.getColumnIndex("metadata");
    final int _cursorIndexOfCommunityMembership = cursor.getColumnIndex("communityMembership");
    final int _cursorIndexOfBanned = cursor.getColumnIndex("isBanned");
    final int _cursorIndexOfRoles = cursor.getColumnIndex("roles");
    final int _cursorIndexOfPermissions = cursor.getColumnIndex("permissions");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final CommunityMembershipEntity _item;
    _item = new CommunityMembershipEntity();
    if (_cursorIndexOfId != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfId);
      }
      _item.setId(_tmp);
    }
    if (_cursorIndexOfUserId != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUserId);
      }
      _item.setUserId(_tmp_1);
    }
    if (_cursorIndexOfCommunityId != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfCommunityId)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfCommunityId);
      }
      _item.setCommunityId(_tmp_2);
    }
    if (_cursorIndexOfChannelId != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfChannelId)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfChannelId);
      }
      _item.setChannelId(_tmp_3);
    }
    if (_cursorIndexOfMetadata != -1) {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfMetadata)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
      }
      // Metadata, roles, permissions and the dates go through their converter even when the column
      // is NULL, so each converter decides what a null string becomes.
      _item.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
    }
    if (_cursorIndexOfCommunityMembership != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfCommunityMembership)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfCommunityMembership);
      }
      _item.setCommunityMembership(_tmp_5);
    }
    // A stored 0 reads as false and any other integer as true, while SQL NULL stays null, so all
    // three states of the Boolean survive the round trip.
    if (_cursorIndexOfBanned != -1) {
      final Boolean _tmp_6;
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfBanned)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfBanned);
      }
      if (_tmp_7 == null) {
        _tmp_6 = null;
      } else {
        _tmp_6 = _tmp_7 != 0;
      }
      _item.setBanned(_tmp_6);
    }
    if (_cursorIndexOfRoles != -1) {
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfRoles)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfRoles);
      }
      _item.setRoles(ekoRolesTypeConverter.stringToEkoRoles(_tmp_8));
    }
    if (_cursorIndexOfPermissions != -1) {
      final String _tmp_9;
      if (cursor.isNull(_cursorIndexOfPermissions)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_cursorIndexOfPermissions);
      }
      _item.setPermissions(ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_9));
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmp_10;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _item.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_10));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmp_11;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_11));
    }
    return _item;
  }
}

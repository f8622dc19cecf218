/*
 * Stores and reads community membership rows in the community_membership table through Room on a
 * SQLite database. Writes go through insert, update and delete adapters and shared statements that
 * the constructor builds once, and each write runs inside a database transaction that is committed
 * only if no exception escapes before setTransactionSuccessful. Four converter instances turn
 * entity fields into stored text and back, so binding on write and cursor mapping on read must
 * stay in step. Single-row lookups return the first match or null, a Flowable lookup re-runs
 * whenever the table changes, and two paged queries join memberships with stored query-token rows
 * to build DataSource factories.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete EkoCommunityMembershipDao built around one RoomDatabase. Every field is final and set
 * in the constructor, so one instance serves every call, and the shared statements it holds are
 * handed out and returned per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityMembershipDao_Impl extends EkoCommunityMembershipDao {
  // Database that every adapter, shared statement, cursor and transaction in this class is bound
  // to; the constructor passes it to each adapter and statement it creates.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement, so a row that clashes with an existing
  // primary key or unique constraint is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<CommunityMembershipEntity> __insertionAdapterOfCommunityMembershipEntity;

  // Converts the metadata JsonObject to stored text when binding and back when reading; both
  // directions must agree, or rows written now cannot be read later.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Converts the roles value to and from its stored text form; the paged queries call the reading
  // direction twice per row.
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  // Converts the permissions value to and from its stored text form for the permissions column.
  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  // One converter instance serves both createdAt and updatedAt, so both columns share one text
  // format, and sorting by createdAt in the paged queries compares that stored text.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  // Deletes by the communityId and userId pair rather than by id, so an entity whose id differs
  // from the stored row still removes the row holding the same pair.
  private final EntityDeletionOrUpdateAdapter<CommunityMembershipEntity> __deletionAdapterOfCommunityMembershipEntity;

  // Rewrites all eleven columns of the row matched by the communityId and userId pair; UPDATE OR
  // ABORT makes a constraint clash abort the statement and throw instead of replacing another row.
  private final EntityDeletionOrUpdateAdapter<CommunityMembershipEntity> __updateAdapterOfCommunityMembershipEntity;

  // Shared statements are compiled when first acquired and reused afterwards; each acquire must be
  // paired with exactly one release so later callers can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCommunityIdImpl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserImpl;

  // Only creates the adapters and shared statements; no SQL is compiled or executed here, so the
  // constructor does not touch the database file.
  public EkoCommunityMembershipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityMembershipEntity = new EntityInsertionAdapter<CommunityMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 11, which bind below must follow
        // exactly; adding a column means changing both the list and every bind index after it.
        return "INSERT OR REPLACE INTO `community_membership` (`id`,`userId`,`communityId`,`channelId`,`metadata`,`communityMembership`,`isBanned`,`roles`,`permissions`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityMembershipEntity value) {
        // Android statements do not accept a null string in bindString, so every nullable field is
        // checked and bound as SQL NULL when absent.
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
        // The converter's output is bound, not the object itself, and a null result from the
        // converter is stored as NULL; what a null metadata becomes is decided by
        // jsonObjectToString.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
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
        // isBanned is a nullable Boolean stored as an integer: true becomes 1, false becomes 0 and
        // null stays NULL, so all three states survive a round trip through the table.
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
        // Roles and permissions are stored as converter text; the readers call the matching
        // from-String methods, so the two directions must change together.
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
        // createdAt and updatedAt go through the same date converter, giving both columns the same
        // text layout.
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfCommunityMembershipEntity = new EntityDeletionOrUpdateAdapter<CommunityMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is communityId and placeholder 2 is userId; bind below must keep that
        // order or deletes would match the wrong pair.
        return "DELETE FROM `community_membership` WHERE `communityId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityMembershipEntity value) {
        // A null communityId or userId binds NULL, and since "=" never matches NULL in SQL, such
        // an entity deletes nothing.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfCommunityMembershipEntity = new EntityDeletionOrUpdateAdapter<CommunityMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 11 feed the SET list in column order and positions 12 and 13 feed the
        // WHERE pair.
        return "UPDATE OR ABORT `community_membership` SET `id` = ?,`userId` = ?,`communityId` = ?,`channelId` = ?,`metadata` = ?,`communityMembership` = ?,`isBanned` = ?,`roles` = ?,`permissions` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `communityId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityMembershipEntity value) {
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
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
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
        final String _tmp_4 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        // The WHERE pair is read from the same entity as SET positions 2 and 3, so this adapter
        // rewrites the row in place and cannot move it to a different community and user pair.
        if (value.getCommunityId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCommunityId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every membership row is removed regardless of community or user.
        final String _query = "DELETE from community_membership";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCommunityIdImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all memberships of one community; its single placeholder is bound in
        // deleteByCommunityIdImpl.
        final String _query = "DELETE from community_membership where community_membership.communityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the value written to userId and placeholder 2 is the userId that
        // selects the rows to change.
        final String _query = "UPDATE community_membership set userId = ? where userId = ?";
        return _query;
      }
    };
  }

  // assertNotSuspendingTransaction is Room's check that this blocking call is not made from a
  // context tied to a suspending transaction. The insert runs inside an explicit transaction, and
  // endTransaction in finally rolls it back when insert throws before setTransactionSuccessful is
  // reached.
  @Override
  void insertImpl(final CommunityMembershipEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityMembershipEntity.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction, so a failure on any element rolls back the
  // elements already written; an empty list commits with no change.
  @Override
  void insertImpl(final List<CommunityMembershipEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityMembershipEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the DELETE keyed on communityId and userId; when no row matches, nothing is
  // removed and no exception is thrown.
  @Override
  public void delete(final CommunityMembershipEntity communityMembership) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommunityMembershipEntity.handle(communityMembership);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple executes the delete once per entity inside this single transaction, so either
  // all matching rows go or, on failure, none do.
  @Override
  public void delete(final List<CommunityMembershipEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommunityMembershipEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matched by the entity's communityId and userId; when no row matches, the table
  // is unchanged and no error is raised.
  @Override
  void updateImpl(final CommunityMembershipEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommunityMembershipEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass body inside one outer transaction so everything it writes commits or rolls
  // back together. Unlike the methods ending in Impl it skips assertNotSuspendingTransaction. Any
  // transaction begun inside super nests in this one, and on Android a nested transaction that
  // ends without being marked successful makes the outer one roll back as well.
  @Override
  public void deleteByCommunityId(final String communityId) {
    __db.beginTransaction();
    try {
      super.deleteByCommunityId(communityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping as deleteByCommunityId: the superclass logic for updateUser runs inside one
  // transaction committed only after it returns normally.
  @Override
  public void updateUser(final String userId) {
    __db.beginTransaction();
    try {
      super.updateUser(userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass insert for one membership in a transaction, so any related writes it
  // performs are applied together or not at all.
  @Override
  public void insert(final CommunityMembershipEntity membership) {
    __db.beginTransaction();
    try {
      super.insert(membership);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass list insert in one transaction; an exception from any step rolls back
  // every write made during the call.
  @Override
  public void insert(final List<CommunityMembershipEntity> memberships) {
    __db.beginTransaction();
    try {
      super.insert(memberships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction and released in finally after endTransaction,
  // so it returns to the shared pool even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // A null communityId binds NULL, and because "=" never matches NULL this call then deletes no
  // rows; the empty string is matched literally like any other value.
  @Override
  void deleteByCommunityIdImpl(final String communityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCommunityIdImpl.acquire();
    if (communityId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, communityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCommunityIdImpl.release(_stmt);
    }
  }

  // Follows the same acquire, transaction and release order as deleteAll; the changed-row count
  // returned by executeUpdateDelete is discarded.
  @Override
  void updateUserImpl(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserImpl.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserImpl.release(_stmt);
    }
  }

  // Blocking lookup on the caller's thread. RoomSQLiteQuery.acquire takes a pooled query object
  // sized for two arguments, released in finally after the cursor is closed. A null for either
  // argument matches no row, since the WHERE uses "=".
  @Override
  CommunityMembershipEntity getByCommunityIdAndUserIdNowImpl(final String communityId,
      final String userId) {
    final String _sql = "SELECT * from community_membership where communityId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag makes the cursor be read directly rather than copied into memory first, and
    // the null cancellation signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before reading; getColumnIndexOrThrow throws
      // when the table lacks a column, so renaming a column without updating this mapping fails
      // here on every call.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "communityMembership");
      final int _cursorIndexOfBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final CommunityMembershipEntity _result;
      // LIMIT 1 together with moveToFirst means at most one row is read; an empty result yields
      // null, not an exception, so callers must handle null.
      if(_cursor.moveToFirst()) {
        _result = new CommunityMembershipEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        // The stored text goes through the converter even when it is null, so what a NULL metadata
        // column becomes is decided by stringToJsonObject.
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final String _tmpCommunityMembership;
        if (_cursor.isNull(_cursorIndexOfCommunityMembership)) {
          _tmpCommunityMembership = null;
        } else {
          _tmpCommunityMembership = _cursor.getString(_cursorIndexOfCommunityMembership);
        }
        _result.setCommunityMembership(_tmpCommunityMembership);
        // Reverses the isBanned encoding: NULL gives null, 0 gives false and any other integer,
        // for example 1 or 2, gives true.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBanned)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBanned);
        }
        final Boolean _tmpBanned;
        if(_tmp_1 == null) {
          _tmpBanned = null;
        } else {
          _tmpBanned = _tmp_1 != 0;
        }
        _result.setBanned(_tmpBanned);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
        }
        // Roles, permissions and both dates are rebuilt through the same converter instances used
        // when binding writes, keeping writes and reads symmetric.
        _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
        }
        _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, so the query object is never
      // reused while a cursor still reads it.
      _cursor.close();
      _statement.release();
    }
  }

  // Same blocking read and row mapping as the pair lookup, keyed on the id column; a null id
  // matches no row and yields null.
  @Override
  CommunityMembershipEntity getByIdNowImpl(final String id) {
    final String _sql = "SELECT * from community_membership where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The statement has a single argument, id; returns the first row found or null when the table
    // holds no such id.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "communityMembership");
      final int _cursorIndexOfBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final CommunityMembershipEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new CommunityMembershipEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final String _tmpCommunityMembership;
        if (_cursor.isNull(_cursorIndexOfCommunityMembership)) {
          _tmpCommunityMembership = null;
        } else {
          _tmpCommunityMembership = _cursor.getString(_cursorIndexOfCommunityMembership);
        }
        _result.setCommunityMembership(_tmpCommunityMembership);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBanned)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBanned);
        }
        final Boolean _tmpBanned;
        if(_tmp_1 == null) {
          _tmpBanned = null;
        } else {
          _tmpBanned = _tmp_1 != 0;
        }
        _result.setBanned(_tmpBanned);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
        }
        _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
        }
        _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Arguments are bound once when the Flowable is built. RxRoom re-runs the callable each time
  // community_membership is invalidated, so one bound statement serves every emission; when call
  // returns null, RxRoom emits no item for that run.
  @Override
  Flowable<CommunityMembershipEntity> getByIdImpl(final String communityId, final String userId) {
    final String _sql = "SELECT * from community_membership where communityId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The table array lists only community_membership, so writes to any other table do not trigger
    // a re-query of this Flowable.
    return RxRoom.createFlowable(__db, false, new String[]{"community_membership"}, new Callable<CommunityMembershipEntity>() {
      @Override
      public CommunityMembershipEntity call() throws Exception {
        // Each emission opens a new cursor and closes it in finally, but does not release the
        // statement, because later re-runs still need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "communityMembership");
          final int _cursorIndexOfBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final CommunityMembershipEntity _result;
          // An empty result gives null, which yields no emission rather than an error, so
          // subscribers see nothing until a matching row exists.
          if(_cursor.moveToFirst()) {
            _result = new CommunityMembershipEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
            }
            _result.setCommunityId(_tmpCommunityId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final String _tmpCommunityMembership;
            if (_cursor.isNull(_cursorIndexOfCommunityMembership)) {
              _tmpCommunityMembership = null;
            } else {
              _tmpCommunityMembership = _cursor.getString(_cursorIndexOfCommunityMembership);
            }
            _result.setCommunityMembership(_tmpCommunityMembership);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBanned)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBanned);
            }
            final Boolean _tmpBanned;
            if(_tmp_1 == null) {
              _tmpBanned = null;
            } else {
              _tmpBanned = _tmp_1 != 0;
            }
            _result.setBanned(_tmpBanned);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
            }
            _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
            }
            _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement must outlive every re-query, so it is returned to the pool only when
      // this callable is garbage-collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds the SQL text at call time because the IN lists have variable length, binds all
  // arguments once, and returns a factory whose data sources all share that bound statement.
  // Passing null for memberships or role throws at size() before any SQL is built.
  @Override
  DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsAndRolesImpl(
      final String communityId, final List<String> role, final List<String> memberships,
      final boolean isSortByCreatedACS, final String queryRoles, final String queryMemberships,
      final String querySortOption) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A comma join with community_member_query_token: only pairs where the token row has the same
    // community, exactly the given roles, memberships and sortOption strings, pageNumber 1, and an
    // ids text that contains this membership's id are kept.
    _stringBuilder.append("SELECT * from community_membership, community_member_query_token where community_membership.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_membership.communityMembership in (");
    // One placeholder is added per element; an empty list produces "in ()", which SQLite accepts
    // and which matches no row, so the page comes back empty.
    final int _inputSize = memberships.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The subquery keeps only users who hold, in the same community, one of the listed role names
    // in community_role; a user holding several listed roles is still matched once.
    _stringBuilder.append(") and userId in (SELECT userId from community_role where communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName in (");
    final int _inputSize_1 = role.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) and (community_member_query_token.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.roles = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.memberships = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.sortOption = ");
    _stringBuilder.append("?");
    // Both CASE placeholders receive the same 0 or 1 flag. With 1 the first sort key is createdAt
    // ascending and the second is NULL for every row; with 0 the first key is NULL for every row
    // and the second orders createdAt descending.
    _stringBuilder.append(" and community_member_query_token.pageNumber = 1 and community_member_query_token.ids like '%' || community_membership.id || '%') order by case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then community_membership.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then community_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    // Worked example: with two memberships and three roles the count is 1+2+1+3+1+1+1+1+1+1 = 13,
    // and this must equal the number of "?" marks in the built text or binding runs past the end.
    final int _argCount = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // Positions follow the SQL text order. With two memberships and three roles: communityId at 1,
    // memberships at 2 and 3, communityId at 4, roles 5 to 7, communityId at 8, then queryRoles,
    // queryMemberships and querySortOption at 9 to 11.
    _argIndex = 2;
    for (String _item : memberships) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The same communityId is bound to all three community placeholders, so the membership rows,
    // the role subquery and the token rows all refer to one community.
    _argIndex = 1 + _inputSize + 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    for (String _item_1 : role) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // Token rows are matched by exact string equality, so the roles, memberships and sortOption
    // strings must be written the same way when the token row is stored.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1;
    if (queryRoles == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryRoles);
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1;
    if (queryMemberships == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryMemberships);
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1;
    if (querySortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, querySortOption);
    }
    // With two memberships and three roles these two formulas give 12 and 13, the last two
    // positions, both holding 1 for ascending and 0 for descending.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1;
    final int _tmp = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1 + 1;
    final int _tmp_1 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // Each DataSource the factory creates reuses the one bound statement. LimitOffsetDataSource
    // wraps it with a count query and with LIMIT and OFFSET per page, and with the observer flag
    // set it invalidates itself when any listed table changes, community_role included because the
    // subquery reads it.
    return new DataSource.Factory<Integer, CommunityMembershipEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityMembershipEntity> create() {
        return new LimitOffsetDataSource<CommunityMembershipEntity>(__db, _statement, false, true, new String[]{"community_membership","community_member_query_token","community_role"}) {
          @Override
          protected List<CommunityMembershipEntity> convertRows(final Cursor cursor) {
            // SELECT * over two joined tables yields columns from both. The later lookups for
            // communityId, roles and updatedAt use the same names as the earlier ones, and their
            // setters run last, so the values from those lookups are what each entity keeps.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndexOrThrow(cursor, "communityMembership");
            final int _cursorIndexOfBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCommunityId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfRoles_1 = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The list is sized from the page cursor's count, and moveToNext starting before the
            // first row visits each row of the page exactly once in query order.
            final List<CommunityMembershipEntity> _result = new ArrayList<CommunityMembershipEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityMembershipEntity _item_2;
              _item_2 = new CommunityMembershipEntity();
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item_2.setId(_tmpId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item_2.setUserId(_tmpUserId);
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item_2.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item_2.setChannelId(_tmpChannelId);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item_2.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_2));
              final String _tmpCommunityMembership;
              if (cursor.isNull(_cursorIndexOfCommunityMembership)) {
                _tmpCommunityMembership = null;
              } else {
                _tmpCommunityMembership = cursor.getString(_cursorIndexOfCommunityMembership);
              }
              _item_2.setCommunityMembership(_tmpCommunityMembership);
              // isBanned follows the same mapping as the single-row readers: NULL gives null, 0
              // gives false, any other integer gives true.
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfBanned)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfBanned);
              }
              final Boolean _tmpBanned;
              if(_tmp_3 == null) {
                _tmpBanned = null;
              } else {
                _tmpBanned = _tmp_3 != 0;
              }
              _item_2.setBanned(_tmpBanned);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfRoles);
              }
              _item_2.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_4));
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfPermissions);
              }
              _item_2.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_5));
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item_2.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item_2.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
              // These setters replace the communityId, roles and updatedAt just set above with the
              // values read through the second lookups.
              final String _tmpCommunityId_1;
              if (cursor.isNull(_cursorIndexOfCommunityId_1)) {
                _tmpCommunityId_1 = null;
              } else {
                _tmpCommunityId_1 = cursor.getString(_cursorIndexOfCommunityId_1);
              }
              _item_2.setCommunityId(_tmpCommunityId_1);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfRoles_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfRoles_1);
              }
              _item_2.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_8));
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              _item_2.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
              // Rows are added in cursor order, so the list keeps the createdAt ordering chosen by
              // the sort flag.
              _result.add(_item_2);
            }
            return _result;
          }
        };
      }
    };
  }

  // Same query shape as the role-filtered version without the community_role subquery, so
  // membership type, token match and sort flag alone decide the rows. queryRoles is still compared
  // with the token row, so it must match what was stored even though roles are not filtered here.
  @Override
  DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsImpl(
      final String communityId, final List<String> memberships, final boolean isSortByCreatedACS,
      final String queryRoles, final String queryMemberships, final String querySortOption) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from community_membership, community_member_query_token where community_membership.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_membership.communityMembership in (");
    // A null memberships list throws here; an empty list makes "in ()", which matches no row in
    // SQLite.
    final int _inputSize = memberships.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and (community_member_query_token.communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.roles = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.memberships = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.sortOption = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and community_member_query_token.pageNumber = 1 and community_member_query_token.ids like '%' || community_membership.id || '%') order by case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then community_membership.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then community_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    // Worked example: with two memberships the count is 1+2+1+1+1+1+1+1 = 9; communityId takes 1
    // and 4, memberships 2 and 3, queryRoles 5, queryMemberships 6, querySortOption 7 and the sort
    // flag 8 and 9.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    for (String _item : memberships) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    if (queryRoles == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryRoles);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (queryMemberships == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryMemberships);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    if (querySortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, querySortOption);
    }
    // Both sort placeholders receive the same flag, so only one of the two CASE keys orders the
    // rows and the other is NULL for every row.
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1;
    final int _tmp = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1 + 1 + 1;
    final int _tmp_1 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return new DataSource.Factory<Integer, CommunityMembershipEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityMembershipEntity> create() {
        // Only the two tables read by this query are observed, so changes to community_role do not
        // invalidate these data sources.
        return new LimitOffsetDataSource<CommunityMembershipEntity>(__db, _statement, false, true, new String[]{"community_membership","community_member_query_token"}) {
          @Override
          protected List<CommunityMembershipEntity> convertRows(final Cursor cursor) {
            // Column lookups and row mapping are identical to the role-filtered version, including
            // the later lookups whose setters overwrite communityId, roles and updatedAt.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfCommunityMembership = CursorUtil.getColumnIndexOrThrow(cursor, "communityMembership");
            final int _cursorIndexOfBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfCommunityId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfRoles_1 = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Each page builds a new list of new entities, so entities from earlier pages are
            // never reused or changed by later loads.
            final List<CommunityMembershipEntity> _result = new ArrayList<CommunityMembershipEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityMembershipEntity _item_1;
              _item_1 = new CommunityMembershipEntity();
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              _item_1.setId(_tmpId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item_1.setUserId(_tmpUserId);
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item_1.setCommunityId(_tmpCommunityId);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item_1.setChannelId(_tmpChannelId);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_2));
              final String _tmpCommunityMembership;
              if (cursor.isNull(_cursorIndexOfCommunityMembership)) {
                _tmpCommunityMembership = null;
              } else {
                _tmpCommunityMembership = cursor.getString(_cursorIndexOfCommunityMembership);
              }
              _item_1.setCommunityMembership(_tmpCommunityMembership);
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfBanned)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfBanned);
              }
              final Boolean _tmpBanned;
              if(_tmp_3 == null) {
                _tmpBanned = null;
              } else {
                _tmpBanned = _tmp_3 != 0;
              }
              _item_1.setBanned(_tmpBanned);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfRoles);
              }
              _item_1.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_4));
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfPermissions);
              }
              _item_1.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_5));
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_6));
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
              // The last writes to communityId, roles and updatedAt come from these lookups, the
              // same as in the role-filtered mapping.
              final String _tmpCommunityId_1;
              if (cursor.isNull(_cursorIndexOfCommunityId_1)) {
                _tmpCommunityId_1 = null;
              } else {
                _tmpCommunityId_1 = cursor.getString(_cursorIndexOfCommunityId_1);
              }
              _item_1.setCommunityId(_tmpCommunityId_1);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfRoles_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfRoles_1);
              }
              _item_1.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_8));
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_9));
              _result.add(_item_1);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns no converter classes, so nothing has to be supplied from outside for this DAO; the
  // four converters it uses are created as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

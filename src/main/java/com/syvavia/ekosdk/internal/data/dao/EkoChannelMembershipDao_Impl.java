/*
 * Stores and reads channel membership rows in the channel_membership table through Room; each row
 * ties a channel id and a user id to read and mention positions, a membership string, mute and ban
 * flags, roles, permissions, a display name and two timestamps. The constructor prepares an
 * insert-or-replace adapter, delete and update adapters keyed on the channelId and userId pair,
 * and reusable statements for single-column updates and bulk deletes, and each of these writes
 * runs inside its own database transaction. The insert and updateUser overrides wrap the
 * base-class logic in an outer transaction. Reads come back three ways: a Flowable that re-queries
 * when the table changes, a blocking single-row lookup, and paged lists whose filter and sort
 * order are picked by bound flags inside one fixed SQL shape. Roles, permissions and timestamps
 * pass through the converter fields in both directions, so the write binders and the row readers
 * must stay in step.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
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
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract membership DAO against one RoomDatabase, and every method here talks to
 * SQLite through that database. Writes hold a prepared adapter or shared statement for the
 * object's lifetime. Reads acquire a pooled RoomSQLiteQuery per call.
 */
@SuppressWarnings("unchecked")
public final class EkoChannelMembershipDao_Impl extends EkoChannelMembershipDao {
  /**
   * The database that every adapter, shared statement and query in this class is bound to. Its
   * beginTransaction, setTransactionSuccessful and endTransaction calls bracket every write method
   * below.
   */
  private final RoomDatabase __db;

  /**
   * Binds all twelve columns of one entity for INSERT OR REPLACE. Both insertImpl overloads use
   * it, and the list overload reuses the same compiled statement for each element.
   */
  private final EntityInsertionAdapter<ChannelMembershipEntity> __insertionAdapterOfChannelMembershipEntity;

  /**
   * Turns roles into stored text and back. The insert and update binders use it on the way in, and
   * the three row readers use it on the way out, so changing it changes both the stored form and
   * how old rows are parsed.
   */
  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  /**
   * Same two-way role as the roles converter, applied to the permissions column.
   */
  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  /**
   * Used for both createdAt and updatedAt. Its text output is also what the paged queries compare
   * when they sort by createdAt.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Deletes by the channelId and userId pair only; no other field of the passed entity takes part.
   */
  private final EntityDeletionOrUpdateAdapter<ChannelMembershipEntity> __deletionAdapterOfChannelMembershipEntity;

  /**
   * Rewrites every column of the row matched by the entity's channelId and userId.
   */
  private final EntityDeletionOrUpdateAdapter<ChannelMembershipEntity> __updateAdapterOfChannelMembershipEntity;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands the same statement out through
   * acquire(). Every caller must release() it afterwards, which the methods below do in their
   * finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMembership;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadToSegment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMentionedSegment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromChannel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserImpl;

  /**
   * Creates every adapter and shared statement up front against the given database; the SQL is
   * only compiled when each one is first used.
   */
  public EkoChannelMembershipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelMembershipEntity = new EntityInsertionAdapter<ChannelMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means an insert that clashes with an existing row on a unique key
        // removes that row and writes the new one, so inserting the same membership again
        // overwrites it instead of failing. The twelve placeholders match bind positions 1 to 12
        // below in column order.
        return "INSERT OR REPLACE INTO `channel_membership` (`channelId`,`userId`,`readToSegment`,`lastMentionedSegment`,`membership`,`isMuted`,`isBanned`,`roles`,`permissions`,`displayName`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipEntity value) {
        // Nullable strings go through bindNull because Android's statement bindString does not
        // accept a null value.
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
        // The segment getters feed bindLong directly, so these two columns are always written as
        // numbers and never as NULL.
        stmt.bindLong(3, value.getReadToSegment());
        stmt.bindLong(4, value.getLastMentionedSegment());
        if (value.getMembership() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMembership());
        }
        // The mute flag is a Boolean wrapper and is stored as true to 1, false to 0, and null to
        // NULL, so a missing flag stays distinct from false in the table.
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
        // Same 1, 0 or NULL mapping for the ban flag, at position 7.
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
        // Roles are stored as the converter's text; a null result from the converter is written as
        // NULL.
        final String _tmp_2 = __ekoRolesTypeConverter.ekoRolesToString(value.getRoles());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Permissions are stored the same way at position 9.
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
        // Both timestamps are stored as the converter's text at positions 11 and 12, not as
        // numbers.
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
    this.__deletionAdapterOfChannelMembershipEntity = new EntityDeletionOrUpdateAdapter<ChannelMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches only on the key pair. An entity whose pair has no row deletes nothing and raises
        // no error.
        return "DELETE FROM `channel_membership` WHERE `channelId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipEntity value) {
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
      }
    };
    this.__updateAdapterOfChannelMembershipEntity = new EntityDeletionOrUpdateAdapter<ChannelMembershipEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes every column, including channelId and userId themselves, and the
        // WHERE clause finds the row by the same pair. UPDATE OR ABORT stops the statement on a
        // constraint conflict, and a pair with no row updates nothing.
        return "UPDATE OR ABORT `channel_membership` SET `channelId` = ?,`userId` = ?,`readToSegment` = ?,`lastMentionedSegment` = ?,`membership` = ?,`isMuted` = ?,`isBanned` = ?,`roles` = ?,`permissions` = ?,`displayName` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `channelId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipEntity value) {
        // Positions 1 to 12 repeat the insert binder's mapping exactly; if a column is added, both
        // binders and all readers need the same change.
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
        stmt.bindLong(3, value.getReadToSegment());
        stmt.bindLong(4, value.getLastMentionedSegment());
        if (value.getMembership() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMembership());
        }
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
        // Positions 13 and 14 bind the key again for the WHERE clause. Because SET takes the key
        // from the same entity, this adapter cannot move a row to a different channel or user.
        if (value.getChannelId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfUpdateMembership = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the membership text of one channel and user pair and leaves every other
        // column as it was.
        final String _query = "UPDATE channel_membership set membership = ? where channelId = ? and userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadToSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The extra readToSegment < ? test lets the value only move forward. With 5 stored, a call
        // with 3 or 5 changes nothing, while a call with 8 stores 8.
        final String _query = "UPDATE channel_membership set readToSegment = ? where channelId = ? and userId = ? and readToSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastMentionedSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same forward-only rule for lastMentionedSegment: a stored 10 ignores 7 and takes 12.
        final String _query = "UPDATE channel_membership set lastMentionedSegment = ? where channelId = ? and userId = ? and lastMentionedSegment < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this clears memberships for every channel at once.
        final String _query = "DELETE from channel_membership";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFromChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every member row of one channel and leaves other channels untouched.
        final String _query = "DELETE from channel_membership where channelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders, both filled by updateUserImpl from its single argument.
        final String _query = "UPDATE channel_membership set userId = ? where userId = ?";
        return _query;
      }
    };
  }

  /**
   * Runs one insert in its own transaction. assertNotSuspendingTransaction is Room's check that
   * this blocking call is not made from inside a suspending transaction. If insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the row back.
   */
  @Override
  void insertImpl(final ChannelMembershipEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelMembershipEntity.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows of the list are written in one transaction, so a failure on any element rolls back
   * every element before it. An empty list just commits an empty transaction.
   */
  @Override
  void insertImpl(final List<ChannelMembershipEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelMembershipEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one row by its key pair inside its own transaction; a missing row is not an error.
   */
  @Override
  public void delete(final ChannelMembershipEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelMembershipEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once per entity. Sharing one transaction means either all
   * listed rows go or none do.
   */
  @Override
  public void delete(final List<ChannelMembershipEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannelMembershipEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row found by the entity's key pair in its own transaction; when no row matches,
   * the transaction still commits with nothing changed.
   */
  @Override
  void updateImpl(final ChannelMembershipEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChannelMembershipEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base-class insert logic inside one outer transaction. Android transactions nest, so
   * any transaction begun by the code it calls joins this one, and a failure there rolls back the
   * whole call. Unlike the Impl methods, this one makes no suspending-transaction assertion.
   */
  @Override
  public void insert(final ChannelMembershipEntity membership) {
    __db.beginTransaction();
    try {
      super.insert(membership);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the wrapper above: everything the base class writes for the list commits or rolls
   * back together.
   */
  @Override
  public void insert(final List<ChannelMembershipEntity> memberships) {
    __db.beginTransaction();
    try {
      super.insert(memberships);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base-class updateUser logic in a single transaction so its steps commit together.
   */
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

  /**
   * Parameters are bound in SQL order, which differs from the argument order: membership is
   * placeholder 1 because it is the SET value, then channelId and userId for the WHERE clause.
   */
  @Override
  public void updateMembership(final String channelId, final String userId,
      final String membership) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMembership.acquire();
    int _argIndex = 1;
    if (membership == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, membership);
    }
    _argIndex = 2;
    // A null key binds NULL, and since `= NULL` is never true in SQL, the update then matches no
    // row.
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // The transaction starts only after binding. Releasing the statement in the finally block
    // returns it to the shared slot even when the update throws, and this must come after
    // endTransaction because a later caller rebinds the same statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMembership.release(_stmt);
    }
  }

  /**
   * The new value is bound twice, at position 1 as the SET value and at position 4 for the
   * forward-only comparison, so both always hold the same number.
   */
  @Override
  public void updateReadToSegment(final String channelId, final String userId,
      final int readToSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadToSegment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readToSegment);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // This fourth binding is what turns the write into "raise only": a row is changed only if its
    // current value is below this one.
    _argIndex = 4;
    _stmt.bindLong(_argIndex, readToSegment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadToSegment.release(_stmt);
    }
  }

  /**
   * Same two-position binding as updateReadToSegment, applied to lastMentionedSegment. A lower or
   * equal value leaves the row as it was.
   */
  @Override
  public void updateLastMentionedSegment(final String channelId, final String userId,
      final int lastMentionedSegment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMentionedSegment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastMentionedSegment);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, lastMentionedSegment);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastMentionedSegment.release(_stmt);
    }
  }

  /**
   * Empties the whole table in one statement; the shared statement is released in finally whatever
   * the outcome.
   */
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

  /**
   * A null channelId binds NULL, which matches no row, so nothing is deleted.
   */
  @Override
  public void deleteAllFromChannel(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromChannel.acquire();
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromChannel.release(_stmt);
    }
  }

  /**
   * The single argument fills both the SET value and the WHERE match of the shared statement. A
   * null argument therefore binds NULL in both places, and the WHERE part then matches nothing.
   */
  @Override
  void updateUserImpl(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserImpl.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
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

  /**
   * Binds the key pair once, outside the callable, so every re-run of the query reuses the same
   * bound statement for the Flowable's whole life.
   */
  @Override
  Flowable<ChannelMembershipEntity> getByChannelIdAndUserIdImpl(final String channelId,
      final String userId) {
    final String _sql = "SELECT * from channel_membership where channelId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Room re-runs call() each time channel_membership is invalidated and emits the new result.
    // The false argument runs the query outside a transaction. When call() returns null because no
    // row matches, that run emits nothing, since RxJava streams cannot carry null.
    return RxRoom.createFlowable(__db, false, new String[]{"channel_membership"}, new Callable<ChannelMembershipEntity>() {
      // The pooled query is held as long as this callable lives and goes back to Room's pool only
      // when the callable is finalized by garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ChannelMembershipEntity call() throws Exception {
        // Opens a fresh cursor on every run; the false flag asks DBUtil not to copy the cursor
        // into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if a
          // column is missing, so a renamed column fails here rather than reading the wrong data.
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
          final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
          final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final ChannelMembershipEntity _result;
          // LIMIT 1 together with moveToFirst reads at most one row. An empty cursor leaves
          // _result null.
          if(_cursor.moveToFirst()) {
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpReadToSegment;
            // The two segment columns are read as plain ints; a NULL stored there reads back as 0
            // from Android's cursor.
            _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
            final int _tmpLastMentionedSegment;
            _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
            final String _tmpMembership;
            if (_cursor.isNull(_cursorIndexOfMembership)) {
              _tmpMembership = null;
            } else {
              _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
            }
            // Reverse of the write mapping: NULL gives null, 0 gives false, and any other number
            // gives true.
            final Boolean _tmpIsMuted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            if (_tmp == null) {
              _tmpIsMuted = null;
            } else {
              _tmpIsMuted = _tmp != 0;
            }
            final Boolean _tmpIsBanned;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsBanned)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
            }
            if (_tmp_1 == null) {
              _tmpIsBanned = null;
            } else {
              _tmpIsBanned = _tmp_1 != 0;
            }
            // Roles, permissions and timestamps are read as raw text first and only parsed by the
            // converters once the entity is built below.
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRoles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPermissions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // The entity is filled through its no-argument constructor and setters, in the table's
            // column order.
            _result = new ChannelMembershipEntity();
            _result.setChannelId(_tmpChannelId);
            _result.setUserId(_tmpUserId);
            _result.setReadToSegment(_tmpReadToSegment);
            _result.setLastMentionedSegment(_tmpLastMentionedSegment);
            _result.setMembership(_tmpMembership);
            _result.setMuted(_tmpIsMuted);
            _result.setBanned(_tmpIsBanned);
            _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
            _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
            _result.setDisplayName(_tmpDisplayName);
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept because the next
          // re-run binds nothing new and reuses it.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking one-shot version of the Flowable lookup: it runs on the calling thread and returns
   * null when the pair has no row.
   */
  @Override
  public ChannelMembershipEntity getByChannelIdAndUserIdNow(final String channelId,
      final String userId) {
    final String _sql = "SELECT * from channel_membership where channelId = ? and userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Checked after binding and before any database access, so a call from a suspending
    // transaction fails before a cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup and row mapping as the Flowable callable; both must change
      // together with the table.
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "readToSegment");
      final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMentionedSegment");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "membership");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final ChannelMembershipEntity _result;
      // Only the first row is read; because of LIMIT 1 there is at most one.
      if(_cursor.moveToFirst()) {
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final int _tmpReadToSegment;
        _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
        final int _tmpLastMentionedSegment;
        _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
        final String _tmpMembership;
        if (_cursor.isNull(_cursorIndexOfMembership)) {
          _tmpMembership = null;
        } else {
          _tmpMembership = _cursor.getString(_cursorIndexOfMembership);
        }
        final Boolean _tmpIsMuted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsMuted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsMuted);
        }
        if (_tmp == null) {
          _tmpIsMuted = null;
        } else {
          _tmpIsMuted = _tmp != 0;
        }
        final Boolean _tmpIsBanned;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBanned);
        }
        if (_tmp_1 == null) {
          _tmpIsBanned = null;
        } else {
          _tmpIsBanned = _tmp_1 != 0;
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRoles);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPermissions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPermissions);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Converters run on the raw text here just as in the Flowable reader, so both paths return
        // equal entities for the same row.
        _result = new ChannelMembershipEntity();
        _result.setChannelId(_tmpChannelId);
        _result.setUserId(_tmpUserId);
        _result.setReadToSegment(_tmpReadToSegment);
        _result.setLastMentionedSegment(_tmpLastMentionedSegment);
        _result.setMembership(_tmpMembership);
        _result.setMuted(_tmpIsMuted);
        _result.setBanned(_tmpIsBanned);
        _result.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_2));
        _result.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_3));
        _result.setDisplayName(_tmpDisplayName);
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_4));
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes first, then the query goes back to Room's pool. This statement is used
      // for a single read, unlike the Flowable version, which keeps its statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a paged query whose placeholder count depends on the two list sizes, binds every value
   * once, and returns a factory that runs that fixed statement page by page. A null memberships or
   * roles list throws NullPointerException at size().
   */
  @Override
  DataSource.Factory<Integer, ChannelMembershipEntity> getDataSource(final String channelId,
      final boolean isFilterByRoles, final List<String> roles, final List<String> memberships,
      final Boolean isMuted, final boolean isSortByDisplayName, final boolean isSortByCreatedACS) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every filter and sort choice is a bound value inside one SQL shape, so the statement text
    // changes only with the list sizes, not with the flags.
    _stringBuilder.append("SELECT * from channel_membership where channelId = ");
    _stringBuilder.append("?");
    // One placeholder per membership value. An empty list produces `in ()`, which SQLite treats as
    // false, so no rows are returned.
    _stringBuilder.append(" and membership in (");
    final int _inputSize = memberships.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // A null isMuted binds NULL here, and `isMuted = NULL` is never true, so no row passes; only
    // true or false select rows.
    _stringBuilder.append(") and isMuted = ");
    _stringBuilder.append("?");
    // When the bound flag is 1, only users that channel_role lists for this channel with one of
    // the given role names pass. When it is 0, the else branch keeps every row whose userId is not
    // null.
    _stringBuilder.append(" and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then userId in (SELECT userId from channel_role where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName in (");
    // With the role filter on, an empty roles list gives `roleName in ()`, so the subquery returns
    // no users and the page is empty; with the filter off, the list still sets the placeholder
    // count but cannot affect the result.
    final int _inputSize_1 = roles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Three CASE sort keys, of which exactly one is non-NULL for every row. For each flag
    // combination, the other two keys are NULL for all rows and do not change the order: display
    // name set sorts by displayName ascending; display name unset and ascending set sorts by
    // createdAt ascending; both unset sorts by createdAt descending.
    _stringBuilder.append(")) else userId is not null end order by case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then channel_membership.displayName end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then channel_membership.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 and ");
    _stringBuilder.append("?");
    // createdAt is compared as the converter's stored text, so the order follows that text's
    // ordering.
    _stringBuilder.append(" = 0 then channel_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    // One slot each for channelId, isMuted, the role flag, the second channelId and five sort
    // flags, plus one per list item. For example, 2 memberships and 3 roles give 1 + 2 + 1 + 1 + 1
    // + 3 + 5 = 14 placeholders.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Membership values take positions 2 through 1 + size, in list order; with 2 values that is
    // positions 2 and 3.
    _argIndex = 2;
    for (String _item : memberships) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is recomputed from the list size rather than carried over from the loop. With 2
    // memberships, isMuted goes to position 4.
    _argIndex = 1 + _inputSize + 1;
    final Integer _tmp;
    if (isMuted == null) {
      _tmp = null;
    } else {
      _tmp = isMuted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The role flag is bound as 1 or 0 for the `case when ?` test; with 2 memberships it sits at
    // position 5.
    _argIndex = 1 + _inputSize + 1 + 1;
    final int _tmp_1;
    _tmp_1 = isFilterByRoles ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // channelId is bound a second time because the channel_role subquery has its own placeholder;
    // with 2 memberships it is position 6.
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Role names follow in list order; with 2 memberships and 3 roles they fill positions 7 to 9.
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    for (String _item_1 : roles) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The five sort placeholders are bound in SQL order: display name, display name, ascending,
    // display name, ascending. With the example sizes these are positions 10 to 14.
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1;
    final int _tmp_2;
    _tmp_2 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1;
    final int _tmp_3;
    _tmp_3 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1;
    final int _tmp_4;
    _tmp_4 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1;
    final int _tmp_5;
    _tmp_5 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1;
    final int _tmp_6;
    _tmp_6 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    // Every create() reuses the same bound statement, so all data sources from this factory share
    // the filter and sort chosen at this call.
    return new DataSource.Factory<Integer, ChannelMembershipEntity>() {
      @Override
      public LimitOffsetDataSource<ChannelMembershipEntity> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to the statement for each page. Listing
        // channel_membership and channel_role makes a change in either table invalidate the
        // source, so role changes also refresh the list. The false means pages are not read in a
        // transaction, and true asks for the invalidation observer to be registered at
        // construction.
        return new LimitOffsetDataSource<ChannelMembershipEntity>(__db, _statement, false, true, "channel_membership","channel_role") {
          @Override
          protected List<ChannelMembershipEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "readToSegment");
            final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "lastMentionedSegment");
            final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(cursor, "membership");
            final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
            final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Capacity is sized from the page cursor's row count, so the list never grows while
            // filling.
            final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(cursor.getCount());
            // A fresh cursor sits before its first row, so moveToNext visits every row in the page
            // once, in the query's sort order.
            while(cursor.moveToNext()) {
              final ChannelMembershipEntity _item;
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              final int _tmpReadToSegment;
              _tmpReadToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
              final int _tmpLastMentionedSegment;
              _tmpLastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
              final String _tmpMembership;
              if (cursor.isNull(_cursorIndexOfMembership)) {
                _tmpMembership = null;
              } else {
                _tmpMembership = cursor.getString(_cursorIndexOfMembership);
              }
              // Same 1, 0 or NULL to Boolean mapping as the single-row readers, for mute and ban.
              final Boolean _tmpIsMuted;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsMuted)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsMuted);
              }
              if (_tmp_7 == null) {
                _tmpIsMuted = null;
              } else {
                _tmpIsMuted = _tmp_7 != 0;
              }
              final Boolean _tmpIsBanned;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsBanned)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsBanned);
              }
              if (_tmp_8 == null) {
                _tmpIsBanned = null;
              } else {
                _tmpIsBanned = _tmp_8 != 0;
              }
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfRoles);
              }
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfPermissions);
              }
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              // Each row becomes a new entity; a page with no rows returns an empty list, not
              // null.
              _item = new ChannelMembershipEntity();
              _item.setChannelId(_tmpChannelId);
              _item.setUserId(_tmpUserId);
              _item.setReadToSegment(_tmpReadToSegment);
              _item.setLastMentionedSegment(_tmpLastMentionedSegment);
              _item.setMembership(_tmpMembership);
              _item.setMuted(_tmpIsMuted);
              _item.setBanned(_tmpIsBanned);
              _item.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_9));
              _item.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_10));
              _item.setDisplayName(_tmpDisplayName);
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Builds the same SQL, placeholder count and bindings as getDataSource, then turns the
   * data-source factory into a single PagingSource. The same null and empty-list rules apply.
   */
  @Override
  PagingSource<Integer, ChannelMembershipEntity> getPagingSource(final String channelId,
      final boolean isFilterByRoles, final List<String> roles, final List<String> memberships,
      final Boolean isMuted, final boolean isSortByDisplayName, final boolean isSortByCreatedACS) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from channel_membership where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and membership in (");
    // An empty memberships list again yields `in ()` and an empty result.
    final int _inputSize = memberships.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and isMuted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then userId in (SELECT userId from channel_role where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName in (");
    final int _inputSize_1 = roles.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) else userId is not null end order by case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then channel_membership.displayName end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 then channel_membership.createdAt end asc, case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 and ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 then channel_membership.createdAt end desc");
    final String _sql = _stringBuilder.toString();
    // Same count as in getDataSource; for example, 1 membership and 0 roles give 1 + 1 + 1 + 1 + 1
    // + 0 + 5 = 10.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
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
    // Positions follow the same arithmetic as in getDataSource, so the two methods must be changed
    // together or their SQL and bindings drift apart.
    _argIndex = 1 + _inputSize + 1;
    final Integer _tmp;
    if (isMuted == null) {
      _tmp = null;
    } else {
      _tmp = isMuted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 1 + _inputSize + 1 + 1;
    final int _tmp_1;
    _tmp_1 = isFilterByRoles ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 1 + _inputSize + 1 + 1 + 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + 1;
    for (String _item_1 : roles) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Sort flags are bound in the same five-slot order as in getDataSource.
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1;
    final int _tmp_2;
    _tmp_2 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1;
    final int _tmp_3;
    _tmp_3 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1;
    final int _tmp_4;
    _tmp_4 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1;
    final int _tmp_5;
    _tmp_5 = isSortByDisplayName ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1 + 1 + 1 + 1 + 1 + 1;
    final int _tmp_6;
    _tmp_6 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    // asPagingSourceFactory wraps the factory as a function, and invoke() calls it once, so each
    // call here yields exactly one PagingSource over one data source. The raw cast gives that
    // result the declared return type.
    return (PagingSource)new DataSource.Factory<Integer, ChannelMembershipEntity>() {
      @Override
      public LimitOffsetDataSource<ChannelMembershipEntity> create() {
        // Differs from getDataSource only in the fourth argument: false leaves observer
        // registration to the data source's first load rather than its construction.
        return new LimitOffsetDataSource<ChannelMembershipEntity>(__db, _statement, false, false, "channel_membership","channel_role") {
          @Override
          protected List<ChannelMembershipEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "readToSegment");
            final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "lastMentionedSegment");
            final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(cursor, "membership");
            final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
            final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(cursor, "isBanned");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(cursor, "roles");
            final int _cursorIndexOfPermissions = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Page rows are mapped exactly as in getDataSource's convertRows.
            final List<ChannelMembershipEntity> _result = new ArrayList<ChannelMembershipEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChannelMembershipEntity _item;
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              final int _tmpReadToSegment;
              _tmpReadToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
              final int _tmpLastMentionedSegment;
              _tmpLastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
              final String _tmpMembership;
              if (cursor.isNull(_cursorIndexOfMembership)) {
                _tmpMembership = null;
              } else {
                _tmpMembership = cursor.getString(_cursorIndexOfMembership);
              }
              final Boolean _tmpIsMuted;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsMuted)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsMuted);
              }
              if (_tmp_7 == null) {
                _tmpIsMuted = null;
              } else {
                _tmpIsMuted = _tmp_7 != 0;
              }
              final Boolean _tmpIsBanned;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsBanned)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsBanned);
              }
              if (_tmp_8 == null) {
                _tmpIsBanned = null;
              } else {
                _tmpIsBanned = _tmp_8 != 0;
              }
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfRoles)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfRoles);
              }
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfPermissions)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfPermissions);
              }
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              // Converters parse roles, permissions and timestamps per row, just as in every other
              // reader here.
              _item = new ChannelMembershipEntity();
              _item.setChannelId(_tmpChannelId);
              _item.setUserId(_tmpUserId);
              _item.setReadToSegment(_tmpReadToSegment);
              _item.setLastMentionedSegment(_tmpLastMentionedSegment);
              _item.setMembership(_tmpMembership);
              _item.setMuted(_tmpIsMuted);
              _item.setBanned(_tmpIsBanned);
              _item.setRoles(__ekoRolesTypeConverter.stringToEkoRoles(_tmp_9));
              _item.setPermissions(__ekoPermissionsTypeConverter.stringToEkoPermissions(_tmp_10));
              _item.setDisplayName(_tmpDisplayName);
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
              _result.add(_item);
            }
            // Returns the page's entities in cursor order, which is the order chosen by the bound
            // sort flags.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Room asks for this list to learn which converter instances must be supplied from outside. It
   * is empty because all three converters are created in this class's fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads chat channel rows in a Room-managed SQLite database. EkoChannelEntity objects
 * map onto the fourteen-column channel table, and joined rows are read back as
 * EkoChannelWithMembershipAndExtra. Writes go through adapters and reusable statements built once
 * in the constructor, and each runs inside a begin, mark-successful, end transaction so that a
 * thrown exception leaves the table unchanged. Overrides of inherited methods run the parent body
 * inside one wrapping transaction. Reads join channel with channel_membership and channel_extra
 * and rebuild each row through the same three type converters used on write. Flowable and paging
 * reads rerun when the tables they name change; the other reads query once on the calling thread.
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
import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra;
import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto;
import com.syvavia.ekosdk.internal.api.dto.OldEkoChannelAndChannelMembershipDto;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements the abstract EkoChannelDao. The package-private Impl methods and the update, delete
 * and query methods run SQL directly through the database handle. The overrides of inherited
 * concrete methods (insert, update, insertDto, deleteById and the cleanup method) only add a
 * transaction around the super call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoChannelDao_Impl extends EkoChannelDao {
  // Database handle shared by every adapter, statement and query in the class. Transactions,
  // cursors and table-change observation all go through it, so the nested and wrapping
  // transactions below combine on the same handle.
  private final RoomDatabase __db;

  // Upsert adapter. Its SQL is INSERT OR REPLACE, so inserting an entity whose channelId already
  // exists replaces the stored row instead of failing. In SQLite the conflicting row is removed
  // before the new one is written.
  private final EntityInsertionAdapter<EkoChannelEntity> insertionAdapter;

  // Converts the entity's tags to and from a single text column. Both write adapters and every row
  // mapper use it, so its string form is the stored form of the tags column, and changing it
  // affects rows already on disk.
  private final EkoTagsTypeConverter ekoTagsTypeConverter = new EkoTagsTypeConverter();

  // Stores the metadata JSON object as a string on write and parses it back with
  // stringToJsonObject in each row mapper.
  private final JsonObjectTypeConverter jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Turns DateTime values into strings for lastActivity, createdAt and updatedAt, and back again
  // on read. The listing queries order by lastActivity, so the sort follows the text this
  // converter produces.
  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  // Deletes by primary key only. It binds just the entity's channelId, so every other field of the
  // entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<EkoChannelEntity> deletionAdapter;

  // Full-row update keyed on channelId. UPDATE OR ABORT turns a constraint violation into an
  // exception that aborts the statement, unlike the replacing behaviour of the insertion adapter.
  private final EntityDeletionOrUpdateAdapter<EkoChannelEntity> updateAdapter;

  // Reusable single-purpose statements. Each is compiled from fixed SQL, handed out by acquire,
  // and must be returned with release after one execution so that later calls can reuse it.
  private final SharedSQLiteStatement updateLastActivityStatement;

  // Backs updateMemberCount, which overwrites the count with no guard.
  private final SharedSQLiteStatement updateMemberCountStatement;

  // Backs updateMessageCount. Its WHERE clause lets the stored count only grow.
  private final SharedSQLiteStatement updateMessageCountStatement;

  // Backs deleteAll and empties the channel table.
  private final SharedSQLiteStatement deleteAllStatement;

  // Backs deleteByIdImpl, a single-statement delete by id.
  private final SharedSQLiteStatement deleteByIdImplStatement;

  // Creates every write adapter and shared statement for the given database. Nothing runs against
  // the database here: each anonymous class only supplies SQL through createQuery and a bind
  // routine, which the adapters use when a write method executes.
  public EkoChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method below must fill positions 1 to 14 in exactly the column order of the INSERT.
    // Adding a column means changing the column list, the placeholder count and the bind sequence
    // together.
    this.insertionAdapter = new EntityInsertionAdapter<EkoChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns and fourteen placeholders. REPLACE resolves a channelId conflict by
        // overwriting the old row.
        return "INSERT OR REPLACE INTO `channel` (`channelId`,`displayName`,`metadata`,`messageCount`,`isRateLimited`,`isMuted`,`lastActivity`,`memberCount`,`tags`,`channelType`,`avatarFileId`,`isDeleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelEntity value) {
        // Null strings are bound as SQL NULL rather than as empty text. Every nullable text column
        // below follows the same pattern, and the row mappers turn NULL back into null.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        // Metadata is serialized before binding. When the converter returns null, the column is
        // stored as NULL, and readers later pass null to stringToJsonObject.
        final String _tmp;
        _tmp = jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Counts are bound as longs straight from the entity. No range check happens here, so a
        // negative count is stored as given.
        stmt.bindLong(4, value.getMessageCount());
        final int _tmp_1;
        // SQLite has no boolean type, so flags are stored as 1 or 0. Every reader in this class
        // treats any non-zero integer as true.
        _tmp_1 = value.isRateLimited() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMuted() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // Each timestamp goes through the shared DateTime converter. A null result stores NULL in
        // that column, and the readers hand NULL back to stringToDateTime.
        final String _tmp_3;
        DateTime _tmp_4 = value.getLastActivity();
        _tmp_3 = dateTimeTypeConverter.dateTimeToString(_tmp_4);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        stmt.bindLong(8, value.getMemberCount());
        final String _tmp_5;
        // Tags are flattened to one string by the tags converter, and the readers parse it back
        // with stringToEkoTags.
        _tmp_5 = ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        // channelType is stored as plain text. The listing queries filter on it with an IN list,
        // so the value must match the caller's type strings exactly.
        if (value.getChannelType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChannelType());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatarFileId());
        }
        // isDeleted is stored as 1 or 0. The listing queries compare it with the bound isDeleted
        // argument.
        final int _tmp_6;
        _tmp_6 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final String _tmp_7;
        DateTime _tmp_8 = value.getCreatedAt();
        _tmp_7 = dateTimeTypeConverter.dateTimeToString(_tmp_8);
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final String _tmp_9;
        DateTime _tmp_10 = value.getUpdatedAt();
        _tmp_9 = dateTimeTypeConverter.dateTimeToString(_tmp_10);
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
      }
    };
    // The delete adapter's bind method fills only the single WHERE placeholder.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EkoChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // A missing id matches no row, so deleting a channel that is not stored raises no error.
        return "DELETE FROM `channel` WHERE `channelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelEntity value) {
        // A null channelId is bound as NULL. Because channelId = NULL is never true in SQL, that
        // delete removes nothing.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
      }
    };
    // The update adapter writes all fourteen columns and uses a fifteenth placeholder for the
    // WHERE key.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<EkoChannelEntity>(__db) {
      @Override
      public String createQuery() {
        // channelId is set to its own value, so the row keeps its id. If no row has that id,
        // nothing changes and no error is raised; use the insertion adapter to create rows.
        return "UPDATE OR ABORT `channel` SET `channelId` = ?,`displayName` = ?,`metadata` = ?,`messageCount` = ?,`isRateLimited` = ?,`isMuted` = ?,`lastActivity` = ?,`memberCount` = ?,`tags` = ?,`channelType` = ?,`avatarFileId` = ?,`isDeleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `channelId` = ?";
      }

      // Positions 1 to 14 mirror the insertion bind exactly. Position 15 repeats the id for the
      // WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelEntity value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        final String _tmp;
        _tmp = jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getMessageCount());
        final int _tmp_1;
        _tmp_1 = value.isRateLimited() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isMuted() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final String _tmp_3;
        DateTime _tmp_4 = value.getLastActivity();
        _tmp_3 = dateTimeTypeConverter.dateTimeToString(_tmp_4);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        stmt.bindLong(8, value.getMemberCount());
        final String _tmp_5;
        _tmp_5 = ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        if (value.getChannelType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChannelType());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatarFileId());
        }
        final int _tmp_6;
        _tmp_6 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final String _tmp_7;
        DateTime _tmp_8 = value.getCreatedAt();
        _tmp_7 = dateTimeTypeConverter.dateTimeToString(_tmp_8);
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final String _tmp_9;
        DateTime _tmp_10 = value.getUpdatedAt();
        _tmp_9 = dateTimeTypeConverter.dateTimeToString(_tmp_10);
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        // Position 15 is the WHERE key. It repeats the value bound at position 1, so the update
        // can never move a row to a different id.
        if (value.getChannelId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getChannelId());
        }
      }
    };
    this.updateLastActivityStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites lastActivity with no ordering guard, so an older timestamp can replace a
        // newer one.
        final String _query = "UPDATE channel set lastActivity = ? where channelId = ?";
        return _query;
      }
    };
    this.updateMemberCountStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets memberCount directly; the value is not compared with what is stored.
        final String _query = "UPDATE channel set memberCount = ? where channelId = ?";
        return _query;
      }
    };
    this.updateMessageCountStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The messageCount < ? guard makes the update monotonic. With a stored 10, newCount 12
        // writes 12, while newCount 8 or 10 leaves 10 in place.
        final String _query = "UPDATE channel set messageCount = ? where channelId = ? and messageCount < ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete of every row in channel. Only the channel table is named here, and
        // the statement affects no other table.
        final String _query = "DELETE from channel";
        return _query;
      }
    };
    this.deleteByIdImplStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one channel row by id. A NULL id matches nothing.
        final String _query = "DELETE from channel where channelId = ?";
        return _query;
      }
    };
  }

  // Single-entity upsert. assertNotSuspendingTransaction rejects calls made from inside a
  // coroutine-based Room transaction, where this blocking path is not allowed. If insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back.
  @Override
  void insertImpl(final EkoChannelEntity channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapter.insert(channel);
      // Marking success before endTransaction is what commits the write. Without this call,
      // endTransaction would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so that the transaction is always closed, whether the write
      // committed or threw.
      __db.endTransaction();
    }
  }

  // Upserts a whole list in one transaction, so if any row fails, none of the list is kept. An
  // empty list commits an empty transaction. When two entities share an id, the later one's values
  // win because of REPLACE.
  @Override
  void insertImpl(final List<EkoChannelEntity> channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapter.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one entity by its channelId inside a transaction. The other fields of the entity play
  // no part.
  @Override
  public void delete(final EkoChannelEntity channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapter.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the keyed delete once per entity within the single transaction. Ids that
  // are not in the table are skipped silently, and an empty list deletes nothing.
  @Override
  public void delete(final List<EkoChannelEntity> channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapter.handleMultiple(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Full-row update by channelId inside a transaction. A constraint failure throws because of OR
  // ABORT, and the transaction then rolls back.
  @Override
  void updateImpl(final EkoChannelEntity channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapter.handle(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited insertDto body in one transaction so that every write it issues commits
  // together. If the body calls methods of this class that open their own transactions, those nest
  // inside this one. In Android SQLite, a nested transaction that ends without being marked
  // successful makes the outer transaction roll back. Unlike the Impl methods, this method makes
  // no suspending-transaction check.
  @Override
  public void insertDto(final List<EkoChannelDto> channelDtoList,
      final List<EkoChannelMembershipDto> channelMembershipDtoList) {
    __db.beginTransaction();
    try {
      super.insertDto(channelDtoList,channelMembershipDtoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for the inherited single-argument insertDto. All of its writes commit together,
  // or none do if it throws.
  @Override
  public void insertDto(final List<OldEkoChannelAndChannelMembershipDto> dtos) {
    __db.beginTransaction();
    try {
      super.insertDto(dtos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited deleteById in one transaction. deleteByIdImpl further down is the
  // single-statement delete available to it.
  @Override
  public void deleteById(final String channelId) {
    __db.beginTransaction();
    try {
      super.deleteById(channelId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited cleanup so that its deletions and updates form one unit. A failure partway
  // leaves the tables as they were before the call.
  @Override
  public void deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading() {
    __db.beginTransaction();
    try {
      super.deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Transactional wrapper around the inherited single insert; the direct upsert lives in
  // insertImpl.
  @Override
  public void insert(final EkoChannelEntity channel) {
    __db.beginTransaction();
    try {
      super.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Transactional wrapper around the inherited list insert, so whatever the parent does per
  // element commits as one unit.
  @Override
  public void insert(final List<EkoChannelEntity> channel) {
    __db.beginTransaction();
    try {
      super.insert(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Transactional wrapper around the inherited update; the full-row SQL update lives in
  // updateImpl.
  @Override
  public void update(final EkoChannelEntity channel) {
    __db.beginTransaction();
    try {
      super.update(channel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets one channel's lastActivity. The statement is bound before the transaction opens and is
  // released in finally, so the shared statement is returned even if executeUpdateDelete throws.
  @Override
  public void updateLastActivity(final String channelId, final DateTime lastActivity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateLastActivityStatement.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The timestamp uses the same converter as the adapters, so the text written here sorts the
    // same way as rows written by insert.
    _tmp = dateTimeTypeConverter.dateTimeToString(lastActivity);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null channelId binds NULL, and channelId = NULL matches no row, so the call then changes
    // nothing.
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
      // Release comes after endTransaction in the same finally block. Skipping it would leave the
      // shared statement marked as in use.
      updateLastActivityStatement.release(_stmt);
    }
  }

  // Overwrites memberCount for one channel. For example, a stored 5 with newCount 3 becomes 3,
  // because no comparison is made.
  @Override
  public void updateMemberCount(final String channelId, final int newCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateMemberCountStatement.acquire();
    int _argIndex = 1;
    // The int count is widened to a long for binding. Position 1 is the SET value and position 2
    // is the WHERE id.
    _stmt.bindLong(_argIndex, newCount);
    _argIndex = 2;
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
      updateMemberCountStatement.release(_stmt);
    }
  }

  // Raises messageCount but never lowers it. Trace: with a stored 7, newCount 9 makes 7 < 9 true
  // and the row becomes 9. A later call with 8 finds 9 < 8 false and leaves 9. Callers cannot
  // decrease the count through this method.
  @Override
  public void updateMessageCount(final String channelId, final int newCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateMessageCountStatement.acquire();
    int _argIndex = 1;
    // The same newCount fills position 1, the SET value, and position 3, the guard. Position 2 is
    // the id.
    _stmt.bindLong(_argIndex, newCount);
    _argIndex = 2;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 3;
    // Position 3 reuses newCount so that the guard compares the stored count with the value about
    // to be written.
    _stmt.bindLong(_argIndex, newCount);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateMessageCountStatement.release(_stmt);
    }
  }

  // Empties the channel table in one statement and one transaction. Rows in the joined tables are
  // not touched by this SQL.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  // Deletes a single row by id through the shared statement. A null id binds NULL and deletes
  // nothing.
  @Override
  void deleteByIdImpl(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdImplStatement.acquire();
    int _argIndex = 1;
    // The only placeholder is the id. A channel that is not stored leaves the table unchanged, and
    // no error is raised.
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
      deleteByIdImplStatement.release(_stmt);
    }
  }

  // Emits the joined rows for this user's channels whose membership value matches
  // channelMembership. It re-queries whenever channel, channel_membership or channel_extra change.
  // It returns rows rather than a count; the read and mention segment columns it selects are left
  // for the caller to combine.
  @Override
  Flowable<List<EkoChannelWithMembershipAndExtra>> getTotalUnreadCountImpl(final String userId,
      final String channelMembership) {
    // The comma joins act as inner joins, so a channel with no channel_extra row, or with no
    // membership row for this user, is left out. The segment columns get membership_ and extra_
    // aliases so the mapper can look them up by unambiguous names next to channel.*. The subquery
    // matches on the membership value alone, and the user restriction comes from the outer userId
    // condition.
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId in (SELECT channelId from channel_membership where membership = ?) and channel_membership.userId = ?";
    // Two placeholders: position 1 is the membership value used by the subquery and position 2 is
    // the user id. This is the reverse of the method's parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelMembership == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelMembership);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // createFlowable reruns call() each time Room reports a change to one of the three named
    // tables, so subscribers receive a fresh list. The false argument means the query does not run
    // inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"channel", "channel_membership", "channel_extra"}, new Callable<List<EkoChannelWithMembershipAndExtra>>() {
      @Override
      public List<EkoChannelWithMembershipAndExtra> call() throws Exception {
        // Each run opens a new cursor over the same bound statement and closes it in finally. The
        // statement itself stays alive between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on each run. getColumnIndexOrThrow fails
          // immediately if the query stops producing a column, instead of reading the wrong index.
          final int _cursorIndexOfChannelid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfDisplayname = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMessagecount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsratelimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
          final int _cursorIndexOfIsmuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfLastactivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfMembercount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfChanneltype = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfAvatarfileid = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
          final int _cursorIndexOfLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
          final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
          final int _cursorIndexOfLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
          // The list is presized from the row count. No matching rows yields an empty list, never
          // null.
          final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelMembershipEntity _tmpMembership;
            // A membership object is built when at least one of its two segment columns is
            // non-NULL; with both NULL the item carries a null membership. If only one is NULL,
            // that field is still read with getInt, so it holds whatever the cursor returns for
            // NULL.
            if (!(_cursor.isNull(_cursorIndexOfReadToSegment) && _cursor.isNull(_cursorIndexOfLastMentionedSegment))) {
              _tmpMembership = new ChannelMembershipEntity();
              final int _tmpReadToSegment;
              _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
              _tmpMembership.setReadToSegment(_tmpReadToSegment);
              final int _tmpLastMentionedSegment;
              _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
              _tmpMembership.setLastMentionedSegment(_tmpLastMentionedSegment);
            }  else  {
              _tmpMembership = null;
            }
            final EkoChannelExtra _tmpChannelExtra;
            if (!(_cursor.isNull(_cursorIndexOfLocalReadToSegment) && _cursor.isNull(_cursorIndexOfLocalLastMentionedSegment))) {
              // EkoChannelExtra is created with a null constructor argument, and only its two
              // local segment fields are filled. Nothing else from channel_extra is selected.
              _tmpChannelExtra = new EkoChannelExtra(null);
              final int _tmpLocalReadToSegment;
              _tmpLocalReadToSegment = _cursor.getInt(_cursorIndexOfLocalReadToSegment);
              _tmpChannelExtra.setLocalReadToSegment(_tmpLocalReadToSegment);
              final int _tmpLocalLastMentionedSegment;
              _tmpLocalLastMentionedSegment = _cursor.getInt(_cursorIndexOfLocalLastMentionedSegment);
              _tmpChannelExtra.setLocalLastMentionedSegment(_tmpLocalLastMentionedSegment);
            }  else  {
              _tmpChannelExtra = null;
            }
            // The channel fields are copied column by column onto a fresh item. Text columns keep
            // NULL as null, and metadata, tags and timestamps go through the converters used on
            // write.
            final EkoChannelWithMembershipAndExtra _item = new EkoChannelWithMembershipAndExtra();
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelid)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelid);
            }
            _item.setChannelId(_tmpChannelId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayname)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayname);
            }
            _item.setDisplayName(_tmpDisplayName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _item.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessagecount);
            _item.setMessageCount(_tmpMessageCount);
            final boolean _tmpIsRateLimited;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsratelimited);
            // Any non-zero integer decodes as true: a stored 1 gives true and a stored 0 gives
            // false.
            _tmpIsRateLimited = _tmp_1 != 0;
            _item.setRateLimited(_tmpIsRateLimited);
            final boolean _tmpIsMuted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsmuted);
            _tmpIsMuted = _tmp_2 != 0;
            _item.setMuted(_tmpIsMuted);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastactivity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastactivity);
            }
            final DateTime _tmpLastActivity;
            // A NULL lastActivity reaches the converter as null, so the item's timestamp is
            // whatever stringToDateTime returns for null.
            _tmpLastActivity = dateTimeTypeConverter.stringToDateTime(_tmp_3);
            _item.setLastActivity(_tmpLastActivity);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMembercount);
            _item.setMemberCount(_tmpMemberCount);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTags);
            }
            // The tags text is parsed back with the same converter that produced it in bind.
            _item.setTags(ekoTagsTypeConverter.stringToEkoTags(_tmp_4));
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChanneltype)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChanneltype);
            }
            _item.setChannelType(_tmpChannelType);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarfileid)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarfileid);
            }
            _item.setAvatarFileId(_tmpAvatarFileId);
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsdeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedat)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedat);
            }
            final DateTime _tmpCreatedAt;
            _tmpCreatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_6);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedat)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedat);
            }
            final DateTime _tmpUpdatedAt;
            _tmpUpdatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_7);
            _item.setUpdatedAt(_tmpUpdatedAt);
            // The nested objects were built before the item and are attached last. Each is null
            // when both of its columns were NULL.
            _item.setChannelMembership(_tmpMembership);
            _item.setChannelExtra(_tmpChannelExtra);
            _result.add(_item);
          }
          // The whole list is built before the cursor closes, so no element depends on the cursor
          // afterwards.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized. call() may run many times
      // over a subscription and needs the bound statement each time, so releasing it inside call()
      // would break later reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds a paged, self-invalidating list of one user's channels, newest lastActivity first. It
  // filters by channel type, optional tag inclusion, optional membership, tag exclusion and
  // optional deleted state. The SQL is assembled per call because each array needs one placeholder
  // per element. Every array must be non-null, because length is read unconditionally and a null
  // array throws NullPointerException.
  @Override
  DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra> getDataSourceImpl(
      final String userId, final String[] channelTypes, final boolean filterByTag,
      final String[] tags, final String[] channelTagExcludes, final boolean filterByMembership,
      final String[] membership, final Boolean isDeleted) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The base join restricts channel_membership to this user, so each channel contributes at most
    // one row per membership row that user has.
    _stringBuilder.append("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel_membership.userId = ");
    _stringBuilder.append("?");
    // channelTypes has no on/off switch. An empty array produces channelType in (), which SQLite
    // evaluates as false, so no rows match.
    _stringBuilder.append(" and channel.channelType in (");
    final int _inputSize = channelTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // CASE WHEN flag THEN filter ELSE channelId is not null END works as an optional filter. When
    // filterByTag is bound as 0, the ELSE branch passes every row that has an id, and the bound
    // tags have no effect.
    _stringBuilder.append(") and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_1 = tags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) else channel.channelId is not null end and case when ");
    _stringBuilder.append("?");
    // The membership subquery is restricted to the same user again, which is why userId is bound a
    // second time after the membership values.
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_membership where membership in (");
    final int _inputSize_2 = membership.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and userId = ");
    _stringBuilder.append("?");
    // Exclusion is always applied: a channel carrying any excluded tag is dropped even when it
    // also matches an included tag. With an empty channelTagExcludes, NOT IN () is true for every
    // row.
    _stringBuilder.append(") else channel.channelId is not null end and channel.channelId not in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_3 = channelTagExcludes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(")) and case when ");
    _stringBuilder.append("?");
    // isDeleted is bound twice, once for the IS NOT NULL test and once for the comparison. Null
    // means no deleted-state filter; true keeps only rows with isDeleted = 1, and false keeps only
    // rows with 0.
    _stringBuilder.append(" is not null then channel.isDeleted = ");
    _stringBuilder.append("?");
    // Ordering compares the stored converter strings. SQLite treats NULL as smaller than any
    // value, so channels with no lastActivity come last under DESC.
    _stringBuilder.append(" else channel.channelId is not null end order by channel.lastActivity DESC");
    final String _sql = _stringBuilder.toString();
    // The placeholder total is the four array lengths plus six single values: userId twice, the
    // two flags, and isDeleted twice. For example, 2 types, 1 tag, 1 membership value and 0
    // excludes give 2+1+1+0+6 = 10.
    final int _argCount = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions follow placeholder order in the SQL, not parameter order. In the example
    // above, userId is 1, the types are 2 and 3, filterByTag is 4, the tag is 5,
    // filterByMembership is 6, membership is 7, userId again is 8, and isDeleted is 9 and 10.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Each array element takes the next position. A null element binds NULL, which never equals
    // anything in an IN list.
    for (String _item : channelTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each group's starting position is recomputed from the sizes rather than carried from the
    // loop, so every group begins right after the previous group's placeholders.
    _argIndex = 1 + _inputSize + 1;
    final int _tmp;
    // The flags are bound as 1 or 0, so the CASE WHEN test reads them as true or false.
    _tmp = filterByTag ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 1 + _inputSize + 1 + 1;
    for (String _item_1 : tags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Position of filterByMembership: userId, the types, the tag flag and the tags all come before
    // it.
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1;
    final int _tmp_1;
    _tmp_1 = filterByMembership ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1;
    for (String _item_2 : membership) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // Second userId binding, for the userId = ? placeholder inside the membership subquery.
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1 + _inputSize_2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The excluded tags start right after the second userId. With an empty array this loop binds
    // nothing, and the isDeleted positions shift down accordingly.
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1 + _inputSize_2 + 1;
    for (String _item_3 : channelTagExcludes) {
      if (_item_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_3);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3;
    final Integer _tmp_2;
    // The Boolean is mapped to NULL, 1 or 0 and bound to both isDeleted placeholders, so the IS
    // NOT NULL test and the equality see the same value.
    if (isDeleted == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isDeleted?1:0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 1;
    final Integer _tmp_3;
    if (isDeleted == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isDeleted?1:0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // The factory captures the single bound statement. Every DataSource it creates, including ones
    // recreated after invalidation, reuses those bindings, so later changes to the caller's arrays
    // have no effect.
    return new DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra>() {
      @Override
      public LimitOffsetDataSource<EkoChannelWithMembershipAndExtra> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET and invalidates itself when
        // any of the four named tables change. channel_tag is listed because the tag filters read
        // it.
        return new LimitOffsetDataSource<EkoChannelWithMembershipAndExtra>(__db, _statement, false, true, "channel","channel_membership","channel_extra","channel_tag") {
          @Override
          protected List<EkoChannelWithMembershipAndExtra> convertRows(Cursor cursor) {
            final int _cursorIndexOfChannelid = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDisplayname = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfMessagecount = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            final int _cursorIndexOfIsratelimited = CursorUtil.getColumnIndexOrThrow(cursor, "isRateLimited");
            final int _cursorIndexOfIsmuted = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
            final int _cursorIndexOfLastactivity = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfMembercount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfChanneltype = CursorUtil.getColumnIndexOrThrow(cursor, "channelType");
            final int _cursorIndexOfAvatarfileid = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedat = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "membership_readToSegment");
            final int _cursorIndexOfLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "extra_localReadToSegment");
            final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "membership_lastMentionedSegment");
            final int _cursorIndexOfLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "extra_localLastMentionedSegment");
            final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChannelMembershipEntity _tmpMembership;
              // The membership object is null only when both of its columns are NULL on this row.
              if (!(cursor.isNull(_cursorIndexOfReadToSegment) && cursor.isNull(_cursorIndexOfLastMentionedSegment))) {
                _tmpMembership = new ChannelMembershipEntity();
                final int _tmpReadToSegment;
                _tmpReadToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
                _tmpMembership.setReadToSegment(_tmpReadToSegment);
                final int _tmpLastMentionedSegment;
                _tmpLastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
                _tmpMembership.setLastMentionedSegment(_tmpLastMentionedSegment);
              }  else  {
                _tmpMembership = null;
              }
              final EkoChannelExtra _tmpChannelExtra;
              if (!(cursor.isNull(_cursorIndexOfLocalReadToSegment) && cursor.isNull(_cursorIndexOfLocalLastMentionedSegment))) {
                _tmpChannelExtra = new EkoChannelExtra(null);
                final int _tmpLocalReadToSegment;
                _tmpLocalReadToSegment = cursor.getInt(_cursorIndexOfLocalReadToSegment);
                _tmpChannelExtra.setLocalReadToSegment(_tmpLocalReadToSegment);
                final int _tmpLocalLastMentionedSegment;
                _tmpLocalLastMentionedSegment = cursor.getInt(_cursorIndexOfLocalLastMentionedSegment);
                _tmpChannelExtra.setLocalLastMentionedSegment(_tmpLocalLastMentionedSegment);
              }  else  {
                _tmpChannelExtra = null;
              }
              final EkoChannelWithMembershipAndExtra _item = new EkoChannelWithMembershipAndExtra();
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelid)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelid);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayname)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayname);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
              final int _tmpMessageCount;
              _tmpMessageCount = cursor.getInt(_cursorIndexOfMessagecount);
              _item.setMessageCount(_tmpMessageCount);
              final boolean _tmpIsRateLimited;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsratelimited);
              _tmpIsRateLimited = _tmp_5 != 0;
              _item.setRateLimited(_tmpIsRateLimited);
              final boolean _tmpIsMuted;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsmuted);
              _tmpIsMuted = _tmp_6 != 0;
              _item.setMuted(_tmpIsMuted);
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfLastactivity)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfLastactivity);
              }
              final DateTime _tmpLastActivity;
              _tmpLastActivity = dateTimeTypeConverter.stringToDateTime(_tmp_7);
              _item.setLastActivity(_tmpLastActivity);
              final int _tmpMemberCount;
              _tmpMemberCount = cursor.getInt(_cursorIndexOfMembercount);
              _item.setMemberCount(_tmpMemberCount);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(ekoTagsTypeConverter.stringToEkoTags(_tmp_8));
              final String _tmpChannelType;
              if (cursor.isNull(_cursorIndexOfChanneltype)) {
                _tmpChannelType = null;
              } else {
                _tmpChannelType = cursor.getString(_cursorIndexOfChanneltype);
              }
              _item.setChannelType(_tmpChannelType);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarfileid)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarfileid);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final boolean _tmpIsDeleted;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsdeleted);
              _tmpIsDeleted = _tmp_9 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfCreatedat)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfCreatedat);
              }
              final DateTime _tmpCreatedAt;
              _tmpCreatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_10);
              _item.setCreatedAt(_tmpCreatedAt);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfUpdatedat)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfUpdatedat);
              }
              final DateTime _tmpUpdatedAt;
              _tmpUpdatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _item.setChannelMembership(_tmpMembership);
              _item.setChannelExtra(_tmpChannelExtra);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Produces the same query, bindings and row mapping as getDataSourceImpl but returns a
  // PagingSource. It builds an equivalent DataSource.Factory, converts it with
  // asPagingSourceFactory, and invokes the resulting function once, so each call to this method
  // yields one new PagingSource.
  @Override
  PagingSource<Integer, EkoChannelWithMembershipAndExtra> getPagingSourceImpl(final String userId,
      final String[] channelTypes, final boolean filterByTag, final String[] tags,
      final String[] channelTagExcludes, final boolean filterByMembership,
      final String[] membership, final Boolean isDeleted) {
    // This SQL must stay identical to the one in getDataSourceImpl. The two methods share no code,
    // so a change to one builder has to be copied to the other.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel_membership.userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and channel.channelType in (");
    final int _inputSize = channelTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_1 = tags.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) else channel.channelId is not null end and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" then channel.channelId in (SELECT channelId from channel_membership where membership in (");
    final int _inputSize_2 = membership.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") and userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") else channel.channelId is not null end and channel.channelId not in (SELECT channelId from channel_tag where tagName in (");
    final int _inputSize_3 = channelTagExcludes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(")) and case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is not null then channel.isDeleted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" else channel.channelId is not null end order by channel.lastActivity DESC");
    final String _sql = _stringBuilder.toString();
    // The same placeholder arithmetic as in getDataSourceImpl: four array lengths plus six single
    // values.
    final int _argCount = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    for (String _item : channelTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1;
    final int _tmp;
    _tmp = filterByTag ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 1 + _inputSize + 1 + 1;
    for (String _item_1 : tags) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1;
    final int _tmp_1;
    _tmp_1 = filterByMembership ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1;
    for (String _item_2 : membership) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1 + _inputSize_2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1 + _inputSize_2 + 1;
    for (String _item_3 : channelTagExcludes) {
      if (_item_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_3);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3;
    final Integer _tmp_2;
    if (isDeleted == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isDeleted?1:0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 1 + _inputSize + 1 + 1 + _inputSize_1 + 1 + _inputSize_2 + 1 + _inputSize_3 + 1;
    final Integer _tmp_3;
    if (isDeleted == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isDeleted?1:0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // This factory is kept only as a source for asPagingSourceFactory and is not returned to the
    // caller.
    final DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra> _result = new DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra>() {
      @Override
      public LimitOffsetDataSource<EkoChannelWithMembershipAndExtra> create() {
        // This differs from the factory in getDataSourceImpl only in the fourth constructor
        // argument, which is false here and true there.
        return new LimitOffsetDataSource<EkoChannelWithMembershipAndExtra>(__db, _statement, false, false, "channel","channel_membership","channel_extra","channel_tag") {
          @Override
          protected List<EkoChannelWithMembershipAndExtra> convertRows(Cursor cursor) {
            final int _cursorIndexOfChannelid = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfDisplayname = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfMessagecount = CursorUtil.getColumnIndexOrThrow(cursor, "messageCount");
            final int _cursorIndexOfIsratelimited = CursorUtil.getColumnIndexOrThrow(cursor, "isRateLimited");
            final int _cursorIndexOfIsmuted = CursorUtil.getColumnIndexOrThrow(cursor, "isMuted");
            final int _cursorIndexOfLastactivity = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfMembercount = CursorUtil.getColumnIndexOrThrow(cursor, "memberCount");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfChanneltype = CursorUtil.getColumnIndexOrThrow(cursor, "channelType");
            final int _cursorIndexOfAvatarfileid = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedat = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "membership_readToSegment");
            final int _cursorIndexOfLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(cursor, "extra_localReadToSegment");
            final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "membership_lastMentionedSegment");
            final int _cursorIndexOfLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(cursor, "extra_localLastMentionedSegment");
            final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ChannelMembershipEntity _tmpMembership;
              // The same null rule applies here: the membership object is built unless both
              // segment columns are NULL.
              if (!(cursor.isNull(_cursorIndexOfReadToSegment) && cursor.isNull(_cursorIndexOfLastMentionedSegment))) {
                _tmpMembership = new ChannelMembershipEntity();
                final int _tmpReadToSegment;
                _tmpReadToSegment = cursor.getInt(_cursorIndexOfReadToSegment);
                _tmpMembership.setReadToSegment(_tmpReadToSegment);
                final int _tmpLastMentionedSegment;
                _tmpLastMentionedSegment = cursor.getInt(_cursorIndexOfLastMentionedSegment);
                _tmpMembership.setLastMentionedSegment(_tmpLastMentionedSegment);
              }  else  {
                _tmpMembership = null;
              }
              final EkoChannelExtra _tmpChannelExtra;
              if (!(cursor.isNull(_cursorIndexOfLocalReadToSegment) && cursor.isNull(_cursorIndexOfLocalLastMentionedSegment))) {
                _tmpChannelExtra = new EkoChannelExtra(null);
                final int _tmpLocalReadToSegment;
                _tmpLocalReadToSegment = cursor.getInt(_cursorIndexOfLocalReadToSegment);
                _tmpChannelExtra.setLocalReadToSegment(_tmpLocalReadToSegment);
                final int _tmpLocalLastMentionedSegment;
                _tmpLocalLastMentionedSegment = cursor.getInt(_cursorIndexOfLocalLastMentionedSegment);
                _tmpChannelExtra.setLocalLastMentionedSegment(_tmpLocalLastMentionedSegment);
              }  else  {
                _tmpChannelExtra = null;
              }
              final EkoChannelWithMembershipAndExtra _item = new EkoChannelWithMembershipAndExtra();
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelid)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelid);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayname)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayname);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
              final int _tmpMessageCount;
              _tmpMessageCount = cursor.getInt(_cursorIndexOfMessagecount);
              _item.setMessageCount(_tmpMessageCount);
              final boolean _tmpIsRateLimited;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsratelimited);
              _tmpIsRateLimited = _tmp_5 != 0;
              _item.setRateLimited(_tmpIsRateLimited);
              final boolean _tmpIsMuted;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsmuted);
              _tmpIsMuted = _tmp_6 != 0;
              _item.setMuted(_tmpIsMuted);
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfLastactivity)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfLastactivity);
              }
              final DateTime _tmpLastActivity;
              _tmpLastActivity = dateTimeTypeConverter.stringToDateTime(_tmp_7);
              _item.setLastActivity(_tmpLastActivity);
              final int _tmpMemberCount;
              _tmpMemberCount = cursor.getInt(_cursorIndexOfMembercount);
              _item.setMemberCount(_tmpMemberCount);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(ekoTagsTypeConverter.stringToEkoTags(_tmp_8));
              final String _tmpChannelType;
              if (cursor.isNull(_cursorIndexOfChanneltype)) {
                _tmpChannelType = null;
              } else {
                _tmpChannelType = cursor.getString(_cursorIndexOfChanneltype);
              }
              _item.setChannelType(_tmpChannelType);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarfileid)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarfileid);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final boolean _tmpIsDeleted;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(_cursorIndexOfIsdeleted);
              _tmpIsDeleted = _tmp_9 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfCreatedat)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfCreatedat);
              }
              final DateTime _tmpCreatedAt;
              _tmpCreatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_10);
              _item.setCreatedAt(_tmpCreatedAt);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfUpdatedat)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfUpdatedat);
              }
              final DateTime _tmpUpdatedAt;
              _tmpUpdatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_11);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _item.setChannelMembership(_tmpMembership);
              _item.setChannelExtra(_tmpChannelExtra);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
    // asPagingSourceFactory returns a function that creates a source, and invoke calls it
    // immediately. A caller that needs a fresh source after invalidation has to call this method
    // again.
    return _result.asPagingSourceFactory().invoke();
  }

  // Observes one channel by id with its membership and extra segments, re-querying on changes to
  // the three joined tables. The query has no user filter and no ORDER BY, so when several users
  // have membership rows for the channel, the segments come from whichever joined row SQLite
  // returns first.
  @Override
  Flowable<EkoChannelWithMembershipAndExtra> getChannelImpl(final String channelId) {
    // LIMIT 1 stops at the first joined row. A channel missing either its membership or its extra
    // row is not found at all.
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // The callable produces a single item or null rather than a list, and it reruns whenever any
    // of the named tables changes, including changes that concern other channels.
    return RxRoom.createFlowable(__db, false, new String[]{"channel", "channel_membership", "channel_extra"}, new Callable<EkoChannelWithMembershipAndExtra>() {
      @Override
      public EkoChannelWithMembershipAndExtra call() throws Exception {
        // A new cursor is opened for every rerun and closed in finally. The bound statement
        // persists until finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChannelid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfDisplayname = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfMessagecount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
          final int _cursorIndexOfIsratelimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
          final int _cursorIndexOfIsmuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
          final int _cursorIndexOfLastactivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfMembercount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfChanneltype = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
          final int _cursorIndexOfAvatarfileid = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
          final int _cursorIndexOfLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
          final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
          final int _cursorIndexOfLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
          final EkoChannelWithMembershipAndExtra _result;
          // moveToFirst returns false when no joined row exists, and the callable then returns
          // null instead of an item.
          if(_cursor.moveToFirst()) {
            final ChannelMembershipEntity _tmpMembership;
            if (!(_cursor.isNull(_cursorIndexOfReadToSegment) && _cursor.isNull(_cursorIndexOfLastMentionedSegment))) {
              _tmpMembership = new ChannelMembershipEntity();
              final int _tmpReadToSegment;
              _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
              _tmpMembership.setReadToSegment(_tmpReadToSegment);
              final int _tmpLastMentionedSegment;
              _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
              _tmpMembership.setLastMentionedSegment(_tmpLastMentionedSegment);
            }  else  {
              _tmpMembership = null;
            }
            final EkoChannelExtra _tmpChannelExtra;
            // The extra object is null only when both local segment columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfLocalReadToSegment) && _cursor.isNull(_cursorIndexOfLocalLastMentionedSegment))) {
              _tmpChannelExtra = new EkoChannelExtra(null);
              final int _tmpLocalReadToSegment;
              _tmpLocalReadToSegment = _cursor.getInt(_cursorIndexOfLocalReadToSegment);
              _tmpChannelExtra.setLocalReadToSegment(_tmpLocalReadToSegment);
              final int _tmpLocalLastMentionedSegment;
              _tmpLocalLastMentionedSegment = _cursor.getInt(_cursorIndexOfLocalLastMentionedSegment);
              _tmpChannelExtra.setLocalLastMentionedSegment(_tmpLocalLastMentionedSegment);
            }  else  {
              _tmpChannelExtra = null;
            }
            // The result object is created only after a row has been found, which is why it is
            // assigned here rather than before the branch.
            _result = new EkoChannelWithMembershipAndExtra();
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelid)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelid);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayname)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayname);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final int _tmpMessageCount;
            _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessagecount);
            _result.setMessageCount(_tmpMessageCount);
            final boolean _tmpIsRateLimited;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsratelimited);
            _tmpIsRateLimited = _tmp_1 != 0;
            _result.setRateLimited(_tmpIsRateLimited);
            final boolean _tmpIsMuted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsmuted);
            _tmpIsMuted = _tmp_2 != 0;
            _result.setMuted(_tmpIsMuted);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastactivity)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastactivity);
            }
            final DateTime _tmpLastActivity;
            _tmpLastActivity = dateTimeTypeConverter.stringToDateTime(_tmp_3);
            _result.setLastActivity(_tmpLastActivity);
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMembercount);
            _result.setMemberCount(_tmpMemberCount);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(ekoTagsTypeConverter.stringToEkoTags(_tmp_4));
            final String _tmpChannelType;
            if (_cursor.isNull(_cursorIndexOfChanneltype)) {
              _tmpChannelType = null;
            } else {
              _tmpChannelType = _cursor.getString(_cursorIndexOfChanneltype);
            }
            _result.setChannelType(_tmpChannelType);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarfileid)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarfileid);
            }
            _result.setAvatarFileId(_tmpAvatarFileId);
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsdeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreatedat)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCreatedat);
            }
            final DateTime _tmpCreatedAt;
            _tmpCreatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_6);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUpdatedat)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedat);
            }
            final DateTime _tmpUpdatedAt;
            _tmpUpdatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_7);
            _result.setUpdatedAt(_tmpUpdatedAt);
            _result.setChannelMembership(_tmpMembership);
            _result.setChannelExtra(_tmpChannelExtra);
          } else {
            // This is the no-row case: the id is absent, or the channel lacks its membership or
            // extra row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the list query, the statement outlives individual runs and is released only when the
      // callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-shot form of getChannelImpl with the same SQL and mapping. It runs on the
  // caller's thread and returns null when no joined row exists.
  @Override
  EkoChannelWithMembershipAndExtra getByIdNowImpl(final String channelId) {
    final String _sql = "SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Checked here rather than at entry, after binding, but before the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfDisplayname = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMessagecount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfIsratelimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
      final int _cursorIndexOfIsmuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfLastactivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfMembercount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfChanneltype = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfAvatarfileid = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
      final int _cursorIndexOfLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
      final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
      final int _cursorIndexOfLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
      final EkoChannelWithMembershipAndExtra _result;
      // At most one row is read, because the query already limits itself to one.
      if(_cursor.moveToFirst()) {
        final ChannelMembershipEntity _tmpMembership;
        if (!(_cursor.isNull(_cursorIndexOfReadToSegment) && _cursor.isNull(_cursorIndexOfLastMentionedSegment))) {
          _tmpMembership = new ChannelMembershipEntity();
          final int _tmpReadToSegment;
          _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
          _tmpMembership.setReadToSegment(_tmpReadToSegment);
          final int _tmpLastMentionedSegment;
          _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
          _tmpMembership.setLastMentionedSegment(_tmpLastMentionedSegment);
        }  else  {
          _tmpMembership = null;
        }
        final EkoChannelExtra _tmpChannelExtra;
        if (!(_cursor.isNull(_cursorIndexOfLocalReadToSegment) && _cursor.isNull(_cursorIndexOfLocalLastMentionedSegment))) {
          _tmpChannelExtra = new EkoChannelExtra(null);
          final int _tmpLocalReadToSegment;
          _tmpLocalReadToSegment = _cursor.getInt(_cursorIndexOfLocalReadToSegment);
          _tmpChannelExtra.setLocalReadToSegment(_tmpLocalReadToSegment);
          final int _tmpLocalLastMentionedSegment;
          _tmpLocalLastMentionedSegment = _cursor.getInt(_cursorIndexOfLocalLastMentionedSegment);
          _tmpChannelExtra.setLocalLastMentionedSegment(_tmpLocalLastMentionedSegment);
        }  else  {
          _tmpChannelExtra = null;
        }
        _result = new EkoChannelWithMembershipAndExtra();
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelid)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelid);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayname)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayname);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final int _tmpMessageCount;
        _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessagecount);
        _result.setMessageCount(_tmpMessageCount);
        final boolean _tmpIsRateLimited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsratelimited);
        _tmpIsRateLimited = _tmp_1 != 0;
        _result.setRateLimited(_tmpIsRateLimited);
        final boolean _tmpIsMuted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsmuted);
        _tmpIsMuted = _tmp_2 != 0;
        _result.setMuted(_tmpIsMuted);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastactivity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastactivity);
        }
        final DateTime _tmpLastActivity;
        _tmpLastActivity = dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _result.setLastActivity(_tmpLastActivity);
        final int _tmpMemberCount;
        _tmpMemberCount = _cursor.getInt(_cursorIndexOfMembercount);
        _result.setMemberCount(_tmpMemberCount);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(ekoTagsTypeConverter.stringToEkoTags(_tmp_4));
        final String _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChanneltype)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getString(_cursorIndexOfChanneltype);
        }
        _result.setChannelType(_tmpChannelType);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarfileid)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarfileid);
        }
        _result.setAvatarFileId(_tmpAvatarFileId);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsdeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedat)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedat);
        }
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_6);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedat)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedat);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_7);
        _result.setUpdatedAt(_tmpUpdatedAt);
        _result.setChannelMembership(_tmpMembership);
        _result.setChannelExtra(_tmpChannelExtra);
      } else {
        // null signals that no channel was found; there is no exception for a missing id.
        _result = null;
      }
      return _result;
    } finally {
      // Here the statement is released along with the cursor, because a one-shot query is never
      // rerun, unlike the Flowable variants.
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches the listed channels in one query. Rows come back in SQLite's order, not in the order
  // of channelIds. A channel with several channel_membership rows appears once per row, since no
  // user filter is applied, and ids lacking a membership or extra row are missing from the result.
  @Override
  List<EkoChannelWithMembershipAndExtra> getByIdsNowImpl(final List<String> channelIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is filled below with one placeholder per requested id.
    _stringBuilder.append("SELECT channel.*, channel_membership.readToSegment as membership_readToSegment, channel_extra.localReadToSegment as extra_localReadToSegment, channel_membership.lastMentionedSegment as membership_lastMentionedSegment, channel_extra.localLastMentionedSegment as extra_localLastMentionedSegment from channel, channel_membership, channel_extra where channel.channelId = channel_membership.channelId and channel.channelId = channel_extra.channelId and channel.channelId  IN (");
    // size is read unconditionally, so a null list throws NullPointerException. An empty list
    // produces IN (), and the result is empty.
    final int _inputSize = channelIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder per id: three ids give IN (?,?,?) with bindings at 1 to 3. Each id uses one
    // SQLite host parameter, so the list length is bounded by SQLite's parameter limit.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Positions follow the list's iteration order. Duplicate ids bind twice but do not duplicate
    // rows, because IN tests membership.
    for (String _item : channelIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Placed after binding and before the query, as in getByIdNowImpl.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfDisplayname = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfMessagecount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfIsratelimited = CursorUtil.getColumnIndexOrThrow(_cursor, "isRateLimited");
      final int _cursorIndexOfIsmuted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMuted");
      final int _cursorIndexOfLastactivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
      final int _cursorIndexOfMembercount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfChanneltype = CursorUtil.getColumnIndexOrThrow(_cursor, "channelType");
      final int _cursorIndexOfAvatarfileid = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsdeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_readToSegment");
      final int _cursorIndexOfLocalReadToSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localReadToSegment");
      final int _cursorIndexOfLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "membership_lastMentionedSegment");
      final int _cursorIndexOfLocalLastMentionedSegment = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_localLastMentionedSegment");
      // The list is presized from the row count; no matches gives an empty list.
      final List<EkoChannelWithMembershipAndExtra> _result = new ArrayList<EkoChannelWithMembershipAndExtra>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelMembershipEntity _tmpMembership;
        // The same nested-object rule as the other mappers: null unless one of the two segment
        // columns is non-NULL.
        if (!(_cursor.isNull(_cursorIndexOfReadToSegment) && _cursor.isNull(_cursorIndexOfLastMentionedSegment))) {
          _tmpMembership = new ChannelMembershipEntity();
          final int _tmpReadToSegment;
          _tmpReadToSegment = _cursor.getInt(_cursorIndexOfReadToSegment);
          _tmpMembership.setReadToSegment(_tmpReadToSegment);
          final int _tmpLastMentionedSegment;
          _tmpLastMentionedSegment = _cursor.getInt(_cursorIndexOfLastMentionedSegment);
          _tmpMembership.setLastMentionedSegment(_tmpLastMentionedSegment);
        }  else  {
          _tmpMembership = null;
        }
        final EkoChannelExtra _tmpChannelExtra;
        if (!(_cursor.isNull(_cursorIndexOfLocalReadToSegment) && _cursor.isNull(_cursorIndexOfLocalLastMentionedSegment))) {
          _tmpChannelExtra = new EkoChannelExtra(null);
          final int _tmpLocalReadToSegment;
          _tmpLocalReadToSegment = _cursor.getInt(_cursorIndexOfLocalReadToSegment);
          _tmpChannelExtra.setLocalReadToSegment(_tmpLocalReadToSegment);
          final int _tmpLocalLastMentionedSegment;
          _tmpLocalLastMentionedSegment = _cursor.getInt(_cursorIndexOfLocalLastMentionedSegment);
          _tmpChannelExtra.setLocalLastMentionedSegment(_tmpLocalLastMentionedSegment);
        }  else  {
          _tmpChannelExtra = null;
        }
        // Named with a suffix because the binding loop above already uses the name of the loop
        // variable.
        final EkoChannelWithMembershipAndExtra _item_1 = new EkoChannelWithMembershipAndExtra();
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelid)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelid);
        }
        _item_1.setChannelId(_tmpChannelId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayname)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayname);
        }
        _item_1.setDisplayName(_tmpDisplayName);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item_1.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final int _tmpMessageCount;
        _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessagecount);
        _item_1.setMessageCount(_tmpMessageCount);
        final boolean _tmpIsRateLimited;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsratelimited);
        _tmpIsRateLimited = _tmp_1 != 0;
        _item_1.setRateLimited(_tmpIsRateLimited);
        final boolean _tmpIsMuted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsmuted);
        _tmpIsMuted = _tmp_2 != 0;
        _item_1.setMuted(_tmpIsMuted);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastactivity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastactivity);
        }
        final DateTime _tmpLastActivity;
        _tmpLastActivity = dateTimeTypeConverter.stringToDateTime(_tmp_3);
        _item_1.setLastActivity(_tmpLastActivity);
        final int _tmpMemberCount;
        _tmpMemberCount = _cursor.getInt(_cursorIndexOfMembercount);
        _item_1.setMemberCount(_tmpMemberCount);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTags);
        }
        _item_1.setTags(ekoTagsTypeConverter.stringToEkoTags(_tmp_4));
        final String _tmpChannelType;
        if (_cursor.isNull(_cursorIndexOfChanneltype)) {
          _tmpChannelType = null;
        } else {
          _tmpChannelType = _cursor.getString(_cursorIndexOfChanneltype);
        }
        _item_1.setChannelType(_tmpChannelType);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarfileid)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarfileid);
        }
        _item_1.setAvatarFileId(_tmpAvatarFileId);
        final boolean _tmpIsDeleted;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsdeleted);
        _tmpIsDeleted = _tmp_5 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreatedat)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreatedat);
        }
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_6);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdatedat)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfUpdatedat);
        }
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_7);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        _item_1.setChannelMembership(_tmpMembership);
        _item_1.setChannelExtra(_tmpChannelExtra);
        _result.add(_item_1);
      }
      // The list is complete before the cursor and statement are released in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Streams the ids of channels where this user's membership is the literal 'member', re-emitting
  // after changes to channel or channel_membership. Only ids present in both tables are listed,
  // and with no ORDER BY the order is whatever SQLite returns.
  @Override
  public Flowable<List<String>> getActiveIds(final String userId) {
    // The membership value is fixed in the SQL, so only the user id is bound.
    final String _sql = "SELECT channelId from channel where channelId in (SELECT channelId from channel_membership where membership = 'member' and userId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // channel_extra is not observed here because this query does not read it.
    return RxRoom.createFlowable(__db, false, new String[]{"channel", "channel_membership"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty result yields an empty list, which is emitted like any other.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column. A NULL id would be kept as a null element
            // rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization, for the same rerun reason as the other Flowable queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart that lists channels whose membership for this user is 'none' or 'banned'.
  // Any other value, including 'member', falls outside this list, and only 'member' appears in
  // getActiveIds.
  @Override
  List<String> getInactiveIds(final String userId) {
    // The two membership values are literals in the SQL, and the parentheses keep the OR from
    // escaping the userId condition.
    final String _sql = "SELECT channelId from channel where channelId in (SELECT channelId from channel_membership where (membership = 'none' or membership = 'banned') and userId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Checked before querying, so this blocking read cannot run inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count. No matches yield an empty list rather than null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor, because this query never reruns.
      _statement.release();
    }
  }

  // Reports no converters that must be supplied from outside. The three converters this class uses
  // are created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

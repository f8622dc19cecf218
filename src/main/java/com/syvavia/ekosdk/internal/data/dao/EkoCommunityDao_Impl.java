/*
 * Stores, changes and reads community rows in a local SQLite table through Room. Each
 * CommunityEntity is turned into twenty-two bound column values, and each cursor row is turned
 * back into an entity. Writes go through three entity adapters and four pooled single statements,
 * each run inside a begin, mark-successful, end transaction so that a failure leaves no partial
 * change; several public methods only wrap a base-class method in one more transaction. Reads come
 * in three shapes: a Flowable that re-queries when the community table changes, paged DataSource
 * factories whose pages reload when their tables change, and blocking lookups by one or many ids.
 * The four converter instances are shared by every write and read path, so tags, metadata,
 * category ids and the three timestamps are encoded and decoded by the same objects everywhere.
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
import com.syvavia.ekosdk.internal.data.converter.EkoCategoriesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract EkoCommunityDao. The package-private methods whose names end in Impl
 * carry the SQL, while the public overrides near the top only put a transaction around a
 * base-class method. Every field is final and is set either here or in the constructor, and apart
 * from the pooled statements nothing is kept between calls.
 */
@SuppressWarnings("unchecked")
public final class EkoCommunityDao_Impl extends EkoCommunityDao {
  /**
   * The database that every adapter, pooled statement and query in this class is bound to. It also
   * owns the transactions used by the write methods, the invalidation tracking that wakes the
   * Flowable and the paged sources, and the check that blocking calls are not made from a
   * suspending transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. Only the two insertImpl overloads use it; the
   * public insert overrides reach it only through the base class.
   */
  private final EntityInsertionAdapter<CommunityEntity> __insertionAdapterOfCommunityEntity;

  /**
   * Turns the entity's tags into one text column and back again. The same instance encodes in both
   * binders and decodes in every cursor reader, so a change to the stored format affects all paths
   * at once.
   */
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  /**
   * Stores the metadata JSON object as text in the metadata column and parses it again on each
   * read path; one instance serves both directions.
   */
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  /**
   * A single date-time converter serves three columns, editedAt, createdAt and updatedAt, for both
   * binding and reading. All three therefore share one text format, and the ORDER BY clauses in
   * the paged queries sort createdAt by that text.
   */
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  /**
   * Category ids go to the categoryIds column as text through this converter. The category filter
   * in the paged queries never reads this column; it checks the separate category table instead.
   */
  private final EkoCategoriesTypeConverter __ekoCategoriesTypeConverter = new EkoCategoriesTypeConverter();

  /**
   * Deletes rows matched by communityId alone; every other field of the entity passed in is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CommunityEntity> __deletionAdapterOfCommunityEntity;

  /**
   * Rewrites every column of an existing row, found by communityId; updateImpl is its only user.
   */
  private final EntityDeletionOrUpdateAdapter<CommunityEntity> __updateAdapterOfCommunityEntity;

  /**
   * The four pooled statements below are compiled once and lent out by acquire and release. Each
   * method that uses one releases it in a finally block after the transaction ends, so the
   * statement goes back even when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Backs deleteByCommunityIdImpl, which sets a flag instead of removing the row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCommunityIdImpl;

  /**
   * Backs the two-argument updateIsJoinedImpl; the placeholders are the new flag value and then
   * the key.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsJoinedImpl;

  /**
   * Backs the single-argument updateIsJoinedImpl(String); its SQL sets communityId and matches on
   * communityId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsJoinedImpl_1;

  /**
   * Builds every adapter and pooled statement from the given database. No SQL runs here: each
   * statement is compiled the first time it is acquired, so construction works before the database
   * file is opened.
   */
  public EkoCommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter; its insert methods acquire the compiled statement, call bind for each
    // entity, execute it and release it again.
    this.__insertionAdapterOfCommunityEntity = new EntityInsertionAdapter<CommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the meaning of each placeholder, from position 1 for communityId
        // through position 22 for updatedAt, and bind below must follow exactly this order. Adding
        // a column means extending both the list and the bind calls, or values land in the wrong
        // columns. On a conflict with an existing row, OR REPLACE drops that row and writes this
        // one, so inserting the same community twice overwrites instead of failing.
        return "INSERT OR REPLACE INTO `community` (`communityId`,`mid`,`path`,`channelId`,`userId`,`displayName`,`description`,`avatarFileId`,`isOfficial`,`isPublic`,`onlyAdminCanPost`,`tags`,`metadata`,`postsCount`,`membersCount`,`isJoined`,`isDeleted`,`needApprovalOnPostCreation`,`editedAt`,`categoryIds`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twenty-two placeholders from one entity. Strings and Integers are bound as they
      // are, nullable Booleans become 1, 0 or NULL, and tags, metadata, categories and dates first
      // become text through the converters. Any null, including a null returned by a converter, is
      // bound as SQL NULL instead of throwing.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityEntity value) {
        // Position 1 is the community key, the same value the deletion and update adapters use to
        // find a row.
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getMid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMid());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarFileId());
        }
        // A nullable Boolean becomes a three-state integer: TRUE binds 1, FALSE binds 0 and null
        // binds NULL, so an unknown value survives the round trip and is not turned into false.
        // The same pattern repeats for isPublic, onlyAdminCanPost, isJoined, isDeleted and
        // needApprovalOnPostCreation at positions 10, 11, 16, 17 and 18.
        final Integer _tmp;
        if (value.isOfficial() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOfficial() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // Position 10, isPublic, is read back by the paged queries through the CASE on isPublic,
        // so its 1, 0 or NULL value decides whether unjoined communities are listed there.
        final Integer _tmp_1;
        if (value.isPublic() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPublic() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getOnlyAdminCanPost() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getOnlyAdminCanPost() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // The converter's output, not the raw tag list, decides between NULL and text: if
        // ekoTagsToString returns null the column is NULL, otherwise its string is stored as it
        // is.
        final String _tmp_3 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // Metadata follows the same rule: a null string from the JSON converter becomes SQL NULL
        // at position 13.
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // Counts are Integers widened to long for binding. A null count stays NULL instead of
        // becoming 0, and the readers later restore it as a null Integer.
        if (value.getPostsCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPostsCount());
        }
        if (value.getMembersCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMembersCount());
        }
        // isJoined at position 16 is the flag that the member and non-member queries compare with
        // the literals 1 and 0. A NULL written here matches neither, so the row is left out of
        // both lists.
        final Integer _tmp_5;
        if (value.isJoined() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isJoined() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isDeleted() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getNeedApprovalOnPostCreation() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNeedApprovalOnPostCreation() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_7);
        }
        // Position 19 is editedAt; it goes through the same date converter as createdAt and
        // updatedAt at positions 21 and 22.
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        // Category ids at position 20 are stored only as converter text. Writing an entity does
        // not add rows to the category table, so the category-filtered paged queries do not see a
        // community just because its categoryIds are set.
        final String _tmp_9 = __ekoCategoriesTypeConverter.ekoCategoriesToString(value.getCategoryIds());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        // createdAt at position 21 is the column the paged queries sort by, so the text the
        // converter produces here decides the order of the lists.
        final String _tmp_10 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
      }
    };
    // The deletion adapter; both handle and handleMultiple bind one entity at a time and run this
    // single-key DELETE.
    this.__deletionAdapterOfCommunityEntity = new EntityDeletionOrUpdateAdapter<CommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // Only communityId is bound, so an entity with outdated fields still deletes the right
        // row. An entity whose communityId is null binds NULL, and communityId = NULL is never
        // true in SQL, so nothing is deleted.
        return "DELETE FROM `community` WHERE `communityId` = ?";
      }

      // Binds only position 1; the adapter handles the execution and reports how many rows were
      // removed.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityEntity value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
      }
    };
    // The update adapter; handle binds one entity, executes, and returns the number of changed
    // rows.
    this.__updateAdapterOfCommunityEntity = new EntityDeletionOrUpdateAdapter<CommunityEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-three placeholders: the first twenty-two set every column in insert order, and
        // the last picks the row. OR ABORT makes a constraint violation stop this statement with
        // an error, after which the enclosing transaction in updateImpl is rolled back. An entity
        // with no matching row changes nothing; unlike the insert, this never creates a row.
        return "UPDATE OR ABORT `community` SET `communityId` = ?,`mid` = ?,`path` = ?,`channelId` = ?,`userId` = ?,`displayName` = ?,`description` = ?,`avatarFileId` = ?,`isOfficial` = ?,`isPublic` = ?,`onlyAdminCanPost` = ?,`tags` = ?,`metadata` = ?,`postsCount` = ?,`membersCount` = ?,`isJoined` = ?,`isDeleted` = ?,`needApprovalOnPostCreation` = ?,`editedAt` = ?,`categoryIds` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `communityId` = ?";
      }

      // Positions 1 to 22 are bound exactly as in the insertion adapter above, so the two binders
      // have to be changed together.
      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityEntity value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getMid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMid());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarFileId());
        }
        // The same three-state mapping as in the insert: TRUE is 1, FALSE is 0 and null stays
        // NULL, so an update can also set a flag back to unknown.
        final Integer _tmp;
        if (value.isOfficial() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOfficial() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Integer _tmp_1;
        if (value.isPublic() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isPublic() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getOnlyAdminCanPost() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getOnlyAdminCanPost() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // Tags are re-encoded on every update, so the stored text always matches what the
        // converter makes of the current list.
        final String _tmp_3 = __ekoTagsTypeConverter.ekoTagsToString(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getPostsCount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPostsCount());
        }
        if (value.getMembersCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getMembersCount());
        }
        final Integer _tmp_5;
        if (value.isJoined() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.isJoined() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.isDeleted() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getNeedApprovalOnPostCreation() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getNeedApprovalOnPostCreation() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_7);
        }
        final String _tmp_8 = __dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        final String _tmp_9 = __ekoCategoriesTypeConverter.ekoCategoriesToString(value.getCategoryIds());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        final String _tmp_10 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_10);
        }
        final String _tmp_11 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_11);
        }
        // Position 23 is the WHERE key and comes from the same getter as position 1. The row is
        // found by the entity's current communityId, and that column is written back with the same
        // value.
        if (value.getCommunityId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCommunityId());
        }
      }
    };
    // Removes every community row in one statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the whole community table is emptied. Other tables, such as
        // category or the trending and recommended tables that the join queries read, are not
        // touched.
        final String _query = "DELETE from community";
        return _query;
      }
    };
    // Statement for the soft delete used by deleteByCommunityIdImpl.
    this.__preparedStmtOfDeleteByCommunityIdImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the row stays and only isDeleted becomes 1. Paged queries called with
        // isDeleted = false stop returning it, while getByIdNowImpl and the Flowable lookup still
        // find it.
        final String _query = "UPDATE community set isDeleted = 1 where communityId = ?";
        return _query;
      }
    };
    // Statement that writes the joined flag of one community.
    this.__preparedStmtOfUpdateIsJoinedImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new isJoined value and the second is the community key;
        // updateIsJoinedImpl binds them in that order.
        final String _query = "UPDATE community set isJoined = ? where communityId = ?";
        return _query;
      }
    };
    // Statement used by the single-argument updateIsJoinedImpl(String).
    this.__preparedStmtOfUpdateIsJoinedImpl_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // That overload binds the same id to both placeholders, so any matching row receives the
        // communityId it already holds.
        final String _query = "UPDATE community set communityId = ? where communityId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity. Every write method here follows the same pattern: begin, run, mark
   * successful, end in finally. If the insert throws, setTransactionSuccessful is skipped, and
   * endTransaction rolls the change back before the exception reaches the caller.
   */
  @Override
  void insertImpl(final CommunityEntity object) {
    // Room's guard that this blocking call is not made on a thread that holds a suspending
    // (coroutine) transaction; it throws instead of letting the call deadlock.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction; if a caller already has one open, this call nests inside it and commits
    // only when the outer one does.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityEntity.insert(object);
      // Marks the work as successful only after the insert returned; the commit itself happens in
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path. Without the success mark, ending it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction. One compiled statement is reused for every element,
   * and if any element fails, no element is kept. An empty list commits an empty transaction.
   */
  @Override
  void insertImpl(final List<CommunityEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes each entity in list order; with OR REPLACE, a later element
      // with the same key as an earlier one overwrites it within this call.
      __insertionAdapterOfCommunityEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose communityId matches the entity's key; a missing row is not an error.
   */
  @Override
  public void delete(final CommunityEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here, so callers cannot tell
      // whether anything was deleted.
      __deletionAdapterOfCommunityEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes a batch of entities by key inside one transaction, so either all the deletes are kept
   * or none are.
   */
  @Override
  public void delete(final List<CommunityEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the single-key DELETE once per element; elements with no matching row
      // are skipped without error.
      __deletionAdapterOfCommunityEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one entity through the update adapter inside its own transaction; a row that does not
   * exist is left absent, and no error is raised.
   */
  @Override
  void updateImpl(final CommunityEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned count of changed rows is discarded, so an update of a missing community
      // returns normally.
      __updateAdapterOfCommunityEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's deleteByCommunityId inside a transaction. Any database work the base
   * method does joins this transaction, so it commits only if the base method returns normally,
   * and an exception rolls all of it back. If the base method calls any Impl method, that method's
   * own transaction nests inside this one.
   */
  @Override
  public void deleteByCommunityId(final String communityId) {
    __db.beginTransaction();
    try {
      // Whatever the base method does is the whole behaviour; this override adds only the
      // transaction around it.
      super.deleteByCommunityId(communityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the base insert for one community inside one transaction, so everything the base
   * method writes for it commits together or not at all.
   */
  @Override
  public void insert(final CommunityEntity community) {
    __db.beginTransaction();
    try {
      // A failure inside the base method skips the success mark below, and the finally block then
      // rolls back.
      super.insert(community);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a list through the base class under one outer transaction; the writes of the base
   * method for every element commit together.
   */
  @Override
  public void insert(final List<CommunityEntity> communities) {
    __db.beginTransaction();
    try {
      // Any insertImpl(List) or insertImpl call the base method makes nests its own transaction
      // inside this one, and nested work is discarded if this outer transaction does not succeed.
      super.insert(communities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's single update inside a transaction, so the base method's reads and
   * writes see one consistent state and commit together.
   */
  @Override
  public void update(final CommunityEntity community) {
    __db.beginTransaction();
    try {
      super.update(community);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List update through the base class; the whole batch sits in one transaction, so a failure on
   * any element rolls back the earlier ones as well.
   */
  @Override
  public void update(final List<CommunityEntity> communities) {
    __db.beginTransaction();
    try {
      super.update(communities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base class's updateIsJoined(String) in a transaction; which of the two
   * updateIsJoinedImpl overloads it uses, if any, is decided by the base method.
   */
  @Override
  public void updateIsJoined(final String communityId) {
    __db.beginTransaction();
    try {
      super.updateIsJoined(communityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the community table. The pooled statement is acquired before the transaction begins
   * and released after it ends, inside finally, so even a failed delete returns it to the pool.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement; it must be released exactly once, which the
    // finally block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; the count is discarded, so
      // emptying a table that is already empty looks the same as clearing a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction so that the statement is not reused while this
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Marks one community as deleted by setting isDeleted to 1; the row stays in the table.
   */
  @Override
  void deleteByCommunityIdImpl(final String communityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCommunityIdImpl.acquire();
    // A null id binds NULL, and because communityId = NULL is never true, no row changes and no
    // error is raised.
    if (communityId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, communityId);
    }
    // Binding happens before the transaction begins; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCommunityIdImpl.release(_stmt);
    }
  }

  /**
   * Writes isJoined for one community. For example, ("c1", true) binds 1 and then "c1", setting
   * the flag; ("c1", null) binds NULL, so the flag becomes unknown. Such a row is then left out of
   * both the ForMember and the ForNonMember queries, because NULL equals neither 1 nor 0.
   */
  @Override
  void updateIsJoinedImpl(final String communityId, final Boolean isJoined) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsJoinedImpl.acquire();
    // Placeholders are numbered by their position in the SQL, so the value must be bound at 1 and
    // the key at 2, the reverse of the parameter order of this method.
    int _argIndex = 1;
    final Integer _tmp;
    // The same three-state mapping as the entity binders: TRUE is 1, FALSE is 0 and null is NULL.
    if (isJoined == null) {
      _tmp = null;
    } else {
      _tmp = isJoined ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // Position 2 is the WHERE key; a null id binds NULL and matches no row.
    _argIndex = 2;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsJoinedImpl.release(_stmt);
    }
  }

  /**
   * The single-argument overload: it fills both placeholders of the communityId statement with the
   * given id and runs it in its own transaction.
   */
  @Override
  void updateIsJoinedImpl(final String communityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsJoinedImpl_1.acquire();
    // Position 1 is the value written to communityId.
    int _argIndex = 1;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    // Position 2 selects the rows to change; it receives the same id as position 1.
    _argIndex = 2;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIsJoinedImpl_1.release(_stmt);
    }
  }

  /**
   * Watches one community by id as a Flowable. RxRoom runs the callable below on subscription and
   * again each time the community table is invalidated by a write, so any write method in this
   * class causes a fresh read. A query that finds no row returns null, which this Flowable does
   * not deliver as an item, so subscribers see nothing until the row exists.
   */
  @Override
  Flowable<CommunityEntity> getByCommunityIdImpl(final String communityId) {
    // LIMIT 1 caps the result at one row even if several rows share the id.
    final String _sql = "SELECT * from community where community.communityId = ? LIMIT 1";
    // The statement is taken from Room's query pool with one argument slot. It is reused for every
    // re-run and goes back to the pool only in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; the query then matches nothing, and the Flowable stays silent.
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // false means the read is not wrapped in a transaction; the table array names the tables whose
    // invalidation causes a re-query, here only community.
    return RxRoom.createFlowable(__db, false, new String[]{"community"}, new Callable<CommunityEntity>() {
      @Override
      public CommunityEntity call() throws Exception {
        // Runs the bound query with no cancellation signal, asking for no copied cursor; the
        // cursor is closed in the finally block after each read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per read. getColumnIndexOrThrow throws
          // IllegalArgumentException if the result lacks one of these columns, so a table whose
          // columns differ from the entity fails on the first read.
          final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
          final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
          final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Assigned in both branches below, either a fully filled entity or null.
          final CommunityEntity _result;
          // moveToFirst returns false on an empty result, and the else branch then yields null.
          if(_cursor.moveToFirst()) {
            _result = new CommunityEntity();
            final String _tmpCommunityId;
            if (_cursor.isNull(_cursorIndexOfCommunityId)) {
              _tmpCommunityId = null;
            } else {
              _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
            }
            _result.setCommunityId(_tmpCommunityId);
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            _result.setMid(_tmpMid);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpAvatarFileId;
            if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
              _tmpAvatarFileId = null;
            } else {
              _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
            }
            _result.setAvatarFileId(_tmpAvatarFileId);
            // Reads mirror the binders: SQL NULL gives null, 0 gives false, and any other integer
            // gives true, so a stored 2 reads as TRUE.
            final Boolean _tmpIsOfficial;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
            }
            // Keeping the Integer step lets a NULL column become a null Boolean instead of false,
            // which matches the three-state writes.
            _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
            _result.setOfficial(_tmpIsOfficial);
            final Boolean _tmpIsPublic;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPublic)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
            }
            _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setPublic(_tmpIsPublic);
            final Boolean _tmpOnlyAdminCanPost;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
            }
            _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTags);
            }
            // Tags come back through the same converter instance that stored them; a NULL column
            // passes null to the converter, and whatever the converter returns is set unchanged.
            _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
            }
            // Metadata text is handed to the JSON converter, and whatever it returns, including
            // null for a NULL column, goes into the entity.
            _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
            final Integer _tmpPostsCount;
            if (_cursor.isNull(_cursorIndexOfPostsCount)) {
              _tmpPostsCount = null;
            } else {
              // getInt reads the stored integer as an int; counts written from an Integer fit that
              // range.
              _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
            }
            _result.setPostsCount(_tmpPostsCount);
            final Integer _tmpMembersCount;
            if (_cursor.isNull(_cursorIndexOfMembersCount)) {
              _tmpMembersCount = null;
            } else {
              _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
            }
            _result.setMembersCount(_tmpMembersCount);
            final Boolean _tmpIsJoined;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsJoined)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoined);
            }
            _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setJoined(_tmpIsJoined);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            _tmpIsDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final Boolean _tmpNeedApprovalOnPostCreation;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
            }
            _tmpNeedApprovalOnPostCreation = _tmp_7 == null ? null : _tmp_7 != 0;
            _result.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            // editedAt, and below it createdAt and updatedAt, are decoded by the one date
            // converter that encoded them.
            _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            _result.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
          } else {
            // No row matched, so the emitted value is null and RxRoom skips this emission.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a converter throws in the middle of a row.
          _cursor.close();
        }
      }

      // Releases the pooled statement when this callable is garbage collected. It cannot be
      // released after each read, because the Flowable runs the same bound statement again on each
      // invalidation.
      @Override
      protected void finalize() {
        // After this release the statement may be handed to another query, so no more reads may
        // use it.
        _statement.release();
      }
    });
  }

  /**
   * Paged keyword search within one category. The arguments are bound once, into a statement
   * shared by every data source the returned factory creates, so changing the filter means calling
   * this method again to get a new factory.
   */
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdImpl(final String keyword,
      final String categoryId, final boolean isSortByDisplayName, final boolean isSortByCreatedACS,
      final Boolean isDeleted) {
    // displayName must start with the keyword, ignoring case, because keyword || '%' appends a
    // wildcard; a null keyword gives a NULL pattern that matches no row, and % or _ inside the
    // keyword act as wildcards. The community must appear in category rows for categoryId. With
    // isDeleted null, the third clause compares isDeleted with itself and passes every row whose
    // flag is not NULL. Public communities pass whatever their joined state; other communities
    // need isJoined = 1.
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.communityId in (SELECT communityId from category where categoryId = ?) and community.isDeleted = (case when ? is null then isDeleted else ? end) and community.isJoined = (case when community.isPublic is 1 then isJoined else 1 end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    // Nine placeholders: keyword, categoryId, isDeleted twice, then five sort flags; the binding
    // below follows that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // The keyword is bound as given; an empty string makes the pattern a lone %, which matches
    // every non-NULL display name.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // isDeleted fills both placeholders 3 and 4, once for the null test and once as the value
    // compared. For example, false binds 0 and 0, so the CASE yields 0 and only rows with
    // isDeleted = 0 pass; null binds NULL twice, so the CASE falls back to each row's own value.
    _argIndex = 3;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The second copy of isDeleted, the value the CASE returns when the first copy is not null.
    _argIndex = 4;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Positions 5 to 9 receive the display-name flag, the display-name flag, the created-at flag,
    // the display-name flag and the created-at flag. With isSortByDisplayName true, the first key
    // is displayName ascending and the other two CASEs are NULL for every row, so the created-at
    // flag has no effect. With both false, the values are 0,0,0,0,0, only the third CASE is true,
    // and rows come in descending createdAt text order. With only isSortByCreatedACS true, the
    // second CASE applies and the order is ascending.
    _argIndex = 5;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 6;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 7;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    _argIndex = 8;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 9;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    // Each create() builds a fresh LimitOffsetDataSource over the same bound statement; this is
    // how the paging library replaces a source after it was invalidated. The source counts the
    // query's rows for the total, wraps the query in LIMIT and OFFSET for each page, and
    // invalidates itself when the community or category table changes.
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityEntity> create() {
        // The first false means page reads are not wrapped in a transaction; true registers the
        // table observer when the source is built rather than on its first load.
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community","category") {
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The list is sized to the page's row count, so no resizing happens while rows are
            // added.
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            // Each pass reads all twenty-two columns of the current row in the same way as the
            // single-row readers.
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              // The same three-state decoding as the Flowable reader: NULL gives null, 0 gives
              // false and anything else gives true.
              _tmpIsOfficial = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_4 == null ? null : _tmp_4 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_5));
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_11));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
              // Each row becomes a new entity, so no entity object is shared between rows or
              // pages.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Member variant of the category search: keyword, category, deletion and sort are handled as in
   * getAllByCategoryIdImpl, but only rows with isJoined = 1 pass, and isPublic is not looked at.
   */
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForMemberImpl(
      final String keyword, final String categoryId, final boolean isSortByDisplayName,
      final boolean isSortByCreatedACS, final Boolean isDeleted) {
    // isJoined = 1 excludes both 0 and NULL, so a community whose flag was set to null by
    // updateIsJoinedImpl is missing here and in the non-member list alike.
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 1 and community.communityId in (SELECT communityId from category where categoryId = ?) and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    // The placeholder order matches the category query above: keyword 1, categoryId 2, isDeleted 3
    // and 4, sort flags 5 to 9. The binding is the same because the added isJoined condition uses
    // a literal, not a placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The sort flags follow the same five-slot pattern as the other category queries, so the same
    // flag combinations give the same orders.
    _argIndex = 5;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 6;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 7;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    _argIndex = 8;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 9;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityEntity> create() {
        // Watches both community and category: a change to rows in either table invalidates the
        // loaded pages, since category membership decides which communities appear.
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community","category") {
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_4 == null ? null : _tmp_4 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_5));
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_11));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Non-member variant: only rows with isJoined = 0 pass, whatever isPublic holds, so an unjoined
   * non-public community appears here even though getAllByCategoryIdImpl would leave it out.
   */
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForNonMemberImpl(
      final String keyword, final String categoryId, final boolean isSortByDisplayName,
      final boolean isSortByCreatedACS, final Boolean isDeleted) {
    // The literal isJoined = 0 is the only difference from the member query; rows with a NULL flag
    // appear in neither list.
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 0 and community.communityId in (SELECT communityId from category where categoryId = ?) and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    // Nine argument slots, in the same order as the other two category queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 6;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 7;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    _argIndex = 8;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 9;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityEntity> create() {
        // Page cursors are decoded exactly as in the other factories; every paged query reads all
        // twenty-two columns the same way, so a column change has to be made in each convertRows
        // body.
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community","category") {
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_4 == null ? null : _tmp_4 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_5));
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_11));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Keyword search across all categories. It works like getAllByCategoryIdImpl without the
   * category filter, so every placeholder after the keyword moves down by one.
   */
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByKeywordImpl(final String keyword,
      final boolean isSortByDisplayName, final boolean isSortByCreatedACS,
      final Boolean isDeleted) {
    // Without the category subquery, the same visibility rule applies: public rows pass whatever
    // their non-NULL isJoined value is, and all others need isJoined = 1.
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isDeleted = (case when ? is null then isDeleted else ? end) and community.isJoined = (case when community.isPublic is 1 then isJoined else 1 end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    // Eight placeholders: keyword 1, isDeleted at 2 and 3, then sort flags 4 to 8 in the same
    // display, display, created, display, created pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // isDeleted starts at position 2 here, not 3, because there is no categoryId.
    _argIndex = 2;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // For example, isSortByDisplayName false and isSortByCreatedACS true bind 0,0,1,0,1: the first
    // CASE is NULL, the second is 0 = 0 and 1 = 1, which is true, so createdAt ascending applies,
    // and the third is 1 = 0, false, so it is NULL.
    _argIndex = 4;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 5;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 6;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    _argIndex = 7;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 8;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityEntity> create() {
        // Only the community table is watched, because this query reads no other table.
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community") {
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_4 == null ? null : _tmp_4 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_5));
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_11));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Member keyword search: no category filter, and only rows with isJoined = 1 pass; sort and
   * deletion handling match the other keyword query.
   */
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForMemberImpl(final String keyword,
      final boolean isSortByDisplayName, final boolean isSortByCreatedACS,
      final Boolean isDeleted) {
    // The isJoined literal again takes no placeholder, so the binding below is the same as in
    // getAllByKeywordImpl.
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 1 and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 5;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 6;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    _argIndex = 7;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 8;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityEntity> create() {
        // Invalidated by changes to the community table alone.
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community") {
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_4 == null ? null : _tmp_4 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_5));
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_11));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Non-member keyword search: no category filter, and only rows with isJoined = 0 pass, even
   * non-public ones.
   */
  @Override
  DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForNonMemberImpl(final String keyword,
      final boolean isSortByDisplayName, final boolean isSortByCreatedACS,
      final Boolean isDeleted) {
    // Rows whose isJoined is NULL pass neither this filter nor the member one.
    final String _sql = "SELECT * from community where community.displayName LIKE ? || '%' COLLATE NOCASE and community.isJoined = 0 and community.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community.displayName end asc, case when ? = 0 and ? = 1 then community.createdAt end asc, case when ? = 0 and ? = 0 then community.createdAt end desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 2;
    final Integer _tmp;
    if (isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 5;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 6;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    _argIndex = 7;
    _statement.bindLong(_argIndex, isSortByDisplayName ? 1L : 0L);
    _argIndex = 8;
    _statement.bindLong(_argIndex, isSortByCreatedACS ? 1L : 0L);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityEntity> create() {
        // Like the other keyword sources, this one watches only the community table.
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, false, true, "community") {
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_3;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_3 == null ? null : _tmp_3 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_4;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_4 == null ? null : _tmp_4 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_5));
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_6));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_8 == null ? null : _tmp_8 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_9;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_9 == null ? null : _tmp_9 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_11));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_12));
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Blocking single lookup: it runs on the caller's thread and returns the entity, or null when no
   * row matches. Unlike the Flowable version, the statement is released in finally right after
   * this one read, since nothing runs it again.
   */
  @Override
  CommunityEntity getByIdNowImpl(final String communityId) {
    // Same lookup as the Flowable query, written without the table prefix; LIMIT 1 keeps at most
    // one row.
    final String _sql = "SELECT * from community where communityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and the method returns null.
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // The check comes after binding but before the query, so no database access happens on a
    // thread that holds a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal; the cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final CommunityEntity _result;
      // An empty result leaves the else branch to return null.
      if(_cursor.moveToFirst()) {
        _result = new CommunityEntity();
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _result.setAvatarFileId(_tmpAvatarFileId);
        final Boolean _tmpIsOfficial;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
        }
        _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
        _result.setOfficial(_tmpIsOfficial);
        final Boolean _tmpIsPublic;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPublic)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
        }
        _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setPublic(_tmpIsPublic);
        final Boolean _tmpOnlyAdminCanPost;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
        }
        _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
        _result.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _result.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
        final Integer _tmpPostsCount;
        if (_cursor.isNull(_cursorIndexOfPostsCount)) {
          _tmpPostsCount = null;
        } else {
          _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        }
        _result.setPostsCount(_tmpPostsCount);
        final Integer _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        }
        _result.setMembersCount(_tmpMembersCount);
        final Boolean _tmpIsJoined;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsJoined)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoined);
        }
        _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
        _result.setJoined(_tmpIsJoined);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
        _result.setDeleted(_tmpIsDeleted);
        final Boolean _tmpNeedApprovalOnPostCreation;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
        }
        _tmpNeedApprovalOnPostCreation = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _result.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategoryIds);
        }
        _result.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled statement; the finally block releases it even when decoding throws.
      _statement.release();
    }
  }

  /**
   * Blocking lookup of many ids. The SQL text is built on each call because the IN list needs one
   * placeholder per id: ["a","b","c"] gives IN (?,?,?) with a, b and c bound at 1, 2 and 3. Rows
   * come back in whatever order SQLite returns them, not the input order; ids with no row are
   * missing from the result, and a repeated id does not repeat its row.
   */
  @Override
  List<CommunityEntity> getByIdsNowImpl(final List<String> communityIds) {
    // Starts the SQL text in a fresh builder; the placeholders are appended after the opening
    // parenthesis.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from community where community.communityId IN (");
    // The list must not be null; calling size() on a null list throws NullPointerException before
    // any SQL is built.
    final int _inputSize = communityIds.size();
    // appendPlaceholders writes n question marks separated by commas. For an empty list it writes
    // nothing, leaving IN (), which SQLite treats as an empty set, so the method returns an empty
    // list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no fixed placeholders besides the IN list, so the argument count equals the number
    // of ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at position 1, and the index advances once per element.
    for (String _item : communityIds) {
      // A null element binds NULL, which no row's communityId can equal, so it adds nothing to the
      // result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The guard runs before the query, as in the single-id lookup.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfficial");
      final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
      final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyAdminCanPost");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "postsCount");
      final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCount");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "isJoined");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "needApprovalOnPostCreation");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // Sized to the number of matched rows, which can be smaller than the number of ids passed
      // in.
      final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(_cursor.getCount());
      // Each matched row becomes a new entity, decoded column by column in the same way as the
      // single-row readers.
      while(_cursor.moveToNext()) {
        final CommunityEntity _item_1;
        _item_1 = new CommunityEntity();
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _item_1.setCommunityId(_tmpCommunityId);
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item_1.setMid(_tmpMid);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item_1.setChannelId(_tmpChannelId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item_1.setUserId(_tmpUserId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item_1.setDisplayName(_tmpDisplayName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _item_1.setAvatarFileId(_tmpAvatarFileId);
        final Boolean _tmpIsOfficial;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOfficial)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOfficial);
        }
        _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
        _item_1.setOfficial(_tmpIsOfficial);
        final Boolean _tmpIsPublic;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPublic)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
        }
        _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
        _item_1.setPublic(_tmpIsPublic);
        final Boolean _tmpOnlyAdminCanPost;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
        }
        _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
        _item_1.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTags);
        }
        _item_1.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
        final Integer _tmpPostsCount;
        if (_cursor.isNull(_cursorIndexOfPostsCount)) {
          _tmpPostsCount = null;
        } else {
          _tmpPostsCount = _cursor.getInt(_cursorIndexOfPostsCount);
        }
        _item_1.setPostsCount(_tmpPostsCount);
        final Integer _tmpMembersCount;
        if (_cursor.isNull(_cursorIndexOfMembersCount)) {
          _tmpMembersCount = null;
        } else {
          _tmpMembersCount = _cursor.getInt(_cursorIndexOfMembersCount);
        }
        _item_1.setMembersCount(_tmpMembersCount);
        final Boolean _tmpIsJoined;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsJoined)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsJoined);
        }
        _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
        _item_1.setJoined(_tmpIsJoined);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final Boolean _tmpNeedApprovalOnPostCreation;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
        }
        _tmpNeedApprovalOnPostCreation = _tmp_7 == null ? null : _tmp_7 != 0;
        _item_1.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _item_1.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCategoryIds);
        }
        _item_1.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_9));
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged trending list: joins community with trending_community on communityId and orders by
   * trending_community.createdAt ascending. A community with no trending row is left out, and one
   * with two trending rows would appear twice.
   */
  @Override
  DataSource.Factory<Integer, CommunityEntity> getTrendingCommunityCollectionImpl() {
    // community.* and trending_community.* are both selected, so the cursor carries two columns
    // each named communityId, createdAt and updatedAt.
    final String _sql = "SELECT community.*, trending_community.* from community, trending_community where community.communityId = trending_community.communityId order by trending_community.createdAt ASC";
    // No arguments; the statement is acquired once per call and shared by every source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityEntity> create() {
        // Here true runs each page load inside a transaction, and the observer watches both joined
        // tables, so a change to either one invalidates the pages.
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, true, true, "community","trending_community") {
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            // Lookups by name pick one column for each name, even where the join produced two
            // columns with that name.
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // These three lookups use names already looked up above with the same function, so
            // each returns the same index as its earlier twin.
            final int _cursorIndexOfCommunityId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_9));
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
              // The three fields are set again from the _1 indexes after all the others, so these
              // values are what the returned entity holds for communityId, createdAt and
              // updatedAt.
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCommunityId_1)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCommunityId_1);
              }
              // communityId is written again from the looked-up column; because the join requires
              // the two ids to be equal, either column gives the same id.
              _item.setCommunityId(_tmp_12);
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCreatedAt_1);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_14));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged recommended list: the same shape as the trending list, using recommended_community and
   * ordering by recommended_community.createdAt ascending; communities without a recommended row
   * are left out.
   */
  @Override
  DataSource.Factory<Integer, CommunityEntity> getRecommendedCommunityCollectionImpl() {
    // Both tables' columns are selected, so communityId, createdAt and updatedAt appear twice in
    // each cursor row.
    final String _sql = "SELECT community.*, recommended_community.* from community, recommended_community where community.communityId = recommended_community.communityId order by recommended_community.createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CommunityEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityEntity> create() {
        // Page loads run in a transaction, and changes to either community or
        // recommended_community invalidate the source.
        return new LimitOffsetDataSource<CommunityEntity>(__db, _statement, true, true, "community","recommended_community") {
          @Override
          protected List<CommunityEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndexOrThrow(cursor, "isOfficial");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            final int _cursorIndexOfOnlyAdminCanPost = CursorUtil.getColumnIndexOrThrow(cursor, "onlyAdminCanPost");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfPostsCount = CursorUtil.getColumnIndexOrThrow(cursor, "postsCount");
            final int _cursorIndexOfMembersCount = CursorUtil.getColumnIndexOrThrow(cursor, "membersCount");
            final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfNeedApprovalOnPostCreation = CursorUtil.getColumnIndexOrThrow(cursor, "needApprovalOnPostCreation");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(cursor, "categoryIds");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Same names as lookups made above, so these return the indexes already found.
            final int _cursorIndexOfCommunityId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "communityId");
            final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<CommunityEntity> _result = new ArrayList<CommunityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityEntity _item;
              _item = new CommunityEntity();
              final String _tmpCommunityId;
              if (cursor.isNull(_cursorIndexOfCommunityId)) {
                _tmpCommunityId = null;
              } else {
                _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
              }
              _item.setCommunityId(_tmpCommunityId);
              final String _tmpMid;
              if (cursor.isNull(_cursorIndexOfMid)) {
                _tmpMid = null;
              } else {
                _tmpMid = cursor.getString(_cursorIndexOfMid);
              }
              _item.setMid(_tmpMid);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpChannelId;
              if (cursor.isNull(_cursorIndexOfChannelId)) {
                _tmpChannelId = null;
              } else {
                _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
              }
              _item.setChannelId(_tmpChannelId);
              final String _tmpUserId;
              if (cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              }
              _item.setUserId(_tmpUserId);
              final String _tmpDisplayName;
              if (cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
              }
              _item.setDisplayName(_tmpDisplayName);
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final Boolean _tmpIsOfficial;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsOfficial)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsOfficial);
              }
              _tmpIsOfficial = _tmp == null ? null : _tmp != 0;
              _item.setOfficial(_tmpIsOfficial);
              final Boolean _tmpIsPublic;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsPublic);
              }
              _tmpIsPublic = _tmp_1 == null ? null : _tmp_1 != 0;
              _item.setPublic(_tmpIsPublic);
              final Boolean _tmpOnlyAdminCanPost;
              final Integer _tmp_2;
              if (cursor.isNull(_cursorIndexOfOnlyAdminCanPost)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getInt(_cursorIndexOfOnlyAdminCanPost);
              }
              _tmpOnlyAdminCanPost = _tmp_2 == null ? null : _tmp_2 != 0;
              _item.setOnlyAdminCanPost(_tmpOnlyAdminCanPost);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfTags);
              }
              _item.setTags(__ekoTagsTypeConverter.stringToEkoTags(_tmp_3));
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
              final Integer _tmpPostsCount;
              if (cursor.isNull(_cursorIndexOfPostsCount)) {
                _tmpPostsCount = null;
              } else {
                _tmpPostsCount = cursor.getInt(_cursorIndexOfPostsCount);
              }
              _item.setPostsCount(_tmpPostsCount);
              final Integer _tmpMembersCount;
              if (cursor.isNull(_cursorIndexOfMembersCount)) {
                _tmpMembersCount = null;
              } else {
                _tmpMembersCount = cursor.getInt(_cursorIndexOfMembersCount);
              }
              _item.setMembersCount(_tmpMembersCount);
              final Boolean _tmpIsJoined;
              final Integer _tmp_5;
              if (cursor.isNull(_cursorIndexOfIsJoined)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfIsJoined);
              }
              _tmpIsJoined = _tmp_5 == null ? null : _tmp_5 != 0;
              _item.setJoined(_tmpIsJoined);
              final Boolean _tmpIsDeleted;
              final Integer _tmp_6;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              _tmpIsDeleted = _tmp_6 == null ? null : _tmp_6 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final Boolean _tmpNeedApprovalOnPostCreation;
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfNeedApprovalOnPostCreation)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfNeedApprovalOnPostCreation);
              }
              _tmpNeedApprovalOnPostCreation = _tmp_7 == null ? null : _tmp_7 != 0;
              _item.setNeedApprovalOnPostCreation(_tmpNeedApprovalOnPostCreation);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_8));
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfCategoryIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfCategoryIds);
              }
              _item.setCategoryIds(__ekoCategoriesTypeConverter.stringToEkoCategories(_tmp_9));
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_11));
              // As in the trending reader, the last setter calls decide the entity's communityId,
              // createdAt and updatedAt.
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCommunityId_1)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCommunityId_1);
              }
              _item.setCommunityId(_tmp_12);
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCreatedAt_1);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_13));
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfUpdatedAt_1);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_14));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Reports which converters the database must be given from outside; the list is empty because
   * the four converters here are created by field initializers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

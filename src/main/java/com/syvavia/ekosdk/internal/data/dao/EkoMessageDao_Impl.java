/*
 * Stores chat messages in the message table through Room and reads them back as single entities,
 * lists, Rx streams or pages. Each write runs inside inTransaction, either through the insertion,
 * update and deletion adapters or through execute for ad hoc SQL; the insertion and update
 * adapters bind their values with bindMessage. Reads build SQL with byIds or channelMessages and
 * then run it once with queryNow, stream it with observe, which re-runs when message or
 * message_tag change, or page it with pages. Every read path maps rows with readMessage. The
 * converter fields turn dates, tags, reactions, JSON objects and mentionees to and from column
 * text.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EkoMessageDao over the `message` table (columns as UserDatabase_Impl
 * creates them). A channel's messages are ordered by channelSegment, oldest first; the tag filters
 * read the message_tag rows that EkoMessageDao keeps in step with each message.
 * deleteAllFromChannel and hardDeleteAllFromChannel both remove the channel's rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMessageDao_Impl extends EkoMessageDao {
  // The insert column list and the update SET clause both come from this string, and bindMessage
  // binds parameters 1 to 21 in the same order. A column added here needs a matching bind in
  // bindMessage and a matching read in readMessage.
  private static final String COLUMNS = "`messageId`,`channelId`,`userId`,`parentId`,`channelSegment`,`childrenNumber`,`editedAt`,`isDeleted`,`readByCount`,`flagCount`,`tags`,`reactions`,`reactionCount`,`type`,`data`,`fileId`,`metadata`,`mentionees`,`syncState`,`createdAt`,`updatedAt`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoMessageEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoMessageEntity> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoMessageEntity> __updateAdapter;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

  public EkoMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EkoMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 21 placeholders, one for each column in COLUMNS.
        return "INSERT OR REPLACE INTO `message` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageEntity value) {
        bindMessage(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<EkoMessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `message` WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageEntity value) {
        stmt.bindString(1, value.getMessageId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<EkoMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // replace turns each "`," into "` = ?,", and the appended " = ?" covers the last column,
        // giving `messageId` = ?, …, `updatedAt` = ?. Parameter 22 is the WHERE messageId.
        return "UPDATE OR ABORT `message` SET " + COLUMNS.replace("`,", "` = ?,") + " = ? WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageEntity value) {
        bindMessage(stmt, value);
        // The WHERE id comes from the entity itself, so the update affects the row that already
        // has this messageId.
        stmt.bindString(22, value.getMessageId());
      }
    };
  }

  // Columns bound with bindString (ids, type, syncState and the tags, reactions and mentionees
  // text) need non-null values; nullable columns go through bindText. isDeleted is stored as 1 or
  // 0.
  private void bindMessage(SupportSQLiteStatement stmt, EkoMessageEntity value) {
    stmt.bindString(1, value.getMessageId());
    stmt.bindString(2, value.getChannelId());
    stmt.bindString(3, value.getUserId());
    bindText(stmt, 4, value.getParentId());
    stmt.bindLong(5, value.getChannelSegment());
    stmt.bindLong(6, value.getChildrenNumber());
    bindText(stmt, 7, __dateTimeTypeConverter.dateTimeToString(value.getEditedAt()));
    stmt.bindLong(8, value.isDeleted() ? 1 : 0);
    stmt.bindLong(9, value.getReadByCount());
    stmt.bindLong(10, value.getFlagCount());
    stmt.bindString(11, __ekoTagsTypeConverter.ekoTagsToString(value.getTags()));
    stmt.bindString(12, __ekoReactionMapConverter.stringIntMapToString(value.getReactions()));
    stmt.bindLong(13, value.getReactionCount());
    stmt.bindString(14, value.getType());
    bindText(stmt, 15, __jsonObjectTypeConverter.jsonObjectToString(value.getData()));
    bindText(stmt, 16, value.getFileId());
    bindText(stmt, 17, __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata()));
    stmt.bindString(18, __mentioneesConverter.mentioneesToJson(value.getMentionees()));
    stmt.bindString(19, value.getSyncState());
    bindText(stmt, 20, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindText(stmt, 21, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  // Maps null to SQL NULL, because bindString does not accept null.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Checks isNull first, so a NULL column reads as Java null.
  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Reads counters, segments and the isDeleted flag by column name, with no null check.
  private static int readInt(Cursor cursor, String column) {
    return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
  }

  // Fills a new entity by column name, so it serves both the SELECT * cursors and the page
  // cursors. Each converter call reverses its counterpart in bindMessage, and any non-zero
  // isDeleted reads as true.
  private EkoMessageEntity readMessage(Cursor cursor) {
    final EkoMessageEntity entity = new EkoMessageEntity();
    entity.setMessageId(readText(cursor, "messageId"));
    entity.setChannelId(readText(cursor, "channelId"));
    entity.setUserId(readText(cursor, "userId"));
    entity.setParentId(readText(cursor, "parentId"));
    entity.setChannelSegment(readInt(cursor, "channelSegment"));
    entity.setChildrenNumber(readInt(cursor, "childrenNumber"));
    entity.setEditedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "editedAt")));
    entity.setDeleted(readInt(cursor, "isDeleted") != 0);
    entity.setReadByCount(readInt(cursor, "readByCount"));
    entity.setFlagCount(readInt(cursor, "flagCount"));
    entity.setTags(__ekoTagsTypeConverter.stringToEkoTags(readText(cursor, "tags")));
    entity.setReactions(__ekoReactionMapConverter.stringToStringIntMap(readText(cursor, "reactions")));
    entity.setReactionCount(readInt(cursor, "reactionCount"));
    entity.setType(readText(cursor, "type"));
    entity.setData(__jsonObjectTypeConverter.stringToJsonObject(readText(cursor, "data")));
    entity.setFileId(readText(cursor, "fileId"));
    entity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(readText(cursor, "metadata")));
    entity.setMentionees(__mentioneesConverter.jsonToMentionees(readText(cursor, "mentionees")));
    entity.setSyncState(readText(cursor, "syncState"));
    entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return entity;
  }

  // The work commits only if it returns normally. If it throws, endTransaction rolls back and the
  // exception propagates to the caller.
  private void inTransaction(Runnable work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      work.run();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Compiles sql afresh on each call, binds args by position with SimpleSQLiteQuery.bind, and runs
  // the statement in its own transaction. The statement is closed in finally, and an IOException
  // from close is dropped.
  private void execute(final String sql, final Object... args) {
    inTransaction(() -> {
      final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
      try {
        SimpleSQLiteQuery.bind(_stmt, args);
        _stmt.executeUpdateDelete();
      } finally {
        try {
          _stmt.close();
        } catch (IOException ignored) {
        }
      }
    });
  }

  // Runs on the calling thread and maps every row; an empty result gives an empty list, never
  // null.
  private List<EkoMessageEntity> queryNow(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private Flowable<List<EkoMessageEntity>> observe(final SupportSQLiteQuery query) {
    // Listing message_tag makes the tag-filtered queries re-run when tags change as well as when
    // messages change.
    return RxRoom.createFlowable(__db, false, new String[]{"message", "message_tag"}, new Callable<List<EkoMessageEntity>>() {
      @Override
      public List<EkoMessageEntity> call() {
        return queryNow(query);
      }
    });
  }

  /**
   * Emits the first row of the query; while there is none, emits nothing (as Room does for a
   * Flowable of an entity).
   */
  private Flowable<EkoMessageEntity> observeFirst(final SupportSQLiteQuery query) {
    return observe(query).filter(list -> !list.isEmpty()).map(list -> list.get(0));
  }

  // Builds a comma-separated list of count question marks. For count 3, new char[2] gives two NUL
  // characters and each becomes ",?", so the result is "?,?,?". For 0 it returns an empty string.
  private static String placeholders(int count) {
    return count == 0 ? "" : "?" + new String(new char[count - 1]).replace("\0", ",?");
  }

  private static SimpleSQLiteQuery byIds(List<String> ids) {
    // Ids are bound in list order. Ids with no stored row are simply missing from the result, and
    // an id listed twice still yields its row once.
    return new SimpleSQLiteQuery("SELECT * FROM message WHERE messageId IN (" + placeholders(ids.size()) + ")", ids.toArray());
  }

  /**
   * The messages of a channel that pass the parent, tag and deletion filters, oldest first.
   */
  private static SimpleSQLiteQuery channelMessages(String channelId, boolean isFilterByParentId, String parentId,
      boolean hasIncludingTags, String[] includingTags, String[] excludingTags, Boolean isDeleted) {
    // args grows in step with each placeholder appended, so the order of the clauses below is also
    // the binding order.
    final List<Object> args = new ArrayList<Object>();
    final StringBuilder sql = new StringBuilder("SELECT * FROM message WHERE channelId = ?");
    args.add(channelId);
    if (isFilterByParentId) {
      // IS is used instead of =, so a null parentId matches rows whose parentId is NULL; `= NULL`
      // would match no row.
      sql.append(" AND parentId IS ?");
      args.add(parentId);
    }
    // The flag, not the array, turns the include filter on, so includingTags is read only when
    // hasIncludingTags is true.
    if (hasIncludingTags) {
      sql.append(" AND messageId IN (SELECT messageId FROM message_tag WHERE tagName IN (")
          .append(placeholders(includingTags.length)).append("))");
      args.addAll(Arrays.asList(includingTags));
    }
    // excludingTags is read on every call, so it must not be null; an empty array adds no clause.
    if (excludingTags.length > 0) {
      sql.append(" AND messageId NOT IN (SELECT messageId FROM message_tag WHERE tagName IN (")
          .append(placeholders(excludingTags.length)).append("))");
      args.addAll(Arrays.asList(excludingTags));
    }
    // A null isDeleted adds no clause, so deleted and undeleted messages are both returned.
    if (isDeleted != null) {
      sql.append(" AND isDeleted = ?");
      args.add(isDeleted ? 1 : 0);
    }
    sql.append(" ORDER BY channelSegment ASC");
    // Example: channel "c", parent filter on with a null parentId, including tags {"a","b"}, no
    // excluding tags and isDeleted false give "... channelId = ? AND parentId IS ? AND messageId
    // IN (... IN (?,?)) AND isDeleted = ? ORDER BY channelSegment ASC" with args [c, null, a, b,
    // 0].
    return new SimpleSQLiteQuery(sql.toString(), args.toArray());
  }

  // Each source LimitOffsetDataSource creates pages query with added LIMIT and OFFSET, and it is
  // invalidated when any listed table changes.
  private DataSource.Factory<Integer, EkoMessageEntity> pages(final SupportSQLiteQuery query, final String... tables) {
    return new DataSource.Factory<Integer, EkoMessageEntity>() {
      @Override
      public LimitOffsetDataSource<EkoMessageEntity> create() {
        return new LimitOffsetDataSource<EkoMessageEntity>(__db, query, false, false, tables) {
          @Override
          protected List<EkoMessageEntity> convertRows(final Cursor cursor) {
            final List<EkoMessageEntity> _result = new ArrayList<EkoMessageEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(readMessage(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  void insertImpl(final EkoMessageEntity message) {
    inTransaction(() -> __insertionAdapter.insert(message));
  }

  @Override
  void insertImpl(final List<EkoMessageEntity> messages) {
    // The whole list is written in one transaction, so a failure stores none of it.
    inTransaction(() -> __insertionAdapter.insert(messages));
  }

  @Override
  void updateImpl(final EkoMessageEntity message) {
    inTransaction(() -> __updateAdapter.handle(message));
  }

  @Override
  public void delete(final List<EkoMessageEntity> messages) {
    // The batch is removed in one transaction; if any delete fails, all of them are rolled back.
    inTransaction(() -> __deletionAdapter.handleMultiple(messages));
  }

  @Override
  public void delete(final EkoMessageEntity message) {
    inTransaction(() -> __deletionAdapter.handle(message));
  }

  /**
   * A message left 'syncing' by a process that ended is marked 'failed', so it can be resent.
   */
  @Override
  public void cleanUpSyncingStateOnStartup() {
    execute("UPDATE message SET syncState = 'failed' WHERE syncState = 'syncing'");
  }

  @Override
  public void cleanUpUploadingStateOnStartup() {
    // Applies the same rule to messages left 'uploading'.
    execute("UPDATE message SET syncState = 'failed' WHERE syncState = 'uploading'");
  }

  @Override
  public void deleteAll() {
    execute("DELETE FROM message");
  }

  @Override
  public void deleteAllFromChannel(final String channelId) {
    execute("DELETE FROM message WHERE channelId = ?", channelId);
  }

  @Override
  public void hardDeleteAllFromChannel(final String channelId) {
    execute("DELETE FROM message WHERE channelId = ?", channelId);
  }

  @Override
  DataSource.Factory<Integer, EkoMessageEntity> getDataSourceImpl(final String channelId, final boolean isFilterByParentId,
      final String parentId, final boolean hasIncludingTags, final String[] includingTags, final String[] excludingTags,
      final Boolean isDeleted) {
    // Both tables are watched, so a tag change invalidates the pages too.
    return pages(channelMessages(channelId, isFilterByParentId, parentId, hasIncludingTags, includingTags, excludingTags, isDeleted),
        "message", "message_tag");
  }

  @Override
  PagingSource<Integer, EkoMessageEntity> getPagingSourceImpl(final String channelId, final boolean isFilterByParentId,
      final String parentId, final boolean hasIncludingTags, final String[] includingTags, final String[] excludingTags,
      final Boolean isDeleted) {
    // Each call builds a new factory and takes one PagingSource from it.
    return getDataSourceImpl(channelId, isFilterByParentId, parentId, hasIncludingTags, includingTags, excludingTags, isDeleted)
        .asPagingSourceFactory().invoke();
  }

  // An aggregate COUNT returns one row, so the 0 fallback only applies if no row comes back. Only
  // message is watched, because the counts do not read message_tag.
  private Flowable<Integer> count(final SimpleSQLiteQuery query) {
    return RxRoom.createFlowable(__db, false, new String[]{"message"}, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<Integer> getCount() {
    return count(new SimpleSQLiteQuery("SELECT COUNT(*) FROM message"));
  }

  @Override
  public Flowable<Integer> getCount(final String channelId) {
    return count(new SimpleSQLiteQuery("SELECT COUNT(*) FROM message WHERE channelId = ?", new Object[]{channelId}));
  }

  /**
   * 0 for a channel with no stored message.
   */
  @Override
  public int getHighestChannelSegment(final String channelId) {
    // Runs on the calling thread and rejects calls made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db,
        new SimpleSQLiteQuery("SELECT MAX(channelSegment) FROM message WHERE channelId = ?", new Object[]{channelId}), false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  Flowable<EkoMessageEntity> getByIdImpl(final String id) {
    // For an id with no stored row, the stream stays silent until that row appears, because
    // observeFirst drops empty lists.
    return observeFirst(byIds(Collections.singletonList(id)));
  }

  @Override
  EkoMessageEntity getByIdNowImpl(final String id) {
    // Returns null when the id has no stored row.
    final List<EkoMessageEntity> _result = queryNow(byIds(Collections.singletonList(id)));
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  List<EkoMessageEntity> getByIdsNowImpl(final List<String> ids) {
    // Returns an empty list when none of the ids is stored.
    return queryNow(byIds(ids));
  }

  @Override
  Flowable<List<EkoMessageEntity>> getAllByIdsImpl(final List<String> messageIds) {
    return observe(byIds(messageIds));
  }

  @Override
  Flowable<List<EkoMessageEntity>> observeMessagesImpl(final String channelId, final boolean isFilterByParentId,
      final String parentId, final boolean hasIncludingTags, final String[] includingTags, final String[] excludingTags,
      final Boolean isDeleted) {
    return observe(channelMessages(channelId, isFilterByParentId, parentId, hasIncludingTags, includingTags, excludingTags, isDeleted));
  }

  /**
   * The channel's message with the highest channelSegment; a null isDeleted takes deleted and
   * undeleted ones alike.
   */
  @Override
  Flowable<EkoMessageEntity> getLatestMessageImpl(final String channelId, final Boolean isDeleted) {
    // The same value is bound to both placeholders. Null makes `? IS NULL` true and switches the
    // filter off. True binds 1 and false binds 0, so only rows with that isDeleted value pass.
    final Integer deleted = isDeleted == null ? null : (isDeleted ? 1 : 0);
    return observeFirst(new SimpleSQLiteQuery("SELECT * FROM message WHERE channelId = ? AND (? IS NULL OR isDeleted = ?)"
        + " ORDER BY channelSegment DESC LIMIT 1", new Object[]{channelId, deleted, deleted}));
  }

  @Override
  void softDeleteFromChannelByUserIdImpl(final String channelId, final String userId) {
    // The rows stay in the table with isDeleted set to 1, whereas deleteAllFromChannel removes
    // them.
    execute("UPDATE message SET isDeleted = 1 WHERE channelId = ? AND userId = ?", channelId, userId);
  }

  /**
   * Changes no data; it touches the user's messages so that observers of `message` re-query and
   * pick up the user's new details.
   */
  @Override
  void updateUserImpl(final String userId) {
    execute("UPDATE message SET userId = userId WHERE userId = ?", userId);
  }

  @Override
  List<EkoMessageEntity> getOldMessages(final String channelId, final int maxCount) {
    // The inner query picks the channel's maxCount rows with the highest channelSegment, and the
    // outer query returns every other message of the channel. With 10 stored messages and maxCount
    // 3, it returns the 7 with the lowest segments; a maxCount at or above the stored count
    // returns none. The result has no stated order.
    return queryNow(new SimpleSQLiteQuery("SELECT * FROM message WHERE channelId = ? AND messageId NOT IN"
        + " (SELECT messageId FROM message WHERE channelId = ? ORDER BY channelSegment DESC LIMIT ?)",
        new Object[]{channelId, channelId, maxCount}));
  }

  // Reports no converter classes to be supplied from outside; each converter used is created as a
  // field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

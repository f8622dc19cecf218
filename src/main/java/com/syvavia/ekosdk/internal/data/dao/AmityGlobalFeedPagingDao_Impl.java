/*
 * Turns a caller-supplied SQL query over posts into a PagingSource of PostEntity objects for the
 * global feed, and routes the feed lookup and the query builder to the interface's default bodies.
 * queryPagingData wraps the query in a LimitOffsetDataSource, whose convertRows maps each cursor
 * row through convertCursorToPostEntity. That method fills whichever post columns the query
 * selected, decoding JSON, list, map and date text through the converter fields. The database
 * handle and converters are created once per DAO and shared by every source it returns.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.PostEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class AmityGlobalFeedPagingDao_Impl implements AmityGlobalFeedPagingDao {
  /**
   * Handle that each LimitOffsetDataSource uses to count rows, load pages and watch the listed
   * tables for changes.
   */
  private final RoomDatabase db;

  /**
   * Shared across all rows and sources; it decodes both the metadata and the data columns.
   */
  private final JsonObjectTypeConverter jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final EkoReactionMapConverter ekoReactionMapConverter = new EkoReactionMapConverter();

  /**
   * Turns the three stored time columns into the entity's date-time values.
   */
  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  private final StringListConverter stringListConverter = new StringListConverter();

  private final MentioneesConverter mentioneesConverter = new MentioneesConverter();

  /**
   * Stores the handle only; nothing touches the database until a PagingSource loads.
   */
  public AmityGlobalFeedPagingDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  @Override
  public PagingSource<Integer, PostEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
    // Held as SupportSQLiteQuery, the type LimitOffsetDataSource expects; every source the factory
    // creates reuses this same query object.
    final SupportSQLiteQuery internalQuery = sqlQuery;
    // Built only to reach asPagingSourceFactory; the trailing invoke() creates one data source, so
    // every call here returns a new PagingSource that cannot be reused after it is invalidated.
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public LimitOffsetDataSource<PostEntity> create() {
        // With both flags false, the count and page reads are not wrapped in a transaction and the
        // table observer is registered lazily. Both "post" and "amity_paging_id" are watched, so a
        // write to either table invalidates this source. The query is wrapped as a COUNT(*)
        // subquery for the size and as LIMIT/OFFSET per load: loading 10 rows from position 30
        // runs LIMIT 10 OFFSET 30.
        return new LimitOffsetDataSource<PostEntity>(db, internalQuery, false, false, "post", "amity_paging_id") {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            // Capacity matches the cursor's row count because each row maps to one entity; a
            // cursor with no rows gives an empty list.
            final List<PostEntity> result = new ArrayList<PostEntity>(cursor.getCount());
            // The cursor is positioned before the first row, so each moveToNext lands on the next
            // row until none remain.
            while(cursor.moveToNext()) {
              final PostEntity _item=convertCursorToPostEntity(cursor);
              result.add(_item);
            }
            return result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Forwards to the Kotlin default body via DefaultImpls with this as the receiver; nothing is
   * filtered here.
   */
  @Override
  public PagingSource<Integer, PostEntity> queryGlobalFeedPost() {
    return AmityGlobalFeedPagingDao.DefaultImpls.queryGlobalFeedPost(this);
  }

  /**
   * Passes every argument unchanged to the default query builder; the SimpleSQLiteQuery it returns
   * has the type queryPagingData takes.
   */
  @Override
  public SimpleSQLiteQuery generateSqlQuery(String tableName, String primaryKeyColumnName, Map<String, ?> additionalPrimaryKeys,
      Map<String, ?> queryParameters, int nonce, co.elvivik.rxremotemediator.AmityPagingDao.Order order) {
    return AmityGlobalFeedPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName, additionalPrimaryKeys, queryParameters, nonce, order);
  }

  /**
   * Empty since every converter is instantiated in this class's own fields, not provided by the
   * database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Reads the cursor's current row, which the caller must already have moved onto, into a new
   * entity. Indexes are found by column name on every row, so the query may select the post
   * columns in any order or leave some out.
   */
  private PostEntity convertCursorToPostEntity(Cursor _cursor) {
    // A column the query did not select yields -1, and its guarded block below is skipped.
    final int _cursorIndexOfPostId = _cursor.getColumnIndex("postId");
    final int _cursorIndexOfPath = _cursor.getColumnIndex("path");
    final int _cursorIndexOfParentPostId = _cursor.getColumnIndex("parentPostId");
    final int _cursorIndexOfPostedUserId = _cursor.getColumnIndex("postedUserId");
    final int _cursorIndexOfSharedUserId = _cursor.getColumnIndex("sharedUserId");
    final int _cursorIndexOfMetadata = _cursor.getColumnIndex("metadata");
    final int _cursorIndexOfSharedCount = _cursor.getColumnIndex("sharedCount");
    final int _cursorIndexOfReactions = _cursor.getColumnIndex("reactions");
    final int _cursorIndexOfReactionCount = _cursor.getColumnIndex("reactionCount");
    final int _cursorIndexOfCommentCount = _cursor.getColumnIndex("commentCount");
    final int _cursorIndexOfFlagCount = _cursor.getColumnIndex("flagCount");
    final int _cursorIndexOfEditedAt = _cursor.getColumnIndex("editedAt");
    final int _cursorIndexOfIsDeleted = _cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfTargetType = _cursor.getColumnIndex("targetType");
    final int _cursorIndexOfTargetId = _cursor.getColumnIndex("targetId");
    final int _cursorIndexOfPostDataType = _cursor.getColumnIndex("postDataType");
    final int _cursorIndexOfData = _cursor.getColumnIndex("data");
    final int _cursorIndexOfChildPostIds = _cursor.getColumnIndex("childPostIds");
    final int _cursorIndexOfFeedType = _cursor.getColumnIndex("feedType");
    final int _cursorIndexOfMentionees = _cursor.getColumnIndex("mentionees");
    final int _cursorIndexOfCreatedAt = _cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndex("updatedAt");
    final PostEntity _item = new PostEntity();
    final String _tmpPostId;
    if (_cursorIndexOfPostId != -1) {
      // A SQL NULL maps to a Java null rather than being read with getString.
      _tmpPostId = _cursor.isNull(_cursorIndexOfPostId) ? null : _cursor.getString(_cursorIndexOfPostId);
      _item.setPostId(_tmpPostId);
    }
    final String _tmpPath;
    if (_cursorIndexOfPath != -1) {
      _tmpPath = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
      _item.setPath(_tmpPath);
    }
    final String _tmpParentPostId;
    if (_cursorIndexOfParentPostId != -1) {
      _tmpParentPostId = _cursor.isNull(_cursorIndexOfParentPostId) ? null : _cursor.getString(_cursorIndexOfParentPostId);
      _item.setParentPostId(_tmpParentPostId);
    }
    final String _tmpPostedUserId;
    if (_cursorIndexOfPostedUserId != -1) {
      _tmpPostedUserId = _cursor.isNull(_cursorIndexOfPostedUserId) ? null : _cursor.getString(_cursorIndexOfPostedUserId);
      _item.setPostedUserId(_tmpPostedUserId);
    }
    final String _tmpSharedUserId;
    if (_cursorIndexOfSharedUserId != -1) {
      _tmpSharedUserId = _cursor.isNull(_cursorIndexOfSharedUserId) ? null : _cursor.getString(_cursorIndexOfSharedUserId);
      _item.setSharedUserId(_tmpSharedUserId);
    }
    final String _tmp;
    if (_cursorIndexOfMetadata != -1) {
      _tmp = _cursor.isNull(_cursorIndexOfMetadata) ? null : _cursor.getString(_cursorIndexOfMetadata);
      // The raw text, null included, goes to the JSON converter, which decides what it becomes.
      _item.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp));
    }
    final int _tmpSharedCount;
    if (_cursorIndexOfSharedCount != -1) {
      // Counts are read with getInt and no isNull check, unlike the text columns.
      _tmpSharedCount = _cursor.getInt(_cursorIndexOfSharedCount);
      _item.setSharedCount(_tmpSharedCount);
    }
    final String _tmp_1;
    if (_cursorIndexOfReactions != -1) {
      _tmp_1 = _cursor.isNull(_cursorIndexOfReactions) ? null : _cursor.getString(_cursorIndexOfReactions);
      // One text value is decoded into a map from string keys to integer reaction counts.
      _item.setReactions(ekoReactionMapConverter.stringToStringIntMap(_tmp_1));
    }
    final int _tmpReactionCount;
    if (_cursorIndexOfReactionCount != -1) {
      _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
      _item.setReactionCount(_tmpReactionCount);
    }
    final int _tmpCommentCount;
    if (_cursorIndexOfCommentCount != -1) {
      _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
      _item.setCommentCount(_tmpCommentCount);
    }
    final int _tmpFlagCount;
    if (_cursorIndexOfFlagCount != -1) {
      _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
      _item.setFlagCount(_tmpFlagCount);
    }
    final String _tmp_2;
    if (_cursorIndexOfEditedAt != -1) {
      _tmp_2 = _cursor.isNull(_cursorIndexOfEditedAt) ? null : _cursor.getString(_cursorIndexOfEditedAt);
      _item.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_2));
    }
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted != -1) {
      final int _tmp_3;
      _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
      // Any nonzero integer reads as deleted: 1 gives true and 0 gives false.
      _tmpIsDeleted = _tmp_3 != 0;
      _item.setDeleted(_tmpIsDeleted);
    }
    final String _tmpTargetType;
    if (_cursorIndexOfTargetType != -1) {
      _tmpTargetType = _cursor.isNull(_cursorIndexOfTargetType) ? null : _cursor.getString(_cursorIndexOfTargetType);
      _item.setTargetType(_tmpTargetType);
    }
    final String _tmpTargetId;
    if (_cursorIndexOfTargetId != -1) {
      _tmpTargetId = _cursor.isNull(_cursorIndexOfTargetId) ? null : _cursor.getString(_cursorIndexOfTargetId);
      _item.setTargetId(_tmpTargetId);
    }
    final String _tmpPostDataType;
    if (_cursorIndexOfPostDataType != -1) {
      _tmpPostDataType = _cursor.isNull(_cursorIndexOfPostDataType) ? null : _cursor.getString(_cursorIndexOfPostDataType);
      _item.setPostDataType(_tmpPostDataType);
    }
    final String _tmp_4;
    if (_cursorIndexOfData != -1) {
      _tmp_4 = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
      _item.setData(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
    }
    final String _tmp_5;
    if (_cursorIndexOfChildPostIds != -1) {
      _tmp_5 = _cursor.isNull(_cursorIndexOfChildPostIds) ? null : _cursor.getString(_cursorIndexOfChildPostIds);
      // A single stored text value is decoded into the list of child post ids.
      _item.setChildPostIds(stringListConverter.stringToStringList(_tmp_5));
    }
    final String _tmpFeedType;
    if (_cursorIndexOfFeedType != -1) {
      _tmpFeedType = _cursor.isNull(_cursorIndexOfFeedType) ? null : _cursor.getString(_cursorIndexOfFeedType);
      _item.setFeedType(_tmpFeedType);
    }
    final String _tmp_6;
    if (_cursorIndexOfMentionees != -1) {
      _tmp_6 = _cursor.isNull(_cursorIndexOfMentionees) ? null : _cursor.getString(_cursorIndexOfMentionees);
      // The JSON text of mentionees is decoded by the mentionees converter.
      _item.setMentionees(mentioneesConverter.jsonToMentionees(_tmp_6));
    }
    final String _tmp_7;
    if (_cursorIndexOfCreatedAt != -1) {
      _tmp_7 = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
      // Uses the same converter as editedAt and updatedAt, so all three times are stored in one
      // text format.
      _item.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_7));
    }
    final String _tmp_8;
    if (_cursorIndexOfUpdatedAt != -1) {
      _tmp_8 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
      _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_8));
    }
    // Any field whose column was missing keeps the value set by PostEntity's no-argument
    // constructor.
    return _item;
  }
}

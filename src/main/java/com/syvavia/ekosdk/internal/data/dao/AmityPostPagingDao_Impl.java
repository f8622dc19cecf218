/*
 * Serves post rows from a Room database to Paging 3 as a PagingSource and maps each row of a page
 * onto a PostEntity. queryPagingData runs the caller's query through a limit/offset data source
 * that observes the post and amity_paging_id tables, so a change to either table invalidates the
 * current source. The user feed and query building methods forward to the interface's default
 * bodies with this DAO as their instance. The row mapper looks up each column by name, ignores
 * columns the query leaves out, and decodes the stored text for JSON, reaction maps, dates, id
 * lists and mentionees.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
public final class AmityPostPagingDao_Impl implements AmityPostPagingDao {
    /**
     * Held for the DAO's lifetime; each data source created by queryPagingData reads from it and
     * tracks table changes through it.
     */
    private final RoomDatabase db;

    /**
     * Converters live as long as the DAO and are shared across all rows and pages; this one
     * decodes both metadata and data.
     */
    private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

    private final EkoReactionMapConverter __ekoReactionMapConverter = new EkoReactionMapConverter();

    /**
     * A single instance handles all three timestamp columns: editedAt, createdAt and updatedAt.
     */
    private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

    private final StringListConverter __stringListConverter = new StringListConverter();

    private final MentioneesConverter __mentioneesConverter = new MentioneesConverter();

    public AmityPostPagingDao_Impl(@NonNull final RoomDatabase db) {
        this.db = db;
    }

    /**
     * asPagingSourceFactory() turns the factory into a function and invoke() calls it straight
     * away, so each call yields exactly one new PagingSource. Once that source is invalidated, a
     * new one must be obtained by calling this method again.
     */
    @Override
    public PagingSource<Integer, PostEntity> queryPagingData(final SimpleSQLiteQuery sqlQuery) {
        // Only a change of static type: each data source this factory creates runs this same query
        // object.
        final SupportSQLiteQuery _internalQuery = sqlQuery;
        return new DataSource.Factory<Integer, PostEntity>() {
            @Override
            public LimitOffsetDataSource<PostEntity> create() {
                // Neither transactional loading nor immediate observer registration is requested;
                // post and amity_paging_id are the tables whose changes invalidate the source.
                return new LimitOffsetDataSource<PostEntity>(db, _internalQuery, false, false, "post","amity_paging_id") {
                    @Override
                    @SuppressWarnings("unchecked")
                    protected List<PostEntity> convertRows(final Cursor cursor) {
                        // Capacity matches the rows in the page's cursor, so for example 15 rows
                        // give a list of 15, and zero rows give an empty list.
                        final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
                        // Starting before the first row, moveToNext visits each row once in query
                        // order and returns false after the last one.
                        while(cursor.moveToNext()) {
                            final PostEntity _item;
                            _item = __entityCursorConverter_comSyvaviaEkosdkInternalPostEntity(cursor);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        }.asPagingSourceFactory().invoke();
    }

    /**
     * Forwards userId, the boxed isDeleted flag (which may be null) and postTypes unchanged, with
     * this DAO, to the interface's default body; no filtering happens here.
     */
    @Override
    public PagingSource<Integer, PostEntity> getUserFeedPagingSource(final String userId, final Boolean isDeleted,
            final String postTypes) {
        return AmityPostPagingDao.DefaultImpls.getUserFeedPagingSource(this, userId, isDeleted, postTypes);
    }

    /**
     * Builds nothing itself: the table name, key column, key and parameter maps, nonce and order
     * all go unchanged to the interface's default body.
     */
    @Override
    public SimpleSQLiteQuery generateSqlQuery(final String tableName, final String primaryKeyColumnName,
            final Map<String, ?> additionalPrimaryKeys, final Map<String, ?> queryParameters, final int nonce,
            final co.elvivik.rxremotemediator.AmityPagingDao.Order order) {
        return AmityPostPagingDao.DefaultImpls.generateSqlQuery(this, tableName, primaryKeyColumnName,
                additionalPrimaryKeys, queryParameters, nonce, order);
    }

    /**
     * No converters need to come from the database, since every converter this DAO uses is
     * instantiated in its own fields.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs once per row, so the 22 name lookups below repeat for each row in a page.
     */
    private PostEntity __entityCursorConverter_comSyvaviaEkosdkInternalPostEntity(
            @NonNull final Cursor cursor) {
        // A value of -1 means the query did not select this column; that property is then skipped
        // and keeps the value set by new PostEntity().
        final int _columnIndexOfPostId = cursor.getColumnIndex("postId");
        final int _columnIndexOfPath = cursor.getColumnIndex("path");
        final int _columnIndexOfParentPostId = cursor.getColumnIndex("parentPostId");
        final int _columnIndexOfPostedUserId = cursor.getColumnIndex("postedUserId");
        final int _columnIndexOfSharedUserId = cursor.getColumnIndex("sharedUserId");
        final int _columnIndexOfMetadata = cursor.getColumnIndex("metadata");
        final int _columnIndexOfSharedCount = cursor.getColumnIndex("sharedCount");
        final int _columnIndexOfReactions = cursor.getColumnIndex("reactions");
        final int _columnIndexOfReactionCount = cursor.getColumnIndex("reactionCount");
        final int _columnIndexOfCommentCount = cursor.getColumnIndex("commentCount");
        final int _columnIndexOfFlagCount = cursor.getColumnIndex("flagCount");
        final int _columnIndexOfEditedAt = cursor.getColumnIndex("editedAt");
        final int _columnIndexOfDeleted = cursor.getColumnIndex("isDeleted");
        final int _columnIndexOfTargetType = cursor.getColumnIndex("targetType");
        final int _columnIndexOfTargetId = cursor.getColumnIndex("targetId");
        final int _columnIndexOfPostDataType = cursor.getColumnIndex("postDataType");
        final int _columnIndexOfData = cursor.getColumnIndex("data");
        final int _columnIndexOfChildPostIds = cursor.getColumnIndex("childPostIds");
        final int _columnIndexOfFeedType = cursor.getColumnIndex("feedType");
        final int _columnIndexOfMentionees = cursor.getColumnIndex("mentionees");
        final int _columnIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
        final int _columnIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");

        final PostEntity entity = new PostEntity();
        if (_columnIndexOfPostId != -1) {
            final String _tmp;
            // A NULL cell becomes a Java null before the value reaches the setter; each text
            // column below repeats this check.
            if (cursor.isNull(_columnIndexOfPostId)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_columnIndexOfPostId);
            }
            entity.setPostId(_tmp);
        }
        if (_columnIndexOfPath != -1) {
            final String _tmp_1;
            if (cursor.isNull(_columnIndexOfPath)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getString(_columnIndexOfPath);
            }
            entity.setPath(_tmp_1);
        }
        if (_columnIndexOfParentPostId != -1) {
            final String _tmp_2;
            if (cursor.isNull(_columnIndexOfParentPostId)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getString(_columnIndexOfParentPostId);
            }
            entity.setParentPostId(_tmp_2);
        }
        if (_columnIndexOfPostedUserId != -1) {
            final String _tmp_3;
            if (cursor.isNull(_columnIndexOfPostedUserId)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getString(_columnIndexOfPostedUserId);
            }
            entity.setPostedUserId(_tmp_3);
        }
        if (_columnIndexOfSharedUserId != -1) {
            final String _tmp_4;
            if (cursor.isNull(_columnIndexOfSharedUserId)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = cursor.getString(_columnIndexOfSharedUserId);
            }
            entity.setSharedUserId(_tmp_4);
        }
        if (_columnIndexOfMetadata != -1) {
            final String _tmp_5;
            if (cursor.isNull(_columnIndexOfMetadata)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = cursor.getString(_columnIndexOfMetadata);
            }
            // A NULL metadata cell passes null into the JSON converter, so the stored value
            // depends on how that converter treats null.
            entity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp_5));
        }
        // No null check precedes getInt, so a NULL here is read as 0.
        if (_columnIndexOfSharedCount != -1) {
            entity.setSharedCount(cursor.getInt(_columnIndexOfSharedCount));
        }
        if (_columnIndexOfReactions != -1) {
            final String _tmp_6;
            if (cursor.isNull(_columnIndexOfReactions)) {
                _tmp_6 = null;
            } else {
                _tmp_6 = cursor.getString(_columnIndexOfReactions);
            }
            // The reaction column holds one text value, which the converter decodes into a map of
            // names to counts.
            entity.setReactions(__ekoReactionMapConverter.stringToStringIntMap(_tmp_6));
        }
        if (_columnIndexOfReactionCount != -1) {
            entity.setReactionCount(cursor.getInt(_columnIndexOfReactionCount));
        }
        if (_columnIndexOfCommentCount != -1) {
            entity.setCommentCount(cursor.getInt(_columnIndexOfCommentCount));
        }
        if (_columnIndexOfFlagCount != -1) {
            entity.setFlagCount(cursor.getInt(_columnIndexOfFlagCount));
        }
        if (_columnIndexOfEditedAt != -1) {
            final String _tmp_7;
            if (cursor.isNull(_columnIndexOfEditedAt)) {
                _tmp_7 = null;
            } else {
                _tmp_7 = cursor.getString(_columnIndexOfEditedAt);
            }
            // editedAt is text in the row and becomes a date value through the shared date
            // converter, and a NULL cell passes through as null.
            entity.setEditedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_7));
        }
        if (_columnIndexOfDeleted != -1) {
            final boolean _tmp_8;
            // Nonzero means deleted: 1 maps to true, while 0 and NULL both map to false.
            _tmp_8 = cursor.getInt(_columnIndexOfDeleted) != 0;
            entity.setDeleted(_tmp_8);
        }
        if (_columnIndexOfTargetType != -1) {
            final String _tmp_9;
            if (cursor.isNull(_columnIndexOfTargetType)) {
                _tmp_9 = null;
            } else {
                _tmp_9 = cursor.getString(_columnIndexOfTargetType);
            }
            entity.setTargetType(_tmp_9);
        }
        if (_columnIndexOfTargetId != -1) {
            final String _tmp_10;
            if (cursor.isNull(_columnIndexOfTargetId)) {
                _tmp_10 = null;
            } else {
                _tmp_10 = cursor.getString(_columnIndexOfTargetId);
            }
            entity.setTargetId(_tmp_10);
        }
        if (_columnIndexOfPostDataType != -1) {
            final String _tmp_11;
            if (cursor.isNull(_columnIndexOfPostDataType)) {
                _tmp_11 = null;
            } else {
                _tmp_11 = cursor.getString(_columnIndexOfPostDataType);
            }
            entity.setPostDataType(_tmp_11);
        }
        if (_columnIndexOfData != -1) {
            final String _tmp_12;
            if (cursor.isNull(_columnIndexOfData)) {
                _tmp_12 = null;
            } else {
                _tmp_12 = cursor.getString(_columnIndexOfData);
            }
            entity.setData(__jsonObjectTypeConverter.stringToJsonObject(_tmp_12));
        }
        if (_columnIndexOfChildPostIds != -1) {
            final String _tmp_13;
            if (cursor.isNull(_columnIndexOfChildPostIds)) {
                _tmp_13 = null;
            } else {
                _tmp_13 = cursor.getString(_columnIndexOfChildPostIds);
            }
            // childPostIds is decoded from a single text cell into a list of ids.
            entity.setChildPostIds(__stringListConverter.stringToStringList(_tmp_13));
        }
        if (_columnIndexOfFeedType != -1) {
            final String _tmp_14;
            if (cursor.isNull(_columnIndexOfFeedType)) {
                _tmp_14 = null;
            } else {
                _tmp_14 = cursor.getString(_columnIndexOfFeedType);
            }
            entity.setFeedType(_tmp_14);
        }
        if (_columnIndexOfMentionees != -1) {
            final String _tmp_15;
            if (cursor.isNull(_columnIndexOfMentionees)) {
                _tmp_15 = null;
            } else {
                _tmp_15 = cursor.getString(_columnIndexOfMentionees);
            }
            // The mentionees text is read as JSON, and a NULL cell gives the converter null.
            entity.setMentionees(__mentioneesConverter.jsonToMentionees(_tmp_15));
        }
        if (_columnIndexOfCreatedAt != -1) {
            final String _tmp_16;
            if (cursor.isNull(_columnIndexOfCreatedAt)) {
                _tmp_16 = null;
            } else {
                _tmp_16 = cursor.getString(_columnIndexOfCreatedAt);
            }
            entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_16));
        }
        if (_columnIndexOfUpdatedAt != -1) {
            final String _tmp_17;
            if (cursor.isNull(_columnIndexOfUpdatedAt)) {
                _tmp_17 = null;
            } else {
                _tmp_17 = cursor.getString(_columnIndexOfUpdatedAt);
            }
            entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_17));
        }
        // The entity reflects only this row's columns; nothing is cached or reused for the next
        // row.
        return entity;
    }
}

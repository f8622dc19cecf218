/*
 * Stores and reads post rows in table post of a local SQLite database through Room, mapping each
 * PostEntity field to one column and back. Writes go through three entity adapters
 * (insert-or-replace, delete by postId, update by postId) or through shared single-statement
 * updates, each inside a transaction on __db so Room's invalidation tracking sees the change at
 * commit. Reads either run once on the calling thread, re-run as an RxJava Flowable whenever table
 * post changes, or page through feeds that join post with a query-token table or global_post.
 * Several columns hold text made by the converter fields, so the write side and the read side must
 * use matching converter pairs.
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
import com.syvavia.ekosdk.internal.PostEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoReactionMapConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.MentioneesConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Subclass of PostDao that supplies the SQL and the row mapping for its package-private query and
 * write methods; it keeps no per-call state apart from pooled statements, and all work goes
 * through the database handed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl extends PostDao {
  // Database that every statement, cursor and transaction here runs against. Writes open and close
  // transactions on it, and its invalidation tracker is what the Flowable and the paging sources
  // listen to for changes in the tables they name.
  private final RoomDatabase __db;

  // Builds INSERT OR REPLACE over all 22 columns. postId is the key the delete and update adapters
  // match on, so a new entity whose postId is already stored replaces that whole row, and every
  // column takes the entity's current value, null included.
  private final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity;

  // Deletes by postId alone: only the entity's id is bound, so its other fields have no effect on
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<PostEntity> __deletionAdapterOfPostEntity;

  // Rewrites all 22 columns of the row whose postId equals the entity's id. With UPDATE OR ABORT,
  // a constraint failure stops that statement and throws, rather than replacing or skipping rows.
  private final EntityDeletionOrUpdateAdapter<PostEntity> __updateAdapterOfPostEntity;

  // Each SharedSQLiteStatement compiles its SQL on first acquire and hands the same compiled
  // statement out again once it has been released. Every method below releases in its finally
  // block, so the next caller can reuse the statement instead of compiling a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfIncrementCommentCount;

  private final SharedSQLiteStatement __preparedStmtOfDecrementCommentCount;

  // Holds a self-assignment update; see updatePost for why a statement that changes no value is
  // still run.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePost;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeleted;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFeedType;

  // Converters are plain instances owned by this DAO. This one serves both the metadata and data
  // columns, so a change to its text format affects both, and rows written in the old format are
  // read with the new parser.
  private final JsonObjectTypeConverter jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Turns the reactions map to text and back; bind uses stringIntMapToString and every reader uses
  // stringToStringIntMap.
  private final EkoReactionMapConverter ekoReactionMapConverter = new EkoReactionMapConverter();

  // Serves editedAt, createdAt and updatedAt. The stored text is also what the feed queries sort
  // on, since ORDER BY compares post.createdAt as stored, not as a date.
  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  // Turns childPostIds into one text column and back.
  private final StringListConverter stringListConverter = new StringListConverter();

  // Writes mentionees with mentioneesToJson and reads them with jsonToMentionees; the two must
  // stay inverse for a saved post to load with the same mentionees.
  private final MentioneesConverter mentioneesConverter = new MentioneesConverter();

  // Creates the adapters and shared statements up front. None of them compiles SQL until first
  // acquired, so building this object does no database work.
  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostEntity = new EntityInsertionAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 22 follow this column list exactly, and bind fills them by position.
        // Adding or moving a column means changing this list and every index in bind after it, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `post` (`postId`,`path`,`parentPostId`,`postedUserId`,`sharedUserId`,`metadata`,`sharedCount`,`reactions`,`reactionCount`,`commentCount`,`flagCount`,`editedAt`,`isDeleted`,`targetType`,`targetId`,`postDataType`,`data`,`childPostIds`,`feedType`,`mentionees`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getParentPostId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentPostId());
        }
        if (value.getPostedUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostedUserId());
        }
        if (value.getSharedUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSharedUserId());
        }
        final String _tmp;
        // Metadata is stored as converter text; a null result from jsonObjectToString stores NULL,
        // and the readers pass that NULL back to stringToJsonObject unchanged.
        _tmp = jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // sharedCount, reactionCount, commentCount and flagCount are bound with bindLong and no
        // null check, so these columns are always written as integers.
        stmt.bindLong(7, value.getSharedCount());
        final String _tmp_1;
        // The reactions map becomes one text value; whatever the converter returns for an empty
        // map is stored as is.
        _tmp_1 = ekoReactionMapConverter.stringIntMapToString(value.getReactions());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getReactionCount());
        stmt.bindLong(10, value.getCommentCount());
        stmt.bindLong(11, value.getFlagCount());
        final String _tmp_2;
        // editedAt is stored as the converter's text form of the date, or NULL when the converter
        // returns null.
        _tmp_2 = dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final int _tmp_3;
        // The flag is stored as 1 or 0; every reader below treats any non-zero value as true.
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getTargetType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTargetType());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTargetId());
        }
        if (value.getPostDataType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostDataType());
        }
        final String _tmp_4;
        // The data field uses the same JSON converter as metadata, so both columns share one text
        // format.
        _tmp_4 = jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final String _tmp_5;
        // The child id list is flattened to one text value; its element separator is the
        // converter's concern.
        _tmp_5 = stringListConverter.stringListToString(value.getChildPostIds());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFeedType());
        }
        final String _tmp_6;
        // Mentionees are written as JSON text through their own converter.
        _tmp_6 = mentioneesConverter.mentioneesToJson(value.getMentionees());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        final String _tmp_7;
        // createdAt uses the same date converter as editedAt; the feed queries sort on this stored
        // text.
        _tmp_7 = dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_8);
        }
      }
    };
    // Deletion adapter: handle binds one entity and runs the DELETE once; handleMultiple repeats
    // that for each entity of a list.
    this.__deletionAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `post` WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        // Only placeholder 1 exists. A null postId binds NULL, and postId = NULL is never true in
        // SQL, so such an entity deletes nothing.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
      }
    };
    this.__updateAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert column order for placeholders 1 to 22, then placeholder
        // 23 is the key in the WHERE clause.
        return "UPDATE OR ABORT `post` SET `postId` = ?,`path` = ?,`parentPostId` = ?,`postedUserId` = ?,`sharedUserId` = ?,`metadata` = ?,`sharedCount` = ?,`reactions` = ?,`reactionCount` = ?,`commentCount` = ?,`flagCount` = ?,`editedAt` = ?,`isDeleted` = ?,`targetType` = ?,`targetId` = ?,`postDataType` = ?,`data` = ?,`childPostIds` = ?,`feedType` = ?,`mentionees` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `postId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        // Columns 1 to 22 are bound exactly as in the insert adapter; the only addition is the key
        // at 23.
        if (value.getPostId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPostId());
        }
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getParentPostId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentPostId());
        }
        if (value.getPostedUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostedUserId());
        }
        if (value.getSharedUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSharedUserId());
        }
        final String _tmp;
        _tmp = jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getSharedCount());
        final String _tmp_1;
        _tmp_1 = ekoReactionMapConverter.stringIntMapToString(value.getReactions());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        stmt.bindLong(9, value.getReactionCount());
        stmt.bindLong(10, value.getCommentCount());
        stmt.bindLong(11, value.getFlagCount());
        final String _tmp_2;
        _tmp_2 = dateTimeTypeConverter.dateTimeToString(value.getEditedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        if (value.getTargetType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTargetType());
        }
        if (value.getTargetId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTargetId());
        }
        if (value.getPostDataType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostDataType());
        }
        final String _tmp_4;
        _tmp_4 = jsonObjectTypeConverter.jsonObjectToString(value.getData());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = stringListConverter.stringListToString(value.getChildPostIds());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFeedType());
        }
        final String _tmp_6;
        _tmp_6 = mentioneesConverter.mentioneesToJson(value.getMentionees());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_8);
        }
        // Binds the same postId as column 1 as the WHERE key, so the row is found by its current
        // id and keeps it. An entity with a null id matches no row and updates nothing.
        if (value.getPostId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPostId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of table post is removed.
        final String _query = "DELETE from post";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by id without needing an entity, unlike the deletion adapter.
        final String _query = "DELETE from post where postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new value comes from the stored row (commentCount + 1), not from any entity the
        // caller holds, so two calls in a row add 2 even if no entity was reloaded in between. An
        // id with no stored row changes nothing.
        final String _query = "UPDATE post set commentCount = commentCount + 1 where postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecrementCommentCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No lower bound is applied: a stored commentCount of 0 becomes -1.
        final String _query = "UPDATE post set commentCount = commentCount - 1 where postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Assigns postId to itself, so no data changes. The UPDATE still fires Room's per-row
        // triggers on table post when a row with that id exists, which makes the Flowable from
        // getPostImpl and the paging sources query again.
        final String _query = "UPDATE post set postId = postId where postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // postId is matched with LIKE, not =: '%' and '_' in the argument act as wildcards and
        // ASCII letters compare without case, so an argument 'ab_1' matches both 'ab_1' and
        // 'ABX1'. An id with no wildcard characters matches like equality apart from ASCII case.
        final String _query = "UPDATE post SET isDeleted = ? WHERE postId LIKE ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFeedType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new feedType and placeholder 2 the post id, the reverse of
        // updateFeedTypeImpl's parameter order.
        final String _query = "UPDATE post SET feedType = ? WHERE postId = ? ";
        return _query;
      }
    };
  }

  // Runs the insert adapter inside its own transaction; if the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the row back.
  @Override
  void insertImpl(final PostEntity post) {
    // Room throws here when the caller runs in a context inherited from one of its suspending
    // transactions, instead of opening a blocking transaction inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostEntity.insert(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction: an exception on any element rolls back the elements
  // already written. An empty list commits a transaction that wrote nothing.
  @Override
  void insertImpl(final List<PostEntity> post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostEntity.insert(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the one row keyed by the entity's postId inside a transaction; a post with no stored
  // row leaves the table unchanged.
  @Override
  public void delete(final PostEntity post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPostEntity.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the DELETE once per entity, all inside this one transaction, so the list
  // is removed completely or not at all.
  @Override
  public void delete(final List<PostEntity> post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPostEntity.handleMultiple(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the 23-placeholder UPDATE for one entity; if no row has its postId, nothing is written
  // and no error is raised.
  @Override
  void updateImpl(final PostEntity post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPostEntity.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's insert in a transaction, so whatever it writes through this DAO commits
  // together or not at all. Unlike the Impl methods, this one does not call
  // assertNotSuspendingTransaction first.
  @Override
  public void insert(final PostEntity post) {
    __db.beginTransaction();
    try {
      super.insert(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping for the list form: every write the superclass makes for the list shares one
  // transaction, so a failure part way leaves none of them stored.
  @Override
  public void insert(final List<PostEntity> post) {
    __db.beginTransaction();
    try {
      super.insert(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The superclass's update runs inside this transaction; a Room transaction opened inside it
  // joins the outer one and commits only when this one ends successfully.
  @Override
  public void update(final PostEntity post) {
    __db.beginTransaction();
    try {
      super.update(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every post in one statement. The shared statement is acquired before the transaction
  // opens and released only after endTransaction, so it is not handed to another caller while this
  // transaction still uses it.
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

  // A null id binds NULL and deletes nothing; an id with no stored row also deletes nothing and
  // raises no error.
  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Binding touches only the statement object, so it happens before the transaction opens.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Adds one to the stored count of the post with this id: a post stored with commentCount 4 reads
  // 5 afterwards. A null id binds NULL and updates no row.
  @Override
  public void incrementCommentCount(final String postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementCommentCount.acquire();
    int _argIndex = 1;
    if (postId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementCommentCount.release(_stmt);
    }
  }

  // Subtracts one from the stored count: a post with commentCount 1 reads 0 afterwards, and 0
  // reads -1.
  @Override
  public void decrementCommentCount(final String postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecrementCommentCount.acquire();
    int _argIndex = 1;
    if (postId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecrementCommentCount.release(_stmt);
    }
  }

  // Runs the self-assignment UPDATE so that observers of table post query again, without changing
  // any stored value.
  @Override
  public void updatePost(final String postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePost.acquire();
    int _argIndex = 1;
    if (postId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePost.release(_stmt);
    }
  }

  // Placeholder 1 gets the flag as 1 or 0 and placeholder 2 the LIKE pattern; for ("p1", true) the
  // statement binds 1 and "p1" and marks every row whose postId is like "p1".
  @Override
  void updateDeletedImpl(final String postId, final boolean isDeleted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeleted.acquire();
    int _argIndex = 1;
    final int _tmp;
    // SQLite has no boolean type, so the flag is written as 1 or 0, the same encoding bind uses
    // for the isDeleted column.
    _tmp = isDeleted ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (postId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeleted.release(_stmt);
    }
  }

  // Stores feedType on the row with this id; a null feedType stores NULL, and a null postId
  // matches no row.
  @Override
  void updateFeedTypeImpl(final String postId, final String feedType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedType.acquire();
    int _argIndex = 1;
    if (feedType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, feedType);
    }
    _argIndex = 2;
    if (postId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFeedType.release(_stmt);
    }
  }

  // Reads every stored post whose id appears in ids, once, on the calling thread, and returns new
  // entities. Ids with no stored row are simply absent; there is no ORDER BY, so the result
  // follows SQLite's row order, not the order of ids.
  @Override
  List<PostEntity> getByIdsNowImpl(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from post where post.postId IN (");
    // ids.size() sets the placeholder count, so a null list throws a NullPointerException here
    // before any SQL runs.
    final int _inputSize = ids.size();
    // Appends one '?' per id, comma-separated: for 3 ids the SQL ends with 'IN (?,?,?)' and
    // _argCount is 3. For an empty list it ends with 'IN ()', which SQLite accepts and which
    // matches no row, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // acquire takes a pooled query object that can hold _argCount bindings; release in the finally
    // block gives it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order starting at index 1. A null element binds NULL, which IN never
    // matches, and an id given twice still yields its stored row once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT; false and null ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is absent, so a table that lacks one of these 22 columns fails here instead of
      // reading wrong values.
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPostId");
      final int _cursorIndexOfPostedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "postedUserId");
      final int _cursorIndexOfSharedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUserId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfSharedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedCount");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfPostDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "postDataType");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfChildPostIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childPostIds");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // Sized from the row count so the list does not grow while filling; one entity per row.
      final List<PostEntity> _result = new ArrayList<PostEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostEntity _item_1;
        _item_1 = new PostEntity();
        final String _tmpPostId;
        // Each text column is checked with isNull first, so a SQL NULL becomes a null field.
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        }
        _item_1.setPostId(_tmpPostId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_cursor.isNull(_cursorIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _cursor.getString(_cursorIndexOfParentPostId);
        }
        _item_1.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_cursor.isNull(_cursorIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _cursor.getString(_cursorIndexOfPostedUserId);
        }
        _item_1.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_cursor.isNull(_cursorIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _cursor.getString(_cursorIndexOfSharedUserId);
        }
        _item_1.setSharedUserId(_tmpSharedUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        // stringToJsonObject reads back what jsonObjectToString wrote in bind; if the two formats
        // drift apart, metadata changes on each save and load.
        _item_1.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final int _tmpSharedCount;
        // Integer columns are read with getInt and no null check, matching bind, which always
        // writes them as integers.
        _tmpSharedCount = _cursor.getInt(_cursorIndexOfSharedCount);
        _item_1.setSharedCount(_tmpSharedCount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReactions);
        }
        _item_1.setReactions(ekoReactionMapConverter.stringToStringIntMap(_tmp_1));
        final int _tmpReactionCount;
        _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
        _item_1.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        _item_1.setCommentCount(_tmpCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
        _item_1.setFlagCount(_tmpFlagCount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _item_1.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        // Non-zero means deleted: 1 as written by bind reads true, and so would any other non-zero
        // value.
        _tmpIsDeleted = _tmp_3 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        _item_1.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _item_1.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_cursor.isNull(_cursorIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _cursor.getString(_cursorIndexOfPostDataType);
        }
        _item_1.setPostDataType(_tmpPostDataType);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfData);
        }
        _item_1.setData(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfChildPostIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfChildPostIds);
        }
        // Rebuilds the child id list from the single text column written by stringListToString.
        _item_1.setChildPostIds(stringListConverter.stringToStringList(_tmp_5));
        final String _tmpFeedType;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        }
        _item_1.setFeedType(_tmpFeedType);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _item_1.setMentionees(mentioneesConverter.jsonToMentionees(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_8));
        _result.add(_item_1);
      }
      // When nothing matches, this is an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping throws. After release,
      // _statement belongs to the pool and must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one post by id on the calling thread and returns it, or returns null when no row has
  // that id; a null postId binds NULL and also returns null.
  @Override
  PostEntity getByIdNowImpl(final String postId) {
    // IN with a single placeholder matches as postId = ?; LIMIT 1 stops after the first row found.
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most one row because of LIMIT 1.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPostId");
      final int _cursorIndexOfPostedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "postedUserId");
      final int _cursorIndexOfSharedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUserId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfSharedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedCount");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
      final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfPostDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "postDataType");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfChildPostIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childPostIds");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
      final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final PostEntity _result;
      // moveToFirst returns false when no row matched; then the method returns null instead of an
      // empty entity.
      if (_cursor.moveToFirst()) {
        _result = new PostEntity();
        final String _tmpPostId;
        if (_cursor.isNull(_cursorIndexOfPostId)) {
          _tmpPostId = null;
        } else {
          _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        }
        _result.setPostId(_tmpPostId);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final String _tmpParentPostId;
        if (_cursor.isNull(_cursorIndexOfParentPostId)) {
          _tmpParentPostId = null;
        } else {
          _tmpParentPostId = _cursor.getString(_cursorIndexOfParentPostId);
        }
        _result.setParentPostId(_tmpParentPostId);
        final String _tmpPostedUserId;
        if (_cursor.isNull(_cursorIndexOfPostedUserId)) {
          _tmpPostedUserId = null;
        } else {
          _tmpPostedUserId = _cursor.getString(_cursorIndexOfPostedUserId);
        }
        _result.setPostedUserId(_tmpPostedUserId);
        final String _tmpSharedUserId;
        if (_cursor.isNull(_cursorIndexOfSharedUserId)) {
          _tmpSharedUserId = null;
        } else {
          _tmpSharedUserId = _cursor.getString(_cursorIndexOfSharedUserId);
        }
        _result.setSharedUserId(_tmpSharedUserId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        // Metadata and data go through the same JSON converter as in bind, so both read back in
        // the same form.
        _result.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final int _tmpSharedCount;
        _tmpSharedCount = _cursor.getInt(_cursorIndexOfSharedCount);
        _result.setSharedCount(_tmpSharedCount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfReactions);
        }
        _result.setReactions(ekoReactionMapConverter.stringToStringIntMap(_tmp_1));
        final int _tmpReactionCount;
        _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
        _result.setReactionCount(_tmpReactionCount);
        final int _tmpCommentCount;
        _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
        _result.setCommentCount(_tmpCommentCount);
        final int _tmpFlagCount;
        _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
        _result.setFlagCount(_tmpFlagCount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEditedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEditedAt);
        }
        _result.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final boolean _tmpIsDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_3 != 0;
        // The flag is rebuilt from the stored integer: 0 gives false, anything else true.
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpTargetType;
        if (_cursor.isNull(_cursorIndexOfTargetType)) {
          _tmpTargetType = null;
        } else {
          _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
        }
        _result.setTargetType(_tmpTargetType);
        final String _tmpTargetId;
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _tmpTargetId = null;
        } else {
          _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _result.setTargetId(_tmpTargetId);
        final String _tmpPostDataType;
        if (_cursor.isNull(_cursorIndexOfPostDataType)) {
          _tmpPostDataType = null;
        } else {
          _tmpPostDataType = _cursor.getString(_cursorIndexOfPostDataType);
        }
        _result.setPostDataType(_tmpPostDataType);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfChildPostIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfChildPostIds);
        }
        _result.setChildPostIds(stringListConverter.stringToStringList(_tmp_5));
        final String _tmpFeedType;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        }
        _result.setFeedType(_tmpFeedType);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMentionees)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMentionees);
        }
        _result.setMentionees(mentioneesConverter.jsonToMentionees(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_8));
      } else {
        _result = null;
      }
      // Either a fully mapped entity or null; no partially filled entity is returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flowable that runs the single-post query when subscribed and again each time Room
  // reports a write to table post, emitting a newly built entity on each run.
  @Override
  Flowable<PostEntity> getPostImpl(final String postId) {
    final String _sql = "SELECT * from post where post.postId IN (?) LIMIT 1";
    // The query is acquired and bound once here, outside the callable, and every re-run reuses it;
    // that is why it is released from finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // false means a run is not wrapped in a transaction. The table array tells Room's invalidation
    // tracker that only writes to post trigger a re-run. When call returns null because the row is
    // gone, RxRoom emits nothing for that run rather than a null item.
    return RxRoom.createFlowable(__db, false, new String[]{"post"}, new Callable<PostEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public PostEntity call() throws Exception {
        // A new cursor per run; it is closed in finally, while _statement stays bound for the next
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPostId");
          final int _cursorIndexOfPostedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "postedUserId");
          final int _cursorIndexOfSharedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedUserId");
          final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
          final int _cursorIndexOfSharedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedCount");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(_cursor, "flagCount");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(_cursor, "targetType");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfPostDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "postDataType");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfChildPostIds = CursorUtil.getColumnIndexOrThrow(_cursor, "childPostIds");
          final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionees");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final PostEntity _result;
          // No row means this run's result is null, which RxRoom turns into no emission.
          if (_cursor.moveToFirst()) {
            _result = new PostEntity();
            final String _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            }
            _result.setPostId(_tmpPostId);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmpPath);
            final String _tmpParentPostId;
            if (_cursor.isNull(_cursorIndexOfParentPostId)) {
              _tmpParentPostId = null;
            } else {
              _tmpParentPostId = _cursor.getString(_cursorIndexOfParentPostId);
            }
            _result.setParentPostId(_tmpParentPostId);
            final String _tmpPostedUserId;
            if (_cursor.isNull(_cursorIndexOfPostedUserId)) {
              _tmpPostedUserId = null;
            } else {
              _tmpPostedUserId = _cursor.getString(_cursorIndexOfPostedUserId);
            }
            _result.setPostedUserId(_tmpPostedUserId);
            final String _tmpSharedUserId;
            if (_cursor.isNull(_cursorIndexOfSharedUserId)) {
              _tmpSharedUserId = null;
            } else {
              _tmpSharedUserId = _cursor.getString(_cursorIndexOfSharedUserId);
            }
            _result.setSharedUserId(_tmpSharedUserId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMetadata);
            }
            _result.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp));
            final int _tmpSharedCount;
            _tmpSharedCount = _cursor.getInt(_cursorIndexOfSharedCount);
            _result.setSharedCount(_tmpSharedCount);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            _result.setReactions(ekoReactionMapConverter.stringToStringIntMap(_tmp_1));
            final int _tmpReactionCount;
            _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
            _result.setReactionCount(_tmpReactionCount);
            final int _tmpCommentCount;
            _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            _result.setCommentCount(_tmpCommentCount);
            final int _tmpFlagCount;
            _tmpFlagCount = _cursor.getInt(_cursorIndexOfFlagCount);
            _result.setFlagCount(_tmpFlagCount);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEditedAt);
            }
            // editedAt is parsed back from the text the date converter stored in bind.
            _result.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_2));
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final String _tmpTargetType;
            if (_cursor.isNull(_cursorIndexOfTargetType)) {
              _tmpTargetType = null;
            } else {
              _tmpTargetType = _cursor.getString(_cursorIndexOfTargetType);
            }
            _result.setTargetType(_tmpTargetType);
            final String _tmpTargetId;
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _tmpTargetId = null;
            } else {
              _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            _result.setTargetId(_tmpTargetId);
            final String _tmpPostDataType;
            if (_cursor.isNull(_cursorIndexOfPostDataType)) {
              _tmpPostDataType = null;
            } else {
              _tmpPostDataType = _cursor.getString(_cursorIndexOfPostDataType);
            }
            _result.setPostDataType(_tmpPostDataType);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChildPostIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfChildPostIds);
            }
            _result.setChildPostIds(stringListConverter.stringToStringList(_tmp_5));
            final String _tmpFeedType;
            if (_cursor.isNull(_cursorIndexOfFeedType)) {
              _tmpFeedType = null;
            } else {
              _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            }
            _result.setFeedType(_tmpFeedType);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMentionees)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMentionees);
            }
            _result.setMentionees(mentioneesConverter.jsonToMentionees(_tmp_6));
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_8));
          } else {
            _result = null;
          }
          // Each run returns a new entity, so a subscriber never sees an earlier emission's object
          // change.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Builds a paging source over posts of one community and feed type, limited to ids listed in
  // matching community_feed_query_token rows and ordered by createdAt in the requested direction.
  @Override
  PagingSource<Integer, PostEntity> getCommunityFeedPagingSourceImpl(
      final String communityId_1, final String feedType_1, final Boolean isDeleted_1,
      final String deletedStatus_1, final Boolean isSortedAsc_1, final String sortBy_1,
      final String postTypesString_1) {
    // Twelve placeholders, in order: community id, feed type, post-types string, isDeleted twice,
    // then the token's community id, feed type, deleted status, sort key and post types, then
    // isSortedAsc twice. 'ids like %id%' is a substring test, so post 'ab' also matches a token
    // whose ids text contains 'xab'. Each post row pairs with every token row that passes, and
    // there is no DISTINCT, so a post listed in two matching token rows is returned twice.
    final String _sql = "SELECT * from post, community_feed_query_token where post.targetType = 'community' and post.targetId = ?  and post.feedType = ? and case when ? = '' then post.parentPostId is null else post.targetId is not null end and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and (community_feed_query_token.communityId = ? and community_feed_query_token.feedType = ? and community_feed_query_token.isDeleted = ? and community_feed_query_token.sortBy = ? and community_feed_query_token.postTypes = ? and community_feed_query_token.ids like '%' || post.postId || '%') order by case when ? = 1 then post.createdAt end asc, case when ? = 0 then post.createdAt end desc";
    // The argument count 12 must equal the number of '?' in _sql; every index from 1 to 12 is
    // bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    // Community id goes to placeholder 1 to match post.targetId and again to placeholder 6 to
    // match the token row.
    int _argIndex = 1;
    if (communityId_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId_1);
    }
    _argIndex = 2;
    if (feedType_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType_1);
    }
    // Placeholder 3 drives the CASE: an empty string keeps only posts with no parentPostId; any
    // other string takes the else branch, which holds whenever targetId matched, so child posts
    // stay too. A null string makes "? = ''" NULL, so the else branch runs as well, but the
    // token's postTypes = NULL then matches no token row and the query returns nothing.
    _argIndex = 3;
    if (postTypesString_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postTypesString_1);
    }
    // isDeleted fills both placeholders 4 and 5. null makes the CASE yield post.isDeleted itself,
    // so the test always holds and the filter drops out; true or false binds 1 or 0 and keeps only
    // posts stored with that flag.
    _argIndex = 4;
    final Integer _tmp;
    if (isDeleted_1 == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted_1 ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 5;
    final Integer _tmp_1;
    if (isDeleted_1 == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted_1 ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Second copy of the community id, compared with the token's communityId.
    _argIndex = 6;
    if (communityId_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId_1);
    }
    // Feed type again, this time for the token's feedType column; it must equal the one bound at 2
    // for the same feed.
    _argIndex = 7;
    if (feedType_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType_1);
    }
    // deletedStatus is a string compared with the token's isDeleted column; it is separate from
    // the Boolean at 4 and 5, which filters the post rows.
    _argIndex = 8;
    if (deletedStatus_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deletedStatus_1);
    }
    _argIndex = 9;
    if (sortBy_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy_1);
    }
    _argIndex = 10;
    if (postTypesString_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postTypesString_1);
    }
    // isSortedAsc fills both ORDER BY keys. true binds 1, making the first key createdAt ascending
    // and the second NULL on every row; false binds 0 and does the reverse with descending; null
    // leaves both keys NULL, so rows come in no defined order.
    _argIndex = 11;
    final Integer _tmp_2;
    if (isSortedAsc_1 == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isSortedAsc_1 ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 12;
    final Integer _tmp_3;
    if (isSortedAsc_1 == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isSortedAsc_1 ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // asPagingSourceFactory().invoke() builds exactly one PagingSource from this factory; a new
    // one after invalidation comes only from calling this method again.
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public LimitOffsetDataSource<PostEntity> create() {
        // The data source wraps the bound query as a COUNT(*) for the total and as LIMIT/OFFSET
        // slices for pages, and invalidates when post or community_feed_query_token changes. The
        // first false means pages are not read inside a transaction; the second false delays
        // registering the table observer until the source is first used.
        return new LimitOffsetDataSource<PostEntity>(__db, _statement, false, false, "post", "community_feed_query_token") {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(cursor, "parentPostId");
            final int _cursorIndexOfPostedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "postedUserId");
            final int _cursorIndexOfSharedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sharedUserId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfSharedCount = CursorUtil.getColumnIndexOrThrow(cursor, "sharedCount");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfPostDataType = CursorUtil.getColumnIndexOrThrow(cursor, "postDataType");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfChildPostIds = CursorUtil.getColumnIndexOrThrow(cursor, "childPostIds");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // feedType, isDeleted and updatedAt are looked up a second time by the same names.
            // With SELECT * over two tables, a same-named column can appear once per table, and a
            // lookup by name resolves to just one of them, so these calls return the same index as
            // the first lookups.
            final int _cursorIndexOfFeedType1 = CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfIsDeleted1 = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfUpdatedAt1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // One entity per row of this page's slice, not of the whole feed.
            final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PostEntity _item;
              _item = new PostEntity();
              final String _tmpPostId;
              if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
              } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
              }
              _item.setPostId(_tmpPostId);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpParentPostId;
              if (cursor.isNull(_cursorIndexOfParentPostId)) {
                _tmpParentPostId = null;
              } else {
                _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
              }
              _item.setParentPostId(_tmpParentPostId);
              final String _tmpPostedUserId;
              if (cursor.isNull(_cursorIndexOfPostedUserId)) {
                _tmpPostedUserId = null;
              } else {
                _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
              }
              _item.setPostedUserId(_tmpPostedUserId);
              final String _tmpSharedUserId;
              if (cursor.isNull(_cursorIndexOfSharedUserId)) {
                _tmpSharedUserId = null;
              } else {
                _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
              }
              _item.setSharedUserId(_tmpSharedUserId);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              // Metadata is rebuilt with the same converter used on insert; a NULL column reaches
              // stringToJsonObject as null.
              _item.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
              final int _tmpSharedCount;
              _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
              _item.setSharedCount(_tmpSharedCount);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfReactions);
              }
              _item.setReactions(ekoReactionMapConverter.stringToStringIntMap(_tmp_5));
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              _item.setReactionCount(_tmpReactionCount);
              final int _tmpCommentCount;
              _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
              _item.setCommentCount(_tmpCommentCount);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              _item.setFlagCount(_tmpFlagCount);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_6));
              final boolean _tmpIsDeleted;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
              // isDeleted is set here from the first lookup and set again below from the second;
              // the later call decides the entity's value.
              _tmpIsDeleted = _tmp_7 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              _item.setTargetType(_tmpTargetType);
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              final String _tmpPostDataType;
              if (cursor.isNull(_cursorIndexOfPostDataType)) {
                _tmpPostDataType = null;
              } else {
                _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
              }
              _item.setPostDataType(_tmpPostDataType);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfData);
              }
              _item.setData(jsonObjectTypeConverter.stringToJsonObject(_tmp_8));
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfChildPostIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfChildPostIds);
              }
              // Child ids are rebuilt from one text column, as in the single-post readers.
              _item.setChildPostIds(stringListConverter.stringToStringList(_tmp_9));
              final String _tmpFeedType;
              if (cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
              }
              _item.setFeedType(_tmpFeedType);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMentionees);
              }
              _item.setMentionees(mentioneesConverter.jsonToMentionees(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              // createdAt is parsed back to a date here; the ORDER BY above sorted on its stored
              // text.
              _item.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_11));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_12));
              final String _tmpFeedType1;
              if (cursor.isNull(_cursorIndexOfFeedType1)) {
                _tmpFeedType1 = null;
              } else {
                _tmpFeedType1 = cursor.getString(_cursorIndexOfFeedType1);
              }
              // Sets feedType again from the second lookup's index, after the value set above.
              _item.setFeedType(_tmpFeedType1);
              final boolean _tmpIsDeleted1;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfIsDeleted1);
              _tmpIsDeleted1 = _tmp_13 != 0;
              _item.setDeleted(_tmpIsDeleted1);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              // updatedAt is also set twice; this second parse is the one the entity keeps.
              _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              _result.add(_item);
            }
            // A page with no rows yields an empty list.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Same community feed in DataSource.Factory form, but only top-level posts (parentPostId null),
  // only token rows with pageNumber 1, and no post-type filter on either table.
  @Override
  DataSource.Factory<Integer, PostEntity> getCommunityFeedDataSourceImpl(final String communityId,
      final String feedType, final Boolean isDeleted_1, final String deletedStatus_1,
      final Boolean isSortedAsc_1, final String sortBy_1) {
    // Ten placeholders: community id, feed type, isDeleted twice, the token's community id, feed
    // type, deleted status and sort key, then isSortedAsc twice. pageNumber = 1 is fixed in the
    // SQL, so only ids recorded on a token's first page are ever matched.
    final String _sql = "SELECT * from post, community_feed_query_token where post.targetType = 'community' and post.targetId = ?  and post.feedType = ? and post.parentPostId is null and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and (community_feed_query_token.communityId = ? and community_feed_query_token.feedType = ? and community_feed_query_token.isDeleted = ? and community_feed_query_token.sortBy = ? and community_feed_query_token.pageNumber = 1 and community_feed_query_token.ids like '%' || post.postId || '%') order by case when ? = 1 then post.createdAt end asc, case when ? = 0 then post.createdAt end desc";
    // 10 here, against 12 for the paging-source form, because post types are not part of this
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // Placeholders 3 and 4 carry the same isDeleted value: null disables the post.isDeleted
    // filter, true or false keeps only posts stored with 1 or 0.
    _argIndex = 3;
    final Integer _tmp;
    if (isDeleted_1 == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted_1 ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1;
    if (isDeleted_1 == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted_1 ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The token row is matched on the same community id and feed type as the posts, bound again at
    // 5 and 6.
    _argIndex = 5;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 6;
    if (feedType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedType);
    }
    // The token's isDeleted column is compared with this string, independent of the Boolean bound
    // at 3 and 4.
    _argIndex = 7;
    if (deletedStatus_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deletedStatus_1);
    }
    _argIndex = 8;
    if (sortBy_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy_1);
    }
    // Sort direction: 1 sorts createdAt ascending, 0 descending, null leaves no defined order.
    _argIndex = 9;
    final Integer _tmp_2;
    if (isSortedAsc_1 == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isSortedAsc_1 ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 10;
    final Integer _tmp_3;
    if (isSortedAsc_1 == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isSortedAsc_1 ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Returns the factory itself; each create() call builds a new data source around the same
    // bound _statement, so every source it makes shares the bindings above.
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public LimitOffsetDataSource<PostEntity> create() {
        // Here the second flag is true, so the observer on post and community_feed_query_token
        // registers as soon as the source is built.
        return new LimitOffsetDataSource<PostEntity>(__db, _statement, false, true, "post", "community_feed_query_token") {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(cursor, "parentPostId");
            final int _cursorIndexOfPostedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "postedUserId");
            final int _cursorIndexOfSharedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sharedUserId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfSharedCount = CursorUtil.getColumnIndexOrThrow(cursor, "sharedCount");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfPostDataType = CursorUtil.getColumnIndexOrThrow(cursor, "postDataType");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfChildPostIds = CursorUtil.getColumnIndexOrThrow(cursor, "childPostIds");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Second lookups by the same names return the same indices as the first ones, so the
            // later setters write the same column again.
            final int _cursorIndexOfFeedType1 = CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfIsDeleted1 = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfUpdatedAt1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PostEntity _item;
              _item = new PostEntity();
              final String _tmpPostId;
              if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
              } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
              }
              _item.setPostId(_tmpPostId);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpParentPostId;
              if (cursor.isNull(_cursorIndexOfParentPostId)) {
                _tmpParentPostId = null;
              } else {
                _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
              }
              _item.setParentPostId(_tmpParentPostId);
              final String _tmpPostedUserId;
              if (cursor.isNull(_cursorIndexOfPostedUserId)) {
                _tmpPostedUserId = null;
              } else {
                _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
              }
              _item.setPostedUserId(_tmpPostedUserId);
              final String _tmpSharedUserId;
              if (cursor.isNull(_cursorIndexOfSharedUserId)) {
                _tmpSharedUserId = null;
              } else {
                _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
              }
              _item.setSharedUserId(_tmpSharedUserId);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              // Metadata text is turned back into an object per row; an empty page never calls the
              // converter.
              _item.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
              final int _tmpSharedCount;
              _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
              _item.setSharedCount(_tmpSharedCount);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfReactions);
              }
              _item.setReactions(ekoReactionMapConverter.stringToStringIntMap(_tmp_5));
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              _item.setReactionCount(_tmpReactionCount);
              final int _tmpCommentCount;
              _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
              _item.setCommentCount(_tmpCommentCount);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              _item.setFlagCount(_tmpFlagCount);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_6));
              final boolean _tmpIsDeleted;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_7 != 0;
              // First assignment of the deleted flag; the repeated isDeleted lookup sets it again
              // further down.
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              _item.setTargetType(_tmpTargetType);
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              final String _tmpPostDataType;
              if (cursor.isNull(_cursorIndexOfPostDataType)) {
                _tmpPostDataType = null;
              } else {
                _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
              }
              _item.setPostDataType(_tmpPostDataType);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfData);
              }
              _item.setData(jsonObjectTypeConverter.stringToJsonObject(_tmp_8));
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfChildPostIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfChildPostIds);
              }
              _item.setChildPostIds(stringListConverter.stringToStringList(_tmp_9));
              final String _tmpFeedType;
              if (cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
              }
              _item.setFeedType(_tmpFeedType);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMentionees);
              }
              _item.setMentionees(mentioneesConverter.jsonToMentionees(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_11));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_12));
              final String _tmpFeedType1;
              if (cursor.isNull(_cursorIndexOfFeedType1)) {
                _tmpFeedType1 = null;
              } else {
                _tmpFeedType1 = cursor.getString(_cursorIndexOfFeedType1);
              }
              // feedType is set a second time; this is the value the entity ends with.
              _item.setFeedType(_tmpFeedType1);
              final boolean _tmpIsDeleted1;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfIsDeleted1);
              _tmpIsDeleted1 = _tmp_13 != 0;
              // Second assignment of the deleted flag, from the repeated lookup.
              _item.setDeleted(_tmpIsDeleted1);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paging source over posts whose target is one user, limited to ids in matching
  // user_feed_query_token rows. Unlike the community form, no feed type is compared on either
  // table.
  @Override
  PagingSource<Integer, PostEntity> getUserFeedPagingSourceImpl(final String userId_1,
      final Boolean isDeleted_1, final String deletedStatus_1, final Boolean isSortedAsc_1,
      final String sortBy_1, final String postTypesString_1) {
    // Ten placeholders: user id, post-types string, isDeleted twice, the token's user id, deleted
    // status, sort key and post types, then isSortedAsc twice. The CASE on placeholder 2 works as
    // in the community query: an empty string keeps only posts without a parentPostId, any other
    // string keeps child posts too.
    final String _sql = "SELECT * from post, user_feed_query_token where post.targetType = 'user' and post.targetId = ?  and case when ? = '' then post.parentPostId is null else post.targetId is not null end and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and (user_feed_query_token.userId = ? and user_feed_query_token.isDeleted = ? and user_feed_query_token.sortBy = ? and user_feed_query_token.postTypes = ? and user_feed_query_token.ids like '%' || post.postId || '%') order by case when ? = 1 then post.createdAt end asc, case when ? = 0 then post.createdAt end desc";
    // 10 arguments, every one bound below in SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    if (userId_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId_1);
    }
    // Post-types string at 2 feeds the CASE; it is bound again at 8 for the token's postTypes
    // column, so null here matches no token row.
    _argIndex = 2;
    if (postTypesString_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postTypesString_1);
    }
    // isDeleted at 3 and 4: null keeps posts whatever their flag, true or false keeps only rows
    // stored with 1 or 0.
    _argIndex = 3;
    final Integer _tmp;
    if (isDeleted_1 == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted_1 ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    final Integer _tmp_1;
    if (isDeleted_1 == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted_1 ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    if (userId_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId_1);
    }
    // Token deleted status as a string at 6, followed by sort key at 7.
    _argIndex = 6;
    if (deletedStatus_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deletedStatus_1);
    }
    _argIndex = 7;
    if (sortBy_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy_1);
    }
    _argIndex = 8;
    if (postTypesString_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postTypesString_1);
    }
    // isSortedAsc at 9 and 10 selects which ORDER BY key is live; with null neither is, and page
    // contents follow no defined order.
    _argIndex = 9;
    final Integer _tmp_2;
    if (isSortedAsc_1 == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isSortedAsc_1 ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 10;
    final Integer _tmp_3;
    if (isSortedAsc_1 == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isSortedAsc_1 ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // Same single-use conversion as the community paging source: one PagingSource per call of this
    // method.
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public LimitOffsetDataSource<PostEntity> create() {
        // Pages are not read in a transaction, and the observer on post and user_feed_query_token
        // registers only on first use.
        return new LimitOffsetDataSource<PostEntity>(__db, _statement, false, false, "post", "user_feed_query_token") {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(cursor, "parentPostId");
            final int _cursorIndexOfPostedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "postedUserId");
            final int _cursorIndexOfSharedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sharedUserId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfSharedCount = CursorUtil.getColumnIndexOrThrow(cursor, "sharedCount");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfPostDataType = CursorUtil.getColumnIndexOrThrow(cursor, "postDataType");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfChildPostIds = CursorUtil.getColumnIndexOrThrow(cursor, "childPostIds");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Only isDeleted and updatedAt get second lookups here; the community readers also
            // repeat feedType.
            final int _cursorIndexOfIsDeleted1 = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfUpdatedAt1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PostEntity _item;
              _item = new PostEntity();
              final String _tmpPostId;
              if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
              } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
              }
              _item.setPostId(_tmpPostId);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpParentPostId;
              if (cursor.isNull(_cursorIndexOfParentPostId)) {
                _tmpParentPostId = null;
              } else {
                _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
              }
              _item.setParentPostId(_tmpParentPostId);
              final String _tmpPostedUserId;
              if (cursor.isNull(_cursorIndexOfPostedUserId)) {
                _tmpPostedUserId = null;
              } else {
                _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
              }
              _item.setPostedUserId(_tmpPostedUserId);
              final String _tmpSharedUserId;
              if (cursor.isNull(_cursorIndexOfSharedUserId)) {
                _tmpSharedUserId = null;
              } else {
                _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
              }
              _item.setSharedUserId(_tmpSharedUserId);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              // Metadata and data use the same converter instance; a change to its format affects
              // both.
              _item.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
              final int _tmpSharedCount;
              _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
              _item.setSharedCount(_tmpSharedCount);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfReactions);
              }
              _item.setReactions(ekoReactionMapConverter.stringToStringIntMap(_tmp_5));
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              _item.setReactionCount(_tmpReactionCount);
              final int _tmpCommentCount;
              _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
              _item.setCommentCount(_tmpCommentCount);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              _item.setFlagCount(_tmpFlagCount);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_6));
              final boolean _tmpIsDeleted;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_7 != 0;
              // First assignment of the deleted flag; the repeated lookup below sets it again.
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              _item.setTargetType(_tmpTargetType);
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              final String _tmpPostDataType;
              if (cursor.isNull(_cursorIndexOfPostDataType)) {
                _tmpPostDataType = null;
              } else {
                _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
              }
              _item.setPostDataType(_tmpPostDataType);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfData);
              }
              _item.setData(jsonObjectTypeConverter.stringToJsonObject(_tmp_8));
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfChildPostIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfChildPostIds);
              }
              _item.setChildPostIds(stringListConverter.stringToStringList(_tmp_9));
              final String _tmpFeedType;
              if (cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
              }
              // feedType is read once here, since this query joins no second feedType to look up.
              _item.setFeedType(_tmpFeedType);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMentionees);
              }
              _item.setMentionees(mentioneesConverter.jsonToMentionees(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_11));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_12));
              final boolean _tmpIsDeleted1;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfIsDeleted1);
              _tmpIsDeleted1 = _tmp_13 != 0;
              // The deleted flag is set again from the second isDeleted lookup; the later value is
              // the one kept.
              _item.setDeleted(_tmpIsDeleted1);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              // updatedAt is parsed a second time and replaces the value set above.
              _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              _result.add(_item);
            }
            // Empty list for an empty page slice.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Same user feed in DataSource.Factory form, restricted to top-level posts and to token rows
  // with pageNumber 1, with no post-type filter.
  @Override
  DataSource.Factory<Integer, PostEntity> getUserFeedDataSourceImpl(final String userId_1,
      final Boolean isDeleted_1, final String deletedStatus_1, final Boolean isSortedAsc_1,
      final String sortBy_1) {
    // Eight placeholders: user id, isDeleted twice, the token's user id, deleted status and sort
    // key, then isSortedAsc twice.
    final String _sql = "SELECT * from post, user_feed_query_token where post.targetType = 'user' and post.targetId = ?  and post.parentPostId is null and post.isDeleted = (case when ? is null then post.isDeleted else ? end) and (user_feed_query_token.userId = ? and user_feed_query_token.isDeleted = ? and user_feed_query_token.sortBy = ? and user_feed_query_token.pageNumber = 1 and user_feed_query_token.ids like '%' || post.postId || '%') order by case when ? = 1 then post.createdAt end asc, case when ? = 0 then post.createdAt end desc";
    // 8 bindings, the fewest of the feed queries, because neither feed type nor post types take
    // part.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (userId_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId_1);
    }
    // Placeholders 2 and 3 carry isDeleted; null turns the post.isDeleted test into post.isDeleted
    // = post.isDeleted, which always holds.
    _argIndex = 2;
    final Integer _tmp;
    if (isDeleted_1 == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted_1 ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    if (isDeleted_1 == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted_1 ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // User id again at 4, this time matched against the token's userId column.
    _argIndex = 4;
    if (userId_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId_1);
    }
    // The token deleted status string at 5 and sort key at 6 must equal what is stored on the
    // token row, or no post matches.
    _argIndex = 5;
    if (deletedStatus_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deletedStatus_1);
    }
    _argIndex = 6;
    if (sortBy_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortBy_1);
    }
    // isSortedAsc at 7 and 8: true gives createdAt ascending, false descending, null no defined
    // order.
    _argIndex = 7;
    final Integer _tmp_2;
    if (isSortedAsc_1 == null) {
      _tmp_2 = null;
    } else {
      _tmp_2 = isSortedAsc_1 ? 1 : 0;
    }
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 8;
    final Integer _tmp_3;
    if (isSortedAsc_1 == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = isSortedAsc_1 ? 1 : 0;
    }
    if (_tmp_3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_3);
    }
    // The factory is returned as is; every data source it creates shares this one bound
    // _statement.
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public LimitOffsetDataSource<PostEntity> create() {
        // The second flag is true, so the observer on post and user_feed_query_token registers as
        // soon as each data source is built.
        return new LimitOffsetDataSource<PostEntity>(__db, _statement, false, true, "post", "user_feed_query_token") {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(cursor, "parentPostId");
            final int _cursorIndexOfPostedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "postedUserId");
            final int _cursorIndexOfSharedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sharedUserId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfSharedCount = CursorUtil.getColumnIndexOrThrow(cursor, "sharedCount");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfPostDataType = CursorUtil.getColumnIndexOrThrow(cursor, "postDataType");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfChildPostIds = CursorUtil.getColumnIndexOrThrow(cursor, "childPostIds");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // The repeated isDeleted and updatedAt lookups resolve by the same names and so to the
            // same indices as the first ones.
            final int _cursorIndexOfIsDeleted1 = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfUpdatedAt1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PostEntity _item;
              _item = new PostEntity();
              final String _tmpPostId;
              if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
              } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
              }
              _item.setPostId(_tmpPostId);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpParentPostId;
              if (cursor.isNull(_cursorIndexOfParentPostId)) {
                _tmpParentPostId = null;
              } else {
                _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
              }
              _item.setParentPostId(_tmpParentPostId);
              final String _tmpPostedUserId;
              if (cursor.isNull(_cursorIndexOfPostedUserId)) {
                _tmpPostedUserId = null;
              } else {
                _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
              }
              _item.setPostedUserId(_tmpPostedUserId);
              final String _tmpSharedUserId;
              if (cursor.isNull(_cursorIndexOfSharedUserId)) {
                _tmpSharedUserId = null;
              } else {
                _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
              }
              _item.setSharedUserId(_tmpSharedUserId);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfMetadata);
              }
              // Metadata is rebuilt per row through the shared JSON converter.
              _item.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
              final int _tmpSharedCount;
              _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
              _item.setSharedCount(_tmpSharedCount);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfReactions);
              }
              _item.setReactions(ekoReactionMapConverter.stringToStringIntMap(_tmp_5));
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              _item.setReactionCount(_tmpReactionCount);
              final int _tmpCommentCount;
              _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
              _item.setCommentCount(_tmpCommentCount);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              _item.setFlagCount(_tmpFlagCount);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_6));
              final boolean _tmpIsDeleted;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_7 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              _item.setTargetType(_tmpTargetType);
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              final String _tmpPostDataType;
              if (cursor.isNull(_cursorIndexOfPostDataType)) {
                _tmpPostDataType = null;
              } else {
                _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
              }
              _item.setPostDataType(_tmpPostDataType);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfData);
              }
              _item.setData(jsonObjectTypeConverter.stringToJsonObject(_tmp_8));
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfChildPostIds)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfChildPostIds);
              }
              _item.setChildPostIds(stringListConverter.stringToStringList(_tmp_9));
              final String _tmpFeedType;
              if (cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
              }
              _item.setFeedType(_tmpFeedType);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfMentionees);
              }
              _item.setMentionees(mentioneesConverter.jsonToMentionees(_tmp_10));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_11));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_12));
              // Second assignment of the deleted flag; this one is kept.
              final boolean _tmpIsDeleted1;
              final int _tmp_13;
              _tmp_13 = cursor.getInt(_cursorIndexOfIsDeleted1);
              _tmpIsDeleted1 = _tmp_13 != 0;
              _item.setDeleted(_tmpIsDeleted1);
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              // Second assignment of updatedAt; this one is kept.
              _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Lists posts named in global_post that are not marked deleted. It takes no filter arguments and
  // has no ORDER BY, so pages follow SQLite's join order.
  @Override
  DataSource.Factory<Integer, PostEntity> getGlobalPostDataSourceImpl() {
    // isDeleted = 0 keeps only posts stored with a false flag; the join keeps only posts that have
    // a global_post row with the same postId.
    final String _sql = "SELECT * from post, global_post where post.isDeleted = 0 and post.postId = global_post.postId";
    // 0 arguments: the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PostEntity>() {
      @Override
      public LimitOffsetDataSource<PostEntity> create() {
        // The observer on post and global_post registers as soon as the source is built, so writes
        // to either table invalidate it.
        return new LimitOffsetDataSource<PostEntity>(__db, _statement, false, true, "post", "global_post") {
          @Override
          protected List<PostEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(cursor, "parentPostId");
            final int _cursorIndexOfPostedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "postedUserId");
            final int _cursorIndexOfSharedUserId = CursorUtil.getColumnIndexOrThrow(cursor, "sharedUserId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfSharedCount = CursorUtil.getColumnIndexOrThrow(cursor, "sharedCount");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCount");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            final int _cursorIndexOfFlagCount = CursorUtil.getColumnIndexOrThrow(cursor, "flagCount");
            final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(cursor, "editedAt");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            final int _cursorIndexOfPostDataType = CursorUtil.getColumnIndexOrThrow(cursor, "postDataType");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int _cursorIndexOfChildPostIds = CursorUtil.getColumnIndexOrThrow(cursor, "childPostIds");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfMentionees = CursorUtil.getColumnIndexOrThrow(cursor, "mentionees");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // postId is looked up twice; the join requires post.postId = global_post.postId, so
            // whichever column the name resolves to holds the same id.
            final int _cursorIndexOfPostId1 = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
            // createdAt and updatedAt are also read a second time by name, and those values
            // overwrite the ones set earlier in the loop.
            final int _cursorIndexOfCreatedAt1 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt1 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PostEntity _item;
              _item = new PostEntity();
              final String _tmpPostId;
              if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
              } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
              }
              _item.setPostId(_tmpPostId);
              final String _tmpPath;
              if (cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = cursor.getString(_cursorIndexOfPath);
              }
              _item.setPath(_tmpPath);
              final String _tmpParentPostId;
              if (cursor.isNull(_cursorIndexOfParentPostId)) {
                _tmpParentPostId = null;
              } else {
                _tmpParentPostId = cursor.getString(_cursorIndexOfParentPostId);
              }
              _item.setParentPostId(_tmpParentPostId);
              final String _tmpPostedUserId;
              if (cursor.isNull(_cursorIndexOfPostedUserId)) {
                _tmpPostedUserId = null;
              } else {
                _tmpPostedUserId = cursor.getString(_cursorIndexOfPostedUserId);
              }
              _item.setPostedUserId(_tmpPostedUserId);
              final String _tmpSharedUserId;
              if (cursor.isNull(_cursorIndexOfSharedUserId)) {
                _tmpSharedUserId = null;
              } else {
                _tmpSharedUserId = cursor.getString(_cursorIndexOfSharedUserId);
              }
              _item.setSharedUserId(_tmpSharedUserId);
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfMetadata);
              }
              // Metadata from text, through the same converter used on insert.
              _item.setMetadata(jsonObjectTypeConverter.stringToJsonObject(_tmp));
              final int _tmpSharedCount;
              _tmpSharedCount = cursor.getInt(_cursorIndexOfSharedCount);
              _item.setSharedCount(_tmpSharedCount);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfReactions);
              }
              _item.setReactions(ekoReactionMapConverter.stringToStringIntMap(_tmp_1));
              final int _tmpReactionCount;
              _tmpReactionCount = cursor.getInt(_cursorIndexOfReactionCount);
              _item.setReactionCount(_tmpReactionCount);
              final int _tmpCommentCount;
              _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
              _item.setCommentCount(_tmpCommentCount);
              final int _tmpFlagCount;
              _tmpFlagCount = cursor.getInt(_cursorIndexOfFlagCount);
              _item.setFlagCount(_tmpFlagCount);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfEditedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfEditedAt);
              }
              _item.setEditedAt(dateTimeTypeConverter.stringToDateTime(_tmp_2));
              final boolean _tmpIsDeleted;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_3 != 0;
              // Every row here passed isDeleted = 0, so this flag reads false for each entity
              // returned.
              _item.setDeleted(_tmpIsDeleted);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              _item.setTargetType(_tmpTargetType);
              final String _tmpTargetId;
              if (cursor.isNull(_cursorIndexOfTargetId)) {
                _tmpTargetId = null;
              } else {
                _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
              }
              _item.setTargetId(_tmpTargetId);
              final String _tmpPostDataType;
              if (cursor.isNull(_cursorIndexOfPostDataType)) {
                _tmpPostDataType = null;
              } else {
                _tmpPostDataType = cursor.getString(_cursorIndexOfPostDataType);
              }
              _item.setPostDataType(_tmpPostDataType);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfData)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfData);
              }
              _item.setData(jsonObjectTypeConverter.stringToJsonObject(_tmp_4));
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfChildPostIds)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfChildPostIds);
              }
              _item.setChildPostIds(stringListConverter.stringToStringList(_tmp_5));
              final String _tmpFeedType;
              if (cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
              }
              _item.setFeedType(_tmpFeedType);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfMentionees)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfMentionees);
              }
              _item.setMentionees(mentioneesConverter.jsonToMentionees(_tmp_6));
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_7));
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_8));
              final String _tmpPostId1;
              if (cursor.isNull(_cursorIndexOfPostId1)) {
                _tmpPostId1 = null;
              } else {
                _tmpPostId1 = cursor.getString(_cursorIndexOfPostId1);
              }
              // Sets postId again from the second lookup; given the join condition the id does not
              // change.
              _item.setPostId(_tmpPostId1);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfCreatedAt1)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfCreatedAt1);
              }
              // createdAt is set a second time from the repeated lookup; this is the value the
              // entity keeps.
              _item.setCreatedAt(dateTimeTypeConverter.stringToDateTime(_tmp_9));
              final String _tmpUpdatedAt;
              if (cursor.isNull(_cursorIndexOfUpdatedAt1)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt1);
              }
              // updatedAt likewise; the second parse replaces the first.
              _item.setUpdatedAt(dateTimeTypeConverter.stringToDateTime(_tmpUpdatedAt));
              _result.add(_item);
            }
            // An empty page slice gives an empty list.
            return _result;
          }
        };
      }
    };
  }

  // Returns no classes: each converter this DAO uses is built by its own field initializer rather
  // than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

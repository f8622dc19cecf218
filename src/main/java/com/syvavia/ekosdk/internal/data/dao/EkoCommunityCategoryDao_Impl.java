/*
 * Stores and reads community category rows in the community_category table through Room. The
 * constructor prepares an insertion adapter, a deletion adapter, an update adapter and a shared
 * delete-all statement. Each write method runs its adapter inside a database transaction that
 * commits only if the adapter returns without throwing. Entities are flattened column by column:
 * metadata and the two timestamps go through the JSON and date-time converters as text, and
 * isDeleted becomes 1 or 0. The paged read and the by-id read reverse this, filling a fresh
 * CommunityCategoryEntity through its setters for each row.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoCommunityCategoryDao_Impl extends EkoCommunityCategoryDao {
  // Database shared by every adapter, statement and query below; all transactions here begin and
  // end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityCategoryEntity> __insertionAdapterOfCommunityCategoryEntity;

  // Turns metadata into text for binding and back into a JSON object when reading; the same
  // instance serves writes and reads.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  // Converts createdAt and updatedAt to and from the text kept in their columns, for writes and
  // reads alike.
  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityDeletionOrUpdateAdapter<CommunityCategoryEntity> __deletionAdapterOfCommunityCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<CommunityCategoryEntity> __updateAdapterOfCommunityCategoryEntity;

  // Reusable DELETE statement: it must be acquired before use and released afterwards so it can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EkoCommunityCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityCategoryEntity = new EntityInsertionAdapter<CommunityCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // If the new row breaks a uniqueness or primary-key constraint, OR REPLACE deletes the
        // conflicting row and writes this one, so the insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `community_category` (`categoryId`,`name`,`avatarFileId`,`metadata`,`isDeleted`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityCategoryEntity value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarFileId());
        }
        // Metadata is stored in the converter's text form; a null result leaves the column NULL.
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // isDeleted is a primitive flag, so it is always bound, as 1 for true and 0 for false, and
        // never as NULL.
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfCommunityCategoryEntity = new EntityDeletionOrUpdateAdapter<CommunityCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on categoryId alone, so only the id of the passed entity matters and its
        // other fields are ignored.
        return "DELETE FROM `community_category` WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityCategoryEntity value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
      }
    };
    this.__updateAdapterOfCommunityCategoryEntity = new EntityDeletionOrUpdateAdapter<CommunityCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint violation fail this statement and throw. The row is found by
        // the entity's own categoryId, which is also written back with the same value.
        return "UPDATE OR ABORT `community_category` SET `categoryId` = ?,`name` = ?,`avatarFileId` = ?,`metadata` = ?,`isDeleted` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `categoryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityCategoryEntity value) {
        if (value.getCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAvatarFileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarFileId());
        }
        final String _tmp = __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2 = __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // The eighth parameter is the WHERE key and repeats categoryId, so an entity whose id is
        // not in the table updates nothing.
        if (value.getCategoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row of the table; there is no condition.
        final String query = "DELETE from community_category";
        return query;
      }
    };
  }

  @Override
  void insertImpl(final CommunityCategoryEntity object) {
    // Fails fast if a suspending transaction is in progress, before any write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunityCategoryEntity.insert(object);
      // Marking success before endTransaction makes it commit. If the insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(final List<CommunityCategoryEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written within one transaction, so a failure part-way leaves none of the list
      // stored.
      __insertionAdapterOfCommunityCategoryEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommunityCategoryEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommunityCategoryEntity.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<CommunityCategoryEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its categoryId inside the single transaction; ids absent from
      // the table simply match nothing.
      __deletionAdapterOfCommunityCategoryEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(final CommunityCategoryEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommunityCategoryEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CommunityCategoryEntity object) {
    // Wraps the superclass insert in a transaction. Any transaction opened inside it nests within
    // this one, so the whole call commits or rolls back together.
    __db.beginTransaction();
    try {
      super.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<CommunityCategoryEntity> objects) {
    __db.beginTransaction();
    try {
      super.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CommunityCategoryEntity object) {
    // Same transaction wrapping as insert, placed around the superclass update.
    __db.beginTransaction();
    try {
      super.update(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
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

  @Override
  DataSource.Factory<Integer, CommunityCategoryEntity> getAllImpl(final boolean isSortByName,
      final boolean isSortByCreatedACS, final Boolean isDeleted) {
    // Both the filter and the sort are driven by bound flags. Parameters 1 and 2 carry isDeleted:
    // when it is null, each row's isDeleted is compared with itself, so rows are kept whatever
    // their flag; otherwise only rows holding that 1 or 0 match. Of the three ORDER BY terms at
    // most one is active per call; the others yield NULL for every row and do not change the
    // order.
    final String _sql = "SELECT * from community_category where community_category.isDeleted = (case when ? is null then isDeleted else ? end) order by case when ? = 1 then community_category.name end asc, case when ? = 0 and ? = 1 then community_category.createdAt end asc, case when ? = 0 and ? = 0 then community_category.createdAt end desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    Integer _tmp;
    if(isDeleted == null) {
      _tmp = null;
    } else {
      _tmp = isDeleted ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    Integer _tmp_1;
    if(isDeleted == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = isDeleted ? 1 : 0;
    }
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    // Parameters 3 to 7 feed the ORDER BY cases. Example: isSortByName false and
    // isSortByCreatedACS true bind 0,0,1,0,1, so only the second case is active and rows sort by
    // createdAt ascending. Both flags false gives createdAt descending. isSortByName true selects
    // name ascending whatever the second flag is.
    final int _tmp_2 = isSortByName ? 1 : 0;
    _statement.bindLong(3, _tmp_2);
    final int _tmp_3 = isSortByName ? 1 : 0;
    _statement.bindLong(4, _tmp_3);
    final int _tmp_4 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(5, _tmp_4);
    final int _tmp_5 = isSortByName ? 1 : 0;
    _statement.bindLong(6, _tmp_5);
    final int _tmp_6 = isSortByCreatedACS ? 1 : 0;
    _statement.bindLong(7, _tmp_6);
    // The statement is bound once here and shared by every data source this factory creates; each
    // source adds its own paging limits when it loads.
    return new DataSource.Factory<Integer, CommunityCategoryEntity>() {
      @Override
      public LimitOffsetDataSource<CommunityCategoryEntity> create() {
        // Naming community_category lets the data source be invalidated when that table changes,
        // so observers reload through this factory.
        return new LimitOffsetDataSource<CommunityCategoryEntity>(__db, _statement, false, true, "community_category") {
          @Override
          protected List<CommunityCategoryEntity> convertRows(Cursor cursor) {
            // Column indexes are resolved once per page; a missing column throws rather than
            // reading the wrong field.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(cursor, "avatarFileId");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Capacity matches the row count of this page, since each row becomes exactly one
            // entity.
            final List<CommunityCategoryEntity> _result = new ArrayList<CommunityCategoryEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CommunityCategoryEntity _item;
              _item = new CommunityCategoryEntity();
              final String _tmpCategoryId;
              if (cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = cursor.getString(_cursorIndexOfCategoryId);
              }
              _item.setCategoryId(_tmpCategoryId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final String _tmpAvatarFileId;
              if (cursor.isNull(_cursorIndexOfAvatarFileId)) {
                _tmpAvatarFileId = null;
              } else {
                _tmpAvatarFileId = cursor.getString(_cursorIndexOfAvatarFileId);
              }
              _item.setAvatarFileId(_tmpAvatarFileId);
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfMetadata)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfMetadata);
              }
              // Metadata text, or null, is turned back into a JSON object by the same converter
              // that wrote it.
              _item.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              // isDeleted is read as an integer, and any non-zero value counts as deleted.
              _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              _item.setDeleted(_tmpIsDeleted);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _item.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  List<CommunityCategoryEntity> getByIdsNowImpl(final List<String> ids) {
    // Builds one placeholder per id, so the statement's argument count equals the list size.
    // Example: three ids give IN (?,?,?) and bind positions 1 to 3. An empty list gives IN (),
    // which SQLite accepts and which matches nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from community_category where community_category.categoryId IN (");
    // ids must not be null, because size() is called on it directly.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL, which never equals a stored categoryId, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The read runs outside any explicit transaction. Results come back in the table's order, not
    // in the order of ids, and duplicate ids still yield each row once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFileId");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<CommunityCategoryEntity> _result = new ArrayList<CommunityCategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommunityCategoryEntity _item_1;
        _item_1 = new CommunityCategoryEntity();
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item_1.setCategoryId(_tmpCategoryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpAvatarFileId;
        if (_cursor.isNull(_cursorIndexOfAvatarFileId)) {
          _tmpAvatarFileId = null;
        } else {
          _tmpAvatarFileId = _cursor.getString(_cursorIndexOfAvatarFileId);
        }
        _item_1.setAvatarFileId(_tmpAvatarFileId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item_1.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(_tmp));
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        _item_1.setDeleted(_tmpIsDeleted);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(_tmp_3));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no converter classes need to be supplied from outside; both converters used here
  // are created in this class's own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

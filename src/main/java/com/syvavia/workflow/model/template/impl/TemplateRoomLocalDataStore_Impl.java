/*
 * Stores TemplateRoomEntity objects in the TemplateRoomEntity SQLite table of the Room database
 * passed to the constructor, and reads them back. Every insert, update and delete runs a prepared
 * statement inside its own transaction. Reads turn cursor rows back into entities: the integer
 * isPublished column becomes a Boolean, and the text columns startingInput and meta go through the
 * same two converter instances used when writing. The list and search queries return paging
 * factories whose data sources are invalidated when the table changes, and the lookup by id
 * returns a Flowable that runs its query again after each change to the table.
 */
package com.syvavia.workflow.model.template.impl;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.workflow.model.converter.ListTemplateFieldConverter;
import com.syvavia.workflow.model.converter.TemplateMetaConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TemplateRoomLocalDataStore_Impl extends TemplateRoomLocalDataStore {
  /**
   * Every statement, transaction and observed query in this class goes through this database.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row whose key conflicts with the new one is replaced instead of
   * making the insert fail.
   */
  private final EntityInsertionAdapter<TemplateRoomEntity> __insertionAdapterOfTemplateRoomEntity;

  /**
   * A single instance serves both bind methods and every reader, so text written for startingInput
   * is decoded by the same converter that encoded it.
   */
  private final ListTemplateFieldConverter __listTemplateFieldConverter = new ListTemplateFieldConverter();

  private final TemplateMetaConverter __templateMetaConverter = new TemplateMetaConverter();

  /**
   * Matches rows by _id; it serves both update methods.
   */
  private final EntityDeletionOrUpdateAdapter<TemplateRoomEntity> __updateAdapterOfTemplateRoomEntity;

  /**
   * The statement has no WHERE clause, so running it clears the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TemplateRoomLocalDataStore_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind positions 1 to 9 follow the column order of the INSERT query, and any change to the
    // column list must keep the two in step.
    this.__insertionAdapterOfTemplateRoomEntity = new EntityInsertionAdapter<TemplateRoomEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TemplateRoomEntity` (`_id`,`name`,`description`,`isPublished`,`createdAt`,`updatedAt`,`startingInput`,`priority`,`meta`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateRoomEntity value) {
        // Null values are bound with bindNull because Android's bindString rejects a null
        // argument.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null becomes
        // SQL NULL.
        final Integer _tmp;
        if (value.isPublished() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPublished() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        // The list is stored as one text value made by the converter; if the converter returns
        // null the column gets NULL.
        final String _tmp_1 = __listTemplateFieldConverter.fromTemplateList(value.getStartingInput());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The Integer priority is widened to a long for binding.
        if (value.getPriority() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPriority());
        }
        final String _tmp_2 = __templateMetaConverter.fromTemplateFieldModel(value.getMeta());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfTemplateRoomEntity = new EntityDeletionOrUpdateAdapter<TemplateRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including _id, and the row is found by its _id.
        return "UPDATE OR REPLACE `TemplateRoomEntity` SET `_id` = ?,`name` = ?,`description` = ?,`isPublished` = ?,`createdAt` = ?,`updatedAt` = ?,`startingInput` = ?,`priority` = ?,`meta` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateRoomEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // Same mapping as on insert: true becomes 1, false becomes 0 and null becomes NULL.
        final Integer _tmp;
        if (value.isPublished() == null) {
          _tmp = null;
        } else {
          _tmp = value.isPublished() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        final String _tmp_1 = __listTemplateFieldConverter.fromTemplateList(value.getStartingInput());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getPriority() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPriority());
        }
        final String _tmp_2 = __templateMetaConverter.fromTemplateFieldModel(value.getMeta());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // The tenth placeholder comes from the same _id, so the key is left unchanged; if _id is
        // null, `_id = NULL` matches no row and nothing is updated.
        if (value.get_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.get_id());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no filter, so every template row is removed.
        final String _query = "DELETE FROM TemplateRoomEntity";
        return _query;
      }
    };
  }

  @Override
  public long insertTemplate(final TemplateRoomEntity entity) {
    // Room checks that this blocking call is not made while a suspending transaction is open on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, as reported by SQLite's insert.
      long _result = __insertionAdapterOfTemplateRoomEntity.insertAndReturnId(entity);
      // The change commits only if this line runs before endTransaction; if binding or inserting
      // throws, the finally block ends the transaction without it and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertTemplate(final TemplateRoomEntity[] entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements are written in one transaction, so either every row commits or none does; the
      // list holds one row id for each element, in array order.
      List<Long> _result = __insertionAdapterOfTemplateRoomEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTemplate(final TemplateRoomEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored, so an entity whose _id matches no row is dropped
      // silently.
      __updateAdapterOfTemplateRoomEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTemplate(final TemplateRoomEntity[] entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated in one transaction, so a failure part way rolls back the earlier
      // updates too.
      __updateAdapterOfTemplateRoomEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> deleteAndInsert(final TemplateRoomEntity[] templates) {
    __db.beginTransaction();
    try {
      // The inherited deleteAndInsert runs inside this transaction, so all of its writes commit
      // together or are rolled back together if it throws.
      List<Long> _result = TemplateRoomLocalDataStore_Impl.super.deleteAndInsert(templates);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts, and it must be released in the
    // finally block so later calls can use it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on success and on failure alike.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, TemplateRoomEntity> getTemplateList() {
    // Rows are sorted by name ascending, and rows with the same name put the larger updatedAt
    // value first.
    final String _sql = "select * from TemplateRoomEntity order by name asc, updatedAt desc";
    // The query has no arguments, and one statement object is shared by every data source this
    // factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, TemplateRoomEntity>() {
      @Override
      public LimitOffsetDataSource<TemplateRoomEntity> create() {
        // Each data source reads the query in LIMIT/OFFSET pages and is invalidated when the
        // TemplateRoomEntity table changes, so the pager builds a new one from this factory.
        return new LimitOffsetDataSource<TemplateRoomEntity>(__db, _statement, false, true, "TemplateRoomEntity") {
          @Override
          protected List<TemplateRoomEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page; a missing column throws
            // instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(cursor, "isPublished");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfStartingInput = CursorUtil.getColumnIndexOrThrow(cursor, "startingInput");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(cursor, "meta");
            // The list is sized to the rows in this page's cursor.
            final List<TemplateRoomEntity> _result = new ArrayList<TemplateRoomEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TemplateRoomEntity _item;
              _item = new TemplateRoomEntity();
              // Each nullable column is checked with isNull first, so SQL NULL becomes Java null
              // rather than an empty string or 0.
              if (cursor.isNull(_cursorIndexOfId)) {
                _item.set_id(null);
              } else {
                _item.set_id(cursor.getString(_cursorIndexOfId));
              }
              if (cursor.isNull(_cursorIndexOfName)) {
                _item.setName(null);
              } else {
                _item.setName(cursor.getString(_cursorIndexOfName));
              }
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _item.setDescription(null);
              } else {
                _item.setDescription(cursor.getString(_cursorIndexOfDescription));
              }
              // isPublished is decoded in two steps: NULL gives null, 0 gives false, and any other
              // integer gives true, so a stored 2 reads as true.
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsPublished)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsPublished);
              }
              final Boolean _tmp_1;
              if (_tmp == null) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _tmp != 0;
              }
              _item.setPublished(_tmp_1);
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _item.setCreatedAt(null);
              } else {
                _item.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
              }
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _item.setUpdatedAt(null);
              } else {
                _item.setUpdatedAt(cursor.getString(_cursorIndexOfUpdatedAt));
              }
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfStartingInput)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfStartingInput);
              }
              // The converter also receives null when the column is NULL; the value for that case
              // is up to the converter.
              _item.setStartingInput(__listTemplateFieldConverter.toTemplateList(_tmp_2));
              if (cursor.isNull(_cursorIndexOfPriority)) {
                _item.setPriority(null);
              } else {
                // A NULL priority is kept as null rather than read as 0.
                _item.setPriority(cursor.getInt(_cursorIndexOfPriority));
              }
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfMeta)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfMeta);
              }
              // The meta text goes back through the converter that produced it on write.
              _item.setMeta(__templateMetaConverter.toTemplateFieldModel(_tmp_3));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Flowable<TemplateRoomEntity> getTemplateById(final String id) {
    // If id is null, NULL is bound, and `_id = NULL` matches no row.
    final String _sql = "select * from TemplateRoomEntity where _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room runs this callable again each time TemplateRoomEntity changes; a run that returns null,
    // because no row matched, emits no item.
    return RxRoom.createFlowable(__db, false, new String[]{"TemplateRoomEntity"}, new Callable<TemplateRoomEntity>() {
      @Override
      public TemplateRoomEntity call() throws Exception {
        // The statement bound above is used again on every run, so the id stays fixed for the life
        // of this Flowable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStartingInput = CursorUtil.getColumnIndexOrThrow(_cursor, "startingInput");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final TemplateRoomEntity _result;
          // Only the first matching row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new TemplateRoomEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.set_id(null);
            } else {
              _result.set_id(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.setDescription(null);
            } else {
              _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPublished);
            }
            final Boolean _tmp_1;
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _result.setPublished(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.setCreatedAt(null);
            } else {
              _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.setUpdatedAt(null);
            } else {
              _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartingInput)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartingInput);
            }
            _result.setStartingInput(__listTemplateFieldConverter.toTemplateList(_tmp_2));
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _result.setPriority(null);
            } else {
              _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMeta);
            }
            _result.setMeta(__templateMetaConverter.toTemplateFieldModel(_tmp_3));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter throws part way through building the
          // entity.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room only when this callable is finalized, because the
        // Flowable may run the query again at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, TemplateRoomEntity> searchTemplateListWithKeyword(
      final String key) {
    // The key is used as is, with no wildcards added: "%plan%" matches names that contain "plan",
    // while "plan" alone matches only that exact name. With no ORDER BY, page order is whatever
    // SQLite returns, and a null key matches no rows.
    final String _sql = "select * from TemplateRoomEntity where  name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return new DataSource.Factory<Integer, TemplateRoomEntity>() {
      @Override
      public LimitOffsetDataSource<TemplateRoomEntity> create() {
        // Pages and invalidation work as in getTemplateList; only the query and its bound key
        // differ.
        return new LimitOffsetDataSource<TemplateRoomEntity>(__db, _statement, false, true, "TemplateRoomEntity") {
          @Override
          protected List<TemplateRoomEntity> convertRows(Cursor cursor) {
            // Rows are mapped exactly as in getTemplateList; any change to the column mapping has
            // to be made in both places and in getTemplateById.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(cursor, "isPublished");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int _cursorIndexOfStartingInput = CursorUtil.getColumnIndexOrThrow(cursor, "startingInput");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(cursor, "meta");
            final List<TemplateRoomEntity> _result = new ArrayList<TemplateRoomEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final TemplateRoomEntity _item;
              _item = new TemplateRoomEntity();
              if (cursor.isNull(_cursorIndexOfId)) {
                _item.set_id(null);
              } else {
                _item.set_id(cursor.getString(_cursorIndexOfId));
              }
              if (cursor.isNull(_cursorIndexOfName)) {
                _item.setName(null);
              } else {
                _item.setName(cursor.getString(_cursorIndexOfName));
              }
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _item.setDescription(null);
              } else {
                _item.setDescription(cursor.getString(_cursorIndexOfDescription));
              }
              // As above: NULL gives null, 0 gives false and any non-zero value gives true.
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsPublished)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsPublished);
              }
              final Boolean _tmp_1;
              if (_tmp == null) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _tmp != 0;
              }
              _item.setPublished(_tmp_1);
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _item.setCreatedAt(null);
              } else {
                _item.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
              }
              if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _item.setUpdatedAt(null);
              } else {
                _item.setUpdatedAt(cursor.getString(_cursorIndexOfUpdatedAt));
              }
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfStartingInput)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfStartingInput);
              }
              _item.setStartingInput(__listTemplateFieldConverter.toTemplateList(_tmp_2));
              if (cursor.isNull(_cursorIndexOfPriority)) {
                _item.setPriority(null);
              } else {
                _item.setPriority(cursor.getInt(_cursorIndexOfPriority));
              }
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfMeta)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfMeta);
              }
              _item.setMeta(__templateMetaConverter.toTemplateFieldModel(_tmp_3));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns an empty list: both converters are created here with new, so none has to be supplied
   * to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

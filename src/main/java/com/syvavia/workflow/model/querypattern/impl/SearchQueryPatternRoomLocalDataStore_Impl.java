/*
 * Persists SearchQueryPatternRoomEntity rows and reads them back as Flowables. Inserts (one entity
 * or many) and updates share one binder that maps eleven fields to parameters: isSelected is
 * stored as 1 or 0, creator and recipient as strings through ListStringConverter, and the two
 * dates as ISO 8601 strings through DatetimeConverter. Two reusable shared statements set
 * isSelected on every row or delete one row by _id. Reads select all rows, one row by _id, or rows
 * by title. The list reads go through __createListFlowable, and all reads rebuild entities with
 * __entityCursorConverter, which undoes the same conversions.
 */
package com.syvavia.workflow.model.querypattern.impl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.workflow.model.converter.DatetimeConverter;
import com.syvavia.workflow.model.converter.ListStringConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchQueryPatternRoomLocalDataStore_Impl extends SearchQueryPatternRoomLocalDataStore {
  // The database that every adapter, shared statement and query uses.
  private final RoomDatabase __db;

  // INSERT OR REPLACE, so inserting an entity that conflicts with an existing row on a constraint
  // replaces that row.
  private final EntityInsertionAdapter<SearchQueryPatternRoomEntity> __insertionAdapterOfSearchQueryPatternRoomEntity;

  // UPDATE OR ABORT that selects its row by the _id bound at parameter 12.
  private final EntityDeletionOrUpdateAdapter<SearchQueryPatternRoomEntity> __updateAdapterOfSearchQueryPatternRoomEntity;

  // A SharedSQLiteStatement keeps one compiled statement for reuse. Each acquire must be matched
  // by a release, or later calls compile a new statement instead of reusing it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedField;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // fromDateTime writes DateTime.toString, and toDateTime parses that string back. Both null and
  // an empty string read back as null.
  private final DatetimeConverter __datetimeConverter = new DatetimeConverter();

  public SearchQueryPatternRoomLocalDataStore_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchQueryPatternRoomEntity = new EntityInsertionAdapter<SearchQueryPatternRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders, in the same order that __bindSearchQueryPatternRoomEntity binds
        // positions 1 to 11.
        return "INSERT OR REPLACE INTO `SearchQueryPatternRoomEntity` (`_id`,`isSelected`,`title`,`keywords`,`workflowTemplateId`,`status`,`creator`,`recipient`,`priority`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchQueryPatternRoomEntity value) {
        __bindSearchQueryPatternRoomEntity(stmt, value);
      }
    };
    this.__updateAdapterOfSearchQueryPatternRoomEntity = new EntityDeletionOrUpdateAdapter<SearchQueryPatternRoomEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SearchQueryPatternRoomEntity` SET `_id` = ?,`isSelected` = ?,`title` = ?,`keywords` = ?,`workflowTemplateId` = ?,`status` = ?,`creator` = ?,`recipient` = ?,`priority` = ?,`startDate` = ?,`endDate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchQueryPatternRoomEntity value) {
        // Position 12 is the WHERE _id and gets the same value as position 1. A null id binds
        // NULL, which matches no row, so nothing is updated.
        __bindSearchQueryPatternRoomEntity(stmt, value);
        if (value.get_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.get_id());
        }
      }
    };
    this.__preparedStmtOfUpdateSelectedField = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row gets the same value; for example,
        // updateSelectedField(false) clears isSelected on all stored patterns.
        final String _query = "UPDATE SearchQueryPatternRoomEntity SET isSelected = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchQueryPatternRoomEntity WHERE _id = ?";
        return _query;
      }
    };
  }

  private void __bindSearchQueryPatternRoomEntity(SupportSQLiteStatement stmt, SearchQueryPatternRoomEntity value) {
    if (value.get_id() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.get_id());
    }
    final int _tmp;
    // The boolean is stored as 1 or 0, and the reader at 698 treats any nonzero value as true.
    _tmp = value.isSelected() ? 1 : 0;
    stmt.bindLong(2, _tmp);
    if (value.getTitle() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTitle());
    }
    if (value.getKeywords() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getKeywords());
    }
    if (value.getWorkflowTemplateId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getWorkflowTemplateId());
    }
    if (value.getStatus() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getStatus());
    }
    final String _tmp_1;
    // Creator and recipient are each stored as one string; a null converter result becomes SQL
    // NULL.
    _tmp_1 = __listStringConverter.arrayObjectListToString(value.getCreator());
    if (_tmp_1 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmp_1);
    }
    final String _tmp_2;
    _tmp_2 = __listStringConverter.arrayObjectListToString(value.getRecipient());
    if (_tmp_2 == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmp_2);
    }
    // A null priority stays NULL, and a non-null Integer is widened to long for binding.
    if (value.getPriority() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.getPriority());
    }
    final String _tmp_3;
    // A non-null DateTime is stored as its ISO 8601 string; a null date becomes NULL.
    _tmp_3 = __datetimeConverter.fromDateTime(value.getStartDate());
    if (_tmp_3 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _tmp_3);
    }
    final String _tmp_4;
    _tmp_4 = __datetimeConverter.fromDateTime(value.getEndDate());
    if (_tmp_4 == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _tmp_4);
    }
  }

  // All entities are inserted under one transaction, so if any insert throws, the rows already
  // written are rolled back. An empty array writes nothing but still commits.
  @Override
  public void insertSearch(final SearchQueryPatternRoomEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchQueryPatternRoomEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSearch(final SearchQueryPatternRoomEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchQueryPatternRoomEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSearch(final SearchQueryPatternRoomEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by _id; the count of changed rows is not returned.
      __updateAdapterOfSearchQueryPatternRoomEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSelectedField(final boolean isSelected) {
    __db.assertNotSuspendingTransaction();
    // The parameter is bound before the transaction begins. The statement is released in the
    // finally block, so it is returned for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedField.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isSelected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, and that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectedField.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which never matches "_id = ?", so nothing is deleted.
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
      // Released after endTransaction so that the shared statement is handed back only once the
      // write has finished or been rolled back.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<SearchQueryPatternRoomEntity>> getSearchList() {
    final String _sql = "SELECT * FROM SearchQueryPatternRoomEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The list Flowable owns this statement from here on and releases it itself.
    return __createListFlowable(_statement);
  }

  @Override
  public Flowable<SearchQueryPatternRoomEntity> getSearchById(final String id) {
    // One-row lookup that emits the row again each time the table changes.
    final String _sql = "SELECT * FROM SearchQueryPatternRoomEntity WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"SearchQueryPatternRoomEntity"}, new Callable<SearchQueryPatternRoomEntity>() {
      @Override
      public SearchQueryPatternRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SearchQueryPatternRoomEntity _result;
          // Only the first matching row is read. A null result makes RxRoom emit nothing, so
          // subscribers wait until a row with that id exists.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<SearchQueryPatternRoomEntity>> getSearchByTitle(final String title) {
    // Matches titles exactly with "=", so a null title binds NULL and finds no rows.
    final String _sql = "SELECT * FROM SearchQueryPatternRoomEntity WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return __createListFlowable(_statement);
  }

  // Shared by getSearchList and getSearchByTitle. The statement passed in is re-run on every table
  // change and released only when the Callable is garbage collected, so callers must not release
  // it themselves.
  private Flowable<List<SearchQueryPatternRoomEntity>> __createListFlowable(final RoomSQLiteQuery _statement) {
    return RxRoom.createFlowable(__db, false, new String[]{"SearchQueryPatternRoomEntity"}, new Callable<List<SearchQueryPatternRoomEntity>>() {
      @Override
      public List<SearchQueryPatternRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count, so the list does not grow while rows are added.
          final List<SearchQueryPatternRoomEntity> _result = new ArrayList<SearchQueryPatternRoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Columns are found by name on each row, and getColumnIndexOrThrow throws if one of the eleven
  // is missing from the result.
  private SearchQueryPatternRoomEntity __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(cursor, "keywords");
    final int _cursorIndexOfWorkflowTemplateId = CursorUtil.getColumnIndexOrThrow(cursor, "workflowTemplateId");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
    final int _cursorIndexOfRecipient = CursorUtil.getColumnIndexOrThrow(cursor, "recipient");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
    final SearchQueryPatternRoomEntity _entity = new SearchQueryPatternRoomEntity();
    _entity.set_id(cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId));
    // isSelected has no NULL check; any nonzero integer reads as true.
    _entity.setSelected(cursor.getInt(_cursorIndexOfIsSelected) != 0);
    _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    _entity.setKeywords(cursor.isNull(_cursorIndexOfKeywords) ? null : cursor.getString(_cursorIndexOfKeywords));
    _entity.setWorkflowTemplateId(cursor.isNull(_cursorIndexOfWorkflowTemplateId) ? null : cursor.getString(_cursorIndexOfWorkflowTemplateId));
    _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    // The converter receives null for a NULL column, and its result for null is stored as is.
    _entity.setCreator(__listStringConverter.arrayToStringObjectList(cursor.isNull(_cursorIndexOfCreator) ? null : cursor.getString(_cursorIndexOfCreator)));
    _entity.setRecipient(__listStringConverter.arrayToStringObjectList(cursor.isNull(_cursorIndexOfRecipient) ? null : cursor.getString(_cursorIndexOfRecipient)));
    // The NULL check keeps a missing priority as null rather than reading it as 0.
    _entity.setPriority(cursor.isNull(_cursorIndexOfPriority) ? null : cursor.getInt(_cursorIndexOfPriority));
    // toDateTime returns null for NULL or an empty string and otherwise calls DateTime.parse,
    // which throws on text it cannot parse and so fails the query.
    _entity.setStartDate(__datetimeConverter.toDateTime(cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getString(_cursorIndexOfStartDate)));
    _entity.setEndDate(__datetimeConverter.toDateTime(cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getString(_cursorIndexOfEndDate)));
    return _entity;
  }

  // Reports no converters that must be supplied from outside, because ListStringConverter and
  // DatetimeConverter are created in this class's fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

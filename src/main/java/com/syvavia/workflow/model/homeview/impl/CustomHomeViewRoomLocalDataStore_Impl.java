/*
 * Stores and reads CustomHomeViewRoomEntity rows in the CustomHomeViewRoomEntity table, using the
 * Room database passed to the constructor. The constructor prepares four reusable SQL objects: a
 * replacing insert, an ignoring insert, an update keyed on searchQueryPatternId plus workflowId,
 * and a delete that keeps rows flagged forcedDisplay. Each write method runs one of these inside
 * its own transaction. Entity fields go out through the bind methods and come back through
 * convertRows, with four converter instances turning the creator, dates, template and readBy
 * values into strings and back. The three query methods return paging factories whose data sources
 * are invalidated when the table changes.
 */
package com.syvavia.workflow.model.homeview.impl;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.workflow.model.converter.ContactConverter;
import com.syvavia.workflow.model.converter.DatetimeConverter;
import com.syvavia.workflow.model.converter.ListStringConverter;
import com.syvavia.workflow.model.converter.WorkflowHomeTemplateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete implementation of the abstract CustomHomeViewRoomLocalDataStore that turns each
 * declared operation into SQL against one table. The annotation silences unchecked and deprecation
 * warnings for the whole class. The 18-column layout is repeated in every bind method and every
 * convertRows block, so adding, removing or reordering a column means editing each copy in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomHomeViewRoomLocalDataStore_Impl extends CustomHomeViewRoomLocalDataStore {
  // The database that every adapter, shared statement and paging source below is built against.
  // Transactions begun on it wrap each write, so a failure partway through is rolled back rather
  // than left half-applied.
  private final RoomDatabase __db;

  // Insert adapter with OR REPLACE, used by both insertCustomHomeView overloads. On a key conflict
  // SQLite removes the existing row and writes the incoming one, so every column, including
  // forcedDisplay and readBy, takes the new entity's values rather than being merged.
  private final EntityInsertionAdapter<CustomHomeViewRoomEntity> __insertionAdapterOfCustomHomeViewRoomEntity;

  // One instance serves every bind method and every convertRows block. It turns the creator value
  // into the string stored in column 8 and turns that string back into a creator on read.
  private final ContactConverter __contactConverter = new ContactConverter();

  // Shared by three columns: dueDate, createdAt and lastActivity all go through fromDateTime on
  // write and toDateTime on read, so all three hold strings in the converter's one format.
  private final DatetimeConverter __datetimeConverter = new DatetimeConverter();

  // Turns the template value into the string stored in column 14 and back again when rows are
  // read.
  private final WorkflowHomeTemplateConverter __workflowHomeTemplateConverter = new WorkflowHomeTemplateConverter();

  // Turns the readBy list into one string for column 16 with arrayObjectListToString, and back
  // into a list with arrayToStringObjectList on read.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  // Insert adapter with OR IGNORE, used only by ignoreInsert. When the key already exists, the
  // stored row is left exactly as it was and the new entity is dropped without an error.
  private final EntityInsertionAdapter<CustomHomeViewRoomEntity> __insertionAdapterOfCustomHomeViewRoomEntity_1;

  // Update adapter used by updateCustomHomeView. It locates the row through the entity's own
  // searchQueryPatternId and workflowId, so it can only change a row whose key values are already
  // known.
  private final EntityDeletionOrUpdateAdapter<CustomHomeViewRoomEntity> __updateAdapterOfCustomHomeViewRoomEntity;

  // A single compiled delete statement reused across calls. Every acquire must be paired with a
  // release, or later callers cannot get the shared statement back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySearchQueryPatternId;

  // Builds all adapters and the shared delete statement against the given database. Each SQL text
  // is supplied through createQuery, which Room calls when it compiles the statement, so nothing
  // runs against the database during construction.
  public CustomHomeViewRoomLocalDataStore_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomHomeViewRoomEntity = new EntityInsertionAdapter<CustomHomeViewRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 18 placeholders must stay in the same order as the bind indexes
        // below. Position 1 is _id, position 7 is priority and position 18 is diffDuedate; a shift
        // in either list writes values into the wrong columns without any error.
        return "INSERT OR REPLACE INTO `CustomHomeViewRoomEntity` (`_id`,`searchQueryPatternId`,`workflowId`,`isAwaiting`,`refId`,`status`,`priority`,`creator`,`dueDate`,`createdAt`,`lastActivity`,`title`,`subtitle`,`template`,`totalMatching`,`readBy`,`forcedDisplay`,`diffDuedate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the prepared insert, one value per placeholder. Every nullable
      // value is checked before binding, so a missing field is stored as SQL NULL instead of text.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomHomeViewRoomEntity value) {
        // Each String column follows the same rule: a null getter result binds NULL, otherwise the
        // text itself.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getSearchQueryPatternId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchQueryPatternId());
        }
        if (value.getWorkflowId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkflowId());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers below
        // turn any nonzero value back into true.
        _tmp = value.isAwaiting() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getRefId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRefId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        // priority is a primitive int and is always bound, so this column never receives NULL from
        // this adapter.
        stmt.bindLong(7, value.getPriority());
        final String _tmp_1;
        // The converter's result alone decides between NULL and text. If fromContactModel returns
        // null for a creator, column 8 is stored as NULL.
        _tmp_1 = __contactConverter.fromContactModel(value.getCreator());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        // dueDate, createdAt and lastActivity each pass through the same fromDateTime call. They
        // fill columns 9, 10 and 11 in that order.
        _tmp_2 = __datetimeConverter.fromDateTime(value.getDueDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __datetimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __datetimeConverter.fromDateTime(value.getLastActivity());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubtitle());
        }
        final String _tmp_5;
        // The template is stored as the converter's string in column 14; a null result stores
        // NULL.
        _tmp_5 = __workflowHomeTemplateConverter.fromWorkflowHomeTemplate(value.getTemplate());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        if (value.getTotalMatching() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotalMatching());
        }
        final String _tmp_6;
        // The whole readBy list is collapsed into a single string in column 16. A list therefore
        // cannot be queried element by element in SQL.
        _tmp_6 = __listStringConverter.arrayObjectListToString(value.getReadBy());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final int _tmp_7;
        // forcedDisplay is stored as 1 or 0. The delete statement later relies on this, removing
        // only rows whose value is 0.
        _tmp_7 = value.getForcedDisplay() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        // diffDuedate is a boxed Long. A null stays NULL, while a value such as 3 is bound as the
        // integer 3.
        if (value.getDiffDuedate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDiffDuedate());
        }
      }
    };
    // Built exactly like the replacing adapter except for its conflict clause. Its bind method
    // repeats the same 18 positions, so a change to one bind method has to be copied to the other
    // two.
    this.__insertionAdapterOfCustomHomeViewRoomEntity_1 = new EntityInsertionAdapter<CustomHomeViewRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, an insert whose key already exists is skipped rather than raising a
        // constraint error. That lets ignoreInsert report the skip through its return value.
        return "INSERT OR IGNORE INTO `CustomHomeViewRoomEntity` (`_id`,`searchQueryPatternId`,`workflowId`,`isAwaiting`,`refId`,`status`,`priority`,`creator`,`dueDate`,`createdAt`,`lastActivity`,`title`,`subtitle`,`template`,`totalMatching`,`readBy`,`forcedDisplay`,`diffDuedate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the same 18 values in the same positions as the replacing adapter: strings or NULL,
      // booleans as 1/0, priority as an int, and converted strings for creator, dates, template
      // and readBy.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomHomeViewRoomEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getSearchQueryPatternId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchQueryPatternId());
        }
        if (value.getWorkflowId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkflowId());
        }
        final int _tmp;
        _tmp = value.isAwaiting() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getRefId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRefId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        stmt.bindLong(7, value.getPriority());
        final String _tmp_1;
        _tmp_1 = __contactConverter.fromContactModel(value.getCreator());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __datetimeConverter.fromDateTime(value.getDueDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __datetimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __datetimeConverter.fromDateTime(value.getLastActivity());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubtitle());
        }
        final String _tmp_5;
        _tmp_5 = __workflowHomeTemplateConverter.fromWorkflowHomeTemplate(value.getTemplate());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        if (value.getTotalMatching() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotalMatching());
        }
        final String _tmp_6;
        _tmp_6 = __listStringConverter.arrayObjectListToString(value.getReadBy());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.getForcedDisplay() ? 1 : 0;
        // forcedDisplay true binds 1 and false binds 0, matching the replacing adapter.
        stmt.bindLong(17, _tmp_7);
        if (value.getDiffDuedate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDiffDuedate());
        }
      }
    };
    // Update adapter: the first 18 placeholders fill the SET list and the last two fill the WHERE
    // clause.
    this.__updateAdapterOfCustomHomeViewRoomEntity = new EntityDeletionOrUpdateAdapter<CustomHomeViewRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including the two key columns. Those receive the entity's own
        // values, so the key stays the same. If no row matches, nothing changes and no error is
        // raised. On a constraint violation OR ABORT stops the statement with an exception, which
        // also skips setTransactionSuccessful in the caller.
        return "UPDATE OR ABORT `CustomHomeViewRoomEntity` SET `_id` = ?,`searchQueryPatternId` = ?,`workflowId` = ?,`isAwaiting` = ?,`refId` = ?,`status` = ?,`priority` = ?,`creator` = ?,`dueDate` = ?,`createdAt` = ?,`lastActivity` = ?,`title` = ?,`subtitle` = ?,`template` = ?,`totalMatching` = ?,`readBy` = ?,`forcedDisplay` = ?,`diffDuedate` = ? WHERE `searchQueryPatternId` = ? AND `workflowId` = ?";
      }

      // Binds the 18 SET values in the same order as the insert adapters, then binds the key again
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomHomeViewRoomEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getSearchQueryPatternId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchQueryPatternId());
        }
        if (value.getWorkflowId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkflowId());
        }
        final int _tmp;
        _tmp = value.isAwaiting() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getRefId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRefId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        stmt.bindLong(7, value.getPriority());
        final String _tmp_1;
        _tmp_1 = __contactConverter.fromContactModel(value.getCreator());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __datetimeConverter.fromDateTime(value.getDueDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __datetimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __datetimeConverter.fromDateTime(value.getLastActivity());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubtitle());
        }
        final String _tmp_5;
        _tmp_5 = __workflowHomeTemplateConverter.fromWorkflowHomeTemplate(value.getTemplate());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        if (value.getTotalMatching() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotalMatching());
        }
        final String _tmp_6;
        _tmp_6 = __listStringConverter.arrayObjectListToString(value.getReadBy());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.getForcedDisplay() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        if (value.getDiffDuedate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDiffDuedate());
        }
        // Positions 19 and 20 feed the WHERE clause. A null searchQueryPatternId or workflowId
        // binds NULL, and because "= NULL" is never true in SQL, such an entity updates no row.
        if (value.getSearchQueryPatternId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSearchQueryPatternId());
        }
        if (value.getWorkflowId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkflowId());
        }
      }
    };
    // Shared delete statement used by deleteBySearchQueryPatternId. It has a single placeholder
    // for the pattern id.
    this.__preparedStmtOfDeleteBySearchQueryPatternId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with forcedDisplay = 0 are removed, so forced rows survive. Example: pattern
        // "p" holds rows A (0), B (0) and C (1); after the delete only C remains.
        final String _query = "DELETE FROM CustomHomeViewRoomEntity where searchQueryPatternId =? and forcedDisplay = 0";
        return _query;
      }
    };
  }

  // Inserts or replaces one entity. If the insert throws, setTransactionSuccessful is skipped and
  // endTransaction in finally rolls the work back.
  @Override
  public void insertCustomHomeView(final CustomHomeViewRoomEntity customHomeViewRoomEntity) {
    // Checks that this blocking call is not made from inside Room's coroutine-based transaction,
    // where it would run on the wrong connection context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomHomeViewRoomEntity.insert(customHomeViewRoomEntity);
      // Must run before endTransaction; without this line endTransaction discards the insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Array overload: the elements are inserted in array order within one transaction, so either all
  // of them land or none do. If two elements share a key, the later one replaces the earlier. An
  // empty array commits an empty transaction.
  @Override
  public void insertCustomHomeView(final CustomHomeViewRoomEntity[] customHomeViewRoomEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomHomeViewRoomEntity.insert(customHomeViewRoomEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid SQLite gives the new row, or -1 when OR IGNORE skipped it. Example: the
  // first call for key k returns its rowid; a second call with key k returns -1, and the stored
  // row keeps the first call's values.
  @Override
  public long ignoreInsert(final CustomHomeViewRoomEntity customHomeViewRoomEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCustomHomeViewRoomEntity_1.insertAndReturnId(customHomeViewRoomEntity);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the transaction is committed
      // after the id has been obtained.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matched by the entity's searchQueryPatternId and workflowId in one
  // transaction. The affected-row count from handle is discarded, so callers cannot tell whether
  // any row matched.
  @Override
  public void updateCustomHomeView(final CustomHomeViewRoomEntity customHomeViewRoomEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomHomeViewRoomEntity.handle(customHomeViewRoomEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass body of deleteAndInsert inside one transaction, so everything it writes
  // commits together or rolls back together if any step throws. Transactions begun by the methods
  // it calls on this object nest inside this one. Their changes become durable only when this
  // outer transaction ends successfully.
  @Override
  public void deleteAndInsert(final String searchQueryPatternId,
      final CustomHomeViewRoomEntity[] list) {
    __db.beginTransaction();
    try {
      // The inherited implementation supplies the actual statements; this override only adds the
      // surrounding transaction.
      super.deleteAndInsert(searchQueryPatternId, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the non-forced rows of one pattern. A null pattern id binds NULL, and since "= NULL"
  // matches nothing, no row is removed.
  @Override
  public void deleteBySearchQueryPatternId(final String searchQueryPatternId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the one shared compiled statement; the finally block below returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySearchQueryPatternId.acquire();
    // The statement has a single placeholder, so the pattern id always goes to index 1.
    int _argIndex = 1;
    if (searchQueryPatternId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, searchQueryPatternId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows; that number is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and also runs when the delete throws, so the shared
      // statement is always returned for the next caller.
      __preparedStmtOfDeleteBySearchQueryPatternId.release(_stmt);
    }
  }

  // Returns a paging factory over every row in the table. The query has no ORDER BY, so SQL
  // guarantees no row order, and its LIMIT/OFFSET pages follow whatever order SQLite produces.
  @Override
  public DataSource.Factory<Integer, CustomHomeViewRoomEntity> getCustomHomeViewList() {
    final String _sql = "select * from CustomHomeViewRoomEntity";
    // No placeholders, so the argument count is 0. This single query object is captured by the
    // factory and reused by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CustomHomeViewRoomEntity>() {
      @Override()
      public LimitOffsetDataSource<CustomHomeViewRoomEntity> create() {
        // The data source runs a COUNT over the query for the total size and a LIMIT/OFFSET query
        // for each page. The false argument means these queries are not wrapped in one
        // transaction. The true argument registers an observer on the named table immediately, so
        // any write to CustomHomeViewRoomEntity invalidates the source and paging requests a new
        // one from create.
        return new LimitOffsetDataSource<CustomHomeViewRoomEntity>(__db, _statement, false, true, "CustomHomeViewRoomEntity") {
          @Override
          protected List<CustomHomeViewRoomEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfSearchQueryPatternId = CursorUtil.getColumnIndexOrThrow(cursor, "searchQueryPatternId");
            final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(cursor, "workflowId");
            final int _cursorIndexOfIsAwaiting = CursorUtil.getColumnIndexOrThrow(cursor, "isAwaiting");
            final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(cursor, "refId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "template");
            final int _cursorIndexOfTotalMatching = CursorUtil.getColumnIndexOrThrow(cursor, "totalMatching");
            final int _cursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(cursor, "readBy");
            final int _cursorIndexOfForcedDisplay = CursorUtil.getColumnIndexOrThrow(cursor, "forcedDisplay");
            final int _cursorIndexOfDiffDuedate = CursorUtil.getColumnIndexOrThrow(cursor, "diffDuedate");
            // The list is presized to the cursor's row count, so a page of n rows needs no
            // resizing while it fills.
            final List<CustomHomeViewRoomEntity> _result = new ArrayList<CustomHomeViewRoomEntity>(cursor.getCount());
            // The loop starts before the first row and stops when moveToNext returns false, so an
            // empty page yields an empty list.
            while(cursor.moveToNext()) {
              final CustomHomeViewRoomEntity _item;
              _item = new CustomHomeViewRoomEntity();
              final String _tmp;
              // Every nullable text column is tested with isNull first, so SQL NULL comes back as
              // a Java null.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfId);
              }
              _item.set_id(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfSearchQueryPatternId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfSearchQueryPatternId);
              }
              _item.setSearchQueryPatternId(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfWorkflowId)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfWorkflowId);
              }
              _item.setWorkflowId(_tmp_2);
              final boolean _tmp_3;
              final int _tmp_4;
              // Any nonzero stored integer reads as true: 1 becomes true and 0 becomes false. This
              // mirrors how the bind methods write booleans.
              _tmp_4 = cursor.getInt(_cursorIndexOfIsAwaiting);
              _tmp_3 = _tmp_4 != 0;
              _item.setAwaiting(_tmp_3);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfRefId)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfRefId);
              }
              _item.setRefId(_tmp_5);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmp_6);
              final int _tmp_7;
              // priority is read straight into an int, matching the bindLong used on write.
              _tmp_7 = cursor.getInt(_cursorIndexOfPriority);
              _item.setPriority(_tmp_7);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfCreator)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfCreator);
              }
              // When the column is NULL the converter receives null; whatever it returns for null
              // is what the entity holds.
              _item.setCreator(__contactConverter.toContactModel(_tmp_8));
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfDueDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfDueDate);
              }
              // The three date columns are parsed back through toDateTime in the same format
              // fromDateTime wrote them.
              _item.setDueDate(__datetimeConverter.toDateTime(_tmp_10));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__datetimeConverter.toDateTime(_tmp_12));
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfLastActivity)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfLastActivity);
              }
              _item.setLastActivity(__datetimeConverter.toDateTime(_tmp_14));
              final String _tmp_16;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmp_16);
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfSubtitle);
              }
              _item.setSubtitle(_tmp_17);
              final String _tmp_18;
              if (cursor.isNull(_cursorIndexOfTemplate)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = cursor.getString(_cursorIndexOfTemplate);
              }
              // The template string is turned back into a template object by the same converter
              // that wrote it.
              _item.setTemplate(__workflowHomeTemplateConverter.toWorkflowHomeTemplate(_tmp_18));
              final String _tmp_20;
              if (cursor.isNull(_cursorIndexOfTotalMatching)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = cursor.getString(_cursorIndexOfTotalMatching);
              }
              _item.setTotalMatching(_tmp_20);
              final String _tmp_21;
              if (cursor.isNull(_cursorIndexOfReadBy)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = cursor.getString(_cursorIndexOfReadBy);
              }
              // readBy is rebuilt from its single stored string into a list.
              _item.setReadBy(__listStringConverter.arrayToStringObjectList(_tmp_21));
              final boolean _tmp_23;
              final int _tmp_24;
              _tmp_24 = cursor.getInt(_cursorIndexOfForcedDisplay);
              _tmp_23 = _tmp_24 != 0;
              _item.setForcedDisplay(_tmp_23);
              final Long _tmp_25;
              // isNull is checked before getLong, so a NULL diffDuedate becomes a null Long.
              if (cursor.isNull(_cursorIndexOfDiffDuedate)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = cursor.getLong(_cursorIndexOfDiffDuedate);
              }
              _item.setDiffDuedate(_tmp_25);
              // Rows are appended in cursor order, so the page keeps whatever order the query
              // produced.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages the rows that match both a pattern id and a status, newest lastActivity first. Either
  // argument being null binds NULL, which matches no row, so the factory then yields an empty
  // list.
  @Override
  public DataSource.Factory<Integer, CustomHomeViewRoomEntity> getCustomHomeViewListBySearchQueryPatternId(
      final String searchQueryPatternId, final String status) {
    // The DESC sort compares the stored lastActivity strings written by fromDateTime. Newest-first
    // therefore holds only as far as that text sorts in time order.
    final String _sql = "select * from CustomHomeViewRoomEntity where searchQueryPatternId =? and status =? order by lastActivity DESC";
    // The argument count of 2 must equal the number of placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchQueryPatternId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQueryPatternId);
    }
    // status goes to the second placeholder and searchQueryPatternId to the first, matching their
    // order in the WHERE clause.
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    // The arguments are bound once, at this call. Every data source the factory creates reuses
    // these values; new values require a new factory.
    return new DataSource.Factory<Integer, CustomHomeViewRoomEntity>() {
      @Override()
      public LimitOffsetDataSource<CustomHomeViewRoomEntity> create() {
        // Same data source settings as the whole-table query: no wrapping transaction, and an
        // immediate table observer for invalidation.
        return new LimitOffsetDataSource<CustomHomeViewRoomEntity>(__db, _statement, false, true, "CustomHomeViewRoomEntity") {
          @Override
          protected List<CustomHomeViewRoomEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfSearchQueryPatternId = CursorUtil.getColumnIndexOrThrow(cursor, "searchQueryPatternId");
            final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(cursor, "workflowId");
            final int _cursorIndexOfIsAwaiting = CursorUtil.getColumnIndexOrThrow(cursor, "isAwaiting");
            final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(cursor, "refId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "template");
            final int _cursorIndexOfTotalMatching = CursorUtil.getColumnIndexOrThrow(cursor, "totalMatching");
            final int _cursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(cursor, "readBy");
            final int _cursorIndexOfForcedDisplay = CursorUtil.getColumnIndexOrThrow(cursor, "forcedDisplay");
            final int _cursorIndexOfDiffDuedate = CursorUtil.getColumnIndexOrThrow(cursor, "diffDuedate");
            // Presized to the page's row count; an empty cursor gives an empty list.
            final List<CustomHomeViewRoomEntity> _result = new ArrayList<CustomHomeViewRoomEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CustomHomeViewRoomEntity _item;
              _item = new CustomHomeViewRoomEntity();
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfId);
              }
              _item.set_id(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfSearchQueryPatternId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfSearchQueryPatternId);
              }
              _item.setSearchQueryPatternId(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfWorkflowId)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfWorkflowId);
              }
              _item.setWorkflowId(_tmp_2);
              final boolean _tmp_3;
              final int _tmp_4;
              // isAwaiting is read back as nonzero-means-true.
              _tmp_4 = cursor.getInt(_cursorIndexOfIsAwaiting);
              _tmp_3 = _tmp_4 != 0;
              _item.setAwaiting(_tmp_3);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfRefId)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfRefId);
              }
              _item.setRefId(_tmp_5);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmp_6);
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfPriority);
              _item.setPriority(_tmp_7);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfCreator)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfCreator);
              }
              // The creator string, or null, goes through toContactModel.
              _item.setCreator(__contactConverter.toContactModel(_tmp_8));
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfDueDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfDueDate);
              }
              _item.setDueDate(__datetimeConverter.toDateTime(_tmp_10));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__datetimeConverter.toDateTime(_tmp_12));
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfLastActivity)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfLastActivity);
              }
              // lastActivity, the sort key of this query, is parsed back with toDateTime like the
              // other dates.
              _item.setLastActivity(__datetimeConverter.toDateTime(_tmp_14));
              final String _tmp_16;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmp_16);
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfSubtitle);
              }
              _item.setSubtitle(_tmp_17);
              final String _tmp_18;
              if (cursor.isNull(_cursorIndexOfTemplate)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = cursor.getString(_cursorIndexOfTemplate);
              }
              _item.setTemplate(__workflowHomeTemplateConverter.toWorkflowHomeTemplate(_tmp_18));
              final String _tmp_20;
              if (cursor.isNull(_cursorIndexOfTotalMatching)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = cursor.getString(_cursorIndexOfTotalMatching);
              }
              _item.setTotalMatching(_tmp_20);
              final String _tmp_21;
              if (cursor.isNull(_cursorIndexOfReadBy)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = cursor.getString(_cursorIndexOfReadBy);
              }
              // readBy is rebuilt as a list from its one stored string.
              _item.setReadBy(__listStringConverter.arrayToStringObjectList(_tmp_21));
              final boolean _tmp_23;
              final int _tmp_24;
              _tmp_24 = cursor.getInt(_cursorIndexOfForcedDisplay);
              _tmp_23 = _tmp_24 != 0;
              _item.setForcedDisplay(_tmp_23);
              final Long _tmp_25;
              // A NULL diffDuedate stays null in the entity.
              if (cursor.isNull(_cursorIndexOfDiffDuedate)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = cursor.getLong(_cursorIndexOfDiffDuedate);
              }
              _item.setDiffDuedate(_tmp_25);
              // Each row is appended in turn, so the page keeps the descending lastActivity order
              // from the SQL.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages every row of one pattern, newest lastActivity first, with no status filter. A null
  // pattern id matches nothing and gives an empty list.
  @Override
  public DataSource.Factory<Integer, CustomHomeViewRoomEntity> getCustomHomeViewListBySearchQueryPatternId(
      final String searchQueryPatternId) {
    // The DESC sort works on the stored lastActivity strings, just as in the two-filter query.
    final String _sql = "select * from CustomHomeViewRoomEntity where searchQueryPatternId =? order by lastActivity DESC";
    // One placeholder, so the argument count is 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchQueryPatternId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQueryPatternId);
    }
    // The pattern id bound above is fixed for every data source this factory creates.
    return new DataSource.Factory<Integer, CustomHomeViewRoomEntity>() {
      @Override()
      public LimitOffsetDataSource<CustomHomeViewRoomEntity> create() {
        // Invalidation is tied to the same table, so inserts, updates and deletes all trigger a
        // reload.
        return new LimitOffsetDataSource<CustomHomeViewRoomEntity>(__db, _statement, false, true, "CustomHomeViewRoomEntity") {
          @Override
          protected List<CustomHomeViewRoomEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfSearchQueryPatternId = CursorUtil.getColumnIndexOrThrow(cursor, "searchQueryPatternId");
            final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(cursor, "workflowId");
            final int _cursorIndexOfIsAwaiting = CursorUtil.getColumnIndexOrThrow(cursor, "isAwaiting");
            final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(cursor, "refId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "template");
            final int _cursorIndexOfTotalMatching = CursorUtil.getColumnIndexOrThrow(cursor, "totalMatching");
            final int _cursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(cursor, "readBy");
            final int _cursorIndexOfForcedDisplay = CursorUtil.getColumnIndexOrThrow(cursor, "forcedDisplay");
            final int _cursorIndexOfDiffDuedate = CursorUtil.getColumnIndexOrThrow(cursor, "diffDuedate");
            // Presized to the page's row count.
            final List<CustomHomeViewRoomEntity> _result = new ArrayList<CustomHomeViewRoomEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CustomHomeViewRoomEntity _item;
              _item = new CustomHomeViewRoomEntity();
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfId);
              }
              _item.set_id(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfSearchQueryPatternId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfSearchQueryPatternId);
              }
              _item.setSearchQueryPatternId(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfWorkflowId)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfWorkflowId);
              }
              _item.setWorkflowId(_tmp_2);
              final boolean _tmp_3;
              final int _tmp_4;
              // Stored 1 or 0 becomes true or false.
              _tmp_4 = cursor.getInt(_cursorIndexOfIsAwaiting);
              _tmp_3 = _tmp_4 != 0;
              _item.setAwaiting(_tmp_3);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfRefId)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfRefId);
              }
              _item.setRefId(_tmp_5);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmp_6);
              final int _tmp_7;
              _tmp_7 = cursor.getInt(_cursorIndexOfPriority);
              _item.setPriority(_tmp_7);
              final String _tmp_8;
              if (cursor.isNull(_cursorIndexOfCreator)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getString(_cursorIndexOfCreator);
              }
              // The creator is rebuilt from its stored string by the shared converter.
              _item.setCreator(__contactConverter.toContactModel(_tmp_8));
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfDueDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfDueDate);
              }
              _item.setDueDate(__datetimeConverter.toDateTime(_tmp_10));
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__datetimeConverter.toDateTime(_tmp_12));
              final String _tmp_14;
              if (cursor.isNull(_cursorIndexOfLastActivity)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = cursor.getString(_cursorIndexOfLastActivity);
              }
              _item.setLastActivity(__datetimeConverter.toDateTime(_tmp_14));
              final String _tmp_16;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmp_16);
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfSubtitle);
              }
              _item.setSubtitle(_tmp_17);
              final String _tmp_18;
              if (cursor.isNull(_cursorIndexOfTemplate)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = cursor.getString(_cursorIndexOfTemplate);
              }
              // The template is rebuilt from its string in column 14.
              _item.setTemplate(__workflowHomeTemplateConverter.toWorkflowHomeTemplate(_tmp_18));
              final String _tmp_20;
              if (cursor.isNull(_cursorIndexOfTotalMatching)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = cursor.getString(_cursorIndexOfTotalMatching);
              }
              _item.setTotalMatching(_tmp_20);
              final String _tmp_21;
              if (cursor.isNull(_cursorIndexOfReadBy)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = cursor.getString(_cursorIndexOfReadBy);
              }
              _item.setReadBy(__listStringConverter.arrayToStringObjectList(_tmp_21));
              final boolean _tmp_23;
              final int _tmp_24;
              _tmp_24 = cursor.getInt(_cursorIndexOfForcedDisplay);
              _tmp_23 = _tmp_24 != 0;
              _item.setForcedDisplay(_tmp_23);
              final Long _tmp_25;
              // A NULL diffDuedate maps to null, and any stored integer maps to that Long value.
              if (cursor.isNull(_cursorIndexOfDiffDuedate)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = cursor.getLong(_cursorIndexOfDiffDuedate);
              }
              _item.setDiffDuedate(_tmp_25);
              // Rows are added in query order, newest lastActivity first.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages the rows of one pattern whose isAwaiting flag equals the given boolean, newest
  // lastActivity first. A null pattern id matches no row.
  @Override
  public DataSource.Factory<Integer, CustomHomeViewRoomEntity> getCustomHomeViewListBySearchQueryPatternId(
      final String searchQueryPatternId, final boolean isAwaiting) {
    // The isAwaiting comparison is made against the stored integers 1 and 0.
    final String _sql = "select * from CustomHomeViewRoomEntity where searchQueryPatternId =? and isAwaiting=? order by lastActivity DESC";
    // Two placeholders, so the argument count is 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchQueryPatternId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQueryPatternId);
    }
    _argIndex = 2;
    final int _tmp;
    // The flag is converted the same way the bind methods store it: true binds 1 and matches rows
    // written with isAwaiting() true, while false binds 0. Rows holding another nonzero value
    // would read as true yet not match 1.
    _tmp = isAwaiting ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Both arguments are fixed at this call and reused by every data source the factory creates.
    return new DataSource.Factory<Integer, CustomHomeViewRoomEntity>() {
      @Override()
      public LimitOffsetDataSource<CustomHomeViewRoomEntity> create() {
        // Same paging settings as the other factories: no wrapping transaction, and an immediate
        // observer on the table.
        return new LimitOffsetDataSource<CustomHomeViewRoomEntity>(__db, _statement, false, true, "CustomHomeViewRoomEntity") {
          @Override
          protected List<CustomHomeViewRoomEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfSearchQueryPatternId = CursorUtil.getColumnIndexOrThrow(cursor, "searchQueryPatternId");
            final int _cursorIndexOfWorkflowId = CursorUtil.getColumnIndexOrThrow(cursor, "workflowId");
            final int _cursorIndexOfIsAwaiting = CursorUtil.getColumnIndexOrThrow(cursor, "isAwaiting");
            final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(cursor, "refId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "template");
            final int _cursorIndexOfTotalMatching = CursorUtil.getColumnIndexOrThrow(cursor, "totalMatching");
            final int _cursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(cursor, "readBy");
            final int _cursorIndexOfForcedDisplay = CursorUtil.getColumnIndexOrThrow(cursor, "forcedDisplay");
            final int _cursorIndexOfDiffDuedate = CursorUtil.getColumnIndexOrThrow(cursor, "diffDuedate");
            // Presized to the page's row count; an empty cursor yields an empty list.
            final List<CustomHomeViewRoomEntity> _result = new ArrayList<CustomHomeViewRoomEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CustomHomeViewRoomEntity _item;
              _item = new CustomHomeViewRoomEntity();
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfId);
              }
              _item.set_id(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfSearchQueryPatternId)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSearchQueryPatternId);
              }
              _item.setSearchQueryPatternId(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfWorkflowId)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfWorkflowId);
              }
              _item.setWorkflowId(_tmp_3);
              final boolean _tmp_4;
              final int _tmp_5;
              // isAwaiting is read back as nonzero-means-true, so every row here reflects the
              // requested flag.
              _tmp_5 = cursor.getInt(_cursorIndexOfIsAwaiting);
              _tmp_4 = _tmp_5 != 0;
              _item.setAwaiting(_tmp_4);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfRefId)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfRefId);
              }
              _item.setRefId(_tmp_6);
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(_tmp_7);
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfPriority);
              _item.setPriority(_tmp_8);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfCreator)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfCreator);
              }
              // The creator is rebuilt through the shared converter; a NULL column passes null to
              // it.
              _item.setCreator(__contactConverter.toContactModel(_tmp_9));
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfDueDate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfDueDate);
              }
              _item.setDueDate(__datetimeConverter.toDateTime(_tmp_11));
              final String _tmp_13;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(__datetimeConverter.toDateTime(_tmp_13));
              final String _tmp_15;
              if (cursor.isNull(_cursorIndexOfLastActivity)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = cursor.getString(_cursorIndexOfLastActivity);
              }
              // lastActivity is parsed back through the same converter that wrote it.
              _item.setLastActivity(__datetimeConverter.toDateTime(_tmp_15));
              final String _tmp_17;
              if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = cursor.getString(_cursorIndexOfTitle);
              }
              _item.setTitle(_tmp_17);
              final String _tmp_18;
              if (cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = cursor.getString(_cursorIndexOfSubtitle);
              }
              _item.setSubtitle(_tmp_18);
              final String _tmp_19;
              if (cursor.isNull(_cursorIndexOfTemplate)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = cursor.getString(_cursorIndexOfTemplate);
              }
              _item.setTemplate(__workflowHomeTemplateConverter.toWorkflowHomeTemplate(_tmp_19));
              final String _tmp_21;
              if (cursor.isNull(_cursorIndexOfTotalMatching)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = cursor.getString(_cursorIndexOfTotalMatching);
              }
              _item.setTotalMatching(_tmp_21);
              final String _tmp_22;
              if (cursor.isNull(_cursorIndexOfReadBy)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = cursor.getString(_cursorIndexOfReadBy);
              }
              // readBy is rebuilt as a list from its single stored string.
              _item.setReadBy(__listStringConverter.arrayToStringObjectList(_tmp_22));
              final boolean _tmp_24;
              final int _tmp_25;
              // forcedDisplay is read back as nonzero-means-true.
              _tmp_25 = cursor.getInt(_cursorIndexOfForcedDisplay);
              _tmp_24 = _tmp_25 != 0;
              _item.setForcedDisplay(_tmp_24);
              final Long _tmp_26;
              // A NULL diffDuedate stays null in the entity.
              if (cursor.isNull(_cursorIndexOfDiffDuedate)) {
                _tmp_26 = null;
              } else {
                _tmp_26 = cursor.getLong(_cursorIndexOfDiffDuedate);
              }
              _item.setDiffDuedate(_tmp_26);
              // Each row is added in turn, so the page keeps the descending lastActivity order.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns an empty list because the four converters are created directly in the field
  // initializers above, so the database does not need to supply any converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

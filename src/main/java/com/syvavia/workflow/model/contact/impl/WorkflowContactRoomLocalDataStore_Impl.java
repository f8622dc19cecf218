/*
 * Keeps contacts in the WorkflowContactRoomEntity table through Room: the constructor prepares one
 * insert adapter, one update adapter and two delete statements on the shared database, and the
 * write methods run them inside transactions. Reads return either Flowables, which run their query
 * again whenever the table changes, or paging factories that read it in LIMIT/OFFSET pages. Every
 * argument is bound as a string, or as SQL NULL when it is null; since a comparison with NULL is
 * never true, a null inputId, refId or id matches no row. Each row read is turned into an entity
 * by __entityCursorConverter.
 */
package com.syvavia.workflow.model.contact.impl;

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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The store of the WorkflowContactRoomEntity table as WorkflowDatabase_Impl creates it: a contact is kept once per
 * input (inputId) and per workflow, template or directory group it was listed for (refId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkflowContactRoomLocalDataStore_Impl extends WorkflowContactRoomLocalDataStore {
  // The database that every adapter, statement and query of this store runs on; the transactions
  // below begin and end on it.
  private final RoomDatabase __db;

  // Binds all eight columns through __bindWorkflowContactRoomEntity; with INSERT OR REPLACE, a row
  // that clashes with a stored one on a unique constraint replaces it instead of failing.
  private final EntityInsertionAdapter<WorkflowContactRoomEntity> __insertionAdapterOfWorkflowContactRoomEntity;

  // Rewrites a stored row in place, finding it by the entity's own _id, inputId and refId.
  private final EntityDeletionOrUpdateAdapter<WorkflowContactRoomEntity> __updateAdapterOfWorkflowContactRoomEntity;

  // Compiled once and lent out through acquire and release, so repeated deletes reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkflowContactByInputId;

  // Deletes only the contacts of one input under one refId, leaving that input's rows under other
  // refIds.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkflowContactByIds;

  public WorkflowContactRoomLocalDataStore_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkflowContactRoomEntity = new EntityInsertionAdapter<WorkflowContactRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the argument indexes 1 to 8 that
        // __bindWorkflowContactRoomEntity uses; adding or reordering a column means changing both.
        return "INSERT OR REPLACE INTO `WorkflowContactRoomEntity` (`inputId`,`refId`,`_id`,`firstname`,`lastname`,`avatar`,`username`,`email`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowContactRoomEntity value) {
        __bindWorkflowContactRoomEntity(stmt, value);
      }
    };
    this.__updateAdapterOfWorkflowContactRoomEntity = new EntityDeletionOrUpdateAdapter<WorkflowContactRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // Arguments 1 to 8 are the new values and 9 to 11 the WHERE. Both sets come from the same
        // entity, so inputId, refId and _id are written back unchanged and only the five other
        // columns change. To move a contact to another input or ref, delete it and insert it
        // again.
        return "UPDATE OR REPLACE `WorkflowContactRoomEntity` SET `inputId` = ?,`refId` = ?,`_id` = ?,`firstname` = ?,`lastname` = ?,`avatar` = ?,`username` = ?,`email` = ? WHERE `_id` = ? AND `inputId` = ? AND `refId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowContactRoomEntity value) {
        // Fills arguments 1 to 8 exactly as an insert does, then the three WHERE arguments after
        // them.
        __bindWorkflowContactRoomEntity(stmt, value);
        if (value.get_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.get_id());
        }
        if (value.getInputId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInputId());
        }
        if (value.getRefId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRefId());
        }
      }
    };
    this.__preparedStmtOfDeleteWorkflowContactByInputId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every contact of the input, whatever refId it was stored under.
        final String _query = "DELETE FROM WorkflowContactRoomEntity WHERE inputId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWorkflowContactByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkflowContactRoomEntity WHERE inputId = ? AND refId = ?";
        return _query;
      }
    };
  }

  // Each getter is read once and bound as text, or as NULL when it returns null, so a missing name
  // or email is stored as NULL rather than as an empty string.
  private void __bindWorkflowContactRoomEntity(SupportSQLiteStatement stmt, WorkflowContactRoomEntity value) {
    if (value.getInputId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getInputId());
    }
    if (value.getRefId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getRefId());
    }
    if (value.get_id() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.get_id());
    }
    if (value.getFirstname() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getFirstname());
    }
    if (value.getLastname() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getLastname());
    }
    if (value.getAvatar() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getAvatar());
    }
    if (value.getUsername() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getUsername());
    }
    if (value.getEmail() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getEmail());
    }
  }

  @Override
  public long insertWorkflowContact(final WorkflowContactRoomEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id Room reports for the written row. setTransactionSuccessful is reached only if the
      // insert did not throw, so a failure is rolled back in endTransaction.
      long _result = __insertionAdapterOfWorkflowContactRoomEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWorkflowContact(final WorkflowContactRoomEntity[] entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the entities go in one transaction, so an exception on any of them also rolls back the
      // ones already written.
      __insertionAdapterOfWorkflowContactRoomEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWorkflowContact(final WorkflowContactRoomEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once for the entity; when no stored row has its three WHERE values,
      // nothing changes and no error is raised.
      __updateAdapterOfWorkflowContactRoomEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsert(final String inputId, final WorkflowContactRoomEntity[] entities) {
    // Wraps the superclass's steps in one transaction, so they commit together or, if any of them
    // throws, are all rolled back.
    __db.beginTransaction();
    try {
      WorkflowContactRoomLocalDataStore_Impl.super.deleteAndInsert(inputId, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWorkflowContactByInputId(final String inputId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the release in the finally returns it even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkflowContactByInputId.acquire();
    int _argIndex;
    _argIndex = 1;
    if (inputId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inputId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped; deleting from an input that has no contacts is no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkflowContactByInputId.release(_stmt);
    }
  }

  @Override
  public void deleteWorkflowContactByIds(final String refId, final String inputId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkflowContactByIds.acquire();
    int _argIndex;
    _argIndex = 1;
    // The SQL names inputId first, so argument 1 is inputId and argument 2 is refId, the reverse
    // of this method's parameter order.
    if (inputId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inputId);
    }
    _argIndex = 2;
    if (refId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWorkflowContactByIds.release(_stmt);
    }
  }

  @Override
  public Flowable<WorkflowContactRoomEntity> getWorkflowContactById(final String id) {
    final String _sql = "SELECT * FROM WorkflowContactRoomEntity WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches the table: the callable runs now and again after each change to
    // WorkflowContactRoomEntity.
    return RxRoom.createFlowable(__db, false, new String[]{"WorkflowContactRoomEntity"}, new Callable<WorkflowContactRoomEntity>() {
      @Override
      public WorkflowContactRoomEntity call() throws Exception {
        // DBUtil.query runs the bound statement; the cursor is closed in the finally even if
        // conversion throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final WorkflowContactRoomEntity _result;
          // Only the first row is read. The same _id can be stored for several inputs and refs,
          // and the query has no ORDER BY, so which of those rows comes back is not fixed; with no
          // match the result is null.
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

      // Returns the acquired query to RoomSQLiteQuery's pool once the callable is garbage
      // collected. It cannot be released after one run, because the callable runs again on every
      // table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<WorkflowContactRoomEntity>> getForUsersFromDirectory(final String groupId) {
    // Every contact listed under the group, across all its inputs.
    final String _sql = "SELECT * FROM WorkflowContactRoomEntity WHERE refId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    return __createListFlowable(_statement);
  }

  @Override
  public DataSource.Factory<Integer, WorkflowContactRoomEntity> getForInput(final String workflowId, final String inputId) {
    // Here refId is bound to the workflowId; getForStartingInput and getForRestrictUserInput run
    // the same SQL with a templateId instead.
    final String _sql = "SELECT * FROM WorkflowContactRoomEntity WHERE refId = ? AND inputId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (workflowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workflowId);
    }
    _argIndex = 2;
    if (inputId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inputId);
    }
    return new DataSource.Factory<Integer, WorkflowContactRoomEntity>() {
      @Override
      public LimitOffsetDataSource<WorkflowContactRoomEntity> create() {
        // Each page is a LIMIT/OFFSET window of this query, and the source is invalidated when the
        // table changes, so the list reloads.
        return new LimitOffsetDataSource<WorkflowContactRoomEntity>(__db, _statement, false, true, "WorkflowContactRoomEntity") {
          @Override
          protected List<WorkflowContactRoomEntity> convertRows(Cursor cursor) {
            // The list is sized to the rows of the page's cursor, and each row is turned into an
            // entity by __entityCursorConverter.
            final List<WorkflowContactRoomEntity> _result = new ArrayList<WorkflowContactRoomEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__entityCursorConverter(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, WorkflowContactRoomEntity> getForStartingInput(final String templateId, final String inputId) {
    // The same query as getForInput, with the templateId bound as refId.
    final String _sql = "SELECT * FROM WorkflowContactRoomEntity WHERE refId = ? AND inputId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    _argIndex = 2;
    if (inputId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inputId);
    }
    return new DataSource.Factory<Integer, WorkflowContactRoomEntity>() {
      @Override
      public LimitOffsetDataSource<WorkflowContactRoomEntity> create() {
        return new LimitOffsetDataSource<WorkflowContactRoomEntity>(__db, _statement, false, true, "WorkflowContactRoomEntity") {
          @Override
          protected List<WorkflowContactRoomEntity> convertRows(Cursor cursor) {
            final List<WorkflowContactRoomEntity> _result = new ArrayList<WorkflowContactRoomEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__entityCursorConverter(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Flowable<List<WorkflowContactRoomEntity>> getForRestrictUserInput(final String templateId, final String inputId) {
    // The same filter as getForStartingInput, but read whole as a watched list instead of in
    // pages.
    final String _sql = "SELECT * FROM WorkflowContactRoomEntity WHERE refId = ? AND inputId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    _argIndex = 2;
    if (inputId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inputId);
    }
    return __createListFlowable(_statement);
  }

  @Override
  public Flowable<List<WorkflowContactRoomEntity>> getWorkflowContactByIds(final String[] ids, final String inputId) {
    // One placeholder per id; the ids take the first arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM WorkflowContactRoomEntity WHERE _id in (");
    // ids must not be null, because its length is read first. For example, ids {"a","b"} gives
    // "... _id in (?,?) AND inputId = ?" with 3 arguments: a and b at 1 and 2, and inputId at 3.
    // An empty array gives "in ()", which SQLite accepts and which matches no row.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND inputId = ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // inputId always takes the last index, one past the ids.
    _argIndex = 1 + _inputSize;
    if (inputId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inputId);
    }
    return __createListFlowable(_statement);
  }

  @Override
  public Flowable<List<WorkflowContactRoomEntity>> getWorkflowContactByIds(final String[] ids, final String templateId, final String inputId) {
    // One placeholder per id; the ids take the first arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM WorkflowContactRoomEntity WHERE _id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND refId = ? AND inputId = ?");
    final String _sql = _stringBuilder.toString();
    // There are two trailing arguments: with ids {"a","b","c"} the count is 5, templateId is bound
    // at 4 and inputId at 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (templateId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, templateId);
    }
    _argIndex = 2 + _inputSize;
    if (inputId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inputId);
    }
    return __createListFlowable(_statement);
  }

  @Override
  public DataSource.Factory<Integer, WorkflowContactRoomEntity> getWorkflowContactList() {
    // Every stored contact across all inputs and refs; a contact kept for several of them appears
    // once per row.
    final String _sql = "SELECT * FROM WorkflowContactRoomEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex;
    return new DataSource.Factory<Integer, WorkflowContactRoomEntity>() {
      @Override
      public LimitOffsetDataSource<WorkflowContactRoomEntity> create() {
        return new LimitOffsetDataSource<WorkflowContactRoomEntity>(__db, _statement, false, true, "WorkflowContactRoomEntity") {
          @Override
          protected List<WorkflowContactRoomEntity> convertRows(Cursor cursor) {
            final List<WorkflowContactRoomEntity> _result = new ArrayList<WorkflowContactRoomEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__entityCursorConverter(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  // Shared by the list queries: it runs the query on each table change and maps every row, and an
  // empty match gives an empty list, not null.
  private Flowable<List<WorkflowContactRoomEntity>> __createListFlowable(final RoomSQLiteQuery _statement) {
    return RxRoom.createFlowable(__db, false, new String[]{"WorkflowContactRoomEntity"}, new Callable<List<WorkflowContactRoomEntity>>() {
      @Override
      public List<WorkflowContactRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkflowContactRoomEntity> _result = new ArrayList<WorkflowContactRoomEntity>(_cursor.getCount());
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

  // Column indexes are looked up by name on each call, so once per row, and getColumnIndexOrThrow
  // fails if the SELECT lacks any of the eight columns; NULL columns come back as null fields.
  private WorkflowContactRoomEntity __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfInputId = CursorUtil.getColumnIndexOrThrow(cursor, "inputId");
    final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(cursor, "refId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
    final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(cursor, "firstname");
    final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(cursor, "lastname");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final WorkflowContactRoomEntity _entity = new WorkflowContactRoomEntity();
    _entity.setInputId(cursor.isNull(_cursorIndexOfInputId) ? null : cursor.getString(_cursorIndexOfInputId));
    _entity.setRefId(cursor.isNull(_cursorIndexOfRefId) ? null : cursor.getString(_cursorIndexOfRefId));
    _entity.set_id(cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId));
    _entity.setFirstname(cursor.isNull(_cursorIndexOfFirstname) ? null : cursor.getString(_cursorIndexOfFirstname));
    _entity.setLastname(cursor.isNull(_cursorIndexOfLastname) ? null : cursor.getString(_cursorIndexOfLastname));
    _entity.setAvatar(cursor.isNull(_cursorIndexOfAvatar) ? null : cursor.getString(_cursorIndexOfAvatar));
    _entity.setUsername(cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername));
    _entity.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
    return _entity;
  }

  // Every column is a string, so this store needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads rows of the WorkflowDirectoryRoomEntity table through Room on a single
 * RoomDatabase. Writes go through an insertion adapter or a shared prepared delete statement, each
 * inside its own transaction. The public insert(inputId, data) wraps the superclass logic in one
 * outer transaction so everything it does commits or rolls back together. Reads come back as a
 * Flowable that re-runs its query whenever Room reports the table has changed.
 */
package com.syvavia.workflow.model.directorygroup;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WorkflowDirectoryRoomLocalDataStore_Impl extends WorkflowDirectoryRoomLocalDataStore {
  /**
   * The database whose transactions and table invalidation tracking are shared by every operation
   * below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkflowDirectoryRoomEntity> __insertionAdapterOfWorkflowDirectoryRoomEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkflowDirectoryByInputId;

  public WorkflowDirectoryRoomLocalDataStore_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds fields to placeholders 1 to 5 in the column order of the INSERT text. Null strings go
    // through bindNull so the column stores SQL NULL.
    this.__insertionAdapterOfWorkflowDirectoryRoomEntity = new EntityInsertionAdapter<WorkflowDirectoryRoomEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt,
          WorkflowDirectoryRoomEntity value) {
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
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // userCount is a primitive int, so it has no null branch and is always bound as a number.
        stmt.bindLong(5, value.getUserCount());
      }

      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key conflicts with an existing row replaces that row
        // instead of aborting the batch.
        return "INSERT OR REPLACE INTO `WorkflowDirectoryRoomEntity` (`inputId`,`refId`,`_id`,`name`,`userCount`) VALUES (?,?,?,?,?)";
      }
    };
    // One compiled DELETE is reused across calls, so every acquire must be paired with a release.
    this.__preparedStmtOfDeleteWorkflowDirectoryByInputId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkflowDirectoryRoomEntity WHERE inputId = ?";
        return _query;
      }
    };
  }

  @Override
  protected void insertWorkflowDirectory(final WorkflowDirectoryRoomEntity[] item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each array element in turn inside one transaction, so a failure part way rolls
      // back the earlier rows too; an empty array commits nothing.
      __insertionAdapterOfWorkflowDirectoryRoomEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final String inputId, final WorkflowDirectoryRoomEntity[] data) {
    // If super.insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every write made inside it, including any nested transactions it opens.
    __db.beginTransaction();
    try {
      super.insert(inputId, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteWorkflowDirectoryByInputId(final String inputId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkflowDirectoryByInputId.acquire();
    int _argIndex = 1;
    // A null inputId binds NULL, and in SQL "inputId = NULL" matches no row, so the delete then
    // removes nothing.
    if (inputId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inputId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally so the shared statement is handed back even when the delete
      // throws.
      __preparedStmtOfDeleteWorkflowDirectoryByInputId.release(_stmt);
    }
  }

  @Override
  public Flowable<List<WorkflowDirectoryRoomEntity>> getRestrictGroupForInput(final String templateId,
      final String inputId) {
    // Placeholder 1 is refId, filled from templateId, and placeholder 2 is inputId; a null
    // argument binds NULL and matches no rows.
    final String _sql = "select * from WorkflowDirectoryRoomEntity where  refId = ? and inputId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
    // The table name tells Room which invalidations trigger a re-query; false means the callable
    // is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"WorkflowDirectoryRoomEntity"}, new Callable<List<WorkflowDirectoryRoomEntity>>() {
      @Override
      public List<WorkflowDirectoryRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per run and throw if a column is missing, so the
          // column order of select * does not matter.
          final int _cursorIndexOfInputId = CursorUtil.getColumnIndexOrThrow(_cursor, "inputId");
          final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
          final List<WorkflowDirectoryRoomEntity> _result = new ArrayList<WorkflowDirectoryRoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkflowDirectoryRoomEntity _item;
            _item = new WorkflowDirectoryRoomEntity();
            final String _tmpInputId;
            if (_cursor.isNull(_cursorIndexOfInputId)) {
              _tmpInputId = null;
            } else {
              _tmpInputId = _cursor.getString(_cursorIndexOfInputId);
            }
            _item.setInputId(_tmpInputId);
            final String _tmpRefId;
            if (_cursor.isNull(_cursorIndexOfRefId)) {
              _tmpRefId = null;
            } else {
              _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
            }
            _item.setRefId(_tmpRefId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.set_id(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpUserCount;
            // There is no isNull check because the entity field is a primitive int.
            _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
            _item.setUserCount(_tmpUserCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every emission, while the bound statement stays alive for
          // re-runs and is released only in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The entity uses only types Room stores directly, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

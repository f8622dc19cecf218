/*
 * Stores workflow records in one SQLite table through Room. On write, the three converter fields
 * turn each record's workflow detail and its three stage lists into strings, and on read they turn
 * those strings back into model objects. The constructor builds the insertion and update adapters
 * once, and every write reuses them, each write in its own transaction. Both queries return
 * Flowables that run their query again whenever Room reports the table as changed, so subscribers
 * get fresh rows without polling.
 */
package com.syvavia.workflow.model.flow.impl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.workflow.model.converter.ListAwaitingStagesModelConverter;
import com.syvavia.workflow.model.converter.ListStageHistoryModelConverter;
import com.syvavia.workflow.model.converter.WorkflowDetailModelConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkflowRoomLocalDataStore_Impl extends WorkflowRoomLocalDataStore {
  // Every adapter, transaction and query in this class runs against this database, which is passed
  // in and never opened or closed here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorkflowRoomEntity> __insertionAdapterOfWorkflowRoomEntity;

  private final EntityDeletionOrUpdateAdapter<WorkflowRoomEntity> __updateAdapterOfWorkflowRoomEntity;

  // The three converters exist once per instance and are shared by both write adapters and both
  // query callables, so rows are read back in the same string form they were written in.
  private final WorkflowDetailModelConverter __workflowDetailModelConverter = new WorkflowDetailModelConverter();

  private final ListStageHistoryModelConverter __listStageHistoryModelConverter = new ListStageHistoryModelConverter();

  private final ListAwaitingStagesModelConverter __listAwaitingStagesModelConverter = new ListAwaitingStagesModelConverter();

  public WorkflowRoomLocalDataStore_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the five columns in the order of the INSERT statement. On a uniqueness conflict,
    // SQLite's OR REPLACE deletes the clashing row and inserts this one instead of failing.
    this.__insertionAdapterOfWorkflowRoomEntity = new EntityInsertionAdapter<WorkflowRoomEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkflowRoomEntity` (`_id`,`workflow`,`stageHistory`,`processingStages`,`awaitingStages`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowRoomEntity value) {
        // A null id is stored as SQL NULL; the same null check guards every converted column
        // below.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        final String _tmp;
        _tmp = __workflowDetailModelConverter.fromWorkflowDetailModel(value.getWorkflow());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __listStageHistoryModelConverter.fromStageHistoryModelList(value.getStageHistory());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        // Processing stages use the stage-history converter, the same one stageHistory uses, so
        // both columns share one string format.
        _tmp_2 = __listStageHistoryModelConverter.fromStageHistoryModelList(value.getProcessingStages());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        // Awaiting stages are the only column encoded with the awaiting-stages converter.
        _tmp_3 = __listAwaitingStagesModelConverter.fromAwaitingStagesModelList(value.getAwaitingStages());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
      }
    };
    // Parameters 1 to 5 carry the new column values and parameter 6 is the WHERE key, and all of
    // them come from the same get_id(). The row is therefore found by its own id, and that id is
    // written back unchanged. OR ABORT makes a constraint violation fail the statement.
    this.__updateAdapterOfWorkflowRoomEntity = new EntityDeletionOrUpdateAdapter<WorkflowRoomEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `WorkflowRoomEntity` SET `_id` = ?,`workflow` = ?,`stageHistory` = ?,`processingStages` = ?,`awaitingStages` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkflowRoomEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        final String _tmp;
        _tmp = __workflowDetailModelConverter.fromWorkflowDetailModel(value.getWorkflow());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __listStageHistoryModelConverter.fromStageHistoryModelList(value.getStageHistory());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __listStageHistoryModelConverter.fromStageHistoryModelList(value.getProcessingStages());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __listAwaitingStagesModelConverter.fromAwaitingStagesModelList(value.getAwaitingStages());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        // With a null id the condition becomes _id = NULL, which is never true in SQL, so no row
        // is updated.
        if (value.get_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_id());
        }
      }
    };
  }

  @Override
  public long insertWorkflow(final WorkflowRoomEntity roomEntity) {
    // Checks that no suspending transaction is open before this blocking write starts its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the row id that SQLite reports for the inserted row.
      long _result = __insertionAdapterOfWorkflowRoomEntity.insertAndReturnId(roomEntity);
      // Without this mark, endTransaction rolls back. An exception from the insert therefore
      // undoes the write and still reaches the caller.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWorkflow(final WorkflowRoomEntity[] roomEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes in within one transaction, so if any single insert throws, none of
      // the array's rows are kept.
      __insertionAdapterOfWorkflowRoomEntity.insert(roomEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWorkflow(final WorkflowRoomEntity wf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so an update that
      // matches no row ends without any signal to the caller.
      __updateAdapterOfWorkflowRoomEntity.handle(wf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<WorkflowRoomEntity>> getWorkflowList() {
    // The query has no parameters, so acquire is asked for zero bind slots.
    final String _sql = "select * from WorkflowRoomEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction is false and the watched tables are only WorkflowRoomEntity, so any write to
    // that table triggers call() again.
    return RxRoom.createFlowable(__db, false, new String[]{"WorkflowRoomEntity"}, new Callable<List<WorkflowRoomEntity>>() {
      @Override
      public List<WorkflowRoomEntity> call() throws Exception {
        // Each run opens a fresh cursor from the same statement, and the finally block closes it
        // even if a converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each run looks up column positions by name once, and the lookup throws
          // IllegalArgumentException if a column is missing. A schema without these names fails
          // here instead of reading the wrong columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfWorkflow = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow");
          final int _cursorIndexOfStageHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "stageHistory");
          final int _cursorIndexOfProcessingStages = CursorUtil.getColumnIndexOrThrow(_cursor, "processingStages");
          final int _cursorIndexOfAwaitingStages = CursorUtil.getColumnIndexOrThrow(_cursor, "awaitingStages");
          // The list is presized to the row count, and an empty table yields an empty list, not
          // null.
          final List<WorkflowRoomEntity> _result = new ArrayList<WorkflowRoomEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkflowRoomEntity _item;
            _item = new WorkflowRoomEntity();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _item.set_id(_tmp);
            final String _tmp_1;
            // A NULL cell becomes a null string, which is passed to the converter as is.
            _tmp_1 = _cursor.isNull(_cursorIndexOfWorkflow) ? null : _cursor.getString(_cursorIndexOfWorkflow);
            _item.setWorkflow(__workflowDetailModelConverter.toWorkflowDetailModel(_tmp_1));
            final String _tmp_3;
            _tmp_3 = _cursor.isNull(_cursorIndexOfStageHistory) ? null : _cursor.getString(_cursorIndexOfStageHistory);
            // stageHistory and processingStages are both read back through the stage-history
            // converter, mirroring how they were written.
            _item.setStageHistory(__listStageHistoryModelConverter.toAwaitingStagesModelList(_tmp_3));
            final String _tmp_5;
            _tmp_5 = _cursor.isNull(_cursorIndexOfProcessingStages) ? null : _cursor.getString(_cursorIndexOfProcessingStages);
            _item.setProcessingStages(__listStageHistoryModelConverter.toAwaitingStagesModelList(_tmp_5));
            final String _tmp_7;
            _tmp_7 = _cursor.isNull(_cursorIndexOfAwaitingStages) ? null : _cursor.getString(_cursorIndexOfAwaitingStages);
            _item.setAwaitingStages(__listAwaitingStagesModelConverter.toAwaitingStagesModelList(_tmp_7));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, because the
      // Flowable may run call() any number of times while it has subscribers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<WorkflowRoomEntity> getWorkflowById(final String id) {
    final String _sql = "select * from WorkflowRoomEntity where _id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and _id = NULL matches no row, so every run then takes the
    // no-row branch.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The id is bound once, before the Flowable is built, so every later run of this query looks
    // up that same id.
    return RxRoom.createFlowable(__db, false, new String[]{"WorkflowRoomEntity"}, new Callable<WorkflowRoomEntity>() {
      @Override
      public WorkflowRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfWorkflow = CursorUtil.getColumnIndexOrThrow(_cursor, "workflow");
          final int _cursorIndexOfStageHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "stageHistory");
          final int _cursorIndexOfProcessingStages = CursorUtil.getColumnIndexOrThrow(_cursor, "processingStages");
          final int _cursorIndexOfAwaitingStages = CursorUtil.getColumnIndexOrThrow(_cursor, "awaitingStages");
          final WorkflowRoomEntity _result;
          // Only the first matching row is read, and any further rows with the same id are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new WorkflowRoomEntity();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _result.set_id(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfWorkflow) ? null : _cursor.getString(_cursorIndexOfWorkflow);
            _result.setWorkflow(__workflowDetailModelConverter.toWorkflowDetailModel(_tmp_1));
            final String _tmp_3;
            _tmp_3 = _cursor.isNull(_cursorIndexOfStageHistory) ? null : _cursor.getString(_cursorIndexOfStageHistory);
            _result.setStageHistory(__listStageHistoryModelConverter.toAwaitingStagesModelList(_tmp_3));
            final String _tmp_5;
            _tmp_5 = _cursor.isNull(_cursorIndexOfProcessingStages) ? null : _cursor.getString(_cursorIndexOfProcessingStages);
            _result.setProcessingStages(__listStageHistoryModelConverter.toAwaitingStagesModelList(_tmp_5));
            final String _tmp_7;
            _tmp_7 = _cursor.isNull(_cursorIndexOfAwaitingStages) ? null : _cursor.getString(_cursorIndexOfAwaitingStages);
            _result.setAwaitingStages(__listAwaitingStagesModelConverter.toAwaitingStagesModelList(_tmp_7));
          } else {
            // With no matching row the callable returns null. RxRoom wraps the callable in a
            // Maybe, so such a run emits nothing rather than an item or an error.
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

  // Lists the extra type converters the database has to supply. The list is empty because this
  // class creates its own converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

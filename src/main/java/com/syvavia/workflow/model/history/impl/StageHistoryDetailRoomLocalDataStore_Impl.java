/*
 * Stores StageHistoryDetailRoomEntity rows in a Room database and reads them back. Both write
 * adapters share one binder that maps the seven entity fields to positional parameters, turning
 * inputs, inputValues and responses into strings through the three converter fields. Reads run
 * SELECTs inside RxRoom Flowables that query again whenever the table changes, and they rebuild
 * each row through __entityCursorConverter with the matching converter methods. Each write runs in
 * its own transaction, begun only after asserting that no suspending transaction is active.
 */
package com.syvavia.workflow.model.history.impl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.workflow.model.converter.JsonObjectConverter;
import com.syvavia.workflow.model.converter.ListTemplateFieldConverter;
import com.syvavia.workflow.model.converter.ResponseModelConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StageHistoryDetailRoomLocalDataStore_Impl extends StageHistoryDetailRoomLocalDataStore {
  // The database that every adapter and query runs against; its transaction calls wrap each write
  // below.
  private final RoomDatabase __db;

  // Its SQL uses INSERT OR REPLACE, so a constraint conflict replaces the existing row instead of
  // failing the insert.
  private final EntityInsertionAdapter<StageHistoryDetailRoomEntity> __insertionAdapterOfStageHistoryDetailRoomEntity;

  // Its SQL uses UPDATE OR ABORT and selects the row to change by the _id bound at parameter 8.
  private final EntityDeletionOrUpdateAdapter<StageHistoryDetailRoomEntity> __updateAdapterOfStageHistoryDetailRoomEntity;

  // The three converters are held per instance and used by both the binder and the cursor reader,
  // so each column is written and read through a matching pair of methods.
  private final ListTemplateFieldConverter __listTemplateFieldConverter = new ListTemplateFieldConverter();

  private final JsonObjectConverter __jsonObjectConverter = new JsonObjectConverter();

  private final ResponseModelConverter __responseModelConverter = new ResponseModelConverter();

  public StageHistoryDetailRoomLocalDataStore_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStageHistoryDetailRoomEntity = new EntityInsertionAdapter<StageHistoryDetailRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the positions 1 to 7 that
        // __bindStageHistoryDetailRoomEntity binds.
        return "INSERT OR REPLACE INTO `StageHistoryDetailRoomEntity` (`_id`,`label`,`description`,`inputs`,`inputValues`,`status`,`responses`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StageHistoryDetailRoomEntity value) {
        __bindStageHistoryDetailRoomEntity(stmt, value);
      }
    };
    this.__updateAdapterOfStageHistoryDetailRoomEntity = new EntityDeletionOrUpdateAdapter<StageHistoryDetailRoomEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `StageHistoryDetailRoomEntity` SET `_id` = ?,`label` = ?,`description` = ?,`inputs` = ?,`inputValues` = ?,`status` = ?,`responses` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StageHistoryDetailRoomEntity value) {
        // Parameter 8 is the WHERE _id; it gets the same id as parameter 1, so the row keeps its
        // id. A null id binds NULL, and since "_id = NULL" is never true in SQL, no row is
        // updated.
        __bindStageHistoryDetailRoomEntity(stmt, value);
        if (value.get_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_id());
        }
      }
    };
  }

  // Binds positions 1 to 7 in the column order shared by the INSERT and the UPDATE. A null field,
  // or a converter that returns null, becomes SQL NULL rather than a string.
  private void __bindStageHistoryDetailRoomEntity(SupportSQLiteStatement stmt, StageHistoryDetailRoomEntity value) {
    if (value.get_id() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.get_id());
    }
    if (value.getLabel() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLabel());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDescription());
    }
    final String _tmp;
    // The list is stored as one string; the column is NULL only when the converter returns null.
    _tmp = __listTemplateFieldConverter.fromTemplateList(value.getInputs());
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, _tmp);
    }
    final String _tmp_1;
    _tmp_1 = __jsonObjectConverter.fromJsonObject(value.getInputValues());
    if (_tmp_1 == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp_1);
    }
    if (value.getStatus() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getStatus());
    }
    final String _tmp_2;
    _tmp_2 = __responseModelConverter.fromResponseModelList(value.getResponses());
    if (_tmp_2 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmp_2);
    }
  }

  // insertAndReturnId returns the SQLite rowid of the row written. The transaction commits only if
  // the insert returns normally.
  @Override
  public long insertStageHistoryDetail(final StageHistoryDetailRoomEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStageHistoryDetailRoomEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in under one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back the rows already written.
  @Override
  public void insertStageHistoryDetail(final StageHistoryDetailRoomEntity[] stageHistoryDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStageHistoryDetailRoomEntity.insert(stageHistoryDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStageHistoryDetail(final StageHistoryDetailRoomEntity stageHistoryDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is discarded here.
      __updateAdapterOfStageHistoryDetailRoomEntity.handle(stageHistoryDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The Flowable emits the whole table when it is subscribed to, and again each time RxRoom sees
  // StageHistoryDetailRoomEntity invalidated by a write.
  @Override
  public Flowable<List<StageHistoryDetailRoomEntity>> getStageHistoryDetailList() {
    final String _sql = "SELECT * FROM StageHistoryDetailRoomEntity";
    // The query takes no arguments, so zero bound slots are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"StageHistoryDetailRoomEntity"}, new Callable<List<StageHistoryDetailRoomEntity>>() {
      @Override
      public List<StageHistoryDetailRoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor's row count, so adding the rows never grows it.
          final List<StageHistoryDetailRoomEntity> _result = new ArrayList<StageHistoryDetailRoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement is reused for each re-query. It is released only when the Callable is
      // garbage collected, because releasing it sooner would break later emissions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A null id binds NULL, and that never matches, so the Flowable finds no row.
  @Override
  public Flowable<StageHistoryDetailRoomEntity> getStageHistoryDetailById(final String id) {
    final String _sql = "SELECT * FROM StageHistoryDetailRoomEntity WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"StageHistoryDetailRoomEntity"}, new Callable<StageHistoryDetailRoomEntity>() {
      @Override
      public StageHistoryDetailRoomEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StageHistoryDetailRoomEntity _result;
          // Only the first row is read; any further rows with the same _id are ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            // RxRoom emits nothing for a null result, so subscribers get no item until a matching
            // row exists.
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

  // Columns are located by name on every call. getColumnIndexOrThrow throws if the result set
  // lacks one, so a query that names its columns must include all seven.
  private StageHistoryDetailRoomEntity __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfInputs = CursorUtil.getColumnIndexOrThrow(cursor, "inputs");
    final int _cursorIndexOfInputValues = CursorUtil.getColumnIndexOrThrow(cursor, "inputValues");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfResponses = CursorUtil.getColumnIndexOrThrow(cursor, "responses");
    final StageHistoryDetailRoomEntity _entity = new StageHistoryDetailRoomEntity();
    _entity.set_id(cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId));
    _entity.setLabel(cursor.isNull(_cursorIndexOfLabel) ? null : cursor.getString(_cursorIndexOfLabel));
    _entity.setDescription(cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription));
    // A NULL column is passed to the converter as null, and whatever the converter returns for
    // null is stored.
    _entity.setInputs(__listTemplateFieldConverter.toTemplateList(cursor.isNull(_cursorIndexOfInputs) ? null : cursor.getString(_cursorIndexOfInputs)));
    // The converter takes a non-null string, so a NULL column stays a null object.
    _entity.setInputValues(cursor.isNull(_cursorIndexOfInputValues) ? null : __jsonObjectConverter.toJsonObject(cursor.getString(_cursorIndexOfInputValues)));
    _entity.setStatus(cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus));
    // As with inputs, the converter receives null for a NULL column.
    _entity.setResponses(__responseModelConverter.toResponseModelList(cursor.isNull(_cursorIndexOfResponses) ? null : cursor.getString(_cursorIndexOfResponses)));
    return _entity;
  }

  // Reports no converters that the database must supply, because the three used here are created
  // by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores workflow schedules in the Room table WorkflowScheduleRoomEntity and reads them back, all
 * through the RoomDatabase passed to the constructor. The constructor builds one insertion adapter
 * and two shared delete statements. Every write method runs inside a beginTransaction,
 * setTransactionSuccessful, endTransaction bracket, so an exception leaves the table as it was.
 * Template, repeat and initialInput pass through the three converter fields as strings in both
 * directions; priority is stored as an integer and the other columns as plain strings. Reads come
 * back either as an RxJava Flowable for one id or as a paging DataSource.Factory over the whole
 * table, and both react to later writes to that table.
 */
package com.syvavia.workflow.model.schedule.impl;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.workflow.model.converter.JsonObjectConverter;
import com.syvavia.workflow.model.converter.TemplateConverter;
import com.syvavia.workflow.model.converter.WorkflowRepeatConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Extends WorkflowScheduleLocalDataStoreImpl and supplies the SQL behind its data-access methods;
 * deleteAndInsert is the one method here that calls back into the superclass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkflowScheduleLocalDataStoreImpl_Impl extends WorkflowScheduleLocalDataStoreImpl {
  // bind and both read paths use these converter instances directly, so the same converter turns a
  // model into a column string on write and back into a model on read.
  private final TemplateConverter __templateConverter = new TemplateConverter();

  private final WorkflowRepeatConverter __workflowRepeatConverter = new WorkflowRepeatConverter();

  private final JsonObjectConverter __jsonObjectConverter = new JsonObjectConverter();

  // The database that every statement, transaction and table observer in this class is tied to.
  private final RoomDatabase __db;

  // All four insert and update methods share this adapter. Its SQL is INSERT OR REPLACE, so a row
  // that collides with an existing row on a unique or primary key constraint replaces that row
  // instead of failing.
  private final EntityInsertionAdapter<WorkflowScheduleRoomEntity> __insertionAdapterOfWorkflowScheduleRoomEntity;

  // Shared statements are compiled once and lent out by acquire, and each use must call release so
  // the next caller can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public WorkflowScheduleLocalDataStoreImpl_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkflowScheduleRoomEntity = new EntityInsertionAdapter<WorkflowScheduleRoomEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind indexes below: _id is 1 and initialInput is 11.
        // Adding a column means changing both this SQL and every index after it.
        return "INSERT OR REPLACE INTO `WorkflowScheduleRoomEntity` (`_id`,`template`,`repeat`,`timeZone`,`startedAt`,`endedAt`,`createdAt`,`lastActivity`,`priority`,`dueDate`,`initialInput`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final WorkflowScheduleRoomEntity value) {
        // Each nullable value is checked before binding because bindString and bindLong take
        // non-null values, so a null field is written as SQL NULL.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        // The converter's output is tested for null, not the model, so a converter that returns
        // null for a non-null model also stores NULL.
        final String _tmp = __templateConverter.fromTemplatedModel(value.getTemplate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __workflowRepeatConverter.fromWorkflowRepeatModel(value.getRepeat());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeZone());
        }
        if (value.getStartedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartedAt());
        }
        if (value.getEndedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndedAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getLastActivity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastActivity());
        }
        // priority is an Integer unboxed into bindLong, so a value of 3 is stored as the integer 3
        // and read back with getInt.
        if (value.getPriority() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPriority());
        }
        if (value.getDueDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDueDate());
        }
        final String _tmp_2 = __jsonObjectConverter.fromJsonObject(value.getInitialInput());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WorkflowScheduleRoomEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WorkflowScheduleRoomEntity WHERE _id = ?";
        return _query;
      }
    };
  }

  // Returns the row id that insertAndReturnId reports for the row just written, inside its own
  // transaction.
  @Override
  public long insertWorkflowSchedule(final WorkflowScheduleRoomEntity schedule) {
    // Throws if the caller is inside a suspending transaction, before this method opens its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWorkflowScheduleRoomEntity.insertAndReturnId(schedule);
      // This is marked successful only after the insert returns. If the insert throws,
      // endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertWorkflowSchedule(final WorkflowScheduleRoomEntity[] schedules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWorkflowScheduleRoomEntity.insertAndReturnIdsList(schedules);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same INSERT OR REPLACE adapter as insertWorkflowSchedule and discards the row id. A
  // schedule with no existing row is inserted, and one that conflicts with a row replaces it.
  @Override
  public void updateWorkflowSchedule(final WorkflowScheduleRoomEntity schedule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowScheduleRoomEntity.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the same upsert to every element of the array within a single transaction.
  @Override
  public void updateWorkflowSchedule(final WorkflowScheduleRoomEntity[] schedules) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkflowScheduleRoomEntity.insert(schedules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's deleteAndInsert in one transaction so its delete and its inserts commit
  // together. An exception from super skips setTransactionSuccessful, and endTransaction then
  // rolls everything back, leaving the old rows in place.
  @Override
  public List<Long> deleteAndInsert(final WorkflowScheduleRoomEntity[] schedules) {
    __db.beginTransaction();
    try {
      List<Long> _result = super.deleteAndInsert(schedules);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of WorkflowScheduleRoomEntity.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes the row or rows whose _id equals the given id; the SQL returns no result.
  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id is bound as NULL. In SQL, _id = NULL is never true, so that call deletes nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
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

  // Emits the schedule with the given id, and emits again after each change to
  // WorkflowScheduleRoomEntity, because createFlowable watches that table and reruns call().
  @Override
  public Flowable<WorkflowScheduleRoomEntity> getById(final String id) {
    final String _sql = "select * from WorkflowScheduleRoomEntity where _id =?";
    // The query is taken from Room's pool with one argument slot and bound once here. Every rerun
    // of call() reuses the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"WorkflowScheduleRoomEntity"}, new Callable<WorkflowScheduleRoomEntity>() {
      @Override
      public WorkflowScheduleRoomEntity call() throws Exception {
        // The cursor is closed in finally whether mapping succeeds or a converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run. getColumnIndexOrThrow throws if the
          // result lacks a column, so a table missing any of these eleven columns fails here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startedAt");
          final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "endedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivity");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfInitialInput = CursorUtil.getColumnIndexOrThrow(_cursor, "initialInput");
          final WorkflowScheduleRoomEntity _result;
          // Only the first row is mapped. With no matching row, including every lookup by a null
          // id, call() returns null, and RxRoom emits nothing for that run.
          if(_cursor.moveToFirst()) {
            _result = new WorkflowScheduleRoomEntity();
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            _result.set_id(_tmp_id);
            final String _tmp_template;
            if (_cursor.isNull(_cursorIndexOfTemplate)) {
              _tmp_template = null;
            } else {
              _tmp_template = _cursor.getString(_cursorIndexOfTemplate);
            }
            // The converters receive null when the column is NULL, so their to-model methods
            // decide what an empty column becomes.
            _result.setTemplate(__templateConverter.toTemplateModel(_tmp_template));
            final String _tmp_repeat;
            if (_cursor.isNull(_cursorIndexOfRepeat)) {
              _tmp_repeat = null;
            } else {
              _tmp_repeat = _cursor.getString(_cursorIndexOfRepeat);
            }
            _result.setRepeat(__workflowRepeatConverter.toToWorkflowRepeatModel(_tmp_repeat));
            final String _tmp_timeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmp_timeZone = null;
            } else {
              _tmp_timeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _result.setTimeZone(_tmp_timeZone);
            final String _tmp_startedAt;
            if (_cursor.isNull(_cursorIndexOfStartedAt)) {
              _tmp_startedAt = null;
            } else {
              _tmp_startedAt = _cursor.getString(_cursorIndexOfStartedAt);
            }
            _result.setStartedAt(_tmp_startedAt);
            final String _tmp_endedAt;
            if (_cursor.isNull(_cursorIndexOfEndedAt)) {
              _tmp_endedAt = null;
            } else {
              _tmp_endedAt = _cursor.getString(_cursorIndexOfEndedAt);
            }
            _result.setEndedAt(_tmp_endedAt);
            final String _tmp_createdAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_createdAt = null;
            } else {
              _tmp_createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmp_createdAt);
            final String _tmp_lastActivity;
            if (_cursor.isNull(_cursorIndexOfLastActivity)) {
              _tmp_lastActivity = null;
            } else {
              _tmp_lastActivity = _cursor.getString(_cursorIndexOfLastActivity);
            }
            _result.setLastActivity(_tmp_lastActivity);
            // priority is read into an Integer so a NULL column stays null, rather than becoming
            // whatever getInt returns for NULL.
            final Integer _tmp_priority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_priority = null;
            } else {
              _tmp_priority = _cursor.getInt(_cursorIndexOfPriority);
            }
            _result.setPriority(_tmp_priority);
            final String _tmp_dueDate;
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmp_dueDate = null;
            } else {
              _tmp_dueDate = _cursor.getString(_cursorIndexOfDueDate);
            }
            _result.setDueDate(_tmp_dueDate);
            final String _tmp_initialInput;
            if (_cursor.isNull(_cursorIndexOfInitialInput)) {
              _tmp_initialInput = null;
            } else {
              _tmp_initialInput = _cursor.getString(_cursorIndexOfInitialInput);
            }
            _result.setInitialInput(__jsonObjectConverter.toJsonObject(_tmp_initialInput));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this Callable is collected, because every table
      // change reruns call() with this same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a factory for paged lists of every schedule, ordered by lastActivity ascending. In
  // that order SQLite puts rows whose lastActivity is NULL first.
  @Override
  public DataSource.Factory<Integer, WorkflowScheduleRoomEntity> getList() {
    final String _sql = "select * from WorkflowScheduleRoomEntity order by lastActivity ASC";
    // No arguments are bound, so every DataSource this factory creates shares this one pooled
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, WorkflowScheduleRoomEntity>() {
      @Override
      public LimitOffsetDataSource<WorkflowScheduleRoomEntity> create() {
        // The false flag runs the page queries outside a transaction, and the true flag registers
        // an observer on WorkflowScheduleRoomEntity. A write to that table then invalidates this
        // source, and the paging library asks the factory for a new one.
        return new LimitOffsetDataSource<WorkflowScheduleRoomEntity>(__db, _statement, false, true, "WorkflowScheduleRoomEntity") {
          @Override
          protected List<WorkflowScheduleRoomEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "template");
            final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(cursor, "repeat");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
            final int _cursorIndexOfStartedAt = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
            final int _cursorIndexOfEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "endedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(cursor, "lastActivity");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(cursor, "dueDate");
            final int _cursorIndexOfInitialInput = CursorUtil.getColumnIndexOrThrow(cursor, "initialInput");
            // The list is presized to the page's row count so it does not grow while it fills.
            final List<WorkflowScheduleRoomEntity> _result = new ArrayList<WorkflowScheduleRoomEntity>(cursor.getCount());
            // Each row is mapped field by field exactly as in getById, so a change to the column
            // mapping must be made in both places.
            while(cursor.moveToNext()) {
              final WorkflowScheduleRoomEntity _item;
              _item = new WorkflowScheduleRoomEntity();
              final String _tmp_id;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmp_id = null;
              } else {
                _tmp_id = cursor.getString(_cursorIndexOfId);
              }
              _item.set_id(_tmp_id);
              final String _tmp_template;
              if (cursor.isNull(_cursorIndexOfTemplate)) {
                _tmp_template = null;
              } else {
                _tmp_template = cursor.getString(_cursorIndexOfTemplate);
              }
              _item.setTemplate(__templateConverter.toTemplateModel(_tmp_template));
              final String _tmp_repeat;
              if (cursor.isNull(_cursorIndexOfRepeat)) {
                _tmp_repeat = null;
              } else {
                _tmp_repeat = cursor.getString(_cursorIndexOfRepeat);
              }
              _item.setRepeat(__workflowRepeatConverter.toToWorkflowRepeatModel(_tmp_repeat));
              final String _tmp_timeZone;
              if (cursor.isNull(_cursorIndexOfTimeZone)) {
                _tmp_timeZone = null;
              } else {
                _tmp_timeZone = cursor.getString(_cursorIndexOfTimeZone);
              }
              _item.setTimeZone(_tmp_timeZone);
              final String _tmp_startedAt;
              if (cursor.isNull(_cursorIndexOfStartedAt)) {
                _tmp_startedAt = null;
              } else {
                _tmp_startedAt = cursor.getString(_cursorIndexOfStartedAt);
              }
              _item.setStartedAt(_tmp_startedAt);
              final String _tmp_endedAt;
              if (cursor.isNull(_cursorIndexOfEndedAt)) {
                _tmp_endedAt = null;
              } else {
                _tmp_endedAt = cursor.getString(_cursorIndexOfEndedAt);
              }
              _item.setEndedAt(_tmp_endedAt);
              final String _tmp_createdAt;
              if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_createdAt = null;
              } else {
                _tmp_createdAt = cursor.getString(_cursorIndexOfCreatedAt);
              }
              _item.setCreatedAt(_tmp_createdAt);
              final String _tmp_lastActivity;
              if (cursor.isNull(_cursorIndexOfLastActivity)) {
                _tmp_lastActivity = null;
              } else {
                _tmp_lastActivity = cursor.getString(_cursorIndexOfLastActivity);
              }
              _item.setLastActivity(_tmp_lastActivity);
              final Integer _tmp_priority;
              if (cursor.isNull(_cursorIndexOfPriority)) {
                _tmp_priority = null;
              } else {
                _tmp_priority = cursor.getInt(_cursorIndexOfPriority);
              }
              _item.setPriority(_tmp_priority);
              final String _tmp_dueDate;
              if (cursor.isNull(_cursorIndexOfDueDate)) {
                _tmp_dueDate = null;
              } else {
                _tmp_dueDate = cursor.getString(_cursorIndexOfDueDate);
              }
              _item.setDueDate(_tmp_dueDate);
              final String _tmp_initialInput;
              if (cursor.isNull(_cursorIndexOfInitialInput)) {
                _tmp_initialInput = null;
              } else {
                _tmp_initialInput = cursor.getString(_cursorIndexOfInitialInput);
              }
              _item.setInitialInput(__jsonObjectConverter.toJsonObject(_tmp_initialInput));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Reports that this store needs no type converters supplied from outside, since the three it
  // uses are created as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

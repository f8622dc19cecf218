/*
 * Room data access for daily log rows. It inserts with INSERT OR REPLACE, updates by _id, and
 * offers a single-row lookup as an RxJava Flowable that re-queries whenever the DailyLogRoomEntity
 * table changes. Three converters map the non-plain columns: date through DatetimeConverter,
 * inputs as JSON through ListTemplateFieldConverter, and inputValues through JsonObjectConverter.
 * Both write adapters bind the same seven columns in the same order as their SQL column lists.
 * Adding a column therefore means changing both queries, both bind methods and the cursor mapping
 * together. Each write runs in its own transaction on the calling thread.
 */
package com.syvavia.workflow.model.dailylog.impl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.workflow.model.converter.DatetimeConverter;
import com.syvavia.workflow.model.converter.JsonObjectConverter;
import com.syvavia.workflow.model.converter.ListTemplateFieldConverter;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyLogLocalDataStoreImpl_Impl extends DailyLogLocalDataStoreImpl {
  // Shared by both adapters and the query path. Every write begins and ends its transaction on
  // this handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyLogRoomEntity> __insertionAdapterOfDailyLogRoomEntity;

  private final EntityDeletionOrUpdateAdapter<DailyLogRoomEntity> __updateAdapterOfDailyLogRoomEntity;

  // One instance of each converter is shared by both write adapters and the read callable.
  private final DatetimeConverter datetimeConverter = new DatetimeConverter();

  private final ListTemplateFieldConverter listTemplateFieldConverter = new ListTemplateFieldConverter();

  private final JsonObjectConverter jsonObjectConverter = new JsonObjectConverter();

  public DailyLogLocalDataStoreImpl_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyLogRoomEntity = new EntityInsertionAdapter<DailyLogRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 follow this column list, and bind must use the same positions. OR
        // REPLACE means inserting an _id that already exists replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `DailyLogRoomEntity` (`_id`,`userId`,`date`,`timeZone`,`displayDate`,`inputs`,`inputValues`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyLogRoomEntity value) {
        // Each column binds SQL NULL when its value is null and text otherwise, so a null field is
        // stored as NULL.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final String _tmp;
        // The date is stored as whatever string DatetimeConverter produces. A null from the
        // converter becomes NULL, so the read path must also accept a null date.
        _tmp = datetimeConverter.fromDateTime(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeZone());
        }
        if (value.getDisplayDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayDate());
        }
        final String _tmp_1;
        // A null list stores NULL, while any non-null list, even an empty one, stores JSON text.
        _tmp_1 = listTemplateFieldConverter.fromTemplateList(value.getInputs());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = jsonObjectConverter.fromJsonObject(value.getInputValues());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfDailyLogRoomEntity = new EntityDeletionOrUpdateAdapter<DailyLogRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. That skips setTransactionSuccessful, so the
        // surrounding transaction rolls back. Position 8 is the WHERE key, and position 1 rewrites
        // _id with the same value.
        return "UPDATE OR ABORT `DailyLogRoomEntity` SET `_id` = ?,`userId` = ?,`date` = ?,`timeZone` = ?,`displayDate` = ?,`inputs` = ?,`inputValues` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyLogRoomEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final String _tmp;
        _tmp = datetimeConverter.fromDateTime(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeZone());
        }
        if (value.getDisplayDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayDate());
        }
        final String _tmp_1;
        _tmp_1 = listTemplateFieldConverter.fromTemplateList(value.getInputs());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = jsonObjectConverter.fromJsonObject(value.getInputValues());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // The current _id selects the row. With a null _id the condition `_id = NULL` is never
        // true in SQL, so no row changes.
        if (value.get_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.get_id());
        }
      }
    };
  }

  @Override
  public long insertDailyLog(final DailyLogRoomEntity dailyLog) {
    // Guards against running inside a suspending transaction before this method opens its own
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, or -1 if nothing was inserted. With OR REPLACE, a
      // clashing _id deletes the old row first.
      long _result = __insertionAdapterOfDailyLogRoomEntity.insertAndReturnId(dailyLog);
      // Only this mark makes endTransaction commit. If the insert throws, the finally block rolls
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDailyLog(final DailyLogRoomEntity dailyLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is ignored here. Updating an absent row
      // therefore completes without error.
      __updateAdapterOfDailyLogRoomEntity.handle(dailyLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<DailyLogRoomEntity> getDailyLogById(final String id) {
    final String _sql = "select * from DailyLogRoomEntity where _id =?";
    // The statement comes from Room's shared pool with one argument slot. It is returned to the
    // pool in the callable's finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row. The callable then returns null, and the Room
    // Flowable does not emit null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means the query is not wrapped in a transaction. The table-name array lets Room's
    // invalidation tracker re-run call after any write to DailyLogRoomEntity, including the insert
    // and update above.
    return RxRoom.createFlowable(__db, false, new String[]{"DailyLogRoomEntity"}, new Callable<DailyLogRoomEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public DailyLogRoomEntity call() throws Exception {
        // Every re-run opens a new cursor on the same bound statement. The finally block closes it
        // even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter. A missing
          // column makes getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "inputs");
          final int _cursorIndexOfInputValues = CursorUtil.getColumnIndexOrThrow(_cursor, "inputValues");
          final DailyLogRoomEntity _result;
          // Only the first row is mapped. With no match the result is null.
          if(_cursor.moveToFirst()) {
            _result = new DailyLogRoomEntity();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            _result.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            // A NULL date column reaches DatetimeConverter as null, mirroring the write side.
            _result.setDate(datetimeConverter.toDateTime(_tmp_2));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTimeZone);
            }
            _result.setTimeZone(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDisplayDate);
            }
            _result.setDisplayDate(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInputs)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfInputs);
            }
            // A NULL inputs column becomes a null list through the converter's null check, not an
            // empty list.
            _result.setInputs(listTemplateFieldConverter.toTemplateList(_tmp_6));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInputValues)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfInputValues);
            }
            _result.setInputValues(jsonObjectConverter.toJsonObject(_tmp_8));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // This DAO creates its converters itself, so it reports none that must be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

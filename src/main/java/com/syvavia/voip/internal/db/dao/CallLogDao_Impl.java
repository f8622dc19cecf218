/*
 * Implements CallLogDao on a RoomDatabase. The constructor builds an insert adapter, an update
 * adapter and two shared delete statements, all tied to the same database. Each write begins a
 * transaction, runs its statement and marks success; endTransaction in finally commits or rolls
 * back. CallLog fields are bound by position: LogTypeConverter turns the type into text and back,
 * and DateTimeConverter does the same for the two timestamps, while a null becomes SQL NULL.
 * getCallLogFactory returns a paging factory whose sources read one call's rows in pages.
 */
package com.syvavia.voip.internal.db.dao;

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

import com.syvavia.voip.internal.db.converter.DateTimeConverter;
import com.syvavia.voip.internal.db.converter.LogTypeConverter;
import com.syvavia.voip.internal.db.entity.CallLog;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDao_Impl extends CallLogDao {
  // The one database every adapter and statement here was created against; every transaction
  // begins and ends on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means that a row clashing on a unique key is removed and replaced, so
  // inserting an existing log entry overwrites it.
  private final EntityInsertionAdapter<CallLog> __insertionAdapterOfCallLog;

  // Finds rows by type, userId and callId rather than by logId, as its WHERE clause below shows.
  private final EntityDeletionOrUpdateAdapter<CallLog> __updateAdapterOfCallLog;

  // SharedSQLiteStatement compiles its SQL once and lends it out through acquire and release, so
  // repeated deletes reuse one prepared statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLogId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCallId;

  public CallLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallLog = new EntityInsertionAdapter<CallLog>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes: 1 logId, 2 type, 3 userId, 4 callId, 5
        // createdAt, 6 updatedAt.
        return "INSERT OR REPLACE INTO `CallLog` (`logId`,`type`,`userId`,`callId`,`createdAt`,"
            + "`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallLog value) {
        if (value.getLogId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogId());
        }
        final String _tmp;
        // The type is stored as the text LogTypeConverter returns; when that text is null, the
        // column is bound to NULL.
        _tmp = LogTypeConverter.fromMode(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getCallId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCallId());
        }
        final String _tmp_1;
        // Timestamps are stored as the text DateTimeConverter produces, and toDateTime reads them
        // back in convertRows.
        _tmp_1 = com.syvavia.voip.internal.db.converter.DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = com.syvavia.voip.internal.db.converter.DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfCallLog = new EntityDeletionOrUpdateAdapter<CallLog>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites all six columns, logId included, while WHERE matches on type, userId and
        // callId. An entity can therefore change the logId of the row that shares those three
        // values. OR ABORT makes a constraint violation abort this statement.
        return "UPDATE OR ABORT `CallLog` SET `logId` = ?,`type` = ?,`userId` = ?,`callId` = ?,"
            + "`createdAt` = ?,`updatedAt` = ? WHERE `type` = ? AND `userId` = ? AND `callId` "
            + "= ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallLog value) {
        if (value.getLogId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogId());
        }
        final String _tmp;
        _tmp = LogTypeConverter.fromMode(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getCallId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCallId());
        }
        final String _tmp_1;
        _tmp_1 = com.syvavia.voip.internal.db.converter.DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = com.syvavia.voip.internal.db.converter.DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Indexes 7 to 9 bind type, userId and callId again for the WHERE clause. For example, an
        // entity with type T, user u and call c rewrites the row whose three values are (T, u, c).
        final String _tmp_3;
        _tmp_3 = LogTypeConverter.fromMode(value.getType());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
        if (value.getCallId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCallId());
        }
      }
    };
    this.__preparedStmtOfDeleteByLogId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from calllog where logId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCallId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from calllog where callId=?";
        return _query;
      }
    };
  }

  @Override
  void insertImpl(final CallLog entity) {
    // Room throws here if this runs inside a suspending transaction, before any transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallLog.insert(entity);
      // Marking success before endTransaction makes it commit; if insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(final CallLog entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE; when no row matches, nothing changes and no error is raised.
      __updateAdapterOfCallLog.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteByLogId(final String logId) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared compiled statement, and the release in finally hands it back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLogId.acquire();
    int _argIndex = 1;
    // A null logId binds NULL, and "logId = NULL" is never true in SQL, so a null id deletes
    // nothing.
    if (logId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLogId.release(_stmt);
    }
  }

  // Removes every log entry of one call in a single statement inside its own transaction; as
  // above, a null callId matches no row.
  @Override
  public void deleteByCallId(final String callId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCallId.acquire();
    int _argIndex = 1;
    if (callId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, callId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCallId.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, CallLog> getCallLogFactory(final String callId) {
    final String _sql = "select calllog.* from calllog where calllog.callId=? order by "
        + "calllog.createdAt asc";
    // The query takes one argument, bound once here; every data source the factory creates shares
    // this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    return new DataSource.Factory<Integer, CallLog>() {
      @Override
      public LimitOffsetDataSource<CallLog> create() {
        // LimitOffsetDataSource reads pages with LIMIT and OFFSET and watches the calllog table,
        // so any write to it invalidates the source. The false argument means the pages are not
        // read inside a transaction.
        return new LimitOffsetDataSource<CallLog>(__db, _statement, false, "calllog") {
          @Override
          protected List<CallLog> convertRows(Cursor cursor) {
            // getColumnIndexOrThrow throws if the cursor lacks the column, so a schema mismatch
            // fails loudly instead of reading wrong columns.
            final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(cursor, "logId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(cursor, "callId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // Sized to the cursor's row count, which is the size of one page.
            final List<CallLog> _result = new ArrayList<CallLog>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CallLog _item;
              _item = new CallLog();
              final String _tmpLogId;
              _tmpLogId = cursor.getString(_cursorIndexOfLogId);
              _item.setLogId(_tmpLogId);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfType);
              // The stored text goes back through LogTypeConverter to rebuild the type.
              _item.setType(LogTypeConverter.toMode(_tmp));
              final String _tmpUserId;
              _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
              final String _tmpCallId;
              _tmpCallId = cursor.getString(_cursorIndexOfCallId);
              _item.setCallId(_tmpCallId);
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
              _item.setCreatedAt(com.syvavia.voip.internal.db.converter.DateTimeConverter.toDateTime(_tmp_1));
              final String _tmp_2;
              _tmp_2 = cursor.getString(_cursorIndexOfUpdatedAt);
              _item.setUpdatedAt(com.syvavia.voip.internal.db.converter.DateTimeConverter.toDateTime(_tmp_2));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}

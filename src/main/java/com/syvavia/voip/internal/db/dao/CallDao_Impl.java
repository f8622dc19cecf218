/*
 * Stores and loads call rows in a Room database, and builds call objects joined with their
 * metadata row and their participant users. Each field passes through a converter before it is
 * bound, and again when it is read back. Writes use either an entity adapter or a shared prepared
 * statement that is bound, run inside a transaction and then released for reuse. One-shot reads
 * map the cursor by column name and release their query. Flowable reads keep their bound query and
 * rerun it whenever a watched table changes. Both metadata reads scan the cursor twice: first to
 * collect call ids, then, after a batched user lookup, to build the result.
 */
package com.syvavia.voip.internal.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.voip.internal.db.converter.AudioModeConverter;
import com.syvavia.voip.internal.db.converter.CallStateConverter;
import com.syvavia.voip.internal.db.converter.CallTypeConverter;
import com.syvavia.voip.internal.db.converter.DateTimeConverter;
import com.syvavia.voip.internal.db.converter.NetworkQualityConverter;
import com.syvavia.voip.internal.db.converter.VideoModeConverter;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.db.entity.CallMetadata;
import com.syvavia.voip.internal.db.entity.CallWithMetadata;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.state.BaseCallState;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements the abstract CallDao against one RoomDatabase. Every method here either runs a write
 * inside its own transaction, or runs a query and maps the columns into Call, CallWithMetadata or
 * User objects by column name.
 */
public final class CallDao_Impl extends CallDao {
  /**
   * Database handle shared by all adapters, statements and queries below. Transactions, cursors
   * and table-change tracking for the Flowables all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the ten-column INSERT OR REPLACE statement used by insertImpl.
   */
  private final EntityInsertionAdapter<Call> __insertionAdapterOfCall;

  /**
   * Builds and binds the UPDATE that rewrites all columns of the row matched by the entity's
   * callId. It is used by updateImpl.
   */
  private final EntityDeletionOrUpdateAdapter<Call> __updateAdapterOfCall;

  /**
   * Reusable statement for changing only the state column. Callers must acquire it, bind it,
   * execute it and release it, so one compiled statement can serve repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  /**
   * Reusable statement for changing only the startTime column, with the same acquire, bind,
   * execute and release cycle as the state statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStartTime;

  /**
   * Reusable statement that removes one call row by callId, using the same acquire and release
   * cycle.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only wires up the adapters and statements. No SQL runs here, and each query string is handed
   * over when the adapter or statement needs it.
   */
  public CallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCall = new EntityInsertionAdapter<Call>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique constraint is deleted and replaced by
        // the new values instead of failing. The column order here fixes the bind indexes 1 to 10
        // used in bind below, so the two must change together.
        return "INSERT OR REPLACE INTO `Call` (`callId`,`voipId`,`hostId`,`type`,`networkId`,`encryptionKey`,`startTime`,`state`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Call value) {
        // Each nullable getter is checked before binding, so a null field becomes SQL NULL rather
        // than a bindString call with null.
        if (value.getCallId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCallId());
        }
        if (value.getVoipId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVoipId());
        }
        if (value.getHostId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHostId());
        }
        final String _tmp;
        // The type is stored as the text returned by CallTypeConverter. If the converter yields
        // null, NULL is bound, and the same pattern applies to state and the three timestamps.
        _tmp = CallTypeConverter.fromType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getNetworkId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNetworkId());
        }
        if (value.getEncryptionKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEncryptionKey());
        }
        final String _tmp_1;
        // DateTime values are stored as strings. Reads turn them back through
        // DateTimeConverter.toDateTime, so the stored format must stay readable by that method.
        _tmp_1 = DateTimeConverter.fromDateTime(value.getStartTime());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = CallStateConverter.fromState(value.getState());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
      }
    };
    this.__updateAdapterOfCall = new EntityDeletionOrUpdateAdapter<Call>(__db) {
      @Override
      public String createQuery() {
        // There are eleven placeholders: ten for the SET list and one for the WHERE clause. OR
        // ABORT makes a constraint violation fail this statement and throw, leaving the row as it
        // was.
        return "UPDATE OR ABORT `Call` SET `callId` = ?,`voipId` = ?,`hostId` = ?,`type` = ?,`networkId` = ?,`encryptionKey` = ?,`startTime` = ?,`state` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `callId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Call value) {
        if (value.getCallId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCallId());
        }
        if (value.getVoipId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVoipId());
        }
        if (value.getHostId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHostId());
        }
        final String _tmp;
        _tmp = CallTypeConverter.fromType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getNetworkId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNetworkId());
        }
        if (value.getEncryptionKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEncryptionKey());
        }
        final String _tmp_1;
        _tmp_1 = DateTimeConverter.fromDateTime(value.getStartTime());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = CallStateConverter.fromState(value.getState());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        // The eleventh placeholder binds callId again for the WHERE clause. The row is therefore
        // found by the entity's own callId, and setting callId in SET rewrites it to the same
        // value.
        if (value.getCallId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCallId());
        }
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name still targets the `Call` table, because SQLite compares table
        // names without regard to case.
        final String _query = "update call set state=? where callId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is startTime first and callId second, which is the order
        // updateStartTime binds them in.
        final String _query = "update call set startTime=? where callId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows whose callId equals the bound value. A NULL bind matches
        // nothing, because NULL = NULL is not true in SQL.
        final String _query = "delete from call where callId=?";
        return _query;
      }
    };
  }

  @Override
  void insertImpl(final Call entity) {
    // Room check that this blocking write is not being called from inside a suspending transaction
    // on this database.
    __db.assertNotSuspendingTransaction();
    // Opening a transaction before the adapter runs means the write commits only after
    // setTransactionSuccessful. An exception skips that call, so endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      // Binds the entity through the insertion adapter's bind and executes the INSERT OR REPLACE.
      __insertionAdapterOfCall.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(final Call entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE and returns the changed-row count, which is discarded
      // here. A Call whose callId has no stored row therefore changes nothing and raises no error.
      __updateAdapterOfCall.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final JsonObject jsonObject, final BaseCallState state) {
    // Runs the inherited insertOrUpdate inside one transaction, so all writes it performs commit
    // together or, if it throws, are rolled back together.
    __db.beginTransaction();
    try {
      super.insertOrUpdate(jsonObject, state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateState(final String callId, final BaseCallState state) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement for this thread. It must reach release in the finally
    // block below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The state is converted with the same CallStateConverter used on insert, so the stored text
    // matches what reads and the state-filtered Flowable compare against.
    _tmp = CallStateConverter.fromState(state);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Index 2 is the callId in the WHERE clause. Binding state first and callId second follows the
    // placeholder order of the statement.
    _argIndex = 2;
    if (callId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, callId);
    }
    // Binding happens before the transaction opens. Only the execute step is inside it, and a
    // missing callId simply updates zero rows.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, in finally, so it is returned for reuse
      // even when the update throws.
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  @Override
  public void updateStartTime(final String callId, final DateTime startTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartTime.acquire();
    int _argIndex = 1;
    final String _tmp;
    // A null startTime, or a null result from the converter, stores NULL in the column.
    _tmp = DateTimeConverter.fromDateTime(startTime);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (callId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, callId);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so a callId with no row makes this a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStartTime.release(_stmt);
    }
  }

  @Override
  public void delete(final String callId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null callId binds NULL, which matches no row in the WHERE comparison, so delete(null)
    // removes nothing.
    if (callId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, callId);
    }
    // The delete runs inside its own short transaction. The statement is released in finally
    // whether it succeeds or fails.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<Boolean> hasActiveCallFlowable() {
    // Counts the rows in the whole table that have a non-null callId. It does not filter by state
    // or by any other column.
    final String _sql = "select count(callId) from call";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    // The Flowable reruns the callable whenever Room reports a change to the call table, so
    // subscribers see a fresh answer after each insert, update or delete.
    return RxRoom.createFlowable(__db, false, new String[] { "call" }, new Callable<Boolean>() {
      @Override
      protected void finalize() {
        // The same bound query is reused on every rerun, so it is only released when the callable
        // itself is garbage-collected.
        _statement.release();
      }

      @Override
      public Boolean call() throws Exception {
        Boolean _result;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An aggregate count always yields one row. For example, 2 rows give 2, which maps to
          // true, and an empty table gives 0, which maps to false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The null branches cover a NULL or missing first column. For a count over this table,
            // that column holds a number.
            if (_tmp != null) {
              _result = _tmp != 0;
            } else {
              _result = null;
            }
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

  @Override
  public Call getCall(final String callId) {
    // One-shot lookup by id. A missing row, or a null id, which matches nothing, gives a null
    // result.
    final String _sql = "select * from call where callId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    __db.assertNotSuspendingTransaction();
    // Queries outside a transaction. The false flag asks DBUtil for a plain cursor with no
    // copying.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of columns in select * does not matter. A
      // column that is missing makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfVoipId = CursorUtil.getColumnIndexOrThrow(_cursor, "voipId");
      final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfEncryptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptionKey");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final Call _result;
      // Only the first row is mapped. Extra rows with the same id, if any could exist, are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new Call();
        _result.setCallId(_cursor.getString(_cursorIndexOfCallId));
        _result.setVoipId(_cursor.getString(_cursorIndexOfVoipId));
        _result.setHostId(_cursor.getString(_cursorIndexOfHostId));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _result.setType(CallTypeConverter.toType(_tmp));
        _result.setNetworkId(_cursor.getString(_cursorIndexOfNetworkId));
        _result.setEncryptionKey(_cursor.getString(_cursorIndexOfEncryptionKey));
        final DateTime _tmpStartTime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStartTime);
        // The startTime text is turned back into a DateTime by the same converter that wrote it,
        // and createdAt and updatedAt follow the same path below.
        _tmpStartTime = DateTimeConverter.toDateTime(_tmp_1);
        _result.setStartTime(_tmpStartTime);
        final BaseCallState _tmpState;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfState);
        _tmpState = CallStateConverter.toState(_tmp_2);
        _result.setState(_tmpState);
        final DateTime _tmpCreatedAt;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        _tmpCreatedAt = DateTimeConverter.toDateTime(_tmp_3);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        _tmpUpdatedAt = DateTimeConverter.toDateTime(_tmp_4);
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query in finally runs on every path, including the
      // null result and any mapping exception.
      _statement.release();
    }
  }

  @Override
  public CallWithMetadata getCallWithMetadata(final String callId) {
    // The comma join with call.callId=callmetadata.callId returns a row only when a metadata row
    // exists for the call. The call_metadata_ aliases keep the metadata callId apart from the
    // call's own callId column, and limit 1 caps the result at one joined row.
    final String _sql = "select call.*, callmetadata.displayName as call_metadata_displayName, callmetadata.displayImage as call_metadata_displayImage, callmetadata.memberCount as call_metadata_memberCount, callmetadata.callId as call_metadata_callId from call, callmetadata where call.callId=callmetadata.callId and call.callId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    __db.assertNotSuspendingTransaction();
    // The true flag allows DBUtil to copy the cursor before returning it. That matters here
    // because the cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfVoipId = CursorUtil.getColumnIndexOrThrow(_cursor, "voipId");
      final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
      final int _cursorIndexOfEncryptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptionKey");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "call_metadata_displayName");
      final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "call_metadata_displayImage");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_metadata_memberCount");
      // The metadata callId is read through its alias, while callId at the top of this list
      // resolves to the call table's column.
      final int _cursorIndexOfCallId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_metadata_callId");
      // Maps each call id to the list that will receive its users. The relationship fetch fills
      // these same list objects in place.
      final ArrayMap<String, ArrayList<User>> _collectionUserList = new ArrayMap<String, ArrayList<User>>();
      // First pass: each distinct call id gets an empty list. With limit 1 there is at most one
      // key, and an empty cursor leaves the map empty.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfCallId);
        ArrayList<User> _tmpUserListCollection = _collectionUserList.get(_tmpKey);
        if (_tmpUserListCollection == null) {
          _tmpUserListCollection = new ArrayList<User>();
          _collectionUserList.put(_tmpKey, _tmpUserListCollection);
        }
      }
      // Rewinds the cursor to before the first row, so the second pass starts from the beginning
      // again.
      _cursor.moveToPosition(-1);
      // Must run after the key pass and before the result is built, because it adds User objects
      // into the lists stored in the map.
      __fetchRelationshipUserAscomSyvaviaVoipInternalDbEntityUser(_collectionUserList);
      final CallWithMetadata _result;
      if(_cursor.moveToFirst()) {
        final CallMetadata _tmpMetadata;
        // Metadata is treated as absent, and set to null, only when all four aliased columns are
        // NULL. One non-null column is enough to build a CallMetadata.
        if (! (_cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayImage) && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(_cursorIndexOfCallId_1))) {
          _tmpMetadata = new CallMetadata();
          _tmpMetadata.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
          _tmpMetadata.setDisplayImage(_cursor.getString(_cursorIndexOfDisplayImage));
          _tmpMetadata.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
          _tmpMetadata.setCallId(_cursor.getString(_cursorIndexOfCallId_1));
        }  else  {
          _tmpMetadata = null;
        }
        // A key missing from the map, which should not happen after the first pass, still gives an
        // empty list rather than null.
        final ArrayList<User> _tmpUserListCollection_1 = _collectionUserList.get(_cursor.getString(_cursorIndexOfCallId));
        final ArrayList<User> _tmpUserList;
        if (_tmpUserListCollection_1 == null) {
          _tmpUserList = new ArrayList<User>();
        } else {
          _tmpUserList = _tmpUserListCollection_1;
        }
        _result = new CallWithMetadata();
        // The Call fields are copied column by column, as in getCall, before the metadata and the
        // user list are attached.
        _result.setCallId(_cursor.getString(_cursorIndexOfCallId));
        _result.setVoipId(_cursor.getString(_cursorIndexOfVoipId));
        _result.setHostId(_cursor.getString(_cursorIndexOfHostId));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _result.setType(CallTypeConverter.toType(_tmp));
        _result.setNetworkId(_cursor.getString(_cursorIndexOfNetworkId));
        _result.setEncryptionKey(_cursor.getString(_cursorIndexOfEncryptionKey));
        final DateTime _tmpStartTime;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStartTime);
        _tmpStartTime = DateTimeConverter.toDateTime(_tmp_1);
        _result.setStartTime(_tmpStartTime);
        final BaseCallState _tmpState;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfState);
        _tmpState = CallStateConverter.toState(_tmp_2);
        _result.setState(_tmpState);
        final DateTime _tmpCreatedAt;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        _tmpCreatedAt = DateTimeConverter.toDateTime(_tmp_3);
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        _tmpUpdatedAt = DateTimeConverter.toDateTime(_tmp_4);
        _result.setUpdatedAt(_tmpUpdatedAt);
        _result.setMetadata(_tmpMetadata);
        _result.setUserList(_tmpUserList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Call> getCallAsFlowable(final String callId) {
    // The id is bound once here. Every rerun of the Flowable then queries the same callId.
    final String _sql = "select * from call where callId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    // Watches only the call table. Changes to users or metadata do not trigger a new emission from
    // this query.
    return RxRoom.createFlowable(__db, false, new String[] { "call" }, new Callable<Call>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Call call() throws Exception {
        // Unlike getCall, only the cursor is closed after each run. The query stays bound for the
        // next rerun and is released in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfVoipId = CursorUtil.getColumnIndexOrThrow(_cursor, "voipId");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfEncryptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptionKey");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final Call _result;
          if(_cursor.moveToFirst()) {
            _result = new Call();
            _result.setCallId(_cursor.getString(_cursorIndexOfCallId));
            _result.setVoipId(_cursor.getString(_cursorIndexOfVoipId));
            _result.setHostId(_cursor.getString(_cursorIndexOfHostId));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _result.setType(CallTypeConverter.toType(_tmp));
            _result.setNetworkId(_cursor.getString(_cursorIndexOfNetworkId));
            _result.setEncryptionKey(_cursor.getString(_cursorIndexOfEncryptionKey));
            final DateTime _tmpStartTime;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStartTime);
            _tmpStartTime = DateTimeConverter.toDateTime(_tmp_1);
            _result.setStartTime(_tmpStartTime);
            final BaseCallState _tmpState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfState);
            _tmpState = CallStateConverter.toState(_tmp_2);
            _result.setState(_tmpState);
            final DateTime _tmpCreatedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = DateTimeConverter.toDateTime(_tmp_3);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = DateTimeConverter.toDateTime(_tmp_4);
            _result.setUpdatedAt(_tmpUpdatedAt);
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

  @Override
  public Flowable<Call> getCallAsFlowable() {
    // With no WHERE and no ORDER BY, this maps the first row SQLite returns, and gives null when
    // the table is empty.
    final String _sql = "select * from call limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] { "call" }, new Callable<Call>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Call call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfVoipId = CursorUtil.getColumnIndexOrThrow(_cursor, "voipId");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfEncryptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptionKey");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final Call _result;
          if(_cursor.moveToFirst()) {
            _result = new Call();
            _result.setCallId(_cursor.getString(_cursorIndexOfCallId));
            _result.setVoipId(_cursor.getString(_cursorIndexOfVoipId));
            _result.setHostId(_cursor.getString(_cursorIndexOfHostId));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _result.setType(CallTypeConverter.toType(_tmp));
            _result.setNetworkId(_cursor.getString(_cursorIndexOfNetworkId));
            _result.setEncryptionKey(_cursor.getString(_cursorIndexOfEncryptionKey));
            final DateTime _tmpStartTime;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStartTime);
            _tmpStartTime = DateTimeConverter.toDateTime(_tmp_1);
            _result.setStartTime(_tmpStartTime);
            final BaseCallState _tmpState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfState);
            _tmpState = CallStateConverter.toState(_tmp_2);
            _result.setState(_tmpState);
            final DateTime _tmpCreatedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = DateTimeConverter.toDateTime(_tmp_3);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = DateTimeConverter.toDateTime(_tmp_4);
            _result.setUpdatedAt(_tmpUpdatedAt);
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

  @Override
  public Flowable<Call> getCallAsFlowable(final String callId, final BaseCallState state) {
    // Matches only when both the id and the stored state text equal the bound values. A call in
    // any other state gives null on that run.
    final String _sql = "select * from call where callId=? and state=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    _argIndex = 2;
    final String _tmp;
    // The state is converted with the same CallStateConverter used on writes, so the text
    // comparison in the WHERE clause lines up with stored values.
    _tmp = CallStateConverter.fromState(state);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Reruns on every change to the call table. A state change can therefore switch the result
    // between a Call and null.
    return RxRoom.createFlowable(__db, false, new String[] { "call" }, new Callable<Call>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Call call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfVoipId = CursorUtil.getColumnIndexOrThrow(_cursor, "voipId");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfEncryptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptionKey");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final Call _result;
          if(_cursor.moveToFirst()) {
            _result = new Call();
            _result.setCallId(_cursor.getString(_cursorIndexOfCallId));
            _result.setVoipId(_cursor.getString(_cursorIndexOfVoipId));
            _result.setHostId(_cursor.getString(_cursorIndexOfHostId));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _result.setType(CallTypeConverter.toType(_tmp));
            _result.setNetworkId(_cursor.getString(_cursorIndexOfNetworkId));
            _result.setEncryptionKey(_cursor.getString(_cursorIndexOfEncryptionKey));
            final DateTime _tmpStartTime;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStartTime);
            _tmpStartTime = DateTimeConverter.toDateTime(_tmp_1);
            _result.setStartTime(_tmpStartTime);
            final BaseCallState _tmpState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfState);
            _tmpState = CallStateConverter.toState(_tmp_2);
            _result.setState(_tmpState);
            final DateTime _tmpCreatedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = DateTimeConverter.toDateTime(_tmp_3);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = DateTimeConverter.toDateTime(_tmp_4);
            _result.setUpdatedAt(_tmpUpdatedAt);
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

  @Override
  public Flowable<CallWithMetadata> getCallWithMetadataAsFlowable(final String callId) {
    // Same join as getCallWithMetadata. The query is bound once and reused on each rerun.
    final String _sql = "select call.*, callmetadata.displayName as call_metadata_displayName, callmetadata.displayImage as call_metadata_displayImage, callmetadata.memberCount as call_metadata_memberCount, callmetadata.callId as call_metadata_callId from call, callmetadata where call.callId=callmetadata.callId and call.callId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    // Watches the User, call and callmetadata tables, because the result is built from all three.
    // A participant change alone is enough to produce a new emission.
    return RxRoom.createFlowable(__db, false, new String[] { "User","call","callmetadata" }, new Callable<CallWithMetadata>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public CallWithMetadata call() throws Exception {
        // The cursor may be copied, as in getCallWithMetadata, because it is read twice within one
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfVoipId = CursorUtil.getColumnIndexOrThrow(_cursor, "voipId");
          final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "hostId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "networkId");
          final int _cursorIndexOfEncryptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptionKey");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "call_metadata_displayName");
          final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "call_metadata_displayImage");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_metadata_memberCount");
          final int _cursorIndexOfCallId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_metadata_callId");
          final ArrayMap<String, ArrayList<User>> _collectionUserList = new ArrayMap<String, ArrayList<User>>();
          // First pass: registers an empty user list for each call id on the cursor, before any
          // User rows are loaded.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfCallId);
            ArrayList<User> _tmpUserListCollection = _collectionUserList.get(_tmpKey);
            if (_tmpUserListCollection == null) {
              _tmpUserListCollection = new ArrayList<User>();
              _collectionUserList.put(_tmpKey, _tmpUserListCollection);
            }
          }
          _cursor.moveToPosition(-1);
          // Fills the registered lists with the users of each call. The rewind just above lets the
          // cursor be read again from the first row afterwards.
          __fetchRelationshipUserAscomSyvaviaVoipInternalDbEntityUser(_collectionUserList);
          final CallWithMetadata _result;
          if(_cursor.moveToFirst()) {
            final CallMetadata _tmpMetadata;
            // Metadata is left null only if every aliased metadata column is NULL on the first
            // row.
            if (! (_cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayImage) && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(_cursorIndexOfCallId_1))) {
              _tmpMetadata = new CallMetadata();
              _tmpMetadata.setDisplayName(_cursor.getString(_cursorIndexOfDisplayName));
              _tmpMetadata.setDisplayImage(_cursor.getString(_cursorIndexOfDisplayImage));
              _tmpMetadata.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
              _tmpMetadata.setCallId(_cursor.getString(_cursorIndexOfCallId_1));
            }  else  {
              _tmpMetadata = null;
            }
            // The user list is taken from the map filled by the relationship fetch, with an empty
            // list as the fallback.
            final ArrayList<User> _tmpUserListCollection_1 = _collectionUserList.get(_cursor.getString(_cursorIndexOfCallId));
            final ArrayList<User> _tmpUserList;
            if (_tmpUserListCollection_1 == null) {
              _tmpUserList = new ArrayList<User>();
            } else {
              _tmpUserList = _tmpUserListCollection_1;
            }
            _result = new CallWithMetadata();
            _result.setCallId(_cursor.getString(_cursorIndexOfCallId));
            _result.setVoipId(_cursor.getString(_cursorIndexOfVoipId));
            _result.setHostId(_cursor.getString(_cursorIndexOfHostId));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _result.setType(CallTypeConverter.toType(_tmp));
            _result.setNetworkId(_cursor.getString(_cursorIndexOfNetworkId));
            _result.setEncryptionKey(_cursor.getString(_cursorIndexOfEncryptionKey));
            final DateTime _tmpStartTime;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStartTime);
            _tmpStartTime = DateTimeConverter.toDateTime(_tmp_1);
            _result.setStartTime(_tmpStartTime);
            final BaseCallState _tmpState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfState);
            _tmpState = CallStateConverter.toState(_tmp_2);
            _result.setState(_tmpState);
            final DateTime _tmpCreatedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = DateTimeConverter.toDateTime(_tmp_3);
            _result.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = DateTimeConverter.toDateTime(_tmp_4);
            _result.setUpdatedAt(_tmpUpdatedAt);
            _result.setMetadata(_tmpMetadata);
            _result.setUserList(_tmpUserList);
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

  /**
   * Loads User rows whose callId is among the map's keys and appends each one to the list stored
   * under its callId. The map's lists are changed in place and nothing is returned.
   */
  private void __fetchRelationshipUserAscomSyvaviaVoipInternalDbEntityUser(
      final ArrayMap<String, ArrayList<User>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means there is nothing to look up, and it also avoids building an IN ()
    // clause with no values.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the same list objects as the outer map, so users added during a
      // recursive call land in the caller's lists too.
      ArrayMap<String, ArrayList<User>> _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Flushes a full batch of MAX_BIND_PARAMETER_CNT keys. For example, 2·MAX+5 keys give
        // recursive calls of MAX, MAX and finally 5 keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUserAscomSyvaviaVoipInternalDbEntityUser(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover partial batch. If the key count is an exact multiple of the limit, this
      // is skipped because _tmpIndex is back to 0.
      if (_tmpIndex > 0) {
        __fetchRelationshipUserAscomSyvaviaVoipInternalDbEntityUser(_tmpInnerMap);
      }
      // Returns once the batches are done, so the single-query path below only ever handles a key
      // set within the bind limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly rather than selected with *. The lookups below still go by
    // name and tolerate a missing column.
    _stringBuilder.append("SELECT `participantId`,`userId`,`callId`,`remote`,`selected`,`deleted`,`active`,`audioMode`,`videoMode`,`networkQuality`,`joinTime`,`createdAt`,`updatedAt` FROM `User` WHERE `callId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder for each key. For example, 3 keys produce IN (?,?,?), and _argCount
    // becomes 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set iteration order, from index 1 upwards. The order does not matter,
    // because matching rows are grouped by their callId value, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // A plain, uncopied cursor is enough here, because it is read only once, front to back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 rather than throwing. Without a callId column, rows cannot be
      // grouped, so the method returns and leaves every list unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "callId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndex(_cursor, "participantId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndex(_cursor, "callId");
      final int _cursorIndexOfRemote = CursorUtil.getColumnIndex(_cursor, "remote");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(_cursor, "selected");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "active");
      final int _cursorIndexOfAudioMode = CursorUtil.getColumnIndex(_cursor, "audioMode");
      final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndex(_cursor, "videoMode");
      final int _cursorIndexOfNetworkQuality = CursorUtil.getColumnIndex(_cursor, "networkQuality");
      final int _cursorIndexOfJoinTime = CursorUtil.getColumnIndex(_cursor, "joinTime");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose callId is not a key in this map are skipped. Only requested calls receive
        // users.
        final ArrayList<User> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final User _item_1;
          final int _tmpParticipantId;
          // A missing column gives the constructor a default value: 0 for the participant id, null
          // for strings and the join time, and false for remote.
          if (_cursorIndexOfParticipantId == -1) {
            _tmpParticipantId = 0;
          } else {
            _tmpParticipantId = _cursor.getInt(_cursorIndexOfParticipantId);
          }
          final String _tmpUserId;
          if (_cursorIndexOfUserId == -1) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpCallId;
          if (_cursorIndexOfCallId == -1) {
            _tmpCallId = null;
          } else {
            _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
          }
          final boolean _tmpRemote;
          if (_cursorIndexOfRemote == -1) {
            _tmpRemote = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemote);
            _tmpRemote = _tmp != 0;
          }
          final DateTime _tmpJoinTime;
          if (_cursorIndexOfJoinTime == -1) {
            _tmpJoinTime = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfJoinTime);
            _tmpJoinTime = DateTimeConverter.toDateTime(_tmp_1);
          }
          // The five constructor values are always set. Every field after this point is set
          // through a setter only when its column exists, so otherwise it keeps whatever value
          // User gives it.
          _item_1 = new User(_tmpParticipantId,_tmpUserId,_tmpCallId,_tmpRemote,_tmpJoinTime);
          if (_cursorIndexOfSelected != -1) {
            final boolean _tmpSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_2 != 0;
            _item_1.setSelected(_tmpSelected);
          }
          if (_cursorIndexOfDeleted != -1) {
            final boolean _tmpDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_3 != 0;
            _item_1.setDeleted(_tmpDeleted);
          }
          if (_cursorIndexOfActive != -1) {
            final boolean _tmpActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_4 != 0;
            _item_1.setActive(_tmpActive);
          }
          if (_cursorIndexOfAudioMode != -1) {
            final boolean _tmp_5;
            // Audio and video modes are stored as integers. Any non-zero value reads as true
            // before the converter turns it into a mode.
            _tmp_5 = _cursor.getInt(_cursorIndexOfAudioMode) != 0;
            _item_1.setAudioMode(AudioModeConverter.toMode(_tmp_5));
          }
          if (_cursorIndexOfVideoMode != -1) {
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfVideoMode) != 0;
            _item_1.setVideoMode(VideoModeConverter.toMode(_tmp_6));
          }
          if (_cursorIndexOfNetworkQuality != -1) {
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfNetworkQuality);
            // Network quality is read as an integer and mapped to a state by
            // NetworkQualityConverter.
            _item_1.setNetworkQuality(NetworkQualityConverter.toState(_tmp_7));
          }
          if (_cursorIndexOfCreatedAt != -1) {
            final DateTime _tmpCreatedAt;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = DateTimeConverter.toDateTime(_tmp_8);
            _item_1.setCreatedAt(_tmpCreatedAt);
          }
          if (_cursorIndexOfUpdatedAt != -1) {
            final DateTime _tmpUpdatedAt;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = DateTimeConverter.toDateTime(_tmp_9);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
          }
          // Appends to the list shared with the caller's map. A call with several users
          // accumulates them in the order the cursor returns them.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}

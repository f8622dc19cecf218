/*
 * Backs each store method with Room. A read acquires a RoomSQLiteQuery and runs it through a
 * Single, or through a Flowable that RxRoom re-runs whenever a named table changes. A write goes
 * through an insertion adapter or a shared statement wrapped in a Completable, so nothing touches
 * the database until someone subscribes. The query helpers map cursor rows to entities by column
 * name, and the insertion adapters bind the same columns the other way, with converters turning
 * nested objects into strings. Every insert is INSERT OR REPLACE, so saving a row with an existing
 * _id overwrites it.
 */
package com.syvavia.checkin.repository.local.core;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser;
import com.syvavia.checkin.repository.local.entity.CheckIOLastAction;
import com.syvavia.checkin.repository.local.entity.CheckIOLog;
import com.syvavia.checkin.repository.local.entity.CheckIOManager;
import com.syvavia.checkin.repository.local.entity.CheckIONotification;
import com.syvavia.checkin.repository.local.entity.CheckIOVisited;
import com.syvavia.checkin.repository.local.util.CheckIOActionDataConverter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Room implementation of {@link CheckIODatabaseStore}. Nested objects are
 * JSON columns through the database's type converters. A notification's read flag is kept in the
 * `unread` column (unread = 1 while isRead is false) that the DAO's SQL names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckIODatabaseStore_Impl extends CheckIODatabaseStore {
  // The database that every statement, transaction and query runs against.
  private final RoomDatabase __db;

  // Converters work in both directions: the insert binders turn objects into column strings, and
  // the query helpers turn those strings back into objects.
  private final CheckIOActionDataConverter __checkIOActionDataConverter = new CheckIOActionDataConverter();

  private final CheckIOLastActionDataConverter __checkIOLastActionDataConverter = new CheckIOLastActionDataConverter();

  private final CheckIOLogDataConverter __checkIOLogDataConverter = new CheckIOLogDataConverter();

  // Each adapter holds one INSERT OR REPLACE statement and binds one entity's fields per row.
  private final EntityInsertionAdapter<CheckIOManager> __insertionAdapterOfCheckIOManager;

  private final EntityInsertionAdapter<CheckIOVisited> __insertionAdapterOfCheckIOVisited;

  private final EntityInsertionAdapter<CheckIOLog> __insertionAdapterOfCheckIOLog;

  private final EntityInsertionAdapter<CheckIODirectReportUser> __insertionAdapterOfCheckIODirectReportUser;

  private final EntityInsertionAdapter<CheckIOLastAction> __insertionAdapterOfCheckIOLastAction;

  private final EntityInsertionAdapter<CheckIONotification> __insertionAdapterOfCheckIONotification;

  // Shared statements are built once and lent out on each call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfClearManagers;

  private final SharedSQLiteStatement __preparedStmtOfClearLastAction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDirectReportUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDirectReportUsers;

  private final SharedSQLiteStatement __preparedStmtOfMarkNotificationsAsRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteManager;

  public CheckIODatabaseStore_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckIOManager = new EntityInsertionAdapter<CheckIOManager>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes below, 1 to 8.
        return "INSERT OR REPLACE INTO `CheckIOManager` (`_id`,`email`,`nid`,`username`,`firstname`,`lastname`,`position`,`avatar`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckIOManager value) {
        bindString(stmt, 1, value.get_id());
        bindString(stmt, 2, value.getEmail());
        bindString(stmt, 3, value.getNid());
        bindString(stmt, 4, value.getUsername());
        bindString(stmt, 5, value.getFirstname());
        bindString(stmt, 6, value.getLastname());
        bindString(stmt, 7, value.getPosition());
        bindString(stmt, 8, value.getAvatar());
      }
    };
    this.__insertionAdapterOfCheckIOVisited = new EntityInsertionAdapter<CheckIOVisited>(__db) {
      @Override
      public String createQuery() {
        // The table holds only an id; inserting a row records that id as visited.
        return "INSERT OR REPLACE INTO `CheckIOVisited` (`_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckIOVisited value) {
        bindString(stmt, 1, value.get_id());
      }
    };
    this.__insertionAdapterOfCheckIOLog = new EntityInsertionAdapter<CheckIOLog>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CheckIOLog` (`_id`,`updatedAt`,`date`,`userId`,`networkId`,`location`,`selectLocation`,`description`,`action`,`deviceId`,`sessionId`,`remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckIOLog value) {
        bindString(stmt, 1, value.get_id());
        bindString(stmt, 2, value.getUpdatedAt());
        // The createdAt value is stored in the date column, which is the column logsOnUpdate
        // filters on.
        bindString(stmt, 3, value.getCreatedAt());
        bindString(stmt, 4, value.getUserId());
        bindString(stmt, 5, value.getNetworkId());
        // The location and the selected location are stored as converter strings.
        bindString(stmt, 6, __checkIOLogDataConverter.fromLocation(value.getLocation()));
        bindString(stmt, 7, __checkIOLogDataConverter.fromSelectedLocation(value.getSelectLocation()));
        bindString(stmt, 8, value.getDescription());
        bindString(stmt, 9, value.getAction());
        bindString(stmt, 10, value.getDeviceId());
        bindString(stmt, 11, value.getSessionId());
        bindString(stmt, 12, value.getRemark());
      }
    };
    this.__insertionAdapterOfCheckIODirectReportUser = new EntityInsertionAdapter<CheckIODirectReportUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CheckIODirectReportUser` (`_id`,`email`,`nid`,`username`,`firstname`,`lastname`,`position`,`avatar`,`checkinLog`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckIODirectReportUser value) {
        bindString(stmt, 1, value.get_id());
        bindString(stmt, 2, value.getEmail());
        bindString(stmt, 3, value.getNid());
        bindString(stmt, 4, value.getUsername());
        bindString(stmt, 5, value.getFirstname());
        bindString(stmt, 6, value.getLastname());
        bindString(stmt, 7, value.getPosition());
        bindString(stmt, 8, value.getAvatar());
        // The last check-in log is stored as a single converter string in checkinLog.
        bindString(stmt, 9, __checkIOLastActionDataConverter.fromLastCheckInTime(value.getCheckinLog()));
      }
    };
    this.__insertionAdapterOfCheckIOLastAction = new EntityInsertionAdapter<CheckIOLastAction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CheckIOLastAction` (`_id`,`action`,`sessionId`,`latitude`,`longitude`,`addressTitle`,`addressDetails`,`locationId`,`checkIOLog`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckIOLastAction value) {
        bindString(stmt, 1, value.get_id());
        bindString(stmt, 2, __checkIOActionDataConverter.fromCheckIOAction(value.getAction()));
        bindString(stmt, 3, value.getSessionId());
        // Latitude and longitude are bound as doubles rather than strings, so they are stored as
        // numbers.
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        bindString(stmt, 6, value.getAddressTitle());
        bindString(stmt, 7, value.getAddressDetails());
        bindString(stmt, 8, value.getLocationId());
        bindString(stmt, 9, __checkIOLogDataConverter.fromCheckIOLog(value.getCheckIOLog()));
      }
    };
    this.__insertionAdapterOfCheckIONotification = new EntityInsertionAdapter<CheckIONotification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CheckIONotification` (`_id`,`actor`,`createdAtTimestamp`,`unread`,`action`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckIONotification value) {
        bindString(stmt, 1, value.get_id());
        bindString(stmt, 2, __checkIOLastActionDataConverter.fromActor(value.getActor()));
        bindString(stmt, 3, value.getTimestamp());
        // The read flag is inverted: a read notification stores unread = 0 and an unread one
        // stores 1. notificationsOnUpdate reverses this when reading.
        stmt.bindLong(4, value.isRead() ? 0 : 1);
        bindString(stmt, 5, value.getAction());
      }
    };
    this.__preparedStmtOfClearManagers = statement(__db, "DELETE FROM CheckIOManager");
    this.__preparedStmtOfClearLastAction = statement(__db, "DELETE FROM CheckIOLastAction");
    this.__preparedStmtOfDeleteDirectReportUser = statement(__db, "DELETE FROM CheckIODirectReportUser WHERE _id = ?");
    this.__preparedStmtOfDeleteDirectReportUsers = statement(__db, "DELETE FROM CheckIODirectReportUser");
    // Marks every notification as read at once; there is no statement for a single notification.
    this.__preparedStmtOfMarkNotificationsAsRead = statement(__db, "UPDATE CheckIONotification SET unread = 0");
    this.__preparedStmtOfDeleteManager = statement(__db, "DELETE FROM CheckIOManager WHERE _id = ?");
  }

  @Override
  public Single<List<CheckIOManager>> managers() {
    // The query has no bind arguments. The statement is released only in the callable's finalize,
    // because each subscription runs the same statement again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIOManager", 0);
    return RxRoom.createSingle(new Callable<List<CheckIOManager>>() {
      @Override
      public List<CheckIOManager> call() throws Exception {
        return queryManagers(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable saveManagers(final CheckIOManager[] managers) {
    // An array goes through the Object[] branch of insert, so all the managers are written in one
    // transaction.
    return insert(__insertionAdapterOfCheckIOManager, managers);
  }

  @Override
  public Completable clearManagers() {
    return execute(__preparedStmtOfClearManagers, null);
  }

  @Override
  public Single<CheckIOVisited> visited() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIOVisited", 0);
    return RxRoom.createSingle(new Callable<CheckIOVisited>() {
      @Override
      public CheckIOVisited call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final CheckIOVisited _result;
          // Only the first row is read, even if the table holds several.
          if(_cursor.moveToFirst()) {
            _result = new CheckIOVisited(_cursor.getString(_cursorIndexOfId));
          } else {
            _result = null;
          }
          if(_result == null) {
            // An empty table makes the Single fail with EmptyResultSetException instead of
            // emitting null, which RxJava does not allow.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Completable markAsVisited(final CheckIOVisited visited) {
    // REPLACE means marking the same id twice still leaves a single row.
    return insert(__insertionAdapterOfCheckIOVisited, visited);
  }

  @Override
  public Flowable<List<CheckIOManager>> managersOnUpdate() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIOManager", 0);
    // The false means the query is not run inside a transaction. The Flowable emits once on
    // subscription and queries again each time CheckIOManager is written.
    return RxRoom.createFlowable(__db, false, new String[]{"CheckIOManager"}, new Callable<List<CheckIOManager>>() {
      @Override
      public List<CheckIOManager> call() throws Exception {
        return queryManagers(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CheckIOLastAction>> lastActionsOnUpdate() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIOLastAction", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"CheckIOLastAction"}, new Callable<List<CheckIOLastAction>>() {
      @Override
      public List<CheckIOLastAction> call() throws Exception {
        return queryLastActions(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<CheckIOLastAction> lastAction() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIOLastAction LIMIT 1", 0);
    // An empty table emits nothing: RxRoom drops the null result.
    return RxRoom.createFlowable(__db, false, new String[]{"CheckIOLastAction"}, new Callable<CheckIOLastAction>() {
      @Override
      public CheckIOLastAction call() throws Exception {
        final List<CheckIOLastAction> _rows = queryLastActions(_statement);
        return _rows.isEmpty() ? null : _rows.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable saveLog(final CheckIOLog log) {
    return insert(__insertionAdapterOfCheckIOLog, log);
  }

  @Override
  public Completable clearLastAction() {
    return execute(__preparedStmtOfClearLastAction, null);
  }

  @Override
  public Single<List<CheckIODirectReportUser>> directReportUsers() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIODirectReportUser", 0);
    return RxRoom.createSingle(new Callable<List<CheckIODirectReportUser>>() {
      @Override
      public List<CheckIODirectReportUser> call() throws Exception {
        return queryDirectReportUsers(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CheckIODirectReportUser>> directReportUsersOnUpdate() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIODirectReportUser", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"CheckIODirectReportUser"}, new Callable<List<CheckIODirectReportUser>>() {
      @Override
      public List<CheckIODirectReportUser> call() throws Exception {
        return queryDirectReportUsers(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable saveLogs(final List<CheckIOLog> logs) {
    return insert(__insertionAdapterOfCheckIOLog, logs);
  }

  @Override
  public Completable deleteDirectReportUser(final String userId) {
    return execute(__preparedStmtOfDeleteDirectReportUser, userId);
  }

  @Override
  public Completable saveDirectReportUsers(final List<CheckIODirectReportUser> users) {
    return insert(__insertionAdapterOfCheckIODirectReportUser, users);
  }

  @Override
  public Completable deleteDirectReportUsers() {
    return execute(__preparedStmtOfDeleteDirectReportUsers, null);
  }

  @Override
  public Flowable<List<CheckIOLog>> logsOnUpdate(final String userId, final String fromUTC,
      final String toUTC) {
    // Both bounds are inclusive. date holds strings, so the range test compares text; fromUTC and
    // toUTC must use the stored format for text order to match time order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIOLog WHERE userId == ? AND date >= ? AND date <= ?", 3);
    // The arguments are bound once here, so every re-run of the Flowable uses the same user and
    // range.
    bindString(_statement, 1, userId);
    bindString(_statement, 2, fromUTC);
    bindString(_statement, 3, toUTC);
    return RxRoom.createFlowable(__db, false, new String[]{"CheckIOLog"}, new Callable<List<CheckIOLog>>() {
      @Override
      public List<CheckIOLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the cursor's row count, so it never has to grow.
          final List<CheckIOLog> _result = new ArrayList<CheckIOLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new CheckIOLog(
                string(_cursor, "_id"),
                string(_cursor, "updatedAt"),
                string(_cursor, "date"),
                string(_cursor, "userId"),
                string(_cursor, "networkId"),
                __checkIOLogDataConverter.toLocation(string(_cursor, "location")),
                __checkIOLogDataConverter.toSelectedLocation(string(_cursor, "selectLocation")),
                string(_cursor, "description"),
                string(_cursor, "action"),
                string(_cursor, "deviceId"),
                string(_cursor, "sessionId"),
                string(_cursor, "remark")));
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
  public Completable saveLastAction(final CheckIOLastAction lastAction) {
    return insert(__insertionAdapterOfCheckIOLastAction, lastAction);
  }

  @Override
  public Completable saveNotifications(final List<CheckIONotification> notifications) {
    return insert(__insertionAdapterOfCheckIONotification, notifications);
  }

  @Override
  public Flowable<List<CheckIONotification>> notificationsOnUpdate(final int limit) {
    // Newest first by createdAtTimestamp. That column is bound as a string, so the ordering is
    // text order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CheckIONotification ORDER BY createdAtTimestamp DESC LIMIT ?", 1);
    // limit caps how many rows each emission holds.
    _statement.bindLong(1, limit);
    return RxRoom.createFlowable(__db, false, new String[]{"CheckIONotification"}, new Callable<List<CheckIONotification>>() {
      @Override
      public List<CheckIONotification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CheckIONotification> _result = new ArrayList<CheckIONotification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(new CheckIONotification(
                string(_cursor, "_id"),
                __checkIOLastActionDataConverter.toActor(string(_cursor, "actor")),
                string(_cursor, "createdAtTimestamp"),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "unread")) == 0,
                string(_cursor, "action")));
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
  public Completable markNotificationsAsRead() {
    return execute(__preparedStmtOfMarkNotificationsAsRead, null);
  }

  @Override
  public Completable saveManager(final CheckIOManager manager) {
    return insert(__insertionAdapterOfCheckIOManager, manager);
  }

  @Override
  public Completable deleteManager(final String managerId) {
    return execute(__preparedStmtOfDeleteManager, managerId);
  }

  // Used by both managers and managersOnUpdate. The cursor is closed in finally, even when
  // getColumnIndexOrThrow throws for a missing column.
  private List<CheckIOManager> queryManagers(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CheckIOManager> _result = new ArrayList<CheckIOManager>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new CheckIOManager(
            string(_cursor, "_id"),
            string(_cursor, "email"),
            string(_cursor, "nid"),
            string(_cursor, "username"),
            string(_cursor, "firstname"),
            string(_cursor, "lastname"),
            string(_cursor, "position"),
            string(_cursor, "avatar")));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Used by both directReportUsers and directReportUsersOnUpdate; the checkinLog string is turned
  // back into an object by the same converter that wrote it.
  private List<CheckIODirectReportUser> queryDirectReportUsers(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CheckIODirectReportUser> _result = new ArrayList<CheckIODirectReportUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new CheckIODirectReportUser(
            string(_cursor, "_id"),
            string(_cursor, "email"),
            string(_cursor, "nid"),
            string(_cursor, "username"),
            string(_cursor, "firstname"),
            string(_cursor, "lastname"),
            string(_cursor, "position"),
            string(_cursor, "avatar"),
            __checkIOLastActionDataConverter.toLastCheckInTime(string(_cursor, "checkinLog"))));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Used by both lastActionsOnUpdate and lastAction, which takes the first element of the list or
  // null when there is none.
  private List<CheckIOLastAction> queryLastActions(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CheckIOLastAction> _result = new ArrayList<CheckIOLastAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new CheckIOLastAction(
            string(_cursor, "_id"),
            __checkIOActionDataConverter.toCheckIOAction(string(_cursor, "action")),
            string(_cursor, "sessionId"),
            _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")),
            _cursor.getDouble(CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")),
            string(_cursor, "addressTitle"),
            string(_cursor, "addressDetails"),
            string(_cursor, "locationId"),
            __checkIOLogDataConverter.toCheckIOLog(string(_cursor, "checkIOLog"))));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Inserts one entity, an array or an iterable in one transaction once subscribed.
   */
  private <T> Completable insert(final EntityInsertionAdapter<T> adapter, final Object entities) {
    // fromCallable defers the work until subscription, so calling a store method on its own writes
    // nothing.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes a multi-row insert all or nothing: if any row throws,
        // endTransaction runs without setTransactionSuccessful and every row rolls back.
        __db.beginTransaction();
        try {
          // Example: a managers array takes the first branch, a List of logs the second, and a
          // single CheckIOVisited the last.
          if (entities instanceof Object[]) {
            adapter.insert((T[]) entities);
          } else if (entities instanceof Iterable) {
            adapter.insert((Iterable<? extends T>) entities);
          } else {
            adapter.insert((T) entities);
          }
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs a shared DELETE or UPDATE statement, binding the one argument when there is one.
   */
  private Completable execute(final SharedSQLiteStatement statement, final String argument) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire lends out the shared statement; the release in finally returns it after the
        // transaction ends, even when the update throws.
        final SupportSQLiteStatement _stmt = statement.acquire();
        // Null means the statement has no placeholder, as in the clear-all statements; the id
        // deletes bind their single ? at index 1.
        if (argument != null) {
          _stmt.bindString(1, argument);
        }
        __db.beginTransaction();
        try {
          // Runs the DELETE or UPDATE; the count of changed rows is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          statement.release(_stmt);
        }
      }
    });
  }

  // Wraps a fixed SQL string in a SharedSQLiteStatement so that one statement object is reused
  // across calls.
  private static SharedSQLiteStatement statement(RoomDatabase __db, final String query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return query;
      }
    };
  }

  private static void bindString(androidx.sqlite.db.SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      // Android's bindString rejects null, so a null value is bound as SQL NULL instead.
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static String string(Cursor cursor, String column) {
    // The column is looked up by name on every call, so the column order in the table does not
    // matter; a missing column throws IllegalArgumentException.
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }
}

/*
 * Stores and reads call participant rows in the `user` table of a Room database, converting each
 * column to and from a User through the converter classes. Writes go through an insert-or-replace
 * adapter, an update adapter keyed on participantId and callId, and two reusable statements that
 * set or clear the selected flag. Each of these writes runs inside its own transaction on the
 * shared RoomDatabase. The public selectUser, deselectUser and insert run the base class's
 * versions inside one transaction, so all their writes commit or roll back together. Reads come in
 * three shapes: one-shot lookups that return a User or null, Flowables that re-run their query
 * whenever the `user` table changes, and a paged DataSource factory that joins `user` with `call`
 * and also watches `call`. Every read builds its objects the same way: five constructor fields
 * first, then setters for the rest.
 */
package com.syvavia.voip.internal.db.dao;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.voip.internal.db.converter.AudioModeConverter;
import com.syvavia.voip.internal.db.converter.CallStateConverter;
import com.syvavia.voip.internal.db.converter.DateTimeConverter;
import com.syvavia.voip.internal.db.converter.NetworkQualityConverter;
import com.syvavia.voip.internal.db.converter.VideoModeConverter;
import com.syvavia.voip.internal.db.entity.Call;
import com.syvavia.voip.internal.db.entity.User;
import com.syvavia.voip.internal.db.entity.UserWithCall;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements the abstract UserDao against one RoomDatabase. The package-private *Impl methods run
 * the SQL, and the public overrides wrap base-class logic in transactions.
 */
public final class UserDao_Impl extends UserDao {
  /**
   * Database shared by every adapter, statement and query below; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;
  /**
   * Binds all thirteen User columns into the INSERT OR REPLACE statement. It is built once and
   * reused for every insertImpl call.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
  /**
   * Binds the thirteen columns plus the two key values for the UPDATE used by updateImpl.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;
  /**
   * Reusable statement that marks rows selected. It is acquired and released around each
   * selectUserImpl call.
   */
  private final SharedSQLiteStatement __preparedStmtOfSelectUserImpl;
  /**
   * Reusable statement that clears the selected flag for a whole call. It is acquired and released
   * around each deselectUserImpl call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeselectUserImpl;

  /**
   * Builds the adapters and shared statements only. Their SQL text comes from createQuery, which
   * Room asks for when a statement is first needed, so construction touches no tables.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the SQL text with a bind method that maps a User to parameters 1
    // to 13.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter order that bind must follow: participantId is 1 and
        // updatedAt is 13. If a row already holds the same unique key, REPLACE deletes it and
        // inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `User` (`participantId`,`userId`,`callId`,`remote`,`selected`,`deleted`,`active`,`audioMode`,`videoMode`,`networkQuality`,`joinTime`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // participantId is a primitive int, so it is always bound. The string fields next to it
        // need a null check first.
        stmt.bindLong(1, value.getParticipantId());
        // A null userId is bound as SQL NULL, because bindString does not accept null; callId
        // follows the same rule.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getCallId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCallId());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The read paths turn them back
        // with a != 0 test, so any nonzero value reads as true.
        final int _tmp;
        _tmp = value.isRemote() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        // AudioModeConverter.fromMode gives a boolean here, so the audio mode takes up one 0/1
        // column. VideoModeConverter does the same for videoMode on the next lines.
        _tmp_4 = AudioModeConverter.fromMode(value.getAudioMode()) ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = VideoModeConverter.fromMode(value.getVideoMode()) ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        // The network quality is stored as the number NetworkQualityConverter.fromState returns,
        // and is read back through NetworkQualityConverter.toState.
        stmt.bindLong(10, NetworkQualityConverter.fromState(value.getNetworkQuality()));
        final String _tmp_6;
        // Timestamps are stored as the text DateTimeConverter.fromDateTime produces. A null result
        // is bound as SQL NULL, and createdAt and updatedAt below follow the same rule.
        _tmp_6 = DateTimeConverter.fromDateTime(value.getJoinTime());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
      }
    };
    // This update adapter binds the same thirteen SET values as the insert adapter, in the same
    // order, and then the two WHERE values.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by participantId and callId. OR ABORT makes a constraint violation stop
        // this statement with an exception, and updateImpl's transaction then rolls back.
        return "UPDATE OR ABORT `User` SET `participantId` = ?,`userId` = ?,`callId` = ?,`remote` = ?,`selected` = ?,`deleted` = ?,`active` = ?,`audioMode` = ?,`videoMode` = ?,`networkQuality` = ?,`joinTime` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `participantId` = ? AND `callId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Parameters 1 to 13 must keep the column order of the SET clause above. Moving one line
        // here without the SQL would write values into the wrong columns.
        stmt.bindLong(1, value.getParticipantId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getCallId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCallId());
        }
        final int _tmp;
        _tmp = value.isRemote() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = AudioModeConverter.fromMode(value.getAudioMode()) ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = VideoModeConverter.fromMode(value.getVideoMode()) ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        stmt.bindLong(10, NetworkQualityConverter.fromState(value.getNetworkQuality()));
        final String _tmp_6;
        _tmp_6 = DateTimeConverter.fromDateTime(value.getJoinTime());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        // Parameters 14 and 15 fill the WHERE clause from the same entity. The row changed is
        // therefore the one whose key already equals the entity's participantId and callId, so an
        // update never moves a row to a new key. If no row has that key, nothing changes.
        stmt.bindLong(14, value.getParticipantId());
        // With a null callId the WHERE test becomes callId = NULL, which SQL never treats as true,
        // so no row is updated.
        if (value.getCallId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCallId());
        }
      }
    };
    // Holds a single compiled statement that selectUserImpl binds and runs each time it is called.
    this.__preparedStmtOfSelectUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets selected on every row matching both userId and callId. A null argument matches
        // nothing, because equality with NULL is never true in SQL.
        final String _query = "update user set selected=1 where userId=? and callId=?";
        return _query;
      }
    };
    // Holds a single compiled statement that deselectUserImpl binds and runs each time it is
    // called.
    this.__preparedStmtOfDeselectUserImpl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every selected row of the call. Running this statement first and the
        // select statement second leaves only the rows for the chosen userId selected in that
        // call.
        final String _query = "update user set selected=0 where selected=1 and callId=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one User row inside its own transaction.
   */
  @Override
  void insertImpl(final User entity) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic and lets Room notify table observers once, when it
    // ends.
    __db.beginTransaction();
    try {
      // The insert adapter acquires its statement, binds the entity through bind above, runs the
      // insert and releases the statement.
      __insertionAdapterOfUser.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. If the insert throws,
      // the work rolls back and the exception reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose key matches the entity's participantId and callId, inside its own
   * transaction.
   */
  @Override
  void updateImpl(final User entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter and runs the UPDATE. The number of rows
      // changed is not used here.
      __updateAdapterOfUser.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's selectUser in one transaction, so any writes it makes, such as the Impl
   * methods' own nested transactions, commit or roll back as a unit.
   */
  @Override
  public void selectUser(final String userId, final String callId) {
    // This method does not make the suspending-transaction check; only the Impl methods it may
    // reach do.
    __db.beginTransaction();
    try {
      super.selectUser(userId,callId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's deselectUser in one transaction, in the same way as selectUser above.
   */
  @Override
  public void deselectUser(final String callId) {
    __db.beginTransaction();
    try {
      super.deselectUser(callId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's insert, which takes scalar values instead of a User, in one transaction
   * so its writes land together.
   */
  @Override
  public void insert(final int participantId, final String userId, final boolean remote,
      final String callId, final DateTime joinedTimestamp) {
    __db.beginTransaction();
    try {
      super.insert(participantId,userId,remote,callId,joinedTimestamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks rows selected using the shared select statement.
   */
  @Override
  void selectUserImpl(final String userId, final String callId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement. It must be released in the finally block
    // below, so the next caller can bind its own arguments to it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectUserImpl.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens; a null is bound as SQL NULL and then
    // matches no row.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (callId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, callId);
    }
    // The update runs in its own transaction. When called from selectUser it nests inside the
    // caller's transaction and commits with it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed. That number is dropped, so zero
      // matches is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even when the update throws, so the
      // shared statement is never left held.
      __preparedStmtOfSelectUserImpl.release(_stmt);
    }
  }

  /**
   * Clears the selected flag for every row of one call, using the shared deselect statement.
   */
  @Override
  void deselectUserImpl(final String callId) {
    __db.assertNotSuspendingTransaction();
    // The same acquire and release rule as in selectUserImpl applies to this shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeselectUserImpl.acquire();
    int _argIndex = 1;
    if (callId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, callId);
    }
    // This transaction nests in deselectUser's transaction when called from there, and stands
    // alone otherwise.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeselectUserImpl.release(_stmt);
    }
  }

  /**
   * Watches a single user of a call. The result is a list, so no match can be sent as an empty
   * list.
   */
  @Override
  Flowable<List<User>> getUserAsSingleImpl(final String userId, final String callId) {
    // LIMIT 1 caps each emitted list at one element, even if several rows share userId and callId.
    final String _sql = "select * from user where userId=? and callId=? limit 1";
    // Takes a pooled query object sized for two parameters. It is bound once here, and those
    // arguments stay fixed for the Flowable's whole life.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    // The Flowable runs call() when subscribed and again each time the `user` table is
    // invalidated. The false flag means the query does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // Each run opens a new cursor on the same bound statement and closes it in finally. The
        // statement itself is kept, so later runs can reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. getColumnIndexOrThrow throws if
          // the result lacks a column, for example after a schema change.
          final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
          final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMode");
          final int _cursorIndexOfNetworkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "networkQuality");
          final int _cursorIndexOfJoinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // The list is sized to the cursor's row count, which is 0 or 1 here because of LIMIT 1.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // An empty cursor skips the loop, so the subscriber gets an empty list instead of no
          // emission.
          while(_cursor.moveToNext()) {
            final User _item;
            final int _tmpParticipantId;
            _tmpParticipantId = _cursor.getInt(_cursorIndexOfParticipantId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpCallId;
            _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            final boolean _tmpRemote;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemote);
            _tmpRemote = _tmp != 0;
            final DateTime _tmpJoinTime;
            _tmpJoinTime = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfJoinTime));
            // The constructor takes only participantId, userId, callId, remote and joinTime. Every
            // other column is applied with a setter after it.
            _item = new User(_tmpParticipantId,_tmpUserId,_tmpCallId,_tmpRemote,_tmpJoinTime);
            // A stored 1 reads as true and a stored 0 as false, which reverses the 1/0 binding
            // used when writing.
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            _item.setActive(_tmpActive);
            final boolean _tmp_4;
            // The audioMode column is read back as a boolean, with nonzero meaning true, and
            // passed to AudioModeConverter.toMode, the reverse of fromMode on the write side.
            _tmp_4 = _cursor.getInt(_cursorIndexOfAudioMode) != 0;
            _item.setAudioMode(AudioModeConverter.toMode(_tmp_4));
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfVideoMode) != 0;
            _item.setVideoMode(VideoModeConverter.toMode(_tmp_6));
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNetworkQuality);
            // The stored number goes back through NetworkQualityConverter.toState, reversing
            // fromState on the write side.
            _item.setNetworkQuality(NetworkQualityConverter.toState(_tmp_8));
            final DateTime _tmpCreatedAt;
            _tmpCreatedAt = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfCreatedAt));
            _item.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            _tmpUpdatedAt = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfUpdatedAt));
            _item.setUpdatedAt(_tmpUpdatedAt);
            _result.add(_item);
          }
          // Returns a new list on every run, so each emission is a separate snapshot of the table.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this Callable is finalized, because
      // the Flowable may re-run the query for as long as it has subscribers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot lookup by userId and callId. It returns the first matching User, or null when no row
   * matches or either argument is null.
   */
  @Override
  public User getUser(final String userId, final String callId) {
    final String _sql = "select * from user where userId=? and callId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    // The suspending-transaction check comes after binding and before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
      final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMode");
      final int _cursorIndexOfNetworkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "networkQuality");
      final int _cursorIndexOfJoinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTime");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final User _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final int _tmpParticipantId;
        _tmpParticipantId = _cursor.getInt(_cursorIndexOfParticipantId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpCallId;
        _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
        final boolean _tmpRemote;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemote);
        _tmpRemote = _tmp != 0;
        final DateTime _tmpJoinTime;
        _tmpJoinTime = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfJoinTime));
        // Built the same way as in the Flowable path: the five constructor fields first, then
        // setters for the other columns.
        _result = new User(_tmpParticipantId,_tmpUserId,_tmpCallId,_tmpRemote,_tmpJoinTime);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _result.setSelected(_tmpSelected);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _result.setDeleted(_tmpDeleted);
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        _result.setActive(_tmpActive);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAudioMode) != 0;
        _result.setAudioMode(AudioModeConverter.toMode(_tmp_4));
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVideoMode) != 0;
        _result.setVideoMode(VideoModeConverter.toMode(_tmp_6));
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNetworkQuality);
        _result.setNetworkQuality(NetworkQualityConverter.toState(_tmp_8));
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfCreatedAt));
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfUpdatedAt));
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are both released here, because this query runs only once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One-shot lookup by participantId and callId. It returns the matching User or null.
   */
  @Override
  public User getUser(final int participantId, final String callId) {
    final String _sql = "select * from user where participantId=? and callId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // participantId is a primitive int, so it has no null case and is bound as a long without a
    // check.
    _statement.bindLong(_argIndex, participantId);
    _argIndex = 2;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
      final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMode");
      final int _cursorIndexOfNetworkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "networkQuality");
      final int _cursorIndexOfJoinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTime");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final User _result;
      if(_cursor.moveToFirst()) {
        final int _tmpParticipantId;
        _tmpParticipantId = _cursor.getInt(_cursorIndexOfParticipantId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpCallId;
        _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
        final boolean _tmpRemote;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemote);
        _tmpRemote = _tmp != 0;
        final DateTime _tmpJoinTime;
        _tmpJoinTime = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfJoinTime));
        _result = new User(_tmpParticipantId,_tmpUserId,_tmpCallId,_tmpRemote,_tmpJoinTime);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _result.setSelected(_tmpSelected);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _result.setDeleted(_tmpDeleted);
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        _result.setActive(_tmpActive);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAudioMode) != 0;
        _result.setAudioMode(AudioModeConverter.toMode(_tmp_4));
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVideoMode) != 0;
        _result.setVideoMode(VideoModeConverter.toMode(_tmp_6));
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNetworkQuality);
        _result.setNetworkQuality(NetworkQualityConverter.toState(_tmp_8));
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfCreatedAt));
        _result.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfUpdatedAt));
        _result.setUpdatedAt(_tmpUpdatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the users of a call that are not marked deleted and are marked active. The list is
   * empty, not null, when none match.
   */
  @Override
  public List<User> getUsers(final String callId) {
    // Both flags are compared with integers because booleans are stored as 1 and 0. A row with
    // deleted=1 or active=0 is left out.
    final String _sql = "select * from user where callId=? and deleted=0 and active=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
      final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMode");
      final int _cursorIndexOfNetworkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "networkQuality");
      final int _cursorIndexOfJoinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTime");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      // The list is sized to the cursor's row count before filling. A call with no matching rows
      // gives a list of size 0.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        final int _tmpParticipantId;
        _tmpParticipantId = _cursor.getInt(_cursorIndexOfParticipantId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpCallId;
        _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
        final boolean _tmpRemote;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemote);
        _tmpRemote = _tmp != 0;
        final DateTime _tmpJoinTime;
        _tmpJoinTime = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfJoinTime));
        _item = new User(_tmpParticipantId,_tmpUserId,_tmpCallId,_tmpRemote,_tmpJoinTime);
        final boolean _tmpSelected;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp_1 != 0;
        _item.setSelected(_tmpSelected);
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        _item.setDeleted(_tmpDeleted);
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        _item.setActive(_tmpActive);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAudioMode) != 0;
        _item.setAudioMode(AudioModeConverter.toMode(_tmp_4));
        final boolean _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfVideoMode) != 0;
        _item.setVideoMode(VideoModeConverter.toMode(_tmp_6));
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfNetworkQuality);
        _item.setNetworkQuality(NetworkQualityConverter.toState(_tmp_8));
        final DateTime _tmpCreatedAt;
        _tmpCreatedAt = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfCreatedAt));
        _item.setCreatedAt(_tmpCreatedAt);
        final DateTime _tmpUpdatedAt;
        _tmpUpdatedAt = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfUpdatedAt));
        _item.setUpdatedAt(_tmpUpdatedAt);
        _result.add(_item);
      }
      // The list holds one User for each matching row, in the order SQLite returns them, since the
      // query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Watches the selected, non-deleted user of a call, re-querying each time the `user` table
   * changes.
   */
  @Override
  public Flowable<List<User>> getSelectedUserAsFlowable(final String callId) {
    // The active flag is not tested here. With LIMIT 1 and no ORDER BY, if more than one row is
    // selected, SQLite decides which one is sent.
    final String _sql = "select user.* from user where user.selected=1 and user.deleted=0 and user.callId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    // As in getUserAsSingleImpl, the bound statement is reused for every run and released only
    // when the Callable is finalized.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
          final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMode");
          final int _cursorIndexOfNetworkQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "networkQuality");
          final int _cursorIndexOfJoinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "joinTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // An emission holds at most one element. When no row is selected, the list is empty.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            final int _tmpParticipantId;
            _tmpParticipantId = _cursor.getInt(_cursorIndexOfParticipantId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpCallId;
            _tmpCallId = _cursor.getString(_cursorIndexOfCallId);
            final boolean _tmpRemote;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemote);
            _tmpRemote = _tmp != 0;
            final DateTime _tmpJoinTime;
            _tmpJoinTime = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfJoinTime));
            _item = new User(_tmpParticipantId,_tmpUserId,_tmpCallId,_tmpRemote,_tmpJoinTime);
            final boolean _tmpSelected;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp_1 != 0;
            _item.setSelected(_tmpSelected);
            final boolean _tmpDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
            _item.setDeleted(_tmpDeleted);
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            _item.setActive(_tmpActive);
            final boolean _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAudioMode) != 0;
            _item.setAudioMode(AudioModeConverter.toMode(_tmp_4));
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfVideoMode) != 0;
            _item.setVideoMode(VideoModeConverter.toMode(_tmp_6));
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNetworkQuality);
            _item.setNetworkQuality(NetworkQualityConverter.toState(_tmp_8));
            final DateTime _tmpCreatedAt;
            _tmpCreatedAt = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfCreatedAt));
            _item.setCreatedAt(_tmpCreatedAt);
            final DateTime _tmpUpdatedAt;
            _tmpUpdatedAt = DateTimeConverter.toDateTime(_cursor.getString(_cursorIndexOfUpdatedAt));
            _item.setUpdatedAt(_tmpUpdatedAt);
            _result.add(_item);
          }
          // Each run returns a new list, so a change that clears the selection sends an empty list
          // to subscribers.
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

  /**
   * Builds a paged source of a call's users, each paired with the call's state, for use by the
   * paging library.
   */
  @Override
  DataSource.Factory<Integer, UserWithCall> getUserFactoryImpl(final String callId) {
    // The comma join keeps only users whose callId has a row in `call`. Users with a null userId
    // or deleted=1 are left out. Rows are sorted by remote ascending, which puts stored 0 before
    // 1, then by the stored text of joinTime.
    final String _sql = "select user.*, call.state as user_call_state from user, call where user.callId=call.callId and user.callId=? and user.userId is not null and user.deleted=0 order by user.remote asc, user.joinTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callId);
    }
    // create is called each time paging needs a new DataSource, for example after the old one is
    // invalidated. Every DataSource shares the statement bound here.
    return new DataSource.Factory<Integer, UserWithCall>() {
      @Override
      public LimitOffsetDataSource<UserWithCall> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET, and invalidates itself when
        // either the `user` or the `call` table changes.
        return new LimitOffsetDataSource<UserWithCall>(__db, _statement, false, "user", "call") {
          @Override
          protected List<UserWithCall> convertRows(Cursor cursor) {
            // convertRows gets a cursor for one page at a time, so column positions are looked up
            // again for each page.
            final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(cursor, "participantId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(cursor, "callId");
            final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(cursor, "remote");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            final int _cursorIndexOfAudioMode = CursorUtil.getColumnIndexOrThrow(cursor, "audioMode");
            final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndexOrThrow(cursor, "videoMode");
            final int _cursorIndexOfNetworkQuality = CursorUtil.getColumnIndexOrThrow(cursor, "networkQuality");
            final int _cursorIndexOfJoinTime = CursorUtil.getColumnIndexOrThrow(cursor, "joinTime");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            // call.state is read through the alias user_call_state given in the SQL. Renaming
            // either one breaks this lookup with an exception.
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "user_call_state");
            final List<UserWithCall> _result = new ArrayList<UserWithCall>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserWithCall _item;
              final int _tmpParticipantId;
              _tmpParticipantId = cursor.getInt(_cursorIndexOfParticipantId);
              final String _tmpUserId;
              _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              final String _tmpCallId;
              _tmpCallId = cursor.getString(_cursorIndexOfCallId);
              final boolean _tmpRemote;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfRemote);
              _tmpRemote = _tmp != 0;
              final DateTime _tmpJoinTime;
              _tmpJoinTime = DateTimeConverter.toDateTime(cursor.getString(_cursorIndexOfJoinTime));
              final Call _tmpCall;
              // A Call is built only when the state is not NULL, and then only its state is set. A
              // NULL state leaves the item's call null, even though a matching call row exists.
              if (! (cursor.isNull(_cursorIndexOfState))) {
                _tmpCall = new Call();
                _tmpCall.setState(CallStateConverter.toState(cursor.getString(_cursorIndexOfState)));
              }  else  {
                _tmpCall = null;
              }
              // UserWithCall takes the same five constructor fields as User, and the remaining
              // columns are set after it.
              _item = new UserWithCall(_tmpParticipantId,_tmpUserId,_tmpCallId,_tmpRemote,_tmpJoinTime);
              final boolean _tmpSelected;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfSelected);
              _tmpSelected = _tmp_1 != 0;
              _item.setSelected(_tmpSelected);
              final boolean _tmpDeleted;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfDeleted);
              _tmpDeleted = _tmp_2 != 0;
              _item.setDeleted(_tmpDeleted);
              final boolean _tmpActive;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfActive);
              _tmpActive = _tmp_3 != 0;
              _item.setActive(_tmpActive);
              final boolean _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfAudioMode) != 0;
              _item.setAudioMode(AudioModeConverter.toMode(_tmp_4));
              final boolean _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfVideoMode) != 0;
              _item.setVideoMode(VideoModeConverter.toMode(_tmp_6));
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfNetworkQuality);
              _item.setNetworkQuality(NetworkQualityConverter.toState(_tmp_8));
              final DateTime _tmpCreatedAt;
              _tmpCreatedAt = DateTimeConverter.toDateTime(cursor.getString(_cursorIndexOfCreatedAt));
              _item.setCreatedAt(_tmpCreatedAt);
              final DateTime _tmpUpdatedAt;
              _tmpUpdatedAt = DateTimeConverter.toDateTime(cursor.getString(_cursorIndexOfUpdatedAt));
              _item.setUpdatedAt(_tmpUpdatedAt);
              // The Call, or null, is attached last, after the User columns are set.
              _item.setCall(_tmpCall);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}

/*
 * Carries out the account DAO against SQLite through Room. Two statement adapters bind an
 * Account's nine fields to positional parameters, turning modes into 0/1 flags or key strings
 * through the converters, and each read method maps a cursor row back through the same converters.
 * The transactional mutators wrap the parent's logic between beginTransaction and endTransaction,
 * so the parent's lookup and its write commit together or not at all. The reactive reads keep
 * their statement alive across runs and release it only when the callable is finalized.
 */
package com.syvavia.voip.internal.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.voip.internal.db.converter.AudioModeConverter;
import com.syvavia.voip.internal.db.converter.CameraModeConverter;
import com.syvavia.voip.internal.db.converter.DateTimeConverter;
import com.syvavia.voip.internal.db.converter.SpeakerModeConverter;
import com.syvavia.voip.internal.db.converter.VideoModeConverter;
import com.syvavia.voip.internal.db.entity.Account;
import com.syvavia.voip.internal.model.AudioMode;
import com.syvavia.voip.internal.model.CameraMode;
import com.syvavia.voip.internal.model.SpeakerMode;
import com.syvavia.voip.internal.model.VideoMode;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl extends AccountDao {
  // Database that every query and transaction here runs against; both adapters are built on it.
  private final RoomDatabase __db;

  // Builds and binds the insert statement for one Account; used by insertImpl.
  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  // Builds and binds the keyed update statement; used by updateImpl.
  private final EntityDeletionOrUpdateAdapter<Account> __updateAdapterOfAccount;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique constraint is deleted and replaced by
        // this one, instead of the insert failing.
        return "INSERT OR REPLACE INTO `Account` (`accountId`,`active`,`callId`,`audioMode`,`videoMode`,`cameraMode`,`speakerMode`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getCallId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCallId());
        }
        final int _tmp_1;
        // The converter turns the mode into a boolean first, so an enabled mode becomes 1 while a
        // disabled or null one becomes 0.
        _tmp_1 = AudioModeConverter.fromMode(value.getAudioMode()) ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = VideoModeConverter.fromMode(value.getVideoMode()) ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final String _tmp_3;
        // Camera mode is stored as its key string, or as NULL when the mode itself is null.
        _tmp_3 = CameraModeConverter.fromMode(value.getCameraMode());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = SpeakerModeConverter.fromMode(value.getSpeakerMode()) ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final String _tmp_5;
        // Timestamps are stored as whatever string DateTimeConverter returns, with NULL bound when
        // it returns null.
        _tmp_5 = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
      }
    };
    this.__updateAdapterOfAccount = new EntityDeletionOrUpdateAdapter<Account>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause finds the row by accountId; if no row matches, nothing changes and no
        // error is raised. OR ABORT makes a constraint clash undo this statement and throw.
        return "UPDATE OR ABORT `Account` SET `accountId` = ?,`active` = ?,`callId` = ?,`audioMode` = ?,`videoMode` = ?,`cameraMode` = ?,`speakerMode` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `accountId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Account value) {
        if (value.getAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountId());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getCallId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCallId());
        }
        final int _tmp_1;
        _tmp_1 = AudioModeConverter.fromMode(value.getAudioMode()) ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = VideoModeConverter.fromMode(value.getVideoMode()) ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final String _tmp_3;
        _tmp_3 = CameraModeConverter.fromMode(value.getCameraMode());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = SpeakerModeConverter.fromMode(value.getSpeakerMode()) ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final String _tmp_5;
        _tmp_5 = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        // Parameter 10 is the WHERE key; it equals parameter 1, so the id column is rewritten with
        // its own value. A null id binds NULL, which matches no row.
        if (value.getAccountId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccountId());
        }
      }
    };
  }

  @Override
  void insertImpl(final Account account) {
    // Room's guard that this blocking write is not issued from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Success is marked only after the insert returns, so an exception skips it and endTransaction
    // in finally rolls back instead of committing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(final Account account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed update for this one entity inside its own transaction.
      __updateAdapterOfAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final Account account) {
    // Opens an outer transaction around the parent's lookup and write, so the existence check and
    // the chosen insert or update commit or roll back as one unit. Transactions begun inside it
    // nest in this one, and a nested one that ends without success fails the whole.
    __db.beginTransaction();
    try {
      super.insertOrUpdate(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCallId(final String callId) {
    // The read of the active row, the check on its call id and any resulting write commit as one
    // unit; an exception from the parent rolls everything back.
    __db.beginTransaction();
    try {
      super.updateCallId(callId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAudioMode(final AudioMode audioMode) {
    // Runs the parent's read of the active row and its write of the new audio mode as one
    // transaction.
    __db.beginTransaction();
    try {
      super.updateAudioMode(audioMode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVideoMode(final VideoMode videoMode) {
    // Same wrapping for the video mode: read and write commit together.
    __db.beginTransaction();
    try {
      super.updateVideoMode(videoMode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCameraMode(final CameraMode cameraMode) {
    // Same wrapping for the camera mode: read and write commit together.
    __db.beginTransaction();
    try {
      super.updateCameraMode(cameraMode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSpeakerMode(final SpeakerMode speakerMode) {
    // Same wrapping for the speaker mode: read and write commit together.
    __db.beginTransaction();
    try {
      super.updateSpeakerMode(speakerMode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // All five resets reach the database in the single update the parent issues, inside this
    // transaction.
    __db.beginTransaction();
    try {
      super.clear();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Account getAccount() {
    // Returns the first active row mapped to an Account, or null when no row is active.
    final String _sql = "select * from account where active=1 limit 1";
    // The statement comes from Room's shared pool with zero bind arguments and must be released,
    // which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, and a missing column throws instead
      // of reading a wrong position.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
      final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMode");
      final int _cursorIndexOfCameraMode = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraMode");
      final int _cursorIndexOfSpeakerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerMode");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final Account _result;
      // moveToFirst is false on an empty result, which is how the no-active-account case yields
      // null; only the first row is ever mapped.
      if(_cursor.moveToFirst()) {
        _result = new Account();
        _result.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
        final boolean _tmpActive;
        // Any nonzero stored integer counts as true, so 2 reads as active just as 1 does.
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _result.setActive(_tmpActive);
        _result.setCallId(_cursor.getString(_cursorIndexOfCallId));
        final AudioMode _tmpAudioMode;
        final boolean _tmp;
        // Worked example: a stored 1 becomes true and then AudioMode.ON, while a stored 0 becomes
        // OFF; a mode that was null when written comes back as OFF, never null.
        _tmp = _cursor.getInt(_cursorIndexOfAudioMode) != 0;
        _tmpAudioMode = AudioModeConverter.toMode(_tmp);
        _result.setAudioMode(_tmpAudioMode);
        final VideoMode _tmpVideoMode;
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVideoMode) != 0;
        _tmpVideoMode = VideoModeConverter.toMode(_tmp_1);
        _result.setVideoMode(_tmpVideoMode);
        final CameraMode _tmpCameraMode;
        final String _tmp_2;
        // The raw key string, possibly null, is handed to CameraMode.fromKey unchanged.
        _tmp_2 = _cursor.getString(_cursorIndexOfCameraMode);
        _tmpCameraMode = CameraModeConverter.toMode(_tmp_2);
        _result.setCameraMode(_tmpCameraMode);
        final SpeakerMode _tmpSpeakerMode;
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSpeakerMode) != 0;
        _tmpSpeakerMode = SpeakerModeConverter.toMode(_tmp_3);
        _result.setSpeakerMode(_tmpSpeakerMode);
        final String _tmp_4;
        // Timestamps come back through DateTimeConverter.toDateTime from the stored string.
        _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(DateTimeConverter.toDateTime(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(DateTimeConverter.toDateTime(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<Account> getAccountAsFlowable() {
    // Acquired once here and reused by every run of the callable below, so it cannot be released
    // after a single run.
    final String _sql = "select * from account where active=1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable whenever the account table is invalidated, emitting the freshly
    // mapped row each time; a null result, meaning no active row, yields no emission rather than a
    // null item.
    return RxRoom.createFlowable(__db, false, new String[]{"account"}, new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        // Each run opens a fresh cursor on the shared statement and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
          final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMode");
          final int _cursorIndexOfCameraMode = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraMode");
          final int _cursorIndexOfSpeakerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerMode");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final Account _result;
          // Same mapping as getAccount(): null when no row is active.
          if(_cursor.moveToFirst()) {
            _result = new Account();
            _result.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
            final boolean _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
            _result.setActive(_tmpActive);
            _result.setCallId(_cursor.getString(_cursorIndexOfCallId));
            final AudioMode _tmpAudioMode;
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAudioMode) != 0;
            _tmpAudioMode = AudioModeConverter.toMode(_tmp);
            _result.setAudioMode(_tmpAudioMode);
            final VideoMode _tmpVideoMode;
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVideoMode) != 0;
            _tmpVideoMode = VideoModeConverter.toMode(_tmp_1);
            _result.setVideoMode(_tmpVideoMode);
            final CameraMode _tmpCameraMode;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCameraMode);
            _tmpCameraMode = CameraModeConverter.toMode(_tmp_2);
            _result.setCameraMode(_tmpCameraMode);
            final SpeakerMode _tmpSpeakerMode;
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSpeakerMode) != 0;
            _tmpSpeakerMode = SpeakerModeConverter.toMode(_tmp_3);
            _result.setSpeakerMode(_tmpSpeakerMode);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(DateTimeConverter.toDateTime(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _result.setUpdatedAt(DateTimeConverter.toDateTime(_tmp_5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage collected, since
        // every re-query needs it for as long as the Flowable lives.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Account> getAccountAsSingle() {
    final String _sql = "select * from account where active=1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable when subscribed and delivers its one result, or its
    // exception, as the Single's outcome.
    return RxRoom.createSingle(new Callable<Account>() {
      @Override
      public Account call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
          final int _cursorIndexOfAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
          final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMode");
          final int _cursorIndexOfCameraMode = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraMode");
          final int _cursorIndexOfSpeakerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerMode");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final Account _result;
          if(_cursor.moveToFirst()) {
            _result = new Account();
            _result.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
            final boolean _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
            _result.setActive(_tmpActive);
            _result.setCallId(_cursor.getString(_cursorIndexOfCallId));
            final AudioMode _tmpAudioMode;
            final boolean _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAudioMode) != 0;
            _tmpAudioMode = AudioModeConverter.toMode(_tmp);
            _result.setAudioMode(_tmpAudioMode);
            final VideoMode _tmpVideoMode;
            final boolean _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVideoMode) != 0;
            _tmpVideoMode = VideoModeConverter.toMode(_tmp_1);
            _result.setVideoMode(_tmpVideoMode);
            final CameraMode _tmpCameraMode;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCameraMode);
            _tmpCameraMode = CameraModeConverter.toMode(_tmp_2);
            _result.setCameraMode(_tmpCameraMode);
            final SpeakerMode _tmpSpeakerMode;
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSpeakerMode) != 0;
            _tmpSpeakerMode = SpeakerModeConverter.toMode(_tmp_3);
            _result.setSpeakerMode(_tmpSpeakerMode);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
            _result.setCreatedAt(DateTimeConverter.toDateTime(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _result.setUpdatedAt(DateTimeConverter.toDateTime(_tmp_5));
          } else {
            _result = null;
          }
          // A Single cannot carry null, so an empty result becomes an EmptyResultSetException
          // error whose message includes the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on collection rather than after the first run, since each subscription runs
        // this same callable.
        _statement.release();
      }
    });
  }

  @Override
  Account getAccount(final String accountId) {
    // Looks up by id regardless of the active flag; insertOrUpdate uses it to test whether the row
    // exists.
    final String _sql = "select * from account where accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and accountId = NULL is never true in SQL, so the query finds no row
    // and the method returns null.
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "callId");
      final int _cursorIndexOfAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMode");
      final int _cursorIndexOfVideoMode = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMode");
      final int _cursorIndexOfCameraMode = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraMode");
      final int _cursorIndexOfSpeakerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "speakerMode");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final Account _result;
      // Without limit 1, only the first row the cursor returns is mapped if several share the id.
      if(_cursor.moveToFirst()) {
        _result = new Account();
        _result.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _result.setActive(_tmpActive);
        _result.setCallId(_cursor.getString(_cursorIndexOfCallId));
        final AudioMode _tmpAudioMode;
        final boolean _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAudioMode) != 0;
        _tmpAudioMode = AudioModeConverter.toMode(_tmp);
        _result.setAudioMode(_tmpAudioMode);
        final VideoMode _tmpVideoMode;
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfVideoMode) != 0;
        _tmpVideoMode = VideoModeConverter.toMode(_tmp_1);
        _result.setVideoMode(_tmpVideoMode);
        final CameraMode _tmpCameraMode;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCameraMode);
        _tmpCameraMode = CameraModeConverter.toMode(_tmp_2);
        _result.setCameraMode(_tmpCameraMode);
        final SpeakerMode _tmpSpeakerMode;
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSpeakerMode) != 0;
        _tmpSpeakerMode = SpeakerModeConverter.toMode(_tmp_3);
        _result.setSpeakerMode(_tmpSpeakerMode);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(DateTimeConverter.toDateTime(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(DateTimeConverter.toDateTime(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the bound statement to Room's pool once the cursor is closed.
      _statement.release();
    }
  }
}

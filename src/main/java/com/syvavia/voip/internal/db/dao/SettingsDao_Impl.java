/*
 * Persists the single-row Settings table through Room, storing the two call limits and the
 * `createdAt`/`updatedAt` timestamps. Timestamps are converted to text with DateTimeConverter on
 * the way in and back to DateTime on the way out. `insertImpl` and `updateImpl` each run one
 * adapter inside their own transaction. `getSettingsAsFlowable` re-runs a single-row query
 * whenever Room reports that the `settings` table has changed.
 */
package com.syvavia.voip.internal.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.voip.internal.db.converter.DateTimeConverter;
import com.syvavia.voip.internal.db.entity.Settings;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class SettingsDao_Impl extends SettingsDao {
  /**
   * Database handle shared by both adapters and by the Flowable query; every transaction below
   * begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Its statement uses INSERT OR REPLACE, so a row that hits a uniqueness conflict is replaced
   * instead of making the insert fail.
   */
  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  /**
   * Binds a Settings row to an UPDATE that finds the target row by `settingId`.
   */
  private final EntityDeletionOrUpdateAdapter<Settings> __updateAdapterOfSettings;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind positions used below: 1 `settingId`, 2 voice limit, 3
        // video limit, 4 `createdAt`, 5 `updatedAt`.
        return "INSERT OR REPLACE INTO `Settings` (`settingId`,`voiceCallLimit`,`videoCallLimit`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        // A null id must go through `bindNull`, because SupportSQLiteStatement's `bindString`
        // takes no null.
        if (value.getSettingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingId());
        }
        // The int limits are widened to long because SQLite binds integers only as 64-bit values.
        stmt.bindLong(2, value.getVoiceCallLimit());
        stmt.bindLong(3, value.getVideoCallLimit());
        final String _tmp;
        // The converter turns the timestamp into text; a null result is stored as SQL NULL
        // instead.
        _tmp = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is the WHERE key. OR ABORT makes a constraint conflict fail this
        // statement rather than replace a row.
        return "UPDATE OR ABORT `Settings` SET `settingId` = ?,`voiceCallLimit` = ?,`videoCallLimit` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `settingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        if (value.getSettingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingId());
        }
        stmt.bindLong(2, value.getVoiceCallLimit());
        stmt.bindLong(3, value.getVideoCallLimit());
        final String _tmp;
        _tmp = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Position 6 gets the same id as position 1, so the row is matched by its current
        // `settingId` and keeps that id.
        if (value.getSettingId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSettingId());
        }
      }
    };
  }

  @Override
  void insertImpl(final Settings entity) {
    // This Room guard stops the blocking write from running while a suspending transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettings.insert(entity);
      // This line is reached only if `insert` did not throw. Without it, `endTransaction` rolls
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In `finally`, so the transaction always closes; it commits only if it was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(final Settings entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows changed, which is ignored here. If no row has this id,
      // nothing is written and no error is raised.
      __updateAdapterOfSettings.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<Settings> getSettingsAsFlowable() {
    // LIMIT 1 reads at most the first row the query returns.
    final String _sql = "select * from settings limit 1";
    // The statement is acquired with zero bind arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Invalidation of the `settings` table makes RxRoom run `call()` again and emit the new
    // result. The `false` argument means the query does not run in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"settings"}, new Callable<Settings>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Settings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the result does not depend on the order of
          // `*`; a missing column throws.
          final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
          final int _cursorIndexOfVoiceCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceCallLimit");
          final int _cursorIndexOfVideoCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallLimit");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final Settings _result;
          // `moveToFirst` is false on an empty table, so `call()` returns null, which RxJava
          // cannot emit as an item.
          if(_cursor.moveToFirst()) {
            _result = new Settings();
            _result.setSettingId(_cursor.getString(_cursorIndexOfSettingId));
            _result.setVoiceCallLimit(_cursor.getInt(_cursorIndexOfVoiceCallLimit));
            _result.setVideoCallLimit(_cursor.getInt(_cursorIndexOfVideoCallLimit));
            final DateTime _tmpCreatedAt;
            // Turns the stored text back into a DateTime; a NULL column gives whatever the
            // converter returns for null.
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
          // The cursor is closed even if reading a column throws.
          _cursor.close();
        }
      }
    });
  }
}

/*
 * Stores and reads chat settings rows in the chat_settings table through Room. The constructor
 * builds an insert, a delete, an update and a clear-all statement against one shared database.
 * Each write method runs its statement inside a begin, setTransactionSuccessful, endTransaction
 * block, so a thrown exception rolls the write back. Boolean flags travel as 1 or 0, and
 * timestamps travel as strings through DateTimeTypeConverter, in both directions. getChatSettings
 * turns a one-row lookup by settingId into a Flowable that Room runs again whenever the table
 * changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.ChatSettingsEntity;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatSettingsDao_Impl extends ChatSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatSettingsEntity> insertionAdapterOfChatSettingsEntity;

  // One instance serves every bind and the reader, so timestamps go through the same converter in
  // both directions.
  private final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EntityDeletionOrUpdateAdapter<ChatSettingsEntity> deletionAdapterOfChatSettingsEntity;

  private final EntityDeletionOrUpdateAdapter<ChatSettingsEntity> updateAdapterOfChatSettingsEntity;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public ChatSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that breaks a uniqueness constraint removes the clashing
    // row and takes its place, rather than aborting.
    this.insertionAdapterOfChatSettingsEntity = new EntityInsertionAdapter<ChatSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_settings` (`settingId`,`enabled`,`isAllowMentionedChannelEnabled`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSettingsEntity value) {
        // Parameter positions follow the column order of the INSERT text: 1 settingId, 2 enabled,
        // 3 isAllowMentionedChannelEnabled, 4 createdAt, 5 updatedAt. A null id is bound as SQL
        // NULL instead of being passed to bindString.
        if (value.getSettingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingId());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The reader maps any
        // nonzero value back to true.
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAllowMentionedChannelEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final String _tmp_2;
        // When the converter returns null, NULL is bound in place of a string.
        _tmp_2 = dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
      }
    };
    // Deletes match on settingId alone, so only the id of the passed entity matters. An entity
    // whose id matches no row deletes nothing.
    this.deletionAdapterOfChatSettingsEntity = new EntityDeletionOrUpdateAdapter<ChatSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_settings` WHERE `settingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSettingsEntity value) {
        if (value.getSettingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingId());
        }
      }
    };
    // UPDATE OR ABORT stops the statement and undoes its changes if it breaks a constraint. The id
    // is bound twice: position 1 writes the column and position 6 picks the row, so the row keeps
    // its own id.
    this.updateAdapterOfChatSettingsEntity = new EntityDeletionOrUpdateAdapter<ChatSettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `chat_settings` SET `settingId` = ?,`enabled` = ?,`isAllowMentionedChannelEnabled` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `settingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSettingsEntity value) {
        if (value.getSettingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSettingId());
        }
        final int _tmp;
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAllowMentionedChannelEnabled() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final String _tmp_2;
        _tmp_2 = dateTimeTypeConverter.dateTimeToString(value.getCreatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        // Position 6 feeds the WHERE clause. A null id matches no row, because NULL never compares
        // equal in SQL.
        if (value.getSettingId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSettingId());
        }
      }
    };
    // A single parameterless statement that empties the whole table. It is compiled once and
    // reused across deleteAll calls while it is not already in use.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from chat_settings";
        return _query;
      }
    };
  }

  @Override
  void insertImpl(final ChatSettingsEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfChatSettingsEntity.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(final List<ChatSettingsEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapterOfChatSettingsEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatSettingsEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      deletionAdapterOfChatSettingsEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ChatSettingsEntity> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity, all inside this single transaction.
      deletionAdapterOfChatSettingsEntity.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(final ChatSettingsEntity object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      updateAdapterOfChatSettingsEntity.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ChatSettingsEntity object) {
    // Wraps the base class's insert in a transaction, so everything it writes commits or rolls
    // back together.
    __db.beginTransaction();
    try {
      super.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ChatSettingsEntity> objects) {
    __db.beginTransaction();
    try {
      super.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ChatSettingsEntity object) {
    __db.beginTransaction();
    try {
      super.update(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back to
    // the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<ChatSettingsEntity> getChatSettings(final String settingId) {
    final String _sql = "select * from chat_settings where settingId = ?";
    // Taken from Room's query pool with room for one bind argument. It is handed back only in
    // finalize below, because the Flowable may run it again for as long as it lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (settingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, settingId);
    }
    // Room watches chat_settings and calls call() again after each change to that table, so
    // subscribers get fresh values without polling. The false argument runs the query outside a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"chat_settings"}, new Callable<ChatSettingsEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ChatSettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow turns a missing column into an error, since select * must return
          // every column of the table.
          final int _cursorIndexOfSettingId = CursorUtil.getColumnIndexOrThrow(_cursor, "settingId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfIsAllowMentionedChannelEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllowMentionedChannelEnabled");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final ChatSettingsEntity _result;
          // Only the first row is read. When no row matches, the result is null.
          if(_cursor.moveToFirst()) {
            _result = new ChatSettingsEntity();
            final String _tmpSettingId;
            if (_cursor.isNull(_cursorIndexOfSettingId)) {
              _tmpSettingId = null;
            } else {
              _tmpSettingId = _cursor.getString(_cursorIndexOfSettingId);
            }
            _result.setSettingId(_tmpSettingId);
            final boolean _tmpEnabled;
            // Any nonzero integer counts as true, which matches the 1 or 0 written by the
            // adapters.
            _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
            _result.setEnabled(_tmpEnabled);
            final boolean _tmpIsAllowMentionedChannelEnabled;
            _tmpIsAllowMentionedChannelEnabled = _cursor.getInt(_cursorIndexOfIsAllowMentionedChannelEnabled) != 0;
            _result.setAllowMentionedChannelEnabled(_tmpIsAllowMentionedChannelEnabled);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final DateTime _tmpCreatedAt;
            // The stored string, or null for a NULL column, goes back through the converter to
            // become a DateTime.
            _tmpCreatedAt = dateTimeTypeConverter.stringToDateTime(_tmp);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final DateTime _tmpUpdatedAt;
            _tmpUpdatedAt = dateTimeTypeConverter.stringToDateTime(_tmp_1);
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

  // Returns an empty list, because the converters used here are created as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

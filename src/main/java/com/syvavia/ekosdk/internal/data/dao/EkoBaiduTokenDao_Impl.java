/*
 * Stores EkoBaiduToken records in the SQLite table baidu_token through Room and reads them back.
 * Writes go through an INSERT OR REPLACE adapter or through two shared UPDATE statements that have
 * no WHERE clause, so those updates change every row. Reads take one row via LIMIT 1, either once
 * through get or as a Flowable that queries again whenever the table changes. Each write runs
 * inside a database transaction that commits only if its statement completes. Each shared
 * statement is acquired before binding and released afterwards so it can be reused.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoBaiduTokenDao_Impl extends EkoBaiduTokenDao {
  // The database that every statement and transaction here runs against; the adapter and both
  // shared statements are bound to it in the constructor.
  private final RoomDatabase db;

  // Writes a whole EkoBaiduToken row and is used only by insert.
  private final EntityInsertionAdapter<EkoBaiduToken> insertionAdapterOfEkoBaiduToken;

  // Reusable compiled statement for updateToken; each acquire must be paired with a release so
  // that later calls can reuse it.
  private final SharedSQLiteStatement preparedStmtOfUpdateToken;

  private final SharedSQLiteStatement preparedStmtOfUpdate;

  public EkoBaiduTokenDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfEkoBaiduToken = new EntityInsertionAdapter<EkoBaiduToken>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides on a unique or primary key constraint is deleted
        // and the new row is written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `baidu_token` (`id`,`token`,`userId`,`channelId`,`apiKey`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoBaiduToken value) {
        // Parameters 1 to 5 follow the column order in the query above, and each null field is
        // bound as SQL NULL rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChannelId());
        }
        if (value.getApiKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApiKey());
        }
      }
    };
    this.preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so token, userId and channelId are overwritten on every row
        // while id and apiKey keep their values.
        final String _query = "UPDATE baidu_token set token = ?, userId = ?, channelId = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In the same way this sets apiKey on every row and leaves the other columns untouched.
        final String _query = "UPDATE baidu_token set apiKey = ?";
        return _query;
      }
    };
  }

  @Override
  void insert(final EkoBaiduToken baiduToken) {
    // Room asserts that no suspending transaction is active here; the insert then commits only if
    // setTransactionSuccessful is reached, otherwise endTransaction rolls it back.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfEkoBaiduToken.insert(baiduToken);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final EkoBaiduToken baiduToken) {
    // Wraps the base class logic in one transaction, so every read and write it performs commits
    // together or not at all.
    this.db.beginTransaction();
    try {
      super.insertOrUpdate(baiduToken);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateToken(final String token, final String userId, final String channelId) {
    this.db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens: index 1 is token, 2 is userId and 3 is
    // channelId, matching the placeholders.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdateToken.acquire();
    int _argIndex = 1;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Released after endTransaction, and also on failure, so the shared statement is handed back
      // for the next call.
      this.preparedStmtOfUpdateToken.release(_stmt);
    }
  }

  @Override
  void update(final String apiKey) {
    this.db.assertNotSuspendingTransaction();
    // Binds apiKey to the single placeholder; a null apiKey clears that column on every row.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (apiKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, apiKey);
    }
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public Flowable<EkoBaiduToken> getBaiduToken() {
    final String _sql = "SELECT * from baidu_token LIMIT 1";
    // The query object is acquired once and reused every time the callable runs again; it is
    // released only in finalize, when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the baidu_token table, so the callable runs again whenever Room marks that table as
    // changed.
    return RxRoom.createFlowable(db, false, new String[]{"baidu_token"}, new Callable<EkoBaiduToken>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EkoBaiduToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final EkoBaiduToken _result;
          // Only the first row is read. With no ORDER BY, which row LIMIT 1 picks is not fixed
          // when several rows exist, and an empty table yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpApiKey;
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            // apiKey is passed through the constructor, while the other four columns are set
            // afterwards through setters.
            _result = new EkoBaiduToken(_tmpApiKey);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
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
  EkoBaiduToken get() {
    // Uses the same query and mapping as getBaiduToken but runs once on the calling thread; the
    // result is null when the table is empty.
    final String _sql = "SELECT * from baidu_token LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
      final EkoBaiduToken _result;
      if(_cursor.moveToFirst()) {
        final String _tmpApiKey;
        if (_cursor.isNull(_cursorIndexOfApiKey)) {
          _tmpApiKey = null;
        } else {
          _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
        }
        _result = new EkoBaiduToken(_tmpApiKey);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Because the query is used only once here, it is released right after the cursor closes.
      _statement.release();
    }
  }

  // Every column is a plain string, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

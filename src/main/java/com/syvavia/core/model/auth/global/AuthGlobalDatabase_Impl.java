/*
 * Reads and writes rows of the AuthGlobalConfig table through the RoomDatabase given to the
 * constructor, and returns every operation as an RxJava Completable, Single or Flowable, so no SQL
 * runs until the returned object is subscribed. Writes use one of two insertion adapters or a
 * shared DELETE statement, and each write runs inside its own transaction on the shared database.
 * The adapters bind the same eight columns and differ only in how they handle conflicts. Reads
 * bind their arguments when the method is called, then on each run open a cursor, turn each of the
 * six integer flag columns back into a Boolean, and close the cursor. singleById and singleFirst
 * fail with EmptyResultSetException when no row is found, while the Flowable variants return null
 * in that case and re-run their query when the table is written.
 */
package com.syvavia.core.model.auth.global;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.core.model.auth.AuthGlobalConfig;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AuthGlobalDatabase_Impl extends AuthGlobalDatabase {
  /**
   * Shared by both adapters, the clear statement and every query below; all transactions and
   * cursors in this class are opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads. Its statement uses INSERT OR IGNORE, so a row that breaks a
   * table constraint is skipped rather than raising an error.
   */
  private final EntityInsertionAdapter<AuthGlobalConfig> __insertionAdapterOfAuthGlobalConfig;

  /**
   * Used by both createOrReplace overloads. It binds exactly like the field above, but its
   * statement uses INSERT OR REPLACE, so the new row displaces any row it conflicts with.
   */
  private final EntityInsertionAdapter<AuthGlobalConfig> __insertionAdapterOfAuthGlobalConfig_1;

  /**
   * Holds one compiled DELETE that clear acquires and releases on each run, instead of preparing
   * the SQL again for every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Builds the two adapters and the delete statement once. Every later call reuses them, so the
   * column order in each query string must stay in step with the bind positions below.
   */
  public AuthGlobalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthGlobalConfig = new EntityInsertionAdapter<AuthGlobalConfig>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders map one-to-one, in this order, to bind positions 1 to 8 in bind
        // below. With OR IGNORE, a conflicting row is dropped without an exception, so the
        // Completable from insert still completes normally.
        return "INSERT OR IGNORE INTO `AuthGlobalConfig` (`_id`,`googleSSOEnabled`,`oneSSOEnabled`,`samlUrl`,`idpSSOEnabled`,`usernamePasswordEnabled`,`signUpEnabled`,`forgetPasswordEnabled`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthGlobalConfig value) {
        // Position 1 is the _id text. A null id is bound as SQL NULL rather than passed to
        // bindString.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        // Each Boolean flag becomes an Integer first so that three states survive: TRUE becomes 1,
        // FALSE becomes 0, and null stays null. For example, getGoogleSSOEnabled() returning TRUE
        // binds 1 at position 2.
        final Integer _tmp;
        if (value.getGoogleSSOEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getGoogleSSOEnabled() ? 1 : 0;
        }
        // A null flag is written as SQL NULL, not as 0. The read path turns NULL back into a null
        // Boolean, so "unset" and "false" stay distinct.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.getOneSSOEnabled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getOneSSOEnabled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // samlUrl is the only non-id text column. Like _id, it goes to bindNull when absent.
        if (value.getSamlUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSamlUrl());
        }
        final Integer _tmp_2;
        if (value.getIdpSSOEnabled() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIdpSSOEnabled() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getUsernamePasswordEnabled() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getUsernamePasswordEnabled() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        // signUpEnabled takes position 7 and forgetPasswordEnabled takes position 8, matching the
        // last two names in the column list above.
        final Integer _tmp_4;
        if (value.getSignUpEnabled() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getSignUpEnabled() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getForgetPasswordEnabled() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getForgetPasswordEnabled() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
      }
    };
    this.__insertionAdapterOfAuthGlobalConfig_1 = new EntityInsertionAdapter<AuthGlobalConfig>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the ignoring adapter, but with OR REPLACE. On a conflict SQLite
        // deletes the clashing row and inserts this one, so every column, including null flags,
        // comes from the new value.
        return "INSERT OR REPLACE INTO `AuthGlobalConfig` (`_id`,`googleSSOEnabled`,`oneSSOEnabled`,`samlUrl`,`idpSSOEnabled`,`usernamePasswordEnabled`,`signUpEnabled`,`forgetPasswordEnabled`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthGlobalConfig value) {
        // This bind body repeats the one above field for field. A column added to the table has to
        // be added to both adapters and to each read mapping below.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        final Integer _tmp;
        if (value.getGoogleSSOEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getGoogleSSOEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.getOneSSOEnabled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getOneSSOEnabled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getSamlUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSamlUrl());
        }
        final Integer _tmp_2;
        if (value.getIdpSSOEnabled() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIdpSSOEnabled() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getUsernamePasswordEnabled() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getUsernamePasswordEnabled() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getSignUpEnabled() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getSignUpEnabled() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getForgetPasswordEnabled() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getForgetPasswordEnabled() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running this removes every row in AuthGlobalConfig.
        final String _query = "DELETE FROM AuthGlobalConfig";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final AuthGlobalConfig entity) {
    // fromCallable defers the work. Calling insert only builds the Completable, and each
    // subscription runs the insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs inside an explicit transaction. If the adapter throws,
        // setTransactionSuccessful is skipped, endTransaction rolls back, and the exception
        // becomes the Completable's error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthGlobalConfig.insert(entity);
          // Reached only when the insert returned normally. Marking success here is what lets
          // endTransaction commit instead of rolling back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // In finally, so the transaction is always closed, whether the insert succeeded or
          // threw.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final AuthGlobalConfig[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All array elements are written in one transaction. If any element throws, none of the
          // array is committed. Elements skipped by OR IGNORE do not count as failures.
          __insertionAdapterOfAuthGlobalConfig.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthGlobalConfig entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The same flow as insert, but through the replacing adapter, so an existing conflicting
          // row is overwritten instead of kept.
          __insertionAdapterOfAuthGlobalConfig_1.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthGlobalConfig[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Replaces all array elements inside one transaction. Any failure rolls back all of
          // them, including rows that had already been replaced earlier in the array.
          __insertionAdapterOfAuthGlobalConfig_1.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction begins and handed back only
        // after the transaction ends, so it stays out of the pool for the whole delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is returned by executeUpdateDelete but dropped. On an empty
          // table the Completable still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement returns to the shared pool only
          // once the delete is committed or rolled back.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<AuthGlobalConfig> singleById(final String id) {
    // The query is prepared and its argument bound here, when singleById is called, not on
    // subscription. Every run of the Single reuses this one bound statement.
    final String _sql = "SELECT * FROM AuthGlobalConfig WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, "_id = NULL" is never true, so this query matches no
    // row, and the Single below fails with EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // createSingle runs the callable on subscription. An exception thrown inside, including the
    // empty-result one, reaches the subscriber as onError.
    return RxRoom.createSingle(new Callable<AuthGlobalConfig>() {
      @Override
      public AuthGlobalConfig call() throws Exception {
        // Opens a cursor over the bound statement. The try/finally below makes sure the cursor is
        // closed on every path, including thrown exceptions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before any row is read. If a
          // column is absent from the result, this throws instead of reading the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGoogleSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "googleSSOEnabled");
          final int _cursorIndexOfOneSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSSOEnabled");
          final int _cursorIndexOfSamlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "samlUrl");
          final int _cursorIndexOfIdpSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "idpSSOEnabled");
          final int _cursorIndexOfUsernamePasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "usernamePasswordEnabled");
          final int _cursorIndexOfSignUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpEnabled");
          final int _cursorIndexOfForgetPasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "forgetPasswordEnabled");
          final AuthGlobalConfig _result;
          // Only the first row is mapped. Any further rows with the same _id are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Boolean _tmpGoogleSSOEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfGoogleSSOEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfGoogleSSOEnabled);
            }
            // An integer becomes a Boolean only through "!= 0". A stored 1 or any other non-zero
            // value becomes TRUE, 0 becomes FALSE, and NULL stays null. For example, a stored 2
            // reads back as TRUE.
            _tmpGoogleSSOEnabled = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpOneSSOEnabled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOneSSOEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOneSSOEnabled);
            }
            _tmpOneSSOEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSamlUrl;
            if (_cursor.isNull(_cursorIndexOfSamlUrl)) {
              _tmpSamlUrl = null;
            } else {
              _tmpSamlUrl = _cursor.getString(_cursorIndexOfSamlUrl);
            }
            final Boolean _tmpIdpSSOEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIdpSSOEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIdpSSOEnabled);
            }
            _tmpIdpSSOEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpUsernamePasswordEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUsernamePasswordEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUsernamePasswordEnabled);
            }
            _tmpUsernamePasswordEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpSignUpEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSignUpEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSignUpEnabled);
            }
            _tmpSignUpEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpForgetPasswordEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfForgetPasswordEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfForgetPasswordEnabled);
            }
            _tmpForgetPasswordEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
            // Constructor arguments are passed positionally in column order. A change to the
            // AuthGlobalConfig constructor has to keep this order or fields will be swapped
            // without any error.
            _result = new AuthGlobalConfig(_tmpId,_tmpGoogleSSOEnabled,_tmpOneSSOEnabled,_tmpSamlUrl,_tmpIdpSSOEnabled,_tmpUsernamePasswordEnabled,_tmpSignUpEnabled,_tmpForgetPasswordEnabled);
          } else {
            _result = null;
          }
          // The Single contract forbids null, so a missing row is reported as
          // EmptyResultSetException carrying the SQL text rather than as a null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing here frees the cursor even when mapping or the empty-result check throws.
          _cursor.close();
        }
      }

      // When the callable is garbage-collected, the bound RoomSQLiteQuery is returned to Room's
      // pool. The statement cannot be released earlier because each re-run needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<AuthGlobalConfig> flowableById(final String id) {
    // The same SQL and binding as singleById. The id is fixed when the method is called, so a
    // changed id needs a new call.
    final String _sql = "SELECT * FROM AuthGlobalConfig WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table name passed here tells RxRoom which writes should trigger a re-run. Any insert,
    // replace or clear on AuthGlobalConfig makes the callable query again with the same bound id.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthGlobalConfig"}, new Callable<AuthGlobalConfig>() {
      @Override
      public AuthGlobalConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGoogleSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "googleSSOEnabled");
          final int _cursorIndexOfOneSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSSOEnabled");
          final int _cursorIndexOfSamlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "samlUrl");
          final int _cursorIndexOfIdpSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "idpSSOEnabled");
          final int _cursorIndexOfUsernamePasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "usernamePasswordEnabled");
          final int _cursorIndexOfSignUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpEnabled");
          final int _cursorIndexOfForgetPasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "forgetPasswordEnabled");
          final AuthGlobalConfig _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Boolean _tmpGoogleSSOEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfGoogleSSOEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfGoogleSSOEnabled);
            }
            _tmpGoogleSSOEnabled = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpOneSSOEnabled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOneSSOEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOneSSOEnabled);
            }
            _tmpOneSSOEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSamlUrl;
            if (_cursor.isNull(_cursorIndexOfSamlUrl)) {
              _tmpSamlUrl = null;
            } else {
              _tmpSamlUrl = _cursor.getString(_cursorIndexOfSamlUrl);
            }
            final Boolean _tmpIdpSSOEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIdpSSOEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIdpSSOEnabled);
            }
            _tmpIdpSSOEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpUsernamePasswordEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUsernamePasswordEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUsernamePasswordEnabled);
            }
            _tmpUsernamePasswordEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpSignUpEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSignUpEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSignUpEnabled);
            }
            _tmpSignUpEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpForgetPasswordEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfForgetPasswordEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfForgetPasswordEnabled);
            }
            _tmpForgetPasswordEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
            _result = new AuthGlobalConfig(_tmpId,_tmpGoogleSSOEnabled,_tmpOneSSOEnabled,_tmpSamlUrl,_tmpIdpSSOEnabled,_tmpUsernamePasswordEnabled,_tmpSignUpEnabled,_tmpForgetPasswordEnabled);
          } else {
            _result = null;
          }
          // Unlike singleById, no exception is raised. When the row is absent, which includes a
          // null id, the callable returns null.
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
  public Single<List<AuthGlobalConfig>> singleByIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built as text because its length depends on the caller's list. The values
    // themselves are still bound as parameters, not spliced into the SQL.
    _stringBuilder.append("SELECT * FROM AuthGlobalConfig WHERE _id in (");
    final int _inputSize = ids.size();
    // Writes one "?" per id, separated by commas. For example, ids ["a","b","c"] give "IN
    // (?,?,?)". An empty list gives "IN ()", which SQLite accepts and which matches no rows. A
    // null list throws at size() above.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed parameters, only one per id, so the argument count equals the list
    // size, such as 3 for three ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids to positions 1 to n in list order. A null element binds NULL, which never equals
    // any _id. Duplicate ids add placeholders but do not duplicate result rows, because IN matches
    // each row once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<AuthGlobalConfig>>() {
      @Override
      public List<AuthGlobalConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGoogleSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "googleSSOEnabled");
          final int _cursorIndexOfOneSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSSOEnabled");
          final int _cursorIndexOfSamlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "samlUrl");
          final int _cursorIndexOfIdpSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "idpSSOEnabled");
          final int _cursorIndexOfUsernamePasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "usernamePasswordEnabled");
          final int _cursorIndexOfSignUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpEnabled");
          final int _cursorIndexOfForgetPasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "forgetPasswordEnabled");
          // The list is sized from the cursor's row count. There is no ORDER BY, so the result
          // order is not tied to the order of ids.
          final List<AuthGlobalConfig> _result = new ArrayList<AuthGlobalConfig>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every matching row, once
          // each.
          while(_cursor.moveToNext()) {
            final AuthGlobalConfig _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Boolean _tmpGoogleSSOEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfGoogleSSOEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfGoogleSSOEnabled);
            }
            _tmpGoogleSSOEnabled = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpOneSSOEnabled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOneSSOEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOneSSOEnabled);
            }
            _tmpOneSSOEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSamlUrl;
            if (_cursor.isNull(_cursorIndexOfSamlUrl)) {
              _tmpSamlUrl = null;
            } else {
              _tmpSamlUrl = _cursor.getString(_cursorIndexOfSamlUrl);
            }
            final Boolean _tmpIdpSSOEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIdpSSOEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIdpSSOEnabled);
            }
            _tmpIdpSSOEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpUsernamePasswordEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUsernamePasswordEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUsernamePasswordEnabled);
            }
            _tmpUsernamePasswordEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpSignUpEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSignUpEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSignUpEnabled);
            }
            _tmpSignUpEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpForgetPasswordEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfForgetPasswordEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfForgetPasswordEnabled);
            }
            _tmpForgetPasswordEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
            _item_1 = new AuthGlobalConfig(_tmpId,_tmpGoogleSSOEnabled,_tmpOneSSOEnabled,_tmpSamlUrl,_tmpIdpSSOEnabled,_tmpUsernamePasswordEnabled,_tmpSignUpEnabled,_tmpForgetPasswordEnabled);
            _result.add(_item_1);
          }
          // When nothing matches, an empty list is returned instead of an exception, because this
          // method has no empty-result check.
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
  public Flowable<List<AuthGlobalConfig>> flowableByIds(final List<String> ids) {
    // The IN list is built and bound exactly as in singleByIds. Both the placeholder count and the
    // ids are fixed when the method is called.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthGlobalConfig WHERE _id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Re-queries on every write to AuthGlobalConfig, using the same bound ids, and emits a fresh
    // list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthGlobalConfig"}, new Callable<List<AuthGlobalConfig>>() {
      @Override
      public List<AuthGlobalConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGoogleSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "googleSSOEnabled");
          final int _cursorIndexOfOneSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSSOEnabled");
          final int _cursorIndexOfSamlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "samlUrl");
          final int _cursorIndexOfIdpSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "idpSSOEnabled");
          final int _cursorIndexOfUsernamePasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "usernamePasswordEnabled");
          final int _cursorIndexOfSignUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpEnabled");
          final int _cursorIndexOfForgetPasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "forgetPasswordEnabled");
          // A new list is built on every run, so earlier emissions are not changed by later ones.
          final List<AuthGlobalConfig> _result = new ArrayList<AuthGlobalConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AuthGlobalConfig _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Boolean _tmpGoogleSSOEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfGoogleSSOEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfGoogleSSOEnabled);
            }
            _tmpGoogleSSOEnabled = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpOneSSOEnabled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOneSSOEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOneSSOEnabled);
            }
            _tmpOneSSOEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSamlUrl;
            if (_cursor.isNull(_cursorIndexOfSamlUrl)) {
              _tmpSamlUrl = null;
            } else {
              _tmpSamlUrl = _cursor.getString(_cursorIndexOfSamlUrl);
            }
            final Boolean _tmpIdpSSOEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIdpSSOEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIdpSSOEnabled);
            }
            _tmpIdpSSOEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpUsernamePasswordEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUsernamePasswordEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUsernamePasswordEnabled);
            }
            _tmpUsernamePasswordEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpSignUpEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSignUpEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSignUpEnabled);
            }
            _tmpSignUpEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpForgetPasswordEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfForgetPasswordEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfForgetPasswordEnabled);
            }
            _tmpForgetPasswordEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
            _item_1 = new AuthGlobalConfig(_tmpId,_tmpGoogleSSOEnabled,_tmpOneSSOEnabled,_tmpSamlUrl,_tmpIdpSSOEnabled,_tmpUsernamePasswordEnabled,_tmpSignUpEnabled,_tmpForgetPasswordEnabled);
            _result.add(_item_1);
          }
          // An empty list is a normal value here, for example after clear removes all rows.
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
  public Flowable<AuthGlobalConfig> flowableFirst() {
    // LIMIT 1 without ORDER BY leaves it to SQLite which row is returned when the table holds more
    // than one.
    final String _sql = "SELECT * FROM AuthGlobalConfig LIMIT 1";
    // This query has no placeholders, so the statement is acquired with zero arguments and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the whole AuthGlobalConfig table. Writes of any row, not just the returned one,
    // cause a re-run.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthGlobalConfig"}, new Callable<AuthGlobalConfig>() {
      @Override
      public AuthGlobalConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGoogleSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "googleSSOEnabled");
          final int _cursorIndexOfOneSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSSOEnabled");
          final int _cursorIndexOfSamlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "samlUrl");
          final int _cursorIndexOfIdpSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "idpSSOEnabled");
          final int _cursorIndexOfUsernamePasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "usernamePasswordEnabled");
          final int _cursorIndexOfSignUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpEnabled");
          final int _cursorIndexOfForgetPasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "forgetPasswordEnabled");
          final AuthGlobalConfig _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Boolean _tmpGoogleSSOEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfGoogleSSOEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfGoogleSSOEnabled);
            }
            _tmpGoogleSSOEnabled = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpOneSSOEnabled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOneSSOEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOneSSOEnabled);
            }
            _tmpOneSSOEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSamlUrl;
            if (_cursor.isNull(_cursorIndexOfSamlUrl)) {
              _tmpSamlUrl = null;
            } else {
              _tmpSamlUrl = _cursor.getString(_cursorIndexOfSamlUrl);
            }
            final Boolean _tmpIdpSSOEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIdpSSOEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIdpSSOEnabled);
            }
            _tmpIdpSSOEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpUsernamePasswordEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUsernamePasswordEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUsernamePasswordEnabled);
            }
            _tmpUsernamePasswordEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpSignUpEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSignUpEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSignUpEnabled);
            }
            _tmpSignUpEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpForgetPasswordEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfForgetPasswordEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfForgetPasswordEnabled);
            }
            _tmpForgetPasswordEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
            _result = new AuthGlobalConfig(_tmpId,_tmpGoogleSSOEnabled,_tmpOneSSOEnabled,_tmpSamlUrl,_tmpIdpSSOEnabled,_tmpUsernamePasswordEnabled,_tmpSignUpEnabled,_tmpForgetPasswordEnabled);
          } else {
            _result = null;
          }
          // An empty table gives null instead of an error, matching flowableById.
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
  public Single<AuthGlobalConfig> singleFirst() {
    // The same query as flowableFirst, but run once per subscription with no table observation.
    final String _sql = "SELECT * FROM AuthGlobalConfig LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<AuthGlobalConfig>() {
      @Override
      public AuthGlobalConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGoogleSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "googleSSOEnabled");
          final int _cursorIndexOfOneSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "oneSSOEnabled");
          final int _cursorIndexOfSamlUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "samlUrl");
          final int _cursorIndexOfIdpSSOEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "idpSSOEnabled");
          final int _cursorIndexOfUsernamePasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "usernamePasswordEnabled");
          final int _cursorIndexOfSignUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "signUpEnabled");
          final int _cursorIndexOfForgetPasswordEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "forgetPasswordEnabled");
          final AuthGlobalConfig _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Boolean _tmpGoogleSSOEnabled;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfGoogleSSOEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfGoogleSSOEnabled);
            }
            _tmpGoogleSSOEnabled = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpOneSSOEnabled;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOneSSOEnabled)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfOneSSOEnabled);
            }
            _tmpOneSSOEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpSamlUrl;
            if (_cursor.isNull(_cursorIndexOfSamlUrl)) {
              _tmpSamlUrl = null;
            } else {
              _tmpSamlUrl = _cursor.getString(_cursorIndexOfSamlUrl);
            }
            final Boolean _tmpIdpSSOEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIdpSSOEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIdpSSOEnabled);
            }
            _tmpIdpSSOEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpUsernamePasswordEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUsernamePasswordEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfUsernamePasswordEnabled);
            }
            _tmpUsernamePasswordEnabled = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpSignUpEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSignUpEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfSignUpEnabled);
            }
            _tmpSignUpEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpForgetPasswordEnabled;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfForgetPasswordEnabled)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfForgetPasswordEnabled);
            }
            _tmpForgetPasswordEnabled = _tmp_5 == null ? null : _tmp_5 != 0;
            _result = new AuthGlobalConfig(_tmpId,_tmpGoogleSSOEnabled,_tmpOneSSOEnabled,_tmpSamlUrl,_tmpIdpSSOEnabled,_tmpUsernamePasswordEnabled,_tmpSignUpEnabled,_tmpForgetPasswordEnabled);
          } else {
            _result = null;
          }
          // An empty table, for example right after clear, makes this Single fail with
          // EmptyResultSetException rather than emit a value.
          if(_result == null) {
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

  /**
   * Returns an empty list because no type converter classes are involved. The Boolean columns are
   * mapped by hand to 1, 0 or NULL in the bind and read code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

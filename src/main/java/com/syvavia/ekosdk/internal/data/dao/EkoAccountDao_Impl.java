/*
 * Stores and reads account rows in the local Room database, one row per userId, each with an
 * active flag, an optional access token and an optional saved channel-query string. Writes go
 * through Room adapters or shared compiled statements, and each runs in its own transaction that
 * commits only if the statement finishes without throwing. Single-row reads are built by byId or
 * byIsActive and run by queryOne, either at once on the calling thread or inside a Callable that
 * RxJava or RxRoom runs later. bindAccount and readAccount keep the column order and the boolean
 * and null encoding the same for every write and read.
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

import com.syvavia.ekosdk.internal.data.model.EkoAccount;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoAccountDao_Impl extends EkoAccountDao {
  // Every adapter, shared statement and query in this DAO is compiled against and run on this
  // database.
  private final RoomDatabase __db;

  // Writes the whole row with INSERT OR REPLACE, so an insert that clashes with a stored row
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<EkoAccount> __insertionAdapterOfEkoAccount;

  private final EntityDeletionOrUpdateAdapter<EkoAccount> __deletionAdapterOfEkoAccount;

  // UPDATE OR ABORT keyed by userId rewrites every column of the matching row; when no row has
  // that userId, nothing is changed and nothing is inserted.
  private final EntityDeletionOrUpdateAdapter<EkoAccount> __updateAdapterOfEkoAccount;

  // Compiled once and reused. acquire hands the statement out, and release must give it back after
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfSetAllIsActive;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastInactiveChannelIdsQueryInternal;

  public EkoAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoAccount = new EntityInsertionAdapter<EkoAccount>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account` (`userId`,`accessToken`,`deviceId`,`active`,`lastInactiveChannelIdsQuery`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoAccount value) {
        // Fills placeholders 1 to 5 in the same column order as the INSERT text above.
        bindAccount(stmt, value);
      }
    };
    this.__deletionAdapterOfEkoAccount = new EntityDeletionOrUpdateAdapter<EkoAccount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `account` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoAccount value) {
        // Only the key is bound, and it must not be null because bindString rejects null.
        stmt.bindString(1, value.getUserId());
      }
    };
    this.__updateAdapterOfEkoAccount = new EntityDeletionOrUpdateAdapter<EkoAccount>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `account` SET `userId` = ?,`accessToken` = ?,`deviceId` = ?,`active` = ?,`lastInactiveChannelIdsQuery` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoAccount value) {
        bindAccount(stmt, value);
        // Placeholder 6 is the WHERE key and gets the same userId as placeholder 1, so the key
        // column is rewritten with its own value and a row never moves to another key.
        stmt.bindString(6, value.getUserId());
      }
    };
    this.__preparedStmtOfSetAllIsActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every account row gets the same active value.
        return "UPDATE account SET active = ?";
      }
    };
    this.__preparedStmtOfUpdateLastInactiveChannelIdsQueryInternal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE account SET lastInactiveChannelIdsQuery = ? WHERE userId = ?";
      }
    };
  }

  // Shared by insert and update so both write the columns in one order. userId and deviceId are
  // bound without a null check and must be set; a null accessToken or channel query is stored as
  // SQL NULL.
  private static void bindAccount(SupportSQLiteStatement stmt, EkoAccount value) {
    stmt.bindString(1, value.getUserId());
    if (value.getAccessToken() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getAccessToken());
    }
    stmt.bindString(3, value.getDeviceId());
    // SQLite has no boolean type, so true is stored as 1 and false as 0, which matches the active
    // = ? bindings in byIsActive and setAllIsActive.
    stmt.bindLong(4, value.isActive() ? 1 : 0);
    if (value.getLastInactiveChannelIdsQuery() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getLastInactiveChannelIdsQuery());
    }
  }

  // Reverses bindAccount. Columns are looked up by name, so the column order of SELECT * does not
  // matter, but a missing column throws.
  private static EkoAccount readAccount(Cursor cursor) {
    final EkoAccount account = new EkoAccount();
    account.setUserId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "userId")));
    final int accessToken = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
    account.setAccessToken(cursor.isNull(accessToken) ? null : cursor.getString(accessToken));
    account.setDeviceId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "deviceId")));
    // Any non-zero value reads back as true, so 1 gives true and 0 gives false.
    account.setActive(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "active")) != 0);
    final int query = CursorUtil.getColumnIndexOrThrow(cursor, "lastInactiveChannelIdsQuery");
    account.setLastInactiveChannelIdsQuery(cursor.isNull(query) ? null : cursor.getString(query));
    return account;
  }

  // Returns the first row, or null when the query matches nothing. The cursor is closed here, but
  // the statement is not; the caller releases it.
  private EkoAccount queryOne(RoomSQLiteQuery statement) {
    final Cursor _cursor = DBUtil.query(__db, statement, false, null);
    try {
      return _cursor.moveToFirst() ? readAccount(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  private static RoomSQLiteQuery byId(String userId) {
    // LIMIT 1 on the row key returns at most one row. A null userId binds SQL NULL, and userId =
    // NULL matches no row, so the read yields null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE userId = ? LIMIT 1", 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return _statement;
  }

  private static RoomSQLiteQuery byIsActive(boolean isActive) {
    // There is no ORDER BY, so if several rows share the flag, the row SQLite returns first is
    // taken.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account WHERE active = ? LIMIT 1", 1);
    _statement.bindLong(1, isActive ? 1 : 0);
    return _statement;
  }

  // Wraps one bound query so it can run later and again, because RxRoom calls it again after each
  // change to the account table. The pooled statement must stay bound for every rerun, so it is
  // released only in finalize, when the Callable is garbage-collected.
  private Callable<EkoAccount> one(final RoomSQLiteQuery statement) {
    return new Callable<EkoAccount>() {
      @Override
      public EkoAccount call() {
        return queryOne(statement);
      }

      @Override
      protected void finalize() {
        statement.release();
      }
    };
  }

  @Override
  public Maybe<EkoAccount> getByIdMaybe(final String userId) {
    // Runs once per subscription. Maybe.fromCallable treats a null result as no value, so a
    // missing row completes the Maybe empty.
    return Maybe.fromCallable(one(byId(userId)));
  }

  @Override
  public Flowable<EkoAccount> getByIdFlowable(final String userId) {
    // Queries again after each write to the account table that Room reports. A null result from
    // the Callable emits nothing for that round.
    return RxRoom.createFlowable(__db, false, new String[]{"account"}, one(byId(userId)));
  }

  @Override
  EkoAccount getByIdNow(final String userId) {
    // Blocking read on the calling thread. Room checks here that the call is not made inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = byId(userId);
    try {
      return queryOne(_statement);
    } finally {
      // Released in finally so the pooled query goes back even if the read throws.
      _statement.release();
    }
  }

  @Override
  Flowable<EkoAccount> getByIsActiveFlowable(final boolean isActive) {
    // Works like getByIdFlowable but matches on the active flag instead of the key.
    return RxRoom.createFlowable(__db, false, new String[]{"account"}, one(byIsActive(isActive)));
  }

  @Override
  EkoAccount getByIsActiveNow(final boolean isActive) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = byIsActive(isActive);
    try {
      return queryOne(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  void setAllIsActive(final boolean isActive) {
    __db.assertNotSuspendingTransaction();
    // The value is bound before the transaction begins, and the same acquired statement is
    // executed inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllIsActive.acquire();
    _stmt.bindLong(1, isActive ? 1 : 0);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached and otherwise rolls
      // back. The shared statement is released afterwards so the next caller can reuse it.
      __db.endTransaction();
      __preparedStmtOfSetAllIsActive.release(_stmt);
    }
  }

  @Override
  void insert(final EkoAccount account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single-row insert still runs inside a transaction, so a failure rolls it back.
      __insertionAdapterOfEkoAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EkoAccount account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so a caller cannot tell
      // when an update matched no row.
      __updateAdapterOfEkoAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EkoAccount account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on userId only; the other fields of the passed account play no part.
      __deletionAdapterOfEkoAccount.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<EkoAccount>> getAll() {
    // Acquired once when getAll is called and reused on every rerun below, so it is released only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM account", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"account"}, new Callable<List<EkoAccount>>() {
      @Override
      public List<EkoAccount> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count. An empty table gives an empty list, which is
          // still emitted.
          final List<EkoAccount> _result = new ArrayList<EkoAccount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readAccount(_cursor));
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
  void updateLastInactiveChannelIdsQueryInternal(final String id, final String lastInactiveChannelIdsQuery) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastInactiveChannelIdsQueryInternal.acquire();
    // Binds NULL for a null query string, which clears the stored value for that account.
    if (lastInactiveChannelIdsQuery == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, lastInactiveChannelIdsQuery);
    }
    // A null id binds NULL, which matches no row, so nothing is updated.
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastInactiveChannelIdsQueryInternal.release(_stmt);
    }
  }

  // Room asks for the type converter classes this DAO needs, and it needs none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

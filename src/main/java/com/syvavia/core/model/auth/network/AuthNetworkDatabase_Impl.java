/*
 * Maps AuthNetwork entities to ten-column rows and back. Writes are Completables that run inside a
 * transaction when subscribed; insert and createOrReplace use separate adapters whose bindings
 * match and whose conflict clauses differ, and clear empties the table. Single reads fail when
 * nothing matches, and Flowable reads re-run whenever the AuthNetwork table changes. Lookup by one
 * id matches _id with LIKE and keeps one row, while lookup by several ids uses an exact IN list.
 * Every statement runs against the single RoomDatabase passed to the constructor.
 */
package com.syvavia.core.model.auth.network;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syvavia.core.model.auth.idtoken.AuthNetworkUserConverter;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the AuthNetwork table of the auth database (the networks the user may switch to);
 * the network's user is stored as JSON text. Plain inserts abort on an existing id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthNetworkDatabase_Impl extends AuthNetworkDatabase {
  private final RoomDatabase __db;

  // Writes the network's user into column 8 as text and parses it back on every read; this class
  // keeps a single instance of it.
  private final AuthNetworkUserConverter __authNetworkUserConverter = new AuthNetworkUserConverter();

  // Under INSERT OR ABORT a key conflict makes the insert throw; the surrounding transaction then
  // rolls back and the Completable fails through onError.
  private final EntityInsertionAdapter<AuthNetwork> __insertionAdapterOfAuthNetwork_ABORT;

  // Used by both createOrReplace methods: under INSERT OR REPLACE an existing row with the same
  // key is removed and the new values take its place.
  private final EntityInsertionAdapter<AuthNetwork> __insertionAdapterOfAuthNetwork_REPLACE;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AuthNetworkDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfAuthNetwork_ABORT = new EntityInsertionAdapter<AuthNetwork>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below, from 1 for _id to 10 for isUnread.
        // The SQL and every bind call must change together.
        return "INSERT OR ABORT INTO `AuthNetwork` (`_id`,`name`,`logo`,`userCount`,`theme_color`,`action_color`,`createdAt`,`user`,`isSuspended`,`isUnread`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthNetwork value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        // userCount binds NULL when absent; otherwise the value is widened to a long for binding,
        // and reads take it back with getInt.
        if (value.getUserCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserCount());
        }
        if (value.getTheme_color() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTheme_color());
        }
        if (value.getAction_color() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAction_color());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        // The converter is skipped for a null user, so column 8 gets NULL. A non-null user whose
        // conversion returns null also ends up stored as NULL.
        final String _tmp8 = value.getUser() == null ? null : __authNetworkUserConverter.authNetworkUserToJson(value.getUser());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
        // The two flags have no null check: true binds 1 and false binds 0.
        stmt.bindLong(9, value.isSuspended() ? 1 : 0);
        stmt.bindLong(10, value.isUnread() ? 1 : 0);
      }
    };
    __insertionAdapterOfAuthNetwork_REPLACE = new EntityInsertionAdapter<AuthNetwork>(__db) {
      @Override
      public String createQuery() {
        // These bindings match the ABORT adapter one for one, and only the conflict clause in the
        // SQL differs. A change to one bind method has to be repeated in the other.
        return "INSERT OR REPLACE INTO `AuthNetwork` (`_id`,`name`,`logo`,`userCount`,`theme_color`,`action_color`,`createdAt`,`user`,`isSuspended`,`isUnread`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthNetwork value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        if (value.getUserCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserCount());
        }
        if (value.getTheme_color() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTheme_color());
        }
        if (value.getAction_color() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAction_color());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        final String _tmp8 = value.getUser() == null ? null : __authNetworkUserConverter.authNetworkUserToJson(value.getUser());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
        stmt.bindLong(9, value.isSuspended() ? 1 : 0);
        stmt.bindLong(10, value.isUnread() ? 1 : 0);
      }
    };
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row in the table.
        return "DELETE FROM AuthNetwork";
      }
    };
  }

  @Override
  public Completable insert(final AuthNetwork entity) {
    // Nothing runs until subscription, and each new subscription inserts again. If the insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the work back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthNetwork_ABORT.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable insert(final AuthNetwork... entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities go in one transaction. One key that already exists aborts the call, and
          // the entities already inserted by it are rolled back with it.
          __insertionAdapterOfAuthNetwork_ABORT.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthNetwork entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Because REPLACE overwrites, two calls with the same key leave one row holding the
          // values from the later call.
          __insertionAdapterOfAuthNetwork_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable createOrReplace(final AuthNetwork... entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthNetwork_REPLACE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Single<AuthNetwork> singleById(final String id) {
    // LIKE compares as a pattern: % and _ inside the id act as wildcards, and ASCII letters match
    // regardless of case. LIMIT 1 keeps only the first row that matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthNetwork WHERE _id LIKE ? LIMIT 1", 1);
    // A null id binds NULL, and LIKE NULL matches no row, so the Single fails with
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(
    new Callable<AuthNetwork>() {
      @Override
      public AuthNetwork call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthNetwork _result = null;
          if (_cursor.moveToFirst()) {
            final AuthNetwork _row = new AuthNetwork();
            // Columns are looked up by name, so a renamed or missing column throws
            // IllegalArgumentException instead of filling the wrong field.
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _row.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("logo");
            _row.setLogo(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("userCount");
            _row.setUserCount(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("theme_color");
            _row.setTheme_color(_cursor.isNull(_index5) ? null : _cursor.getString(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("action_color");
            _row.setAction_color(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            final int _index7 = _cursor.getColumnIndexOrThrow("createdAt");
            _row.setCreatedAt(_cursor.isNull(_index7) ? null : _cursor.getString(_index7));
            final int _index8 = _cursor.getColumnIndexOrThrow("user");
            _row.setUser(_cursor.isNull(_index8) ? null : __authNetworkUserConverter.jsonToAuthNetworkUser(_cursor.getString(_index8)));
            final int _index9 = _cursor.getColumnIndexOrThrow("isSuspended");
            // Any nonzero stored value reads back as true, so the 1 written for true and the 0
            // written for false round-trip.
            _row.setSuspended(_cursor.getInt(_index9) != 0);
            final int _index10 = _cursor.getColumnIndexOrThrow("isUnread");
            _row.setUnread(_cursor.getInt(_index10) != 0);
            _result = _row;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException
          // carrying the SQL text, delivered through onError.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is garbage-collected, because
      // every subscription reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<AuthNetwork> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AuthNetwork WHERE _id LIKE ? LIMIT 1", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The callable runs on subscribe and again each time the AuthNetwork table is invalidated. A
    // null result for a missing id is dropped rather than emitted.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthNetwork"},
    new Callable<AuthNetwork>() {
      @Override
      public AuthNetwork call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          AuthNetwork _result = null;
          if (_cursor.moveToFirst()) {
            final AuthNetwork _row = new AuthNetwork();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _row.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("logo");
            _row.setLogo(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("userCount");
            _row.setUserCount(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("theme_color");
            _row.setTheme_color(_cursor.isNull(_index5) ? null : _cursor.getString(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("action_color");
            _row.setAction_color(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            final int _index7 = _cursor.getColumnIndexOrThrow("createdAt");
            _row.setCreatedAt(_cursor.isNull(_index7) ? null : _cursor.getString(_index7));
            final int _index8 = _cursor.getColumnIndexOrThrow("user");
            _row.setUser(_cursor.isNull(_index8) ? null : __authNetworkUserConverter.jsonToAuthNetworkUser(_cursor.getString(_index8)));
            final int _index9 = _cursor.getColumnIndexOrThrow("isSuspended");
            _row.setSuspended(_cursor.getInt(_index9) != 0);
            final int _index10 = _cursor.getColumnIndexOrThrow("isUnread");
            _row.setUnread(_cursor.getInt(_index10) != 0);
            _result = _row;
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
  public Single<List<AuthNetwork>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthNetwork WHERE _id IN (");
    // The SQL gets one placeholder per id: for the ids [x, y] it becomes SELECT * FROM AuthNetwork
    // WHERE _id IN (?,?). The list size is read at call time, so a null list throws here.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow the list order. The IN list compares exactly, unlike the
    // LIKE used by singleById, and a null element matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(
    new Callable<List<AuthNetwork>>() {
      @Override
      public List<AuthNetwork> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows arrive in the order SQLite yields them, not the order of ids; an id with no row
          // is simply absent from the list.
          final List<AuthNetwork> _result = new ArrayList<AuthNetwork>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthNetwork _item = new AuthNetwork();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _item.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("logo");
            _item.setLogo(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("userCount");
            _item.setUserCount(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("theme_color");
            _item.setTheme_color(_cursor.isNull(_index5) ? null : _cursor.getString(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("action_color");
            _item.setAction_color(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            final int _index7 = _cursor.getColumnIndexOrThrow("createdAt");
            _item.setCreatedAt(_cursor.isNull(_index7) ? null : _cursor.getString(_index7));
            final int _index8 = _cursor.getColumnIndexOrThrow("user");
            _item.setUser(_cursor.isNull(_index8) ? null : __authNetworkUserConverter.jsonToAuthNetworkUser(_cursor.getString(_index8)));
            final int _index9 = _cursor.getColumnIndexOrThrow("isSuspended");
            _item.setSuspended(_cursor.getInt(_index9) != 0);
            final int _index10 = _cursor.getColumnIndexOrThrow("isUnread");
            _item.setUnread(_cursor.getInt(_index10) != 0);
            _result.add(_item);
          }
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
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<AuthNetwork>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthNetwork WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This re-runs on every change to the AuthNetwork table. An empty result is an empty list
    // rather than null, so it is still emitted.
    return RxRoom.createFlowable(__db, false, new String[]{"AuthNetwork"},
    new Callable<List<AuthNetwork>>() {
      @Override
      public List<AuthNetwork> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AuthNetwork> _result = new ArrayList<AuthNetwork>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuthNetwork _item = new AuthNetwork();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("name");
            _item.setName(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("logo");
            _item.setLogo(_cursor.isNull(_index3) ? null : _cursor.getString(_index3));
            final int _index4 = _cursor.getColumnIndexOrThrow("userCount");
            _item.setUserCount(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4));
            final int _index5 = _cursor.getColumnIndexOrThrow("theme_color");
            _item.setTheme_color(_cursor.isNull(_index5) ? null : _cursor.getString(_index5));
            final int _index6 = _cursor.getColumnIndexOrThrow("action_color");
            _item.setAction_color(_cursor.isNull(_index6) ? null : _cursor.getString(_index6));
            final int _index7 = _cursor.getColumnIndexOrThrow("createdAt");
            _item.setCreatedAt(_cursor.isNull(_index7) ? null : _cursor.getString(_index7));
            final int _index8 = _cursor.getColumnIndexOrThrow("user");
            _item.setUser(_cursor.isNull(_index8) ? null : __authNetworkUserConverter.jsonToAuthNetworkUser(_cursor.getString(_index8)));
            final int _index9 = _cursor.getColumnIndexOrThrow("isSuspended");
            _item.setSuspended(_cursor.getInt(_index9) != 0);
            final int _index10 = _cursor.getColumnIndexOrThrow("isUnread");
            _item.setUnread(_cursor.getInt(_index10) != 0);
            _result.add(_item);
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

  // The list is empty, so no converter has to be supplied when the database is built; the
  // converter this class uses is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

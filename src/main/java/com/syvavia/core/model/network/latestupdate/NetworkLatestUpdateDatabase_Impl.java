/*
 * Stores and reads NetworkLatestUpdate rows in the SQLite table of the same name through the Room
 * database passed to the constructor, exposing every operation as an RxJava type. Writes (insert,
 * createOrReplace, clear) are deferred Completables that each run inside their own transaction.
 * Reads are built eagerly: the SQL and its bound id arguments are prepared when the method is
 * called, but the query itself runs only when the returned Single or Flowable is subscribed. All
 * reads map the same twelve string columns, by name, into the NetworkLatestUpdate constructor. The
 * Flowable variants re-run their query whenever Room reports that the NetworkLatestUpdate table
 * changed.
 */
package com.syvavia.core.model.network.latestupdate;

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

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write and read here goes through the single RoomDatabase handed to the constructor, so all
 * statement objects below share its connection and transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkLatestUpdateDatabase_Impl extends NetworkLatestUpdateDatabase {
  // Database that owns the connection. It is used for transactions, for running queries, and as
  // the invalidation source for the Flowable reads.
  private final RoomDatabase __db;

  // Used by both insert overloads. It skips any row whose key already exists instead of failing,
  // so an existing row keeps its old values.
  private final EntityInsertionAdapter<NetworkLatestUpdate> __ignoreAdapterOfNetworkLatestUpdate;

  // Used by both createOrReplace overloads. On a key conflict, SQLite removes the existing row and
  // writes the new one, so the stored row always ends up equal to the entity passed in.
  private final EntityInsertionAdapter<NetworkLatestUpdate> __replaceAdapterOfNetworkLatestUpdate;

  // Reusable compiled DELETE statement for clear(). SharedSQLiteStatement hands out the cached
  // statement when it is free, so repeated clears avoid recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds the two insert adapters and the clear statement once against the same database. No SQL
  // runs here; each adapter compiles its statement lazily on first use.
  public NetworkLatestUpdateDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__ignoreAdapterOfNetworkLatestUpdate = new EntityInsertionAdapter<NetworkLatestUpdate>(__db) {
      @Override
      public String createQuery() {
        // The twelve column names are listed in a fixed order, and bind() below fills placeholders
        // 1 to 12 in that same order. Adding, removing or reordering a column means changing both
        // this string and every bind index, or values land in the wrong columns.
        return "INSERT OR IGNORE INTO `NetworkLatestUpdate` (`last_updated_id`,`last_updated_commendation_types`,`last_updated_tag_types`,`last_updated_sticker_packs`,`last_updated_banners`,`last_updated_gdpr`,`last_updated_external_user_deletion`,`last_updated_network_settings`,`last_updated_network`,`last_updated_default_values`,`last_updated_support_group`,`last_updated_announcement_group`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkLatestUpdate value) {
        // Each getter is checked for null so that a missing value is stored as SQL NULL. Position
        // 1 is the key column last_updated_id; a null id is bound as NULL rather than skipped.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getCommendationTypes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommendationTypes());
        }
        if (value.getTagTypes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTagTypes());
        }
        if (value.getStickerPacks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStickerPacks());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        if (value.getGdpr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGdpr());
        }
        if (value.getExternalUserDeletion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExternalUserDeletion());
        }
        if (value.getNetworkSettings() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNetworkSettings());
        }
        if (value.getNetwork() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNetwork());
        }
        if (value.getDefaultValues() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefaultValues());
        }
        if (value.getSupportGroup() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSupportGroup());
        }
        if (value.getAnnouncementGroup() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnnouncementGroup());
        }
      }
    };
    // Same column list and binding as the ignore adapter. Only the conflict clause differs, so the
    // two bind() bodies must be kept identical.
    this.__replaceAdapterOfNetworkLatestUpdate = new EntityInsertionAdapter<NetworkLatestUpdate>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: if a row with the same key exists, SQLite deletes it first and then
        // inserts, so any column bound here as NULL overwrites a previously stored value.
        return "INSERT OR REPLACE INTO `NetworkLatestUpdate` (`last_updated_id`,`last_updated_commendation_types`,`last_updated_tag_types`,`last_updated_sticker_packs`,`last_updated_banners`,`last_updated_gdpr`,`last_updated_external_user_deletion`,`last_updated_network_settings`,`last_updated_network`,`last_updated_default_values`,`last_updated_support_group`,`last_updated_announcement_group`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkLatestUpdate value) {
        // Binding order mirrors the ignore adapter exactly. For example, getGdpr() always goes to
        // position 6, matching last_updated_gdpr, the sixth name in the query.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getCommendationTypes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCommendationTypes());
        }
        if (value.getTagTypes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTagTypes());
        }
        if (value.getStickerPacks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStickerPacks());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        if (value.getGdpr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGdpr());
        }
        if (value.getExternalUserDeletion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExternalUserDeletion());
        }
        if (value.getNetworkSettings() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNetworkSettings());
        }
        if (value.getNetwork() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNetwork());
        }
        if (value.getDefaultValues() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefaultValues());
        }
        if (value.getSupportGroup() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSupportGroup());
        }
        if (value.getAnnouncementGroup() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAnnouncementGroup());
        }
      }
    };
    // Created once and shared by every call to clear(). The acquire and release pair in clear()
    // decides whether the cached compiled statement is reused or a fresh one is made.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An unconditional DELETE, so clear() empties the whole table regardless of id.
        String _query = "DELETE FROM NetworkLatestUpdate";
        return _query;
      }
    };
  }

  // Nothing touches the database until the Completable is subscribed, and each subscription
  // repeats the whole insert. Array entries run through the ignore adapter one after another
  // inside one transaction.
  @Override
  public Completable insert(final NetworkLatestUpdate[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the batch all-or-nothing. If inserting any entry throws,
        // setTransactionSuccessful is never reached, endTransaction rolls back, and the
        // Completable reports the exception.
        __db.beginTransaction();
        try {
          __ignoreAdapterOfNetworkLatestUpdate.insert(entities);
          // Must come after the insert and before endTransaction. Only a transaction marked
          // successful is committed when it ends.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on both success and failure, so the transaction begun above is always closed and
          // the connection is not left inside an open transaction.
          __db.endTransaction();
        }
      }
    });
  }

  // Single-entity form of the ignore insert. A duplicate key completes normally with the stored
  // row unchanged, so callers cannot tell from the Completable whether the row was written.
  @Override
  public Completable insert(final NetworkLatestUpdate entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __ignoreAdapterOfNetworkLatestUpdate.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Upsert for one entity. After completion the table holds exactly this entity's values under its
  // id, whether or not a row existed before.
  @Override
  public Completable createOrReplace(final NetworkLatestUpdate entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __replaceAdapterOfNetworkLatestUpdate.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Batch upsert in one transaction. If the array holds two entities with the same id, the later
  // one replaces the earlier, because entries are written in array order.
  @Override
  public Completable createOrReplace(final NetworkLatestUpdate[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __replaceAdapterOfNetworkLatestUpdate.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every row when subscribed. With an already empty table, the statement affects zero
  // rows and the Completable still completes normally.
  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction starts, so it is held for the
        // whole delete and cannot be handed to a concurrent clear() at the same time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // The count of rows deleted is returned by executeUpdateDelete but ignored; the
          // Completable carries no result.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction has ended, on every path, so the
          // next clear() can reuse the compiled statement.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  // Looks up one row by id and emits it once per subscription. When no row matches, the Single
  // fails with EmptyResultSetException instead of emitting null.
  @Override
  public Single<NetworkLatestUpdate> singleById(final String id) {
    final String _sql = "SELECT * FROM NetworkLatestUpdate WHERE last_updated_id = ?";
    // Takes a query object from Room's pool sized for one argument. It stays bound to this id and
    // is returned to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, "last_updated_id = NULL" is never true, so the query
    // finds no row and the Single fails.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // createSingle runs the callable on each subscription, and each run re-executes the same bound
    // statement, so resubscribing reflects the current table contents.
    return RxRoom.createSingle(new Callable<NetworkLatestUpdate>() {
      @Override
      public NetworkLatestUpdate call() throws Exception {
        // Runs the query on Room's connection without copying the cursor and without a
        // cancellation signal. The cursor is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name, so the mapping does not depend on the column
          // order that SELECT * returns. A missing column makes getColumnIndexOrThrow throw, which
          // surfaces as an error on the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_id");
          final int _cursorIndexOfCommendationTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_commendation_types");
          final int _cursorIndexOfTagTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_tag_types");
          final int _cursorIndexOfStickerPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_sticker_packs");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_banners");
          final int _cursorIndexOfGdpr = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_gdpr");
          final int _cursorIndexOfExternalUserDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_external_user_deletion");
          final int _cursorIndexOfNetworkSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_network_settings");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_network");
          final int _cursorIndexOfDefaultValues = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_default_values");
          final int _cursorIndexOfSupportGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_support_group");
          final int _cursorIndexOfAnnouncementGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_announcement_group");
          final NetworkLatestUpdate _result;
          // Only the first row is read. If the query returned several rows, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmp_id;
            // Each column is checked with isNull, so a stored NULL becomes a null field on the
            // entity rather than a value produced by getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCommendationTypes;
            if (_cursor.isNull(_cursorIndexOfCommendationTypes)) {
              _tmpCommendationTypes = null;
            } else {
              _tmpCommendationTypes = _cursor.getString(_cursorIndexOfCommendationTypes);
            }
            final String _tmpTagTypes;
            if (_cursor.isNull(_cursorIndexOfTagTypes)) {
              _tmpTagTypes = null;
            } else {
              _tmpTagTypes = _cursor.getString(_cursorIndexOfTagTypes);
            }
            final String _tmpStickerPacks;
            if (_cursor.isNull(_cursorIndexOfStickerPacks)) {
              _tmpStickerPacks = null;
            } else {
              _tmpStickerPacks = _cursor.getString(_cursorIndexOfStickerPacks);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpGdpr;
            if (_cursor.isNull(_cursorIndexOfGdpr)) {
              _tmpGdpr = null;
            } else {
              _tmpGdpr = _cursor.getString(_cursorIndexOfGdpr);
            }
            final String _tmpExternalUserDeletion;
            if (_cursor.isNull(_cursorIndexOfExternalUserDeletion)) {
              _tmpExternalUserDeletion = null;
            } else {
              _tmpExternalUserDeletion = _cursor.getString(_cursorIndexOfExternalUserDeletion);
            }
            final String _tmpNetworkSettings;
            if (_cursor.isNull(_cursorIndexOfNetworkSettings)) {
              _tmpNetworkSettings = null;
            } else {
              _tmpNetworkSettings = _cursor.getString(_cursorIndexOfNetworkSettings);
            }
            final String _tmpNetwork;
            if (_cursor.isNull(_cursorIndexOfNetwork)) {
              _tmpNetwork = null;
            } else {
              _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
            }
            final String _tmpDefaultValues;
            if (_cursor.isNull(_cursorIndexOfDefaultValues)) {
              _tmpDefaultValues = null;
            } else {
              _tmpDefaultValues = _cursor.getString(_cursorIndexOfDefaultValues);
            }
            final String _tmpSupportGroup;
            if (_cursor.isNull(_cursorIndexOfSupportGroup)) {
              _tmpSupportGroup = null;
            } else {
              _tmpSupportGroup = _cursor.getString(_cursorIndexOfSupportGroup);
            }
            final String _tmpAnnouncementGroup;
            if (_cursor.isNull(_cursorIndexOfAnnouncementGroup)) {
              _tmpAnnouncementGroup = null;
            } else {
              _tmpAnnouncementGroup = _cursor.getString(_cursorIndexOfAnnouncementGroup);
            }
            // Constructor arguments follow the same column order as the insert statements, from id
            // first to announcement group last.
            _result = new NetworkLatestUpdate(_tmp_id,_tmpCommendationTypes,_tmpTagTypes,_tmpStickerPacks,_tmpBanner,_tmpGdpr,_tmpExternalUserDeletion,_tmpNetworkSettings,_tmpNetwork,_tmpDefaultValues,_tmpSupportGroup,_tmpAnnouncementGroup);
          } else {
            _result = null;
          }
          // This turns the no-row case into an error. Subscribers must handle
          // EmptyResultSetException instead of checking for null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the success and exception paths, including after the
          // EmptyResultSetException is thrown.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected. That keeps it
      // bound and valid for every resubscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row for id on subscription and again each time the NetworkLatestUpdate table is
  // reported as changed. Unlike singleById, a missing row does not raise an error.
  @Override
  public Flowable<NetworkLatestUpdate> flowableById(final String id) {
    final String _sql = "SELECT * FROM NetworkLatestUpdate WHERE last_updated_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table-name array tells Room which table to watch. Any write through insert,
    // createOrReplace or clear on this database invalidates it and re-runs the callable.
    return RxRoom.createFlowable(__db, false, new String[]{"NetworkLatestUpdate"}, new Callable<NetworkLatestUpdate>() {
      @Override
      public NetworkLatestUpdate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_id");
          final int _cursorIndexOfCommendationTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_commendation_types");
          final int _cursorIndexOfTagTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_tag_types");
          final int _cursorIndexOfStickerPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_sticker_packs");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_banners");
          final int _cursorIndexOfGdpr = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_gdpr");
          final int _cursorIndexOfExternalUserDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_external_user_deletion");
          final int _cursorIndexOfNetworkSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_network_settings");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_network");
          final int _cursorIndexOfDefaultValues = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_default_values");
          final int _cursorIndexOfSupportGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_support_group");
          final int _cursorIndexOfAnnouncementGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_announcement_group");
          final NetworkLatestUpdate _result;
          // As in singleById, only the first matching row is mapped into the result.
          if(_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCommendationTypes;
            if (_cursor.isNull(_cursorIndexOfCommendationTypes)) {
              _tmpCommendationTypes = null;
            } else {
              _tmpCommendationTypes = _cursor.getString(_cursorIndexOfCommendationTypes);
            }
            final String _tmpTagTypes;
            if (_cursor.isNull(_cursorIndexOfTagTypes)) {
              _tmpTagTypes = null;
            } else {
              _tmpTagTypes = _cursor.getString(_cursorIndexOfTagTypes);
            }
            final String _tmpStickerPacks;
            if (_cursor.isNull(_cursorIndexOfStickerPacks)) {
              _tmpStickerPacks = null;
            } else {
              _tmpStickerPacks = _cursor.getString(_cursorIndexOfStickerPacks);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpGdpr;
            if (_cursor.isNull(_cursorIndexOfGdpr)) {
              _tmpGdpr = null;
            } else {
              _tmpGdpr = _cursor.getString(_cursorIndexOfGdpr);
            }
            final String _tmpExternalUserDeletion;
            if (_cursor.isNull(_cursorIndexOfExternalUserDeletion)) {
              _tmpExternalUserDeletion = null;
            } else {
              _tmpExternalUserDeletion = _cursor.getString(_cursorIndexOfExternalUserDeletion);
            }
            final String _tmpNetworkSettings;
            if (_cursor.isNull(_cursorIndexOfNetworkSettings)) {
              _tmpNetworkSettings = null;
            } else {
              _tmpNetworkSettings = _cursor.getString(_cursorIndexOfNetworkSettings);
            }
            final String _tmpNetwork;
            if (_cursor.isNull(_cursorIndexOfNetwork)) {
              _tmpNetwork = null;
            } else {
              _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
            }
            final String _tmpDefaultValues;
            if (_cursor.isNull(_cursorIndexOfDefaultValues)) {
              _tmpDefaultValues = null;
            } else {
              _tmpDefaultValues = _cursor.getString(_cursorIndexOfDefaultValues);
            }
            final String _tmpSupportGroup;
            if (_cursor.isNull(_cursorIndexOfSupportGroup)) {
              _tmpSupportGroup = null;
            } else {
              _tmpSupportGroup = _cursor.getString(_cursorIndexOfSupportGroup);
            }
            final String _tmpAnnouncementGroup;
            if (_cursor.isNull(_cursorIndexOfAnnouncementGroup)) {
              _tmpAnnouncementGroup = null;
            } else {
              _tmpAnnouncementGroup = _cursor.getString(_cursorIndexOfAnnouncementGroup);
            }
            _result = new NetworkLatestUpdate(_tmp_id,_tmpCommendationTypes,_tmpTagTypes,_tmpStickerPacks,_tmpBanner,_tmpGdpr,_tmpExternalUserDeletion,_tmpNetworkSettings,_tmpNetwork,_tmpDefaultValues,_tmpSupportGroup,_tmpAnnouncementGroup);
          } else {
            _result = null;
          }
          // A null is returned when no row matches. RxRoom turns a null result into no emission
          // for that run, so the Flowable stays silent until a matching row appears.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is reused for every re-run caused by a table change, so it is released
        // only once this callable is collected.
        _statement.release();
      }
    });
  }

  // Fetches every row whose id is in ids, as one list, once per subscription. Ids with no row are
  // simply missing from the list, and the list's order is whatever SQLite returns, not the order
  // of ids.
  @Override
  public Single<List<NetworkLatestUpdate>> singleByIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NetworkLatestUpdate WHERE last_updated_id in (");
    // The list is read here at call time. A null list throws NullPointerException before any
    // Single is built, and later changes to the list do not affect the already-bound query.
    final int _inputSize = ids.size();
    // Writes one placeholder per id. For example, three ids give "... last_updated_id in (?,?,?)",
    // and an empty list gives "in ()", which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There are no other parameters besides the ids, so the argument count equals the list size,
    // for example 3 for three ids.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids to positions 1 to n in list order. A null entry is bound as NULL and, since "in"
    // with NULL never matches, contributes no row. Duplicate ids still match each row only once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<NetworkLatestUpdate>>() {
      @Override
      public List<NetworkLatestUpdate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_id");
          final int _cursorIndexOfCommendationTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_commendation_types");
          final int _cursorIndexOfTagTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_tag_types");
          final int _cursorIndexOfStickerPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_sticker_packs");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_banners");
          final int _cursorIndexOfGdpr = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_gdpr");
          final int _cursorIndexOfExternalUserDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_external_user_deletion");
          final int _cursorIndexOfNetworkSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_network_settings");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_network");
          final int _cursorIndexOfDefaultValues = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_default_values");
          final int _cursorIndexOfSupportGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_support_group");
          final int _cursorIndexOfAnnouncementGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_announcement_group");
          // The list is presized to the cursor's row count. The loop below then adds exactly one
          // entity per row.
          final List<NetworkLatestUpdate> _result = new ArrayList<NetworkLatestUpdate>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext visits every row, including
          // the first. With zero rows the loop never runs and an empty list is returned.
          while(_cursor.moveToNext()) {
            final NetworkLatestUpdate _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCommendationTypes;
            if (_cursor.isNull(_cursorIndexOfCommendationTypes)) {
              _tmpCommendationTypes = null;
            } else {
              _tmpCommendationTypes = _cursor.getString(_cursorIndexOfCommendationTypes);
            }
            final String _tmpTagTypes;
            if (_cursor.isNull(_cursorIndexOfTagTypes)) {
              _tmpTagTypes = null;
            } else {
              _tmpTagTypes = _cursor.getString(_cursorIndexOfTagTypes);
            }
            final String _tmpStickerPacks;
            if (_cursor.isNull(_cursorIndexOfStickerPacks)) {
              _tmpStickerPacks = null;
            } else {
              _tmpStickerPacks = _cursor.getString(_cursorIndexOfStickerPacks);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpGdpr;
            if (_cursor.isNull(_cursorIndexOfGdpr)) {
              _tmpGdpr = null;
            } else {
              _tmpGdpr = _cursor.getString(_cursorIndexOfGdpr);
            }
            final String _tmpExternalUserDeletion;
            if (_cursor.isNull(_cursorIndexOfExternalUserDeletion)) {
              _tmpExternalUserDeletion = null;
            } else {
              _tmpExternalUserDeletion = _cursor.getString(_cursorIndexOfExternalUserDeletion);
            }
            final String _tmpNetworkSettings;
            if (_cursor.isNull(_cursorIndexOfNetworkSettings)) {
              _tmpNetworkSettings = null;
            } else {
              _tmpNetworkSettings = _cursor.getString(_cursorIndexOfNetworkSettings);
            }
            final String _tmpNetwork;
            if (_cursor.isNull(_cursorIndexOfNetwork)) {
              _tmpNetwork = null;
            } else {
              _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
            }
            final String _tmpDefaultValues;
            if (_cursor.isNull(_cursorIndexOfDefaultValues)) {
              _tmpDefaultValues = null;
            } else {
              _tmpDefaultValues = _cursor.getString(_cursorIndexOfDefaultValues);
            }
            final String _tmpSupportGroup;
            if (_cursor.isNull(_cursorIndexOfSupportGroup)) {
              _tmpSupportGroup = null;
            } else {
              _tmpSupportGroup = _cursor.getString(_cursorIndexOfSupportGroup);
            }
            final String _tmpAnnouncementGroup;
            if (_cursor.isNull(_cursorIndexOfAnnouncementGroup)) {
              _tmpAnnouncementGroup = null;
            } else {
              _tmpAnnouncementGroup = _cursor.getString(_cursorIndexOfAnnouncementGroup);
            }
            _item = new NetworkLatestUpdate(_tmpId,_tmpCommendationTypes,_tmpTagTypes,_tmpStickerPacks,_tmpBanner,_tmpGdpr,_tmpExternalUserDeletion,_tmpNetworkSettings,_tmpNetwork,_tmpDefaultValues,_tmpSupportGroup,_tmpAnnouncementGroup);
            _result.add(_item);
          }
          // The result is never null. An empty list is a normal success, unlike singleById, which
          // errors on no match.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query, which was sized to the id count, to Room's pool once the
        // callable is collected.
        _statement.release();
      }
    });
  }

  // Live version of singleByIds: it re-emits the full matching list after each change to the
  // NetworkLatestUpdate table. An empty result is emitted as an empty list, not suppressed.
  @Override
  public Flowable<List<NetworkLatestUpdate>> flowableByIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NetworkLatestUpdate WHERE last_updated_id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are bound once, at call time. The re-runs triggered by table changes always query
    // the same id set.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Every table change re-runs the whole IN query and emits a new list, even when the changed
    // rows are not among the requested ids.
    return RxRoom.createFlowable(__db, false, new String[]{"NetworkLatestUpdate"}, new Callable<List<NetworkLatestUpdate>>() {
      @Override
      public List<NetworkLatestUpdate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_id");
          final int _cursorIndexOfCommendationTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_commendation_types");
          final int _cursorIndexOfTagTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_tag_types");
          final int _cursorIndexOfStickerPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_sticker_packs");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_banners");
          final int _cursorIndexOfGdpr = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_gdpr");
          final int _cursorIndexOfExternalUserDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_external_user_deletion");
          final int _cursorIndexOfNetworkSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_network_settings");
          final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_network");
          final int _cursorIndexOfDefaultValues = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_default_values");
          final int _cursorIndexOfSupportGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_support_group");
          final int _cursorIndexOfAnnouncementGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_announcement_group");
          final List<NetworkLatestUpdate> _result = new ArrayList<NetworkLatestUpdate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NetworkLatestUpdate _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCommendationTypes;
            if (_cursor.isNull(_cursorIndexOfCommendationTypes)) {
              _tmpCommendationTypes = null;
            } else {
              _tmpCommendationTypes = _cursor.getString(_cursorIndexOfCommendationTypes);
            }
            final String _tmpTagTypes;
            if (_cursor.isNull(_cursorIndexOfTagTypes)) {
              _tmpTagTypes = null;
            } else {
              _tmpTagTypes = _cursor.getString(_cursorIndexOfTagTypes);
            }
            final String _tmpStickerPacks;
            if (_cursor.isNull(_cursorIndexOfStickerPacks)) {
              _tmpStickerPacks = null;
            } else {
              _tmpStickerPacks = _cursor.getString(_cursorIndexOfStickerPacks);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpGdpr;
            if (_cursor.isNull(_cursorIndexOfGdpr)) {
              _tmpGdpr = null;
            } else {
              _tmpGdpr = _cursor.getString(_cursorIndexOfGdpr);
            }
            final String _tmpExternalUserDeletion;
            if (_cursor.isNull(_cursorIndexOfExternalUserDeletion)) {
              _tmpExternalUserDeletion = null;
            } else {
              _tmpExternalUserDeletion = _cursor.getString(_cursorIndexOfExternalUserDeletion);
            }
            final String _tmpNetworkSettings;
            if (_cursor.isNull(_cursorIndexOfNetworkSettings)) {
              _tmpNetworkSettings = null;
            } else {
              _tmpNetworkSettings = _cursor.getString(_cursorIndexOfNetworkSettings);
            }
            final String _tmpNetwork;
            if (_cursor.isNull(_cursorIndexOfNetwork)) {
              _tmpNetwork = null;
            } else {
              _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
            }
            final String _tmpDefaultValues;
            if (_cursor.isNull(_cursorIndexOfDefaultValues)) {
              _tmpDefaultValues = null;
            } else {
              _tmpDefaultValues = _cursor.getString(_cursorIndexOfDefaultValues);
            }
            final String _tmpSupportGroup;
            if (_cursor.isNull(_cursorIndexOfSupportGroup)) {
              _tmpSupportGroup = null;
            } else {
              _tmpSupportGroup = _cursor.getString(_cursorIndexOfSupportGroup);
            }
            final String _tmpAnnouncementGroup;
            if (_cursor.isNull(_cursorIndexOfAnnouncementGroup)) {
              _tmpAnnouncementGroup = null;
            } else {
              _tmpAnnouncementGroup = _cursor.getString(_cursorIndexOfAnnouncementGroup);
            }
            _item = new NetworkLatestUpdate(_tmpId,_tmpCommendationTypes,_tmpTagTypes,_tmpStickerPacks,_tmpBanner,_tmpGdpr,_tmpExternalUserDeletion,_tmpNetworkSettings,_tmpNetwork,_tmpDefaultValues,_tmpSupportGroup,_tmpAnnouncementGroup);
            _result.add(_item);
          }
          // The list is always non-null, so an empty list is an item the Flowable does emit,
          // unlike the null case in flowableById.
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

  // Returns no converter classes because every column here is read and written as a plain String,
  // so no type conversion is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

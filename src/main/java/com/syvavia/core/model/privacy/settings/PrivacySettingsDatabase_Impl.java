/*
 * Implements the PrivacySettings data-access methods on Room, mapping six columns onto the entity
 * and returning RxJava types that reach the database only when subscribed. Both insert adapters
 * bind the same columns in the same order and differ only in their conflict clause. Boolean fields
 * are stored as 0/1 integers, and the two string lists pass through one shared RoomConverter.
 * Reads bind their arguments at call time into a pooled RoomSQLiteQuery and map each cursor row
 * column by column. singleById and first fail on an empty result, the list reads return empty
 * lists, and the Flowable reads query again after table changes.
 */
package com.syvavia.core.model.privacy.settings;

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
import com.syvavia.core.service.room.RoomConverter;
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
 * Room access to the PrivacySettings table; the field lists are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivacySettingsDatabase_Impl extends PrivacySettingsDatabase {
  // Database that owns every statement, transaction and change notification here.
  private final RoomDatabase __db;

  // One converter instance serves both adapters and every read, turning each string list into a
  // single text column and back.
  private final RoomConverter __roomConverter = new RoomConverter();

  // OR IGNORE adapter: an insert whose _id is already stored leaves the existing settings
  // unchanged.
  private final EntityInsertionAdapter<PrivacySettings> __insertionAdapterOfPrivacySettings_IGNORE;

  // OR REPLACE adapter: a row with the same _id is replaced wholesale, so a null field in the new
  // entity overwrites a stored value with NULL.
  private final EntityInsertionAdapter<PrivacySettings> __insertionAdapterOfPrivacySettings_REPLACE;

  // Shared compiled DELETE; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PrivacySettingsDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    __insertionAdapterOfPrivacySettings_IGNORE = new EntityInsertionAdapter<PrivacySettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `PrivacySettings` (`_id`,`lastUpdateGdpr`,`enabled`,`isValid`,`filteredUserFields`,`filteredCustomFieldTypes`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivacySettings value) {
        // Bind positions follow the column order in createQuery: _id 1, lastUpdateGdpr 2, enabled
        // 3, isValid 4, filteredUserFields 5, filteredCustomFieldTypes 6; a new column means
        // changing both together.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLastUpdateGdpr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastUpdateGdpr());
        }
        // Tri-state Boolean: true binds 1, false binds 0 and null binds SQL NULL, so an unset flag
        // stays distinct from false after reading back.
        final Integer _tmp3 = value.getEnabled() == null ? null : (value.getEnabled() ? 1 : 0);
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        // Encoded like enabled: isValid() true binds 1 at position 4, false binds 0.
        final Integer _tmp4 = value.isValid() == null ? null : (value.isValid() ? 1 : 0);
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        // A null list binds NULL without calling the converter; a non-null list is converted, and
        // if the converter returns null the column is NULL as well.
        final String _tmp5 = value.getFilteredUserFields() == null ? null : __roomConverter.fromStrings(value.getFilteredUserFields());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
        }
        // The second list goes through the same converter into position 6.
        final String _tmp6 = value.getFilteredCustomFieldTypes() == null ? null : __roomConverter.fromStrings(value.getFilteredCustomFieldTypes());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
      }
    };
    __insertionAdapterOfPrivacySettings_REPLACE = new EntityInsertionAdapter<PrivacySettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PrivacySettings` (`_id`,`lastUpdateGdpr`,`enabled`,`isValid`,`filteredUserFields`,`filteredCustomFieldTypes`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivacySettings value) {
        // Binding matches the IGNORE adapter column for column, so both conflict modes store
        // identical data for the same entity.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLastUpdateGdpr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastUpdateGdpr());
        }
        final Integer _tmp3 = value.getEnabled() == null ? null : (value.getEnabled() ? 1 : 0);
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        final Integer _tmp4 = value.isValid() == null ? null : (value.isValid() ? 1 : 0);
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final String _tmp5 = value.getFilteredUserFields() == null ? null : __roomConverter.fromStrings(value.getFilteredUserFields());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
        }
        final String _tmp6 = value.getFilteredCustomFieldTypes() == null ? null : __roomConverter.fromStrings(value.getFilteredCustomFieldTypes());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
      }
    };
    // Removes every row in the table, with no filter.
    __preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PrivacySettings";
      }
    };
  }

  // Deferred until subscription; each subscription runs the insert again in its own transaction.
  @Override
  public Completable insert(final PrivacySettings entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Without setTransactionSuccessful, endTransaction in finally rolls back, so a failed bind
        // or insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrivacySettings_IGNORE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // All entities share one transaction: an error on any of them undoes the rows written before it,
  // while _id conflicts are just skipped.
  @Override
  public Completable insert(final PrivacySettings[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrivacySettings_IGNORE.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Deferred; replaces any row with the same _id inside a transaction.
  @Override
  public Completable createOrReplace(final PrivacySettings entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrivacySettings_REPLACE.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // For entities with _ids [a, b, a], the third replaces the first, leaving two rows with the last
  // "a" winning.
  @Override
  public Completable createOrReplace(final PrivacySettings[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrivacySettings_REPLACE.insert(entities);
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
        // Acquired before the transaction and released after endTransaction in finally, so the
        // shared statement is returned even when the delete fails.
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

  // The id is bound on the calling thread; the query runs on subscription and runs again on each
  // resubscription.
  @Override
  public Single<PrivacySettings> singleById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PrivacySettings WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return RxRoom.createSingle(
    new Callable<PrivacySettings>() {
      @Override
      public PrivacySettings call() throws Exception {
        // The cursor is closed in finally, even when a column lookup or the converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          PrivacySettings _result = null;
          // Only the first matching row is mapped.
          if (_cursor.moveToFirst()) {
            final PrivacySettings _row = new PrivacySettings();
            // getColumnIndexOrThrow throws if the result lacks the named column, so a schema
            // mismatch fails instead of reading a wrong column.
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("lastUpdateGdpr");
            _row.setLastUpdateGdpr(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("enabled");
            // Any non-zero integer reads back as true: stored 0 gives false, 1 or 2 give true, and
            // NULL gives null.
            _row.setEnabled(_cursor.isNull(_index3) ? null : _cursor.getInt(_index3) != 0);
            final int _index4 = _cursor.getColumnIndexOrThrow("isValid");
            _row.setValid(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4) != 0);
            final int _index5 = _cursor.getColumnIndexOrThrow("filteredUserFields");
            // The converter is called only for non-NULL text; a NULL column yields a null list,
            // not an empty one.
            _row.setFilteredUserFields(_cursor.isNull(_index5) ? null : __roomConverter.toStrings(_cursor.getString(_index5)));
            final int _index6 = _cursor.getColumnIndexOrThrow("filteredCustomFieldTypes");
            _row.setFilteredCustomFieldTypes(_cursor.isNull(_index6) ? null : __roomConverter.toStrings(_cursor.getString(_index6)));
            _result = _row;
          }
          // Turns a missing row into EmptyResultSetException so the Single errors rather than
          // emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is held for as long as the callable lives, since each subscription
      // re-executes it, and goes back to the pool when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<PrivacySettings> flowableById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PrivacySettings WHERE _id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Room re-runs the callable after writes to the PrivacySettings table through this database.
    return RxRoom.createFlowable(__db, false, new String[]{"PrivacySettings"},
    new Callable<PrivacySettings>() {
      @Override
      public PrivacySettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          PrivacySettings _result = null;
          if (_cursor.moveToFirst()) {
            final PrivacySettings _row = new PrivacySettings();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("lastUpdateGdpr");
            _row.setLastUpdateGdpr(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("enabled");
            _row.setEnabled(_cursor.isNull(_index3) ? null : _cursor.getInt(_index3) != 0);
            final int _index4 = _cursor.getColumnIndexOrThrow("isValid");
            _row.setValid(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4) != 0);
            final int _index5 = _cursor.getColumnIndexOrThrow("filteredUserFields");
            _row.setFilteredUserFields(_cursor.isNull(_index5) ? null : __roomConverter.toStrings(_cursor.getString(_index5)));
            final int _index6 = _cursor.getColumnIndexOrThrow("filteredCustomFieldTypes");
            _row.setFilteredCustomFieldTypes(_cursor.isNull(_index6) ? null : __roomConverter.toStrings(_cursor.getString(_index6)));
            _result = _row;
          }
          // A missing row returns null here; no exception is thrown.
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

  // Builds one placeholder per id: for ["x","y","z"] the SQL ends "_id IN (?,?,?)" with "x" bound
  // at 1, "y" at 2 and "z" at 3. Unmatched ids are just absent from the result.
  @Override
  public Single<List<PrivacySettings>> singleByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PrivacySettings WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    // Positions start at 1 and advance for every element, null included, to stay aligned with the
    // placeholders.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(
    new Callable<List<PrivacySettings>>() {
      @Override
      public List<PrivacySettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized with the cursor's row count; no matching rows gives an empty list, not an
          // error.
          final List<PrivacySettings> _result = new ArrayList<PrivacySettings>(_cursor.getCount());
          // Starting before the first row, moveToNext visits each row exactly once and stops after
          // the last.
          while (_cursor.moveToNext()) {
            final PrivacySettings _item = new PrivacySettings();
            // The column lookups sit inside the loop and repeat for each row, yielding the same
            // indexes each time.
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("lastUpdateGdpr");
            _item.setLastUpdateGdpr(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("enabled");
            _item.setEnabled(_cursor.isNull(_index3) ? null : _cursor.getInt(_index3) != 0);
            final int _index4 = _cursor.getColumnIndexOrThrow("isValid");
            _item.setValid(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4) != 0);
            final int _index5 = _cursor.getColumnIndexOrThrow("filteredUserFields");
            _item.setFilteredUserFields(_cursor.isNull(_index5) ? null : __roomConverter.toStrings(_cursor.getString(_index5)));
            final int _index6 = _cursor.getColumnIndexOrThrow("filteredCustomFieldTypes");
            _item.setFilteredCustomFieldTypes(_cursor.isNull(_index6) ? null : __roomConverter.toStrings(_cursor.getString(_index6)));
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
  public Flowable<List<PrivacySettings>> flowableByIds(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM PrivacySettings WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The ids are bound once here; the list can be changed afterwards without affecting the
    // observed query.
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
    // Only the PrivacySettings table is observed; writes to other tables do not trigger a new
    // query.
    return RxRoom.createFlowable(__db, false, new String[]{"PrivacySettings"},
    new Callable<List<PrivacySettings>>() {
      @Override
      public List<PrivacySettings> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PrivacySettings> _result = new ArrayList<PrivacySettings>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrivacySettings _item = new PrivacySettings();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _item.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("lastUpdateGdpr");
            _item.setLastUpdateGdpr(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("enabled");
            _item.setEnabled(_cursor.isNull(_index3) ? null : _cursor.getInt(_index3) != 0);
            final int _index4 = _cursor.getColumnIndexOrThrow("isValid");
            _item.setValid(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4) != 0);
            final int _index5 = _cursor.getColumnIndexOrThrow("filteredUserFields");
            _item.setFilteredUserFields(_cursor.isNull(_index5) ? null : __roomConverter.toStrings(_cursor.getString(_index5)));
            final int _index6 = _cursor.getColumnIndexOrThrow("filteredCustomFieldTypes");
            _item.setFilteredCustomFieldTypes(_cursor.isNull(_index6) ? null : __roomConverter.toStrings(_cursor.getString(_index6)));
            _result.add(_item);
          }
          // Each re-run builds a new list from the table's current contents.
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

  // LIMIT 1 without ORDER BY: when several rows exist, SQLite picks which one is returned. An
  // empty table makes the Single fail with EmptyResultSetException.
  @Override
  public Single<PrivacySettings> first() {
    // No arguments to bind, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PrivacySettings LIMIT 1", 0);
    return RxRoom.createSingle(
    new Callable<PrivacySettings>() {
      @Override
      public PrivacySettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          PrivacySettings _result = null;
          // Same column mapping as singleById; only the row selection differs.
          if (_cursor.moveToFirst()) {
            final PrivacySettings _row = new PrivacySettings();
            final int _index1 = _cursor.getColumnIndexOrThrow("_id");
            _row.set_id(_cursor.isNull(_index1) ? null : _cursor.getString(_index1));
            final int _index2 = _cursor.getColumnIndexOrThrow("lastUpdateGdpr");
            _row.setLastUpdateGdpr(_cursor.isNull(_index2) ? null : _cursor.getString(_index2));
            final int _index3 = _cursor.getColumnIndexOrThrow("enabled");
            _row.setEnabled(_cursor.isNull(_index3) ? null : _cursor.getInt(_index3) != 0);
            final int _index4 = _cursor.getColumnIndexOrThrow("isValid");
            _row.setValid(_cursor.isNull(_index4) ? null : _cursor.getInt(_index4) != 0);
            final int _index5 = _cursor.getColumnIndexOrThrow("filteredUserFields");
            _row.setFilteredUserFields(_cursor.isNull(_index5) ? null : __roomConverter.toStrings(_cursor.getString(_index5)));
            final int _index6 = _cursor.getColumnIndexOrThrow("filteredCustomFieldTypes");
            _row.setFilteredCustomFieldTypes(_cursor.isNull(_index6) ? null : __roomConverter.toStrings(_cursor.getString(_index6)));
            _result = _row;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection as in the other reads; a resubscribed Single re-runs the same
      // zero-argument query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list of required converter classes; the RoomConverter used here is created
  // directly in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads the app's settings row in a Room database, wrapping each SQL call in an RxJava
 * Completable or Maybe that runs only when subscribed. Insert and update share one binder, so
 * columns 1 to 6 are bound in the same order the INSERT and UPDATE list them. The update adds the
 * id once more as parameter 7 for its WHERE clause. Times cross the database boundary through
 * DateTimeConverter as epoch millis: toMillis when writing, toDateTime when reading.
 */
package com.syvavia.calendar.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.calendar.model.converter.DateTimeConverter;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  // Both adapters compile their statements against this database, and its transactions wrap each
  // write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettingsEntity> __insertionAdapterOfSettingsEntity;

  // A single converter instance serves both binding and reading, so a written created or updated
  // value is read back from the same millis.
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  private final EntityDeletionOrUpdateAdapter<SettingsEntity> __updateAdapterOfSettingsEntity;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsEntity = new EntityInsertionAdapter<SettingsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement; the exception leaves call()
        // and becomes the Completable's error.
        return "INSERT OR ABORT INTO `SettingsEntity` (`id`,`isGoogleSyncEnabled`,`email`,`deleted`,`created`,`updated`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsEntity value) {
        __bindSettingsEntity(stmt, value);
      }
    };
    this.__updateAdapterOfSettingsEntity = new EntityDeletionOrUpdateAdapter<SettingsEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SettingsEntity` SET `id` = ?,`isGoogleSyncEnabled` = ?,`email` = ?,`deleted` = ?,`created` = ?,`updated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsEntity value) {
        __bindSettingsEntity(stmt, value);
        // Parameter 7 repeats the id bound as parameter 1, so the row is matched by the entity's
        // own id; a NULL id makes `id = NULL`, which in SQL matches no row.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
  }

  // Booleans bind as 1 or 0, and a null id or email binds SQL NULL. created and updated go to
  // toMillis, which declares a non-null DateTime, so both must be set before a write.
  private void __bindSettingsEntity(SupportSQLiteStatement stmt, SettingsEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    stmt.bindLong(2, value.isGoogleSyncEnabled() ? 1 : 0);
    if (value.getEmail() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getEmail());
    }
    stmt.bindLong(4, value.getDeleted() ? 1 : 0);
    stmt.bindLong(5, __dateTimeConverter.toMillis(value.getCreated()));
    stmt.bindLong(6, __dateTimeConverter.toMillis(value.getUpdated()));
  }

  @Override
  public Completable insertEntity(final SettingsEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only after the write returns; if the write throws,
        // endTransaction in finally rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettingsEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateEntity(final SettingsEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this one entity inside the same commit-or-rollback pattern
          // as the insert.
          __updateAdapterOfSettingsEntity.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<SettingsEntity> getSettings() {
    // LIMIT 1 has no ORDER BY, so if several rows exist SQLite decides which one comes back.
    final String _sql = "SELECT * FROM SettingsEntity LIMIT 1";
    // No bind arguments. The query object is acquired once per getSettings call, and each
    // subscription to the returned Maybe reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<SettingsEntity>() {
      @Override
      public SettingsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A column missing from the table throws here, and the Maybe fails instead of returning
          // a partial entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsGoogleSyncEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoogleSyncEnabled");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final SettingsEntity _result;
          // With an empty table the callable returns null, which Maybe.fromCallable turns into
          // completion without a value.
          if(_cursor.moveToFirst()) {
            _result = new SettingsEntity(
                _cursor.getString(_cursorIndexOfId),
                _cursor.getInt(_cursorIndexOfIsGoogleSyncEnabled) != 0,
                _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
            // The constructor takes only id, flag and email; deleted and the two times are set
            // afterwards from their columns.
            _result.setDeleted(_cursor.getInt(_cursorIndexOfDeleted) != 0);
            _result.setCreated(__dateTimeConverter.toDateTime(_cursor.getLong(_cursorIndexOfCreated)));
            _result.setUpdated(__dateTimeConverter.toDateTime(_cursor.getLong(_cursorIndexOfUpdated)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, but the statement is kept so a later subscription
          // can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

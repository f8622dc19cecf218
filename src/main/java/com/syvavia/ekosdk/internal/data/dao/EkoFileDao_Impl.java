/*
 * Maps EkoFileEntity objects to and from the file table. Insert, update and delete run through
 * statement adapters inside inTransaction, so each call commits as one unit. bindFile fixes the
 * column order for both insert and update. getByIdNowImpl reads a single row and rebuilds the
 * entity. It converts attributes from JSON text and the two dates from text, using the same
 * converters that the writes use.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.EkoFileEntity;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import java.util.Arrays;
import java.util.List;

/**
 * Room implementation of EkoFileDao over the file table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoFileDao_Impl extends EkoFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoFileEntity> __insertionAdapterOfEkoFileEntity;

  private final EntityDeletionOrUpdateAdapter<EkoFileEntity> __deletionAdapterOfEkoFileEntity;

  private final EntityDeletionOrUpdateAdapter<EkoFileEntity> __updateAdapterOfEkoFileEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns the attributes JSON object into text for the attributes column, and back again when
  // reading.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR REPLACE, so a file with an existing fileId overwrites that row.
    this.__insertionAdapterOfEkoFileEntity = new EntityInsertionAdapter<EkoFileEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `file` (`fileId`,`fileUrl`,`filePath`,`type`,`attributes`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoFileEntity value) {
        bindFile(stmt, value);
      }
    };
    this.__deletionAdapterOfEkoFileEntity = new EntityDeletionOrUpdateAdapter<EkoFileEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `file` WHERE `fileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoFileEntity value) {
        stmt.bindString(1, value.getFileId());
      }
    };
    this.__updateAdapterOfEkoFileEntity = new EntityDeletionOrUpdateAdapter<EkoFileEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `file` SET `fileId` = ?,`fileUrl` = ?,`filePath` = ?,`type` = ?,`attributes` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `fileId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoFileEntity value) {
        bindFile(stmt, value);
        // Binding fileId again at index 8, after the seven SET values, targets the row by the
        // file's own id.
        stmt.bindString(8, value.getFileId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM file";
      }
    };
  }

  // Indexes 1 to 7 follow the INSERT and UPDATE column lists. fileId goes through bindString and
  // must be non-null. Every other field may be null and is stored as SQL NULL.
  private void bindFile(SupportSQLiteStatement stmt, EkoFileEntity value) {
    stmt.bindString(1, value.getFileId());
    bindText(stmt, 2, value.getFileUrl());
    bindText(stmt, 3, value.getFilePath());
    bindText(stmt, 4, value.getType());
    bindText(stmt, 5, __jsonObjectTypeConverter.jsonObjectToString(value.getAttributes()));
    bindText(stmt, 6, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindText(stmt, 7, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // If work throws, setTransactionSuccessful is skipped and endTransaction rolls back. With
  // handleMultiple, one failed delete undoes the earlier ones from the same list.
  private void inTransaction(Runnable work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      work.run();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertImpl(final EkoFileEntity file) {
    inTransaction(() -> __insertionAdapterOfEkoFileEntity.insert(file));
  }

  @Override
  void insertImpl(final List<EkoFileEntity> files) {
    inTransaction(() -> __insertionAdapterOfEkoFileEntity.insert(files));
  }

  @Override
  void updateImpl(final EkoFileEntity file) {
    inTransaction(() -> __updateAdapterOfEkoFileEntity.handle(file));
  }

  @Override
  public void delete(final List<EkoFileEntity> files) {
    inTransaction(() -> __deletionAdapterOfEkoFileEntity.handleMultiple(files));
  }

  @Override
  public void delete(final EkoFileEntity file) {
    inTransaction(() -> __deletionAdapterOfEkoFileEntity.handle(file));
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      // Released in finally, so the shared statement is returned whether or not the delete
      // succeeds.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  EkoFileEntity getByIdNowImpl(final String fileId) {
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM file WHERE fileId = ? LIMIT 1", 1);
    // A null fileId binds SQL NULL, which equals nothing in SQL, so no row is found and the method
    // returns null.
    if (fileId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fileId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row yields null rather than an empty entity.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final EkoFileEntity _result = new EkoFileEntity();
      _result.setFileId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "fileId")));
      _result.setFileUrl(readText(_cursor, "fileUrl"));
      _result.setFilePath(readText(_cursor, "filePath"));
      _result.setType(readText(_cursor, "type"));
      _result.setAttributes(__jsonObjectTypeConverter.stringToJsonObject(readText(_cursor, "attributes")));
      _result.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(_cursor, "createdAt")));
      _result.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(_cursor, "updatedAt")));
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool, on both the found and
      // the not-found path.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps SQL NULL to a Java null rather than relying on getString. Throws if the column is absent.
  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Returns an empty list; both converters are fields this class creates itself.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList();
  }
}

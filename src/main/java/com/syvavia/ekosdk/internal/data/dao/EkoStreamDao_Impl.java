/*
 * Maps EkoStreamEntity objects to and from rows of the stream table and runs each write in its own
 * transaction. Inserts and updates share one binder, bindStream, which fixes the order of the
 * fifteen columns. Both reads build entities through readStream, which looks columns up by name.
 * Writes go through inTransaction, either with a Room adapter or with a statement compiled in
 * execute. Reads are observable: the status query yields a paging DataSource.Factory and the id
 * lookup a Flowable, and both are tied to the stream table so they reload when it changes.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.google.gson.JsonParser;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EkoStreamDao over the stream table that UserDatabase_Impl creates (the
 * DAO's @Query texts say "streams" and "id"; the table is stream, keyed by streamId). JSON columns
 * are stored as their text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoStreamDao_Impl extends EkoStreamDao {
  private final RoomDatabase __db;

  // The insert and update adapters both bind through bindStream, while the delete adapter binds
  // only the key, so key-only changes touch just the delete path.
  private final EntityInsertionAdapter<EkoStreamEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoStreamEntity> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<EkoStreamEntity> __updateAdapter;

  // Every JSON and date column passes through these two converters in both directions, so a format
  // change has to be made to each pair of methods together.
  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoStreamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EkoStreamEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces any row this insert conflicts with on a unique key instead of
        // failing, so insertImpl also works as an upsert.
        return "INSERT OR REPLACE INTO `stream` (`streamId`,`title`,`description`,`metadata`,`isDeleted`,`thumbnailFileId`,`userId`,`watcherData`,`broadcasterData`,`recordings`,`status`,`isReconnecting`,`resolution`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoStreamEntity value) {
        bindStream(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<EkoStreamEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stream` WHERE `streamId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoStreamEntity value) {
        stmt.bindString(1, value.getStreamId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<EkoStreamEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 15 are the new values in bindStream's order and parameter 16 is the
        // WHERE key. UPDATE OR ABORT aborts this statement on a constraint conflict, and an
        // unknown streamId simply changes no row.
        return "UPDATE OR ABORT `stream` SET `streamId` = ?,`title` = ?,`description` = ?,`metadata` = ?,`isDeleted` = ?,`thumbnailFileId` = ?,`userId` = ?,`watcherData` = ?,`broadcasterData` = ?,`recordings` = ?,`status` = ?,`isReconnecting` = ?,`resolution` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `streamId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoStreamEntity value) {
        bindStream(stmt, value);
        // The key is bound a second time for the WHERE clause; both slots take the same value, so
        // the row is found and rewritten under the id it already has.
        stmt.bindString(16, value.getStreamId());
      }
    };
  }

  // Binds the fifteen columns in the order of both the INSERT column list and the UPDATE SET list,
  // so adding a column means changing both SQL strings, this method and readStream together.
  // streamId is bound with bindString directly and must not be null; every other text value goes
  // through bindText.
  private void bindStream(SupportSQLiteStatement stmt, EkoStreamEntity value) {
    stmt.bindString(1, value.getStreamId());
    bindText(stmt, 2, value.getTitle());
    bindText(stmt, 3, value.getDescription());
    bindText(stmt, 4, __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata()));
    // Booleans are stored as 1 or 0, and readStream turns any non-zero value back into true.
    stmt.bindLong(5, value.isDeleted() ? 1 : 0);
    bindText(stmt, 6, value.getThumbnailFileId());
    bindText(stmt, 7, value.getUserId());
    bindText(stmt, 8, __jsonObjectTypeConverter.jsonObjectToString(value.getWatcherData()));
    bindText(stmt, 9, __jsonObjectTypeConverter.jsonObjectToString(value.getBroadcasterData()));
    // The recordings array is stored as its JSON text via toString and parsed back into an array
    // in readStream; a null array becomes SQL NULL.
    bindText(stmt, 10, value.getRecordings() == null ? null : value.getRecordings().toString());
    bindText(stmt, 11, value.getStatus());
    stmt.bindLong(12, value.isReconnecting() ? 1 : 0);
    bindText(stmt, 13, value.getResolution());
    bindText(stmt, 14, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindText(stmt, 15, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  // Sends null as SQL NULL rather than passing it to bindString, which does not take null values.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Looks the column up by name, so readStream does not depend on the column order SELECT *
  // returns, and throws if the column is absent; a NULL value comes back as null.
  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private EkoStreamEntity readStream(Cursor cursor) {
    final EkoStreamEntity stream = new EkoStreamEntity();
    stream.setStreamId(readText(cursor, "streamId"));
    stream.setTitle(readText(cursor, "title"));
    stream.setDescription(readText(cursor, "description"));
    stream.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(readText(cursor, "metadata")));
    stream.setDeleted(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted")) != 0);
    stream.setThumbnailFileId(readText(cursor, "thumbnailFileId"));
    stream.setUserId(readText(cursor, "userId"));
    stream.setWatcherData(__jsonObjectTypeConverter.stringToJsonObject(readText(cursor, "watcherData")));
    stream.setBroadcasterData(__jsonObjectTypeConverter.stringToJsonObject(readText(cursor, "broadcasterData")));
    final String recordings = readText(cursor, "recordings");
    // The stored text must parse as a JSON array, because getAsJsonArray throws for any other kind
    // of JSON value.
    stream.setRecordings(recordings == null ? null : new JsonParser().parse(recordings).getAsJsonArray());
    stream.setStatus(readText(cursor, "status"));
    stream.setReconnecting(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isReconnecting")) != 0);
    stream.setResolution(readText(cursor, "resolution"));
    stream.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    stream.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return stream;
  }

  // Runs work between beginTransaction and endTransaction. setTransactionSuccessful is reached
  // only when work returns normally, so an exception ends the transaction without committing any
  // of its writes. For example, a failure on the third entity of a list insert leaves the first
  // two unsaved as well.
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
  void insertImpl(final EkoStreamEntity stream) {
    inTransaction(() -> __insertionAdapter.insert(stream));
  }

  @Override
  void insertImpl(final List<EkoStreamEntity> streams) {
    inTransaction(() -> __insertionAdapter.insert(streams));
  }

  @Override
  void updateImpl(final EkoStreamEntity stream) {
    inTransaction(() -> __updateAdapter.handle(stream));
  }

  @Override
  public void delete(final List<EkoStreamEntity> streams) {
    // handleMultiple deletes each entity by streamId inside the one transaction; an entity whose
    // id has no row simply deletes nothing.
    inTransaction(() -> __deletionAdapter.handleMultiple(streams));
  }

  @Override
  public void delete(final EkoStreamEntity stream) {
    inTransaction(() -> __deletionAdapter.handle(stream));
  }

  // Compiles the SQL on each call, runs it in a transaction, and closes the statement even when
  // the update throws; an IOException from close is ignored.
  private void execute(String sql) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    try {
      inTransaction(_stmt::executeUpdateDelete);
    } finally {
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public void deleteAll() {
    execute("DELETE FROM stream");
  }

  @Override
  void softDeleteImpl() {
    // Marks every row as deleted instead of removing it, so the rows stay in the table with
    // isDeleted set to 1.
    execute("UPDATE stream SET isDeleted = 1");
  }

  @Override
  DataSource.Factory<Integer, EkoStreamEntity> getAllImpl(final String[] statuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM stream WHERE status IN (");
    // One placeholder is appended per status: two statuses give IN (?,?), bound at positions 1 and
    // 2. An empty array gives an empty IN list, which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, statuses.length);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), statuses.length);
    for (int i = 0; i < statuses.length; i++) {
      // A null status is bound as NULL, and IN never matches NULL, so that entry selects nothing.
      if (statuses[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, statuses[i]);
      }
    }
    // Every data source this factory creates pages over the same bound statement with LIMIT and
    // OFFSET. Each source is invalidated when the stream table changes, which makes the pager load
    // again.
    return new DataSource.Factory<Integer, EkoStreamEntity>() {
      @Override
      public LimitOffsetDataSource<EkoStreamEntity> create() {
        return new LimitOffsetDataSource<EkoStreamEntity>(__db, _statement, false, true, "stream") {
          @Override
          protected List<EkoStreamEntity> convertRows(Cursor cursor) {
            final List<EkoStreamEntity> _res = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(readStream(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  Flowable<EkoStreamEntity> getByIdImpl(final String streamId) {
    // IS instead of = lets a null streamId match a row whose streamId is NULL; LIMIT 1 keeps only
    // the first match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stream WHERE streamId IS ? LIMIT 1", 1);
    if (streamId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, streamId);
    }
    // The Flowable runs call again whenever the stream table changes. When no row matches, call
    // returns null and RxRoom emits nothing for that run.
    return RxRoom.createFlowable(__db, false, new String[]{"stream"}, new Callable<EkoStreamEntity>() {
      @Override
      public EkoStreamEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readStream(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused by every run of call and is released only when the garbage
      // collector finalizes this callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are required from the database, because the converters this DAO uses are
  // created as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

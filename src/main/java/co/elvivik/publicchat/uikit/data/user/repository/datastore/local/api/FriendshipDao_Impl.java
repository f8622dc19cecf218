/*
 * Implements the friendship data-access interface on a Room database. Each write method wraps its
 * SQL in an RxJava Completable that does nothing until subscribed, and the single read returns a
 * Maybe that emits one row or completes empty. Status is stored as text through
 * FriendshipStatusConverter and timestamps as longs through DateTimeConverter, and the same
 * instances are used for writing and reading, so a row round-trips the same way. Update and delete
 * statements are prepared once in the constructor and then acquired and released around each run.
 * Every write commits inside its own transaction.
 */
package co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.elvivik.publicchat.uikit.data.user.model.DateTimeConverter;
import co.elvivik.publicchat.uikit.data.user.model.FriendshipEntity;
import co.elvivik.publicchat.uikit.data.user.model.FriendshipStatusConverter;
import co.elvivik.publicchat.uikit.data.user.model.Status;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FriendshipDao_Impl implements FriendshipDao {
  /**
   * Shared by the insert binder, both status updates and the query, so the text written for a
   * Status is the same text that fromApiKey reads back.
   */
  private final FriendshipStatusConverter friendshipStatusConverter = new FriendshipStatusConverter();

  /**
   * Turns createdAt and updatedAt into long millis for columns 6 and 7, and back again when a row
   * is read.
   */
  private final DateTimeConverter dateTimeConverter = new DateTimeConverter();

  private final RoomDatabase db;

  /**
   * Its INSERT OR REPLACE means that a row colliding with an existing unique key replaces the old
   * row instead of failing.
   */
  private final EntityInsertionAdapter<FriendshipEntity> __insertionAdapterOfFriendshipEntity;

  /**
   * A shared statement compiles its SQL once and hands out that compiled statement through
   * acquire. Callers must release it after use so that later calls can reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdateStatusByRequestId;

  private final SharedSQLiteStatement preparedStmtOfUpdateStatusByUserId;

  private final SharedSQLiteStatement preparedStmtOfDeleteFriendship;

  public FriendshipDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFriendshipEntity = new EntityInsertionAdapter<FriendshipEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match bind indexes 1 to 7 below. Reordering one side without
        // the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `friendship` (`_id`,`userId`,`responderId`,`requesterId`,`status`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendshipEntity value) {
        // Each nullable String column binds SQL NULL explicitly when the getter returns null,
        // instead of passing null to bindString.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getResponderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResponderId());
        }
        if (value.getRequesterId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequesterId());
        }
        // Status is written as its API key string, and a null key becomes SQL NULL in the status
        // column.
        final String _tmp = friendshipStatusConverter.toApiKey(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // These two columns have no null branch, so they always receive whatever long toMillis
        // returns.
        stmt.bindLong(6, dateTimeConverter.toMillis(value.getCreatedAt()));
        stmt.bindLong(7, dateTimeConverter.toMillis(value.getUpdatedAt()));
      }
    };
    this.preparedStmtOfUpdateStatusByRequestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A request id is compared against the _id column, so this changes at most the rows whose
        // _id matches.
        final String _query = "update friendship set status = ? where _id = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateStatusByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This changes status on every row with the given userId, which may be more than one row.
        final String _query = "update friendship set status = ? where userId = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteFriendship = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every row for the userId, not only the first.
        final String _query = "delete from friendship where userId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertFriendship(final FriendshipEntity request) {
    // Nothing runs until subscription, and the subscriber's scheduler decides which thread does
    // the database work.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped, endTransaction in the finally
          // block rolls back, and the Completable signals the error.
          __insertionAdapterOfFriendshipEntity.insert(request);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertFriendship(final List<FriendshipEntity> request) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failure on any element rolls back the
          // elements already inserted. An empty list commits with no change.
          __insertionAdapterOfFriendshipEntity.insert(request);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateStatusByRequestId(final String requestId, final Status status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is bound before the transaction begins. It is released in the finally
        // block after endTransaction, so it returns for reuse even when the update throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateStatusByRequestId.acquire();
        // Placeholder 1 is the status and placeholder 2 is the _id, matching their order in the
        // SQL.
        int _argIndex = 1;
        final String _tmp = friendshipStatusConverter.toApiKey(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (requestId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, requestId);
        }
        db.beginTransaction();
        try {
          // The count of changed rows is ignored, so an id with no matching row still completes
          // normally.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          preparedStmtOfUpdateStatusByRequestId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateStatusByUserId(final String userId, final Status status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // This follows the same acquire, bind, run and release order as updateStatusByRequestId,
        // but the second placeholder is matched against userId.
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateStatusByUserId.acquire();
        int _argIndex = 1;
        final String _tmp = friendshipStatusConverter.toApiKey(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          preparedStmtOfUpdateStatusByUserId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteFriendship(final String userId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Only the userId is bound. The Completable completes whether zero or many rows were
        // removed.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteFriendship.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          preparedStmtOfDeleteFriendship.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<FriendshipEntity> queryFriendship(final String userId) {
    // limit 1 returns a single row even if several share the userId. With no ORDER BY, SQLite does
    // not promise which row that is.
    final String _sql = "select * from friendship where userId = ? limit 1";
    // The query is built and bound when queryFriendship is called, not on subscribe, so every
    // subscription to the returned Maybe reuses this bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return Maybe.fromCallable(new Callable<FriendshipEntity>() {
      @Override
      public FriendshipEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of select * does not matter, and a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfResponderId = CursorUtil.getColumnIndexOrThrow(_cursor, "responderId");
          final int _cursorIndexOfRequesterId = CursorUtil.getColumnIndexOrThrow(_cursor, "requesterId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final FriendshipEntity _result;
          // An empty result leaves _result null, which Maybe.fromCallable turns into an empty
          // completion rather than an error.
          if(_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // _id and userId go through the constructor, and the remaining fields are set
            // afterwards through setters.
            _result = new FriendshipEntity(_tmp_id,_tmpUserId);
            final String _tmpResponderId;
            if (_cursor.isNull(_cursorIndexOfResponderId)) {
              _tmpResponderId = null;
            } else {
              _tmpResponderId = _cursor.getString(_cursorIndexOfResponderId);
            }
            _result.setResponderId(_tmpResponderId);
            final String _tmpRequesterId;
            if (_cursor.isNull(_cursorIndexOfRequesterId)) {
              _tmpRequesterId = null;
            } else {
              _tmpRequesterId = _cursor.getString(_cursorIndexOfRequesterId);
            }
            _result.setRequesterId(_tmpRequesterId);
            final String _tmp_status;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_status = null;
            } else {
              _tmp_status = _cursor.getString(_cursorIndexOfStatus);
            }
            final Status _tmpStatus;
            // A NULL status column reaches fromApiKey as null.
            _tmpStatus = friendshipStatusConverter.fromApiKey(_tmp_status);
            _result.setStatus(_tmpStatus);
            // The timestamps are read with getLong and passed through fromMillis, mirroring how
            // toMillis wrote them.
            _result.setCreatedAt(dateTimeConverter.fromMillis(_cursor.getLong(_cursorIndexOfCreatedAt)));
            _result.setUpdatedAt(dateTimeConverter.fromMillis(_cursor.getLong(_cursorIndexOfUpdatedAt)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query is released only when this callable is finalized, not after each run,
        // which is what lets repeated subscriptions keep using it.
        _statement.release();
      }
    });
  }

  /**
   * No extra converter classes are reported, because the converters this DAO uses are created
   * directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

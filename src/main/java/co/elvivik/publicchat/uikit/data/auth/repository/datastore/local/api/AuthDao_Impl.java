/*
 * Reads and writes the authorization record in the AuthEntity table through Room. insertAuth and
 * getAuth each wrap their work in a lazy Rx source, so nothing touches the database until
 * something subscribes, and each subscription runs the work again. The insertion adapter built in
 * the constructor binds an entity's eight fields to an INSERT OR REPLACE statement. getAuth maps
 * the first row back column by column. Both pass the two timestamps through the one
 * DateTimeConverter as epoch milliseconds.
 */
package co.elvivik.publicchat.uikit.data.auth.repository.datastore.local.api;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.elvivik.publicchat.uikit.data.auth.model.AuthEntity;
import co.elvivik.publicchat.uikit.data.user.model.DateTimeConverter;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Room implementation of AuthDao, for the single-row AuthEntity table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthDao_Impl implements AuthDao {
  // One converter serves both directions, so a DateTime written by bind reads back through getAuth
  // as the same instant.
  private final DateTimeConverter dateTimeConverter = new DateTimeConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AuthEntity> __insertionAdapterOfAuthEntity;

  public AuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, and Room reuses the compiled statement for each insert.
    this.__insertionAdapterOfAuthEntity = new EntityInsertionAdapter<AuthEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces only a row with the same _id, so a record under another _id is added
        // beside the stored one.
        return "INSERT OR REPLACE INTO `AuthEntity` (`_id`,`apiKey`,`idToken`,`accessToken`,`authToken`,`user_id`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthEntity value) {
        // Every column is NOT NULL and is bound with bindString or bindLong, so each getter must
        // return a value; the framework's bindString throws IllegalArgumentException on null.
        stmt.bindString(1, value.get_id());
        stmt.bindString(2, value.getApiKey());
        stmt.bindString(3, value.getIdToken());
        stmt.bindString(4, value.getAccessToken());
        stmt.bindString(5, value.getAuthToken());
        stmt.bindString(6, value.getUserId());
        // createdAt and updatedAt become epoch milliseconds to fit the INTEGER columns.
        stmt.bindLong(7, dateTimeConverter.toMillis(value.getCreatedAt()));
        stmt.bindLong(8, dateTimeConverter.toMillis(value.getUpdatedAt()));
      }
    };
  }

  @Override
  public Completable insertAuth(final AuthEntity token) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the insert all or nothing: if insert throws,
        // setTransactionSuccessful is skipped, endTransaction rolls back, and the Completable
        // fails with that error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthEntity.insert(token);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<AuthEntity> getAuth() {
    final String _sql = "SELECT * FROM AuthEntity LIMIT 1";
    // Acquired once and shared by every subscription, so it is released only in finalize, when the
    // callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<AuthEntity>() {
      @Override
      public AuthEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up before moveToFirst, so a missing column throws even when
          // the table is empty.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
          final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final AuthEntity _result;
          // With no stored record the result is null, and Maybe.fromCallable turns that into
          // completion without a value.
          if (_cursor.moveToFirst()) {
            // The id goes in through the constructor and the other fields through setters; the
            // timestamps come back from milliseconds as DateTime.
            _result = new AuthEntity(_cursor.getString(_cursorIndexOfId));
            _result.setApiKey(_cursor.getString(_cursorIndexOfApiKey));
            _result.setIdToken(_cursor.getString(_cursorIndexOfIdToken));
            _result.setAccessToken(_cursor.getString(_cursorIndexOfAccessToken));
            _result.setAuthToken(_cursor.getString(_cursorIndexOfAuthToken));
            _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
            _result.setCreatedAt(dateTimeConverter.fromMillis(_cursor.getLong(_cursorIndexOfCreatedAt)));
            _result.setUpdatedAt(dateTimeConverter.fromMillis(_cursor.getLong(_cursorIndexOfUpdatedAt)));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the type converters Room must be handed from outside; empty, since the DAO makes its own
  // DateTimeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

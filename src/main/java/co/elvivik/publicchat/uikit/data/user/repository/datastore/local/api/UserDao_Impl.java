/*
 * Serves the user lists and lookups of UserDao from a LEFT JOIN of user with friendship, and
 * writes user rows. Every read starts from one shared SELECT string, adds an optional keyword
 * filter and ordering, and passes its cursor through convertRows, which builds one
 * UserWithFriendship per row. Paged queries wrap the statement in a LimitOffsetDataSource.
 * queryUserById and queryUsersByEmail wrap it in a Flowable. Both kinds re-run when user or
 * friendship changes. Inserts run in a transaction and replace rows with the same userId.
 */
package co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.elvivik.publicchat.uikit.data.user.model.DateTimeConverter;
import co.elvivik.publicchat.uikit.data.user.model.FriendshipEntity;
import co.elvivik.publicchat.uikit.data.user.model.FriendshipStatusConverter;
import co.elvivik.publicchat.uikit.data.user.model.Status;
import co.elvivik.publicchat.uikit.data.user.model.UserEntity;
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Room implementation of UserDao. A UserWithFriendship is a user row joined with its
 * friendship row (the friendship's own id, user id and timestamps under friendship_ names); a user
 * without one reads as an Unknown friendship. A null keyword filters nothing; a keyword matches
 * inside the user id or the display name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The friendship id, userId and timestamps are aliased because user has columns of the same
  // names, and convertRows looks columns up by name. friendship is keyed by _id, not userId, so a
  // user joined with two friendship rows yields two rows.
  private static final String SELECT_USER_WITH_FRIENDSHIP = "SELECT `user`.*, friendship._id AS friendship_id, friendship.userId AS friendship_userId, friendship.responderId, friendship.requesterId, friendship.status, friendship.createdAt AS friendship_createdAt, friendship.updatedAt AS friendship_updatedAt FROM `user` LEFT JOIN friendship ON friendship.userId = `user`.userId";

  // Takes three arguments, filled by bindKeyword in order: the IS NULL test, then the two LIKE
  // patterns. For keyword "an", a user whose id is "dan42" matches, because LIKE finds the text
  // anywhere in the column, ignoring ASCII case.
  private static final String KEYWORD_FILTER = " WHERE (? IS NULL OR `user`.userId LIKE '%' || ? || '%' OR `user`.displayName LIKE '%' || ? || '%')";

  // Follows the leading WHEN that each caller adds. A friendship naming the given user ranks 1,
  // then Pending ranks 2, Accepted 3 and all others 4, with ties sorted by userId. CASE takes the
  // first WHEN that holds, so a Pending friendship from the given requester ranks 1, not 2. A user
  // with no friendship ranks 4, since comparisons with NULL are never true.
  private static final String FRIENDSHIP_ORDER = " WHEN friendship.status = ? THEN 2 WHEN friendship.status = ? THEN 3 ELSE 4 END, `user`.userId";

  private final FriendshipStatusConverter friendshipStatusConverter = new FriendshipStatusConverter();

  private final DateTimeConverter dateTimeConverter = new DateTimeConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a user already stored under the same userId, all twelve columns at
        // once.
        return "INSERT OR REPLACE INTO `user` (`userId`,`firstname`,`lastname`,`username`,`email`,`phoneNumber`,`birthdate`,`displayName`,`description`,`avatarUrl`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // userId is NOT NULL and bound directly, while the nine profile fields go through
        // bindNullable.
        stmt.bindString(1, value.get_id());
        bindNullable(stmt, 2, value.getFirstname());
        bindNullable(stmt, 3, value.getLastname());
        bindNullable(stmt, 4, value.getUsername());
        bindNullable(stmt, 5, value.getEmail());
        bindNullable(stmt, 6, value.getPhoneNumber());
        bindNullable(stmt, 7, value.getBirthdate());
        bindNullable(stmt, 8, value.getDisplayName());
        bindNullable(stmt, 9, value.getDescription());
        bindNullable(stmt, 10, value.getAvatarUrl());
        stmt.bindLong(11, dateTimeConverter.toMillis(value.getCreatedAt()));
        stmt.bindLong(12, dateTimeConverter.toMillis(value.getUpdatedAt()));
      }
    };
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    // Needed because the framework's bindString throws on null; a null field is stored as SQL NULL
    // instead.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindKeyword(RoomSQLiteQuery statement, String keyword) {
    // The same keyword fills all three placeholders of KEYWORD_FILTER. A null keyword binds NULL
    // to each, which makes the IS NULL test true, so every user passes.
    for (int _argIndex = 1; _argIndex <= 3; _argIndex++) {
      if (keyword == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindString(_argIndex, keyword);
      }
    }
  }

  private static String getStringOrNull(Cursor cursor, String column) {
    final int index = cursor.getColumnIndexOrThrow(column);
    // getColumnIndexOrThrow throws IllegalArgumentException when the query lacks the column, so
    // every name read in convertRows must appear in SELECT_USER_WITH_FRIENDSHIP.
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private List<UserWithFriendship> convertRows(Cursor cursor) {
    // A fresh cursor starts before the first row, so moveToNext visits each row once.
    final List<UserWithFriendship> _result = new ArrayList<UserWithFriendship>(cursor.getCount());
    while (cursor.moveToNext()) {
      final String _userId = getStringOrNull(cursor, "userId");
      final String _friendshipId = getStringOrNull(cursor, "friendship_id");
      final FriendshipEntity _friendship;
      // A null friendship_id means the LEFT JOIN found no friendship row for this user.
      if (_friendshipId == null) {
        // The Unknown friendship gets a new random id on every read, so its id differs between
        // emissions and pages.
        _friendship = new FriendshipEntity(java.util.UUID.randomUUID().toString(), _userId);
        _friendship.setStatus(Status.Unknown.INSTANCE);
      } else {
        _friendship = new FriendshipEntity(_friendshipId, getStringOrNull(cursor, "friendship_userId"));
        _friendship.setResponderId(getStringOrNull(cursor, "responderId"));
        _friendship.setRequesterId(getStringOrNull(cursor, "requesterId"));
        final String _status = getStringOrNull(cursor, "status");
        // A row without a status reads as Unknown; otherwise FriendshipStatusConverter maps the
        // stored key back to a Status.
        _friendship.setStatus(_status == null ? Status.Unknown.INSTANCE : friendshipStatusConverter.fromApiKey(_status));
        _friendship.setCreatedAt(dateTimeConverter.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("friendship_createdAt"))));
        _friendship.setUpdatedAt(dateTimeConverter.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("friendship_updatedAt"))));
      }
      // The user fields go onto the UserWithFriendship itself, with the id taken from the user
      // table's userId rather than from the friendship.
      final UserWithFriendship _item = new UserWithFriendship(_friendship);
      _item.set_id(_userId);
      _item.setFirstname(getStringOrNull(cursor, "firstname"));
      _item.setLastname(getStringOrNull(cursor, "lastname"));
      _item.setUsername(getStringOrNull(cursor, "username"));
      _item.setEmail(getStringOrNull(cursor, "email"));
      _item.setPhoneNumber(getStringOrNull(cursor, "phoneNumber"));
      _item.setBirthdate(getStringOrNull(cursor, "birthdate"));
      _item.setDisplayName(getStringOrNull(cursor, "displayName"));
      _item.setDescription(getStringOrNull(cursor, "description"));
      _item.setAvatarUrl(getStringOrNull(cursor, "avatarUrl"));
      _item.setCreatedAt(dateTimeConverter.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("createdAt"))));
      _item.setUpdatedAt(dateTimeConverter.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("updatedAt"))));
      _result.add(_item);
    }
    return _result;
  }

  private PagingSource<Integer, UserWithFriendship> pagingSource(final RoomSQLiteQuery _statement) {
    return new DataSource.Factory<Integer, UserWithFriendship>() {
      @Override
      public LimitOffsetDataSource<UserWithFriendship> create() {
        // Not run in a transaction, and with an observer on user and friendship, so the data
        // source is invalidated and reloaded when either table changes. Each create() reuses the
        // same bound statement.
        return new LimitOffsetDataSource<UserWithFriendship>(__db, _statement, false, true, "user", "friendship") {
          @Override
          protected List<UserWithFriendship> convertRows(Cursor cursor) {
            // Delegates to the outer convertRows so paged and Flowable reads map rows the same
            // way.
            return UserDao_Impl.this.convertRows(cursor);
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, UserWithFriendship> queryUsers(final String keyword) {
    // With no ORDER BY, the order of the paged rows is whatever SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_USER_WITH_FRIENDSHIP + KEYWORD_FILTER, 3);
    bindKeyword(_statement, keyword);
    return pagingSource(_statement);
  }

  @Override
  public PagingSource<Integer, UserWithFriendship> queryUsersByRequestId(final String keyword, final String requesterId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_USER_WITH_FRIENDSHIP + KEYWORD_FILTER
        + " ORDER BY CASE WHEN friendship.requesterId = ? THEN 1" + FRIENDSHIP_ORDER, 6);
    // Placeholder order follows the SQL text: 1 to 3 hold the keyword, 4 the requester id in the
    // first WHEN, and 5 and 6 the Pending and Accepted keys in FRIENDSHIP_ORDER. For requester
    // "u1", users with a friendship requested by u1 come first, then Pending and Accepted ones,
    // then the rest.
    bindKeyword(_statement, keyword);
    _statement.bindString(4, requesterId);
    _statement.bindString(5, Status.Pending.INSTANCE.getApiKey());
    _statement.bindString(6, Status.Accepted.INSTANCE.getApiKey());
    return pagingSource(_statement);
  }

  @Override
  public PagingSource<Integer, UserWithFriendship> queryUsersByResponderId(final String keyword, final String responderId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_USER_WITH_FRIENDSHIP + KEYWORD_FILTER
        + " ORDER BY CASE WHEN friendship.responderId = ? THEN 1" + FRIENDSHIP_ORDER, 6);
    bindKeyword(_statement, keyword);
    // Same argument layout as queryUsersByRequestId, with the responder id in argument 4.
    _statement.bindString(4, responderId);
    _statement.bindString(5, Status.Pending.INSTANCE.getApiKey());
    _statement.bindString(6, Status.Accepted.INSTANCE.getApiKey());
    return pagingSource(_statement);
  }

  @Override
  public Flowable<UserWithFriendship> queryUserById(final String userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_USER_WITH_FRIENDSHIP
        + " WHERE `user`.userId = ? LIMIT 1", 1);
    _statement.bindString(1, userId);
    // Re-queried whenever user or friendship changes. When the user is missing, call returns null
    // and that run emits nothing.
    return RxRoom.createFlowable(__db, false, new String[]{"user", "friendship"}, new Callable<UserWithFriendship>() {
      @Override
      public UserWithFriendship call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserWithFriendship> _rows = convertRows(_cursor);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is shared by every re-query, so it is released only when the callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<UserWithFriendship>> queryUsersByEmail(final String email) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_USER_WITH_FRIENDSHIP
        + " WHERE `user`.email LIKE '%' || ? || '%'", 1);
    // The email matches anywhere in the column, so "ex" matches every stored address that contains
    // it.
    _statement.bindString(1, email);
    // true marks the query as transactional, and call opens its own transaction, so rows are read
    // and converted against one state of both tables.
    return RxRoom.createFlowable(__db, true, new String[]{"user", "friendship"}, new Callable<List<UserWithFriendship>>() {
      @Override
      public List<UserWithFriendship> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<UserWithFriendship> _result = convertRows(_cursor);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertUser(final UserEntity user) {
    // fromCallable defers the insert until subscription, and each subscription inserts again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(user);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertUsers(final List<? extends UserEntity> users) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All users go in one transaction: if any insert fails, none of the list is kept and the
          // Completable errors.
          __insertionAdapterOfUserEntity.insert(users);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Empty, since the DAO makes its own converters rather than taking them from the database
  // builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

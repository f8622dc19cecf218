/*
 * Gives access to the user table in Room's style. Adapters built in the constructor write rows
 * through bindUser, and readUser rebuilds a UserEntity from a row. Lookups by id build an IN query
 * with byIds and run it through queryNow, while name searches page through LimitOffsetDataSource
 * via pages. Every write runs inside inTransaction, so a failing batch is rolled back as a whole.
 * COLUMNS fixes the column order that the insert, the update and bindUser all rely on.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.UserEntity;
import com.syvavia.ekosdk.internal.data.converter.EkoPermissionsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.JsonObjectTypeConverter;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of UserDao over the `user` table (columns as UserDatabase_Impl creates them).
 * The table has no operated_at column, which UserDao's @Query texts order by: the creation sorts
 * use createdAt, the time the server gave the user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // This order is the bind order, from userId at index 1 to updatedAt at 14, so a column added or
  // moved here must be matched in bindUser.
  private static final String COLUMNS = "`userId`,`mid`,`path`,`displayName`,`roles`,`permissions`,`flagCount`,`metadata`,`avatarFileId`,`avatarCustomUrl`,`description`,`isGlobalBan`,`createdAt`,`updatedAt`";

  // A null or empty search name makes the first test match every user. Otherwise a space is put
  // before displayName so the pattern finds the name at the start of any word. Example: "Ann Lee"
  // becomes " Ann Lee", which "Le" matches through '% Le%' but "nn" does not. Each ORDER BY case
  // is NULL unless sortBy equals its word, so only the chosen key orders the rows, and an unknown
  // sortBy leaves the order unspecified.
  private static final String USERS_BY_NAME = "SELECT * from user WHERE (((? IS NULL OR ? == '')) OR ((' ' || displayName) LIKE '% ' || ? || '%')) ORDER BY "
      + "(case when ? == 'FIRST_NAME'  then displayName end) ASC, "
      + "(case when ? == 'LAST_CREATED'  then createdAt end) DESC, "
      + "(case when ? == 'FIRST_CREATED'  then createdAt end) ASC";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapter;

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  private final EkoRolesTypeConverter __ekoRolesTypeConverter = new EkoRolesTypeConverter();

  private final EkoPermissionsTypeConverter __ekoPermissionsTypeConverter = new EkoPermissionsTypeConverter();

  private final JsonObjectTypeConverter __jsonObjectTypeConverter = new JsonObjectTypeConverter();

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders, one for each COLUMNS entry; OR REPLACE overwrites a user whose
        // userId already has a row.
        return "INSERT OR REPLACE INTO `user` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        bindUser(stmt, value);
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindString(1, value.getUserId());
      }
    };
    this.__updateAdapter = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Replacing each "`," with "` = ?," and appending " = ?" turns the list into SET pairs.
        // Example: "`userId`,`mid`" becomes "`userId` = ?,`mid` = ?". That gives fourteen SET
        // placeholders, and the WHERE placeholder is the fifteenth.
        return "UPDATE OR ABORT `user` SET " + COLUMNS.replace("`,", "` = ?,") + " = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        bindUser(stmt, value);
        // Index 15 is the WHERE key, which follows the fourteen SET values from bindUser.
        stmt.bindString(15, value.getUserId());
      }
    };
  }

  private void bindUser(SupportSQLiteStatement stmt, UserEntity value) {
    // userId, mid and path go to bindString without a null check, so they must be set; the other
    // text columns go through bindText and may be stored as NULL.
    stmt.bindString(1, value.getUserId());
    stmt.bindString(2, value.getMid());
    stmt.bindString(3, value.getPath());
    bindText(stmt, 4, value.getDisplayName());
    // Roles and permissions reach their converters only when non-null, so a null value stays SQL
    // NULL; metadata is handed to its converter as it is.
    bindText(stmt, 5, value.getRoles() == null ? null : __ekoRolesTypeConverter.ekoRolesToString(value.getRoles()));
    bindText(stmt, 6, value.getPermissions() == null ? null : __ekoPermissionsTypeConverter.ekoPermissionsToString(value.getPermissions()));
    stmt.bindLong(7, value.getFlagCount());
    bindText(stmt, 8, __jsonObjectTypeConverter.jsonObjectToString(value.getMetadata()));
    bindText(stmt, 9, value.getAvatarFileId());
    bindText(stmt, 10, value.getAvatarCustomUrl());
    bindText(stmt, 11, value.getDescription());
    stmt.bindLong(12, value.isGlobalBan() ? 1 : 0);
    bindText(stmt, 13, __dateTimeTypeConverter.dateTimeToString(value.getCreatedAt()));
    bindText(stmt, 14, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private UserEntity readUser(Cursor cursor) {
    final UserEntity entity = new UserEntity();
    entity.setUserId(readText(cursor, "userId"));
    entity.setMid(readText(cursor, "mid"));
    entity.setPath(readText(cursor, "path"));
    entity.setDisplayName(readText(cursor, "displayName"));
    // These null checks mirror bindUser, so a NULL roles or permissions column reads back as null
    // without going through the converter.
    final String roles = readText(cursor, "roles");
    entity.setRoles(roles == null ? null : __ekoRolesTypeConverter.stringToEkoRoles(roles));
    final String permissions = readText(cursor, "permissions");
    entity.setPermissions(permissions == null ? null : __ekoPermissionsTypeConverter.stringToEkoPermissions(permissions));
    // getInt reads a NULL as 0, so flagCount falls back to 0 and isGlobalBan to false.
    entity.setFlagCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "flagCount")));
    entity.setMetadata(__jsonObjectTypeConverter.stringToJsonObject(readText(cursor, "metadata")));
    entity.setAvatarFileId(readText(cursor, "avatarFileId"));
    entity.setAvatarCustomUrl(readText(cursor, "avatarCustomUrl"));
    entity.setDescription(readText(cursor, "description"));
    entity.setGlobalBan(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isGlobalBan")) != 0);
    entity.setCreatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "createdAt")));
    entity.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, "updatedAt")));
    return entity;
  }

  // The assert throws if this is called inside a Room suspending transaction. If work throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back.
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

  // Reads every row into a list sized to the row count; no matching row gives an empty list, not
  // null. The cursor is closed even if reading a row fails.
  private List<UserEntity> queryNow(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readUser(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds one placeholder for each id, joined by commas: three ids give "?,?,?". The ids are then
  // bound in the same order.
  private static SimpleSQLiteQuery byIds(List<String> ids) {
    final StringBuilder marks = new StringBuilder();
    for (int i = 0; i < ids.size(); i++) {
      marks.append(i == 0 ? "?" : ",?");
    }
    return new SimpleSQLiteQuery("SELECT * from user where userId IN (" + marks + ")", ids.toArray());
  }

  // Each create() builds a fresh LimitOffsetDataSource over the same query, tied to the user
  // table; convertRows reads each page's rows with readUser.
  private DataSource.Factory<Integer, UserEntity> pages(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, UserEntity>() {
      @Override
      public LimitOffsetDataSource<UserEntity> create() {
        return new LimitOffsetDataSource<UserEntity>(__db, query, false, false, "user") {
          @Override
          protected List<UserEntity> convertRows(final Cursor cursor) {
            final List<UserEntity> _result = new ArrayList<UserEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(readUser(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  void insertImpl(final UserEntity user) {
    inTransaction(() -> __insertionAdapter.insert(user));
  }

  @Override
  void insertImpl(final List<UserEntity> users) {
    inTransaction(() -> __insertionAdapter.insert(users));
  }

  @Override
  void updateImpl(final UserEntity user) {
    inTransaction(() -> __updateAdapter.handle(user));
  }

  @Override
  public void delete(final List<UserEntity> users) {
    inTransaction(() -> __deletionAdapter.handleMultiple(users));
  }

  @Override
  public void delete(final UserEntity user) {
    inTransaction(() -> __deletionAdapter.handle(user));
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE from user");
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
  DataSource.Factory<Integer, UserEntity> getDataSourceImpl(final String displayName, final String sortBy) {
    // The arguments follow the placeholder order in USERS_BY_NAME: the name three times, then
    // sortBy three times.
    return pages(new SimpleSQLiteQuery(USERS_BY_NAME, new Object[]{displayName, displayName, displayName, sortBy, sortBy, sortBy}));
  }

  @Override
  PagingSource<Integer, UserEntity> getPagingSourceImpl(final String displayName, final String sortBy) {
    // Wraps the factory as a PagingSource; each call builds a new factory and a new source.
    return getDataSourceImpl(displayName, sortBy).asPagingSourceFactory().invoke();
  }

  /**
   * Emits the user each time the table changes; while there is no such user, emits nothing (as
   * Room does for a Flowable of an entity).
   */
  @Override
  Flowable<UserEntity> getByIdImpl(final String userId) {
    // The query is built once and runs again on every change to the table.
    final SimpleSQLiteQuery query = byIds(Collections.singletonList(userId));
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() {
        return queryNow(query);
      }
    })
        .filter(list -> !list.isEmpty()).map(list -> list.get(0));
  }

  @Override
  UserEntity getByIdNowImpl(final String userId) {
    final List<UserEntity> _result = queryNow(byIds(Collections.singletonList(userId)));
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  List<UserEntity> getByIdsNowImpl(final List<String> userIds) {
    // Ids with no row are left out, so the list can be shorter than userIds. Its order is whatever
    // the query returns, not the order of userIds.
    return queryNow(byIds(userIds));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

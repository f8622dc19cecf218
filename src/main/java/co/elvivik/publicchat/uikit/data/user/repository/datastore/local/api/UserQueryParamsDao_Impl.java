/*
 * Writes user query parameter rows into the user_query_params table through Room, with each call
 * deferred inside an RxJava Completable. Each row is bound with its status converted to a string
 * key, its position as a long, and its end-of-pagination flag as 1 or 0. A batch is inserted in
 * one transaction. Deleting rows after an index is handed to the interface's default
 * implementation.
 */
package co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api;

import android.content.Context;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.elvivik.publicchat.uikit.data.user.model.FriendshipStatusConverter;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserQueryParamsDao_Impl implements UserQueryParamsDao {
  private final FriendshipStatusConverter friendshipStatusConverter = new FriendshipStatusConverter();

  private final RoomDatabase db;

  /**
   * Its INSERT OR REPLACE means that a row colliding with an existing unique key replaces the old
   * one.
   */
  private final EntityInsertionAdapter<UserQueryParams> __insertionAdapterOfUserQueryParams;

  public UserQueryParamsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUserQueryParams = new EntityInsertionAdapter<UserQueryParams>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_query_params` (`userId`,`status`,`responderId`,`requesterId`,`position`,`endOfPaginationReached`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserQueryParams value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        final String _tmp = friendshipStatusConverter.toApiKey(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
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
        stmt.bindLong(5, value.getPosition());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp_2 = value.getEndOfPaginationReached() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
      }
    };
  }

  @Override
  public Completable insertParams(final UserQueryParams[] params) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // The whole array is inserted in one transaction. If any row throws, the rows already
          // written are rolled back and the Completable emits the error.
          __insertionAdapterOfUserQueryParams.insert(params);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  // Delegates to the interface's Kotlin default implementation.
  @Override
  public Completable deleteParamsAfterIndex(final Context context, final String tableName,
      final Map<String, ?> primaryKeys, final int index) {
    return UserQueryParamsDao.DefaultImpls.deleteParamsAfterIndex(this, context, tableName, primaryKeys, index);
  }

  /**
   * No extra converter classes are reported, because the status converter is created directly as a
   * field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores paging state in two SQLite tables through Room. amity_query_token rows carry next and
 * previous strings for a page number, and amity_paging_id rows carry an id at a position. Every
 * row is tagged with a hash and nonce pair that scopes all reads and deletes. Each method returns
 * an RxJava Completable or Maybe that does nothing until subscribed, then runs against the shared
 * RoomDatabase, wrapping writes in a transaction. Insert adapters and delete statements are built
 * once in the constructor and reused; the map-based overloads hand off to
 * AmityQueryTokenDao.DefaultImpls.
 */
package co.elvivik.rxremotemediator;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmityQueryTokenDao_Impl implements AmityQueryTokenDao {
  // Every method below reads or writes through this database, and each write opens its own
  // transaction on it.
  private final RoomDatabase db;

  // Both insertion adapters use INSERT OR REPLACE, so a row that conflicts with an existing key
  // overwrites it instead of failing the insert.
  private final EntityInsertionAdapter<AmityQueryToken> insertionAdapterOfAmityQueryToken;

  private final EntityInsertionAdapter<AmityPagingId> insertionAdapterOfAmityPagingId;

  // Each shared statement is compiled once and handed out by acquire. Callers bind fresh arguments
  // every time and must release it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement preparedStmtOfDeleteAfterPosition;

  private final SharedSQLiteStatement preparedStmtOfDeleteAfterPageNumber;

  private final SharedSQLiteStatement preparedStmtOfClearPagingIds;

  private final SharedSQLiteStatement preparedStmtOfClearQueryToken;

  public AmityQueryTokenDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfAmityQueryToken = new EntityInsertionAdapter<AmityQueryToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `amity_query_token` (`next`,`previous`,`pageNumber`,`hash`,`nonce`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmityQueryToken value) {
        // Null strings are bound with bindNull because bindString rejects null, so a token with no
        // next or previous value is stored as SQL NULL.
        if (value.getNext() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNext());
        }
        if (value.getPrevious() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrevious());
        }
        // The int fields are widened to long for binding; the placeholder order must match the
        // column list in createQuery.
        stmt.bindLong(3, value.getPageNumber());
        stmt.bindLong(4, value.getHash());
        stmt.bindLong(5, value.getNonce());
      }
    };
    this.insertionAdapterOfAmityPagingId = new EntityInsertionAdapter<AmityPagingId>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `amity_paging_id` (`id`,`hash`,`nonce`,`position`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmityPagingId value) {
        // Same null handling as above: an AmityPagingId with a null id is stored with a NULL id
        // column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getHash());
        stmt.bindLong(3, value.getNonce());
        stmt.bindLong(4, value.getPosition());
      }
    };
    this.preparedStmtOfDeleteAfterPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict, so the given position survives. For position 20, rows at 21
        // and above are deleted and rows at 0 to 20 stay, only within the matching hash and nonce.
        final String _query = "delete from amity_paging_id where position > ? and hash = ? and nonce = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAfterPageNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This comparison is also strict on page number: with pageNumber 3, token rows for pages
        // 4, 5 and so on are removed while pages up to 3 remain.
        final String _query = "delete from amity_query_token where pageNumber > ? and hash = ? and nonce = ?";
        return _query;
      }
    };
    this.preparedStmtOfClearPagingIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Drops every paging id for one hash and nonce pair, leaving rows of other pairs
        // untouched.
        final String _query = "delete from amity_paging_id where hash = ? and nonce = ?";
        return _query;
      }
    };
    this.preparedStmtOfClearQueryToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Drops every stored token for one hash and nonce pair.
        final String _query = "delete from amity_query_token where hash = ? and nonce = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertToken(final AmityQueryToken token) {
    // The callable runs on each subscription, not when this method is called. An unsubscribed
    // Completable writes nothing, and subscribing twice inserts twice. An exception from the
    // insert reaches the subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
        @Override
        public Void call() throws Exception {
          db.beginTransaction();
          try {
            insertionAdapterOfAmityQueryToken.insert(token);
            // Only reached when insert returns normally; without it, endTransaction in the finally
            // block rolls the insert back.
            db.setTransactionSuccessful();
            return null;
          } finally {
            db.endTransaction();
          }
        }
      });
  }

  @Override
  public Completable insertPagingIds(final List<AmityPagingId> pagingIds) {
    return Completable.fromCallable(new Callable<Void>() {
        @Override
        public Void call() throws Exception {
          db.beginTransaction();
          try {
            // The whole list goes in one transaction, so a failure on any element rolls back the
            // earlier ones. An empty list commits with no rows written.
            insertionAdapterOfAmityPagingId.insert(pagingIds);
            db.setTransactionSuccessful();
            return null;
          } finally {
            db.endTransaction();
          }
        }
      });
  }

  @Override
  public Completable deleteAfterPosition(final int position, final int hash, final int nonce) {
    return Completable.fromCallable(new Callable<Void>() {
        @Override
        public Void call() throws Exception {
          // Arguments are bound in placeholder order: position, hash, nonce. The statement is
          // acquired before the transaction and released in the finally block after
          // endTransaction, so it is handed back even when the delete throws.
          final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAfterPosition.acquire();
          _stmt.bindLong(1, position);
          _stmt.bindLong(2, hash);
          _stmt.bindLong(3, nonce);
          db.beginTransaction();
          try {
            // The affected-row count is discarded, so the Completable completes normally even when
            // no row matched.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return null;
          } finally {
            db.endTransaction();
            preparedStmtOfDeleteAfterPosition.release(_stmt);
          }
        }
      });
  }

  @Override
  public Completable deleteAfterPageNumber(final int pageNumber, final int hash, final int nonce) {
    return Completable.fromCallable(new Callable<Void>() {
        @Override
        public Void call() throws Exception {
          final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAfterPageNumber.acquire();
          // Bound as pageNumber, hash, nonce to match the query's placeholders.
          _stmt.bindLong(1, pageNumber);
          _stmt.bindLong(2, hash);
          _stmt.bindLong(3, nonce);
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return null;
          } finally {
            db.endTransaction();
            preparedStmtOfDeleteAfterPageNumber.release(_stmt);
          }
        }
      });
  }

  @Override
  public Completable clearPagingIds(final int hash, final int nonce) {
    return Completable.fromCallable(new Callable<Void>() {
        @Override
        public Void call() throws Exception {
          // Only two arguments are bound, hash then nonce, since this delete has no position or
          // page bound.
          final SupportSQLiteStatement _stmt = preparedStmtOfClearPagingIds.acquire();
          _stmt.bindLong(1, hash);
          _stmt.bindLong(2, nonce);
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return null;
          } finally {
            db.endTransaction();
            preparedStmtOfClearPagingIds.release(_stmt);
          }
        }
      });
  }

  @Override
  public Completable clearQueryToken(final int hash, final int nonce) {
    return Completable.fromCallable(new Callable<Void>() {
        @Override
        public Void call() throws Exception {
          // Same acquire, transaction and release sequence as the other deletes, here removing
          // tokens rather than paging ids.
          final SupportSQLiteStatement _stmt = preparedStmtOfClearQueryToken.acquire();
          _stmt.bindLong(1, hash);
          _stmt.bindLong(2, nonce);
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return null;
          } finally {
            db.endTransaction();
            preparedStmtOfClearQueryToken.release(_stmt);
          }
        }
      });
  }

  @Override
  public Maybe<AmityQueryToken> getFirstQueryToken(final int hash, final int nonce) {
    final String _sql = "select * from amity_query_token where hash = ? and nonce = ? order by pageNumber asc limit 1";
    // The query object is taken from Room's pool and bound immediately, outside the callable, so
    // every subscription to the returned Maybe reads with the same hash and nonce.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hash);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nonce);
    // A null result from the callable makes the Maybe complete empty, which is how an absent token
    // reaches subscribers.
    return Maybe.fromCallable(new Callable<AmityQueryToken>() {
        @Override
        public AmityQueryToken call() throws Exception {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Columns are located by name because select * returns them in table order; a missing
            // column throws rather than reading the wrong field.
            final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
            final int _cursorIndexOfPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "previous");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
            final AmityQueryToken _result;
            // moveToFirst is false on an empty result, so when no row matches the hash and nonce,
            // _result stays null. With ascending order and limit 1, pages 2, 5 and 7 yield the row
            // for page 2.
            if(_cursor.moveToFirst()) {
              _result = new AmityQueryToken();
              final String _tmpNext;
              // NULL columns are kept as null so a stored absent value round-trips unchanged.
              if (_cursor.isNull(_cursorIndexOfNext)) {
                _tmpNext = null;
              } else {
                _tmpNext = _cursor.getString(_cursorIndexOfNext);
              }
              _result.setNext(_tmpNext);
              final String _tmpPrevious;
              if (_cursor.isNull(_cursorIndexOfPrevious)) {
                _tmpPrevious = null;
              } else {
                _tmpPrevious = _cursor.getString(_cursorIndexOfPrevious);
              }
              _result.setPrevious(_tmpPrevious);
              _result.setPageNumber(_cursor.getInt(_cursorIndexOfPageNumber));
              _result.setHash(_cursor.getInt(_cursorIndexOfHash));
              _result.setNonce(_cursor.getInt(_cursorIndexOfNonce));
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // Closed in finally so the cursor is freed even when a column lookup throws.
            _cursor.close();
          }
        }

        // The pooled query is released only when this callable is garbage collected, because a
        // later subscription still needs its bound arguments.
        @Override
        protected void finalize() {
          _statement.release();
        }
      });
  }

  @Override
  public Maybe<AmityQueryToken> getLastQueryToken(final int hash, final int nonce) {
    // Descending order makes limit 1 pick the highest page number: for pages 2, 5 and 7 this
    // returns the token for page 7.
    final String _sql = "select * from amity_query_token where hash = ? and nonce = ? order by pageNumber desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hash);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nonce);
    return Maybe.fromCallable(new Callable<AmityQueryToken>() {
        @Override
        public AmityQueryToken call() throws Exception {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
            final int _cursorIndexOfPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "previous");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
            final AmityQueryToken _result;
            // Row mapping matches getFirstQueryToken; only the sort order differs.
            if(_cursor.moveToFirst()) {
              _result = new AmityQueryToken();
              final String _tmpNext;
              if (_cursor.isNull(_cursorIndexOfNext)) {
                _tmpNext = null;
              } else {
                _tmpNext = _cursor.getString(_cursorIndexOfNext);
              }
              _result.setNext(_tmpNext);
              final String _tmpPrevious;
              if (_cursor.isNull(_cursorIndexOfPrevious)) {
                _tmpPrevious = null;
              } else {
                _tmpPrevious = _cursor.getString(_cursorIndexOfPrevious);
              }
              _result.setPrevious(_tmpPrevious);
              _result.setPageNumber(_cursor.getInt(_cursorIndexOfPageNumber));
              _result.setHash(_cursor.getInt(_cursorIndexOfHash));
              _result.setNonce(_cursor.getInt(_cursorIndexOfNonce));
            } else {
              _result = null;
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
  public Maybe<AmityQueryToken> getTokenByPageNumber(final int pageNumber, final int hash,
      final int nonce) {
    // Matches one exact page. If several rows share the page number, hash and nonce, limit 1
    // without ordering returns whichever row SQLite yields first.
    final String _sql = "select * from amity_query_token where pageNumber = ? and hash = ? and nonce = ? limit 1";
    // Three arguments are bound here, in the order pageNumber, hash, nonce.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNumber);
    _argIndex = 2;
    _statement.bindLong(_argIndex, hash);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nonce);
    return Maybe.fromCallable(new Callable<AmityQueryToken>() {
        @Override
        public AmityQueryToken call() throws Exception {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final int _cursorIndexOfNext = CursorUtil.getColumnIndexOrThrow(_cursor, "next");
            final int _cursorIndexOfPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "previous");
            final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
            final AmityQueryToken _result;
            // An absent page yields null, so the Maybe completes without a value rather than
            // failing.
            if(_cursor.moveToFirst()) {
              _result = new AmityQueryToken();
              final String _tmpNext;
              if (_cursor.isNull(_cursorIndexOfNext)) {
                _tmpNext = null;
              } else {
                _tmpNext = _cursor.getString(_cursorIndexOfNext);
              }
              _result.setNext(_tmpNext);
              final String _tmpPrevious;
              if (_cursor.isNull(_cursorIndexOfPrevious)) {
                _tmpPrevious = null;
              } else {
                _tmpPrevious = _cursor.getString(_cursorIndexOfPrevious);
              }
              _result.setPrevious(_tmpPrevious);
              _result.setPageNumber(_cursor.getInt(_cursorIndexOfPageNumber));
              _result.setHash(_cursor.getInt(_cursorIndexOfHash));
              _result.setNonce(_cursor.getInt(_cursorIndexOfNonce));
            } else {
              _result = null;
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

  // No type converters are needed, since every column is read and written as a string or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The map-based overloads pass this instance to AmityQueryTokenDao.DefaultImpls along with the
  // caller's arguments, so any DAO call made there runs through the methods above.
  @Override
  public Completable deleteAfterPosition(final int position, final Map<String, ?> queryParameters,
      final int nonce) {
    return AmityQueryTokenDao.DefaultImpls.deleteAfterPosition(AmityQueryTokenDao_Impl.this, position, queryParameters, nonce);
  }

  @Override
  public Completable deleteAfterPageNumber(final int pageNumber,
      final Map<String, ?> queryParameters, final int nonce) {
    return AmityQueryTokenDao.DefaultImpls.deleteAfterPageNumber(AmityQueryTokenDao_Impl.this, pageNumber, queryParameters, nonce);
  }

  @Override
  public Completable clearPagingIds(final Map<String, ?> queryParameters, final int nonce) {
    return AmityQueryTokenDao.DefaultImpls.clearPagingIds(AmityQueryTokenDao_Impl.this, queryParameters, nonce);
  }

  @Override
  public Completable clearQueryToken(final Map<String, ?> queryParameters, final int nonce) {
    return AmityQueryTokenDao.DefaultImpls.clearQueryToken(AmityQueryTokenDao_Impl.this, queryParameters, nonce);
  }

  @Override
  public Maybe<AmityQueryToken> getFirstQueryToken(final Map<String, ?> queryParameters,
      final int nonce) {
    return AmityQueryTokenDao.DefaultImpls.getFirstQueryToken(AmityQueryTokenDao_Impl.this, queryParameters, nonce);
  }

  @Override
  public Maybe<AmityQueryToken> getLastQueryToken(final Map<String, ?> queryParameters,
      final int nonce) {
    return AmityQueryTokenDao.DefaultImpls.getLastQueryToken(AmityQueryTokenDao_Impl.this, queryParameters, nonce);
  }

  // Unlike the int-based overload, this one yields a Maybe of String rather than the whole token.
  @Override
  public Maybe<String> getTokenByPageNumber(final int pageNumber,
      final Map<String, ?> queryParameters, final int nonce) {
    return AmityQueryTokenDao.DefaultImpls.getTokenByPageNumber(AmityQueryTokenDao_Impl.this, pageNumber, queryParameters, nonce);
  }
}

/*
 * Stores and reads ExternalInvitation rows in a local SQLite table through Room. Each invitation's
 * meta email and its inviter and invitee networks are flattened into prefixed columns on write and
 * rebuilt into objects on read. Writes and deletes return RxJava Completables that do nothing
 * until subscribed, then run inside one database transaction. Lookups return either a Single that
 * fails when no row matches, or a Flowable that re-queries whenever the ExternalInvitation table
 * changes. Two insertion adapters share one 18-column binding layout and differ only in conflict
 * handling. The seven read methods each repeat the same column-to-object mapping, so a schema
 * change must be applied to both binders and all seven readers.
 */
package com.syvavia.core.model.external.invitation;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.core.model.external.ExternalNetwork;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The deprecation suppression covers the finalize overrides on the query callables below, since
 * Object.finalize is deprecated in current Java.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalInvitationDatabase_Impl extends ExternalInvitationDatabase {
  // Database that every adapter, shared statement and query in this class runs against. The
  // transactions begun below are opened and closed on it.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE and is used by both insert overloads. An entity that conflicts
  // with a stored row on a unique or primary key constraint is skipped without error, and the
  // stored row stays as it was.
  private final EntityInsertionAdapter<ExternalInvitation> __insertionAdapterOfExternalInvitation;

  // Uses the same column layout with INSERT OR REPLACE and is used by both createOrReplace
  // overloads. A conflicting row is removed and the new entity is written in its place, so any
  // column the new entity leaves null becomes NULL in the table.
  private final EntityInsertionAdapter<ExternalInvitation> __insertionAdapterOfExternalInvitation_1;

  // Reusable DELETE keyed on inviteeId, shared across calls to clearReceived. Its one argument is
  // rebound on every call.
  private final SharedSQLiteStatement __preparedStmtOfClearReceived;

  // Reusable DELETE keyed on inviterId, shared across calls to clearSent.
  private final SharedSQLiteStatement __preparedStmtOfClearSent;

  // Reusable unconditional DELETE used by clear. It has no arguments to bind.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds all adapters and shared statements up front. Their SQL text is supplied by createQuery
  // and compiled when a statement is first acquired, so an error in a query surfaces at first use
  // rather than here.
  public ExternalInvitationDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExternalInvitation = new EntityInsertionAdapter<ExternalInvitation>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used by bind. Placeholder 1 is _id,
        // 11 is deleted, 12 is meta_email, 13 to 15 hold the inviter network and 16 to 18 the
        // invitee network. Reordering or adding a column means renumbering every bind call below
        // and in the second adapter.
        return "INSERT OR IGNORE INTO `ExternalInvitation` (`_id`,`createdAt`,`updatedAt`,`status`,`token`,`inviterId`,`inviterNid`,`inviteeId`,`inviteeNid`,`lastInvitationSent`,`deleted`,`meta_email`,`inviter_network__id`,`inviter_network_name`,`inviter_network_domain`,`invitee_network__id`,`invitee_network_name`,`invitee_network_domain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalInvitation value) {
        // Each nullable string goes through bindNull instead of bindString, because the Android
        // bindString rejects a null argument. The same pattern repeats for every text column down
        // to placeholder 10.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedAt());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken());
        }
        if (value.getInviterId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInviterId());
        }
        if (value.getInviterNid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInviterNid());
        }
        if (value.getInviteeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInviteeId());
        }
        if (value.getInviteeNid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInviteeNid());
        }
        if (value.getLastInvitationSent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastInvitationSent());
        }
        // The Boolean deleted flag is stored as an integer. True becomes 1, false becomes 0, and a
        // null flag stays NULL rather than defaulting to false.
        final Integer _tmp;
        if (value.getDeleted() == null) {
          _tmp = null;
        } else {
          // Unboxing happens only after the null test above, so a null Boolean never reaches this
          // ternary.
          _tmp = value.getDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          // bindLong widens the 0 or 1 held in the Integer. This column is the only non-text value
          // the entity writes.
          stmt.bindLong(11, _tmp);
        }
        // Meta is embedded as the single meta_email column. A null meta and a meta whose email is
        // null both store NULL, and the readers turn that NULL back into a null meta, so a
        // non-null meta without an email does not survive a round trip.
        final ExternalInvitationMeta _tmpMeta = value.getMeta();
        if (_tmpMeta != null) {
          if (_tmpMeta.getEmail() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMeta.getEmail());
          }
        } else {
          stmt.bindNull(12);
        }
        // The inviter network is flattened into three prefixed columns: id, name and domain.
        final ExternalNetwork _tmpInviterNetwork = value.getInviterNetwork();
        if (_tmpInviterNetwork != null) {
          if (_tmpInviterNetwork.get_id() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpInviterNetwork.get_id());
          }
          if (_tmpInviterNetwork.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpInviterNetwork.getName());
          }
          if (_tmpInviterNetwork.getDomain() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpInviterNetwork.getDomain());
          }
        } else {
          // When the network object itself is null, all three of its placeholders are still bound
          // to NULL. This keeps the positions aligned and clears any earlier binding.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The invitee network fills placeholders 16 to 18 the same way. For example, a network
        // with id n1, a null name and domain d binds 16 to n1, 17 to NULL and 18 to d.
        final ExternalNetwork _tmpInviteeNetwork = value.getInviteeNetwork();
        if (_tmpInviteeNetwork != null) {
          if (_tmpInviteeNetwork.get_id() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpInviteeNetwork.get_id());
          }
          if (_tmpInviteeNetwork.getName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpInviteeNetwork.getName());
          }
          if (_tmpInviteeNetwork.getDomain() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpInviteeNetwork.getDomain());
          }
        } else {
          // Reading back a row where all three invitee columns are NULL yields a null network,
          // whether the entity held null or a network with three null fields.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Differs from the first adapter only in its conflict clause. The bind body below must stay
    // identical, placeholder for placeholder, or the two write paths would store the same entity
    // differently.
    this.__insertionAdapterOfExternalInvitation_1 = new EntityInsertionAdapter<ExternalInvitation>(__db) {
      @Override
      public String createQuery() {
        // REPLACE removes any row that conflicts on a unique or primary key and then inserts. The
        // result holds only the values bound below and never merges them with the old row.
        return "INSERT OR REPLACE INTO `ExternalInvitation` (`_id`,`createdAt`,`updatedAt`,`status`,`token`,`inviterId`,`inviterNid`,`inviteeId`,`inviteeNid`,`lastInvitationSent`,`deleted`,`meta_email`,`inviter_network__id`,`inviter_network_name`,`inviter_network_domain`,`invitee_network__id`,`invitee_network_name`,`invitee_network_domain`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalInvitation value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedAt());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken());
        }
        if (value.getInviterId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInviterId());
        }
        if (value.getInviterNid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInviterNid());
        }
        if (value.getInviteeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInviteeId());
        }
        if (value.getInviteeNid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInviteeNid());
        }
        if (value.getLastInvitationSent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastInvitationSent());
        }
        // Same Boolean-to-integer mapping as the ignore adapter: true is 1, false is 0, and null
        // is NULL.
        final Integer _tmp;
        if (value.getDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        // A null meta and a meta with a null email both end up as NULL in meta_email.
        final ExternalInvitationMeta _tmpMeta = value.getMeta();
        if (_tmpMeta != null) {
          if (_tmpMeta.getEmail() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpMeta.getEmail());
          }
        } else {
          stmt.bindNull(12);
        }
        // The inviter network's three fields go to placeholders 13 to 15, or all NULL when the
        // network is absent.
        final ExternalNetwork _tmpInviterNetwork = value.getInviterNetwork();
        if (_tmpInviterNetwork != null) {
          if (_tmpInviterNetwork.get_id() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpInviterNetwork.get_id());
          }
          if (_tmpInviterNetwork.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpInviterNetwork.getName());
          }
          if (_tmpInviterNetwork.getDomain() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpInviterNetwork.getDomain());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The invitee network's three fields go to placeholders 16 to 18, or all NULL when the
        // network is absent.
        final ExternalNetwork _tmpInviteeNetwork = value.getInviteeNetwork();
        if (_tmpInviteeNetwork != null) {
          if (_tmpInviteeNetwork.get_id() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpInviteeNetwork.get_id());
          }
          if (_tmpInviteeNetwork.getName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpInviteeNetwork.getName());
          }
          if (_tmpInviteeNetwork.getDomain() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpInviteeNetwork.getDomain());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Deletes every invitation addressed to the bound user, regardless of its deleted flag or
    // status.
    this.__preparedStmtOfClearReceived = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ExternalInvitation WHERE inviteeId = ?";
        return _query;
      }
    };
    // Deletes every invitation sent by the bound user, regardless of its deleted flag or status.
    this.__preparedStmtOfClearSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ExternalInvitation WHERE inviterId = ?";
        return _query;
      }
    };
    // Has no parameters and empties the whole table, received and sent rows alike.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ExternalInvitation";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final ExternalInvitation entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction opens before the write and is marked successful only after the insert
        // returns. If the adapter throws, setTransactionSuccessful is skipped, endTransaction in
        // finally rolls the write back, and the exception reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExternalInvitation.insert(entity);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value, so null is the only Void there is
          // to return.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final ExternalInvitation[] entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter acquires its compiled statement once, rebinds and executes it for each
          // entity in array order, and releases it afterwards.
          __insertionAdapterOfExternalInvitation.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable createOrReplace(final ExternalInvitation entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs through the REPLACE adapter. Using the first adapter here would silently keep the
          // old row instead.
          __insertionAdapterOfExternalInvitation_1.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable createOrReplace(final ExternalInvitation[] entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure on any element rolls back every replacement made earlier in the same call.
          __insertionAdapterOfExternalInvitation_1.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearReceived(final String userId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired and its argument bound before the transaction opens.
        // Acquire returns the cached compiled statement when no other caller holds it and
        // otherwise compiles a fresh one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearReceived.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows returned here is discarded, so subscribers cannot tell zero
          // deletions from many.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction inside finally, so the statement goes back to the
          // shared slot even when the delete throws. Without it, later calls could not reuse the
          // cached statement.
          __preparedStmtOfClearReceived.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearSent(final String userId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same acquire, bind, delete and release sequence as clearReceived, using the statement
        // keyed on inviterId.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSent.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released in finally, after the transaction ends, for the same reuse reason as in
          // clearReceived.
          __preparedStmtOfClearSent.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // With no arguments to bind, the statement is executed exactly as acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<ExternalInvitation> singleById(final String invitationId) {
    final String _sql = "SELECT * FROM ExternalInvitation WHERE _id = ?";
    // Takes a pooled query object sized for one argument. The callable below holds it, and it goes
    // back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the Single ends in EmptyResultSetException.
    if (invitationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invitationId);
    }
    // createSingle runs the callable once per subscription, and an exception thrown inside becomes
    // the Single's error.
    return RxRoom.createSingle(new Callable<ExternalInvitation>() {
      @Override
      public ExternalInvitation call() throws Exception {
        // Runs without an explicit transaction, without copying the cursor and without a
        // cancellation signal. The cursor is closed in finally whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once per query rather than assumed by position, so the
          // mapping holds if the table's column order differs. A missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
          final int _cursorIndexOfInviterNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterNid");
          final int _cursorIndexOfInviteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeId");
          final int _cursorIndexOfInviteeNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeNid");
          final int _cursorIndexOfLastInvitationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInvitationSent");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfMetaEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_email");
          final int _cursorIndexOfInviterNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network__id");
          final int _cursorIndexOfInviterNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_name");
          final int _cursorIndexOfInviterNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_domain");
          final int _cursorIndexOfInviteeNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network__id");
          final int _cursorIndexOfInviteeNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_name");
          final int _cursorIndexOfInviteeNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_domain");
          final ExternalInvitation _result;
          // Only the first row is read, and any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final ExternalInvitationMeta _tmpMeta;
            // The meta object is created only when meta_email holds a value, so a NULL email
            // yields a null meta rather than an empty one.
            if (!(_cursor.isNull(_cursorIndexOfMetaEmail))) {
              _tmpMeta = new ExternalInvitationMeta();
              if (_cursor.isNull(_cursorIndexOfMetaEmail)) {
                _tmpMeta.setEmail(null);
              } else {
                _tmpMeta.setEmail(_cursor.getString(_cursorIndexOfMetaEmail));
              }
            }  else  {
              _tmpMeta = null;
            }
            final ExternalNetwork _tmpInviterNetwork;
            // A network is rebuilt when at least one of its three columns is non-null. For
            // example, an id of NULL, a name of A and a domain of NULL give an ExternalNetwork
            // with a null id and the name A, while three NULLs give a null network.
            if (!(_cursor.isNull(_cursorIndexOfInviterNetworkId) && _cursor.isNull(_cursorIndexOfInviterNetworkName) && _cursor.isNull(_cursorIndexOfInviterNetworkDomain))) {
              final String _tmp__id;
              if (_cursor.isNull(_cursorIndexOfInviterNetworkId)) {
                _tmp__id = null;
              } else {
                _tmp__id = _cursor.getString(_cursorIndexOfInviterNetworkId);
              }
              // The network id is passed through the constructor, while name and domain are set
              // afterwards.
              _tmpInviterNetwork = new ExternalNetwork(_tmp__id);
              if (_cursor.isNull(_cursorIndexOfInviterNetworkName)) {
                _tmpInviterNetwork.setName(null);
              } else {
                _tmpInviterNetwork.setName(_cursor.getString(_cursorIndexOfInviterNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviterNetworkDomain)) {
                _tmpInviterNetwork.setDomain(null);
              } else {
                _tmpInviterNetwork.setDomain(_cursor.getString(_cursorIndexOfInviterNetworkDomain));
              }
            }  else  {
              _tmpInviterNetwork = null;
            }
            final ExternalNetwork _tmpInviteeNetwork;
            // The invitee network follows the same rule over its own three columns, independently
            // of the inviter network.
            if (!(_cursor.isNull(_cursorIndexOfInviteeNetworkId) && _cursor.isNull(_cursorIndexOfInviteeNetworkName) && _cursor.isNull(_cursorIndexOfInviteeNetworkDomain))) {
              final String _tmp__id_1;
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkId)) {
                _tmp__id_1 = null;
              } else {
                _tmp__id_1 = _cursor.getString(_cursorIndexOfInviteeNetworkId);
              }
              _tmpInviteeNetwork = new ExternalNetwork(_tmp__id_1);
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkName)) {
                _tmpInviteeNetwork.setName(null);
              } else {
                _tmpInviteeNetwork.setName(_cursor.getString(_cursorIndexOfInviteeNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkDomain)) {
                _tmpInviteeNetwork.setDomain(null);
              } else {
                _tmpInviteeNetwork.setDomain(_cursor.getString(_cursorIndexOfInviteeNetworkDomain));
              }
            }  else  {
              _tmpInviteeNetwork = null;
            }
            // The invitation is constructed with its id, and each remaining column is copied
            // behind a null check. Cursor.getString on a NULL column is implementation-defined, so
            // the check makes null handling explicit.
            _result = new ExternalInvitation(_tmpId);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.setCreatedAt(null);
            } else {
              _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.setUpdatedAt(null);
            } else {
              _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.setStatus(null);
            } else {
              _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _result.setToken(null);
            } else {
              _result.setToken(_cursor.getString(_cursorIndexOfToken));
            }
            if (_cursor.isNull(_cursorIndexOfInviterId)) {
              _result.setInviterId(null);
            } else {
              _result.setInviterId(_cursor.getString(_cursorIndexOfInviterId));
            }
            if (_cursor.isNull(_cursorIndexOfInviterNid)) {
              _result.setInviterNid(null);
            } else {
              _result.setInviterNid(_cursor.getString(_cursorIndexOfInviterNid));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeId)) {
              _result.setInviteeId(null);
            } else {
              _result.setInviteeId(_cursor.getString(_cursorIndexOfInviteeId));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeNid)) {
              _result.setInviteeNid(null);
            } else {
              _result.setInviteeNid(_cursor.getString(_cursorIndexOfInviteeNid));
            }
            if (_cursor.isNull(_cursorIndexOfLastInvitationSent)) {
              _result.setLastInvitationSent(null);
            } else {
              _result.setLastInvitationSent(_cursor.getString(_cursorIndexOfLastInvitationSent));
            }
            // deleted reads back as a Boolean. NULL stays null, 0 gives false, and any other
            // integer, such as 1 or 2, gives true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _result.setDeleted(_tmp == null ? null : _tmp != 0);
            // The embedded objects built earlier from the same row are attached after the scalar
            // fields.
            _result.setMeta(_tmpMeta);
            _result.setInviterNetwork(_tmpInviterNetwork);
            _result.setInviteeNetwork(_tmpInviteeNetwork);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException carrying the SQL text, because an
          // RxJava Single cannot emit null. Subscribers receive it through onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing here frees the cursor window on every path, including the thrown
          // EmptyResultSetException.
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
  public Flowable<ExternalInvitation> flowableById(final String invitationId) {
    final String _sql = "SELECT * FROM ExternalInvitation WHERE _id = ?";
    // Bound once for the lifetime of the Flowable, so every re-run looks up the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invitationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invitationId);
    }
    // The table-name array ties re-runs to writes on ExternalInvitation. The false flag means the
    // query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ExternalInvitation"}, new Callable<ExternalInvitation>() {
      @Override
      public ExternalInvitation call() throws Exception {
        // Each re-run opens and closes its own cursor on the shared database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves column indexes by name on every run, the same way as singleById.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
          final int _cursorIndexOfInviterNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterNid");
          final int _cursorIndexOfInviteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeId");
          final int _cursorIndexOfInviteeNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeNid");
          final int _cursorIndexOfLastInvitationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInvitationSent");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfMetaEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_email");
          final int _cursorIndexOfInviterNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network__id");
          final int _cursorIndexOfInviterNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_name");
          final int _cursorIndexOfInviterNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_domain");
          final int _cursorIndexOfInviteeNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network__id");
          final int _cursorIndexOfInviteeNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_name");
          final int _cursorIndexOfInviteeNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_domain");
          final ExternalInvitation _result;
          // Takes only the first row, as singleById does, but leaves _result null when there is
          // none.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final ExternalInvitationMeta _tmpMeta;
            // A NULL meta_email yields a null meta, matching the other readers.
            if (!(_cursor.isNull(_cursorIndexOfMetaEmail))) {
              _tmpMeta = new ExternalInvitationMeta();
              if (_cursor.isNull(_cursorIndexOfMetaEmail)) {
                _tmpMeta.setEmail(null);
              } else {
                _tmpMeta.setEmail(_cursor.getString(_cursorIndexOfMetaEmail));
              }
            }  else  {
              _tmpMeta = null;
            }
            final ExternalNetwork _tmpInviterNetwork;
            // The inviter network is null only when all three of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfInviterNetworkId) && _cursor.isNull(_cursorIndexOfInviterNetworkName) && _cursor.isNull(_cursorIndexOfInviterNetworkDomain))) {
              final String _tmp__id;
              if (_cursor.isNull(_cursorIndexOfInviterNetworkId)) {
                _tmp__id = null;
              } else {
                _tmp__id = _cursor.getString(_cursorIndexOfInviterNetworkId);
              }
              _tmpInviterNetwork = new ExternalNetwork(_tmp__id);
              if (_cursor.isNull(_cursorIndexOfInviterNetworkName)) {
                _tmpInviterNetwork.setName(null);
              } else {
                _tmpInviterNetwork.setName(_cursor.getString(_cursorIndexOfInviterNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviterNetworkDomain)) {
                _tmpInviterNetwork.setDomain(null);
              } else {
                _tmpInviterNetwork.setDomain(_cursor.getString(_cursorIndexOfInviterNetworkDomain));
              }
            }  else  {
              _tmpInviterNetwork = null;
            }
            final ExternalNetwork _tmpInviteeNetwork;
            // The invitee network follows the same all-NULL rule over its own three columns.
            if (!(_cursor.isNull(_cursorIndexOfInviteeNetworkId) && _cursor.isNull(_cursorIndexOfInviteeNetworkName) && _cursor.isNull(_cursorIndexOfInviteeNetworkDomain))) {
              final String _tmp__id_1;
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkId)) {
                _tmp__id_1 = null;
              } else {
                _tmp__id_1 = _cursor.getString(_cursorIndexOfInviteeNetworkId);
              }
              _tmpInviteeNetwork = new ExternalNetwork(_tmp__id_1);
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkName)) {
                _tmpInviteeNetwork.setName(null);
              } else {
                _tmpInviteeNetwork.setName(_cursor.getString(_cursorIndexOfInviteeNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkDomain)) {
                _tmpInviteeNetwork.setDomain(null);
              } else {
                _tmpInviteeNetwork.setDomain(_cursor.getString(_cursorIndexOfInviteeNetworkDomain));
              }
            }  else  {
              _tmpInviteeNetwork = null;
            }
            // The id goes through the constructor, and the remaining scalar columns are copied
            // with explicit null checks.
            _result = new ExternalInvitation(_tmpId);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.setCreatedAt(null);
            } else {
              _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.setUpdatedAt(null);
            } else {
              _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.setStatus(null);
            } else {
              _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _result.setToken(null);
            } else {
              _result.setToken(_cursor.getString(_cursorIndexOfToken));
            }
            if (_cursor.isNull(_cursorIndexOfInviterId)) {
              _result.setInviterId(null);
            } else {
              _result.setInviterId(_cursor.getString(_cursorIndexOfInviterId));
            }
            if (_cursor.isNull(_cursorIndexOfInviterNid)) {
              _result.setInviterNid(null);
            } else {
              _result.setInviterNid(_cursor.getString(_cursorIndexOfInviterNid));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeId)) {
              _result.setInviteeId(null);
            } else {
              _result.setInviteeId(_cursor.getString(_cursorIndexOfInviteeId));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeNid)) {
              _result.setInviteeNid(null);
            } else {
              _result.setInviteeNid(_cursor.getString(_cursorIndexOfInviteeNid));
            }
            if (_cursor.isNull(_cursorIndexOfLastInvitationSent)) {
              _result.setLastInvitationSent(null);
            } else {
              _result.setLastInvitationSent(_cursor.getString(_cursorIndexOfLastInvitationSent));
            }
            // deleted maps NULL to null, 0 to false and any other integer to true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _result.setDeleted(_tmp == null ? null : _tmp != 0);
            _result.setMeta(_tmpMeta);
            _result.setInviterNetwork(_tmpInviterNetwork);
            _result.setInviteeNetwork(_tmpInviteeNetwork);
          } else {
            _result = null;
          }
          // Returning null here, with no exception, is what lets a missing row pass silently
          // instead of ending the stream.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Keeps the one-argument query alive for as long as the Flowable's callable exists, across
        // all re-runs.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ExternalInvitation>> singleByIds(final List<String> invitationIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at call time because its length varies. The placeholders follow in the
    // next steps.
    _stringBuilder.append("SELECT * FROM ExternalInvitation WHERE _id in (");
    final int _inputSize = invitationIds.size();
    // appendPlaceholders writes one question mark per id, separated by commas, so three ids give a
    // clause ending in in (?,?,?). An empty list gives in (), which SQLite accepts and which
    // matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query is sized to the list length, and each id takes one host parameter, so list length
    // is bounded by SQLite's limit on parameters per statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1. A null entry binds NULL, which never
    // satisfies IN, so it contributes no row.
    for (String _item : invitationIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Unlike singleById, this Single never fails for lack of rows and succeeds with an empty list
    // instead.
    return RxRoom.createSingle(new Callable<List<ExternalInvitation>>() {
      @Override
      public List<ExternalInvitation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves every column index by name before the row loop, so each lookup is paid once
          // per query rather than once per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
          final int _cursorIndexOfInviterNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterNid");
          final int _cursorIndexOfInviteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeId");
          final int _cursorIndexOfInviteeNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeNid");
          final int _cursorIndexOfLastInvitationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInvitationSent");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfMetaEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_email");
          final int _cursorIndexOfInviterNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network__id");
          final int _cursorIndexOfInviterNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_name");
          final int _cursorIndexOfInviterNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_domain");
          final int _cursorIndexOfInviteeNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network__id");
          final int _cursorIndexOfInviteeNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_name");
          final int _cursorIndexOfInviteeNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_domain");
          // The list is presized from the cursor's row count, so with no matches it is simply
          // empty.
          final List<ExternalInvitation> _result = new ArrayList<ExternalInvitation>(_cursor.getCount());
          // moveToNext from the cursor's initial position before the first row visits each row
          // exactly once.
          while(_cursor.moveToNext()) {
            final ExternalInvitation _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final ExternalInvitationMeta _tmpMeta;
            // Per row, meta exists only when meta_email is non-null.
            if (!(_cursor.isNull(_cursorIndexOfMetaEmail))) {
              _tmpMeta = new ExternalInvitationMeta();
              if (_cursor.isNull(_cursorIndexOfMetaEmail)) {
                _tmpMeta.setEmail(null);
              } else {
                _tmpMeta.setEmail(_cursor.getString(_cursorIndexOfMetaEmail));
              }
            }  else  {
              _tmpMeta = null;
            }
            final ExternalNetwork _tmpInviterNetwork;
            // Per row, each network is rebuilt unless all three of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfInviterNetworkId) && _cursor.isNull(_cursorIndexOfInviterNetworkName) && _cursor.isNull(_cursorIndexOfInviterNetworkDomain))) {
              final String _tmp__id;
              if (_cursor.isNull(_cursorIndexOfInviterNetworkId)) {
                _tmp__id = null;
              } else {
                _tmp__id = _cursor.getString(_cursorIndexOfInviterNetworkId);
              }
              _tmpInviterNetwork = new ExternalNetwork(_tmp__id);
              if (_cursor.isNull(_cursorIndexOfInviterNetworkName)) {
                _tmpInviterNetwork.setName(null);
              } else {
                _tmpInviterNetwork.setName(_cursor.getString(_cursorIndexOfInviterNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviterNetworkDomain)) {
                _tmpInviterNetwork.setDomain(null);
              } else {
                _tmpInviterNetwork.setDomain(_cursor.getString(_cursorIndexOfInviterNetworkDomain));
              }
            }  else  {
              _tmpInviterNetwork = null;
            }
            final ExternalNetwork _tmpInviteeNetwork;
            if (!(_cursor.isNull(_cursorIndexOfInviteeNetworkId) && _cursor.isNull(_cursorIndexOfInviteeNetworkName) && _cursor.isNull(_cursorIndexOfInviteeNetworkDomain))) {
              final String _tmp__id_1;
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkId)) {
                _tmp__id_1 = null;
              } else {
                _tmp__id_1 = _cursor.getString(_cursorIndexOfInviteeNetworkId);
              }
              _tmpInviteeNetwork = new ExternalNetwork(_tmp__id_1);
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkName)) {
                _tmpInviteeNetwork.setName(null);
              } else {
                _tmpInviteeNetwork.setName(_cursor.getString(_cursorIndexOfInviteeNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkDomain)) {
                _tmpInviteeNetwork.setDomain(null);
              } else {
                _tmpInviteeNetwork.setDomain(_cursor.getString(_cursorIndexOfInviteeNetworkDomain));
              }
            }  else  {
              _tmpInviteeNetwork = null;
            }
            // Each row gets a fresh ExternalInvitation, so no objects are shared between list
            // elements.
            _item = new ExternalInvitation(_tmpId);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.setCreatedAt(null);
            } else {
              _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.setUpdatedAt(null);
            } else {
              _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.setStatus(null);
            } else {
              _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _item.setToken(null);
            } else {
              _item.setToken(_cursor.getString(_cursorIndexOfToken));
            }
            if (_cursor.isNull(_cursorIndexOfInviterId)) {
              _item.setInviterId(null);
            } else {
              _item.setInviterId(_cursor.getString(_cursorIndexOfInviterId));
            }
            if (_cursor.isNull(_cursorIndexOfInviterNid)) {
              _item.setInviterNid(null);
            } else {
              _item.setInviterNid(_cursor.getString(_cursorIndexOfInviterNid));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeId)) {
              _item.setInviteeId(null);
            } else {
              _item.setInviteeId(_cursor.getString(_cursorIndexOfInviteeId));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeNid)) {
              _item.setInviteeNid(null);
            } else {
              _item.setInviteeNid(_cursor.getString(_cursorIndexOfInviteeNid));
            }
            if (_cursor.isNull(_cursorIndexOfLastInvitationSent)) {
              _item.setLastInvitationSent(null);
            } else {
              _item.setLastInvitationSent(_cursor.getString(_cursorIndexOfLastInvitationSent));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // deleted maps NULL to null, 0 to false and any other integer to true.
            _item.setDeleted(_tmp == null ? null : _tmp != 0);
            _item.setMeta(_tmpMeta);
            _item.setInviterNetwork(_tmpInviterNetwork);
            _item.setInviteeNetwork(_tmpInviteeNetwork);
            // Rows are appended in cursor order; no sorting is applied in Java.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the variable-size query when the callable is collected, not after the first
        // run.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ExternalInvitation>> flowableByIds(final List<String> invitationIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ExternalInvitation WHERE _id in (");
    final int _inputSize = invitationIds.size();
    // The placeholder count equals the list size, so an empty list yields an in () clause that
    // matches nothing on every run.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1, and a null id binds NULL, which matches
    // nothing.
    for (String _item : invitationIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Re-runs on any write to ExternalInvitation, even when none of the listed ids changed. An
    // empty result is still a non-null list, so it is emitted.
    return RxRoom.createFlowable(__db, false, new String[]{"ExternalInvitation"}, new Callable<List<ExternalInvitation>>() {
      @Override
      public List<ExternalInvitation> call() throws Exception {
        // Each run opens its own cursor and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
          final int _cursorIndexOfInviterNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterNid");
          final int _cursorIndexOfInviteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeId");
          final int _cursorIndexOfInviteeNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeNid");
          final int _cursorIndexOfLastInvitationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInvitationSent");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfMetaEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_email");
          final int _cursorIndexOfInviterNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network__id");
          final int _cursorIndexOfInviterNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_name");
          final int _cursorIndexOfInviterNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_domain");
          final int _cursorIndexOfInviteeNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network__id");
          final int _cursorIndexOfInviteeNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_name");
          final int _cursorIndexOfInviteeNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_domain");
          // Presized from the cursor's row count on each run.
          final List<ExternalInvitation> _result = new ArrayList<ExternalInvitation>(_cursor.getCount());
          // Builds one invitation per row, using the same mapping rules as the other readers.
          while(_cursor.moveToNext()) {
            final ExternalInvitation _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final ExternalInvitationMeta _tmpMeta;
            // meta_email NULL gives a null meta.
            if (!(_cursor.isNull(_cursorIndexOfMetaEmail))) {
              _tmpMeta = new ExternalInvitationMeta();
              if (_cursor.isNull(_cursorIndexOfMetaEmail)) {
                _tmpMeta.setEmail(null);
              } else {
                _tmpMeta.setEmail(_cursor.getString(_cursorIndexOfMetaEmail));
              }
            }  else  {
              _tmpMeta = null;
            }
            final ExternalNetwork _tmpInviterNetwork;
            // The inviter network is null only when its id, name and domain columns are all NULL.
            if (!(_cursor.isNull(_cursorIndexOfInviterNetworkId) && _cursor.isNull(_cursorIndexOfInviterNetworkName) && _cursor.isNull(_cursorIndexOfInviterNetworkDomain))) {
              final String _tmp__id;
              if (_cursor.isNull(_cursorIndexOfInviterNetworkId)) {
                _tmp__id = null;
              } else {
                _tmp__id = _cursor.getString(_cursorIndexOfInviterNetworkId);
              }
              _tmpInviterNetwork = new ExternalNetwork(_tmp__id);
              if (_cursor.isNull(_cursorIndexOfInviterNetworkName)) {
                _tmpInviterNetwork.setName(null);
              } else {
                _tmpInviterNetwork.setName(_cursor.getString(_cursorIndexOfInviterNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviterNetworkDomain)) {
                _tmpInviterNetwork.setDomain(null);
              } else {
                _tmpInviterNetwork.setDomain(_cursor.getString(_cursorIndexOfInviterNetworkDomain));
              }
            }  else  {
              _tmpInviterNetwork = null;
            }
            final ExternalNetwork _tmpInviteeNetwork;
            // The invitee network follows the same rule over its own three columns.
            if (!(_cursor.isNull(_cursorIndexOfInviteeNetworkId) && _cursor.isNull(_cursorIndexOfInviteeNetworkName) && _cursor.isNull(_cursorIndexOfInviteeNetworkDomain))) {
              final String _tmp__id_1;
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkId)) {
                _tmp__id_1 = null;
              } else {
                _tmp__id_1 = _cursor.getString(_cursorIndexOfInviteeNetworkId);
              }
              _tmpInviteeNetwork = new ExternalNetwork(_tmp__id_1);
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkName)) {
                _tmpInviteeNetwork.setName(null);
              } else {
                _tmpInviteeNetwork.setName(_cursor.getString(_cursorIndexOfInviteeNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkDomain)) {
                _tmpInviteeNetwork.setDomain(null);
              } else {
                _tmpInviteeNetwork.setDomain(_cursor.getString(_cursorIndexOfInviteeNetworkDomain));
              }
            }  else  {
              _tmpInviteeNetwork = null;
            }
            // The invitation is constructed with its id, and the other columns are copied with
            // explicit null checks.
            _item_1 = new ExternalInvitation(_tmpId);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item_1.setCreatedAt(null);
            } else {
              _item_1.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item_1.setUpdatedAt(null);
            } else {
              _item_1.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item_1.setStatus(null);
            } else {
              _item_1.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _item_1.setToken(null);
            } else {
              _item_1.setToken(_cursor.getString(_cursorIndexOfToken));
            }
            if (_cursor.isNull(_cursorIndexOfInviterId)) {
              _item_1.setInviterId(null);
            } else {
              _item_1.setInviterId(_cursor.getString(_cursorIndexOfInviterId));
            }
            if (_cursor.isNull(_cursorIndexOfInviterNid)) {
              _item_1.setInviterNid(null);
            } else {
              _item_1.setInviterNid(_cursor.getString(_cursorIndexOfInviterNid));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeId)) {
              _item_1.setInviteeId(null);
            } else {
              _item_1.setInviteeId(_cursor.getString(_cursorIndexOfInviteeId));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeNid)) {
              _item_1.setInviteeNid(null);
            } else {
              _item_1.setInviteeNid(_cursor.getString(_cursorIndexOfInviteeNid));
            }
            if (_cursor.isNull(_cursorIndexOfLastInvitationSent)) {
              _item_1.setLastInvitationSent(null);
            } else {
              _item_1.setLastInvitationSent(_cursor.getString(_cursorIndexOfLastInvitationSent));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // deleted maps NULL to null, 0 to false and any other integer to true.
            _item_1.setDeleted(_tmp == null ? null : _tmp != 0);
            _item_1.setMeta(_tmpMeta);
            _item_1.setInviterNetwork(_tmpInviterNetwork);
            _item_1.setInviteeNetwork(_tmpInviteeNetwork);
            // The emitted list follows cursor order, which has no ORDER BY behind it.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Keeps the sized query alive for every re-run of this Flowable.
        _statement.release();
      }
    });
  }

  @Override
  public Single<ExternalInvitation> singleByInviteeOrInviterId(final String inviteeId,
      final String loggedOnInviterId) {
    // SQLite treats == the same as =, so the two halves differ only in which column each argument
    // is compared against.
    final String _sql = "SELECT * FROM ExternalInvitation WHERE (inviteeId = ? AND inviterId == ?) OR (inviterId = ? AND inviteeId == ?)";
    // There are four placeholders but only two inputs, so each argument is bound twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null argument makes every comparison it appears in unknown rather than true, so neither
    // half can match and the Single ends in EmptyResultSetException.
    if (inviteeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inviteeId);
    }
    // Indexes 1 and 3 carry inviteeId, and indexes 2 and 4 carry loggedOnInviterId, following the
    // order of the question marks in the SQL. Swapping them would still cover both directions,
    // since the OR is symmetric in the two arguments.
    _argIndex = 2;
    if (loggedOnInviterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loggedOnInviterId);
    }
    _argIndex = 3;
    if (inviteeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inviteeId);
    }
    _argIndex = 4;
    if (loggedOnInviterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loggedOnInviterId);
    }
    // The bound query is reused for every subscription, so resubscribing repeats the same two-user
    // lookup.
    return RxRoom.createSingle(new Callable<ExternalInvitation>() {
      @Override
      public ExternalInvitation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, as in the other readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
          final int _cursorIndexOfInviterNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterNid");
          final int _cursorIndexOfInviteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeId");
          final int _cursorIndexOfInviteeNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeNid");
          final int _cursorIndexOfLastInvitationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInvitationSent");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfMetaEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_email");
          final int _cursorIndexOfInviterNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network__id");
          final int _cursorIndexOfInviterNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_name");
          final int _cursorIndexOfInviterNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_domain");
          final int _cursorIndexOfInviteeNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network__id");
          final int _cursorIndexOfInviteeNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_name");
          final int _cursorIndexOfInviteeNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_domain");
          final ExternalInvitation _result;
          // Only the first matching row is mapped, which matters when invitations exist in both
          // directions.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final ExternalInvitationMeta _tmpMeta;
            // meta_email NULL gives a null meta.
            if (!(_cursor.isNull(_cursorIndexOfMetaEmail))) {
              _tmpMeta = new ExternalInvitationMeta();
              if (_cursor.isNull(_cursorIndexOfMetaEmail)) {
                _tmpMeta.setEmail(null);
              } else {
                _tmpMeta.setEmail(_cursor.getString(_cursorIndexOfMetaEmail));
              }
            }  else  {
              _tmpMeta = null;
            }
            final ExternalNetwork _tmpInviterNetwork;
            // The inviter network is null only when all three of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfInviterNetworkId) && _cursor.isNull(_cursorIndexOfInviterNetworkName) && _cursor.isNull(_cursorIndexOfInviterNetworkDomain))) {
              final String _tmp__id;
              if (_cursor.isNull(_cursorIndexOfInviterNetworkId)) {
                _tmp__id = null;
              } else {
                _tmp__id = _cursor.getString(_cursorIndexOfInviterNetworkId);
              }
              _tmpInviterNetwork = new ExternalNetwork(_tmp__id);
              if (_cursor.isNull(_cursorIndexOfInviterNetworkName)) {
                _tmpInviterNetwork.setName(null);
              } else {
                _tmpInviterNetwork.setName(_cursor.getString(_cursorIndexOfInviterNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviterNetworkDomain)) {
                _tmpInviterNetwork.setDomain(null);
              } else {
                _tmpInviterNetwork.setDomain(_cursor.getString(_cursorIndexOfInviterNetworkDomain));
              }
            }  else  {
              _tmpInviterNetwork = null;
            }
            final ExternalNetwork _tmpInviteeNetwork;
            // The invitee network follows the same rule over its own three columns.
            if (!(_cursor.isNull(_cursorIndexOfInviteeNetworkId) && _cursor.isNull(_cursorIndexOfInviteeNetworkName) && _cursor.isNull(_cursorIndexOfInviteeNetworkDomain))) {
              final String _tmp__id_1;
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkId)) {
                _tmp__id_1 = null;
              } else {
                _tmp__id_1 = _cursor.getString(_cursorIndexOfInviteeNetworkId);
              }
              _tmpInviteeNetwork = new ExternalNetwork(_tmp__id_1);
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkName)) {
                _tmpInviteeNetwork.setName(null);
              } else {
                _tmpInviteeNetwork.setName(_cursor.getString(_cursorIndexOfInviteeNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkDomain)) {
                _tmpInviteeNetwork.setDomain(null);
              } else {
                _tmpInviteeNetwork.setDomain(_cursor.getString(_cursorIndexOfInviteeNetworkDomain));
              }
            }  else  {
              _tmpInviteeNetwork = null;
            }
            // The invitation is constructed with its id, and the scalar columns are filled in
            // behind null checks.
            _result = new ExternalInvitation(_tmpId);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _result.setCreatedAt(null);
            } else {
              _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _result.setUpdatedAt(null);
            } else {
              _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.setStatus(null);
            } else {
              _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _result.setToken(null);
            } else {
              _result.setToken(_cursor.getString(_cursorIndexOfToken));
            }
            if (_cursor.isNull(_cursorIndexOfInviterId)) {
              _result.setInviterId(null);
            } else {
              _result.setInviterId(_cursor.getString(_cursorIndexOfInviterId));
            }
            if (_cursor.isNull(_cursorIndexOfInviterNid)) {
              _result.setInviterNid(null);
            } else {
              _result.setInviterNid(_cursor.getString(_cursorIndexOfInviterNid));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeId)) {
              _result.setInviteeId(null);
            } else {
              _result.setInviteeId(_cursor.getString(_cursorIndexOfInviteeId));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeNid)) {
              _result.setInviteeNid(null);
            } else {
              _result.setInviteeNid(_cursor.getString(_cursorIndexOfInviteeNid));
            }
            if (_cursor.isNull(_cursorIndexOfLastInvitationSent)) {
              _result.setLastInvitationSent(null);
            } else {
              _result.setLastInvitationSent(_cursor.getString(_cursorIndexOfLastInvitationSent));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // deleted maps NULL to null, 0 to false and any other integer to true.
            _result.setDeleted(_tmp == null ? null : _tmp != 0);
            _result.setMeta(_tmpMeta);
            _result.setInviterNetwork(_tmpInviterNetwork);
            _result.setInviteeNetwork(_tmpInviteeNetwork);
          } else {
            _result = null;
          }
          // No row in either direction ends in EmptyResultSetException rather than a null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the four-argument query only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ExternalInvitation>> received(final String inviteeId) {
    // deleted = 0 also drops rows whose deleted is NULL, because NULL = 0 is not true. NOT LIKE
    // 'accepted' has no wildcards, so it excludes a status equal to accepted in any ASCII case,
    // such as Accepted, and a NULL status is excluded too. lastInvitationSent is text, so DESC
    // follows string order, which is chronological only for sortable formats such as ISO-8601, and
    // NULL send times sort last.
    final String _sql = "SELECT * FROM ExternalInvitation WHERE inviteeId = ? AND deleted = 0 AND status NOT LIKE 'accepted' ORDER BY lastInvitationSent DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null inviteeId binds NULL, matches nothing, and the stream emits empty lists.
    if (inviteeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inviteeId);
    }
    // Every write to ExternalInvitation, including clear and the deletes, triggers a fresh query
    // and a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"ExternalInvitation"}, new Callable<List<ExternalInvitation>>() {
      @Override
      public List<ExternalInvitation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
          final int _cursorIndexOfInviterNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterNid");
          final int _cursorIndexOfInviteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeId");
          final int _cursorIndexOfInviteeNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeNid");
          final int _cursorIndexOfLastInvitationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInvitationSent");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfMetaEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_email");
          final int _cursorIndexOfInviterNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network__id");
          final int _cursorIndexOfInviterNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_name");
          final int _cursorIndexOfInviterNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_domain");
          final int _cursorIndexOfInviteeNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network__id");
          final int _cursorIndexOfInviteeNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_name");
          final int _cursorIndexOfInviteeNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_domain");
          // Presized from the row count. Rows filtered out by the SQL never reach Java.
          final List<ExternalInvitation> _result = new ArrayList<ExternalInvitation>(_cursor.getCount());
          // Rows arrive in ORDER BY order, and the list keeps that order.
          while(_cursor.moveToNext()) {
            final ExternalInvitation _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final ExternalInvitationMeta _tmpMeta;
            // meta_email NULL gives a null meta.
            if (!(_cursor.isNull(_cursorIndexOfMetaEmail))) {
              _tmpMeta = new ExternalInvitationMeta();
              if (_cursor.isNull(_cursorIndexOfMetaEmail)) {
                _tmpMeta.setEmail(null);
              } else {
                _tmpMeta.setEmail(_cursor.getString(_cursorIndexOfMetaEmail));
              }
            }  else  {
              _tmpMeta = null;
            }
            final ExternalNetwork _tmpInviterNetwork;
            // The inviter network is null only when all three of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfInviterNetworkId) && _cursor.isNull(_cursorIndexOfInviterNetworkName) && _cursor.isNull(_cursorIndexOfInviterNetworkDomain))) {
              final String _tmp__id;
              if (_cursor.isNull(_cursorIndexOfInviterNetworkId)) {
                _tmp__id = null;
              } else {
                _tmp__id = _cursor.getString(_cursorIndexOfInviterNetworkId);
              }
              _tmpInviterNetwork = new ExternalNetwork(_tmp__id);
              if (_cursor.isNull(_cursorIndexOfInviterNetworkName)) {
                _tmpInviterNetwork.setName(null);
              } else {
                _tmpInviterNetwork.setName(_cursor.getString(_cursorIndexOfInviterNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviterNetworkDomain)) {
                _tmpInviterNetwork.setDomain(null);
              } else {
                _tmpInviterNetwork.setDomain(_cursor.getString(_cursorIndexOfInviterNetworkDomain));
              }
            }  else  {
              _tmpInviterNetwork = null;
            }
            final ExternalNetwork _tmpInviteeNetwork;
            // The invitee network follows the same rule over its own three columns.
            if (!(_cursor.isNull(_cursorIndexOfInviteeNetworkId) && _cursor.isNull(_cursorIndexOfInviteeNetworkName) && _cursor.isNull(_cursorIndexOfInviteeNetworkDomain))) {
              final String _tmp__id_1;
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkId)) {
                _tmp__id_1 = null;
              } else {
                _tmp__id_1 = _cursor.getString(_cursorIndexOfInviteeNetworkId);
              }
              _tmpInviteeNetwork = new ExternalNetwork(_tmp__id_1);
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkName)) {
                _tmpInviteeNetwork.setName(null);
              } else {
                _tmpInviteeNetwork.setName(_cursor.getString(_cursorIndexOfInviteeNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkDomain)) {
                _tmpInviteeNetwork.setDomain(null);
              } else {
                _tmpInviteeNetwork.setDomain(_cursor.getString(_cursorIndexOfInviteeNetworkDomain));
              }
            }  else  {
              _tmpInviteeNetwork = null;
            }
            // The invitation is constructed with its id, and the scalar columns are copied behind
            // null checks.
            _item = new ExternalInvitation(_tmpId);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.setCreatedAt(null);
            } else {
              _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.setUpdatedAt(null);
            } else {
              _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.setStatus(null);
            } else {
              _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _item.setToken(null);
            } else {
              _item.setToken(_cursor.getString(_cursorIndexOfToken));
            }
            if (_cursor.isNull(_cursorIndexOfInviterId)) {
              _item.setInviterId(null);
            } else {
              _item.setInviterId(_cursor.getString(_cursorIndexOfInviterId));
            }
            if (_cursor.isNull(_cursorIndexOfInviterNid)) {
              _item.setInviterNid(null);
            } else {
              _item.setInviterNid(_cursor.getString(_cursorIndexOfInviterNid));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeId)) {
              _item.setInviteeId(null);
            } else {
              _item.setInviteeId(_cursor.getString(_cursorIndexOfInviteeId));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeNid)) {
              _item.setInviteeNid(null);
            } else {
              _item.setInviteeNid(_cursor.getString(_cursorIndexOfInviteeNid));
            }
            if (_cursor.isNull(_cursorIndexOfLastInvitationSent)) {
              _item.setLastInvitationSent(null);
            } else {
              _item.setLastInvitationSent(_cursor.getString(_cursorIndexOfLastInvitationSent));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // Every row here passed deleted = 0, so this always yields false. The general mapping
            // is kept so the code stays uniform with the other readers.
            _item.setDeleted(_tmp == null ? null : _tmp != 0);
            _item.setMeta(_tmpMeta);
            _item.setInviterNetwork(_tmpInviterNetwork);
            _item.setInviteeNetwork(_tmpInviteeNetwork);
            // Appending in cursor order preserves the newest-first sorting done by SQLite.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the one-argument query when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ExternalInvitation>> sent(final String inviterId) {
    // This query carries the same NULL, case and text-ordering rules as the received query,
    // applied to rows the given user sent.
    final String _sql = "SELECT * FROM ExternalInvitation WHERE inviterId = ? AND deleted = 0 AND status NOT LIKE 'accepted' ORDER BY lastInvitationSent DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null inviterId binds NULL and yields only empty lists.
    if (inviterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inviterId);
    }
    // Re-runs on every write to ExternalInvitation and emits the filtered, sorted list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"ExternalInvitation"}, new Callable<List<ExternalInvitation>>() {
      @Override
      public List<ExternalInvitation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
          final int _cursorIndexOfInviterNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterNid");
          final int _cursorIndexOfInviteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeId");
          final int _cursorIndexOfInviteeNid = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeNid");
          final int _cursorIndexOfLastInvitationSent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInvitationSent");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfMetaEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_email");
          final int _cursorIndexOfInviterNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network__id");
          final int _cursorIndexOfInviterNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_name");
          final int _cursorIndexOfInviterNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_network_domain");
          final int _cursorIndexOfInviteeNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network__id");
          final int _cursorIndexOfInviteeNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_name");
          final int _cursorIndexOfInviteeNetworkDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "invitee_network_domain");
          // Presized from the cursor's row count.
          final List<ExternalInvitation> _result = new ArrayList<ExternalInvitation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExternalInvitation _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final ExternalInvitationMeta _tmpMeta;
            // meta_email NULL gives a null meta.
            if (!(_cursor.isNull(_cursorIndexOfMetaEmail))) {
              _tmpMeta = new ExternalInvitationMeta();
              if (_cursor.isNull(_cursorIndexOfMetaEmail)) {
                _tmpMeta.setEmail(null);
              } else {
                _tmpMeta.setEmail(_cursor.getString(_cursorIndexOfMetaEmail));
              }
            }  else  {
              _tmpMeta = null;
            }
            final ExternalNetwork _tmpInviterNetwork;
            // The inviter network is null only when all three of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfInviterNetworkId) && _cursor.isNull(_cursorIndexOfInviterNetworkName) && _cursor.isNull(_cursorIndexOfInviterNetworkDomain))) {
              final String _tmp__id;
              if (_cursor.isNull(_cursorIndexOfInviterNetworkId)) {
                _tmp__id = null;
              } else {
                _tmp__id = _cursor.getString(_cursorIndexOfInviterNetworkId);
              }
              _tmpInviterNetwork = new ExternalNetwork(_tmp__id);
              if (_cursor.isNull(_cursorIndexOfInviterNetworkName)) {
                _tmpInviterNetwork.setName(null);
              } else {
                _tmpInviterNetwork.setName(_cursor.getString(_cursorIndexOfInviterNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviterNetworkDomain)) {
                _tmpInviterNetwork.setDomain(null);
              } else {
                _tmpInviterNetwork.setDomain(_cursor.getString(_cursorIndexOfInviterNetworkDomain));
              }
            }  else  {
              _tmpInviterNetwork = null;
            }
            final ExternalNetwork _tmpInviteeNetwork;
            // The invitee network follows the same rule over its own three columns.
            if (!(_cursor.isNull(_cursorIndexOfInviteeNetworkId) && _cursor.isNull(_cursorIndexOfInviteeNetworkName) && _cursor.isNull(_cursorIndexOfInviteeNetworkDomain))) {
              final String _tmp__id_1;
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkId)) {
                _tmp__id_1 = null;
              } else {
                _tmp__id_1 = _cursor.getString(_cursorIndexOfInviteeNetworkId);
              }
              _tmpInviteeNetwork = new ExternalNetwork(_tmp__id_1);
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkName)) {
                _tmpInviteeNetwork.setName(null);
              } else {
                _tmpInviteeNetwork.setName(_cursor.getString(_cursorIndexOfInviteeNetworkName));
              }
              if (_cursor.isNull(_cursorIndexOfInviteeNetworkDomain)) {
                _tmpInviteeNetwork.setDomain(null);
              } else {
                _tmpInviteeNetwork.setDomain(_cursor.getString(_cursorIndexOfInviteeNetworkDomain));
              }
            }  else  {
              _tmpInviteeNetwork = null;
            }
            // The invitation is constructed with its id, and the scalar columns are copied behind
            // null checks.
            _item = new ExternalInvitation(_tmpId);
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.setCreatedAt(null);
            } else {
              _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.setUpdatedAt(null);
            } else {
              _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.setStatus(null);
            } else {
              _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _item.setToken(null);
            } else {
              _item.setToken(_cursor.getString(_cursorIndexOfToken));
            }
            if (_cursor.isNull(_cursorIndexOfInviterId)) {
              _item.setInviterId(null);
            } else {
              _item.setInviterId(_cursor.getString(_cursorIndexOfInviterId));
            }
            if (_cursor.isNull(_cursorIndexOfInviterNid)) {
              _item.setInviterNid(null);
            } else {
              _item.setInviterNid(_cursor.getString(_cursorIndexOfInviterNid));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeId)) {
              _item.setInviteeId(null);
            } else {
              _item.setInviteeId(_cursor.getString(_cursorIndexOfInviteeId));
            }
            if (_cursor.isNull(_cursorIndexOfInviteeNid)) {
              _item.setInviteeNid(null);
            } else {
              _item.setInviteeNid(_cursor.getString(_cursorIndexOfInviteeNid));
            }
            if (_cursor.isNull(_cursorIndexOfLastInvitationSent)) {
              _item.setLastInvitationSent(null);
            } else {
              _item.setLastInvitationSent(_cursor.getString(_cursorIndexOfLastInvitationSent));
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // The SQL filter guarantees deleted is 0 here, so this yields false.
            _item.setDeleted(_tmp == null ? null : _tmp != 0);
            _item.setMeta(_tmpMeta);
            _item.setInviterNetwork(_tmpInviterNetwork);
            _item.setInviteeNetwork(_tmpInviteeNetwork);
            // The list keeps SQLite's newest-first order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the one-argument query when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters. Every column is read and written directly as
  // text, apart from deleted, which is an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

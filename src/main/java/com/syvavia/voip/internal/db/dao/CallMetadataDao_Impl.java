/*
 * Implements CallMetadataDao on a RoomDatabase, with one insert adapter and one update adapter. An
 * insert replaces any row it clashes with. An update finds the row by callId and rewrites all six
 * columns. Each write runs in its own transaction, which commits only if the adapter call returns
 * normally. Timestamps are stored as text through DateTimeConverter, and null values become SQL
 * NULL.
 */
package com.syvavia.voip.internal.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.voip.internal.db.converter.DateTimeConverter;
import com.syvavia.voip.internal.db.entity.CallMetadata;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallMetadataDao_Impl extends CallMetadataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CallMetadata> __insertionAdapterOfCallMetadata;

  private final EntityDeletionOrUpdateAdapter<CallMetadata> __updateAdapterOfCallMetadata;

  public CallMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE lets CallDao write metadata for the same call again without a constraint
    // error, because the clashing row is replaced.
    this.__insertionAdapterOfCallMetadata = new EntityInsertionAdapter<CallMetadata>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes: 1 memberCount, 2 callId, 3 displayName, 4
        // displayImage, 5 createdAt, 6 updatedAt.
        return "INSERT OR REPLACE INTO `CallMetadata` (`memberCount`,`callId`,`displayName`,"
            + "`displayImage`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallMetadata value) {
        // memberCount is bound as an integer value with no null branch, unlike the text columns
        // that follow.
        stmt.bindLong(1, value.getMemberCount());
        if (value.getCallId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCallId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getDisplayImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayImage());
        }
        final String _tmp;
        // createdAt and updatedAt go through DateTimeConverter; a null result binds NULL.
        _tmp = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfCallMetadata = new EntityDeletionOrUpdateAdapter<CallMetadata>(__db) {
      @Override
      public String createQuery() {
        // WHERE uses callId, and SET writes callId back from the same entity, so the matched row
        // keeps its callId.
        return "UPDATE OR ABORT `CallMetadata` SET `memberCount` = ?,`callId` = ?,`displayName` = "
            + "?,`displayImage` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `callId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallMetadata value) {
        stmt.bindLong(1, value.getMemberCount());
        if (value.getCallId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCallId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getDisplayImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayImage());
        }
        final String _tmp;
        _tmp = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // The seventh parameter repeats the entity's callId for the WHERE clause; a null callId
        // matches no row, so nothing is updated.
        if (value.getCallId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCallId());
        }
      }
    };
  }

  @Override
  void insertImpl(final CallMetadata entity) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction, which commits only when setTransactionSuccessful is
    // reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallMetadata.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(final CallMetadata entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE; a callId with no stored row changes nothing and raises no error.
      __updateAdapterOfCallMetadata.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

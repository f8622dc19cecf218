/*
 * Implements DeviceDao on a RoomDatabase with an insert adapter and an update adapter over three
 * columns: deviceId, createdAt and updatedAt. An insert replaces a clashing row, and an update
 * finds the row by deviceId. Each write runs in its own transaction, which commits only if the
 * adapter call returns normally. Timestamps are stored as text through DateTimeConverter.
 */
package com.syvavia.voip.internal.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.voip.internal.db.converter.DateTimeConverter;
import com.syvavia.voip.internal.db.entity.Device;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl extends DeviceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Device> __insertionAdapterOfDevice;

  private final EntityDeletionOrUpdateAdapter<Device> __updateAdapterOfDevice;

  public DeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevice = new EntityInsertionAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes follow this column order: 1 deviceId, 2 createdAt, 3 updatedAt; OR REPLACE
        // overwrites a clashing row.
        return "INSERT OR REPLACE INTO `Device` (`deviceId`,`createdAt`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        final String _tmp;
        _tmp = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfDevice = new EntityDeletionOrUpdateAdapter<Device>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement if a constraint is violated; the row is found by deviceId.
        return "UPDATE OR ABORT `Device` SET `deviceId` = ?,`createdAt` = ?,`updatedAt` = ? WHERE "
            + "`deviceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Device value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        final String _tmp;
        _tmp = DateTimeConverter.fromDateTime(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateTimeConverter.fromDateTime(value.getUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Index 4 repeats deviceId for the WHERE clause, so the update targets the row with the
        // entity's own id; a null id matches nothing.
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
      }
    };
  }

  @Override
  void insertImpl(final Device entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs inside the transaction; if it throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back.
      __insertionAdapterOfDevice.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateImpl(final Device entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update for a deviceId with no stored row changes nothing and raises no error.
      __updateAdapterOfDevice.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}

/*
 * Writes and prunes rows of community_permission, the per-member permission table. Inserts run as
 * one transaction of INSERT OR REPLACE rows. retainAll builds a DELETE whose NOT IN list has one
 * placeholder per kept permission, which removes every other permission that member holds in that
 * community.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity;

import java.util.Collections;
import java.util.List;

public final class EkoCommunityPermissionDao_Impl extends EkoCommunityPermissionDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<CommunityMembershipPermissionEntity> insertionAdapterOfCommunityMembershipPermissionEntity;

  public EkoCommunityPermissionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfCommunityMembershipPermissionEntity = new EntityInsertionAdapter<CommunityMembershipPermissionEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing unique key replaces that row instead of failing the
        // batch.
        return "INSERT OR REPLACE INTO `community_permission` (`communityId`,`userId`,`permissionName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityMembershipPermissionEntity value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getPermissionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPermissionName());
        }
      }
    };
  }

  @Override
  void insert(final List<CommunityMembershipPermissionEntity> objects) {
    // Room rejects this blocking transaction if it is called inside a suspending one; otherwise
    // the whole list commits or rolls back together.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfCommunityMembershipPermissionEntity.insert(objects);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  void retainAll(final String communityId, final String userId, final String[] permissions) {
    db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from community_permission where communityId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and permissionName not in (");
    final int _inputSize = permissions.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    // Placeholders are numbered from 1: first the community id, then the user id, then each
    // permission name from 3 upward in array order.
    int _argIndex = 1;
    if (communityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    for (String _item : permissions) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only the execution runs inside the transaction; compiling and binding happen before it.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

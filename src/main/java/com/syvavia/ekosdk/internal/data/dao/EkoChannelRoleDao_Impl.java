/*
 * Persists which roles each user holds in each channel, in the `channel_role` table. The
 * constructor builds one insertion adapter that `insert` reuses, writing a whole list inside one
 * transaction. `retainAll` deletes a user's role rows in a channel whose names are not in the
 * given array, so an insert followed by `retainAll` with the same names leaves exactly that set of
 * roles. Both write methods must run outside a suspending transaction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EkoChannelRoleDao_Impl extends EkoChannelRoleDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by every `insert` call. It maps an entity's three
   * getters to the three placeholders in column order.
   */
  private final EntityInsertionAdapter<ChannelMembershipRoleEntity> __insertionAdapterOfChannelMembershipRoleEntity;

  public EkoChannelRoleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelMembershipRoleEntity = new EntityInsertionAdapter<ChannelMembershipRoleEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique or primary key overwrite the stored row
        // instead of failing the batch.
        return "INSERT OR REPLACE INTO `channel_role` (`channelId`,`userId`,`roleName`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMembershipRoleEntity value) {
        // Each nullable field is bound as SQL NULL, since a null cannot be bound as a string.
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getRoleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoleName());
        }
      }
    };
  }

  @Override
  void insert(final List<ChannelMembershipRoleEntity> objects) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written atomically. If any row throws, `setTransactionSuccessful` is
    // skipped and `endTransaction` rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelMembershipRoleEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void retainAll(final String channelId, final String userId, final String[] roles) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built and compiled on every call because the number of placeholders follows the
    // length of `roles`. For example, two roles give "... and roleName not in (?,?)", bound at
    // indexes 3 and 4.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from channel_role where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and roleName not in (");
    final int _inputSize = roles.length;
    // With an empty `roles` array no placeholders are appended, so the list between the
    // parentheses is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Indexes 1 and 2 hold the channel and user ids, so role names start at 3 and advance one per
    // element.
    _argIndex = 3;
    for (String _item : roles) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

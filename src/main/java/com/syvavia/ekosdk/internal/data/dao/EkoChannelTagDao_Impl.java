/*
 * Stores tag names per channel in the `channel_tag` table. `insert` upserts a list of tags through
 * a shared insertion adapter inside one transaction. `retainAll` then deletes the channel's tags
 * whose names are absent from the given array, so the two together replace a channel's tag set.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoChannelTag;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class EkoChannelTagDao_Impl extends EkoChannelTagDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every `insert`. It binds the channel id and tag
   * name to placeholders 1 and 2.
   */
  private final EntityInsertionAdapter<EkoChannelTag> __insertionAdapterOfEkoChannelTag;

  public EkoChannelTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEkoChannelTag = new EntityInsertionAdapter<EkoChannelTag>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row on a unique or primary key is replaced, so inserting an existing tag
        // again does not fail.
        return "INSERT OR REPLACE INTO `channel_tag` (`channelId`,`tagName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoChannelTag value) {
        if (value.getChannelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelId());
        }
        if (value.getTagName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagName());
        }
      }
    };
  }

  @Override
  void insert(final List<EkoChannelTag> objects) {
    __db.assertNotSuspendingTransaction();
    // The batch commits only if every row is written, because `endTransaction` without
    // `setTransactionSuccessful` rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEkoChannelTag.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void retainAll(final String channelId, final String[] tagNames) {
    __db.assertNotSuspendingTransaction();
    // The statement is rebuilt per call to match the array length. Three tag names give "not in
    // (?,?,?)", bound at indexes 2 to 4 after the channel id at 1.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE from channel_tag where channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and tagName not in (");
    final int _inputSize = tagNames.length;
    // A zero-length array appends no placeholders and leaves the list empty.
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
    for (String _item : tagNames) {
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
   * No type converters are required by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

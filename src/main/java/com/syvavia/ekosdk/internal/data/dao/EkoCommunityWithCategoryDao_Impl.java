/*
 * Writes and prunes the links between communities and their categories. EkoCategoryDao.update
 * first calls retainAll to drop links whose category is no longer listed and then calls insert to
 * store one link per listed category, so the two calls run in that order and each in its own
 * transaction.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of EkoCommunityWithCategoryDao over the category table (communityId,
 * categoryId) that UserDatabase_Impl creates.
 */
@SuppressWarnings("unchecked")
public final class EkoCommunityWithCategoryDao_Impl extends EkoCommunityWithCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EkoCategoryEntity> __insertionAdapter;

  public EkoCommunityWithCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EkoCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE, so storing a link that clashes with a stored one replaces it instead
        // of failing. Both ids are bound without a null check and must be set.
        return "INSERT OR REPLACE INTO `category` (`communityId`,`categoryId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoCategoryEntity value) {
        stmt.bindString(1, value.getCommunityId());
        stmt.bindString(2, value.getCategoryId());
      }
    };
  }

  @Override
  void insert(final List<EkoCategoryEntity> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The SQL is built for the array's size. For example, categoryIds {"a", "b"} gives NOT IN (?,?),
   * with communityId at 1, "a" at 2 and "b" at 3.
   */
  @Override
  void retainAll(final String communityId, final String[] categoryIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM category WHERE communityId = ? AND categoryId NOT IN (");
    // An empty array gives NOT IN (), which SQLite accepts as true for every row, so all links of
    // the community are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, categoryIds.length);
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    if (communityId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, communityId);
    }
    // Placeholder 1 holds communityId, so the category ids start at 2.
    int _argIndex = 2;
    for (String _item : categoryIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is bound before the transaction begins, and the delete commits only when it
    // finishes without throwing.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Room asks for the type converter classes this DAO needs, and it needs none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

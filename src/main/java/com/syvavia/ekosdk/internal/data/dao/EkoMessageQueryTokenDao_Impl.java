/*
 * Writes and reads message page tokens through Room. insertToken binds each field of an
 * EkoMessageQueryToken into one INSERT OR REPLACE row, turning the tag filters, the id list and
 * the timestamp into text with the three converters. queryToken runs a caller-built SQL query and
 * maps its first row back through readToken. Both return lazy RxJava sources, so no database work
 * happens before subscription. The converter fields are shared by the write path and the read
 * path, so each value is read back through the counterpart of the converter that wrote it.
 */
package com.syvavia.ekosdk.internal.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivik.socialcloud.sdk.socket.util.DateTimeTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter;
import com.syvavia.ekosdk.internal.data.converter.StringListConverter;
import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of EkoMessageQueryTokenDao over message_query_token, as UserDatabase_Impl
 * creates it: a page token per channel, parent, tag filters, deleted filter and page number.
 * Insert replaces a stored token with the same key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkoMessageQueryTokenDao_Impl extends EkoMessageQueryTokenDao {
  // Database that the insert and the caller's queries run against; the insert also uses it to open
  // and close its transaction.
  private final RoomDatabase __db;

  // Built once in the constructor; bind() fills the twelve placeholders of createQuery() by
  // position, so adding a column means changing the column list and the bind indexes together.
  private final EntityInsertionAdapter<EkoMessageQueryToken> __insertionAdapter;

  // Turns the including and excluding tag filters into the text stored in their columns and back.
  private final EkoTagsTypeConverter __ekoTagsTypeConverter = new EkoTagsTypeConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final DateTimeTypeConverter __dateTimeTypeConverter = new DateTimeTypeConverter();

  public EkoMessageQueryTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EkoMessageQueryToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message_query_token` (`channelId`,`parentId`,`includingTags`,`excludingTags`,`includingIsDeleted`,`isDeleted`,`isFilterByParentId`,`previous`,`next`,`pageNumber`,`ids`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EkoMessageQueryToken value) {
        // Indexes follow the INSERT column list: channelId at 1 through updatedAt at 12.
        bindText(stmt, 1, value.getChannelId());
        bindText(stmt, 2, value.getParentId());
        bindText(stmt, 3, __ekoTagsTypeConverter.ekoTagsToString(value.getIncludingTags()));
        bindText(stmt, 4, __ekoTagsTypeConverter.ekoTagsToString(value.getExcludingTags()));
        // Booleans are stored as integers: true binds 1 and false binds 0; readToken turns any
        // nonzero value back into true.
        stmt.bindLong(5, value.getIncludingIsDeleted() ? 1 : 0);
        stmt.bindLong(6, value.isDeleted() ? 1 : 0);
        stmt.bindLong(7, value.isFilterByParentId() ? 1 : 0);
        bindText(stmt, 8, value.getPrevious());
        bindText(stmt, 9, value.getNext());
        // pageNumber is bound as a long and read back with getInt.
        stmt.bindLong(10, value.getPageNumber());
        // The id list and the timestamp go through their converters; a null converter result is
        // stored as SQL NULL by bindText.
        bindText(stmt, 11, __stringListConverter.stringListToString(value.getIds()));
        bindText(stmt, 12, __dateTimeTypeConverter.dateTimeToString(value.getUpdatedAt()));
      }
    };
  }

  // Binds NULL for a null value because bindString does not accept null; every text column of this
  // DAO goes through here.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Nothing is written until the Completable is subscribed; each subscription inserts once in its
  // own transaction.
  @Override
  public Completable insertToken(final EkoMessageQueryToken token) {
    // Returning null from fromCallable completes the Completable. setTransactionSuccessful is
    // reached only if the insert does not throw, so endTransaction in finally otherwise rolls the
    // write back and the error reaches the subscriber.
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapter.insert(token);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  // Only the first row of the caller's query is read; with no rows the Maybe completes empty.
  @Override
  public Maybe<EkoMessageQueryToken> queryToken(final SimpleSQLiteQuery query) {
    return Maybe.fromCallable(() -> {
      // The caller's query supplies both the SQL and its arguments; the cursor is closed in
      // finally even when mapping throws.
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        // A null from the callable makes Maybe.fromCallable complete without a value.
        return _cursor.moveToFirst() ? readToken(_cursor) : null;
      } finally {
        _cursor.close();
      }
    });
  }

  // Reports no converter classes that must be supplied from outside; the three converters used
  // here are constructed by the fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns null both for a column the cursor lacks (index -1) and for a SQL NULL.
  private static String readText(Cursor cursor, int index) {
    return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
  }

  // A column the query did not select leaves the field at its default.
  private EkoMessageQueryToken readToken(Cursor cursor) {
    // Example: a query that selects only channelId and next yields a token with just those two
    // fields set.
    final EkoMessageQueryToken token = new EkoMessageQueryToken();
    final int channelId = cursor.getColumnIndex("channelId");
    if (channelId != -1) token.setChannelId(readText(cursor, channelId));
    final int parentId = cursor.getColumnIndex("parentId");
    if (parentId != -1) token.setParentId(readText(cursor, parentId));
    final int includingTags = cursor.getColumnIndex("includingTags");
    // Tag text goes back through stringToEkoTags; a NULL column passes null to the converter.
    if (includingTags != -1) token.setIncludingTags(__ekoTagsTypeConverter.stringToEkoTags(readText(cursor, includingTags)));
    final int excludingTags = cursor.getColumnIndex("excludingTags");
    if (excludingTags != -1) token.setExcludingTags(__ekoTagsTypeConverter.stringToEkoTags(readText(cursor, excludingTags)));
    final int includingIsDeleted = cursor.getColumnIndex("includingIsDeleted");
    if (includingIsDeleted != -1) token.setIncludingIsDeleted(cursor.getInt(includingIsDeleted) != 0);
    final int isDeleted = cursor.getColumnIndex("isDeleted");
    if (isDeleted != -1) token.setDeleted(cursor.getInt(isDeleted) != 0);
    final int isFilterByParentId = cursor.getColumnIndex("isFilterByParentId");
    if (isFilterByParentId != -1) token.setFilterByParentId(cursor.getInt(isFilterByParentId) != 0);
    final int previous = cursor.getColumnIndex("previous");
    if (previous != -1) token.setPrevious(readText(cursor, previous));
    final int next = cursor.getColumnIndex("next");
    if (next != -1) token.setNext(readText(cursor, next));
    final int pageNumber = cursor.getColumnIndex("pageNumber");
    if (pageNumber != -1) token.setPageNumber(cursor.getInt(pageNumber));
    final int ids = cursor.getColumnIndex("ids");
    // Ids are read as text and split back into a list by the same converter that joined them in
    // bind.
    if (ids != -1) token.setIds(__stringListConverter.stringToStringList(readText(cursor, ids)));
    final int updatedAt = cursor.getColumnIndex("updatedAt");
    if (updatedAt != -1) token.setUpdatedAt(__dateTimeTypeConverter.stringToDateTime(readText(cursor, updatedAt)));
    return token;
  }
}

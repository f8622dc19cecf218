/*
 * Reads and writes rows of the events table, turning EventEntity objects into SQL parameters and
 * back. Every write returns a Completable that does nothing until subscribed and then runs inside
 * its own transaction; the single-statement writes reuse a compiled statement that is acquired
 * before and released after each run. Reads come three ways: a paged factory over a time window,
 * Flowables that re-query whenever the events table changes, and a one-shot Maybe.
 * __bindEventEntity and the cursor converter are the only places that map fields to columns, so
 * both must follow the table's column list.
 */
package com.syvavia.calendar.model;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvavia.calendar.model.converter.DateTimeConverter;
import com.syvavia.calendar.model.converter.DateTimeZoneConverter;
import com.syvavia.calendar.model.converter.EventAttachmentsConverter;
import com.syvavia.calendar.model.converter.EventColorConverter;
import com.syvavia.calendar.model.converter.EventInviteesConverter;
import com.syvavia.calendar.model.converter.EventTypeConverter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // The database whose transactions, query pool and invalidation tracking every method here uses.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  // The converters turn the entity's typed fields into the TEXT and INTEGER values stored in the
  // table and back again; each lives for the lifetime of this DAO.
  private final EventTypeConverter __eventTypeConverter = new EventTypeConverter();

  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  private final DateTimeZoneConverter __dateTimeZoneConverter = new DateTimeZoneConverter();

  private final EventColorConverter __eventColorConverter = new EventColorConverter();

  private final EventAttachmentsConverter __eventAttachmentsConverter = new EventAttachmentsConverter();

  private final EventInviteesConverter __eventInviteesConverter = new EventInviteesConverter();

  private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  // Each SharedSQLiteStatement compiles its SQL once and lends the statement out through acquire;
  // a release must follow every acquire so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateConferenceLink;

  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventByEventId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventById;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: inserting an id already in the table fails with a constraint error, which
        // reaches the subscriber of insertEntity.
        return "INSERT OR ABORT INTO `events` (`id`,`eventId`,`title`,`description`,`type`,`start_time`,`end_time`,`timeZone`,`isAllDay`,`room`,`conference_id`,`color`,`attachments`,`inviter`,`invitees`,`deleted`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        __bindEventEntity(stmt, value);
      }
    };
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 18 columns, id included, on the row found by the 19th parameter.
        return "UPDATE OR ABORT `events` SET `id` = ?,`eventId` = ?,`title` = ?,`description` = ?,`type` = ?,`start_time` = ?,`end_time` = ?,`timeZone` = ?,`isAllDay` = ?,`room` = ?,`conference_id` = ?,`color` = ?,`attachments` = ?,`inviter` = ?,`invitees` = ?,`deleted` = ?,`created` = ?,`updated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventEntity value) {
        // Parameters 1 to 18 come from the shared binder; 19 binds the same id again for the WHERE
        // clause, so the row is found by the entity's own id.
        __bindEventEntity(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateConferenceLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE events SET conference_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the flag changes; the row stays, and none of the reads in this class filter on
        // deleted.
        final String _query = "UPDATE events SET deleted = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEventByEventId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // eventId is not the key, so this can remove several rows, or none.
        final String _query = "DELETE FROM events WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEventById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events WHERE id = ?";
        return _query;
      }
    };
  }

  // Positions 1 to 18 follow the column list of both the INSERT and the UPDATE, so a column added
  // to either query needs the same position here. Nullable columns bind NULL when the field is
  // null; NOT NULL columns are bound with no check, so those fields and their converter results
  // must not be null.
  private void __bindEventEntity(SupportSQLiteStatement stmt, EventEntity value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getEventId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getEventId());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getTitle());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDescription());
    }
    // Type and colour are stored as what toApiKey returns, times as numbers from DateTimeConverter
    // and the zone as its id: the same forms the cursor converter reads back.
    stmt.bindString(5, __eventTypeConverter.toApiKey(value.getType()));
    stmt.bindLong(6, __dateTimeConverter.toMillis(value.getStart()));
    stmt.bindLong(7, __dateTimeConverter.toMillis(value.getEnd()));
    stmt.bindString(8, __dateTimeZoneConverter.toId(value.getTimeZone()));
    // Booleans are stored as 1 or 0; reading treats any non-zero value as true.
    stmt.bindLong(9, value.isAllDay() ? 1 : 0);
    if (value.getRoom() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getRoom());
    }
    if (value.getConferenceLink() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getConferenceLink());
    }
    stmt.bindString(12, __eventColorConverter.toApiKey(value.getColor()));
    // Attachments and invitees are each kept as JSON text in one column.
    stmt.bindString(13, __eventAttachmentsConverter.toJson(value.getAttachments()));
    stmt.bindString(14, value.getInviter());
    stmt.bindString(15, __eventInviteesConverter.toJson(value.getInvitees()));
    stmt.bindLong(16, value.getDeleted() ? 1 : 0);
    stmt.bindLong(17, __dateTimeConverter.toMillis(value.getCreated()));
    stmt.bindLong(18, __dateTimeConverter.toMillis(value.getUpdated()));
  }

  @Override
  public Completable insertEntity(final EventEntity entity) {
    // fromCallable defers the work to subscription, and each new subscription inserts again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls back and the
        // Completable signals the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEventEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateEntity(final EventEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows is not used: an entity whose id matches no row completes
          // without error and changes nothing.
          __updateAdapterOfEventEntity.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateConferenceLink(final String id, final String conferenceLink) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is bound before the transaction starts and released in finally, after
        // endTransaction, whether or not the update succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConferenceLink.acquire();
        int _argIndex = 1;
        // Parameter 1 is the link and 2 the id, matching the SET and WHERE placeholders; a null
        // link clears the column.
        if (conferenceLink == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, conferenceLink);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateConferenceLink.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable softDeleteEvent(final String id, final boolean deleted) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteEvent.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The flag is bound as 1 or 0, the same encoding __bindEventEntity uses.
        _tmp = deleted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSoftDeleteEvent.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteEventByEventId(final String eventId) {
    // Both deletes go through __delete and differ only in the statement, which picks the column to
    // match.
    return __delete(__preparedStmtOfDeleteEventByEventId, eventId);
  }

  @Override
  public Completable deleteEventById(final String id) {
    return __delete(__preparedStmtOfDeleteEventById, id);
  }

  private Completable __delete(final SharedSQLiteStatement statement, final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and column = NULL is never true in SQL, so nothing is deleted.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          statement.release(_stmt);
        }
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, EventEntity> getPartialEventDataSourceFactory(final long start, final long end) {
    // Selects events that overlap the window: with start 100 and end 200, an event from 150 to 250
    // passes (150 < 200 and 250 > 100), while one from 200 to 300 fails because 200 < 200 is
    // false, so an event that only touches an edge is left out.
    final String _sql = "SELECT * FROM events WHERE start_time < ? AND end_time > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // end is bound first because the first placeholder is the one compared with start_time.
    _statement.bindLong(_argIndex, end);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    // The query is bound once here and shared by every DataSource this factory creates.
    return new DataSource.Factory<Integer, EventEntity>() {
      @Override
      public LimitOffsetDataSource<EventEntity> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET and watches events, so a
        // write to that table invalidates the source and the paged list reloads.
        return new LimitOffsetDataSource<EventEntity>(__db, _statement, false, "events") {
          @Override
          protected List<EventEntity> convertRows(Cursor cursor) {
            final List<EventEntity> _res = new ArrayList<EventEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              _res.add(__entityCursorConverter_comSyvaviaCalendarModelEventEntity(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public Flowable<EventEntity> getEventByEventIdAsFlowable(final String eventId) {
    final RoomSQLiteQuery _statement = __queryBy("eventId", eventId);
    // createFlowable runs the callable again each time the events table is written, so subscribers
    // receive the row's latest state.
    return RxRoom.createFlowable(__db, false, new String[]{"events"}, new Callable<EventEntity>() {
      @Override
      public EventEntity call() throws Exception {
        return __querySingle(_statement);
      }

      // The pooled query goes back to the pool only when the callable is garbage-collected,
      // because the Flowable may run it again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<EventEntity> getEventByEventIdAsMaybe(final String eventId) {
    final RoomSQLiteQuery _statement = __queryBy("eventId", eventId);
    // Unlike the Flowable, this reads once per subscription and does not watch the table.
    return Maybe.fromCallable(new Callable<EventEntity>() {
      @Override
      public EventEntity call() throws Exception {
        return __querySingle(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<EventEntity> getEventById(final String id) {
    final RoomSQLiteQuery _statement = __queryBy("id", id);
    return RxRoom.createFlowable(__db, false, new String[]{"events"}, new Callable<EventEntity>() {
      @Override
      public EventEntity call() throws Exception {
        return __querySingle(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private RoomSQLiteQuery __queryBy(final String column, final String id) {
    // The column name is joined into the SQL text while the value goes through a parameter; the
    // callers in this class pass only id or eventId.
    final String _sql = "SELECT * FROM events WHERE " + column + " = ?";
    // Takes a pooled query with room for one argument; the callable that uses it releases it in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return _statement;
  }

  private EventEntity __querySingle(final RoomSQLiteQuery _statement) {
    // Only the first row becomes an entity; an eventId that matches several rows yields whichever
    // one the query returns first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No row gives null: an empty Maybe, and no emission from the Flowable until one exists.
      if(_cursor.moveToFirst()) {
        return __entityCursorConverter_comSyvaviaCalendarModelEventEntity(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  private EventEntity __entityCursorConverter_comSyvaviaCalendarModelEventEntity(Cursor cursor) {
    // Indexes are looked up by column name on every call, so the converter does not depend on the
    // column order of SELECT *; a missing column throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
    final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(cursor, "timeZone");
    final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
    final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(cursor, "room");
    final int _cursorIndexOfConferenceLink = CursorUtil.getColumnIndexOrThrow(cursor, "conference_id");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
    final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
    final int _cursorIndexOfInviter = CursorUtil.getColumnIndexOrThrow(cursor, "inviter");
    final int _cursorIndexOfInvitees = CursorUtil.getColumnIndexOrThrow(cursor, "invitees");
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
    // id, type, the times, time zone, colour, attachments, inviter and invitees are read without a
    // null check because those columns are NOT NULL; the other columns map SQL NULL to null.
    final EventEntity _entity = new EventEntity(
        cursor.getString(_cursorIndexOfId),
        cursor.isNull(_cursorIndexOfEventId) ? null : cursor.getString(_cursorIndexOfEventId),
        cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle),
        cursor.isNull(_cursorIndexOfDescription) ? null : cursor.getString(_cursorIndexOfDescription),
        __eventTypeConverter.toEventType(cursor.getString(_cursorIndexOfType)),
        __dateTimeConverter.toDateTime(cursor.getLong(_cursorIndexOfStart)),
        __dateTimeConverter.toDateTime(cursor.getLong(_cursorIndexOfEnd)),
        __dateTimeZoneConverter.toDateTimeZone(cursor.getString(_cursorIndexOfTimeZone)),
        cursor.getInt(_cursorIndexOfIsAllDay) != 0,
        cursor.isNull(_cursorIndexOfRoom) ? null : cursor.getString(_cursorIndexOfRoom),
        cursor.isNull(_cursorIndexOfConferenceLink) ? null : cursor.getString(_cursorIndexOfConferenceLink),
        __eventColorConverter.toEvenColor(cursor.getString(_cursorIndexOfColor)),
        __eventAttachmentsConverter.toAttachments(cursor.getString(_cursorIndexOfAttachments)),
        cursor.getString(_cursorIndexOfInviter),
        __eventInviteesConverter.toInvitees(cursor.getString(_cursorIndexOfInvitees)));
    // deleted, created and updated are not among the constructor arguments, so they are set
    // through setters afterwards.
    _entity.setDeleted(cursor.getInt(_cursorIndexOfDeleted) != 0);
    _entity.setCreated(__dateTimeConverter.toDateTime(cursor.getLong(_cursorIndexOfCreated)));
    _entity.setUpdated(__dateTimeConverter.toDateTime(cursor.getLong(_cursorIndexOfUpdated)));
    return _entity;
  }

  // Nothing for the database to supply: every converter this DAO uses is built in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

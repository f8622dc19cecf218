/*
 * Stores and reads NetworkProperties rows in one SQLite table through androidx Room, and returns
 * every operation as an RxJava Completable, Single or Flowable. Writes go through two insertion
 * adapters that share one 36-column binding layout but differ in conflict policy (ignore versus
 * replace), plus a shared DELETE statement. Each write runs inside a transaction on the
 * RoomDatabase held in __db. Reads take a pooled RoomSQLiteQuery when the method is called, bind
 * their arguments right away, and map each cursor row back into a NetworkProperties by column
 * name. Nullable integer columns come back as Integer or Boolean values. The Flowable readers
 * re-run their query whenever the NetworkProperties table changes; the Single readers run once per
 * subscription.
 */
package com.syvavia.core.model.network.properties;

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

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Final implementation of the abstract NetworkPropertiesDatabase, built entirely on a RoomDatabase
 * passed in from outside. It never opens, closes or migrates that database, so the caller owns its
 * lifetime. Every query assumes a table named NetworkProperties already exists with the 36 columns
 * listed in the insert statements. The warning suppression affects compilation only and changes
 * nothing at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkPropertiesDatabase_Impl extends NetworkPropertiesDatabase {
  // Shared handle used by every adapter, statement and query in this class. All writes begin and
  // end their transactions on it, and the Flowable readers watch its tables for changes. Writes
  // made through a different database instance would therefore neither share these transactions
  // nor wake these observers.
  private final RoomDatabase __db;

  // Conflict-ignoring writer used by both insert overloads. EntityInsertionAdapter builds its
  // statement from createQuery() and calls bind() once per entity before executing it, so the SQL
  // text and the binding code below form one unit.
  private final EntityInsertionAdapter<NetworkProperties> __insertionAdapterOfNetworkProperties;

  // Writer with the same column layout but REPLACE conflict handling, used by both createOrReplace
  // overloads. The conflict clause is part of the SQL text and cannot be chosen by binding, so
  // each policy needs its own adapter and its own prepared statement.
  private final EntityInsertionAdapter<NetworkProperties> __replaceAdapterOfNetworkProperties;

  // Parameterless DELETE reused by clear(). SharedSQLiteStatement hands out its compiled statement
  // through acquire() and takes it back through release(). Every acquire must be paired with a
  // release, which clear() does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds all three write helpers from the given database and stores the handle, doing no I/O
  // itself. The helpers compile their SQL only when a statement is first needed. The constructor
  // must receive the same RoomDatabase that later runs the transactions, because the adapters
  // prepare their statements against it.
  public NetworkPropertiesDatabase_Impl(RoomDatabase __db) {
    super();
    this.__db = __db;
    // Anonymous adapter whose two overrides must agree: the n-th column named in createQuery
    // receives the value bound at index n in bind. If either one is reordered alone, values land
    // in the wrong columns without any SQL error. For example, swapping themeColor and actionColor
    // would go unnoticed, since both are bound as strings.
    this.__insertionAdapterOfNetworkProperties = new EntityInsertionAdapter<NetworkProperties>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE means that if a row would break a uniqueness, primary-key, NOT NULL or
        // CHECK constraint, SQLite skips that row without raising an error. Inserting an entity
        // whose key already exists therefore leaves the stored row untouched, and the Completable
        // still completes. The list names 36 columns and VALUES holds exactly 36 placeholders; a
        // new column needs an entry in both and a matching bind.
        return "INSERT OR IGNORE INTO `NetworkProperties` (`_id`,`name`,`logo`,`verificationCode`,`voiceCallLimit`,`videoCallLimit`,`description`,`coverPhoto`,`themeColor`,`actionColor`,`notificationColor`,`userAgreement`,`commendationSentPointValue`,`commendationReceivedPointValue`,`commendationQuota`,`securityLevel`,`simpleAnnouncementsAllowed`,`broadcastAllowed`,`commendationAllowed`,`communityAllowed`,`chatAllowed`,`invitationAllowed`,`accountUpdateAllowed`,`passwordUpdateAllowed`,`titleUpdateAllowed`,`statusAllowed`,`moodStickersAllowed`,`passwordResetAllowed`,`registrationAllowed`,`defaultTab`,`homeSearchDisabled`,`homeSearchChatsDisabled`,`homeSearchMessagesDisabled`,`certPinningDisabled`,`chatV2Enabled`,`isSuspended`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the prepared statement using 1-based argument indices. Every getter
      // is checked for null first because the fields are boxed types. A null is stored as SQL NULL
      // rather than a default such as 0 or false, which lets the readers restore null exactly.
      // Each getter is called twice, once for the check and once for the value, so it must return
      // the same value both times.
      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkProperties value) {
        // _id goes to index 1, matching the first name in the column list. A null id is written as
        // NULL instead of failing here. Whether the table accepts that row depends on its schema,
        // and under OR IGNORE a row rejected by a constraint is simply dropped.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        // Text fields go through bindString unchanged. Nothing here trims, validates or limits
        // their length, so the stored text is exactly what the getter returned, and the readers
        // hand back that same text.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        if (value.getVerificationCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVerificationCode());
        }
        // Integer counts are widened to long for bindLong. Unboxing happens only after the null
        // check above, so a null voiceCallLimit never reaches an unboxing step that would throw
        // NullPointerException. Example: a limit of 30 is stored as the integer 30 in column 5.
        if (value.getVoiceCallLimit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVoiceCallLimit());
        }
        if (value.getVideoCallLimit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVideoCallLimit());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getCoverPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoverPhoto());
        }
        if (value.getThemeColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThemeColor());
        }
        if (value.getActionColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActionColor());
        }
        if (value.getNotificationColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotificationColor());
        }
        if (value.getUserAgreement() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserAgreement());
        }
        // The three commendation numbers occupy indices 13 to 15 in the order sent, received,
        // quota. They are independent nullable columns, so one can be NULL while the others hold
        // values; for example, a quota of 5 can be stored with both point values unset.
        if (value.getCommendationSentPointValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCommendationSentPointValue());
        }
        if (value.getCommendationReceivedPointValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCommendationReceivedPointValue());
        }
        if (value.getCommendationQuota() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCommendationQuota());
        }
        // securityLevel is bound as a plain integer at index 16. No range is enforced here, so any
        // Integer the entity holds, including a negative one, is stored as given and read back the
        // same way.
        if (value.getSecurityLevel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSecurityLevel());
        }
        // Booleans are stored as integers: TRUE becomes 1, FALSE becomes 0, and null stays null in
        // _tmp, which then decides between bindNull and bindLong. Example:
        // simpleAnnouncementsAllowed = Boolean.FALSE binds 0 at index 17, while an unset flag
        // binds NULL, so all three states stay distinct.
        final Integer _tmp;
        if (value.getSimpleAnnouncementsAllowed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSimpleAnnouncementsAllowed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
        // Each flag has its own final staging local, and up to defaultTab the suffix and the index
        // stay in step: _tmp_k binds index k + 17. So _tmp_1 goes to 18 for broadcastAllowed, and
        // _tmp_12 goes to 29 for registrationAllowed.
        final Integer _tmp_1;
        if (value.getBroadcastAllowed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getBroadcastAllowed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getCommendationAllowed() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCommendationAllowed() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getCommunityAllowed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCommunityAllowed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getChatAllowed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getChatAllowed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getInvitationAllowed() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getInvitationAllowed() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getAccountUpdateAllowed() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getAccountUpdateAllowed() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getPasswordUpdateAllowed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getPasswordUpdateAllowed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getTitleUpdateAllowed() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getTitleUpdateAllowed() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getStatusAllowed() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getStatusAllowed() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getMoodStickersAllowed() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getMoodStickersAllowed() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.getPasswordResetAllowed() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getPasswordResetAllowed() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_11);
        }
        final Integer _tmp_12;
        if (value.getRegistrationAllowed() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getRegistrationAllowed() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_12);
        }
        // defaultTab is the only text column among the flags. It skips the Integer staging used
        // for Booleans and binds its String straight to index 30. Because bindString takes a
        // String, a Boolean field put here by mistake would not compile.
        if (value.getDefaultTab() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDefaultTab());
        }
        // From here the staging suffix and the index drift one further apart, because defaultTab
        // used index 30 without a staging local. _tmp_13 binds 31, and the rule becomes index = k
        // + 18 for k from 13 to 18, ending at _tmp_18 on 36.
        final Integer _tmp_13;
        if (value.getHomeSearchDisabled() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getHomeSearchDisabled() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getHomeSearchChatsDisabled() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getHomeSearchChatsDisabled() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getHomeSearchMessagesDisabled() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getHomeSearchMessagesDisabled() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_15);
        }
        final Integer _tmp_16;
        // Flags named ...Disabled use the same 1/0 encoding as the ...Allowed ones and hold the
        // value as named. So 1 at index 34 means the getter returned TRUE; no inversion happens on
        // either the write path or the read path.
        if (value.getCertPinningDisabled() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getCertPinningDisabled() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getChatV2Enabled() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getChatV2Enabled() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_17);
        }
        // The last value, from isSuspended(), lands at index 36 in the column isSuspended. The
        // readers restore it through setSuspended, so the getter, the column and the setter are
        // spelled three different ways and a rename must cover all of them.
        final Integer _tmp_18;
        if (value.isSuspended() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.isSuspended() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_18);
        }
      }
    };
    // Second adapter on the same database. Its bind body matches the one above statement for
    // statement, so any change to column order or value encoding must be made in both copies, or
    // the two write paths would store the same entity differently.
    this.__replaceAdapterOfNetworkProperties = new EntityInsertionAdapter<NetworkProperties>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when a new row conflicts on a unique or primary key, SQLite
        // deletes the existing row and inserts the new one. Every column is overwritten, and a
        // field that is null in the entity becomes NULL. An entity with only some fields set
        // therefore erases the other stored values instead of merging with them.
        return "INSERT OR REPLACE INTO `NetworkProperties` (`_id`,`name`,`logo`,`verificationCode`,`voiceCallLimit`,`videoCallLimit`,`description`,`coverPhoto`,`themeColor`,`actionColor`,`notificationColor`,`userAgreement`,`commendationSentPointValue`,`commendationReceivedPointValue`,`commendationQuota`,`securityLevel`,`simpleAnnouncementsAllowed`,`broadcastAllowed`,`commendationAllowed`,`communityAllowed`,`chatAllowed`,`invitationAllowed`,`accountUpdateAllowed`,`passwordUpdateAllowed`,`titleUpdateAllowed`,`statusAllowed`,`moodStickersAllowed`,`passwordResetAllowed`,`registrationAllowed`,`defaultTab`,`homeSearchDisabled`,`homeSearchChatsDisabled`,`homeSearchMessagesDisabled`,`certPinningDisabled`,`chatV2Enabled`,`isSuspended`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same index layout as the ignoring adapter: 1 to 16 for text and integer fields, 17 to 29
      // for thirteen Allowed flags, 30 for defaultTab, and 31 to 36 for the last six flags. That
      // gives 16 + 13 + 1 + 6 = 36 values, one for each placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkProperties value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        if (value.getVerificationCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVerificationCode());
        }
        if (value.getVoiceCallLimit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVoiceCallLimit());
        }
        if (value.getVideoCallLimit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVideoCallLimit());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getCoverPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoverPhoto());
        }
        if (value.getThemeColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThemeColor());
        }
        if (value.getActionColor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActionColor());
        }
        if (value.getNotificationColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotificationColor());
        }
        if (value.getUserAgreement() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserAgreement());
        }
        if (value.getCommendationSentPointValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCommendationSentPointValue());
        }
        if (value.getCommendationReceivedPointValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCommendationReceivedPointValue());
        }
        if (value.getCommendationQuota() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCommendationQuota());
        }
        if (value.getSecurityLevel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSecurityLevel());
        }
        // Each staging local is final and assigned on exactly one branch, which the compiler
        // checks. An edit that leaves a branch without an assignment fails to build instead of
        // binding an unset value.
        final Integer _tmp;
        if (value.getSimpleAnnouncementsAllowed() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSimpleAnnouncementsAllowed() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
        final Integer _tmp_1;
        if (value.getBroadcastAllowed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getBroadcastAllowed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getCommendationAllowed() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCommendationAllowed() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getCommunityAllowed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getCommunityAllowed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getChatAllowed() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getChatAllowed() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getInvitationAllowed() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getInvitationAllowed() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getAccountUpdateAllowed() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getAccountUpdateAllowed() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getPasswordUpdateAllowed() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getPasswordUpdateAllowed() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getTitleUpdateAllowed() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getTitleUpdateAllowed() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getStatusAllowed() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getStatusAllowed() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.getMoodStickersAllowed() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getMoodStickersAllowed() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_10);
        }
        final Integer _tmp_11;
        if (value.getPasswordResetAllowed() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getPasswordResetAllowed() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_11);
        }
        final Integer _tmp_12;
        if (value.getRegistrationAllowed() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getRegistrationAllowed() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_12);
        }
        if (value.getDefaultTab() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDefaultTab());
        }
        final Integer _tmp_13;
        if (value.getHomeSearchDisabled() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getHomeSearchDisabled() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getHomeSearchChatsDisabled() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getHomeSearchChatsDisabled() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getHomeSearchMessagesDisabled() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getHomeSearchMessagesDisabled() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getCertPinningDisabled() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getCertPinningDisabled() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getChatV2Enabled() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getChatV2Enabled() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_17);
        }
        // Index 36 is the final placeholder. Binding to 37, for instance after adding a field
        // without extending the SQL, would be rejected by the SQLite statement because no such
        // parameter exists.
        final Integer _tmp_18;
        if (value.isSuspended() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.isSuspended() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, _tmp_18);
        }
      }
    };
    // SharedSQLiteStatement used by clear(). createQuery is asked for its SQL only when a
    // statement is first needed, and the compiled result is kept for later clear() calls.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in NetworkProperties is deleted whatever its _id.
        // With no parameters, the shared statement needs no rebinding between uses.
        final String _query = "DELETE FROM NetworkProperties";
        return _query;
      }
    };
  }

  // Inserts one entity with conflict-ignoring behaviour. Nothing touches the database until the
  // returned Completable is subscribed, and each subscription repeats the insert, which under OR
  // IGNORE leaves an already stored key as it was. The work runs on the subscribing thread, and
  // Room normally refuses database access on the main thread, so callers subscribe on a background
  // scheduler.
  @Override
  public Completable insert(final NetworkProperties entity) {
    // fromCallable defers the block until subscription and turns any exception thrown by the
    // callable into an onError signal. The Void return value is ignored: returning null simply
    // ends the callable and signals completion.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The adapter's write is wrapped in an explicit transaction. A failure during the insert
        // is rolled back instead of leaving a partly applied write.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNetworkProperties.insert(entity);
          // Success must be marked after the insert and before endTransaction. If the insert
          // throws, this call is skipped, endTransaction rolls the work back, and the exception
          // still reaches the subscriber.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction sits in finally, so the transaction is closed on both success and
          // failure. If it stayed open, every later statement on this connection would run inside
          // it.
          __db.endTransaction();
        }
      }
    });
  }

  // Array overload: all entities are inserted in a single transaction. Conflicting rows are
  // skipped one by one by OR IGNORE, while any other exception rolls back the whole batch, so
  // either every non-conflicting entity is stored or none is. An empty array commits an empty
  // transaction and completes.
  @Override
  public Completable insert(final NetworkProperties[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs its one prepared statement once per element, rebinding all 36 values
          // each time, rather than building one multi-row INSERT.
          __insertionAdapterOfNetworkProperties.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Upsert of one entity through the REPLACE adapter. As with insert, nothing runs until
  // subscription. Unlike insert, an existing row with a conflicting key is removed and the new
  // values take its place.
  @Override
  public Completable createOrReplace(final NetworkProperties entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // This must be the replace adapter's statement. Using the ignoring adapter here would
          // turn updates of rows that already exist into silent no-ops.
          __replaceAdapterOfNetworkProperties.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Batch upsert in one transaction. If two elements share a key, both are written in array order
  // and the later one wins, because each REPLACE removes what the earlier element stored. Example:
  // entities with ids a, b, a leave two rows, and row a holds the second a's values.
  @Override
  public Completable createOrReplace(final NetworkProperties[] entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A failure part-way through rolls back the replacements already made earlier in the
          // same batch, so the rows that existed before the call come back unchanged.
          __replaceAdapterOfNetworkProperties.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every row in one transaction. It completes normally even if the table was already
  // empty, and, like the other writes, does nothing until subscribed.
  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction begins, and the finally block
        // releases it after endTransaction. The statement is therefore returned even when the
        // delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, and that number is discarded,
          // so callers cannot tell from the Completable how many rows existed. Example: clearing a
          // table of 3 rows and clearing an empty one both just complete.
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

  // Looks up one row by _id and emits it once per subscription. The query is acquired and the id
  // bound now, at call time, and every subscription to the returned Single reuses that same bound
  // statement. A missing row is reported as an error, not as null.
  @Override
  public Single<NetworkProperties> singleById(final String id) {
    // Equality match on _id with no ORDER BY or LIMIT. If several rows share the id, only the
    // first one the cursor returns is mapped below.
    final String _sql = "SELECT * FROM NetworkProperties WHERE _id = ?";
    // RoomSQLiteQuery.acquire takes a query from a shared pool and sizes it for one argument. It
    // goes back to the pool through release() in finalize, not after the query runs, so it stays
    // bound for as long as the callable exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, _id = NULL is never true, so a null id always yields an
    // empty cursor and therefore an EmptyResultSetException from this Single, even if a row with a
    // NULL _id exists.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // createSingle runs the callable on each subscription and passes its result or its exception
    // to the subscriber on the thread the caller subscribed on.
    return RxRoom.createSingle(new Callable<NetworkProperties>() {
      @Override
      public NetworkProperties call() throws Exception {
        // DBUtil.query runs the bound statement on __db. false means the cursor is not first
        // copied into memory, and null means no cancellation signal is supplied.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query instead of being assumed,
          // because SELECT * returns columns in the table's own order, which need not match the
          // insert list. getColumnIndexOrThrow throws IllegalArgumentException for a missing
          // column, so a table lacking any of the 36 columns fails the Single before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationCode");
          final int _cursorIndexOfVoiceCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceCallLimit");
          final int _cursorIndexOfVideoCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallLimit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPhoto");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final int _cursorIndexOfActionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "actionColor");
          final int _cursorIndexOfNotificationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationColor");
          final int _cursorIndexOfUserAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgreement");
          final int _cursorIndexOfCommendationSentPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationSentPointValue");
          final int _cursorIndexOfCommendationReceivedPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationReceivedPointValue");
          final int _cursorIndexOfCommendationQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationQuota");
          final int _cursorIndexOfSecurityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "securityLevel");
          final int _cursorIndexOfSimpleAnnouncementsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleAnnouncementsAllowed");
          final int _cursorIndexOfBroadcastAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastAllowed");
          final int _cursorIndexOfCommendationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationAllowed");
          final int _cursorIndexOfCommunityAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "communityAllowed");
          final int _cursorIndexOfChatAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAllowed");
          final int _cursorIndexOfInvitationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationAllowed");
          final int _cursorIndexOfAccountUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUpdateAllowed");
          final int _cursorIndexOfPasswordUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordUpdateAllowed");
          final int _cursorIndexOfTitleUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "titleUpdateAllowed");
          final int _cursorIndexOfStatusAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAllowed");
          final int _cursorIndexOfMoodStickersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "moodStickersAllowed");
          final int _cursorIndexOfPasswordResetAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordResetAllowed");
          final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
          final int _cursorIndexOfDefaultTab = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTab");
          final int _cursorIndexOfHomeSearchDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchDisabled");
          final int _cursorIndexOfHomeSearchChatsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchChatsDisabled");
          final int _cursorIndexOfHomeSearchMessagesDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchMessagesDisabled");
          final int _cursorIndexOfCertPinningDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "certPinningDisabled");
          final int _cursorIndexOfChatV2Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "chatV2Enabled");
          final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspended");
          final NetworkProperties _result;
          // moveToFirst returns false on an empty cursor. That branch sets _result to null, which
          // the check after the mapping turns into an error. Rows after the first are never read.
          if(_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            // The entity is created through its one-argument constructor with the id, and every
            // other field is filled in afterwards through setters. NetworkProperties must
            // therefore keep both that constructor and all 35 setters used here.
            _result = new NetworkProperties(_tmp_id);
            final String _tmpName;
            // Text columns are checked with isNull before getString so that a stored NULL comes
            // back as null. The integer columns need this check more, because getInt on a NULL
            // would return 0 and lose the difference between unset and zero.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpVerificationCode;
            if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
              _tmpVerificationCode = null;
            } else {
              _tmpVerificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
            }
            _result.setVerificationCode(_tmpVerificationCode);
            final Integer _tmpVoiceCallLimit;
            if (_cursor.isNull(_cursorIndexOfVoiceCallLimit)) {
              _tmpVoiceCallLimit = null;
            } else {
              // Integer columns are read with getInt even though they were written with bindLong.
              // Values within the int range round-trip exactly; for example, 120 stored for
              // videoCallLimit reads back as 120.
              _tmpVoiceCallLimit = _cursor.getInt(_cursorIndexOfVoiceCallLimit);
            }
            _result.setVoiceCallLimit(_tmpVoiceCallLimit);
            final Integer _tmpVideoCallLimit;
            if (_cursor.isNull(_cursorIndexOfVideoCallLimit)) {
              _tmpVideoCallLimit = null;
            } else {
              _tmpVideoCallLimit = _cursor.getInt(_cursorIndexOfVideoCallLimit);
            }
            _result.setVideoCallLimit(_tmpVideoCallLimit);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            _result.setCoverPhoto(_tmpCoverPhoto);
            final String _tmpThemeColor;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmpThemeColor = null;
            } else {
              _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
            }
            _result.setThemeColor(_tmpThemeColor);
            final String _tmpActionColor;
            if (_cursor.isNull(_cursorIndexOfActionColor)) {
              _tmpActionColor = null;
            } else {
              _tmpActionColor = _cursor.getString(_cursorIndexOfActionColor);
            }
            _result.setActionColor(_tmpActionColor);
            final String _tmpNotificationColor;
            if (_cursor.isNull(_cursorIndexOfNotificationColor)) {
              _tmpNotificationColor = null;
            } else {
              _tmpNotificationColor = _cursor.getString(_cursorIndexOfNotificationColor);
            }
            _result.setNotificationColor(_tmpNotificationColor);
            final String _tmpUserAgreement;
            if (_cursor.isNull(_cursorIndexOfUserAgreement)) {
              _tmpUserAgreement = null;
            } else {
              _tmpUserAgreement = _cursor.getString(_cursorIndexOfUserAgreement);
            }
            _result.setUserAgreement(_tmpUserAgreement);
            final Integer _tmpCommendationSentPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationSentPointValue)) {
              _tmpCommendationSentPointValue = null;
            } else {
              _tmpCommendationSentPointValue = _cursor.getInt(_cursorIndexOfCommendationSentPointValue);
            }
            _result.setCommendationSentPointValue(_tmpCommendationSentPointValue);
            final Integer _tmpCommendationReceivedPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationReceivedPointValue)) {
              _tmpCommendationReceivedPointValue = null;
            } else {
              _tmpCommendationReceivedPointValue = _cursor.getInt(_cursorIndexOfCommendationReceivedPointValue);
            }
            _result.setCommendationReceivedPointValue(_tmpCommendationReceivedPointValue);
            final Integer _tmpCommendationQuota;
            if (_cursor.isNull(_cursorIndexOfCommendationQuota)) {
              _tmpCommendationQuota = null;
            } else {
              _tmpCommendationQuota = _cursor.getInt(_cursorIndexOfCommendationQuota);
            }
            _result.setCommendationQuota(_tmpCommendationQuota);
            final Integer _tmpSecurityLevel;
            if (_cursor.isNull(_cursorIndexOfSecurityLevel)) {
              _tmpSecurityLevel = null;
            } else {
              _tmpSecurityLevel = _cursor.getInt(_cursorIndexOfSecurityLevel);
            }
            _result.setSecurityLevel(_tmpSecurityLevel);
            final Boolean _tmpSimpleAnnouncementsAllowed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSimpleAnnouncementsAllowed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSimpleAnnouncementsAllowed);
            }
            // Flags are read as Integer and turned back into Boolean: NULL stays null, 0 becomes
            // FALSE, and any other value becomes TRUE. Example: 1 in simpleAnnouncementsAllowed
            // yields TRUE, and a 2 written by some other path would also yield TRUE.
            _tmpSimpleAnnouncementsAllowed = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setSimpleAnnouncementsAllowed(_tmpSimpleAnnouncementsAllowed);
            final Boolean _tmpBroadcastAllowed;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBroadcastAllowed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBroadcastAllowed);
            }
            _tmpBroadcastAllowed = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setBroadcastAllowed(_tmpBroadcastAllowed);
            final Boolean _tmpCommendationAllowed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCommendationAllowed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCommendationAllowed);
            }
            _tmpCommendationAllowed = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setCommendationAllowed(_tmpCommendationAllowed);
            final Boolean _tmpCommunityAllowed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommunityAllowed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCommunityAllowed);
            }
            _tmpCommunityAllowed = _tmp_4 == null ? null : _tmp_4 != 0;
            _result.setCommunityAllowed(_tmpCommunityAllowed);
            final Boolean _tmpChatAllowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatAllowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfChatAllowed);
            }
            _tmpChatAllowed = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setChatAllowed(_tmpChatAllowed);
            final Boolean _tmpInvitationAllowed;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInvitationAllowed)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfInvitationAllowed);
            }
            _tmpInvitationAllowed = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setInvitationAllowed(_tmpInvitationAllowed);
            final Boolean _tmpAccountUpdateAllowed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAccountUpdateAllowed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAccountUpdateAllowed);
            }
            _tmpAccountUpdateAllowed = _tmp_7 == null ? null : _tmp_7 != 0;
            _result.setAccountUpdateAllowed(_tmpAccountUpdateAllowed);
            final Boolean _tmpPasswordUpdateAllowed;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPasswordUpdateAllowed)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPasswordUpdateAllowed);
            }
            _tmpPasswordUpdateAllowed = _tmp_8 == null ? null : _tmp_8 != 0;
            _result.setPasswordUpdateAllowed(_tmpPasswordUpdateAllowed);
            final Boolean _tmpTitleUpdateAllowed;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTitleUpdateAllowed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTitleUpdateAllowed);
            }
            _tmpTitleUpdateAllowed = _tmp_9 == null ? null : _tmp_9 != 0;
            _result.setTitleUpdateAllowed(_tmpTitleUpdateAllowed);
            final Boolean _tmpStatusAllowed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatusAllowed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfStatusAllowed);
            }
            _tmpStatusAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setStatusAllowed(_tmpStatusAllowed);
            final Boolean _tmpMoodStickersAllowed;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMoodStickersAllowed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfMoodStickersAllowed);
            }
            _tmpMoodStickersAllowed = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setMoodStickersAllowed(_tmpMoodStickersAllowed);
            final Boolean _tmpPasswordResetAllowed;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPasswordResetAllowed)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfPasswordResetAllowed);
            }
            _tmpPasswordResetAllowed = _tmp_12 == null ? null : _tmp_12 != 0;
            _result.setPasswordResetAllowed(_tmpPasswordResetAllowed);
            final Boolean _tmpRegistrationAllowed;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfRegistrationAllowed)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfRegistrationAllowed);
            }
            _tmpRegistrationAllowed = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setRegistrationAllowed(_tmpRegistrationAllowed);
            final String _tmpDefaultTab;
            if (_cursor.isNull(_cursorIndexOfDefaultTab)) {
              _tmpDefaultTab = null;
            } else {
              // defaultTab is restored as the raw stored string with no validation or mapping, so
              // whatever text was written comes back unchanged, and any meaning it has is left to
              // the code that reads the entity.
              _tmpDefaultTab = _cursor.getString(_cursorIndexOfDefaultTab);
            }
            _result.setDefaultTab(_tmpDefaultTab);
            final Boolean _tmpHomeSearchDisabled;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfHomeSearchDisabled)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfHomeSearchDisabled);
            }
            _tmpHomeSearchDisabled = _tmp_14 == null ? null : _tmp_14 != 0;
            _result.setHomeSearchDisabled(_tmpHomeSearchDisabled);
            final Boolean _tmpHomeSearchChatsDisabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfHomeSearchChatsDisabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfHomeSearchChatsDisabled);
            }
            _tmpHomeSearchChatsDisabled = _tmp_15 == null ? null : _tmp_15 != 0;
            _result.setHomeSearchChatsDisabled(_tmpHomeSearchChatsDisabled);
            final Boolean _tmpHomeSearchMessagesDisabled;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHomeSearchMessagesDisabled)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfHomeSearchMessagesDisabled);
            }
            _tmpHomeSearchMessagesDisabled = _tmp_16 == null ? null : _tmp_16 != 0;
            _result.setHomeSearchMessagesDisabled(_tmpHomeSearchMessagesDisabled);
            final Boolean _tmpCertPinningDisabled;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCertPinningDisabled)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfCertPinningDisabled);
            }
            _tmpCertPinningDisabled = _tmp_17 == null ? null : _tmp_17 != 0;
            _result.setCertPinningDisabled(_tmpCertPinningDisabled);
            final Boolean _tmpChatV2Enabled;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfChatV2Enabled)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfChatV2Enabled);
            }
            _tmpChatV2Enabled = _tmp_18 == null ? null : _tmp_18 != 0;
            _result.setChatV2Enabled(_tmpChatV2Enabled);
            final Boolean _tmpIsSuspended;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfIsSuspended)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsSuspended);
            }
            _tmpIsSuspended = _tmp_19 == null ? null : _tmp_19 != 0;
            // This is the last of the 35 setter calls. The entity is complete only after it, so
            // returning _result any earlier would hand out a half-filled object.
            _result.setSuspended(_tmpIsSuspended);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty lookup becomes an EmptyResultSetException. Its
          // message ends with the query text, giving "Query returned empty result set: SELECT *
          // FROM NetworkProperties WHERE _id = ?". The bound id itself does not appear in the
          // message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally on every path, including the missing-column and
          // empty-result exceptions thrown inside the try.
          _cursor.close();
        }
      }

      // finalize returns the pooled query only when this callable is garbage-collected, which
      // happens after the Single and its subscribers have dropped it. Releasing it inside call()
      // would leave a second subscription reusing a statement that the pool may already have
      // handed to another query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one row by _id. The query runs once on subscription and again each time the
  // NetworkProperties table changes through this database, emitting a freshly read entity each
  // time. A write to any row of the table triggers a re-read, not only a write to this id.
  @Override
  public Flowable<NetworkProperties> flowableById(final String id) {
    final String _sql = "SELECT * FROM NetworkProperties WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table-name array tells Room's invalidation tracker which table to watch, and false means
    // the query is not wrapped in a transaction. Every re-run reuses the same bound _statement.
    return RxRoom.createFlowable(__db, false, new String[]{"NetworkProperties"}, new Callable<NetworkProperties>() {
      @Override
      public NetworkProperties call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved again on every re-run, because each table change produces a new
          // cursor, and each run pays for the 36 name lookups before reading the row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationCode");
          final int _cursorIndexOfVoiceCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceCallLimit");
          final int _cursorIndexOfVideoCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallLimit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPhoto");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final int _cursorIndexOfActionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "actionColor");
          final int _cursorIndexOfNotificationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationColor");
          final int _cursorIndexOfUserAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgreement");
          final int _cursorIndexOfCommendationSentPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationSentPointValue");
          final int _cursorIndexOfCommendationReceivedPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationReceivedPointValue");
          final int _cursorIndexOfCommendationQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationQuota");
          final int _cursorIndexOfSecurityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "securityLevel");
          final int _cursorIndexOfSimpleAnnouncementsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleAnnouncementsAllowed");
          final int _cursorIndexOfBroadcastAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastAllowed");
          final int _cursorIndexOfCommendationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationAllowed");
          final int _cursorIndexOfCommunityAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "communityAllowed");
          final int _cursorIndexOfChatAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAllowed");
          final int _cursorIndexOfInvitationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationAllowed");
          final int _cursorIndexOfAccountUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUpdateAllowed");
          final int _cursorIndexOfPasswordUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordUpdateAllowed");
          final int _cursorIndexOfTitleUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "titleUpdateAllowed");
          final int _cursorIndexOfStatusAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAllowed");
          final int _cursorIndexOfMoodStickersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "moodStickersAllowed");
          final int _cursorIndexOfPasswordResetAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordResetAllowed");
          final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
          final int _cursorIndexOfDefaultTab = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTab");
          final int _cursorIndexOfHomeSearchDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchDisabled");
          final int _cursorIndexOfHomeSearchChatsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchChatsDisabled");
          final int _cursorIndexOfHomeSearchMessagesDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchMessagesDisabled");
          final int _cursorIndexOfCertPinningDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "certPinningDisabled");
          final int _cursorIndexOfChatV2Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "chatV2Enabled");
          final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspended");
          final NetworkProperties _result;
          // As in singleById, only the first matching row is mapped. What differs is the handling
          // of the case where there is no row at all.
          if(_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            // A new entity object is built on every re-run, so successive emissions are distinct
            // instances even when the stored row has not changed.
            _result = new NetworkProperties(_tmp_id);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpVerificationCode;
            if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
              _tmpVerificationCode = null;
            } else {
              _tmpVerificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
            }
            _result.setVerificationCode(_tmpVerificationCode);
            final Integer _tmpVoiceCallLimit;
            if (_cursor.isNull(_cursorIndexOfVoiceCallLimit)) {
              _tmpVoiceCallLimit = null;
            } else {
              _tmpVoiceCallLimit = _cursor.getInt(_cursorIndexOfVoiceCallLimit);
            }
            _result.setVoiceCallLimit(_tmpVoiceCallLimit);
            final Integer _tmpVideoCallLimit;
            if (_cursor.isNull(_cursorIndexOfVideoCallLimit)) {
              _tmpVideoCallLimit = null;
            } else {
              _tmpVideoCallLimit = _cursor.getInt(_cursorIndexOfVideoCallLimit);
            }
            _result.setVideoCallLimit(_tmpVideoCallLimit);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            _result.setCoverPhoto(_tmpCoverPhoto);
            final String _tmpThemeColor;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmpThemeColor = null;
            } else {
              _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
            }
            _result.setThemeColor(_tmpThemeColor);
            final String _tmpActionColor;
            if (_cursor.isNull(_cursorIndexOfActionColor)) {
              _tmpActionColor = null;
            } else {
              _tmpActionColor = _cursor.getString(_cursorIndexOfActionColor);
            }
            _result.setActionColor(_tmpActionColor);
            final String _tmpNotificationColor;
            if (_cursor.isNull(_cursorIndexOfNotificationColor)) {
              _tmpNotificationColor = null;
            } else {
              _tmpNotificationColor = _cursor.getString(_cursorIndexOfNotificationColor);
            }
            _result.setNotificationColor(_tmpNotificationColor);
            final String _tmpUserAgreement;
            if (_cursor.isNull(_cursorIndexOfUserAgreement)) {
              _tmpUserAgreement = null;
            } else {
              _tmpUserAgreement = _cursor.getString(_cursorIndexOfUserAgreement);
            }
            _result.setUserAgreement(_tmpUserAgreement);
            final Integer _tmpCommendationSentPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationSentPointValue)) {
              _tmpCommendationSentPointValue = null;
            } else {
              _tmpCommendationSentPointValue = _cursor.getInt(_cursorIndexOfCommendationSentPointValue);
            }
            _result.setCommendationSentPointValue(_tmpCommendationSentPointValue);
            final Integer _tmpCommendationReceivedPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationReceivedPointValue)) {
              _tmpCommendationReceivedPointValue = null;
            } else {
              _tmpCommendationReceivedPointValue = _cursor.getInt(_cursorIndexOfCommendationReceivedPointValue);
            }
            _result.setCommendationReceivedPointValue(_tmpCommendationReceivedPointValue);
            final Integer _tmpCommendationQuota;
            if (_cursor.isNull(_cursorIndexOfCommendationQuota)) {
              _tmpCommendationQuota = null;
            } else {
              _tmpCommendationQuota = _cursor.getInt(_cursorIndexOfCommendationQuota);
            }
            _result.setCommendationQuota(_tmpCommendationQuota);
            final Integer _tmpSecurityLevel;
            if (_cursor.isNull(_cursorIndexOfSecurityLevel)) {
              _tmpSecurityLevel = null;
            } else {
              _tmpSecurityLevel = _cursor.getInt(_cursorIndexOfSecurityLevel);
            }
            _result.setSecurityLevel(_tmpSecurityLevel);
            final Boolean _tmpSimpleAnnouncementsAllowed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSimpleAnnouncementsAllowed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSimpleAnnouncementsAllowed);
            }
            _tmpSimpleAnnouncementsAllowed = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setSimpleAnnouncementsAllowed(_tmpSimpleAnnouncementsAllowed);
            final Boolean _tmpBroadcastAllowed;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBroadcastAllowed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBroadcastAllowed);
            }
            _tmpBroadcastAllowed = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setBroadcastAllowed(_tmpBroadcastAllowed);
            final Boolean _tmpCommendationAllowed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCommendationAllowed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCommendationAllowed);
            }
            _tmpCommendationAllowed = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setCommendationAllowed(_tmpCommendationAllowed);
            final Boolean _tmpCommunityAllowed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommunityAllowed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCommunityAllowed);
            }
            _tmpCommunityAllowed = _tmp_4 == null ? null : _tmp_4 != 0;
            _result.setCommunityAllowed(_tmpCommunityAllowed);
            final Boolean _tmpChatAllowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatAllowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfChatAllowed);
            }
            _tmpChatAllowed = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setChatAllowed(_tmpChatAllowed);
            final Boolean _tmpInvitationAllowed;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInvitationAllowed)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfInvitationAllowed);
            }
            _tmpInvitationAllowed = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setInvitationAllowed(_tmpInvitationAllowed);
            final Boolean _tmpAccountUpdateAllowed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAccountUpdateAllowed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAccountUpdateAllowed);
            }
            _tmpAccountUpdateAllowed = _tmp_7 == null ? null : _tmp_7 != 0;
            _result.setAccountUpdateAllowed(_tmpAccountUpdateAllowed);
            final Boolean _tmpPasswordUpdateAllowed;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPasswordUpdateAllowed)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPasswordUpdateAllowed);
            }
            _tmpPasswordUpdateAllowed = _tmp_8 == null ? null : _tmp_8 != 0;
            _result.setPasswordUpdateAllowed(_tmpPasswordUpdateAllowed);
            final Boolean _tmpTitleUpdateAllowed;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTitleUpdateAllowed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTitleUpdateAllowed);
            }
            _tmpTitleUpdateAllowed = _tmp_9 == null ? null : _tmp_9 != 0;
            _result.setTitleUpdateAllowed(_tmpTitleUpdateAllowed);
            final Boolean _tmpStatusAllowed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatusAllowed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfStatusAllowed);
            }
            _tmpStatusAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setStatusAllowed(_tmpStatusAllowed);
            final Boolean _tmpMoodStickersAllowed;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMoodStickersAllowed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfMoodStickersAllowed);
            }
            _tmpMoodStickersAllowed = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setMoodStickersAllowed(_tmpMoodStickersAllowed);
            final Boolean _tmpPasswordResetAllowed;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPasswordResetAllowed)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfPasswordResetAllowed);
            }
            _tmpPasswordResetAllowed = _tmp_12 == null ? null : _tmp_12 != 0;
            _result.setPasswordResetAllowed(_tmpPasswordResetAllowed);
            final Boolean _tmpRegistrationAllowed;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfRegistrationAllowed)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfRegistrationAllowed);
            }
            _tmpRegistrationAllowed = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setRegistrationAllowed(_tmpRegistrationAllowed);
            final String _tmpDefaultTab;
            if (_cursor.isNull(_cursorIndexOfDefaultTab)) {
              _tmpDefaultTab = null;
            } else {
              _tmpDefaultTab = _cursor.getString(_cursorIndexOfDefaultTab);
            }
            _result.setDefaultTab(_tmpDefaultTab);
            final Boolean _tmpHomeSearchDisabled;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfHomeSearchDisabled)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfHomeSearchDisabled);
            }
            _tmpHomeSearchDisabled = _tmp_14 == null ? null : _tmp_14 != 0;
            _result.setHomeSearchDisabled(_tmpHomeSearchDisabled);
            final Boolean _tmpHomeSearchChatsDisabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfHomeSearchChatsDisabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfHomeSearchChatsDisabled);
            }
            _tmpHomeSearchChatsDisabled = _tmp_15 == null ? null : _tmp_15 != 0;
            _result.setHomeSearchChatsDisabled(_tmpHomeSearchChatsDisabled);
            final Boolean _tmpHomeSearchMessagesDisabled;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHomeSearchMessagesDisabled)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfHomeSearchMessagesDisabled);
            }
            _tmpHomeSearchMessagesDisabled = _tmp_16 == null ? null : _tmp_16 != 0;
            _result.setHomeSearchMessagesDisabled(_tmpHomeSearchMessagesDisabled);
            final Boolean _tmpCertPinningDisabled;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCertPinningDisabled)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfCertPinningDisabled);
            }
            _tmpCertPinningDisabled = _tmp_17 == null ? null : _tmp_17 != 0;
            _result.setCertPinningDisabled(_tmpCertPinningDisabled);
            final Boolean _tmpChatV2Enabled;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfChatV2Enabled)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfChatV2Enabled);
            }
            _tmpChatV2Enabled = _tmp_18 == null ? null : _tmp_18 != 0;
            _result.setChatV2Enabled(_tmpChatV2Enabled);
            final Boolean _tmpIsSuspended;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfIsSuspended)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsSuspended);
            }
            _tmpIsSuspended = _tmp_19 == null ? null : _tmp_19 != 0;
            _result.setSuspended(_tmpIsSuspended);
          } else {
            _result = null;
          }
          // With no matching row, the callable returns null instead of throwing. RxJava forbids
          // null items, and RxRoom runs this callable through a Maybe, so a null result emits
          // nothing for that round and the Flowable waits for the next table change. Deleting the
          // row therefore produces no signal to subscribers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // A Flowable stays subscribed and re-runs the query on every table change, so the pooled
      // statement must remain bound for the Flowable's whole life. It returns to the pool only
      // when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches all rows whose _id is in the given list, once per subscription, as a possibly empty
  // list. The SQL text depends on the list size, so it is built here at call time instead of being
  // a constant. Because the ids are bound now, later changes to the list do not affect a Single
  // already returned.
  @Override
  public Single<List<NetworkProperties>> singleByIds(final List<String> ids) {
    // Builds the IN clause with one placeholder per id. Example: ids = [a, b, c] gives "SELECT *
    // FROM NetworkProperties WHERE _id in (?,?,?)". An empty list gives "in ()", which SQLite
    // accepts and which matches no rows, so the Single emits an empty list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NetworkProperties WHERE _id in (");
    // ids must not be null, because its size is read directly here. A null list throws
    // NullPointerException from this method itself, before any Single exists.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, since the query has no parameters besides
    // the list. acquire uses this count to size the query's argument storage, so it must match the
    // number of placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order to indices 1 to n, so the k-th list element fills the k-th
    // placeholder. A null element binds NULL, which never matches inside an IN list, so it
    // contributes no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement has as many parameters as there are ids. SQLite caps the number of bound
    // parameters per statement, so a very long list makes the query fail when it runs, and the
    // failure arrives as an onError on the Single.
    return RxRoom.createSingle(new Callable<List<NetworkProperties>>() {
      @Override
      public List<NetworkProperties> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These indices are resolved once per query and then reused for every row in the loop
          // below, so their cost does not grow with the number of matching rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationCode");
          final int _cursorIndexOfVoiceCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceCallLimit");
          final int _cursorIndexOfVideoCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallLimit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPhoto");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final int _cursorIndexOfActionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "actionColor");
          final int _cursorIndexOfNotificationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationColor");
          final int _cursorIndexOfUserAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgreement");
          final int _cursorIndexOfCommendationSentPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationSentPointValue");
          final int _cursorIndexOfCommendationReceivedPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationReceivedPointValue");
          final int _cursorIndexOfCommendationQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationQuota");
          final int _cursorIndexOfSecurityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "securityLevel");
          final int _cursorIndexOfSimpleAnnouncementsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleAnnouncementsAllowed");
          final int _cursorIndexOfBroadcastAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastAllowed");
          final int _cursorIndexOfCommendationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationAllowed");
          final int _cursorIndexOfCommunityAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "communityAllowed");
          final int _cursorIndexOfChatAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAllowed");
          final int _cursorIndexOfInvitationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationAllowed");
          final int _cursorIndexOfAccountUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUpdateAllowed");
          final int _cursorIndexOfPasswordUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordUpdateAllowed");
          final int _cursorIndexOfTitleUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "titleUpdateAllowed");
          final int _cursorIndexOfStatusAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAllowed");
          final int _cursorIndexOfMoodStickersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "moodStickersAllowed");
          final int _cursorIndexOfPasswordResetAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordResetAllowed");
          final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
          final int _cursorIndexOfDefaultTab = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTab");
          final int _cursorIndexOfHomeSearchDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchDisabled");
          final int _cursorIndexOfHomeSearchChatsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchChatsDisabled");
          final int _cursorIndexOfHomeSearchMessagesDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchMessagesDisabled");
          final int _cursorIndexOfCertPinningDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "certPinningDisabled");
          final int _cursorIndexOfChatV2Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "chatV2Enabled");
          final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspended");
          // Capacity is preset to the cursor's row count, which the loop then fills. This asks the
          // cursor to count its rows before iteration starts.
          final List<NetworkProperties> _result = new ArrayList<NetworkProperties>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once and
          // does not run at all for an empty result.
          while(_cursor.moveToNext()) {
            final NetworkProperties _item_1;
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            // Each row gets its own entity. _item_1 is declared inside the loop, so no object is
            // shared between list elements, and changing one element leaves the others as they
            // were.
            _item_1 = new NetworkProperties(_tmp_id);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item_1.setLogo(_tmpLogo);
            final String _tmpVerificationCode;
            if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
              _tmpVerificationCode = null;
            } else {
              _tmpVerificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
            }
            _item_1.setVerificationCode(_tmpVerificationCode);
            final Integer _tmpVoiceCallLimit;
            if (_cursor.isNull(_cursorIndexOfVoiceCallLimit)) {
              _tmpVoiceCallLimit = null;
            } else {
              _tmpVoiceCallLimit = _cursor.getInt(_cursorIndexOfVoiceCallLimit);
            }
            _item_1.setVoiceCallLimit(_tmpVoiceCallLimit);
            final Integer _tmpVideoCallLimit;
            if (_cursor.isNull(_cursorIndexOfVideoCallLimit)) {
              _tmpVideoCallLimit = null;
            } else {
              _tmpVideoCallLimit = _cursor.getInt(_cursorIndexOfVideoCallLimit);
            }
            _item_1.setVideoCallLimit(_tmpVideoCallLimit);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            _item_1.setCoverPhoto(_tmpCoverPhoto);
            final String _tmpThemeColor;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmpThemeColor = null;
            } else {
              _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
            }
            _item_1.setThemeColor(_tmpThemeColor);
            final String _tmpActionColor;
            if (_cursor.isNull(_cursorIndexOfActionColor)) {
              _tmpActionColor = null;
            } else {
              _tmpActionColor = _cursor.getString(_cursorIndexOfActionColor);
            }
            _item_1.setActionColor(_tmpActionColor);
            final String _tmpNotificationColor;
            if (_cursor.isNull(_cursorIndexOfNotificationColor)) {
              _tmpNotificationColor = null;
            } else {
              _tmpNotificationColor = _cursor.getString(_cursorIndexOfNotificationColor);
            }
            _item_1.setNotificationColor(_tmpNotificationColor);
            final String _tmpUserAgreement;
            if (_cursor.isNull(_cursorIndexOfUserAgreement)) {
              _tmpUserAgreement = null;
            } else {
              _tmpUserAgreement = _cursor.getString(_cursorIndexOfUserAgreement);
            }
            _item_1.setUserAgreement(_tmpUserAgreement);
            final Integer _tmpCommendationSentPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationSentPointValue)) {
              _tmpCommendationSentPointValue = null;
            } else {
              _tmpCommendationSentPointValue = _cursor.getInt(_cursorIndexOfCommendationSentPointValue);
            }
            _item_1.setCommendationSentPointValue(_tmpCommendationSentPointValue);
            final Integer _tmpCommendationReceivedPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationReceivedPointValue)) {
              _tmpCommendationReceivedPointValue = null;
            } else {
              _tmpCommendationReceivedPointValue = _cursor.getInt(_cursorIndexOfCommendationReceivedPointValue);
            }
            _item_1.setCommendationReceivedPointValue(_tmpCommendationReceivedPointValue);
            final Integer _tmpCommendationQuota;
            if (_cursor.isNull(_cursorIndexOfCommendationQuota)) {
              _tmpCommendationQuota = null;
            } else {
              _tmpCommendationQuota = _cursor.getInt(_cursorIndexOfCommendationQuota);
            }
            _item_1.setCommendationQuota(_tmpCommendationQuota);
            final Integer _tmpSecurityLevel;
            if (_cursor.isNull(_cursorIndexOfSecurityLevel)) {
              _tmpSecurityLevel = null;
            } else {
              _tmpSecurityLevel = _cursor.getInt(_cursorIndexOfSecurityLevel);
            }
            _item_1.setSecurityLevel(_tmpSecurityLevel);
            final Boolean _tmpSimpleAnnouncementsAllowed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSimpleAnnouncementsAllowed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSimpleAnnouncementsAllowed);
            }
            _tmpSimpleAnnouncementsAllowed = _tmp_1 == null ? null : _tmp_1 != 0;
            _item_1.setSimpleAnnouncementsAllowed(_tmpSimpleAnnouncementsAllowed);
            final Boolean _tmpBroadcastAllowed;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBroadcastAllowed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBroadcastAllowed);
            }
            _tmpBroadcastAllowed = _tmp_2 == null ? null : _tmp_2 != 0;
            _item_1.setBroadcastAllowed(_tmpBroadcastAllowed);
            final Boolean _tmpCommendationAllowed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCommendationAllowed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCommendationAllowed);
            }
            _tmpCommendationAllowed = _tmp_3 == null ? null : _tmp_3 != 0;
            _item_1.setCommendationAllowed(_tmpCommendationAllowed);
            final Boolean _tmpCommunityAllowed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommunityAllowed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCommunityAllowed);
            }
            _tmpCommunityAllowed = _tmp_4 == null ? null : _tmp_4 != 0;
            _item_1.setCommunityAllowed(_tmpCommunityAllowed);
            final Boolean _tmpChatAllowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatAllowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfChatAllowed);
            }
            _tmpChatAllowed = _tmp_5 == null ? null : _tmp_5 != 0;
            _item_1.setChatAllowed(_tmpChatAllowed);
            final Boolean _tmpInvitationAllowed;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInvitationAllowed)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfInvitationAllowed);
            }
            _tmpInvitationAllowed = _tmp_6 == null ? null : _tmp_6 != 0;
            _item_1.setInvitationAllowed(_tmpInvitationAllowed);
            final Boolean _tmpAccountUpdateAllowed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAccountUpdateAllowed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAccountUpdateAllowed);
            }
            _tmpAccountUpdateAllowed = _tmp_7 == null ? null : _tmp_7 != 0;
            _item_1.setAccountUpdateAllowed(_tmpAccountUpdateAllowed);
            final Boolean _tmpPasswordUpdateAllowed;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPasswordUpdateAllowed)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPasswordUpdateAllowed);
            }
            _tmpPasswordUpdateAllowed = _tmp_8 == null ? null : _tmp_8 != 0;
            _item_1.setPasswordUpdateAllowed(_tmpPasswordUpdateAllowed);
            final Boolean _tmpTitleUpdateAllowed;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTitleUpdateAllowed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTitleUpdateAllowed);
            }
            _tmpTitleUpdateAllowed = _tmp_9 == null ? null : _tmp_9 != 0;
            _item_1.setTitleUpdateAllowed(_tmpTitleUpdateAllowed);
            final Boolean _tmpStatusAllowed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatusAllowed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfStatusAllowed);
            }
            _tmpStatusAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
            _item_1.setStatusAllowed(_tmpStatusAllowed);
            final Boolean _tmpMoodStickersAllowed;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMoodStickersAllowed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfMoodStickersAllowed);
            }
            _tmpMoodStickersAllowed = _tmp_11 == null ? null : _tmp_11 != 0;
            _item_1.setMoodStickersAllowed(_tmpMoodStickersAllowed);
            final Boolean _tmpPasswordResetAllowed;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPasswordResetAllowed)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfPasswordResetAllowed);
            }
            _tmpPasswordResetAllowed = _tmp_12 == null ? null : _tmp_12 != 0;
            _item_1.setPasswordResetAllowed(_tmpPasswordResetAllowed);
            final Boolean _tmpRegistrationAllowed;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfRegistrationAllowed)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfRegistrationAllowed);
            }
            _tmpRegistrationAllowed = _tmp_13 == null ? null : _tmp_13 != 0;
            _item_1.setRegistrationAllowed(_tmpRegistrationAllowed);
            final String _tmpDefaultTab;
            if (_cursor.isNull(_cursorIndexOfDefaultTab)) {
              _tmpDefaultTab = null;
            } else {
              _tmpDefaultTab = _cursor.getString(_cursorIndexOfDefaultTab);
            }
            _item_1.setDefaultTab(_tmpDefaultTab);
            final Boolean _tmpHomeSearchDisabled;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfHomeSearchDisabled)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfHomeSearchDisabled);
            }
            _tmpHomeSearchDisabled = _tmp_14 == null ? null : _tmp_14 != 0;
            _item_1.setHomeSearchDisabled(_tmpHomeSearchDisabled);
            final Boolean _tmpHomeSearchChatsDisabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfHomeSearchChatsDisabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfHomeSearchChatsDisabled);
            }
            _tmpHomeSearchChatsDisabled = _tmp_15 == null ? null : _tmp_15 != 0;
            _item_1.setHomeSearchChatsDisabled(_tmpHomeSearchChatsDisabled);
            final Boolean _tmpHomeSearchMessagesDisabled;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHomeSearchMessagesDisabled)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfHomeSearchMessagesDisabled);
            }
            _tmpHomeSearchMessagesDisabled = _tmp_16 == null ? null : _tmp_16 != 0;
            _item_1.setHomeSearchMessagesDisabled(_tmpHomeSearchMessagesDisabled);
            final Boolean _tmpCertPinningDisabled;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCertPinningDisabled)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfCertPinningDisabled);
            }
            _tmpCertPinningDisabled = _tmp_17 == null ? null : _tmp_17 != 0;
            _item_1.setCertPinningDisabled(_tmpCertPinningDisabled);
            final Boolean _tmpChatV2Enabled;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfChatV2Enabled)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfChatV2Enabled);
            }
            _tmpChatV2Enabled = _tmp_18 == null ? null : _tmp_18 != 0;
            _item_1.setChatV2Enabled(_tmpChatV2Enabled);
            final Boolean _tmpIsSuspended;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfIsSuspended)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsSuspended);
            }
            _tmpIsSuspended = _tmp_19 == null ? null : _tmp_19 != 0;
            _item_1.setSuspended(_tmpIsSuspended);
            // Rows are appended in the order SQLite returns them, which need not follow the order
            // of ids because the query has no ORDER BY. Duplicate ids match each row once, so [a,
            // a] yields one entity, and ids with no stored row are simply absent.
            _result.add(_item_1);
          }
          // An empty list is a valid result here, unlike the single-row lookups, so this Single
          // does not fail just because some or all ids are missing.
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

  // List counterpart of flowableById. It emits the full matching list on subscription and again
  // after each change to the table. A list is never null, so an empty list is emitted when nothing
  // matches, for example after clear(), unlike the single-row Flowable.
  @Override
  public Flowable<List<NetworkProperties>> flowableByIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NetworkProperties WHERE _id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are bound once here, and every re-run triggered by a table change reuses these
    // bindings. The set of watched ids is therefore fixed for the life of the Flowable, and a new
    // set needs a new call.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createFlowable(__db, false, new String[]{"NetworkProperties"}, new Callable<List<NetworkProperties>>() {
      @Override
      public List<NetworkProperties> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationCode");
          final int _cursorIndexOfVoiceCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceCallLimit");
          final int _cursorIndexOfVideoCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallLimit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPhoto");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final int _cursorIndexOfActionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "actionColor");
          final int _cursorIndexOfNotificationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationColor");
          final int _cursorIndexOfUserAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgreement");
          final int _cursorIndexOfCommendationSentPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationSentPointValue");
          final int _cursorIndexOfCommendationReceivedPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationReceivedPointValue");
          final int _cursorIndexOfCommendationQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationQuota");
          final int _cursorIndexOfSecurityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "securityLevel");
          final int _cursorIndexOfSimpleAnnouncementsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleAnnouncementsAllowed");
          final int _cursorIndexOfBroadcastAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastAllowed");
          final int _cursorIndexOfCommendationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationAllowed");
          final int _cursorIndexOfCommunityAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "communityAllowed");
          final int _cursorIndexOfChatAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAllowed");
          final int _cursorIndexOfInvitationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationAllowed");
          final int _cursorIndexOfAccountUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUpdateAllowed");
          final int _cursorIndexOfPasswordUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordUpdateAllowed");
          final int _cursorIndexOfTitleUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "titleUpdateAllowed");
          final int _cursorIndexOfStatusAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAllowed");
          final int _cursorIndexOfMoodStickersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "moodStickersAllowed");
          final int _cursorIndexOfPasswordResetAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordResetAllowed");
          final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
          final int _cursorIndexOfDefaultTab = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTab");
          final int _cursorIndexOfHomeSearchDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchDisabled");
          final int _cursorIndexOfHomeSearchChatsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchChatsDisabled");
          final int _cursorIndexOfHomeSearchMessagesDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchMessagesDisabled");
          final int _cursorIndexOfCertPinningDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "certPinningDisabled");
          final int _cursorIndexOfChatV2Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "chatV2Enabled");
          final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspended");
          final List<NetworkProperties> _result = new ArrayList<NetworkProperties>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NetworkProperties _item_1;
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            _item_1 = new NetworkProperties(_tmp_id);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _item_1.setLogo(_tmpLogo);
            final String _tmpVerificationCode;
            if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
              _tmpVerificationCode = null;
            } else {
              _tmpVerificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
            }
            _item_1.setVerificationCode(_tmpVerificationCode);
            final Integer _tmpVoiceCallLimit;
            if (_cursor.isNull(_cursorIndexOfVoiceCallLimit)) {
              _tmpVoiceCallLimit = null;
            } else {
              _tmpVoiceCallLimit = _cursor.getInt(_cursorIndexOfVoiceCallLimit);
            }
            _item_1.setVoiceCallLimit(_tmpVoiceCallLimit);
            final Integer _tmpVideoCallLimit;
            if (_cursor.isNull(_cursorIndexOfVideoCallLimit)) {
              _tmpVideoCallLimit = null;
            } else {
              _tmpVideoCallLimit = _cursor.getInt(_cursorIndexOfVideoCallLimit);
            }
            _item_1.setVideoCallLimit(_tmpVideoCallLimit);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item_1.setDescription(_tmpDescription);
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            _item_1.setCoverPhoto(_tmpCoverPhoto);
            final String _tmpThemeColor;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmpThemeColor = null;
            } else {
              _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
            }
            _item_1.setThemeColor(_tmpThemeColor);
            final String _tmpActionColor;
            if (_cursor.isNull(_cursorIndexOfActionColor)) {
              _tmpActionColor = null;
            } else {
              _tmpActionColor = _cursor.getString(_cursorIndexOfActionColor);
            }
            _item_1.setActionColor(_tmpActionColor);
            final String _tmpNotificationColor;
            if (_cursor.isNull(_cursorIndexOfNotificationColor)) {
              _tmpNotificationColor = null;
            } else {
              _tmpNotificationColor = _cursor.getString(_cursorIndexOfNotificationColor);
            }
            _item_1.setNotificationColor(_tmpNotificationColor);
            final String _tmpUserAgreement;
            if (_cursor.isNull(_cursorIndexOfUserAgreement)) {
              _tmpUserAgreement = null;
            } else {
              _tmpUserAgreement = _cursor.getString(_cursorIndexOfUserAgreement);
            }
            _item_1.setUserAgreement(_tmpUserAgreement);
            final Integer _tmpCommendationSentPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationSentPointValue)) {
              _tmpCommendationSentPointValue = null;
            } else {
              _tmpCommendationSentPointValue = _cursor.getInt(_cursorIndexOfCommendationSentPointValue);
            }
            _item_1.setCommendationSentPointValue(_tmpCommendationSentPointValue);
            final Integer _tmpCommendationReceivedPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationReceivedPointValue)) {
              _tmpCommendationReceivedPointValue = null;
            } else {
              _tmpCommendationReceivedPointValue = _cursor.getInt(_cursorIndexOfCommendationReceivedPointValue);
            }
            _item_1.setCommendationReceivedPointValue(_tmpCommendationReceivedPointValue);
            final Integer _tmpCommendationQuota;
            if (_cursor.isNull(_cursorIndexOfCommendationQuota)) {
              _tmpCommendationQuota = null;
            } else {
              _tmpCommendationQuota = _cursor.getInt(_cursorIndexOfCommendationQuota);
            }
            _item_1.setCommendationQuota(_tmpCommendationQuota);
            final Integer _tmpSecurityLevel;
            if (_cursor.isNull(_cursorIndexOfSecurityLevel)) {
              _tmpSecurityLevel = null;
            } else {
              _tmpSecurityLevel = _cursor.getInt(_cursorIndexOfSecurityLevel);
            }
            _item_1.setSecurityLevel(_tmpSecurityLevel);
            final Boolean _tmpSimpleAnnouncementsAllowed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSimpleAnnouncementsAllowed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSimpleAnnouncementsAllowed);
            }
            _tmpSimpleAnnouncementsAllowed = _tmp_1 == null ? null : _tmp_1 != 0;
            _item_1.setSimpleAnnouncementsAllowed(_tmpSimpleAnnouncementsAllowed);
            final Boolean _tmpBroadcastAllowed;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBroadcastAllowed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBroadcastAllowed);
            }
            _tmpBroadcastAllowed = _tmp_2 == null ? null : _tmp_2 != 0;
            _item_1.setBroadcastAllowed(_tmpBroadcastAllowed);
            final Boolean _tmpCommendationAllowed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCommendationAllowed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCommendationAllowed);
            }
            _tmpCommendationAllowed = _tmp_3 == null ? null : _tmp_3 != 0;
            _item_1.setCommendationAllowed(_tmpCommendationAllowed);
            final Boolean _tmpCommunityAllowed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommunityAllowed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCommunityAllowed);
            }
            _tmpCommunityAllowed = _tmp_4 == null ? null : _tmp_4 != 0;
            _item_1.setCommunityAllowed(_tmpCommunityAllowed);
            final Boolean _tmpChatAllowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatAllowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfChatAllowed);
            }
            _tmpChatAllowed = _tmp_5 == null ? null : _tmp_5 != 0;
            _item_1.setChatAllowed(_tmpChatAllowed);
            final Boolean _tmpInvitationAllowed;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInvitationAllowed)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfInvitationAllowed);
            }
            _tmpInvitationAllowed = _tmp_6 == null ? null : _tmp_6 != 0;
            _item_1.setInvitationAllowed(_tmpInvitationAllowed);
            final Boolean _tmpAccountUpdateAllowed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAccountUpdateAllowed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAccountUpdateAllowed);
            }
            _tmpAccountUpdateAllowed = _tmp_7 == null ? null : _tmp_7 != 0;
            _item_1.setAccountUpdateAllowed(_tmpAccountUpdateAllowed);
            final Boolean _tmpPasswordUpdateAllowed;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPasswordUpdateAllowed)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPasswordUpdateAllowed);
            }
            _tmpPasswordUpdateAllowed = _tmp_8 == null ? null : _tmp_8 != 0;
            _item_1.setPasswordUpdateAllowed(_tmpPasswordUpdateAllowed);
            final Boolean _tmpTitleUpdateAllowed;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTitleUpdateAllowed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTitleUpdateAllowed);
            }
            _tmpTitleUpdateAllowed = _tmp_9 == null ? null : _tmp_9 != 0;
            _item_1.setTitleUpdateAllowed(_tmpTitleUpdateAllowed);
            final Boolean _tmpStatusAllowed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatusAllowed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfStatusAllowed);
            }
            _tmpStatusAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
            _item_1.setStatusAllowed(_tmpStatusAllowed);
            final Boolean _tmpMoodStickersAllowed;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMoodStickersAllowed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfMoodStickersAllowed);
            }
            _tmpMoodStickersAllowed = _tmp_11 == null ? null : _tmp_11 != 0;
            _item_1.setMoodStickersAllowed(_tmpMoodStickersAllowed);
            final Boolean _tmpPasswordResetAllowed;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPasswordResetAllowed)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfPasswordResetAllowed);
            }
            _tmpPasswordResetAllowed = _tmp_12 == null ? null : _tmp_12 != 0;
            _item_1.setPasswordResetAllowed(_tmpPasswordResetAllowed);
            final Boolean _tmpRegistrationAllowed;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfRegistrationAllowed)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfRegistrationAllowed);
            }
            _tmpRegistrationAllowed = _tmp_13 == null ? null : _tmp_13 != 0;
            _item_1.setRegistrationAllowed(_tmpRegistrationAllowed);
            final String _tmpDefaultTab;
            if (_cursor.isNull(_cursorIndexOfDefaultTab)) {
              _tmpDefaultTab = null;
            } else {
              _tmpDefaultTab = _cursor.getString(_cursorIndexOfDefaultTab);
            }
            _item_1.setDefaultTab(_tmpDefaultTab);
            final Boolean _tmpHomeSearchDisabled;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfHomeSearchDisabled)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfHomeSearchDisabled);
            }
            _tmpHomeSearchDisabled = _tmp_14 == null ? null : _tmp_14 != 0;
            _item_1.setHomeSearchDisabled(_tmpHomeSearchDisabled);
            final Boolean _tmpHomeSearchChatsDisabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfHomeSearchChatsDisabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfHomeSearchChatsDisabled);
            }
            _tmpHomeSearchChatsDisabled = _tmp_15 == null ? null : _tmp_15 != 0;
            _item_1.setHomeSearchChatsDisabled(_tmpHomeSearchChatsDisabled);
            final Boolean _tmpHomeSearchMessagesDisabled;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHomeSearchMessagesDisabled)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfHomeSearchMessagesDisabled);
            }
            _tmpHomeSearchMessagesDisabled = _tmp_16 == null ? null : _tmp_16 != 0;
            _item_1.setHomeSearchMessagesDisabled(_tmpHomeSearchMessagesDisabled);
            final Boolean _tmpCertPinningDisabled;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCertPinningDisabled)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfCertPinningDisabled);
            }
            _tmpCertPinningDisabled = _tmp_17 == null ? null : _tmp_17 != 0;
            _item_1.setCertPinningDisabled(_tmpCertPinningDisabled);
            final Boolean _tmpChatV2Enabled;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfChatV2Enabled)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfChatV2Enabled);
            }
            _tmpChatV2Enabled = _tmp_18 == null ? null : _tmp_18 != 0;
            _item_1.setChatV2Enabled(_tmpChatV2Enabled);
            final Boolean _tmpIsSuspended;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfIsSuspended)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsSuspended);
            }
            _tmpIsSuspended = _tmp_19 == null ? null : _tmp_19 != 0;
            _item_1.setSuspended(_tmpIsSuspended);
            _result.add(_item_1);
          }
          // Each emission is a new ArrayList of new entity objects. Subscribers can compare
          // successive lists by content, but two emissions are never the same instances.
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

  // Returns some row of the table once per subscription, whatever its id. With no rows, the Single
  // fails with EmptyResultSetException, as singleById does for a missing id.
  @Override
  public Single<NetworkProperties> firstSingle() {
    // LIMIT 1 without ORDER BY lets SQLite choose which row comes first. When more than one row
    // exists, this query does not say which one is returned, so code relying on a particular row
    // needs the table to hold at most one.
    final String _sql = "SELECT * FROM NetworkProperties LIMIT 1";
    // The query has no parameters, so the pooled query is acquired with an argument count of 0 and
    // nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<NetworkProperties>() {
      @Override
      public NetworkProperties call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationCode");
          final int _cursorIndexOfVoiceCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceCallLimit");
          final int _cursorIndexOfVideoCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallLimit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPhoto");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final int _cursorIndexOfActionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "actionColor");
          final int _cursorIndexOfNotificationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationColor");
          final int _cursorIndexOfUserAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgreement");
          final int _cursorIndexOfCommendationSentPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationSentPointValue");
          final int _cursorIndexOfCommendationReceivedPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationReceivedPointValue");
          final int _cursorIndexOfCommendationQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationQuota");
          final int _cursorIndexOfSecurityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "securityLevel");
          final int _cursorIndexOfSimpleAnnouncementsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleAnnouncementsAllowed");
          final int _cursorIndexOfBroadcastAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastAllowed");
          final int _cursorIndexOfCommendationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationAllowed");
          final int _cursorIndexOfCommunityAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "communityAllowed");
          final int _cursorIndexOfChatAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAllowed");
          final int _cursorIndexOfInvitationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationAllowed");
          final int _cursorIndexOfAccountUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUpdateAllowed");
          final int _cursorIndexOfPasswordUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordUpdateAllowed");
          final int _cursorIndexOfTitleUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "titleUpdateAllowed");
          final int _cursorIndexOfStatusAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAllowed");
          final int _cursorIndexOfMoodStickersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "moodStickersAllowed");
          final int _cursorIndexOfPasswordResetAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordResetAllowed");
          final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
          final int _cursorIndexOfDefaultTab = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTab");
          final int _cursorIndexOfHomeSearchDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchDisabled");
          final int _cursorIndexOfHomeSearchChatsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchChatsDisabled");
          final int _cursorIndexOfHomeSearchMessagesDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchMessagesDisabled");
          final int _cursorIndexOfCertPinningDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "certPinningDisabled");
          final int _cursorIndexOfChatV2Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "chatV2Enabled");
          final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspended");
          final NetworkProperties _result;
          // LIMIT 1 lets at most one row arrive, so moveToFirst either finds it or reports an
          // empty table.
          if(_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            // The id here is whatever the chosen row holds, possibly NULL, because no filter on
            // _id is applied. The entity is still built through the same one-argument constructor.
            _result = new NetworkProperties(_tmp_id);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpVerificationCode;
            if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
              _tmpVerificationCode = null;
            } else {
              _tmpVerificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
            }
            _result.setVerificationCode(_tmpVerificationCode);
            final Integer _tmpVoiceCallLimit;
            if (_cursor.isNull(_cursorIndexOfVoiceCallLimit)) {
              _tmpVoiceCallLimit = null;
            } else {
              _tmpVoiceCallLimit = _cursor.getInt(_cursorIndexOfVoiceCallLimit);
            }
            _result.setVoiceCallLimit(_tmpVoiceCallLimit);
            final Integer _tmpVideoCallLimit;
            if (_cursor.isNull(_cursorIndexOfVideoCallLimit)) {
              _tmpVideoCallLimit = null;
            } else {
              _tmpVideoCallLimit = _cursor.getInt(_cursorIndexOfVideoCallLimit);
            }
            _result.setVideoCallLimit(_tmpVideoCallLimit);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            _result.setCoverPhoto(_tmpCoverPhoto);
            final String _tmpThemeColor;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmpThemeColor = null;
            } else {
              _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
            }
            _result.setThemeColor(_tmpThemeColor);
            final String _tmpActionColor;
            if (_cursor.isNull(_cursorIndexOfActionColor)) {
              _tmpActionColor = null;
            } else {
              _tmpActionColor = _cursor.getString(_cursorIndexOfActionColor);
            }
            _result.setActionColor(_tmpActionColor);
            final String _tmpNotificationColor;
            if (_cursor.isNull(_cursorIndexOfNotificationColor)) {
              _tmpNotificationColor = null;
            } else {
              _tmpNotificationColor = _cursor.getString(_cursorIndexOfNotificationColor);
            }
            _result.setNotificationColor(_tmpNotificationColor);
            final String _tmpUserAgreement;
            if (_cursor.isNull(_cursorIndexOfUserAgreement)) {
              _tmpUserAgreement = null;
            } else {
              _tmpUserAgreement = _cursor.getString(_cursorIndexOfUserAgreement);
            }
            _result.setUserAgreement(_tmpUserAgreement);
            final Integer _tmpCommendationSentPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationSentPointValue)) {
              _tmpCommendationSentPointValue = null;
            } else {
              _tmpCommendationSentPointValue = _cursor.getInt(_cursorIndexOfCommendationSentPointValue);
            }
            _result.setCommendationSentPointValue(_tmpCommendationSentPointValue);
            final Integer _tmpCommendationReceivedPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationReceivedPointValue)) {
              _tmpCommendationReceivedPointValue = null;
            } else {
              _tmpCommendationReceivedPointValue = _cursor.getInt(_cursorIndexOfCommendationReceivedPointValue);
            }
            _result.setCommendationReceivedPointValue(_tmpCommendationReceivedPointValue);
            final Integer _tmpCommendationQuota;
            if (_cursor.isNull(_cursorIndexOfCommendationQuota)) {
              _tmpCommendationQuota = null;
            } else {
              _tmpCommendationQuota = _cursor.getInt(_cursorIndexOfCommendationQuota);
            }
            _result.setCommendationQuota(_tmpCommendationQuota);
            final Integer _tmpSecurityLevel;
            if (_cursor.isNull(_cursorIndexOfSecurityLevel)) {
              _tmpSecurityLevel = null;
            } else {
              _tmpSecurityLevel = _cursor.getInt(_cursorIndexOfSecurityLevel);
            }
            _result.setSecurityLevel(_tmpSecurityLevel);
            final Boolean _tmpSimpleAnnouncementsAllowed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSimpleAnnouncementsAllowed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSimpleAnnouncementsAllowed);
            }
            _tmpSimpleAnnouncementsAllowed = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setSimpleAnnouncementsAllowed(_tmpSimpleAnnouncementsAllowed);
            final Boolean _tmpBroadcastAllowed;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBroadcastAllowed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBroadcastAllowed);
            }
            _tmpBroadcastAllowed = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setBroadcastAllowed(_tmpBroadcastAllowed);
            final Boolean _tmpCommendationAllowed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCommendationAllowed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCommendationAllowed);
            }
            _tmpCommendationAllowed = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setCommendationAllowed(_tmpCommendationAllowed);
            final Boolean _tmpCommunityAllowed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommunityAllowed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCommunityAllowed);
            }
            _tmpCommunityAllowed = _tmp_4 == null ? null : _tmp_4 != 0;
            _result.setCommunityAllowed(_tmpCommunityAllowed);
            final Boolean _tmpChatAllowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatAllowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfChatAllowed);
            }
            _tmpChatAllowed = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setChatAllowed(_tmpChatAllowed);
            final Boolean _tmpInvitationAllowed;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInvitationAllowed)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfInvitationAllowed);
            }
            _tmpInvitationAllowed = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setInvitationAllowed(_tmpInvitationAllowed);
            final Boolean _tmpAccountUpdateAllowed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAccountUpdateAllowed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAccountUpdateAllowed);
            }
            _tmpAccountUpdateAllowed = _tmp_7 == null ? null : _tmp_7 != 0;
            _result.setAccountUpdateAllowed(_tmpAccountUpdateAllowed);
            final Boolean _tmpPasswordUpdateAllowed;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPasswordUpdateAllowed)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPasswordUpdateAllowed);
            }
            _tmpPasswordUpdateAllowed = _tmp_8 == null ? null : _tmp_8 != 0;
            _result.setPasswordUpdateAllowed(_tmpPasswordUpdateAllowed);
            final Boolean _tmpTitleUpdateAllowed;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTitleUpdateAllowed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTitleUpdateAllowed);
            }
            _tmpTitleUpdateAllowed = _tmp_9 == null ? null : _tmp_9 != 0;
            _result.setTitleUpdateAllowed(_tmpTitleUpdateAllowed);
            final Boolean _tmpStatusAllowed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatusAllowed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfStatusAllowed);
            }
            _tmpStatusAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setStatusAllowed(_tmpStatusAllowed);
            final Boolean _tmpMoodStickersAllowed;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMoodStickersAllowed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfMoodStickersAllowed);
            }
            _tmpMoodStickersAllowed = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setMoodStickersAllowed(_tmpMoodStickersAllowed);
            final Boolean _tmpPasswordResetAllowed;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPasswordResetAllowed)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfPasswordResetAllowed);
            }
            _tmpPasswordResetAllowed = _tmp_12 == null ? null : _tmp_12 != 0;
            _result.setPasswordResetAllowed(_tmpPasswordResetAllowed);
            final Boolean _tmpRegistrationAllowed;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfRegistrationAllowed)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfRegistrationAllowed);
            }
            _tmpRegistrationAllowed = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setRegistrationAllowed(_tmpRegistrationAllowed);
            final String _tmpDefaultTab;
            if (_cursor.isNull(_cursorIndexOfDefaultTab)) {
              _tmpDefaultTab = null;
            } else {
              _tmpDefaultTab = _cursor.getString(_cursorIndexOfDefaultTab);
            }
            _result.setDefaultTab(_tmpDefaultTab);
            final Boolean _tmpHomeSearchDisabled;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfHomeSearchDisabled)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfHomeSearchDisabled);
            }
            _tmpHomeSearchDisabled = _tmp_14 == null ? null : _tmp_14 != 0;
            _result.setHomeSearchDisabled(_tmpHomeSearchDisabled);
            final Boolean _tmpHomeSearchChatsDisabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfHomeSearchChatsDisabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfHomeSearchChatsDisabled);
            }
            _tmpHomeSearchChatsDisabled = _tmp_15 == null ? null : _tmp_15 != 0;
            _result.setHomeSearchChatsDisabled(_tmpHomeSearchChatsDisabled);
            final Boolean _tmpHomeSearchMessagesDisabled;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHomeSearchMessagesDisabled)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfHomeSearchMessagesDisabled);
            }
            _tmpHomeSearchMessagesDisabled = _tmp_16 == null ? null : _tmp_16 != 0;
            _result.setHomeSearchMessagesDisabled(_tmpHomeSearchMessagesDisabled);
            final Boolean _tmpCertPinningDisabled;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCertPinningDisabled)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfCertPinningDisabled);
            }
            _tmpCertPinningDisabled = _tmp_17 == null ? null : _tmp_17 != 0;
            _result.setCertPinningDisabled(_tmpCertPinningDisabled);
            final Boolean _tmpChatV2Enabled;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfChatV2Enabled)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfChatV2Enabled);
            }
            _tmpChatV2Enabled = _tmp_18 == null ? null : _tmp_18 != 0;
            _result.setChatV2Enabled(_tmpChatV2Enabled);
            final Boolean _tmpIsSuspended;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfIsSuspended)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsSuspended);
            }
            _tmpIsSuspended = _tmp_19 == null ? null : _tmp_19 != 0;
            _result.setSuspended(_tmpIsSuspended);
          } else {
            _result = null;
          }
          // An empty table ends here. The error message carries "SELECT * FROM NetworkProperties
          // LIMIT 1", which tells this failure apart from an empty id lookup.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Watches the table for any row. It emits on subscription and after every change, but only while
  // at least one row exists. After clear(), subscribers receive nothing, not even an empty signal,
  // and are left holding the last entity they saw.
  @Override
  public Flowable<NetworkProperties> firstFlowable() {
    final String _sql = "SELECT * FROM NetworkProperties LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"NetworkProperties"}, new Callable<NetworkProperties>() {
      @Override
      public NetworkProperties call() throws Exception {
        // This callable runs once per invalidation of the NetworkProperties table. Because there
        // is no ORDER BY, a write to any row may cause a different row to be emitted than the one
        // seen before.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationCode");
          final int _cursorIndexOfVoiceCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceCallLimit");
          final int _cursorIndexOfVideoCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallLimit");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPhoto");
          final int _cursorIndexOfThemeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeColor");
          final int _cursorIndexOfActionColor = CursorUtil.getColumnIndexOrThrow(_cursor, "actionColor");
          final int _cursorIndexOfNotificationColor = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationColor");
          final int _cursorIndexOfUserAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgreement");
          final int _cursorIndexOfCommendationSentPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationSentPointValue");
          final int _cursorIndexOfCommendationReceivedPointValue = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationReceivedPointValue");
          final int _cursorIndexOfCommendationQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationQuota");
          final int _cursorIndexOfSecurityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "securityLevel");
          final int _cursorIndexOfSimpleAnnouncementsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "simpleAnnouncementsAllowed");
          final int _cursorIndexOfBroadcastAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastAllowed");
          final int _cursorIndexOfCommendationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "commendationAllowed");
          final int _cursorIndexOfCommunityAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "communityAllowed");
          final int _cursorIndexOfChatAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "chatAllowed");
          final int _cursorIndexOfInvitationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationAllowed");
          final int _cursorIndexOfAccountUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUpdateAllowed");
          final int _cursorIndexOfPasswordUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordUpdateAllowed");
          final int _cursorIndexOfTitleUpdateAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "titleUpdateAllowed");
          final int _cursorIndexOfStatusAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "statusAllowed");
          final int _cursorIndexOfMoodStickersAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "moodStickersAllowed");
          final int _cursorIndexOfPasswordResetAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordResetAllowed");
          final int _cursorIndexOfRegistrationAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationAllowed");
          final int _cursorIndexOfDefaultTab = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTab");
          final int _cursorIndexOfHomeSearchDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchDisabled");
          final int _cursorIndexOfHomeSearchChatsDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchChatsDisabled");
          final int _cursorIndexOfHomeSearchMessagesDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "homeSearchMessagesDisabled");
          final int _cursorIndexOfCertPinningDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "certPinningDisabled");
          final int _cursorIndexOfChatV2Enabled = CursorUtil.getColumnIndexOrThrow(_cursor, "chatV2Enabled");
          final int _cursorIndexOfIsSuspended = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuspended");
          final NetworkProperties _result;
          if(_cursor.moveToFirst()) {
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            _result = new NetworkProperties(_tmp_id);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpVerificationCode;
            if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
              _tmpVerificationCode = null;
            } else {
              _tmpVerificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
            }
            _result.setVerificationCode(_tmpVerificationCode);
            final Integer _tmpVoiceCallLimit;
            if (_cursor.isNull(_cursorIndexOfVoiceCallLimit)) {
              _tmpVoiceCallLimit = null;
            } else {
              _tmpVoiceCallLimit = _cursor.getInt(_cursorIndexOfVoiceCallLimit);
            }
            _result.setVoiceCallLimit(_tmpVoiceCallLimit);
            final Integer _tmpVideoCallLimit;
            if (_cursor.isNull(_cursorIndexOfVideoCallLimit)) {
              _tmpVideoCallLimit = null;
            } else {
              _tmpVideoCallLimit = _cursor.getInt(_cursorIndexOfVideoCallLimit);
            }
            _result.setVideoCallLimit(_tmpVideoCallLimit);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpCoverPhoto;
            if (_cursor.isNull(_cursorIndexOfCoverPhoto)) {
              _tmpCoverPhoto = null;
            } else {
              _tmpCoverPhoto = _cursor.getString(_cursorIndexOfCoverPhoto);
            }
            _result.setCoverPhoto(_tmpCoverPhoto);
            final String _tmpThemeColor;
            if (_cursor.isNull(_cursorIndexOfThemeColor)) {
              _tmpThemeColor = null;
            } else {
              _tmpThemeColor = _cursor.getString(_cursorIndexOfThemeColor);
            }
            _result.setThemeColor(_tmpThemeColor);
            final String _tmpActionColor;
            if (_cursor.isNull(_cursorIndexOfActionColor)) {
              _tmpActionColor = null;
            } else {
              _tmpActionColor = _cursor.getString(_cursorIndexOfActionColor);
            }
            _result.setActionColor(_tmpActionColor);
            final String _tmpNotificationColor;
            if (_cursor.isNull(_cursorIndexOfNotificationColor)) {
              _tmpNotificationColor = null;
            } else {
              _tmpNotificationColor = _cursor.getString(_cursorIndexOfNotificationColor);
            }
            _result.setNotificationColor(_tmpNotificationColor);
            final String _tmpUserAgreement;
            if (_cursor.isNull(_cursorIndexOfUserAgreement)) {
              _tmpUserAgreement = null;
            } else {
              _tmpUserAgreement = _cursor.getString(_cursorIndexOfUserAgreement);
            }
            _result.setUserAgreement(_tmpUserAgreement);
            final Integer _tmpCommendationSentPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationSentPointValue)) {
              _tmpCommendationSentPointValue = null;
            } else {
              _tmpCommendationSentPointValue = _cursor.getInt(_cursorIndexOfCommendationSentPointValue);
            }
            _result.setCommendationSentPointValue(_tmpCommendationSentPointValue);
            final Integer _tmpCommendationReceivedPointValue;
            if (_cursor.isNull(_cursorIndexOfCommendationReceivedPointValue)) {
              _tmpCommendationReceivedPointValue = null;
            } else {
              _tmpCommendationReceivedPointValue = _cursor.getInt(_cursorIndexOfCommendationReceivedPointValue);
            }
            _result.setCommendationReceivedPointValue(_tmpCommendationReceivedPointValue);
            final Integer _tmpCommendationQuota;
            if (_cursor.isNull(_cursorIndexOfCommendationQuota)) {
              _tmpCommendationQuota = null;
            } else {
              _tmpCommendationQuota = _cursor.getInt(_cursorIndexOfCommendationQuota);
            }
            _result.setCommendationQuota(_tmpCommendationQuota);
            final Integer _tmpSecurityLevel;
            if (_cursor.isNull(_cursorIndexOfSecurityLevel)) {
              _tmpSecurityLevel = null;
            } else {
              _tmpSecurityLevel = _cursor.getInt(_cursorIndexOfSecurityLevel);
            }
            _result.setSecurityLevel(_tmpSecurityLevel);
            final Boolean _tmpSimpleAnnouncementsAllowed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSimpleAnnouncementsAllowed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSimpleAnnouncementsAllowed);
            }
            _tmpSimpleAnnouncementsAllowed = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setSimpleAnnouncementsAllowed(_tmpSimpleAnnouncementsAllowed);
            final Boolean _tmpBroadcastAllowed;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBroadcastAllowed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfBroadcastAllowed);
            }
            _tmpBroadcastAllowed = _tmp_2 == null ? null : _tmp_2 != 0;
            _result.setBroadcastAllowed(_tmpBroadcastAllowed);
            final Boolean _tmpCommendationAllowed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCommendationAllowed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCommendationAllowed);
            }
            _tmpCommendationAllowed = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setCommendationAllowed(_tmpCommendationAllowed);
            final Boolean _tmpCommunityAllowed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCommunityAllowed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCommunityAllowed);
            }
            _tmpCommunityAllowed = _tmp_4 == null ? null : _tmp_4 != 0;
            _result.setCommunityAllowed(_tmpCommunityAllowed);
            final Boolean _tmpChatAllowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfChatAllowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfChatAllowed);
            }
            _tmpChatAllowed = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setChatAllowed(_tmpChatAllowed);
            final Boolean _tmpInvitationAllowed;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfInvitationAllowed)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfInvitationAllowed);
            }
            _tmpInvitationAllowed = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setInvitationAllowed(_tmpInvitationAllowed);
            final Boolean _tmpAccountUpdateAllowed;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAccountUpdateAllowed)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfAccountUpdateAllowed);
            }
            _tmpAccountUpdateAllowed = _tmp_7 == null ? null : _tmp_7 != 0;
            _result.setAccountUpdateAllowed(_tmpAccountUpdateAllowed);
            final Boolean _tmpPasswordUpdateAllowed;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPasswordUpdateAllowed)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfPasswordUpdateAllowed);
            }
            _tmpPasswordUpdateAllowed = _tmp_8 == null ? null : _tmp_8 != 0;
            _result.setPasswordUpdateAllowed(_tmpPasswordUpdateAllowed);
            final Boolean _tmpTitleUpdateAllowed;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTitleUpdateAllowed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTitleUpdateAllowed);
            }
            _tmpTitleUpdateAllowed = _tmp_9 == null ? null : _tmp_9 != 0;
            _result.setTitleUpdateAllowed(_tmpTitleUpdateAllowed);
            final Boolean _tmpStatusAllowed;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfStatusAllowed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfStatusAllowed);
            }
            _tmpStatusAllowed = _tmp_10 == null ? null : _tmp_10 != 0;
            _result.setStatusAllowed(_tmpStatusAllowed);
            final Boolean _tmpMoodStickersAllowed;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMoodStickersAllowed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfMoodStickersAllowed);
            }
            _tmpMoodStickersAllowed = _tmp_11 == null ? null : _tmp_11 != 0;
            _result.setMoodStickersAllowed(_tmpMoodStickersAllowed);
            final Boolean _tmpPasswordResetAllowed;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPasswordResetAllowed)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfPasswordResetAllowed);
            }
            _tmpPasswordResetAllowed = _tmp_12 == null ? null : _tmp_12 != 0;
            _result.setPasswordResetAllowed(_tmpPasswordResetAllowed);
            final Boolean _tmpRegistrationAllowed;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfRegistrationAllowed)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfRegistrationAllowed);
            }
            _tmpRegistrationAllowed = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setRegistrationAllowed(_tmpRegistrationAllowed);
            final String _tmpDefaultTab;
            if (_cursor.isNull(_cursorIndexOfDefaultTab)) {
              _tmpDefaultTab = null;
            } else {
              _tmpDefaultTab = _cursor.getString(_cursorIndexOfDefaultTab);
            }
            _result.setDefaultTab(_tmpDefaultTab);
            final Boolean _tmpHomeSearchDisabled;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfHomeSearchDisabled)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfHomeSearchDisabled);
            }
            _tmpHomeSearchDisabled = _tmp_14 == null ? null : _tmp_14 != 0;
            _result.setHomeSearchDisabled(_tmpHomeSearchDisabled);
            final Boolean _tmpHomeSearchChatsDisabled;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfHomeSearchChatsDisabled)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfHomeSearchChatsDisabled);
            }
            _tmpHomeSearchChatsDisabled = _tmp_15 == null ? null : _tmp_15 != 0;
            _result.setHomeSearchChatsDisabled(_tmpHomeSearchChatsDisabled);
            final Boolean _tmpHomeSearchMessagesDisabled;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHomeSearchMessagesDisabled)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfHomeSearchMessagesDisabled);
            }
            _tmpHomeSearchMessagesDisabled = _tmp_16 == null ? null : _tmp_16 != 0;
            _result.setHomeSearchMessagesDisabled(_tmpHomeSearchMessagesDisabled);
            final Boolean _tmpCertPinningDisabled;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCertPinningDisabled)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfCertPinningDisabled);
            }
            _tmpCertPinningDisabled = _tmp_17 == null ? null : _tmp_17 != 0;
            _result.setCertPinningDisabled(_tmpCertPinningDisabled);
            final Boolean _tmpChatV2Enabled;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfChatV2Enabled)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfChatV2Enabled);
            }
            _tmpChatV2Enabled = _tmp_18 == null ? null : _tmp_18 != 0;
            _result.setChatV2Enabled(_tmpChatV2Enabled);
            final Boolean _tmpIsSuspended;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfIsSuspended)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfIsSuspended);
            }
            _tmpIsSuspended = _tmp_19 == null ? null : _tmp_19 != 0;
            _result.setSuspended(_tmpIsSuspended);
          } else {
            _result = null;
          }
          // Returning null instead of throwing keeps the Flowable alive across an empty table, so
          // it starts emitting again once a row is inserted.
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

  // Reports that no type converters are needed. Every column maps directly to String, Integer or
  // Boolean, and Booleans are handled inline as 1/0 integers by the adapters and readers above.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable list, so callers can read it but not add to
    // it.
    return Collections.emptyList();
  }
}

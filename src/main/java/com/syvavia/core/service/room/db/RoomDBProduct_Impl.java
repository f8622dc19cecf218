/*
 * Defines the concrete Room database behind RoomDBProduct: it builds, drops, validates and empties
 * fourteen SQLite tables, and it hands out fourteen lazily created *Database_Impl objects bound to
 * itself. createOpenHelper wraps a RoomOpenHelper delegate in the SupportSQLiteOpenHelper that
 * Room opens. On first creation createAllTables writes the schema and stores an identity hash in
 * room_master_table. After a migration, onValidateSchema compares each table with its expected
 * shape. The same fourteen table names are listed in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding, renaming or removing
 * a table means editing all five places in step.
 */
package com.syvavia.core.service.room.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvavia.core.model.account.AccountDatabase;
import com.syvavia.core.model.account.AccountDatabase_Impl;
import com.syvavia.core.model.banner.BannerDatabase;
import com.syvavia.core.model.banner.BannerDatabase_Impl;
import com.syvavia.core.model.commendation.type.CommendationTypeDatabase;
import com.syvavia.core.model.commendation.type.CommendationTypeDatabase_Impl;
import com.syvavia.core.model.external.invitation.ExternalInvitationDatabase;
import com.syvavia.core.model.external.invitation.ExternalInvitationDatabase_Impl;
import com.syvavia.core.model.external.phone.ExternalPhoneDatabase;
import com.syvavia.core.model.external.phone.ExternalPhoneDatabase_Impl;
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdateDatabase;
import com.syvavia.core.model.network.latestupdate.NetworkLatestUpdateDatabase_Impl;
import com.syvavia.core.model.network.properties.NetworkPropertiesDatabase;
import com.syvavia.core.model.network.properties.NetworkPropertiesDatabase_Impl;
import com.syvavia.core.model.network.settings.NetworkSettingsDatabase;
import com.syvavia.core.model.network.settings.NetworkSettingsDatabase_Impl;
import com.syvavia.core.model.notification.settings.NotificationSettingsDatabase;
import com.syvavia.core.model.notification.settings.NotificationSettingsDatabase_Impl;
import com.syvavia.core.model.passwordexpiration.PasswordExpirationDatabase;
import com.syvavia.core.model.passwordexpiration.PasswordExpirationDatabase_Impl;
import com.syvavia.core.model.privacy.settings.PrivacySettingsDatabase;
import com.syvavia.core.model.privacy.settings.PrivacySettingsDatabase_Impl;
import com.syvavia.core.model.sticker.StickerDatabase;
import com.syvavia.core.model.sticker.StickerDatabase_Impl;
import com.syvavia.core.model.sticker.pack.StickersPackDatabase;
import com.syvavia.core.model.sticker.pack.StickersPackDatabase_Impl;
import com.syvavia.core.model.tagtype.TagTypeDatabase;
import com.syvavia.core.model.tagtype.TagTypeDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the fourteen tables. Each accessor caches its object in a volatile field and
 * creates it at most once, under this instance's monitor. Every accessor locks on the same
 * monitor, so two threads creating different objects at once wait for each other, but only on
 * first use. After first use the unsynchronized null check returns the cached object directly.
 */
@SuppressWarnings("unchecked")
public final class RoomDBProduct_Impl extends RoomDBProduct {
  /**
   * Cache for account(). It is volatile so that a thread reading it outside the lock sees either
   * null or a fully constructed AccountDatabase_Impl, never a half-built one. The other thirteen
   * fields below follow the same rule for their own accessors.
   */
  private volatile AccountDatabase _accountDatabase;

  private volatile PasswordExpirationDatabase _passwordExpirationDatabase;

  private volatile NetworkPropertiesDatabase _networkPropertiesDatabase;

  private volatile StickersPackDatabase _stickersPackDatabase;

  private volatile StickerDatabase _stickerDatabase;

  private volatile TagTypeDatabase _tagTypeDatabase;

  private volatile CommendationTypeDatabase _commendationTypeDatabase;

  private volatile NetworkSettingsDatabase _networkSettingsDatabase;

  private volatile BannerDatabase _bannerPack_Database;

  private volatile PrivacySettingsDatabase _privacySettings_Database;

  private volatile NotificationSettingsDatabase _notificationSettingsDatabase;

  private volatile ExternalInvitationDatabase _externalInvitation_Database;

  private volatile ExternalPhoneDatabase _externalPhone_Database;

  private volatile NetworkLatestUpdateDatabase _networkLatestUpdate_Database;

  /**
   * Room calls this once to build the helper that opens the database file. The RoomOpenHelper
   * callback built here decides, on open, whether to create tables, run migrations or validate the
   * schema. configuration supplies the context, the file name and the factory that actually
   * creates the helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer passed to the delegate is the schema version Room compares with the version
    // stored in the file. Any change to the tables below also needs this number changed, plus a
    // migration or destructive fallback set up by whoever builds the database. The two strings
    // after the delegate are the identity hash and the legacy hash that RoomOpenHelper checks
    // against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(140702) {
      // Runs only on a brand-new file. Every statement uses IF NOT EXISTS, so re-running it over
      // tables that already exist leaves them and their rows untouched. None of the tables
      // declares foreign keys or indices, which matches the empty sets built in onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Account and PasswordExpiration each hold nothing but a TEXT primary key. Because _id is
        // NOT NULL and the primary key, inserting a row with a duplicate or null _id fails unless
        // the insert uses a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PasswordExpiration` (`_id` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // Apart from _id, every column here may be null, including the INTEGER flags. A row can
        // therefore hold a null flag, which is distinct from 0, and readers have to handle that
        // case. onValidateSchema lists these same 36 columns with notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkProperties` (`_id` TEXT NOT NULL, `name` TEXT, `logo` TEXT, `verificationCode` TEXT, `voiceCallLimit` INTEGER, `videoCallLimit` INTEGER, `description` TEXT, `coverPhoto` TEXT, `themeColor` TEXT, `actionColor` TEXT, `notificationColor` TEXT, `userAgreement` TEXT, `commendationSentPointValue` INTEGER, `commendationReceivedPointValue` INTEGER, `commendationQuota` INTEGER, `securityLevel` INTEGER, `simpleAnnouncementsAllowed` INTEGER, `broadcastAllowed` INTEGER, `commendationAllowed` INTEGER, `communityAllowed` INTEGER, `chatAllowed` INTEGER, `invitationAllowed` INTEGER, `accountUpdateAllowed` INTEGER, `passwordUpdateAllowed` INTEGER, `titleUpdateAllowed` INTEGER, `statusAllowed` INTEGER, `moodStickersAllowed` INTEGER, `passwordResetAllowed` INTEGER, `registrationAllowed` INTEGER, `defaultTab` TEXT, `homeSearchDisabled` INTEGER, `homeSearchChatsDisabled` INTEGER, `homeSearchMessagesDisabled` INTEGER, `certPinningDisabled` INTEGER, `chatV2Enabled` INTEGER, `isSuspended` INTEGER, PRIMARY KEY(`_id`))");
        // Every column in this table is NOT NULL, unlike the other tables, so an insert must
        // supply all twelve values. The key column is last_updated_id rather than _id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkLatestUpdate` (`last_updated_id` TEXT NOT NULL, `last_updated_commendation_types` TEXT NOT NULL, `last_updated_tag_types` TEXT NOT NULL, `last_updated_sticker_packs` TEXT NOT NULL, `last_updated_banners` TEXT NOT NULL, `last_updated_gdpr` TEXT NOT NULL, `last_updated_external_user_deletion` TEXT NOT NULL, `last_updated_network_settings` TEXT NOT NULL, `last_updated_network` TEXT NOT NULL, `last_updated_default_values` TEXT NOT NULL, `last_updated_support_group` TEXT NOT NULL, `last_updated_announcement_group` TEXT NOT NULL, PRIMARY KEY(`last_updated_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StickersPack` (`_id` TEXT NOT NULL, `name` TEXT, `nid` TEXT, `icon` TEXT, `order` INTEGER, `deleted` INTEGER, PRIMARY KEY(`_id`))");
        // packId is NOT NULL, but no foreign key ties it to StickersPack. Deleting a pack
        // therefore leaves its Sticker rows in place unless other code removes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sticker` (`_id` TEXT NOT NULL, `ratio` REAL, `size` INTEGER, `order` INTEGER, `deleted` INTEGER, `packId` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagType` (`_id` TEXT NOT NULL, `email` TEXT, `name` TEXT, `nid` TEXT, `isFilterable` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommendationType` (`_id` TEXT NOT NULL, `name` TEXT, `color` TEXT, `image` TEXT, `deleted` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkSettings` (`_id` TEXT NOT NULL, `enabledPinLock` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BannerPack` (`_id` TEXT NOT NULL, `lastModified` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PrivacySettings` (`_id` TEXT NOT NULL, `lastUpdateGdpr` TEXT, `enabled` INTEGER, `isValid` INTEGER, `filteredUserFields` TEXT, `filteredCustomFieldTypes` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationSettings` (`_id` TEXT NOT NULL, `mutedUntil` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalInvitation` (`_id` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `status` TEXT, `token` TEXT, `inviterId` TEXT, `inviterNid` TEXT, `inviteeId` TEXT, `inviteeNid` TEXT, `lastInvitationSent` TEXT, `deleted` INTEGER, `meta_email` TEXT, `inviter_network__id` TEXT, `inviter_network_name` TEXT, `inviter_network_domain` TEXT, `invitee_network__id` TEXT, `invitee_network_name` TEXT, `invitee_network_domain` TEXT, PRIMARY KEY(`_id`))");
        // number is NOT NULL here, so an ExternalPhone row without a number is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExternalPhone` (`_id` TEXT NOT NULL, `number` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // room_master_table holds the identity hash of this schema. RoomOpenHelper reads it back
        // on open to detect a file written by a different schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id combined with INSERT OR REPLACE keeps exactly one row in this table. The
        // hash written here must equal the first hash string passed to RoomOpenHelper below, or
        // opening the file reports an identity mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ad3a5402dd1223ba1ac53e0d8c2495c')");
      }

      // Used when Room falls back to a destructive migration. It drops all fourteen tables, so
      // every stored row is lost, and then tells each registered callback. room_master_table is
      // not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `PasswordExpiration`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkProperties`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkLatestUpdate`");
        _db.execSQL("DROP TABLE IF EXISTS `StickersPack`");
        _db.execSQL("DROP TABLE IF EXISTS `Sticker`");
        _db.execSQL("DROP TABLE IF EXISTS `TagType`");
        _db.execSQL("DROP TABLE IF EXISTS `CommendationType`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `BannerPack`");
        _db.execSQL("DROP TABLE IF EXISTS `PrivacySettings`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `ExternalInvitation`");
        _db.execSQL("DROP TABLE IF EXISTS `ExternalPhone`");
        // mCallbacks is the callback list held by RoomDatabase and may be null when none were
        // registered, hence the guard. Callbacks run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file. It only forwards the event to registered
      // callbacks, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called each time the file is opened, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the RoomDatabase before the tracker is set up, because the
        // tracker and later queries work through mDatabase.
        mDatabase = _db;
        // Lets the invalidation tracker from createInvalidationTracker install its tracking on
        // this connection. Observers of the fourteen tables get no change notices until this has
        // run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration and removes the sync triggers Room keeps for FTS tables. This
      // means migration SQL does not fire them while it reshapes tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Intentionally empty: nothing is rebuilt after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table in turn and compares it with what
      // TableInfo.read finds in the file. It returns at the first mismatch, so the message names
      // only that table even when later tables also differ. A false result makes RoomOpenHelper
      // refuse the database and report the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity is the column count of the table. It is only a sizing hint and places
        // no limit on the number of columns.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(1);
        // The arguments are name, declared type, notNull, position in the primary key, default
        // value and origin. For example, true with position 1 marks _id as the NOT NULL first, and
        // only, primary key column, while position 0 in the other columns means "not part of the
        // key".
        _columnsAccount.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set means the table must have no foreign keys at all. Adding one in
        // SQL without listing it here fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // Reads the live table definition through SQLite's table metadata. A missing table yields
        // a TableInfo with no columns, which never equals the expected one.
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        // TableInfo.equals compares the table name, columns, foreign keys and indices. A
        // difference in a column's type, nullability or primary-key position makes the two
        // unequal.
        if (! _infoAccount.equals(_existingAccount)) {
          // The message shows both the expected and the found TableInfo, so the differing column
          // can be read off directly when the error surfaces.
          return new RoomOpenHelper.ValidationResult(false, "Account(com.syvavia.core.model.account.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // The same checks repeat for PasswordExpiration, which, like Account, has only its _id
        // column.
        final HashMap<String, TableInfo.Column> _columnsPasswordExpiration = new HashMap<String, TableInfo.Column>(1);
        _columnsPasswordExpiration.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPasswordExpiration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPasswordExpiration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPasswordExpiration = new TableInfo("PasswordExpiration", _columnsPasswordExpiration, _foreignKeysPasswordExpiration, _indicesPasswordExpiration);
        final TableInfo _existingPasswordExpiration = TableInfo.read(_db, "PasswordExpiration");
        if (! _infoPasswordExpiration.equals(_existingPasswordExpiration)) {
          return new RoomOpenHelper.ValidationResult(false, "PasswordExpiration(com.syvavia.core.model.passwordexpiration.PasswordExpiration).\n"
                  + " Expected:\n" + _infoPasswordExpiration + "\n"
                  + " Found:\n" + _existingPasswordExpiration);
        }
        // 36 entries follow, one per column in the NetworkProperties CREATE statement. Only _id is
        // notNull. All the flag and count columns are nullable INTEGERs, so the file's columns
        // must also be nullable.
        final HashMap<String, TableInfo.Column> _columnsNetworkProperties = new HashMap<String, TableInfo.Column>(36);
        _columnsNetworkProperties.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("verificationCode", new TableInfo.Column("verificationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("voiceCallLimit", new TableInfo.Column("voiceCallLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("videoCallLimit", new TableInfo.Column("videoCallLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("coverPhoto", new TableInfo.Column("coverPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("themeColor", new TableInfo.Column("themeColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("actionColor", new TableInfo.Column("actionColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("notificationColor", new TableInfo.Column("notificationColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("userAgreement", new TableInfo.Column("userAgreement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("commendationSentPointValue", new TableInfo.Column("commendationSentPointValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("commendationReceivedPointValue", new TableInfo.Column("commendationReceivedPointValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("commendationQuota", new TableInfo.Column("commendationQuota", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("securityLevel", new TableInfo.Column("securityLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("simpleAnnouncementsAllowed", new TableInfo.Column("simpleAnnouncementsAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("broadcastAllowed", new TableInfo.Column("broadcastAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("commendationAllowed", new TableInfo.Column("commendationAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("communityAllowed", new TableInfo.Column("communityAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("chatAllowed", new TableInfo.Column("chatAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("invitationAllowed", new TableInfo.Column("invitationAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("accountUpdateAllowed", new TableInfo.Column("accountUpdateAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("passwordUpdateAllowed", new TableInfo.Column("passwordUpdateAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("titleUpdateAllowed", new TableInfo.Column("titleUpdateAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("statusAllowed", new TableInfo.Column("statusAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("moodStickersAllowed", new TableInfo.Column("moodStickersAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("passwordResetAllowed", new TableInfo.Column("passwordResetAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("registrationAllowed", new TableInfo.Column("registrationAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("defaultTab", new TableInfo.Column("defaultTab", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("homeSearchDisabled", new TableInfo.Column("homeSearchDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("homeSearchChatsDisabled", new TableInfo.Column("homeSearchChatsDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("homeSearchMessagesDisabled", new TableInfo.Column("homeSearchMessagesDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("certPinningDisabled", new TableInfo.Column("certPinningDisabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("chatV2Enabled", new TableInfo.Column("chatV2Enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkProperties.put("isSuspended", new TableInfo.Column("isSuspended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkProperties = new TableInfo("NetworkProperties", _columnsNetworkProperties, _foreignKeysNetworkProperties, _indicesNetworkProperties);
        final TableInfo _existingNetworkProperties = TableInfo.read(_db, "NetworkProperties");
        if (! _infoNetworkProperties.equals(_existingNetworkProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkProperties(com.syvavia.core.model.network.properties.NetworkProperties).\n"
                  + " Expected:\n" + _infoNetworkProperties + "\n"
                  + " Found:\n" + _existingNetworkProperties);
        }
        // All twelve columns are notNull true, matching the NOT NULL constraints in
        // createAllTables. Making one of them nullable in SQL would fail validation here.
        final HashMap<String, TableInfo.Column> _columnsNetworkLatestUpdate = new HashMap<String, TableInfo.Column>(12);
        // last_updated_id is the primary key at position 1. The other eleven columns below have
        // position 0.
        _columnsNetworkLatestUpdate.put("last_updated_id", new TableInfo.Column("last_updated_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLatestUpdate.put("last_updated_commendation_types", new TableInfo.Column("last_updated_commendation_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLatestUpdate.put("last_updated_tag_types", new TableInfo.Column("last_updated_tag_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLatestUpdate.put("last_updated_sticker_packs", new TableInfo.Column("last_updated_sticker_packs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLatestUpdate.put("last_updated_banners", new TableInfo.Column("last_updated_banners", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLatestUpdate.put("last_updated_gdpr", new TableInfo.Column("last_updated_gdpr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLatestUpdate.put("last_updated_external_user_deletion", new TableInfo.Column("last_updated_external_user_deletion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLatestUpdate.put("last_updated_network_settings", new TableInfo.Column("last_updated_network_settings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLatestUpdate.put("last_updated_network", new TableInfo.Column("last_updated_network", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLatestUpdate.put("last_updated_default_values", new TableInfo.Column("last_updated_default_values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLatestUpdate.put("last_updated_support_group", new TableInfo.Column("last_updated_support_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkLatestUpdate.put("last_updated_announcement_group", new TableInfo.Column("last_updated_announcement_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkLatestUpdate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkLatestUpdate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkLatestUpdate = new TableInfo("NetworkLatestUpdate", _columnsNetworkLatestUpdate, _foreignKeysNetworkLatestUpdate, _indicesNetworkLatestUpdate);
        final TableInfo _existingNetworkLatestUpdate = TableInfo.read(_db, "NetworkLatestUpdate");
        if (! _infoNetworkLatestUpdate.equals(_existingNetworkLatestUpdate)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkLatestUpdate(com.syvavia.core.model.network.latestupdate.NetworkLatestUpdate).\n"
                  + " Expected:\n" + _infoNetworkLatestUpdate + "\n"
                  + " Found:\n" + _existingNetworkLatestUpdate);
        }
        // StickersPack has six columns, and only _id is required.
        final HashMap<String, TableInfo.Column> _columnsStickersPack = new HashMap<String, TableInfo.Column>(6);
        _columnsStickersPack.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickersPack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickersPack.put("nid", new TableInfo.Column("nid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickersPack.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column is named order, a SQL keyword. It works because the CREATE statement quotes
        // it with backticks, and any hand-written query against it needs the same quoting.
        _columnsStickersPack.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickersPack.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickersPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickersPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickersPack = new TableInfo("StickersPack", _columnsStickersPack, _foreignKeysStickersPack, _indicesStickersPack);
        final TableInfo _existingStickersPack = TableInfo.read(_db, "StickersPack");
        if (! _infoStickersPack.equals(_existingStickersPack)) {
          return new RoomOpenHelper.ValidationResult(false, "StickersPack(com.syvavia.core.model.sticker.pack.StickersPack).\n"
                  + " Expected:\n" + _infoStickersPack + "\n"
                  + " Found:\n" + _existingStickersPack);
        }
        // The six Sticker columns, including ratio as REAL, the only non-TEXT, non-INTEGER column
        // in this schema.
        final HashMap<String, TableInfo.Column> _columnsSticker = new HashMap<String, TableInfo.Column>(6);
        _columnsSticker.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSticker.put("ratio", new TableInfo.Column("ratio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSticker.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSticker.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSticker.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // packId is notNull but position 0, so it is required yet not part of the key. This
        // matches the NOT NULL in createAllTables.
        _columnsSticker.put("packId", new TableInfo.Column("packId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSticker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSticker = new TableInfo("Sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
        final TableInfo _existingSticker = TableInfo.read(_db, "Sticker");
        if (! _infoSticker.equals(_existingSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "Sticker(com.syvavia.core.model.sticker.Sticker).\n"
                  + " Expected:\n" + _infoSticker + "\n"
                  + " Found:\n" + _existingSticker);
        }
        // TagType has five columns, all nullable except the _id key.
        final HashMap<String, TableInfo.Column> _columnsTagType = new HashMap<String, TableInfo.Column>(5);
        _columnsTagType.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagType.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagType.put("nid", new TableInfo.Column("nid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagType.put("isFilterable", new TableInfo.Column("isFilterable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagType = new TableInfo("TagType", _columnsTagType, _foreignKeysTagType, _indicesTagType);
        final TableInfo _existingTagType = TableInfo.read(_db, "TagType");
        if (! _infoTagType.equals(_existingTagType)) {
          return new RoomOpenHelper.ValidationResult(false, "TagType(com.syvavia.core.model.tagtype.TagType).\n"
                  + " Expected:\n" + _infoTagType + "\n"
                  + " Found:\n" + _existingTagType);
        }
        // CommendationType has five columns, and its soft-delete flag deleted is a nullable
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCommendationType = new HashMap<String, TableInfo.Column>(5);
        _columnsCommendationType.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommendationType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommendationType.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommendationType.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommendationType.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommendationType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommendationType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommendationType = new TableInfo("CommendationType", _columnsCommendationType, _foreignKeysCommendationType, _indicesCommendationType);
        final TableInfo _existingCommendationType = TableInfo.read(_db, "CommendationType");
        if (! _infoCommendationType.equals(_existingCommendationType)) {
          return new RoomOpenHelper.ValidationResult(false, "CommendationType(com.syvavia.core.model.commendation.type.CommendationType).\n"
                  + " Expected:\n" + _infoCommendationType + "\n"
                  + " Found:\n" + _existingCommendationType);
        }
        // NetworkSettings holds _id plus one nullable INTEGER flag.
        final HashMap<String, TableInfo.Column> _columnsNetworkSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsNetworkSettings.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkSettings.put("enabledPinLock", new TableInfo.Column("enabledPinLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkSettings = new TableInfo("NetworkSettings", _columnsNetworkSettings, _foreignKeysNetworkSettings, _indicesNetworkSettings);
        final TableInfo _existingNetworkSettings = TableInfo.read(_db, "NetworkSettings");
        if (! _infoNetworkSettings.equals(_existingNetworkSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkSettings(com.syvavia.core.model.network.settings.NetworkSettings).\n"
                  + " Expected:\n" + _infoNetworkSettings + "\n"
                  + " Found:\n" + _existingNetworkSettings);
        }
        // The expected table is named BannerPack, although the accessor for it is bannerPack()
        // returning BannerDatabase.
        final HashMap<String, TableInfo.Column> _columnsBannerPack = new HashMap<String, TableInfo.Column>(2);
        _columnsBannerPack.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBannerPack.put("lastModified", new TableInfo.Column("lastModified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBannerPack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBannerPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerPack = new TableInfo("BannerPack", _columnsBannerPack, _foreignKeysBannerPack, _indicesBannerPack);
        final TableInfo _existingBannerPack = TableInfo.read(_db, "BannerPack");
        if (! _infoBannerPack.equals(_existingBannerPack)) {
          return new RoomOpenHelper.ValidationResult(false, "BannerPack(com.syvavia.core.model.banner.BannerPack).\n"
                  + " Expected:\n" + _infoBannerPack + "\n"
                  + " Found:\n" + _existingBannerPack);
        }
        // PrivacySettings has six columns. The two filtered* columns are TEXT, so any list stored
        // there is kept as text.
        final HashMap<String, TableInfo.Column> _columnsPrivacySettings = new HashMap<String, TableInfo.Column>(6);
        _columnsPrivacySettings.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("lastUpdateGdpr", new TableInfo.Column("lastUpdateGdpr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("isValid", new TableInfo.Column("isValid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("filteredUserFields", new TableInfo.Column("filteredUserFields", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacySettings.put("filteredCustomFieldTypes", new TableInfo.Column("filteredCustomFieldTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivacySettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivacySettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivacySettings = new TableInfo("PrivacySettings", _columnsPrivacySettings, _foreignKeysPrivacySettings, _indicesPrivacySettings);
        final TableInfo _existingPrivacySettings = TableInfo.read(_db, "PrivacySettings");
        if (! _infoPrivacySettings.equals(_existingPrivacySettings)) {
          return new RoomOpenHelper.ValidationResult(false, "PrivacySettings(com.syvavia.core.model.privacy.settings.PrivacySettings).\n"
                  + " Expected:\n" + _infoPrivacySettings + "\n"
                  + " Found:\n" + _existingPrivacySettings);
        }
        // NotificationSettings holds _id and mutedUntil, a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsNotificationSettings = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationSettings.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationSettings.put("mutedUntil", new TableInfo.Column("mutedUntil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationSettings = new TableInfo("NotificationSettings", _columnsNotificationSettings, _foreignKeysNotificationSettings, _indicesNotificationSettings);
        final TableInfo _existingNotificationSettings = TableInfo.read(_db, "NotificationSettings");
        if (! _infoNotificationSettings.equals(_existingNotificationSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationSettings(com.syvavia.core.model.notification.settings.NotificationSettings).\n"
                  + " Expected:\n" + _infoNotificationSettings + "\n"
                  + " Found:\n" + _existingNotificationSettings);
        }
        // 18 columns, one per column in the ExternalInvitation CREATE statement. The flattened
        // inviter_network_* and invitee_network_* columns each need their own entry here.
        final HashMap<String, TableInfo.Column> _columnsExternalInvitation = new HashMap<String, TableInfo.Column>(18);
        _columnsExternalInvitation.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("inviterId", new TableInfo.Column("inviterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("inviterNid", new TableInfo.Column("inviterNid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("inviteeId", new TableInfo.Column("inviteeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("inviteeNid", new TableInfo.Column("inviteeNid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("lastInvitationSent", new TableInfo.Column("lastInvitationSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("meta_email", new TableInfo.Column("meta_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("inviter_network__id", new TableInfo.Column("inviter_network__id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("inviter_network_name", new TableInfo.Column("inviter_network_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("inviter_network_domain", new TableInfo.Column("inviter_network_domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("invitee_network__id", new TableInfo.Column("invitee_network__id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("invitee_network_name", new TableInfo.Column("invitee_network_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalInvitation.put("invitee_network_domain", new TableInfo.Column("invitee_network_domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalInvitation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalInvitation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalInvitation = new TableInfo("ExternalInvitation", _columnsExternalInvitation, _foreignKeysExternalInvitation, _indicesExternalInvitation);
        final TableInfo _existingExternalInvitation = TableInfo.read(_db, "ExternalInvitation");
        if (! _infoExternalInvitation.equals(_existingExternalInvitation)) {
          return new RoomOpenHelper.ValidationResult(false, "ExternalInvitation(com.syvavia.core.model.external.invitation.ExternalInvitation).\n"
                  + " Expected:\n" + _infoExternalInvitation + "\n"
                  + " Found:\n" + _existingExternalInvitation);
        }
        // ExternalPhone has two columns, both notNull.
        final HashMap<String, TableInfo.Column> _columnsExternalPhone = new HashMap<String, TableInfo.Column>(2);
        _columnsExternalPhone.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // number is notNull with position 0: required, but not part of the primary key.
        _columnsExternalPhone.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalPhone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalPhone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalPhone = new TableInfo("ExternalPhone", _columnsExternalPhone, _foreignKeysExternalPhone, _indicesExternalPhone);
        final TableInfo _existingExternalPhone = TableInfo.read(_db, "ExternalPhone");
        if (! _infoExternalPhone.equals(_existingExternalPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "ExternalPhone(com.syvavia.core.model.external.phone.ExternalPhone).\n"
                  + " Expected:\n" + _infoExternalPhone + "\n"
                  + " Found:\n" + _existingExternalPhone);
        }
        // Reached only when all fourteen tables matched. The null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ad3a5402dd1223ba1ac53e0d8c2495c", "2d2f97eaa13edf90fc39e379e7841d0c");
    // Passes the configured file name and the callback above into the helper configuration. The
    // callback is what makes the create, open, migrate and validate steps run.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder, so the concrete SQLite helper depends on how
    // the database was configured.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches the fourteen named tables. Queries observing any of them are re-run after
   * a transaction that writes to one.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table here is an FTS content table, so no shadow-table mapping is given.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view maps onto underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names in createAllTables exactly. A table left out of this
    // list would never notify its observers of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account","PasswordExpiration","NetworkProperties","NetworkLatestUpdate","StickersPack","Sticker","TagType","CommendationType","NetworkSettings","BannerPack","PrivacySettings","NotificationSettings","ExternalInvitation","ExternalPhone");
  }

  /**
   * Deletes every row from all fourteen tables but keeps the tables themselves and
   * room_master_table. The schema, the version and the identity hash stay intact.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    // The writable database is needed because every step below modifies the file.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deleting inside one transaction makes the fourteen deletes all-or-nothing. If any of them
      // throws, setTransactionSuccessful is skipped and the finally block rolls the whole batch
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `PasswordExpiration`");
      _db.execSQL("DELETE FROM `NetworkProperties`");
      _db.execSQL("DELETE FROM `NetworkLatestUpdate`");
      _db.execSQL("DELETE FROM `StickersPack`");
      _db.execSQL("DELETE FROM `Sticker`");
      _db.execSQL("DELETE FROM `TagType`");
      _db.execSQL("DELETE FROM `CommendationType`");
      _db.execSQL("DELETE FROM `NetworkSettings`");
      _db.execSQL("DELETE FROM `BannerPack`");
      _db.execSQL("DELETE FROM `PrivacySettings`");
      _db.execSQL("DELETE FROM `NotificationSettings`");
      _db.execSQL("DELETE FROM `ExternalInvitation`");
      _db.execSQL("DELETE FROM `ExternalPhone`");
      // Marks the transaction to commit. Without this call, endTransaction would roll back every
      // delete.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case, committing only if it was marked successful. It must
      // come before the checkpoint and VACUUM, which cannot do their work while this transaction
      // is open.
      super.endTransaction();
      // Forces a full WAL checkpoint, so the deletions are copied from the write-ahead log into
      // the main file. The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller still holds an outer transaction, the
      // file is left unshrunk rather than letting VACUUM throw.
      if (!_db.inTransaction()) {
        // Rebuilds the file to return the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the fourteen *Database interfaces to the converter classes its implementation
   * says it requires. Room checks these against the converters supplied when the database is
   * built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map has one entry per accessor type, 14 in all. Each value comes from the matching
    // _Impl's static getRequiredConverters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDatabase.class, AccountDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(PasswordExpirationDatabase.class, PasswordExpirationDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkPropertiesDatabase.class, NetworkPropertiesDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickersPackDatabase.class, StickersPackDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerDatabase.class, StickerDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagTypeDatabase.class, TagTypeDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommendationTypeDatabase.class, CommendationTypeDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkSettingsDatabase.class, NetworkSettingsDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannerDatabase.class, BannerDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrivacySettingsDatabase.class, PrivacySettingsDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationSettingsDatabase.class, NotificationSettingsDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExternalInvitationDatabase.class, ExternalInvitationDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExternalPhoneDatabase.class, ExternalPhoneDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworkLatestUpdateDatabase.class, NetworkLatestUpdateDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the single AccountDatabase_Impl for this database, creating it on first call.
   */
  @Override
  public AccountDatabase account() {
    // Fast path: once the field is set, no lock is taken. The volatile read keeps this from seeing
    // a partly built object.
    if (_accountDatabase != null) {
      return _accountDatabase;
    } else {
      // Only the first callers reach the lock. The second null check inside stops two racing
      // threads from each creating an instance: the later thread finds the field already set and
      // returns it.
      synchronized(this) {
        if(_accountDatabase == null) {
          _accountDatabase = new AccountDatabase_Impl(this);
        }
        // Returned from inside the lock, so a caller that just created the object gets that same
        // instance.
        return _accountDatabase;
      }
    }
  }

  /**
   * Same create-once scheme as account(), holding a PasswordExpirationDatabase_Impl in
   * _passwordExpirationDatabase.
   */
  @Override
  public PasswordExpirationDatabase passwordExpiration() {
    if (_passwordExpirationDatabase != null) {
      return _passwordExpirationDatabase;
    } else {
      synchronized(this) {
        if(_passwordExpirationDatabase == null) {
          _passwordExpirationDatabase = new PasswordExpirationDatabase_Impl(this);
        }
        return _passwordExpirationDatabase;
      }
    }
  }

  /**
   * Lazily creates and caches the NetworkPropertiesDatabase_Impl in _networkPropertiesDatabase,
   * under the shared monitor.
   */
  @Override
  public NetworkPropertiesDatabase networkProperties() {
    if (_networkPropertiesDatabase != null) {
      return _networkPropertiesDatabase;
    } else {
      synchronized(this) {
        if(_networkPropertiesDatabase == null) {
          _networkPropertiesDatabase = new NetworkPropertiesDatabase_Impl(this);
        }
        return _networkPropertiesDatabase;
      }
    }
  }

  /**
   * Create-once accessor for the StickersPackDatabase_Impl, cached in _stickersPackDatabase.
   */
  @Override
  public StickersPackDatabase stickersPack() {
    if (_stickersPackDatabase != null) {
      return _stickersPackDatabase;
    } else {
      synchronized(this) {
        if(_stickersPackDatabase == null) {
          _stickersPackDatabase = new StickersPackDatabase_Impl(this);
        }
        return _stickersPackDatabase;
      }
    }
  }

  /**
   * Create-once accessor for the StickerDatabase_Impl, cached in _stickerDatabase. It is separate
   * from the stickers-pack object above.
   */
  @Override
  public StickerDatabase sticker() {
    if (_stickerDatabase != null) {
      return _stickerDatabase;
    } else {
      synchronized(this) {
        if(_stickerDatabase == null) {
          _stickerDatabase = new StickerDatabase_Impl(this);
        }
        return _stickerDatabase;
      }
    }
  }

  /**
   * Lazily builds the TagTypeDatabase_Impl and keeps it in _tagTypeDatabase for every later call.
   */
  @Override
  public TagTypeDatabase tagType() {
    if (_tagTypeDatabase != null) {
      return _tagTypeDatabase;
    } else {
      synchronized(this) {
        if(_tagTypeDatabase == null) {
          _tagTypeDatabase = new TagTypeDatabase_Impl(this);
        }
        return _tagTypeDatabase;
      }
    }
  }

  /**
   * Lazily builds the CommendationTypeDatabase_Impl and keeps it in _commendationTypeDatabase.
   */
  @Override
  public CommendationTypeDatabase commendationType() {
    if (_commendationTypeDatabase != null) {
      return _commendationTypeDatabase;
    } else {
      synchronized(this) {
        if(_commendationTypeDatabase == null) {
          _commendationTypeDatabase = new CommendationTypeDatabase_Impl(this);
        }
        return _commendationTypeDatabase;
      }
    }
  }

  /**
   * Create-once accessor for the NetworkSettingsDatabase_Impl, cached in _networkSettingsDatabase.
   */
  @Override
  public NetworkSettingsDatabase networkSettings() {
    if (_networkSettingsDatabase != null) {
      return _networkSettingsDatabase;
    } else {
      synchronized(this) {
        if(_networkSettingsDatabase == null) {
          _networkSettingsDatabase = new NetworkSettingsDatabase_Impl(this);
        }
        return _networkSettingsDatabase;
      }
    }
  }

  /**
   * Returns a BannerDatabase_Impl cached in _bannerPack_Database. The method and field names
   * differ from the type name, so search for both when renaming.
   */
  @Override
  public BannerDatabase bannerPack() {
    if (_bannerPack_Database != null) {
      return _bannerPack_Database;
    } else {
      synchronized(this) {
        if(_bannerPack_Database == null) {
          _bannerPack_Database = new BannerDatabase_Impl(this);
        }
        return _bannerPack_Database;
      }
    }
  }

  /**
   * Create-once accessor for the PrivacySettingsDatabase_Impl, cached in
   * _privacySettings_Database.
   */
  @Override
  public PrivacySettingsDatabase privacySettings() {
    if (_privacySettings_Database != null) {
      return _privacySettings_Database;
    } else {
      synchronized(this) {
        if(_privacySettings_Database == null) {
          _privacySettings_Database = new PrivacySettingsDatabase_Impl(this);
        }
        return _privacySettings_Database;
      }
    }
  }

  /**
   * Create-once accessor for the NotificationSettingsDatabase_Impl, cached in
   * _notificationSettingsDatabase.
   */
  @Override
  public NotificationSettingsDatabase notificationSettings() {
    if (_notificationSettingsDatabase != null) {
      return _notificationSettingsDatabase;
    } else {
      synchronized(this) {
        if(_notificationSettingsDatabase == null) {
          _notificationSettingsDatabase = new NotificationSettingsDatabase_Impl(this);
        }
        return _notificationSettingsDatabase;
      }
    }
  }

  /**
   * Create-once accessor for the ExternalInvitationDatabase_Impl, cached in
   * _externalInvitation_Database.
   */
  @Override
  public ExternalInvitationDatabase externalInvitation() {
    if (_externalInvitation_Database != null) {
      return _externalInvitation_Database;
    } else {
      synchronized(this) {
        if(_externalInvitation_Database == null) {
          _externalInvitation_Database = new ExternalInvitationDatabase_Impl(this);
        }
        return _externalInvitation_Database;
      }
    }
  }

  /**
   * Create-once accessor for the ExternalPhoneDatabase_Impl, cached in _externalPhone_Database.
   */
  @Override
  public ExternalPhoneDatabase externalPhone() {
    if (_externalPhone_Database != null) {
      return _externalPhone_Database;
    } else {
      synchronized(this) {
        if(_externalPhone_Database == null) {
          _externalPhone_Database = new ExternalPhoneDatabase_Impl(this);
        }
        return _externalPhone_Database;
      }
    }
  }

  /**
   * Last of the fourteen accessors. It lazily builds the NetworkLatestUpdateDatabase_Impl and
   * caches it in _networkLatestUpdate_Database, under the same monitor as the rest.
   */
  @Override
  public NetworkLatestUpdateDatabase networkLatestUpdate() {
    if (_networkLatestUpdate_Database != null) {
      return _networkLatestUpdate_Database;
    } else {
      synchronized(this) {
        if(_networkLatestUpdate_Database == null) {
          _networkLatestUpdate_Database = new NetworkLatestUpdateDatabase_Impl(this);
        }
        return _networkLatestUpdate_Database;
      }
    }
  }
}

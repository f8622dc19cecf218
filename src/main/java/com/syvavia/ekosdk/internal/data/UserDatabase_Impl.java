/*
 * Sets up the on-device SQLite schema behind UserDatabase (45 tables) and hands out the data
 * access objects that read and write it. createOpenHelper wraps a RoomOpenHelper delegate. That
 * delegate creates or drops every table, turns on foreign keys each time a connection opens, and
 * checks the live schema against the expected one before the database is handed out. The same
 * table list appears in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A table, column, key or index changed in one place
 * must therefore change identically in the others, and stay in step with the identity hash given
 * to RoomOpenHelper. Each DAO accessor builds its implementation at most once per database
 * instance and passes this database to it, so every DAO works against the same open helper.
 */
package com.syvavia.ekosdk.internal.data;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.elvivik.rxremotemediator.AmityQueryTokenDao;
import co.elvivik.rxremotemediator.AmityQueryTokenDao_Impl;

import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.AmityPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityPostPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipPagingDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamDao;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.GlobalFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.GlobalFeedQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.GlobalPostDao;
import com.syvavia.ekosdk.internal.data.dao.GlobalPostDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.PollDao;
import com.syvavia.ekosdk.internal.data.dao.PollDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.PostDao;
import com.syvavia.ekosdk.internal.data.dao.PostDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.RecommendedCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.RecommendedCommunityDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.TrendingCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.TrendingCommunityDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.UserDao;
import com.syvavia.ekosdk.internal.data.dao.UserDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao_Impl;
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete UserDatabase that Room creates when the app builds the database. It answers each
 * abstract DAO accessor with a cached implementation and keeps the schema lifecycle callbacks
 * inside createOpenHelper. Fifty DAO accessors sit over 45 tables, so the fields and accessors do
 * not pair one to one with tables.
 */
@SuppressWarnings("unchecked")
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Cache for channelDao(), null until its first call. volatile matters for the lock-free read in
   * the getter: another thread must see a fully built DAO that was published from inside the
   * synchronized block, never a half-constructed one. The same pattern applies to every DAO field
   * below.
   */
  private volatile EkoChannelDao _ekoChannelDao;

  /**
   * Set lazily by channelTagDao() and handed back unchanged on every later call.
   */
  private volatile EkoChannelTagDao _ekoChannelTagDao;

  /**
   * Backs channelRoleDao(). It stays null if that accessor is never called, so no object is built
   * for a DAO nobody uses.
   */
  private volatile EkoChannelRoleDao _ekoChannelRoleDao;

  /**
   * Backs channelPermissionDao(), created on the first request only.
   */
  private volatile EkoChannelPermissionDao _ekoChannelPermissionDao;

  /**
   * Filled by communityRoleDao() under the database monitor; after that it is read without
   * locking.
   */
  private volatile EkoCommunityRoleDao _ekoCommunityRoleDao;

  /**
   * Cache behind communityPermissionDao(); this class assigns it at most once, when it is still
   * null.
   */
  private volatile EkoCommunityPermissionDao _ekoCommunityPermissionDao;

  /**
   * Instance returned by channelMembershipDao(). It is a separate object from the paging DAO held
   * in _ekoChannelMembershipPagingDao.
   */
  private volatile EkoChannelMembershipDao _ekoChannelMembershipDao;

  /**
   * Cache behind channelQueryTokenDao(), built the first time that accessor runs.
   */
  private volatile EkoChannelQueryTokenDao _ekoChannelQueryTokenDao;

  /**
   * Holds the DAO returned by messageQueryTokenDao(), null until then.
   */
  private volatile EkoMessageQueryTokenDao _ekoMessageQueryTokenDao;

  /**
   * Cache for userQueryTokenDao(); once set, the getter returns it without taking the lock.
   */
  private volatile UserQueryTokenDao _userQueryTokenDao;

  /**
   * Backs channelMembershipQueryTokenDao(). It is a different object from the membership DAO in
   * _ekoChannelMembershipDao.
   */
  private volatile EkoChannelMembershipQueryTokenDao _ekoChannelMembershipQueryTokenDao;

  /**
   * Cache behind channelExtraDao(), written once inside the synchronized block of that getter.
   */
  private volatile EkoChannelExtraDao _ekoChannelExtraDao;

  /**
   * Holds the DAO that messageDao() returns; stays null until first requested.
   */
  private volatile EkoMessageDao _ekoMessageDao;

  /**
   * Cache for messageTagDao().
   */
  private volatile EkoMessageTagDao _ekoMessageTagDao;

  /**
   * Backs reactionDao(), built lazily with this database as its argument.
   */
  private volatile EkoReactionDao _ekoReactionDao;

  /**
   * Cache behind messageFlagDao(), assigned once on first call.
   */
  private volatile EkoMessageFlagDao _ekoMessageFlagDao;

  /**
   * Holds the DAO handed out by userDao().
   */
  private volatile UserDao _userDao;

  /**
   * Cache behind userFlagDao(). The field type is EkoUserFlagDao even though the accessor name
   * drops the prefix.
   */
  private volatile EkoUserFlagDao _ekoUserFlagDao;

  /**
   * Backs postDao(). It is a separate instance from the two post paging DAOs cached further down.
   */
  private volatile PostDao _postDao;

  /**
   * Cache for pollDao(), null until first use.
   */
  private volatile PollDao _pollDao;

  /**
   * Holds the instance returned by postFlagDao().
   */
  private volatile EkoPostFlagDao _ekoPostFlagDao;

  /**
   * Cache behind commentDao(), built once per database instance.
   */
  private volatile EkoCommentDao _ekoCommentDao;

  /**
   * Backs commentFlagDao().
   */
  private volatile EkoCommentFlagDao _ekoCommentFlagDao;

  /**
   * Cache for communityDao(); its lock-free reads rely on the volatile modifier.
   */
  private volatile EkoCommunityDao _ekoCommunityDao;

  /**
   * Holds the DAO returned by communityCategoryDao().
   */
  private volatile EkoCommunityCategoryDao _ekoCommunityCategoryDao;

  /**
   * Backs communityMembershipDao(). It is a separate object from the community membership paging
   * DAO.
   */
  private volatile EkoCommunityMembershipDao _ekoCommunityMembershipDao;

  /**
   * Cache behind fileDao().
   */
  private volatile EkoFileDao _ekoFileDao;

  /**
   * Holds the DAO returned by communityWithCategoryDao(), created lazily like the others.
   */
  private volatile EkoCommunityWithCategoryDao _ekoCommunityWithCategoryDao;

  /**
   * Cache for recommendedCommunityDao().
   */
  private volatile RecommendedCommunityDao _recommendedCommunityDao;

  /**
   * Backs trendingCommunityDao(), assigned once under the monitor.
   */
  private volatile TrendingCommunityDao _trendingCommunityDao;

  /**
   * Cache behind streamDao().
   */
  private volatile EkoStreamDao _ekoStreamDao;

  /**
   * Holds the DAO returned by streamSessionDao().
   */
  private volatile EkoStreamSessionDao _ekoStreamSessionDao;

  /**
   * Backs followDao(), null until first call.
   */
  private volatile EkoFollowDao _ekoFollowDao;

  /**
   * Cache for followerQueryTokenDao().
   */
  private volatile FollowerQueryTokenDao _followerQueryTokenDao;

  /**
   * Cache for followingQueryTokenDao(). It is kept apart from the follower token DAO above even
   * though the two tables have the same shape.
   */
  private volatile FollowingQueryTokenDao _followingQueryTokenDao;

  /**
   * Holds the DAO returned by followCountDao().
   */
  private volatile EkoFollowCountDao _ekoFollowCountDao;

  /**
   * Backs feedDao().
   */
  private volatile EkoFeedDao _ekoFeedDao;

  /**
   * Cache behind userFeedQueryTokenDao().
   */
  private volatile UserFeedQueryTokenDao _userFeedQueryTokenDao;

  /**
   * Cache behind communityFeedQueryTokenDao().
   */
  private volatile CommunityFeedQueryTokenDao _communityFeedQueryTokenDao;

  /**
   * Holds the DAO returned by globalFeedQueryTokenDao().
   */
  private volatile GlobalFeedQueryTokenDao _globalFeedQueryTokenDao;

  /**
   * Backs communityMemberQueryTokenDao().
   */
  private volatile CommunityMemberQueryTokenDao _communityMemberQueryTokenDao;

  /**
   * Cache for globalPostDao().
   */
  private volatile GlobalPostDao _globalPostDao;

  /**
   * Holds the instance returned by chatSettingsDao().
   */
  private volatile ChatSettingsDao _chatSettingsDao;

  /**
   * Cache behind queryTokenDao(). Its type comes from the co.elvivik.rxremotemediator package
   * rather than this SDK's dao package.
   */
  private volatile AmityQueryTokenDao _amityQueryTokenDao;

  /**
   * Backs channelMembersPagingDao(); the field name and the accessor name differ.
   */
  private volatile EkoChannelMembershipPagingDao _ekoChannelMembershipPagingDao;

  /**
   * Backs communityMembersPagingDao(), built on first request.
   */
  private volatile EkoCommunityMembershipPagingDao _ekoCommunityMembershipPagingDao;

  /**
   * Cache for globalFeedPagingDao().
   */
  private volatile AmityGlobalFeedPagingDao _amityGlobalFeedPagingDao;

  /**
   * Cache for globalFeedV5PagingDao(). It is kept apart from _amityGlobalFeedPagingDao, so the two
   * accessors never return the same object.
   */
  private volatile AmityGlobalFeedV5PagingDao _amityGlobalFeedV5PagingDao;

  /**
   * Holds the DAO returned by postPagingDao().
   */
  private volatile AmityPostPagingDao _amityPostPagingDao;

  /**
   * Backs communityPostPagingDao(), the last of the lazily built DAOs.
   */
  private volatile AmityCommunityPostPagingDao _amityCommunityPostPagingDao;

  /**
   * Builds the SupportSQLiteOpenHelper that owns the database file. All schema creation, migration
   * checks and per-connection setup flow through the RoomOpenHelper callback made here. The helper
   * is returned unopened; the callbacks fire when a connection is first requested.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives the builder configuration, this delegate with schema version
    // 51400001, and, as the last two arguments, the identity hash and the legacy hash. On open it
    // compares the stored version and hash with these. If the file records another version, it
    // runs the builder's migrations, falls back to dropping and recreating when that is allowed,
    // or fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(51400001) {
      // Runs when the file has no schema yet, and again after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so running it over tables that already
      // exist changes nothing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Primary key is channelId alone. The counters and flags (messageCount, isRateLimited,
        // isMuted, memberCount, isDeleted) are NOT NULL, so every insert must supply them.
        // channel_tag rows depend on this table through their foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`channelId` TEXT NOT NULL, `displayName` TEXT, `metadata` TEXT, `messageCount` INTEGER NOT NULL, `isRateLimited` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, `lastActivity` TEXT, `memberCount` INTEGER NOT NULL, `tags` TEXT, `channelType` TEXT, `avatarFileId` TEXT, `isDeleted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`))");
        // Index on the key column; onValidateSchema expects exactly this name, so dropping it here
        // without also removing it from the expected index set makes validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_channel_channelId` ON `channel` (`channelId`)");
        // The composite key (channelId, tagName) allows each tag once per channel. Deleting a
        // channel row cascades to its tags, but only while foreign_keys is ON, which onOpen sets.
        // With ON UPDATE NO ACTION, changing a referenced channelId that would orphan tags is
        // rejected rather than carried over.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_tag` (`channelId` TEXT NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `tagName`), FOREIGN KEY(`channelId`) REFERENCES `channel`(`channelId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by (channelId, userId), one row per member per channel. It has no foreign key to
        // channel, so membership rows can exist before or without their channel row. It is the
        // parent of channel_role and channel_permission.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_membership` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `readToSegment` INTEGER NOT NULL, `lastMentionedSegment` INTEGER NOT NULL, `membership` TEXT, `isMuted` INTEGER, `isBanned` INTEGER, `roles` TEXT, `permissions` TEXT, `displayName` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`, `userId`))");
        // The composite foreign key points at the membership row. Deleting one (channelId, userId)
        // membership removes all of that member's roles in that channel. roleName in the key stops
        // the same role from being stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_role` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `roleName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `userId`, `roleName`), FOREIGN KEY(`channelId`, `userId`) REFERENCES `channel_membership`(`channelId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same layout as channel_role but for permission names; permissions also cascade away with
        // their membership row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_permission` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `permissionName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `userId`, `permissionName`), FOREIGN KEY(`channelId`, `userId`) REFERENCES `channel_membership`(`channelId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // References community_membership, which is only created further down. SQLite accepts a
        // foreign key to a table that does not exist yet and resolves it when rows are written, so
        // this statement order still works on a fresh file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_role` (`communityId` TEXT NOT NULL, `userId` TEXT NOT NULL, `roleName` TEXT NOT NULL, PRIMARY KEY(`communityId`, `userId`, `roleName`), FOREIGN KEY(`communityId`, `userId`) REFERENCES `community_membership`(`communityId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Permission rows per community member, keyed and cascaded like community_role.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_permission` (`communityId` TEXT NOT NULL, `userId` TEXT NOT NULL, `permissionName` TEXT NOT NULL, PRIMARY KEY(`communityId`, `userId`, `permissionName`), FOREIGN KEY(`communityId`, `userId`) REFERENCES `community_membership`(`communityId`, `userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One row per page of one channel query. The four filter columns plus pageNumber form the
        // key, so page 1 and page 2 of the same filter are separate rows. previous and next may be
        // NULL; ids is stored as one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_query_token` (`types` TEXT NOT NULL, `filter` TEXT NOT NULL, `includingTags` TEXT NOT NULL, `excludingTags` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`types`, `filter`, `includingTags`, `excludingTags`, `pageNumber`))");
        // The key spans eight columns: every filter field and the page. parentId is part of it and
        // therefore NOT NULL, so each row needs some parentId value, whatever isFilterByParentId
        // holds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_query_token` (`channelId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `includingTags` TEXT NOT NULL, `excludingTags` TEXT NOT NULL, `includingIsDeleted` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isFilterByParentId` INTEGER NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`, `parentId`, `includingTags`, `excludingTags`, `includingIsDeleted`, `isDeleted`, `isFilterByParentId`, `pageNumber`))");
        // Pages of a user search, keyed by keyword, sortBy and pageNumber.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_query_token` (`keyword` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`keyword`, `sortBy`, `pageNumber`))");
        // Pages of a channel member listing, keyed by channel, roles, filter, sort order and page.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_membership_query_token` (`channelId` TEXT NOT NULL, `roles` TEXT NOT NULL, `filter` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`, `roles`, `filter`, `sortBy`, `pageNumber`))");
        // One row per channelId holding the local read and mention segment counters, both NOT
        // NULL. There is no foreign key to channel, so removing a channel leaves its extra row in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_extra` (`channelId` TEXT NOT NULL, `readStatus` TEXT, `localReadToSegment` INTEGER NOT NULL, `localLastMentionedSegment` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`))");
        // Keyed by messageId. channelId, userId, type, tags, reactions, mentionees and syncState
        // are all NOT NULL, so inserts must supply them even when empty. No foreign key ties a
        // message to its channel.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `parentId` TEXT, `channelSegment` INTEGER NOT NULL, `childrenNumber` INTEGER NOT NULL, `editedAt` TEXT, `isDeleted` INTEGER NOT NULL, `readByCount` INTEGER NOT NULL, `flagCount` INTEGER NOT NULL, `tags` TEXT NOT NULL, `reactions` TEXT NOT NULL, `reactionCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `data` TEXT, `fileId` TEXT, `metadata` TEXT, `mentionees` TEXT NOT NULL, `syncState` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`messageId`))");
        // Serves lookups of all messages in one channel.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_channelId` ON `message` (`channelId`)");
        // Supports filtering messages by syncState across all channels.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_syncState` ON `message` (`syncState`)");
        // Leading column channelId, then createdAt, so rows of one channel are stored in time
        // order within the index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_channelId_createdAt` ON `message` (`channelId`, `createdAt`)");
        // Same leading column, second column channelSegment; it lets a channel's messages be read
        // in segment order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_channelId_channelSegment` ON `message` (`channelId`, `channelSegment`)");
        // Tags of a message; deleting the message cascades to them while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_tag` (`messageId` TEXT NOT NULL, `tagName` TEXT NOT NULL, PRIMARY KEY(`messageId`, `tagName`), FOREIGN KEY(`messageId`) REFERENCES `message`(`messageId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Identity is (userId, reactionName, referenceType, referenceId), not reactionId, which
        // may be NULL. One user can hold a given reaction once per referenced item: the same user
        // reacting the same way to the same message twice collides on the key. The reference pair
        // has no foreign key, so it can point at any kind of item.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reaction` (`reactionId` TEXT, `reactionName` TEXT NOT NULL, `userId` TEXT NOT NULL, `userDisplayName` TEXT, `referenceId` TEXT NOT NULL, `referenceType` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `reactionName`, `referenceType`, `referenceId`))");
        // At most one flag row per message, keyed by messageId and removed with its message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_flag` (`messageId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `message`(`messageId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by userId. mid and path are NOT NULL; flagCount and isGlobalBan are NOT NULL
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `mid` TEXT NOT NULL, `path` TEXT NOT NULL, `displayName` TEXT, `roles` TEXT, `permissions` TEXT, `flagCount` INTEGER NOT NULL, `metadata` TEXT, `avatarFileId` TEXT, `avatarCustomUrl` TEXT, `description` TEXT, `isGlobalBan` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`))");
        // One flag row per user, removed when the user row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_flag` (`userId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `user`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by postId. childPostIds, feedType and mentionees are NOT NULL. Neither
        // parentPostId nor postedUserId has a foreign key, so a post can exist without its parent
        // or author row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post` (`postId` TEXT NOT NULL, `path` TEXT NOT NULL, `parentPostId` TEXT, `postedUserId` TEXT, `sharedUserId` TEXT, `metadata` TEXT, `sharedCount` INTEGER NOT NULL, `reactions` TEXT, `reactionCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `flagCount` INTEGER NOT NULL, `editedAt` TEXT, `isDeleted` INTEGER NOT NULL, `targetType` TEXT, `targetId` TEXT, `postDataType` TEXT, `data` TEXT, `childPostIds` TEXT NOT NULL, `feedType` TEXT NOT NULL, `mentionees` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`postId`))");
        // Keyed by pollId. Every poll field except the timestamps is NOT NULL, including closedAt.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poll` (`pollId` TEXT NOT NULL, `userId` TEXT NOT NULL, `question` TEXT NOT NULL, `answers` TEXT NOT NULL, `answerType` TEXT NOT NULL, `status` TEXT NOT NULL, `closedAt` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isVoted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`pollId`))");
        // Keyed by commentId. Unlike the message table, childrenNumber, flagCount and isDeleted
        // accept NULL here, so readers must allow for missing values. reactionCount, myReactions,
        // path and mentionees are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment` (`myReactions` TEXT NOT NULL, `commentId` TEXT NOT NULL, `path` TEXT NOT NULL, `referenceType` TEXT, `referenceId` TEXT, `userId` TEXT, `parentId` TEXT, `rootId` TEXT, `dataType` TEXT, `data` TEXT, `metadata` TEXT, `childrenNumber` INTEGER, `flagCount` INTEGER, `reactions` TEXT, `reactionCount` INTEGER NOT NULL, `isDeleted` INTEGER, `editedAt` TEXT, `syncState` TEXT, `mentionees` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`commentId`))");
        // One flag row per post, cascading from post.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_flag` (`postId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`postId`), FOREIGN KEY(`postId`) REFERENCES `post`(`postId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One flag row per comment, cascading from comment.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comment_flag` (`commentId` TEXT NOT NULL, `flag` TEXT, `localFlag` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`commentId`), FOREIGN KEY(`commentId`) REFERENCES `comment`(`commentId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by communityId. tags and categoryIds are NOT NULL TEXT columns. The category table
        // below also links communities to category ids, so the same association can be read from
        // either place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community` (`communityId` TEXT NOT NULL, `mid` TEXT NOT NULL, `path` TEXT NOT NULL, `channelId` TEXT, `userId` TEXT, `displayName` TEXT, `description` TEXT, `avatarFileId` TEXT, `isOfficial` INTEGER, `isPublic` INTEGER, `onlyAdminCanPost` INTEGER, `tags` TEXT NOT NULL, `metadata` TEXT, `postsCount` INTEGER, `membersCount` INTEGER, `isJoined` INTEGER, `isDeleted` INTEGER, `needApprovalOnPostCreation` INTEGER, `editedAt` TEXT, `categoryIds` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`))");
        // Categories keyed by categoryId; name is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_category` (`categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `avatarFileId` TEXT, `metadata` TEXT, `isDeleted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`categoryId`))");
        // Index on the category key column; it must match the name onValidateSchema expects.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_community_category_categoryId` ON `community_category` (`categoryId`)");
        // Keyed by (communityId, userId). id is NOT NULL yet not part of the key, so two rows with
        // the same id but different community-user pairs are not blocked. This is the parent of
        // community_role and community_permission.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_membership` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `communityId` TEXT NOT NULL, `channelId` TEXT, `metadata` TEXT, `communityMembership` TEXT, `isBanned` INTEGER, `roles` TEXT, `permissions` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`, `userId`))");
        // File records keyed by fileId; every other column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file` (`fileId` TEXT NOT NULL, `fileUrl` TEXT, `filePath` TEXT, `type` TEXT, `attributes` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`fileId`))");
        // Index on fileId expected by name during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_fileId` ON `file` (`fileId`)");
        // Links a community to category ids, one row per pair, and cascades from community. There
        // is no foreign key to community_category, so a categoryId here need not have a matching
        // category row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`communityId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`communityId`, `categoryId`), FOREIGN KEY(`communityId`) REFERENCES `community`(`communityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Holds only community ids plus timestamps; the community details live in the community
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommended_community` (`communityId` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`))");
        // Same shape as recommended_community, kept as a separate list.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trending_community` (`communityId` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`))");
        // Keyed by streamId. isDeleted and isReconnecting are NOT NULL flags; all other fields are
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stream` (`streamId` TEXT NOT NULL, `title` TEXT, `description` TEXT, `metadata` TEXT, `isDeleted` INTEGER NOT NULL, `thumbnailFileId` TEXT, `userId` TEXT, `watcherData` TEXT, `broadcasterData` TEXT, `recordings` TEXT, `status` TEXT, `isReconnecting` INTEGER NOT NULL, `resolution` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`streamId`))");
        // Keyed by sessionId. watchSeconds, syncState and retryCount are NOT NULL. streamId is
        // nullable and has no foreign key to stream.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stream_session` (`sessionId` TEXT NOT NULL, `streamId` TEXT, `title` TEXT, `watchSeconds` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `resolution` TEXT, `syncState` TEXT NOT NULL, `syncedAt` TEXT, `retryCount` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`sessionId`))");
        // Keyed by the directed pair (sourceUserId, targetUserId): A following B and B following A
        // are two rows. id is NOT NULL but outside the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_follow` (`id` TEXT NOT NULL, `sourceUserId` TEXT NOT NULL, `targetUserId` TEXT NOT NULL, `status` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`sourceUserId`, `targetUserId`))");
        // Pages of one user's follower list, keyed by user, filter and page.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `follower_query_token` (`userId` TEXT NOT NULL, `filter` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `filter`, `pageNumber`))");
        // Same shape as follower_query_token, for the following direction.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `following_query_token` (`userId` TEXT NOT NULL, `filter` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `filter`, `pageNumber`))");
        // One row per user. All three counts accept NULL, so an unknown count can be told apart
        // from zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_follow_count` (`userId` TEXT NOT NULL, `followerCount` INTEGER, `followingCount` INTEGER, `pendingCount` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`))");
        // Keyed by feedId; postCount is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`feedId` TEXT NOT NULL, `feedType` TEXT, `targetId` TEXT, `targetType` TEXT, `postCount` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`feedId`))");
        // Pages of a user feed. isDeleted is declared TEXT here, while global_feed_query_token
        // declares it INTEGER. Validation checks each table's own declared type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_feed_query_token` (`userId` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `isDeleted` TEXT NOT NULL, `postTypes` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `sortBy`, `isDeleted`, `postTypes`, `pageNumber`))");
        // The key order is (communityId, sortBy, isDeleted, feedType, postTypes, pageNumber),
        // which differs from the column order where feedType comes before isDeleted.
        // onValidateSchema encodes that same key order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_feed_query_token` (`communityId` TEXT NOT NULL, `sortBy` TEXT NOT NULL, `feedType` TEXT NOT NULL, `isDeleted` TEXT NOT NULL, `postTypes` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`, `sortBy`, `isDeleted`, `feedType`, `postTypes`, `pageNumber`))");
        // Only two key columns, isDeleted and pageNumber, so there is one global feed listing per
        // deletion filter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_feed_query_token` (`isDeleted` INTEGER NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`isDeleted`, `pageNumber`))");
        // Pages of a community member listing, keyed by community, memberships, roles, sortOption
        // and page.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_member_query_token` (`communityId` TEXT NOT NULL, `memberships` TEXT NOT NULL, `roles` TEXT NOT NULL, `sortOption` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`communityId`, `memberships`, `roles`, `sortOption`, `pageNumber`))");
        // Keyed by postId alone, so each post holds one pageNumber and rank at a time. Writing the
        // same post for another page replaces or conflicts with its earlier row rather than adding
        // a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_post` (`postId` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`postId`))");
        // Settings keyed by settingId; both flags are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_settings` (`settingId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `isAllowMentionedChannelEnabled` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`settingId`))");
        // Columns are declared next, previous, pageNumber, hash, nonce, but the key order is
        // (hash, nonce, pageNumber). The validation block gives positions 1 to 3 in that key
        // order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `amity_query_token` (`next` TEXT, `previous` TEXT, `pageNumber` INTEGER NOT NULL, `hash` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, PRIMARY KEY(`hash`, `nonce`, `pageNumber`))");
        // One id per (hash, nonce, position). id may be NULL, and position is part of the key, so
        // each slot in an ordered list is unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `amity_paging_id` (`id` TEXT, `hash` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`hash`, `nonce`, `position`))");
        // Room's bookkeeping table; it holds the schema identity that RoomOpenHelper checks on
        // every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the row RoomOpenHelper reads back. INSERT OR REPLACE keeps
        // exactly one such row, even after a drop-and-recreate. If a file of the same version
        // carries a different hash, opening it fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8344062d0d566cc696d761c1833c9782')");
      }

      // Used on the destructive migration path: every schema table is dropped, then
      // createAllTables rebuilds them empty. room_master_table is not dropped here; the INSERT OR
      // REPLACE in createAllTables rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run against an older file in which some of these tables were never
        // created.
        _db.execSQL("DROP TABLE IF EXISTS `channel`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_membership`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_role`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_permission`");
        _db.execSQL("DROP TABLE IF EXISTS `community_role`");
        _db.execSQL("DROP TABLE IF EXISTS `community_permission`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `message_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `user_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_membership_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_extra`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `message_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `reaction`");
        _db.execSQL("DROP TABLE IF EXISTS `message_flag`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `user_flag`");
        _db.execSQL("DROP TABLE IF EXISTS `post`");
        _db.execSQL("DROP TABLE IF EXISTS `poll`");
        _db.execSQL("DROP TABLE IF EXISTS `comment`");
        _db.execSQL("DROP TABLE IF EXISTS `post_flag`");
        _db.execSQL("DROP TABLE IF EXISTS `comment_flag`");
        _db.execSQL("DROP TABLE IF EXISTS `community`");
        _db.execSQL("DROP TABLE IF EXISTS `community_category`");
        _db.execSQL("DROP TABLE IF EXISTS `community_membership`");
        _db.execSQL("DROP TABLE IF EXISTS `file`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `recommended_community`");
        _db.execSQL("DROP TABLE IF EXISTS `trending_community`");
        _db.execSQL("DROP TABLE IF EXISTS `stream`");
        _db.execSQL("DROP TABLE IF EXISTS `stream_session`");
        _db.execSQL("DROP TABLE IF EXISTS `user_follow`");
        _db.execSQL("DROP TABLE IF EXISTS `follower_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `following_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `user_follow_count`");
        _db.execSQL("DROP TABLE IF EXISTS `feed`");
        _db.execSQL("DROP TABLE IF EXISTS `user_feed_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `community_feed_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `global_feed_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `community_member_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `global_post`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `amity_query_token`");
        _db.execSQL("DROP TABLE IF EXISTS `amity_paging_id`");
        // mCallbacks holds the callbacks registered on the builder and is null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback is told after every table is gone, so it can react to the loss of all
            // cached data.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a brand-new file. Builder callbacks therefore
      // see every table already in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Null check needed because no callbacks may have been registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation or migration has been dealt with. The order of steps
      // lets the callbacks at the end find foreign keys enforced and change tracking active.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened connection in the base-class field before any callback runs.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Connects the tracker built in createInvalidationTracker to this connection, so later
        // writes to the listed tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        // Builder callbacks run last, when foreign keys and change tracking are already in force.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step touches the tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS content-sync triggers so a migration can change tables freely.
        // createAllTables declares no FTS tables, so this schema adds none of its own for the call
        // to find.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks, after creation or migration, that every table in the file matches what the DAOs
      // expect. Tables are checked in the same order as createAllTables, and the first mismatch
      // ends the check.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // channel is expected to have 14 columns, one key column and one index, but no foreign
        // keys. The map's initial capacity of 14 equals the number of columns put into it and only
        // affects sizing.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(14);
        // Column arguments: name, declared type, NOT NULL flag, position in the primary key (0
        // means not in the key), default value, and the origin of the definition. channelId is the
        // only key column, so its position is 1.
        _columnsChannel.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL is part of the comparison: a file where messageCount allowed NULL would fail on
        // this flag alone.
        _columnsChannel.put("messageCount", new TableInfo.Column("messageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isRateLimited", new TableInfo.Column("isRateLimited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("lastActivity", new TableInfo.Column("lastActivity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channelType", new TableInfo.Column("channelType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the table must have no foreign keys at all.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(1);
        // Indices compare by name, uniqueness flag and column list, so index_channel_channelId
        // must exist exactly as createAllTables makes it.
        _indicesChannel.add(new TableInfo.Index("index_channel_channelId", false, Arrays.asList("channelId")));
        // Bundles the expected columns, keys and indices under the table name for one equals test.
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        // TableInfo.read asks SQLite for the table's actual columns, foreign keys and indices. A
        // table missing from the file reads back with no columns and fails the comparison.
        final TableInfo _existingChannel = TableInfo.read(_db, "channel");
        // Any difference in columns, keys or indices counts as a mismatch.
        if (! _infoChannel.equals(_existingChannel)) {
          // The message names the table and the class in parentheses, then prints the expected and
          // found layouts. RoomOpenHelper turns a false result into an exception, so the database
          // is not handed out with a wrong schema.
          return new RoomOpenHelper.ValidationResult(false, "channel(com.syvavia.ekosdk.internal.EkoChannelEntity).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // channel_tag: key positions 1 and 2 for channelId and tagName, plus one foreign key to
        // channel.
        final HashMap<String, TableInfo.Column> _columnsChannelTag = new HashMap<String, TableInfo.Column>(2);
        _columnsChannelTag.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelTag.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelTag = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments: parent table, ON DELETE action, ON UPDATE action, child columns,
        // parent columns. So this expects CASCADE on delete and NO ACTION on update, as the DDL
        // declares.
        _foreignKeysChannelTag.add(new TableInfo.ForeignKey("channel", "CASCADE", "NO ACTION", Arrays.asList("channelId"), Arrays.asList("channelId")));
        final HashSet<TableInfo.Index> _indicesChannelTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelTag = new TableInfo("channel_tag", _columnsChannelTag, _foreignKeysChannelTag, _indicesChannelTag);
        final TableInfo _existingChannelTag = TableInfo.read(_db, "channel_tag");
        if (! _infoChannelTag.equals(_existingChannelTag)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_tag(com.syvavia.ekosdk.internal.data.model.EkoChannelTag).\n"
                  + " Expected:\n" + _infoChannelTag + "\n"
                  + " Found:\n" + _existingChannelTag);
        }
        // channel_membership: 12 columns keyed by channelId (1) and userId (2), with no foreign
        // keys and no indices, although two other tables point at it.
        final HashMap<String, TableInfo.Column> _columnsChannelMembership = new HashMap<String, TableInfo.Column>(12);
        _columnsChannelMembership.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("readToSegment", new TableInfo.Column("readToSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("lastMentionedSegment", new TableInfo.Column("lastMentionedSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("membership", new TableInfo.Column("membership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("isMuted", new TableInfo.Column("isMuted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("isBanned", new TableInfo.Column("isBanned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembership.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelMembership = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelMembership = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelMembership = new TableInfo("channel_membership", _columnsChannelMembership, _foreignKeysChannelMembership, _indicesChannelMembership);
        final TableInfo _existingChannelMembership = TableInfo.read(_db, "channel_membership");
        if (! _infoChannelMembership.equals(_existingChannelMembership)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_membership(com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity).\n"
                  + " Expected:\n" + _infoChannelMembership + "\n"
                  + " Found:\n" + _existingChannelMembership);
        }
        // channel_role: a three-part key, and one foreign key whose two column lists must both be
        // in the order channelId, userId. Reversing one list would no longer match the DDL.
        final HashMap<String, TableInfo.Column> _columnsChannelRole = new HashMap<String, TableInfo.Column>(3);
        _columnsChannelRole.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelRole.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelRole.put("roleName", new TableInfo.Column("roleName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelRole = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChannelRole.add(new TableInfo.ForeignKey("channel_membership", "CASCADE", "NO ACTION", Arrays.asList("channelId", "userId"), Arrays.asList("channelId", "userId")));
        final HashSet<TableInfo.Index> _indicesChannelRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelRole = new TableInfo("channel_role", _columnsChannelRole, _foreignKeysChannelRole, _indicesChannelRole);
        final TableInfo _existingChannelRole = TableInfo.read(_db, "channel_role");
        if (! _infoChannelRole.equals(_existingChannelRole)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_role(com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity).\n"
                  + " Expected:\n" + _infoChannelRole + "\n"
                  + " Found:\n" + _existingChannelRole);
        }
        // channel_permission mirrors channel_role, with permissionName as the third key column.
        final HashMap<String, TableInfo.Column> _columnsChannelPermission = new HashMap<String, TableInfo.Column>(3);
        _columnsChannelPermission.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPermission.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPermission.put("permissionName", new TableInfo.Column("permissionName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelPermission = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChannelPermission.add(new TableInfo.ForeignKey("channel_membership", "CASCADE", "NO ACTION", Arrays.asList("channelId", "userId"), Arrays.asList("channelId", "userId")));
        final HashSet<TableInfo.Index> _indicesChannelPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelPermission = new TableInfo("channel_permission", _columnsChannelPermission, _foreignKeysChannelPermission, _indicesChannelPermission);
        final TableInfo _existingChannelPermission = TableInfo.read(_db, "channel_permission");
        if (! _infoChannelPermission.equals(_existingChannelPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_permission(com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity).\n"
                  + " Expected:\n" + _infoChannelPermission + "\n"
                  + " Found:\n" + _existingChannelPermission);
        }
        // community_role expects its foreign key to community_membership even though that table is
        // checked later. Only the declared definition is compared, not whether the parent table
        // has passed its own check.
        final HashMap<String, TableInfo.Column> _columnsCommunityRole = new HashMap<String, TableInfo.Column>(3);
        _columnsCommunityRole.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityRole.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityRole.put("roleName", new TableInfo.Column("roleName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityRole = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCommunityRole.add(new TableInfo.ForeignKey("community_membership", "CASCADE", "NO ACTION", Arrays.asList("communityId", "userId"), Arrays.asList("communityId", "userId")));
        final HashSet<TableInfo.Index> _indicesCommunityRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityRole = new TableInfo("community_role", _columnsCommunityRole, _foreignKeysCommunityRole, _indicesCommunityRole);
        final TableInfo _existingCommunityRole = TableInfo.read(_db, "community_role");
        if (! _infoCommunityRole.equals(_existingCommunityRole)) {
          return new RoomOpenHelper.ValidationResult(false, "community_role(com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity).\n"
                  + " Expected:\n" + _infoCommunityRole + "\n"
                  + " Found:\n" + _existingCommunityRole);
        }
        // community_permission: same key and foreign key pattern as community_role.
        final HashMap<String, TableInfo.Column> _columnsCommunityPermission = new HashMap<String, TableInfo.Column>(3);
        _columnsCommunityPermission.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityPermission.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityPermission.put("permissionName", new TableInfo.Column("permissionName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityPermission = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCommunityPermission.add(new TableInfo.ForeignKey("community_membership", "CASCADE", "NO ACTION", Arrays.asList("communityId", "userId"), Arrays.asList("communityId", "userId")));
        final HashSet<TableInfo.Index> _indicesCommunityPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityPermission = new TableInfo("community_permission", _columnsCommunityPermission, _foreignKeysCommunityPermission, _indicesCommunityPermission);
        final TableInfo _existingCommunityPermission = TableInfo.read(_db, "community_permission");
        if (! _infoCommunityPermission.equals(_existingCommunityPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "community_permission(com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity).\n"
                  + " Expected:\n" + _infoCommunityPermission + "\n"
                  + " Found:\n" + _existingCommunityPermission);
        }
        // channel_query_token: the four filter columns take key positions 1 to 4 and pageNumber
        // takes 5, even though previous and next are added to the map before pageNumber. The
        // position argument, not the order of insertion, defines the key.
        final HashMap<String, TableInfo.Column> _columnsChannelQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsChannelQueryToken.put("types", new TableInfo.Column("types", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelQueryToken.put("filter", new TableInfo.Column("filter", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelQueryToken.put("includingTags", new TableInfo.Column("includingTags", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelQueryToken.put("excludingTags", new TableInfo.Column("excludingTags", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelQueryToken = new TableInfo("channel_query_token", _columnsChannelQueryToken, _foreignKeysChannelQueryToken, _indicesChannelQueryToken);
        final TableInfo _existingChannelQueryToken = TableInfo.read(_db, "channel_query_token");
        if (! _infoChannelQueryToken.equals(_existingChannelQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_query_token(com.syvavia.ekosdk.internal.data.model.EkoChannelQueryToken).\n"
                  + " Expected:\n" + _infoChannelQueryToken + "\n"
                  + " Found:\n" + _existingChannelQueryToken);
        }
        // message_query_token: eight key columns, numbered 1 to 8 in the order of the PRIMARY KEY
        // clause. previous, next, ids and updatedAt stay at 0.
        final HashMap<String, TableInfo.Column> _columnsMessageQueryToken = new HashMap<String, TableInfo.Column>(12);
        _columnsMessageQueryToken.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("includingTags", new TableInfo.Column("includingTags", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("excludingTags", new TableInfo.Column("excludingTags", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("includingIsDeleted", new TableInfo.Column("includingIsDeleted", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("isFilterByParentId", new TableInfo.Column("isFilterByParentId", "INTEGER", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 8, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageQueryToken = new TableInfo("message_query_token", _columnsMessageQueryToken, _foreignKeysMessageQueryToken, _indicesMessageQueryToken);
        final TableInfo _existingMessageQueryToken = TableInfo.read(_db, "message_query_token");
        if (! _infoMessageQueryToken.equals(_existingMessageQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "message_query_token(com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken).\n"
                  + " Expected:\n" + _infoMessageQueryToken + "\n"
                  + " Found:\n" + _existingMessageQueryToken);
        }
        // user_query_token: keyword (1), sortBy (2) and pageNumber (3) form the key.
        final HashMap<String, TableInfo.Column> _columnsUserQueryToken = new HashMap<String, TableInfo.Column>(7);
        _columnsUserQueryToken.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserQueryToken = new TableInfo("user_query_token", _columnsUserQueryToken, _foreignKeysUserQueryToken, _indicesUserQueryToken);
        final TableInfo _existingUserQueryToken = TableInfo.read(_db, "user_query_token");
        if (! _infoUserQueryToken.equals(_existingUserQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "user_query_token(com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity).\n"
                  + " Expected:\n" + _infoUserQueryToken + "\n"
                  + " Found:\n" + _existingUserQueryToken);
        }
        // channel_membership_query_token: channelId, roles, filter and sortBy take positions 1 to
        // 4, and pageNumber takes 5.
        final HashMap<String, TableInfo.Column> _columnsChannelMembershipQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsChannelMembershipQueryToken.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("roles", new TableInfo.Column("roles", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("filter", new TableInfo.Column("filter", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMembershipQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelMembershipQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelMembershipQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelMembershipQueryToken = new TableInfo("channel_membership_query_token", _columnsChannelMembershipQueryToken, _foreignKeysChannelMembershipQueryToken, _indicesChannelMembershipQueryToken);
        final TableInfo _existingChannelMembershipQueryToken = TableInfo.read(_db, "channel_membership_query_token");
        if (! _infoChannelMembershipQueryToken.equals(_existingChannelMembershipQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_membership_query_token(com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken).\n"
                  + " Expected:\n" + _infoChannelMembershipQueryToken + "\n"
                  + " Found:\n" + _existingChannelMembershipQueryToken);
        }
        // channel_extra: one key column, no foreign keys; the two local segment counters must be
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChannelExtra = new HashMap<String, TableInfo.Column>(6);
        _columnsChannelExtra.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelExtra.put("readStatus", new TableInfo.Column("readStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelExtra.put("localReadToSegment", new TableInfo.Column("localReadToSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelExtra.put("localLastMentionedSegment", new TableInfo.Column("localLastMentionedSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelExtra.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelExtra.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelExtra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelExtra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelExtra = new TableInfo("channel_extra", _columnsChannelExtra, _foreignKeysChannelExtra, _indicesChannelExtra);
        final TableInfo _existingChannelExtra = TableInfo.read(_db, "channel_extra");
        if (! _infoChannelExtra.equals(_existingChannelExtra)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_extra(com.syvavia.ekosdk.EkoChannelExtra).\n"
                  + " Expected:\n" + _infoChannelExtra + "\n"
                  + " Found:\n" + _existingChannelExtra);
        }
        // message: 21 columns and four expected indices, but no foreign keys. Composite indices
        // compare their column lists in order, so (channelId, createdAt) is not matched by
        // (createdAt, channelId).
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(21);
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("channelSegment", new TableInfo.Column("channelSegment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("childrenNumber", new TableInfo.Column("childrenNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("readByCount", new TableInfo.Column("readByCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("reactions", new TableInfo.Column("reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("reactionCount", new TableInfo.Column("reactionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("mentionees", new TableInfo.Column("mentionees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(4);
        _indicesMessage.add(new TableInfo.Index("index_message_channelId", false, Arrays.asList("channelId")));
        _indicesMessage.add(new TableInfo.Index("index_message_syncState", false, Arrays.asList("syncState")));
        _indicesMessage.add(new TableInfo.Index("index_message_channelId_createdAt", false, Arrays.asList("channelId", "createdAt")));
        _indicesMessage.add(new TableInfo.Index("index_message_channelId_channelSegment", false, Arrays.asList("channelId", "channelSegment")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.syvavia.ekosdk.internal.EkoMessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // message_tag: two-column key and a cascading foreign key to message.
        final HashMap<String, TableInfo.Column> _columnsMessageTag = new HashMap<String, TableInfo.Column>(2);
        _columnsMessageTag.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageTag.put("tagName", new TableInfo.Column("tagName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageTag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessageTag.add(new TableInfo.ForeignKey("message", "CASCADE", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("messageId")));
        final HashSet<TableInfo.Index> _indicesMessageTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageTag = new TableInfo("message_tag", _columnsMessageTag, _foreignKeysMessageTag, _indicesMessageTag);
        final TableInfo _existingMessageTag = TableInfo.read(_db, "message_tag");
        if (! _infoMessageTag.equals(_existingMessageTag)) {
          return new RoomOpenHelper.ValidationResult(false, "message_tag(com.syvavia.ekosdk.internal.data.model.EkoMessageTag).\n"
                  + " Expected:\n" + _infoMessageTag + "\n"
                  + " Found:\n" + _existingMessageTag);
        }
        // reaction: the map is filled in column order, but the key positions follow the PRIMARY
        // KEY clause. Example: userId is declared third yet gets position 1, reactionName 2,
        // referenceType 3, referenceId 4. reactionId is nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsReaction = new HashMap<String, TableInfo.Column>(8);
        _columnsReaction.put("reactionId", new TableInfo.Column("reactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("reactionName", new TableInfo.Column("reactionName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("referenceId", new TableInfo.Column("referenceId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("referenceType", new TableInfo.Column("referenceType", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReaction.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaction = new TableInfo("reaction", _columnsReaction, _foreignKeysReaction, _indicesReaction);
        final TableInfo _existingReaction = TableInfo.read(_db, "reaction");
        if (! _infoReaction.equals(_existingReaction)) {
          return new RoomOpenHelper.ValidationResult(false, "reaction(com.syvavia.ekosdk.internal.data.model.EkoReactionEntity).\n"
                  + " Expected:\n" + _infoReaction + "\n"
                  + " Found:\n" + _existingReaction);
        }
        // message_flag: messageId as the sole key, with a cascading foreign key to message.
        final HashMap<String, TableInfo.Column> _columnsMessageFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageFlag.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageFlag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessageFlag.add(new TableInfo.ForeignKey("message", "CASCADE", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("messageId")));
        final HashSet<TableInfo.Index> _indicesMessageFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageFlag = new TableInfo("message_flag", _columnsMessageFlag, _foreignKeysMessageFlag, _indicesMessageFlag);
        final TableInfo _existingMessageFlag = TableInfo.read(_db, "message_flag");
        if (! _infoMessageFlag.equals(_existingMessageFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "message_flag(com.syvavia.ekosdk.internal.data.model.EkoMessageFlag).\n"
                  + " Expected:\n" + _infoMessageFlag + "\n"
                  + " Found:\n" + _existingMessageFlag);
        }
        // user: 14 columns keyed by userId. mid, path, flagCount and isGlobalBan must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(14);
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatarCustomUrl", new TableInfo.Column("avatarCustomUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("isGlobalBan", new TableInfo.Column("isGlobalBan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.syvavia.ekosdk.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // user_flag: keyed by userId, with a cascading foreign key to user.
        final HashMap<String, TableInfo.Column> _columnsUserFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsUserFlag.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFlag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserFlag.add(new TableInfo.ForeignKey("user", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("userId")));
        final HashSet<TableInfo.Index> _indicesUserFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFlag = new TableInfo("user_flag", _columnsUserFlag, _foreignKeysUserFlag, _indicesUserFlag);
        final TableInfo _existingUserFlag = TableInfo.read(_db, "user_flag");
        if (! _infoUserFlag.equals(_existingUserFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "user_flag(com.syvavia.ekosdk.internal.data.model.EkoUserFlag).\n"
                  + " Expected:\n" + _infoUserFlag + "\n"
                  + " Found:\n" + _existingUserFlag);
        }
        // post: 22 columns keyed by postId, with no foreign keys or indices. childPostIds,
        // feedType and mentionees must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(22);
        _columnsPost.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("parentPostId", new TableInfo.Column("parentPostId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postedUserId", new TableInfo.Column("postedUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("sharedUserId", new TableInfo.Column("sharedUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("sharedCount", new TableInfo.Column("sharedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("reactions", new TableInfo.Column("reactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("reactionCount", new TableInfo.Column("reactionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("targetType", new TableInfo.Column("targetType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("postDataType", new TableInfo.Column("postDataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("childPostIds", new TableInfo.Column("childPostIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("feedType", new TableInfo.Column("feedType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("mentionees", new TableInfo.Column("mentionees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("post", _columnsPost, _foreignKeysPost, _indicesPost);
        final TableInfo _existingPost = TableInfo.read(_db, "post");
        if (! _infoPost.equals(_existingPost)) {
          return new RoomOpenHelper.ValidationResult(false, "post(com.syvavia.ekosdk.internal.PostEntity).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        // poll: 11 columns. Every field except createdAt and updatedAt is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPoll = new HashMap<String, TableInfo.Column>(11);
        _columnsPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("answers", new TableInfo.Column("answers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("answerType", new TableInfo.Column("answerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("closedAt", new TableInfo.Column("closedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("isVoted", new TableInfo.Column("isVoted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoll.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoll = new TableInfo("poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
        final TableInfo _existingPoll = TableInfo.read(_db, "poll");
        if (! _infoPoll.equals(_existingPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "poll(com.syvavia.ekosdk.internal.entity.PollEntity).\n"
                  + " Expected:\n" + _infoPoll + "\n"
                  + " Found:\n" + _existingPoll);
        }
        // comment: 21 columns. childrenNumber, flagCount and isDeleted are expected nullable,
        // while reactionCount is NOT NULL; a file that disagrees on any of these flags fails.
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(21);
        _columnsComment.put("myReactions", new TableInfo.Column("myReactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("referenceType", new TableInfo.Column("referenceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("referenceId", new TableInfo.Column("referenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("rootId", new TableInfo.Column("rootId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("childrenNumber", new TableInfo.Column("childrenNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("flagCount", new TableInfo.Column("flagCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("reactions", new TableInfo.Column("reactions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("reactionCount", new TableInfo.Column("reactionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("syncState", new TableInfo.Column("syncState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("mentionees", new TableInfo.Column("mentionees", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComment = new TableInfo("comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(_db, "comment");
        if (! _infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "comment(com.syvavia.ekosdk.internal.entity.CommentEntity).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        // post_flag: postId as the key and a cascading foreign key to post.
        final HashMap<String, TableInfo.Column> _columnsPostFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsPostFlag.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostFlag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPostFlag.add(new TableInfo.ForeignKey("post", "CASCADE", "NO ACTION", Arrays.asList("postId"), Arrays.asList("postId")));
        final HashSet<TableInfo.Index> _indicesPostFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostFlag = new TableInfo("post_flag", _columnsPostFlag, _foreignKeysPostFlag, _indicesPostFlag);
        final TableInfo _existingPostFlag = TableInfo.read(_db, "post_flag");
        if (! _infoPostFlag.equals(_existingPostFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "post_flag(com.syvavia.ekosdk.internal.data.model.EkoPostFlag).\n"
                  + " Expected:\n" + _infoPostFlag + "\n"
                  + " Found:\n" + _existingPostFlag);
        }
        // comment_flag: commentId as the key and a cascading foreign key to comment.
        final HashMap<String, TableInfo.Column> _columnsCommentFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsCommentFlag.put("commentId", new TableInfo.Column("commentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentFlag.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentFlag.put("localFlag", new TableInfo.Column("localFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentFlag.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentFlag.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentFlag = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCommentFlag.add(new TableInfo.ForeignKey("comment", "CASCADE", "NO ACTION", Arrays.asList("commentId"), Arrays.asList("commentId")));
        final HashSet<TableInfo.Index> _indicesCommentFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentFlag = new TableInfo("comment_flag", _columnsCommentFlag, _foreignKeysCommentFlag, _indicesCommentFlag);
        final TableInfo _existingCommentFlag = TableInfo.read(_db, "comment_flag");
        if (! _infoCommentFlag.equals(_existingCommentFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "comment_flag(com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity).\n"
                  + " Expected:\n" + _infoCommentFlag + "\n"
                  + " Found:\n" + _existingCommentFlag);
        }
        // community: 22 columns keyed by communityId. Of the rest, only mid, path, tags and
        // categoryIds are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCommunity = new HashMap<String, TableInfo.Column>(22);
        _columnsCommunity.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("mid", new TableInfo.Column("mid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("isOfficial", new TableInfo.Column("isOfficial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("onlyAdminCanPost", new TableInfo.Column("onlyAdminCanPost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("postsCount", new TableInfo.Column("postsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("membersCount", new TableInfo.Column("membersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("isJoined", new TableInfo.Column("isJoined", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("needApprovalOnPostCreation", new TableInfo.Column("needApprovalOnPostCreation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunity = new TableInfo("community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity);
        final TableInfo _existingCommunity = TableInfo.read(_db, "community");
        if (! _infoCommunity.equals(_existingCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "community(com.syvavia.ekosdk.internal.entity.CommunityEntity).\n"
                  + " Expected:\n" + _infoCommunity + "\n"
                  + " Found:\n" + _existingCommunity);
        }
        // community_category: keyed by categoryId, with one non-unique index on that column.
        final HashMap<String, TableInfo.Column> _columnsCommunityCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsCommunityCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("avatarFileId", new TableInfo.Column("avatarFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityCategory.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityCategory = new HashSet<TableInfo.Index>(1);
        _indicesCommunityCategory.add(new TableInfo.Index("index_community_category_categoryId", false, Arrays.asList("categoryId")));
        final TableInfo _infoCommunityCategory = new TableInfo("community_category", _columnsCommunityCategory, _foreignKeysCommunityCategory, _indicesCommunityCategory);
        final TableInfo _existingCommunityCategory = TableInfo.read(_db, "community_category");
        if (! _infoCommunityCategory.equals(_existingCommunityCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "community_category(com.syvavia.ekosdk.community.category.CommunityCategoryEntity).\n"
                  + " Expected:\n" + _infoCommunityCategory + "\n"
                  + " Found:\n" + _existingCommunityCategory);
        }
        // community_membership: communityId takes position 1 and userId position 2, although
        // userId is put into the map first.
        final HashMap<String, TableInfo.Column> _columnsCommunityMembership = new HashMap<String, TableInfo.Column>(11);
        // id is NOT NULL but has key position 0: the key is (communityId, userId) only.
        _columnsCommunityMembership.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("communityMembership", new TableInfo.Column("communityMembership", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("isBanned", new TableInfo.Column("isBanned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMembership.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityMembership = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityMembership = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityMembership = new TableInfo("community_membership", _columnsCommunityMembership, _foreignKeysCommunityMembership, _indicesCommunityMembership);
        final TableInfo _existingCommunityMembership = TableInfo.read(_db, "community_membership");
        if (! _infoCommunityMembership.equals(_existingCommunityMembership)) {
          return new RoomOpenHelper.ValidationResult(false, "community_membership(com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity).\n"
                  + " Expected:\n" + _infoCommunityMembership + "\n"
                  + " Found:\n" + _existingCommunityMembership);
        }
        // file: keyed by fileId, with one expected index named index_file_fileId.
        final HashMap<String, TableInfo.Column> _columnsFile = new HashMap<String, TableInfo.Column>(7);
        _columnsFile.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFile.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFile = new HashSet<TableInfo.Index>(1);
        _indicesFile.add(new TableInfo.Index("index_file_fileId", false, Arrays.asList("fileId")));
        final TableInfo _infoFile = new TableInfo("file", _columnsFile, _foreignKeysFile, _indicesFile);
        final TableInfo _existingFile = TableInfo.read(_db, "file");
        if (! _infoFile.equals(_existingFile)) {
          return new RoomOpenHelper.ValidationResult(false, "file(com.syvavia.ekosdk.internal.EkoFileEntity).\n"
                  + " Expected:\n" + _infoFile + "\n"
                  + " Found:\n" + _existingFile);
        }
        // category: a two-column key, and a foreign key to community only, not to
        // community_category.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsCategory.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCategory.add(new TableInfo.ForeignKey("community", "CASCADE", "NO ACTION", Arrays.asList("communityId"), Arrays.asList("communityId")));
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // recommended_community: three columns, keyed by communityId.
        final HashMap<String, TableInfo.Column> _columnsRecommendedCommunity = new HashMap<String, TableInfo.Column>(3);
        _columnsRecommendedCommunity.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendedCommunity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendedCommunity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendedCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendedCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendedCommunity = new TableInfo("recommended_community", _columnsRecommendedCommunity, _foreignKeysRecommendedCommunity, _indicesRecommendedCommunity);
        final TableInfo _existingRecommendedCommunity = TableInfo.read(_db, "recommended_community");
        if (! _infoRecommendedCommunity.equals(_existingRecommendedCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "recommended_community(com.syvavia.ekosdk.internal.data.model.RecommendedCommunityEntity).\n"
                  + " Expected:\n" + _infoRecommendedCommunity + "\n"
                  + " Found:\n" + _existingRecommendedCommunity);
        }
        // trending_community: same three-column layout as recommended_community.
        final HashMap<String, TableInfo.Column> _columnsTrendingCommunity = new HashMap<String, TableInfo.Column>(3);
        _columnsTrendingCommunity.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingCommunity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendingCommunity.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendingCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrendingCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrendingCommunity = new TableInfo("trending_community", _columnsTrendingCommunity, _foreignKeysTrendingCommunity, _indicesTrendingCommunity);
        final TableInfo _existingTrendingCommunity = TableInfo.read(_db, "trending_community");
        if (! _infoTrendingCommunity.equals(_existingTrendingCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "trending_community(com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity).\n"
                  + " Expected:\n" + _infoTrendingCommunity + "\n"
                  + " Found:\n" + _existingTrendingCommunity);
        }
        // stream: 15 columns keyed by streamId; isDeleted and isReconnecting must be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStream = new HashMap<String, TableInfo.Column>(15);
        _columnsStream.put("streamId", new TableInfo.Column("streamId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("thumbnailFileId", new TableInfo.Column("thumbnailFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("watcherData", new TableInfo.Column("watcherData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("broadcasterData", new TableInfo.Column("broadcasterData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("recordings", new TableInfo.Column("recordings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("isReconnecting", new TableInfo.Column("isReconnecting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStream.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStream = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStream = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStream = new TableInfo("stream", _columnsStream, _foreignKeysStream, _indicesStream);
        final TableInfo _existingStream = TableInfo.read(_db, "stream");
        if (! _infoStream.equals(_existingStream)) {
          return new RoomOpenHelper.ValidationResult(false, "stream(com.syvavia.ekosdk.internal.entity.EkoStreamEntity).\n"
                  + " Expected:\n" + _infoStream + "\n"
                  + " Found:\n" + _existingStream);
        }
        // stream_session: keyed by sessionId. watchSeconds, syncState and retryCount are NOT NULL,
        // and streamId is nullable.
        final HashMap<String, TableInfo.Column> _columnsStreamSession = new HashMap<String, TableInfo.Column>(12);
        _columnsStreamSession.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("streamId", new TableInfo.Column("streamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("watchSeconds", new TableInfo.Column("watchSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("syncedAt", new TableInfo.Column("syncedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreamSession.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreamSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreamSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStreamSession = new TableInfo("stream_session", _columnsStreamSession, _foreignKeysStreamSession, _indicesStreamSession);
        final TableInfo _existingStreamSession = TableInfo.read(_db, "stream_session");
        if (! _infoStreamSession.equals(_existingStreamSession)) {
          return new RoomOpenHelper.ValidationResult(false, "stream_session(com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity).\n"
                  + " Expected:\n" + _infoStreamSession + "\n"
                  + " Found:\n" + _existingStreamSession);
        }
        // user_follow: sourceUserId (1) and targetUserId (2) form the key; id is NOT NULL at
        // position 0.
        final HashMap<String, TableInfo.Column> _columnsUserFollow = new HashMap<String, TableInfo.Column>(6);
        _columnsUserFollow.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollow.put("sourceUserId", new TableInfo.Column("sourceUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollow.put("targetUserId", new TableInfo.Column("targetUserId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollow.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollow.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollow.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFollow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFollow = new TableInfo("user_follow", _columnsUserFollow, _foreignKeysUserFollow, _indicesUserFollow);
        final TableInfo _existingUserFollow = TableInfo.read(_db, "user_follow");
        if (! _infoUserFollow.equals(_existingUserFollow)) {
          return new RoomOpenHelper.ValidationResult(false, "user_follow(com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity).\n"
                  + " Expected:\n" + _infoUserFollow + "\n"
                  + " Found:\n" + _existingUserFollow);
        }
        // follower_query_token: userId, filter and pageNumber hold key positions 1 to 3.
        final HashMap<String, TableInfo.Column> _columnsFollowerQueryToken = new HashMap<String, TableInfo.Column>(7);
        _columnsFollowerQueryToken.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("filter", new TableInfo.Column("filter", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowerQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowerQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowerQueryToken = new TableInfo("follower_query_token", _columnsFollowerQueryToken, _foreignKeysFollowerQueryToken, _indicesFollowerQueryToken);
        final TableInfo _existingFollowerQueryToken = TableInfo.read(_db, "follower_query_token");
        if (! _infoFollowerQueryToken.equals(_existingFollowerQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "follower_query_token(com.syvavia.ekosdk.internal.data.model.FollowerQueryToken).\n"
                  + " Expected:\n" + _infoFollowerQueryToken + "\n"
                  + " Found:\n" + _existingFollowerQueryToken);
        }
        // following_query_token: same columns and key as follower_query_token, checked as a
        // separate table.
        final HashMap<String, TableInfo.Column> _columnsFollowingQueryToken = new HashMap<String, TableInfo.Column>(7);
        _columnsFollowingQueryToken.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("filter", new TableInfo.Column("filter", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowingQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowingQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowingQueryToken = new TableInfo("following_query_token", _columnsFollowingQueryToken, _foreignKeysFollowingQueryToken, _indicesFollowingQueryToken);
        final TableInfo _existingFollowingQueryToken = TableInfo.read(_db, "following_query_token");
        if (! _infoFollowingQueryToken.equals(_existingFollowingQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "following_query_token(com.syvavia.ekosdk.internal.data.model.FollowingQueryToken).\n"
                  + " Expected:\n" + _infoFollowingQueryToken + "\n"
                  + " Found:\n" + _existingFollowingQueryToken);
        }
        // user_follow_count: keyed by userId, and all three counts are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsUserFollowCount = new HashMap<String, TableInfo.Column>(6);
        _columnsUserFollowCount.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowCount.put("followerCount", new TableInfo.Column("followerCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowCount.put("followingCount", new TableInfo.Column("followingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowCount.put("pendingCount", new TableInfo.Column("pendingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowCount.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowCount.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollowCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFollowCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFollowCount = new TableInfo("user_follow_count", _columnsUserFollowCount, _foreignKeysUserFollowCount, _indicesUserFollowCount);
        final TableInfo _existingUserFollowCount = TableInfo.read(_db, "user_follow_count");
        if (! _infoUserFollowCount.equals(_existingUserFollowCount)) {
          return new RoomOpenHelper.ValidationResult(false, "user_follow_count(com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity).\n"
                  + " Expected:\n" + _infoUserFollowCount + "\n"
                  + " Found:\n" + _existingUserFollowCount);
        }
        // feed: keyed by feedId; postCount is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(7);
        _columnsFeed.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("feedType", new TableInfo.Column("feedType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("targetType", new TableInfo.Column("targetType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("postCount", new TableInfo.Column("postCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeed = new TableInfo("feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final TableInfo _existingFeed = TableInfo.read(_db, "feed");
        if (! _infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "feed(com.syvavia.ekosdk.internal.entity.FeedEntity).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        // user_feed_query_token: isDeleted is expected as TEXT in key position 3, and pageNumber
        // in position 5.
        final HashMap<String, TableInfo.Column> _columnsUserFeedQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsUserFeedQueryToken.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("postTypes", new TableInfo.Column("postTypes", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFeedQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFeedQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFeedQueryToken = new TableInfo("user_feed_query_token", _columnsUserFeedQueryToken, _foreignKeysUserFeedQueryToken, _indicesUserFeedQueryToken);
        final TableInfo _existingUserFeedQueryToken = TableInfo.read(_db, "user_feed_query_token");
        if (! _infoUserFeedQueryToken.equals(_existingUserFeedQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "user_feed_query_token(com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity).\n"
                  + " Expected:\n" + _infoUserFeedQueryToken + "\n"
                  + " Found:\n" + _existingUserFeedQueryToken);
        }
        // community_feed_query_token: the key order differs from the column order, which the
        // positions below encode.
        final HashMap<String, TableInfo.Column> _columnsCommunityFeedQueryToken = new HashMap<String, TableInfo.Column>(10);
        _columnsCommunityFeedQueryToken.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("sortBy", new TableInfo.Column("sortBy", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // feedType sits at key position 4, after isDeleted at 3, even though it is declared
        // earlier; this matches (communityId, sortBy, isDeleted, feedType, postTypes, pageNumber).
        _columnsCommunityFeedQueryToken.put("feedType", new TableInfo.Column("feedType", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("postTypes", new TableInfo.Column("postTypes", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityFeedQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityFeedQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityFeedQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityFeedQueryToken = new TableInfo("community_feed_query_token", _columnsCommunityFeedQueryToken, _foreignKeysCommunityFeedQueryToken, _indicesCommunityFeedQueryToken);
        final TableInfo _existingCommunityFeedQueryToken = TableInfo.read(_db, "community_feed_query_token");
        if (! _infoCommunityFeedQueryToken.equals(_existingCommunityFeedQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "community_feed_query_token(com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity).\n"
                  + " Expected:\n" + _infoCommunityFeedQueryToken + "\n"
                  + " Found:\n" + _existingCommunityFeedQueryToken);
        }
        // global_feed_query_token: isDeleted is an INTEGER here, in key position 1, with
        // pageNumber at 2.
        final HashMap<String, TableInfo.Column> _columnsGlobalFeedQueryToken = new HashMap<String, TableInfo.Column>(6);
        _columnsGlobalFeedQueryToken.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalFeedQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalFeedQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalFeedQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalFeedQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalFeedQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalFeedQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalFeedQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalFeedQueryToken = new TableInfo("global_feed_query_token", _columnsGlobalFeedQueryToken, _foreignKeysGlobalFeedQueryToken, _indicesGlobalFeedQueryToken);
        final TableInfo _existingGlobalFeedQueryToken = TableInfo.read(_db, "global_feed_query_token");
        if (! _infoGlobalFeedQueryToken.equals(_existingGlobalFeedQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "global_feed_query_token(com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity).\n"
                  + " Expected:\n" + _infoGlobalFeedQueryToken + "\n"
                  + " Found:\n" + _existingGlobalFeedQueryToken);
        }
        // community_member_query_token: five key columns, ending with pageNumber at position 5.
        final HashMap<String, TableInfo.Column> _columnsCommunityMemberQueryToken = new HashMap<String, TableInfo.Column>(9);
        _columnsCommunityMemberQueryToken.put("communityId", new TableInfo.Column("communityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("memberships", new TableInfo.Column("memberships", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("roles", new TableInfo.Column("roles", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("sortOption", new TableInfo.Column("sortOption", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("ids", new TableInfo.Column("ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityMemberQueryToken.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityMemberQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityMemberQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityMemberQueryToken = new TableInfo("community_member_query_token", _columnsCommunityMemberQueryToken, _foreignKeysCommunityMemberQueryToken, _indicesCommunityMemberQueryToken);
        final TableInfo _existingCommunityMemberQueryToken = TableInfo.read(_db, "community_member_query_token");
        if (! _infoCommunityMemberQueryToken.equals(_existingCommunityMemberQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "community_member_query_token(com.syvavia.ekosdk.internal.data.model.CommunityMemberQueryTokenEntity).\n"
                  + " Expected:\n" + _infoCommunityMemberQueryToken + "\n"
                  + " Found:\n" + _existingCommunityMemberQueryToken);
        }
        // global_post: keyed by postId alone; pageNumber and rank are NOT NULL but not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsGlobalPost = new HashMap<String, TableInfo.Column>(5);
        _columnsGlobalPost.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalPost.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalPost.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalPost.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalPost.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalPost = new TableInfo("global_post", _columnsGlobalPost, _foreignKeysGlobalPost, _indicesGlobalPost);
        final TableInfo _existingGlobalPost = TableInfo.read(_db, "global_post");
        if (! _infoGlobalPost.equals(_existingGlobalPost)) {
          return new RoomOpenHelper.ValidationResult(false, "global_post(com.syvavia.ekosdk.internal.entity.GlobalPostEntity).\n"
                  + " Expected:\n" + _infoGlobalPost + "\n"
                  + " Found:\n" + _existingGlobalPost);
        }
        // chat_settings: keyed by settingId; both flags are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChatSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsChatSettings.put("settingId", new TableInfo.Column("settingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSettings.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSettings.put("isAllowMentionedChannelEnabled", new TableInfo.Column("isAllowMentionedChannelEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSettings.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSettings.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatSettings = new TableInfo("chat_settings", _columnsChatSettings, _foreignKeysChatSettings, _indicesChatSettings);
        final TableInfo _existingChatSettings = TableInfo.read(_db, "chat_settings");
        if (! _infoChatSettings.equals(_existingChatSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_settings(com.syvavia.ekosdk.internal.ChatSettingsEntity).\n"
                  + " Expected:\n" + _infoChatSettings + "\n"
                  + " Found:\n" + _existingChatSettings);
        }
        // amity_query_token: declared as next, previous, pageNumber, hash, nonce, but keyed in the
        // order hash (1), nonce (2), pageNumber (3).
        final HashMap<String, TableInfo.Column> _columnsAmityQueryToken = new HashMap<String, TableInfo.Column>(5);
        _columnsAmityQueryToken.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityQueryToken.put("previous", new TableInfo.Column("previous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityQueryToken.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityQueryToken.put("hash", new TableInfo.Column("hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityQueryToken.put("nonce", new TableInfo.Column("nonce", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmityQueryToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmityQueryToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmityQueryToken = new TableInfo("amity_query_token", _columnsAmityQueryToken, _foreignKeysAmityQueryToken, _indicesAmityQueryToken);
        final TableInfo _existingAmityQueryToken = TableInfo.read(_db, "amity_query_token");
        if (! _infoAmityQueryToken.equals(_existingAmityQueryToken)) {
          return new RoomOpenHelper.ValidationResult(false, "amity_query_token(co.elvivik.rxremotemediator.AmityQueryToken).\n"
                  + " Expected:\n" + _infoAmityQueryToken + "\n"
                  + " Found:\n" + _existingAmityQueryToken);
        }
        // amity_paging_id: hash, nonce and position make up the key; id is nullable and outside
        // it.
        final HashMap<String, TableInfo.Column> _columnsAmityPagingId = new HashMap<String, TableInfo.Column>(4);
        _columnsAmityPagingId.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityPagingId.put("hash", new TableInfo.Column("hash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityPagingId.put("nonce", new TableInfo.Column("nonce", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmityPagingId.put("position", new TableInfo.Column("position", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmityPagingId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmityPagingId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmityPagingId = new TableInfo("amity_paging_id", _columnsAmityPagingId, _foreignKeysAmityPagingId, _indicesAmityPagingId);
        final TableInfo _existingAmityPagingId = TableInfo.read(_db, "amity_paging_id");
        if (! _infoAmityPagingId.equals(_existingAmityPagingId)) {
          return new RoomOpenHelper.ValidationResult(false, "amity_paging_id(co.elvivik.rxremotemediator.AmityPagingId).\n"
                  + " Expected:\n" + _infoAmityPagingId + "\n"
                  + " Found:\n" + _existingAmityPagingId);
        }
        // Reached only when all 45 tables matched; a true result lets opening or migration go
        // ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs after migrations. It is empty because this schema has no FTS tables, and so no sync
      // triggers to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "8344062d0d566cc696d761c1833c9782", "22bfc230b81742cc78c9370f5f63bd2d");
    // The configuration takes the context, file name and callback from the builder's settings. A
    // null name makes the helper open an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, so a different SupportSQLiteOpenHelper implementation
    // can be plugged in without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The helper has not opened anything yet; the first getWritableDatabase or getReadableDatabase
    // call triggers the callbacks above.
    return _helper;
  }

  /**
   * Builds the tracker that watches the tables for writes and tells query observers to refresh.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS tables exist; there are no shadow tables to map back to a parent.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view-to-table mapping is needed.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names every table observers can watch, the same 45 tables as createAllTables. A table left
    // out here would still accept writes but never notify its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channel","channel_tag","channel_membership","channel_role","channel_permission","community_role","community_permission","channel_query_token","message_query_token","user_query_token","channel_membership_query_token","channel_extra","message","message_tag","reaction","message_flag","user","user_flag","post","poll","comment","post_flag","comment_flag","community","community_category","community_membership","file","category","recommended_community","trending_community","stream","stream_session","user_follow","follower_query_token","following_query_token","user_follow_count","feed","user_feed_query_token","community_feed_query_token","global_feed_query_token","community_member_query_token","global_post","chat_settings","amity_query_token","amity_paging_id");
  }

  /**
   * Empties every table in one transaction while keeping the schema, then compacts the file.
   * Because it deletes whole tables, cascades and foreign keys cannot block it: at commit every
   * parent and child table is empty.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which may run creation, migration
    // and validation first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used only from LOLLIPOP (API 21) on; on older releases foreign keys
    // are switched off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // foreign_keys cannot be changed inside a transaction, so on older releases it is turned off
      // before beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Every DELETE below shares this transaction, so readers never see some tables cleared and
      // others not.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Order follows createAllTables, not parent-before-child. That is acceptable because
      // constraints are deferred or off, and every table ends up empty.
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `channel_tag`");
      _db.execSQL("DELETE FROM `channel_membership`");
      _db.execSQL("DELETE FROM `channel_role`");
      _db.execSQL("DELETE FROM `channel_permission`");
      _db.execSQL("DELETE FROM `community_role`");
      _db.execSQL("DELETE FROM `community_permission`");
      _db.execSQL("DELETE FROM `channel_query_token`");
      _db.execSQL("DELETE FROM `message_query_token`");
      _db.execSQL("DELETE FROM `user_query_token`");
      _db.execSQL("DELETE FROM `channel_membership_query_token`");
      _db.execSQL("DELETE FROM `channel_extra`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `message_tag`");
      _db.execSQL("DELETE FROM `reaction`");
      _db.execSQL("DELETE FROM `message_flag`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `user_flag`");
      _db.execSQL("DELETE FROM `post`");
      _db.execSQL("DELETE FROM `poll`");
      _db.execSQL("DELETE FROM `comment`");
      _db.execSQL("DELETE FROM `post_flag`");
      _db.execSQL("DELETE FROM `comment_flag`");
      _db.execSQL("DELETE FROM `community`");
      _db.execSQL("DELETE FROM `community_category`");
      _db.execSQL("DELETE FROM `community_membership`");
      _db.execSQL("DELETE FROM `file`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `recommended_community`");
      _db.execSQL("DELETE FROM `trending_community`");
      _db.execSQL("DELETE FROM `stream`");
      _db.execSQL("DELETE FROM `stream_session`");
      _db.execSQL("DELETE FROM `user_follow`");
      _db.execSQL("DELETE FROM `follower_query_token`");
      _db.execSQL("DELETE FROM `following_query_token`");
      _db.execSQL("DELETE FROM `user_follow_count`");
      _db.execSQL("DELETE FROM `feed`");
      _db.execSQL("DELETE FROM `user_feed_query_token`");
      _db.execSQL("DELETE FROM `community_feed_query_token`");
      _db.execSQL("DELETE FROM `global_feed_query_token`");
      _db.execSQL("DELETE FROM `community_member_query_token`");
      _db.execSQL("DELETE FROM `global_post`");
      _db.execSQL("DELETE FROM `chat_settings`");
      _db.execSQL("DELETE FROM `amity_query_token`");
      _db.execSQL("DELETE FROM `amity_paging_id`");
      // Marks success; if any DELETE threw, this is skipped and endTransaction rolls all deletions
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Commits, or rolls back after a failure. The steps after it run either way because they sit
      // in finally.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller already had one open
      // around this call.
      if (!_db.inTransaction()) {
        // Rebuilds the file so space freed by the deletions is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares through
   * getRequiredConverters(). Room checks the converter instances given to the builder against
   * these requirements.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the DAO interfaces, not the _Impl classes, while the values come from the _Impl
    // classes.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EkoChannelDao.class, EkoChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelTagDao.class, EkoChannelTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelRoleDao.class, EkoChannelRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelPermissionDao.class, EkoChannelPermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityRoleDao.class, EkoCommunityRoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityPermissionDao.class, EkoCommunityPermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelMembershipDao.class, EkoChannelMembershipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelQueryTokenDao.class, EkoChannelQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageQueryTokenDao.class, EkoMessageQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserQueryTokenDao.class, UserQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelMembershipQueryTokenDao.class, EkoChannelMembershipQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelExtraDao.class, EkoChannelExtraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageDao.class, EkoMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageTagDao.class, EkoMessageTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoReactionDao.class, EkoReactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoMessageFlagDao.class, EkoMessageFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoUserFlagDao.class, EkoUserFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PollDao.class, PollDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoPostFlagDao.class, EkoPostFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommentDao.class, EkoCommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommentFlagDao.class, EkoCommentFlagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityDao.class, EkoCommunityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityCategoryDao.class, EkoCommunityCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityMembershipDao.class, EkoCommunityMembershipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFileDao.class, EkoFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityWithCategoryDao.class, EkoCommunityWithCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendedCommunityDao.class, RecommendedCommunityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrendingCommunityDao.class, TrendingCommunityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoStreamDao.class, EkoStreamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoStreamSessionDao.class, EkoStreamSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFollowDao.class, EkoFollowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowerQueryTokenDao.class, FollowerQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowingQueryTokenDao.class, FollowingQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFollowCountDao.class, EkoFollowCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoFeedDao.class, EkoFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserFeedQueryTokenDao.class, UserFeedQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityFeedQueryTokenDao.class, CommunityFeedQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalFeedQueryTokenDao.class, GlobalFeedQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityMemberQueryTokenDao.class, CommunityMemberQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalPostDao.class, GlobalPostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatSettingsDao.class, ChatSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityQueryTokenDao.class, AmityQueryTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoChannelMembershipPagingDao.class, EkoChannelMembershipPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EkoCommunityMembershipPagingDao.class, EkoCommunityMembershipPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityGlobalFeedPagingDao.class, AmityGlobalFeedPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityGlobalFeedV5PagingDao.class, AmityGlobalFeedV5PagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityPostPagingDao.class, AmityPostPagingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmityCommunityPostPagingDao.class, AmityCommunityPostPagingDao_Impl.getRequiredConverters());
    // All 50 DAO types are listed, one entry each.
    return _typeConvertersMap;
  }

  /**
   * No auto-migration needs a spec class, so the set is empty and the builder needs no
   * AutoMigrationSpec instances.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new mutable set each call; nothing is cached.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No auto-migrations exist for this schema. A version change must be handled by migrations added
   * on the builder or by destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments gives an empty fixed-size list.
    return Arrays.asList();
  }

  /**
   * Returns the one channel DAO for this database, building it on the first call. Double-checked
   * locking keeps later calls lock-free: a non-null volatile read returns at once, and only
   * callers that arrive before the field is set take the monitor.
   */
  @Override
  public EkoChannelDao channelDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_ekoChannelDao != null) {
      return _ekoChannelDao;
    } else {
      // Locks on the database object itself. Threads racing through a first call queue here, and
      // they share this monitor with every other DAO getter and any code that synchronizes on this
      // instance.
      synchronized(this) {
        // Checked again inside the lock, because another thread may have built the DAO between the
        // unlocked read and getting the monitor. Without this second test two instances could be
        // created.
        if(_ekoChannelDao == null) {
          // The DAO receives this database, through which it runs its statements.
          _ekoChannelDao = new EkoChannelDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets whichever instance is now
        // published in the field.
        return _ekoChannelDao;
      }
    }
  }

  /**
   * Lazily builds the channel tag DAO and caches it in _ekoChannelTagDao, using the same two-step
   * null check as channelDao().
   */
  @Override
  public EkoChannelTagDao channelTagDao() {
    if (_ekoChannelTagDao != null) {
      return _ekoChannelTagDao;
    } else {
      synchronized(this) {
        if(_ekoChannelTagDao == null) {
          _ekoChannelTagDao = new EkoChannelTagDao_Impl(this);
        }
        return _ekoChannelTagDao;
      }
    }
  }

  /**
   * Hands out the channel role DAO. The first caller creates it under the database lock; later
   * callers read the volatile field directly.
   */
  @Override
  public EkoChannelRoleDao channelRoleDao() {
    if (_ekoChannelRoleDao != null) {
      return _ekoChannelRoleDao;
    } else {
      synchronized(this) {
        if(_ekoChannelRoleDao == null) {
          _ekoChannelRoleDao = new EkoChannelRoleDao_Impl(this);
        }
        return _ekoChannelRoleDao;
      }
    }
  }

  /**
   * Builds the channel permission DAO on first call and returns the cached object afterwards; at
   * most one instance exists per database.
   */
  @Override
  public EkoChannelPermissionDao channelPermissionDao() {
    if (_ekoChannelPermissionDao != null) {
      return _ekoChannelPermissionDao;
    } else {
      synchronized(this) {
        if(_ekoChannelPermissionDao == null) {
          _ekoChannelPermissionDao = new EkoChannelPermissionDao_Impl(this);
        }
        return _ekoChannelPermissionDao;
      }
    }
  }

  /**
   * Returns the community role DAO, creating EkoCommunityRoleDao_Impl with this database the first
   * time.
   */
  @Override
  public EkoCommunityRoleDao communityRoleDao() {
    if (_ekoCommunityRoleDao != null) {
      return _ekoCommunityRoleDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityRoleDao == null) {
          _ekoCommunityRoleDao = new EkoCommunityRoleDao_Impl(this);
        }
        return _ekoCommunityRoleDao;
      }
    }
  }

  /**
   * Lazily provides the community permission DAO. The second null check inside the lock stops a
   * racing thread from replacing an instance another thread already published.
   */
  @Override
  public EkoCommunityPermissionDao communityPermissionDao() {
    if (_ekoCommunityPermissionDao != null) {
      return _ekoCommunityPermissionDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityPermissionDao == null) {
          _ekoCommunityPermissionDao = new EkoCommunityPermissionDao_Impl(this);
        }
        return _ekoCommunityPermissionDao;
      }
    }
  }

  /**
   * Returns the channel membership DAO. It is built once and stored in _ekoChannelMembershipDao,
   * apart from the paging DAO returned by channelMembersPagingDao().
   */
  @Override
  public EkoChannelMembershipDao channelMembershipDao() {
    if (_ekoChannelMembershipDao != null) {
      return _ekoChannelMembershipDao;
    } else {
      synchronized(this) {
        if(_ekoChannelMembershipDao == null) {
          _ekoChannelMembershipDao = new EkoChannelMembershipDao_Impl(this);
        }
        return _ekoChannelMembershipDao;
      }
    }
  }

  /**
   * Provides the channel query token DAO, creating it under the shared monitor only while the
   * field is still null.
   */
  @Override
  public EkoChannelQueryTokenDao channelQueryTokenDao() {
    if (_ekoChannelQueryTokenDao != null) {
      return _ekoChannelQueryTokenDao;
    } else {
      synchronized(this) {
        if(_ekoChannelQueryTokenDao == null) {
          _ekoChannelQueryTokenDao = new EkoChannelQueryTokenDao_Impl(this);
        }
        return _ekoChannelQueryTokenDao;
      }
    }
  }

  /**
   * Returns the message query token DAO, built on first request and reused after that.
   */
  @Override
  public EkoMessageQueryTokenDao messageQueryTokenDao() {
    if (_ekoMessageQueryTokenDao != null) {
      return _ekoMessageQueryTokenDao;
    } else {
      synchronized(this) {
        if(_ekoMessageQueryTokenDao == null) {
          _ekoMessageQueryTokenDao = new EkoMessageQueryTokenDao_Impl(this);
        }
        return _ekoMessageQueryTokenDao;
      }
    }
  }

  /**
   * Lazily creates the user query token DAO; later calls skip the lock once _userQueryTokenDao is
   * set.
   */
  @Override
  public UserQueryTokenDao userQueryTokenDao() {
    if (_userQueryTokenDao != null) {
      return _userQueryTokenDao;
    } else {
      synchronized(this) {
        if(_userQueryTokenDao == null) {
          _userQueryTokenDao = new UserQueryTokenDao_Impl(this);
        }
        return _userQueryTokenDao;
      }
    }
  }

  /**
   * Returns the channel membership query token DAO. It is built once, with the same locking rules
   * as the other accessors.
   */
  @Override
  public EkoChannelMembershipQueryTokenDao channelMembershipQueryTokenDao() {
    if (_ekoChannelMembershipQueryTokenDao != null) {
      return _ekoChannelMembershipQueryTokenDao;
    } else {
      synchronized(this) {
        if(_ekoChannelMembershipQueryTokenDao == null) {
          _ekoChannelMembershipQueryTokenDao = new EkoChannelMembershipQueryTokenDao_Impl(this);
        }
        return _ekoChannelMembershipQueryTokenDao;
      }
    }
  }

  /**
   * Provides the channel extra DAO, creating EkoChannelExtraDao_Impl on first call.
   */
  @Override
  public EkoChannelExtraDao channelExtraDao() {
    if (_ekoChannelExtraDao != null) {
      return _ekoChannelExtraDao;
    } else {
      synchronized(this) {
        if(_ekoChannelExtraDao == null) {
          _ekoChannelExtraDao = new EkoChannelExtraDao_Impl(this);
        }
        return _ekoChannelExtraDao;
      }
    }
  }

  /**
   * Returns the message DAO, cached after its first construction so every caller shares one
   * object.
   */
  @Override
  public EkoMessageDao messageDao() {
    if (_ekoMessageDao != null) {
      return _ekoMessageDao;
    } else {
      synchronized(this) {
        if(_ekoMessageDao == null) {
          _ekoMessageDao = new EkoMessageDao_Impl(this);
        }
        return _ekoMessageDao;
      }
    }
  }

  /**
   * Lazily builds the message tag DAO and keeps it in _ekoMessageTagDao.
   */
  @Override
  public EkoMessageTagDao messageTagDao() {
    if (_ekoMessageTagDao != null) {
      return _ekoMessageTagDao;
    } else {
      synchronized(this) {
        if(_ekoMessageTagDao == null) {
          _ekoMessageTagDao = new EkoMessageTagDao_Impl(this);
        }
        return _ekoMessageTagDao;
      }
    }
  }

  /**
   * Returns the reaction DAO; the first caller pays for construction under the lock, and the rest
   * read the volatile field.
   */
  @Override
  public EkoReactionDao reactionDao() {
    if (_ekoReactionDao != null) {
      return _ekoReactionDao;
    } else {
      synchronized(this) {
        if(_ekoReactionDao == null) {
          _ekoReactionDao = new EkoReactionDao_Impl(this);
        }
        return _ekoReactionDao;
      }
    }
  }

  /**
   * Provides the message flag DAO, built once per database instance.
   */
  @Override
  public EkoMessageFlagDao messageFlagDao() {
    if (_ekoMessageFlagDao != null) {
      return _ekoMessageFlagDao;
    } else {
      synchronized(this) {
        if(_ekoMessageFlagDao == null) {
          _ekoMessageFlagDao = new EkoMessageFlagDao_Impl(this);
        }
        return _ekoMessageFlagDao;
      }
    }
  }

  /**
   * Returns the user DAO, created with this database on the first call.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Returns the user flag DAO. The accessor name lacks the Eko prefix, but the type and field are
   * EkoUserFlagDao.
   */
  @Override
  public EkoUserFlagDao userFlagDao() {
    if (_ekoUserFlagDao != null) {
      return _ekoUserFlagDao;
    } else {
      synchronized(this) {
        if(_ekoUserFlagDao == null) {
          _ekoUserFlagDao = new EkoUserFlagDao_Impl(this);
        }
        return _ekoUserFlagDao;
      }
    }
  }

  /**
   * Lazily builds the post DAO. It is a separate instance from the post paging DAOs returned by
   * postPagingDao() and communityPostPagingDao().
   */
  @Override
  public PostDao postDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }

  /**
   * Returns the poll DAO, created once and then served without locking.
   */
  @Override
  public PollDao pollDao() {
    if (_pollDao != null) {
      return _pollDao;
    } else {
      synchronized(this) {
        if(_pollDao == null) {
          _pollDao = new PollDao_Impl(this);
        }
        return _pollDao;
      }
    }
  }

  /**
   * Provides the post flag DAO, cached in _ekoPostFlagDao after its first construction.
   */
  @Override
  public EkoPostFlagDao postFlagDao() {
    if (_ekoPostFlagDao != null) {
      return _ekoPostFlagDao;
    } else {
      synchronized(this) {
        if(_ekoPostFlagDao == null) {
          _ekoPostFlagDao = new EkoPostFlagDao_Impl(this);
        }
        return _ekoPostFlagDao;
      }
    }
  }

  /**
   * Returns the comment DAO; concurrent first calls queue on the monitor, and only one of them
   * constructs it.
   */
  @Override
  public EkoCommentDao commentDao() {
    if (_ekoCommentDao != null) {
      return _ekoCommentDao;
    } else {
      synchronized(this) {
        if(_ekoCommentDao == null) {
          _ekoCommentDao = new EkoCommentDao_Impl(this);
        }
        return _ekoCommentDao;
      }
    }
  }

  /**
   * Lazily builds the comment flag DAO.
   */
  @Override
  public EkoCommentFlagDao commentFlagDao() {
    if (_ekoCommentFlagDao != null) {
      return _ekoCommentFlagDao;
    } else {
      synchronized(this) {
        if(_ekoCommentFlagDao == null) {
          _ekoCommentFlagDao = new EkoCommentFlagDao_Impl(this);
        }
        return _ekoCommentFlagDao;
      }
    }
  }

  /**
   * Returns the community DAO, built on first request.
   */
  @Override
  public EkoCommunityDao communityDao() {
    if (_ekoCommunityDao != null) {
      return _ekoCommunityDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityDao == null) {
          _ekoCommunityDao = new EkoCommunityDao_Impl(this);
        }
        return _ekoCommunityDao;
      }
    }
  }

  /**
   * Provides the community category DAO, cached after first use.
   */
  @Override
  public EkoCommunityCategoryDao communityCategoryDao() {
    if (_ekoCommunityCategoryDao != null) {
      return _ekoCommunityCategoryDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityCategoryDao == null) {
          _ekoCommunityCategoryDao = new EkoCommunityCategoryDao_Impl(this);
        }
        return _ekoCommunityCategoryDao;
      }
    }
  }

  /**
   * Returns the community membership DAO. It is a separate object from the one
   * communityMembersPagingDao() returns.
   */
  @Override
  public EkoCommunityMembershipDao communityMembershipDao() {
    if (_ekoCommunityMembershipDao != null) {
      return _ekoCommunityMembershipDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityMembershipDao == null) {
          _ekoCommunityMembershipDao = new EkoCommunityMembershipDao_Impl(this);
        }
        return _ekoCommunityMembershipDao;
      }
    }
  }

  /**
   * Lazily builds the file DAO and stores it in _ekoFileDao.
   */
  @Override
  public EkoFileDao fileDao() {
    if (_ekoFileDao != null) {
      return _ekoFileDao;
    } else {
      synchronized(this) {
        if(_ekoFileDao == null) {
          _ekoFileDao = new EkoFileDao_Impl(this);
        }
        return _ekoFileDao;
      }
    }
  }

  /**
   * Returns the community-with-category DAO, created once with this database.
   */
  @Override
  public EkoCommunityWithCategoryDao communityWithCategoryDao() {
    if (_ekoCommunityWithCategoryDao != null) {
      return _ekoCommunityWithCategoryDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityWithCategoryDao == null) {
          _ekoCommunityWithCategoryDao = new EkoCommunityWithCategoryDao_Impl(this);
        }
        return _ekoCommunityWithCategoryDao;
      }
    }
  }

  /**
   * Provides the recommended community DAO, built under the lock on first call.
   */
  @Override
  public RecommendedCommunityDao recommendedCommunityDao() {
    if (_recommendedCommunityDao != null) {
      return _recommendedCommunityDao;
    } else {
      synchronized(this) {
        if(_recommendedCommunityDao == null) {
          _recommendedCommunityDao = new RecommendedCommunityDao_Impl(this);
        }
        return _recommendedCommunityDao;
      }
    }
  }

  /**
   * Returns the trending community DAO, cached like the recommended one but in its own field.
   */
  @Override
  public TrendingCommunityDao trendingCommunityDao() {
    if (_trendingCommunityDao != null) {
      return _trendingCommunityDao;
    } else {
      synchronized(this) {
        if(_trendingCommunityDao == null) {
          _trendingCommunityDao = new TrendingCommunityDao_Impl(this);
        }
        return _trendingCommunityDao;
      }
    }
  }

  /**
   * Lazily builds the stream DAO.
   */
  @Override
  public EkoStreamDao streamDao() {
    if (_ekoStreamDao != null) {
      return _ekoStreamDao;
    } else {
      synchronized(this) {
        if(_ekoStreamDao == null) {
          _ekoStreamDao = new EkoStreamDao_Impl(this);
        }
        return _ekoStreamDao;
      }
    }
  }

  /**
   * Returns the stream session DAO, created once and reused on every later call.
   */
  @Override
  public EkoStreamSessionDao streamSessionDao() {
    if (_ekoStreamSessionDao != null) {
      return _ekoStreamSessionDao;
    } else {
      synchronized(this) {
        if(_ekoStreamSessionDao == null) {
          _ekoStreamSessionDao = new EkoStreamSessionDao_Impl(this);
        }
        return _ekoStreamSessionDao;
      }
    }
  }

  /**
   * Provides the follow DAO; after the first call it returns _ekoFollowDao without synchronizing.
   */
  @Override
  public EkoFollowDao followDao() {
    if (_ekoFollowDao != null) {
      return _ekoFollowDao;
    } else {
      synchronized(this) {
        if(_ekoFollowDao == null) {
          _ekoFollowDao = new EkoFollowDao_Impl(this);
        }
        return _ekoFollowDao;
      }
    }
  }

  /**
   * Returns the follower query token DAO, built on first request.
   */
  @Override
  public FollowerQueryTokenDao followerQueryTokenDao() {
    if (_followerQueryTokenDao != null) {
      return _followerQueryTokenDao;
    } else {
      synchronized(this) {
        if(_followerQueryTokenDao == null) {
          _followerQueryTokenDao = new FollowerQueryTokenDao_Impl(this);
        }
        return _followerQueryTokenDao;
      }
    }
  }

  /**
   * Returns the following query token DAO. Its field is separate from the follower one, so the two
   * accessors never share an instance.
   */
  @Override
  public FollowingQueryTokenDao followingQueryTokenDao() {
    if (_followingQueryTokenDao != null) {
      return _followingQueryTokenDao;
    } else {
      synchronized(this) {
        if(_followingQueryTokenDao == null) {
          _followingQueryTokenDao = new FollowingQueryTokenDao_Impl(this);
        }
        return _followingQueryTokenDao;
      }
    }
  }

  /**
   * Lazily builds the follow count DAO.
   */
  @Override
  public EkoFollowCountDao followCountDao() {
    if (_ekoFollowCountDao != null) {
      return _ekoFollowCountDao;
    } else {
      synchronized(this) {
        if(_ekoFollowCountDao == null) {
          _ekoFollowCountDao = new EkoFollowCountDao_Impl(this);
        }
        return _ekoFollowCountDao;
      }
    }
  }

  /**
   * Returns the feed DAO, cached after first construction.
   */
  @Override
  public EkoFeedDao feedDao() {
    if (_ekoFeedDao != null) {
      return _ekoFeedDao;
    } else {
      synchronized(this) {
        if(_ekoFeedDao == null) {
          _ekoFeedDao = new EkoFeedDao_Impl(this);
        }
        return _ekoFeedDao;
      }
    }
  }

  /**
   * Provides the user feed query token DAO, built once per database.
   */
  @Override
  public UserFeedQueryTokenDao userFeedQueryTokenDao() {
    if (_userFeedQueryTokenDao != null) {
      return _userFeedQueryTokenDao;
    } else {
      synchronized(this) {
        if(_userFeedQueryTokenDao == null) {
          _userFeedQueryTokenDao = new UserFeedQueryTokenDao_Impl(this);
        }
        return _userFeedQueryTokenDao;
      }
    }
  }

  /**
   * Returns the community feed query token DAO, created under the shared monitor if still absent.
   */
  @Override
  public CommunityFeedQueryTokenDao communityFeedQueryTokenDao() {
    if (_communityFeedQueryTokenDao != null) {
      return _communityFeedQueryTokenDao;
    } else {
      synchronized(this) {
        if(_communityFeedQueryTokenDao == null) {
          _communityFeedQueryTokenDao = new CommunityFeedQueryTokenDao_Impl(this);
        }
        return _communityFeedQueryTokenDao;
      }
    }
  }

  /**
   * Lazily builds the global feed query token DAO.
   */
  @Override
  public GlobalFeedQueryTokenDao globalFeedQueryTokenDao() {
    if (_globalFeedQueryTokenDao != null) {
      return _globalFeedQueryTokenDao;
    } else {
      synchronized(this) {
        if(_globalFeedQueryTokenDao == null) {
          _globalFeedQueryTokenDao = new GlobalFeedQueryTokenDao_Impl(this);
        }
        return _globalFeedQueryTokenDao;
      }
    }
  }

  /**
   * Returns the community member query token DAO, built on first use.
   */
  @Override
  public CommunityMemberQueryTokenDao communityMemberQueryTokenDao() {
    if (_communityMemberQueryTokenDao != null) {
      return _communityMemberQueryTokenDao;
    } else {
      synchronized(this) {
        if(_communityMemberQueryTokenDao == null) {
          _communityMemberQueryTokenDao = new CommunityMemberQueryTokenDao_Impl(this);
        }
        return _communityMemberQueryTokenDao;
      }
    }
  }

  /**
   * Provides the global post DAO, cached in _globalPostDao.
   */
  @Override
  public GlobalPostDao globalPostDao() {
    if (_globalPostDao != null) {
      return _globalPostDao;
    } else {
      synchronized(this) {
        if(_globalPostDao == null) {
          _globalPostDao = new GlobalPostDao_Impl(this);
        }
        return _globalPostDao;
      }
    }
  }

  /**
   * Returns the chat settings DAO, created once with this database.
   */
  @Override
  public ChatSettingsDao chatSettingsDao() {
    if (_chatSettingsDao != null) {
      return _chatSettingsDao;
    } else {
      synchronized(this) {
        if(_chatSettingsDao == null) {
          _chatSettingsDao = new ChatSettingsDao_Impl(this);
        }
        return _chatSettingsDao;
      }
    }
  }

  /**
   * Returns the DAO typed AmityQueryTokenDao from the rxremotemediator package. The accessor is
   * named queryTokenDao and the field _amityQueryTokenDao, but the caching pattern is the same.
   */
  @Override
  public AmityQueryTokenDao queryTokenDao() {
    if (_amityQueryTokenDao != null) {
      return _amityQueryTokenDao;
    } else {
      synchronized(this) {
        if(_amityQueryTokenDao == null) {
          _amityQueryTokenDao = new AmityQueryTokenDao_Impl(this);
        }
        return _amityQueryTokenDao;
      }
    }
  }

  /**
   * Lazily builds the channel membership paging DAO. The accessor name says Members while the type
   * and field say Membership.
   */
  @Override
  public EkoChannelMembershipPagingDao channelMembersPagingDao() {
    if (_ekoChannelMembershipPagingDao != null) {
      return _ekoChannelMembershipPagingDao;
    } else {
      synchronized(this) {
        if(_ekoChannelMembershipPagingDao == null) {
          _ekoChannelMembershipPagingDao = new EkoChannelMembershipPagingDao_Impl(this);
        }
        return _ekoChannelMembershipPagingDao;
      }
    }
  }

  /**
   * Returns the community membership paging DAO, built once and kept in
   * _ekoCommunityMembershipPagingDao.
   */
  @Override
  public EkoCommunityMembershipPagingDao communityMembersPagingDao() {
    if (_ekoCommunityMembershipPagingDao != null) {
      return _ekoCommunityMembershipPagingDao;
    } else {
      synchronized(this) {
        if(_ekoCommunityMembershipPagingDao == null) {
          _ekoCommunityMembershipPagingDao = new EkoCommunityMembershipPagingDao_Impl(this);
        }
        return _ekoCommunityMembershipPagingDao;
      }
    }
  }

  /**
   * Provides the global feed paging DAO, created on first call.
   */
  @Override
  public AmityGlobalFeedPagingDao globalFeedPagingDao() {
    if (_amityGlobalFeedPagingDao != null) {
      return _amityGlobalFeedPagingDao;
    } else {
      synchronized(this) {
        if(_amityGlobalFeedPagingDao == null) {
          _amityGlobalFeedPagingDao = new AmityGlobalFeedPagingDao_Impl(this);
        }
        return _amityGlobalFeedPagingDao;
      }
    }
  }

  /**
   * Returns the V5 global feed paging DAO. Its own field is separate from globalFeedPagingDao()'s,
   * so both can exist side by side.
   */
  @Override
  public AmityGlobalFeedV5PagingDao globalFeedV5PagingDao() {
    if (_amityGlobalFeedV5PagingDao != null) {
      return _amityGlobalFeedV5PagingDao;
    } else {
      synchronized(this) {
        if(_amityGlobalFeedV5PagingDao == null) {
          _amityGlobalFeedV5PagingDao = new AmityGlobalFeedV5PagingDao_Impl(this);
        }
        return _amityGlobalFeedV5PagingDao;
      }
    }
  }

  /**
   * Lazily builds the post paging DAO, cached in _amityPostPagingDao.
   */
  @Override
  public AmityPostPagingDao postPagingDao() {
    if (_amityPostPagingDao != null) {
      return _amityPostPagingDao;
    } else {
      synchronized(this) {
        if(_amityPostPagingDao == null) {
          _amityPostPagingDao = new AmityPostPagingDao_Impl(this);
        }
        return _amityPostPagingDao;
      }
    }
  }

  /**
   * Returns the community post paging DAO, the last cached accessor; the first caller builds it
   * under the database monitor.
   */
  @Override
  public AmityCommunityPostPagingDao communityPostPagingDao() {
    if (_amityCommunityPostPagingDao != null) {
      return _amityCommunityPostPagingDao;
    } else {
      synchronized(this) {
        if(_amityCommunityPostPagingDao == null) {
          _amityCommunityPostPagingDao = new AmityCommunityPostPagingDao_Impl(this);
        }
        return _amityCommunityPostPagingDao;
      }
    }
  }
}

/*
 * Keeps one process-wide Room database in a static field: init builds it once, and get returns it
 * or throws if init has not run. The abstract methods are DAO accessors that Room's implementation
 * supplies, covering chat, social, feed and paging data. Callers must run init, typically at
 * startup, before any get. fallbackToDestructiveMigration means a version change with no migration
 * path drops and recreates the tables, losing cached rows instead of failing the open.
 */
package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import co.elvivik.rxremotemediator.AmityQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.AmityCommunityPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedPagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityGlobalFeedV5PagingDao;
import com.syvavia.ekosdk.internal.data.dao.AmityPostPagingDao;
import com.syvavia.ekosdk.internal.data.dao.ChatSettingsDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelExtraDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommentFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityMembershipPagingDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityPermissionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityRoleDao;
import com.syvavia.ekosdk.internal.data.dao.EkoCommunityWithCategoryDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFeedDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFileDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowCountDao;
import com.syvavia.ekosdk.internal.data.dao.EkoFollowDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageTagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoPostFlagDao;
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamDao;
import com.syvavia.ekosdk.internal.data.dao.EkoStreamSessionDao;
import com.syvavia.ekosdk.internal.data.dao.EkoUserFlagDao;
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.GlobalFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.GlobalPostDao;
import com.syvavia.ekosdk.internal.data.dao.PollDao;
import com.syvavia.ekosdk.internal.data.dao.PostDao;
import com.syvavia.ekosdk.internal.data.dao.RecommendedCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.TrendingCommunityDao;
import com.syvavia.ekosdk.internal.data.dao.UserDao;
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao;
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao;

/**
 * The signed-in user's cache: channels, messages, users, posts, comments, communities and their
 * paging state (schema in UserDatabase_Impl). One database for the process, opened by init; its
 * tables are cleared when another user signs in, and rebuilt when its schema version changes.
 */
public abstract class UserDatabase extends RoomDatabase {

    /**
     * This is the file name in the app's database directory. A different name opens a new, empty
     * file and leaves the old file behind.
     */
    private static final String NAME = "eko_user.db";

    /**
     * get reads this field without a lock. Being volatile, it sees the instance published by the
     * synchronized init.
     */
    private static volatile UserDatabase instance;

    /**
     * The method is static and synchronized, so concurrent calls build only one database. Once the
     * field is set, later calls do nothing, even if they pass a different context.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            // The application context is used so the database does not hold an Activity alive.
            // build does not open the file; Room opens it on first use.
            instance = Room.databaseBuilder(context.getApplicationContext(), UserDatabase.class, NAME)
                .fallbackToDestructiveMigration()
                .build();
        }
    }

    public static UserDatabase get() {
        // Copying into a local makes the null check and the return use the same single read of the
        // volatile field.
        UserDatabase database = instance;
        if (database == null) {
            // Failing fast here points at the missing startup call instead of letting a null reach
            // a DAO call.
            throw new IllegalStateException("UserDatabase.init was not called");
        }
        return database;
    }

    /**
     * This redeclares RoomDatabase's method, which deletes the rows of every entity table. It must
     * be called off the main thread unless main-thread queries are allowed.
     */
    public abstract void clearAllTables();

    /**
     * Each abstract accessor from here down is implemented by Room. It is reached through get(),
     * so it depends on init having run.
     */
    public abstract EkoChannelDao channelDao();

    public abstract EkoChannelTagDao channelTagDao();

    public abstract EkoChannelRoleDao channelRoleDao();

    public abstract EkoChannelPermissionDao channelPermissionDao();

    public abstract EkoCommunityRoleDao communityRoleDao();

    public abstract EkoCommunityPermissionDao communityPermissionDao();

    public abstract EkoChannelMembershipDao channelMembershipDao();

    public abstract EkoChannelQueryTokenDao channelQueryTokenDao();

    public abstract EkoMessageQueryTokenDao messageQueryTokenDao();

    public abstract UserQueryTokenDao userQueryTokenDao();

    public abstract EkoChannelMembershipQueryTokenDao channelMembershipQueryTokenDao();

    public abstract EkoChannelExtraDao channelExtraDao();

    public abstract EkoMessageDao messageDao();

    public abstract EkoMessageTagDao messageTagDao();

    public abstract EkoReactionDao reactionDao();

    public abstract EkoMessageFlagDao messageFlagDao();

    public abstract UserDao userDao();

    public abstract EkoUserFlagDao userFlagDao();

    public abstract PostDao postDao();

    public abstract PollDao pollDao();

    public abstract EkoPostFlagDao postFlagDao();

    public abstract EkoCommentDao commentDao();

    public abstract EkoCommentFlagDao commentFlagDao();

    public abstract EkoCommunityDao communityDao();

    public abstract EkoCommunityCategoryDao communityCategoryDao();

    public abstract EkoCommunityMembershipDao communityMembershipDao();

    public abstract EkoFileDao fileDao();

    public abstract EkoCommunityWithCategoryDao communityWithCategoryDao();

    public abstract RecommendedCommunityDao recommendedCommunityDao();

    public abstract TrendingCommunityDao trendingCommunityDao();

    public abstract EkoStreamDao streamDao();

    public abstract EkoStreamSessionDao streamSessionDao();

    public abstract EkoFollowDao followDao();

    public abstract FollowerQueryTokenDao followerQueryTokenDao();

    public abstract FollowingQueryTokenDao followingQueryTokenDao();

    public abstract EkoFollowCountDao followCountDao();

    public abstract EkoFeedDao feedDao();

    public abstract UserFeedQueryTokenDao userFeedQueryTokenDao();

    public abstract CommunityFeedQueryTokenDao communityFeedQueryTokenDao();

    public abstract GlobalFeedQueryTokenDao globalFeedQueryTokenDao();

    public abstract CommunityMemberQueryTokenDao communityMemberQueryTokenDao();

    public abstract GlobalPostDao globalPostDao();

    public abstract ChatSettingsDao chatSettingsDao();

    /**
     * This is the only accessor whose DAO type comes from the rxremotemediator package rather than
     * this SDK's dao package.
     */
    public abstract AmityQueryTokenDao queryTokenDao();

    /**
     * The accessors from here to the end serve paging: channel and community members, global
     * feeds, user posts and community posts.
     */
    public abstract EkoChannelMembershipPagingDao channelMembersPagingDao();

    public abstract EkoCommunityMembershipPagingDao communityMembersPagingDao();

    public abstract AmityGlobalFeedPagingDao globalFeedPagingDao();

    public abstract AmityGlobalFeedV5PagingDao globalFeedV5PagingDao();

    public abstract AmityPostPagingDao postPagingDao();

    public abstract AmityCommunityPostPagingDao communityPostPagingDao();
}

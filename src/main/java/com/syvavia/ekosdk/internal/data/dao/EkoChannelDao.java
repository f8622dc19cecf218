/*
 * Abstract Room DAO for channels that layers membership, message, tag and extra-row bookkeeping
 * over the generic EkoObjectDao. The abstract Impl queries return EkoChannelWithMembershipAndExtra
 * rows. The public wrappers fill in the current user, turn AmityTags and lists into arrays plus
 * emptiness flags, and upcast the rows to EkoChannelEntity. Every insert or update first keeps the
 * larger message count, then writes the row, then refreshes its tag rows. insertDto maps server
 * DTOs into channels, memberships and extra rows, and deleteById removes a channel together with
 * its messages, memberships and extra row.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra;
import com.syvavia.ekosdk.internal.EkoChannelEntity;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto;
import com.syvavia.ekosdk.internal.api.dto.OldEkoChannelAndChannelMembershipDto;
import com.syvavia.ekosdk.internal.api.mapper.EkoChannelMapper;
import com.syvavia.ekosdk.internal.api.mapper.EkoChannelMembershipMapper;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache;
import com.syvavia.ekosdk.internal.data.model.EkoChannelTag;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import io.reactivex.Flowable;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.joda.time.DateTime;

public abstract class EkoChannelDao extends EkoObjectDao<EkoChannelEntity> implements AmityPagingDao<EkoChannelWithMembershipAndExtra> {

    /**
     * Sibling DAOs that keep memberships, messages, tags and extra rows in step with the channel
     * table.
     */
    private final EkoChannelMembershipDao channelMembershipDao;
    private final EkoMessageDao messageDao;
    private final EkoChannelTagDao channelTagDao;
    private final EkoChannelExtraDao channelExtraDao;

    /**
     * Reads the sibling DAOs from UserDatabase.get(), so the user database must already be
     * available when this DAO is constructed.
     */
    EkoChannelDao() {
        UserDatabase userDatabase = UserDatabase.get();
        channelMembershipDao = userDatabase.channelMembershipDao();
        messageDao = userDatabase.messageDao();
        channelTagDao = userDatabase.channelTagDao();
        channelExtraDao = userDatabase.channelExtraDao();
    }

    @Override
    public abstract void deleteAll();

    abstract Flowable<List<EkoChannelWithMembershipAndExtra>> getTotalUnreadCountImpl(String userId, String membership);

    /**
     * Sums unread counts over the channels where the current user's membership is MEMBER, and
     * emits a new sum whenever the underlying query emits. For example, channels with 3, 0 and 5
     * unread give 8, and an empty list gives 0.
     */
    public Flowable<Integer> getTotalUnreadCount() {
        return getTotalUnreadCountImpl(AmityCoreClient.INSTANCE.getUserId(), AmityMembershipType.MEMBER.getApiKey())
            .map(channels -> {
                int unreadCount = 0;
                for (EkoChannelWithMembershipAndExtra channel : channels) {
                    unreadCount += channel.getUnreadCount();
                }
                return unreadCount;
            });
    }

    abstract DataSource.Factory<Integer, EkoChannelWithMembershipAndExtra> getDataSourceImpl(String userId,
                                                                                             String[] channelTypes,
                                                                                             boolean hasIncludingTags,
                                                                                             String[] includingTags,
                                                                                             String[] excludingTags,
                                                                                             boolean hasMemberships,
                                                                                             String[] memberships,
                                                                                             Boolean isDeleted);

    public DataSource.Factory<Integer, EkoChannelEntity> getDataSource(String userId,
                                                                       String[] channelTypes,
                                                                       AmityTags includingTags,
                                                                       AmityTags excludingTags,
                                                                       List<String> memberships,
                                                                       Boolean isDeleted) {
        // includingTags and memberships also pass a flag that is true only when they are
        // non-empty, while excludingTags passes only its array. All three must be non-null because
        // they are dereferenced here. The final map upcasts each row, so callers see plain
        // EkoChannelEntity pages.
        return getDataSourceImpl(userId,
                                 channelTypes,
                                 !includingTags.isEmpty(),
                                 includingTags.toArray(new String[0]),
                                 excludingTags.toArray(new String[0]),
                                 !memberships.isEmpty(),
                                 memberships.toArray(new String[0]),
                                 isDeleted)
            .map((input) -> (EkoChannelEntity) input);
    }

    abstract PagingSource<Integer, EkoChannelWithMembershipAndExtra> getPagingSourceImpl(String userId,
                                                                                         String[] channelTypes,
                                                                                         boolean hasIncludingTags,
                                                                                         String[] includingTags,
                                                                                         String[] excludingTags,
                                                                                         boolean hasMemberships,
                                                                                         String[] memberships,
                                                                                         Boolean isDeleted);
    public PagingSource<Integer, EkoChannelWithMembershipAndExtra> getPagingSource(String userId,
                                                                                   String[] channelTypes,
                                                                                   AmityTags includingTags,
                                                                                   AmityTags excludingTags,
                                                                                   List<String> memberships,
                                                                                   Boolean isDeleted) {
       // Converts the arguments the same way as getDataSource, but returns the rows as
       // EkoChannelWithMembershipAndExtra without upcasting them.
       return getPagingSourceImpl(userId,
                                  channelTypes,
                                  !includingTags.isEmpty(),
                                  includingTags.toArray(new String[0]),
                                  excludingTags.toArray(new String[0]),
                                  !memberships.isEmpty(),
                                  memberships.toArray(new String[0]),
                                  isDeleted);

    }


    abstract Flowable<EkoChannelWithMembershipAndExtra> getChannelImpl(String channelId);

    /**
     * Upcasts each emitted row to EkoChannelEntity.
     */
    public Flowable<EkoChannelEntity> getChannel(String channelId){
        return getChannelImpl(channelId)
                .map((input) -> (EkoChannelEntity) input);
    }

    abstract EkoChannelWithMembershipAndExtra getByIdNowImpl(String id);

    @Override
    public EkoChannelEntity getByIdNow(String id) {
        // Returns the richer row type directly; this compiles only because
        // EkoChannelWithMembershipAndExtra is a subtype of EkoChannelEntity.
        return getByIdNowImpl(id);
    }

    abstract List<EkoChannelWithMembershipAndExtra> getByIdsNowImpl(List<String> ids);

    @Override
    public List<EkoChannelEntity> getByIdsNow(List<String> ids) {
        // An identity transform that only widens the element type; toList builds a Guava
        // ImmutableList, which rejects null elements.
        return FluentIterable.from(getByIdsNowImpl(ids))
                .transform(new com.google.common.base.Function<EkoChannelWithMembershipAndExtra, EkoChannelEntity>() {
                    @NullableDecl
                    @Override
                    public EkoChannelEntity apply(@NullableDecl EkoChannelWithMembershipAndExtra input) {
                        return input;
                    }
                }).toList();
    }

    public abstract void updateMessageCount(String channelId, int messageCount);

    public abstract void updateMemberCount(String channelId, int memberCount);

    public abstract void updateLastActivity(String channelId, DateTime lastActivity);

    /**
     * For each channel, the steps run in this order: insert it through the overridden insert,
     * store the current user's membership, store the other users' memberships for that channel,
     * then make sure its extra row exists. Each channel scans the whole membership list twice.
     */
    public void insertDto(List<EkoChannelDto> channelDtoList, List<EkoChannelMembershipDto> channelMembershipDtoList) {
        for (EkoChannelDto channelDto : channelDtoList) {
            EkoChannelEntity channel = EkoChannelMapper.MAPPER.map(channelDto);
            insert(channel);
            // Picks the membership DTO for this channel and the current user, if there is one;
            // when duplicates exist, the first match wins.
            EkoChannelMembershipDto channelMembership = FluentIterable.from(channelMembershipDtoList)
                .firstMatch(membershipDto -> membershipDto.getChannelId().equals(channel.getChannelId())
                    && membershipDto.getUserId().equals(AmityCoreClient.INSTANCE.getUserId()))
                .orNull();
            ChannelMembershipEntity entity;
            if (channelMembership != null) {
                entity = EkoChannelMembershipMapper.MAPPER.map(channelMembership);
            } else {
                // With no DTO for the current user, this builds a membership with empty roles and
                // permissions. It keeps the membership type already stored for this channel, or
                // uses NONE when nothing is stored. The stored row is looked up with the id from
                // EkoAccountCache, while the new entity gets the id from AmityCoreClient.
                entity = new ChannelMembershipEntity();
                entity.setChannelId(channel.getChannelId());
                entity.setUserId(AmityCoreClient.INSTANCE.getUserId());
                entity.setRoles(new AmityRoles());
                entity.setPermissions(new AmityPermissions());
                String userId = EkoAccountCache.getMyUserId().get();
                ChannelMembershipEntity channelMembershipEntity = channelMembershipDao.getByChannelIdAndUserIdNow(channel.getChannelId(), userId);
                if (channelMembershipEntity != null) {
                    entity.setMembership(channelMembershipEntity.getMembership());
                } else {
                    entity.setMembership(AmityMembershipType.NONE.getApiKey());
                }
            }
            channelMembershipDao.insert(entity);
            // Takes all membership DTOs for this channel that belong to users other than the
            // current one, with no filter on role, maps them and inserts them in one batch.
            ImmutableList<ChannelMembershipEntity> moderators = FluentIterable.from(channelMembershipDtoList)
                .filter(membershipDto -> membershipDto.getChannelId().equals(channel.getChannelId())
                    && !membershipDto.getUserId().equals(AmityCoreClient.INSTANCE.getUserId()))
                .transform(EkoChannelMembershipMapper.MAPPER::map)
                .toList();
            channelMembershipDao.insert(moderators);

            // Creates the extra row if it is missing, otherwise passes the stored one back
            // unchanged, so local read state survives a refresh.
            channelExtraDao.insertOrUpdate(entity.getChannelId());
        }
    }

    public void insertDto(List<OldEkoChannelAndChannelMembershipDto> dtos) {
        for (OldEkoChannelAndChannelMembershipDto dto: dtos) {
            // Handles the older payload shape, where each DTO carries one channel and one
            // membership. Both are inserted as given, with no lookup of stored data, and the extra
            // row is keyed by the membership's channel id.
            insert(EkoChannelMapper.MAPPER.map(dto.getChannelDto()));

            ChannelMembershipEntity membership =
                EkoChannelMembershipMapper.MAPPER.map(dto.getChannelMembershipDto());
            channelMembershipDao.insert(membership);

            channelExtraDao.insertOrUpdate(membership.getChannelId());
        }
    }

    abstract void deleteByIdImpl(String channelId);

    public void deleteById(String channelId) {
        // Removes the channel row first, then its messages, its memberships and its extra row.
        deleteByIdImpl(channelId);
        messageDao.deleteAllFromChannel(channelId);
        channelMembershipDao.deleteAllFromChannel(channelId);
        channelExtraDao.deleteAllFromChannel(channelId);
    }

    public void deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading() {
        // Each id that getInactiveIds returns for the current user goes through deleteById, so its
        // messages, memberships and extra row are removed too. Afterwards every remaining extra
        // row is set to NOT_READING.
        for (String channelId : getInactiveIds(AmityCoreClient.INSTANCE.getUserId())) {
            deleteById(channelId);
        }
        channelExtraDao.updateAllReadStatuses(EkoChannelReadStatus.NOT_READING);
    }

    abstract List<String> getInactiveIds(String userId);

    public abstract Flowable<List<String>> getActiveIds(String userId);

    // Keeps the larger message count so an older payload never lowers the stored one.
    private void beforeInsertOrUpdate(EkoChannelEntity updatingChannel) {
        // For example, a stored count of 40 and an incoming count of 35 leaves 40 on the incoming
        // object, while an incoming 50 keeps 50. The caller's object is changed in place, and a
        // channel that is not yet stored keeps its own count.
        EkoChannelEntity existingChannel = getByIdNow(updatingChannel.getChannelId());
        if (existingChannel != null) {
            updatingChannel.setMessageCount(
                Math.max(existingChannel.getMessageCount(), updatingChannel.getMessageCount()));
        }
    }

    private void beforeInsertOrUpdate(List<EkoChannelEntity> channels) {
        // Does one getByIdNow lookup per channel, before the batch write.
        for (EkoChannelEntity channel: channels) {
            beforeInsertOrUpdate(channel);
        }
    }

    @Override
    public void insert(EkoChannelEntity object) {
        // The count must be fixed before super.insert writes the row; afterwards the tag rows are
        // refreshed from the entity through EkoTagDao.update with EkoChannelTag::create.
        beforeInsertOrUpdate(object);
        super.insert(object);
        EkoTagDao.update(object, channelTagDao, EkoChannelTag::create);
    }

    @Override
    public void insert(List<EkoChannelEntity> objects) {
        // Follows the same order for a batch: fix the counts for every entity, do one batch
        // insert, then refresh the tags for all of them.
        beforeInsertOrUpdate(objects);
        super.insert(objects);
        EkoTagDao.update(objects, channelTagDao, EkoChannelTag::create);
    }

    @Override
    public void update(EkoChannelEntity object) {
        // Updates follow the same sequence, so an update also never lowers the stored message
        // count.
        beforeInsertOrUpdate(object);
        super.update(object);
        EkoTagDao.update(object, channelTagDao, EkoChannelTag::create);
    }
}

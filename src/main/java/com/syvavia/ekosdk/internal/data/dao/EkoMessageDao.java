/*
 * Defines the message DAO contract: public methods that callers use, most of which forward to a
 * package-private abstract query, plus insert and update overrides that also refresh a message's
 * tag rows through a tag DAO obtained when the DAO is constructed. Methods taking AmityTags
 * flatten them into String arrays and a hasIncludingTags flag, so the abstract queries receive
 * only plain values they can bind. Trimming a channel first selects the messages to drop and then
 * deletes that list.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import com.elvivik.socialcloud.sdk.core.AmityTags;
import com.syvavia.ekosdk.internal.EkoMessageEntity;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoMessageTag;

import io.reactivex.Flowable;

import java.util.List;

public abstract class EkoMessageDao extends EkoObjectDao<EkoMessageEntity> implements AmityPagingDao<EkoMessageEntity> {

    /**
     * Fetched once per instance during construction, so UserDatabase.get() must already return a
     * usable database when this DAO is created.
     */
    private final EkoMessageTagDao messageTagDao = UserDatabase.get().messageTagDao();

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    EkoMessageDao() {}

    public abstract void cleanUpSyncingStateOnStartup();

    public abstract void cleanUpUploadingStateOnStartup();

    @Override
    public abstract void deleteAll();

    public abstract void deleteAllFromChannel(String channelId);

    public abstract void hardDeleteAllFromChannel(String channelId);

    /**
     * hasIncludingTags is derived from emptiness so the query can tell "no include filter" apart
     * from an empty array; for example, empty includingTags gives false and a zero-length array.
     * Excluding tags get no flag and may pass as an empty array, and isDeleted passes through
     * unchanged, null included.
     */
    public DataSource.Factory<Integer, EkoMessageEntity> getDataSource(String channelId, boolean isFilterByParentId, String parentId, AmityTags includingTags, AmityTags excludingTags, Boolean isDeleted) {
        return getDataSourceImpl(channelId, isFilterByParentId, parentId, !includingTags.isEmpty(), includingTags.toArray(new String[0]), excludingTags.toArray(new String[0]), isDeleted);
    }

    public PagingSource<Integer, EkoMessageEntity> getPagingSource(String channelId, boolean isFilterByParentId, String parentId, AmityTags includingTags, AmityTags excludingTags, Boolean isDeleted) {
        return getPagingSourceImpl(channelId, isFilterByParentId, parentId, !includingTags.isEmpty(), includingTags.toArray(new String[0]), excludingTags.toArray(new String[0]), isDeleted);
    }

    @Deprecated
    abstract DataSource.Factory<Integer, EkoMessageEntity> getDataSourceImpl(String channelId, boolean isFilterByParentId, String parentId, boolean hasIncludingTags, String[] includingTags, String[] excludingTags, Boolean isDeleted);

    abstract PagingSource<Integer, EkoMessageEntity> getPagingSourceImpl(String channelId, boolean isFilterByParentId, String parentId, boolean hasIncludingTags, String[] includingTags, String[] excludingTags, Boolean isDeleted);

    @Deprecated
    public abstract Flowable<Integer> getCount();

    @Deprecated
    public abstract Flowable<Integer> getCount(String channelId);

    public abstract int getHighestChannelSegment(String channelId);

    /**
     * Passes null for isDeleted; what null means is decided by the query behind
     * getLatestMessageImpl.
     */
    public Flowable<EkoMessageEntity> getLatestMessage(String channelId) {
        return getLatestMessageImpl(channelId, null);
    }

    public Flowable<EkoMessageEntity> getLatestMessage(String channelId, Boolean isDeleted) {
        return getLatestMessageImpl(channelId, isDeleted);
    }

    /**
     * Reads the rows to drop via getOldMessages, then passes that list to the inherited delete, so
     * the cut-off is whatever that query selects.
     */
    public void retainLatestFromChannel(String channelId, int maxCount) {
        delete(getOldMessages(channelId, maxCount));
    }

    public void softDeleteFromChannelByUserId(String channelId, String userId) {
        softDeleteFromChannelByUserIdImpl(channelId, userId);
    }

    public void updateUser(String userId) {
        updateUserImpl(userId);
    }

    @Override
    public void insert(EkoMessageEntity item) {
        // The message row is written first and its tags afterwards; the two are separate calls
        // with no transaction around them here.
        super.insert(item);
        EkoTagDao.update(item, messageTagDao, EkoMessageTag::create);
    }

    @Override
    public void insert(List<EkoMessageEntity> list) {
        super.insert(list);
        // The whole batch is inserted, then tags for every item are updated in one call.
        EkoTagDao.update(list, messageTagDao, EkoMessageTag::create);
    }

    @Override
    public void update(EkoMessageEntity item) {
        super.update(item);
        // Tags are synced again on update so tag rows follow the message's current tags.
        EkoTagDao.update(item, messageTagDao, EkoMessageTag::create);
    }

    /**
     * These forwarders expose public entry points while the abstract queries stay package-private.
     */
    public Flowable<EkoMessageEntity> getById(String id) {
        return getByIdImpl(id);
    }

    @Override
    public EkoMessageEntity getByIdNow(String id) {
        return getByIdNowImpl(id);
    }

    @Override
    public List<EkoMessageEntity> getByIdsNow(List<String> ids) {
        return getByIdsNowImpl(ids);
    }

    public Flowable<List<EkoMessageEntity>> getAllByIds(List<String> ids) {
        return getAllByIdsImpl(ids);
    }

    public Flowable<List<EkoMessageEntity>> observeMessages(String channelId, boolean isFilterByParentId, String parentId, AmityTags includingTags, AmityTags excludingTags, Boolean isDeleted) {
        // Flattens tags the same way as getDataSource, with the same hasIncludingTags rule.
        return observeMessagesImpl(channelId, isFilterByParentId, parentId, !includingTags.isEmpty(), includingTags.toArray(new String[0]), excludingTags.toArray(new String[0]), isDeleted);
    }

    abstract Flowable<EkoMessageEntity> getByIdImpl(String id);

    abstract EkoMessageEntity getByIdNowImpl(String id);

    abstract List<EkoMessageEntity> getByIdsNowImpl(List<String> ids);

    abstract Flowable<List<EkoMessageEntity>> getAllByIdsImpl(List<String> messageIds);

    abstract Flowable<List<EkoMessageEntity>> observeMessagesImpl(String channelId, boolean isFilterByParentId, String parentId, boolean hasIncludingTags, String[] includingTags, String[] excludingTags, Boolean isDeleted);

    abstract Flowable<EkoMessageEntity> getLatestMessageImpl(String channelId, Boolean isDeleted);

    abstract void softDeleteFromChannelByUserIdImpl(String channelId, String userId);

    abstract void updateUserImpl(String userId);

    // Messages of the channel that fall outside the newest maxCount
    abstract List<EkoMessageEntity> getOldMessages(String channelId, int maxCount);

}

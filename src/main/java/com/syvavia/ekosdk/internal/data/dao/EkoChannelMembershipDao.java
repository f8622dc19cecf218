/*
 * Stores channel memberships and keeps their roles and permissions in step. Each insert or update
 * writes the membership row through the base object DAO, then passes the same entities to the role
 * and permission updaters, using two DAOs taken from the user database when the object is built.
 * Lookups, deletes and per-field updates are abstract queries, some reached through thin public
 * wrappers. Both paging entry points turn a roles list and a sort option into the flags the
 * abstract queries take, and they share one conversion of the sort option.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption;
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipPermissionEntity;
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity;
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity;

import io.reactivex.Flowable;

import java.util.List;

public abstract class EkoChannelMembershipDao extends EkoObjectDao<ChannelMembershipEntity> implements
    AmityPagingDao<ChannelMembershipEntity> {

  /**
   * Set once in the constructor and used by every insert and update that writes roles, next to the
   * permission DAO below.
   */
  private final EkoChannelRoleDao channelRoleDao;
  private final EkoChannelPermissionDao channelPermissionDao;

  /**
   * UserDatabase.get() must already return a usable database when this DAO is built, because both
   * helper DAOs are taken from it here and kept.
   */
  EkoChannelMembershipDao() {
    UserDatabase database = UserDatabase.get();
    this.channelRoleDao = database.channelRoleDao();
    this.channelPermissionDao = database.channelPermissionDao();
  }

  public Flowable<ChannelMembershipEntity> getByChannelIdAndUserId(String channelId, String userId) {
    return getByChannelIdAndUserIdImpl(channelId, userId);
  }

  abstract Flowable<ChannelMembershipEntity> getByChannelIdAndUserIdImpl(String channelId,
      String userId);

  public abstract ChannelMembershipEntity getByChannelIdAndUserIdNow(String channelId,
                                                                     String userId);

  @Override
  public abstract void deleteAll();

  public abstract void deleteAllFromChannel(String channelId);

  public abstract void updateMembership(String channelId, String userId, String membership);

  public abstract void updateReadToSegment(String channelId, String userId, final int readToSegment);

  public abstract void updateLastMentionedSegment(String channelId, String userId,
                                                  final int lastMentionedSegment);

  @Deprecated
  public DataSource.Factory<Integer, ChannelMembershipEntity> getDataSource(String channelId,
      AmityRoles roles, List<String> memberships, Boolean isMuted,
      AmityChannelMembershipSortOption sortBy) {
    // roles must not be null, because hasRoles is computed as !roles.isEmpty(), so an empty list
    // yields hasRoles false. The map returns each row unchanged and only fixes the element type.
    return getDataSource(channelId, !roles.isEmpty(), roles, memberships, isMuted,
        isSortByDisplayName(sortBy), isSortByCreatedACS(sortBy))
        .map((Function<ChannelMembershipEntity, ChannelMembershipEntity>) input -> input);
  }

  public PagingSource<Integer, ChannelMembershipEntity> getPagingSource(String channelId, AmityRoles roles,
                                                             List<String> memberships,
                                                             Boolean isMuted,
                                                             AmityChannelMembershipSortOption sortBy) {
    // Same flag derivation as the data source variant: for a one-entry roles list and sort
    // FIRST_CREATED it passes hasRoles true, the display-name flag false and the created-at flag
    // true.
    return getPagingSource(channelId, !roles.isEmpty(), roles, memberships, isMuted,
        isSortByDisplayName(sortBy), isSortByCreatedACS(sortBy));
  }

  abstract PagingSource<Integer, ChannelMembershipEntity> getPagingSource(String channelId,
                                                             boolean hasRoles,
      List<String> roles, List<String> memberships, Boolean isMuted, boolean sortByDisplayNameNullBoolean, boolean sortByCreatedAtNullBoolean);

  @Deprecated
  abstract DataSource.Factory<Integer, ChannelMembershipEntity> getDataSource(String channelId,
      boolean hasRoles, List<String> roles, List<String> memberships, Boolean isMuted, boolean sortByDisplayNameNullBoolean, boolean sortByCreatedAtNullBoolean);

  public void updateUser(String userId) {
    updateUserImpl(userId);
  }

  abstract void updateUserImpl(String userId);

  @Override
  public void insert(ChannelMembershipEntity newEntity) {
    // The membership row is written first. The role and permission updates then read from the same
    // entity, with ChannelMembershipRoleEntity::create and
    // ChannelMembershipPermissionEntity::create as the factories they are given.
    super.insert(newEntity);
    EkoRoleDao.update(newEntity, channelRoleDao, ChannelMembershipRoleEntity::create);
    EkoPermissionDao.update(newEntity, channelPermissionDao, ChannelMembershipPermissionEntity::create);
  }

  @Override
  public void insert(List<ChannelMembershipEntity> newEntities) {
    // Batch form of insert: the whole list goes to the base DAO before roles and permissions are
    // updated for that list.
    super.insert(newEntities);
    EkoRoleDao.update(newEntities, channelRoleDao, ChannelMembershipRoleEntity::create);
    EkoPermissionDao.update(newEntities, channelPermissionDao, ChannelMembershipPermissionEntity::create);
  }

  @Override
  public void update(ChannelMembershipEntity newEntity) {
    // Updates keep the same order as inserts, so role and permission data are refreshed on every
    // update too.
    super.update(newEntity);
    EkoRoleDao.update(newEntity, channelRoleDao, ChannelMembershipRoleEntity::create);
    EkoPermissionDao.update(newEntity, channelPermissionDao, ChannelMembershipPermissionEntity::create);
  }

  private Boolean isSortByDisplayName(AmityChannelMembershipSortOption sortBy) {
    return false;
  }

  /**
   * A null option means no sort preference and gives false. Only FIRST_CREATED gives true, and any
   * other option gives false.
   */
  private Boolean isSortByCreatedACS(AmityChannelMembershipSortOption sortBy) {
    if (null == sortBy) {
      return false;
    }
    return sortBy == AmityChannelMembershipSortOption.FIRST_CREATED;
  }
}

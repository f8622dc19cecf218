/*
 * Stores community membership rows and keeps the tables that depend on them in step. Each insert
 * or update first writes the membership through the parent object DAO. It then rewrites that
 * member's role and permission rows through the role and permission DAOs. When the row belongs to
 * the signed-in user, it also asks the community DAO to refresh its joined flag. Reads and deletes
 * are thin public wrappers over package-private abstract queries, and getMembers picks one of two
 * paged queries depending on whether a role filter is given.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.paging.DataSource;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipSortOption;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipPermissionEntity;
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipRoleEntity;
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity;
import com.google.common.base.Objects;

import io.reactivex.Flowable;

import java.util.List;

public abstract class EkoCommunityMembershipDao extends EkoObjectDao<CommunityMembershipEntity> {

    private final EkoCommunityRoleDao communityRoleDao;

    private final EkoCommunityPermissionDao communityPermissionDao;

    private final EkoCommunityDao communityDao;

    /**
     * Takes the role, permission and community DAOs from UserDatabase.get(), so the database must
     * already be available when this DAO is built. The three references stay fixed for the
     * object's life and are used after every membership write.
     */
    public EkoCommunityMembershipDao() {
        UserDatabase database = UserDatabase.get();
        this.communityRoleDao = database.communityRoleDao();
        this.communityPermissionDao = database.communityPermissionDao();
        this.communityDao = database.communityDao();
    }

    public CommunityMembershipEntity getByCommunityIdAndUserIdNow(String communityId, String userId) {
        return getByCommunityIdAndUserIdNowImpl(communityId, userId);
    }

    @Override
    public CommunityMembershipEntity getByIdNow(String id) {
        return getByIdNowImpl(id);
    }

    public Flowable<CommunityMembershipEntity> getById(String communityId, String userId) {
        return getByIdImpl(communityId, userId);
    }

    public void deleteByCommunityId(String communityId) {
        deleteByCommunityIdImpl(communityId);
    }

    /**
     * The abstract queries are package-private, so only a subclass in this package supplies them,
     * and outside callers reach them only through the public wrappers.
     */
    abstract void updateUserImpl(String userId);

    /**
     * getMembers uses this query when no role filter applies and passes an empty string as
     * rolesKey.
     */
    abstract DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsImpl(String communityId,
                                                                                         List<String> memberships,
                                                                                         boolean isSortByCreatedACS,
                                                                                         String rolesKey,
                                                                                         String membershipsKey,
                                                                                         String sortByKey);


    abstract DataSource.Factory<Integer, CommunityMembershipEntity> getByMembershipsAndRolesImpl(String communityId,
                                                                                                 List<String> roles,
                                                                                                 List<String> memberships,
                                                                                                 boolean isSortByCreatedACS,
                                                                                                 String rolesKey,
                                                                                                 String membershipsKey,
                                                                                                 String sortByKey);

    /**
     * A null or empty roles list selects the membership-only query, so an empty list means no role
     * filter rather than no matching rows. Both keys come from List.toString: roles [moderator]
     * and memberships [member, banned] give rolesKey "[moderator]" and membershipsKey "[member,
     * banned]". memberships and sortBy must be non-null on both paths.
     */
    public DataSource.Factory<Integer, CommunityMembershipEntity> getMembers(String communityId,
                                                                             List<String> roles,
                                                                             List<String> memberships,
                                                                             AmityCommunityMembershipSortOption sortBy) {
        return roles != null && !roles.isEmpty() ?
                getByMembershipsAndRolesImpl(communityId,
                        roles,
                        memberships,
                        isSortByCreatedACS(sortBy),
                        roles.toString(),
                        memberships.toString(),
                        sortBy.getApiKey())
                :
                getByMembershipsImpl(communityId,
                        memberships,
                        isSortByCreatedACS(sortBy),
                        "",
                        memberships.toString(),
                        sortBy.getApiKey());
    }

    /**
     * Returns true only for FIRST_CREATED; every other sort option, including null, yields false.
     */
    private Boolean isSortByCreatedACS(AmityCommunityMembershipSortOption sortBy) {
        return sortBy == AmityCommunityMembershipSortOption.FIRST_CREATED;
    }

    public void updateUser(String userId) {
        updateUserImpl(userId);
    }

    abstract CommunityMembershipEntity getByCommunityIdAndUserIdNowImpl(String communityId, String userId);

    abstract CommunityMembershipEntity getByIdNowImpl(String id);

    @Override
    public abstract void deleteAll();

    @Override
    public abstract void delete(CommunityMembershipEntity object);

    abstract void deleteByCommunityIdImpl(String communityId);

    abstract Flowable<CommunityMembershipEntity> getByIdImpl(String communityId, String userId);

    /**
     * The membership row is written first. The same entity is then passed to EkoRoleDao.update and
     * EkoPermissionDao.update, each with its matching DAO and row factory, so the per-member role
     * and permission tables follow it. The joined flag is checked last.
     */
    @Override
    public void insert(CommunityMembershipEntity membership) {
        super.insert(membership);
        EkoRoleDao.update(membership,
                communityRoleDao,
                CommunityMembershipRoleEntity::create);
        EkoPermissionDao.update(membership,
                communityPermissionDao,
                CommunityMembershipPermissionEntity::create);
        updateIsJoined(membership);
    }

    @Override
    public void insert(List<CommunityMembershipEntity> memberships) {
        super.insert(memberships);
        EkoRoleDao.update(memberships,
                communityRoleDao,
                CommunityMembershipRoleEntity::create);
        EkoPermissionDao.update(memberships,
                communityPermissionDao,
                CommunityMembershipPermissionEntity::create);
        for (CommunityMembershipEntity entity: memberships) {
            updateIsJoined(entity);
        }
    }

    @Override
    public void update(CommunityMembershipEntity membership) {
        super.update(membership);
        EkoRoleDao.update(membership,
                communityRoleDao,
                CommunityMembershipRoleEntity::create);
        EkoPermissionDao.update(membership,
                communityPermissionDao,
                CommunityMembershipPermissionEntity::create);
        updateIsJoined(membership);
    }

    /**
     * Objects.equal is null-safe, so a membership with a null user id matches only when the
     * client's current user id is also null. Any other user's membership leaves the community row
     * untouched.
     */
    private void updateIsJoined(CommunityMembershipEntity membership) {
        if (Objects.equal(membership.getUserId(), AmityCoreClient.INSTANCE.getUserId())) {
            communityDao.updateIsJoined(membership.getCommunityId());
        }
    }
}

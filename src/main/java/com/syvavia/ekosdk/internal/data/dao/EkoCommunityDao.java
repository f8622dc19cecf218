/*
 * Defines data access for community rows: public methods forward to package-private abstract Impl
 * methods that a subclass supplies, and the paged query methods first reduce the sort option to
 * two flags. A community-category DAO is fetched from the user database when the object is built,
 * so that database must already be available at that point. Each insert or update stores the
 * communities through the superclass first and only then passes them, with that DAO, to
 * EkoCategoryDao.update.
 */
package com.syvavia.ekosdk.internal.data.dao;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;

import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity;
import com.syvavia.ekosdk.internal.entity.CommunityEntity;

import io.reactivex.Flowable;

import java.util.List;

public abstract class EkoCommunityDao extends EkoObjectDao<CommunityEntity> {

  /**
   * Taken once in the constructor and passed to EkoCategoryDao.update after every insert and
   * update.
   */
  private final EkoCommunityWithCategoryDao communityWithCategoryDao;

  public EkoCommunityDao() {
    super();
    this.communityWithCategoryDao = UserDatabase.get().communityWithCategoryDao();
  }

  public void deleteByCommunityId(String communityId) {
    deleteByCommunityIdImpl(communityId);
  }

  /**
   * Redeclared abstract so each concrete DAO must supply its own delete-all.
   */
  @Override
  public abstract void deleteAll();

  public Flowable<CommunityEntity> getByCommunityId(String communityId) {
    return getByCommunityIdImpl(communityId);
  }

  public DataSource.Factory<Integer, CommunityEntity> getAllByCategoryId(String keyword,
      String categoryId, AmityCommunitySortOption sortBy, Boolean isDeleted) {
    // The sort option becomes two flags before the query. Mapping each entity to itself leaves the
    // items on each page unchanged while returning a new factory.
    return getAllByCategoryIdImpl(keyword, categoryId, isSortByDisplayName(sortBy),
        isSortByCreatedACS(sortBy), isDeleted)
        .map((Function<CommunityEntity, CommunityEntity>) input -> input);
  }


  public DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForMember(String keyword,
      String categoryId, AmityCommunitySortOption sortBy, Boolean isDeleted) {
    return getAllByCategoryIdForMemberImpl(keyword, categoryId,
        isSortByDisplayName(sortBy),
        isSortByCreatedACS(sortBy), isDeleted)
        .map((Function<CommunityEntity, CommunityEntity>) input -> input);
  }

  public DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForNonMember(String keyword,
      String categoryId, AmityCommunitySortOption sortBy, Boolean isDeleted) {
    return getAllByCategoryIdForNonMemberImpl(keyword, categoryId,
        isSortByDisplayName(sortBy),
        isSortByCreatedACS(sortBy), isDeleted)
        .map((Function<CommunityEntity, CommunityEntity>) input -> input);
  }

  /**
   * The keyword-only variants take no category and translate sortBy in the same way.
   */
  public DataSource.Factory<Integer, CommunityEntity> getAllByKeyword(String keyword,
      AmityCommunitySortOption sortBy, Boolean isDeleted) {
    return getAllByKeywordImpl(keyword, isSortByDisplayName(sortBy),
        isSortByCreatedACS(sortBy), isDeleted)
        .map((Function<CommunityEntity, CommunityEntity>) input -> input);
  }

  public DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForMember(String keyword,
      AmityCommunitySortOption sortBy, Boolean isDeleted) {
    return getAllByKeywordForMemberImpl(keyword, isSortByDisplayName(sortBy),
        isSortByCreatedACS(sortBy), isDeleted)
        .map((Function<CommunityEntity, CommunityEntity>) input -> input);
  }

  public DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForNonMember(String keyword,
      AmityCommunitySortOption sortBy, Boolean isDeleted) {
    return getAllByKeywordForNonMemberImpl(keyword, isSortByDisplayName(sortBy),
        isSortByCreatedACS(sortBy), isDeleted)
        .map((Function<CommunityEntity, CommunityEntity>) input -> input);
  }

  public void updateIsJoined(String communityId, Boolean isJoined) {
    updateIsJoinedImpl(communityId, isJoined);
  }

  /**
   * Returns true only for DISPLAY_NAME. A null sortBy yields false, never null, so unboxing into
   * the boolean Impl parameters cannot throw.
   */
  private Boolean isSortByDisplayName(AmityCommunitySortOption sortBy) {
    return sortBy == AmityCommunitySortOption.DISPLAY_NAME;
  }

  /**
   * True only for FIRST_CREATED. Because the two checks test different constants, at most one of
   * the two flags is ever true.
   */
  private Boolean isSortByCreatedACS(AmityCommunitySortOption sortBy) {
    return sortBy == AmityCommunitySortOption.FIRST_CREATED;
  }


  @Override
  public void insert(CommunityEntity community) {
    // Order matters: the community is stored before it is handed to EkoCategoryDao.update with
    // EkoCategoryEntity::create.
    super.insert(community);
    EkoCategoryDao.update(community, communityWithCategoryDao, EkoCategoryEntity::create);
  }

  @Override
  public void insert(List<CommunityEntity> communities) {
    // The list form does the same for the whole batch, calling EkoCategoryDao.update once after
    // all communities are stored.
    super.insert(communities);
    EkoCategoryDao.update(communities, communityWithCategoryDao, EkoCategoryEntity::create);
  }

  @Override
  public void update(CommunityEntity community) {
    // Updates follow the same two steps as inserts, so the category step runs on both write paths.
    super.update(community);
    EkoCategoryDao.update(community, communityWithCategoryDao, EkoCategoryEntity::create);
  }

  @Override
  public void update(List<CommunityEntity> communities) {
    super.update(communities);
    EkoCategoryDao.update(communities, communityWithCategoryDao, EkoCategoryEntity::create);
  }

  abstract CommunityEntity getByIdNowImpl(String id);

  @Override
  public CommunityEntity getByIdNow(String id) {
    return getByIdNowImpl(id);
  }

  abstract List<CommunityEntity> getByIdsNowImpl(List<String> ids);
  /**
   * Takes a list of ids instead of one and delegates to the batch Impl.
   */
  public List<CommunityEntity> getByIdNow(List<String> ids) {
    return getByIdsNowImpl(ids);
  }

  public DataSource.Factory<Integer, CommunityEntity> getTrendingCommunityCollection() {
    return getTrendingCommunityCollectionImpl();
  }

  public DataSource.Factory<Integer, CommunityEntity> getRecommendedCommunityCollection() {
    return getRecommendedCommunityCollectionImpl();
  }

  /**
   * The one-argument form delegates to its own Impl, with no isJoined value passed.
   */
  public void updateIsJoined(String communityId) {
    updateIsJoinedImpl(communityId);
  }

  abstract void deleteByCommunityIdImpl(String communityId);

  abstract DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdImpl(String keyword,
      String categoryId, boolean isSortByDisplayName, boolean isSortByCreatedAt, Boolean isDeleted);

  abstract DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForMemberImpl(String keyword,
      String categoryId, boolean isSortByDisplayName, boolean isSortByCreatedAt, Boolean isDeleted);

  abstract DataSource.Factory<Integer, CommunityEntity> getAllByCategoryIdForNonMemberImpl(
      String keyword, String categoryId, boolean isSortByDisplayName, boolean isSortByCreatedAt, Boolean isDeleted);

  abstract DataSource.Factory<Integer, CommunityEntity> getAllByKeywordImpl(String keyword,
      boolean isSortByDisplayName, boolean isSortByCreatedACS, Boolean isDeleted);

  abstract DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForMemberImpl(String keyword,
      boolean isSortByDisplayName, boolean isSortByCreatedACS, Boolean isDeleted);

  abstract DataSource.Factory<Integer, CommunityEntity> getAllByKeywordForNonMemberImpl(String keyword,
      boolean isSortByDisplayName, boolean isSortByCreatedACS, Boolean isDeleted);

  abstract void updateIsJoinedImpl(String communityId, Boolean isJoined);

  abstract void updateIsJoinedImpl(String communityId);

  abstract DataSource.Factory<Integer, CommunityEntity> getTrendingCommunityCollectionImpl();

  abstract DataSource.Factory<Integer, CommunityEntity> getRecommendedCommunityCollectionImpl();

  /**
   * Unlike getByIdNowImpl, this returns a Flowable stream rather than a single value.
   */
  abstract Flowable<CommunityEntity> getByCommunityIdImpl(String communityId);
}

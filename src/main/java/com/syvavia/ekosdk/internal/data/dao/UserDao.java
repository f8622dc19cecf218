package com.syvavia.ekosdk.internal.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;

import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption;
import com.syvavia.ekosdk.UserEntity;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class UserDao extends EkoObjectDao<UserEntity> implements AmityPagingDao<UserEntity> {

    /**
     * The sort option is passed as the literal name that the query's ORDER BY compares it with.
     */
    public DataSource.Factory<Integer, UserEntity> getDataSource(@Nullable String displayNameQuery, @NonNull AmityUserSortOption sortBy) {
        return getDataSourceImpl(displayNameQuery, sortName(sortBy));
    }
    public PagingSource<Integer, UserEntity> getPagingSource(@Nullable String displayNameQuery, @NonNull AmityUserSortOption sortBy) {
        return getPagingSourceImpl(displayNameQuery, sortName(sortBy));
    }

    private static String sortName(AmityUserSortOption sortBy) {
        return sortBy == AmityUserSortOption.DISPLAYNAME ? "FIRST_NAME" : sortBy.name();
    }

    /**
     * A null or empty name returns all users. Otherwise the text must start the display name or
     * follow a space: "Ann" matches "Mary Ann" and "Ann Lee". Each CASE gives NULL unless sortBy
     * matches, so only one key orders rows. LAST_CREATED orders operated_at descending and
     * FIRST_CREATED ascending.
     */
    @Query("SELECT * from user WHERE (((:displayName IS NULL OR :displayName == '')) OR (displayName LIKE :displayName || '%' OR displayName LIKE '% ' || :displayName || '%')) ORDER BY " +
            "(case when :sortBy == 'FIRST_NAME'  then displayName end) ASC, " +
            "(case when :sortBy == 'LAST_CREATED'  then operated_at end) DESC, " +
            "(case when :sortBy == 'FIRST_CREATED'  then operated_at end) ASC")
    abstract DataSource.Factory<Integer, UserEntity> getDataSourceImpl(@Nullable String displayName, @NonNull String sortBy);

    @Query("SELECT * from user WHERE (((:displayName IS NULL OR :displayName == '')) OR (displayName LIKE :displayName || '%' OR displayName LIKE '% ' || :displayName || '%')) ORDER BY " +
                    "(case when :sortBy == 'FIRST_NAME'  then displayName end) ASC, " +
                    "(case when :sortBy == 'LAST_CREATED'  then operated_at end) DESC, " +
                    "(case when :sortBy == 'FIRST_CREATED'  then operated_at end) ASC")
    abstract PagingSource<Integer, UserEntity> getPagingSourceImpl(@Nullable String displayName, @NonNull String sortBy);

    /**
     * The Flowable re-emits when the user table changes.
     */
    @Query("SELECT * from user where userId = :userId")
    abstract Flowable<UserEntity> getByIdImpl(String userId);

    @Query("SELECT * from user where userId = :userId LIMIT 1")
    abstract UserEntity getByIdNowImpl(String userId);

    /**
     * Returns only ids found in the table, with no particular order. An empty list returns no
     * rows.
     */
    @Query("SELECT * from user where userId IN (:userIds)")
    abstract List<UserEntity> getByIdsNowImpl(List<String> userIds);

    @Override
    @Query("DELETE from user")
    public abstract void deleteAll();

    public Flowable<UserEntity> getById(String userId) {
        return getByIdImpl(userId);
    }

    @Override
    public UserEntity getByIdNow(String userId) {
        return getByIdNowImpl(userId);
    }

    @Override
    public List<UserEntity> getByIdsNow(List<String> userIds) {
        return getByIdsNowImpl(userIds);
    }
}

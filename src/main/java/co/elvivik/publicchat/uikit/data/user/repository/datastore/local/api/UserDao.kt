/*
 * Room DAO over the user table that returns users with friendship data as paging sources or
 * Flowables, and upserts users. Searches match the keyword as a substring of userId or
 * displayName. Two variants sort the rows matching the given requester or responder first, then
 * pending, then friend, then the rest, with userId breaking ties.
 */
package co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api

import androidx.annotation.RestrictTo
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.api.AmityDao
import co.elvivik.publicchat.uikit.data.user.model.UserEntity
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship

import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface UserDao : AmityDao<UserEntity> {

    /**
     * In SQLite a null keyword makes the pattern NULL, so no row matches. An empty keyword becomes
     * '%%' and matches every row whose userId or displayName is non-null.
     */
    @Query("SELECT * FROM user WHERE userId LIKE '%' || :keyword || '%' or displayName LIKE '%' || :keyword || '%'")
    fun queryUsers(keyword: String?): PagingSource<Int, UserWithFriendship>

    /**
     * A row whose requestId equals requesterId ranks 1 even when its status is 'friend', because
     * CASE takes the first true branch.
     */
    @Query("SELECT * FROM user WHERE userId LIKE '%' || :keyword || '%' or displayName LIKE '%' || :keyword || '%' ORDER BY CASE WHEN requestId = :requesterId Then 1 When status = 'pending' THEN 2 WHEN status = 'friend' THEN 3 ELSE 4 END, userId")
    fun queryUsersByRequestId(keyword: String?, requesterId: String): PagingSource<Int, UserWithFriendship>

    @Query("SELECT * FROM user WHERE userId LIKE '%' || :keyword || '%' or displayName LIKE '%' || :keyword || '%' ORDER BY CASE WHEN responderId = :responderId Then 1 When status = 'pending' THEN 2 WHEN status = 'friend' THEN 3 ELSE 4 END, userId")
    fun queryUsersByResponderId(keyword: String?, responderId: String): PagingSource<Int, UserWithFriendship>

    /**
     * Matches userId exactly and returns only the first hit.
     */
    @Query("SELECT * FROM user WHERE userId IN (SELECT userId FROM user WHERE userId = :userId LIMIT 1) LIMIT 1")
    fun queryUserById(userId: String): Flowable<UserWithFriendship>

    /**
     * REPLACE deletes any existing row with the same primary key and then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun insertUsers(users: List<UserEntity>): Completable

    /**
     * Room runs this read in one transaction. The Flowable emits again whenever the queried tables
     * change.
     */
    @Transaction
    @Query("SELECT * FROM user WHERE email LIKE '%' || :email || '%'")
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun queryUsersByEmail(email: String): Flowable<List<UserWithFriendship>>
}

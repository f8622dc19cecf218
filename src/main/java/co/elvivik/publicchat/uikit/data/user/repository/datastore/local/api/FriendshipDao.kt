package co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api

import androidx.annotation.RestrictTo
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.api.AmityDao
import co.elvivik.publicchat.uikit.data.user.model.FriendshipEntity
import co.elvivik.publicchat.uikit.data.user.model.Status

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface FriendshipDao : AmityDao<FriendshipEntity> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFriendship(request: FriendshipEntity): Completable

    /**
     * Maybe completes empty when no friendship row exists for the user.
     */
    @Query("SELECT * FROM friends WHERE friendId = :userId")
    fun queryFriendship(userId: String): Maybe<FriendshipEntity>

    /**
     * Deleting a user with no row completes without error.
     */
    @Query("DELETE FROM friends WHERE friendId = :userId")
    fun deleteFriendship(userId: String): Completable

    /**
     * Updates the [Status] of the friendship with the specified [userId].
     * @param userId The user ID of the friend whose friendship is to be updated.
     * @param status The new [Status] value to be set for the specified friendship.
     * @return A [Completable] that represents the update operation.
     */
    @Query("UPDATE friends SET status = :status WHERE friendId = :userId")
    fun updateStatusByUserId(userId: String, status: Status): Completable

    /**
     * Updates the [Status] of the friendship with the specified [requestId].
     * @param requestId The ID of the friend request to be updated.
     * @param status The new [Status] value to be set for the specified friendship.
     * @return A [Completable] that represents the update operation.
     */
    @Query("UPDATE friends SET status = :status WHERE requestId = :requestId")
    fun updateStatusByRequestId(requestId: String, status: Status): Completable

    /**
     * REPLACE overwrites existing rows whose primary key matches, so a refreshed list supersedes
     * stale entries instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun insertFriendship(requests: List<FriendshipEntity>): Completable

}

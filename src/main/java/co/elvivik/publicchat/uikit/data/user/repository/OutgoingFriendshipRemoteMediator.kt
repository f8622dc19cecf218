/*
 * Pages friend requests sent by a given requester into the local cache as position rows with
 * Pending status, tagged with that requesterId. The base class calls fetch with an offset and page
 * size and uses primaryKeys and tableName to trim positions after a refresh. Each request object
 * gets a userId before the response is stored as users and friendships, and the position rows are
 * emitted only after that store completes.
 */
package co.elvivik.publicchat.uikit.data.user.repository

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.AmityDatabase
import co.elvivik.publicchat.uikit.data.user.model.Status
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.UserLocalDataStore
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.UserQueryParams
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.UserQueryParamsDao
import co.elvivik.publicchat.uikit.data.user.repository.datastore.remote.UserRemoteDataStore
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * requesterId is set on every emitted row and also used as a deletion key, so a refresh trims only
 * this requester's positions.
 */
@ExperimentalPagingApi
class OutgoingFriendshipRemoteMediator(
    context: Context,
    val accessToken: String,
    private val requesterId: String
) : PositionalRemoteMediator<UserWithFriendship, UserQueryParams, UserQueryParamsDao>(
    context,
    AmityDatabase(context).userQueryParams()
) {

    override fun fetch(skip: Int, limit: Int): Single<Array<UserQueryParams>> {
        val userRemoteDataStore = UserRemoteDataStore()
        val userLocalDataStore = UserLocalDataStore()

        // The page sits in the contactRequests array. Positions start at skip plus 1, and only the
        // last row of a page shorter than limit is flagged as the end.
        return userRemoteDataStore.fetchOutgoingFriendships(context, accessToken, skip, limit)
            .subscribeOn(Schedulers.io())
            .flatMap { jsonObject ->
                val size = jsonObject.get("contactRequests").asJsonArray.size()

                // For outgoing requests the other user is the responder
                jsonObject.getAsJsonArray("contactRequests").forEach {
                    // A request without responderId throws here, and the base class reports that
                    // as MediatorResult.Error.
                    it.asJsonObject.addProperty("userId", it.asJsonObject.get("responderId").asString)
                }

                // The rows wait on this Completable. If it errors, the page yields no rows.
                userLocalDataStore
                    .insertUsersAndFriendships(context, jsonObject)
                    .andThen(Single.just(
                        jsonObject.get("contactRequests").asJsonArray
                            .mapIndexed { index, jsonElement ->
                                UserQueryParams(
                                    skip + index + 1,
                                    size - 1 == index && size < limit,
                                    jsonElement.asJsonObject.get("_id").asString,
                                    Status.Pending
                                ).apply { this.requesterId = this@OutgoingFriendshipRemoteMediator.requesterId }
                            }.toTypedArray()
                    ))
            }
    }

    /**
     * Pending status plus requesterId limit the refresh deletion to this requester's outgoing list
     * in the shared table.
     */
    override fun primaryKeys(): Map<String, String> {
        return mapOf(
            "status" to Status.Pending.apiKey,
            "responderId" to "",
            "requesterId" to requesterId
        )
    }

    override fun tableName(): String {
        return "user_query_params"
    }
}

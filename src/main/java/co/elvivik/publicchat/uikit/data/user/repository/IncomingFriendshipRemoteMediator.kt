/*
 * Pages friend requests that the current user has received into the local cache as position rows
 * with Pending status, tagged with this mediator's responderId. The base class drives fetch with
 * an offset and page size and uses primaryKeys and tableName to trim positions after a refresh.
 * Each response is changed in place so that every request carries a userId, and it is stored as
 * users and friendships before any rows are emitted.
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
 * responderId both tags each emitted row and scopes the refresh deletion, so the two uses match.
 */
@ExperimentalPagingApi
class IncomingFriendshipRemoteMediator(
    context: Context,
    val accessToken: String,
    private val responderId: String,
) : PositionalRemoteMediator<UserWithFriendship, UserQueryParams, UserQueryParamsDao>(
    context,
    AmityDatabase(context).userQueryParams()
) {

    override fun fetch(skip: Int, limit: Int): Single<Array<UserQueryParams>> {
        val userRemoteDataStore = UserRemoteDataStore()
        val userLocalDataStore = UserLocalDataStore()

        // The response is an object whose contactRequests array holds the page. Its size is read
        // once and used to compute the end flag.
        return userRemoteDataStore.fetchIncomingFriendships(context, accessToken, skip, limit)
                .subscribeOn(Schedulers.io())
                .flatMap { jsonObject ->
                    val size = jsonObject.get("contactRequests").asJsonArray.size()

                    // For incoming requests the other user is the requester
                    jsonObject.getAsJsonArray("contactRequests").forEach {
                        // If a request lacks requesterId, this line throws. The base class's
                        // onErrorReturn turns that into MediatorResult.Error for the whole page.
                        it.asJsonObject.addProperty("userId", it.asJsonObject.get("requesterId").asString)
                    }

                    // andThen holds back the position rows until the insert completes. A failed
                    // insert fails the Single, so no rows are emitted.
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
                                    ).apply { this.responderId = this@IncomingFriendshipRemoteMediator.responderId }
                                }.toTypedArray()
                        ))
                }
    }

    /**
     * Pending status plus this responderId select which stored positions a refresh may delete.
     * This keeps other lists stored in user_query_params intact.
     */
    override fun primaryKeys(): Map<String, String> {
        return mapOf(
            "status" to Status.Pending.apiKey,
            "responderId" to responderId,
            "requesterId" to ""
        )
    }

    override fun tableName(): String {
        return "user_query_params"
    }
}

/*
 * Pages the users matching an optional keyword from the server into the local cache as position
 * rows with Accepted status. The base class calls fetch with an offset and page size, stores the
 * returned rows, and uses primaryKeys and tableName to trim stale positions after a refresh. The
 * user JSON is saved first, and the rows are emitted only after that insert completes.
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
 * A null keyword is passed unchanged to fetchUsers.
 */
@ExperimentalPagingApi
class FriendshipRemoteMediator(
    context: Context,
    val accessToken: String,
    private val keyword: String?,
) : PositionalRemoteMediator<UserWithFriendship, UserQueryParams, UserQueryParamsDao>(
    context,
    AmityDatabase(context).userQueryParams()
) {

    /**
     * Example: skip 20, limit 10 and 7 users returned give positions 21 to 27, and only the row at
     * 27 is flagged as the end. A full page of 10 flags no row, so the end is found when a later
     * page comes back empty.
     */
    override fun fetch(skip: Int, limit: Int): Single<Array<UserQueryParams>> {
        val userRemoteDataStore = UserRemoteDataStore()
        val userLocalDataStore = UserLocalDataStore()

        return userRemoteDataStore.fetchUsers(context, accessToken, keyword, skip, limit)
            .subscribeOn(Schedulers.io())
            .flatMap { jsonArray ->
                userLocalDataStore
                    .insertUsers(context, jsonArray)
                    .andThen(
                        Single.just(
                            jsonArray.mapIndexed { index, jsonElement ->
                                // The last item of a short page marks the end of pagination
                                UserQueryParams(
                                    skip + index + 1,
                                    jsonArray.size() - 1 == index && jsonArray.size() < limit,
                                    jsonElement.asJsonObject.get("_id").asString,
                                    Status.Accepted
                                )
                            }.toTypedArray()
                        )
                    )
            }
    }

    /**
     * Together these keys pick out the stored positions that a refresh deletes; here only the
     * status comes from a value.
     */
    override fun primaryKeys(): Map<String, String> {
        return mapOf(
            "status" to Status.Accepted.apiKey,
            "responderId" to "",
            "requesterId" to ""
        )
    }

    override fun tableName(): String {
        return "user_query_params"
    }
}

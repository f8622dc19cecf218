/*
 * Wraps the account, user-listing and friendship endpoints in RxJava Singles that yield Gson
 * trees. Each method builds an AmityHttpClient from the context, creates the matching API
 * interface and sends the access token as a "Bearer" credential. It then reads the raw response
 * body as text and parses it into a JsonObject. The class holds no fields, so calls share no state
 * and may come in any order. Only fetchUsers unwraps a nested array, and only uploadAvatar goes
 * through the upload extension instead of an API interface.
 */
package co.elvivik.publicchat.uikit.data.user.repository.datastore.remote

import android.content.Context
import android.net.Uri
import co.elvivik.publicchat.uikit.R
import co.elvivik.publicchat.uikit.data.base.repository.datastore.remote.AmityHttpClient
import co.elvivik.publicchat.uikit.data.base.repository.datastore.remote.AmityRemoteDataStore
import co.elvivik.publicchat.uikit.data.user.model.UserEntity
import co.elvivik.publicchat.uikit.data.user.repository.datastore.remote.api.AccountApi
import co.elvivik.publicchat.uikit.data.user.repository.datastore.remote.api.FriendshipApi
import co.elvivik.publicchat.uikit.data.user.repository.datastore.remote.api.UserApi
import co.elvivik.rxupload.extension.upload
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class UserRemoteDataStore : AmityRemoteDataStore<UserEntity> {

    /**
     * Returns the whole parsed account response unchanged; any unwrapping is left to the caller.
     */
    fun fetchUser(context: Context, accessToken: String): Single<JsonObject> {
        return AmityHttpClient.invoke(context).create(AccountApi::class.java)
                .fetchUser("Bearer $accessToken").map {
                    // The body is read to a string once and then parsed. If it holds an array or a
                    // primitive rather than an object, asJsonObject throws inside map, and the
                    // Single fails with that error instead of emitting.
                    val json = JsonParser.parseString(it.string())
                    json.asJsonObject
                }
    }

    fun searchFriendshipByEmail(context: Context, email: String, accessToken: String): Single<JsonObject> {
        return AmityHttpClient.invoke(context).create(FriendshipApi::class.java)
                .search("Bearer $accessToken", email).map {
                    val json = JsonParser.parseString(it.string())
                    json.asJsonObject
                }
    }

    /**
     * skip and limit go to the server unchecked, so paging bounds are up to the caller and the
     * endpoint.
     */
    fun fetchUsers(context: Context, accessToken: String, keyword: String?, skip: Int, limit: Int): Single<JsonArray> {
        return AmityHttpClient.invoke(context).create(UserApi::class.java)
                .fetchUsers("Bearer $accessToken", keyword ?: "", skip, limit)
                .map {
                    val json = JsonParser.parseString(it.string())
                    json.asJsonObject
                }.map {
                    // The result is only the "users" member of the response. If that key is
                    // missing, the lookup gives null and asJsonArray throws, which turns the
                    // Single into an error.
                    it["users"].asJsonArray
                }
    }

    /**
     * Incoming and outgoing listings share the same skip/limit paging and return the full response
     * object, not an extracted list.
     */
    fun fetchIncomingFriendships(context: Context, accessToken: String, skip: Int, limit: Int): Single<JsonObject> {
        return AmityHttpClient.invoke(context).create(FriendshipApi::class.java)
                .incoming("Bearer $accessToken", skip, limit).map {
                    val json = JsonParser.parseString(it.string())
                    json.asJsonObject
                }
    }

    fun fetchOutgoingFriendships(context: Context, accessToken: String, skip: Int, limit: Int): Single<JsonObject> {
        return AmityHttpClient.invoke(context).create(FriendshipApi::class.java)
                .outgoing("Bearer $accessToken", skip, limit).map {
                    val json = JsonParser.parseString(it.string())
                    json.asJsonObject
                }
    }

    fun makeFriendRequest(context: Context, accessToken: String, userId: String): Single<JsonObject> {
        return AmityHttpClient.invoke(context).create(FriendshipApi::class.java)
                .makeRequest("Bearer $accessToken", userId).map {
                    val json = JsonParser.parseString(it.string())
                    json.asJsonObject
                }
    }

    fun acceptRequest(context: Context, accessToken: String, requestId: String): Single<JsonObject> {
        return AmityHttpClient.invoke(context).create(FriendshipApi::class.java)
                .acceptRequest("Bearer $accessToken", requestId).map {
                    val json = JsonParser.parseString(it.string())
                    json.asJsonObject
                }
    }

    fun rejectRequest(context: Context, accessToken: String, requestId: String): Single<JsonObject> {
        return AmityHttpClient.invoke(context).create(FriendshipApi::class.java)
                .rejectRequest("Bearer $accessToken", requestId).map {
                    val json = JsonParser.parseString(it.string())
                    json.asJsonObject
                }
    }

    fun removeFriend(context: Context, accessToken: String, userId: String): Single<JsonObject> {
        return AmityHttpClient.invoke(context).create(FriendshipApi::class.java)
                .removeFriend("Bearer $accessToken", userId).map {
                    val json = JsonParser.parseString(it.string())
                    json.asJsonObject
                }
    }

    /**
     * The whole email list goes out in one request, so one response covers every address.
     */
    fun inviteFriendRequest(context: Context, accessToken: String, email: List<String>): Single<JsonObject> {
        return AmityHttpClient.invoke(context).create(FriendshipApi::class.java)
                .inviteRequest("Bearer $accessToken", email).map {
                    val json = JsonParser.parseString(it.string())
                    json.asJsonObject
                }
    }

    fun updateProfile(context: Context, accessToken: String, displayName: String, description: String): Single<JsonObject> {
        return AmityHttpClient.invoke(context).create(AccountApi::class.java)
                .updateProfile("Bearer $accessToken", displayName, description).map {
                    val json = JsonParser.parseString(it.string())
                    json.asJsonObject
                }
    }

    fun uploadAvatar(context: Context, accessToken: String, uri: Uri): Single<JsonObject> {
        // The endpoint is built by string concatenation onto the base URL. It resolves correctly
        // only when that URL ends with a slash; for example, a base "host/" gives
        // "host/api/v1/account/avatar".
        return uri.upload(context,
                        path = AmityHttpClient(context).baseUrl().toString() + "api/v1/account/avatar",
                        headers = mapOf("Authorization" to "Bearer $accessToken")).lastOrError().observeOn(Schedulers.io()).map {
                    // responseBody is already a parsed element here, so no string parsing is done.
                    // A non-object body still fails the Single.
                    val json = it.responseBody.asJsonObject
                    json
                }
    }
}

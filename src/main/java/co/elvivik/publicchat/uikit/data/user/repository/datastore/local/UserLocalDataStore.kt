/*
 * Stores users and their friendship records, parsed from Gson JSON, in the local database, and
 * reads users back with optional keyword filters. Every call opens its DAOs through a new
 * AmityDatabase(context), and the class itself holds no state. Each insert method writes the users
 * first. It then chains the friendship writes with andThen, so they start only after the user
 * insert completes. Single-user inserts and the array insert fill in a default friendship status
 * when none is stored, but the two methods use different defaults.
 */
package co.elvivik.publicchat.uikit.data.user.repository.datastore.local

import android.content.Context

import co.elvivik.publicchat.uikit.data.base.model.AmityGson
import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.AmityDatabase
import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.AmityLocalDataStore
import co.elvivik.publicchat.uikit.data.user.model.FriendshipEntity
import co.elvivik.publicchat.uikit.data.user.model.Status
import co.elvivik.publicchat.uikit.data.user.model.UserEntity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import io.reactivex.Completable
import io.reactivex.Flowable

internal class UserLocalDataStore : AmityLocalDataStore<UserEntity> {

    fun queryUserById(context: Context, userId: String) =
        AmityDatabase(context)
            .userDao()
            .queryUserById(userId)

    fun queryUsersByEmail(context: Context, email: String) =
        AmityDatabase(context)
            .userDao()
            .queryUsersByEmail(email)

    /**
     * A null or empty keyword is passed as null. Any other keyword is wrapped for a substring LIKE
     * match, so "ann" becomes "%ann%". The two requester and responder queries below build the
     * keyword the same way.
     */
    fun queryUsers(context: Context, keyword: String?) =
        AmityDatabase(context)
            .userDao()
            .queryUsers(if (keyword.isNullOrEmpty()) null else "%$keyword%")

    fun queryUsersByRequestId(context: Context, keyword: String?, requesterId: String) =
        AmityDatabase(context)
            .userDao()
            .queryUsersByRequestId(if (keyword.isNullOrEmpty()) null else "%$keyword%", requesterId)

    fun queryUsersByResponderId(context: Context, keyword: String?, responderId: String) =
        AmityDatabase(context)
            .userDao()
            .queryUsersByResponderId(if (keyword.isNullOrEmpty()) null else "%$keyword%", responderId)

    /**
     * Reads the nested "user" object. If a friendship row already exists for that user, it is
     * written back unchanged, so its status survives. If none exists, a new row with status
     * Unknown is inserted.
     */
    fun insertUser(context: Context, jsonObject: JsonObject): Completable {
        val data = jsonObject.getAsJsonObject("user")
        val user = AmityGson.default().fromJson(data, UserEntity::class.java)
        val insertUser = AmityDatabase(context)
            .userDao()
            .insertUser(user)
        val friendshipEntity = AmityDatabase(context)
            .friendRequestDao()
            .queryFriendship(user._id)
        // defaultIfEmpty only takes effect when queryFriendship yields nothing. The default status
        // therefore never overwrites a stored one.
        val insertFriendship = friendshipEntity
            .defaultIfEmpty(
                FriendshipEntity(
                    userId = user._id
                ).also {
                    it.status = Status.Unknown
                }
            ).flatMapCompletable {
                AmityDatabase(context)
                    .friendRequestDao()
                    .insertFriendship(it)
            }
        return insertUser.andThen(insertFriendship)
    }

    /**
     * This works like insertUser for a whole array. The difference is the default: a user with no
     * stored friendship gets Accepted instead of Unknown.
     */
    fun insertUsers(context: Context, jsonArray: JsonArray): Completable {
        val data = jsonArray
        val type = object : TypeToken<List<UserEntity>>() {}.type
        val users = AmityGson.default().fromJson<List<UserEntity>>(data, type)
        return AmityDatabase(context)
            .userDao()
            .insertUsers(users)
            .andThen(Flowable.fromIterable(users))
            .flatMapMaybe { user ->
                AmityDatabase(context)
                    .friendRequestDao()
                    .queryFriendship(user._id)
                    .defaultIfEmpty(
                        FriendshipEntity(
                            userId = user._id
                        ).also {
                            it.status = Status.Accepted
                        }
                    )
            }
            .flatMapCompletable { friendship ->
                AmityDatabase(context)
                    .friendRequestDao()
                    .insertFriendship(friendship)
            }
    }

    fun insertUserAndFriendship(context: Context, jsonObject: JsonObject): Completable {
        // Takes the user from "responder". If "contactRequest" is missing, is JsonNull or is not
        // an object, the method falls back to the same keep-or-Unknown logic as insertUser.
        val contactRequest = jsonObject["contactRequest"]
        val user = AmityGson.default().fromJson(jsonObject["responder"], UserEntity::class.java)
        val insertUser = AmityDatabase(context)
            .userDao()
            .insertUser(user)
        val insertFriendship =
            if (contactRequest?.isJsonObject == true) {
                val friendship = AmityGson.default().fromJson(contactRequest, FriendshipEntity::class.java)
                // The userId is set from the responder's _id. This ties the parsed request to the
                // stored user, whatever the request JSON held for that field.
                friendship.userId = user._id
                AmityDatabase(context)
                    .friendRequestDao()
                    .insertFriendship(friendship)
            } else {
                val friendshipEntity = AmityDatabase(context)
                    .friendRequestDao()
                    .queryFriendship(user._id)
                friendshipEntity
                    .defaultIfEmpty(
                        FriendshipEntity(
                            userId = user._id
                        ).also {
                            it.status = Status.Unknown
                        }
                    ).flatMapCompletable {
                        AmityDatabase(context)
                            .friendRequestDao()
                            .insertFriendship(it)
                    }
            }
        return insertUser.andThen(insertFriendship)
    }

    fun insertUsersAndFriendships(context: Context, jsonObject: JsonObject): Completable {
        // "contactRequests" and "users" must both be present JSON arrays. A missing key or a
        // non-array value throws here, before any Completable is built.
        val friendships =
            AmityGson.default().fromJson<List<FriendshipEntity>>(jsonObject["contactRequests"].asJsonArray, object : TypeToken<List<FriendshipEntity>>() {}.type).map {
                it.apply {
                    userId = it.userId
                }
            }
        val users =
            AmityGson.default().fromJson<List<UserEntity>>(jsonObject["users"].asJsonArray, object : TypeToken<List<UserEntity>>() {}.type)
        // Users are inserted before the friendship list. Unlike the single-user inserts, no
        // defaults are filled in here: only the parsed requests are written.
        return AmityDatabase(context)
            .userDao()
            .insertUsers(users)
            .andThen(
                AmityDatabase(context)
                    .friendRequestDao()
                    .insertFriendship(friendships)
            )
    }

    /**
     * Any friendship stored under the parsed userId is deleted before the new row is inserted. As
     * a result, that user keeps only the row parsed from this JSON.
     */
    fun insertFriendship(context: Context, jsonObject: JsonObject) =
        AmityGson
            .default()
            .fromJson(jsonObject, FriendshipEntity::class.java)
            .let { friendship ->
                AmityDatabase(context)
                    .friendRequestDao()
                    .deleteFriendship(friendship.userId)
                    .andThen(
                        AmityDatabase(context)
                            .friendRequestDao()
                            .insertFriendship(friendship)
                    )
            }

    /**
     * Changes the status of the friendship matched by its request id. updateFriendshipByUserId
     * below does the same, matching by user id.
     */
    fun updateFriendshipByRequestId(context: Context, requestId: String, status: Status) =
        AmityDatabase(context)
            .friendRequestDao()
            .updateStatusByRequestId(requestId, status)

    fun updateFriendshipByUserId(context: Context, userId: String, status: Status) =
        AmityDatabase(context)
            .friendRequestDao()
            .updateStatusByUserId(userId, status)
}

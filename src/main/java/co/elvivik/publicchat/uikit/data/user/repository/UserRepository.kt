/*
 * Supplies user and friendship data to the UI by pairing a local store with remote calls. Reads
 * return Flowables from the local store, while remote results are written into that store and
 * reach subscribers only through later local emissions. Writes call the remote endpoint first and
 * change local rows only after that call succeeds. Paged lists use a Pager whose remote mediator
 * fills the local database and whose paging source reads from it. The class holds no fields, and
 * each call builds its own store instances.
 */
package co.elvivik.publicchat.uikit.data.user.repository

import android.content.Context
import android.net.Uri

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.flowable

import co.elvivik.publicchat.uikit.data.base.model.AmityGson
import co.elvivik.publicchat.uikit.data.base.repository.AmityRepository
import co.elvivik.publicchat.uikit.data.user.model.Status
import co.elvivik.publicchat.uikit.data.user.model.UserEntity
import co.elvivik.publicchat.uikit.data.user.model.UserWithFriendship
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.UserLocalDataStore
import co.elvivik.publicchat.uikit.data.user.repository.datastore.remote.UserRemoteDataStore

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Page size shared by the three Pager configs below, so each page request asks for 15 items.
 */
private const val DEFAULT_PAGE_SIZE = 15

class UserRepository : AmityRepository<UserEntity> {

    fun getUser(context: Context, accessToken: String): Flowable<UserWithFriendship> {
        val userLocalDataStore = UserLocalDataStore()
        val userRemoteDataStore = UserRemoteDataStore()

        // The remote fetch emits no items; its result reaches the subscriber only after insertUser
        // writes it locally. Because the Completable is merged in, a failed fetch or insert errors
        // the whole stream.
        return userLocalDataStore.queryUserById(context, AmityCoreClient.getUserId())
                .mergeWith(
                    userRemoteDataStore.fetchUser(context, accessToken)
                            .flatMapCompletable { response ->
                                userLocalDataStore.insertUser(context, response)
                            }
                )
    }

    fun getUserById(context: Context, userId: String): Flowable<UserWithFriendship> {
        val userLocalDataStore = UserLocalDataStore()
        val userRemoteStore = AmityCoreClient.newUserRepository()

        // With ambWith, whichever source signals first wins and the other is disposed. If the
        // local query emits first, the SDK fetch is cancelled. Otherwise the remote chain takes
        // the first SDK user, stores it, and then re-reads it from the local store.
        return userLocalDataStore.queryUserById(context, userId)
            .ambWith(
                userRemoteStore.getUser(userId)
                    .firstElement()
                    .flatMapCompletable {
                        val user = amityUserToIdpUser(it)
                        // Wraps the serialized entity under the "user" key, the object shape this
                        // method hands to insertUser.
                        val userJson = JsonObject().apply {
                            add("user", JsonParser.parseString(AmityGson.default().toJson(user)).asJsonObject)
                        }
                        userLocalDataStore.insertUser(context, userJson)
                    }
                    .andThen(
                        userLocalDataStore.queryUserById(context, userId)
                    )
            )
        }

    /**
     * Maps an SDK user onto UserEntity. Fields the SDK user does not supply become empty strings,
     * and description is copied as is, so it may be null. The avatar uses the MEDIUM size URL, or
     * an empty string when there is no avatar.
     */
    private fun amityUserToIdpUser(amityUser: AmityUser) = UserEntity().apply {
        this._id = amityUser.userId
        this.firstname = ""
        this.lastname = ""
        this.username = ""
        this.email = ""
        this.phoneNumber = ""
        this.birthdate = ""
        this.displayName = amityUser.displayName ?: ""
        this.description = amityUser.description
        this.avatarUrl = amityUser.avatar?.getUrl(AmityImage.Size.MEDIUM) ?: ""
    }

    @ExperimentalPagingApi
    fun searchFriendsByEmail(context: Context, email: String, accessToken: String): Flowable<PagingData<UserWithFriendship>> {
        val userLocalDataStore = UserLocalDataStore()
        val userRemoteDataStore = UserRemoteDataStore()

        // Each local emission becomes a single page holding only the first match. For example, two
        // matching rows yield a page with one user, and no rows yield PagingData.empty(). The
        // remote search contributes no items directly; it stores the user and friendship rows, and
        // any error from it ends the stream.
        return userLocalDataStore.queryUsersByEmail(context, email)
                .map { response ->
                    when (response.isNotEmpty()) {
                        true -> PagingData.from(listOf(response.first()))
                        false -> PagingData.empty()
                    }
                }
                .mergeWith(
                    userRemoteDataStore.searchFriendshipByEmail(context, email, accessToken)
                            .flatMapCompletable { userResponse ->
                                userLocalDataStore.insertUserAndFriendship(context, userResponse)
                            }
                )
    }

    @ExperimentalPagingApi
    fun getFriendship(context: Context, accessToken: String, keyword: String?): Flowable<PagingData<UserWithFriendship>> {
        // Remote mediator is responsible to query api and insert result into local db
        val pagerConfig = PagingConfig(pageSize = DEFAULT_PAGE_SIZE)
        // Only this mediator receives the search keyword; the two mediators below receive the
        // current user id instead.
        val remoteMediator = FriendshipRemoteMediator(context, accessToken, keyword)

        // Pager calls this factory each time it needs a new paging source, for example after
        // invalidation. That is why a store instance is created inside the lambda.
        return Pager(
                config = pagerConfig,
                remoteMediator = remoteMediator
        ) {
            // Return paging source backed by local db
            val userLocalDataStore = UserLocalDataStore()
            userLocalDataStore.queryUsers(context, keyword)
        }.flowable
    }

    @ExperimentalPagingApi
    fun getIncomingFriendships(context: Context, accessToken: String, keyword: String?): Flowable<PagingData<UserWithFriendship>> {
        // Remote mediator is responsible to query api and insert result into local db
        val pagerConfig = PagingConfig(pageSize = DEFAULT_PAGE_SIZE)
        // Incoming requests are scoped to the signed-in user's id, which the local query below
        // also receives as the responder id.
        val remoteMediator = IncomingFriendshipRemoteMediator(context, accessToken, AmityCoreClient.getUserId())

        return Pager(
                config = pagerConfig,
                remoteMediator = remoteMediator
        ) {
            // Return paging source backed by local db
            val userLocalDataStore = UserLocalDataStore()
            userLocalDataStore.queryUsersByResponderId(context, keyword, AmityCoreClient.getUserId())
        }.flowable
    }

    @ExperimentalPagingApi
    fun getOutgoingFriendships(context: Context, accessToken: String, keyword: String?): Flowable<PagingData<UserWithFriendship>> {
        // Remote mediator is responsible to query api and insert result into local db
        val pagerConfig = PagingConfig(pageSize = DEFAULT_PAGE_SIZE)
        // Outgoing requests are scoped to the signed-in user's id, which the local query below
        // also receives.
        val remoteMediator = OutgoingFriendshipRemoteMediator(context, accessToken, AmityCoreClient.getUserId())

        return Pager(
                config = pagerConfig,
                remoteMediator = remoteMediator
        ) {
            // Return paging source backed by local db
            val userLocalDataStore = UserLocalDataStore()
            userLocalDataStore.queryUsersByRequestId(context, keyword, AmityCoreClient.getUserId())
        }.flowable
    }

    fun makeFriendRequest(context: Context, accessToken: String, userId: String): Completable {
        val localDataStore = UserLocalDataStore()
        val remoteDataStore = UserRemoteDataStore()
        // The remote call must succeed before any local write happens. If it fails, the
        // Completable errors and the local friendship is untouched.
        return remoteDataStore.makeFriendRequest(context, accessToken, userId)
            .flatMapCompletable { response ->
                localDataStore.insertFriendship(context, response.apply {
                    // Adds the target userId to the response object before storing it. The object
                    // is changed in place.
                    addProperty("userId", userId)
                })
            }
    }

    fun acceptFriendRequest(context: Context, accessToken: String, requestId: String): Completable {
        val localDataStore = UserLocalDataStore()
        val remoteDataStore = UserRemoteDataStore()
        // The response body is ignored, and the local row found by requestId is set to Accepted
        // only after the remote accept succeeds.
        return remoteDataStore.acceptRequest(context, accessToken, requestId)
            .flatMapCompletable { response ->
                localDataStore.updateFriendshipByRequestId(context, requestId, Status.Accepted)
            }
    }

    fun rejectFriendRequest(context: Context, accessToken: String, requestId: String): Completable {
        val localDataStore = UserLocalDataStore()
        val remoteDataStore = UserRemoteDataStore()
        // A rejected request is stored locally as Unknown rather than as a separate rejected
        // status.
        return remoteDataStore.rejectRequest(context, accessToken, requestId)
            .flatMapCompletable { response ->
                localDataStore.updateFriendshipByRequestId(context, requestId, Status.Unknown)
            }
    }

    fun removeFriend(context: Context, accessToken: String, userId: String): Completable {
        val localDataStore = UserLocalDataStore()
        val remoteDataStore = UserRemoteDataStore()
        // Removal updates the local friendship by user id, not by request id, setting its status
        // to Unknown.
        return remoteDataStore.removeFriend(context, accessToken, userId)
            .flatMapCompletable { response ->
                localDataStore.updateFriendshipByUserId(context, userId, Status.Unknown)
            }
    }

    fun inviteFriendByEmailRequest(context: Context, email: List<String>, accessToken: String): Completable {
        val remoteDataStore = UserRemoteDataStore()
        // ignoreElement drops the response, so an invite writes nothing to the local store.
        return remoteDataStore.inviteFriendRequest(context, accessToken, email).ignoreElement()
    }

    fun setProfile(context: Context, accessToken: String, displayName: String, description: String): Completable {
        val userLocalStore = UserLocalDataStore()
        val userRemoteStore = UserRemoteDataStore()

        // The updated user returned by the server is inserted locally, so local user queries can
        // pick up the new display name and description.
        return userRemoteStore.updateProfile(context, accessToken, displayName, description)
                .flatMapCompletable { userResponse ->
                    userLocalStore.insertUser(context, userResponse)
                }
    }

    fun setAvatar(context: Context, accessToken: String, uri: Uri): Completable {
        val userLocalStore = UserLocalDataStore()
        val userRemoteStore = UserRemoteDataStore()
        // The user record returned after the upload is stored locally in the same way as
        // setProfile.
        return userRemoteStore.uploadAvatar(context, accessToken, uri)
                .flatMapCompletable { userResponse ->
                    userLocalStore.insertUser(context, userResponse)
                }
    }
}

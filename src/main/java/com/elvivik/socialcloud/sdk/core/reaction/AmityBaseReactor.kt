package com.elvivik.socialcloud.sdk.core.reaction

import com.elvivik.socialcloud.sdk.socket.AmitySocketException
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.AddReactionRequest
import com.syvavia.ekosdk.internal.api.socket.request.RemoveReactionRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.IOException

/**
 * Base for reacting to one referenced entity; subclasses decide how a reaction entity is built and
 * how the local count changes, while this class handles the local-then-remote order and rollback.
 */
abstract class AmityBaseReactor(
    internal val referenceType: ReactionReferenceType,
    internal val referenceId: String
) {

    /**
     * Resolved on each access, so the DAO always comes from whatever UserDatabase.get() returns at
     * that moment rather than one cached at construction.
     */
    protected val reactionDao: EkoReactionDao
        get() = UserDatabase.get().reactionDao()

    fun addReaction(reactionName: String): Completable {
        EkoPreconditions.checkValidParameter(reactionName, "reactionName")
        // Adding is idempotent per user and name: if the local store already holds my reaction
        // with this name, nothing is written and no request is sent.
        return getMyReaction(reactionName)
            .subscribeOn(Schedulers.io())
            .isEmpty
            .flatMapCompletable { empty ->
                if (empty) {
                    // The local count is raised before the socket call so the change shows at
                    // once; concatWith only starts the remote call after the local write
                    // completes.
                    createReactionFromPrimaryKeys(reactionName).let { reaction ->
                        addReactionOptimistically(reaction).concatWith(incrementRemoteReaction(reaction))
                    }
                } else {
                    // Already reacted with this name, so the call completes without touching the
                    // count.
                    Completable.complete()
                }
            }
    }

    fun removeReaction(reactionName: String): Completable {
        EkoPreconditions.checkValidParameter(reactionName, "reactionName")
        // If no reaction of mine with this name is stored, the Maybe is empty and
        // flatMapCompletable completes without any local or remote change.
        return getMyReaction(reactionName)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { removingReaction ->
                removeReactionOptimistically(removingReaction).concatWith(
                    decrementRemoteReaction(removingReaction)
                )
            }
    }

    private fun getMyReaction(reactionName: String): Maybe<EkoReactionEntity> {
        return reactionDao.getMyReactionByReferenceIdAndReactionName(
            referenceId,
            referenceType.value,
            reactionName
        )
    }

    /**
     * Optimistically adding a reaction to the reaction list increments the reaction count in the local
     * database.
     *
     * @param reaction the reaction to increment in the local database
     * @return Completable stream that completes when the reaction is added
     */
    private fun addReactionOptimistically(reaction: EkoReactionEntity): Completable {
        return incrementLocalReaction(reaction)
    }

    /**
     * Optimistically removing a reaction from the reaction list decrements the reaction count in the local
     * database.
     *
     * @param reaction the reaction to decrement in the local database
     * @return Completable stream that completes when the reaction is removed
     */
    private fun removeReactionOptimistically(reaction: EkoReactionEntity): Completable {
        return decrementLocalReaction(reaction)
    }

    /**
     * Reverse the optimistically created reaction from the local database.
     *
     * @param reaction the reaction to decrement in the local database used to reverse the reaction
     * added
     * @return Completable stream that completes when the reaction is reversed and removed from the
     * local database
     */
    private fun revertOptimisticallyAddedReaction(reaction: EkoReactionEntity): Completable {
        return decrementLocalReaction(reaction)
    }

    /**
     * Reverse the optimistically removed reaction from the local database.
     *
     * @param reaction the reaction to increment in the local database and to reverse the reaction
     * removed
     * @return Completable stream that completes when the reaction is reversed and added back to the
     * local database
     */
    private fun revertOptimisticallyRemovedReaction(reaction: EkoReactionEntity): Completable {
        return incrementLocalReaction(reaction)
    }

    private fun incrementRemoteReaction(addingReaction: EkoReactionEntity): Completable {
        val request: SocketRequest =
            AddReactionRequest(
                addingReaction.referenceId,
                referenceType.value,
                addingReaction.reactionName
            )
        // A failed request, including a non-success response turned into an IOException by the
        // converter, is swallowed here: the local increment is undone and the returned Completable
        // still completes unless the revert itself fails.
        return EkoSocket.call<Boolean>(Call.create(request, responseConverter(request)))
            .ignoreElement()
            .onErrorResumeNext { throwable ->
                revertOptimisticallyAddedReaction(addingReaction)
            }
    }

    private fun decrementRemoteReaction(removingReaction: EkoReactionEntity): Completable {
        val request: SocketRequest =
            RemoveReactionRequest(
                removingReaction.referenceId,
                referenceType.value,
                removingReaction.reactionName
            )
        // Mirrors the add path: on any error the removed reaction is added back locally and the
        // caller sees completion, not the error.
        return EkoSocket.call<Boolean>(Call.create(request, responseConverter(request)))
            .ignoreElement()
            .onErrorResumeNext { throwable ->
                revertOptimisticallyRemovedReaction(removingReaction)
            }
    }

    /**
     * Any response not marked success is logged and rethrown as an IOException, which the callers
     * treat as a signal to roll back the optimistic change.
     */
    private fun responseConverter(request: SocketRequest): ResponseConverter<Boolean> {
        return object : ResponseConverter<Boolean> {
            override fun convert(response: SocketResponse): Boolean {
                if (response.isSuccess) {
                    return true
                } else {
                    val message = String.format("error: request %s response: %s", request, response)
                    val socketException = AmitySocketException.create(message, response)
                    Timber.tag(TAG).e(socketException)
                    throw IOException(socketException)
                }
            }
        }
    }

    /**
     * Creates a reaction when reaction name is passed. The implementation of creating a new reaction
     * would be different based on the different type of entities a reaction element can be applied to.
     *
     * @param reactionName the reaction user is trying to add to a reactor
     * @return a single ekoReactionEntity with the given parameters
     */
    protected abstract fun createReactionFromPrimaryKeys(reactionName: String): EkoReactionEntity

    /**
     * Optimistically increments reaction count on a reactor.
     *
     * @param reaction the reaction to increment in the database
     * @return Completable stream that completes when the reaction is added to the reactor
     */
    protected abstract fun incrementLocalReaction(reaction: EkoReactionEntity): Completable

    /**
     * Optimistically decrements reaction count on a reactor.
     *
     * @param reaction the reaction to decrement from the database
     * @return Completable stream that completes when the reaction is removed from the reactor
     */
    protected abstract fun decrementLocalReaction(reaction: EkoReactionEntity): Completable

    companion object {
        private val TAG = AmityBaseReactor::class.java.simpleName
    }
}

/*
 * Serves the reactions on one reference from the local database as Rx paged lists, and inserts or
 * deletes the current user's own reaction rows through the reaction DAO. getReactionCollection
 * picks a DAO query depending on whether a reaction name is given. Each row is mapped to
 * AmityReaction through MapToExternalModelHelper, and an AmityReactionBoundaryCallback built with
 * the reference and a page size of 15 is attached to the collection.
 */
package com.syvavia.ekosdk.internal.repository

import androidx.arch.core.util.Function
import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.AmityReactionBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.mapper.AmityReactionMapper

import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

internal class ReactionRepository : EkoObjectRepository() {

    fun getReactionCollection
                (referenceType: ReactionReferenceType, referenceId: String, reactionName: String?)
            : Flowable<PagedList<AmityReaction>> {
        val reactionDao = UserDatabase.get().reactionDao()

        // A null reactionName and an empty one both mean no name filter, so every reaction on the
        // reference is listed.
        val factory =
            if (reactionName.isNullOrEmpty()) {
                reactionDao.getAllByReferenceId(referenceId, referenceType.value)
            } else {
                reactionDao.getAllByReferenceIdAndReactionName(
                    referenceId,
                    referenceType.value,
                    reactionName
                )
            }.map(MapToExternalModelHelper(this))

        val boundaryCallbackSubject = PublishSubject.create<Boolean>()
        val boundaryCallback =
            AmityReactionBoundaryCallback(
                referenceId,
                referenceType,
                getDefaultPageSize(),
                boundaryCallbackSubject
            )

        // The factory is mapped through the boundary callback as well, so the callback is applied
        // to each item. The same callback instance is also registered as the collection's boundary
        // callback.
        return createRxCollectionWithBoundaryCallback(factory.map(boundaryCallback), boundaryCallback)
    }

    fun addMyReaction
                (referenceType: ReactionReferenceType, referenceId: String, reactionName: String) {
        UserDatabase.get().reactionDao()
            .insert(
                EkoReactionEntity.createMyReaction(
                    referenceType,
                    referenceId,
                    reactionName
                )
            )
    }

    fun removeMyReaction
                (referenceType: ReactionReferenceType, referenceId: String, reactionName: String) {
        // Deletes by reference id, reference type, the current user id and the reaction name, so
        // only the caller's own reaction with that name is removed.
        UserDatabase.get().reactionDao()
            .deleteByPrimaryKey(referenceId, referenceType.value, AmityCoreClient.getUserId(), reactionName)
    }

    /**
     * Adapts the private mapToExternalModel to the androidx Function taken by the factory's map.
     */
    class MapToExternalModelHelper constructor(val repository: ReactionRepository) :
        Function<EkoReactionEntity, AmityReaction> {
        override fun apply(input: EkoReactionEntity): AmityReaction {
            return repository.mapToExternalModel(input)
        }
    }

    private fun mapToExternalModel(input: EkoReactionEntity): AmityReaction {
        return AmityReactionMapper().map(input)
    }

    private fun getDefaultPageSize() = 15
}

/*
 * Declares the storage contract for invitations on top of UniqueDatabase, with reads as Flowable
 * streams or one-shot Singles and writes as Completables. Besides the id-based operations it
 * inherits, it adds per-user queries that split invitations into received and sent, with clears
 * for each side.
 */
package com.syvavia.core.model.external.invitation

import com.syvavia.common.api.UniqueDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class ExternalInvitationDatabase : UniqueDatabase<ExternalInvitation> {

    abstract override fun clear(): Completable

    abstract fun clearReceived(userId: String): Completable

    abstract fun clearSent(userId: String): Completable

    abstract override fun createOrReplace(entity: ExternalInvitation): Completable

    abstract override fun createOrReplace(entities: Array<ExternalInvitation>): Completable

    abstract override fun flowableById(id: String): Flowable<ExternalInvitation>

    abstract override fun flowableByIds(ids: List<String>): Flowable<List<ExternalInvitation>>

    abstract override fun insert(entity: ExternalInvitation): Completable

    abstract override fun insert(entities: Array<ExternalInvitation>): Completable

    abstract fun received(userId: String): Flowable<List<ExternalInvitation>>

    abstract fun sent(userId: String): Flowable<List<ExternalInvitation>>

    abstract override fun singleById(id: String): Single<ExternalInvitation>

    abstract override fun singleByIds(ids: List<String>): Single<List<ExternalInvitation>>

    /**
     * Takes two user ids and yields a single invitation; how they are matched against inviter and
     * invitee is left to the implementation.
     */
    abstract fun singleByInviteeOrInviterId(userId: String, myUserId: String): Single<ExternalInvitation>

}

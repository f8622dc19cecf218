/*
 * Keeps locally stored external invitations in step with a remote service and a live event stream,
 * and passes invitation actions through to the remote. Live events and sync responses both end in
 * the base repository's createOrUpdate, which receives JSON objects or arrays. A sync first clears
 * the user's local received or sent invitations, then writes the server's list. Remote actions
 * only unwrap the response JSON and do not touch the database. merge overlays JSON fields onto an
 * existing entity, nested meta and network objects included.
 */
package com.syvavia.core.model.external.invitation

import com.syvavia.common.CommonField
import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge
import com.syvavia.core.model.external.ExternalNetwork
import com.syvavia.service.mqtt.event.MQTTMessageEvent
import com.syvavia.service.socket.model.data.SocketMessageData
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class ExternalInvitationRepository @Inject constructor(
    private val database: ExternalInvitationDatabase,
    private val remote: ExternalInvitationRemote,
    private val liveEvent: ExternalInvitationLiveEvent
) : UniqueRepository<ExternalInvitation>(database) {

    // *****************
    // Live Event
    // *****************
    fun onInvitation(): Flowable<ExternalInvitation> {
        // The returned Flowable is built from a Completable, so it emits no invitations; it only
        // completes or errors once the live stream ends or a write fails. When events arrive
        // faster than they are handled, LATEST keeps only the newest pending one.
        return liveEvent.onLiveEvent()
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable(::createOrUpdate)
            .toFlowable()
    }

    // *****************
    // Sync
    // *****************
    fun syncReceived(myUserId: String) = remote
        .syncReceived()
        .flatMapCompletable { data ->
            database
                .clearReceived(myUserId)
                .andThen(createOrUpdate(data.resultOf()))
        }

    /**
     * Clearing must come before the write, or the cleared rows would include the freshly synced
     * ones. If the response has no array under the data field, the list is empty, so the user's
     * sent invitations end up cleared with nothing written.
     */
    fun syncSent(myUserId: String) = remote
        .syncSent()
        .flatMapCompletable { data ->
            database
                .clearSent(myUserId)
                .andThen(createOrUpdate(data.resultOf()))
        }

    // *****************
    // Remote
    // *****************
    fun accept(invitation: ExternalInvitation) = remote
        .accept(invitation)
        .map { data -> data.jsonResult() }

    /**
     * Like the other remote actions, this emits the response JSON unchanged and leaves the local
     * database as it is.
     */
    fun delete(invitation: ExternalInvitation) = remote
        .delete(invitation)
        .map { data -> data.jsonResult() }

    fun reject(invitation: ExternalInvitation) = remote
        .reject(invitation)
        .map { data -> data.jsonResult() }

    fun removeExternalContact(userId: String) = remote
        .removeExternalContact(userId)
        .map { data -> data.jsonResult() }

    fun resend(invitation: ExternalInvitation) = remote
        .resend(invitation)
        .map { data -> data.jsonResult() }

    fun inviteByEmail(invitation: ExternalInvitation) = remote
        .inviteByEmail(invitation)
        .map { data -> data.jsonResult() }

    // *****************
    // Database
    // *****************
    fun sent(userId: String) = database.sent(userId)

    fun received(userId: String) = database.received(userId)

    fun singleByInviteeOrInviterId(userId: String, myUserId: String) =
        database.singleByInviteeOrInviterId(userId, myUserId)

    // *****************
    // Merging
    // *****************
    override fun merge(entity: ExternalInvitation, json: JSONObject): ExternalInvitation =
        entity.apply {
            this.createdAt = json.merge(ExternalInvitation::createdAt, this.createdAt)
            this.updatedAt = json.merge(ExternalInvitation::updatedAt, this.updatedAt)
            this.status = json.merge(ExternalInvitation::status, this.status)
            this.token = json.merge(ExternalInvitation::token, this.token)
            this.inviterId = json.merge(ExternalInvitation::inviterId, this.inviterId)
            this.inviterNid = json.merge(ExternalInvitation::inviterNid, this.inviterNid)
            this.inviteeId = json.merge(ExternalInvitation::inviteeId, this.inviteeId)
            this.inviteeNid = json.merge(ExternalInvitation::inviteeNid, this.inviteeNid)
            this.lastInvitationSent = json.merge(ExternalInvitation::lastInvitationSent, this.lastInvitationSent)
            this.deleted = json.merge(ExternalInvitation::deleted, this.deleted)
            // Nested objects are required to exist and are merged in place from the same JSON
            // object.
            this.meta = mergeMeta(this.requireMeta(), json)
            this.inviterNetwork = mergeNetwork(this.requireInviterNetwork(), json)
            this.inviteeNetwork = mergeNetwork(this.requireInviteeNetwork(), json)
        }

    private fun mergeMeta(entity: ExternalInvitationMeta, json: JSONObject) =
        entity.apply {
            this.email = json.merge(ExternalInvitationMeta::email, this.email)
        }

    private fun mergeNetwork(entity: ExternalNetwork, json: JSONObject) =
        entity.apply {
            this.name = json.merge(ExternalNetwork::name, this.name)
            this.domain = json.merge(ExternalNetwork::domain, this.domain)
        }

    /**
     * Yields an empty array when the data field is absent or is not an array, so callers never get
     * null.
     */
    private fun SocketMessageData.resultOf(): JSONArray =
        jsonResult().optJSONArray(CommonField.Data.fieldName) ?: JSONArray()

    /**
     * Dispatches on the runtime type of the event's payload: a single object or an array is
     * written, and any other payload, null included, completes without a write.
     */
    private fun createOrUpdate(event: MQTTMessageEvent): Completable =
        when (event.result()) {
            is JSONObject -> createOrUpdate(event.jsonResult())
            is JSONArray -> createOrUpdate(event.arrayResult())
            else -> Completable.complete()
        }

    /**
     * Give the base repository the concrete array and element types for ExternalInvitation.
     */
    override fun arrayClass(): Class<Array<ExternalInvitation>> = Array<ExternalInvitation>::class.java

    override fun objectClass(): Class<ExternalInvitation> = ExternalInvitation::class.java
}

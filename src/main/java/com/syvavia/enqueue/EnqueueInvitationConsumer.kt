/*
 * Acts on invitation push events only when they are flagged deleted. It works out which side of
 * the invitation is the other user and deletes that user's ExternalUserDB record. Other invitation
 * events change nothing here.
 */
package com.syvavia.enqueue

import com.syvavia.Stream.requests.RPCAction
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.internetwork.model.ExternalUserDB
import io.realm.Realm
import org.json.JSONObject

class EnqueueInvitationConsumer : EnqueueConsumer {

    override fun channel(): RPCAction {
        return RequestAction.ENQUEUE_INVITATION
    }

    override fun consume(realm: Realm, event: TempLiveEventData) {

        val invitationDTO = event.jsonResult()

        if (externalUserDeleted(invitationDTO)) {
            deleteExternalUser(realm, externalUserId(invitationDTO))
        }
    }

    private fun deleteExternalUser(realm: Realm, userId: String) {
        val externalUser = realm.where(ExternalUserDB::class.java)
            .equalTo("_id", userId)
            .findFirst()

        externalUser?.deleteFromRealm()
    }

    /**
     * Reads both ids and lets the helper below pick the one that is not the current user.
     */
    private fun externalUserId(jsonObject: JSONObject): String {
        val invitee = inviteeId(jsonObject)
        val invitor = inviterId(jsonObject)
        return externalUserId(invitee, invitor)
    }

    /**
     * A missing deleted key reads as false, so such events are ignored.
     */
    private fun externalUserDeleted(jsonObject: JSONObject): Boolean {
        return jsonObject.optBoolean("deleted")
    }

    private fun inviteeId(jsonObject: JSONObject): String {
        return jsonObject.optString("inviteeId")
    }

    private fun inviterId(jsonObject: JSONObject): String {
        return jsonObject.optString("inviterId")
    }

    /**
     * Example: with myUserId u1, invitee u1 and inviter u2, the result is u2; with invitee u3 it
     * is u3. When neither id matches the current user, the invitee is returned.
     */
    private fun externalUserId(inviteeId: String, inviterId: String): String {
        val myUserId = EkoSharedPreferencesSingleWrapper.myUserId()
        return if (inviteeId == myUserId) {
            inviterId
        } else {
            inviteeId
        }
    }
}

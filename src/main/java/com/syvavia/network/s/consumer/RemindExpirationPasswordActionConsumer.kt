/*
 * Turns a password-expiration reminder from the socket into a PasswordPolicyModel. The model is
 * stored in shared preferences and flagged so that a dialog is shown. Messages without results are
 * ignored.
 */
package com.syvavia.network.s.consumer

import com.syvavia.Models.PasswordPolicyModel
import com.syvavia.Stream.requests.RequestAction
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.data.preferences.EkoSharedPreferences
import org.json.JSONException

class RemindExpirationPasswordActionConsumer : RxSocketActionConsumer {

    override fun channels(): List<String> {
        return listOf(RequestAction.PASSWORD_REMIND_EXPIRATION.action)
    }

    @Throws(JSONException::class)
    override fun consume(message: TempLiveEventData) {
        if (message.hasResults()) {
            message.jsonResult().apply {
                // If data, daysLeft or defaultMessage is missing, getJSONObject, getInt or
                // getString throws JSONException, which consume passes to its caller, so no model
                // is stored.
                val daysLeft = this.getJSONObject("data").getInt("daysLeft")
                val defaultMessage = this.getString("defaultMessage")

                val passwordPolicyModel = PasswordPolicyModel().apply {
                    this.defaultMessage = defaultMessage
                    this.isShowDialog = true
                    this.dayLeft = daysLeft
                }

                EkoSharedPreferences.getPasswordPolicyModel().set(passwordPolicyModel)
            }
        }
    }
}

/*
 * Handles a logout push: unless this device's id is listed in excludedDevices, it disconnects the
 * socket with a user-logged-out reason and logs the account out.
 */
package com.syvavia.network.s.consumer

import com.syvavia.App.AccountManagerV2
import com.syvavia.App.Eko
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.json.EkoGsonProvider
import com.syvavia.common.rx.EmptyConsumer
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.rx.ErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONArray

class UserLogoutActionConsumer : RxSocketActionConsumer {
    override fun channels(): List<String> {
        return listOf(UserRequestAction.LOGOUT.getAction())
    }

    override fun consume(message: TempLiveEventData) {
        val result = message.jsonResult()
        val clientId = EkoClientProperties().deviceId()
        // A missing or non-array excludedDevices becomes an empty array, so the Gson parse below
        // still gives a list.
        val excludedDevices = result.optJSONArray("excludedDevices") ?: JSONArray()
        val excludedDevicesList = EkoGsonProvider.get().fromJson(excludedDevices.toString(), Array<String>::class.java).toList()
        // Example: with excludedDevices ["a","b"] and deviceId "b", logout is skipped. With
        // deviceId "c", or with no excludedDevices key, both steps run.
        if (!result.has("excludedDevices") || !excludedDevicesList.contains(clientId)) {
            Eko.app().domain.socketDisconnect
                    .execute(NetworkDisconnectionReason.USER_LOGGED_OUT)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EmptyConsumer(), ErrorConsumer())
            AccountManagerV2.logout()
        }
    }
}

/*
 * Requests the form unread count over RxEkoStream, stores it as the form badge count in
 * preferences, and emits it.
 */
package com.syvavia.notification

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.FormRequestAction
import com.syvavia.data.preferences.EkoSharedPreferences
import io.reactivex.Single
import org.json.JSONObject

class FormUnreadCountLegacyUC {

    fun execute(): Single<Int> {
        return RxEkoStream.send(FormRequestAction.GET_UNREAD_COUNT)
            .map { it.result1.get() as JSONObject }
            .map { it.optInt("unreadCount") }
            .map {
                // The badge is saved before the value is emitted to subscribers.
                EkoSharedPreferences.formBadgeCount().set(it)
                it
            }

    }

}

/*
 * Turns system messages carrying an "upgradeInfo" object whose "required" flag is true into (link,
 * message) pairs that signal a forced update. The first filter keeps null from reaching the map,
 * and the second drops optional upgrades.
 */
package com.syvavia.core.domain.socket.core

import com.syvavia.core.domain.socket.SocketDomain
import io.reactivex.Flowable
import javax.inject.Inject
import kotlin.Pair

class SocketOnUpdateForced @Inject constructor(
        private val socketDomain: SocketDomain) {

    fun execute(): Flowable<Pair<String, String>> {
        // A missing link or message still yields a pair, because optString returns a default
        // instead of null.
        return socketDomain.repository.onSystemMessage()
                .filter { it.optJSONObject(Field.ForceUpdate.fieldName) != null }
                .map({ it.optJSONObject(Field.ForceUpdate.fieldName) })
                .filter { it.optBoolean(Field.Required.fieldName) }
                .map { Pair(it.optString(Field.Link.fieldName), it.optString(Field.Message.fieldName)) }
    }

    private enum class Field(val fieldName:String) {
        ForceUpdate("upgradeInfo"),
        Required("required"),
        Link("link"),
        Message("message")
    }
}

package com.syvavia.core.domain.socket.core

import com.syvavia.core.domain.socket.SocketDomain
import com.syvavia.core.model.contact.Contact
import com.google.gson.Gson
import io.reactivex.Flowable
import javax.inject.Inject
import org.json.JSONObject

class SocketOnContactChanged @Inject constructor(
        private val socketDomain: SocketDomain) {

    /**
     * Emits a Contact for every system message that carries a "user" object, parsed with Gson from
     * that nested object.
     */
    fun execute(): Flowable<Contact> = socketDomain.repository.onSystemMessage()
            .filter { it.optJSONObject(Field.User.fieldName) != null }
            .map { jsonToContact(it) }

    private fun jsonToContact(json: JSONObject): Contact {
        // Only called for messages whose "user" value is a JSON object.
        return Gson().fromJson(json.optJSONObject(Field.User.fieldName).toString(), Contact::class.java)
    }

    private enum class Field(val fieldName:String) {
        User("user")
    }
}

/*
 * Contract for a step that changes a stored message; implementations may throw JSONException.
 */
package com.syvavia.data.message.datastore.local.transaction

import com.syvavia.Models.MessageDB

import io.realm.Realm

import org.json.JSONException

interface EditTransaction {
    @Throws(JSONException::class)
    fun run(realm: Realm, message: MessageDB)
}

/*
 * Contract for a step that sets fields on a message, given a Realm.
 */
package com.syvavia.data.message.datastore.local.transaction

import com.syvavia.Models.MessageDB

import io.realm.Realm

interface CreateTransaction {
    fun run(realm: Realm, message: MessageDB)
}

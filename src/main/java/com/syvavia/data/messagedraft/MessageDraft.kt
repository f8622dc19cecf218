/*
 * Realm model of a message draft; tid is the primary key, so there is one draft per tid, and
 * saving again replaces it.
 */
package com.syvavia.data.messagedraft

import com.syvavia.thread_.view.Mention

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MessageDraft: RealmObject() {

    @PrimaryKey
    var tid: String = ""
    var message: String = ""
    var isAudio: Boolean = false
    var replyToMessageId: String? = null
    var mentions: RealmList<Mention>? = RealmList()

}

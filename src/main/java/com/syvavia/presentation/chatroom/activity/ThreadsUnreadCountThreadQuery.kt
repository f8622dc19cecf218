/*
 * Builds a Realm query over ThreadDB rows for one gid that are not deleted, not archived and not
 * of the general-discussion thread type, run through the factory's query command.
 */
package com.syvavia.presentation.chatroom.activity

import com.syvavia.Models.ThreadDB
import com.syvavia.Models.ThreadType
import com.syvavia.card.util.EkoRealmQueryFactory

import io.realm.Realm
import io.realm.RealmQuery

class ThreadsUnreadCountThreadQuery(private val groupId: String?) : EkoRealmQueryFactory.RealmQueryCommand<ThreadDB> {
    override fun query(realm: Realm): RealmQuery<ThreadDB> {

        return realm.where(ThreadDB::class.java)
                .notEqualTo("type", ThreadType.GENERAL_DISCUSSION.typeName)
                .equalTo("isDeleted", false)
                .equalTo("archived", false)
                .equalTo("gid", groupId)
    }
}

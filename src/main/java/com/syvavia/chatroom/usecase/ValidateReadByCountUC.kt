/*
 * Makes the read-by counts of the current user's messages non-increasing along the given list and
 * saves the raised ones to Realm. execute corrects the counts synchronously when called, then
 * returns a Completable that writes only the changed messages.
 */
package com.syvavia.chatroom.usecase

import com.syvavia.Models.ChatRoomMessage
import com.syvavia.Models.MessageDB
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.util.realm.EkoRealmTransaction
import com.google.common.collect.Lists
import io.reactivex.Completable

class ValidateReadByCountUC {

    /**
     * The correction reverses the caller's list in place, and it stays reversed afterwards.
     */
    fun execute(chatRoomMessages: MutableList<ChatRoomMessage?>): Completable {
        val updatedMessageDBs = correctReadByCount(chatRoomMessages)
        return updateToRealm(updatedMessageDBs)
    }

    // Raises the read-by count of own messages to the highest count seen so far, collecting the changed ones
    private fun correctReadByCount(chatRoomMessages: MutableList<ChatRoomMessage?>): List<MessageDB> {
        var maxReadByCount = UNDEFINED_READ_BY_COUNT
        val myUserId = EkoSharedPreferencesSingleWrapper.myUserId()
        val updatedMessageDBs = Lists.newArrayList<MessageDB>()
        // Walking from the list's end, each own message is raised to the highest count seen after
        // it; e.g. counts [1, 3, 2] become [3, 3, 2], and only the first message is saved.
        chatRoomMessages.reverse()
        for (currentChatRoomMessage in chatRoomMessages.filter { myUserId == it?.message?.uid }) {
            val currentMessageDB = currentChatRoomMessage?.message ?: continue
            if (currentMessageDB.getReadByCount() < maxReadByCount) {
                currentMessageDB.setReadByCount(maxReadByCount)
                updatedMessageDBs.add(currentMessageDB)
            } else {
                maxReadByCount = currentMessageDB.getReadByCount()
            }
        }
        return updatedMessageDBs
    }

    private fun updateToRealm(updatedMessageDBs: List<MessageDB>): Completable {
        // With nothing changed, it completes at once without opening a Realm transaction.
        return if (updatedMessageDBs.isNotEmpty()) {
            EkoRealmTransaction.executeAsCompletable {
                it.copyToRealmOrUpdate(updatedMessageDBs)
            }
        } else {
            Completable.complete()
        }
    }

    companion object {

        /**
         * -1 is below any count of 0 or more, so the first own message visited sets the running
         * maximum.
         */
        private const val UNDEFINED_READ_BY_COUNT = -1

    }
}

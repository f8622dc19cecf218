/*
 * Fetches one message from the repository synchronously, blocking the calling thread until the
 * lookup finishes.
 */
package com.syvavia.domain.message.single

import com.syvavia.Models.MessageDB
import com.syvavia.data.message.repository.MessageRepository
import com.syvavia.message.model.Messages
import com.syvavia.realm.MessageDBSingleGetter
import javax.inject.Inject

@Deprecated(message = "Supports old/deprecated requests. For new features use UserCopyUC instead")
class MessageDBObjectUC @Inject constructor(
    private val repository: MessageRepository
) {
    fun execute(request: MessageDBSingleGetter): MessageDB {
        // Any lookup error becomes Messages.NOT_FOUND, so callers get that value instead of an
        // exception.
        return repository.single(request).onErrorReturnItem(Messages.NOT_FOUND).blockingGet()
    }
}

/*
 * Starts a background fetch of the unread form count, then returns the repository's unread-count
 * stream with each count wrapped in a ChatListFormInfo.
 */
package com.syvavia.domain.form

import com.syvavia.common.rx.NoAction
import com.syvavia.data.form.repository.FormRepository
import com.syvavia.presentation.chatlist.ChatListFormInfo
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import io.reactivex.Flowable
import javax.inject.Inject

class FormsUnreadCountUseCase @Inject constructor(private val formRepository: FormRepository) {
    fun execute(): Flowable<ChatListFormInfo> {
        // This subscription is neither returned nor disposed; its errors go to BaseErrorConsumer
        // and do not affect the returned stream.
        formRepository.fetchUnreadCount()
            .subscribe(NoAction(), BaseErrorConsumer())

        // On error the stream emits one default ChatListFormInfo and then completes.
        return formRepository
            .getUnreadCount()
            .map {
                ChatListFormInfo().apply {
                    count = it
                }
            }
            .onErrorReturn { ChatListFormInfo() }
    }
}

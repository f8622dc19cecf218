/*
 * Starts repository loads of valid users, either for one input of a workflow stage or for explicit
 * user ids, and returns a Completable that ends when the load ends.
 */
package com.syvavia.workflow.domain.contact.uc

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoadValidUsersForInputUseCase @Inject constructor(private val domain: WorkflowContactDomain) {
    /**
     * subscribeOn moves the repository work onto an IO thread when this Completable is subscribed.
     */
    fun execute(socket: WorkflowSocket, workflowId: String, stageId: String, inputId: String): Completable {
        return domain.repository
                .loadForInput(socket, workflowId, stageId, inputId)
                .subscribeOn(Schedulers.io())
    }

    fun execute(socket: WorkflowSocket, userIds: Array<String>): Completable {
        return domain.repository
                .loadByIds(socket, userIds)
                .subscribeOn(Schedulers.io())
    }
}

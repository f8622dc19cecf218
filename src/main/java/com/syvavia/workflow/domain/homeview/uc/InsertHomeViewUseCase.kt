/*
 * Returns a Flowable that emits one fixed string and then completes. It reads neither the socket
 * nor the repository.
 */
package com.syvavia.workflow.domain.homeview.uc

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Flowable

import javax.inject.Inject

class InsertHomeViewUseCase @Inject constructor(private val domain: CustomHomeViewDomain) {

  fun execute(
    socket: WorkflowSocket
  ): Flowable<String> {
    return Flowable.just("test")
  }
}

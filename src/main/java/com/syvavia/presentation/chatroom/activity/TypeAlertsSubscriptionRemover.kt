/*
 * Rx Action that, when run, removes the Flowable subscription stored under uniqueId, undoing
 * manageFlowableSubscriptions for that id.
 */
package com.syvavia.presentation.chatroom.activity

import com.syvavia.rxlifecycle.extension.removeFlowableSubscription

import io.reactivex.functions.Action

class TypeAlertsSubscriptionRemover(private val uniqueId: String) : Action {
  override fun run() {
    removeFlowableSubscription(uniqueId)
  }
}

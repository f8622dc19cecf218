/*
 * Rx Action that removes the Flowable subscription stored under uniqueId, the counterpart of
 * VoipSubscriptionConsumer for that id.
 */
package com.syvavia.presentation.chatroom.activity

import com.syvavia.rxlifecycle.extension.removeFlowableSubscription

import io.reactivex.functions.Action

class VoipSubscriptionRemover(private val uniqueId: String) : Action {
  override fun run() {
    removeFlowableSubscription(uniqueId)
  }
}

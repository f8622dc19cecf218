package com.syvavia.presentation.chatroom.activity

import com.syvavia.rxlifecycle.extension.removeFlowableSubscription

import io.reactivex.functions.Action

/**
 * Same behaviour as TypeAlertsSubscriptionRemover: removes the subscription stored under uniqueId
 * when run.
 */
class TypeAlertsSubscriptionRemover2(private val uniqueId: String) : Action {
  override fun run() {
    removeFlowableSubscription(uniqueId)
  }
}

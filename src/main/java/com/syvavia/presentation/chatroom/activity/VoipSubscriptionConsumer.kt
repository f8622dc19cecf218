/*
 * Rx Consumer that registers each Subscription it receives under uniqueId via
 * manageFlowableSubscriptions; VoipSubscriptionRemover built with the same id later removes that
 * entry.
 */
package com.syvavia.presentation.chatroom.activity

import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions

import io.reactivex.functions.Consumer

import org.reactivestreams.Subscription

class VoipSubscriptionConsumer(private val uniqueId: String) : Consumer<Subscription> {
  override fun accept(subscription: Subscription) {
    manageFlowableSubscriptions(subscription, uniqueId)
  }
}

package com.syvavia.presentation.chatroom.activity

import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions

import io.reactivex.functions.Consumer

import org.reactivestreams.Subscription

/**
 * Same as VoipSubscriptionConsumer: stores each received Subscription under uniqueId for later
 * removal.
 */
class VoipSubscriptionConsumer2(private val uniqueId: String) : Consumer<Subscription> {
  override fun accept(subscription: Subscription) {
    manageFlowableSubscriptions(subscription, uniqueId)
  }
}

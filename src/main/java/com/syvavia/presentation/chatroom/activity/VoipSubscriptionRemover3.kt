package com.syvavia.presentation.chatroom.activity

import com.syvavia.rxlifecycle.extension.removeFlowableSubscription

import io.reactivex.functions.Action

/**
 * Same as VoipSubscriptionRemover: releases the subscription stored under uniqueId.
 */
class VoipSubscriptionRemover3(private val uniqueId: String) : Action {
  override fun run() {
    removeFlowableSubscription(uniqueId)
  }
}

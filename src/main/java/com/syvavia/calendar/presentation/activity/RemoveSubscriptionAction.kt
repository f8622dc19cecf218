/*
 * Rx Action that, when run, calls removeFlowableSubscription with the uniqueId given at
 * construction.
 */
package com.syvavia.calendar.presentation.activity

import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import io.reactivex.functions.Action

internal class RemoveSubscriptionAction internal constructor(private val uniqueId: String) : Action {
  override fun run() {
    removeFlowableSubscription(uniqueId)
  }
}

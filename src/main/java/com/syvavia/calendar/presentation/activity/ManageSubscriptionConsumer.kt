/*
 * Rx Consumer for a Flowable's subscribe callback that hands each Subscription to
 * manageFlowableSubscriptions under a fixed uniqueId.
 */
package com.syvavia.calendar.presentation.activity

import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

internal class ManageSubscriptionConsumer<T> internal constructor(
  private val uniqueId: String
) : Consumer<Subscription> {
  override fun accept(it: Subscription) {
    manageFlowableSubscriptions(it, uniqueId)
  }
}

package com.syvavia.common.util

import io.reactivex.Completable

object Completables {

  /**
   * When condition is false the receiver completable is never subscribed, so its work never runs.
   */
  infix fun Completable.conditional(condition: Boolean): Completable {
    return if (condition) {
      this
    }
    else {
      Completable.complete()
    }
  }
}

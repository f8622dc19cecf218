package com.syvavia.common.util

import io.reactivex.Completable

object Completables {

  /**
   * When condition is false the given completable is never subscribed, so its work never runs.
   */
  fun conditional(completable: Completable, condition: Boolean): Completable {
    return if (condition) {
      completable
    }
    else {
      Completable.complete()
    }
  }
}

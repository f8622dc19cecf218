/*
 * Combines an element from each of two zipped Rx sources into a Pair.
 */
package com.syvavia.common.rx.zipper

import io.reactivex.functions.BiFunction

import kotlin.Pair

class PairZipper<T, Q> : BiFunction<T, Q, Pair<T, Q>> {
  override fun apply(t1: T, t2: Q) = Pair(t1, t2)
}

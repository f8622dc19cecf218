/*
 * Combines an element from each of three zipped Rx sources into a Triple.
 */
package com.syvavia.common.rx.zipper

import io.reactivex.functions.Function3

import kotlin.Triple

class TripleZipper<T, Q, R> : Function3<T, Q, R, Triple<T, Q, R>> {
  override fun apply(t1: T, t2: Q, t3: R) = Triple(t1, t2, t3)
}

/*
 * Consumer that accepts and discards every value, for subscriptions ignoring emissions.
 */
package com.syvavia.common.rx

import io.reactivex.functions.Consumer

open class EmptyConsumer<T> : Consumer<T> {

    override fun accept(t: T) { /* do nothing */ }

}

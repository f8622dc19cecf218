/*
 * Action whose run does nothing, for callbacks needing no work.
 */
package com.syvavia.common.rx

import io.reactivex.functions.Action

open class NoAction : Action {

    override fun run() { /* do nothing */ }

}

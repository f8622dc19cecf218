/*
 * Error consumer handing the whole Throwable, not just its message, to logger.noTag().
 */
package com.syvavia.common.rx

import com.syvavia.common.api.Logger
import io.reactivex.functions.Consumer

open class ErrorConsumer(

        private val logger: Logger

) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logger.noTag().error(t)
    }

}

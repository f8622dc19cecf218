/*
 * Base for card consumers: it enables them only while the CARD feature is on and makes subclasses
 * supply non-null channel names.
 */
package com.syvavia.network.s.consumer.card

import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.network.s.consumer.RxSocketActionConsumer

abstract class CardActionConsumer : RxSocketActionConsumer {

    val config = EkoConfig()

    override fun isEnabled(): Boolean {
        return config.isFeatureEnabled(EkoFeature.CARD)
    }

    abstract override fun channels(): List<String>

}

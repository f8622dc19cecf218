/*
 * Base class for the task socket consumers. Each subclass lists its channels, and all of them
 * report enabled only while the TASK feature is on in EkoConfig.
 */
package com.syvavia.network.s.consumer.task

import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.network.s.consumer.RxSocketActionConsumer

abstract class TaskActionConsumer : RxSocketActionConsumer {
    /**
     * Each consumer instance builds its own EkoConfig.
     */
    val config: EkoConfig = EkoConfig()

    override fun isEnabled(): Boolean {
        return config.isFeatureEnabled(EkoFeature.TASK)
    }

    abstract override fun channels(): List<String>

}

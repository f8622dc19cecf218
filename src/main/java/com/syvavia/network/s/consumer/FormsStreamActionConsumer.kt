/*
 * Listens on four form channels and, only while the FORM feature is enabled, hands each message's
 * data array to FormV2 to save the forms into the local database.
 */
package com.syvavia.network.s.consumer

import com.syvavia.Models.FormV2
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.core.service.rxsocket.TempLiveEventData

class FormsStreamActionConsumer : RxSocketActionConsumer {

    val config = EkoConfig()

    override fun channels(): List<String> {
        return listOf("form.created", "form.updated", "form.markRead", "form.markCommentRead")
    }

    override fun isEnabled(): Boolean {
        return config.isFeatureEnabled(EkoFeature.FORM)
    }

    override fun consume(message: TempLiveEventData) {
        FormV2.saveJsonArrayDataResultToFormDBv2(message.data)
    }
}

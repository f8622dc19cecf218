package com.syvavia.network.s.consumer

import com.syvavia.core.service.rxsocket.TempLiveEventData
import org.json.JSONException

/**
 * One consumer per feature; it lists the socket actions it handles and updates local state for
 * each one received.
 */
interface RxSocketActionConsumer {
    /**
     * list of actions of a feature
     */
    fun channels(): List<String?>

    /**
     * Returning true by default means a consumer runs unless it overrides this with a feature
     * check.
     */
    fun isEnabled(): Boolean {
        return true
    }

    /**
     * consume function to update all the action relate to the feature
     *
     * @param message received from RxSocket
     */
    @Throws(JSONException::class)
    fun consume(message: TempLiveEventData)
}

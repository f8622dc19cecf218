/*
 * Passes through each system message whose "reset" field is true, so subscribers are told a reset
 * was requested; the emitted item is the message itself.
 */
package com.syvavia.core.domain.socket.core

import com.syvavia.core.domain.socket.SocketDomain
import io.reactivex.Flowable
import javax.inject.Inject

class SocketOnResetRequested @Inject constructor(
        private val socketDomain: SocketDomain) {

    /**
     * optBoolean yields false when "reset" is missing, so those messages are dropped.
     */
    fun execute(): Flowable<*> = socketDomain.repository.onSystemMessage()
            .filter { it.optBoolean(Field.Reset.fieldName) }

    private enum class Field(val fieldName:String) {
        Reset("reset")
    }
}

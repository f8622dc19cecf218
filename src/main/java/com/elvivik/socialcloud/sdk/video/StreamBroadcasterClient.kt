/*
 * Process-wide holder for the stream function implementation. setup must run before function is
 * read.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface

class StreamBroadcasterClient {

    companion object {
        private var broadcasterFunction: StreamFunctionInterface? = null

        fun setup(broadcasterFunction: StreamFunctionInterface?) {
            this.broadcasterFunction = broadcasterFunction
        }

        /**
         * Throws NullPointerException if setup was never called or was given null.
         */
        val function: StreamFunctionInterface
            get() = broadcasterFunction!!
    }


}

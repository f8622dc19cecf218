/*
 * Holds one process-wide stream function set by setup, which also triggers a sync of any pending
 * session. Reading function before setup, or calling setup with null, throws through the !!
 * checks.
 */
package com.elvivik.socialcloud.sdk.video

import com.elvivik.socialcloud.sdk.streamapi.StreamFunctionInterface

internal class StreamPlayerClient {

    companion object {

        private var streamFunction: StreamFunctionInterface? = null

        fun setup(streamFunction: StreamFunctionInterface?) {
            this.streamFunction = streamFunction
            this.streamFunction!!.syncPendingSession()
        }

        val function: StreamFunctionInterface
            get() = streamFunction!!
    }

}

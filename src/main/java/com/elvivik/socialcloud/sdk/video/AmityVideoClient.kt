/*
 * Factory object that returns a new stream or stream session repository on every call.
 */
package com.elvivik.socialcloud.sdk.video

object AmityVideoClient {

    fun newStreamRepository(): AmityStreamRepository {
        return AmityStreamRepository()
    }

    @Deprecated("")
    fun newStreamSessionRepository(): AmityStreamSessionRepository {
        return AmityStreamSessionRepository()
    }
}

/*
 * Closed set of broadcaster connection states; each is a data-free class, so match states by type.
 */
package com.elvivik.socialcloud.sdk.video.model

sealed class AmityStreamBroadcasterState {
    class IDLE : AmityStreamBroadcasterState()
    class CONNECTING : AmityStreamBroadcasterState()
    class CONNECTED : AmityStreamBroadcasterState()
    class DISCONNECTED : AmityStreamBroadcasterState()
}
